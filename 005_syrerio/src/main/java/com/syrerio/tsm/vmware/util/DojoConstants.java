package com.syrerio.tsm.vmware.util;

/**
 * Dojo library constants.
 *
 */
public interface DojoConstants {

    /** Dojo Javascript Config Name */
    final public static String CN_DJCONFIG              = "djConfig";
    
    /** Dojo Javascript Config Parse On Load */
    final public static String CN_DJCONFIG_PARSE        = "parseOnLoad: true";
    
    /** Dojo Javascript Config Debug */
    final public static String CN_DJCONFIG_ISDEBUG      = "isDebug: true";

    /** Dojo Javascript dojo.js file */
    final public static String CN_DOJO_JS_FILE          = "dojo.js";

    /** Dojo CSS dojo.css file */
    final public static String CN_DOJO_CSS_FILE         = "dojo.css";

    /** Dojo CSS tundra.css file */
    final public static String CN_TUNDRA_CSS_FILE       = "tundra.css";

    /** Dojo Require */
    final public static String CN_DOJO_REQUIRE          = "dojo.require";

    /** Dojo Parser */
    final public static String CN_PARSER                = "dojo.parser";

    /** Dojo item file read store */
    final public static String CN_ITEM_FILE_READ_STORE   = "dojo.data.ItemFileReadStore";

    /** Dijit filtering select */
    final public static String CN_FILTERING_SELECT      = "dijit.form.FilteringSelect";

    /** Dijit Toolbar */
    final public static String CN_TOOLBAR               = "dijit.Toolbar";

    /** Dijit Button */
    final public static String CN_BUTTON                = "dijit.form.Button";

    /** Dijit Menu */
    final public static String CN_MENU                  = "dijit.Menu";

    /** Dijit Layout */
    final public static String CN_BORDER_CONTAINER      = "dijit.layout.BorderContainer";

    /** Dijit Layout */
    final public static String CN_CONTENT_PANE          = "dijit.layout.ContentPane";

    /** Dijit Dialog */
    final public static String CN_DIALOG                = "dijit.Dialog";

    /** Dijit TextBox */
    final public static String CN_TEXT_BOX              = "dijit.form.TextBox";

    
    /** Dojo Directory */
    final public static String CN_DIR_DOJO              = "/dojo/dojo/";

    /** Dojo Dijit Directory */
    final public static String CN_DIR_DIJIT             = "/dojo/dijit/";

    /** Dojo X Directory */
    final public static String CN_DIR_DOJOX             = "/dojo/dojox/";

    /** Dojo Util Directory */
    final public static String CN_DIR_UTIL              = "/dojo/util/";
    
    /** Dojo Css directory */
    final public static String CN_DIR_DOJO_CSS          = "/dojo/dojo/resources/";
    
    /** Dijit Theme Directory */
    final public static String CN_DIR_DIJIT_THEMES      = "/dojo/dijit/themes/";

    /** Dijit Tundra Directory */
    final public static String CN_DIR_DIJIT_THEME_TUNDRA = "/dojo/dijit/themes/tundra/";
}
