/*
 * Constants shared by the session code: session type codes, the actions, states and transition
 * table of the session state machine, session attribute identifiers, authentication values, client
 * and server capability values, a per-bit mask table, capability lists, log and trace message
 * codes, and a TCP/IP timeout. The state machine is table driven: the new state is read as
 * sessTransition[action][currentState], using the sessAct* values as row index and the s* state
 * values as column index. Each capability list groups client capability values and differs from
 * the others only in which optional entries it adds.
 */
package com.syrerio.dsm.adminapi.session;

// Interface contains the constants necessary for session handling.

public interface SessConst {

	/**
	 * Session type codes run from 1 to 11 with no gaps, with the SESS_NODE_ and SESS_ADM_ groups
	 * interleaved, so a new type needs a value not already taken here.
	 */
	public final static short SESS_NODE_WDSF_R1 = 1;
	public final static short SESS_NODE_OPEN_REG = 2;
	public final static short SESS_NODE_UPD_VER = 3;
	public final static short SESS_NODE_GEN = 4;
	public final static short SESS_NODE_SCHED = 5;
	public final static short SESS_ADM_CONS = 6;
	public final static short SESS_ADM_GEN = 7;
	public final static short SESS_ADM_UPD_VER = 8;
	public final static short SESS_ADM_EXP_IMP = 9;
	public final static short SESS_ADM_MOUNT = 10;
	public final static short SESS_NODE_SERVER = 11;

	/**
	 * Default value for a match method; its value 0x01 is the same number as
	 * SESS_MATCH_ANY_CHARACTER, so the kind of code must be known from context.
	 */
	public final static short SESS_MATCHMETH_DEFAULT = 0x01;

	// actions for session level state machine
	public final static short sessActInit = 0x00;
	/**
	 * Actions are the row index into sessTransition, so their values must stay 0 to 6 in the order
	 * of the table rows. For example, sessActOpen (1) from sInit gives sOpened, and any action not
	 * allowed in the current state gives sTRANSERR.
	 */
	public final static short sessActOpen = 0x01;
	public final static short sessActAuthOK = 0x02;
	public final static short sessActIO = 0x03;
	public final static short sessActClose = 0x04;
	public final static short sessActTerm = 0x05;
	public final static short sessActAuthApi = 0x06; //authentication mechanism switched to DSMAPI

	// states for session level state machine
	public final static short sUninit = 0x00;
	/**
	 * States are the column index into sessTransition, so their values must stay 0 to 4 in the
	 * order of the table columns. sessActIO keeps sInit, sOpened and sSignedOn unchanged,
	 * sessActClose drops any of them back to sInit, and the only way out of sTRANSERR is
	 * sessActInit, which gives sInit.
	 */
	public final static short sInit = 0x01;
	public final static short sOpened = 0x02;
	public final static short sSignedOn = 0x03;
	/**
	 * Error state: once reached, every action except sessActInit leaves the machine in sTRANSERR.
	 */
	public final static short sTRANSERR = 0x04;

	// Transition table for session
	public static final short[][] sessTransition = new short[][] {
	// new state as a function of:
	//	{sUninit,	sInit,		sOpened,	sSignedOn,	sTRANSERR},    		//
	{   sInit,     sTRANSERR,  sTRANSERR,  sTRANSERR,  sInit       },     // Init		sessActInit
	{   sTRANSERR, sOpened,    sTRANSERR,  sTRANSERR,  sTRANSERR  },	  // Open		sessActOpen
	{   sTRANSERR, sTRANSERR,  sSignedOn,  sTRANSERR,  sTRANSERR  },	  // authOK	sessActAuthOK
	{   sTRANSERR, sInit,      sOpened,    sSignedOn,  sTRANSERR  },	  // I/O		sessActIO
	{   sUninit,   sInit,      sInit,      sInit,      sTRANSERR  },	  // Close	sessActClose
	{   sUninit,   sUninit,    sTRANSERR,  sTRANSERR,  sTRANSERR  },	  // Term	sessActTerm
	{   sTRANSERR, sTRANSERR,  sTRANSERR,  sSignedOn,  sTRANSERR  },};// authAPI sessActAuthApi

	//////////////////////////////////////////////////
	// Session attribute identifiers
	public static final short SESS_MATCH_ANY_CHARACTER = (short) 0x01;
	/**
	 * Attribute identifiers are not contiguous, for example 0x04, 0x06 and 0x11 are skipped and
	 * the list jumps from 0x29 to 0x30, so a new identifier should be checked against the whole
	 * list rather than taken as the next number.
	 */
	public static final short SESS_EXACT_MATCH_CHARACTER = (short) 0x02;
	public static final short SESS_DRVR_INFO = (short) 0x03;
	public static final short SESS_ID = (short) 0x05;
	public static final short SESS_NODE_TYPE = (short) 0x07;
	public static final short SESS_OWNER = (short) 0x08;
	public static final short SESS_SERVER_HOSTNAME = (short) 0x09;
	public static final short SESS_SERVER_CHAR_SET = (short) 0x0A;
	public static final short SESS_ENCRYPTION = (short) 0x0B;
	public static final short SESS_MATCH_METHOD = (short) 0x0C;
	public static final short SESS_ARCH_DELETE = (short) 0x0D;
	public static final short SESS_BACK_DELETE = (short) 0x0E;
	public static final short SESS_DISASTERBACKUP_DELETE = (short) 0x0F;
	public static final short SESS_AUTHENTICATION = (short) 0x10;
	public static final short SESS_VERSION = (short) 0x12;
	public static final short SESS_SESSION_TYPE = (short) 0x13;
	public static final short SESS_COMPRESSION = (short) 0x14;
	public static final short SESS_REGISTRATION_METHOD = (short) 0x15;
	public static final short SESS_ID_TYPE = (short) 0x16;
	public static final short SESS_KEY_STATUS = (short) 0x17;
	public static final short SESS_COMMMETHOD = (short) 0x1a;
	public static final short SESS_SERVER_DATETIME = (short) 0x1b;
	public static final short SESS_LAST_ACCESS_DATE = (short) 0x1e;
	public static final short SESS_COMMUNICATION_ERROR = (short) 0x1f;
	public static final short SESS_SESSION_STATE = (short) 0x20;
	public static final short SESS_SERVER_TYPE = (short) 0x21;
	public static final short SESS_SERVER_NAME = (short) 0x22;
	public static final short SESS_PERM_PLATFORM = (short) 0x23;
	public static final short SESS_EXECUTABLEDIRP = (short) 0x24;
	public static final short SESS_PREVIOUS_LOGIN = (short) 0x25;
	public static final short SESS_FROMNODE = (short) 0x26;
	public static final short SESS_FROMOWNER = (short) 0x27;
	public static final short SESS_USEEXTENDEDDATAVERB = (short) 0x28;
	public static final short SESS_AGENT_FUNC_MAP = (short) 0x29;
	public static final short SESS_BROWSER_FUNC_MAP = (short) 0x30;
	public static final short SESS_SERVER_FUNC_MAP = (short) 0x31;
	public static final short SESS_AGENT_PORT = (short) 0x32;
	public static final short SESS_TCPD_PORT = (short) 0x33;
	public static final short SESS_AGENT_CHAR_SET = (short) 0x34;
	public static final short SESS_AGENT_PLATFORM_NAME = (short) 0x35;
	public static final short SESS_AGENT_PATH_MAX = (short) 0x36;
	public static final short SESS_AGENT_NAME_MAX = (short) 0x37;
	public static final short SESS_AGENT_VOLNAME_MAX = (short) 0x38;
	public static final short SESS_AGENT_FSNAME_MAX = (short) 0x39;
	public static final short SESS_AGENT_DIR_DELIMITER = (short) 0x3a;
	public static final short SESS_AGENT_VOL_DELIMITER = (short) 0x3b;
	public static final short SESS_AGENT_NDS_DELIMITER = (short) 0x3c;
	public static final short SESS_AGENT_SRV_DELIMITER = (short) 0x3d;
	public static final short SESS_CASE_PRESERVING = (short) 0x3e;
	public static final short SESS_CASE_INSENSITIVE = (short) 0x3f;
	public static final short SESS_USE_DRIVE_LETTER = (short) 0x40;
	public static final short SESS_MACHINE_NAME = (short) 0x41;
	public static final short SESS_AUTHORITY_LEVEL = (short) 0x42;
	public static final short SESS_USERID = (short) 0x43;
	public static final short SESS_IS_UNICODE = (short) 0x4f;
	public static final short SESS_USE_FSNAME = (short) 0x50;
	public static final short SESS_IS_CLUSTER_ENABLED = (short) 0x51;
	public static final short SESS_RUNNING_LOCAL_SYS_ACCT = (short) 0x52;
	public static final short SESS_AUTHUSED = (short) 0x53;
	public static final short SESS_IS_WIN2000 = (short) 0x54;
	public static final short SESS_IS_NAS_ENABLED = (short) 0x55;
	public static final short SESS_AUTH_THRU_API = (short) 0x56;
	/*  Session Authentication values    */

	public static final byte AUTH_GENSESS_UNKNOWN = 0x00;
	/**
	 * SESS_AUTHENTICATION values are bytes rather than shorts; AUTH_GENSESS_BOTH (0x03) equals
	 * AUTH_GENSESS_NODE | AUTH_GENSESS_USERID (0x01 | 0x02).
	 */
	public static final byte AUTH_GENSESS_NODE = 0x01;
	public static final byte AUTH_GENSESS_USERID = 0x02;
	public static final byte AUTH_GENSESS_BOTH = 0x03;

	/* Client capability mapping values */

	public static final short MAP_CLIENT_VERSION_2 = (short) 0x03;
	/**
	 * These numbers are capability identifiers, not bit masks, and they are not in numeric order
	 * (MAP_CLIENT_AES 0x19 follows 0x1B). MAP_CLIENT_VERSION_540 and MAP_CLIENT_ENHOBJSET share
	 * 0x1C, so a list holding one also holds the other.
	 */
	public static final short MAP_CLIENT_UNICODE_ENABLED = (short) 0x06;
	public static final short MAP_CLIENT_VERSION_35 = (short) 0x0A;
	public static final short MAP_CLIENT_VERSION_372 = (short) 0x0D;
	public static final short MAP_CLIENT_VERSION_510 = (short) 0x11;
	public static final short MAP_CLIENT_VERSION_520 = (short) 0x13;
	public static final short MAP_CLIENT_VERSION_522 = (short) 0x14;
	public static final short MAP_CLIENT_XML_STREAM = (short) 0x17;
	public static final short MAP_CLIENT_EXPRESS = (short) 0x1A;
	public static final short MAP_CLIENT_TRUSTEDADMIN = (short) 0x1B;
	public static final short MAP_CLIENT_AES = (short) 0x19;
	public static final short MAP_CLIENT_VERSION_630 = (short) 0x26;
	public static final short MAP_CLIENT_VERSION_640 = (short) 0x27;
	public static final short MAP_CLIENT_VERSION_540 = (short) 0x1C;
	public static final short MAP_CLIENT_ENHOBJSET = (short) 0x1C;

	/* Server capability mapping values */

	public static final short MAP_SERVER_DYNAMIC_NODE_TYPES = (short) 0x00;
	/**
	 * Several names share a value: MAP_SERVER_NOQUERYRESTORE, MAP_SERVER_ENHANCED_SIGNON,
	 * MAP_SERVER_ENHANCED_BEGINTXN and MAP_SERVER_VERSION_3 are all 0x06, and MAP_SERVER_V540 and
	 * MAP_SERVER_ENHOBJSET are both 0x25, so testing any one name of a group tests the same
	 * capability.
	 */
	public static final short MAP_SERVER_ENHANCED_REST_ORDER = (short) 0x01;
	public static final short MAP_SERVER_SPACE_MANAGEMENT = (short) 0x02;
	public static final short MAP_SERVER_PARTIAL_RETRIEVE = (short) 0x03;
	public static final short MAP_SERVER_UNICODE_ENABLED = (short) 0x04;
	public static final short MAP_SERVER_EXTENDED_DATA = (short) 0x05;
	public static final short MAP_SERVER_NOQUERYRESTORE = (short) 0x06;
	public static final short MAP_SERVER_ENHANCED_SIGNON = (short) 0x06;
	public static final short MAP_SERVER_ENHANCED_BEGINTXN = (short) 0x06;
	public static final short MAP_SERVER_VERSION_3 = (short) 0x06;
	public static final short MAP_SERVER_VERSION_32 = (short) 0x07;
	public static final short MAP_SERVER_VERSION_35 = (short) 0x0A;
	public static final short MAP_SERVER_DB_SERVER = (short) 0x10;
	public static final short MAP_SERVER_XML_STREAM = (short) 0x20;
	public static final short MAP_SERVER_AES = (short) 0x22;
	/**
	 * MAP_SERVER_V630 (0x31) is listed before MAP_SERVER_EXPRESS (0x24), so the order of
	 * declarations does not follow the values.
	 */
	public static final short MAP_SERVER_V630 = (short) 0x31;
	public static final short MAP_SERVER_EXPRESS = (short) 0x24;
	public static final short MAP_SERVER_V633 = (short) 0x33;
	public static final short MAP_SERVER_V540 = (short) 0x25;
	public static final short MAP_SERVER_ENHOBJSET = (short) 0x25;

	/* array of bit mask values for indexed bit number */

	public static short dsmMaskTable[] = { 0x80, // MASK_BIT_0 - big endian
			0x40, // MASK_BIT_1
			0x20, // MASK_BIT_2
			0x10, // MASK_BIT_3
			0x08, // MASK_BIT_4
			0x04, // MASK_BIT_5
			0x02, // MASK_BIT_6
			0x01, // MASK_BIT_7
	};

	// capability tables for each version
	public static final short clientCapabilityTable[] = {
			MAP_CLIENT_VERSION_2, MAP_CLIENT_VERSION_35,
			MAP_CLIENT_VERSION_372, MAP_CLIENT_VERSION_510,
			MAP_CLIENT_VERSION_520, MAP_CLIENT_VERSION_522, MAP_CLIENT_VERSION_540,
			MAP_CLIENT_XML_STREAM };
	/**
	 * dsmMaskTable above turns a bit index 0 to 7 into its mask with bit 0 as the most significant
	 * bit, for example index 2 gives 0x20. Compared with clientCapabilityTable, this list adds
	 * MAP_CLIENT_VERSION_630 and MAP_CLIENT_AES.
	 */
	public static final short aesCapabilityTable[] = { MAP_CLIENT_VERSION_2,
			MAP_CLIENT_VERSION_35, MAP_CLIENT_VERSION_372,
			MAP_CLIENT_VERSION_510, MAP_CLIENT_VERSION_520,
			MAP_CLIENT_VERSION_522, MAP_CLIENT_VERSION_540, MAP_CLIENT_VERSION_630,
			MAP_CLIENT_XML_STREAM, MAP_CLIENT_AES };
	/**
	 * Compared with aesCapabilityTable, this list adds only MAP_CLIENT_VERSION_640.
	 */
	public static final short cpCapabilityTable[] = { MAP_CLIENT_VERSION_2,
			MAP_CLIENT_VERSION_35, MAP_CLIENT_VERSION_372,
			MAP_CLIENT_VERSION_510, MAP_CLIENT_VERSION_520,
			MAP_CLIENT_VERSION_522, MAP_CLIENT_VERSION_540, MAP_CLIENT_VERSION_630,
			MAP_CLIENT_VERSION_640, MAP_CLIENT_XML_STREAM, MAP_CLIENT_AES };
	/**
	 * Compared with clientCapabilityTable, this list adds MAP_CLIENT_EXPRESS and has neither the
	 * 630 nor the AES entry.
	 */
	public static final short expressCapabilityTable[] = { MAP_CLIENT_VERSION_2,
			MAP_CLIENT_VERSION_35, MAP_CLIENT_VERSION_372,
			MAP_CLIENT_VERSION_510, MAP_CLIENT_VERSION_520,
			MAP_CLIENT_VERSION_522, MAP_CLIENT_VERSION_540, MAP_CLIENT_XML_STREAM,
			MAP_CLIENT_EXPRESS };
	/**
	 * Same as expressCapabilityTable with MAP_CLIENT_TRUSTEDADMIN added at the end.
	 */
	public static final short expressTrustedCapabilityTable[] = {
			MAP_CLIENT_VERSION_2, MAP_CLIENT_VERSION_35, MAP_CLIENT_VERSION_372,
			MAP_CLIENT_VERSION_510, MAP_CLIENT_VERSION_520,
			MAP_CLIENT_VERSION_522, MAP_CLIENT_VERSION_540, MAP_CLIENT_XML_STREAM,
			MAP_CLIENT_EXPRESS, MAP_CLIENT_TRUSTEDADMIN };

	// Log message defines
	public final static short LMsg_Login = 0x01; //login session
	/**
	 * Log message codes run from 0x01 to 0x08 without gaps.
	 */
	public final static short LMsg_PasswordExpired = 0x02; //Password expired
	public final static short LMsg_Password = 0x03; //sending new password
	public final static short LMsg_NewPassword = 0x04; //new password accepted
	public final static short LMsg_OpenRegistration = 0x05; //open registration request sent, waiting for response
	public final static short LMsg_Information = 0x06; //Just a notification message
	public final static short LMsg_Login_Successful = 0x07; //Login was successful
	public final static short LMsg_Connection_Info = 0x08; //Connection Information

	// Trace parameter indicating login changes
	public final static short LMsg_LoginMsg_Connecting = 0x01; //Attempting login as ...
	/**
	 * These trace parameters reuse the values 0x01 and 0x02 of LMsg_Login and
	 * LMsg_PasswordExpired, so they are a separate set of codes and must not be compared with the
	 * log message codes.
	 */
	public final static short LMsg_LoginMsg_LoginFailed = 0x02; //Login as ___ failed
	/**
	 * The value is in milliseconds: 3 * 60000 = 180000.
	 */
	public static final int TCPIP_TIMEOUT = 3 * 60000; //3 minutes
}
