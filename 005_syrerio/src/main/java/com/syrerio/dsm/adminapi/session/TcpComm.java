package com.syrerio.dsm.adminapi.session;

import com.syrerio.dsm.adminapi.session.verbs.VerbConst;
import com.syrerio.dsm.adminapi.util.Options;
import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;

/**
 * TcpComm.java - Tcp level communications class.
 */
public class TcpComm extends Comm implements RC, VerbConst
{
    /*
     * The socket connection to the server this object is to communicate
     * through.
     */
    Socket _connection;

    /*
     * The buffered wrapper for recv data
     */
    BufferedInputStream _input;
    /*
     * The buffered wrapper for send data
     */
    BufferedOutputStream _output;

    /*
     * Socket read timeout
     */
    private int _timeout;

    /*
     * Extended socket read timeout
     */
    private int _extendedTimeout; /* May be set to other than default */
    /**
     * Holds the extended timeout in milliseconds, fixed once by the constructor; SetTimeoutValues
     * falls back to it when the option is absent or not a number.
     */
    private int _defaultExtendedTimeout; /* From constructor */

    /*
     * Defaults for timeouts
     */
    private static final int DEFAULT_TIMEOUT = 60 * 1000;
    /**
     * Four times the 60000 ms default, that is 240000 ms (4 minutes).
     */
    private static final int EXTENDED_TIMEOUT = 4 * DEFAULT_TIMEOUT;

    /*
     * Options used to set timeouts
     */
    private static final String TCP_TIMEOUT = "tcp.timeout";
    /**
     * Both option values are read as whole milliseconds, not minutes, unlike the constructor
     * argument.
     */
    private static final String TCP_EXTENDED_TIMEOUT = "tcp.extend.timeout";

    /**
     * TcpComm constructor.
     * 
     * @param extendedTimeout
     *  The extended timeout in minutes, or -1 for the default.
     */
    public TcpComm(int extendedTimeout)
    {
        // Any value other than -1 is taken as minutes, so 5 gives 5 * 60 * 1000 = 300000 ms; 0
        // gives a zero timeout.
        if (extendedTimeout == -1)
            _defaultExtendedTimeout = EXTENDED_TIMEOUT;
        else
            _defaultExtendedTimeout = extendedTimeout * 60 * 1000;

        // This constructor does not read the timeout options; they are read only when
        // openConnection runs.
        _connection = null;
        _input = null;
        _output = null;
    }

    /**
     * TcpComm constructor.
     * 
     * @param hla
     *  The hostname, packaged as an option argument.
     * @param port
     *  The port number, packaged as an option argument. This will usually be a
     * clientRqPort.
     */
    public TcpComm(String hla, int port)
    {
        // This constructor uses the default extended timeout unless tcp.extend.timeout is set.
        // The return code is dropped, so callers must check isConnected().
        _defaultExtendedTimeout = EXTENDED_TIMEOUT;
        openConnection(hla, port);
    }

    /**
     * openConnection - Open a connection to the specified server on the
     * specified port.
     * 
     * @param hla
     *  The hostname of the server to open up a socket on.
     * @param port
     *  The port number of the server to open up a socket on.
     * 
     * @return 0 - Success <br>
     *         208 - Cannot connect to host <br>
     *         209 - No connection could be made <br>
     *         210 - IO error <br>
     *         202 - Port value is out of range
     * 
     * @notes After creating the socket, a buffered wrapper is put in place for
     * performance.
     */
    public int openConnection(String hla, int port)
    {
        String method = "openConnection";
        int rc = 0;

        Trace.trEntry(Trace.TCP, this, method, "HLA:LLA " + hla + ":" + port);

        // A null host fails with 208 before any socket work and without calling closeConnection.
        if (hla == null)
            rc = 208;
        else
        {
            // Options are reread on every open, so a changed tcp.timeout takes effect at the next
            // connection.
            SetTimeoutValues();

            try
            {
                // Host lookup and the TCP connect both happen here and block; checked failures
                // surface as the exceptions caught below.
                _connection = new Socket(hla, port);
                if (_connection == null)
                    rc = 208;
                else
                {
                    // Every later read on this socket is bounded by this timeout until
                    // extendCommTimeout or normalCommTimeout changes it.
                    _connection.setSoTimeout(_timeout);

                    _input = new BufferedInputStream(_connection
                            .getInputStream(), 32768);

                    _output = new BufferedOutputStream(_connection
                            .getOutputStream(), 32768);

                    if (Trace.isTraceActive(Trace.TCP))
                    {
                        //  Trace the socket options.

                        TraceSocketOptions(method);
                    }
                }
            } catch (UnknownHostException uhe)
            {
                // Trace the exception
                Trace.trFFDC(Trace.TCP, this, method, "HLA:LLA " + hla + ":"
                        + port);
                Trace
                        .trFFDC(Trace.TCP, this, method, "UnknownHostException: "
                                + uhe);
                // UnknownHostException is caught ahead of IOException, which it extends, so it
                // maps to 208 rather than 210.
                rc = 208;
            } catch (IllegalArgumentException iae)
            {
                Trace
                        .trFFDC(Trace.TCP, this, method,
                                "IllegalArgumentException: " + iae);
                // Socket throws IllegalArgumentException for a port outside 0 to 65535.
                rc = 202;
            } catch (ConnectException ce)
            {
                Trace.trFFDC(Trace.TCP, this, method, "ConnectException: " + ce);
                // ConnectException must stay before the IOException clause or it would be reported
                // as 210.
                rc = 209;
            } catch (IOException ioe)
            {
                Trace.trFFDC(Trace.TCP, this, method, "IOException: " + ioe);
                rc = 210;
            }

            // On any failure the socket is closed, so isConnected() reports false after a failed
            // open.
            if (rc != 0)
                closeConnection();
        }

        Trace.trExit(Trace.TCP, this, method, "rc: " + rc);

        return rc;

    }

    /**
     * closeConnection - Close the connection to the server.
     */
    public void closeConnection()
    {
        if (_connection != null)
        {
            try
            {
                _connection.close();
            } catch (Exception e)
            {
                // Nothing can be done if the close fails; the socket is dropped.
            }
        }
        // The buffered streams are not cleared here; receive and send check _connection first, so
        // stale streams are not used after a close.
        _connection = null;
    }

    /**
     * receive - receive a block of data of the given length. Reads up to amt
     * bytes from the socket.
     * 
     * @param amt
     *  The number of bytes that you wish returned.
     * 
     * @return The byte[] of data returned, could return a zero-length byte[].
     *  null if no data could be read.
     * 
     * @notes The input stream is buffered with a 32K buffer, so successive
     * small reads may not hit the socket again.
     */
    public byte[] receive(int amt) throws IOException
    {
        // The array is trimmed to the number of bytes that arrived, so a short read returns a
        // shorter array.
        byte[] buffer = new byte[amt];

        int read = receive(buffer, 0, amt);
        if (read == -1)
            return null;
        if (read < amt)
            buffer = Arrays.copyOf(buffer, read);

        return buffer;

    }

    /**
     * receive - receive a block of data of up to the given length.
     * 
     * @param buffer
     *  byte array to put recv data into
     * @param offset
     *  The number of bytes into the byte buffer to put the recv data
     * @param amt
     *  The number of bytes that you wish returned.
     * 
     * @return Bytes read, or -1 on error
     */
    public int receive(byte[] buffer, int offset, int amt) throws IOException
    {
        String method = "receive";

        int rc = 0;

        Trace.trEntry(Trace.TCP, this, method, "amt: " + amt);

        // A null connection or a buffer shorter than amt yields -1 with no read; offset is not
        // counted in the length check.
        if (_connection == null)
        {
            Trace.trPrintf(Trace.TCP, this, method, "Connection == null");
            rc = -1;
        } else if (buffer.length < amt)
        {
            Trace.trPrintf(Trace.TCP, this, method,
                    "Buffer too small for amount: " + buffer.length);
            rc = -1;
        } else
        {
            if (_input == null)
            {
                Trace.trPrintf(Trace.TCP, this, method,
                        "Null input stream detected");

                // Rebuilds the input stream if it was lost, using the same 32K size as
                // openConnection.
                _input = new BufferedInputStream(_connection.getInputStream(),
                        32768);

                if (_input == null)
                {
                    Trace.trPrintf(Trace.TCP, this, method,
                            "Stream recovery failed");
                    rc = -1;
                }
            }
        }

        // A single read may return fewer than amt bytes, and returns -1 at end of stream; a socket
        // timeout throws instead.
        if (rc == 0)
            rc = _input.read(buffer, offset, amt);

        Trace.trExit(Trace.TCP, this, method, "Bytes read: " + rc);
        return rc;
    }

    /**
     * send - send a buffer of data to the server
     * 
     * @param data
     *  The data to be sent
     * 
     * @return 0 - Success <br>
     *         211 - Not connected <br>
     *         204 - Error during datagram send/recv
     */
    public int send(byte[] data) throws IOException
    {
        String method = "send";

        int rc = 0;

        // Returns 211 when not connected, without throwing.
        if (_connection == null)
        {
            Trace.trPrintf(Trace.TCP, this, method, "Connection == null");
            rc = 211;
        } else
        {
            if (_output == null)
            {
                Trace.trPrintf(Trace.TCP, this, method,
                        "Null output stream detected");

                _output = new BufferedOutputStream(_connection
                        .getOutputStream(), 32768);

                if (_output == null)
                {
                    Trace.trPrintf(Trace.TCP, this, method,
                            "Stream recovery failed");
                    rc = 204;
                }
            }

        }

        // Data is only buffered here; nothing reaches the server until flush() is called or the
        // 32K buffer fills.
        if (rc == 0)
            _output.write(data, 0, data.length);

        return rc;
    }

    /**
     * flush the output buffers to the server
     */
    public void flush() throws IOException
    {
        if (_output != null)
            _output.flush();
    }

    /**
     * is connected
     */
    public boolean isConnected()
    {
        // Reports only whether a socket object is held; a peer that has closed the socket is not
        // detected.
        boolean connected = true;

        if (_connection == null)
            connected = false;

        return connected;
    }

    /**
     * extendCommTimeout - Extend the read timeout. Long running processes
     * should call extendCommTimeout() before a lengthy section and
     * normalCommTimeout() when the lengthy section is complete. The timeout
     * value defaults to 4 minutes and the option is: tcp.extend.timeout.
     */
    public void extendCommTimeout()
    {
        String method = "extendCommTimeout";

        if (_connection != null)
        {
            try
            {
                // The extended value stays in force until normalCommTimeout() is called; failures
                // are traced and otherwise ignored.
                _connection.setSoTimeout(_extendedTimeout);
                if (Trace.isTraceActive(Trace.TCP))
                {
                    // Trace the socket options.
                    TraceSocketOptions(method);
                }

            } catch (Exception e)
            {
                Trace.trPrintf(Trace.TCP, this, method,
                        "Unable to update timeout");
            }
        } else
            Trace.trPrintf(Trace.TCP, this, method, "Not connected to server");
    }

    /**
     * normalCommTimeout - Resets the read socket timeout to its original
     * value. The default timeout is 60 seconds, the option is: tcp.timeout
     */
    public void normalCommTimeout()
    {
        String method = "normalCommTimeout";
        if (_connection != null)
        {
            try
            {
                // Restores the timeout read by SetTimeoutValues at the last open.
                _connection.setSoTimeout(_timeout);
                if (Trace.isTraceActive(Trace.TCP))
                {
                    // Trace the socket options.
                    TraceSocketOptions(method);
                }
            } catch (Exception e)
            {
                Trace.trPrintf(Trace.TCP, this, method,
                        "Unable to update timeout");
            }
        } else
            Trace.trPrintf(Trace.TCP, this, method,
                    "Not connected to server.");
    }

    /**
     * SetTimeoutValues - read options to override the default timeout values
     */
    private void SetTimeoutValues()
    {
        // Each value starts from its default so a bad option string cannot leave a stale value
        // from an earlier open.
        _timeout = DEFAULT_TIMEOUT;
        String optValue = Options.getOption(TCP_TIMEOUT);
        if (optValue != null)
        {
            try
            {
                _timeout = Integer.parseInt(optValue);
            } catch (Exception e)
            {
                _timeout = DEFAULT_TIMEOUT;
            }
        }

        _extendedTimeout = _defaultExtendedTimeout;
        optValue = Options.getOption(TCP_EXTENDED_TIMEOUT);
        if (optValue != null)
        {
            try
            {
                _extendedTimeout = Integer.parseInt(optValue);
            } catch (Exception e)
            {
                _extendedTimeout = _defaultExtendedTimeout;
            }
        }
    }

    /**
     * Trace helper only; an exception while reading an option is appended to the text instead of
     * being thrown.
     */
    private void TraceSocketOptions(String method)
    {

        StringBuffer sb = new StringBuffer("Socket Options[");
        try
        {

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

        } catch (Exception e)
        {
            sb.append("Exception: ");
            sb.append(e.getMessage());
        }

        sb.append("]");
        Trace.trPrintf(Trace.TCP, this, method, sb.toString());
    }

}
