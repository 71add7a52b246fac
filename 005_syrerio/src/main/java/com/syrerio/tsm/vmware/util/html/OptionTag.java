/*
 * Builds an option element; SelectTag sets its value and selection.
 */
package com.syrerio.tsm.vmware.util.html;

public class OptionTag extends TagBase
{
  public OptionTag()
  {
    super("option");
  }
  
  public OptionTag(String id)
  {
    super("option",id);
  }
}
