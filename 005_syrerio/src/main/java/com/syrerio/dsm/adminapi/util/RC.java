package com.syrerio.dsm.adminapi.util;

/**
 * Return codes of the session layer (the "master RC enumerator"). The 2xx codes are those that
 * Session and the communication classes return as literals; DsmAdminAPI.ConvertSessionRC turns
 * them into API codes. A sign-on rejected by the server gives 351 plus the server's result.
 */
public interface RC
{
  public static final int TSMAPI_RC_OK = 0;
  /**
   * A sign-on rejected with server result 2 gives 351 + 2 = 353, which is
   * TSMAPI_RC_EXPIRED_PASSWORD.
   */
  public static final int TSMAPI_RC_INTERNAL_ERROR = 201;
  public static final int TSMAPI_RC_NULL_PTR = 202;
  public static final int TSMAPI_RC_COMMUNICATION_ERROR = 204;
  public static final int TSMAPI_RC_OUTOFMEMORY = 207;
  public static final int TSMAPI_RC_ENCRYPTION_FAILED = 214;
  public static final int TSMAPI_RC_INVALID_PASSWORD_LEN = 216;
  public static final int TSMAPI_RC_PWEXPIRE_SOON = 219;
  public static final int TSMAPI_RC_EXPIRED_PASSWORD = 353;
  public static final int TSMAPI_RC_IDENTITY_PROOF_FAILED = 354;
  public static final int TSMAPI_RC_ACCOUNT_LOCKED = 356;
  public static final int TSMAPI_RC_UNSUPPORTED_SERVER = 362;
  /** A transaction aborted by the server returns this base plus the server's abort reason. */
  public static final int TSMAPI_RC_LSET_ERROR_BASE = 500;
}
