/*
 * Builds an empty link element; callers or subclasses supply its attributes.
 */
package com.syrerio.tsm.vmware.util.html;

public class LinkTag extends TagBase
{
  public LinkTag()
  {
    super("link");
  }
}
