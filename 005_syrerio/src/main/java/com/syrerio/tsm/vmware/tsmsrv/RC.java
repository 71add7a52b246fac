package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmRC;

public interface RC extends DsmRC {
	
	// rcs defined by the GUI itself. other rcs are defined in DsmRC.
	//the rc defines start from 300...
	public static final int RC_FAILED_CREATE_CONNECTION = 300;
	/**
	 * Values from 300 up are defined by the GUI and must not collide with the codes in DsmRC.
	 */
	public static final int RC_FAILED_SAVE_CREDENTIALS = 400;
	public static final int RC_FAILED_DELETE_CREDENTIALS = 401;
	public static final int RC_CREDENTIALS_NOT_FOUND = 402;
	public static final int RC_FAILED_WRITE_SERVERDB = 403;
	public static final int RC_SERVER_NOT_FOUND = 404; 
	public static final int RC_SERVER_INVALID = 405;
	public static final int RC_SERVER_ALREADY_EXISTS = 406;

}
