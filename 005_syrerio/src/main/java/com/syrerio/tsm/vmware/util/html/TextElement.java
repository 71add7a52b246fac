/*
 * Holds raw text that render returns unchanged, with no escaping. The bold form wraps the text in
 * b tags once, at construction.
 */
package com.syrerio.tsm.vmware.util.html;

public class TextElement extends Element
{
  private String _text;
  
  public TextElement(String text)
  {
    _text = text;
  }
  
  public TextElement(String text, boolean bold)
  {
    if(bold)
    {
      _text = "<b>" + text + "</b>";
    }
    else
    {
      _text = text;
    }
  }
  
  public String getText()
  {
    return _text;
  }
  
  public String render()
  {
    return _text;
  }
}
