package com.syrerio.dsm.adminapi.session;

import java.io.IOException;

/**
 * <code>Comm</code> defines the interface with which the admin api sends and
 * receives communication protocol verbs with the server.
 */
public abstract class Comm
{
  /**
   * Establishes connection with server and sets up streams used for communication with the server.
   * @param serverName on which the server resides.
   * @param portNum on which the server listens.
   * @return int indicating success or failure
   */
  abstract public int openConnection(String serverName, int portNum) ;

  /**
   * Ends connection with server and destroy streams used for communication.
   */
  abstract public void closeConnection() ;

  /**
   * Read byte array from the socket. This function will read array of plain text bytes
   * @param length is the number of bytes to read.
   * @return byte array of length bytes retrieved from the socket.
   * @exception IOException is thrown if number of bytes received does not match length.
   */
  abstract public byte[] receive(int length) throws IOException ;

  /**
   * Reads data into an array of bytes from the session, blocking until
   * some input is available.
   *@param b the buffer into which the data is read.
   *@param off the start offset of the data.
   *@param len the maximum number of bytes to read.
   *@return the total number of bytes read into the buffer, or
   * <code>-1</code> if there is no more data because the end of
   * the stream has been reached.
   * @exception IOException is thrown if number of bytes received does not match length.
   */
  abstract public int receive(byte[] b, int off, int len) throws IOException ;

  /**
   * Send byte array to socket
   * @param toSend is the byte array to send to the socket.
   * @return int indicating success, or encountered error
   */
  abstract public int send(byte[] toSend) throws IOException ;

  /**
   * Flush the message that is waiting on the communication stream.
   * @exception IOException is thrown if the message cannot be sent.
   */
  abstract public void flush() throws IOException ;

  /**
   * Is this Comm connected to the server?
   * @return boolean true if this Comm is connected to its server
   */
  abstract public boolean isConnected();

  /**
   * Turn on extended timeout for this Comm.
   */
  abstract public void extendCommTimeout() ;

  /**
   * Turn on normal timeout for this Comm.
   */
  abstract public void normalCommTimeout() ;
}
