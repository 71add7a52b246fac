/*
 * Builds a heading named "h" plus the given level, so "2" gives h2, and holds the text as a child.
 */
package com.syrerio.tsm.vmware.util.html;

public class HeaderTag extends TagBase
{
  public HeaderTag(String head, String text)
  {
    super("h" + head);
    addChild(new TextElement(text));
  }
  
  public HeaderTag(String id, String head, String text)
  {
    super("h" + head,id);
    addChild(new TextElement(text));
  }
}
