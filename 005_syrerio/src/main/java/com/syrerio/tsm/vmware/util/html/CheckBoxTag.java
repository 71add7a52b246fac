/*
 * Builds a checkbox input and adds checked="true" only when requested. The name argument goes into
 * InputTag's id slot, so it becomes the id attribute rather than a name attribute.
 */
package com.syrerio.tsm.vmware.util.html;

public class CheckBoxTag extends InputTag
{
  public CheckBoxTag(boolean isChecked)
  {
    super(HtmlConstants.CN_INPUT_CHECKBOX);
    if (isChecked)
      addAttribute(HtmlConstants.CN_CHECKED,HtmlConstants.CN_STR_TRUE);
  }
  
  public CheckBoxTag(String name, boolean isChecked)
  {
    super(name,HtmlConstants.CN_INPUT_CHECKBOX);
    if (isChecked)
      addAttribute(HtmlConstants.CN_CHECKED,HtmlConstants.CN_STR_TRUE);
  }
  
  public CheckBoxTag()
  {
    this(false);
  }
  
  public CheckBoxTag(String name)
  {
    this(name,false);
  }
}
