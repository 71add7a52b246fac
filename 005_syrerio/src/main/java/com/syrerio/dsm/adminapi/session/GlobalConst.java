package com.syrerio.dsm.adminapi.session;

import com.syrerio.dsm.adminapi.session.verbs.VerbConst;

/**
 * Constants of the session protocol that the session classes share: character sets, the
 * administrative session types, the sign-on result and the server function map bits.
 */
public interface GlobalConst
{
  /** Server character sets, as reported in the identify response. */
  public static final short ASCII = 21;
  /**
   * DCommUtils.cvtCharSet compares against EBCDIC only and takes any other value as ASCII.
   */
  public static final short EBCDIC = 22;

  /** Session types sent with the sign-on. */
  public static final short CLIENT_ADMINISTRATIVE = SessConst.SESS_ADM_GEN;
  public static final short CLIENT_ADMINISTRATIVE_CHANGE_PASSWORD = SessConst.SESS_ADM_UPD_VER;

  /** Sign-on response result of an accepted sign-on. */
  public static final int DSM_SIGNON_SUCCESSFUL = 0;

  /** Server function map bits. */
  public static final short TROKEN_FORMATS_SUPPORTED = SessConst.MAP_SERVER_XML_STREAM;
  public static final short FORMATTED_OUTPUT_SUPPORTED = SessConst.MAP_SERVER_EXPRESS;
  public static final short NEW_PASSWORD_FORMATS_SUPPORTED = SessConst.MAP_SERVER_V633;

  public static final byte TPF_VOTE_COMMIT = VerbConst.VOTE_COMMIT;

  /** Reply verbs that the session handler waits for. */
  public static final int VERB_IDENTIFYRESP = VerbConst.VB_IdentifyResp;
  public static final int VERB_SIGNONRESP = VerbConst.VB_SignOnResp;
  public static final int VERB_SIGNONAUTH2 = VerbConst.VB_SignOnAuth;
  public static final int VERB_SIGNONRESP2 = VerbConst.VB_AuthResult;
  public static final int VERB_SIGNONRESP5 = VerbConst.VB_AuthResultEx;
  public static final int VERB_PINGRESP = VerbConst.VB_Ping;
  public static final int VERB_TIMEQRYRESP = VerbConst.VB_TimeQryResp;
  public static final int VERB_ENDTXNENH = VerbConst.VB_EndTxnEnhanced;
  public static final int VERB_SETPASSRESP = VerbConst.VB_EndTxn;
}
