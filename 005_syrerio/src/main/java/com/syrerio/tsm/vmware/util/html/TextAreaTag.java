/*
 * Builds a textarea, optionally with an id plus rows and cols given as strings and written
 * unchanged.
 */
package com.syrerio.tsm.vmware.util.html;

public class TextAreaTag extends TagBase
{
  public TextAreaTag()
  {
    super("textarea");
  }
  
  public TextAreaTag(String id)
  {
    super("textarea", id);
  }
  
  public TextAreaTag(String id, String rows, String cols)
  {
    super("textarea",id);
    addAttribute("rows",rows);
    addAttribute("cols",cols);
  }
}
