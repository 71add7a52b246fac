/*
 * Builds a run of radio buttons that share one id and name, and renders only those children, so no
 * wrapping element appears.
 */
package com.syrerio.tsm.vmware.util.html;

import java.util.ListIterator;

public class RadioGroupTag extends TagBase
{
  /**
   * Row i uses values[i][0] as the value and values[i][1] as the label text. Only the row at index
   * selected is checked, so -1 checks none. A break tag precedes each radio, so the output starts
   * with one.
   */
  public RadioGroupTag(String id, String[][] values, int selected)
  {
    super(id);
    for (int i = 0; i < values.length; i++)
    {
      RadioTag radio;
      
      if (i == selected)
      {
        radio = new RadioTag(id, true);
      }
      else
      {
        radio = new RadioTag(id);
      }
      radio.addAttribute("name", id);
      radio.addAttribute("value", values[i][0]);
      radio.addChild(new TextElement(values[i][1]));
      this.addChild(new TextElement(HtmlConstants.CN_BREAK_TAG));
      this.addChild(radio);
    }
  }
  /**
   * Concatenates the children's output only, skipping this tag's own name and attributes.
   */
  public String render()
  {
    StringBuffer tag = new StringBuffer();
    if (_children.size() > 0)
    {
      ListIterator<Element> i = _children.listIterator();
      while (i.hasNext())
      {
        tag.append(i.next().render());
      }
    }
    
    return tag.toString();
  }
}
