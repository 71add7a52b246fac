/*
 * Builds a stylesheet link with type and rel preset; setHeadRef supplies the href, and only its
 * first call takes effect.
 */
package com.syrerio.tsm.vmware.util.html;

public class CssLinkTag extends LinkTag
{
  public CssLinkTag()
  {
    addAttribute(HtmlConstants.CN_TYPE,HtmlConstants.CN_TEXT_CSS);
    addAttribute(HtmlConstants.CN_REL,HtmlConstants.CN_STYLE_SHEET);
  }
  
  public void setHeadRef(String headRef)
  {
    addAttribute(HtmlConstants.CN_HREF,headRef);
  }
}
