/*
 * Holds one value item's name and its abbreviation length.
 */
package com.syrerio.dsm.adminapi.parse;

import com.syrerio.dsm.adminapi.util.RC;

import org.xml.sax.Attributes;

public class Item
		implements RC
{
	/**
	 * The name of the item.
	 */
	private String _name = null;

	/**
	 * The abbreviation length for this item.
	 */
	private int _abbrev;

	public Item()
	{
		_abbrev = 0;
	}

	public Item(Attributes atts)
	{
		String attrVal = atts.getValue("abbrev");
		if (attrVal != null)
		{
			_name = attrVal;
			try
			{
				_abbrev = Integer.parseInt(attrVal);
			} catch (NumberFormatException nfe)
			{
				_abbrev = 0;
			}
		}
	}

	public void setName(String name)
	{
		_name = name.trim();
	}

	public String getName()
	{
		return _name;
	}

	public int getAbbrev()
	{
		// Zero, meaning no abbreviation was given or it was not a number, falls back to the full
		// name length, so "yes" gives 3.
		if (_abbrev == 0)
			return _name.length();
		
		return _abbrev;
	}

	public String toString()
	{
		return "(" + _name + ",abbrev=" + _abbrev + ")";
	}
}
