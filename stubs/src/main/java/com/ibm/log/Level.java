package com.ibm.log;

/**
 * Stand-in for the maker's logging library: the levels the admin API logs at, each mapped to a
 * java.util.logging level.
 */
public final class Level
{
    public static final Level DEBUG_MIN = new Level("DEBUG_MIN", java.util.logging.Level.FINE);
    public static final Level INFO = new Level("INFO", java.util.logging.Level.INFO);
    public static final Level WARN = new Level("WARN", java.util.logging.Level.WARNING);
    public static final Level ERROR = new Level("ERROR", java.util.logging.Level.SEVERE);

    private final String name;
    private final java.util.logging.Level julLevel;

    private Level(String name, java.util.logging.Level julLevel)
    {
        this.name = name;
        this.julLevel = julLevel;
    }

    java.util.logging.Level toJul()
    {
        return julLevel;
    }

    /** The level of that name, or null when there is none. */
    public static Level parse(String name)
    {
        for (Level l : new Level[] {DEBUG_MIN, INFO, WARN, ERROR})
            if (l.name.equalsIgnoreCase(name))
                return l;
        return null;
    }

    public String toString()
    {
        return name;
    }
}
