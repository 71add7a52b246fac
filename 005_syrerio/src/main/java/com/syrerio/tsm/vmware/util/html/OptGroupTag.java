/*
 * Builds an optgroup whose label attribute holds the given text, with an optional id.
 */
package com.syrerio.tsm.vmware.util.html;

public class OptGroupTag extends TagBase
{
  public OptGroupTag(String text)
  {
    super("optgroup");
    this.addAttribute("label",text);
  }
  
  public OptGroupTag(String id, String text)
  {
    super("optgroup",id);
    this.addAttribute("label",text);
  }
}
