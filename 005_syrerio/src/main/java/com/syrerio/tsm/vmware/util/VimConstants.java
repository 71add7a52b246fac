/*
 * Shared string keys and names for the vSphere backup code: managed object type names, property
 * and map keys, JSON field names, backup and replication report fields, byte-size factors and a
 * status enum. Being interface members, every field is implicitly public static final whether or
 * not final is written, and implementing classes can use them unqualified. Several names hold the
 * same string, so one key can be reached through either name.
 */
package com.syrerio.tsm.vmware.util;

public interface VimConstants {

   //-------------------------------------------------------------------
   // Common names strings.
   //-------------------------------------------------------------------
   final String CN_DATACENTER = "Datacenter";
   /**
    * These match the vSphere managed object type names and feed the CN_*_BY_NAME tables below.
    */
   final String CN_DATASTORE = "Datastore";
   final String CN_HOST_SYSTEM = "HostSystem";
   final String CN_CLUSTER_COMPUTE_RESOURCE = "ClusterComputeResource";
   final String CN_VIRTUAL_MACHINE = "VirtualMachine";
   /**
    * CN_NAME shares its value with NAME, as CN_ID does with ID, CN_TYPE with TYPE, CN_VALUE with
    * VALUE and CN_LABEL with LABEL; changing one of a pair splits keys that now match.
    */
   final String CN_NAME = "name";
   final String CN_IDENTIFIER = "identifier";   //identifier Key
   final String CN_ID = "id";
   final String CN_VMID = "vmid";   
   final String CN_LABEL = "label";
   final String CN_VALUE = "value";
   final String CN_TYPE = "type";
   final String CN_SIZE = "size";
   final String CN_BACKEDUP = "backedup";
   final String MOR_TYPE = "morType";
   final String MOR_ID = "morId";
   final String SHOW_VM = "showVm";
   final String FLAGGED = "flagged";    
   final String CHECKED = "checked";
   final String ALWAYS_DISABLE = "alwaysDisable";
   /**
    * Sentinel string, distinct from every other value in this interface.
    */
   final String NO_DATACENTER = "**noDc**";
   
   /**
    * CN_DATACENTER_LC, CN_DATASTORE_LC and CN_HOST_LC hold the same text as DATACENTER, DATASTORE
    * and HOST further down.
    */
   String  CN_DATACENTER_LC               = "datacenter";
   String  CN_DATASTORE_LC                = "datastore";
   String  CN_CLUSTER_LC                  = "cluster";
   /**
    * CN_VM_DATASTORE_URL below holds this same datastoreurl value.
    */
   String  CN_DATASTOREURL                = "datastoreurl";
   String  CN_DATASTOREURLS               = "datastoreurls";
   String  CN_DATASTORENAME               = "datastorename";
   String  CN_DATASTORENAMES              = "datastorenames";
   String  CN_COMBINDATASTORENAMES        = "combindatastorenames";
   String  CN_DATACENTERNAME              = "datacentername";
   String  CN_HOSTNAME                    = "hostname";
   String  CN_HOST_LC                     = "host";
   String  CN_VM_LC                       = "vm";
   String  CN_TEMPLATE_LC                 = "template";
   String  EXIST                          = "exist";
   String  CN_SOURCE                      = "source";
   String  CN_RESTORE_TYPE                = "restoreType";
   String  CN_RESTORE_TYPE_SINGLE         = "single";
   String  CN_RESTORE_TYPE_MULTIPLE       = "multiple";
   String  CN_VM_NAME                     = "vmName";
   String  CN_VAPP_NAME                   = "vAppName";
   String  CN_ORGVDC_NAME                 = "orgVDCName";
   String  CN_SCHED_NAME                  = "schedName";
   String  CN_REASON                      = "reason";
   String  CN_DC_NODE                     = "dcNode";
   String  CN_DM_NODE                     = "dmNode";
   String  CN_BACKUP_END_MS               = "backupEndInMS";
   String  CN_START_TIME_MS               = "startTimeInMS";  
   String  CN_LAST_BACKUP                 = "lastBkup";
   
   String  CN_ORIGINAL_VMINSTANCEUUID     = "originalVminstanceUuid";
   String  CN_DISK_KEY                    = "diskkey";
   String  CN_TARGET_VMINSTANCEUUID       = "targetVminstanceUuid";
   
   /**
    * CN_OUTPUT_DATASTORE is the camel-case dataStore, unlike the all-lower datastore of
    * CN_DATASTORE_LC and DATASTORE, so the two are different keys.
    */
   String  CN_OUTPUT_DATASTORE            = "dataStore";
   String  CN_ITEMS                       = "items";
   String  CN_OUTPUT_DISKNAMES            = "diskNames";
   String  CN_OUTPUT_TARTGET_VMNAME       = "targetVmName";
   String  CN_IS_EXIST                    = "isExisting";
   String  CN_IS_RUNNING                  = "isRunning";
   String  CN_VM_IS_EXIST                 = "isVmExisting";     // whether the input vm is existing or not
   String  CN_VM_NAME_IS_EXIST            = "isVmNameExisting";   // whether the vm name has been used or not
   
   String  CN_VM_OSNAME                   = "vmosname";
   String  CN_ESX_HOSTNAME                = "esxhostname";
   /**
    * CN_VM_NAME2 is the lower-case vmname, a different key from CN_VM_NAME's vmName because string
    * keys are case-sensitive.
    */
   String  CN_VM_NAME2                    = "vmname";
   String  CN_VM_DATASTORE_URL            = "datastoreurl";
   String  CN_INSTANCE_UUID               = "vminstanceuuid";                  
   String  CN_UUID                        = "uuid";
   
   /**
    * Same jsonDetail text as JSON_DATA_KEY.
    */
   String  CN_JSON_DETAIL                 = "jsonDetail";
   String  CN_CHILDREN                    = "children";   
   String  CN_REFERENCE                   = "_reference";
   String  ORPHAN                         = "orphan";
   String  NO_DC_ORPHAN                   = "noDcOrphan";
   String  NO_DC_ORPHAN_CHILDREN          = "noDcOrphanChildren";
   String  DC_ORPHAN_CHILDREN             = "dcOrphanChildren";
   String  CLUSTER_LIST                   = "clusterlist";   
   
   
   final String CN_BACKUP_TYPE_TSM			= "TSM";
   final String CN_BACKUP_TYPE_VCLOUD		= "VCLOUD";
   final String CN_BACKUP_TYPE_FCM			= "FCM";
   /**
    * Three-character delimiter, identical to DLIM below.
    */
   final String CN_DLIM						= "###";
   /**
    * The two-character JSON text of an empty array.
    */
   final String EMPTY_JSON_ARRAY			= "[]";
   final String CN_SUMMARY_SIGN				= "summary.";
   final String CN_LOG_SIGN					= ".log";
   final String CN_GLOBAL					= "GLOBAL";
   final String CN_ACS_DIR					= "ACS_DIR";
   final String CN_LOGS						= "/logs";
   
   /**
    * Each table is a single {type, property} row pairing a managed object type name with the name
    * property.
    */
   String[][] CN_DCS_BY_NAME      = { {CN_DATACENTER , CN_NAME} };
   String[][] CN_DSS_BY_NAME      = { {CN_DATASTORE , CN_NAME} };
   String[][] CN_HSS_BY_NAME      = { {CN_HOST_SYSTEM , CN_NAME} };
   String[][] CN_VMS_BY_NAME      = { {CN_VIRTUAL_MACHINE , CN_NAME} };

   //-------------------------------------------------------------------
   // property names
   //-------------------------------------------------------------------
   String CACHED_TREES                         = "cachedTrees";
     /**
      * TSM and FCM repeat the values of CN_BACKUP_TYPE_TSM and CN_BACKUP_TYPE_FCM; VCLOUD has no
      * plain-named counterpart.
      */
     String TSM                                  = "TSM";
     String FCM                                  = "FCM";
     String VIRTUAL_MACHINES_BACKED_UP           = "virtualMachinesBackedUp";
     String VIRTUAL_MACHINES                     = "virtualMachines";
     String HOST_NAME                            = "hostName";   
     String VIRTUAL_MACHINES_LAST_BACK_UP        = "virtualMachinesLastBackUp";
     String VIRTUAL_MACHINES_BACK_UP_TYPE        = "virtualMachinesBackUpType";
     String USED_SPACE                           = "usedSpace";
     String STATE                                = "state";
     String DATACENTER_NAME                      = "datacenterName";
     
     String IS_AVAILABLE                         = "isAvailable";
     
     String PARENT_ID                            = "parentId";
     String CHILD                                = "child";
     String PARENT_NAME                          = "parentName";
     String PARENT_TYPE                          = "parentType";
     String CHILD_TYPE                           = "childType";
     String NAME                                 = "name";
     String HOST_SIZE                            = "hostSize";
     String VM_SIZE                              = "vmSize";
     String TEMPLATE_SIZE                        = "templateSize";
     String TOTAL_STORAGE                        = "totalStorage";
     String DATA_STORES                          = "dataStores";
     String ID								     = "id";
     String JSON_DATA_KEY                        = "jsonDetail";
     String HOST                                 = "host";
     String DLIM                                 = "###";
     String DATASTORE                            = "datastore";
     String DATACENTER                           = "datacenter";
     String TYPE                                 = "type";
     String TIVOLI_STORAGE_MANAGER_NODE_NAME     = "tivoliStorageManagerNodeName";
     String TIVOLI_STORAGE_MANAGER_DATAMOVER_NODES_NAME = "tivoliStorageManagerDatamoverNodesName";
     String VALUE                                = "value";
     String LABEL                                = "label";
     String SHOW_TEMPLATES                       = "showTemplates";
     String IS_TEMPLATES                         = "isTemplates";
     String IS_PLACEHOLDER                       = "isPlaceHolder";
     String VMCLI_VERSION                        = "vmcliVersion";
     String VMCLI_BUILD                          = "vmcliBuild";
     String FCM_VERSION                          = "fcmVersion";
     String TSM_VERSION                          = "tsmVersion";
     String DOWNLEVEL_PRODUCT                    = "downLevelProduct";
     String TSM_PRODUCT                          = "TivoliDataProtectionForVmware";
     String BUILD_SIGN                           = "Build";
     /**
      * MAP_VM_DSS_4CLI and MAP_DS_VMS_4CLI are keys distinct from MAP_VM_DSS and MAP_DS_VMS, not
      * aliases of them.
      */
     String MAP_DC_HOSTS                         = "DatacenterHostsMap";
     String MAP_DC_DSS                           = "DatacenterDatastoresMap";
     String MAP_DC_VMS                           = "DatacenterVMsMap";
     String MAP_DS_VMS                           = "DatastoreVMsMap";
     String MAP_HOST_VMS                         = "HostVMsMap";
     String MAP_VM_DSS						     = "VMDatastoresMap";
     String MAP_VM_DSS_4CLI                      = "VMDatastoresMap4CLI";
     String MAP_DS_VMS_4CLI                      = "DatastoreVMsMap4CLI";
     /**
      * DATA_CENTER_ID (dataCenterId), DATACENTER_MOR_ID and DATACENTERID (datacenterid) are three
      * different keys, since case matters.
      */
     String DATA_CENTER_ID                       = "dataCenterId";
     String HOST_MOR_ID                          = "hostMorId";
     
     String DATACENTER_MOR_ID                    = "datacenterMorId";
     String NO_BACKUP                            = "noBackup";   
     String DATACENTERID                         = "datacenterid";
     String HOSTID                               = "hostid";
     
     /**
      * An int constant despite its lower-case name; like every field here it is static and final.
      */
     int maxThread = 8;

     /**
      * Double factors of 1024: MB is 1048576.0, GB 1073741824.0 and TB 1099511627776.0. Because
      * they are doubles, dividing a byte count gives a fraction, so 1610612736 / GB is 1.5 rather
      * than a truncated 1.
      */
     double KB = 1024.0;
     double MB = KB * KB;
     double GB = MB * KB;
     double TB = GB * KB;

     /**
      * Backup timing keys; the replication keys below follow the same start, end, duration and
      * currency pattern.
      */
     String  CN_BACKUP_START                  = "backupStart";
     String  CN_BACKUP_END                    = "backupEnd";
     String  CN_BACKUP_DURATION               = "backupDuration";      
     String  CN_BACKUP_CURRENCY               = "backupCurrency";
     
     String  CN_REPLICATION_START              = "replicationStart";
     String  CN_REPLICATION_END                = "replicationEnd";
     String  CN_REPLICATION_DURATION           = "replicationDuration";      
     String  CN_REPLICATION_CURRENCY           = "replicationCurrency";
     
     String  CN_BACKUPTYPE                    = "backupType";
     String  CN_TSM_COPY                      = "tsmCopy";
     /**
      * The nested CN_STATUS_TYPES enum below is implicitly public and static, and its lower-case
      * constants give name() and toString() strings such as success directly.
      */
     String  CN_STATUS                        = "status";
     
     // Possible values for status
     enum CN_STATUS_TYPES { success, running, warning, error, missing, deleted, aged };

     String  CN_LOCATION                      = "location";
     String  CN_FSNAME                        = "fsName";
     String  CN_FSTYPE                        = "fsType";
     
     String  CN_APP_INSTANCE                  = "appInstance";
     String  CN_APPLICATION                   = "application";
     /**
      * CN_APP_VERSION is the bare key version, not prefixed like VMCLI_VERSION, FCM_VERSION or
      * TSM_VERSION.
      */
     String  CN_APP_VERSION                   = "version";
     
     String  CN_BACKUP_AGENT                  = "backupAgent";
     String  CN_NODENAME                      = "nodeName";
     String  CN_DBNAME                        = "dbName";

     /**
      * CN_SUCCESSFUL (successful) differs from the success constant of CN_STATUS_TYPES.
      */
     String  CN_SCHEDULE                      = "schedule";
     String  CN_TSMGUID                       = "tsmGuid";
     String  CN_LASTSCAN                      = "lastScan";
     String  CN_API_LEVEL                     = "apiLevel";
     String  CN_GUEST_OS                      = "guestOS";
     String  CN_SUCCESSFUL                    = "successful";

    
}
