package com.ibm.storage.configuration.exceptions;

/**
 * Stand-in for the maker's profile library: a profile could not be read.
 */
public class ProfileException extends Exception
{
  private static final long serialVersionUID = 1L;

  public ProfileException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
