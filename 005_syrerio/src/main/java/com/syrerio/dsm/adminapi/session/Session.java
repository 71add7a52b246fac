/*
 * Wraps one server connection, sending and receiving protocol verbs over a Comm object that the
 * constructor picks as SSLComm or TcpComm from the port type and opens at once. Outgoing verbs are
 * turned into bytes by the Verb itself and passed to Comm.send. Incoming data is read as a 4-byte
 * header, plus 8 more bytes when the header marks an extended verb, then as a body of the length
 * the header gives, and CreateVerb turns it into a Verb subclass chosen by verb code. Failures
 * never propagate as exceptions; each public operation records a numeric code in _lastError, which
 * callers read through getLastError. The session key is only stored and handed back for callers.
 */
package com.syrerio.dsm.adminapi.session;

import com.syrerio.dsm.adminapi.session.datatypes.OneByteInt;
import com.syrerio.dsm.adminapi.session.verbs.Verb;
import com.syrerio.dsm.adminapi.session.verbs.VerbAdmCmdResp;
import com.syrerio.dsm.adminapi.session.verbs.VerbAuthResult;
import com.syrerio.dsm.adminapi.session.verbs.VerbAuthResultEx;
import com.syrerio.dsm.adminapi.session.verbs.VerbBeginTxn;
import com.syrerio.dsm.adminapi.session.verbs.VerbConst;
import com.syrerio.dsm.adminapi.session.verbs.VerbEndTxn;
import com.syrerio.dsm.adminapi.session.verbs.VerbEndTxnEnhanced;
import com.syrerio.dsm.adminapi.session.verbs.VerbHeader;
import com.syrerio.dsm.adminapi.session.verbs.VerbIdentifyResp;
import com.syrerio.dsm.adminapi.session.verbs.VerbPing;
import com.syrerio.dsm.adminapi.session.verbs.VerbSignOnAuth;
import com.syrerio.dsm.adminapi.session.verbs.VerbSignOnResp;
import com.syrerio.dsm.adminapi.session.verbs.VerbSignOnSimpleAuth;
import com.syrerio.dsm.adminapi.session.verbs.VerbTimeQryResp;
import com.syrerio.dsm.adminapi.session.verbs.VerbVerUpd;
import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

// The session class handles a single TCP/IP connection to a DSM.  Each session contains it's own session key.
// If many AdminAPI sessions are created in a single client application to one or more DSM servers, the
// session class keeps everything separate.

public class Session implements RC, VerbConst {

	/**
	 * Result of the last operation: 0 on success, otherwise the code from openConnection or 201
	 * (unexpected exception), 203 (timeout), 204 (I/O error), 205 (failed read), 211 (not
	 * connected) or 213 (unknown verb code).
	 */
	private int _lastError;
	private byte[] _sessKey;
	/**
	 * Set to null by closeConnection; sendVerb and flush test for that, while useExtendedTimeout
	 * and useNormalTimeout must only be called while the connection is open.
	 */
	private Comm _commImpl;

	/**
	 * Passes -1 as the timeout in minutes and leaves its meaning to the Comm implementation.
	 */
	public Session(String host, int port, DsmSessionHandler.PORT_TYPE portType, String keyDbAlias) {
		this(host, port, portType, keyDbAlias, -1);
	}

	/**
	 * Any port type other than SSL gets plain TCP/IP, and keyDbAlias is used only for SSL. The
	 * connection is opened here and a failure is not thrown, so callers must check getLastError
	 * right after construction.
	 */
	public Session(String host, int port, DsmSessionHandler.PORT_TYPE portType, String keyDbAlias,
			int commTimeoutMinutes) {

		// Create the implementation object for communicating with the server.
		if (portType == DsmSessionHandler.PORT_TYPE.SSL) {
			_commImpl = new SSLComm(keyDbAlias, commTimeoutMinutes);
		} else {
			// Implementation object for communication using plain TCP/IP.
			_commImpl = new TcpComm(commTimeoutMinutes);
		}

		_lastError = _commImpl.openConnection(host, port);
		// no session key negotiated at this point
		_sessKey = null;
	}

	public int getLastError() {
		return _lastError;
	}

	public byte[] getEncryptKey() {
		return _sessKey;
	}

	/**
	 * Stores the caller's array reference as is.
	 */
	public void setEncryptKey(byte[] key) {
		_sessKey = key;
	}

	/**
	 * Returns the same code it stores in _lastError, which is 0 when the whole verb was handed to
	 * Comm.send.
	 */
	public int sendVerb(Verb v) {
		final String method = "sendVerb";
		byte vData[];

		Trace.trEntry(Trace.SESSION, this, method);

		// A closed or never-connected session fails at once with 211, without building the verb's
		// bytes.
		if (_commImpl == null || !_commImpl.isConnected()) {
			Trace.trExit(Trace.SESSION, this, method, "Session not connected");
			_lastError = 211; // not connected
			Trace.trExit(Trace.SESSION, this, method, "lastError: " + _lastError);
			return _lastError;
		}

		try {
			// Cleared so that a failure left over from an earlier call does not leak into this
			// result.
			_lastError = 0;

			vData = v.getVerb(true);
			// The trace dump is built only when session tracing is on, because it walks every byte
			// twice. The first pass writes each byte as a number followed by '.', and the second
			// writes it as a character with ISO control characters shown as '?', both starting a
			// new line every 60 bytes.
			if (Trace.isTraceActive(Trace.SESSION)) {
				StringBuffer sb = new StringBuffer("Send " + vData.length + " bytes:\n");
				for (int i = 0; i < vData.length; i++) {
					if (i % 60 == 0) {
						sb.append('\n');
					}
					sb.append(OneByteInt.getInt(vData[i]));
					sb.append('.');
				}
				sb.append("\nASCII version: ");
				for (int i = 0; i < vData.length; i++) {
					if (i % 60 == 0) {
						sb.append('\n');
					}
					char c = (char) vData[i];
					sb.append(Character.isISOControl(c) ? '?' : c);
				}
				Trace.trPrintf(Trace.SESSION, this, method, sb.toString());

			}
			_commImpl.send(vData);

		} catch (InterruptedIOException iioe) {
			// InterruptedIOException is a subclass of IOException, so it must be caught first or
			// the timeout case could not be told apart from other I/O errors.
			Trace.trFFDC(Trace.SESSION, this, method, "Communication timeout.");
			_lastError = 203; // communication timeout
		} catch (IOException ioe) {
			Trace.trFFDC(Trace.SESSION, this, method, ioe);
			_lastError = 204; // I/O error
		} catch (Exception e) {
			Trace.trFFDC(Trace.SESSION, this, method, e);
			_lastError = 201; // unexpected exception
		}
		Trace.trExit(Trace.SESSION, this, method, "lastError: " + _lastError);
		return _lastError;
	}

	/**
	 * Returns the parsed verb, or null whenever _lastError is nonzero, so callers should test for
	 * null or check getLastError.
	 */
	public Verb receiveVerb() {
		final String method = "receiveVerb";
		VerbHeader vHeader = null;
		Verb verb = null;
		int size = 0;
		byte vData[] = new byte[12];

		Trace.trEntry(Trace.SESSION, this, method);

		try {
			//Flush the socket prior to starting a read()
			_commImpl.flush();

			// ReadData loops until all 4 bytes arrive, so the header is never parsed from a
			// partial read. If _commImpl is null, the flush call above throws
			// NullPointerException, which ends in code 201.
			_lastError = ReadData(vData, 0, 4);

			int rValue = _lastError;
			Trace.trPrintf(Trace.SESSION, this, method,
					"Read STD verb; rc: " + rValue);

			if (_lastError == 0) {
				vHeader = new VerbHeader();
				_lastError = vHeader.parseHeader(vData);
				rValue = _lastError;
				Trace.trPrintf(Trace.SESSION, this, method,
						"Parse verb header rc: " + rValue);
			}

			// The extended part goes into bytes 4 to 11 of the same 12-byte buffer, so
			// parseExtendedHeader sees the whole 12-byte header.
			if (_lastError == 0 && (vHeader.isExtended())) {
				Trace.trPrintf(Trace.SESSION, this, method,
						"Extended Verb, read extended header");
				_lastError = ReadData(vData, 4, 8);
				rValue = _lastError;
				Trace.trPrintf(Trace.SESSION, this, method,
						"Read extended verb rc: " + rValue);
				if (_lastError == 0) {
					_lastError = vHeader.parseExtendedHeader(vData);
					rValue = _lastError;
					Trace.trPrintf(Trace.SESSION, this, method,
							"Parsed extended verb rc: " + rValue);
				}
			}

			if (_lastError == 0) {
				if (vHeader.isExtended()) {
					// The header length counts the header itself: a standard verb of length 20 has
					// a 16-byte body, and an extended verb of length 100 has an 88-byte body. A
					// length shorter than the header gives a negative size, and the array
					// allocation then throws, which ends in code 201.
					size = vHeader.getLength() - 12;
				} else {
					size = vHeader.getLength() - 4;
				}

				// grow the buffer as data arrives instead of trusting the header length up front
				byte data[] = new byte[Math.min(size, 65536)];
				// The body buffer starts at no more than 65536 bytes and doubles, capped at size,
				// whenever it is full. For size 200000 it grows 65536, then 131072, then 200000.
				int read = 0;
				// Each chunk only fills the part of the buffer that is already allocated. A body
				// of size 0 skips the loop and passes an empty array to CreateVerb. read advances
				// even when a chunk fails, but the loop stops on the nonzero _lastError.
				while (_lastError == 0 && read < size) {
					if (read == data.length) {
						data = Arrays.copyOf(data, (int) Math.min((long) size, 2L * data.length));
					}
					int chunk = Math.min(size - read, data.length - read);
					_lastError = ReadData(data, read, chunk);
					read += chunk;
				}
				if (_lastError == 0) {

					// A body that was read in full but has an unhandled verb code is reported as
					// 213.
					verb = CreateVerb(vHeader, data);
					if (verb == null) {
						_lastError = 213; // unknown verb
					} else {
						Trace.trPrintf(Trace.SESSION, this, method, "Received verb size: "
								+ size);
					}
				}
			}

		} catch (InterruptedIOException iioe) {
			Trace.trFFDC(Trace.SESSION, this, method, "Communication timeout.");
			_lastError = 203;
		} catch (IOException ioe) {
			Trace.trFFDC(Trace.SESSION, this, method, "IO Exception occured: " + ioe);
			_lastError = 204;
		} catch (Exception e) {
			Trace.trFFDC(Trace.SESSION, this, method, "Exception occured: " + e);
			_lastError = 201;
		}
		Trace.trExit(Trace.SESSION, this, method, "lastError: " + _lastError);
		return verb;
	}

	/**
	 * Failures here are swallowed and do not change _lastError.
	 */
	public void flush() {
		if (_commImpl == null || !_commImpl.isConnected()) {
			return;
		}
		try {
			_commImpl.flush();
		} catch (IOException ioe) {
		} //ignore
	}

	/**
	 * Requires an open connection; the timeout change itself is done by the Comm implementation.
	 */
	public void useExtendedTimeout() {
		_commImpl.extendCommTimeout();
	}

	public void useNormalTimeout() {
		_commImpl.normalCommTimeout();
	}

	/**
	 * Flushes before closing so pending output is not lost. _commImpl is dropped even when
	 * flushing or closing throws, so later sendVerb calls return 211 and a second close does
	 * nothing.
	 */
	public void closeConnection() {
		if (_commImpl != null) {
			try {
				_commImpl.flush();
				_commImpl.closeConnection();
			} catch (IOException ioe) {
				Trace.trFFDC(Trace.SESSION, this, "closeConnection", ioe);
			}
			_commImpl = null;
		}

	}

	/**
	 * Fills data[offset .. offset+amount) by calling receive until all bytes arrive or a call
	 * returns a negative count. A return of -2 maps to 203 and any other negative value to 205.
	 * With amount 0, receive is still called once, because the loop test comes after the first
	 * call.
	 */
	private int ReadData(byte data[], int offset, int amount) throws IOException {
		int count = 0;
		int size;
		int rc = 0;
		do {
			size = _commImpl.receive(data, offset + count, amount - count);
			if (size < 0) {
				// -2 signals a receive timeout, other negative values a failed read
				if (size == -2) {
					rc = 203;
				} else {
					rc = 205;
				}
			}
			count += size;
		} while ((count < amount) && rc == 0);

		return rc;
	}

	/**
	 * Maps the verb code from the header to a Verb subclass and returns null for any code not
	 * listed. type only feeds the exit trace.
	 */
	private Verb CreateVerb(VerbHeader vHeader, byte vData[]) {
		final String method = "CreateVerb";
		String type = "UNKNOWN VERB";
		Verb verb = null;

		Trace.trEntry(Trace.SESSION, this, method, "code: " + vHeader.getVerbCode());

		switch (vHeader.getVerbCode()) {

		case 28:
			type = "VB_SignOnResp";
			verb = new VerbSignOnResp(vHeader, vData);
			break;

		case 30:
			type = "VB_IdentifyResp";
			verb = new VerbIdentifyResp(vHeader, vData);
			break;

		// Code 58 builds its verb from the body alone, without the header.
		case 58:
			type = "VB_SignOnAuthEx";
			verb = new VerbSignOnSimpleAuth(vData);
			break;

		case 59:
			type = "VB_AuthResultEx";
			verb = new VerbAuthResultEx(vHeader, vData);
			break;

		case 17:
			type = "VB_AuthResult";
			verb = new VerbAuthResult(vHeader, vData);
			break;

		// BeginTxn and Ping are built from the header only, so any body bytes read for them are
		// dropped.
		case 18:
			type = "VB_BeginTxn";
			verb = new VerbBeginTxn(vHeader);
			break;

		case 19:
			type = "VB_EndTxn";
			verb = new VerbEndTxn(vHeader, vData);
			break;

		case 60:
			type = "VB_EndTxnEnhanced";
			verb = new VerbEndTxnEnhanced(vHeader, vData);
			break;

		case 22:
			type = "VB_SignOnAuth";
			verb = new VerbSignOnAuth(vHeader, vData);
			break;

		case 24:
			type = "VB_Ping";
			verb = new VerbPing(vHeader);
			break;

		case 218:
			type = "VB_VerUpd";
			verb = new VerbVerUpd(vHeader, vData);
			break;

		case 183:
			type = "VB_TimeQryResp";
			verb = new VerbTimeQryResp(vHeader, vData);
			break;

		case 241:
			type = "VB_AdmCmdResp";
			verb = new VerbAdmCmdResp(vHeader, vData);
			break;

		// Unknown codes give null, which receiveVerb reports as error 213.
		default:
			verb = null;
			break;
		}
		Trace.trExit(Trace.SESSION, this, method, "type: " + type);
		return verb;
	}
}
