package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class RestoreRunParameterContainer extends RunParameterContainer {

	/**
	 * Define restore task type
	 */
	public static final String PARAM_RESTORE_TYPE = "#PARAM RESTORE_TYPE=";
	private static final String PARAM_OBJECT="#PARAM OBJECT=";

	/**
	 * Define restore task type
	 */
	public final static String KEY_RESTORE_TYPE = "restoreTargetType";
	public final static String KEY_STATE_MESSAGES = "stateMessages";
	/**
	 * This is the default until a RESTORE_TYPE line is parsed. While it holds, progress lines are
	 * treated as non-full restore lines.
	 */
	public final static int RESTORE_TYPE_UNSPECIFIED = -1;
	public final static int RESTORE_TYPE_ID_INSTANT = 2;
	public final static int RESTORE_TYPE_ID_FULL =  1;
	public final static int RESTORE_TYPE_ID_VERIFICATION =  3;
	public final static int RESTORE_TYPE_ID_INSTANT_DISK =  4;
	public final static int RESTORE_TYPE_ID_CLEANUP =  5;
	public final static int RESTORE_TYPE_ID_CLEANUP_FULL =  6;
	public final static int RESTORE_TYPE_ID_MOUNT =  7;
	public final static String MOUNT_INFO = "mountInfo";


	public final static String MESSAGE_ID_READY_TO_USE = "ANS2455I";
	public final static String MESSAGE_ID_IR_COMPLETE_SUCCESS = "ANS2484I";
	public final static String MESSAGE_ID_IR_VMOTION_COMPLETE_SUCCESS = "ANS2477I";
	public final static String MESSAGE_ID_IA_COMPLETE_SUCCESS = "ANS2408I";


	/*
	 * Phase logging for progress messages.
	 */
	private short iPhaseCount = 0;
	// ArrayList of Strings
	private ArrayList<String> iStartedPhases = new ArrayList<String>(10);

	//~ Member Variables ---------------------------------------

	private String iBackupId = "UNSPECIFIED";
	private String iSourceVMname = "";
	private String iTargetVMname = "";
	private String iBackendType = "UNSPECIFIED";

	// The name of the TSM server we are connected to
	private String iTsmServerName = "UNSPECIFIED";

	private String iDataCenterNode = "UNSPECIFIED";
	private String iProxyNode = "UNSPECIFIED";

	//data container to remember current state of objectExamined, ...
	private String iObjectsExmained = null;
	private String iObjectsCompleted = null;
	private String iObjectsFailed = null;

	//object attributes
	private HashMap<String,HashMap<String,String>> iVMUUIdChildren = new HashMap<String,HashMap<String,String>>();

	//VMBackup objects based on retrieved attributes by cmd line
	private HashMap<String,VMBackup> iVMBackup = new HashMap<String,VMBackup>();

	//Restore task type
	private int iTaskRestoreType = RESTORE_TYPE_UNSPECIFIED;

	//Map [VM name]-->[list of status messages]
	private Map<String,List<String>> stateMessageMap=new LinkedHashMap<String,List<String>>();
	//Map [VM name]-->[VM ready to use state]
	private Map<String,String> irReadyToUseVmMap=new LinkedHashMap<String,String>();

	//Array of vm name and last progress message
	private String[] lastProgressMessage=new String[]{"",""};

	//map stores the pairs <orginal VM name>,<VM name in the future> during restore
	private Map<String,String> vmNameMap=new HashMap<String,String>();

	//Array of object names
	private ArrayList<String> iObjects= new ArrayList<String>();

	//map stores the pairs <orginal vApp name>,<vApp name in the future> during restore
	private Map<String,String> vAppNameMap=new HashMap<String,String>();

	//comma separated source and target names
	private StringBuffer iSourceName = new StringBuffer();
	private StringBuffer iTargetName = new StringBuffer();

	//mount information parsed from the object parameter
	private Map<String,String> mountMap = new HashMap<String,String>();



	/* Status line prefixes */
	public static final String PREFIX_MSG = "#CHILD msg:";
	public static final String PREFIX_INFO = "#INFO";
	public static final String PREFIX_TOTAL_BYTES = "#CHILD totalbytes:";
	public  static final String PREFIX_OBJECT_EXAMINED = "#CHILD objectsExamined:";
	public  static final String PREFIX_OBJECT_COMPLETED = "#CHILD objectsCompleted:";
	public  static final String PREFIX_OBJECT_FAILED = "#CHILD objectsFailed:";


	public static final String PREFIX_PARENT_VMNAME = "#PARENT vmname:";
	public static final String PREFIX_CHILD_VMNAME = "#CHILD vmname:";
	public static final String PREFIX_CHILD_NEWVMNAME = "#CHILD newvmname:";
	public static final String VM_READY_TO_USE_VMOTION_PROGRESS ="vmotion";
	public static final String VM_READY_TO_USE_READY_TO_USE ="ready_to_use";
	public static final String VM_READY_TO_USE_RESTORE_COMPLETED ="restore_completed";
	public static final String VM_READY_TO_USE_RESTORE_ERROR ="restore_error";
	public static final String VM_READY_TO_USE_RESTORE_FINALIZING = "finalizing";
	public static final String VM_READY_TO_USE_IA_RESTORE_COMPLETED = "restore_verify";
	//name of the VM from the last #PARENT vmname: line
	protected String lastVmNameParent="";


	/**
	 * <code>RestoreRunParameterContainer</code> constructor.
	 *
	 * @param line the input line
	 */
	public RestoreRunParameterContainer(String line){
		super(line);
		String method = "constructor";
		Trace.trEntry(Trace.VMCLI, this, method);
		Trace.trExit(Trace.VMCLI, this, "constructor");
	}


	public void setPhaseCount(short cnt) {
		iPhaseCount = cnt;
	}


	public short getPhaseCount() {
		return iPhaseCount;
	}


	public void addStartedPhase(String phase) {
		iStartedPhases.add(phase);
	}


	public ArrayList<String> getAllStartedPhases() {
		return iStartedPhases;
	}
	/**
	 * Sets incomming back-end type of the backup
	 *
	 * @param line String with input #PARAM BACKEND
	 */
	@Override
	public void setBackEndType(String line){
		String method = "setBackEndType";
		Trace.trEntry(Trace.VMCLI, this, method);

		if (line.trim().startsWith("#PARAM BACKEND=")) {
			// The value is cut from the raw line after the key, so trailing spaces are kept.
			// Leading spaces are tolerated because indexOf finds the key anyway.
			iBackendType=line.substring(line.indexOf("#PARAM BACKEND=")+"#PARAM BACKEND=".length());
		}
		else{
			System.out.println("RunParameterContainer; setBackEndType; wrong input param");
			Trace.trPrintf(Trace.VMCLI,
				this,
				method,
				"wrong input param");
		}
		Trace.trExit(Trace.VMCLI, this, method);
	}


	/**
	 * Gets back-end type of the back-up
	 *
	 * @return String back-end type
	 */
	@Override
	public String getBackEndType(){
		return iBackendType;
	}


	/**
	 * Sets incomming back-up Id
	 *
	 * @param line String with input #PARAM BACKUP_ID
	 */
	@Override
	public void setBackupId(String line){
		String method = "setBackupId";
		Trace.trEntry(Trace.VMCLI, this, method);

		if (line.trim().startsWith("#PARAM BACKUP_ID=")) {
			iBackupId=line.substring(line.indexOf("#PARAM BACKUP_ID=")+"#PARAM BACKUP_ID=".length());
		}
		else{
			System.out.println("RunParameterContainer; setBackupId; wrong input param");
			Trace.trPrintf(Trace.VMCLI,
				this,
				method,
				"wrong input param");
		}
		Trace.trExit(Trace.VMCLI, this, method);
	}


	/**
	 * Gets Back-up Id of the back-up
	 *
	 * @return String back-up ID
	 */
	@Override
	public String getBackupId(){
		return iBackupId;
	}

	/**
	 * Adds a datastore child attribute to the given VM uuid.
	 */
	public void addVMUUIdChild(String uuid,String childType,String value) {
		String method = "addVMUUIdChild";
		Trace.trEntry(Trace.VMCLI, this, method);

		HashMap<String,String> valueMap = null;
		// Only datastore URL and disk path children are kept. They are stored under lower-case
		// keys, and a repeated type overwrites the earlier value.
		if (childType.equalsIgnoreCase("datastoreurl") ||
			childType.equalsIgnoreCase("datastorediskpath")) {
			// The UUID is trimmed both on store and on lookup, so spacing variants share one
			// entry.
			if (iVMUUIdChildren.containsKey(uuid.trim()) == false) {
				valueMap = new HashMap<String, String>(5);
				iVMUUIdChildren.put(uuid.trim(), valueMap);
			}
			else {
				valueMap = iVMUUIdChildren.get(uuid.trim());
			}
			if (valueMap != null) {
				valueMap.put(childType.toLowerCase(), value);
			}
			else {
				Trace.trPrintf(Trace.VMCLI,
					this,
					method,
					"Internal error, when adding new uuid child");
			}
		}
		else {
			Trace.trPrintf(Trace.VMCLI,
				this,
				method,
				"Invalid childType specified");
		}
		Trace.trExit(Trace.VMCLI, this, method);
	}


	public void addVMNameChild(String vmname,String childType,String value) {

		String method = "addVMNameChild";
		Trace.trEntry(Trace.VMCLI, this, method);
		VMBackup vm = null;
		try {
			// valueOf throws IllegalArgumentException for unknown names rather than returning
			// null, so the else branch cannot run. Unknown types end in the catch block. The match
			// is case-sensitive, unlike the equalsIgnoreCase tests below.
			if (AdapterConstants.VMTSM_CHILD_TYPES.valueOf(childType) != null) {
				if (iVMBackup.containsKey(vmname.trim()) == false) {
					vm = new VMBackup();
					vm.setVmName(vmname);
					// The key is stored untrimmed but looked up trimmed. A name with surrounding
					// spaces therefore misses the lookup every time and creates a new entry on
					// each call.
					iVMBackup.put(vmname, vm);
				}
				else {
					vm = iVMBackup.get(vmname.trim());
				}
				if(childType.equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.bytessent.toString())){
					vm.setBytesSent(value);
				}
				else if(childType.equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.totalbytes.toString())){
					vm.setTotalBytes(value);
				}
				else if(getTsmMode().equalsIgnoreCase("VCLOUD") &&
					childType.toLowerCase().equalsIgnoreCase(AdapterConstants.VMTSM_CHILD_TYPES.msg.toString())){
					vm.setMsg(value);
				}
			}
			else {
				Trace.trPrintf(Trace.VMCLI,
					this,
					method,
					"Invalid childType specified");
			}
		} catch (IllegalArgumentException e) {
			Trace.trFFDC(Trace.VMCLI, this, method,"Invalid childType specified "+e);
			e.printStackTrace();
		}
		Trace.trExit(Trace.VMCLI, this, method);
	}


	public HashMap<String, VMBackup> getVMList() {
		return iVMBackup;
	}


	public HashMap<String,HashMap<String,String>> getVMUUIdList() {
		return iVMUUIdChildren;
	}


    /**
     * Handler for reading restore run parameters from exec API
     * @param statusList the lines read from exec API
     * @param lineCounter index of the current line; increased when a following line is consumed
	 * @return the lineCounter value, when parsing has finished.
     */
    @Override
    public int handleParameter(Vector<String> statusList, int lineCounter) {

		String currLine = statusList.elementAt(lineCounter);
		String currStr = currLine.trim();

		if (currStr.startsWith("#PARAM BACKEND=")) {
		    setBackEndType(currStr);
		}
		else if (currStr.startsWith("#PHASE_COUNT ")) {
		    // A non-numeric value, or one outside the short range, throws NumberFormatException to
		    // the caller.
		    setPhaseCount(Short.parseShort(currStr.substring("#PHASE_COUNT ".length())));
		}
		else if (currStr.startsWith("#PHASE ")) {
		    addStartedPhase(currStr.substring("#PHASE ".length()));
		}
		else if (currStr.startsWith("#PARAM BACKUP_ID=")) {
		    setBackupId(currStr);
		}
		else if (currStr.startsWith("#PARAM DATACENTER_NODE_NAME=")) {
		    setDataCenterNode(currStr);
		}
		else if (currStr.startsWith("#PARAM OFFLOAD_HOST_NAME=")) {
		    setProxyNode(currStr);
		}
		else if (currStr.startsWith("#PARAM TSM_SERVER_NAME=")) {
		    setTsmServerName(currStr);
		}
		else if (currStr.startsWith(PARAM_OBJECT)) {
			addObject(currStr);
			// Mount info is parsed only when RESTORE_TYPE was already seen as 7. An OBJECT line
			// read earlier is added to the object list but never fills the mount map.
			if (getRestoreType() == RESTORE_TYPE_ID_MOUNT) {
				setMountInfo(currStr);
			}
		}
		else if (currStr.startsWith(PREFIX_PARENT_VMNAME)) {
			String vmName = currStr.substring(PREFIX_PARENT_VMNAME.length());
			setLastVmNameParent(vmName);
		}
		else if (currLine.startsWith(PARAM_RESTORE_TYPE)) {
			setRestoreType(currLine);
		}
		//Take the total bytes progress and update Ready-To-Use status
		else if (getRestoreType() != RESTORE_TYPE_ID_FULL && currLine.startsWith(PREFIX_TOTAL_BYTES)) {
			//next line should have vm name that this applies to
			String parent = statusList.elementAt(lineCounter + 1);
			if (parent.contains(PREFIX_PARENT_VMNAME)) {
				String message = currLine.trim();
				// The VM name is cut at the prefix length from the start of the raw line, while
				// the test above uses contains(). The cut is only right when the #PARENT line
				// starts at column 0 with no leading spaces.
				String vmName = parent.substring(PREFIX_PARENT_VMNAME.length());
				String newVmName = getVmTargetName(vmName);
				if (newVmName != null) {
					updateVmReadyToUseStatus(message, newVmName);
				}
				else {
					//error, no vm name exists
					Trace.trPrintf(Trace.VMCLI, this, "handleParameter", "Should not happen!!!. No vm name value exists for: " + vmName);
					System.out.println(getClass().getName() + "::handleParameter:" + "Should not happen!!!. No vm name value exists for: " + vmName);
				}
			}
			else {
				//error, from protocol point wrong!!
				Trace.trPrintf(Trace.VMCLI, this, "handleParameter", "Protocol error!!! corresponding Parent line missing!!");
				System.out.println(getClass().getName() + "::handleParameter:" + "Protocol error!!! corresponding Parent line missing!!");
			}
		}
		else if (currLine.startsWith(PREFIX_OBJECT_EXAMINED)) {
			setObjectsExamined(currStr.substring(PREFIX_OBJECT_EXAMINED.length()));
		}
		else if (currLine.startsWith(PREFIX_OBJECT_COMPLETED)) {
			setObjectsCompleted(currStr.substring(PREFIX_OBJECT_COMPLETED.length()));
		}
		else if (currLine.startsWith(PREFIX_OBJECT_FAILED)) {
			setObjectsFailed(currStr.substring(PREFIX_OBJECT_FAILED.length()));
		}
		else if ((getRestoreType() != RESTORE_TYPE_ID_FULL && currLine.startsWith(PREFIX_MSG)) ||
				currLine.startsWith(PREFIX_INFO)) {
			String parent = null;
			String vmName = "";
			if (currLine.startsWith(PREFIX_MSG)) {
				parent = statusList.elementAt(lineCounter + 1);
				if (parent.contains(PREFIX_PARENT_VMNAME)) {
					vmName = parent.substring(PREFIX_PARENT_VMNAME.length());
				} else {
					//error, from protocol point wrong!!
					Trace.trPrintf(Trace.VMCLI, this, "handleParameter", "Protocol error!!! corresponding Parent line missing!!");
					System.out.println(getClass().getName() + "::handleParameter:" + "Protocol error!!! corresponding Parent line missing!!");
				}
			} else if (currLine.startsWith(PREFIX_INFO)) {
				// #INFO lines carry no parent of their own, so they are attached to the VM named
				// by the most recent #PARENT vmname: line. Before any such line, vmName is empty
				// and the message is dropped.
				vmName = getLastVmNameParent();
			}
			if (vmName.length() > 0) {
				String newVmName = getVmTargetName(vmName);
				if (newVmName != null) {
					addProgressMessage(currLine, newVmName);
				}
				else {
					//error, no vm name exists
					Trace.trPrintf(Trace.VMCLI, this, "handleParameter", "Should not happen!!!. No vm name value exists for: " + vmName);
					System.out.println(getClass().getName() + "::handleParameter:" + "Should not happen!!!. No vm name value exists for: " + vmName);
				}
			}
		}
		else if (currStr.startsWith("#CHILD ")) {

		    // The index 7 is the length of "#CHILD ". A line with no ':' makes indexOf return -1,
		    // and substring then throws StringIndexOutOfBoundsException.
		    String childType = currStr.substring(7,currStr.indexOf(":")).trim();
		    String value = currStr.substring(currStr.indexOf(":")+1).trim();

		    /*
		     * parsing parent
		     */
		    lineCounter++;
			currLine = statusList.elementAt(lineCounter).trim();
		    currStr = currLine.trim();


		    /*
		     * check Parent structure of each line
		     */
		    if (!currStr.startsWith("#PARENT ")){
		    	Trace.trPrintf(Trace.VMCLI,
						this,
						"handleParameter",
						"Protocol error!!! corresponding Parent line missing!!");
		    }
		    else {
		    	// The index 8 is the length of "#PARENT ". The same ':' rule applies here as for
		    	// the child line.
		    	String tmpStr = currStr.substring(8,currStr.indexOf(":")).trim();
		    	String parentName = currStr.substring(currStr.indexOf(":")+1).trim();
		    	if (tmpStr.equalsIgnoreCase("vmuuid")) {
		    		addVMUUIdChild(parentName,childType,value);
		    	}
		    	if (tmpStr.equalsIgnoreCase("vmname")) {
		    		addVMNameChild(parentName,childType,value);
		    	}
		    	if (tmpStr.equals("backupid") && childType.equalsIgnoreCase("vmname"))
		    	{
		    		// The arguments are swapped here: the VM name becomes the key, and "backupid"
		    		// is passed as the child type. This only succeeds if VMTSM_CHILD_TYPES has a
		    		// constant named exactly "backupid"; otherwise valueOf throws and the call
		    		// only traces.
		    		addVMNameChild(value,tmpStr,parentName);
		    		iSourceVMname = value;
		    	}
		    	if (tmpStr.equals("backupid") && childType.equalsIgnoreCase("newvmname"))
		    	{
		    		iTargetVMname = value;
		    		// This uses whichever source name was stored last. A newvmname line that comes
		    		// before its vmname line pairs the target with the previous VM's source.
		    		updateVmNameMap(iSourceVMname,iTargetVMname);
		    	}
		    }
		}

		return lineCounter;
    }


	/**
	 * Sets incomming data center node name.
	 *
	 * @param line String with DATACENTER_NODE_NAME
	 */
	public void setDataCenterNode(String line) {
		String method = "setDataCenterNode";
		Trace.trEntry(Trace.VMCLI, this, method);
		if (line.trim().startsWith("#PARAM DATACENTER_NODE_NAME=")) {
			iDataCenterNode = line.substring(line.indexOf("#PARAM DATACENTER_NODE_NAME=") + "#PARAM DATACENTER_NODE_NAME=".length());
		}
		else {
			Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
		}

		Trace.trExit(Trace.VMCLI, this, method);
	}


	/**
	 * Gets the data center node name
	 *
	 * @return the data center node name
	 */
	public String getDataCenterNode() {
		return iDataCenterNode;
	}


	/**
	 * Sets incomming proxy node name.
	 *
	 * @param line String with OFFLOAD_HOST_NAME
	 */
	public void setProxyNode(String line) {
		String method = "setProxyNode";
		Trace.trEntry(Trace.VMCLI, this, method);
		if (line.trim().startsWith("#PARAM OFFLOAD_HOST_NAME=")) {
			iProxyNode = line.substring(line.indexOf("#PARAM OFFLOAD_HOST_NAME=") + "#PARAM OFFLOAD_HOST_NAME=".length());
		}
		else {
			Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
		}

		Trace.trExit(Trace.VMCLI, this, method);
	}


	/**
	 * Gets the proxy node name
	 *
	 * @return the proxy node name
	 */
	public String getProxyNode() {
		return iProxyNode;
	}


	/**
	 * Sets incomming tsm server name.
	 *
	 * @param line String with TSM_SERVER_NAME
	 */
	public void setTsmServerName(String line) {
		String method = "setTsmServerName";
		Trace.trEntry(Trace.VMCLI, this, method);
		if (line.trim().startsWith("#PARAM TSM_SERVER_NAME=")) {
			iTsmServerName = line.substring(line.indexOf("#PARAM TSM_SERVER_NAME=") + "#PARAM TSM_SERVER_NAME=".length());
		}
		else {
			Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
		}
		Trace.trExit(Trace.VMCLI, this, method);
	}


	/**
	 * Gets the TSM server name name
	 *
	 * @return the TSM server name name
	 */
	public String getTsmServerName() {
		return iTsmServerName;
	}


	/**
	 * Sets incoming mount info
	 *
	 * @param line String with PARAM_OBJECT
	 */
	private void setMountInfo(String line) {

		String KEY_MOUNTPOINT = "mountpoint";
		String KEY_EXPORTFS = "exportfs";
		String KEY_EXPORT_PARAMETER = "exportparameter";

		String method = "setMountInfo";
		Trace.trEntry(Trace.VMCLI, this, method);

		// The object value is split on single spaces, and each token is matched for "key:value". A
		// key that appears again later overwrites the earlier value, and values containing spaces
		// are cut at the first space.
		if (line.trim().startsWith(PARAM_OBJECT)) {
			String objectValue=line.substring(line.indexOf(PARAM_OBJECT)+PARAM_OBJECT.length());
			String[] tokens = objectValue.split(" ");
			for (int i = 0; i < tokens.length; i++) {
				String element = tokens[i];
				int index = -1;
				String value = "";
				if ((index = element.indexOf(KEY_MOUNTPOINT + ":")) >= 0) {
					value = element.substring(index + KEY_MOUNTPOINT.length() + 1).trim();
					mountMap.put(KEY_MOUNTPOINT, value);
				}
				else if ((index = element.indexOf(KEY_EXPORTFS + ":")) >= 0) {
					value = element.substring(index + KEY_EXPORTFS.length() + 1).trim();
					mountMap.put(KEY_EXPORTFS, value);
				}
				else if ((index = element.indexOf(KEY_EXPORT_PARAMETER + ":")) >= 0) {
					value = element.substring(index + KEY_EXPORT_PARAMETER.length() + 1).trim();
					mountMap.put(KEY_EXPORT_PARAMETER, value);
				}
			}
		}
		else {
			System.out.println("RestoreRunParameterContainer.setMountInfo --> wrong input param: " + line);
			Trace.trPrintf(Trace.VMCLI,
					this,
					method,
					"wrong input param: " + line);
		}
		Trace.trExit(Trace.VMCLI, this, method);
	}


	/**
	 * Sets incoming Restore type
	 *
	 * @param line Restore type Param string
	 */
	private void setRestoreType(String line) {

		String method = "setRestoreType";
		Trace.trEntry(Trace.VMCLI, this, method);

		String trimmedLine = line.trim();
		String RestoreTypeKey = PARAM_RESTORE_TYPE;
		int startIndex = trimmedLine.indexOf(RestoreTypeKey);
		int keyLength = RestoreTypeKey.length();
		if (startIndex >= 0) {
			// the restore type id is a single digit following the key
			int endIndex = keyLength + 1;
			String restoreTypeIdStr =
					trimmedLine.substring(keyLength, endIndex);
			try {
				iTaskRestoreType = Integer.parseInt(restoreTypeIdStr);
			}
			catch (NumberFormatException e) {

				System.out.println("TaskParameterContainer; setRestoreType; wrong input param: " + line);
				Trace.trPrintf(Trace.VMCLI,
						this,
						method,
						"wrong input param: " + line);
			}

		}
		else {

			System.out.println("TaskParameterContainer; setRestoreType; wrong input param: " + line);
			Trace.trPrintf(Trace.VMCLI,
					this,
					method,
					"wrong input param: " + line);
		}
		Trace.trExit(Trace.VMCLI, this, method);
	}


	/**
	 * Gets incoming Restore type
	 *
	 * @return the restore type
	 */
	public int getRestoreType() {
		return iTaskRestoreType;
	}


	/**
	 * Updates a state messages map.
	 * @param line Progress message line
	 * @param vmName - Virtual machine name the progress message belongs to
	 */
	private void addProgressMessage(String line, String vmName) {

		String trimmedLine = line.trim();
		String message = "";
		if (trimmedLine.startsWith(PREFIX_MSG)) {
			message = trimmedLine.substring(PREFIX_MSG.length()).trim();
		}
		else if (trimmedLine.startsWith(PREFIX_INFO)) {
			message = trimmedLine.substring(PREFIX_INFO.length()).trim();
		}
		if (message.length() > 0) {
			List<String> stateMessage = stateMessageMap.get(vmName);
			if (stateMessage == null) {
				stateMessage = new ArrayList<String>();
				stateMessageMap.put(vmName, stateMessage);
			}
			int listSize = stateMessage.size();
			// Consecutive duplicates are dropped without regard to case. For example, "A", "a",
			// "B", "A" is stored as "A", "B", "A".
			if (listSize == 0 || stateMessage.get(listSize - 1).equalsIgnoreCase(message) == false) {
				stateMessage.add(message);
			}
			// This records the last message even when it was deduplicated from the list above.
			lastProgressMessage[0]=vmName;
			lastProgressMessage[1]=message;
			//Ready to Use status
			updateVmReadyToUseStatus(message, vmName);
		}
	}
	/**
	 * Updates the ready to use status of a virtual machine.
	 * @param message Progress message
	 * @param vmName - Virtual machine name the progress message belongs to
	 */
	private void updateVmReadyToUseStatus(String message, String vmName) {
		if (vmName == null) {
			throw new NullPointerException("'vmName' cannot be Null");
		}
		if (message == null) {
			throw new NullPointerException("'message' cannot be Null");
		}
		if (vmName.length() == 0) {
			throw new IllegalArgumentException("'vmName' cannot be empty string");
		}

		String vmReadyToUseStatus = getVmReadyToUseStatus(message);
		// A VM first enters the map only through a ready-to-use (ANS2455I) or
		// instant-access-complete (ANS2408I) message. After that, any non-empty status overwrites
		// the earlier one, including progress and cancel states.
		if (vmReadyToUseStatus.length() > 0 &&
				(message.startsWith(MESSAGE_ID_READY_TO_USE) ||
						message.startsWith(MESSAGE_ID_IA_COMPLETE_SUCCESS) ||
						irReadyToUseVmMap.containsKey(vmName))) {
			irReadyToUseVmMap.put(vmName, vmReadyToUseStatus);
		}
	}


	/**
	 * Updates vm target name map.
	 * @param oldName - Virtual machine name original
	 * @param newName - Virtual machine target name
	 */
	private void updateVmNameMap(String oldName, String newName) {
		/*
		 * Store the oldName, newName pair in vmNameMap and
		 * set the source and target name
		 */
		if(!oldName.isEmpty() && !newName.isEmpty()) {
			vmNameMap.put(oldName, newName);
			setSourceName(oldName);
			setTargetName(newName);
		}
		else if(!oldName.isEmpty() && newName.isEmpty()) {
			// When no new name is given, the VM keeps its original name as its target.
			vmNameMap.put(oldName, oldName);
			setSourceName(oldName);
			setTargetName(oldName);
		}
		else if(!newName.isEmpty()) {
			vmNameMap.put(getSourceName(), newName);
			setTargetName(newName);
		}
	}


	/**
	 * Updates VApp Name Map.
	 *
	 * @param objectValue - object value holding the source and target vApp name
	 */
	public void updatevAppNameMap(String objectValue) {

		//vapp=<source vApp> vappname_new:<target vApp>

		String prefix1 = "vapp=";
		String prefix2 = "vappname_new:";

		int index1 =objectValue.indexOf(prefix1);
		int index2 = objectValue.indexOf(prefix2);

		// This assumes "vapp=" comes before "vappname_new:". If the second is missing, indexOf
		// returns -1 and substring throws. If the first is missing, the start index lands at 4.
		String sourceName = objectValue.substring(index1+prefix1.length(), index2).trim();
		String targetName = objectValue.substring(index2+prefix2.length()).trim();

		/*
		 * Set the source and Target name
		 */
		vAppNameMap.put(sourceName,targetName);
		setSourceName(sourceName);
		setTargetName(targetName);

	}


	/**
	 * Determine type of progress message to get display msg
	 * @param message progress message
	 * @return the ready to use status, or an empty string
	 */
	private String getVmReadyToUseStatus(String message) {

		String method = "getVmReadyToUseStatus";
		Trace.trEntry(Trace.VMCLI, this, method, " --> Message: " + message);
		String msg = "";
		// Normal statuses are only derived while no cancel is in progress. The cancel checks below
		// then take precedence over them in every state.
		if (getCancelState().equals("no_cancel")) {
			/*
			 * We must not override canceled messages, cancel message has higher
			 * precedence than other message. These messages include:
			 * ANS2484I
			 * ANS2455I
			 *  #CHILD totalbytes:
			 * ANS2477I
			 * ANS2408I
 			 */
			if (message.startsWith(MESSAGE_ID_IR_COMPLETE_SUCCESS)) {
				msg = VM_READY_TO_USE_RESTORE_COMPLETED;
			}
			else if (message.startsWith(MESSAGE_ID_READY_TO_USE)) {
				msg = VM_READY_TO_USE_READY_TO_USE;
			}
			else if (message.startsWith(PREFIX_TOTAL_BYTES)) {
				String progressStr = message.substring(PREFIX_TOTAL_BYTES.length()).trim();
				try {
					int progress = Integer.parseInt(progressStr);
					// Values outside 0..100 or non-numeric values give an empty status, and the
					// map is left unchanged. For example, "#CHILD totalbytes:40" gives
					// "vmotion#40".
					if (progress >= 0 && progress <= 100) {
						msg = VM_READY_TO_USE_VMOTION_PROGRESS + "#" + progress;
					}
					else {
						msg = "";
					}

				}
				catch (NumberFormatException e) {
					msg = "";
				}
			}
			else if (message.startsWith(MESSAGE_ID_IR_VMOTION_COMPLETE_SUCCESS)) {
				msg = VM_READY_TO_USE_RESTORE_FINALIZING;
			}
			//instant access verification completed
			else if (message.startsWith(MESSAGE_ID_IA_COMPLETE_SUCCESS)) {
				msg = VM_READY_TO_USE_IA_RESTORE_COMPLETED;
			}
			else if (message.startsWith("#ERROR ")) {
				msg = VM_READY_TO_USE_RESTORE_ERROR;
			}
		}
		//cancel-related statuses.
		if (message.contains("ANS5053W")) {
			msg = "canceling";
		}
		else if (message.contains("ANS2522W")) {
			msg = "canceled";
		}

		Trace.trExit(Trace.VMCLI, this, method, " --> Status message: " + msg);
		return msg;
	}


	/**
	 * Add object incoming from command line param list if there exists object param
	 *
	 * @param line String with input #PARAM OBJECT
	 */
	public void addObject(String line){
		String method = "addObject";
		Trace.trEntry(Trace.VMCLI, this, method);

		if (line.trim().startsWith(PARAM_OBJECT)) {
			String objectValue=line.substring(line.indexOf(PARAM_OBJECT)+PARAM_OBJECT.length());
			iObjects.add(objectValue);
			// In VCLOUD mode every object value must follow the "vapp=... vappname_new:..." form,
			// or updatevAppNameMap throws.
			if(getTsmMode().equalsIgnoreCase("VCLOUD")) {
				updatevAppNameMap(objectValue);
			}
		}
		else{
			System.out.println("RestoreRunParameterContainer.addObject --> wrong input param: " + line);
			Trace.trPrintf(Trace.VMCLI,
				this,
				method,
				"wrong input param: "+line);
		}
		Trace.trExit(Trace.VMCLI, this, method);
	}

	
	private String getVmTargetName(String orgVmName) {

		String targetName = null;
		if (vmNameMap.containsKey(orgVmName)) {
			//vm is existing
			targetName = vmNameMap.get(orgVmName);
		}
		return targetName;
	}


	public String[] getLastProgressMessage () {
		return lastProgressMessage;
	}

	public Map<String,String> getMountInfo () {
		return mountMap;
	}


	/**
	 * Gets accumulated state messages map.
	 * @return state messages map.
	 */
	public Map<String,List<String>> getStateMessages() {
		return stateMessageMap;
	}


	/**
	 * Gets ready to use state of each VM.
	 */
	public Map<String,String> getIrReadyToUseVmMap() {
		return irReadyToUseVmMap;
	}


	public String getLastVmNameParent() {
		return lastVmNameParent;
	}


	public void setLastVmNameParent(String lastVmNameParent) {
		this.lastVmNameParent = lastVmNameParent;
	}

	/**
	 * The cancel state is set before the status update, so getVmReadyToUseStatus already sees the
	 * cancel. Messages are attributed to the VM of the last #PARENT vmname: line.
	 */
	@Override
	public void addMessage(String msg){
		super.addMessage(msg);
		if (msg.contains("ANS2522W")){
			setCancelState("canceled");
		}
		else if (msg.contains("ANS5053W")){
			setCancelState("canceling");
		}

		/*
		 * Attach the message to the VM of the last parent line
		 */
		String vm = getLastVmNameParent();
		String newVmName = getVmTargetName(vm);
		if (newVmName != null) {
			updateVmReadyToUseStatus(msg, newVmName);
		} else {
			//error, no vm name exists
			System.out.println("RestoreRunParameterContainer; addMessage; Don't know to attach error to vm owner");
			Trace.trPrintf(Trace.VMCLI, this, "addMessage", "Don't know to attach error to vm owner");
		}
	}

	public void setObjectsExamined(String count) {
		iObjectsExmained = count;
	}

	public String getObjectsExamined() {
		return iObjectsExmained;
	}

	public void setObjectsCompleted(String count) {
		iObjectsCompleted = count;
	}

	public String getObjectsCompleted() {
		return iObjectsCompleted;
	}

	public void setObjectsFailed(String count) {
		iObjectsFailed = count;
	}

	public String getObjectsFailed() {
		return iObjectsFailed;
	}


	public void setTargetName(String targetName)
	{
		// Each value is appended behind a comma, so "a" then "b" builds ",a,b". The getter drops
		// the leading comma and returns "a,b".
		iTargetName.append(",");
		iTargetName.append(targetName);
	}

	public String getTargetName()
	{
		if(iTargetName.length()>0)
		{
			return iTargetName.substring(1).trim();
		}
		else
		{
			return "";
		}

	}

	public void setSourceName(String sourceName)
	{
		iSourceName.append(",");
		iSourceName.append(sourceName);
	}

	public String getSourceName()
	{
		if(iSourceName.length()>0)
		{
			return iSourceName.substring(1).trim();
		}
		else
		{
			return "";
		}
	}
}
