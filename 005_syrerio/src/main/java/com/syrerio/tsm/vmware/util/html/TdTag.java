/*
 * Builds a td table cell, with an optional id attribute.
 */
package com.syrerio.tsm.vmware.util.html;

public class TdTag extends TagBase
{
  public TdTag()
  {
    super("td");
  }
  public TdTag(String id)
  {
    super("td",id);
  }
}
