/*
 * Builds a tbody element, written with the upper-case name TBODY.
 */
package com.syrerio.tsm.vmware.util.html;

public class TBodyTag extends TagBase
{
  public TBodyTag()
  {
    super("TBODY");
  }
  
  public TBodyTag(String id)
  {
    super("TBODY",id);
  }
}
