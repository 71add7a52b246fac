package com.syrerio.tsm.vmware.vmcli;

/**
 * Failure of a vmcli adapter call. It is unchecked: every adapter method wraps what went wrong in
 * it, while only some of them declare it.
 */
public class AdapterException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public AdapterException(String message) {
		super(message);
	}

	/**
	 * Throwable takes the cause's toString() as the message.
	 */
	public AdapterException(Throwable cause) {
		super(cause);
	}
}
