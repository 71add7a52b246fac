/*
 * Builds a ul unordered list, with an optional id attribute.
 */
package com.syrerio.tsm.vmware.util.html;

public class UlTag extends TagBase
{
  public UlTag()
  {
    super("ul");
  }
  public UlTag(String id)
  {
    super("ul",id);
  }
}
