package com.syrerio.tsm.tools.supportutil.nls;

import java.util.ListResourceBundle;

/**
 * This is the base English bundle for the support utility. A translated bundle for a locale would
 * be named with a locale suffix on this class name and use the same key constants. The patterns
 * hold MessageFormat placeholders such as {0} and {1}, so a literal apostrophe would need doubling
 * wherever a caller formats the text.
 */
public class SupportUtil extends ListResourceBundle
{
    /**
     * This is not a bundle key, so it never appears in the contents array and getString cannot
     * look it up.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-ISX) (C) Copyright IBM Corp. (2011). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /** Class Name */
    public static final String CLASS_NAME = "com.syrerio.tsm.tools.supportutil.nls.SupportUtil";

    /** Main menu display banner */
    public static final String K_BANNER = "K_BANNER";

    /** Main menu banner line 2 displaying built date */
    public static final String K_BANNER_DATE = "K_BANNER_DATE";

    /** Menu line */
    public static final String K_MAIN_MENU = "K_MAIN_MENU";

    /** Manage Tracing menu item */
    public static final String T_MANAGE_TRACING_MENU_ITEM = "T_MANAGE_TRACING_MENU_ITEM";

    /** Manage Tracing description */
    public static final String K_MANAGE_TRACING = "K_MANAGE_TRACING";

    /** Manage JVM menu item */
    public static final String K_MANAGE_JVM_MENU_ITEM = "K_MANAGE_JVM_MENU_ITEM";

    /** Manage JVM description */
    public static final String K_MANAGE_JVM = "K_MANAGE_JVM";

    /** Manage Session menu item */
    public static final String K_MANAGE_SESSION_MENU_ITEM = "K_MANAGE_SESSION_MENU_ITEM";

    /** Manage Session description */
    public static final String K_MANAGE_SESSION = "K_MANAGE_SESSION";

    /** Exit menu item */
    public static final String K_EXIT = "K_EXIT";

    /** Exiting message */
    public static final String K_EXITING = "K_EXITING";

    /** Unable to setup the Support Utility */
    public static final String K_UNABLE_TO_SETUP = "K_UNABLE_TO_SETUP";

    /** Invalid selection */
    public static final String K_INVALID_SELECTION = "K_INVALID_SELECTION";

    // JVM strings
    public static final String K_UPDATE_JVM_MENU_ITEM = "K_UPDATE_JVM_MENU_ITEM";

    /**
     * This is the label of the menu choice that displays the current maximum memory setting. Its
     * counterpart, K_UPDATE_JVM_MENU_ITEM, is the label for changing that setting.
     */
    public static final String K_VIEW_JVM_MENU_ITEM = "K_VIEW_JVM_MENU_ITEM";

    /** Updating JVM {0} = Maximum amount of memory (MB) */
    public static final String K_UPDATE_JVM_DESC = "K_UPDATE_JVM_DESC";

    /** Maximum memory (JVM) successfully updated. */
    public static final String K_UPDATE_JVM_SUCCESS = "K_UPDATE_JVM_SUCCESS";

    /** Error while updating maximum memory (JVM). {0} = Log File Name */
    public static final String K_UPDATE_JVM_FAILED = "K_UPDATE_JVM_FAILED";

    /** JVM description */
    public static final String K_JVM_VALUE_DESC = "K_JVM_VALUE_DESC";

    /** Current JVM description */
    public static final String K_CURRENT_MAX_HEAP_DESC = "K_CURRENT_MAX_HEAP_DESC";

    /** Invalid JVM - enter numbers only. */
    public static final String K_JVM_VALUE_NOT_INTEGER = "K_JVM_VALUE_NOT_INTEGER";

    /** Invalid JVM - enter a number > 256 */
    public static final String K_JVM_VALUE_NOT_IN_RANGE = "K_JVM_VALUE_NOT_IN_RANGE";

    /** Current JVM setting. {0} = Maximum amount of memory (size) */
    public static final String K_CURRENT_MAX_HEAP = "K_CURRENT_MAX_HEAP";

    /** Attempt to retrieve the current JVM setting */
    public static final String K_RETRIEVE_MAX_HEAP = "K_RETRIEVE_MAX_HEAP";

    /** Exception trying to get the TSM max heap setting error, log name */
    public static final String K_GET_MAX_HEAP_FAILED = "K_GET_MAX_HEAP_FAILED";

    // JVM Strings End

    // Session Timeout Strings

    public static final String K_UPDATE_SESSION_TIMEOUT_MENU_ITEM = "K_UPDATE_SESSION_TIMEOUT_MENU_ITEM";

    /**
     * This is the label of the menu choice that displays the current session timeout. Its
     * counterpart, K_UPDATE_SESSION_TIMEOUT_MENU_ITEM, is the label for changing it.
     */
    public static final String K_VIEW_SESSION_TIMEOUT_MENU_ITEM = "K_VIEW_SESSION_TIMEOUT_MENU_ITEM";

    /** Updating Session timeout {0} = Session timeout setting */
    public static final String K_UPDATE_SESSION_TIMEOUT_DESC = "K_UPDATE_SESSION_TIMEOUT_DESC";

    /** Session timeout successfully updated. */
    public static final String K_UPDATE_SESSION_TIMEOUT_SUCCESS = "K_UPDATE_SESSION_TIMEOUT_SUCCESS";

    /** Error while updating Session timeout. {0} = Log File Name */
    public static final String K_UPDATE_SESSION_TIMEOUT_FAILED = "K_UPDATE_SESSION_TIMEOUT_FAILED";

    /** Session timeout description */
    public static final String K_SESSION_TIMEOUT_DESC = "K_SESSION_TIMEOUT_DESC";

    /** Prompt for Session timeout setting. */
    public static final String K_PROMPT_SESSION_TIMEOUT = "K_PROMPT_SESSION_TIMEOUT";

    /** Invalid Session timeout setting - enter numbers only. */
    public static final String K_SESSION_TIMEOUT_NOT_INTEGER = "K_SESSION_TIMEOUT_NOT_INTEGER";

    /** Invalid Session timeout setting - enter a number >= 10 */
    public static final String K_SESSION_TIMEOUT_NOT_IN_RANGE = "K_SESSION_TIMEOUT_NOT_IN_RANGE";

    /** Current Session timeout description */
    public static final String K_CURRENT_SESSION_TIMEOUT_DESC = "K_CURRENT_SESSION_TIMEOUT_DESC";

    /** Current Session timeout setting. {0} = Session timeout setting */
    public static final String K_CURRENT_SESSION_TIMEOUT = "K_CURRENT_SESSION_TIMEOUT";

    /** Attempt to retrieve the current session timeout */
    public static final String K_RETRIEVE_SESSION_TIMEOUT = "K_RETRIEVE_SESSION_TIMEOUT";

    /**
     * Exception trying to get the TSM session timeout setting error, log name
     */
    public static final String K_GET_SESSION_TIMEOUT_FAILED = "K_GET_SESSION_TIMEOUT_FAILED";

    // Session Timeout Strings End

    // Collector Tool Strings

    public static final String K_COLLECTOR_MENU_ITEM = "K_COLLECTOR_MENU_ITEM";

    /**
     * This is a long explanatory paragraph about the collector tool. Its text takes no placeholder
     * arguments.
     */
    public static final String K_COLLECTOR_DESC = "K_COLLECTOR_DESC";

    /**
     * This is a progress line printed while the collector runs. Its text takes no arguments.
     */
    public static final String K_RUNNING_COLLECTOR = "K_RUNNING_COLLECTOR";

    /**
     * This is a banner that opens the product-specific section of collected output. It pairs with
     * K_COLLECTOR_ADC_END, which closes that section.
     */
    public static final String K_COLLECTOR_ADC_BEGIN = "K_COLLECTOR_ADC_BEGIN";

    /**
     * This is a banner that closes the section opened by K_COLLECTOR_ADC_BEGIN.
     */
    public static final String K_COLLECTOR_ADC_END = "K_COLLECTOR_ADC_END";

    /** Collector tool success. {0} - zip file name */
    public static final String K_COLLECTOR_SUCCESS = "K_COLLECTOR_SUCCESS";

    /** Collector tool failure. {0} - Log File Name */
    public static final String K_COLLECTOR_FAILED = "K_COLLECTOR_FAILED";

    /** ZIP create file error */
    public static final String K_COLLECTOR_ZIP_CREATE_ERROR = "K_COLLECTOR_ZIP_CREATE_ERROR";

    /** ZIP write file error */
    public static final String K_COLLECTOR_ZIP_ERROR = "K_COLLECTOR_ZIP_ERROR";

    // Collector Tool Strings End

    // Tracing menu Strings

    public static final String K_RETURN_TRACE_MENU_ITEM = "K_RETURN_TRACE_MENU_ITEM";

    /**
     * This is a heading for the submenu that turns a single trace class on or off.
     */
    public static final String K_MORE_TRACING_MENU_DESC = "K_MORE_TRACING_MENU_DESC";

    /**
     * This is the label in the tracing menu that leads into the trace-class submenu.
     */
    public static final String K_MORE_TRACING_MENU_ITEM = "K_MORE_TRACING_MENU_ITEM";

    /**
     * This is the label of the menu choice that displays the current trace specification string.
     */
    public static final String K_VIEW_TRACING_MENU_ITEM = "K_VIEW_TRACING_MENU_ITEM";

    /**
     * This is an explanatory text shown together with the trace specification. It takes no
     * arguments.
     */
    public static final String K_CURRENT_TRACE_SPEC_DESC = "K_CURRENT_TRACE_SPEC_DESC";

    /** Current trace setting. {0} = trace specification */
    public static final String K_CURRENT_TRACE_SPEC = "K_CURRENT_TRACE_SPEC";

    /** Attempt to retrieve the current trace setting */
    public static final String K_RETRIEVE_TRACE_SPEC = "K_RETRIEVE_TRACE_SPEC";

    /** retrieve of the current tracing setting error, log name */
    public static final String K_GET_TRACE_SPEC_FAILED = "K_GET_TRACE_SPEC_FAILED";

    // Prompts
    public static final String K_PROMPT_TEXT = "K_PROMPT_TEXT";

    /**
     * This is the prompt for a new maximum memory value. The unit it asks for is megabytes, which
     * matches the text of K_UPDATE_JVM_DESC.
     */
    public static final String K_PROMPT_JVM_MEMORY_SIZE = "K_PROMPT_JVM_MEMORY_SIZE";

    /** User prompt to press enter key to continue */
    public static final String K_PRESS_ANY_KEY = "K_PRESS_ANY_KEY";

    /** Option to return to the Main Menu */
    public static final String K_RETURN_MAIN_MENU_ITEM = "K_RETURN_MAIN_MENU_ITEM";

    // General Messages
    public static final String K_RUNNING_TSMDIAG = "K_RUNNING_TSMDIAG";

    // Trace Classes Off
    /** Trace a class off selection */
    public static final String K_TRACE_CLASS_OFF_SS = "K_TRACE_CLASS_OFF_SS";

    /**
     * This is a heading for the screen that turns a trace class off.
     */
    public static final String K_TRACE_CLASS_OFF = "K_TRACE_CLASS_OFF";

    /** Turn off {0} = className */
    public static final String K_TRACE_OFF_MENU_ITEM = "K_TRACE_OFF_MENU_ITEM";

    /**
     * This is a progress line whose {0} is the trace class being turned off.
     */
    public static final String K_TRACE_OFF_DESC = "K_TRACE_OFF_DESC";

    /**
     * This message takes no arguments, so any argument a caller passes is ignored.
     */
    public static final String K_TRACE_ALL_OFF_SUCCESS = "K_TRACE_ALL_OFF_SUCCESS";

    /**
     * The pattern uses only {1}, the log name, so the caller must pass that log name as the second
     * argument. An argument in position 0 is ignored.
     */
    public static final String K_TRACE_ALL_OFF_FAILED = "K_TRACE_ALL_OFF_FAILED";

    /**
     * In this pattern, {0} is the trace class name.
     */
    public static final String K_TRACE_OFF_SUCCESS = "K_TRACE_OFF_SUCCESS";

    /**
     * In this pattern, {0} is the trace class and {1} is the log name, so both arguments are
     * needed in that order.
     */
    public static final String K_TRACE_OFF_FAILED = "K_TRACE_OFF_FAILED";

    // Trace Classes On

    /** Trace a class on selection */
    public static final String K_TRACE_CLASS_ON_SS = "K_TRACE_CLASS_ON_SS";

    /**
     * This is a heading for the screen that turns one trace class on.
     */
    public static final String K_TRACE_CLASS_ON = "K_TRACE_CLASS_ON";

    /** Turn on {0} = className */
    public static final String K_TRACE_ON_MENU_ITEM = "K_TRACE_ON_MENU_ITEM";

    /**
     * This is a progress line whose {0} is the trace class being turned on.
     */
    public static final String K_TRACE_ON_DESC = "K_TRACE_ON_DESC";

    /** {0} - service name, {1} -Trace.log.xx */
    public static final String K_TRACE_ALL_ON_SUCCESS = "K_TRACE_ALL_ON_SUCCESS";

    /**
     * The pattern uses only {1}, the log name, which must be the second argument. Position 0 goes
     * unused.
     */
    public static final String K_TRACE_ALL_ON_FAILED = "K_TRACE_ALL_ON_FAILED";

    /** {0} - service name, {1} -Trace.log.xx */
    public static final String K_TRACE_ON_SUCCESS = "K_TRACE_ON_SUCCESS";

    /**
     * In this pattern, {0} is the trace class and {1} is the log name.
     */
    public static final String K_TRACE_ON_FAILED = "K_TRACE_ON_FAILED";

    /**
     * This is the menu entry that selects every trace class at once. Its text takes no arguments.
     */
    public static final String K_TRACE_ALL_MENU_ITEM = "K_TRACE_ALL_MENU_ITEM";

    /** {0} = Java class name, {1} = TSM JVMs */
    public static final String K_TRACE_MENU_ITEM = "K_TRACE_MENU_ITEM";

    // Tracing Menu Strings End

    // Heap Dump Strings

    /** Heap dump menu item */
    public static final String K_HEAP_DUMP_MENU_ITEM = "K_HEAP_DUMP_MENU_ITEM";

    /** Heap dump description */
    public static final String K_HEAP_DUMP_DESC = "K_HEAP_DUMP_DESC";

    /**
     * This is a progress line printed while the heap dump is taken.
     */
    public static final String K_RUNNING_HEAP_DUMP = "K_RUNNING_HEAP_DUMP";

    /** Heap dump success, display message with the loction */
    public static final String K_HEAP_DUMP_SUCCESS = "K_HEAP_DUMP_SUCCESS";

    /**
     * In this pattern, {0} is the log name to consult for details.
     */
    public static final String K_HEAP_DUMP_FAILED = "K_HEAP_DUMP_FAILED";

    // Heap Dump Strings End

    // Java Core Strings

    /** Java core menu item */
    public static final String K_JAVA_CORE_MENU_ITEM = "K_JAVA_CORE_MENU_ITEM";

    /** Java core description */
    public static final String K_JAVA_CORE_DESC = "K_JAVA_CORE_DESC";

    /**
     * This is a progress line printed while the Java core dump is taken.
     */
    public static final String K_RUNNING_JAVA_CORE = "K_RUNNING_JAVA_CORE";

    /** Java core success, display message with the loction */
    public static final String K_JAVA_CORE_SUCCESS = "K_JAVA_CORE_SUCCESS";

    /**
     * In this pattern, {0} is the log name to consult for details.
     */
    public static final String K_JAVA_CORE_FAILED = "K_JAVA_CORE_FAILED";

    // Java Core Strings End

    // Error messages

    /** OS dependent message for unable to execute command */
    public static final String T_UNABLE_TO_EXECUTE_CMD = "T_UNABLE_TO_EXECUTE_CMD";

    /** generic message for unable to execute command */
    public static final String T_UNABLE_TO_EXECUTE_CMD_GENERIC = "T_UNABLE_TO_EXECUTE_CMD_GENERIC";

    // Error messages End

    // View log Strings

    /** View log menu item description */
    public static final String K_VIEW_LOG_DESC = "K_VIEW_LOG_DESC";

    /** Failure in reading the log File, {0} log File Name */
    public static final String K_VIEW_LOG_FAILURE = "K_VIEW_LOG_FAILURE";

    /** View log menu item */
    public static final String K_VIEW_LOG_MENU_ITEM = "K_VIEW_LOG_MENU_ITEM";

    // View log Strings End

    // Authentication Strings

    /** Prompt User ID */
    public static final String K_PROMPT_USERID = "K_PROMPT_USERID";

    /** Prompt Password */
    public static final String K_PROMPT_PASSWORD = "K_PROMPT_PASSWORD";

    /** Port number is not a number */
    public static final String K_PORT_NOT_INTEGER = "K_PORT_NOT_INTEGER";

    /** Connect to the Admin Server failure */
    public static final String K_UNABLE_TO_CONNECT = "K_UNABLE_TO_CONNECT";

    /** Userid or Password is not valid */
    public static final String K_AUTHENTICATION_FAILURE = "K_AUTHENTICATION_FAILURE";

    // Authentication String end

    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // This returns the shared static array itself, not a copy. ListResourceBundle reads it
        // once to build its table, so a later change to these rows does not reach a bundle that is
        // already loaded.
        return CONTENTS;
    }

    /**
     * Each row pairs a key constant declared above with its English pattern. ListResourceBundle
     * builds its lookup from this array, so a key with no row makes getString throw
     * MissingResourceException at the point of use. A key that appears twice in the array keeps
     * only one of its values.
     */
    static final private Object[][] CONTENTS =
    {
            { K_BANNER, "Tivoli Data Protection for VMware Support Utility - {0}" },

            { K_BANNER_DATE, "Tivoli Data Protection for VMware Support Utility - Built on {0}"},
            { K_MAIN_MENU, "Main Menu" },

            { T_MANAGE_TRACING_MENU_ITEM, "Manage Tivoli Data Protection for VMware tracing" },

            { K_MANAGE_TRACING, "Manage Tracing" },

            { K_MANAGE_JVM_MENU_ITEM, "Manage the maximum memory size the Tivoli Data Protection for VMware can use" },
            { K_MANAGE_JVM, "Manage the JVM" },

            { K_MANAGE_SESSION_MENU_ITEM, "Manage the Tivoli Data Protection for VMware session timeout setting" },
            { K_MANAGE_SESSION, "Manage the Session" },

            { K_EXIT, "Exit" },

            { K_EXITING, "Exiting" },

            { K_UNABLE_TO_SETUP, "Error attempting to start the Tivoli Data Protection for VMware Support Utility. See {0} for more details." },

            { K_INVALID_SELECTION, "Invalid selection: {0}" },

            // JVM strings

            { K_UPDATE_JVM_MENU_ITEM, "Update the maximum memory size the Tivoli Data Protection for VMware can use" },

            { K_VIEW_JVM_MENU_ITEM, "View the maximum memory size the Tivoli Data Protection for VMware can use" },

            { K_UPDATE_JVM_DESC, "Updating the maximum memory size to {0} MB" },

            { K_UPDATE_JVM_SUCCESS, "Maximum memory size successfully updated." },

            { K_UPDATE_JVM_FAILED, "An error occurred while updating maximum memory size. See {0} for more details." },

            { K_JVM_VALUE_DESC, "The maximum memory size determines the largest amount of memory that can be used by the Tivoli Data Protection for VMware. " + 
            	"A minimum heap size of 512 MB is recommended. " + 
            	"When used by 10 or more users, the recommendation is at least 1024 MB. " +
            	"To cancel this operation enter an empty value." },

            { K_CURRENT_MAX_HEAP_DESC, "The maximum memory size determines the largest amount of memory that can be used by the Tivoli Data Protection for VMware. " + 
            	"A minimum heap size of 512 MB is recommended. " + 
            	"When used by 10 or more users, the recommendation is at least 1024 MB."},

            { K_JVM_VALUE_NOT_INTEGER, "Invalid value: {0}. The value entered must be an integer." },

            { K_JVM_VALUE_NOT_IN_RANGE, "Invalid value: {0}. The value entered must be greater than 256." },

            { K_CURRENT_MAX_HEAP, "The current maximum memory size setting: {0}" },

            { K_RETRIEVE_MAX_HEAP, "Retrieving the current maximum memory size setting" },

            { K_GET_MAX_HEAP_FAILED, "Retrieve of the current maximum memory size setting failed. See {0} for more details." },

            // Session Timeout Strings

            { K_UPDATE_SESSION_TIMEOUT_MENU_ITEM,
                    "Update the Tivoli Data Protection for VMware session timeout setting" },

            { K_VIEW_SESSION_TIMEOUT_MENU_ITEM, "View the Tivoli Data Protection for VMware session timeout setting" },

            { K_UPDATE_SESSION_TIMEOUT_DESC, "Updating the session timeout to {0} minutes" },

            { K_UPDATE_SESSION_TIMEOUT_SUCCESS, "Session timeout successfully updated. Restart WebSphere for changes to take effect." },

            { K_UPDATE_SESSION_TIMEOUT_FAILED, "An error occurred while updating the session timeout. See {0} for more details." },

            { K_SESSION_TIMEOUT_DESC, "The session timeout setting determines how long a session can be idle before it times out. " + 
            		"After a timeout occurs the user must log in again. " + 
                    "The default timeout setting is 30 minutes. " + 
                    "The minimum timeout setting is 10 minutes. " + 
                    "To cancel this operation enter an empty value."},

            { K_PROMPT_SESSION_TIMEOUT, "Enter the new session timeout (minutes):"},

            { K_SESSION_TIMEOUT_NOT_INTEGER, "Invalid value: {0}. The value entered must be an integer." },

            { K_SESSION_TIMEOUT_NOT_IN_RANGE, "Invalid value: {0}. The value entered must be greater than or equal to 10." },

            { K_CURRENT_SESSION_TIMEOUT_DESC, "The session timeout setting determines how long a session can be idle before it times out. " + 
            		"After a timeout occurs the user must log in again. " + 
                    "The default timeout setting is 30 minutes. " + 
                    "The minimum timeout setting is 10 minutes."},

            { K_CURRENT_SESSION_TIMEOUT, "The current Session timeout setting: {0}" },

            { K_RETRIEVE_SESSION_TIMEOUT, "Retrieving the current Session timeout setting" },

            { K_GET_SESSION_TIMEOUT_FAILED, "Retrieve of the current Session timeout setting failed. See {0} for more details." },

            // Collector Tool Strings

            { K_COLLECTOR_MENU_ITEM, "Collect trace files, logs and system information to send to support" },

            { K_COLLECTOR_DESC, "The Collector Tool gathers information about your Tivoli Data Protection for VMware installation and packages it in a file that can be sent to IBM Customer Support " + 
            		"to assist in problem determination and analysis. " + 
            		"The information includes logs, property files, configuration files, operating system and Java data, " + 
            		"and prerequisite software presence and levels."},

            { K_RUNNING_COLLECTOR, "Running collector tool..."},

            { K_COLLECTOR_ADC_BEGIN, "*** Begin Collection of Tivoli Data Protection for VMware Specific Information ***" },

            { K_COLLECTOR_ADC_END, "*** End Collection of Tivoli Data Protection for VMware Specific Information ***" },

            { K_COLLECTOR_SUCCESS, "Collection successful. Collected package is: {0}." },

            { K_COLLECTOR_FAILED, "Collection failed. See {0} for more details." },

            { K_COLLECTOR_ZIP_CREATE_ERROR, "Error creating zip file: {0}." },

            { K_COLLECTOR_ZIP_ERROR, "Error writing zip file: {0}." },

            // Tracing Menu

            { K_RETURN_TRACE_MENU_ITEM, "Return to mange tracing menu" },

            { K_MORE_TRACING_MENU_DESC, "Turn a Trace Class On or Off"},

            { K_MORE_TRACING_MENU_ITEM, "Turn a specific trace class on or off"},

            { K_VIEW_TRACING_MENU_ITEM, "View the current trace specification" },

            { K_CURRENT_TRACE_SPEC_DESC,
                    "The trace specification is a string that specifies the components, packages, or groups to trace. The trace string must conform to a specific grammar." }, 

            { K_CURRENT_TRACE_SPEC, "The current trace specification: {0}" },

            { K_RETRIEVE_TRACE_SPEC, "Retrieving the current trace specification" },

            { K_GET_TRACE_SPEC_FAILED, "Retrieve of the current trace specification failed. See {0} for more details." },

            { K_PROMPT_TEXT, "Enter Selection:" },

            { K_PROMPT_JVM_MEMORY_SIZE, "Enter the new JVM max memory size (MB):" },

            { K_PRESS_ANY_KEY, "Press Enter to continue . . ." },

            { K_RETURN_MAIN_MENU_ITEM, "Return to main menu" },

            // General Messages

            { K_RUNNING_TSMDIAG, "Running tsmdiag" },

            // Trace Class Off
            { K_TRACE_CLASS_OFF_SS, "Turn a specific trace class off" },

            { K_TRACE_CLASS_OFF, "Turn Trace Class Off" },

            { K_TRACE_OFF_MENU_ITEM, "Turn {0} tracing off" },

            { K_TRACE_OFF_DESC, "Turning {0} tracing off" }, 

            { K_TRACE_ALL_OFF_SUCCESS, "All tracing was disabled successfully." }, 

            { K_TRACE_ALL_OFF_FAILED, "All tracing was not disabled. See {1} for more details." },

            { K_TRACE_OFF_SUCCESS, "Trace class {0} was disabled successfully." }, 

            { K_TRACE_OFF_FAILED, "Trace class {0} was not disabled. See {1} for more details." },

            // Trace Class On
            { K_TRACE_CLASS_ON_SS, "Turn a single trace class on" },

            { K_TRACE_CLASS_ON, "Turn Single Class On" },

            { K_TRACE_ON_MENU_ITEM, "Turn {0} tracing on" },

            { K_TRACE_ON_DESC, "Turning {0} tracing on" },

            { K_TRACE_ALL_ON_SUCCESS, "All tracing is now active. Trace file is: {1}." },

            { K_TRACE_ALL_ON_FAILED, "All tracing was not enabled. See {1} for more details." },

            { K_TRACE_ON_SUCCESS, "Trace class {0} is now active. Trace file is: {1}." },

            { K_TRACE_ON_FAILED, "Trace class {0} was not enabled. See {1} for more details." },

            { K_TRACE_ALL_MENU_ITEM, "ALL - all trace classes" },

            { K_TRACE_MENU_ITEM, "{0} - traces the Java classes in {1}" },

            // Heap Dump

            { K_HEAP_DUMP_MENU_ITEM, "Generate a heap dump of the Java virtual machine" },

            { K_HEAP_DUMP_DESC, "Although heap dumps are generated only in response to a detected memory leak, " + 
            		"you must understand that generating heap dumps can have a severe performance impact on WebSphere Application Server for several minutes. " + 
                    "When generating multiple heap dumps manually for memory leak analysis, make sure that significant objects are leaked in between the two heap dumps. " +
                    "This approach enables problem determination tools to identify the source of the memory leak."},

            { K_RUNNING_HEAP_DUMP, "Generating the heap dump..."},

            { K_HEAP_DUMP_SUCCESS, "The heap dump was successfully generated. Dump file is: {0}." },

            { K_HEAP_DUMP_FAILED, "An error occurred while generating a heap dump. See {0} for more details." },

            // Java Core Dump

            { K_JAVA_CORE_MENU_ITEM, "Generate a Java core dump of the Java virtual machine" },

            { K_JAVA_CORE_DESC,
                    "A Java dump, also known as a Java core, Java thread dump, or a thread dump, is one of the primary problem determination documents that a WebSphere server creates. " + 
            		"For IBM JDKs a Java core will be produced in the Profile directory. " +                     
                    "For non-IBM JDKs, a Java core will be written to the native_stdout.log. For example, Solaris places Java cores in the native log."},

            { K_RUNNING_JAVA_CORE, "Generating the Java core dump..." },

            { K_JAVA_CORE_SUCCESS, "The Java core dump was successfully generated. Look for a file with a name like javacore.date.time.id.txt in the profile directory: {0}. " + 
            		"Not all operating systems create a separate file to contain the Java core dumps. Also check the native_stdout.log file." },

            { K_JAVA_CORE_FAILED, "An error occurred while generating a Java core dump. See {0} for more details." },

            // Error Messages

            { T_UNABLE_TO_EXECUTE_CMD, "Error: '{0}' is not recognized as a valid command. See {1} for more details." },

            { T_UNABLE_TO_EXECUTE_CMD_GENERIC, "Error executing the following command: '{0}'. See {1} for more details." },

            // View Log

            { K_VIEW_LOG_DESC, "Viewing the contents of the log file ({0})" },

            { K_VIEW_LOG_FAILURE, "Error reading the log file: {0}." },

            { K_VIEW_LOG_MENU_ITEM, "View the log file for this utility" },

            // Authentication Strings

            { K_PROMPT_USERID, "User ID:" },

            { K_PROMPT_PASSWORD, "Password:" },

            { K_PORT_NOT_INTEGER, "Invalid port number {0}. The port number must be an integer." },

            { K_UNABLE_TO_CONNECT, "Unable to connect to WebSphere. Verify that WebSphere is running." },

            { K_AUTHENTICATION_FAILURE, "The WebSphere user id or password entered is not valid." }  };

}
