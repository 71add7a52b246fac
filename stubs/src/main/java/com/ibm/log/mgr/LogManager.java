package com.ibm.log.mgr;

import com.ibm.log.Level;
import com.ibm.log.PDLogger;
import java.util.Properties;

/**
 * Stand-in for the maker's logging library: hands out loggers over java.util.logging. A logger
 * takes its level from the setting {@code <name>.level} (DEBUG_MIN ... ERROR) when the store has
 * one.
 */
public class LogManager
{
    private final Properties settings;

    private LogManager(Properties settings)
    {
        this.settings = settings;
    }

    public static LogManager getManagerWithMergedDataStore(PropertyDataStore store, boolean reload)
    {
        return new LogManager(store == null ? new Properties() : store.properties);
    }

    public Object getLogger(String name)
    {
        PDLogger logger = new PDLogger(name);
        Level level = Level.parse(settings.getProperty(name + ".level", ""));
        if (level != null)
            logger.setLevel(level);
        return logger;
    }
}
