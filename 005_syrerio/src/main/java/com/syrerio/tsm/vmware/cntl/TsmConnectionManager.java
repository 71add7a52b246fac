package com.syrerio.tsm.vmware.cntl;

import com.syrerio.dsm.adminapi.api.DsmAdminAPI;
import com.syrerio.dsm.adminapi.api.DsmExecuteBean;
import com.syrerio.dsm.adminapi.api.DsmMessageBean;
import com.syrerio.dsm.adminapi.api.DsmRC;
import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.dsm.adminapi.api.DsmServerInfoBean;
import com.syrerio.tsm.vmware.tsmsrv.TsmResultsUtils;
import com.syrerio.tsm.vmware.tsmsrv.TsmServerVRMF;
import com.syrerio.tsm.vmware.util.GmtOffset;
import com.syrerio.tsm.vmware.util.Trace;

import java.util.Date;
import java.util.Locale;

/**
 * This class creates connection contexts and accomplishes identifies to TSM
 * servers.
 *
 * There should only be one instance of this class.
 *
 */
public class TsmConnectionManager implements DsmRC {

    /*
     * The first string in each platform definition is the abbreviation searched
     * for in DsmServerInfoBean.getPlatform(). The second string is the full name
     * of the platform. The integer is the platform type.
     */
    private static final Object[][] _platforms = {
        {"AIX", "AIX", new Integer(1)},
        {"HP", "HP", new Integer(2)},
        {"LINUX", "LINUX", new Integer(4)},
        {"WINDOWS", "WINDOWS", new Integer(5)},
        {"WIN", "WINDOWS", new Integer(5)},
        {"SOLARIS", "SUN", new Integer(3)},
        {"SUN", "SUN", new Integer(3)},
        {"MVS", "MVS", new Integer(6)},
        {"VM", "MVS", new Integer(6)},
    };

    /**
     * Durations in milliseconds: ONE_HOUR is 3,600,000 and ONE_MINUTE is 60,000. Both are used to
     * split the server's GMT offset into hours and minutes.
     */
    private static final long ONE_HOUR = 60 * 60 * 1000;
    private static final long ONE_MINUTE = 60 * 1000;
    
    /**
     * This holds the single shared instance. It stays null until getInstance runs, and
     * clearInstance sets it back to null.
     */
    private static TsmConnectionManager _connManager = null;
    private static String _cachePath;
    private static final TsmServerVRMF MINIMUM_SERVER_VERSION = new TsmServerVRMF(6, 1, 3, 0);

    /**
     * Constructor
     *
     * @param String
     *            cachePath - path to the location where TSM writes signature
     *            files for the various servers.
     */
    private TsmConnectionManager(String cachePath) throws Exception {

        // The cache path is static, so every connection and identify created later uses the path
        // given to the first constructed instance.
        _cachePath = cachePath;
        DsmAdminAPI api = new DsmAdminAPI(_cachePath);
        if (api == null) {
            throw new Exception("ERROR: Could not create DsmAdminAPI class");
        }
        api.enableTrace();
    }

    /**
     * Get the single instance of this class or create it if it does not exist.
     *
     * @param String
     *            cachePath - path to the location where TSM writes signature
     *            files for the various servers.
     */
    public synchronized static TsmConnectionManager getInstance(String cachePath)
            throws Exception {

        // Only the first call's cachePath takes effect. Later calls return the existing instance
        // and ignore their argument until clearInstance is called.
        if (_connManager == null) {
            _connManager = new TsmConnectionManager(cachePath);
        }
        return _connManager;
    }

    public synchronized static void clearInstance() {
        
        // Both fields are cleared together so that the next getInstance builds a new instance with
        // its own cache path.
        _cachePath = null;
        _connManager = null;
    }

    /**
     * Get the Signature cache path.
     */
    public synchronized static String getCachePath() {

        return _cachePath;
    }

    /**
     * Create a context for a new connection.
     *
     * @param String
     *            adminId - TSM administrator id.
     * @param String
     *            pswd - password for the admin Id.
     * @param String
     *            tcpAddress - TSM server TCP/IP address.
     * @param String
     *            tcpPort - TSM server port.
     * @returns TsmConnection object; on failure it holds the last error.
     */
    public synchronized static TsmConnection createConnection(String adminId,
            String pswd, String tcpAddress, String tcpPort, boolean ssl,
            String sslCertificate) {

        TsmConnection conn = CreateConnection(
            adminId, pswd, tcpAddress, tcpPort, null, ssl, sslCertificate);
        return conn;
    }

    /**
     * Create a context for a new connection and update the password.
     *
     * @param String
     *            adminId - TSM administrator id.
     * @param String
     *            pswd - password for the admin Id.
     * @param String
     *            tcpAddress - TSM server TCP/IP address.
     * @param String
     *            tcpPort - TSM server port.
     * @param String
     *            newPswd - new password for the admin Id.
     * @returns TsmConnection object; on failure it holds the last error.
     */
    public synchronized static TsmConnection createConnection(String adminId,
            String pswd, String tcpAddress, String tcpPort, String newPswd,
            boolean ssl, String sslCertificate) {

        TsmConnection conn = CreateConnection(
            adminId, pswd, tcpAddress, tcpPort, newPswd, ssl, sslCertificate);
        return conn;
    }

    /**
     * Logs off the admin API session of the connection.
     *
     * @param TsmConnection
     *            conn - the connection to close.
     */
    public synchronized static void closeConnection(TsmConnection conn) {

        final String method = "closeConnection";
        // conn must not be null because it is dereferenced below. logoff is only called when a
        // login stored an API object in the connection.
        Trace.trEntry(Trace.CONTROL, _connManager, method);
        DsmAdminAPI admin = conn.getDsmAdminApi();
        if (admin != null) {
            admin.logoff();
        }
        Trace.trExit(Trace.CONTROL, _connManager, method);
    }

    /**
     * Accomplishes an identify to TSM.
     *
     * @param String
     *            tcpAddress - TSM server TCP/IP address.
     * @param String
     *            tcpPort - TSM server port.
     * @returns TsmIdentifyInfo object containing the state from the identify.
     */
    public synchronized static TsmIdentifyInfo getIdentifyInfo(
            String tcpAddress, String tcpPort) {

        final String method = "getIdentifyInfo";
        DsmAdminAPI admin = null;
        int port = 0;
        int rc = 0;

        Trace.trEntry(Trace.CONTROL, _connManager, method, "address: " + tcpAddress);
        TsmIdentifyInfo info = new TsmIdentifyInfo(tcpAddress, tcpPort);
        if (info != null) {

            Trace.trPrintf(Trace.CONTROL, _connManager, method, "cache path: " + _cachePath);
            admin = new DsmAdminAPI(_cachePath);
            if (admin == null) {
                rc = 5;
                info.setLastErrMsg("ERROR: Could not create DsmAdminAPI class");
                info.setLastErrCode(rc);
                Trace.trPrintf(Trace.CONTROL, _connManager, method, "ERROR: admin == null");
            }

            // rc gates each step, so the first failure (5 for the API, 40 for a non-numeric port)
            // skips every later step and is the error left in info.
            if (rc == 0) {
                try {
                    port = Integer.parseInt(tcpPort);
                } catch (NumberFormatException nfe) {
                    rc = 40;
                    info.setLastErrMsg("ERROR: Could not convert port to integer");
                    info.setLastErrCode(rc);
                }
            }

            if (rc == 0) {
                Trace.trPrintf(Trace.CONTROL, _connManager, method, "Attempt identify");
                admin.enableTrace();
                rc = admin.startIdentify(tcpAddress, port);
                // endIdentify is only reached when startIdentify returned 0, so a failed identify
                // has nothing to end.
                if (rc == 0) {
                    // Obtain the DsmServerInfoBean
                    DsmServerInfoBean dsmInfo = admin.getIdentifyInfo();
                    if (dsmInfo == null) {
                        info.setLastErrMsg("ERROR: dsmInfo == null");
                        info.setLastErrCode(205);
                    } else {
                        rc = dsmInfo.getErrorCode();
                        if (rc != 0) {
                            Trace.trPrintf(Trace.CONTROL, _connManager, method, "Unable to obtain server information.");
                            info.setLastErrMsg("ERROR: Unable to obtain server information.");
                            info.setLastErrCode(rc);
                        } else {

                            // The platform is matched by substring in table order, and the loop
                            // stops at the first hit. For example, "Windows NT" becomes "WINDOWS
                            // NT", matches "WINDOWS", and gives WINDOWS with type 5. "SunOS"
                            // matches "SUN" and gives SUN with type 3. With no match the platform
                            // stays "UNKNOWN" with type 0. Reordering the table changes which
                            // entry wins when several abbreviations occur in one string.
                            String actualPlatform = dsmInfo.getPlatform().trim();
                            String platform = "UNKNOWN";
                            int pType = 0;
                            for (int i = 0; i < _platforms.length && pType == 0; i++) {

                                String abbrev = (String) _platforms[i][0];
                                // Locale.ENGLISH keeps the upper-casing independent of the default
                                // locale, so the ASCII abbreviations still match under locales
                                // with special case rules.
                                String upperCasePlatform = actualPlatform
                                        .toUpperCase(Locale.ENGLISH);
                                if (upperCasePlatform.indexOf(abbrev) != -1) {
                                    platform = (String) _platforms[i][1];
                                    pType = ((Integer) _platforms[i][2]).intValue();
                                }
                            }
                            Trace.trPrintf(Trace.CONTROL, _connManager, method,
                                    "Platform: " + actualPlatform + " "
                                    + platform + " " + pType);

                            info.setServerInfo(dsmInfo.getServerName(),
                                    platform, actualPlatform, pType, dsmInfo.getVersion(),
                                    dsmInfo.getRelease(), dsmInfo.getLevel(),
                                    dsmInfo.getSublevel(), dsmInfo.isExpress(),
                                    dsmInfo.isStorageAgent());
                        }
                    } // dsmInfo not null
                    admin.endIdentify();
                } // rc == 0
                else {
                    Trace.trPrintf(Trace.CONTROL, _connManager, method, "ERROR: rc: " + rc);
                    info.setLastErrMsg("ERROR: IDENTIFY failed");
                    info.setLastErrCode(rc);
                }
            } // rc ==0)
        } // info not null
        else {
            Trace.trPrintf(Trace.CONTROL, _connManager, method, "ERROR: conn == null");
            rc = 5;
        }

        Trace.trExit(Trace.CONTROL, _connManager, method, rc);
        return info;
    }

    /**
     * Create a context for a new connection.
     *
     * @param String
     *            adminId - TSM administrator id.
     * @param String
     *            password - password for the admin Id.
     * @param String
     *            tcpAddress - TSM server TCP/IP address.
     * @param String
     *            tcpPort - TSM server port.
     * @param String
     *            newPassword - new password, or null to keep the password.
     * @returns TsmConnection object; on failure it holds the last error.
     */
    private static TsmConnection CreateConnection(String adminId, String password,
            String tcpAddress, String tcpPort, String newPassword,
            boolean ssl, String sslCertificate) {

        DsmAdminAPI admin = null;
        final String method = "CreateConnection";
        int nTcpPort = 0;
        int rc = 0;

        Trace.trEntry(Trace.CONTROL, _connManager, method, "address: " + tcpAddress);
        TsmConnection conn = new TsmConnection(tcpAddress, tcpPort, adminId, ssl, sslCertificate);
        if (conn != null) {

            Trace.trPrintf(Trace.CONTROL, _connManager, method, "cache path: " + _cachePath);
            admin = new DsmAdminAPI(_cachePath);
            if (admin == null) {
                rc = 5;
                conn.setLastErrMsg("ERROR: Could not create DsmAdminAPI class");
                conn.setLastErrCode(rc);
                Trace.trPrintf(Trace.CONTROL, _connManager, method, "ERROR: admin == null");
            }

            if (rc == 0) {
                try {
                    nTcpPort = Integer.parseInt(tcpPort);
                } catch (NumberFormatException nfe) {
                    rc = 40;
                    conn.setLastErrMsg("ERROR: Could not convert port to integer");
                    conn.setLastErrCode(rc);
                }
            }

            if (rc == 0) {
                Trace.trPrintf(Trace.CONTROL, _connManager, method, "Attempt login");
                admin.enableTrace();
                // The trust store is set before the SSL login so the login can use the given
                // certificate.
                if (ssl) {
                    admin.setTrustStoreName(sslCertificate);
                    if (newPassword == null) {
                        rc = admin.loginSSL(tcpAddress, nTcpPort, adminId, password);
                    } else {
                        rc = admin.logonAndUpdatePasswordSSL(
                            tcpAddress, nTcpPort, adminId, password, newPassword);
                    }                    
                } else {
                    if (newPassword == null) {
                        rc = admin.login(tcpAddress, nTcpPort, adminId, password);
                    } else {
                        rc = admin.logonAndUpdatePassword(tcpAddress, nTcpPort, adminId, password, newPassword);
                    }
                }

                // The API object is stored in the connection only after login, server info and the
                // version check all return 0. A connection that failed at any of these steps holds
                // no API to log off.
                if (rc == 0) {
                    rc = GetServerInfo(admin, conn);
                    if (rc == 0) {

                        conn.setDsmAdminApi(admin);
                        // The stored password is the one that is valid on the server after this
                        // call: the new one when it was changed.
                        if (newPassword == null) {
                            conn.setPassword(password);
                        } else {
                            conn.setPassword(newPassword);
                        }

                        // The token is only assigned to fully successful connections.
                        conn.setConnectionToken(GenerateConnToken());
                    }
                } // rc == 0
                else {
                    Trace.trPrintf(Trace.CONTROL, _connManager, method, "ERROR: login rc = " + rc);
                    conn.setLastErrMsg("ERROR: login failed");
                    conn.setLastErrCode(rc);
                }
            } // rc ==0)
        } // conn not null
        else {
            Trace.trPrintf(Trace.CONTROL, _connManager, method, "ERROR: conn == null");
            rc = 5;
        }

        Trace.trExit(Trace.CONTROL, _connManager, method, rc);
        return conn;
    }

    /**
     * Obtains the server information and stores it in the connection.
     *
     * @param admin
     * @param conn
     * @return the return code; 0 on success.
     */
    private static int GetServerInfo(DsmAdminAPI admin, TsmConnection conn) {

        final String method = "GetServerInfo";
        int rc = 0;
        Trace.trEntry(Trace.CONTROL, _connManager, method);

        // Obtain the DsmServerInfoBean
        DsmServerInfoBean dsmInfo = admin.getServerInfo();
        if (dsmInfo == null) {
            rc = 4;
            conn.setLastErrMsg("ERROR: dsmInfo == null");
            conn.setLastErrCode(rc);
        } else {
            rc = dsmInfo.getErrorCode();
            if (rc != 0) {
                Trace.trPrintf(Trace.CONTROL, _connManager, method, "Unable to obtain server information.");
                conn.setLastErrMsg("ERROR: Unable to obtain server information.");
                conn.setLastErrCode(rc);
            } else {

                // This uses the same first-match platform lookup as getIdentifyInfo.
                String actualPlatform = dsmInfo.getPlatform().trim();
                String platform = "UNKNOWN";
                int pType = 0;
                for (int i = 0; i < _platforms.length && pType == 0; i++) {

                    String abbrev = (String) _platforms[i][0];
                    String upperCasePlatform = actualPlatform.toUpperCase(Locale.ENGLISH);
                    if (upperCasePlatform.indexOf(abbrev) != -1) {
                        platform = (String) _platforms[i][1];
                        pType = ((Integer) _platforms[i][2]).intValue();
                    }
                }
                Trace.trPrintf(Trace.CONTROL, _connManager, method,
                        "Platform: " + actualPlatform + " " + platform + " " + pType);

                /*
                 * GMT time is obtained so the difference (plus or minus) can be
                 * calculated. Daylight Savings is determined in the
                 * ExtendedServerInfo() method.
                 */
                Date servDateTime = dsmInfo.getServDateTime();
                Date servGmtDateTime = dsmInfo.getServGmtDateTime();
                int minutes = 0;
                int hours = 0;

                // Note: Be careful about daylight savings time differences
                boolean plus = true;
                Trace.trPrintf(Trace.CONTROL, _connManager, method, "before: " + servGmtDateTime.before(servDateTime));
                Trace.trPrintf(Trace.CONTROL, _connManager, method, "after:  " + servGmtDateTime.after(servDateTime));

                long milliseconds;
                // The sign is true when server local time is not earlier than GMT. For example,
                // with local 10:30 and GMT 15:00 the difference is 16,200,000 ms, so plus is
                // false, hours is 4 and 1,800,000 ms remain, giving 30 minutes. The offset is
                // -4:30.
                if (servGmtDateTime.after(servDateTime)) {
                    milliseconds = servGmtDateTime.getTime() - servDateTime.getTime();
                    plus = false;
                } else {
                    milliseconds = servDateTime.getTime() - servGmtDateTime.getTime();
                }

                Trace.trPrintf(Trace.CONTROL, _connManager, method, "milliseconds: " + milliseconds);
                hours = (int) (milliseconds / ONE_HOUR);

                // Only the remainder below one hour is left for the minutes. Any seconds beyond
                // whole minutes are dropped.
                milliseconds = milliseconds - (ONE_HOUR * hours);
                if (milliseconds > 0) {
                    minutes = (int) (milliseconds / ONE_MINUTE);
                } // 60 seconds * 1000 milliseconds

                GmtOffset servGmtOffset = new GmtOffset(plus, hours, minutes);
                Trace.trPrintf(Trace.CONTROL, _connManager, method, "milliseconds: " + milliseconds);
                Trace.trPrintf(Trace.CONTROL, _connManager, method, "hours: " + hours);
                Trace.trPrintf(Trace.CONTROL, _connManager, method, "minutes: " + minutes);
                
                // This must run before setServerInfo so the daylight savings flag is already set
                // on the offset object when it is stored.
                ExtendedServerInfo(admin, conn, servGmtOffset);

                conn.setServerInfo(dsmInfo.getServerName(), platform,
                        actualPlatform, servDateTime, servGmtDateTime, servGmtOffset,
                        pType, dsmInfo.getVersion(), dsmInfo.getRelease(),
                        dsmInfo.getLevel(), dsmInfo.getSublevel());

                if (Trace.isTraceActive(Trace.CONTROL)) {

                    Date now = new Date();
                    Trace.trPrintf(Trace.CONTROL, _connManager, method, "Server Current: " + servDateTime.toString());
                    Trace.trPrintf(Trace.CONTROL, _connManager, method, "Server GMT: " + servGmtDateTime.toString());
                    Trace.trPrintf(Trace.CONTROL, _connManager, method, "local: " + now.toString());
                    Trace.trPrintf(Trace.CONTROL, _connManager, method, "servGmtOffset: " + servGmtOffset);
                }

                // The version check runs last, so a down-level server turns an otherwise
                // successful lookup into rc 38.
                rc = CheckServerVersion(dsmInfo, conn);
            }
        } // dsmInfo not null

        Trace.trExit(Trace.CONTROL, _connManager, method, rc);
        return rc;
    }

    /**
     * Obtains additional server information that is not part of the server
     * information class. 1. Daylight savings time.
     * @param admin
     * @param conn
     * @param servGmtOffset the offset whose daylight savings flag is set.
     * @return the return code.
     */
    private static int ExtendedServerInfo(DsmAdminAPI admin, 
            TsmConnection conn, GmtOffset servGmtOffset) {

        final String method = "ExtendedServerInfo";
        final String[] cmds = new String[] { "SHOW TIME" };
        DsmResultBean dsmResults = null;
        int rc = 0;
        boolean isDst = false;

        Trace.trEntry(Trace.CONTROL, _connManager, method);
        if (admin != null) {

            // Only the message at index 3 of the SHOW TIME output is checked. Daylight savings
            // counts as on when that message starts with "DAYLIGHT SAVINGS" and ends with "YES",
            // compared in upper case.
            DsmExecuteBean dsmExec = new DsmExecuteBean(2,
                    cmds, false);
            
            dsmResults = admin.execute(dsmExec);
            DsmMessageBean msgBean = TsmResultsUtils.getMessageBean(dsmResults, 3);
            if (msgBean != null) {
                String dstMsg = msgBean.getDefault();
                dstMsg = dstMsg.toUpperCase(Locale.ENGLISH);
                if (dstMsg.startsWith("DAYLIGHT SAVINGS") && dstMsg.endsWith("YES")) {
                    isDst = true;
                }
            }
        } else {
            Trace.trPrintf(Trace.CONTROL, _connManager, method, "admin == null");
        }
        
        // The flag is always written, and stays false when admin is null or the message is absent.
        // The method always returns 0.
        servGmtOffset.setDaylightSavings(isDst);

        Trace.trExit(Trace.CONTROL, _connManager, method, "isDst: " + isDst);
        return rc;
    }
    
    /**
     * Checks that the server is at least the minimum supported version.
     *
     * @param dsmInfo
     * @param conn
     * @return 0 if the server level is supported, 38 otherwise.
     */
    private static final int CheckServerVersion(DsmServerInfoBean dsmInfo, 
            TsmConnection conn) {

        final String method = "CheckServerVersion";
        int rc = 0;
        
        TsmServerVRMF svrVRMF = new TsmServerVRMF(
                dsmInfo.getVersion(),dsmInfo.getRelease(),
                dsmInfo.getLevel(), dsmInfo.getSublevel());

        Trace.trEntry(Trace.CONTROL, _connManager, method, "server: " + svrVRMF);
        int compared = svrVRMF.compareTo(MINIMUM_SERVER_VERSION);
        Trace.trPrintf(Trace.CONTROL, _connManager, method, "compared: " + compared);
        
        if (compared < 0) {
            rc = 38;
            conn.setLastErrMsg("ERROR: TSM server is down level");
            conn.setLastErrCode(rc);
        }
        
        Trace.trExit(Trace.CONTROL, _connManager, method, "rc: " + rc);
        return rc;
    }

    /**
     * Generates a connection token that can be compared by code running in a
     * different context.
     *
     * @returns String value of the connection token.
     */
    private static String GenerateConnToken() {

        final String method = "GenerateConnToken";
        Trace.trEntry(Trace.CONTROL, _connManager, method);

        // The token is a hex UID, so code in another context can compare connections by this
        // string.
        String token = TsmGuiManager.getHexUID();
        Trace.trExit(Trace.CONTROL, _connManager, method, "token: " + token);
        return token;
    }
}
