package com.syrerio.tsm.vmware.vmcli.direct;

/*Class to limit the ways a VMCLI cmd is created.
 */
public class VmcliConstructor extends VmcliConstructorBase {

  public static String inquireConfig() {
    return "vmcli -f inquire_config";
  }

  public static String inquireConfigTsm() {
    return "vmcli -f inquire_config -t TSM";
  }

  public static String inquireConfigFcm() {
    return "vmcli -f inquire_config -t FCM";
  }

  //vmcli -f inquire_detail -t TSM -d DATACENTER1 -q vmfs
  public static String inquireRestorePointsVmfsTsm(String dcName) {
    // A data center with no known node gives null, so callers get null instead of a command.
    String dcNode = dcNameToNode(dcName, false);
    if (dcNode != null) {
      return "vmcli -f inquire_detail -t TSM -d " + dcNode + " -q vmfs";
    }
    return null;
  }

  //vmcli -f inquire -t FCM -I c:\VMCLIScript1.txt
  //VMCLIScript1.txt file contents: "datacenter:dc1"
  public static String inquireRestorePointsDcFcm(String dcName) {
    String filePath = createInputFile("datacenter:" + dcName);
    return "vmcli -f inquire -t FCM -I " + filePath;
  }

  //vmcli -f inquire_detail -t TSM -d DATACENTER1 -I c:\VMCLIScript1.txt -q vmsingle
  public static String inquireRestorePointsVmsingleTsm(String dcName, String vmName) {
    String dcNode = dcNameToNode(dcName, false);
    if (dcNode != null) {
      // The input file is written only after the node resolves, so a failed lookup leaves no
      // temporary file behind.
      String filePath = createInputFile("vmname:" + vmName);
      return "vmcli -f inquire_detail -t TSM -d " + dcNode + " -I " + filePath + " -q vmsingle";
    }
    return null;
  }

  //vmcli -f inquire -t FCM -q vmsingle -I c:\VMCLIScript1.txt
  //datacenter:DC1
  //vmname:foo-vmdk-x86
  public static String inquireRestorePointsVmsingleFcm(String dcName, String vmName) {
    // Both keys go in one input file on separate lines, using the platform line separator.
    String filePath = createInputFile("datacenter:" + dcName + newLine + "vmname:" + vmName);
    return "vmcli -f inquire -t FCM -q vmsingle -I " + filePath;
  }

  //vmcli -f backup -t TSM -d SRVNODE1_DC_10.11.23.154 -o TSMVADMNODE1 --name TestSingleVMCLI3 -I c:\TestVM4.txt --runnow
  //TestVM4.txt file contents: "tsmoptionstring:-domain.vmfull=VM=testVM4 \n vmname:USE_DOMAIN"
  public static String backupVmTsm(String taskName, String backupType, String dcNode,
      String dmNode, String vms, String desc) {
    // backupType is placed after -t as given, so it must be a value vmcli accepts there.
    StringBuilder sb = new StringBuilder();
    sb.append("vmcli -f backup -t ");
    sb.append(backupType);
    sb.append(" -d ").append(dcNode);
    sb.append(" -o ").append(dmNode);
    sb.append(" --name ").append(taskName);
    sb.append(" -I ");
    // With vms "vmA,vmB" the file holds "tsmoptionstring:-domain.vmfull=VM=vmA,vmB", a line break,
    // then "vmname:USE_DOMAIN".
    String inputFilePath = createInputFile(getTsmBackupVmString(vms));
    sb.append(inputFilePath);
    // A null or whitespace-only description adds neither a description file nor the --description
    // option.
    if (desc != null && !desc.trim().equals("")) {
      String descFilePath = createDescriptionFile(desc);
      sb.append(" --description ").append(descFilePath);
    }
    sb.append(" --runnow");
    return sb.toString();
  }

  //vmcli -f restore -t TSM --vmrestoretype noninstant -I c:\TestRestoreVM9.txt -d SRVNODE1_DC_10.11.23.154 -o TSMVADMNODE2
  //TestRestoreVM9.txt file contents:
  // backupid:123456 vmname:1stvmname::vmname:NewVM9_2 newdatastoreurl:newURL newdatacentername:newDC newesxhostname:newHost
  public static String restoreVmTsm(String backupId, String restoreType, String dcNode,
      String dmNode, String oldVm, String newVm, String newDc, String newHost, String newDatastore) {
    // A null or whitespace-only restoreType falls back to noninstant; any other text is passed
    // through unchanged.
    StringBuilder sb = new StringBuilder();
    sb.append("vmcli -f restore -t TSM");
    if (restoreType != null && !restoreType.trim().equals("")) {
      sb.append(" --vmrestoretype ").append(restoreType);
    } else if (restoreType == null || !restoreType.equalsIgnoreCase("NONE")) {
      sb.append(" --vmrestoretype noninstant");
    }
    sb.append(" -I ");
    String inputFilePath = createInputFile(getTsmRestoreVmString(backupId, oldVm, newVm, newDc,
        newHost, newDatastore));
    sb.append(inputFilePath);
    sb.append(" -d ").append(dcNode);
    sb.append(" -o ").append(dmNode);
    return sb.toString();
  }

  //vmcli -f restore -t FCM -I C:\NonStandalone\restoreVm.txt
  //backupid:4939 vminstanceuuid:502a82c7-ef06-dd6a-764b-21d336348c7c::vmname:RestoreTest datastoreurl:ds:///vmfs/volumes/51147426-66284243-15d2-78e7-84c91b813573/
  //::datastoreurl:ds:///vmfs/volumes/5115a417-6b7d2b7d-8388-78e7-84c91b813573/
  public static String restoreVmFcm(String backupId, String vmInstanceUuid, String newVm,
      String oldDatastoreUrl, String newDatastoreUrl) {
    // Unlike the TSM restore, no -d or -o node options are added; everything goes through the
    // input file.
    StringBuilder sb = new StringBuilder();
    sb.append("vmcli -f restore -t FCM");
    sb.append(" -I ");
    String inputFilePath = createInputFile(getFcmRestoreVmString(backupId, vmInstanceUuid, newVm,
        oldDatastoreUrl, newDatastoreUrl));
    sb.append(inputFilePath);
    return sb.toString();
  }

  public static String restoreVmDisksFcm(String backupId, String sourceVmInstanceUuid,
      String targetVmInstanceUuid, String diskIds) {
    StringBuilder sb = new StringBuilder();

    sb.append("vmcli -f restore -t FCM");
    sb.append(" -I ");
    String inputFilePath = createInputFile(getFcmRestoreVmDisksString(backupId, sourceVmInstanceUuid,
        targetVmInstanceUuid, diskIds));
    sb.append(inputFilePath);
    return sb.toString();
  }

  //vmcli -f inquire --backup_report -a
  public static String inquireBackupReport() {
    return "vmcli -f inquire --backup_report -a";
  }

  //vmcli -f inquire --backup_report -a -I c:\InquireBackupReport.txt
  //InquireBackupReport.txt file contents: "datacenter:DC1"
  public static String inquireBackupReport(String dcName) {
    // Same as the no-argument form, plus an input file that limits the report to one data center.
    StringBuilder sb = new StringBuilder();
    sb.append("vmcli -f inquire --backup_report -a");
    sb.append(" -I ");
    String inputFilePath = createInputFile("datacenter:" + dcName);
    sb.append(inputFilePath);
    return sb.toString();
  }

}
