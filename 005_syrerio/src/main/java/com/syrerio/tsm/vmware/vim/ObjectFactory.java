package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.util.ReflectUtil;
import com.syrerio.tsm.vmware.vim.util.VIMRelationShipUtils;
import com.vmware.vim25.ObjectContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the ManagedEntity wrappers for property-collector results: one object of the vim class named by each
 * result's MOR type (HostSystem, ClusterComputeResource ...), filled with the returned properties.
 */
public class ObjectFactory {
	public static ArrayList<ManagedEntity> getObjects(List<ObjectContent> ocList) throws ReflectiveOperationException {
		ArrayList<ManagedEntity> entities = new ArrayList<ManagedEntity>();
		// A null list gives an empty list; otherwise there is one entity per result, in the same
		// order.
		if (ocList != null) {
			for (ObjectContent oc : ocList) {
				Class clazz = ReflectUtil.getVimClassByName(oc.getObj().getType());
				entities.add(VIMRelationShipUtils.createManagedEntity(oc.getObj(), oc.getPropSet(), clazz));
			}
		}
		return entities;
	}
}
