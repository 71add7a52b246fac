/*
 * Builds an anchor element whose href is fixed at construction, with an optional id added before
 * it.
 */
package com.syrerio.tsm.vmware.util.html;

public class AnchorTag extends TagBase
{
  public AnchorTag(String href)
  {
    super("a");
    addAttribute("href", href);
  }
  
  public AnchorTag(String id, String href)
  {
    super("a",id);
    addAttribute("href", href);
  }
}
