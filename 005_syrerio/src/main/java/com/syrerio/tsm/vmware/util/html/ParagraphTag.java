/*
 * Builds a p paragraph element with no attributes preset.
 */
package com.syrerio.tsm.vmware.util.html;

public class ParagraphTag extends TagBase
{
  public ParagraphTag()
  {
    super("p");
  }

}
