package com.syrerio.tsm.vmware.json;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;

import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class MountStatusResponseTest
{
  private static RestoreObjectEntry restorePoint(String id, String... vols)
  {
    RestoreObjectEntry entry = new RestoreObjectEntry();
    entry.setVmName("vm1");
    entry.setMountID("m-7");
    entry.setRestorepoint(id);
    entry.setMounthost("proxy1");
    for (String vol : vols)
    {
      entry.addMountedvol(vol);
    }
    return entry;
  }

  @Test
  void aMountOfTwoRestorePointsParsesBackWithItsVolumesSorted() throws IOException
  {
    Vector<RestoreObjectEntry> entries = new Vector<RestoreObjectEntry>();
    entries.add(restorePoint("20240101"));
    entries.add(restorePoint("20240102", "/mnt/vm1/D", "/mnt/vm1/C"));

    JSONObject parsed = JSONObject.parse(new MountStatusResponse(entries).toJSON().toString());

    assertEquals("m-7", parsed.get("unid"));
    assertEquals("m-7", parsed.get("mountID"));
    assertEquals("vm1", parsed.get("vmName"));
    assertEquals("proxy1", parsed.get("mountHost"));
    assertEquals(Arrays.asList("20240101", "20240102"), parsed.get("restorePoints"));
    assertEquals(Arrays.asList("/mnt/vm1/C", "/mnt/vm1/D"), parsed.get("mountedVols"));
    assertEquals(2L, parsed.get("numMountedVols"));
  }
}
