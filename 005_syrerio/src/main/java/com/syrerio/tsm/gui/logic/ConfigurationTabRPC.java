package com.syrerio.tsm.gui.logic;

import com.syrerio.tsm.vmware.cmd.RunExternCMD;
import com.syrerio.tsm.vmware.util.PathConstructor;

/**
 * Calls of the configuration tab.
 */
public class ConfigurationTabRPC {

	/**
	 * The name of the Windows service whose display name holds displayName and the node name
	 * (e.g. the node's "Client Acceptor Service"), or null when there is none; other systems
	 * have no such services.
	 */
	public static String findServiceName(String nodeName, String displayName) {
		if (!PathConstructor.isWindows()) {
			return null;
		}
		RunExternCMD runner = new RunExternCMD();
		runner.goCmdCommand("sc query state= all");
		String serviceName = null;
		for (String line : runner.getResult().split("\\r?\\n")) {
			line = line.trim();
			if (line.startsWith("SERVICE_NAME:")) {
				// sc query prints each service's SERVICE_NAME line before its DISPLAY_NAME line,
				// so the last name seen belongs to the display name tested next.
				serviceName = line.substring("SERVICE_NAME:".length()).trim();
			} else if (line.startsWith("DISPLAY_NAME:") && line.contains(displayName)
					&& line.toUpperCase().contains(nodeName.toUpperCase())) {
				// The display name must match case-sensitively, the node name in any case; the
				// first matching service wins.
				return serviceName;
			}
		}
		return null;
	}
}
