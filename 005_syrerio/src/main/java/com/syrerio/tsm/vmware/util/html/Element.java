package com.syrerio.tsm.vmware.util.html;

/**
 * A piece of HTML that renders itself as text.
 */
public abstract class Element
{
  public abstract String render();

  /**
   * The open start tag, "&lt;name ", which the attributes and "&gt;" follow.
   */
  protected String startTag(String name)
  {
    return "<" + name + HtmlConstants.CN_SPACE;
  }

  protected String endTag(String name)
  {
    // Unlike startTag, the end tag is complete and takes no attributes.
    return "</" + name + ">";
  }
}
