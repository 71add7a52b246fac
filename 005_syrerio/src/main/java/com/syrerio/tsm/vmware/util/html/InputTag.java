/*
 * Base for input elements: sets the type attribute, after the id when one is given.
 */
package com.syrerio.tsm.vmware.util.html;

public class InputTag extends TagBase
{
  public InputTag(String type)
  {
    super("input");
    addAttribute("type", type);
  }
  
  public InputTag(String id, String type)
  {
    super("input", id);
    addAttribute("type", type);
  }
}
