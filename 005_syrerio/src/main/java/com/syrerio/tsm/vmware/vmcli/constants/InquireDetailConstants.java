/*
 * Holds the exact line prefixes by which vmcli detail output is recognised and its values cut out.
 * Lines are told apart by their opening word: "#PARAM NAME=" lines and "#PARENT key:" or "#CHILD
 * key:" lines carry single values, and END_TAG marks the end of a run. A value is the text left
 * after the full prefix, which is why each constant includes its separator. Keys mix case
 * (DaysSinceLastFull, mountID), so a case-sensitive comparison needs the exact spelling.
 */
package com.syrerio.tsm.vmware.vmcli.constants;

public final class InquireDetailConstants {
	// vmcli tags
	public static final String PARAM_BACKEND                     = "#PARAM BACKEND=";
	public static final String PARAM_BACKUPID                    = "#PARAM BACKUP_ID=";
	/**
	 * PARAM_TAG is a prefix of every #PARAM constant in this class, so a line that does not start
	 * with it matches none of them.
	 */
	public static final String PARAM_TAG                         = "#PARAM ";
	public static final String END_TAG                           = "#END RUN";
	/**
	 * CHILD_TAG and PARENT_TAG repeat the text of the same-named constants in AdapterConstants,
	 * trailing space included.
	 */
	public static final String CHILD_TAG                         = "#CHILD ";
	public static final String PARENT_TAG                        = "#PARENT ";
	/**
	 * A plain message, not an output tag.
	 */
	public static final String WRONG_INPUT_PARAM                 = "wrong input param";

	// vmcli parent and child tags
	public static final String PARAM_VMNAME                      = "#PARENT vmname:";
	/**
	 * "#PARENT ProxyNode:" and PARAM_PROXYNODE "#CHILD proxynode:" differ in both prefix and key
	 * case, so neither matches a line meant for the other.
	 */
	public static final String PARAM_PPROXYNODE                  = "#PARENT ProxyNode:";
	public static final String PARAM_VMBACKUPID                  = "#CHILD backupid:";
	public static final String PARAM_BASEID                      = "#CHILD baseid:";
	public static final String PARAM_BACKUPDATE                  = "#CHILD backupdate:";
	public static final String PARAM_VMDATACENTER                = "#CHILD vmdatacenter:";
	public static final String PARAM_VMGUESTFULLNAME             = "#CHILD vmguestfullname:";
	/**
	 * PARAM_VMGUESTOS and PARAM_VMPROXYOSTYPE hold identical text, so any line that starts with
	 * one also starts with the other; PARAM_GUESTOS below is a different key.
	 */
	public static final String PARAM_VMGUESTOS                   = "#CHILD vmproxyostype:";
	public static final String PARAM_PROXYNODE                   = "#CHILD proxynode:";
	public static final String PARAM_VMDATAFORMAT                = "#CHILD vmdataformat:";
	public static final String PARAM_VMPROXYOSTYPE               = "#CHILD vmproxyostype:";
	public static final String PARAM_VMDISPLAYNAME               = "#CHILD vmdisplayname:";
	public static final String PARAM_VMIPADDRESS                 = "#CHILD vmipaddress:";
	public static final String PARAM_VMHOST                      = "#CHILD vmhost:";
	public static final String PARAM_VMSIZE                      = "#CHILD vmsize:";
	public static final String PARAM_VMUUID                      = "#CHILD vmuuid:";
	public static final String PARAM_VMTIMESTAMP                 = "#CHILD vmtimestamp:";
	public static final String PARAM_BACKUPORIGIN                = "#CHILD backuporigin:";
	public static final String PARAM_SNAPSHOTORIGIN              = "#CHILD snapshotorigin:";
	public static final String PARAM_DAYSSINCELASTFULL           = "#CHILD DaysSinceLastFull:";
	public static final String PARAM_VERSIONSSINCELASTFULL       = "#CHILD VersionsSinceLastFull:";

	/**
	 * "Template" is capitalised here, whereas VMTSM_CHILD_TYPES spells it "template".
	 */
	public static final String PARAM_TEMPLATE                    = "#CHILD Template:";

	public static final String PARAM_BACKUPSTART                 = "#CHILD backStartDate:";
	public static final String PARAM_BACKUPEND                   = "#CHILD backCompleteDate:";
	public static final String PARAM_REPLSTART                   = "#CHILD lastReplStartDate:";
	public static final String PARAM_REPLEND                     = "#CHILD lastReplCompleteDate:";

	public static final String PARAM_TARGETNODE                  = "#CHILD targetnode:";
	/**
	 * peernode arrives on a #PARENT line, while the target node and the addresses below arrive on
	 * #CHILD lines.
	 */
	public static final String PARAM_PEERNODE                    = "#PARENT peernode:";
	public static final String PARAM_HLA                         = "#CHILD hladdress:";
	public static final String PARAM_LLA                         = "#CHILD lladdress:";
	public static final String PARAM_ERRORLOG                    = "#CHILD errorLogLocation:";

	public static final String PARAM_COMPNAME                    = "#CHILD dmComputerName:";
	public static final String PARAM_ISCSIINITIATOR              = "#CHILD iscsiInitiatorName:";
	public static final String PARAM_ISCSISTATUS                 = "#CHILD iscsiStatus:";
	public static final String PARAM_ISCSIRC                     = "#CHILD iscsiRC:";

	public static final String PARAM_PROXYNODE_PLATFORM          = "#CHILD proxyNodePlatform:";

	public static final String PARAM_PARTNER_STATUS              = "#CHILD partnerSTATUS:";
	public static final String PARAM_PARTNER_STATUS_ERRORMSG     = "#CHILD partnerSTATUSMSG:";

	public static final String PARAM_PARTNER_RC                  = "#CHILD dmverifyRClnx:";

	/**
	 * A #PARAM form with "=", separate from the "#CHILD restoretype:" key below.
	 */
	public static final String PARAM_VM_RESTORE_TYPE             = "#PARAM VM_RESTORE_TYPE=";

	public static final String PARAM_IR_START_DATE               = "#CHILD startdate:";
	public static final String PARAM_IR_VM_NEW_NAME              = "#CHILD newvmname:";
	public static final String PARAM_IR_RESTORETYPE              = "#CHILD restoretype:";
	public static final String PARAM_IR_VMOTION_STATE            = "#CHILD vmotionstate:";

	/**
	 * A plain value, not a line prefix like the constants around it.
	 */
	public static final String PARAM_QUERYTYPE_MOUNTSTATUS       = "mount_status";
	/**
	 * "mountID" is spelled with capitals here but as "mountid" in AdapterConstants.
	 */
	public static final String PARAM_MOUNTID                     = "#CHILD mountID:";
	public static final String PARAM_RESTOREPOINT                = "#CHILD restorepoint:";
	public static final String PARAM_GUESTOS                     = "#CHILD guestos:";
	public static final String PARAM_EXPORTFS                    = "#CHILD exportfs:";
	public static final String PARAM_EXPORTPARAM                 = "#CHILD exportparameter:";
	public static final String PARAM_EXPORTINFO                  = "#CHILD exportinformation:";
	public static final String PARAM_MOUNTHOST                   = "#CHILD mounthost:";
	public static final String PARAM_HOSTIP                      = "#CHILD hostIP:";
	public static final String PARAM_MOUNTTAG                    = "#CHILD mounttag:";
	public static final String PARAM_MOUNTPATH                   = "#CHILD mountpath:";
	public static final String PARAM_MOUNTUSER                   = "#CHILD mountuser:";
	public static final String PARAM_MOUNTTYPE                   = "#CHILD mounttype:";

	/**
	 * A lower-case key with an underscore, unlike AdapterConstants.PARAM_QUERY_TYPE_TAG, which is
	 * "#PARAM QUERY_TYPE=".
	 */
	public static final String PARAM_CHILD_QUERY_TYPE            = "#CHILD query_type:";

	public static final String PARAM_DATACENTER_NODE             = "#PARAM DATACENTER_NODE_NAME=";
	public static final String PARAM_TSM_SERVER                  = "#PARAM TSM_SERVER_NAME=";
	public static final String PARAM_STATUS                      = "#PARAM STATUS=";
	public static final String PARAM_TARGET_SET                  = "#PARAM TARGET_SET=";
	public static final String PARAM_USABILITY_STATES            = "#PARAM USABILITY_STATES=";
	/**
	 * Byte counts come as text after "=": "#PARAM BYTES_TOTAL=2048" leaves "2048" once the prefix
	 * is removed.
	 */
	public static final String PARAM_BYTES_TRANSFERED            = "#PARAM BYTES_TRANSFERED=";
	public static final String PARAM_BYTES_TOTAL                 = "#PARAM BYTES_TOTAL=";
	public static final String PARAM_BYTES_TO_BE_PROCESSED       = "#PARAM BYTES_TO_BE_PROCESSED=";

	private InquireDetailConstants() {
		super();
	}
}
