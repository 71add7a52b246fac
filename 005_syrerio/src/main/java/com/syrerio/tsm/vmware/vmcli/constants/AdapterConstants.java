/*
 * Collects the string constants and enums used to turn named input parameters into vmcli command
 * lines and to recognise lines in vmcli output. Most parameters come as a trio: a key such as
 * "taskID" naming the input value, an _OPTION string holding the vmcli switch, and an upper-case
 * message for a rejected value. Every switch string starts with a space so it can be appended
 * straight after the previous text. Switches that take a value also end with a space, while flags
 * such as " -F" do not. Output-side constants are line prefixes beginning with "#PARAM", "#PARENT"
 * or "#CHILD", and the lower-case enums spell child keys exactly as they appear after those
 * prefixes.
 */
package com.syrerio.tsm.vmware.vmcli.constants;

/**
 * Final with a private constructor, so the class can be neither subclassed nor instantiated and is
 * reached only through its static members.
 */
public final class AdapterConstants {
	// global constants 
	public static final String UNSPECIFIED                       = "UNSPECIFIED";

	// commands for executing VMCLI on Linux and Windows
	public static final String VMCLI_CMD_WINDOWS                 = "vmcli.cmd -f ";
	/**
	 * Both command prefixes end with "-f " and a trailing space, so whatever is appended next
	 * becomes the argument of -f; for example VMCLI_CMD_LINUX + "x" gives "vmcli -f x".
	 */
	public static final String VMCLI_CMD_LINUX                   = "vmcli -f ";

	// tags for parsing vmcli output
	public static final String CHILD_TAG                         = "#CHILD ";
	/**
	 * Output tags keep their trailing space, so removing CHILD_TAG from "#CHILD vmname:x" leaves
	 * "vmname:x".
	 */
	public static final String PARENT_TAG                        = "#PARENT ";
	/**
	 * The version tags use a "name: value" form, while the #PARAM tags further down use
	 * "NAME=value", so a line has to be matched against the exact prefix of its own form.
	 */
	public static final String VMCLI_VERSION_TAG                 = "#PARAM VmcliVersion: ";
	public static final String FCM_VERSION_TAG                   = "#PARAM FlashCopyManagerVersion: ";
	public static final String TSMCLI_VERSION_TAG                = "#PARAM TivoliDataProtectionForVmware: ";
	public static final String DOWNLEVEL_PRODUCT_TAG             = "#PARAM DownLevelProduct: ";

	public static enum TASK_TYPES {
		/**
		 * Constant names are the literal lower-case words, including the underscore in
		 * instant_restore; Enum.valueOf matches case and spelling exactly, so "Backup" or
		 * "instant-restore" throws IllegalArgumentException instead of mapping to a constant.
		 */
		backup, restore, attach, detach, delete, instant_restore
		}
	// parameter task id
	public static final String TASK_ID                = "taskID";
	public static final String BACKUPOBJECT_TASKID_MISSING = "EITHER BACKUPOBJECTENTRY LIST OR TASKID HAS TO BE SPECIFIED";
	/**
	 * A value switch takes its value straight after it: appending TASK_ID_OPTION + "17" to a
	 * command yields "... -T 17".
	 */
	public static final String TASK_ID_OPTION         = " -T ";

	// parameter taskType
	public static final String TASK_TYPE              = "taskType";
	public static final String TASK_TYPE_OPTION       = " --type ";	
	public static final String INVALID_TASK_TYPE      = "INVALID TASKTYPE SPECIFIED";

	// parameter backupType
	public static final String BACKUP_TYPE            = "backupType";
	/**
	 * " -t " here and " -T " for the task id differ only in case, so the two switches must never
	 * be compared case-insensitively.
	 */
	public static final String BACKUP_TYPE_OPTION     = " -t ";
	public static final String DATACENTER_NODENAME    = "datacenterNodename";
	public static final String DATACENTER_NAME        = "datacenter";
	public static final String DATACENTER_OPTION      = " -d ";
	public static final String OFFLOAD_HOSTNAME       = "offloadHostname";
	public static final String OFFLOAD_HOST_OPTION    = " -o ";
	public static final String INVALID_BACKUP_TYPE    = "INVALID BACKUPTYPE PARAMETER SPECIFIED";
	/**
	 * A separate message for a backup type containing blanks, distinct from INVALID_BACKUP_TYPE,
	 * so the two rejections can be told apart.
	 */
	public static final String BACKUP_TYPE_WITH_BLANKS = "INVALID BACKUPTYPE PARAMETER SPECIFIED; BLANKS USED!";
	public static final String OBJECT_LISTFILE_OPTION = " -I ";
	/**
	 * Names are upper case with underscores, so matching an input through valueOf needs that exact
	 * spelling, e.g. "FCM_TSM_LATEST" but not "fcm_tsm_latest".
	 */
	public static enum BACKUP_TYPES {
			FCM, TSM, FCM_TSM_YES, FCM_TSM_LATEST,
			TSM_FULL, TSM_INCR, TSM_IFINCR, TSM_IFFULL
		}

	// parameter force
	public static final String FORCE                  = "force";
	/**
	 * A flag with no trailing space because no value follows; FORCE_OPTION + BACKUP_ID_OPTION +
	 * "5" gives " -F -B 5".
	 */
	public static final String FORCE_OPTION           = " -F";

	// parameter backupID
	public static final String BACKUP_ID                 = "backupID";
	public static final String BACKUP_ID_OPTION          = " -B ";

	// parameter deviceClass
	public static final String DEVICE_CLASS              = "deviceClass";
	public static final String DEVICE_CLASS_OPTION       = " -D ";

	// parameter instant restore auxiliary ESX host
	public static final String AUXILIARY_ESX_HOST        = "esxHost";
	/**
	 * INSTANT has no paired _OPTION constant in this class, unlike AUXILIARY_ESX_HOST, whose value
	 * goes out after " -H ".
	 */
	public static final String INSTANT					 = "instant";
	public static final String AUXILIARY_ESX_HOST_OPTION = " -H ";
	
	// parameter TSM server
	public static final String TSM_SERVER            = "tsmServer";
	public static final String TSM_SERVER_OPTION     = " -s ";

	// parameter TSM server port
	public static final String TSM_SERVER_PORT            = "tsmPort";
	public static final String TSM_SERVER_PORT_OPTION     = " -p ";

	// parameter TSM API Node Name
	public static final String TSM_API_NODE_NAME            = "apiNodeName";
	public static final String TSM_API_NODE_NAME_OPTION     = " -n ";

	// parameter EXPIRE_CACHE
	public static final String EXPIRE_CACHE          = "expireCache";
	/**
	 * Like FORCE_OPTION and ACTIVE_OPTION, this switch is a flag and carries no trailing space.
	 */
	public static final String EXPIRE_CACHE_OPTION   = " --expirecache";

	// parameter ACTIVE
	public static final String ACTIVE                = "active";
	public static final String ACTIVE_OPTION         = " -a";  // activeOption is '-a'

	// parameter VM backup Mode, which indicates, if memory shall be included in the snapshot
	public static final String VM_BACKUP_MODE        = "vmbackupmode";
	public static final String VM_BACKUP_MODE_OPTION  = " --vmbackupmode ";
	public static final String INVALID_VM_BACKUP_MODE = "INVALID VMBACKUPMODE PARAMETER SPECIFIED";
	public static enum VM_BACKUP_MODES {
			SNAPSHOT_INCL_MEM, SNAPSHOT_EXCL_MEM, ASIS, SUSPEND
		}

	// parameter schedule start timestamp
	public static final String SCHEDULE_START_TS                  = "scheduleStartDateTime";
	public static final String SCHEDULE_START_TS_OPION            = " --start ";
	/**
	 * Fields are fixed width and run from year down to second, so two values in this format
	 * compare as plain strings in the same order as the moments they denote.
	 */
	public static final String COMPARABLE_DATE_TIME_FORMAT        = "yyyyMMddHHmmss";
	/**
	 * The required pattern is repeated literally in the message text and needs to stay in step
	 * with COMPARABLE_DATE_TIME_FORMAT.
	 */
	public static final String INVALID_SCHEDULE_START_TS          = "INVALID SCHEDULESTARTDATETIME PARAMETER SPECIFIED; MUST BE <yyyyMMddHHmmss>";

	// parameter schedule interval
	public static final String INTERVAL_SECONDS                   = "intervalSeconds";
	public static final String INTERVAL_SECONDS_OPTION            = " --interval ";
	public static final String INVALID_INTERVAL                   = "INVALID INTERVAL SPECIFIED; VALUE NOT A NUMBER";

	// parameter schedule end timestamp
	public static final String SCHEDULE_END_TS                    = "scheduleEndDateTime";
	public static final String SCHEDULE_END_TS_OPTION             = " --end ";
	public static final String INVALID_SCHEDULE_END_TS            = "INVALID SCHEDULEENDDATETIME PARAMETER SPECIFIED; MUST BE <yyyyMMddHHmmss>";

	// parameter priority
	public static final String PRIORITY                           = "priority";
	public static final String PRIORITY_OPTION                    = " --priority ";
	/**
	 * Priority has two messages: one for text that parses but lies outside the allowed range, and
	 * one for text that is not a number at all.
	 */
	public static final String PRIORITY_OUT_OF_RANGE              = "INVALID PRIORITY SPECIFIED; VALUE OUT OF RANGE";
	public static final String PRIORITY_NO_NUMBER                 = "INVALID PRIORITY SPECIFIED; VALUE NOT A NUMBER";

	// task name & description vmcli parameters
	public static final String TASK_NAME                          = "taskName";
	public static final String TASK_NAME_OPTION                   = " --name ";
	public static final String TASK_DESCRIPTION                   = "description";
	public static final String TASK_DESCRIPTION_OPTION            = " --description ";

	// parameter queryType
    public static final String QUERY_TYPE           = "queryType";
    public static final String QUERY_TYPE_OPTION    = " -q ";
    /**
     * "attached" is a value for the queryType key, not a switch.
     */
    public static final String QUERY_TYPE_ATTACH    = "attached";
    	
    // parameters VM name and datacenter name
    public static final String VMNAME                = "vmname";
    /**
     * DATACENTER and DATACENTER_NAME hold the same text "datacenter", so either constant reads the
     * same input key.
     */
    public static final String DATACENTER            = "datacenter";

    // parameters for creating/writing temporary desc file
    public static final String TMP_FILES_DIR         = "tmpFiles";
    /**
     * A lower-case status text for success, in contrast to the upper-case failure message below.
     */
    public static final String TEMP_DESCR_FILE_CREATED = "temporary description file created";
    public static final String WRITE_DESCR_FILE_FAILED = "COULD NOT CREATE/WRITE DESCRIPTION FILE";
    
    // parameters for retrieving all task types        
    public static final String RUNNOW                = "runnow";
    /**
     * Every switch in this group both starts and ends with a space, so each expects a value after
     * it.
     */
    public static final String RUNNOW_OPTION         = " --runnow ";
    public static final String ACTIVE_TASKS          = "active_tasks";
    public static final String ACTIVE_TASKS_OPTION   = " --active_tasks ";
    public static final String BACKUP_SCHEDULE       = "backup_schedule";
    public static final String BACKUP_SCHEDULE_OPTION = " --backup_schedule ";
    public static final String FROMDATE              = "fromdate";
    public static final String FROMDATE_OPTION       = " --fromdate ";
    public static final String TODATE                = "todate";
    public static final String TODATE_OPTION         = " --todate ";
    public static final String BY_END_DATE             = "by_end_date";
    public static final String BY_END_DATE_OPTION      = " --by_end_date ";
    public static final String BACKUP_REPORT         = "backup_report";
    public static final String BACKUP_REPORT_OPTION  = " --backup_report ";

    // vmcli restore operations
    public static final String RESTORE_TYPE_OPTION          = " --vmrestoretype ";
    public static final String RESTORE_TYPE_FULL            = "noninstant";
    public static final String RESTORE_TYPE_VERIFICATION    = "instantaccess";
    public static final String RESTORE_TYPE_INSTANT         = "instantrestore";
    public static final String RESTORE_TYPE_CLEANUP         = "vmcleanup";
    public static final String RESTORE_TYPE_CLEANUP_FORCE   = "vmfullcleanup";
    public static final String RESTORE_TYPE_MOUNTDISK       = "mount";
    public static final String RESTORE_TYPE_DISMOUNTDISK    = "mountcleanup";
    
    /**
     * These lower-case keys share their spelling with the #CHILD keys exportfs, exportparameter,
     * exportinformation and mounttag in InquireDetailConstants, while "mountid" there is spelled
     * "mountID".
     */
    public static final String RESTORE_INPUT_PARAM_VMOSTYPE      = "vmostype";
    public static final String RESTORE_INPUT_PARAM_EXPORTFS      = "exportfs";
    public static final String RESTORE_INPUT_PARAM_EXPORTPARAM   = "exportparameter";
    public static final String RESTORE_INPUT_PARAM_EXPORTINFO    = "exportinformation";
    public static final String RESTORE_INPUT_PARAM_MOUNTPOINT    = "mountpoint";
    public static final String RESTORE_INPUT_PARAM_MOUNTTAG      = "mounttag";
    public static final String RESTORE_INPUT_PARAM_MOUNTID       = "mountid";

    public static final String RESTORE_OPTION_MOUNTUSER          = " --user ";
    public static final String RESTORE_OPTION_MOUNTTYPE          = " --mounttype ";
    public static final String RESTORE_OPTION_BROWSERHOST        = " --browserhost ";
    /**
     * Appending RESTORE_OPTION_MOUNTTYPE and then this value gives " --mounttype HELPDESK".
     */
    public static final String RESTORE_OPTION_MOUNTTYPE_VAL      = "HELPDESK";

    public static final String RESTORE_INPUT_PARAM_AUTO_START = "vmautostartvm";
    public static final String RESTORE_INPUT_PARAM_TEMP_DATASTORE = "vmtempdatastore";
    public static final String RESTORE_INPUT_PARAM_PROVISION = "vmdiskprovision";
    public static final String SOURCE_ESXHOST = "sourceesxhost";
    public static final String ATTACHED_VMNAME = "attachedvmname";
    public static final String SOURCE_DATACENTER = "sourcedatacenter";
    
    // vmcli parameters to be parsed
    public static final String PARAM_COPYSERVICES_HWTYPE  = "#PARAM COPYSERVICES_HARDWARE_TYPE=";
    public static final String PARAM_DATACENTER_NAME_TAG  = "#PARAM DATACENTER_NAME=";
    /**
     * This text equals CHILD_TAG + VMUUID_CHILD_TYPES.datacentername.name() + ":", the #CHILD form
     * of the datacenter name, whereas PARAM_DATACENTER_NAME_TAG is the #PARAM form.
     */
    public static final String PARAM_DATACENTER_NAME_TAG2 = "#CHILD datacentername:";
    public static final String PARAM_QUERY_TYPE_TAG       = "#PARAM QUERY_TYPE=";
    public static final String PARAM_VMNAME_TAG           = "#PARAM VMNAME=";
    public static final String PARAM_STATUS_SUCCESS       = "success";
    public static final String QUERY_TYPE_VM_SINGLE       = "vmsingle";
    public static final String USE_DOMAIN                 = "USE_DOMAIN";

    // vmcli values
    public static final String TSM_OPTION_STRING = "tsmoptionstring";
    /**
     * These fragments also start with a space; TYPE_VMGUEST_OPTION ends with one but
     * TSM_SUB_DIR_YES does not, so text appended after -subdir=yes must bring its own leading
     * space.
     */
    public static final String TSM_SUB_DIR_YES = " -subdir=yes";
    public static final String TYPE_VMGUEST_OPTION = " -type VMGUEST ";
    public static final String VAPPNAME = "vappname"; // vapp backup task
    // vmcli return values

	public static enum VMUUID_CHILD_TYPES {
        /**
         * Names match the #CHILD keys character for character, so name() can rebuild a prefix:
         * CHILD_TAG + vmname.name() + ":" gives "#CHILD vmname:".
         */
        datastoreurl,
        vminstanceuuid,
        vmname,
        datastorediskpath,
        esxhostname,
        diskkey,
        tsmbackupid,
        offloadstate,
        backupid,
        backupdate,
        datacentername,
        deviceclass,
        attachedstate,
        attachedto,
        taskid,
        taskname,
        status,
        starttime,
        endtime,
        istemplate,
        vmfolder,
        vmresourcepoolpath,
        vmvapppath,
        datastorename;
    }

	/**
	 * objectsCompleted, objectsFailed and objectsExamined are camel case, so name() returns them
	 * with capitals; backupid, backupdate, status, vmfolder, vmresourcepoolpath and vmvapppath
	 * also exist in VMUUID_CHILD_TYPES, so valueOf succeeds on either enum for those words.
	 */
	public static enum VMTSM_CHILD_TYPES {
        vminstanceid,
        vmcreatesnap,
        vmsnapname,
        sourceesxhost,
        sourcedatacenter,
        bytessent,
        totalbytes,
        backupid,
        backupdate,
        status,
        backuptype,
        baseid,
        vmdataformat,
        vmproxyostype,
        vmdisplayname,
        vmipaddress,
        vmhost,
        vmsize,
        vmuuid,
        vmtimestamp,
        backuporigin,
        snapshotorigin,
        backupuptype,
        template,
        msg,
        objectsCompleted,
        objectsFailed,
        objectsExamined,
        vmfolder,
        vmresourcepoolpath,
        vmvapppath;
    }

	/**
	 * Only these three words map through valueOf; any other disk key throws
	 * IllegalArgumentException.
	 */
	public static enum DISKKEY_TYPE {
		disksize,
		parentdiskfile,
		disklabel
	}

    // parameter detail type
    public static final String DETAIL_TYPE           = "detailType";
    public static final String DETAIL_TYPE_OPTION    = " -e ";

    // data mover node name option
    public static final String DATA_MOVER_NODE_NAME   = "datamovernodename";
    /**
     * OFFLOAD_HOST_OPTION and DATA_MOVER_OPTION both hold " -o ", so the resulting command text
     * cannot show which input supplied the value.
     */
    public static final String DATA_MOVER_OPTION      = " -o ";

    /*
     * prevent instance creation
     */
    private AdapterConstants() {
        super();
    }
}
