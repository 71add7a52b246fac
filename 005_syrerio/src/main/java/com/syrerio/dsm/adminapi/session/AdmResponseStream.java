package com.syrerio.dsm.adminapi.session;

import com.syrerio.dsm.adminapi.session.datatypes.FourByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.OneByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.TwoByteInt;
import com.syrerio.dsm.adminapi.session.verbs.Verb;
import com.syrerio.dsm.adminapi.session.verbs.VerbConst;
import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

/**
 * <p>
 * <code>AdmResponseStream</code> is an implementation of
 * <code>AdmResultStream</code>, notably providing a means to retrieve results
 * from a Tivoli Storage Manager command issuance.<br reload="true">&nbsp;<br reload="true">
 * 
 * @see com.syrerio.dsm.adminapi.session.AdmSession
 */

public class AdmResponseStream extends AdmResultStream implements RC, VerbConst {

	/** Session from which this object gets its data */
	private Session _session;

	/**
	 * When true, the extended timeout set in the constructor is kept for the whole response
	 * instead of being dropped after the first server verb.
	 */
	private boolean _useAlways;

	/** Processed data storage object */
	private byte[] _stream = null;

	/** Length of data in that object */
	private int _vLength = 0;

	/** Length of server stream data */
	private int _sLength = 0;

	/** Total length of server stream data received so far */
	private int _cLength = 0;

	/** Current position to data in _stream */
	private int _vPos = 0;

	/** Index into server stream data */
	private int _sPos = 0;

	/** Whether or not first server command has been received */
	private boolean _waiting = true;

	/** whether the transaction has reached completion */
	private boolean _finished = false;

	/** Result of Tivoli Storage Manager command returned when _finished is true */
	private int _result = 0;

	/* the session Process ID associated with the thread that drove this one. */
	private int _process = badProcId();

	/** Text response */
	private static final int ADMOUT_TEXT = 1;

	/**
	 * A prompt segment is framed the same way as text and its bytes are returned to the reader as
	 * ordinary data.
	 */
	private static final int ADMOUT_PROMPT = 4;

	/** Last response */
	private static final int ADMOUT_ENDRESP = 255;

	// Max total size of a response
	private static final int MAX_RESP_SIZE = 1024 * 1024 * 512;

	/**
	 * Constructs an <code>AdmResponseStream</code> object from the
	 * <code>Session</code> argument.
	 * 
	 * @param session
	 *            <code>Session</code> that handles the connection to the
	 *            Tivoli Storage Manager server
	 */
	public AdmResponseStream(Session session) {
		this(session, false);
	}

	/**
	 * Constructs an <code>AdmResponseStream</code> object from the
	 * <code>Session</code> argument.
	 * 
	 * @param session
	 *            <code>Session</code> that handles the connection to the
	 *            Tivoli Storage Manager server
	 * @param useAlways
	 *            whether if using extended time out for all of the calls within
	 *            this session or not
	 */
	public AdmResponseStream(Session session, boolean useAlways) {
		_session = session;
		// The extended timeout covers the wait for the first server reply, which may be slow while
		// the command runs; ReceiveCmdResponse drops back to the normal timeout once data arrives.
		_session.useExtendedTimeout();
		_useAlways = useAlways;
		try {
			// The first header is read eagerly so that a command ending without output, or failing
			// at once, is already finished when the constructor returns.
			HandleResponseHeader();
		} catch (SessionException se) {
			// A protocol failure is turned into a finished stream with the failure's code, so
			// getResultCode reports it and reads return -1.
			_finished = true;
			_result = se.rc();
			// Clearing the session marks end of stream; both read methods test it before touching
			// the connection.
			_session = null;
		}
	}

	/**
	 * Returns whether the command has completed, so that its result code is
	 * available.
	 * 
	 * @return <code>true</code> if the result code is available; <br reload="true">
	 *         <code>false</code>, otherwise.
	 */
	public boolean hasResults() {
		return _finished;
	}

	/**
	 * <p>
	 * Returns the Tivoli Storage Manager result code.
	 * <p>
	 * Instances of {@link com.syrerio.dsm.adminapi.session.AdmResultStream} are
	 * returned by the {@link com.syrerio.dsm.adminapi.session.AdmSession#issueCommand(String)}
	 * method. A {@link java.lang.IllegalStateException} is thrown by this
	 * method if no Tivoli Storage Manager result code is available. This can
	 * happen, for instance, when the <code>AdmResultStream</code> is created
	 * from a session whose connection was dropped.
	 * 
	 * @return an <code>int</code> that corresponds to the value for the
	 *         Tivoli Storage Manager result code.
	 * @throws IllegalStateException
	 *             if no Tivoli Storage Manager result code is available.
	 */
	public int getResultCode() throws IllegalStateException {
		if (!_finished) {
			throw new IllegalStateException();
		}
		return _result;
	}

	/**
	 * Returns the session Process ID associated with the thread that drove
	 * this one.
	 * 
	 * @return an <code>int</code> that represents the session Process ID.
	 * @throws IllegalStateException
	 *             if no session Process ID is available.
	 */
	public int getProcId() throws IllegalStateException {
		if (!_finished) {
			throw new IllegalStateException();
		}
		return _process;
	}

	/**
	 * <p>
	 * {@inheritDoc}
	 * <p>
	 * If a Tivoli Storage Manager error occurred while processing the command,
	 * a <code>com.syrerio.dsm.adminapi.session.CmdException</code> is thrown.
	 * 
	 * @throws java.io.IOException
	 *             if a read error occurs.
	 * @see com.syrerio.dsm.adminapi.session.AdmResultStream#getAsString()
	 */
	public String getAsString() throws IOException {
		final String method = "getAsString";
		Trace.trEntry(Trace.SESSION, this, method);
		try {
			// Reading through this object pulls server segments on demand, so the whole response
			// is consumed before the result code is checked.
			Reader r = new InputStreamReader(this, "UTF-8");
			Writer w = new StringWriter();
			char[] buffer = new char[2048];
			for (int c = r.read(buffer); c != -1; c = r.read(buffer)) {
				w.write(buffer, 0, c);
			}
			// The code is only read after end of stream, when _finished is set, so getResultCode
			// cannot throw here in the normal case.
			if (getResultCode() != 0) {
				throw new CmdException(getResultCode(), this, method, "command failed");
			}
			return w.toString();
		} catch (UnsupportedEncodingException e) {
			Trace.trFFDC(Trace.SESSION, this, method, e);
			throw e;
		} catch (IOException e) {
			Trace.trFFDC(Trace.SESSION, this, method, e);
			throw e;
		} finally {
			Trace.trExit(Trace.SESSION, this, method);
		}
	}

	/**
	 * Reads the next byte of data from the response stream. The byte value is
	 * returned as in an <code>int</code> between 0 and 255. If no data is
	 * available by the end of the stream, the value -1 is returned. This method
	 * blocks until data is available, the end of the stream is detected, or an
	 * exception is thrown.
	 * 
	 * @return the next byte of data, or -1 if the end of the stream is reached.
	 * @throws IOException
	 *             if an I/O error occurs.
	 */
	public int read() throws IOException {
		try {
			if (_session == null) {
				return -1;
			}
			// A segment has been used up, so the next header decides whether more data follows or
			// the response has ended.
			while (_sPos == _sLength) {
				if (HandleResponseHeader()) {
					return -1;
				}
			}
			// The position advances before the byte is fetched; GetOneByte reads from the buffered
			// verb data, not from the segment counters.
			_sPos++;
			return GetOneByte();
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Reads up to <code>b.length</code> bytes of data of the response
	 * stream. This method blocks until at least one byte of input is available.
	 * 
	 * @param b
	 *            the buffer into which the data is read.
	 * @return an <code>int</code> specifying the actual number of bytes read,
	 *         or -1 if the end of the response stream is reached.
	 * @exception IOException
	 *                if an I/O error occurs.
	 */
	public int read(byte[] b) throws IOException {
		try {
			return read(b, 0, b.length);
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Reads up to <code>len</code> bytes of the response stream, starting
	 * at <code>off</code>.
	 * 
	 * @param b
	 *            buffer in which to put bytes read from the response stream
	 * @param off
	 *            offset at which to start reading
	 * @param len
	 *            maximum number of bytes to read
	 * @return the number of bytes read, or -1 if the end of the response stream
	 *         is reached
	 * @throws IOException
	 *             on error
	 */
	public int read(byte[] b, int off, int len) throws IOException {
		final String method = "Read3";
		if (Trace.isTraceActive(Trace.SESSION)) {
			Trace.trEntry(Trace.SESSION, this, method);
		}
		try {
			if (_session == null) {
				return -1;
			}
			int amtLeft = len;
			int offset = off;
			Trace(method, "Begin: amtLeft=" + amtLeft + ", offset=" + offset);
			while (amtLeft > 0) {
				if (_sPos == _sLength) {
					if (HandleResponseHeader()) {
						// An end reached after some bytes were copied returns the partial count,
						// so -1 is only returned when nothing at all was read; for example len 10
						// with 4 copied returns 4.
						return (amtLeft == len) ? -1 : (len - amtLeft);
					}
				}
				// Copies never cross a segment boundary, because the header that follows a segment
				// is in the same byte flow and must not land in the caller's buffer.
				int readAmt = Math.min(amtLeft, _sLength - _sPos);
				ReadElements(b, readAmt, offset);
				amtLeft -= readAmt;
				offset += readAmt;
				_sPos += readAmt;
			}// while ( amtLeft > 0 )
			Trace(method, "Done: amtLeft=" + amtLeft + ", offset=" + offset);
			return len;
		} finally {
			if (Trace.isTraceActive(Trace.SESSION)) {
				Trace.trExit(Trace.SESSION, this, method);
			}
		}
	}

	/**
	 * Read all data from the response stream
	 * 
	 * @throws IOException
	 *             on error
	 */
	public void close() throws IOException {
		// Draining the rest of the response keeps unread segments from being taken as the reply to
		// the next command on the same session.
		while (!_finished) {
			if (read() == -1) {
				break;
			}
		}
		super.close();
	}

	/**
	 * Handle the response header sent by the server, returning a boolean
	 * indicating whether or not the end of the result data has been reached.
	 * This method MUST be called when another command is pulled from the server
	 * stream or when the last empty character is reached.
	 * 
	 * @return boolean true if no more chars are available in the server stream;
	 *         otherwise false.
	 * @exception SessionException
	 *                Indicates an error occurred in the communication protocol.
	 */
	private boolean HandleResponseHeader() throws SessionException {
		final String method = "HandleResponseHeader";
		// Every header starts with a one-byte type: 1 text, 4 prompt, 255 end of response.
		int responseType = GetOneByte();
		if (Trace.isTraceActive(Trace.API)) {
			Trace.trEntry(Trace.API, this, method, "responseType: " + responseType);
		}
		// Switch to check what type of response we are working with.
		switch (responseType) {
		case ADMOUT_TEXT:
		case ADMOUT_PROMPT:
			// The segment size is contained in the next two bytes
			_sPos = 0;
			_sLength = GetTwoBytes();
			// The total grows before the limit test, so the segment that crosses the limit is
			// rejected before its data is read.
			_cLength += _sLength;
			if (_cLength > MAX_RESP_SIZE) {
				//We have received too much data from the server.
				//Close connection to avoid flooding memory.
				_session.closeConnection();
				throw new SessionException(201, this, method, "Closing session because we recieved too much data" + _cLength + " from the server.");
			}
			return false;
		case ADMOUT_ENDRESP:
			// Next two bytes contain the result code, then four bytes the process id
			_result = GetTwoBytes();
			// End of response is two bytes of result code followed by four bytes of process id;
			// these reads must stay in this order.
			_process = GetFourBytes();
			_finished = true;
			// With the session cleared, later reads return -1 at once and close stops draining.
			_session = null;
			Trace(method, "Received EndResp: sPos=" + _sPos + ", sLength " + _sLength + ", result=" + _result + ", process=" + _process);
			return true; // no more data available, not even an EndOfData marker
		default:
			Trace(method, "Received Invalid ResponseType: " + responseType);
			throw new SessionException(201, this, method, "Invalid admin command response verb.");
		}
	}

	/**
	 * Returns next set of amound bytes returned from the server.
	 * 
	 * @return array of bytes containing next set of data.
	 * @exception SessionException
	 *                Described the error.
	 */
	private byte[] nextElements(int amount) throws SessionException {
		byte[] buffer = new byte[amount];
		ReadElements(buffer, amount, 0);
		return buffer;
	}

	/**
	 * Reads the next byte within the current response data, returning the value
	 * as an integer.
	 * 
	 * @return integer between 0 and 255
	 */
	private int GetOneByte() throws SessionException {
		// Create an byte array to hold the next element.
		return OneByteInt.getInt(nextElements(1));
	}

	/**
	 * Reads the next two bytes, returning the value as an integer.
	 * 
	 * @return integer between 0 and 65535
	 */
	private int GetTwoBytes() throws SessionException {
		return TwoByteInt.getInt(nextElements(2));
	}

	/**
	 * Reads the next four bytes, returning the value as an integer.
	 * 
	 * @return the four byte value as an integer
	 */
	private int GetFourBytes() throws SessionException {
		return FourByteInt.getInt(nextElements(4));
	}

	/**
	 * Copies <code>amount</code> elements into <code>buffer</code> at
	 * <code>offset</code>, taking them from the information stored in _stream
	 * and calling ReceiveCmdResponse() to replenish it when it runs out.
	 */
	private void ReadElements(byte[] buffer, int amount, int offset) throws SessionException {
		final String method = "ReadElements";
		int index = offset;
		int elemsLeft = amount; // amount remaining, will succeed or be 0
		// after we receive more data/server response
		if (Trace.isTraceActive(Trace.API)) {
			Trace.trEntry(Trace.API, this, method, "amount:" + amount);
		}
		// Copy what is already buffered.
		if (_vPos < _vLength && elemsLeft > 0) {
			// Buffered verb bytes are used first; the server is asked for another verb only for
			// what the buffer cannot supply.
			int copyAmt = Math.min(elemsLeft, _vLength - _vPos);
			System.arraycopy(_stream, _vPos, buffer, index, copyAmt);
			elemsLeft -= copyAmt;
			index += copyAmt;
			_vPos += copyAmt;
		}
		// If more elements are needed, read some from the server.
		if (elemsLeft > 0) {
			try {
				// Server comm retrieves errors and throws them as an exception
				_stream = ReceiveCmdResponse();
			} catch (SessionException cex) {
				// Log Exception and re-throw it
				Trace(method, "Failed to receive server command response, rc=" + cex.rc());
				// The buffer is dropped on failure so no stale verb data is read after the error.
				_stream = null;
				throw cex;
			}
			// Returned whole server stream so current position is reset to 0
			_vPos = 0;
			_vLength = _stream.length;
			// The call repeats on the fresh verb, so a request longer than one verb pulls as many
			// verbs as it needs.
			ReadElements(buffer, elemsLeft, index);
		}
	}

	/**
	 * Returns the bytes received from the admin command response.
	 * 
	 * @return byte array from response.
	 * @exception SessionException
	 *                any time an error is encountered.
	 */
	private byte[] ReceiveCmdResponse() throws SessionException {
		final String method = "ReceiveCmdResponse";
		// Get byte array with a Communication Protocol Verb
		Verb respVerb = _session.receiveVerb();
		// Only verb code 241 carries command response data; any other verb, or none, ends the
		// response with the session's last error code.
		if (respVerb == null || respVerb.getVerbCode() != VB_AdmCmdResp) {
			throw new SessionException(_session.getLastError(), this, method, "Invalid admin command response verb.");
		}
		// The timeout switch happens once, on the first response verb of this stream.
		if (_waiting) {
			// For the first Server Command request received, set the timeout to
			// that of a regular command.
			if (!_useAlways) {
				_session.useNormalTimeout();
			}
			_waiting = false;
		}
		// Retrieve the response and return it.
		return (respVerb.getVerb(false));
	}

	/**
	 * Internal routine for logging information
	 */
	private void Trace(String methodName, String message) {
		Trace.trPrintf(Trace.SESSION, this, methodName, message);
	}
}
