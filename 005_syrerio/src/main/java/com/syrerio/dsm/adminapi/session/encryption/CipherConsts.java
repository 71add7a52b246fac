package com.syrerio.dsm.adminapi.session.encryption;

/**
 * Key types of the session encryption, as AuthenticationHandler.getServAuthType returns them.
 */
public interface CipherConsts
{
  /**
   * Must equal the value getServAuthType reports for this key type.
   */
  public static final int KEYTYPE_AES_CBC_128_HMAC_SHA256 = 2;
}
