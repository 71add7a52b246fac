/*
 * Builds a tr table row, with an optional id attribute.
 */
package com.syrerio.tsm.vmware.util.html;

public class TrTag extends TagBase
{
  public TrTag()
  {
    super("tr");
  }
  
  public TrTag(String id)
  {
    super("tr",id);
  }
}
