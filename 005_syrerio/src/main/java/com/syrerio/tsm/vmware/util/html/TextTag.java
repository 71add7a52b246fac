/*
 * Builds a text input with an optional id. The size and maxlength setters go through addAttribute,
 * so only the first value given for each is kept.
 */
package com.syrerio.tsm.vmware.util.html;

public class TextTag extends InputTag
{
  public TextTag()
  {
    super("text");
  }
  
  public TextTag(String id)
  {
    super(id,"text");
  }
  
  public void setSize(String size)
  {
    addAttribute("size",size);
  }
  
  public void setMaxLength(String max)
  {
    addAttribute("maxlength",max);
  }
  public void setSizeMaxLength(String size, String max)
  {
    addAttribute("size",size);
    addAttribute("maxlength",max);
  }
}
