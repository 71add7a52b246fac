/*
 * Builds a label whose for attribute names the target element, with an optional id.
 */
package com.syrerio.tsm.vmware.util.html;

public class LabelTag extends TagBase
{
  public LabelTag(String source)
  {
    super("label");
    addAttribute("for",source);
  }
  
  public LabelTag(String id, String source)
  {
    super("label",id);
    addAttribute("for",source);
  }
}
