/*
 * Builds a th header cell, with an optional id attribute.
 */
package com.syrerio.tsm.vmware.util.html;

public class ThTag extends TagBase
{
  public ThTag()
  {
    super("th");
  }
  
  public ThTag(String id)
  {
    super("th",id);
  }

}
