/*
 * Builds a script element with language and type preset. setSource adds src, and addCode appends
 * inline code as children rendered in call order.
 */
package com.syrerio.tsm.vmware.util.html;

public class JavaScriptTag extends TagBase
{
  public JavaScriptTag()
  {
    super("script");
    addAttribute("language","javascript1.4");
    addAttribute("type","text/javascript");
  }
  
  public void setSource(String path)
  {
    addAttribute("src",path);
    addChild(new TextElement(""));
  }
  
  public void addCode(String code)
  {
    addChild(new TextElement(code));
  }
}
