package com.syrerio.tsm.vmware.util;

/**
 * RscConstants - This class contains literal constants used in the code.
 * The following convention is used for naming variables.  A "CN_" prefix
 * indicates that the variable is a constant.  A "CT_" prefix indicates
 * that the variable is for TRACE purposes.  A "CD_" prefix indicates that
 * the variable is intended for debug purposes.
 */
public interface RscConstants {

	/**
	 * Resource paths are rooted with a leading and trailing slash so file names can be appended
	 * directly.
	 */
	public static final String CN_DIR_RESOURCES = "/resources/";
	public static final String CN_DIR_CSS_FILES = "/resources/dsm/";
	public static final String CN_DIR_IMAGE_FILES = "/resources/dsm/images/";
    
	/**
	 * Plain file names, meant to be joined to the directory constants above.
	 */
	public static final String CN_BANNER_CSS_FILE = "banner.css";
	public static final String CN_TIVOLI_BRANDMARK_IMAGE = "tivoli-brandmark.gif";
	public static final String CN_IBM_WHITE_IMAGE = "ibm-logo-white.gif";
}
