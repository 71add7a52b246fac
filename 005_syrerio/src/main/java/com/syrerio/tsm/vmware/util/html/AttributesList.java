/*
 * Keeps a tag's attributes in insertion order and renders them as one string. Lookups by name scan
 * the list linearly and return the first match. TagBase owns one instance and guards against
 * duplicate names itself, since add here accepts any attribute.
 */
package com.syrerio.tsm.vmware.util.html;

import java.util.ArrayList;

public class AttributesList
{
  /**
   * Insertion order here is the order in which attributes appear in rendered output.
   */
  private ArrayList<Attribute> _attributes = new ArrayList<Attribute>();

  // ArrayList operations
  public boolean add(Attribute attribute)
  {
    _attributes.add(attribute);
    return true;
  }

  public boolean contains(String name)
  {
    Attribute att = get(name);
    return (att != null);
  }

  /**
   * If no name matches, att still holds the last element scanned, so it is reset to null. A null
   * name throws NullPointerException on the first comparison unless the list is empty.
   */
  public Attribute get(String name)
  {
    Attribute att = null;
    boolean bFound = false;

    for (int i = 0; (i < _attributes.size()) && !bFound; i++)
    {
      att = _attributes.get(i);
      bFound = name.equals(att.getName());
    }

    if (!bFound)
    {
      att = null;
    }

    return att;
  }

  public Attribute remove(String name)
  {
    Attribute att = null;
    int index = IndexOf(name);
    if (index != -1)
    {
      att = _attributes.remove(index);
    }
    return att;
  }

  public String getValue(String name)
  {
    Attribute att = get(name);
    String value = null;

    if (att != null)
    {
      value = att.getValue();
    }

    return value;
  }

  /**
   * Only changes an existing attribute and returns its previous value; an absent name adds nothing
   * and returns null.
   */
  public String setValue(String name, String value)
  {
    Attribute att = get(name);
    String oldvalue = null;

    if (att != null)
    {
      oldvalue = att.getValue();
      att.setValue(value);
    }

    return oldvalue;
  }

  /**
   * Appends each attribute's getAttribute() text plus one space, so the result ends in a space
   * unless the list is empty, which gives an empty string.
   */
  public String getAttributes()
  {
    Attribute att = null;
    String attributes = "";

    for (int i = 0; i < _attributes.size(); i++)
    {
      att = _attributes.get(i);
      if (att != null)
      {
        attributes += (att.getAttribute() + HtmlConstants.CN_SPACE);
      }
    }

    return attributes;
  }

  public void clear()
  {
    _attributes.clear();
  }

  public int size()
  {
    return _attributes.size();
  }

  public boolean isEmpty()
  {
    return _attributes.isEmpty();
  }

  /**
   * Runs the same scan as get but yields the position, or -1 when absent, so remove can delete by
   * index.
   */
  private int IndexOf(String str)
  {
    Attribute att = null;
    int index = -1;

    for (int i = 0; (i < _attributes.size()) && (index == -1); i++)
    {
      att = _attributes.get(i);

      if (str.equals(att.getName()))
        index = i;
    }

    return index;
  }
}
