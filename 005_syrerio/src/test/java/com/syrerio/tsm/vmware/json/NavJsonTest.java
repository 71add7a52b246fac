/*
 * Builds navigation nodes for a host and a VM from ManagedObjectReferences, turns each into JSON
 * text and parses it back to check the fields. A host node is marked as having children. Its id
 * joins host, the name, vm, the data center, the reference type and the reference value with ###.
 * A VM node carries both of its uuids and has neither a children flag nor an id.
 */
package com.syrerio.tsm.vmware.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ibm.json.java.JSONObject;
import com.vmware.vim25.ManagedObjectReference;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class NavJsonTest
{
  private static ManagedObjectReference mor(String type, String value)
  {
    ManagedObjectReference mor = new ManagedObjectReference();
    mor.setType(type);
    mor.setValue(value);
    return mor;
  }

  @Test
  void navigationNodesParseBackToTheSameValues() throws IOException
  {
    JSONObject host = JSONObject.parse(new NavJsonHost(mor("HostSystem", "host-10"), "esx1", "DC1").get().toString());
    assertEquals("host", host.get("type"));
    assertEquals("esx1", host.get("name"));
    assertEquals(true, host.get("children"));
    assertEquals("host###esx1###vm###DC1###HostSystem###host-10", host.get("id"));
    assertEquals("HostSystem", host.get("morType"));
    assertEquals("host-10", host.get("morId"));

    JSONObject vm = JSONObject.parse(new NavJsonVirtualMachine(mor("VirtualMachine", "vm-21"), "web 01", "DC1",
        "4210-aa", "5010-bb").get().toString());
    assertEquals("vm", vm.get("type"));
    assertEquals("web 01", vm.get("name"));
    assertEquals("4210-aa", vm.get("uuid"));
    assertEquals("5010-bb", vm.get("vminstanceuuid"));
    assertFalse(vm.containsKey("children"));
    assertFalse(vm.containsKey("id"));
  }
}
