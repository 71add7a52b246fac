/*
 * Base for every tag: holds a name, an ordered attribute list and ordered child elements. render
 * writes the start tag, the attributes, the children recursively and the end tag. Subclass
 * constructors preset attributes through addAttribute. Because the first value wins, later calls
 * with the same name are ignored.
 */
package com.syrerio.tsm.vmware.util.html;

import java.util.LinkedList;
import java.util.ListIterator;

public abstract class TagBase extends Element
{
  private String _name;

  /**
   * Subclasses such as TableTag use this to render the attributes themselves.
   */
  protected AttributesList _attributes;

  /**
   * Rendered in insertion order; RadioGroupTag and TableTag read it directly in their own render.
   */
  protected LinkedList<Element> _children;

  public TagBase(String name)
  {
    _name = name;
    _attributes = new AttributesList();
    _children = new LinkedList<Element>();
  }
  
  /**
   * The id is added first, so it is always the first attribute rendered.
   */
  public TagBase(String name,String id)
  {
    this(name);
    addAttribute("id", id);
  }

  public String getName()
  {
    return _name;
  }

  /**
   * Both branches append ">" and then the end tag, so an element with no children is still written
   * as an open and close pair.
   */
  public String render()
  {
    StringBuffer tag = new StringBuffer(startTag());
    if (_attributes.size() > 0)
    {
      tag.append(_attributes.getAttributes());
    }
    if (_children.size() > 0)
    {
      tag.append(">");
      ListIterator<Element> i = _children.listIterator();
      while (i.hasNext())
      {
        tag.append(i.next().render());
      }
      tag.append(endTag());
    }
    else
    {
      tag.append(">");
      tag.append(endTag());
    }

    return tag.toString();
  }

  public void addChild(Element child)
  {
    _children.add(child);
  }

  /**
   * Returns false and keeps the old value when the name already exists; after InputTag sets type,
   * addAttribute("type", ...) changes nothing.
   */
  public boolean addAttribute(String name, String value)
  {
    boolean added = false;
    if (!_attributes.contains(name))
    {
      Attribute tmpAttr = new Attribute(name, value);
      if (tmpAttr != null)
      {
        added = _attributes.add(tmpAttr);
      }
    }
    return added;
  }

  /**
   * Removes any existing entry and appends a new one, so a replaced attribute moves to the end of
   * the rendered order.
   */
  public boolean replaceAttribute(String name, String value)
  {
    boolean added = false;
    if (_attributes.contains(name))
    {
      _attributes.remove(name);
    }
    Attribute tmpAttr = new Attribute(name, value);
    if (tmpAttr != null)
    {
      added = _attributes.add(tmpAttr);
    }
    return added;
  }

  public boolean hasattribute(String name)
  {
    return _attributes.contains(name);
  }

  public String getAttribute(String name)
  {
    String value = null;
    Attribute att = _attributes.get(name);
    if (att != null)
    {
      value = att.getValue();
    }
    return value;
  }

  /**
   * Counts attributes, not children.
   */
  public int size()
  {
    return _attributes.size();
  }

  public void clearAttributes()
  {
    _attributes.clear();
  }

  protected String startTag()
  {
    return startTag(_name);
  }

  protected String endTag()
  {
    return endTag(_name);
  }
}
