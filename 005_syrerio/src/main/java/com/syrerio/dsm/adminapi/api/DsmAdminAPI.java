package com.syrerio.dsm.adminapi.api;

import com.syrerio.dsm.adminapi.parse.ClassNameHandler;
import com.syrerio.dsm.adminapi.parse.ClassSearchHandler;
import com.syrerio.dsm.adminapi.parse.Operation;
import com.syrerio.dsm.adminapi.parse.OperationGroup;
import com.syrerio.dsm.adminapi.session.AdmResultStream;
import com.syrerio.dsm.adminapi.session.DsmSessionHandler;
import com.syrerio.dsm.adminapi.session.RcException;
import com.syrerio.dsm.adminapi.session.ServerInfo;
import com.syrerio.dsm.adminapi.session.SessConst;
import com.syrerio.dsm.adminapi.session.encryption.AesCipher;
import com.syrerio.dsm.adminapi.util.CacheManager;
import com.syrerio.dsm.adminapi.util.FilterIterator;
import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class DsmAdminAPI implements DsmRC, RC, Cloneable {

	/**
	 * Session User Id.
	 */
	private String _userName = null;

	/**
	 * Session Password.
	 */
	private String _password = null;

	/**
	 * Server TCP Address.
	 */
	private String _tcpAddress = null;

	/**
	 * Server TCP Port.
	 */
	private int _tcpPort = 0;

	private DsmSessionHandler.PORT_TYPE _portType = DsmSessionHandler.PORT_TYPE.TCP;

	private int _extendedTimeout;

	private boolean _useAlways;

	/**
	 * The session handler.
	 */
	private DsmSessionHandler _sess = null;

	/**
	 * The class name of the cached operation group.
	 */
	private String _class = null;

	/**
	 * The cached operation group.
	 */
	private OperationGroup _og = null;

	/**
	 * The command document.
	 */
	private String _cmdDoc;

	private CacheManager _cacheMgr;

	private boolean _trusted;

	private boolean _usedFromApplet;

	/**
	 * The trace facility.
	 */
	private Trace _tr = null;

	/** AES mode - registration for crypto provider. */
	private static boolean _attempedLoadAESProvider = false;

	/**
	 * truststore name
	 */
	private String _trustStoreName;
	public static final String CN_TURST_STORE_PROP_FILE_NAME = "tsm-truststore.properties";

	/**
	 * Creates an instance of the DsmAdminAPI class using the specified value to identify the root directory to use for caching the XML files.
	 * 
	 * @param path
	 *            the full path and name identifying the root directory for the cached class catalog files.
	 */
	public DsmAdminAPI(String path) {
		this(new CacheManager(path));
	}

	public DsmAdminAPI(CacheManager cacheMgr) {

		_usedFromApplet = false;
		_cacheMgr = cacheMgr;
		_trusted = false;
		_extendedTimeout = -1;
		_useAlways = false;
		_trustStoreName = null;

		// The AES provider is registered once per JVM through this static flag. The check is not
		// synchronized, so two constructors running at the same time may both load it.
		if (false == _attempedLoadAESProvider) {
			_attempedLoadAESProvider = true;
			AesCipher.loadProvider();
		}
	}

	public void setExtendedTimeout(int extendedTimeout) {
		setExtendedTimeout(extendedTimeout, false);
	}

	public void setExtendedTimeout(int extendedTimeout, boolean useAlways) {
		_extendedTimeout = extendedTimeout;
		_useAlways = useAlways;
	}

	public void setUsedFromApplet(boolean isFromApplet) {
		_usedFromApplet = isFromApplet;
	}

	public boolean isUsedFromApplet() {
		return _usedFromApplet;
	}

	private int Login(String tcpAddress, int tcpPort, String userId, String password, DsmSessionHandler.PORT_TYPE portType) {
		String method = "Login";
		Trace.trEntry(Trace.API, this, method, "port type: " + portType);

		int rc = 0;

		if ((tcpAddress == null) || (tcpAddress.length() <= 0)) {
			rc = 200;
		} else {
			if (tcpPort == 0) {
				rc = 201;
			} else {
				if ((userId == null) || (userId.length() <= 0)) {
					rc = 202;
				} else {
					if ((password == null) || (password.length() <= 0)) {
						rc = 203;
					} else {
						_sess = new DsmSessionHandler(_extendedTimeout, _useAlways);
						_sess.setTrust(_trusted);

						if (portType == DsmSessionHandler.PORT_TYPE.TCP) {
							rc = _sess.openConnection(userId, password, tcpAddress, tcpPort);
						} else {
							_sess.setTrustStoreName(_trustStoreName);
							rc = _sess.openSSLConnection(userId, password, tcpAddress, tcpPort);
						}

						// Session rc 219 still counts as logged on, so the connection details are
						// kept. The caller gets it converted to 43.
						if ((rc == 0) || (rc == 219)) {
							_tcpAddress = tcpAddress;
							_tcpPort = tcpPort;
							_portType = portType;
							_userName = userId;
							_password = password;

							if (_cacheMgr != null) {
								_cmdDoc = _cacheMgr.getCommandDocumentStr(_sess);
							} else {
								_cmdDoc = null;
							}
						}

						// Login gives back an API code from ConvertSessionRC, whose default is
						// 205, not the raw session code.
						if (rc != 0) {
							rc = ConvertSessionRC(rc);
						}
					}
				}
			}
		}

		Trace.trExit(Trace.API, this, method, "rc: " + rc);

		return rc;
	}

	/**
	 * Attempts to establish a connection with the server.
	 * 
	 * @param tcpAddress
	 *            Server TCP Address;
	 * @param tcpPort
	 *            Server TCP Port;
	 * @param userId
	 *            Session User Identification;
	 * @param password
	 *            Session Password.
	 * 
	 * @return the return code from logging on.
	 */
	public int login(String tcpAddress, int tcpPort, String userId, String password) {
		String method = "login";
		Trace.trEntry(Trace.API, this, method);
		int rc = 0;

		rc = Login(tcpAddress, tcpPort, userId, password, DsmSessionHandler.PORT_TYPE.TCP);

		Trace.trExit(Trace.API, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * Attempts to establish an SSL connection with the server.
	 * 
	 * @param tcpAddress
	 *            server TCP Address;
	 * @param tcpPort
	 *            server TCP Port;
	 * @param userId
	 *            session User Identification;
	 * @param password
	 *            session Password.
	 * 
	 * @return the return code from logging on.
	 */
	public int loginSSL(String tcpAddress, int tcpPort, String userId, String password) {
		String method = "loginSSL";
		Trace.trEntry(Trace.API, this, method);
		int rc = 0;

		rc = Login(tcpAddress, tcpPort, userId, password, DsmSessionHandler.PORT_TYPE.SSL);

		Trace.trExit(Trace.API, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * Attempts to establish a trusted connection with the server.
	 * 
	 * @param tcpAddress
	 *            Server TCP Address;
	 * @param tcpPort
	 *            Server TCP Port;
	 * @param userId
	 *            Session User Identification;
	 * @param password
	 *            Session Password.
	 * 
	 * @return the return code from logging on.
	 * 
	 */
	public int loginTrusted(String tcpAddress, int tcpPort, String userId, String password) {
		Trace.trPrintf(Trace.API, this, "loginTrusted", "Trusted session");
		// _trusted stays true for the rest of this object's life, so later plain logins are also
		// made with trust set.
		_trusted = true;

		return Login(tcpAddress, tcpPort, userId, password, DsmSessionHandler.PORT_TYPE.TCP);
	}

	/**
	 * Attempts to establish a trusted SSL connection with the server.
	 * 
	 * @param tcpAddress
	 *            server TCP Address;
	 * @param tcpPort
	 *            server TCP Port;
	 * @param userId
	 *            session User Identification;
	 * @param password
	 *            session Password.
	 * 
	 * @return the return code from logging on.
	 * 
	 */
	public int loginTrustedSSL(String tcpAddress, int tcpPort, String userId, String password) {
		Trace.trPrintf(Trace.API, this, "loginTrustedSSL", "Trusted session");
		_trusted = true;

		return Login(tcpAddress, tcpPort, userId, password, DsmSessionHandler.PORT_TYPE.SSL);
	}

	/**
	 * Special method to try to re-login for "trusted" sessions.
	 * 
	 * @return the return code from logging on.
	 */
	public int reloginTrusted() {
		Trace.trPrintf(Trace.API, this, "reloginTrusted", "trying to re-login...");

		// Relogin uses the values saved by the last successful login. Before any login they are
		// null, and Login then returns 200.
		return loginTrusted(_tcpAddress, _tcpPort, _userName, _password);
	}

	/**
	 * Special method to re-login for "trusted" sessions over SSL.
	 * 
	 * @return the return code from logging on.
	 */
	public int reloginTrustedSSL() {
		Trace.trPrintf(Trace.API, this, "reloginTrustedSSL", "trying to re-login...");

		return loginTrustedSSL(_tcpAddress, _tcpPort, _userName, _password);
	}

	private int LogonAndUpdatePassword(String tcpAddress, int tcpPort, String userId, String password, String newPassword, DsmSessionHandler.PORT_TYPE portType) {

		int rc = 0;
		String method = "LogonAndUpdatePassword";
		Trace.trEntry(Trace.API, this, method, "port type: " + portType);

		if ((tcpAddress == null) || (tcpAddress.length() <= 0)) {
			rc = 200;
		} else if (tcpPort == 0) {
			rc = 201;
		} else if ((userId == null) || (userId.length() <= 0)) {
			rc = 202;
		} else if ((password == null) || (password.length() <= 0)) {
			rc = 203;
		}

		// A missing new password returns 204 even when an earlier check has already failed, so it
		// masks the codes 200 to 203.
		if ((newPassword == null) || (newPassword.length() <= 0)) {
			rc = 204;
		} else if (rc == 0) {
			_sess = new DsmSessionHandler(_extendedTimeout, _useAlways);
			_sess.setTrust(_trusted);

			if (portType == DsmSessionHandler.PORT_TYPE.TCP) {
				rc = _sess.updatePassword(userId, password, newPassword, tcpAddress, tcpPort);
			} else {
				_sess.setTrustStoreName(_trustStoreName);
				rc = _sess.updatePasswordSSL(userId, password, newPassword, tcpAddress, tcpPort);
			}

			// The password change runs on its own connection, which is closed first. The session
			// then reopens with the new password, and _password is replaced only when that reopen
			// succeeds.
			_sess.closeConnection();

			if ((rc == 0) || (rc == 219)) {
				if (portType == DsmSessionHandler.PORT_TYPE.TCP) {
					rc = _sess.openConnection(userId, newPassword, tcpAddress, tcpPort);
				} else {
					_sess.setTrustStoreName(_trustStoreName);
					rc = _sess.openSSLConnection(userId, newPassword, tcpAddress, tcpPort);
				}

				if ((rc == 0) || (rc == 219)) {
					// Here 219 becomes 0, so a successful password update never reports 43, unlike
					// Login.
					rc = 0;
					_tcpAddress = tcpAddress;
					_tcpPort = tcpPort;
					_portType = portType;
					_userName = userId;
					_password = newPassword;

					if (_cacheMgr != null) {
						_cmdDoc = _cacheMgr.getCommandDocumentStr(_sess);
					} else {
						_cmdDoc = null;
					}
				}
			}

			if (rc != 0) {
				rc = ConvertSessionRC(rc);
			}
		}

		Trace.trExit(Trace.API, this, method, "RC: " + rc);

		return rc;
	}

	/**
	 * Attempts to establish a connection with the server using the current password and changing it to the new password specified, if successful.
	 * 
	 * @param tcpAddress
	 *            Server TCP Address;
	 * @param tcpPort
	 *            Server TCP Port;
	 * @param userId
	 *            Session User Identification;
	 * @param password
	 *            Session Password;
	 * @param newPassword
	 *            New Session Password;
	 * 
	 * @return the status
	 */
	public int logonAndUpdatePassword(String tcpAddress, int tcpPort, String userId, String password, String newPassword) {
		String method = "logonAndUpdatePassword";
		Trace.trEntry(Trace.API, this, method);
		int rc = 0;

		rc = LogonAndUpdatePassword(tcpAddress, tcpPort, userId, password, newPassword, DsmSessionHandler.PORT_TYPE.TCP);

		Trace.trExit(Trace.API, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * Attempts to establish an SSL connection with the server using the current password and changing it to the new password specified, if successful.
	 * 
	 * @param tcpAddress
	 *            server TCP Address;
	 * @param tcpPort
	 *            server TCP Port;
	 * @param userId
	 *            session User Identification;
	 * @param password
	 *            session Password;
	 * @param newPassword
	 *            New Session Password;
	 * 
	 * @return the status
	 */
	public int logonAndUpdatePasswordSSL(String tcpAddress, int tcpPort, String userId, String password, String newPassword) {
		String method = "logonAndUpdatePasswordSSL";
		Trace.trEntry(Trace.API, this, method);
		int rc = 0;

		rc = LogonAndUpdatePassword(tcpAddress, tcpPort, userId, password, newPassword, DsmSessionHandler.PORT_TYPE.SSL);

		Trace.trExit(Trace.API, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * Attempts to establish a trusted connection with the server using the current password and changing it to the new password specified, if successful.
	 * 
	 * @param tcpAddress
	 *            Server TCP Address;
	 * @param tcpPort
	 *            Server TCP Port;
	 * @param userId
	 *            Session User Identification;
	 * @param password
	 *            Session Password;
	 * @param newPassword
	 *            New Session Password;
	 * 
	 * @return the status
	 */
	public int logonAndUpdatePasswordTrusted(String tcpAddress, int tcpPort, String userId, String password, String newPassword) {
		Trace.trPrintf(Trace.API, this, "logonAndUpdatePasswordTrusted", "Trusted session");
		_trusted = true;

		return LogonAndUpdatePassword(tcpAddress, tcpPort, userId, password, newPassword, DsmSessionHandler.PORT_TYPE.TCP);
	}

	/**
	 * Attempts to establish a trusted SSL connection with the server using the current password and changing it to the new password specified, if successful.
	 * 
	 * @param tcpAddress
	 *            server TCP Address;
	 * @param tcpPort
	 *            server TCP Port;
	 * @param userId
	 *            session User Identification;
	 * @param password
	 *            session Password;
	 * @param newPassword
	 *            New Session Password;
	 * 
	 * @return the status
	 */
	public int logonAndUpdatePasswordTrustedSSL(String tcpAddress, int tcpPort, String userId, String password, String newPassword) {
		Trace.trPrintf(Trace.API, this, "logonAndUpdatePasswordTrustedSSL", "Trusted session");
		_trusted = true;

		return LogonAndUpdatePassword(tcpAddress, tcpPort, userId, password, newPassword, DsmSessionHandler.PORT_TYPE.SSL);
	}

	/**
	 * Ends the Tivoli Storage Manager administrative session. End any logging that may have been activated.
	 */
	public void logoff() {
		if (_sess != null) {
			_sess.closeConnection();
			_sess = null;
		}

		_og = null;
		_tr = null;
		_cmdDoc = null;
	}

	private int StartIdentify(String tcpAddress, int tcpPort, DsmSessionHandler.PORT_TYPE portType) {
		String method = "DsmAdminAPI:StartIdentify";
		Trace.trEntry(Trace.API, this, method);
		int rc = 0;

		if ((tcpAddress == null) || (tcpAddress.length() <= 0)) {
			rc = 200;
		} else {
			if (tcpPort == 0) {
				rc = 201;
			} else {
				_sess = new DsmSessionHandler();
				_sess.setTrust(_trusted);

				if (portType == DsmSessionHandler.PORT_TYPE.SSL) {
					_sess.setTrustStoreName(_trustStoreName);
					rc = _sess.startSSLIdentify(tcpAddress, tcpPort);
				} else {
					rc = _sess.startIdentify(tcpAddress, tcpPort);
				}

				if (rc != 0) {
					rc = ConvertSessionRC(rc);
				}
			}
		}

		Trace.trExit(Trace.API, this, method);

		return rc;
	}

	/**
	 * Opens a session with the Tivoli Storage Manager server identified by the tcpAddress and tcpPort.
	 * 
	 * @param tcpAddress
	 *            the server TCP address;
	 * @param tcpPort
	 *            the server TCP port.
	 * @return the status
	 */
	public int startIdentify(String tcpAddress, int tcpPort) {
		String method = "startIdentify";
		Trace.trEntry(Trace.API, this, method);
		int rc = 0;

		rc = StartIdentify(tcpAddress, tcpPort, DsmSessionHandler.PORT_TYPE.TCP);

		Trace.trEntry(Trace.API, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * Start identify session with SSL.
	 * 
	 * @param tcpAddress
	 * @param tcpPort
	 * @return the status
	 */
	public int startSSLIdentify(String tcpAddress, int tcpPort) {
		String method = "startSSLIdentify";
		Trace.trEntry(Trace.SESSION, this, method);
		int rc = 0;

		rc = StartIdentify(tcpAddress, tcpPort, DsmSessionHandler.PORT_TYPE.SSL);

		Trace.trEntry(Trace.SESSION, this, method, "rc: " + rc);
		return rc;
	}

	/**
	 * Return server info based on identify response
	 * 
	 * @return DsmServerInfoBean
	 */
	public DsmServerInfoBean getIdentifyInfo() {
		String method = "getIdentifyInfo";
		DsmServerInfoBean serverInfoBean = null;
		Trace.trEntry(Trace.API, this, method);

		// Check if a session is established.
		if (_sess == null) {
			Trace.trPrintf(Trace.API, this, method, "Session not started.");
		} else {
			ServerInfo info = _sess.getServerInfo();

			serverInfoBean = new DsmServerInfoBean(0, info.getServName(), info.getServPlatform(), info.getServDateTime(), info.getServGmtDateTime(), info.getServVersion(), info.getServRelease(), info
					.getServLevel(), info.getServSubLevel(), info.testBit(SessConst.MAP_SERVER_EXPRESS), !info.testBit(SessConst.MAP_SERVER_DB_SERVER), info.getDaysTillPassExp());
		}

		Trace.trExit(Trace.API, this, method);
		return serverInfoBean;
	}

	/**
	 * Ends the identify session.
	 */
	public void endIdentify() {
		if (_sess != null) {
			_sess.closeConnection();
			_sess = null;
		}
	}

	/**
	 * Set the tcp port for establishing a Tivoli Storage Manager session.
	 * 
	 * @param tcpPort
	 *            the tcp port.
	 */
	public void setTcpPort(int tcpPort) {
		// Changing the port drops any open session, so the next call reconnects with the new port.
		_tcpPort = tcpPort;

		if (_sess != null) {
			_sess.closeConnection();
			_sess = null;
		}
	}

	/**
	 * Get the tcp port used for establishing a Tivoli Storage Manager session.
	 * 
	 * @return the tcp port.
	 */
	public int getTcpPort() {
		return _tcpPort;
	}

	/**
	 * Gets the TCP/IP address used to establish the Tivoli Storage Manager administrative session.
	 * 
	 * @return the TCP/IP address.
	 * 
	 * @exception UnknownHostException
	 *                if the host cannot be resolved
	 */
	public String getTcpAddress() throws UnknownHostException {
		InetAddress addr = InetAddress.getByName(_tcpAddress);

		String name = addr.getCanonicalHostName();

		// For loopback this resolves the machine's own canonical name. An address that does not
		// resolve throws UnknownHostException.
		if ((name.equalsIgnoreCase("localhost")) || (name.equals("127.0.0.1"))) {
			addr = InetAddress.getLocalHost();
			name = addr.getCanonicalHostName();
		}

		return name;
	}

	/**
	 * Query one or all operation classes and their operations.
	 * 
	 * @param qryClass
	 *            the query class name.
	 * 
	 * @return the return DsmClassBean.
	 */
	public DsmClassBean queryClass(DsmQryClassBean qryClass) {
		String method = "queryClass";
		DsmClassBean classBean = new DsmClassBean();
		Trace.trEntry(Trace.API, this, method);

		try {
			ensureOpenSession();

			// A null command document closes the session and reports 207, since classes cannot be
			// looked up without it.
			if (_cmdDoc == null) {
				// Try the cache manager; if it's still null, throw exception.
				if (_cacheMgr != null) {
					_cmdDoc = _cacheMgr.getCommandDocumentStr(_sess);
				}
				if (_cmdDoc == null) {
					_sess.closeConnection();
					_sess = null;
					throw new AdminException(207, this, method, "");
				}
			}

			ClassNameHandler cnh = new ClassNameHandler();
			String className = qryClass.getClassName();
			cnh.setSearchName(className);

			InputSource input = new InputSource(new CharArrayReader(_cmdDoc.toCharArray()));

			try {
				XMLReader reader = DsmXMLReaderFactory.createXMLReader(isUsedFromApplet());
				reader.setContentHandler(cnh);
				reader.parse(input);
			} catch (NullPointerException e) {
				Trace.trFFDC(Trace.API, this, method, e);
			} catch (SAXException e) {
				Trace.trFFDC(Trace.API, this, method, e);
			} catch (IOException e) {
				Trace.trFFDC(Trace.API, this, method, e);
			}

			int listSize = cnh.getListSize();
			Iterator li = cnh.getResults();

			if (Trace.isTraceActive(Trace.API)) {
				if (className == null) {
					Trace.trPrintf(Trace.API, this, method, "query all classes.");
				} else {
					Trace.trPrintf(Trace.API, this, method, "query " + className);
				}
				Trace.trPrintf(Trace.API, this, method, "numClasses: " + listSize);
			}

			if (listSize == 0) {
				classBean.setErrorCode(31);
			} else {
				// Each row holds the class name at index 0, followed by the names of its
				// operations.
				String opTable[][] = new String[listSize][];
				int i = 0;
				OperationGroup og;

				while (li.hasNext()) {
					og = (OperationGroup) (li.next());
					int numOps = og.getOpListSize();
					Iterator opList = og.getOpList();
					opTable[i] = new String[numOps + 1];
					opTable[i][0] = og.getName();

					int j = 1;
					while (opList.hasNext()) {
						opTable[i][j] = (String) opList.next();
						j++;
					}
					i++;
				}

				classBean.setOpTable(opTable);
				Trace.trPrintf(Trace.API, this, method, classBean.toString());
			}

			Trace.trExit(Trace.API, this, method, classBean.getErrorCode());
		} catch (AdminException e) {
			classBean.setErrorCode(e.rc());
		}

		return classBean;
	}

	/**
	 * Query information associated with the specified operation.
	 * 
	 * @param qryOp
	 *            the operation to be queried.
	 * 
	 * @return DsmOperationBean
	 */
	public DsmOperationBean queryOperation(DsmQryOperationBean qryOp) {
		String method = "queryOperation";
		DsmOperationBean opBean = new DsmOperationBean();
		String qryClass = qryOp.getClassName();

		Trace.trEntry(Trace.API, this, method);

		try {

			if ((qryClass == null) || (qryOp.getOpName() == null)) {
				throw new AdminException(209, this, method, "class=" + qryClass + ", operation=" + qryOp.getOpName());
			}

			ensureOpenSession();

			// _og/_class cache a single class group. Another class name replaces it, and names are
			// compared ignoring case.
			if ((qryClass.equalsIgnoreCase(_class) == false) || (_og == null)) {
				_og = SearchOpGroup(qryClass);
				_class = qryClass;
			}

			if (_og == null) {
				throw new AdminException(31, this, method, "SearchOpGroup returned null _og");
			}

			Operation op = obtainOperation(_og, qryOp);

			opBean.setParmList(op.convertParamsToBeans());

		} catch (AdminException e) {
			opBean.setErrorCode(e.rc());
		} finally {
			Trace.trExit(Trace.API, this, method, opBean.getErrorCode() == 0 ? opBean.toString() : "" + opBean.getErrorCode());
		}

		return opBean;
	}

	/**
	 * Returns information about the server host name, platform operating system, date and time, TSM version, release, and level.
	 * 
	 * @return the return DsmServerInfoBean.
	 */
	public DsmServerInfoBean getServerInfo() {
		String method = "getServerInfo";
		DsmServerInfoBean serverInfoBean = null;
		int rc = 0;

		Trace.trEntry(Trace.API, this, method);

		// Check if a session is established.
		if (_sess == null) {
			Trace.trPrintf(Trace.API, this, method, "Session not started.");
		} else {
			rc = _sess.performTimeQuery();

			if (rc != 0) {
				Trace.trPrintf(Trace.API, this, method, "Query time failed: " + rc);
			} else {
				ServerInfo info = _sess.getServerInfo();

				serverInfoBean = new DsmServerInfoBean(0, info.getServName(), info.getServPlatform(), info.getServDateTime(), info.getServGmtDateTime(), info.getServVersion(), info.getServRelease(), info
						.getServLevel(), info.getServSubLevel(), info.testBit(SessConst.MAP_SERVER_EXPRESS), !info.testBit(SessConst.MAP_SERVER_DB_SERVER), info.getDaysTillPassExp());
			}
		}

		Trace.trExit(Trace.API, this, method);
		return serverInfoBean;
	}

	/**
	 * Obtains the authority level(s) with which the current session is logged on. See the DsmAuthorityBean for a list of all the defined authority levels.
	 * 
	 * @return the return DsmAuthorityBean.
	 */
	public DsmAuthorityBean getAuthorityLevel() {
		String method = "getAuthorityLevel";
		String cmd;
		DsmAuthorityBean authBean = new DsmAuthorityBean();

		Trace.trEntry(Trace.API, this, method);

		try {
			ensureOpenSession();

			cmd = "q admin " + _userName;
			AdmResultStream result;

			try {
				result = _sess.executeCommand(cmd, true, false);
				DsmResultBean resultBean = new DsmResultBean();

				makeTableResultHandler().setSingleResult(result, resultBean);

				int rc = resultBean.getErrorCode();

				if (rc != 0) {
					throw new AdminException(210, this, method, "ParseResultsToBean() failed: " + rc);
				}

				Object[] list = resultBean.getResult();

				for (int i = 0; i < list.length; i++) {
					try {
						DsmTableBean bean = (DsmTableBean) (list[i]);
						Object[][] table = bean.getTable();
						// Row 1, column 4 of each table is read as the authority column, and a
						// missing cell throws. Message numbers 23440 to 23444 become authority
						// bits 1, 2, 4, 8 and 16; any other number adds 0.
						DsmColumnBean colBean = (DsmColumnBean) (table[1][4]);

						if (colBean.getType() == 9) {
							Object[] items = colBean.getAggregate();

							for (int j = 0; j < items.length; j++) {
								DsmItemBean iBean = (DsmItemBean) (items[j]);
								DsmMessageBean msg = (DsmMessageBean) (iBean.getValue());

								switch (msg.getMessage()) {
								case 23440:
									authBean.addAuthLevel((byte) 1);
									break;
								case 23441:
									authBean.addAuthLevel((byte) 2);
									break;
								case 23442:
									authBean.addAuthLevel((byte) 4);
									break;
								case 23443:
									authBean.addAuthLevel((byte) 8);
									break;
								case 23444:
									authBean.addAuthLevel((byte) 16);
									break;
								default:
									authBean.addAuthLevel((byte) 0);
								}
							}
						} else {
							Trace.trPrintf(Trace.API, this, method, "Column NOT an aggregate: " + colBean.toString());
						}
					} catch (ClassCastException cce) {
						Trace.trFFDC(Trace.API, this, method, cce);
						authBean.setErrorCode(210);
					}
				}

				// A ClassCastException in one row sets 210 but still returns the bean with the
				// levels gathered so far.
				return authBean;
			} catch (RcException e) {
				throw new AdminException(210, this, method, cmd.toString() + "', failed with rc = " + e.rc());
			}
		} catch (AdminException e) {
			authBean.setErrorCode(ConvertRC(e.rc()));
		} finally {
			Trace.trExit(Trace.API, this, method, authBean.getErrorCode() == 0 ? authBean.toString() : "" + authBean.getErrorCode());
		}

		return authBean;
	}

	/**
	 * Executes a command. See DsmExecuteOpBean and TSM commands.
	 * 
	 * @param exeOp
	 *            The bean is used to communicate with the beans of the client for retrieving all the data that are needed for executing a TSM command in a class operation.
	 * 
	 * @return the return DsmResultBean. The errorCode in the DsmResultBean has a ZERO value if the command is successful.
	 */
	public DsmResultBean executeOperation(DsmExecuteOpBean exeOp) {
		String method = "executeOperation";
		int rc = 0;
		DsmResultBean resultBean = new DsmResultBean();
		Trace.trEntry(Trace.API, this, method);

		try {
			if ((exeOp.getClassName() == null) || (exeOp.getOpName() == null) || (exeOp.getParmList() == null) || (exeOp.getParmList().length <= 0)) {
				throw new AdminException(209, this, method, "class=" + exeOp.getClassName() + " operation=" + exeOp.getOpName() + " parmList=" + exeOp.getParmList());
			}

			ensureOpenSession();

			OperationGroup og = obtainOperationGroup(exeOp);
			Operation op = obtainOperation(og, exeOp);

			rc = op.updateValues(exeOp.getParmList());

			if (rc != 0) {
				throw new AdminException(208, this, method, "Operation.updateValues() failed: " + rc);
			}

			String cmd = op.buildCommand();

			if (cmd == null) {
				throw new AdminException(2, this, method, "Operation.buildCommand() returned null");
			}

			try {
				AdmResultStream result = _sess.executeCommand(cmd, true, exeOp.confirmationRequested());
				ResultHandler handler;

				if (exeOp.getResultType() == 1) {
					handler = makeXMLResultHandler();
				} else {
					handler = makeTableResultHandler();
				}

				handler.setSingleResult(result, resultBean);
			} catch (RcException e) {
				throw new AdminException(ConvertRC(e.rc()), this, method, "command '" + DsmMaskCmdPassword(cmd) + "' failed");
			}
		} catch (AdminException e) {
			resultBean.setErrorCode(e.rc());
		} finally {
			Trace.trExit(Trace.API, this, method, resultBean.getErrorCode());
		}

		return resultBean;
	}

	/**
	 * Executes a command or multiple commands. See class DsmExecuteBean for more information.
	 * 
	 * @param exe
	 *            the bean is being used for executing TSM commands.
	 * 
	 * @return The return DsmResultBean. The errorCode in the DsmResultBean has a ZERO value if the command is successful.
	 */
	public DsmResultBean execute(DsmExecuteBean exe) {
		String method = "execute";
		DsmResultBean resultBean = new DsmResultBean();
		Trace.trEntry(Trace.API, this, method);
		String filteredCmds = "";
		String[] splitCommand = null;
		long startTime = System.currentTimeMillis();

		try {
			if ((exe.getCommands() == null) || (exe.getCommands().length <= 0)) {
				throw new AdminException(209, this, method, "209");
			}

			ensureOpenSession();

			String[] commands = exe.getCommands();
			resultBean.setErrorCode(0);

			for (int i = 0; i < commands.length; i++) {

				// The command text is masked for the console log: "upd"/"reg" followed by a word
				// starting with "a" or "n" prints only its first three words plus "....". For
				// example "update admin bob secret" prints "update admin bob....". Commands with
				// fewer than three words print whole.
				splitCommand = commands[i].split(" ");
				if ((null != splitCommand) && (splitCommand.length >= 3) && ((splitCommand[0].toLowerCase().startsWith("upd") || (splitCommand[0].toLowerCase().startsWith("reg")))
						&& ((splitCommand[1].toLowerCase().startsWith("a") || (splitCommand[1].toLowerCase().startsWith("n")))))) {
					filteredCmds += splitCommand[0] + " " + splitCommand[1] + " " + splitCommand[2] + "....";
				} else {
					filteredCmds += commands[i];
				}

				if (i != commands.length - 1) {
					filteredCmds += "\r\n";
				}
			}
			System.out.println("TSM CMD [Start]: " + filteredCmds);

			try {
				// Confirmation is asked for only when the batch holds a single command; in a batch
				// of several it is never passed on.
				MacroExecutor me = executeMacro(Arrays.asList(commands).iterator(), commands.length == 1 && exe.confirmationRequested());

				try {
					ResponseIterator resultsIt = new ResponseIterator(me);
					try {
						ResultHandler handler;

						if (exe.getResultType() == 1) {
							handler = makeXMLResultHandler();
						} else {
							handler = makeTableResultHandler();
						}

						handler.setMultipleResults(resultsIt, resultBean);
					} catch (RcException e) {
						Trace.trFFDC(Trace.API, this, method, "command faile: " + e.rc());
						throw e;
					} catch (IOException e) {
						Trace.trFFDC(Trace.API, this, method, "command failed, IOExcpetion = " + e);
					}

					// close() records the proc id and result code of the last stream read, which
					// next() alone does not do for the final element.
					resultsIt.close();

					// With no results, the error code keeps the value the result handler gave it.
					if (resultsIt.hasResults()) {
						resultBean.setProcessNum(resultsIt.getProcId());
						resultBean.setErrorCode(CheckTimeout(resultsIt.getResultCode()));
					}
				} finally {
					// me.close() runs even when parsing throws, so a batch left part-way is rolled
					// back before the error reaches the caller.
					me.close();
				}
			} catch (RcException e) {
				resultBean.setErrorCode(ConvertRC(e.rc()));
			} catch (IOException ie) {
				resultBean.setErrorCode(39);
			}
		} catch (AdminException e) {
			resultBean.setErrorCode(e.rc());
		} finally {
			Trace.trExit(Trace.API, this, method, resultBean.getErrorCode() == 0 ? resultBean.toString() : "" + resultBean.getErrorCode());
			System.out.println(String.format("TSM CMD [Done]: %s, %f seconds\r\n", filteredCmds, ((double) (System.currentTimeMillis() - startTime) / 1000)));
		}

		return resultBean;
	}

	/**
	 * Executes a macro command. The macro command contains multiple commands.
	 * 
	 * @param cmdIt
	 *            an iterator over a series of strings each of which contains a TSM command. Null or empty strings are skipped.
	 * @param confirm
	 *            a boolean flag to indicate whether to execute the command with the CONFIRM=YES
	 * 
	 * @exception RcException
	 *                if the iterator is null or empty.
	 * 
	 * @return an iterator over the AdmResultStream results, one per command, in the order the commands are given in the cmdIt parameter.
	 */
	public MacroExecutor executeMacro(Iterator cmdIt, boolean confirm) throws RcException {
		String method = "executeMacro";
		Trace.trEntry(Trace.API, this, method);

		try {
			if (cmdIt == null) {
				throw new RcException(202, this, method, "cmdIt == null");
			}

			if (cmdIt.hasNext() == false) {
				throw new RcException(202, this, method, "cmdIt is empty");
			}

			// Null, non-String and empty entries are skipped, but the emptiness check above runs
			// before filtering, so a list of empty strings passes it.
			FilterIterator nonNullCmdIt = new FilterIterator(cmdIt) {
				public boolean pass(Object o) {
					return o != null && o instanceof String && ((String) o).length() != 0;
				}
			};

			return new MacroExecutor(nonNullCmdIt, _sess, confirm);
		} finally {
			Trace.trExit(Trace.API, this, method);
		}
	}

	/**
	 * Generates a command based on Operation. See Tivoli Storage Manager for information on TSM commands.
	 * 
	 * @param exeOp
	 *            The bean is used to communicate with the beans of the client for retrieving all the data that are needed for executing a TSM command in a class.
	 * 
	 * @return The generated command string. NULL when invalid.
	 */
	public String generateCommand(DsmExecuteOpBean exeOp) {
		String method = "generateCommand";

		DsmResultBean resultBean = new DsmResultBean();
		Trace.trEntry(Trace.API, this, method);

		try {
			if ((exeOp.getClassName() == null) || (exeOp.getOpName() == null) || (exeOp.getParmList() == null) || (exeOp.getParmList().length <= 0)) {
				throw new AdminException(209, this, method, "class=" + exeOp.getClassName() + " operation=" + exeOp.getOpName() + " parmList=" + exeOp.getParmList());
			}

			ensureOpenSession();

			OperationGroup og = obtainOperationGroup(exeOp);
			Operation op = obtainOperation(og, exeOp);

			int rc = op.updateValues(exeOp.getParmList());

			if (rc != 0) {
				// Failure returns null; the rc 0 given here is only traced.
				throw new AdminException(0, this, method, "Command generation failed for ExeOp:\n" + exeOp);
			}

			return op.buildCommand();
		} catch (AdminException e) {
			resultBean.setErrorCode(e.rc());
		} finally {
			Trace.trExit(Trace.API, this, method, resultBean.getErrorCode());
		}

		return null; // If we didn't return earlier, something failed.
	}

	/**
	 * Validates parameters for the specified operation.
	 * 
	 * @param parms
	 *            The bean is used to communicate with the beans of the client for retrieving all the data that are needed for validating parameters for the specified operation.
	 * 
	 * @return 0 if all parameters are valid, the error code otherwise.
	 */
	public int validateParameters(DsmValidateParmsBean parms) {
		String method = "validateParameters";

		Trace.trEntry(Trace.API, this, method);
		try {
			if ((parms.getClassName() == null) || (parms.getOpName() == null) || (parms.getParmList() == null) || (parms.getParmList().length <= 0)) {
				throw new AdminException(209, this, method, "class=" + parms.getClassName() + " operation=" + parms.getOpName() + " parmList=" + parms.getParmList());
			}

			// No session is opened here, so this depends on _cmdDoc already being loaded by an
			// earlier login.
			OperationGroup og = obtainOperationGroup(parms);
			Operation op = obtainOperation(og, parms);

			int rc = op.validateValues(parms.getParmList());

			if (rc != 0) {
				throw new AdminException(208, this, method, "parameter list is in errori, rc = " + rc);
			}

			return 0;
		} catch (AdminException e) {
			return e.rc();
		} finally {
			Trace.trExit(Trace.API, this, method);
		}
	}

	public Object clone() throws CloneNotSupportedException {
		DsmAdminAPI api = new DsmAdminAPI(_cacheMgr.getPath());
		int rc = 0;

		// A clone logs in again with the saved credentials rather than sharing the session, so it
		// needs a prior successful login. It uses the same port type and trust store as the
		// original, and it throws when _cacheMgr is null.
		if ((_tcpAddress == null) || (_userName == null) || (_password == null)) {
			throw new CloneNotSupportedException(Integer.toString(34));
		}

		api.setTrustStoreName(_trustStoreName);

		if (_portType == DsmSessionHandler.PORT_TYPE.SSL) {
			if (_trusted) {
				rc = api.loginTrustedSSL(_tcpAddress, _tcpPort, _userName, _password);
			} else {
				rc = api.loginSSL(_tcpAddress, _tcpPort, _userName, _password);
			}
		} else if (_trusted) {
			rc = api.loginTrusted(_tcpAddress, _tcpPort, _userName, _password);
		} else {
			rc = api.login(_tcpAddress, _tcpPort, _userName, _password);
		}

		// 43 is the converted form of session rc 219, so it is accepted as logged on.
		if ((rc != 0) && (rc != 43)) {
			throw new CloneNotSupportedException(Integer.toString(rc));
		}
		if (_usedFromApplet) {
			api.setUsedFromApplet(_usedFromApplet);
		}
		return api;
	}

	/**
	 * Enables API trace.
	 */
	public void enableTrace() {
		_tr = new Trace();
		_tr.setAdvancedTracing(true);
		_tr.setDebugTracing(true);
	}

	/**
	 * Enables API trace.
	 */
	public void enableLocalTrace() {
		_tr = new Trace();
	}

	/**
	 * Enables API trace. The file name is not used.
	 */
	public void enableFileTrace(String fileName) {
		_tr = new Trace();
	}

	/**
	 * Disables API trace.
	 */
	public void disableTrace() {
		_tr = null;
	}

	/**
	 * The session is reopened lazily from the saved credentials and port type. 219 is accepted as
	 * open; on any other failure _sess is dropped so the next call starts afresh. With no prior
	 * login _userName is null, and the open is left to DsmSessionHandler.
	 */
	private void ensureOpenSession() throws AdminException {
		String method = "ensureOpenSession";

		if (_sess == null) {
			_sess = new DsmSessionHandler(_extendedTimeout, _useAlways);
		}

		if (_sess.isConnected() == false) {
			int rc = 0;

			if (_portType == DsmSessionHandler.PORT_TYPE.TCP) {
				rc = _sess.openConnection(_userName, _password, _tcpAddress, _tcpPort);
			} else if (_portType == DsmSessionHandler.PORT_TYPE.SSL) {
				_sess.setTrustStoreName(_trustStoreName);
				rc = _sess.openSSLConnection(_userName, _password, _tcpAddress, _tcpPort);
			} else {
				rc = 201;
			}

			// The error code is passed through ConvertRC here, not ConvertSessionRC, so a failed
			// reopen can report a different code than a failed Login.
			if ((rc != 0) && (rc != 219)) {
				_sess = null;
				throw new AdminException(ConvertRC(rc), this, method, "session NOT open");
			}
		}
	}

	public static String DsmMaskCmdPassword(String cmd) {

		if ((cmd == null) || (cmd.length() == 0)) {
			return "";
		}

		// Masking works on the trimmed, upper-cased command, so every return value except the
		// empty one comes back upper-cased.
		StringTokenizer st = new StringTokenizer(cmd.trim().toUpperCase());

		// Three tokens or fewer give no separate value to hide, so the command is returned as it
		// stands.
		if (st.countTokens() <= 3) {
			return cmd.trim().toUpperCase();
		}

		String verb = st.nextToken();
		String object = st.nextToken();
		String command = verb + " " + object;

		// Only REGISTER/UPDATE NODE and ADMIN are masked, spelled out in full or abbreviated
		// (at least three letters for the verb).
		if (!(verb.length() >= 3 && ("REGISTER".startsWith(verb) || "UPDATE".startsWith(verb)) && ("NODE".startsWith(object) || "ADMIN".startsWith(object)))) {
			return cmd.trim().toUpperCase();
		}

		command = command + " " + st.nextToken();

		// When the fourth token holds "=" after its first character, it is a keyword parameter and
		// not a positional value, so nothing is masked. For example "REGISTER NODE N1 PASS X"
		// comes back as "REGISTER NODE N1 ?***? X".
		if ((st.nextToken().indexOf("=")) > 0) {
			return cmd.trim().toUpperCase();
		}

		command = command + " ?***?";

		while (st.hasMoreTokens()) {
			command = command + " " + st.nextToken();
		}

		return command;
	}

	public static int ConvertRC(int rc) {
		String method = "ConvertRc";

		Trace.trEntry(Trace.API, "DsmAdminAPI", method, "RC: " + rc);

		switch (rc) {
		case 0:
			return 0;
		case 201:
		case 215:
		case 367:
			return 4;
		case 202:
		case 208:
			return 30;
		case 203:
			return 212;
		case 209:
		case 376:
			return 40;
		case 210:
			return 39;
		case 211:
			return 34;
		case 214:
		case 306:
		case 354:
			return 35;
		case 216:
			return 38;
		case 251:
		case 252:
		case 253:
		case 254:
		case 255:
		case 256:
		case 257:
		case 258:
		case 259:
		case 260:
		case 261:
		case 262:
		case 263:
		case 264:
		case 265:
		case 266:
		case 267:
		case 268:
		case 269:
		case 270:
		case 271:
		case 272:
		case 273:
		case 274:
		case 275:
		case 276:
		case 277:
		case 278:
		case 279:
		case 280:
			// Codes 251 to 280 map one to one onto 1 to 30, for example 262 becomes 12.
			return rc - 250;
		case 316:
		case 366:
			return 6;
		case 317:
		case 365:
			return 7;
		case 318:
		case 352:
		case 364:
			return 5;
		case 329:
			return 8;
		case 330:
		case 363:
			return 20;
		case 353:
			return 36;
		case 356:
			return 37;
		case 362:
		case 372:
			return 9;
		default:
			return rc;
		}
	}

	private static class AdminException extends RcException {
		public AdminException(int rc, Object who, String where, String what) {
			super(rc, who, where, what);

		}

		public int traceClass() {
			return Trace.API;
		}
	}

	private OperationGroup obtainOperationGroup(DsmExecuteOpBean exeOp) throws AdminException {
		String method = "obtainOperationGroup";
		OperationGroup og;

		// The cache is only read here and never filled, so only queryOperation warms it.
		if (exeOp.getClassName().equalsIgnoreCase(_class) && _og != null) {
			og = _og;
		} else {
			og = SearchOpGroup(exeOp.getClassName());
		}

		if (og == null) {
			throw new AdminException(2, this, method, "Unable to find class '" + exeOp.getClassName() + "'");
		}
		return og;
	}

	private OperationGroup obtainOperationGroup(DsmValidateParmsBean parms) throws AdminException {

		String method = "obtainOperationGroup";
		OperationGroup og;

		if (parms.getClassName().equalsIgnoreCase(_class) && _og != null) {
			og = _og;
		} else {
			og = SearchOpGroup(parms.getClassName());
		}

		if (og == null) {
			throw new AdminException(2, this, method, "Unable to find class '" + parms.getClassName() + "'");
		}
		return og;
	}

	private static Operation obtainOperation(OperationGroup og, DsmQryOperationBean qryOp) throws AdminException {
		String method = "obtainOperation( DsmQryOperationBean)";
		Operation op = og.findOperation(qryOp.getOpName());

		if (op == null) {
			throw new AdminException(31, null, method, "Unable to find operation '" + qryOp.getOpName() + "' for class '" + qryOp.getClassName() + "'");
		}

		return op;
	}

	private static Operation obtainOperation(OperationGroup og, DsmExecuteOpBean exeOp) throws AdminException {
		String method = "obtainOperation(DsmExecuteOpBean)";
		Operation op = og.findOperation(exeOp.getOpName());

		if (op == null) {
			throw new AdminException(2, null, method, "Unable to find operation '" + exeOp.getOpName() + "' for class '" + exeOp.getClassName() + "'");
		}
		return op;
	}

	private static Operation obtainOperation(OperationGroup og, DsmValidateParmsBean parms) throws AdminException {
		String method = "obtainOperation(DsmValidateParmsBean)";
		Operation op = og.findOperation(parms.getOpName());

		if (op == null) {
			throw new AdminException(2, null, method, "Unable to find operation '" + parms.getOpName() + "' for class '" + parms.getClassName() + "'");
		}

		return op;
	}

	private OperationGroup SearchOpGroup(String qryClass) {
		String method = "SearchOpGroup";
		Trace.trEntry(Trace.API, this, method);
		Trace.trPrintf(Trace.API, this, method, "Another search: _class=" + _class + ", qryClass=" + qryClass + " and/or " + "_og=" + (_og != null ? "valid" : "null"));

		ClassSearchHandler csh = new ClassSearchHandler();
		csh.setSearchName(qryClass);

		// Without a command document no class can be found, so null is returned.
		if (_cmdDoc == null) {
			Trace.trExit(Trace.API, this, method);
			return null;
		}

		InputSource input = new InputSource(new CharArrayReader(_cmdDoc.toCharArray()));

		try {
			XMLReader reader = DsmXMLReaderFactory.createXMLReader(isUsedFromApplet());
			reader.setContentHandler(csh);
			reader.parse(input);
		} catch (NullPointerException e) {
			Trace.trFFDC(Trace.API, this, method, e);
		} catch (SAXException e) {
			Trace.trFFDC(Trace.API, this, method, e);
		} catch (IOException e) {
			Trace.trFFDC(Trace.API, this, method, e);
		}

		Trace.trExit(Trace.API, this, method);
		// This returns null when no class matches or parsing fails.
		return csh.getResults();
	}

	/**
	 * Any code not listed here becomes 205. This differs from ConvertRC, which passes unknown
	 * codes through unchanged.
	 */
	private int ConvertSessionRC(int sessRc) {
		int rc = 205;

		switch (sessRc) {
		case 0:
			rc = 0;
			break;
		case 202:
		case 208:
			rc = 30;
			break;
		case 203:
			rc = 212;
			break;
		case 209:
			rc = 40;
			break;
		case 210:
			rc = 39;
			break;
		case 211:
			rc = 34;
			break;
		case 214:
		case 354:
			rc = 35;
			break;
		case 216:
			rc = 38;
			break;
		case 217:
			rc = 215;
			break;
		case 218:
			rc = 41;
			break;
		case 219:
			rc = 43;
			break;
		case 220:
			rc = 42;
			break;
		case 221:
			rc = 216;
			break;
		case 306:
			rc = 35;
			break;
		case 353:
			rc = 36;
			break;
		case 356:
			rc = 37;
			break;
		case 362:
			rc = 33;
			break;
		case 382:
			rc = 217;
			break;
		case 559:
			rc = 44;
			break;
		case 560:
			rc = 45;
			break;
		case 561:
			rc = 46;
			break;
		case 562:
			rc = 47;
			break;
		default:
			rc = 205;
			break;
		}

		return rc;
	}

	/**
	 * Translates the return code 203 to 212; any other return code is returned unchanged.
	 */
	public static final int CheckTimeout(int rc) {
		int returnRc = rc;

		if (rc == 203) {
			Trace.trPrintf(Trace.API, "DsmAdminAPI", "checkTimeout", "translated rc " + rc + "to returned RC " + 212);
			returnRc = 212;
		}

		return returnRc;
	}

	private ResultHandler makeTableResultHandler() {
		return new TableResultHandler(_sess, isUsedFromApplet());
	}

	private ResultHandler makeXMLResultHandler() {
		return new XMLResultHandler(isUsedFromApplet());
	}

	private static class ResponseIterator implements Iterator {
		Iterator _iterator;
		AdmResultStream _previous;
		int _procId;
		int _resultCode;
		boolean _hasResults;

		public ResponseIterator(Iterator iterator) {
			_iterator = iterator;
			_previous = null;
			_hasResults = false;
		}

		public boolean hasNext() {
			return _iterator.hasNext();
		}

		public Object next() {
			getLast();
			_previous = (AdmResultStream) _iterator.next();
			return _previous;
		}

		/**
		 * remove() does nothing on purpose.
		 */
		public void remove() {
		}

		public void close() {
			getLast();
		}

		public int getProcId() {
			if (!_hasResults)
				throw new IllegalStateException();
			return _procId;
		}

		public int getResultCode() {
			if (!_hasResults)
				throw new IllegalStateException();
			return _resultCode;
		}

		public boolean hasResults() {
			return _hasResults;
		}

		/**
		 * Results are taken from a stream only once the caller has moved past it, so _procId and
		 * _resultCode always come from the most recent finished stream. A later stream without
		 * results clears _hasResults, and the getters then throw IllegalStateException.
		 */
		private void getLast() {
			if (_previous != null && _previous.hasResults()) {
				_procId = _previous.getProcId();
				_resultCode = _previous.getResultCode();
				_hasResults = true;

				Trace.trPrintf(Trace.API, this, "getLast", "Previous response stream results: " + _resultCode + ", processId: " + _procId);
			}

			if (_previous != null && _previous.hasResults() != true) {
				_hasResults = false;
				Trace.trPrintf(Trace.API, this, "getLast", "Previous response stream hasn't finished...");
			}

		}
	}

	private static class MacroExecutor implements Iterator {
		boolean _done = false;
		Iterator _cmdIt;
		DsmSessionHandler _handler;
		boolean _confirm;

		public MacroExecutor(Iterator cmdIt, DsmSessionHandler handler, boolean confirm) {
			_cmdIt = cmdIt;
			_handler = handler;
			_confirm = confirm;
		}

		public Object next() {
			if (!hasNext()) {
				throw new NoSuchElementException();
			}

			// hasNext() is read after taking the command, so only the last command runs with !more
			// true; earlier commands go with more, which keeps the batch open until the last one.
			AdmResultStream resp = execute((String) _cmdIt.next(), hasNext());

			if (!hasNext()) {
				_done = true;
			}

			return resp;
		}

		public boolean hasNext() {
			return _cmdIt.hasNext();
		}

		public void remove() {
			throw new UnsupportedOperationException();
		}

		public void close() throws IOException {
			// _done is set only once the last command has been issued, so a completed batch
			// returns here and is never rolled back.
			if (_done) {
				return;
			}

			// A batch that stops before its last command sends ROLLBACK, so none of the earlier
			// commands in the macro take effect. _done is set in finally so a failing rollback is
			// not retried by a second close().
			try {
				InputStream stream = _handler.executeCommand("ROLLBACK", true, false);
				stream.close();
			} finally {
				_done = true;
			}
		}

		private AdmResultStream execute(String command, boolean more) {
			Trace.trPrintf(Trace.API, this, "execute", "Executing command: " + DsmMaskCmdPassword(command) + " (more=" + more + ", confirm=" + _confirm + ")");

			return _handler.executeCommand(command, !more, _confirm);
		}
	}

	/**
	 * Returns the trust store name.
	 */
	public String getTrustStore() {
		return _trustStoreName;
	}

	public void setTrustStoreName(String ts) {
		_trustStoreName = ts;
	}

}
