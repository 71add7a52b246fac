package com.syrerio.dsm.adminapi.api;

import java.io.Serializable;

/**
 * <p>Title: DsmAuthorityBean</p>
 *
 * <p>This JavaBean contains an error code and an authority level.</p>
 *
 */
public class DsmAuthorityBean implements Serializable
{
  // a UID (unique version identifier)
  static final long serialVersionUID = 1000;

  /**
   * Bumped only when the serialized shape of this bean changes; callers may compare it to detect
   * incompatible peers.
   */
  public static final int VERSION = 1;

  /**
   * Each authority is one bit, so several can be combined in one value; AUTH_UNKNOWN is zero and
   * therefore sets no bit at all.
   */
  public static final byte AUTH_UNKNOWN = 0x0;
  public static final byte AUTH_SYSTEM = 0x01;
  public static final byte AUTH_POLICY = 0x02;
  public static final byte AUTH_STORAGE = 0x04;
  public static final byte AUTH_OPERATOR = 0x08;
  public static final byte AUTH_ANALYST = 0x10;
  public static final byte AUTH_NODE = 0x20;

  private int _rc;
  private int _authLevel;

  /**
   * Main constructor.
   */
  public DsmAuthorityBean()
  {
    _rc = 0;
    _authLevel = 0;
  }


  /**
   * Complete constructor with parameters.
   *
   * @param rc the error code.
   * @param authLevel the authority level.
   */
  public DsmAuthorityBean( int rc, int authLevel )
  {
    _rc = rc;
    _authLevel = authLevel;
  }


  /**
   * Get the error code.
   *
   * @return The error code.
   */
  public int getErrorCode()
  {
    return _rc;
  }


  /**
   * Set the error code.
   *
   * @param rc The error code.
   */
  public void setErrorCode( int rc )
  {
    _rc = rc;
  }


  /**
   * Get the authority level.
   *
   * @return The authority level.
   */
  public int getAuthLevel()
  {
    return _authLevel;
  }


  /**
   * Add an authority level to the existing one.
   *
   * @param authLevel The authority level implied by the constant for the
   * business class.
   */
  public void addAuthLevel( byte authLevel )
  {
    // Bits are OR-ed in, so adding the same authority twice changes nothing and no authority is
    // ever removed. The byte is widened with sign extension, so a negative byte would set every
    // high bit.
    _authLevel |= (int) authLevel;
  }

  public boolean hasSystemAuthority()
  {
    // Only the system bit counts here, unlike the other checks where system authority implies the
    // specific one.
    if( ( _authLevel & (int) AUTH_SYSTEM ) > 0 )
      return true;

    return false;
  }

  public boolean hasStorageAuthority()
  {
    // System authority implies storage authority, so either bit grants it.
    if( ( ( _authLevel & (int) AUTH_SYSTEM ) > 0 ) ||
        ( ( _authLevel & (int) AUTH_STORAGE ) > 0 ) )
      return true;

    return false;
  }

  public boolean hasPolicyAuthority()
  {
    // System authority implies policy authority.
    if( ( ( _authLevel & (int) AUTH_SYSTEM ) > 0 ) ||
        ( ( _authLevel & (int) AUTH_POLICY ) > 0 ) )
      return true;

    return false;
  }

  public boolean hasOperatorAuthority()
  {
    // System authority implies operator authority.
    if( ( ( _authLevel & (int) AUTH_SYSTEM ) > 0 ) ||
        ( ( _authLevel & (int) AUTH_OPERATOR ) > 0 ) )
      return true;

    return false;
  }

  public boolean hasAnalystAuthority()
  {
    // System authority implies analyst authority. There is no matching check for AUTH_NODE.
    if( ( ( _authLevel & (int) AUTH_SYSTEM ) > 0 ) ||
        ( ( _authLevel & (int) AUTH_ANALYST ) > 0 ) )
      return true;

    return false;
  }


  /**
   * Create a string representation of this object.
   *
   * @return A string representation of this object.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer( "DsmAuthorityBean[" );

    sb.append( "rc=" );
    sb.append( _rc );

    sb.append( ",_authLevel=" );

    // AUTH_UNKNOWN is zero, so this test is always false and "unknown" is never printed.
    if( ( _authLevel & (int) AUTH_UNKNOWN ) > 0 )
      sb.append( "unknown " );

    if( ( _authLevel & (int) AUTH_SYSTEM ) > 0 )
      sb.append( "system " );

    if( ( _authLevel & (int) AUTH_POLICY ) > 0 )
      sb.append( "policy " );

    if( ( _authLevel & (int) AUTH_STORAGE ) > 0 )
      sb.append( "storage " );

    if( ( _authLevel & (int) AUTH_OPERATOR ) > 0 )
      sb.append( "operator " );

    if( ( _authLevel & (int) AUTH_ANALYST ) > 0 )
      sb.append( "analyst " );

    sb.append( "]" );

    return sb.toString();
  }
}
