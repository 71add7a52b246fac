/*
 * Builds a radio input, optionally with an id and with checked="true" when isChecked is true.
 */
package com.syrerio.tsm.vmware.util.html;

public class RadioTag extends InputTag
{
  public RadioTag()
  {
    super("radio");
  }
  
  public RadioTag(String id)
  {
    super(id,"radio");
  }
  
  public RadioTag(String id, boolean isChecked)
  {
    super(id,"radio");
    if (isChecked)
      addAttribute(HtmlConstants.CN_CHECKED,HtmlConstants.CN_STR_TRUE);
  }
}
