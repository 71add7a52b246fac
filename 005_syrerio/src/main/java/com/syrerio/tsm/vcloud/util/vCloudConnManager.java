package com.syrerio.tsm.vcloud.util;

import com.ibm.tivoli.tsm.ve.vcloud.VCloudTSMClient;

import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * The logged-in vCloud clients, one per vCloud user name.
 */
public class vCloudConnManager {
	private static final ConcurrentHashMap<String, VCloudTSMClient> _clients = new ConcurrentHashMap<String, VCloudTSMClient>();

	public static void put(String user, VCloudTSMClient client) {
		_clients.put(user, client);
	}

	/**
	 * The client of the vCloud user logged in to the request's session (session attribute
	 * "username"), or null.
	 */
	public static VCloudTSMClient getJWrapper(HttpServletRequest request) {
		String user = (String) request.getSession().getAttribute("username");
		return user == null ? null : _clients.get(user);
	}
}
