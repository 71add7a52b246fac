package com.ibm.evo.rpc;

/**
 * Stand-in for the maker's GUI framework: the failure of a call from the browser to the server.
 */
public class RPCException extends Exception
{
  private static final long serialVersionUID = 1L;

  public RPCException(Throwable cause)
  {
    super(cause);
  }
}
