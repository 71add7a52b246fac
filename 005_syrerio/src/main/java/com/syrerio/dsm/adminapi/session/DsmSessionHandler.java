package com.syrerio.dsm.adminapi.session;

import com.syrerio.dsm.adminapi.session.datatypes.OneByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.TwoByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.VByteArray;
import com.syrerio.dsm.adminapi.session.datatypes.VChar;
import com.syrerio.dsm.adminapi.session.datatypes.VDate;
import com.syrerio.dsm.adminapi.session.encryption.CipherConsts;
import com.syrerio.dsm.adminapi.session.verbs.FunctionBitMap;
import com.syrerio.dsm.adminapi.session.verbs.Verb;
import com.syrerio.dsm.adminapi.session.verbs.VerbAdmCmd;
import com.syrerio.dsm.adminapi.session.verbs.VerbBeginTxn;
import com.syrerio.dsm.adminapi.session.verbs.VerbConst;
import com.syrerio.dsm.adminapi.session.verbs.VerbEndTxn;
import com.syrerio.dsm.adminapi.session.verbs.VerbEndTxnEnhanced;
import com.syrerio.dsm.adminapi.session.verbs.VerbIdentify;
import com.syrerio.dsm.adminapi.session.verbs.VerbIdentifyResp;
import com.syrerio.dsm.adminapi.session.verbs.VerbPing;
import com.syrerio.dsm.adminapi.session.verbs.VerbSignOff;
import com.syrerio.dsm.adminapi.session.verbs.VerbSignOn;
import com.syrerio.dsm.adminapi.session.verbs.VerbSignOnAuth;
import com.syrerio.dsm.adminapi.session.verbs.VerbSignOnResp;
import com.syrerio.dsm.adminapi.session.verbs.VerbSignOnSimpleAuth;
import com.syrerio.dsm.adminapi.session.verbs.VerbTimeQry;
import com.syrerio.dsm.adminapi.session.verbs.VerbTimeQryResp;
import com.syrerio.dsm.adminapi.session.verbs.VerbVerUpd;
import com.syrerio.dsm.adminapi.util.ApiUtils;
import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * Class implements the session protocol for the storage manager server.
 * 
 */
public class DsmSessionHandler implements RC, // master RC enumerator
		SessConst, VerbConst, CipherConsts, GlobalConst { // verb code enumerater

	private static final int AUTH_SUCCESS = 1;
	private static final int AUTH_PASSWORD_EXPIRED = 3;
	private static final int AUTH_ID_LOCKED = 4;
	private static final int AUTH_LOCKED_LDAP = 5;
	private static final int AUTH_PW_EXP_WARN = 6;
	private static final int AUTH_EXPIRED_LDAP = 7;

    public enum PORT_TYPE { TCP, SSL };

	// auth value in DsmSessionInfo
    private static final int AUTH_OFF = 0;
	private static final int AUTH_ON = 1;
	private static final int AUTH_SIMPLE = 2;

	private Session _session;
	private int _authOption;
	private boolean _useAES;

	private AuthenticationHandler _authHandler;
	private short _sessionType; // client type
	private int _serverCharSet;
	private boolean _isSignedOn;

	private ServerInfo _serverInfo;
	private DsmSessionInfo _dsmSessInfo;
	private String _platform; // client target platform
	private int _receiveRC;
	private boolean _trusted;
	private int _extendedTimeout;
    private boolean _useAlways;
    private String  _trustStoreName;
	
	public DsmSessionHandler() {
        this(-1, false);
	}
	
	public DsmSessionHandler(int extendedTimeout) {
		this(extendedTimeout, false);
	}
	
	public DsmSessionHandler(int extendedTimeout, boolean useAlways) {
	    _extendedTimeout = extendedTimeout;
	    _useAlways = useAlways;
		_session = null;
		_serverInfo = new ServerInfo();
		_dsmSessInfo = new DsmSessionInfo((short) 0);
		_authHandler = null;
		_isSignedOn = false;
		_authOption = AUTH_OFF;
		_trusted = false;
		_useAES = false;
		_platform = "DSMAPI";
		_receiveRC = 0;
		_sessionType = CLIENT_ADMINISTRATIVE;
		_serverCharSet = ASCII;
        _trustStoreName = null;
	}

	/**
	 * get information about the target server
	 * 
	 * @return server information
	 */
	public ServerInfo getServerInfo() {
		return _serverInfo;
	}

	/**
	 * get session information for the currently opened connection
	 * 
	 * @return session information
	 */
	public DsmSessionInfo getDsmSessionInfo() {
		return _dsmSessInfo;
	}

	/**
	 * set the desired trust setting, i.e., trust protocol active or not
	 * 
	 * @param trusted
	 *            if <code>true</code> the trust signon is used instead of the normal one<br>
	 *            otherwise an
	 *            regular signon is performed
	 */
	public void setTrust(boolean trusted) {
		_trusted = trusted;
		return;
	}

	/**
	 * get current trust setting
	 * 
	 * @return <code>true</code> if trusted signon used to establish session
	 */
	public boolean isTrusted() {
		return _trusted;
	}

	/**
	 * check if there's an active and open connection to the server This method will determine 1. if there is session object 2. if session state is signed
	 * on 3. the server reacts to a ping request
	 * 
	 * @return true if connection is active otherwise false
	 */
	public boolean isConnected() {
		final String method = "isConnected";
		boolean connected = false;
		Trace.trEntry(Trace.SESSION, this, method);

		// Checks are done in order, and the ping is sent only for a session that is open and
		// signed on.
		if (_session == null) {
			Trace.trPrintf(Trace.SESSION, this, method, "Session invalid");
		} else if (!isSignedOn()) {
			Trace.trPrintf(Trace.SESSION, this, method, "Session NoT signed on");
		} else if (pingServer() != TSMAPI_RC_OK) {
			Trace.trPrintf(Trace.SESSION, this, method, "Server not responding");
		} else {
			connected = true;
		}

		Trace.trExit(Trace.SESSION, this, method, "connected: " + connected);
		return connected;
	}

	//
	// signon methods
	//

	/**
	 * Start a new connection session with the server<br>
	 * 
	 * @param admin
	 *            Specifies the administrator UserId
	 * @param password
	 *            Specifies the password for the administrator
	 * @param server
	 *            Specifies the IP address or host name of the target server
	 * @param port
	 *            specifies the port to use
	 * @param portType
	 *            specifies whether a plain or an SSL connection is used
	 * 
	 * @return the result code
	 */
	private int OpenConnection(String admin, String password, String server, int port, PORT_TYPE portType) {
		final String method = "OpenConnection";
		int rc = TSMAPI_RC_OK;
		Trace.trEntry(Trace.SESSION, this, method);

		_sessionType = CLIENT_ADMINISTRATIVE;
		if ((rc = checkStringParam(admin)) == TSMAPI_RC_OK && (rc = checkStringParam(server)) == TSMAPI_RC_OK) {
			rc = checkPwdParam(password);
			if (rc != TSMAPI_RC_OK) {
				Trace.trPrintf(Trace.SESSION, this, method, "password not valid");
			} else {
				// establish the session
				rc = EstablishServerSession(admin, password, server, port, portType);
				// A password that will expire soon still counts as a successful sign-on, so the
				// connection stays open and the caller gets TSMAPI_RC_PWEXPIRE_SOON.
				if ((rc != TSMAPI_RC_OK) && (rc != TSMAPI_RC_PWEXPIRE_SOON)) {
					// Close the connection as we did not successfully
					// authenticate with the server
					closeConnection();
				}
			}
		} else
			Trace.trPrintf(Trace.SESSION, this, method, "Bad parameters passed in");

		Trace.trExit(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * Start a new connection session with the server<br>
	 * 
	 * @param admin
	 *            Specifies the administrator UserId
	 * @param password
	 *            Specifies the password for the administrator
	 * @param server
	 *            Specifies the IP address or host name of the target server
	 * @param port
	 *            specifies the port to use
	 * 
	 * @return the result code
	 */
	public int openConnection(String admin, String password, String server, int port) {
		final String method = "openConnection";
		Trace.trEntry(Trace.SESSION, this, method);

		int rc = OpenConnection(admin, password, server, port, PORT_TYPE.TCP);

		Trace.trExit(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * Start a new SSL connection session with the server<br>
	 * 
	 * @param admin
	 *            Specifies the administrator UserId
	 * @param password
	 *            Specifies the password for the administrator
	 * @param server
	 *            Specifies the IP address or host name of the target server
	 * @param port
	 *            specifies the port to use
	 * 
	 * @return the result code
	 */
	public int openSSLConnection(String admin, String password, String server, int port) {
		final String method = "openSSLConnection";
		Trace.trEntry(Trace.SESSION, this, method);

		int rc = OpenConnection(admin, password, server, port, PORT_TYPE.SSL);

		Trace.trExit(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * execute an administrator command<br>
	 * 
	 * @param command
	 *            administrative command and parameters
	 * @param autoCommit
	 *            If <code>true</code> the server performs an implied commit.
	 * @param confirmation
	 *            confirmation flag passed to the server with the command
	 * @return the response stream from the server or a failure stream if it failed
	 * @see AdmResultStream
	 */
	public AdmResultStream executeCommand(String command, boolean autoCommit, boolean confirmation) {
		final String method = "executeCommand";
		Trace.trEntry(Trace.SESSION, this, method);

		try {
		    // first check parameters
			int rc = checkStringParam(command);
			// Bad input is returned as a failure stream instead of an exception, so callers always
			// get a stream back.
			if (rc != TSMAPI_RC_OK) {
				return new AdmFailureStream(new RcException(rc, this, method, "Bad parameters"));
			}

			// send the command
			SendAdminCommand(command, autoCommit, confirmation);

			// get the response data
			return new AdmResponseStream(_session, _useAlways);
		} catch (RcException e) {
			return new AdmFailureStream(e);
		} finally {
			Trace.trExit(Trace.SESSION, this, method);
		}
	}

	/**
	 * Update a current password to a new password
	 * 
	 * @param admin
	 *            Specifies the administrator UserId
	 * @param oldPassword
	 *            Specifies the current password for the administrator
	 * @param newPassword
	 *            Specifies the new password for the administrator
	 * @param server
	 *            Specifies the IP address or host name of the target server
	 * @param port
	 *            specifies the port to use
	 * @param portType
	 *            specifies whether a plain or an SSL connection is used
	 * 
	 * @return the result code
	 */
	private int UpdatePassword(String admin, String oldPassword, String newPassword, String server, int port, PORT_TYPE portType) {
		final String method = "UpdatePassword";
		int rc = TSMAPI_RC_OK;
		Trace.trEntry(Trace.SESSION, this, method);

		_sessionType = CLIENT_ADMINISTRATIVE_CHANGE_PASSWORD;
		if ((rc = checkStringParam(admin)) == TSMAPI_RC_OK && (rc = checkStringParam(server)) == TSMAPI_RC_OK) {
			// check the passwords (max 64 chars)
			rc = checkPwdParam(oldPassword);
			if (rc != TSMAPI_RC_OK) {
				Trace.trPrintf(Trace.SESSION, this, method, "oldPassword not valid");
			} else {
				rc = checkPwdParam(newPassword);
				if (rc != TSMAPI_RC_OK) {
					Trace.trPrintf(Trace.SESSION, this, method, "newPassword not valid");
				}
			}

			if (rc == TSMAPI_RC_OK) {
				rc = EstablishServerSession(admin, oldPassword, server, port, portType);
				// On a soon-to-expire password the session is kept open so that the password
				// change can still go ahead on it.
				if ((rc != TSMAPI_RC_OK) && (rc != TSMAPI_RC_PWEXPIRE_SOON)) {
					// Clean up and return
					closeConnection();
				} else {
					byte[] oldPwdBuffer = PreparePwd(oldPassword);
					byte[] newPwdBuffer = PreparePwd(newPassword);
					if (oldPwdBuffer == null || newPwdBuffer == null) {
						Trace.trPrintf(Trace.SESSION, this, method, "Failed to prepare passwords");
						rc = TSMAPI_RC_ENCRYPTION_FAILED;
					} else {
						// Perform the password update transaction
						rc = PerformPwdUpdateTxn(oldPwdBuffer, newPwdBuffer);
					}
				}
			}
		} else
			Trace.trPrintf(Trace.SESSION, this, method, "Bad parameters passed in");

		Trace.trExit(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * Update a current password to a new password
	 * 
	 * @param admin
	 *            Specifies the administrator UserId
	 * @param oldPassword
	 *            Specifies the current password for the administrator
	 * @param newPassword
	 *            Specifies the new password for the administrator
	 * @param server
	 *            Specifies the IP address or host name of the target server
	 * @param port
	 *            specifies the port to use
	 * 
	 * @return the result code
	 */
	public int updatePassword(String admin, String oldPassword, String newPassword, String server, int port) {
		final String method = "updatePassword";
		Trace.trEntry(Trace.SESSION, this, method);

		int rc = UpdatePassword(admin, oldPassword, newPassword, server, port, PORT_TYPE.TCP);

		Trace.trEntry(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * Update a current password to a new password over an SSL connection
	 * 
	 * @param admin
	 *            Specifies the administrator UserId
	 * @param oldPassword
	 *            Specifies the current password for the administrator
	 * @param newPassword
	 *            Specifies the new password for the administrator
	 * @param server
	 *            Specifies the IP address or host name of the target server
	 * @param port
	 *            specifies the port to use
	 * 
	 * @return the result code
	 */
	public int updatePasswordSSL(String admin, String oldPassword, String newPassword, String server, int port) {
		final String method = "updatePasswordSSL";
		Trace.trEntry(Trace.SESSION, this, method);

		int rc = UpdatePassword(admin, oldPassword, newPassword, server, port, PORT_TYPE.SSL);

		Trace.trEntry(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * Gets the server date, time and Greenwich Mean Time (GMT)
	 * 
	 * @return the result code
	 */
	public int performTimeQuery() {
		final String method = "performTimeQuery";
		Trace.trEntry(Trace.SESSION, this, method);

		// send the verb
		int rc = sendVerb(new VerbTimeQry());

		if (rc == TSMAPI_RC_OK) {
			Verb verb = receiveVerb(VERB_TIMEQRYRESP);

			if (verb == null) {
				// A bad RC, we're outta here
				rc = _receiveRC;
			} else {
				SaveServerTimeInfo((VerbTimeQryResp) verb);
			}
		}

		// A failed time query signs the session off, although the socket stays open.
		if (rc != TSMAPI_RC_OK)
			logoff();

		Trace.trExit(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * close the connection
	 */
	public void closeConnection() {
		// Signs off before the socket is closed; afterwards all session state is nulled, so
		// getServerInfo and getDsmSessionInfo return null until the next connection.
		logoff();

		if (_session != null) {
			_session.closeConnection();
		}

		_session = null;
		_serverInfo = null;
		_dsmSessInfo = null;
		_authHandler = null;
		_isSignedOn = false;
		_authOption = AUTH_OFF;
        _trustStoreName = null;
	}

	/**
	 * identify server<br>
	 * This is helper method to initialize the server<br>
	 * No user id required to provide the information needed to perform an API logon.<br>
	 * 
	 * @param server
	 *            specifies the server
	 * @param port
	 *            specifies the port to use
	 * @param portType
	 *            specifies whether a plain or an SSL connection is used
	 * 
	 * @return the result code
	 */
	private int StartIdentify(String server, int port, PORT_TYPE portType) {
		final String method = "StartIdentify";
		int rc = TSMAPI_RC_OK;
		Trace.trEntry(Trace.SESSION, this, method);

		_sessionType = CLIENT_ADMINISTRATIVE;
		if ((rc = checkStringParam(server)) != TSMAPI_RC_OK) {
			Trace.trPrintf(Trace.SESSION, this, method, "Bad parameters passed in");
		} else {
			// establish the session
			_session = new Session(server, port, portType, _trustStoreName);
			if (_session == null) {
				rc = TSMAPI_RC_OUTOFMEMORY;
			} else
				rc = _session.getLastError();

			if (rc != TSMAPI_RC_OK) {
				Trace.trPrintf(Trace.SESSION, this, method, "Session create failed");
			}
		}

		if (rc == TSMAPI_RC_OK) {
			rc = IdentifySession();
		}

		if (rc == TSMAPI_RC_OK) {
			if (!_serverInfo.testBit(TROKEN_FORMATS_SUPPORTED)) {
				rc = TSMAPI_RC_UNSUPPORTED_SERVER;
			} else if (_serverInfo.getServVersion() <= 5 && _serverInfo.getServRelease() < 3) {
				// TSMAPI applications are supported with 5.3+ servers only
				rc = TSMAPI_RC_UNSUPPORTED_SERVER;
			}
		}

		// Any failure here tears down the half-built session, so callers do not need to clean up.
		if (rc != TSMAPI_RC_OK)
			endIdentify();

		Trace.trExit(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * identify server<br>
	 * This is helper method to initialize the server<br>
	 * No user id required to provide the information needed to perform an API logon.<br>
	 * 
	 * @param server
	 *            specifies the server
	 * @param port
	 *            specifies the port to use
	 * 
	 * @return the result code
	 */
	public int startIdentify(String server, int port) {
		final String method = "startIdentify";
		Trace.trEntry(Trace.SESSION, this, method);

		int rc = StartIdentify(server, port, PORT_TYPE.TCP);

		Trace.trEntry(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}
	
    /**
     * identify server over an SSL connection<br>
     * This is helper method to initialize the server<br>
     * No user id required to provide the information needed to perform an API logon.<br>
     * 
     * @param server
     *            specifies the server
     * @param port
     *            specifies the port to use
     * 
     * @return the result code
     */
    public int startSSLIdentify(String server, int port) {
        final String method = "startSSLIdentify";
        Trace.trEntry(Trace.SESSION, this, method);

        int rc = StartIdentify(server, port, PORT_TYPE.SSL);

        Trace.trEntry(Trace.SESSION, this, method, "rc: " + rc);
        return rc;
    }

	/**
	 * end identify<br>
	 * helper function to reset state after identify
	 */
	public void endIdentify() {
		// Unlike closeConnection, this sends no sign-off and keeps the auth handler and trust
		// store name.
		if (_session != null) {
			_session.closeConnection();
		}

		_session = null;
		_serverInfo = null;
		_dsmSessInfo = null;
		_isSignedOn = false;
		_authOption = AUTH_OFF;
	}

	/**
	 * establish session with server
	 * 
	 * @param admin
	 *            the admin id
	 * @param password
	 *            the admin password
	 * @param server
	 *            server name or ip address
	 * @param port
	 *            the server port
	 * @param portType
	 *            specifies whether a plain or an SSL connection is used
	 * @return result code
	 */
	private int EstablishServerSession(String admin, String password, String server, int port, PORT_TYPE portType) {
		final String method = "EstablishServerSession";
		int rc = TSMAPI_RC_OK;
		Trace.trEntry(Trace.SESSION, this, method);

		_session = new Session(server, port, portType, _trustStoreName, _extendedTimeout);
		if (_session == null) {
			Trace.trPrintf(Trace.SESSION, this, method, "Session create failed");
			rc = TSMAPI_RC_OUTOFMEMORY; // Out of Memory
		} else
			rc = _session.getLastError();

		if (rc == TSMAPI_RC_OK) {
			rc = IdentifySession();
			if (rc == TSMAPI_RC_OK) {
				// Make sure that the server can support an API connection
				if (!_serverInfo.testBit(TROKEN_FORMATS_SUPPORTED)) {
					// TSMAPI clients not supported by this server
					Trace.trPrintf(Trace.SESSION, this, method, "NO XML support");
					rc = TSMAPI_RC_UNSUPPORTED_SERVER;
				}
				// if server version lower than V5R3 client connection is not supported
				if (_serverInfo.getServVersion() <= 5 && _serverInfo.getServRelease() < 3) {
					rc = TSMAPI_RC_UNSUPPORTED_SERVER;
				}
			}
		}

		if (rc == TSMAPI_RC_OK) {
			// Signon the session
			rc = SignOnSession(admin, _sessionType);
		}

		// With simple authentication the password goes to the server as plain ASCII bytes; every
		// other option goes through the local authentication exchange.
		if (rc == TSMAPI_RC_OK) {
			if (getAuthenticationOpt() != AUTH_SIMPLE)
				rc = DoLocalAuthen(password);
			else
				rc = DoSimpleAuthen(password);
		}

		Trace.trExit(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * identify session
	 * 
	 * @return the result code
	 */
	private int IdentifySession() {
		final String method = "IdentifySession";
		Trace.trEntry(Trace.SESSION, this, method);

		int rc = sendVerb(new VerbIdentify());
		if (rc == TSMAPI_RC_OK) {
			Verb verb = receiveVerb(VERB_IDENTIFYRESP);

			// After a receive failure the sign-off is sent only if already signed on; during
			// identify it normally sends nothing.
			if (verb == null) {
				// A bad RC, we're outta here
				logoff();
				rc = _receiveRC;
			} else {
				_serverInfo = InitServerInfo((VerbIdentifyResp) verb);
				if (_serverInfo == null) {
					rc = TSMAPI_RC_INTERNAL_ERROR;
				} else
					_serverCharSet = _serverInfo.getCharSet();
			}
		}

		Trace.trExit(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * signon session
	 * 
	 * @param adminID
	 *            the admin id
	 * @param sessionType
	 *            the session type
	 * @return the result code
	 */
	private int SignOnSession(String adminID, short sessionType) {
		final String method = "SignOnSession";
		FunctionBitMap funcMap = new FunctionBitMap();
		// These are one-byte arrays so they can be converted in place together with the other
		// fields.
		final byte[] anyMatch = new byte[] { '*' };
		final byte[] exactMatch = new byte[] { '?' };
		byte[] admin = null;
		byte[] platform = null;
		int rc = TSMAPI_RC_OK;
		Trace.trEntry(Trace.SESSION, this, method);

		try {
			// The admin id is uppercased with a fixed English locale, so locale-specific case
			// rules do not change the id sent on the wire.
			admin = adminID.toUpperCase(Locale.ENGLISH).getBytes("ASCII");
			platform = _platform.getBytes("ASCII");

			// Non-ASCII servers expect EBCDIC, so the admin id, the platform and the two match
			// characters are converted in place.
			if (_serverInfo.getCharSet() != ASCII) {
				// convert data to EBCDIC before using it on the wire
				DCommUtils.cvtCharSet(ASCII, EBCDIC, admin);
				DCommUtils.cvtCharSet(ASCII, EBCDIC, platform);
				DCommUtils.cvtCharSet(ASCII, EBCDIC, anyMatch);
				DCommUtils.cvtCharSet(ASCII, EBCDIC, exactMatch);
			}
		} catch (UnsupportedEncodingException uee) {
			Trace.trFFDC(Trace.SESSION, this, method, "Convert of platform to ASCII failed");
			Trace.trFFDC(Trace.SESSION, this, method, uee);
			rc = TSMAPI_RC_ENCRYPTION_FAILED;
		}

		// Create the signon verb
		if (rc == TSMAPI_RC_OK) {
			// Servers that report formatted output support get the express tables, chosen by the
			// trust setting, instead of the enterprise tables.
			if (_serverInfo.testBit(FORMATTED_OUTPUT_SUPPORTED)) {
				Trace.trPrintf(Trace.SESSION, this, method, "Express server. Trust is " + _trusted);

				// Set up the trusted verb if trust specified
				// otherwise use normal admin verb (lower capabilities)
				funcMap.setMapWithTable(_trusted ? expressTrustedCapabilityTable : expressCapabilityTable);
			} else {
				// server supports AES
				if (_useAES) {
					if (_serverInfo.testBit(NEW_PASSWORD_FORMATS_SUPPORTED)) {
						Trace.trPrintf(Trace.SESSION, this, method, "6.3.3+ Enterprise server with Complex Password");
						// Use the capability table which contains the new password format support.
						funcMap.setMapWithTable(cpCapabilityTable);
					} else {
						Trace.trPrintf(Trace.SESSION, this, method, "6.3+ Enterprise server with AES");
						funcMap.setMapWithTable(aesCapabilityTable);
					}
				} else {
					Trace.trPrintf(Trace.SESSION, this, method, "Enterprise server");
					funcMap.setMapWithTable(clientCapabilityTable);
				}

			}

			VerbSignOn signOn = new VerbSignOn(admin, platform, sessionType, createLangField(), funcMap.getBytes(), anyMatch[0], exactMatch[0]);

			// Clear the signon flag
			_isSignedOn = false;

			// Send the signon request
			rc = sendVerb(signOn);
			if (rc == TSMAPI_RC_OK) {
				Verb verb = receiveVerb(VERB_SIGNONRESP);

				if (verb == null) {
					// A bad RC, we're outta here
					rc = _receiveRC;
				} else {
					_dsmSessInfo = InitDsmSessionInfo((VerbSignOnResp) verb);

					if (_dsmSessInfo == null) {
						rc = TSMAPI_RC_INTERNAL_ERROR;
					} else {
						int resultCode = _dsmSessInfo.getResultCode();

						if (resultCode != DSM_SIGNON_SUCCESSFUL) {
							Trace.trPrintf(Trace.SESSION, this, method, "Sign-on rejected");
							// A rejected sign-on result code is shifted by 351 into the API
							// return-code range; for example a server result of 2 is returned as
							// 353.
							rc = resultCode + 351;
						} else {
							_authOption = _dsmSessInfo.getAuthentication();
							_isSignedOn = true;
						}
					}
				}
			}
		}

		Trace.trExit(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * Authenticate session
	 * 
	 * @param password
	 *            admin password
	 * @return tsm error code<br>
	 */
	private int AuthenticateSession(String password) {
		final String method = "AuthenticateSession";
		byte[] authMsg2;
		Verb verb = null;
		int rc = TSMAPI_RC_ENCRYPTION_FAILED; // encryption failure

		int keySize = _authHandler.getKeySize();
		Trace.trEntry(Trace.SESSION, this, method, "keySize: " + keySize);

		// encrypt the password
		byte[] authMsg = _authHandler.encryptAuthMsg(password);

		// send the authorization message
		if (authMsg == null) {
			Trace.trPrintf(Trace.SESSION, this, method, "Can't encrypt authorization message");
		} else {
			// Send the authorization message
			rc = sendVerb(new VerbSignOnAuth(authMsg));

			if (rc == TSMAPI_RC_OK) {
				verb = receiveVerb(VERB_SIGNONAUTH2);
				if (verb == null) {
					rc = _receiveRC;
				}
			}

			if (rc == TSMAPI_RC_OK) {
				// Extract the authorization message from the verb data
				authMsg2 = ExtractAuthMsg2(verb);

				if (authMsg2 == null) {
					Trace.trPrintf(Trace.SESSION, this, method, "Can't extract authorization message 2");
					rc = TSMAPI_RC_INTERNAL_ERROR;
				} else {
					// Process the authorization message
					byte[] yToken = _authHandler.processAuthMsg2(authMsg2);

					if (yToken == null) {
						Trace.trPrintf(Trace.SESSION, this, method, "Auth message 2 processing failed");
						rc = TSMAPI_RC_ENCRYPTION_FAILED;
					} else {
						rc = sendVerb(new VerbSignOnAuth(yToken));
						if (rc != TSMAPI_RC_OK) {
							Trace.trPrintf(Trace.SESSION, this, method, "sendRC: " + rc);
						} else {
							// Only the first keySize bytes of the two validation tokens are
							// compared, so both tokens must be at least keySize bytes long.
							if (!compareKeys(_authHandler.getValToken(), _authHandler.getValToken2(), keySize)) {
								rc = TSMAPI_RC_IDENTITY_PROOF_FAILED;
							}
						}
					}
				}
			}
		}

		Trace.trExit(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * Extract the Authorization Message from the verb data
	 * 
	 * @param verb
	 *            the received verb
	 * 
	 * @return if success an array of the authorization message bytes otherwise null if a tsm error occurs
	 */
	private byte[] ExtractAuthMsg2(Verb verb) {
		final String method = "ExtractAuthMsg2";
		byte[] authMsg2 = null;
		int rc = TSMAPI_RC_OK;
		Trace.trEntry(Trace.SESSION, this, method);

		VByteArray bytes = new VByteArray((verb.getVerb(false)));
		if (bytes == null) {
			Trace.trPrintf(Trace.SESSION, this, method, "Verb data corrupted");
			rc = TSMAPI_RC_INTERNAL_ERROR;
		} else {
			byte[] receivedMsg = bytes.getBytes();

			rc = checkBufferParam(receivedMsg);
			if (rc != TSMAPI_RC_OK) {
				Trace.trPrintf(Trace.SESSION, this, method, "Verb data corrupted");
				rc = TSMAPI_RC_INTERNAL_ERROR;
			} else {
				VChar elem = (VChar) verb.getElement(0);

				if (elem == null) {
					Trace.trPrintf(Trace.SESSION, this, method, "Verb element list corrupted");
					rc = TSMAPI_RC_INTERNAL_ERROR;
				} else {
					authMsg2 = (elem).getContent();
				}
			}
		}

		Trace.trExit(Trace.SESSION, this, method, "rc: " + rc);
		return authMsg2;
	}

	/**
	 * perform local authentication
	 * 
	 * @param password
	 *            admin password
	 * @return int result code
	 */
	private int DoLocalAuthen(String password) {
		final String method = "DoLocalAuthen";
		int rc = TSMAPI_RC_OK;
		Trace.trEntry(Trace.SESSION, this, method);

		// The key exchange runs only when authentication is on; when it is off the method goes
		// straight to reading the sign-on status verb.
		if (getAuthenticationOpt() == AUTH_ON) {
			Trace.trPrintf(Trace.SESSION, this, method, "_serverCharSet: " + _serverCharSet);
			// create and initialize the authentication handler
			_authHandler = new AuthenticationHandler(_serverCharSet, _serverInfo.getServAuthType());

			if (_authHandler == null) {
				Trace.trPrintf(Trace.SESSION, this, method, "Create auth handler falied");
				rc = TSMAPI_RC_ENCRYPTION_FAILED;
			} else {
				rc = AuthenticateSession(password);
			}
		}

		// The server sends the sign-on status verb after the key exchange, and also when no
		// exchange was needed, so it must always be read here.
		if (rc == TSMAPI_RC_OK) {
			// If we are still OK then we did a successful Authorization-Verbs
			// negotiation between the client and the server
			// and now we receive the verb with the sign-on status.
			Verb verb = receiveVerb(VERB_SIGNONRESP2);

			if (verb == null) {
				rc = _receiveRC;
			} else {
				OneByteInt element = (OneByteInt) verb.getElement(1);
				if (element == null) {
					Trace.trPrintf(Trace.SESSION, this, method, "Invalid element list in verb");
					rc = TSMAPI_RC_INTERNAL_ERROR; // tsm error
				} else {
					int resultCode = element.getInt();

					if (resultCode != AUTH_SUCCESS) {
						Trace.trPrintf(Trace.SESSION, this, method, "session authentication failed");
						if (resultCode == AUTH_ID_LOCKED)
							rc = TSMAPI_RC_ACCOUNT_LOCKED;
						else if (resultCode == AUTH_PASSWORD_EXPIRED)
							rc = TSMAPI_RC_EXPIRED_PASSWORD;
						else
							rc = TSMAPI_RC_IDENTITY_PROOF_FAILED; // wrong password
					}
				}
			}
		}

		Trace.trExit(Trace.SESSION, this, method, "rc:" + rc);
		return rc;
	}

	/**
	 * perform a simple authentication
	 * 
	 * @param password
	 *            plain-text password
	 * @return tsm api error code
	 */
	private int DoSimpleAuthen(String password) {
		final String method = "DoSimpleAuthen";
		int rc = TSMAPI_RC_OK;
		Trace.trEntry(Trace.SESSION, this, method);

		byte[] pwd = null;
		if (password != null && password.length() > 0) {
			try {
				pwd = password.getBytes("ASCII");
				VerbSignOnSimpleAuth signOnSimpleAuth = new VerbSignOnSimpleAuth(pwd);
				rc = sendVerb(signOnSimpleAuth);
				if (rc == TSMAPI_RC_OK) {
					Verb verb = receiveVerb(VERB_SIGNONRESP5);

					if (verb == null) {
						rc = _receiveRC;
					} else {
						// The result code of the simple sign-on response is element 3; in the
						// response read after the key exchange it is element 1.
						OneByteInt element = (OneByteInt) verb.getElement(3);
						if (element == null) {
							Trace.trPrintf(Trace.SESSION, this, method, "Invalid element list in verb");
							rc = TSMAPI_RC_INTERNAL_ERROR; // tsm error
						} else {
							int resultCode = element.getInt();
							if (resultCode != AUTH_SUCCESS) {
								Trace.trPrintf(Trace.SESSION, this, method, "session authentication failed");
								if (resultCode == AUTH_ID_LOCKED)
									rc = TSMAPI_RC_ACCOUNT_LOCKED;
								else if (resultCode == AUTH_PASSWORD_EXPIRED)
									rc = TSMAPI_RC_EXPIRED_PASSWORD;
								else if (resultCode == AUTH_EXPIRED_LDAP) // expired ldap password. same as AUTH_PASSWORD_EXPIRED,
																			// but change would be done on the ldap server.
									rc = 218;
								else if (resultCode == AUTH_PW_EXP_WARN) // password will expire soon
								{
									// A warning result stores the remaining days in the server
									// info and becomes TSMAPI_RC_PWEXPIRE_SOON only if that
									// element could be read.
									rc = GetDaysTillPasswordExp(verb);
									if (rc == TSMAPI_RC_OK)
										rc = TSMAPI_RC_PWEXPIRE_SOON;
								} else if (resultCode == AUTH_LOCKED_LDAP)
									rc = 220;
								else
									rc = TSMAPI_RC_IDENTITY_PROOF_FAILED; // wrong password
							}
						}
					}
				}
			}

			catch (UnsupportedEncodingException uee) {
				// The return code stays OK after this failure, because rc is not changed in the
				// catch.
				Trace.trFFDC(Trace.FLAG_FFDC, this, method, "failed to convert the password");
				Trace.trFFDC(Trace.FLAG_FFDC, this, method, uee);
			}
		} else
			rc = TSMAPI_RC_NULL_PTR;

		Trace.trExit(Trace.SESSION, this, method, "rc:" + rc);
		return rc;
	}

	/**
	 * send administrator command
	 * 
	 * @param command
	 *            administrator command
	 * @param impliedCommit
	 *            <code>true</code> if command should use implied commit
	 * @param confirmation
	 *            confirmation flag passed to the server with the command
	 * @throws RcException
	 *             for any error
	 */
	private void SendAdminCommand(String command, boolean impliedCommit, boolean confirmation) throws RcException {
		final String method = "SendAdminCommand";
		int rc = TSMAPI_RC_OK;
		Trace.trEntry(Trace.SESSION, this, method);

		rc = checkStringParam(command);
		if (rc != TSMAPI_RC_OK) {
			throw new RcException(rc, this, method, "parameter 'command' not valid, rc: " + rc);
		}

		try {
			// always send command in UTF-8 encoding
			byte[] cmdBuffer = command.getBytes("UTF-8");

			// With authentication on, the command is encrypted with the session keys set up during
			// sign-on, so _authHandler must already exist here.
			if (getAuthenticationOpt() == AUTH_ON) {
				cmdBuffer = _authHandler.encryptData(cmdBuffer);
				if (cmdBuffer == null) {
					throw new RcException(TSMAPI_RC_ENCRYPTION_FAILED, this, method, "failed to encrypt admin command");
				}
			}

			rc = sendVerb(new VerbAdmCmd(cmdBuffer, impliedCommit, confirmation));
			if (rc != TSMAPI_RC_OK) {
				throw new RcException(rc, this, method, "failed to send admin command");
			}
		} catch (UnsupportedEncodingException uee) {
			Trace.trFFDC(Trace.SESSION, this, method, uee);
			throw new RcException(TSMAPI_RC_ENCRYPTION_FAILED, this, method, "");
		}

		Trace.trExit(Trace.SESSION, this, method, "Command Sent.");
		return;
	}

	/**
	 * logoff from the session
	 */
	private void logoff() {
		final String method = "logoff";
		int rc = TSMAPI_RC_OK;
		Trace.trEntry(Trace.SESSION, this, method);

		// The sign-off verb is sent only while signed on, so calling this twice or before sign-on
		// sends nothing.
		if (_session != null && isSignedOn()) {
			// send signoff verb
			rc = sendVerb(new VerbSignOff());
		} else
			Trace.trPrintf(Trace.SESSION, this, method, "Already logged off");

		Trace.trExit(Trace.SESSION, this, method, "rc: " + rc);
		return;
	}

	private int pingServer() {
		int rc = sendVerb(new VerbPing());
		if (rc == TSMAPI_RC_OK) {
			Verb verb = receiveVerb(VERB_PINGRESP);
			if (verb == null) {
				rc = _receiveRC;
			}
		}
		return rc;
	}

	/**
	 * send verb to server
	 * 
	 * @param verb
	 *            a verb
	 * @return result code
	 */
	private int sendVerb(Verb verb) {
		final String method = "sendVerb";
		int rc = TSMAPI_RC_COMMUNICATION_ERROR; // comm error
		Trace.trEntry(Trace.SESSION, this, method, "verb: " + verb.getVerbCode());
		if (_session == null) {
			Trace.trPrintf(Trace.SESSION, this, method, "Invalid session");
		} else {
			rc = _session.sendVerb(verb);
			if (rc != TSMAPI_RC_OK)
				Trace.trPrintf(Trace.SESSION, this, method, "Send Failed: " + ApiUtils.getVerbType(verb));
		}
		Trace.trExit(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * receive verb from server
	 * 
	 * @param verbCode
	 *            expected verb
	 * @return the verb or null if error
	 */
	private Verb receiveVerb(int verbCode) {
		final String method = "receiveVerb";
		Verb verb = null;
		Trace.trEntry(Trace.SESSION, this, method, "expectedVerb: " + verbCode);
		// Each receive resets _receiveRC, so callers must read it right after a null return and
		// before any other receive overwrites it.
		_receiveRC = TSMAPI_RC_OK;
		if (_session == null) {
			Trace.trPrintf(Trace.SESSION, this, method, "Invalid session");
			_receiveRC = TSMAPI_RC_COMMUNICATION_ERROR; // comm error
		} else {
			verb = _session.receiveVerb();
			if (verb == null) {
				// No data received.
				Trace.trPrintf(Trace.SESSION, this, method, "NO verb received");
				_receiveRC = _session.getLastError();
				// A session error of 205 from a failed read is reported as a communication error,
				// so that 205 keeps meaning only that a verb arrived with an unexpected code.
				if (_receiveRC == 205)
					_receiveRC = TSMAPI_RC_COMMUNICATION_ERROR;
			} else if (verb.getVerbCode() != verbCode) {
				// The verb arrived but is not the one the caller asked for; the verb is dropped
				// and the caller sees null with 205 in _receiveRC.
				_receiveRC = 205;
				Trace.trPrintf(Trace.SESSION, this, method, "Wrong verb: " + verb.getVerbCode());
				verb = null;
			}
		}
		Trace.trExit(Trace.SESSION, this, method, "rc: " + _receiveRC);
		return verb;
	}

	/**
	 * Perform the password update transaction.
	 * 
	 * @param oldPassword
	 *            the old password
	 * @param newPassword
	 *            the new password
	 * @return return code
	 */
	private int PerformPwdUpdateTxn(byte[] oldPassword, byte[] newPassword) {
		final String method = "PerformPwdUpdateTxn";
		int rc;
		Trace.trEntry(Trace.SESSION, this, method);

		// Start the transaction
		rc = sendVerb(new VerbBeginTxn());
		// Send the update verb
		if (rc == TSMAPI_RC_OK) {
			rc = sendVerb(new VerbVerUpd(oldPassword, newPassword));
		}

		// Perform the terminate transaction dance
		if (rc == TSMAPI_RC_OK) {
            // The end-transaction verb and its expected reply depend on whether the server
            // reported support for the new password formats.
            if (_serverInfo.testBit(NEW_PASSWORD_FORMATS_SUPPORTED)) {
                rc = EndTxn(VERB_ENDTXNENH);
            } else {
                rc = EndTxn(VERB_SETPASSRESP);
            }
		}

		Trace.trExit(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * Prepare the password for use on the wire. For server authentication the password is uppercased, converted to EBCDIC
	 * if the server is not ASCII and encrypted; for LDAP authentication the plain bytes are used.
	 * 
	 * @param password
	 *            the password
	 * @return byte array containing the password in the needed format
	 */
	private byte[] PreparePwd(String password) {
		final String method = "PreparePwd";
		Trace.trEntry(Trace.SESSION, this, method);

		byte[] pwdBuffer;

		// The server-authentication path uppercases the password, converts it to EBCDIC for
		// non-ASCII servers and encrypts it with the session keys when authentication is on; the
		// simple path sends the bytes unchanged in the platform default charset.
		if (getAuthenticationOpt() != AUTH_SIMPLE) {
			Trace.trPrintf(Trace.SESSION, this, method, "Prepare the password for TSM server authen.");
			String pwd = password.toUpperCase(Locale.ENGLISH);
			pwdBuffer = pwd.getBytes();
			if (_serverInfo.getCharSet() != ASCII) {
				DCommUtils.cvtCharSet(ASCII, EBCDIC, pwdBuffer);
			}
			if (getAuthenticationOpt() == AUTH_ON)
				pwdBuffer = _authHandler.encryptData(pwdBuffer);
		} else {
			Trace.trPrintf(Trace.SESSION, this, method, "Prepare the password for LDAP authen.");
			pwdBuffer = password.getBytes();
		}

		if (pwdBuffer == null) {
			Trace.trPrintf(Trace.SESSION, this, method, "Encrypt password failed");
		}

		Trace.trExit(Trace.SESSION, this, method, "pwdBuffer: " + pwdBuffer);
		return pwdBuffer;
	}

	/**
	 * Create the lang field used in the signon
	 * 
	 * @return the created byte array
	 */
	private byte[] createLangField() {
		// The array has 16 bytes; only the first 11 are set and the rest stay zero.
		byte[] lang = new byte[16];
		lang[0] = 24;
		lang[1] = 3;
		lang[2] = 1;
		lang[3] = 1;
		lang[4] = 3;
		lang[5] = 3;
		lang[6] = 44;
		lang[7] = 46;
		lang[8] = 1;
		lang[9] = 1;
		lang[10] = 1;
		return lang;
	}

	/**
	 * compares two byte arrays from position 0 for a given count
	 * 
	 * @param first
	 *            first byte array
	 * @param second
	 *            second byte array
	 * @param length
	 *            count of bytes to process
	 * @return <code>true</code> if the buffer is equal for the given bytes
	 */
	private boolean compareKeys(byte[] first, byte[] second, int length) {
		final String method = "compareKeys";
		boolean compares = true;
		Trace.trEntry(Trace.SESSION, this, method, "length: " + length);
		// The loop stops at the first differing byte, and a length of zero makes any two arrays
		// compare equal.
		for (int i = 0; i < length && compares; i++) {
			if (first[i] != second[i]) {
				compares = false;
			}
		}
		Trace.trExit(Trace.SESSION, this, method, "compares: " + compares);
		return compares;
	}

	/**
	 * Return the sign-on status of a session
	 * 
	 * @return the sign-on status
	 */
	private boolean isSignedOn() {
		return _isSignedOn;
	}

	/**
	 * Return the authentication option
	 * 
	 * @return the session authentication option on/off/simple
	 */
	private int getAuthenticationOpt() {
		return _authOption;
	}

	/**
	 * Build the session information from the sign-on response.
	 * 
	 * @param v
	 *            the sign-on response verb
	 * @return the session information or null if the verb is corrupted
	 */
	private DsmSessionInfo InitDsmSessionInfo(VerbSignOnResp v) {
		final String method = "InitDsmSessionInfo";
		DsmSessionInfo sessionInfo = null;
		byte[] platform = null;

		Trace.trEntry(Trace.SESSION, this, method);

		try {
			// Any missing element shows up as a NullPointerException, which is caught below and
			// turned into a null result.
			short resultCode = (short) ((OneByteInt) v.getElement(1)).getInt();
			Trace.trPrintf(Trace.SESSION, this, method, "resultCode: " + resultCode);
			sessionInfo = new DsmSessionInfo(resultCode);

			// Only a successful sign-on carries the remaining elements, so on failure only the
			// result code is filled in.
			if (resultCode == DSM_SIGNON_SUCCESSFUL) {
				// Get the platform
				platform = ((VChar) v.getElement(0)).getContent();
				if (_serverCharSet != ASCII)
					DCommUtils.cvtCharSet(EBCDIC, ASCII, platform);
				sessionInfo.setPlatform(new String(platform));

				// get the registration method
				sessionInfo.setRegMethod((short) ((OneByteInt) v.getElement(2)).getInt());

				// get the compression option
				sessionInfo.setCompression((short) ((OneByteInt) v.getElement(3)).getInt());

				// get the encryption option
				sessionInfo.setEncryption((short) ((OneByteInt) v.getElement(4)).getInt());

				// get the archive deletion option
				sessionInfo.setArchDel((short) ((OneByteInt) v.getElement(5)).getInt());

				// get the backup deletion option
				sessionInfo.setBackDel((short) ((OneByteInt) v.getElement(6)).getInt());

				// get the disaster backup deletion option
				sessionInfo.setDisasterBackDel((short) ((OneByteInt) v.getElement(7)).getInt());

				// get the autentication option
				sessionInfo.setAuthentication((short) ((OneByteInt) v.getElement(8)).getInt());

				// get the transaction group limit
				sessionInfo.setTxnGroupLimit(((TwoByteInt) v.getElement(9)).getInt());
			}
		} catch (NullPointerException e) {
			Trace.trFFDC(Trace.SESSION, this, method, "Verb element list corrupted");
			sessionInfo = null;
		}

		Trace.trExit(Trace.SESSION, this, method);
		return sessionInfo;
	}

	/**
	 * Build the server information from the identify response.
	 * 
	 * @param verb
	 *            the identify response verb
	 * @return the server information or null if the verb is corrupted
	 */
	private ServerInfo InitServerInfo(VerbIdentifyResp verb) {
		final String method = "InitServerInfo";
		ServerInfo info = new ServerInfo();
		int serverCharSet = -1;

		Trace.trEntry(Trace.SESSION, this, method);

		try {
			// A missing element throws NullPointerException, which is caught below and makes the
			// method return null.
			info.setProtocolVer(((OneByteInt) verb.getElement(0)).getInt());
			// Remember the character set
			serverCharSet = ((OneByteInt) verb.getElement(1)).getInt();
			info.setCharSet(serverCharSet);
			info.setServDateTime(((VDate) verb.getElement(2)).toDate());

			// Now process the strings
			byte[] name = ((VChar) verb.getElement(3)).getContent();
			byte[] platform = ((VChar) verb.getElement(4)).getContent();
			if (serverCharSet != ASCII) {
				DCommUtils.cvtCharSet(EBCDIC, ASCII, name);
				DCommUtils.cvtCharSet(EBCDIC, ASCII, platform);
			}
			info.setServName(new String(name));
			info.setServPlatform(new String(platform));

			// Get the version, release, level and sublevel data
			info.setServVersion(((TwoByteInt) verb.getElement(5)).getInt());
			info.setServRelease(((TwoByteInt) verb.getElement(6)).getInt());
			info.setServLevel(((TwoByteInt) verb.getElement(7)).getInt());
			info.setServSubLevel(((TwoByteInt) verb.getElement(8)).getInt());

			 // get the function capabilities
            FunctionBitMap funcMap = new FunctionBitMap();
			funcMap.setMap(verb.getElement(9).getBytes());
			info.setFuncMap(funcMap);
	
			// get the authentication type
            int authType = AuthenticationHandler.getServAuthType(info);
			// The AES key type sets _useAES, which later picks the capability table sent at
			// sign-on.
			if (authType == KEYTYPE_AES_CBC_128_HMAC_SHA256) {
				_useAES = true;
			} else {
				_useAES = false;
			}
			info.setServAuthType(authType);
		} catch (NullPointerException e) {
			Trace.trFFDC(Trace.SESSION, this, method, "verb element list corrupted");
			info = null;
		}
		Trace.trExit(Trace.SESSION, this, method, "ServerInfo: " + info);
		return info;
	}

	/**
	 * Save the server date and GMT date from the time query response.
	 * 
	 * @param verb
	 *            the time query response verb
	 */
	private void SaveServerTimeInfo(VerbTimeQryResp verb) {
		final String method = "SaveServerTimeInfo";
		Trace.trEntry(Trace.SESSION, this, method);

		try {
			VDate srvDate = (VDate) verb.getElement(0);
			VDate gmtDate = (VDate) verb.getElement(1);
			_serverInfo.setServDateTime(srvDate.toDate());
			_serverInfo.setServGmtDateTime(gmtDate.toDate());
		} catch (NullPointerException e) {
			Trace.trFFDC(Trace.SESSION, this, method, "verb element list corrupted");
		}

		Trace.trExit(Trace.SESSION, this, method);

		return;
	}

	private int checkPwdParam(String paramPwd) {
		// Empty or null passwords are rejected, and passwords longer than 64 characters are
		// rejected too.
		if ((null == paramPwd) || (0 >= paramPwd.length()))
			return TSMAPI_RC_NULL_PTR;

		if (64 < paramPwd.length())
			return TSMAPI_RC_INVALID_PASSWORD_LEN;

		return TSMAPI_RC_OK;
	}

	private int checkStringParam(String param) {
		int rc = TSMAPI_RC_OK;
		// A null or empty string is reported as TSMAPI_RC_NULL_PTR.
		if ((null == param) || (0 >= param.length()))
			rc = TSMAPI_RC_NULL_PTR;
		return rc;
	}

	private int checkBufferParam(byte[] param) {
		if ((null == param) || (0 >= param.length))
			return TSMAPI_RC_NULL_PTR;
		return TSMAPI_RC_OK;
	}

	/*
	 * Retrieve the number of days until password expires and store it in the server info
	 */
	private int GetDaysTillPasswordExp(Verb verb) {
		final String method = "GetDaysTillPasswordExp";
		Trace.trEntry(Trace.SESSION, this, method);
		int rc = TSMAPI_RC_OK;

		// The remaining days are read from element 6 of the simple sign-on response.
		TwoByteInt ele = (TwoByteInt) verb.getElement(6);
		if (ele == null) {
			Trace.trPrintf(Trace.SESSION, this, method, "Invalid element list in verb");
			rc = TSMAPI_RC_INTERNAL_ERROR; // tsm error
		} else {
			_serverInfo.setDaysTillPassExp(ele.getInt());
			Trace.trPrintf(Trace.SESSION, this, method, "days left until password expire: " + ele.getInt());
		}

		Trace.trExit(Trace.SESSION, this, method);
		return rc;
	}

	private int EndTxn(int verbCode) {
		final String method = "EndTxn";
		Trace.trEntry(Trace.SESSION, this, method, "verb: " + verbCode);

		// The client always votes to commit; only the server's returned vote can abort.
		byte vote = TPF_VOTE_COMMIT;
		short abortCode = 0;
		int rc = TSMAPI_RC_OK;

		// Send the endtxn
        if (verbCode == VERB_ENDTXNENH) {
            rc = sendVerb(new VerbEndTxnEnhanced(vote, abortCode));
        } else {
            // The older end-transaction verb carries the abort code as a single byte.
            rc = sendVerb(new VerbEndTxn(vote, (byte) abortCode));
        }
        
		if (rc == TSMAPI_RC_OK) {
			Verb verb = receiveVerb(verbCode);
			if (verb == null) {
				rc = _receiveRC;
			} else {
				OneByteInt element = (OneByteInt) verb.getElement(0);
				if (element == null) {
					Trace.trPrintf(Trace.SESSION, this, method, "element list invalid");
					rc = TSMAPI_RC_INTERNAL_ERROR;
				} else {
					vote = (byte) element.getInt();

					// the server aborted, get the reason code
					if (vote == VOTE_ABORT) {
						if (verbCode == VERB_ENDTXNENH) {
							TwoByteInt elem = (TwoByteInt) verb.getElement(1);
							if (elem == null) {
								Trace.trPrintf(Trace.SESSION, this, method, "element list invalid for EndTxnEnhanced verb");
								rc = TSMAPI_RC_INTERNAL_ERROR;
							} else {
								abortCode = (short) elem.getInt();
								Trace.trPrintf(Trace.SESSION, this, method, "abortReasonCode for EndTxnEnhanced verb: " + abortCode);
								rc = TSMAPI_RC_LSET_ERROR_BASE + abortCode;
							}
						} else {
							OneByteInt elem = (OneByteInt) verb.getElement(1);
							if (elem == null) {
								Trace.trPrintf(Trace.SESSION, this, method, "element list invalid for EndTxn verb");
								rc = TSMAPI_RC_INTERNAL_ERROR;
							} else {
								// The one-byte abort code is read as a signed byte, so a raw value
								// of 255 becomes -1 before it is added to the base.
								abortCode = (short) ((byte) elem.getInt());
								Trace.trPrintf(Trace.SESSION, this, method, "abortReasonCode for EndTxn verb: " + abortCode);
								rc = TSMAPI_RC_LSET_ERROR_BASE + abortCode;
							}
						}
					}
				}
			}
		}

		Trace.trExit(Trace.SESSION, this, method, "rc:" + rc);
		return rc;
	}

    /**
     * get the truststore name for SSL verification
     * 
     * @return the trust store name
     */
    public String getTrustStoreName() {
        return _trustStoreName;
    }

    /**
     * set the truststore name for SSL verification
     * 
     * @param tsName
     *            the truststore name
     */
    public void setTrustStoreName(String tsName) {
        _trustStoreName = tsName;
    }
}
