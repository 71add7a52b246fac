package com.syrerio.dsm.adminapi.session;

import com.syrerio.dsm.adminapi.api.DsmRC;
import com.syrerio.dsm.adminapi.session.verbs.VerbConst;
import com.syrerio.dsm.adminapi.util.Options;
import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Communication layer using SSL connection
 */
public class SSLComm extends Comm implements RC, VerbConst, DsmRC {
	 SSLSocket _connection;
	 BufferedInputStream _input;
	 BufferedOutputStream _output;
     String _trustStore;
     
     private int _timeout;
     private int _extendedTimeout;
     private int _defaultExtendedTimeout;
     private static final int DEFAULT_TIMEOUT = 60000; // 1 minute
     private static final int EXTENDED_TIMEOUT = 240000; // 4 minutes
     
     private static final String TCP_TIMEOUT = "tcp.timeout";
     private static final String TCP_EXTENDED_TIMEOUT = "tcp.extend.timeout";
     private static final String TLS_V_1_2 = "TLSv1.2";
     private static final String TLS_V_1_1 = "TLSv1.1";
     private static final String TLS_V_1_0 = "TLSv1";
    
    private static final String CERT_ERROR_MSG1 = "unable to find valid certification path to requested target";
    private static final String CERT_ERROR_MSG2 = "No trusted certificate found";
    private static final String CERT_ERROR_MSG3 = "Certificate expired";
    
    /**
	 * Creates an unconnected instance.
	 * @param trustStore path of the JKS trust store
	 * @param extendedTimeout extended timeout in minutes, or -1 for the default
	 */
	public SSLComm(String trustStore, int extendedTimeout) {
		_trustStore = trustStore;
		if (extendedTimeout == -1) {
			_defaultExtendedTimeout = EXTENDED_TIMEOUT;
		} else {
			_defaultExtendedTimeout = DEFAULT_TIMEOUT * extendedTimeout;
		}
		
		_connection = null;
		_input      = null;
		_output     = null;
	}
	
	
	/**
	 * Constructor
	 * @param hla Host Logical Address
	 * @param port Port number
	 * @param trustStore path of the JKS trust store
	 */
	public SSLComm(String hla, int port, String trustStore) {
		_trustStore = trustStore;
		_defaultExtendedTimeout = EXTENDED_TIMEOUT;
		openConnection(hla, port);
	}
	
	
	/**
	 * Opens the SSL socket with the given protocol, rolling back to
	 * older TLS versions only if this Java runtime lacks the protocol.
	 */
	private int OpenSSLSocket( String hla, int port, String protocol) {

		String method = "OpenSSLSocket";
		Trace.trEntry(Trace.TCP, this, method, "HLA:LLA " + hla + ":" + port + ", protocol " + protocol);
		int rc = 0;
		
		try {
			
			KeyStore ts = null;           // truststore
			ts = KeyStore.getInstance("JKS");
			if(_trustStore == null) {
				return 217;
			}
			
			try (FileInputStream trustStoreInput = new FileInputStream(_trustStore)) {
				ts.load(trustStoreInput, null);
			}
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(ts);
			
			System.out.println("Initialize: " + protocol);
			Trace.trPrintf(Trace.TCP,  this, method, "Initialize:" + protocol);
			SSLContext sslCtx = SSLContext.getInstance(protocol);
			
			sslCtx.init(null, tmf.getTrustManagers(), null);
				
			SSLSocketFactory sslFactory = sslCtx.getSocketFactory();
			// Create socket to the host
			_connection = (SSLSocket)sslFactory.createSocket(hla, port);
			
			String[] protocols = _connection.getSupportedProtocols();
		
			StringBuffer sb = null;
			if (protocols != null && protocols.length > 0) {
				sb = new StringBuffer();  
				boolean found = false;
				for(int i=0; i<protocols.length; i++) {
					if(protocols[i].equals(protocol)) {
						_connection.setEnabledProtocols(new String[] {protocol});
						found = true;
						break;
					} else {
						sb.append(protocols[i] + ",\n");
						
					}
				}
				
				if(!found) {
					Trace.trPrintf(Trace.TCP, this, method, found + ", Enabled protocols for " + protocol + ": \n" + sb);
					_connection.setEnabledProtocols(protocols);
				} else {
					Trace.trPrintf(Trace.TCP, this, method, found + ", Enabled single protocol: " + protocol);
				}
			}
		
			String[] ciphersuites = _connection.getEnabledCipherSuites();
			sb = new StringBuffer();  
			if (ciphersuites != null && ciphersuites.length > 0) {
				for(int i=0; i<ciphersuites.length; i++) {
					sb.append(ciphersuites[i] + ",\n"); 
				}
				Trace.trPrintf(Trace.TCP, this, method, "ciphersuites:" + sb );
			}
			
			// Start handshake
			System.out.println("Handshake: " + protocol);
			_connection.startHandshake();
		} catch (FileNotFoundException fnfe) {
			Trace.trFFDC(Trace.TCP, this, method, fnfe);
			rc = 217;
		} catch (IOException ioe) {
			Throwable t = ioe;
			while(t!=null ) {
				String m = t.getMessage();
				Trace.trPrintf(Trace.TCP, this, method, "message:" + m + ", cause:" + t.toString());
				if(CERT_ERROR_MSG1.equalsIgnoreCase(m) || 
						CERT_ERROR_MSG2.equalsIgnoreCase(m) || 
						CERT_ERROR_MSG3.equalsIgnoreCase(m)) {
					System.out.println("IOException: " + m);
					rc = 221;
					break;
				}
				rc = 205;
				t = t.getCause();
			}
			Trace.trFFDC(Trace.TCP, this, method, ioe);
			
		} 
		catch(NoSuchAlgorithmException nae) {
			Trace.trPrintf(Trace.TCP, this, method, "No Such Algorithm Exception occurred");
			
			rc = tryMoreConnection(hla, port, protocol, nae);
		}
		catch (Exception e) {
			Trace.trFFDC(Trace.TCP, this, method, e);
			rc = 205;
		}
		
		Trace.trExit(Trace.TCP, this, method, "rc: " +rc);
		return rc;
	}

	
	/**
	 * Retries the connection with the next older TLS version.
	 */
	public int tryMoreConnection(String hla, int port, String protocol, Exception nae) {
		String method = "tryMoreConnection";
		int rc;
		if(protocol.equalsIgnoreCase(TLS_V_1_2)) {
			System.out.println("Roll back from: " + TLS_V_1_2 + " to " + TLS_V_1_1);
			Trace.trPrintf(Trace.TCP, this, method, "Roll back from: " + TLS_V_1_2 + " to " + TLS_V_1_1);
			protocol = TLS_V_1_1;
			rc = OpenSSLSocket(hla, port, protocol) ;
		} else if(protocol.equalsIgnoreCase(TLS_V_1_1)) {
			System.out.println("Roll back from: " + TLS_V_1_1 + " to " + TLS_V_1_0);
			Trace.trPrintf(Trace.TCP, this, method, "Roll back from: " + TLS_V_1_1 + " to " + TLS_V_1_0);
			protocol = TLS_V_1_0;
			rc = OpenSSLSocket(hla, port, protocol);
		} else {
			System.out.println("Failed with: " + protocol);
			Trace.trPrintf(Trace.TCP, this, method, "Failed with: " + protocol);
			Trace.trFFDC(Trace.TCP, this, method, nae);
			rc = 205;
		}
		return rc;
	}
	
	
	
	/**
	 * Open a connection to the specified target.
	 * @param hla Host Logical Address
	 * @param port Port number
	 */
	@Override
	public int openConnection(String hla, int port) {
		String method = "openConnection";
		int rc = 0;
		Trace.trEntry(Trace.TCP, this, method, "HLA:LLA " + hla + ":" + port);

		if (hla == null) {
			rc = 208;
		} else {
			SetTimeoutValues();
			
			try {
				// Create socket to the host
				rc = OpenSSLSocket(hla, port, TLS_V_1_2);				
				
				if(rc == 0 && _connection != null) {
					// Set the socket options
					_connection.setSoTimeout(_timeout);
					
					_input = new BufferedInputStream(_connection.getInputStream(),32768);
					_output = new BufferedOutputStream(_connection.getOutputStream(),32768);
					
					if (Trace.isTraceActive(Trace.TCP)) {
						TraceSocketOptions(method);
					}
				}
			} catch (UnknownHostException uhe) {
				Trace.trFFDC(Trace.TCP, this, method, "HLA:LLA " + hla + ":" + port);
				Trace.trFFDC(Trace.TCP, this, method, "UnknownHostException: " + uhe);
				rc = 208;
			} catch (IllegalArgumentException iae) {
				Trace.trFFDC(Trace.TCP,  this, method, "IllegalArgumentException: " + iae);
				rc = 202;
			} catch (ConnectException ce) {
				Trace.trFFDC(Trace.TCP, this, method, "ConnectException: " + ce);
				rc = 209;
			} catch (IOException ioe ) {
				Trace.trFFDC(Trace.TCP, this, method, "IOException: " + ioe);
				rc = 210;
			}
			
			// If connection failed, ensure connection is closed
			if (rc != 0)
				closeConnection();
		}
		
		Trace.trExit(Trace.TCP, this, method, "rc: " +rc);
		return rc;
	}
	
	/**
	 * Closes the socket
	 */
	@Override
	public void closeConnection() {
		// Ensure the connection is closed
		if (_connection != null) {
			try {
				_connection.close();
			} catch (Exception e) {}
		}
		
		// Reset the process variables
		_connection = null;

	}
	
	/**
	 * This method will read according to the amount
	 * specified.  The bytes are placed into a byte
	 * array of exactly that size.
	 * 
	 * @param amt the amount of bytes to read
	 * @return byte array
	 * @exception IOException 
	 */
	@Override
	public byte[] receive(int amt) throws IOException {
		
		// Create an array for the data
		byte[] b = new byte[amt];
		
		int read = 0;
		while (read < amt) {
			int n = receive(b, read, amt - read);
			if (n == -1) {
				return null;
			}
			read += n;
		}
		return b;
	}
	
	/**
	 * This method will read according to the amount
	 * specified.  The bytes are placed into a byte
	 * array at the offset and for the amount.
	 * 
	 * @param buffer the collection to put the data into
	 * @param offset the buffer offset to start from
	 * @param amt the amount of bytes to read
	 * @return byte amount read, or -1 if error
	 * @exception IOException on error
	 */
	@Override
	public int receive(byte[] buffer, int offset, int amt) throws IOException {
		String method = "receive";
		int rc = 0;
		
		Trace.trEntry(Trace.TCP, this, method, "amt: " + amt);
		
		// Make sure the input stream is still open
		if (_connection == null) {
			Trace.trPrintf(Trace.TCP, this, method, "Connection == null");
			rc = -1;
		} else if (buffer.length < amt) {
			Trace.trPrintf(Trace.TCP, this, method, "Buffer too small for amount: " + buffer.length);
			rc = -1;
		} else if (_input == null) {
			Trace.trPrintf(Trace.TCP, this, method, "Null input stream detected" );
			
			// Try to re-attach the stream
			_input = new BufferedInputStream(_connection.getInputStream(),32768);
			if (_input == null) {
				Trace.trPrintf(Trace.TCP, this, method, "Stream recovery failed");
				rc = -1;
			}
		}
		
		// Read from the stream
		if (rc == 0) {
			rc = _input.read(buffer, offset, amt);
		}
		
		Trace.trExit(Trace.TCP, this, method,"Bytes read: " + rc);
		return rc;
	}
	
	/**
	 * Send on the specified data
	 * @param data The data to send
	 * @return int return code
	 * @exception IOException on error
	 */
	@Override
	public int send(byte[] data) throws IOException {
		String method = "send";
		
		int rc = 0;
		if (_connection == null) {
			Trace.trPrintf(Trace.TCP, this, method, "Connection == null");
			rc = 211;
		} else if (_output == null) {
			Trace.trPrintf(Trace.TCP,  this, method, "Null output stream detected");
			
			// Attempt to reconnect to the stream
			_output = new BufferedOutputStream(_connection.getOutputStream(),32768);
			if (_output == null) {
				Trace.trPrintf(Trace.TCP, this, method,"Stream recovery failed");
				rc = 204;
			}
		}
		
		// Attempt the write
		if (rc == 0) {
			_output.write(data,0,data.length);
		}
		
		return rc;
	}
	
	/**
	 * This method only flushes the output stream.
	 * @exception IOException on error
	 */
	@Override
	public void flush() throws IOException {
		if (_output != null) {
			_output.flush();
		}
	}
	
	/**
	 * Check for connection status.
	 * @return boolean
	 */
	@Override
	public boolean isConnected() {
		boolean connected = true;
		if (_connection == null) {
			connected = false;
		}
		
		return connected;
	}
	
    /**
     * Switch the socket to the extended comm timeout to
     * allow for slow processing on the server.
     */
    @Override
    public void extendCommTimeout() {
        String method = "extendCommTimeout";
        if (_connection != null) {
            try {
                _connection.setSoTimeout(_extendedTimeout);
                if (Trace.isTraceActive(Trace.TCP)) {
                	TraceSocketOptions(method);
                }
            } catch (Exception e) {
                Trace.trPrintf(Trace.TCP, this, method, "Unable to update timeout");
            }
        } else {
            Trace.trPrintf(Trace.TCP, this, method, "Not connected to server");
        }
    }
    
    /**
     * Reset the comm timeout to the normal value.
     */
    @Override
    public void normalCommTimeout() {
        String method = "normalCommTimeout";
        if (_connection != null) {
            try {
                _connection.setSoTimeout(_timeout);
                if (Trace.isTraceActive(Trace.TCP)) {
                    TraceSocketOptions(method);
                }
            } catch (Exception e) {
                Trace.trPrintf(Trace.TCP, this, method,"Unable to update timeout");
            }
        } else {
            Trace.trPrintf(Trace.TCP, this, method, "Not connected to server.");
        }
    }
    
	/**
	 * Read the normal and extended timeout values from
	 * the options source.  These values will be
	 * used for the socket connection.
	 */
	private void SetTimeoutValues() {
		// Read the timeout values from the options
		_timeout = DEFAULT_TIMEOUT;
		String optValue = Options.getOption(TCP_TIMEOUT);
		if (optValue != null) {
			try {
				_timeout = Integer.parseInt(optValue);
			} catch (Exception e) {
				_timeout = DEFAULT_TIMEOUT;
			}
		}
		
        _extendedTimeout = _defaultExtendedTimeout;
		optValue = Options.getOption(TCP_EXTENDED_TIMEOUT);
		if (optValue != null) {
			try {
				_extendedTimeout = Integer.parseInt(optValue);
			} catch (Exception e) {
				_extendedTimeout = _defaultExtendedTimeout;
			}
		}
	}
	
	/**
	 * Trace the current socket options.
	 */
	private void TraceSocketOptions(String method) {
		StringBuffer sb = new StringBuffer("Socket Options[");
		try {
			sb.append(" SO_TIMEOUT=");
			sb.append(_connection.getSoTimeout());
			sb.append(" ,SO_LINGER=");
			sb.append(_connection.getSoLinger());
			sb.append(", TCP_DELAY=");
			sb.append(_connection.getTcpNoDelay());
			sb.append(", receive buffer size=");
			sb.append(_connection.getReceiveBufferSize());
			sb.append(", send buffer size=");
			sb.append(_connection.getSendBufferSize());
		} catch(Exception e) {
			sb.append("Exception: ");
			sb.append(e.getMessage());
		}
		sb.append("]");
		Trace.trPrintf(Trace.TCP, this, method, sb.toString());
	}
}
