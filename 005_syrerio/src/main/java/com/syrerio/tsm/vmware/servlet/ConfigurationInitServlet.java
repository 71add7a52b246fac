/*
 * At servlet initialization, resolves the absolute paths of the vmcli configuration file and the
 * Liberty logs directory through PathConstructor and stores them in static fields, which
 * getConfigPath and getLogsPath return. Until init has run, getConfigPath returns "" and
 * getLogsPath returns null.
 */
package com.syrerio.tsm.vmware.servlet;

import com.syrerio.tsm.vmware.util.PathConstructor;

import java.io.File;

import javax.servlet.http.HttpServlet;

/**
 * Resolves the vmcli configuration file path and the Liberty logs directory
 * at startup.
 */
public class ConfigurationInitServlet extends HttpServlet implements
		ServletConstants {
	private static final long serialVersionUID = 1l;

	private static final String VMWAREUI_JAR = "vmwareui.jar";
	private static final String DEFAULT_WAS_SERVER = "tsmServer";
	private static final String CN_LOG_DIR = "logs";

	protected String iFileSeparator = System.getProperty("file.separator");

	private static String configPath = "";

	private File _jarLocation;

	private static String _logsHome;

	@Override
	public void init() {
		configPath = PathConstructor.getVmcliConfigureFile().getAbsolutePath();

		System.out
				.println("=========configPath in the ConfigurationInitServlet==========="
						+ configPath);

		File dir = PathConstructor.getLibertyLogsDir();
		// A missing logs directory makes init throw, so the servlet fails to start.
		if (!dir.exists()) {
			throw new RuntimeException(dir.getAbsolutePath() + " not exists.");
		}
		_logsHome = dir.getAbsolutePath();

		System.out
				.println("=========_logsHome in the ConfigurationInitServlet==========="
						+ _logsHome);

	}

	public static String getConfigPath() {
		return configPath;
	}

	public static String getLogsPath() {
		return _logsHome;
	}

}
