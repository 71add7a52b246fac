/*
 * Builds an ol ordered list, with an optional id attribute.
 */
package com.syrerio.tsm.vmware.util.html;

public class OlTag extends TagBase
{
  public OlTag()
  {
    super("ol");
  }
  
  public OlTag(String id)
  {
    super("ol",id);
  }
}
