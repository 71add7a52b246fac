package com.syrerio.tsm.vmware.util.html;

/**
 * One name="value" attribute of a tag.
 */
public class Attribute
{
  private String _name;

  private String _value;

  public Attribute(String name, String value)
  {
    _name = name;
    _value = value;
  }

  public String getName()
  {
    return _name;
  }

  public String getValue()
  {
    return _value;
  }

  /**
   * The name is fixed once made; only the value can change.
   */
  public void setValue(String value)
  {
    _value = value;
  }

  /**
   * The attribute as it stands in the tag, e.g. id="main".
   */
  public String getAttribute()
  {
    return _name + HtmlConstants.CN_EQUAL + '"' + _value + '"';
  }
}
