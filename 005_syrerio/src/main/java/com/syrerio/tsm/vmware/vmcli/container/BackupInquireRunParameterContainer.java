package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.objects.datastore.DS;
import com.syrerio.tsm.vmware.vmcli.objects.vm.Disk;
import com.syrerio.tsm.vmware.vmcli.objects.vm.VM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * Container class with all settings for a <code>backup inquire</code> call
 */
public class BackupInquireRunParameterContainer extends RunParameterContainer {

    private HashMap<String, ArrayList<VM>> vmBackupList =  new HashMap<String, ArrayList<VM>>() ;
    private HashMap<String, ArrayList<DS>> dsBackupList =  new HashMap<String, ArrayList<DS>>() ;
    /**
     * These fields hold the most recent backup record, so later children are attached to whatever
     * VM or DS was created last, whatever parent name they carry.
     */
    private VM currentVM = null;
    private DS currentDS = null;
    private ArrayList<VM> currentVmBackupList = null;
    private ArrayList<DS> currentDsBackupList = null;

    /**
     * Constructor for an inquire container
     * @param line parameters from CLI InputFile
     */
    public BackupInquireRunParameterContainer(String line){
        super(line);
    }

    /* (non-Javadoc)
       * @see com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer#handleParameter(java.util.Vector, int)
      */
    @Override
    public int handleParameter(Vector<String> statusList, int lineCounter) {

        String currLine = statusList.elementAt(lineCounter);
        String currStr = currLine.trim();
        // parse each parent level and map all child attributes under the Parent level in a container.
        if (currStr.startsWith("#PARAM BACKEND=")){
            setBackEndType(currStr);
        }else if(currStr.startsWith("#CHILD ")){
            String childType = null;
            String value = null;

            if(currStr.contains(":")){
                final String strLen = "#CHILD ";
                childType = currStr.substring(strLen.length(), currStr.indexOf(":")).trim();
                value = currStr.substring((currStr.indexOf(":")+1)).trim();
                lineCounter++;
                currLine = ( statusList.elementAt(lineCounter) ).trim();
                currStr = currLine.trim();
                // Unlike the attach container, a #PARENT line without a colon is reported as a
                // protocol error and does not throw.
                if (currStr.startsWith("#PARENT ") && currStr.contains(":")){
                    String parentLen = "#PARENT ";
                    String tmpStr = currStr.substring(parentLen.length(),currStr.indexOf(":")).trim();
                    String parentName = currStr.substring((currStr.indexOf(":")+1)).trim();
                    if(tmpStr.equalsIgnoreCase("vmuuid")){
                        addVMParam(parentName, childType, value);
                    }else if(tmpStr.equalsIgnoreCase("datastoreurl")){
                        addDatastoreParam(parentName, childType, value);
                    }else if(tmpStr.equalsIgnoreCase("diskkey")){
                        // Disk children go to the current VM, so a diskkey parent must come after
                        // that VM's backupid child.
                        addDiskkeyChild(parentName, childType, value);
                    }
                }
                else{
                    System.out.println("Protocol error!!! corresponding Parent line missing!!");
                    Trace.trPrintf(Trace.VMCLI, this,"constructor","Protocol error!!! corresponding Parent line missing!!");
                }
            }

        }

        // Returns the index of the last line consumed so the caller skips the #PARENT line it
        // already read.
        return lineCounter;
    }

    /**
     * Method to set the backup id against a vmuuid, against a VMUUID one instance of VM
     * object is created. every vm can have many backup ids hence an ArrayList is maintained
     * against a vmuuid. if the backup id is determined under vmuuid an VM object is created.
     * every time a backup id is found a VM object is assigned with a backup id,
     * Even if there is any change in childType other than backupid the current instance of
     * VM object is associated with that childType.
     * @param vmuuid - The parent name under which the childType and value are mentioned
     * @param childType - The child attribute under name childType
     * @param value - the value associated with childType
     */
    public void addVMParam(String vmuuid, String childType, String value){
        String method = "addVMParam";
        Trace.trEntry(Trace.VMCLI, this, method);
        try{
            // A backupid child always begins a new VM record, one per backup, which is added to
            // the list for that uuid.
            if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.backupid.toString())){
                // from the vmbackupList  get the arraylist on Vmuuid and then append the current vm object to the list
                // after setting the backupid, if at any point if vm object is needed it will be the last one on the list
                if(currentVM==null || (!vmBackupList.containsKey(vmuuid.trim()))){
                    currentVM = new VM(vmuuid.trim());
                    currentVM.setBackupId(value);
                    currentVmBackupList = new ArrayList<VM>();
                    currentVmBackupList.add(currentVM);
                    vmBackupList.put(vmuuid.trim(),currentVmBackupList);

                } else{
                    // Always true at this point, because the outer condition already required the
                    // key to be present.
                    if(vmBackupList.containsKey(vmuuid.trim())){
                        // from the vmBackupList  get the list for that UUID
                        currentVmBackupList = vmBackupList.get(vmuuid.trim());
                        currentVM = new VM(vmuuid.trim());
                        // Always true, since this branch only runs for a backupid child.
                        if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.backupid.toString())){
                            currentVM.setBackupId(value);
                        }
                        currentVmBackupList.add(currentVM);
                    }
                }
            }
            else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.deviceclass.toString())){
                // Any non-backupid child that comes before the first backupid child finds
                // currentVM null and throws NullPointerException, which the catch below does not
                // handle.
                currentVM.setDeviceClass(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.attachedstate.toString())){
                currentVM.setAttachedState(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.attachedto.toString())){
                currentVM.setAttachedTo(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.backupdate.toString())){
                currentVM.setBackupDate(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.vminstanceuuid.toString())){
                currentVM.setVmInstanceUid(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.vmname.toString())){
                currentVM.setVmName(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.datacentername.toString())){
                currentVM.setSourceDataCenter(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.esxhostname.toString())){
                currentVM.setSourceEsxHost(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.taskid.toString())){
                // A non-numeric taskid throws NumberFormatException, which extends
                // IllegalArgumentException, so the catch below logs it and drops the value.
                currentVM.setTaskId(Long.parseLong(value));
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.taskname.toString())){
                currentVM.setTaskName(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.offloadstate.toString())){
                currentVM.setOffloadState(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.tsmbackupid.toString())){
                currentVM.setTsmBackupId(value);
            }else if ((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.datastoreurl.toString())){
                currentVM.addDataStoreUrl(value);
            }else if ((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.diskkey.toString())){
                Disk currentDisk = currentVM.getDisk(value);
                if(currentDisk==null){
                    currentVM.addDisk(new Disk(value));
                }
            }else if ((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.starttime.toString())){
                currentVM.setStartTime(value);
            }else if ((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.endtime.toString())){
                currentVM.setEndTime(value);
            }else if ((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.status.toString())){
                currentVM.setStatus(value);
            }else if ((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.istemplate.toString())){
                currentVM.setIsTemplate(value);
            }else{
                currentVM.putValue(childType,value);
            }

        } catch(IllegalArgumentException e){
            System.out.println("Invalid childType specified: " + childType + ", method: "+ method);
            Trace.trFFDC(Trace.VMCLI, this, method, "Invalid childType specified ");
            e.printStackTrace();
        }

        Trace.trExit(Trace.VMCLI, this, method);
    }

    /**
     * Method to set the backup id against every datastoreurl, against every datastoreurl one instance of DS
     * object is created. every datastore can have many backup ids hence an ArrayList is maintained
     * against a datastoreurl. every time a backup id is found a DS object is assigned with a backup id,
     * Even if there is any change in childType other than backupid the current instance of
     * DS object is associated with that childType.
     * @param dsurl - The parent name under which the childType and value are mentioned
     * @param childType - The child attribute under name childType
     * @param value - the value associated with childType
     */
    public void addDatastoreParam(String dsurl, String childType, String value){
        String method = "addDatastoreParam";
        Trace.trEntry(Trace.VMCLI, this, method);
        try{
            if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.backupid.toString())){
                // from the dsBackupList get the arraylist on the datastoreurl and then append the current DS object to the list
                // after setting the backupid, if at any point if DS object is needed it will be the last one on the list
                if(currentDS==null || (!dsBackupList.containsKey(dsurl.trim()))){
                    currentDS = new DS(dsurl.trim());
                    // Only the backupid test can succeed here because the outer condition already
                    // demands backupid; the backupdate branch never runs.
                    if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.backupid.toString())){
                        currentDS.setBackupId(value);
                    }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.backupdate.toString())){
                        currentDS.setBackupDate(value);
                    }
                    currentDsBackupList = new ArrayList<DS>();
                    currentDsBackupList.add(currentDS);
                    dsBackupList.put(dsurl.trim(),currentDsBackupList);

                } else{
                    if(dsBackupList.containsKey(dsurl.trim())){
                        // from the dsBackupList get the list for that datastoreurl
                        currentDsBackupList = dsBackupList.get(dsurl.trim());
                        currentDS = new DS(dsurl.trim());
                        if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.backupid.toString())){
                            currentDS.setBackupId(value);
                        }
                        currentDsBackupList.add(currentDS);
                    }
                }
            }
            else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.deviceclass.toString())){
                // Non-backupid children before the first datastore backupid child find currentDS
                // null and throw NullPointerException.
                currentDS.setDeviceClass(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.attachedstate.toString())){
                currentDS.setAttachedState(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.attachedto.toString())){
                currentDS.setAttachedTo(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.backupdate.toString())){
                currentDS.setBackupDate(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.taskid.toString())){
                currentDS.setTaskId(Long.parseLong(value));
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.taskname.toString())){
                currentDS.setTaskName(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.offloadstate.toString())){
                currentDS.setOffloadState(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.tsmbackupid.toString())){
                currentDS.setTsmBackupId(value);
            }else if ((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.diskkey.toString())){
                Disk currentDisk = new Disk(value);
                currentDS.addDisk(currentDisk);
            }else if ((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.starttime.toString())){
                currentDS.setStartTime(value);
            }else if ((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.endtime.toString())){
                currentDS.setEndTime(value);
            }else if ((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.status.toString())){
                currentDS.setStatus(value);
            }else if ((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.istemplate.toString())){
                // An istemplate child is stored through setDestructable on a datastore record.
                currentDS.setDestructable(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.datastorename.toString())){
                // Unrecognised datastore child types are ignored, unlike the VM path, which keeps
                // them as generic values.
                currentDS.setDatastoreName(value);
            }

        } catch(IllegalArgumentException e){
            System.out.println("Invalid childType specified: " + childType + ", method: "+ method);
            Trace.trFFDC(Trace.VMCLI, this, method, "Invalid childType specified ");
            e.printStackTrace();
        }

        Trace.trExit(Trace.VMCLI, this, method);
    }

    /**
     * add child attributes to an diskkey object
     * @param diskkey - diskkey value name
     * @param childType - type of an child information for the disk key
     * @param value - value assigned to the childtype entry
     */
    public void addDiskkeyChild(String diskkey, String childType, String value){

        String method = "addDiskkeyChild";
        Trace.trEntry(Trace.VMCLI, this, method);

        // Requires a VM record from an earlier backupid child; otherwise currentVM is null and
        // this throws NullPointerException.
        Disk currentDisk = currentVM.getDisk(diskkey);
        // A disk key not yet on the current VM is created here, so child lines may come before or
        // after the matching diskkey child.
        if(currentDisk==null){
            currentDisk = new Disk(diskkey);
            currentVM.addDisk(currentDisk);
        }
        // Compared without lowercasing first; equalsIgnoreCase alone already makes the match
        // case-insensitive.
        if((childType).equalsIgnoreCase(AdapterConstants.DISKKEY_TYPE.disklabel.toString())){
            currentDisk.setDiskLabel(value);
        }
        else if((childType).equalsIgnoreCase(AdapterConstants.DISKKEY_TYPE.disksize.toString())){
            currentDisk.setDiskSize(value);
        }
        else if((childType).equalsIgnoreCase(AdapterConstants.DISKKEY_TYPE.parentdiskfile.toString())){
            currentDisk.setDiskFile(value);
        } else {

            System.out.println("Invalid childType specified: " + childType + ", method: "+ method);
            Trace.trPrintf(Trace.VMCLI, this, method, "Invalid childType specified");
        }
        Trace.trExit(Trace.VMCLI, this, method);
    }

    /**
     * Returns a HashMap. This method is called by external classes to get the
     * vm backup list. The key of the HashMap is virtual machine unique id.
     * value is an ArrayList of VM objects, one per backup id
     * @return a HashMap with VMUUID as backup list
     */
    public HashMap<String, ArrayList<VM>> getVmBackupList() {
        // Returns the live map; the lists inside keep backup records in the order their backupid
        // lines arrived.
        return vmBackupList;
    }

    /**
     * Returns a HashMap. This method is called by external classes to get the
     * datastoreurl backup list. The key of the HashMap is datastoreurl unique id.
     * value is an ArrayList of DS objects, one per backup id
     * @return a HashMap with DatastoreUrl as backup list
     */
    public HashMap<String,ArrayList<DS>> getDatastoreBackupList() {
        return dsBackupList;
    }
}
