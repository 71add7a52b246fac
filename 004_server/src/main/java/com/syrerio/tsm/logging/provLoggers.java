package com.syrerio.tsm.logging;

import com.ibm.logging.FileHandler;
import com.ibm.logging.MessageLogger;
import com.ibm.logging.NestedException;
import com.ibm.logging.TraceLogger;

import java.io.File;

/**
 * The loggers of the provisioning server and its commands. Messages go to
 * ProvisioningServer.log, method entries, exits and trace text to ProvisioningServer.trc, both
 * in the folder .tsm of the user's home directory (beside the provisioning database).
 */
public class provLoggers {

    public static final MessageLogger msgLogger = new MessageLogger("ProvMsgLogger", "Provisioning Msg Logger");
    public static final TraceLogger trcLogger = new TraceLogger("ProvTrcLogger", "Provisioning Trace Logger");

    static {
        File dir = new File(System.getProperty("user.home"), ".tsm");
        // The result is not checked. If the folder can't be made, opening the log files below
        // fails instead.
        dir.mkdirs();
        FileHandler msgLog = new FileHandler("ProvMsgLog", "Provisioning Msg Log");
        FileHandler trcLog = new FileHandler("ProvTrcLog", "Provisioning Trace Log");
        msgLog.setFileName(new File(dir, "ProvisioningServer.log").getPath());
        trcLog.setFileName(new File(dir, "ProvisioningServer.trc").getPath());
        // An error in a static initializer would make the class unusable, so it is printed
        // instead. The message log is attached before the trace log is opened, so it survives a
        // trace log failure.
        try {
            msgLog.openDevice();
            msgLogger.addHandler(msgLog);
            trcLog.openDevice();
            trcLogger.addHandler(trcLog);
        } catch (NestedException e) {
            System.err.println("ERROR: " + e.getMessage());
        }
    }
}
