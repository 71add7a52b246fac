package com.syrerio.tsm.vmware.cntl;

/**
 * Container for the TsmServer Information
 *
 */

public class TsmServer {

    /**
     * HLA and LLA are kept exactly as passed to the constructor and are never changed afterwards.
     */
    private String _serverHLA = null;    // host vmname: server identifier
    private String _serverLLA = null;    // the name of TSM Server
    private String _admin  = null;       // the administrator name
    private String _password  = null;    // the administrator password
    private boolean _ssl = false;        // whether SSL is used
    private String _sslCertificate = null; //unique key for SSL

    /**
     * ctor.
     * @param hla host vm name
     * @param lla tsm server name
     * @param admin administrator name
     * @param password administrator password
     * @param ssl whether this is ssl monitored
     */
    public TsmServer(String hla, String lla, String admin, String password, boolean ssl) {
        _serverHLA = hla;
        _serverLLA =  lla;
        _admin = admin;
        _password = password;
        _ssl = ssl;
        // The certificate location is read from TsmServerManager at construction, not copied from
        // any source object.
        _sslCertificate = TsmServerManager.getSSLCertificate();
    }

    /**
     * ctor.
     * @param server the key to this server
     */
    public TsmServer(TsmServer server) {
        // The copy constructor reads the certificate location again instead of taking it from
        // server, so the copy can differ from the original if the manager's value has changed.
        this(server.getServerHLA(), server.getServerLLA(), server.getAdminID(), server.getPassword(), server.getSSL());
    }

    /**
     * retrieve tsm server host vm name.
     * @return HLA
     */
    public String getServerHLA() {
        return _serverHLA;
    }
    /**
     * retrieve tsm server name.
     * @return TSM server name if not None
     */
    public String getServerLLA() {
        return _serverLLA;
    }

    /**
     * retrieve administrator name.
     * @return String of administrator name
     */
    public String getAdminID() {
        return _admin;
    }

    /**
     * retrieve administrator password.
     * @return String of administrator password.
     */
    public String getPassword() {
        return _password;
    }

    /**
     * whether this server is SSL protected.
     * @return boolean to judge whether ssl is set
     */
    public boolean getSSL() {
        return _ssl;
    }

    /**
     * get the unique key for ssl.
     * @return String of the key
     */
    public String getSSL_Location() {
        return _sslCertificate;
    }
}
