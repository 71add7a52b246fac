/*
 * Builds a thead element, with an optional id attribute.
 */
package com.syrerio.tsm.vmware.util.html;

public class THeadTag extends TagBase
{
  public THeadTag()
  {
    super("thead");
  }
  
  public THeadTag(String id)
  {
    super("thead",id);
  }
}
