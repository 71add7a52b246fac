package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.vim.util.VCenterUtils;
import com.syrerio.tsm.vmware.vim.util.VIMRelationShipUtils;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for inventory entities. It holds the name and parent reference filled from collected
 * properties, plus a child list that is set from outside and never fetched here.
 */
public abstract class ManagedEntity extends ManagedObject implements ContainerEntity {
    protected String _name= null;
    // Base properties required to be loaded when collecting properties
    public static final String[] REQ_PROPS = {"name","parent"};
    protected ManagedObjectReference _parent = null;
    /**
     * Starts empty, so getChildren returns an empty list until setChildren runs. setChildren keeps
     * the caller's list object itself, so later changes to that list show through.
     */
    private ArrayList<ManagedEntity> _children=new ArrayList<ManagedEntity>();
    protected List<Integer> _effectiveRoleIds;	  //ID of roles given to this entity

    /**
     * Construct a ManagedEntity Object;
     * @param mor
     */
    public ManagedEntity(ManagedObjectReference mor) {
        super(mor);
    }

    /**
     * Check input properties and determine whether the property in props should be set,
     * and also set the correct value into the property variable.
     * If the child has different additional properties, this function should be overridden,
     * and setBaseProperties() should be called for base properties inside the function.
     * @param dpsList The list of properties contained of changed properties of the ManagedEntity.
     */
    public abstract void setProperties(List<DynamicProperty> dpsList);

    /**
     * Get the ManagedObjectReference object of parent which the ManagedEntity directly resides in.
     * @return The ManagedObjectReference object of parent.
     */
    public ManagedObjectReference getParentMor() {
        return _parent;
    }

    /**
     * Look up and get the ManagedEntity object of parent which the ManagedEntity directly resides in.
     * @param si The ServiceInstance object.
     * @return The ManagedEntity object of parent.
     */
	public ManagedEntity getParent(ServiceInstance si) {
		VIMRelationShipUtils util = si.getProxy().getVIMUtils();
		// _parent is null until setBaseProperties has run with a "parent" value, and that null is
		// passed straight to the lookup.
		return util.getManagedEntityByMOR(_parent);
	}

    /**
     * Get Name of the ManagedEntity.
     * @return The Name of the ManagedEntity.
     */
    public String getName() {
        return _name;
    }

    /**
     * Set Children of the ManagedEntity.
     * @param children Children of the ManagedEntity.
     */
    public void setChildren(ArrayList<ManagedEntity> children) {
    	_children = children;
    }

    /**
     * Get the Children of the ManagedEntity.
     * @param si The ServiceInstance object.
     * @return Children of the ManagedEntity.
     */
    public ArrayList<ManagedEntity> getChildren(ServiceInstance si) {
        return _children;
    }

    @Override
    public List<ManagedEntity> getChildList(ServiceInstance si, String childType) {
        return getChildren(si);
    }

    /**
     * Set properties of ManageEntity into class variables.
     * @param dpsList The list of properties contained of changed properties of the ManagedEntity.
     */
    protected void setBaseProperties(List<DynamicProperty> dpsList) {
    	// A null list leaves the name and parent unchanged.
    	if(dpsList != null) {
    		String name = (String) VCenterUtils.getProperty("name", dpsList);
    		// Names arrive escaped and are decoded once here, so getName and toString show the
    		// plain text.
    		_name = decodeVCenterText(name);
    		_parent = (ManagedObjectReference) VCenterUtils.getProperty("parent", dpsList);
    	}
    }

    /**
     * Get the ManagedObjectReference object of the ManagedEntity.
     * @return The ManagedObjectReference object of the ManagedEntity.
     */
    public ManagedObjectReference getMOR() {
        return super.getManagedObjectReference();
    }

    /**
     * Look up and get the Datacenter entity which the ManagedEntity resides in.
     * @param si The ServiceInstance object.
     * @return The Datacenter entity which the ManagedEntity resides in.
     */
    public Datacenter getDatacenter(ServiceInstance si) {
		ManagedEntity me = null;
		String type = null;
        me = getParent(si);
        type = me.getMORType();
        // The walk starts at the parent, so a Datacenter is never returned as its own datacenter.
        // The match is case-sensitive, and the only stop condition is reaching a Datacenter
        // ancestor.
        while(!type.equals("Datacenter")) {
        	me = me.getParent(si);
        	type = me.getMORType();
        }
		return (Datacenter)me;
    }

    /**
     * Ask for the property value from the ManagedEntity.
     * @param si The ServiceInstance object.
     * @param property The property name to ask for.
     * @return The property value of the ManagedEntity, or an empty string if none is returned.
     */
    public Object getProperty(ServiceInstance si, String property) {
    	ServiceConnection conn = si.getProxy().getConnection();
    	// Only the first element of the returned property set is used.
    	ObjectContent oc = (ObjectContent)conn.getProperty(getMOR(),property);
    	List<DynamicProperty> props = oc.getPropSet();
    	if(props.size() > 0) {
    		Object o = props.get(0).getVal();
    		return o;
    	}
    	// No value comes back as "" rather than null, so callers cannot tell it from a real
    	// empty-string value.
    	return "";
    }

    /**
     * Get the Role ID list of the ManagedEntity.
     * @return The Role ID list of the ManagedEntity.
     */
	public List<Integer> getEffectiveRoleIds() {
		return _effectiveRoleIds;
	}

    /**
     * Return the information of ManagedEntity in text format.
     * @return The information of ManagedEntity in text format.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer(512);
        sb.append(super.toString());
        sb.append("\n  ManagedEntity");
        sb.append("\n  ----------------");
        sb.append("\n  Name : ").append(_name);
        sb.append("\n  Parent : ").append(morToString(_parent));
        sb.append("\n");
        return sb.toString();
    }

    /**
     * Append the basic information of ManagedEntity in text format.
     * @param sb The StringBuffer to append the information to.
     */
    protected void addBasicString(StringBuffer sb) {
        sb.append("\n");
        sb.append(morToString(getMOR()));
        sb.append("\n  ----------------");
        sb.append("\n  name: ").append(_name);
        sb.append("\n  parent: ").append(morToString(_parent));
    }

    /**
     * Decode "special" text like "%2f", "%25", "%5c", in order to get the correct entity name.
     * @param name The name of the entity.
     * @return Decoded text of the name of the entity.
     */
    public static String decodeVCenterText(String name) {
    	// "%25" must be decoded last. For example, "a%252fb" becomes "a%2fb" and not "a/b",
    	// because "%2f" is already handled before "%25" turns into "%".
    	if(name != null) {
        	name = name.replaceAll("%2f", "/");
        	// In replaceAll the replacement "\\\\" stands for a single backslash, because a
        	// backslash escapes in the replacement string.
        	name = name.replaceAll("%5c", "\\\\");
        	name = name.replaceAll("%25", "%");
    	}
    	return name;
    }
}
