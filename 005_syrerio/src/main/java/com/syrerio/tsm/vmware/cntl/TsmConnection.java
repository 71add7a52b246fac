package com.syrerio.tsm.vmware.cntl;

import com.syrerio.dsm.adminapi.api.DsmAdminAPI;
import com.syrerio.dsm.adminapi.api.DsmExecuteBean;
import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;
import com.syrerio.tsm.vmware.util.GmtOffset;
import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;
import java.util.Date;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * TsmConnection
 * <p/>
 * Implementation of the connection object saved to the user's session for a specific TSM server and
 * TSM userid that is currently signed on.
 */
public class TsmConnection implements HttpSessionBindingListener {

  //
  // Constants representing the platform for which the TSM server is running on:
  //
  public static final int PLATFORM_UNKNOWN = 0;
  public static final int PLATFORM_AIX = 1;
  public static final int PLATFORM_HP = 2;
  public static final int PLATFORM_SUN = 3;
  public static final int PLATFORM_LINUX = 4;
  public static final int PLATFORM_WINDOWS = 5;
  public static final int PLATFORM_MVS = 6;

  // Instance Variables:

  private String _connToken;
  /**
   * Holds one server connection for a session user. Credentials and server details are filled in
   * through setters after logon, not by the constructor.
   */
  private DsmAdminAPI _adminApi;
  private String _tcpAddress;
  private String _tcpPort;
  private String _adminId;
  private String _password;

  private String _lastErrMsg;
  private TsmRC _lastErrCode;

  private boolean _ssl;
  private String _sslCertificate;
  //
  // Server info:
  //
  private String _tsmServerName;
  private String _platform;
  private String _actualPlatform;
  private Date _servDateTime;
  private Date _servGmtDateTime;
  private String _vrmf;
  private int _platformType;
  private int _version;
  private int _release;
  private int _level;
  private int _sublevel;
  private GmtOffset _servGmtOffset;

  /**
   * TsmConnection
   * <p/>
   * Constructs this object... Note: other attributes are not known at construct time...they get set after construction using the setters methods,
   * after the logon to the DSMAdminAPI.
   *
   * @param tcpAddress
   * @param tcpPort
   * @param adminId
   * @param ssl
   * @param sslCertificate
   */
  public TsmConnection(String tcpAddress, String tcpPort, String adminId, boolean ssl, String sslCertificate) {
    //
    // Save the attributes passed in:
    //
    _tcpAddress = tcpAddress;
    _tcpPort = tcpPort;
    _adminId = adminId;
    _ssl = ssl;
    // The certificate passed in is stored directly.
    _sslCertificate = sslCertificate;
    //
    // Initialize all remaining attributes...they will be set later (post construction) using the setter methods:
    //
    _connToken = null;
    _adminApi = null;
    _password = null;

    _lastErrMsg = null;
    _lastErrCode = TsmRC.OK;

    _tsmServerName = null;
    _platform = null;
    _actualPlatform = null;
    _servDateTime = null;
    _servGmtDateTime = null;
    // The offset starts as a fresh object rather than null, so toString and getters never see null
    // before setServerInfo runs.
    _servGmtOffset = new GmtOffset();
    _platformType = PLATFORM_UNKNOWN;

    _vrmf = null;
    _version = 0;
    _release = 0;
    _level = 0;
    _sublevel = 0;

  }

  /**
   * valueBound
   * <p/>
   * Called by the session when we have been added to the session
   */
  public void valueBound(HttpSessionBindingEvent event) {}

  /**
   * valueUnbound
   * <p/>
   * Called by servlet session when we have been removed from the session
   */
  public void valueUnbound(HttpSessionBindingEvent event) {
    String method = "valueUnbound";

    Trace.trEntry(Trace.CONTROL, this, method);

    // Removing this object from the session logs off the admin API, so a binding that is replaced
    // or expires ends the server connection.
    close();

    Trace.trExit(Trace.CONTROL, this, method);
  }

  /**
   * setPassword
   * <p/>
   * Saves the password to this object
   *
   * @param password
   */
  public synchronized void setPassword(String password) {
    // Only this setter is synchronized; the other setters are not.
    _password = password;
  }

  /**
   * setConnectionToken
   * <p/>
   * Saves the connection token to this object:
   *
   * @param token
   */
  public void setConnectionToken(String token) {
    _connToken = token;
  }

  /**
   * setDsmAdminApi
   * <p/>
   * Saves the admin API to this object:
   *
   * @param admin
   */
  public void setDsmAdminApi(DsmAdminAPI admin) {
    _adminApi = admin;
  }

  /**
   * setLastErrMsg
   * <p/>
   * Saves the lastErrMsg to this object:
   *
   * @param errMsg
   */
  public void setLastErrMsg(String errMsg) {
    _lastErrMsg = errMsg;
  }

  /**
   * setLastErrCode
   * <p/>
   * Saves the lastErrCode to this object:
   *
   * @param errCode
   */
  public void setLastErrCode(TsmRC errCode) {
    _lastErrCode = errCode;
  }

  public void setLastErrCode(int errCode) {
    // Converts a raw DSM return code into the TsmRC enum.
    _lastErrCode = TsmRC.fromDsmRC(errCode);
  }

  /**
   * setServerInfo
   * <p/>
   * Saves the server information for the TSM server to this object:
   *
   * @param tsmServerName
   * @param platform
   * @param actualPlatform
   * @param servDateTime
   * @param servGmtDateTime
   * @param servGmtOffset
   * @param platformType
   * @param version
   * @param release
   * @param level
   * @param sublevel
   */
  public void setServerInfo(String tsmServerName, String platform, String actualPlatform, Date servDateTime, Date servGmtDateTime,
      GmtOffset servGmtOffset, int platformType, int version, int release, int level, int sublevel) {
    _tsmServerName = tsmServerName;
    _platform = platform;
    _actualPlatform = actualPlatform;
    _platformType = platformType;
    _servDateTime = servDateTime;
    _servGmtDateTime = servGmtDateTime;
    _version = version;
    _release = release;
    _level = level;
    _sublevel = sublevel;
    _vrmf = _version + "." + _release + "." + _level + "." + _sublevel;
    _servGmtOffset = servGmtOffset;

  }

  public String getSSLCertificate(String cert) {
    return _sslCertificate;
  }

  public String getConnectionToken() {
    return _connToken;
  }

  public DsmAdminAPI getDsmAdminApi() {
    return _adminApi;
  }

  public String getLastErrMsg() {
    return _lastErrMsg;
  }

  public TsmRC getLastErrCode() {
    return _lastErrCode;
  }

  public boolean getSSL() {
    return _ssl;
  }

  public String getSSLCertificate() {
    return _sslCertificate;
  }

  /**
   * getAdminName
   * <p/>
   * Returns the userid attribute for this object
   *
   * @return userid
   */
  public String getAdminName() {
    return _adminId;
  }

  /**
   * getPassword
   * <p/>
   * Returns the password attribute for this object
   *
   * @return password
   */
  public String getPassword() {
    return _password;
  }

  /**
   * getServerAddress
   * <p/>
   * Returns the TCP/IP address attribute for this object
   *
   * @return tcpAddress
   */
  public String getServerAddress() {
    return _tcpAddress;
  }

  /**
   * getServerPort
   * <p/>
   * Returns the TCP/IP port for this object
   *
   * @return tcpPort
   */
  public String getServerPort() {
    return _tcpPort;
  }

  /**
   * getServerName
   * <p/>
   * Returns the TSM Server name for this object
   *
   * @return tsmServerName
   */
  public String getServerName() {
    return _tsmServerName;
  }

  public String getServerPlatform() {
    return _platform;
  }

  public String getActualServerPlatform() {
    return _actualPlatform;
  }

  public int getServerPlatformType() {
    return _platformType;
  }

  public Date getServDateTime() {
    return _servDateTime;
  }

  public Date getServGmtDateTime() {
    return _servGmtDateTime;
  }

  public GmtOffset getServGmtOffset() {
    return _servGmtOffset;
  }

  /**
   * getServerVRMF
   * <p/>
   * Returns the server VRMF for this object
   *
   * @return vrmf
   */
  public String getServerVRMF() {
    return _vrmf;
  }

  public int getVersion() {
    return _version;
  }

  public int getRelease() {
    return _release;
  }

  public int getLevel() {
    return _level;
  }

  public int getSublevel() {
    return _sublevel;
  }

  /**
   * performCmd
   * <p/>
   * Executes the specified TSM command to the TSM Server to the Admin API.
   *
   * @param cmd
   *          The command to be executed on the server
   *
   * @return results: a DsmResultBean object
   */
  public DsmResultBean performCmd(String cmd) {
    String[] cmds = {cmd};
    return performCmds(cmds);
  }

  /**
   * performCmds
   * <p/>
   * Executes the specified TSM commands to the TSM Server to the Admin API.
   *
   * @param list
   *          The list of commands to be executed on the server
   *
   * @return results: a DsmResultBean object
   */
  public DsmResultBean performCmds(ArrayList<String> list) {
    DsmResultBean dsmResults = null;
    // A null or empty list returns null without calling the server, the same result as having no
    // admin API.
    if ((list != null) && (list.size() > 0)) {
      String[] cmds = new String[list.size()];
      cmds = (String[]) list.toArray(cmds);
      dsmResults = performCmds(cmds);
    }
    return dsmResults;
  }

  /**
   * performCmds
   * <p/>
   * Executes the specified TSM commands to the TSM Server to the Admin API.
   *
   * @param cmds
   *          The array of commands to be executed on the server
   *
   * @return results: a DsmResultBean object
   */
  public synchronized DsmResultBean performCmds(String[] cmds) {
    // Synchronized so that only one command batch at a time runs on the shared admin API
    // connection.
    String method = "performCmds";
    DsmResultBean dsmResults = null;
    Trace.trEntry(Trace.CONTROL, this, method);
    //
    // Execute the specified command on the server thru the Admin API (execution mode 2), returning the results:
    //
    DsmExecuteBean dsmExec = new DsmExecuteBean(2, cmds, false);
    if (_adminApi != null) {
      dsmResults = _adminApi.execute(dsmExec);
    } else {
      Trace.trPrintf(Trace.CONTROL, this, method, "adminApi == null");
    }
    Trace.trExit(Trace.CONTROL, this, method, "results: " + dsmResults);
    return dsmResults;
  }

  /**
   * close
   * <p/>
   * Closes the connection to the TSM server
   */
  public void close() {
    //
    // Logoff if active:
    //
    if (_adminApi != null) {
      // close does not clear _adminApi, so a second close calls logoff again.
      _adminApi.logoff();
    }
  }

  // ---------------------------------------------------------------------------
  // toString
  // ---------------------------------------------------------------------------
  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer(512);
    sb.append("TsmConnection");

    sb.append("\n----------------");

    sb.append("\ntsmServerName: ").append(getServerName());
    sb.append("\nServerPlatform: ").append(getServerPlatform());
    sb.append("\nActualServerPlatform: ").append(getActualServerPlatform());
    sb.append("\nServerVRMF: ").append(getServerVRMF());
    sb.append("\nConnToken: ").append(getConnectionToken());
    sb.append("\nServerGmtOffset: ").append(getServGmtOffset());

    sb.append("\nLastErrCode: ").append(getLastErrCode());
    sb.append("\nLastErrMsg: ").append(getLastErrMsg());
    // The password is left out of this text, but the connection token is included.
    sb.append("\nAdminAPI: ").append(getDsmAdminApi());

    sb.append("\nSSL: ").append(getSSL());
    sb.append("\nSSL Certificate: ").append(getSSLCertificate());

    sb.append("\n");

    return sb.toString();
  }

}
