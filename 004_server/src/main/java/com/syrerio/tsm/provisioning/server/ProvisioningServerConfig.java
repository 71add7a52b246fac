/*
 * Loads the provisioning server's settings once, in the constructor, from the ProvisioningServer
 * resource bundle and keeps them in fields read through getters. The bundle is fetched first, then
 * port, registration name and polling interval are read in that order; the first missing key stops
 * construction with a TxException carrying a message key and the provMsgs bundle name. Only the
 * polling interval can be changed afterwards, through its setter.
 */
package com.syrerio.tsm.provisioning.server;

import com.ibm.logging.IGate;
import com.syrerio.tsm.logging.TSMConstants;
import com.syrerio.tsm.logging.provLoggers;

import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/** ProvisioningServerConfig
 * Class ProvisioningServerConfig represents the Provisioning Server configuration parameters.  
 */

public class ProvisioningServerConfig implements TSMConstants {

    /** Creates a new instance of ProvisioningServerConfig */
    protected ProvisioningServerConfig() throws com.syrerio.tsm.exceptions.TxException {

        // Tracing is checked through IGate.isLogging before each trace call so no trace text is
        // built when tracing is off.
        if (((IGate) provLoggers.trcLogger).isLogging())
                provLoggers.trcLogger.entry(128L, this, "ProvisioningServerConfig()");

        // Try to load ProvisioningServer properties
        try {

            // Resolved through the class path with the default locale; the result must be a
            // PropertyResourceBundle, as getBundle returns for a .properties file, or the cast
            // fails.
            configBundle = (PropertyResourceBundle) ResourceBundle.getBundle(PROPERTY_BASE_NAME);
        } catch (MissingResourceException e) {

            System.out.println("");
            System.out.println("ERROR: Properties file ProvisioningServer.properties not found.");
            // unable to get configuration bundle
            provLoggers.msgLogger.text(4L, this, "ProvisioningServerConfig()", "MissingResourceException caught: " + "PROPERTY_FILE_NOT_FOUND" + ": " + PROPERTY_BASE_NAME + ": " + e.getMessage());
            // Failing here leaves configBundle null, so construction must stop before the key
            // lookups below, which all read from it.
            throw new com.syrerio.tsm.exceptions.TxException("PROPERTY_FILE_NOT_FOUND", "com.syrerio.tsm.logging.provMsgs", PROPERTY_BASE_NAME, e);
        }

        try {

            // Only MissingResourceException is wrapped; a present but non-numeric value such as
            // port=abc raises NumberFormatException from parseInt, which leaves the constructor as
            // it is.
            port = Integer.parseInt(configBundle.getString(PARAM_PORT_NUMBER));
           if (((IGate) provLoggers.trcLogger).isLogging())
                    provLoggers.trcLogger.text(1024L, this, "ProvisioningServerConfig()", "port: " + port);

        } catch (MissingResourceException e) {
            // unable to get PARAM_PORT_NUMBER parameter
            provLoggers.msgLogger.text(4L, this, "ProvisioningServerConfig()", "MissingResourceException caugh: " + "PORT_NUMBER_NOT_SPECIFIED" + ": " + PROPERTY_BASE_NAME + ": " + e.getMessage());
            throw new com.syrerio.tsm.exceptions.TxException("PORT_NUMBER_NOT_SPECIFIED", "com.syrerio.tsm.logging.provMsgs", PROPERTY_BASE_NAME, e);
        }

        try {

            regName = configBundle.getString(PARAM_REG_NAME);
            if (((IGate) provLoggers.trcLogger).isLogging())
                    provLoggers.trcLogger.text(1024L, this, "ProvisioningServerConfig()", "Server registration Name: " + regName);
        } catch (MissingResourceException e) {
            // unable to get PARAM_REG_NAME parameter
            provLoggers.msgLogger.text(4L, this, "ProvisioningServerConfig()", "MissingResourceException caugh: " + "REGISTRATION_NAME_NOT_SPECIFIED" + ": " + PARAM_REG_NAME + ": " + e.getMessage());
            throw new com.syrerio.tsm.exceptions.TxException("REGISTRATION_NAME_NOT_SPECIFIED", "com.syrerio.tsm.logging.provMsgs", PROPERTY_BASE_NAME, e);
        }

        try {

            // Parsed as a long, so a value such as pollingInterval=30000 gives interval 30000; as
            // with the port, a non-numeric value is not wrapped.
            interval = Long.parseLong(configBundle.getString(PARAM_POLLING_INTERVAL));
            if (((IGate) provLoggers.trcLogger).isLogging())
                    provLoggers.trcLogger.text(1024L, this, "ProvisioningServerConfig()", "Polling Interval: " + interval);
        } catch (MissingResourceException e) {

            // unable to get PARAM_POLLING_INTERVAL parameter 
            provLoggers.msgLogger.text(4L, this, "ProvisioningServerConfig()", "MissingResourceException caught: " + "POLLING_INTERVAL_NOT_SPECIFIED" + ": " + PARAM_POLLING_INTERVAL + ": " + e.getMessage());
            throw new com.syrerio.tsm.exceptions.TxException("POLLING_INTERVAL_NOT_SPECIFIED", "com.syrerio.tsm.logging.provMsgs", PROPERTY_BASE_NAME, e);
        }

        // completed successfully
        if (((IGate) provLoggers.trcLogger).isLogging())
                provLoggers.trcLogger.exit(256L, this, "ProvisioningServerConfig()");
    }

    /**
     * Returns the loaded polling interval, or the last value given to setInrerval.
     */
    protected final long getInterval() {

        return interval;
    }

    protected final String getRegistryName() {

        return regName;
    }

    protected final int getRegistryPortNumber() {

        return port;
    }

    /**
     * Changes only the in-memory value; the properties file and configBundle are left untouched.
     */
    protected final void setInrerval(long value) {

        interval = value;
    }

    private PropertyResourceBundle configBundle = null;
    /**
     * Keys looked up in the bundle; PROPERTY_BASE_NAME is also passed as the argument of every
     * TxException raised by the constructor.
     */
    private final static String PARAM_PORT_NUMBER = "port";
    private final static String PARAM_REG_NAME = "registrationName";
    private final static String PARAM_POLLING_INTERVAL = "pollingInterval";
    private final static String PROPERTY_BASE_NAME = "ProvisioningServer";

    private long interval;
    private String regName;
    private int port;

    static final String LICENSE_NOTICE = "\n\nLicensed Materials - Property of Acme Software \n\n5724-C73   5698-SUB \n\n(C) Copyright Acme Software Ltd. 1998, 2002  All Rights Reserved. \n\nUS Government Users Restricted Rights - Use, duplication, or \ndisclosure restricted by GSA ADP Schedule Contract with \nAcme Software Ltd.\n\n";
}
