package com.ibm.log;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * Stand-in for the maker's logging library: a logger that writes text, exceptions and catalog
 * messages to the java.util.logging logger of the same name.
 */
public class PDLogger
{
    private final Logger logger;

    public PDLogger(String name)
    {
        logger = Logger.getLogger(name);
    }

    public void setLevel(Level level)
    {
        logger.setLevel(level.toJul());
    }

    public void text(Level level, String className, String methodName, String text)
    {
        logger.logp(level.toJul(), className, methodName, text);
    }

    public void text(Level level, String className, String methodName, String text, Object[] args)
    {
        logger.logp(level.toJul(), className, methodName,
                args == null || args.length == 0 ? text : MessageFormat.format(text, args));
    }

    public void exception(Level level, String className, String methodName, Throwable t)
    {
        logger.logp(level.toJul(), className, methodName, String.valueOf(t), t);
    }

    public void exception(Level level, String className, String methodName, Throwable t, String text)
    {
        logger.logp(level.toJul(), className, methodName, text, t);
    }

    /** Logs the text that the key names in the catalog bundle, or the key itself when there is none. */
    public void message(Level level, String className, String methodName, String key, String catalog, Object[] args)
    {
        String text = key;
        try
        {
            text = ResourceBundle.getBundle(catalog).getString(key);
        }
        catch (MissingResourceException | NullPointerException e)
        {
            // no catalog: the key stands for the text
        }
        text(level, className, methodName, text, args);
    }
}
