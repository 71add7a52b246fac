package com.syrerio.tsm.tools.supportutil.util;

import java.io.File;
import java.util.Locale;

/**
 * UserOptions is used to store all of the options that the user provided while
 * executing the supportUtil utility.
 *
 */

public class UserOptions implements SupportUtilConstants
{

    /**
     * The installation root is the directory that points to where WebSphere
     * Application Server was installed.
     */
    private String _installRoot;

    /**
     * The was home directory is the directory that points to where the WebSphere
     * Application Server binaries are located. This area has all of the libraries
     * that are needed to run WebSphere.
     */
    private String _wasHome;

    /**
     * The tsmHome directory is the installation root for Tivoli Storage Manager.
     * It is the directory where TSM is installed.
     */
    private String _tsmHome;

    /**
     * The logs directory for TSM debugging purposes
     */
    private String _tsmLogsDir;

    /**
     * This is the WebSphere profile directory where the server is running
     */
    private String _profileDir;

    /**
     * The wsadmin working directory is the base for the wsadmin and collector scripts.
     */
    private String _wsadminDir;

    /**
     * Whether the user is running this operation on a system running on UNIX or Windows
     */
    private boolean _isWindows;

    /**
     * Username is the user who is running the commands to collect the data from WebSphere
     * and that username must be specified in _wasUsername.
     */
    private String _wasUsername;

    /**
     * The password of the user who is running the commands to
     * collect the data from WebSphere
     * and that password must be specified in _wasPassword.
     */
    private String _wasPassword;

    /**
     * The name of the WAS server that we are going to be collecting information from.
     */
    private String _wasServer;

    /**
     * The name of the cell that was server is running in.
     */
    private String _wasCell;

    /**
     * The name of the node that this instance of was is running on.
     */
    private String _wasNode;

    /**
     * The port that WAS is running on.
     */
    private int _port;

    private String _traceFile;

    /**
     * Constructor for the user options
     * @param tsmHome
     * @param wasHome
     * @param installRoot the directory that was was installed into
     * @param profileDir the directory where the was profile is storing information.
     */
    public UserOptions(String tsmHome, String wasHome, String installRoot, String profileDir)
    {
        // os.name is read once here, so the Windows flag is fixed for the lifetime of the object
        // and does not follow later changes to the property.
        String os = System.getProperty("os.name");

        _installRoot = installRoot;
        _tsmHome = tsmHome;
        // The logs directory is derived from tsmHome once, at construction time. A null tsmHome
        // yields the literal path "null" followed by the separator and "logs"; tsmHome has no
        // setter, so this path never changes afterwards.
        _tsmLogsDir = _tsmHome + File.separator + "logs";
        _wasHome = wasHome;
        _profileDir = profileDir;
        // Defaults used until the caller overrides them: port 9080, with server, cell and node
        // names tsmServer, tsmCell and tsmNode.
        _port = 9080;
        _wasServer = "tsmServer";
        _wasCell = "tsmCell";
        _wasNode = "tsmNode";
        // These placeholder markers stay in the paths until setWsAdminWorkingDir or
        // setTraceFileName is called. Until then, getWsAdminCommand and getCollectorCommand build
        // paths under the marker text.
        _wsadminDir = "!WSADMIN_DIR!";
        _traceFile = "!TRACE_FILE!";

        // Locale.ENGLISH keeps the upper-casing independent of the default locale, so the "WINDOW"
        // match behaves the same everywhere. For example, "Windows 10" becomes "WINDOWS 10", which
        // contains WINDOW.
        os = os.toUpperCase(Locale.ENGLISH);
        if (os.indexOf("WINDOW") != -1)
        {
            _isWindows = true;
        }
        else
        {
            _isWindows = false;
        }
    }

    /**
     * @return the username
     */
    public String getWasUsername()
    {
        return _wasUsername;
    }

    /**
     * @param uname The username to set.
     */
    public void setWasUsername(String uname)
    {
        _wasUsername = uname;
    }

    /**
     * @return the password
     */
    public String getWasPassword()
    {
        return _wasPassword;
    }

    /**
     * @param pwd The password to set.
     */
    public void setWasPassword(String pwd)
    {
        _wasPassword = pwd;
    }

    /**
     * @return the WAS server name
     */
    public String getWasServer()
    {
        return _wasServer;
    }

    /**
     * @param wasServer the WAS server name
     */
    public void setWasServer(String wasServer)
    {
        _wasServer = wasServer;
    }

    /**
     * @return the cell name
     */
    public String getWasCell()
    {
        return _wasCell;
    }

    /**
     * @param wasCell The WAS cell name
     */
    public void setWasCell(String wasCell)
    {
        _wasCell = wasCell;
    }

    /**
     * @return the WAS node name
     */
    public String getWasNode()
    {
        return _wasNode;
    }

    /**
     * @param wasNode the node name
     */
    public void setWasNode(String wasNode)
    {
        _wasNode = wasNode;
    }

    /**
     * @return the port
     */
    public int getPort()
    {
        return _port;
    }

    /**
     * @param port the integer port number to set
     */
    public void setPort(int port)
    {
        _port = port;
    }

    /**
     * @return the installation root directory
     */
    public String getInstallRoot()
    {
        return _installRoot;
    }

    /**
     * Sets the WAS Home directory.
     * @param home
     */
    public void setWasHomeDir(String home)
    {
        _wasHome = home;
    }

    /**
     * @return the WAS home directory
     */
    public String getWasHomeDir()
    {
        return _wasHome;
    }

    /**
     * @return the TSMHome directory
     */
    public String getTSMHomeDir() {
        return _tsmHome;
    }
    /**
     * @return the WAS profile directory
     */
    public String getProfileDirectory()
    {
        return _profileDir;
    }

    /**
     * Sets the WAS profile directory
     * @param profileDir the profile directory.
     */
    public void setProfileDirectory(String profileDir)
    {
        _profileDir = profileDir;
    }

    /**
     * The directory where the log files are stored.
     * @return the log file directory
     */
    public String getLogFileDir()
    {
        return _tsmLogsDir;
    }

    /**
     * The full path name, filename, and the extension of the file to which the
     * log data is stored. The name of the file is supportUtil.log and it is
     * located in the logs directory.
     * @return the full path name
     */
    public String getLogFileName()
    {
        // The file name is rebuilt on every call from the logs directory, for example
        // tsmHome/logs/supportUtil.log.
        return _tsmLogsDir + File.separator + "supportUtil.log";
    }

    /**
     * The argument is a directory, not a file; "trace.log" is appended to it. For example, dir
     * "/p/logs/server1" gives "/p/logs/server1/trace.log".
     */
    public void setTraceFileName(String dir) {
        _traceFile = dir + File.separator + "trace.log";
    }

    /**
     * The full path name, filename, and the extension of the trace file.
     * @return the full path name
     */
    public String getTraceFileName()
    {
        return _traceFile;
    }

    /**
     * Gets the name of the wsadmin command that can run WSADMIN on
     * either UNIX or on Windows, located in the wsadmin working directory.
     * @return the full path to wsadmin
     */
    public String getWsAdminCommand()
    {
        String cmd = _wsadminDir + File.separator;
        if (_isWindows)
        {
            // On Windows the whole path is wrapped in double quotes so that a working directory
            // containing spaces is passed as a single token. The Unix path is returned unquoted.
            cmd = "\"" + cmd + "wsadmin.bat" + "\"";
        }
        else
        {
            cmd = cmd + "wsadmin.sh";
        }
        return cmd;
    }
    /**
     * Gets the name of the collector script command, located in the
     * wsadmin working directory.
     * @return the full path to the collector script
     */
    public String getCollectorCommand()
    {
        String cmd = _wsadminDir + File.separator;
        if (_isWindows)
        {
            // The collector script uses the same quoting rule as the wsadmin command: quoted on
            // Windows, bare on Unix.
            cmd = "\"" + cmd + "collector.bat" + "\"";
        }
        else
        {
            cmd = cmd + "collector.sh";
        }
        return cmd;
    }

    /**
     * Sets the working directory for wsadmin.
     * @param dir
     */
    public void setWsAdminWorkingDir(String dir)
    {
        _wsadminDir = dir;
    }

    /**
     * The working directory where the wsadmin command is run.
     * @return the WSADMIN working directory
     */
    public String getWsAdminWorkingDir()
    {
        return _wsadminDir;
    }

    /**
     * Whether the current OS is Windows
     * @return true if running on Windows
     */
    public boolean isWindows()
    {
        return _isWindows;
    }
}
