package com.syrerio.dsm.adminapi.api;

import java.io.Serializable;

/**
 * <p>Title: DsmMessageBean</p>
 *
 * <p>This object bean contains a server message: its number, default text and severity.
 */
public class DsmMessageBean implements Serializable
{
  // a UID (unique version identifier)
  static final long serialVersionUID = 13000;

  private int _msgNum;
  private String _default;
  private int _severity;

  /**
   * The inserts and the default text are kept as given; nothing is checked, so the default text
   * may be null.
   */
  public DsmMessageBean( int msgNum, String[] inserts, String defaultMsg, int severity )
  {
    _msgNum = msgNum;
    _default = defaultMsg;
    _severity = severity;
  }

  /** @return the message number, 0 for the column header of an SQL result */
  public int getMessage()
  {
    return _msgNum;
  }

  /** @return the message text as the server formatted it */
  public String getDefault()
  {
    return _default;
  }

  public int getSeverity()
  {
    return _severity;
  }

  public String toString()
  {
    // A missing default text prints as null.
    return "DsmMessageBean[num=" + _msgNum + ",severity=" + _severity + ",default=" + _default + "]";
  }
}
