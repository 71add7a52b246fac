/*
 * Error payload for virtual infrastructure failures. The two-argument form takes the caller's key
 * and sets the type VimError.
 */
package com.syrerio.tsm.vmware.json;

public class VimError extends ErrorBase {
	private static final long serialVersionUID = 2162085336112089388L;
	
	public VimError(int lastError) {
		super(lastError);
		 _key = "GVM1171E";
	}
	
	public VimError(int lastError, String key) {
		super(lastError);
		_key = key;
		_errorType = "VimError";
	}
}
