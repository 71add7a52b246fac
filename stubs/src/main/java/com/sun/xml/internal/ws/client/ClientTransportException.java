package com.sun.xml.internal.ws.client;

import javax.xml.ws.WebServiceException;

/**
 * Stand-in for the JDK's internal JAX-WS class (gone since Java 11): a web-service call failed
 * at the transport, for example in the TLS handshake.
 */
public class ClientTransportException extends WebServiceException
{
  private static final long serialVersionUID = 1L;

  /**
   * Takes a plain-text message; the JDK class takes a localizable message instead.
   */
  public ClientTransportException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
