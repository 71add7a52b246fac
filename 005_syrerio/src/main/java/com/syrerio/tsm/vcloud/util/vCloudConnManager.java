package com.syrerio.tsm.vcloud.util;

import com.ibm.tivoli.tsm.ve.vcloud.VCloudTSMClient;
import com.vmware.vcloud.sdk.VcloudClient;

import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * The logged-in vCloud clients, one per vCloud user name.
 */
public class vCloudConnManager {
	/**
	 * Shared by all sessions and threads; a later put for the same user replaces the earlier
	 * client.
	 */
	private static final ConcurrentHashMap<String, VcloudClient> _clients = new ConcurrentHashMap<String, VcloudClient>();

	public static void put(String user, VcloudClient client) {
		_clients.put(user, client);
	}

	/**
	 * The plug-in's handle on the client of the vCloud user logged in to the request's session
	 * (session attribute "username"), or null.
	 */
	public static VCloudTSMClient getJWrapper(HttpServletRequest request) {
		String user = (String) request.getSession().getAttribute("username");
		VcloudClient client = user == null ? null : _clients.get(user);
		// A new wrapper on each call. Null when the session has no user name or no client was
		// stored for it.
		return client == null ? null : new VCloudTSMClient(client);
	}
}
