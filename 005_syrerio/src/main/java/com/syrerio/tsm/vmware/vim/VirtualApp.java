/*
 * Holds the properties fetched for a vApp: the common ones through the base class, plus the
 * references to its child entities, which toString prints.
 */
package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.vim.util.VCenterUtils;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;

import java.util.List;

/**
 * A vApp managed entity, holding references to its child entities.
 */
public class VirtualApp extends ManagedEntity
{
	/**
	 * Property paths to request from the server so that setProperties finds every value it reads.
	 */
	public static final String[] REQ_PROPS = {"name", "parent", "childEntity"};
	private List<ManagedObjectReference> _childEntity=null;

	public VirtualApp(ManagedObjectReference mor)
	{
		super(mor);
	}
	
	public void setProperties(List<DynamicProperty> dpsList)
	{
		// A null list leaves all fields untouched.
		if (null != dpsList)
		{
			setBaseProperties(dpsList);
			// The value is cast to a reference list without a type check.
			_childEntity = (List<ManagedObjectReference>) VCenterUtils.getProperty("childEntity", dpsList);
		}
		
	}

	
	
	public List<ManagedObjectReference> getChildEntity()
	{
		return _childEntity;
	}	
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer(512);
		addBasicString(sb);
		
		if (_childEntity == null)
		{
			sb.append("\n  _childEntity == null");
		}
		else
		{
			sb.append("\n  _childEntity : " + morToString(_childEntity));
		}
		sb.append("\n");
		
		return sb.toString();
	}
}
