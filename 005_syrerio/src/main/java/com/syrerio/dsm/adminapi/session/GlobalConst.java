package com.syrerio.dsm.adminapi.session;

/**
 * Constants of the session protocol that the session classes share: character sets, the
 * administrative session types, the sign-on result and the server function map bits.
 */
public interface GlobalConst
{
  /** Server character sets, as reported in the identify response. */
  public static final short ASCII = 21;
  public static final short EBCDIC = 22;

  /** Session types sent with the sign-on (SessConst.SESS_ADM_GEN, SESS_ADM_UPD_VER). */
  public static final short CLIENT_ADMINISTRATIVE = 7;
  public static final short CLIENT_ADMINISTRATIVE_CHANGE_PASSWORD = 8;

  /** Sign-on response result of an accepted sign-on. */
  public static final int DSM_SIGNON_SUCCESSFUL = 0;

  /** Server function map bits. */
  public static final short TROKEN_FORMATS_SUPPORTED = 32;
  public static final short FORMATTED_OUTPUT_SUPPORTED = 36;
  public static final short NEW_PASSWORD_FORMATS_SUPPORTED = 51;

  public static final byte TPF_VOTE_COMMIT = 1;

  /** Reply verbs that the session handler waits for. */
  public static final int VERB_IDENTIFYRESP = 30;
  public static final int VERB_SIGNONRESP = 28;
  public static final int VERB_SIGNONAUTH2 = 22;
  public static final int VERB_SIGNONRESP2 = 17;
  public static final int VERB_SIGNONRESP5 = 59;
  public static final int VERB_PINGRESP = 24;
  public static final int VERB_TIMEQRYRESP = 183;
  public static final int VERB_ENDTXNENH = 60;
  public static final int VERB_SETPASSRESP = 19;
}
