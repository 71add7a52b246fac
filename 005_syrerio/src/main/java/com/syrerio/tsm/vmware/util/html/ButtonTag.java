/*
 * Builds an input element of type button, optionally with an id and a value attribute holding the
 * caption.
 */
package com.syrerio.tsm.vmware.util.html;

public class ButtonTag extends InputTag
{
  public ButtonTag()
  {
    super(HtmlConstants.CN_BUTTON);
  }

  public ButtonTag(String id)
  {
    super(id,HtmlConstants.CN_BUTTON);
  }
 
  public ButtonTag(String id, String text)
  {
    this(id);
    addAttribute(HtmlConstants.CN_VALUE, text);
  }
}
