/*
 * Builds a div element, with an optional id attribute.
 */
package com.syrerio.tsm.vmware.util.html;

public class DivTag extends TagBase
{
  public DivTag()
  {
    super("div");
  }
  public DivTag(String id)
  {
    super("div",id);
  }
}
