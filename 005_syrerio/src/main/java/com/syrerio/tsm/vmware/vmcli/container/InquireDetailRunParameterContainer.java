package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.fcm.FcmBackup;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Holds the results of one inquire-detail run: parsed "#PARAM" and "#CHILD"/"#PARENT" lines of a
 * status file, gathered into backups, restore and mount entries, and per-proxy-node maps.
 */
public class InquireDetailRunParameterContainer extends RunParameterContainer {
	private Class<InquireDetailRunParameterContainer> klass = InquireDetailRunParameterContainer.class;
	private static final String QUERY_TYPE_DEEP = "deep";
	private static final String QUERY_TYPE_IR_STATUS = "ir_status";
	private String iBackendType = "UNSPECIFIED";
	private String iBackupId = "UNSPECIFIED";
	private String iRunTsmServerName = "UNSPECIFIED";
	private String iRunDataCenterNode = "UNSPECIFIED";

	/**
	 * Generic "#PARAM" name/value pairs; a repeated name keeps the last value.
	 */
	private HashMap<String, String> iDetails = new HashMap<String, String>();

	private HashMap<String, VMBackup> iVMBackups = null; // list of backups from a QUERY
	// call
	private HashMap<String, FcmBackup> iFcmBackups = null; // list of backups from a
	// QUERY call
	private HashMap<String, RestoreObjectEntry> iRestoreObjects = null; // IR status entries keyed by start date
	private HashMap<String, Vector<RestoreObjectEntry>> iMountObjects = null; // mount status entries
	// keyed by mount ID
	/**
	 * Maps a VMDK backup date to the names of the datastores found for that date (there may be multiple).
	 */
	private Map<String, TreeSet<String>> datastoresMap = new HashMap<String, TreeSet<String>>();

	private VmDetailsRunParameterContainer vmDetailsInfo;
	private HashMap<String, String> dmNodeHLA = new HashMap<String, String>();
	private HashMap<String, String> dmNodeLLA = new HashMap<String, String>();
	private HashMap<String, String> dmErrorLog = new HashMap<String, String>();
	private HashMap<String, String> dmComputerName = new HashMap<String, String>();
	private HashMap<String, String> dmOSType = new HashMap<String, String>();

	private HashMap<String, String> dmIscsiInitiator = new HashMap<String, String>();
	private HashMap<String, String> dmIscsiStatus = new HashMap<String, String>();
	private HashMap<String, String> dmIscsiRC = new HashMap<String, String>();
	private String partnerNodeName = null;
	private String partnerNodeStatus = null;
	private String partnerNodeStatusMsg = null;
	private String partnerNodeStutusRC = null;
	private Vector<String> lines = null;
	private int lineCounter = 0;

	/**
	 * Constructor
	 * 
	 * @param aVersion
	 *          passed on to the parent container
	 */
	public InquireDetailRunParameterContainer(String aVersion) {
		super(aVersion);

	}

	/**
	 * <p>
	 * setBackendType -- check and process backendType parameter. <BR>
	 * Returns no value.
	 * 
	 * @param aBackendTypeParam
	 *          provided parameter line to be parsed.
	 */
	@Override
	public void setBackEndType(String aBackendTypeParam) {
		String sourceMethod = "setBackEndType";

		Trace.trEntry(Trace.VMCLI, this, sourceMethod);

		// check input value
		if (aBackendTypeParam.trim().startsWith("#PARAM BACKEND=")) {
			iBackendType = aBackendTypeParam.substring("#PARAM BACKEND=".length());

		}
		else {
			// Input ID invalid, trace error

			System.out.println("InquireDetailRunParameterContainer; setBackEndType; wrong input param");
			Trace.trPrintf(Trace.VMCLI, this, sourceMethod, "wrong input param");
		}

		Trace.trExit(Trace.VMCLI, this, sourceMethod);

	}

	@Override
	public String getBackEndType() {
		return iBackendType;
	}

	/**
	 * <p>
	 * setBackupId -- check and process BackupId parameter. <BR>
	 * Returns no value.
	 * 
	 * @param aBackupIdParam
	 *          provided BackupId to be parsed.
	 */
	@Override
	public void setBackupId(String aBackupIdParam) {
		String sourceMethod = "setBackupId";

		Trace.trEntry(Trace.VMCLI, this, sourceMethod);

		// check input value
		if (aBackupIdParam.trim().startsWith("#PARAM BACKUP_ID=")) {
			iBackupId = aBackupIdParam.substring("#PARAM BACKUP_ID=".length());

		}
		else {
			// Input ID invalid, trace error

			System.out.println("InquireDetailRunParameterContainer; setBackupId; wrong input param");
			Trace.trPrintf(Trace.VMCLI, this, sourceMethod, "wrong input param");
		}

		Trace.trExit(Trace.VMCLI, this, sourceMethod);

	}

	@Override
	public String getBackupId() {
		return iBackupId;
	}

	/**
	 * <p>
	 * addRunDetailParameter -- generic parameter stored in list. <BR>
	 * Returns no value.
	 * 
	 * @param aName
	 *          name of parameter.
	 * @param aValue
	 *          value of parameter.
	 */
	public void addRunDetailParameter(String aName, String aValue) {
		String sourceMethod = "addDetailParameter";

		Trace.trEntry(Trace.VMCLI, this, sourceMethod);

		iDetails.put(aName, aValue);

		Trace.trExit(Trace.VMCLI, this, sourceMethod);

	}

	public HashMap<String, String> getRunDetailParameters() {
		return iDetails;
	}

	public Map<String, TreeSet<String>> getDatastoresMap() {
		return datastoresMap;
	}

	/**
	 * <p>
	 * handleParameter -- parse the current line of the status file returned by VE / ENSApi. <BR>
	 * 
	 * @param aStatusFile
	 *          status date to be parsed.
	 * @param aLineCount
	 *          index to current parsed line.
	 * @return index of the last line processed
	 */
	@Override
	public int handleParameter(Vector<String> aStatusFile, int aLineCount) {

		String sourceMethod = "handleParameter";

		Trace.trEntry(Trace.VMCLI, this, sourceMethod, "lineCount: " + aLineCount);
		// The status file and the cursor are kept in fields so the private parse helpers can move
		// the cursor forward over several lines within a single call.
		lines = aStatusFile;
		lineCounter = aLineCount;
		// Each call starts on one line; the value returned is the last line consumed, which can be
		// further on when a "#CHILD" block is read as a whole.
		String currStr = lines.elementAt(lineCounter).trim();
		if (currStr.startsWith("#PARAM BACKEND=")) {

			setBackEndType(currStr);

		}
		else if (currStr.startsWith("#PARAM BACKUP_ID=")) {
			setBackupId(currStr);
			// An FCM backup object is created only once per backup id, so a repeated BACKUP_ID
			// line keeps the status already gathered for it.
			if ((iBackendType.equalsIgnoreCase(AdapterConstants.BACKUP_TYPES.FCM.toString())) && (iFcmBackups == null || iFcmBackups.get(iBackupId) == null)) {
				FcmBackup newFcmBackup = new FcmBackup(iBackupId);
				addFcmBackups(newFcmBackup);
			}

		}
		else if ((iBackendType.equalsIgnoreCase(AdapterConstants.BACKUP_TYPES.FCM.toString())) && iFcmBackups != null && iBackupId != null) {
			if (currStr.startsWith("#PARAM STATUS=")) {
				iFcmBackups.get(iBackupId).setBackupStatus(currStr);
			}
			else if (currStr.startsWith("#PARAM TARGET_SET=")) {
				iFcmBackups.get(iBackupId).setTargetSet(currStr);
			}
			else if (currStr.startsWith("#PARAM USABILITY_STATES=")) {
				iFcmBackups.get(iBackupId).setUsabilityStates(currStr);
			}
			else if (currStr.startsWith("#PARAM BYTES_TRANSFERED=")) {
				iFcmBackups.get(iBackupId).setBytesTransfered(currStr);
			}
			else if (currStr.startsWith("#PARAM BYTES_TOTAL=")) {
				iFcmBackups.get(iBackupId).setBytesTotal(currStr);
			}
			else if (currStr.startsWith("#PARAM BYTES_TO_BE_PROCESSED=")) {
				iFcmBackups.get(iBackupId).setBytesToBeProcessed(currStr);
			}

		}
		else if (currStr.startsWith("#PARAM DATACENTER_NODE_NAME=")) {

			setDataCenterNode(currStr);

		}
		else if (currStr.startsWith("#PARAM TSM_SERVER_NAME=")) {

			setTsmServerName(currStr);

		}

		else if (currStr.startsWith("#PARAM ")) {

			Trace.trPrintf(Trace.VMCLI, this, sourceMethod, "detail parameter detected: " + currStr);

			String name = null;
			String val = null;
			String paramStr = currStr.substring("#PARAM ".length());
			// A detail parameter may be written as "NAME=value" or as "NAME value"; for example
			// "#PARAM SIZE=10" and "#PARAM SIZE 10" both store SIZE -> "10".
			if (paramStr.contains("=")) {
				name = paramStr.substring(0, paramStr.indexOf('='));
				val = paramStr.substring(paramStr.indexOf('=') + 1).trim();
			}
			else {
				// With neither '=' nor a space, indexOf returns -1 and substring throws
				// StringIndexOutOfBoundsException.
				name = paramStr.substring(0, paramStr.indexOf(' '));
				val = paramStr.substring(paramStr.indexOf(' ') + 1).trim();
			}

			addRunDetailParameter(name, val);

		}
		else if (currStr.startsWith("#CHILD ")) {
			// Consumes every following "#CHILD"/"#PARENT" line, and leaves lineCounter on the last
			// one it used.
			parseChildParentTags();
		}
		else {
			Trace.trPrintf(Trace.VMCLI, this, sourceMethod, "vmcli adapter unknown parameter detected: " + currStr);

		}

		Trace.trExit(Trace.VMCLI, this, sourceMethod, "lineCount: " + lineCounter);
		return lineCounter;
	}

	/**
	 * Parses the block of #CHILD / #PARENT lines starting at the current line into a VM backup object
	 * and collects the proxy node, datastore, IR and mount information found on the way.
	 */
	private void parseChildParentTags() {

		String sourceMethod = "parseVMBackupLines";
		Trace.trEntry(Trace.VMCLI, this, sourceMethod);
		VMBackup currVMBackup = new VMBackup();
		// The loop runs while the current line is a "#CHILD" or "#PARENT" line; the file has to
		// end with some other line, or elementAt throws once the cursor runs past the end.
		while (lines.elementAt(lineCounter).trim().startsWith("#CHILD ")
				|| lines.elementAt(lineCounter).trim().startsWith("#PARENT ")) {

			String currParam = lines.elementAt(lineCounter).trim();
			if (currParam.startsWith("#CHILD backupid:")) { // backup id

				String backupId = currParam.substring("#CHILD backupid:".length());
				// a different backup id starts the next backup object
				if (currVMBackup.getBackupID() == null || currVMBackup.getBackupID().equalsIgnoreCase(backupId)) {
					currVMBackup.setBackupID(backupId);

				}
				else {
					break;
				}

			}
			else if (currParam.startsWith("#CHILD query_type:")) { // display
				// query_type
				// value
				String queryType = currParam.substring("#CHILD query_type:".length());
				// The line after a query_type line names the source VM; when it is not a "#PARENT
				// vmname:" line the name stays empty.
				String vmNameParentParam = lines.elementAt(lineCounter + 1).trim();
				String sourceVmName = "";
				if (vmNameParentParam.startsWith("#PARENT vmname:")) {
					sourceVmName = vmNameParentParam.substring("#PARENT vmname:".length());
				}
				// Skips the query_type line and the vmname line so the sub-parsers start on the
				// first data line.
				lineCounter += 2; // increment over previous 2 lines

				if (queryType.equalsIgnoreCase(QUERY_TYPE_IR_STATUS)) {
					parseIRstatuslines(sourceVmName, lines.elementAt(lineCounter).trim());

				}

				else if (queryType.equalsIgnoreCase("mount_status")) {
					parseMountStatusLines(sourceVmName);
					// parseMountStatusLines stops on the first line it does not consume, and the
					// increment at the end of this loop would skip that line, so the cursor is
					// stepped back one.
					lineCounter--;

				}

				else if (queryType.equalsIgnoreCase(QUERY_TYPE_DEEP)) {
					vmDetailsInfo = parseVMDetailsInfo(lines.elementAt(lineCounter).trim());
					// parseVMDetailsInfo stops on the first line it does not consume, so the cursor
					// is stepped back one before the increment at the end of this loop.
					lineCounter--;

				}

				else {
					Trace.trPrintf(Trace.VMCLI, this, sourceMethod, "Unknow query type value detected: " + queryType);

				}

			}
			else if (currParam.startsWith("#PARENT vmname:")) { // display vmname value

				String currName = currVMBackup.getVmName();
				String newName = currParam.substring("#PARENT vmname:".length());
				Trace.trPrintf(Trace.VMCLI, this, sourceMethod, "currName: " + currName);
				Trace.trPrintf(Trace.VMCLI, this, sourceMethod, "newName: " + newName);
				// Break out of the loop if there's no backup id and the names are different
				if (currName == null) {
					currVMBackup.setVmName(newName);

				}
				else if (currVMBackup.getBackupID() == null && !currName.equals(newName)) {
					break;

				}

			}
			else if (currParam.startsWith("#CHILD backupdate:")) { // display backupdate
				// value
				currVMBackup.setBackupDate(currParam.substring("#CHILD backupdate:".length()));

			}
			else if (currParam.startsWith("#CHILD vmuuid:")) { // display vmuuid value
				currVMBackup.setVmuuid(currParam.substring("#CHILD vmuuid:".length()));

			}
			else if (currParam.startsWith("#CHILD vmdatacenter:")) {
				currVMBackup.setSourceDataCenter(currParam.substring("#CHILD vmdatacenter:".length()));

			}
			else if (currParam.startsWith("#CHILD vmhost:")) { // display vmhost value
				currVMBackup.setSourceEsxHost(currParam.substring("#CHILD vmhost:".length()));

			}
			else if (currParam.startsWith("#CHILD baseid:")) { // display baseid value
				currVMBackup.setBaseid(currParam.substring("#CHILD baseid:".length()));

			}
			else if (currParam.startsWith("#CHILD vmguestfullname:")) { // display
				// vmguestfullname
				currVMBackup.setVmGuestFullName(currParam.substring("#CHILD vmguestfullname:".length()));

			}
			else if (currParam.startsWith("#CHILD vmproxyostype:")) { // display vmproxyostype
				currVMBackup.setVmProxyOsType(currParam.substring("#CHILD vmproxyostype:".length()));

			}
			else if (currParam.startsWith("#CHILD proxynode:")) { // display proxynode value
				currVMBackup.setProxyNode(currParam.substring("#CHILD proxynode:".length()));

			}
			else if (currParam.startsWith("#CHILD vmdataformat:")) { // display vmdataformat value
				currVMBackup.setVmDataFormat(currParam.substring("#CHILD vmdataformat:".length()));

			}
			else if (currParam.startsWith("#CHILD vmproxyostype:")) { // display vmproxyostype value
				currVMBackup.setVmProxyOsType(currParam.substring("#CHILD vmproxyostype:".length()));

			}
			else if (currParam.startsWith("#CHILD vmdisplayname:")) { // display vmdisplayname value
				currVMBackup.setVmDisplayName(currParam.substring("#CHILD vmdisplayname:".length()));

			}
			else if (currParam.startsWith("#CHILD vmipaddress:")) { // display vmipaddress value
				currVMBackup.setVmIpAddress(currParam.substring("#CHILD vmipaddress:".length()));

			}
			else if (currParam.startsWith("#CHILD vmsize:")) { // display vmsize value
				// vmsize has to be a plain decimal number; any other text makes Long.parseLong
				// throw NumberFormatException.
				currVMBackup.setVmSize(Long.parseLong((currParam.substring("#CHILD vmsize:".length()))));

			}
			else if (currParam.startsWith("#CHILD vmtimestamp:")) { // display vmtimestamp value
				currVMBackup.setVmTimestamp(currParam.substring("#CHILD vmtimestamp:".length()));

			}
			else if (currParam.startsWith("#CHILD backuporigin:")) { // display backuporigin
				// value
				currVMBackup.setBackupOrigin(currParam.substring("#CHILD backuporigin:".length()));

			}
			else if (currParam.startsWith("#CHILD snapshotorigin:")) { // display snapshotorigin
				// value
				currVMBackup.setSnapshotOrigin(currParam.substring("#CHILD snapshotorigin:".length()));

			}
			else if (currParam.startsWith("#CHILD Template:")) { // display template flag
				// value
				currVMBackup.setIsTemplate(currParam.substring("#CHILD Template:".length()));

			}
			else if (currParam.startsWith("#CHILD DaysSinceLastFull:")
					|| currParam.startsWith("#CHILD VersionsSinceLastFull:")) { // days / versions since last full
				// Both prefixes feed the same field; the value is everything after the first ':',
				// for example "#CHILD VersionsSinceLastFull:3" gives "3".
				currVMBackup.setDaysSinceLastFull(getValue(currParam));

			}
			else if (currParam.startsWith("#CHILD backStartDate:")) { // display backStartDate
				// value
				currVMBackup.setBackupStartDate(currParam.substring("#CHILD backStartDate:".length()));

			}
			else if (currParam.startsWith("#CHILD backCompleteDate:")) { // display
				// backCompleteDate value
				currVMBackup.setBackupCompleteDate(currParam.substring("#CHILD backCompleteDate:".length()));

			}
			else if (currParam.startsWith("#CHILD lastReplStartDate:")) { // display
				// lastReplStartDate value
				currVMBackup.setReplStartDate(currParam.substring("#CHILD lastReplStartDate:".length()));

			}
			else if (currParam.startsWith("#CHILD lastReplCompleteDate:")) { // display
				// lastReplCompleteDate value
				currVMBackup.setReplCompleteDate(currParam.substring("#CHILD lastReplCompleteDate:".length()));

			}
			else if (currParam.startsWith("#CHILD hladdress:")) { // display ESX clients HLA
				// in private list
				String hla = currParam.substring("#CHILD hladdress:".length());
				// Each proxy-node value line is followed by a "#PARENT" line naming the node; the
				// cursor is advanced over it here and the node is used as the map key, so a later
				// value for the same node replaces the earlier one.
				currParam = lines.elementAt(++lineCounter).trim();
				String dmNode = currParam.substring("#PARENT peernode:".length());
				dmNodeHLA.put(dmNode, hla);

			}
			else if (currParam.startsWith("#CHILD lladdress:")) { // display ESX clients LLA
				// in private list
				String lla = currParam.substring("#CHILD lladdress:".length());
				currParam = lines.elementAt(++lineCounter).trim();
				String dmNode = currParam.substring("#PARENT peernode:".length());
				dmNodeLLA.put(dmNode, lla);

			}
			else if (currParam.startsWith("#CHILD errorLogLocation:")) { // display proxy node
				// error location log

				String log = currParam.substring("#CHILD errorLogLocation:".length());
				currParam = lines.elementAt(++lineCounter).trim();
				String dmNode = currParam.substring("#PARENT ProxyNode:".length());
				dmErrorLog.put(dmNode, log);

			}

			else if (currParam.startsWith("#CHILD dmComputerName:")) {
				String comp = currParam.substring("#CHILD dmComputerName:".length());
				currParam = lines.elementAt(++lineCounter).trim();
				String dmNode = currParam.substring("#PARENT ProxyNode:".length());
				dmComputerName.put(dmNode, comp);

			}

			else if (currParam.startsWith("#CHILD iscsiInitiatorName:")) { // display proxy node
				// iSCSI initiator name

				String iscsi = currParam.substring("#CHILD iscsiInitiatorName:".length());
				currParam = lines.elementAt(++lineCounter).trim();
				String dmNode = currParam.substring("#PARENT ProxyNode:".length());
				dmIscsiInitiator.put(dmNode, iscsi);

			}

			else if (currParam.startsWith("#CHILD iscsiStatus:")) { // display proxy node iSCSI
				// Status

				String iscsi = currParam.substring("#CHILD iscsiStatus:".length());
				currParam = lines.elementAt(++lineCounter).trim();
				String dmNode = currParam.substring("#PARENT ProxyNode:".length());
				dmIscsiStatus.put(dmNode, iscsi);

			}

			else if (currParam.startsWith("#CHILD iscsiRC:")) { // display proxy node iSCSI
				// Return code

				String iscsi = currParam.substring("#CHILD iscsiRC:".length());
				currParam = lines.elementAt(++lineCounter).trim();
				String dmNode = currParam.substring("#PARENT ProxyNode:".length());
				dmIscsiRC.put(dmNode, iscsi);

			}

			else if (currParam.startsWith("#CHILD proxyNodePlatform:")) { // display proxyNode
				// Platform
				String proxyOS = currParam.substring("#CHILD proxyNodePlatform:".length());
				currParam = lines.elementAt(++lineCounter).trim();
				String dmNode = currParam.substring("#PARENT ProxyNode:".length());
				dmOSType.put(dmNode, proxyOS);

			}
			else if (currParam.startsWith("#CHILD partnerSTATUS:")) { // display partnerSTATUS
				String partnerStatus = currParam.substring("#CHILD partnerSTATUS:".length());
				// The partner node fields hold a single node; each partner line overwrites the
				// name with the node given on its "#PARENT" line.
				currParam = lines.elementAt(++lineCounter).trim();
				String dmNode = currParam.substring("#PARENT ProxyNode:".length());
				setPartnerNodeStatus(partnerStatus);
				setPartnerNodeName(dmNode);

			}

			else if (currParam.startsWith("#CHILD partnerSTATUSMSG:")) { // display
				// partnerSTATUSMSG
				String partnerStatusMsg = currParam.substring("#CHILD partnerSTATUSMSG:".length());
				currParam = lines.elementAt(++lineCounter).trim();
				String dmNode = currParam.substring("#PARENT ProxyNode:".length());
				setPartnerNodeStatusMsg(partnerStatusMsg);
				setPartnerNodeName(dmNode);

			}

			else if (currParam.startsWith("#CHILD dmverifyRClnx:")) { // display proxy node
				// dmverifyRClnx

				String partnerStatusRc = currParam.substring("#CHILD dmverifyRClnx:".length());
				currParam = lines.elementAt(++lineCounter).trim();
				String dmNode = currParam.substring("#PARENT ProxyNode:".length());
				setPartnerNodeStutusRC(partnerStatusRc);
				setPartnerNodeName(dmNode);

			}

			else if (currParam.startsWith("#CHILD ")) { // display backup type
				// Bare "#CHILD" values are compared against the enum names for backup state and
				// type before the VMDK check runs.
				String value = currParam.substring("#CHILD ".length());
				if (value.equals(VMBackup.BackupState.ACTIVE.toString())) {

					currVMBackup.setBackupState(VMBackup.BackupState.ACTIVE);

				}
				else if (value.equals(VMBackup.BackupState.INACTIVE.toString())) {

					currVMBackup.setBackupState(VMBackup.BackupState.INACTIVE);

				}
				else if (value.equals(VMBackup.BackupType.FULL.toString())) {

					currVMBackup.setBackupType(VMBackup.BackupType.FULL);

				}
				else if (value.equals(VMBackup.BackupType.INCREMENTAL.toString())) {

					currVMBackup.setBackupType(VMBackup.BackupType.INCREMENTAL);

				}
				else if (value.equals(VMBackup.BackupType.IFFULL.toString())) {

					currVMBackup.setBackupType(VMBackup.BackupType.IFFULL);

				}
				else if (value.equals(VMBackup.BackupType.IFINCREMENTAL.toString())) {

					currVMBackup.setBackupType(VMBackup.BackupType.IFINCREMENTAL);

				}
				else if (currParam.startsWith("#CHILD VMDK")) {
					// For VMDK lines the datastore comes from the line two above, which has to
					// hold "Name:" followed by a bracketed datastore, for example "Name: [ds1]
					// vm/vm.vmdk" gives "ds1".
					int start = currParam.indexOf("BackupDate");
					if (start != -1) {
						String rawDate = currParam.substring(start + "BackupDate:".length());
						if (rawDate.length() > 0) {
							// Find Name
							String datastoreLine = lines.get(lineCounter - 2);
							int nameIndex = datastoreLine.indexOf("Name:");
							if (nameIndex != -1) {
								int dsStartIndex = datastoreLine.indexOf("[", nameIndex);
								int dsEndIndex = datastoreLine.indexOf("]", nameIndex);
								String datastoreName = datastoreLine.substring(dsStartIndex + 1, dsEndIndex);
								if (datastoreName.length() > 0) {
									Trace.trPrintf(Trace.CONTROL, klass, sourceMethod, "Found original Datastore[backupDate: " + rawDate + "]:" + datastoreName);
									// Datastores are grouped by backup date; the TreeSet keeps
									// them sorted and drops duplicates.
									TreeSet<String> datastoreList = datastoresMap.get(rawDate);
									if (datastoreList == null) {
										datastoreList = new TreeSet<String>();
									}
									datastoreList.add(datastoreName);
									datastoresMap.put(rawDate, datastoreList);
								}
							}
						}
					}
				}

				else {

					Trace.trPrintf(Trace.VMCLI, this, sourceMethod, "vmcli adapter unknown parameter detected: " + value);

				}

			}

			// Increment to the next line
			lineCounter++;

		}
		// The loop always stops on a line it has not consumed, so the cursor is stepped back to
		// keep the handleParameter contract of returning the last line it used.
		lineCounter--; // decrement back to last line of previous block
		// The backup is stored even when the block closed early, so every "#CHILD" block yields
		// one entry.
		addVMBackup(currVMBackup);

		Trace.trExit(Trace.VMCLI, this, sourceMethod, "lineCounter: " + lineCounter);

	}

	/**
	 * Reads a "deep" query block: VM attributes first, then one attribute map per disk, each disk
	 * framed by lines ending in "begin" and "end", or a single line ending in "nodisks".
	 */
	private VmDetailsRunParameterContainer parseVMDetailsInfo(String vmInfoStartParam) {
		String sourceMethod = "parseVMDetailsInfo";
		Trace.trEntry(Trace.VMCLI, this, sourceMethod);

		VmDetailsRunParameterContainer vmDetailsInfo = new VmDetailsRunParameterContainer();

		String DISK_INFO_START = "begin";
		String DISK_INFO_END = "end";
		String DISK_INFO_NONE = "nodisks";

		// Read VM info until we hit disk details
		String nextParam = vmInfoStartParam;
		// Data lines alternate with "#PARENT" lines, which is why the cursor advances by two.
		while (nextParam.startsWith("#CHILD ") && !(nextParam.endsWith(DISK_INFO_START) || (nextParam.endsWith(DISK_INFO_NONE)))) {

			String childValue = nextParam.substring("#CHILD ".length()).trim();

			int delimIndex = childValue.indexOf(":");

			// Only "name:value" lines are kept; a line that starts with ':' or has none is traced
			// and skipped.
			if (delimIndex > 0) {
				String attrName = childValue.substring(0, delimIndex);
				String attrValue = childValue.substring(delimIndex + 1);

				vmDetailsInfo.addVmDetails(attrName.trim(), attrValue.trim());

			}
			else {
				Trace.trPrintf(Trace.VMCLI, this, sourceMethod, "Cannot find delimiter: " + childValue);
			}

			// Increment to the next line
			lineCounter += 2;
			nextParam = lines.elementAt(lineCounter).trim();
		}

		// Increment to the next line, keeping a "nodisks" line for the check below
		if (!nextParam.endsWith(DISK_INFO_NONE)) {
			lineCounter += 2;
			nextParam = lines.elementAt(lineCounter).trim();
		}

		LinkedHashMap<String, String> vmDiskInfo = null;
		do {
			vmDiskInfo = new LinkedHashMap<String, String>();
			// When a disk section follows "nodisks", parsing stops right away and no disk maps are
			// added.
			if (nextParam.startsWith("#CHILD ") && nextParam.endsWith(DISK_INFO_NONE)) {
				lineCounter += 2;
				break;
			}

			while (nextParam.startsWith("#CHILD ") && !nextParam.endsWith(DISK_INFO_END)) {
				String childValue = nextParam.substring("#CHILD ".length()); // Strip the #CHILD prefix

				// Disk lines carry a leading field before the attribute, for example
				// "disk1:Size:20" gives Size -> "20"; the first colon is skipped and the second
				// one splits name from value.
				int startIndex = childValue.indexOf(":");

				if (startIndex > 0) {

					String attr = childValue.substring(startIndex + 1);

					int delimIndex = attr.indexOf(":");

					if (delimIndex > 0) {
						String attrName = attr.substring(0, delimIndex);
						String attrValue = attr.substring(delimIndex + 1);
						vmDiskInfo.put(attrName.trim(), attrValue.trim());
					}
					else {
						Trace.trPrintf(Trace.VMCLI, this, sourceMethod, "Cannot find delimiter: " + attr);
					}
				}
				else {
					Trace.trPrintf(Trace.VMCLI, this, sourceMethod, "Cannot find delimiter: " + childValue);
				}
				// Increment to the next line
				lineCounter += 2;
				nextParam = lines.elementAt(lineCounter).trim();
			}
			// Empty disk maps are not added.
			if (vmDiskInfo.size() > 0) {
				vmDetailsInfo.addVmDiskDetails(vmDiskInfo);
			}
			// Increment to the next line
			lineCounter += 2;
			nextParam = lines.elementAt(lineCounter).trim();
		}
		while (nextParam.startsWith("#CHILD ") && nextParam.endsWith(DISK_INFO_START));

		Trace.trExit(Trace.VMCLI, this, sourceMethod, "lineCounter: " + lineCounter);
		return vmDetailsInfo;
	}

	/**
	 * The IR status fields sit at fixed offsets from the start-date line, at every second line,
	 * and each is checked for its prefix and left unset when missing.
	 */
	private void parseIRstatuslines(String aSourceVmName, String vmInfoStartParam) {

		String sourceMethod = "parseIRstatuslines";
		String startDate = ""; // IR start date used as the key to the Hashmap
		String next = ""; // next record to process 

		Trace.trEntry(Trace.VMCLI, this, sourceMethod);

		// fill the IR status components of a single restore entry
		RestoreObjectEntry currRestoreEntry = new RestoreObjectEntry();
		currRestoreEntry.setVmName(aSourceVmName);
		// vmInfoStartParam is expected to start with "#CHILD startdate:"; the text after that
		// prefix becomes the map key.
		startDate = vmInfoStartParam.substring("#CHILD startdate:".length());
		currRestoreEntry.setStartDate(startDate);
		next = lines.elementAt(lineCounter + 2).trim();
		if (next.startsWith("#CHILD newvmname:")) {
			currRestoreEntry.setNewTargetVmName(next.substring("#CHILD newvmname:".length()));

		}
		next = lines.elementAt(lineCounter + 4).trim();
		if (next.startsWith("#CHILD restoretype:")) {
			currRestoreEntry.setIRtype(next.substring("#CHILD restoretype:".length()));

		}
		next = lines.elementAt(lineCounter + 6).trim();
		if (next.startsWith("#CHILD vmhost:")) {
			currRestoreEntry.setVmHostName(next.substring("#CHILD vmhost:".length()));

		}
		next = lines.elementAt(lineCounter + 8).trim();
		if (next.startsWith("#CHILD vmotionstate:")) {
			currRestoreEntry.setIRvmotionState(next.substring("#CHILD vmotionstate:".length()));

		}

		// Entries are keyed by start date, so a second restore with the same start date replaces
		// the first.
		addRestoreObject(startDate, currRestoreEntry);

		Trace.trExit(Trace.VMCLI, this, sourceMethod);

	}

	/**
	 * parseMountStatusLines
	 * 
	 * @param aSourceVmName
	 *          name of the VM the mount status lines belong to
	 */
	private void parseMountStatusLines(String aSourceVmName) {

		String sourceMethod = "parseMountStatusLines";

		String mountID = ""; // mount ID used as the key to the Hashmap
		String next = ""; // next record to process

		Trace.trEntry(Trace.VMCLI, this, sourceMethod);

		RestoreObjectEntry mountStatusEntry = new RestoreObjectEntry();
		mountStatusEntry.setVmName(aSourceVmName);

		// Reads pairs of lines until the next mount_status query or a non-"#CHILD"/"#PARENT" line;
		// the cursor is left on that stopping line.
		while ((next = lines.elementAt(lineCounter).trim()) != null && (next.startsWith("#CHILD ") || next.startsWith("#PARENT "))
				&& !next.startsWith("#CHILD query_type:mount_status")) {
			if (next.startsWith("#CHILD mountID:")) {
				mountID = next.substring("#CHILD mountID:".length());
				mountStatusEntry.setMountID(mountID);
			}
			else if (next.startsWith("#CHILD startdate:")) {
				mountStatusEntry.setStartDate(next.substring("#CHILD startdate:".length()));
			}
			else if (next.startsWith("#CHILD restorepoint:")) {
				mountStatusEntry.setRestorepoint(next.substring("#CHILD restorepoint:".length()));
			}
			else if (next.startsWith("#CHILD guestos:")) {
				mountStatusEntry.setVmostype(next.substring("#CHILD guestos:".length()));
			}
			else if (next.startsWith("#CHILD exportfs:")) {
				mountStatusEntry.setExportfs(next.substring("#CHILD exportfs:".length()));
			}
			else if (next.startsWith("#CHILD exportparameter:")) {
				mountStatusEntry.setExportparameter(next.substring("#CHILD exportparameter:".length()));
			}
			else if (next.startsWith("#CHILD exportinformation:")) {
				mountStatusEntry.setExportinformation(next.substring("#CHILD exportinformation:".length()));
			}
			else if (next.startsWith("#CHILD mounthost:")) {
				mountStatusEntry.setMounthost(next.substring("#CHILD mounthost:".length()));
			}
			else if (next.startsWith("#CHILD hostIP:")) {
				mountStatusEntry.setHostIP(next.substring("#CHILD hostIP:".length()));
			}
			else if (next.startsWith("#CHILD mounttag:")) {
				mountStatusEntry.setMounttag(next.substring("#CHILD mounttag:".length()));
			}
			else if (next.startsWith("#CHILD mountpath:")) {
				// Remove the extra parts from the mount volume path we don't need
				String mountTag = mountStatusEntry.getMounttag();
				String vol = next.substring("#CHILD mountpath:".length());
				// The mount path is cut just after the VM-name segment that follows the mount tag,
				// for example "/mnt/tag1/vmA/disk1" with tag "tag1" and VM "vmA" gives 5 + 4 + 3 +
				// 1 = 13, so the path becomes "/mnt/tag1/vmA".
				int idx = mountTag != null ? vol.indexOf(mountTag) : -1;
				// The full, uncut path is recorded as a mounted volume before the trimming.
				mountStatusEntry.addMountedvol(vol);
				// The cut is made only when the tag is found after the first character; otherwise
				// the path is stored unchanged.
				if (aSourceVmName != null && vol != null && mountTag != null && idx > 0) {
					idx = idx + mountTag.length() + aSourceVmName.length() + 1;
					vol = vol.substring(0, idx);

				}
				mountStatusEntry.setMountpath(vol);
			}

			else if (next.startsWith("#CHILD mountuser:")) {
				mountStatusEntry.setMountUser(next.substring("#CHILD mountuser:".length()));
			}
			else if (next.startsWith("#CHILD mounttype:")) {
				mountStatusEntry.setMountType(next.substring("#CHILD mounttype:".length()));

			}
			lineCounter += 2;
		}

		// Entries with no mountID line are stored under the empty string; entries sharing an ID
		// are appended to the same Vector.
		addMountStatusEntry(mountID, mountStatusEntry);
		Trace.trExit(Trace.VMCLI, this, sourceMethod);

	}

	/**
	 * Returns the right part from : delimiter in the parameter.
	 * 
	 * @param param
	 *          the parameter line
	 * @return the text after the first ':' or an empty string if there is none
	 */
	public String getValue(String param) {
		int index = param.indexOf(":");
		if (index > -1 && param.length() > index + 1)
			return param.substring(index + 1);
		return "";
	}

	/**
	 * <p>
	 * setDataCenterNode -- check and process DataCenterNode parameter. <BR>
	 * Returns no value.
	 * 
	 * @param aDataCenterNode
	 *          provided data center node name to be parsed.
	 */
	public void setDataCenterNode(String aDataCenterNode) {
		String sourceMethod = "setDataCenterNode";
		Trace.trEntry(Trace.VMCLI, this, sourceMethod);

		// check input value
		if (aDataCenterNode.trim().startsWith("#PARAM DATACENTER_NODE_NAME=")) {
			// 28 is the length of "#PARAM DATACENTER_NODE_NAME=", so the value starts right after
			// the prefix; indexOf also skips any leading whitespace the trim check allowed.
			iRunDataCenterNode = aDataCenterNode.substring(aDataCenterNode.indexOf("#PARAM DATACENTER_NODE_NAME=") + 28);
		}
		else {
			// Input ID invalid, trace error
			System.out.println("RunParameterContainer; setDataCenterNode; wrong input param");
			Trace.trPrintf(Trace.VMCLI, this, sourceMethod, "wrong input param");
		}

		Trace.trExit(Trace.VMCLI, this, sourceMethod);
	}

	public String getDataCenterNode() {
		return iRunDataCenterNode;
	}

	/**
	 * <p>
	 * setTsmServerName -- check and process TSM serverName parameter. <BR>
	 * Returns no value.
	 * 
	 * @param aTsmServerName
	 *          provided TSM server name to be parsed.
	 */
	public void setTsmServerName(String aTsmServerName) {
		String sourceMethod = "setTsmServerName";

		Trace.trEntry(Trace.VMCLI, this, sourceMethod);

		// check input value
		if (aTsmServerName.trim().startsWith("#PARAM TSM_SERVER_NAME=")) {
			// 23 is the length of "#PARAM TSM_SERVER_NAME=", so the value starts right after the
			// prefix.
			iRunTsmServerName = aTsmServerName.substring(aTsmServerName.indexOf("#PARAM TSM_SERVER_NAME=") + 23);
		}
		else {
			// Input ID invalid, trace error
			System.out.println("RunParameterContainer; setTsmServerName; wrong input param");
			Trace.trPrintf(Trace.VMCLI, this, sourceMethod, "wrong input param");
		}

		Trace.trExit(Trace.VMCLI, this, sourceMethod);

	}

	public String getTsmServerName() {
		return iRunTsmServerName;
	}

	public HashMap<String, VMBackup> getiVMBackups() {
		return iVMBackups;
	}

	public HashMap<String, RestoreObjectEntry> getiRestoreObjects() {
		return iRestoreObjects;
	}

	public HashMap<String, Vector<RestoreObjectEntry>> getMountObjects() {
		return iMountObjects;
	}

	/**
	 * Backups are keyed by backup id, or by VM name when there is none; a later backup with the
	 * same key replaces the earlier one.
	 */
	public void addVMBackup(VMBackup aBackup) {
		if (iVMBackups == null) {

			iVMBackups = new HashMap<String, VMBackup>();

		}

		String backupID = aBackup.getBackupID();
		if (backupID == null) {

			iVMBackups.put(aBackup.getVmName(), aBackup);

		}
		else {

			iVMBackups.put(backupID, aBackup);

		}

	}

	/**
	 * <p>
	 * addMountStatusEntry -- add entry to mount status hash map <BR>
	 * Returns no value.
	 * 
	 * @param mountID
	 *          mount ID the entry is stored under.
	 * @param mountStatusEntry
	 *          mount status entry to add.
	 */
	public void addMountStatusEntry(String mountID, RestoreObjectEntry mountStatusEntry) {
		// The map is created lazily, so the getter returns null until a mount status block has
		// been parsed.
		if (iMountObjects == null) {

			iMountObjects = new HashMap<String, Vector<RestoreObjectEntry>>();

		}
		// do a hash table lookup on mountID
		Vector<RestoreObjectEntry> array = null;
		if (iMountObjects.containsKey(mountID)) {
			array = iMountObjects.get(mountID);

		}
		else {
			// if null then create and add a new array
			array = new Vector<RestoreObjectEntry>();

		}
		// add the last entry read back to the array
		array.add(mountStatusEntry);
		// now finally put the updated object list back with the mountID
		iMountObjects.put(mountID, array);

	}

	public void addRestoreObject(String aBackup, RestoreObjectEntry aRestoreInst) {

		// Created lazily like the other result maps; getiRestoreObjects returns null until an IR
		// status block is seen.
		if (iRestoreObjects == null) {
			iRestoreObjects = new HashMap<String, RestoreObjectEntry>();

		}
		iRestoreObjects.put(aBackup, aRestoreInst);

	}

	public HashMap<String, FcmBackup> getiFcmBackups() {
		return iFcmBackups;
	}

	public void addFcmBackups(FcmBackup fcmBackups) {
		// Created lazily; handleParameter treats a null map as meaning that no FCM backup exists
		// yet.
		if (iFcmBackups == null) {
			iFcmBackups = new HashMap<String, FcmBackup>();

		}
		iFcmBackups.put(fcmBackups.getBackupid(), fcmBackups);

	}

	/**
	 * @return the dmNodeHLA
	 */
	public HashMap<String, String> getDmHlaMap() {

		return dmNodeHLA;

	}

	/**
	 * @return the dmNodeLLA
	 */
	public HashMap<String, String> getDmLlaMap() {

		return dmNodeLLA;

	}

	/**
	 * @return the dmErrorLog
	 */
	public HashMap<String, String> getDmErrorLogMap() {

		return dmErrorLog;

	}

	/**
	 * @return the dmComputerName
	 */
	public HashMap<String, String> getDmComputerNameMap() {

		return dmComputerName;

	}

	/**
	 * @return the dmIscsiInitiator
	 */
	public HashMap<String, String> getDmIscsiIinitiatorMap() {

		return dmIscsiInitiator;

	}

	/**
	 * @return the dmIscsiStatus
	 */
	public HashMap<String, String> getDmIscsiStatusMap() {

		return dmIscsiStatus;

	}

	/**
	 * @return the dmIscsiRC
	 */
	public HashMap<String, String> getDmIscsiRCMap() {

		return dmIscsiRC;

	}

	/**
	 * @return the vmDetailsInfo
	 */
	public VmDetailsRunParameterContainer getVmDetailsInfo() {
		return vmDetailsInfo;
	}

	/**
	 * @return the dmOSType
	 */
	public HashMap<String, String> getDmOSType() {
		return dmOSType;
	}

	/**
	 * @param dmOSType
	 *          the dmOSType to set
	 */
	public void setDmOSType(HashMap<String, String> dmOSType) {
		this.dmOSType = dmOSType;
	}

	public String getPartnerNodeName() {
		return partnerNodeName;
	}

	public void setPartnerNodeName(String partnerNodeName) {
		this.partnerNodeName = partnerNodeName;
	}

	public String getPartnerNodeStatus() {
		return partnerNodeStatus;
	}

	public void setPartnerNodeStatus(String partnerNodeStatus) {
		this.partnerNodeStatus = partnerNodeStatus;
	}

	public String getPartnerNodeStatusMsg() {
		return partnerNodeStatusMsg;
	}

	public void setPartnerNodeStatusMsg(String partnerNodeStatusMsg) {
		this.partnerNodeStatusMsg = partnerNodeStatusMsg;
	}

	public String getPartnerNodeStutusRC() {
		return partnerNodeStutusRC;
	}

	public void setPartnerNodeStutusRC(String partnerNodeStutusRC) {
		this.partnerNodeStutusRC = partnerNodeStutusRC;
	}

}
