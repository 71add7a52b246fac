package com.ibm.log.mgr;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the maker's logging library: the logging settings, read as a properties file. A
 * null stream gives an empty store.
 */
public class PropertyDataStore
{
    final Properties properties = new Properties();

    public PropertyDataStore(InputStream in) throws IOException
    {
        if (in != null)
        {
            try (InputStream stream = in)
            {
                properties.load(stream);
            }
        }
    }
}
