package com.ibm.tivoli.tsm.ve.vcloud;

import com.vmware.vcloud.sdk.VCloudException;
import com.vmware.vcloud.sdk.VcloudClient;
import com.vmware.vcloud.sdk.exception.UnauthorizedAccessException;

/**
 * The plug-in's handle on one vCloud Director: its URL and, once verify has logged in, the vCloud client.
 */
public class VCloudTSMClient {
	private final String _url;
	private VcloudClient _client;

	private VCloudTSMClient(String url) {
		_url = url;
	}

	/**
	 * The handle around a client that has already logged in.
	 */
	public VCloudTSMClient(VcloudClient client) {
		// Without a URL, the not-logged-in message would show null; a handle built from a null
		// client reports not logged in.
		_url = null;
		_client = client;
	}

	/**
	 * Creates the handle for the URL; rv tells whether a URL was given. The user and password are
	 * checked by verify.
	 */
	public static VCloudTSMClient getVCloudTSMClientObject(String url, String user, String password, ReturnValue rv) {
		// A blank URL sets rc 1 but a handle is still returned, so callers must check rv before
		// using it.
		if (url == null || url.trim().length() == 0) {
			rv.rc = 1;
			rv.description = "vCloud URL is missing";
		}
		return new VCloudTSMClient(url);
	}

	/**
	 * Logs in to vCloud as user (user@organization) and keeps the client.
	 */
	public void verify(String url, String user, String password) throws UnauthorizedAccessException, VCloudException {
		// Logs in at the url argument, not at the URL the handle was created with.
		VcloudClient client = new VcloudClient(url);
		client.login(user, password);
		// The client is kept only after login succeeds, so a failed login leaves the handle as it
		// was.
		_client = client;
	}

	/**
	 * The logged-in vCloud client; rc 1 in rv when verify has not logged in.
	 */
	public VcloudClient getVcloudClient(ReturnValue rv) {
		if (_client == null) {
			rv.rc = 1;
			rv.description = "Not logged in to vCloud " + _url;
		}
		// Null whenever rv has rc 1.
		return _client;
	}
}
