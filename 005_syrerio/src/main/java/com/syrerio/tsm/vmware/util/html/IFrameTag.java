/*
 * Builds an iframe element, with an optional id attribute.
 */
package com.syrerio.tsm.vmware.util.html;

public class IFrameTag extends TagBase
{
	public IFrameTag()
	{
		super(HtmlConstants.CN_IFRAME);
	}

	public IFrameTag(String id)
	{
		super(HtmlConstants.CN_IFRAME, id);
	}
}
