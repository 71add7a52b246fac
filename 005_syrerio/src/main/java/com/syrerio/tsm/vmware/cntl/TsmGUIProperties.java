package com.syrerio.tsm.vmware.cntl;

import com.syrerio.tsm.vmware.util.Trace;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.ServletException;

/**
 * This class reads the GUI properties file and keeps the values other
 * running tasks need.
 *
 */
public class TsmGUIProperties {

    private Properties _props = null;
	/**
	 * The "??" defaults remain visible if load was never called or failed before a value was read.
	 */
	private String _helpPlugin = "??";
	private String _msghelpPlugin = "??";
	private String _version = "??";
	private String _buildDate = "??";
	private String _buildTime = "??";
    private String _driver =  "";
    
    private static final String GUI_PROPS_FILE = "/com/syrerio/tsm/vmware/TsmPluginGUI.properties";
    private static final String PROPERTY_PREFIX = "TSM_GUI_";
	private static final String VERSION = "VERSION";
	private static final String BUILD_DATE = "DATE";
	private static final String BUILD_TIME = "TIME";
    private static final String DRIVER = "DRIVER";
	private static final String HELP_PLUGIN ="HELP_PLUGIN";
	private static final String MSGHELP_PLUGIN ="MSGHELP_PLUGIN";
	private static final String MISSING = "ERROR: missing property - ";
    
    /**
     * Loads the Properties file that the GUI uses to get properties it needs 
     * for execution.
     *
     * @throws ServletException
     */
    public void load() throws ServletException {
        
        String method = "load";
        try {
            _props = new Properties();
            // getResourceAsStream returns null when the resource is absent. Properties.load then
            // throws NullPointerException, which this IOException handler does not catch.
            InputStream in = TsmGUIProperties.class.getResourceAsStream(GUI_PROPS_FILE);
            _props.load(in);
            in.close();
            Load();
            // The raw properties are dropped once the fields are filled, so getProperty returns
            // null after load completes.
            _props = null;
        } catch (IOException e) {
            _props = null;
            Trace.trFFDC(Trace.CONTROL, this, method, "ERROR: I/O Exception");
            Trace.trFFDC(Trace.CONTROL, this, method, e);
            TsmExceptions.throwServlet(method, this, "ERROR: Could not load properties file: " + GUI_PROPS_FILE);
        }
        
    }

	/**
	 * Get the help plugin installation image.
	 */
	public String getHelpPlugin() {
		return _helpPlugin;
	}

    /**
     * Get the message help plugin installation image.
     */
    public String getMsgHelpPlugin() {
        return _msghelpPlugin;
    }

	/**
	 * Get the properties version.
	 */
	public String getVersion() {
		return _version;
	}

	/**
	 * Get the build date.
	 */
	public String getBuildDate() {
		return _buildDate;
	}

	/**
	 * Get the build time.
	 */
	public String getBuildTime() {
		return _buildTime;
	}

	/**
	 * Get the driver property value.
	 */
	public String getDriver() {
		return _driver;
	}

    /**
     * Retrieves the property value for the property name passed.
     * @param property The property name to retrieve.
     * @return The String value of the property.
     */
    public String getProperty(String property) {

        // This returns null whenever no properties are loaded, which is every time outside load.
        String value = null;
        if (_props != null) {
            value = GetProperty(property);
        }
        
        return value;
    }

    /**
     * Reads the individual property values from the loaded properties.
     *
     * @throws ServletException
     *             if a required property is missing.
     */
    private void Load() throws ServletException {

        final String method = "Load";
        Trace.trEntry(Trace.CONTROL, this, method);

        // Required values are read in this order. The first missing one throws, and fields after
        // it keep their previous values.
        _version = GetRequiredProperty(VERSION);
        Trace.trPrintf(Trace.CONTROL, this, method, "version: " + _version);
        
        _buildDate = GetRequiredProperty(BUILD_DATE);
        System.out.println("Build date: \n\t" + _buildDate);
        
        Trace.trPrintf(Trace.CONTROL, this, method, "_buildDate: " + _buildDate);

        _buildTime = GetRequiredProperty(BUILD_TIME);
        Trace.trPrintf(Trace.CONTROL, this, method, "_buildTime: " + _buildTime);

        _helpPlugin = GetRequiredProperty(HELP_PLUGIN);
        _msghelpPlugin = GetRequiredProperty(MSGHELP_PLUGIN);
		Trace.trPrintf(Trace.CONTROL, this, method, "_helpPlugin: " + _helpPlugin);
        Trace.trPrintf(Trace.CONTROL, this, method, "_msghelpPlugin: " + _msghelpPlugin);

        // DRIVER is optional. It defaults to an empty string instead of null so callers need no
        // null check.
        _driver = GetProperty(DRIVER);
        if (_driver == null) {
            _driver = "";
        }
        Trace.trExit(Trace.CONTROL, this, method, "driver: " + _driver);
    }

    /**
     * Private method to obtain an exception if the property is required and is
     * missing.
     * 
     * @param name
     * @return Property value.
     * @throws ServletException
     */
    private String GetRequiredProperty(String name) throws ServletException {

        final String method = "GetRequiredProperty";
        
        String value = GetProperty(name);
        if (value == null) {
            // The message names the full key, and throwServlet prefixes "ERROR: " again. A missing
            // VERSION therefore reads "ERROR: ERROR: missing property - TSM_GUI_VERSION".
            TsmExceptions.throwServlet(method, this, "ERROR: missing property - " + PROPERTY_PREFIX + name);
        }

        return value;
    }

    /**
     * Private method to extract the property from the Properties collection.
     * 
     * @param property
     * @return String value of the property.
     */
    private String GetProperty(String property) {
        String value = null;
        if (_props != null) {
            // Every key is looked up with the TSM_GUI_ prefix. For example, VERSION reads
            // "TSM_GUI_VERSION" from the file.
            value = _props.getProperty(PROPERTY_PREFIX + property);
        }

        return value;
    }
}
