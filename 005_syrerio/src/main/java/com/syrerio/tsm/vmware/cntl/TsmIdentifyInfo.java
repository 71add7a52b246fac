package com.syrerio.tsm.vmware.cntl;

//This is the container for server identify information

public class TsmIdentifyInfo {
    // Constants for TSM server platform
    public final static int PLATFORM_UNKNOWN = 0;
    /**
     * Platform codes for _platformType; PLATFORM_UNKNOWN stays in place until setServerInfo
     * supplies a value.
     */
    public final static int PLATFORM_AIX = 1;
    public final static int PLATFORM_HP = 2;
    public final static int PLATFORM_SUN = 3;
    public final static int PLATFORM_LINUX = 4;
    public final static int PLATFORM_WINDOWS = 5;
    public final static int PLATFORM_MVS = 6;

    /**
     * Address and port are kept as strings just as passed in; no parsing or range check is done
     * here.
     */
    private String _tcpAddress, _tcpPort;    // tcp address stuff
    private String _lastErrMsg;              // Last error message
    private int _lastErrCode;
    private String _tsmServerName;           // TSM server name
    private String _platform;                // generic platform
    private String _actualPlatform;          // actual platform
    /**
     * Null until setServerInfo runs, then rebuilt from the four numeric parts.
     */
    private String _vrmf;                    // Server Version number string of : V.R.L.S
    private int _platformType;         // Server platform type
    private int _version;              // Server Version
    private int _release;              // Server Release
    private int _level;                // Server Level
    private int _sublevel;             // Server Sublevel

    private boolean _express;          // True if this is an express server
    private boolean _stgAgent;         // True if this is really TSM storage agent (Linux only)

    /**
     * ctor.
     * @param tcpAddress to be set
     * @param tcpPort to be set
     */
    public TsmIdentifyInfo(String tcpAddress, String tcpPort) {
        // Only the connection endpoint is known at construction; every server detail starts empty
        // or zero until setServerInfo is called.
        _tcpAddress = tcpAddress;
        _tcpPort = tcpPort;
        _lastErrMsg = null;
        _lastErrCode = 0;
        _tsmServerName = null;
        _platform = null;
        _actualPlatform = null;
        _platformType = PLATFORM_UNKNOWN;
        _vrmf = null;
        _version = 0;
        _release = 0;
        _level = 0;
        _sublevel = 0;
        _express = false;
        _stgAgent = false;
    }

    /**
     * set tsm error message.
     * @param errMsg describing the cause.
     */
    public void setLastErrMsg(String errMsg) {
        _lastErrMsg = errMsg;
    }

    /**
     * set tsm error code.
     * @param errCode specific integer representing the cause.
     */
    public void setLastErrCode(int errCode) {
        _lastErrCode = errCode;
    }
    /**
     * set the tsm server information.
     * @param tsmServerName supplied from TSM server.
     * @param platform string such as Linux
     * @param actualPlatform specific platform string when generic value does not perform
     * such as customized Linux platform
     * @param platformType integer representing the tsm server type
     * @param version part of the TSM version
     * @param release part of the TSM version
     * @param level part of the TSM version
     * @param sublevel part of the TSM version
     * @param express true for TSM express server
     * @param stgAgent true for TSM storage agent
     */
    public void setServerInfo(String tsmServerName, String platform, String actualPlatform, int platformType, int version, int release,
        int level, int sublevel, boolean express, boolean stgAgent)
    {
        _tsmServerName = tsmServerName;
        _platform = platform;
        _actualPlatform = actualPlatform;
        _platformType = platformType;
        _version = version;
        _release = release;
        _level = level;
        _sublevel = sublevel;
        _express =  express;
        _stgAgent =  stgAgent;
        _vrmf = _version + "." + _release + "." + _level + "." + _sublevel;
    }

    /**
     * retrieve tsm error message.
     * @return string error message.
     */
    public String getLastErrMsg() {
        return _lastErrMsg;
    }

    /**
     * retrieve tsm error code.
     * @return specific integer representing the cause.
     */
    public int getLastErrCode() {
        return _lastErrCode;
    }

    /**
     * retrieve the communication information.
     * @return tcp address.
     */
    public String getServerAddress() {
        return _tcpAddress;
    }
    /**
     * retrieve the communication information.
     * @return tcp port.
     */
    public String getServerPort() {
        return _tcpPort;
    }
    /**
     * retrieve the tsm server name.
     * @return tsm server name.
     */
    public String getServerName() {
        return _tsmServerName;
    }
    /**
     * retrieve the platform information.
     * @return generic platform information.
     */
    public String getServerPlatform() {
        return _platform;
    }

    /**
     * retrieve the actual tsm server platform information.
     * @return actual platform information.
     */
    public String getActualServerPlatform() {
        return _actualPlatform;
    }

    /**
     * retrieve the tsm server platform type.
     * @return integer value representing the actual platform type.
     */
    public int getServerPlatformType() {
        return _platformType;
    }

    /**
     * retrieve the VRMF string.
     * @return VRMF of 4 sections.
     */
    public String getServerVRMF() {
        // Returns null if setServerInfo has never been called.
        return _vrmf;
    }

    /**
     * retrieve the Version.
     * @return a number.
     */
    public int getVersion() {
        return _version;
    }

    /**
     * retrieve the Release.
     * @return a number.
     */
    public int getRelease() {
        return _release;
    }

    /**
     * retrieve the Level.
     * @return a number.
     */
    public int getLevel() {
        return _level;
    }

    /**
     * retrieve the Sublevel.
     * @return a number.
     */
    public int getSublevel() {
        return _sublevel;
    }

    /**
     * situation of storage agent  .
     * @return true when operating against native storage agent;
     *  otherwise false
     */
    public boolean isStorageAgent() {
       return _stgAgent;
    }

    /**
     * if this is really a tsm storage agent.
     * This is for Linux, all others are false.
     * @param stgAgent true for Stnd alone Storage agent and not Tivoli Storage Manager server
     */
    public void setStorageAgent(boolean stgAgent) {
        // Overwrites the value given to setServerInfo; the later of the two calls wins.
        _stgAgent = stgAgent;
    }

    /**
     * situation of express  .
     * @return true when operating against express server else false
     */
    public boolean isExpress() {
       return _express;
    }

    /**
     * set the express situation of TSM server.
     * @param express true when operating against express server else false
     */
    public void setExpress(boolean express) {
        // Overwrites the value given to setServerInfo; the later of the two calls wins.
        _express = express;
    }

    /**
     * get useful TsmServer information as two-column string.
     * @return a column-formatted string containing TsmServer information.
     */
    @Override
    public String toString()
    {
        // Unset fields print as "null" because StringBuffer.append renders a null String that way.
        StringBuffer sb = new StringBuffer(512);
        sb.append("DsmIdentifyInfo");
        sb.append("\n----------------");

        sb.append("\ntsmSeverName: ").append(getServerName());
        sb.append("\nSeverPlatform: ").append(getServerPlatform());
        sb.append("\nActualSeverPlatform: ").append(getActualServerPlatform());
        sb.append("\nSeverVRMF: ").append(getServerVRMF());
        sb.append("\nLastErrCode: ").append(getLastErrCode());
        sb.append("\nLastErrMsg: ").append(getLastErrMsg());
        sb.append("\nisExpress: ").append(_express);
        sb.append("\nisStorageAgent: ").append(_stgAgent);
        sb.append("\n");

        return sb.toString();
    }

}
