/*
 * Builds an li list item, with an optional id attribute.
 */
package com.syrerio.tsm.vmware.util.html;

public class LiTag extends TagBase
{
  public LiTag()
  {
    super("li");
  }
  
  public LiTag(String id)
  {
    super("li",id);
  }
}
