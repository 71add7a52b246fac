/*
 * Provides one shared logger whose PDLogger is built lazily on first use; each log call then
 * forwards text, an exception or a catalog message to it at a fixed level. AdminAPILogger only
 * holds the single AbyssLogger instance, and callers reach it through getLogger. The inner
 * getLogger first reads jlog properties from a stream supplied by PathConstructor, then, if that
 * left no data store, loads a resource at the trace property file's path. It then asks LogManager
 * for "guitrace.logger" and falls back to "tsmapi.logger" if that lookup throws. The PDLogger is
 * static, so setLogger replaces it for every caller and skips the property loading.
 */
package com.syrerio.dsm.adminapi.log;

import com.ibm.log.Level;
import com.ibm.log.PDLogger;
import com.ibm.log.mgr.LogManager;
import com.ibm.log.mgr.PropertyDataStore;
import com.syrerio.tsm.vmware.util.PathConstructor;

import java.io.File;

public final class AdminAPILogger
{

	/**
	 * Both constructors are private, so this is the only AbyssLogger that exists.
	 */
	private static AbyssLogger logger = new AbyssLogger();

	private AdminAPILogger()
	{}

	public static AbyssLogger getLogger()
	{
		return logger;
	}

	public static class AbyssLogger implements IAdminAPILogger
	{
		private static final String LOGGER = "guitrace.logger";
		private static final String LOG_PROPERTIES_FILE_NAME = "api-jlog.properties";
		private static PropertyDataStore jlogPropertyDataStore = null;
		private static PDLogger pdLogger = null;

		private AbyssLogger()
		{}

		PDLogger getLogger()
		{
			// The build runs only while no PDLogger is held, so after the first call, or after
			// setLogger with a non-null logger, no properties are read again.
			if (pdLogger == null)
			{
				try
				{
					jlogPropertyDataStore = new PropertyDataStore(PathConstructor
							.getjLogPropertyInputStream());
				} catch (Exception e)
				{
					e.printStackTrace();
					// catch Exception so that if we have an io exception
					// processing config dir, it continues below
					// since jlogPropertyDataStore may still be null.
				}
				// The data store is still null only if the stream-based read above threw before
				// assigning it.
				if (jlogPropertyDataStore == null)
				{
					// If the trace file cannot be located, the bare file name is used instead,
					// resolved as a resource relative to this class.
					String configPath = LOG_PROPERTIES_FILE_NAME;
					try
					{
						File configFile = PathConstructor.getTracePropertyFile();
						configPath = configFile.getAbsolutePath();
					} catch (Exception ee)
					{
						ee.printStackTrace();
					}
					try
					{
						// Set jlogPropertyDataStore to the properties
						// file
						jlogPropertyDataStore = new PropertyDataStore(AdminAPILogger.class.getResourceAsStream(configPath));
					} catch (Exception e2)
					{
						e2.printStackTrace();
					}
				}

				LogManager logMgr = LogManager.getManagerWithMergedDataStore(jlogPropertyDataStore, false);
				try
				{
					// An exception from this lookup is the signal to use the second logger name
					// below.
					pdLogger = PDLogger.class.cast(logMgr.getLogger(LOGGER));
				} catch (Exception e)
				{
					// guitrace.logger is not available,
					// fall back to tsmapi.logger
					pdLogger = PDLogger.class.cast(logMgr.getLogger("tsmapi.logger"));
				}
			}
			return pdLogger;

		}

		//
		// --Provide for some set access for the jlogger
		// --to calling entities.
		//

		public static void setLogger(PDLogger logger)
		{
			pdLogger = logger;
		}

		public void logDebug(String string)
		{
			// All text methods pass empty strings for the two arguments before the message; only
			// the Level differs between the log methods.
			this.getLogger().text(Level.DEBUG_MIN, "", "", string);
		}

		public void logDebug(String string, Object... logArgs)
		{
			this.getLogger().text(Level.DEBUG_MIN, "", "", string, logArgs);
		}

		public void logInfo(String string)
		{
			this.getLogger().text(Level.INFO, "", "", string);
		}

		public void logInfo(String string, Object... args)
		{
			this.getLogger().text(Level.INFO, "", "", string, args);
		}

		public void logWarn(String string)
		{
			this.getLogger().text(Level.WARN, "", "", string);
		}

		public void logWarn(String string, Object... args)
		{
			this.getLogger().text(Level.WARN, "", "", string, args);
		}

		public void logException(Exception e)
		{
			this.getLogger().exception(Level.ERROR, "", "", e);
		}

		public void logException(Exception e, String string)
		{
			this.getLogger().exception(Level.ERROR, "", "", e, string);
		}

		public void logError(String messageKey, String catalogFile, Object[] args)
		{
			this.getLogger().message(Level.ERROR, "", "", messageKey, catalogFile, args);
		}

		public void logFFDC(String string)
		{
			// FFDC entries go out at ERROR, the same level as logException and logError, but as
			// plain text.
			this.getLogger().text(Level.ERROR, "", "", string);
		}

		public void logFFDC(String string, Object... args)
		{
			this.getLogger().text(Level.ERROR, "", "", string, args);
		}

	}

}
