/*
 * Builds an img element with src and an optional alt. When an id is given it is added first, so it
 * renders before src.
 */
package com.syrerio.tsm.vmware.util.html;

public class ImgTag extends TagBase
{
  public ImgTag(String imgName)
  {
    super("img");
    addAttribute("src", imgName);
  }
  
  public ImgTag(String imgName, String altText)
  {
    super("img");
    addAttribute("src", imgName);
    addAttribute("alt", altText);
  }
  
  public ImgTag(String id, String imgName, String altText)
  {
    super("img",id);
    addAttribute("src", imgName);
    addAttribute("alt", altText);
  }
}
