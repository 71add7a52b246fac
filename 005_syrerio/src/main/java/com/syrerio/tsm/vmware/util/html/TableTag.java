/*
 * Builds a table whose render always wraps every child inside a generated tbody element.
 */
package com.syrerio.tsm.vmware.util.html;

import java.util.ListIterator;

public class TableTag extends TagBase
{
  public TableTag()
  {
    super("table");
  }
  public TableTag(String id)
  {
    super("table",id);
  }
  
  /**
   * Unlike TagBase.render, this places the children between a tbody open and close, so rows can be
   * added directly; a TBodyTag child would end up nested inside it.
   */
  public String render()
  {
    StringBuffer tag = new StringBuffer(startTag());
    if (_attributes.size() > 0)
    {
      tag.append(_attributes.getAttributes());
    }
    tag.append(">");
    tag.append(startTag("tbody"));
    tag.append(">");
    ListIterator<Element> i = _children.listIterator();
    while (i.hasNext())
    {
      tag.append(i.next().render());
    }
    tag.append(endTag("tbody"));
    tag.append(endTag());
    
    return tag.toString();
  }
}
