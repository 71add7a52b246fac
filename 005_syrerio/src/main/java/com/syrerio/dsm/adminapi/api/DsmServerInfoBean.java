/*
 * Every field is set once by the constructor and read back by its getter, with no setters, so the
 * values stay as the caller passed them. The two Date objects are stored and returned as the same
 * references.
 */
package com.syrerio.dsm.adminapi.api;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Title: DsmServerInfoBean</p>
 *
 * <p>This object bean contains what the server tells about itself: name, platform, dates, level
 * and kind.
 */
public class DsmServerInfoBean implements Serializable
{
  // a UID (unique version identifier)
  static final long serialVersionUID = 13000;

  /**
   * Result code of the server-information request, read back through getErrorCode and not through
   * a getter named after the field.
   */
  private int _rc;
  private String _name;
  private String _platform;
  /**
   * The two server times are held as passed; the constructor checks nothing, so either may be
   * null.
   */
  private Date _servDateTime;
  private Date _servGmtDateTime;
  /**
   * Version, release, level and sublevel are kept as four separate ints, not one combined number.
   */
  private int _version;
  private int _release;
  private int _level;
  private int _sublevel;
  private boolean _isExpress;
  private boolean _isStorageAgent;

  public DsmServerInfoBean( int rc, String name, String platform, Date servDateTime, Date servGmtDateTime,
      int version, int release, int level, int sublevel, boolean isExpress, boolean isStorageAgent,
      int daysTillPassExp )
  {
    _rc = rc;
    _name = name;
    _platform = platform;
    _servDateTime = servDateTime;
    _servGmtDateTime = servGmtDateTime;
    _version = version;
    _release = release;
    _level = level;
    _sublevel = sublevel;
    _isExpress = isExpress;
    _isStorageAgent = isStorageAgent;
  }

  public int getErrorCode()
  {
    return _rc;
  }

  public String getServerName()
  {
    return _name;
  }

  public String getPlatform()
  {
    return _platform;
  }

  public Date getServDateTime()
  {
    return _servDateTime;
  }

  public Date getServGmtDateTime()
  {
    return _servGmtDateTime;
  }

  public int getVersion()
  {
    return _version;
  }

  public int getRelease()
  {
    return _release;
  }

  public int getLevel()
  {
    return _level;
  }

  public int getSublevel()
  {
    return _sublevel;
  }

  public boolean isExpress()
  {
    return _isExpress;
  }

  public boolean isStorageAgent()
  {
    return _isStorageAgent;
  }
}
