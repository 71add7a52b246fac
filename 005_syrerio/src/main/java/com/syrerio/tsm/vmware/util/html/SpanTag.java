/*
 * Builds a span element, with an optional id attribute.
 */
package com.syrerio.tsm.vmware.util.html;

public class SpanTag extends TagBase
{
  public SpanTag()
  {
    super("span");
  }
  
  public SpanTag(String id)
  {
    super("span",id);
  }
}
