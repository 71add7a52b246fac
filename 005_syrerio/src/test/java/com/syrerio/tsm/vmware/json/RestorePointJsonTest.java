/*
 * Builds restore points from vmcli status lines the way the services do, then parses their JSON
 * back to check each field. Each test feeds lines to inquire(). These lines hold one task with one
 * run, where each #CHILD attribute hangs from the #PARENT after it. The tests cover TSM backups of
 * a VM by name, FCM backups of a VM by uuid with disks and a datastore, and a RestorePoint given a
 * new instance uuid. Expected dates come from shown(), which renders the backup time as local LONG
 * text and as text####epoch millis. The last test merges mount entries into one
 * MountStatusResponse.
 */
package com.syrerio.tsm.vmware.json;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.service.RstPtsUtils;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;

import java.io.IOException;
import java.text.DateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/** Restore points as the services build them from vmcli output, and a mount of restore points. */
class RestorePointJsonTest
{
  /**
   * Datastore URL used as the key in the selection and name maps and as the datastoreurl parent in
   * the FCM lines.
   */
  private static final String DS1 = "ds:///vmfs/volumes/ds1/";

  /** a vmcli status file read the way the vmcli helpers read it */
  private static InquireReturnInfo inquire(String... lines)
  {
    InquireReturnInfo info = new InquireReturnInfo();
    // All lines go into one TaskParameterContainer. The tests later read its task's first run
    // directly.
    info.addTaskInfo(new TaskParameterContainer(new Vector<String>(Arrays.asList(lines))));
    return info;
  }

  private static JSONObject parse(Object json) throws IOException
  {
    return JSONObject.parse(json.toString());
  }

  /** the time shown for a backup of 2024-03-14 22:15:00.ms, and its milliseconds */
  private static String[] shown(int ms)
  {
    // The expected time is taken in the system default zone: ms 123 becomes 123000000 ns, so
    // 22:15:00.123 local time is turned into epoch milliseconds.
    long time = LocalDateTime.of(2024, 3, 14, 22, 15, 0, ms * 1000000).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    // The first element is the LONG date and time text of the default locale. The second appends
    // #### and the epoch millis, the form the name fields are compared to.
    String text = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format(new Date(time));
    return new String[] { text, text + "####" + time };
  }

  @Test
  void tsmRestorePointsAndTheirTreeParseBackToTheSameValues() throws IOException
  {
    // Every #CHILD here is followed by #PARENT vmname:web 01. Backup 1001 has the full set of
    // attributes. Backup 1002 has only a millisecond date, a host and INACTIVE.
    InquireReturnInfo info = inquire("#TASK 7 inquire_detail 20240315093000123", "#PARAM QUERY_TYPE=vmsingle",
        "#RUN 8 20240315093000123", "#LANG en_US", "#PARAM BACKEND=TSM", "#PARAM DATACENTER_NODE_NAME=VC01_DC_EAST",
        "#PARAM TSM_SERVER_NAME=SERVER1", "#CHILD backupid:1001", "#PARENT vmname:web 01",
        "#CHILD backupdate:20240314221500", "#PARENT vmname:web 01", "#CHILD vmuuid:4210-aa", "#PARENT vmname:web 01",
        "#CHILD vmdatacenter:DC-East", "#PARENT vmname:web 01", "#CHILD vmhost:esx01.example.local", "#PARENT vmname:web 01",
        "#CHILD proxynode:DM_EAST", "#PARENT vmname:web 01", "#CHILD vmsize:2048", "#PARENT vmname:web 01",
        "#CHILD ACTIVE", "#PARENT vmname:web 01", "#CHILD FULL", "#PARENT vmname:web 01",
        "#CHILD backupid:1002", "#PARENT vmname:web 01", "#CHILD backupdate:20240314221500123", "#PARENT vmname:web 01",
        "#CHILD vmhost:esx01.example.local", "#PARENT vmname:web 01", "#CHILD INACTIVE", "#PARENT vmname:web 01",
        "#PARAM STATUS=success", "#END RUN 8 20240315093001000", "#END TASK 7", "#END");

    HashMap<String, JSONObject> points = new HashMap<String, JSONObject>();
    // The points are keyed by backup id, so the checks do not depend on the order formatTsmRstPts
    // returns them in.
    for (RstPtData rstpt : RstPtsUtils.formatTsmRstPts("DC-East", null, null, info, null, null))
    {
      points.put(rstpt.getBackupId(), parse(rstpt.toJSON()));
    }
    // a backup date with or without milliseconds
    assertEquals(shown(123)[1], points.get("1002").get("name"));
    JSONObject point = points.get("1001");
    assertEquals(shown(0)[1], point.get("name"));
    assertEquals(shown(0)[0], point.get("dateStarted"));
    // The id joins the backup id and the vm uuid with an underscore: 1001 and 4210-aa give
    // 1001_4210-aa.
    assertEquals("1001_4210-aa", point.get("id"));
    assertEquals("web 01", point.get("vmName"));
    assertEquals("FULL", point.get("backupType"));
    assertEquals("ACTIVE", point.get("backupState"));
    // location comes from TSM_SERVER_NAME and datacenterNode from DATACENTER_NODE_NAME. vmSize
    // 2048 parses back as a Long.
    assertEquals("SERVER1", point.get("location"));
    assertEquals("DM_EAST", point.get("proxyNode"));
    assertEquals("VC01_DC_EAST", point.get("datacenterNode"));
    assertEquals("esx01.example.local", point.get("host"));
    assertEquals(2048L, point.get("vmSize"));

    // the tab of restore points of the TSM server (TsmRestoreTabs)
    InquireDetailRunParameterContainer run = (InquireDetailRunParameterContainer) info.getTaskInfoList().get(0).getRunList().get(0);
    JSONObject tab = parse(new RestorePoint(run.getiVMBackups().get("1001"), run));
    assertEquals(shown(0)[0], tab.get("dateEnded"));
    // In the tab form, descrpition holds the backup id and device_class holds the server name.
    assertEquals("1001", tab.get("descrpition"));
    assertEquals("SERVER1", tab.get("device_class"));
    assertEquals("DC-East", tab.get("sourceDatacenter"));

    // formatTsmVMFS builds a tree of data center, hosts and VMs. Here there is one host with one
    // VM, so index 0 reaches each of them.
    JSONObject dc = parse(RstPtsUtils.formatTsmVMFS("DC-East", info).toJSON());
    assertEquals("TSM###DC-East###hosts", dc.get("id"));
    JSONObject host = (JSONObject) ((JSONArray) dc.get("children")).get(0);
    JSONObject vm = (JSONObject) ((JSONArray) host.get("children")).get(0);
    assertEquals("esx01.example.local", host.get("name"));
    assertEquals("TSM###DC-East###esx01.example.local###web 01###rstpts", vm.get("query"));
    // The key turns - and . into _, so DC-East becomes DC_East and esx01.example.local becomes
    // esx01_example_local, but the space in web 01 stays.
    assertEquals("DC_East#esx01_example_local#web 01", vm.get("key"));
  }

  @Test
  void fcmRestorePointsOfAVmAndADatastoreParseBackToTheSameValues() throws IOException
  {
    // VM attributes hang from vmuuid 4210-aa. Disk label and size hang from diskkey 2000. A second
    // backup record for B7 hangs from the datastore URL.
    InquireReturnInfo info = inquire("#TASK 3 backup 20240314220000000", "#PARAM TASK_NAME=nightly",
        "#PARAM DATACENTER_NAME=DC-East", "#RUN 4 20240314220000000", "#LANG en_US", "#PARAM BACKEND=FCM",
        "#CHILD backupid:B7", "#PARENT vmuuid:4210-aa", "#CHILD backupdate:20240314221500123", "#PARENT vmuuid:4210-aa",
        "#CHILD vmname:web 01", "#PARENT vmuuid:4210-aa", "#CHILD vminstanceuuid:5010-bb", "#PARENT vmuuid:4210-aa",
        "#CHILD datastoreurl:" + DS1, "#PARENT vmuuid:4210-aa", "#CHILD taskid:3", "#PARENT vmuuid:4210-aa",
        "#CHILD diskkey:2000", "#PARENT vmuuid:4210-aa", "#CHILD disklabel:Hard disk 1", "#PARENT diskkey:2000",
        "#CHILD disksize:10 GB", "#PARENT diskkey:2000", "#CHILD backupid:B7", "#PARENT datastoreurl:" + DS1,
        "#CHILD backupdate:20240314221500123", "#PARENT datastoreurl:" + DS1, "#CHILD datastorename:ds1",
        "#PARENT datastoreurl:" + DS1, "#PARAM STATUS=success", "#END RUN 4 20240314223000000", "#END TASK 3", "#END");

    HashMap<String, Boolean> selected = new HashMap<String, Boolean>();
    // DS1 is marked false in the selection map. SelectedDS is expected as ds1, which both the name
    // map and the datastorename line give.
    selected.put(DS1, false);
    HashMap<String, String> names = new HashMap<String, String>();
    names.put(DS1, "ds1");
    JSONObject vm = parse(RstPtsUtils.formatFcmRstPts(selected, names, new HashMap<String, RstPtFCM>(), null, info,
        null, "B7", new HashMap<String, String>()).get(0).toJSON());
    assertEquals(shown(123)[1], vm.get("name"));
    // For FCM the id joins the backup id with the instance uuid, B7_5010-bb. The TSM id joins it
    // with the vm uuid instead.
    assertEquals("B7_5010-bb", vm.get("id"));
    assertEquals("4210-aa", vm.get("vmUuid"));
    assertEquals("web 01", vm.get("vmName"));
    assertEquals(3L, vm.get("taskId"));
    assertEquals("ds1", vm.get("SelectedDS"));
    // Size joins the disk label and size with a colon, taken from the children of diskkey 2000.
    assertEquals("Hard disk 1:10 GB", vm.get("Size"));
    assertEquals(1L, vm.get("isExisting"));

    // Details keyed by backup id supply taskName and vmcount for the datastore restore point of
    // B7.
    HashMap<String, HashMap<String, String>> details = new HashMap<String, HashMap<String, String>>();
    details.put("B7", new HashMap<String, String>());
    details.get("B7").put("taskname", "nightly");
    details.get("B7").put("vmcount", "1");
    // The last argument comes back as displayname, ds1 (local), while datastoreName is ds1.
    JSONObject ds = parse(RstPtsUtils.formatFcmDatastoreRstPts("DC-East", null, null, null, info, null, DS1,
        new ArrayList<String>(Arrays.asList("B7")), details, "ds1 (local)").get(0).toJSON());
    assertEquals(shown(123)[1], ds.get("name"));
    assertEquals(DS1, ds.get("dsurl"));
    assertEquals("ds1", ds.get("datastoreName"));
    assertEquals("ds1 (local)", ds.get("displayname"));
    assertEquals("nightly", ds.get("taskName"));
    assertEquals("1", ds.get("vmcount"));
    assertEquals(2L, ds.get("isDestructable"));
    assertEquals("DC-East", ds.get("datacenter"));
  }

  @Test
  void aNewInstanceUuidKeepsTheVmName() throws IOException
  {
    // A minimal run: backup 1001 has only ACTIVE, and its VM name comes from the vmname parent.
    InquireReturnInfo info = inquire("#TASK 7 inquire_detail 20240315093000123", "#RUN 8 20240315093000123",
        "#LANG en_US", "#PARAM BACKEND=TSM", "#CHILD backupid:1001", "#PARENT vmname:web 01", "#CHILD ACTIVE",
        "#PARENT vmname:web 01", "#PARAM STATUS=success", "#END RUN 8 20240315093001000", "#END TASK 7", "#END");
    InquireDetailRunParameterContainer run = (InquireDetailRunParameterContainer) info.getTaskInfoList().get(0).getRunList().get(0);
    RestorePoint point = new RestorePoint(run.getiVMBackups().get("1001"), run);
    // Setting the instance uuid after construction must leave vmName as it was and add
    // vminstanceuuid.
    point.setVMInstanceUUID("5010-bb");

    JSONObject parsed = parse(point);
    assertEquals("web 01", parsed.get("vmName"));
    assertEquals("5010-bb", parsed.get("vminstanceuuid"));
  }

  /**
   * Every entry gets the same VM name, mount ID and mount host; only the restore point and the
   * volumes differ between calls.
   */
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
    // The first entry has no volumes, and the second adds D before C. So the sorted list and a
    // count of 2 show that the volumes of both entries are gathered and ordered.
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
