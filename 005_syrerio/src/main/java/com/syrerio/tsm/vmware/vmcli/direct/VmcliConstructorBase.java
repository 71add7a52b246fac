/*
 * Shared helpers for building vmcli command lines. They cache TSM and FCM configuration in static
 * fields, map datacenter names to nodes and DM proxies, and write parameter text into UTF-8 files
 * under a tmpFiles folder in the Java temp directory. They also format the key:value strings those
 * files hold for backup and restore. Subclass builders call a formatter, pass its text to
 * createInputFile, and put the returned path after -I. Configuration is fetched on first use or
 * whenever refresh is true.
 */
package com.syrerio.tsm.vmware.vmcli.direct;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.service.FcmConfig;
import com.syrerio.tsm.vmware.service.FcmInquireConfig;
import com.syrerio.tsm.vmware.tsmsrv.InquireConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.Trace;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Set;
import java.util.Vector;

/*Class to limit the ways a VMCLI cmd is created.
 */
public class VmcliConstructorBase {
  /**
   * Folder name under java.io.tmpdir that holds every generated input and description file.
   */
  private static final String TMP_FILES = "tmpFiles";
  protected static final String osName = System.getProperty("os.name");
  /**
   * Separates entries inside input files, for example the tsmoptionstring and vmname lines.
   */
  protected static final String newLine = System.getProperty("line.separator");
  protected static final String TEMP_PATH = System.getProperty("java.io.tmpdir");

  /**
   * Filled by getTsmConfig and reused by every lookup until a refresh replaces it.
   */
  private static TsmConfig config = null;
  private static FcmConfig fcmConfig = null;

  /**
   * Uses the cached configuration unless refresh is true, and echoes the mapping to standard
   * output.
   */
  public static String dcNameToNode(String dcName, boolean refresh) {
    TsmConfig config = getTsmConfig(refresh);
    String dcNode = config.getDataCenterNode(dcName);
    System.out.println("dcNameToNode(): " + dcName + "->" + dcNode);
    return dcNode;
  }

  /**
   * Builds one JSON object per datacenter name holding its name, its node and the DM proxies of
   * that node, e.g. {"dcName":"DC1","dcNode":...,"dms":[...]}.
   */
  public static JSONArray getDmNodes(boolean refresh) {
    TsmConfig config = getTsmConfig(refresh);
    Set<String> dcNames = config.getDataCenterNames();
    JSONArray arr = new JSONArray();
    for (String dc : dcNames) {
      String dcNode = config.getDataCenterNode(dc);
      Vector<String> dms = config.getDmProxiesByDcNode(dcNode);
      JSONObject obj = new JSONObject();
      obj.put("dcName", dc);
      obj.put("dcNode", dcNode);
      obj.put("dms", JsonUtil.vectorToJsonArray(dms));
      arr.add(obj);
    }
    return arr;
  }

  public static Vector<String> dcNameToDmNodes(String dcName, boolean refresh) {
    TsmConfig config = getTsmConfig(refresh);
    // The name is first resolved to a node, and the proxies are then looked up by that node.
    Vector<String> dmNodes = config.getDmProxiesByDcNode(config.getDataCenterNode(dcName));
    System.out.println("dcNameToDmNodes(): " + dcName + "->" + dmNodes);
    return dmNodes;
  }

  public static TsmConfig getTsmConfig(boolean refresh) {
    // A refresh runs a new inquiry and replaces the cache for all later callers, including
    // dcNameToNode and getDmNodes.
    if (config == null || refresh) {
      InquireConfig inquire = new InquireConfig();
      config = inquire.getTsmConfig();
    }
    return config;
  }

  public static FcmConfig getFcmConfig(boolean refresh) {
    if (fcmConfig == null || refresh) {
      FcmInquireConfig inquire = new FcmInquireConfig();
      fcmConfig = inquire.getFcmConfig();
    }
    return fcmConfig;
  }

  /**
   * Returns null rather than throwing when the file cannot be opened; callers append whatever path
   * is returned.
   */
  public static String createInputFile(String content) {
    try {
      return createTempFile(content, true).getAbsolutePath();
    } catch (FileNotFoundException e) {
      Trace.trFFDC(Trace.VMCLI, VmcliConstructorBase.class, "createInputFile", e);
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Same as createInputFile but with the DescriptionFile_ prefix; the path is used after
   * --description.
   */
  public static String createDescriptionFile(String content) {
    try {
      return createTempFile(content, false).getAbsolutePath();
    } catch (FileNotFoundException e) {
      Trace.trFFDC(Trace.VMCLI, VmcliConstructorBase.class, "createDescriptionFile", e);
      e.printStackTrace();
    }
    return null;
  }

  public static File createTempFile(String content, boolean isInputFile) throws FileNotFoundException {
    String method = "createObjectListFile";
    FileOutputStream iFileOutStream = null;
    PrintWriter iFileOutputWriter = null;

    String tempFilePath = null;
    // Avoids a doubled separator, so tmpdir "/tmp/" and "/tmp" both give "/tmp/tmpFiles".
    if (TEMP_PATH.endsWith(File.separator)) {
      tempFilePath = TEMP_PATH + TMP_FILES;
    } else {
      tempFilePath = TEMP_PATH + File.separator + TMP_FILES;
    }

    File tempFileDir = new File(tempFilePath);
    // mkdir creates only the last folder; the check below stops with an error if the folder still
    // is not a writable directory.
    if (!tempFileDir.exists()) {
      tempFileDir.mkdir();
      Trace.trPrintf(Trace.VMCLI, VmcliConstructorBase.class, method, "tmpFiles directory created");
    }
    // now tempFileDir is tested for write permission
    if (!tempFileDir.isDirectory() || !tempFileDir.canWrite()) {
      // is not a valid directory or it can not be written
      System.err.println("It's not directory or can not write to: " + tempFileDir.getAbsolutePath());
      // This is unchecked, so it passes through createInputFile, which catches only
      // FileNotFoundException.
      throw new RuntimeException("Can not read or it's not a valid directory: " + tempFileDir.getAbsolutePath());
    }

    StringBuffer tempFileName = new StringBuffer(tempFilePath).append(File.separator);
    tempFileName.append(isInputFile ? "InputFile_" : "DescriptionFile_");
    // The name is the current time in milliseconds plus a random 0–999 suffix, e.g.
    // InputFile_<millis>_427.
    tempFileName.append(System.currentTimeMillis()).append("_").append((int) (Math.random() * 1000));

    File file = new File(tempFileName.toString());

    try {
      // the FileOutputStream constructor, if file already exits, it's not
      // thrown a exception.
      // but after that, it's try to override the content
      iFileOutStream = new FileOutputStream(file);
      // UTF-8 byte order mark
      iFileOutStream.write(0xef);
      // These bytes go straight to the stream before the writer wraps it, so they come ahead of
      // the encoded text.
      iFileOutStream.write(0xbb);
      iFileOutStream.write(0xbf);
      OutputStreamWriter outputStream = new OutputStreamWriter(iFileOutStream, "UTF-8");
      iFileOutputWriter = new PrintWriter(outputStream);

      Trace.trPrintf(Trace.VMCLI, VmcliConstructorBase.class, method, "Input file: "
          + file.getAbsolutePath());
      System.out.println("* Input file: " + file.getAbsolutePath());
      // The full content is also echoed to standard output.
      System.out.println(content);

      // println appends the platform line separator after the content.
      iFileOutputWriter.println(content);

      iFileOutputWriter.flush();

      Trace.trPrintf(Trace.VMCLI, VmcliConstructorBase.class, method,
          "temporary object list file created");

    } catch (FileNotFoundException fnf) {
      fnf.printStackTrace();
      Trace.trFFDC(Trace.VMCLI, VmcliConstructorBase.class, method, fnf);
      // Rethrows with a generic message; the original exception is traced just above.
      throw new FileNotFoundException("could not create/write ObjectList file");
    } catch (IOException e) {
      // Other I/O errors are only logged, and the method goes on to return the file.
      e.printStackTrace();
      Trace.trFFDC(Trace.VMCLI, VmcliConstructorBase.class, method, e);
    } finally {
      // Closing the PrintWriter also closes the OutputStreamWriter and FileOutputStream beneath
      // it.
      if (iFileOutputWriter != null)
        iFileOutputWriter.close();
    }

    Trace.trExit(Trace.VMCLI, VmcliConstructorBase.class, method);
    return file;
  }

  /**
   * Example: vms "vm1" gives "tsmoptionstring:-domain.vmfull=VM=vm1", a line break, then
   * "vmname:USE_DOMAIN".
   */
  public static String getTsmBackupVmString(String vms) {
    StringBuilder sb = new StringBuilder();
    sb.append("tsmoptionstring:-domain.vmfull=VM=");
    sb.append(vms);
    sb.append(newLine);
    sb.append("vmname:USE_DOMAIN");
    return sb.toString();
  }

  /**
   * Optional parts are skipped when null or blank and are always emitted in the order datastore,
   * datacenter, host. Example: 123, a, b, blank, h, blank gives "backupid:123 vmname:a::vmname:b
   * newesxhostname:h".
   */
  public static String getTsmRestoreVmString(String backupId, String oldVm, String newVm,
      String newDc, String newHost, String newDatastore) {
    StringBuilder sb = new StringBuilder();
    sb.append("backupid:").append(backupId);
    sb.append(" vmname:").append(oldVm);
    if (newVm != null && !newVm.trim().equals("")) {
      sb.append("::vmname:").append(newVm);
    }
    //optional
    if (newDatastore != null && !newDatastore.trim().equals("")) {
      sb.append(" newdatastoreurl:").append(newDatastore);
    }
    if (newDc != null && !newDc.trim().equals("")) {
      sb.append(" newdatacentername:").append(newDc);
    }
    if (newHost != null && !newHost.trim().equals("")) {
      sb.append(" newesxhostname:").append(newHost);
    }
    return sb.toString();
  }

  /**
   * "::" joins source and target values. Old datastore x and new datastore y add "
   * datastoreurl:x::datastoreurl:y". A new datastore without an old one adds "::datastoreurl:y"
   * right after the uuid or name part.
   */
  public static String getFcmRestoreVmString(String backupId, String vmInstanceUuid, String newVm,
      String oldDatastoreUrl, String newDatastoreUrl) {
    StringBuilder sb = new StringBuilder();
    sb.append("backupid:").append(backupId);
    sb.append(" vminstanceuuid:").append(vmInstanceUuid);
    if (newVm != null && !newVm.trim().equals("")) {
      sb.append("::vmname:").append(newVm);
    }

    //optional
    if (oldDatastoreUrl != null && !oldDatastoreUrl.trim().equals("")) {
      sb.append(" datastoreurl:").append(oldDatastoreUrl);
    }
    if (newDatastoreUrl != null && !newDatastoreUrl.trim().equals("")) {
      sb.append("::datastoreurl:").append(newDatastoreUrl);
    }
    return sb.toString();
  }

  // backupid:176897 vminstanceuuid:502a82c7-ef06-dd6a-764b-21d336348c7c::vminstanceuuid:502af2cb-a038-c337-3eeb-a017a82d3bd5 diskkey:8000

  protected static String getFcmRestoreVmDisksString(String backupId, String sourceVmInstanceUuid,
      String targetVmInstanceUuid, String diskIds) {
    StringBuilder sb = new StringBuilder();
    sb.append("backupid:").append(backupId);
    sb.append(" vminstanceuuid:").append(sourceVmInstanceUuid);
    // The target uuid is added only when both uuids are non-null and differ. Example: 1, A, A,
    // 8000 gives "backupid:1 vminstanceuuid:A diskkey:8000".
    if (sourceVmInstanceUuid != null && targetVmInstanceUuid != null
        && !sourceVmInstanceUuid.equals(targetVmInstanceUuid)) {
      sb.append("::vminstanceuuid:").append(targetVmInstanceUuid);
    }
    sb.append(" diskkey:").append(diskIds);

    return sb.toString();
  }
}
