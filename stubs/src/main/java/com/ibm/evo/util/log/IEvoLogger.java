package com.ibm.evo.util.log;

/**
 * Stand-in for the maker's GUI framework: the logger that the framework writes through.
 */
public interface IEvoLogger
{
  void logDebug(String text);

  void logDebug(String text, Object... args);

  void logException(Exception ex);

  void logException(Exception ex, String text);

  void logError(String key, String resourceFile, Object[] args);
}
