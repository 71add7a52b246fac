package com.syrerio.dsm.adminapi.session.verbs;

/**
 * The <code>VerbConst</code> (verb constants) interface is used to define
 * constants used by all verb subclasses within the verbs package. Static
 * interface variables to define constants for items like the possible number
 * types associated with the verb's arguments.
 * 
 * @see com.syrerio.dsm.adminapi.session.verbs.Verb
 */
public interface VerbConst
{

  // Index into state table array to access
  // the table for a particular verb's state.
  public static final int VERBSTATE = 0;

  // Definitions of verb 2 Phase commit states
  public static final int VOTE_COMMIT = 1;
  /**
   * Sent as the vote byte of VerbEndTxn and VerbEndTxnEnhanced; any value other than these two is
   * passed through unchecked.
   */
  public static final int VOTE_ABORT  = 2;
 
  /**
   * Upper bound for a standard verb: 0x08000 is 32768 bytes, which still fits the two-byte length
   * field only when read as unsigned.
   */
  public static final int MAX_VERB_LENGTH =                                                                     0x08000;
  /**
   * Upper bound for an extended verb: 0x100000 is 1048576 bytes, carried in the four-byte length
   * field of the extended header.
   */
  public static final int MAX_EXT_VERB_LENGTH =                                                                 0x100000;
  /**
   * Passed to the Verb constructor to choose the 12-byte extended header over the 4-byte standard
   * one.
   */
  public static final boolean EXTENDED_VERB = true;
  public static final boolean STANDARD_VERB = false;

  // DMR values returned in the remote operation exit response verb...
  public static final short REMOTE_OP_RUNNING             = 1;
  /**
   * Status values for a remote operation; only the numbers are exchanged, so they must not be
   * renumbered.
   */
  public static final short REMOTE_OP_COMPLETED           = 2;
  public static final short REMOTE_OP_CANCELED            = 3;
  public static final short REMOTE_OP_CANCEL_PENDING      = 4;
  public static final short REMOTE_OP_MEDIA_WAIT          = 5;
  public static final short REMOTE_OP_FAILED              = 6;
  public static final short REMOTE_OP_PROC_NOT_FOUND      = 7;
  public static final short REMOTE_OP_INT_SERVER_ERROR    = 8;

  // Definitions of verb version
  public static final short VB_Version = 1;


  // Standard verb header length
  public static final short STANDARD_VERB_HEADER_LENGTH  = 4;
  // Extended verb header length (fixed part)
  public static final short EXTENDED_VERB_HEADER_LENGTH         = STANDARD_VERB_HEADER_LENGTH + 8;
  // Extended verb header additional length
  public static final short EXTENDED_VERB_HEADER_ADDITIONAL_LENGTH = 8;

  /**
   * Bytes 0 and 1 of a standard header carry the length, so a standard verb's length must fit in
   * two bytes.
   */
  public static final short STANDARD_VERB_LENGTH_SIZE    = 2;
  /**
   * Bytes 8 to 11 of an extended header carry the length as four bytes.
   */
  public static final short EXTENDED_VERB_LENGTH_SIZE    = 4;


  // Definitions for verb magic code
  public static final byte VB_MAGIC = (byte) 0xA5;

  // Definitions for extended verb flag
  public static final byte VB_Extended = 0x08;

  // Definitions of client(Java) library defined verb codes
  public static final int VB_VerUpd = 218;

  // Definitions of verb codes:
  public static final int VB_BeginTxn  = 18;
  /**
   * Verb codes are the wire identifiers; a standard header stores them in a single byte, so codes
   * above 255 need an extended header.
   */
  public static final int VB_EndTxn    = 19;
  public static final int VB_Identify  = 29;
  public static final int VB_IdentifyResp = 30;
  public static final int VB_SignOn    = 26;
  public static final int VB_SignOnResp = 28;
  public static final int VB_SignOnEnhanced = 27;
  public static final int VB_SignOnEnhanced2 = 42;
  public static final int VB_SignOnAuth = 22;
  public static final int VB_SignOff   = 20;
  public static final int VB_AuthResult = 17;
  public static final int VB_Ping     = 24;
  public static final int VB_SignOnAuthEx  = 58;
  public static final int VB_AuthResultEx  = 59;
  public static final int VB_EndTxnEnhanced = 60;
  public static final int VB_SignOnSimpleAuth= 61;

  /**
   * 240 and 241 read back as negative when the header byte is treated as signed;
   * VerbHeader.parseHeader adds 256 to restore them.
   */
  public static final int VB_AdmCmd  = 240;
  public static final int VB_AdmCmdResp  = 241;
  
  /**
   * 182 and 183 also exceed 127 and depend on the same unsigned conversion when parsed.
   */
  public static final int VB_TimeQry = 182;
  public static final int VB_TimeQryResp = 183;  

  // Definitions of requester id
  public static final int ID_ADMIN = 1;
  /**
   * Requester id sent in the sign-on verb; VerbSignOn always sends ID_ADMIN.
   */
  public static final int ID_NODE  = 2;

  // Communication protocol versions
  public static final int COMM_PROTOCOL_VERSION      = 102;  // Node Protocol Version
  /**
   * VerbSignOn sends this value as a single byte, so every protocol version here must stay below
   * 256.
   */
  public static final int COMM_PROTOCOL_VERSION_ADM  = 103;  // Admin Protocol Version
  public static final int COMM_PROTOCOL_VERSION_EVENT= 104;  // Event Protocol Version
  public static final int COMM_PROTOCOL_VERSION_CONFIG = 105;  // Config Protocol Version
  public static final int COMM_PROTOCOL_VERSION_VVRPF= 106;  // vvrpf Protocol Version
  public static final int COMM_PROTOCOL_VERSION_LIB  = 110;  // Library Management Protocol Version

  // Simple Authentication version
  public static final int COMM_SIGN_SIMPLE_AUTH_VER = 0x01;

  // Definitions for length of bytes used for funcmap exchange between the
  // Java Client and the Server.
  public static final int FUNC_MAP_SIZE = 16;

  //Globalization constants
  /**
   * Size of language field exchanged between server and client
   */
  public final static short LANG_FIELD_SIZE              = 16;
  /**
   * The position of the Magic byte within the language information field
   */
  public final static short DSM_LANG_MAGIC_OFFSET        =  0;
  /**
   * The position of the Version byte within the language information field
   */
  public final static short DSM_LANG_VERSION_OFFSET      = DSM_LANG_MAGIC_OFFSET + 1;
  /**
   * The position of the Country Code byte within the language information field
   */
  public final static short DSM_LANG_COUNTRY_OFFSET      = DSM_LANG_VERSION_OFFSET + 1;
  /**
   * The position of the Language Code byte within the language information field
   */
  public final static short DSM_LANG_NAME_OFFSET         = DSM_LANG_COUNTRY_OFFSET + 1;
  /**
   * The position of the Source Code Page byte within the language information field
   */
  public final static short DSM_LANG_SRC_CODEPAGE_OFFSET = DSM_LANG_NAME_OFFSET + 1;
  /**
   * The position of the Send Code Page byte within the language information field
   */
  public final static short DSM_LANG_SND_CODEPAGE_OFFSET = DSM_LANG_SRC_CODEPAGE_OFFSET + 1;
  /**
   * The position of the Thousands Separator byte within the language information field
   */
  public final static short DSM_LANG_TSEP_OFFSET         = DSM_LANG_SND_CODEPAGE_OFFSET + 1;
  /**
   * The position of the Decimal Point Separator byte within the language information field
   */
  public final static short DSM_LANG_DEC_OFFSET          = DSM_LANG_TSEP_OFFSET + 1;
  /**
   * The position of the Date format byte within the language information field
   */
  public final static short DSM_LANG_DFMT_OFFSET         = DSM_LANG_DEC_OFFSET + 1;
  /**
   * The position of the Time format byte within the language information field
   */
  public final static short DSM_LANG_TFMT_OFFSET         = DSM_LANG_DFMT_OFFSET + 1;
  /**
   * The position of the XML Stream byte within the language information field
   */
  public final static short DSM_LANG_STREAM_OFFSET       = DSM_LANG_TFMT_OFFSET + 1;

  /**
   * The value of the Magic byte within the language information field
   */
  public final static short DSM_LANG_MAGIC               = (short) 0x18;

  /**
   * The value of the Version byte within the language information field
   */
  public final static short DSM_LANG_VERSION             =  3;

  /**
   * Country code for USA
   */
  public final static short DSM_LANG_COUNTRY_USA              = 1;
  /**
   * Country code for France
   */
  public final static short DSM_LANG_COUNTRY_FRANCE           = 2;
  /**
   * Country code for Germany
   */
  public final static short DSM_LANG_COUNTRY_GERMANY          = 3;
  /**
   * Country code for Italy
   */
  public final static short DSM_LANG_COUNTRY_ITALY            = 4;
  /**
   * Country code for Brazil
   */
  public final static short DSM_LANG_COUNTRY_BRAZIL           = 5;
  /**
   * Country code for Spain
   */
  public final static short DSM_LANG_COUNTRY_SPAIN            = 6;
  /**
   * Country code for China
   */
  public final static short DSM_LANG_COUNTRY_CHINA            = 7;
  /**
   * Country code for Taiwan
   */
  public final static short DSM_LANG_COUNTRY_TAIWAN           = 8;
  /**
   * Country code for Korea
   */
  public final static short DSM_LANG_COUNTRY_KOREA            = 9;
  /**
   * Country code for Japan
   */
  public final static short DSM_LANG_COUNTRY_JAPAN            = 10;
  /**
   * Country code for Sweden
   */
  public final static short DSM_LANG_COUNTRY_SWEDEN           = 11;
  /**
   * Country code for Switzerland
   */
  public final static short DSM_LANG_COUNTRY_SWITZERLAND      = 12;
  /**
   * Country code for Unknown.
   */
  public final static short DSM_LANG_COUNTRY_UNKNOWN          = 255;
  /**
   * Number of country codes used.
   */
  public final static short DSM_LANG_COUNTRY_USED             = 12;

  /**
   * name code for English
   */
  public final static short DSM_LANG_ENGLISH                 = 1;
  /**
   * name code for French
   */
  public final static short DSM_LANG_FRENCH                  = 2;
  /**
   * name code for German
   */
  public final static short DSM_LANG_GERMAN                  = 3;
  /**
   * name code for Italian
   */
  public final static short DSM_LANG_ITALIAN                 = 4;
  /**
   * name code for Portuguese (Brazilian)
   */
  public final static short DSM_LANG_PORTUGUESE              = 5;
  /**
   * name code for Spanish
   */
  public final static short DSM_LANG_SPANISH                 = 6;
  /**
   * name code for Simplified Chinese
   */
  public final static short DSM_LANG_CHINESE_SIMPLIFIED      = 7;
  /**
   * name code for Traditional Chinese
   */
  public final static short DSM_LANG_CHINESE_TRADITIONAL     = 8;
  /**
   * Language code for Korean
   */
  public final static short DSM_LANG_KOREAN                  = 9;
  /**
   * Language code for Japanese
   */
  public final static short DSM_LANG_JAPANESE                = 10;

  /**
   * Language code for Swedish
   */
  public final static short DSM_LANG_SWEDISH                 = 11;

  /**
   * name code for Unknown
   */
  public final static short DSM_LANG_UNKNOWN                 = (short) 0xFF;
  /**
   * Number of language codes used.
   */
  public final static short DSM_LANG_NAME_USED               = 11;

  /**
   * Default code page
   */
  public final static short DSM_LANG_CODEPAGE_DEFAULT        = 0;

  /**
   * Code page for Japanese Shift-JIS
   */
  public final static short DSM_LANG_CODEPAGE_IBM932         = 1;
  /**
   * Code page for Japanese EUC
   */
  public final static short DSM_LANG_CODEPAGE_IBMEUCJP       = 2;

  /**
   * Code page for Unicode UTF-8
   */
  public final static short DSM_LANG_CODEPAGE_UTF8           = 3;

  /**
   * Code page for Unicode UCS-2
   */
  public final static short DSM_LANG_CODEPAGE_UCS2           = 4;

  /**
   * Code page for Window PC 437
   */
  public final static short DSM_LANG_CODEPAGE_IBM437         = 5;

  /**
   * Code page for Window PC 850
   */
  public final static short DSM_LANG_CODEPAGE_IBM850         = 6;

  /**
   * Code page for Windows PC 950
   */
  public final static short DSM_LANG_CODEPAGE_IBM950         = 7;

  /**
   * ANSI 1252 code page (Windows)
   */
  public final static short DSM_LANG_CODEPAGE_ANSI1252       = 8;

  /**
   * Code page for Simplified Chinese EUC
   */
  public final static short DSM_LANG_CODEPAGE_IBMEUCCN       = 9;

  /**
   * Code page for Korean EUC
   */
  public final static short DSM_LANG_CODEPAGE_IBMEUCKR       = 11;

  /**
   * Code page for Traditional Chinese EUC
   */
  public final static short DSM_LANG_CODEPAGE_IBMEUCTW       = 12;

  /**
   * Code page for ISO8859
   */
  public final static short DSM_LANG_CODEPAGE_ISO8859_1      = 13;

  /**
   * Code page for Japanese Window Shift JIS Code page
   */
  public final static short DSM_LANG_CODEPAGE_CP932          = 15;

  /**
   * Code page for Simplified Chinese
   */
  public final static short DSM_LANG_CODEPAGE_CP936          = 16;

  /**
   * Code page for Korean (Hangul) Windows
   */
  public final static short DSM_LANG_CODEPAGE_CP949          = 17;

  /**
   * Code page for Unknown
   */
  public final static short DSM_LANG_CODEPAGE_UNKNOWN        = 255;

  /**
   * Fills value 18, the gap before DSM_LANG_CODEPAGE_USED (19); code page 255 means unknown and
   * lies outside that count.
   */
  public final static short DSM_LANG_CODEPAGE_10380CN        = 18;

  /**
   * Number of code page values used.
   */
  public final static short DSM_LANG_CODEPAGE_USED           = 19;

  /**
   * Same value as DSM_LANG_CODEPAGE_IBM437
   */
  public final static short DSM_LANG_CODEPAGE_CP437          = 5;

  /**
   * Same value as DSM_LANG_CODEPAGE_IBM850
   */
  public final static short DSM_LANG_CODEPAGE_CP850          = 6;

  /**
   * Same value as DSM_LANG_CODEPAGE_IBM950
   */
  public final static short DSM_LANG_CODEPAGE_CP950          = 7;

  /**
   * Same value as DSM_LANG_CODEPAGE_ANSI1252
   */
  public final static short DSM_LANG_CODEPAGE_CP1252         = 8;

  /**
   * Comma in ASCII
   */
  public final static short DSM_LANG_TSEP_ASCII_DEFAULT      = 44;

  /**
   * Dot in ASCII
   */
  public final static short DSM_LANG_DEC_ASCII_DEFAULT       = 46;

  /**
   * Comma in EBCDIC
   */
  public final static short DSM_LANG_TSEP_EBCDIC_DEFAULT     = 107;

  /**
   * Dot in EBCDIC
   */
  public final static short DSM_LANG_DECIMAL_EBCDIC_DEFAULT  = 75;

  /**
   * Date Format 1
   */
  public final static short DSM_LANG_DATE_FORMAT_1           = 1;

  /**
   * Date Format 2
   */
  public final static short DSM_LANG_DATE_FORMAT_2           = 2;

  /**
   * Date Format 3
   */
  public final static short DSM_LANG_DATE_FORMAT_3           = 3;

  /**
   * Date Format 4
   */
  public final static short DSM_LANG_DATE_FORMAT_4           = 4;

  /**
   * Date Format 5
   */
  public final static short DSM_LANG_DATE_FORMAT_5           = 5;

  /**
   * Time Format 1
   */
  public final static short DSM_LANG_TIME_FORMAT_1           = 1;

  /**
   * Time Format 2
   */
  public final static short DSM_LANG_TIME_FORMAT_2           = 2;

  /**
   * Time Format 3
   */
  public final static short DSM_LANG_TIME_FORMAT_3           = 3;

  /**
   * Time Format 4
   */
  public final static short DSM_LANG_TIME_FORMAT_4           = 4;

  /**
   * Stream is "normal"
   */
  public final static short DSM_LANG_STREAM_NORMAL           = 0;

  /**
   * Stream is "XML"
   */
  public final static short DSM_LANG_STREAM_XML              = 1;


}
