/*
 * Turns each backup, restore, mount, inquiry and configuration request into a command run by a new
 * helper object, and returns that helper's typed result. Every operation method follows the same
 * path: build a helper from the adapter's working directory, simulator path, simulation flag and
 * temp-file flag, call generateCmd with the object list and parameter map, call runCmd with a
 * status map or null and the interrupt delay, then cast the result. backup, restore,
 * instantrestore, inquire, inquire_detail, inquire_config and inquire_preparation all pass one
 * status map kept for the adapter's lifetime, and the rest pass null. The setters must be called
 * before an operation for that operation to see them, and any Exception raised on the way is
 * rethrown wrapped in AdapterException.
 */
package com.syrerio.tsm.vmware.vmcli;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.helper.AttachHelper;
import com.syrerio.tsm.vmware.vmcli.helper.BackupHelper;
import com.syrerio.tsm.vmware.vmcli.helper.CancelTaskHelper;
import com.syrerio.tsm.vmware.vmcli.helper.DeleteHelper;
import com.syrerio.tsm.vmware.vmcli.helper.DetachHelper;
import com.syrerio.tsm.vmware.vmcli.helper.GetGuestPasswordInfoHelper;
import com.syrerio.tsm.vmware.vmcli.helper.InquireConfigHelper;
import com.syrerio.tsm.vmware.vmcli.helper.InquireHelper;
import com.syrerio.tsm.vmware.vmcli.helper.InquirePrepartitionHelper;
import com.syrerio.tsm.vmware.vmcli.helper.InquirevAppsHelper;
import com.syrerio.tsm.vmware.vmcli.helper.InquirevAppsRstPointsHelper;
import com.syrerio.tsm.vmware.vmcli.helper.InstantRestoreHelper;
import com.syrerio.tsm.vmware.vmcli.helper.QueryDMVerifyHelper;
import com.syrerio.tsm.vmware.vmcli.helper.RestoreHelper;
import com.syrerio.tsm.vmware.vmcli.helper.SetDomainHelper;
import com.syrerio.tsm.vmware.vmcli.helper.SetMappingHelper;
import com.syrerio.tsm.vmware.vmcli.helper.SetOptionHelper;
import com.syrerio.tsm.vmware.vmcli.helper.SetPasswordHelper;
import com.syrerio.tsm.vmware.vmcli.helper.UsedCapacityHelper;
import com.syrerio.tsm.vmware.vmcli.helper.VersionHelper;
import com.syrerio.tsm.vmware.vmcli.objects.BackupObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.DeleteObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.DomainObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.InstantRestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.MountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PasswordObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PrepartitionObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.SetMappingObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.UnmountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.CancelTaskReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.DeleteReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquirePrepartitionReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.MountReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.UsedCapacityReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.VAppsReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.VersionReturnInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * Holds four settings that are copied into every helper when it is built, plus the shared status
 * map. The settings are plain fields read at helper construction, so changing them affects only
 * operations started afterwards. AdapterException is thrown from methods that have no throws
 * clause, so by Java's rules it is unchecked, and callers are not forced to catch it.
 */
public class VMcliAdapter implements iVMcliAdapter {

    // System Characteristics
       private String iWorkingDir = null;
        
    // System State
       private Map<String, Vector<String>> iStatusMap = new HashMap<String, Vector<String>>();
        
    // Simulator Configuration Options
       private boolean iSimulationUsed = false;
        /**
         * Null until useSimulation is called, and set back to null by doNotUseSimulation. It is
         * passed to every helper whether simulation is on or off.
         */
        private String iSimulatorPath = null;
        
        // Result Artifact Management Options
        private boolean iDeleteTempFiles = false;
        
     /**
      * Chooses the working directory once. No other method assigns it, so every helper this
      * adapter builds gets the same value.
      */
     public VMcliAdapter(String vmcliWorkDir)
     {
            Trace.trEntry(Trace.VMCLI, this, "constructor");
      
      // A directory supplied by the caller always wins, even an empty string. Only null falls
      // through to the platform default.
      if (vmcliWorkDir != null) 
      {
               
                iWorkingDir = vmcliWorkDir;

      } else if (System.getProperty("os.name").toLowerCase().indexOf("windows") < 0) 
      {
                // Non-Windows systems default to the current directory
                iWorkingDir = "./";
      } 
      else
      {
                // Windows gets an empty string. The check lowercases os.name first: "Windows 10"
                // becomes "windows 10", indexOf finds "windows" at 0, which is not below 0, so
                // control lands here. "Linux" gives -1 and takes "./" instead.
                iWorkingDir = "";
      }
      Trace.trExit(Trace.VMCLI, this, "constructor");
    }
     
     
     
     
     /**
      * Turns on temp-file deletion for every helper built after this call. No method here turns it
      * off again, so the setting lasts for the rest of the adapter's life.
      */
     public void deleteTempFilesAfterCompletion() {
            Trace.trEntry(Trace.VMCLI, this, "deleteTempFilesAfterCompletion");
            iDeleteTempFiles = true;
            Trace.trExit(Trace.VMCLI, this,  "deleteTempFilesAfterCompletion");
        }
        
     
     
     
     
     /**
      * Turns on simulation and records the simulator location, and both values go to each later
      * helper. A null location is stored as given while simulation stays on.
      */
     public void useSimulation(String simulatorLocation) {
            Trace.trEntry(Trace.VMCLI, this, "useSimulation");
            iSimulationUsed = true;
            iSimulatorPath = simulatorLocation;
            Trace.trExit(Trace.VMCLI, this,  "useSimulation");
        }
        
     
     
     
     
     /**
      * Clearing the path together with the flag leaves later helpers with false and null, the same
      * values a newly built adapter passes.
      */
     public void doNotUseSimulation() {
            Trace.trEntry(Trace.VMCLI, this, "doNotUseSimulation");
            iSimulationUsed = false;
            iSimulatorPath = null;     
            
            Trace.trExit(Trace.VMCLI, this,  "doNotUseSimulation");
    }
     
     
     
     
     
     /**
      * Backs up the listed objects. The helper receives both the object list and the parameter map
      * in generateCmd, and its runCmd gets the same shared status map instance that the restore
      * and inquire calls receive.
      */
     @Override
     public SynchReturnInfo backup(HashMap<String, String> backupParams,
                                  ArrayList<BackupObjectEntry> backupObjects, long interruptDelay) {
            try {
                String method = "backup";
                Trace.trEntry(Trace.VMCLI, this, method);
                // Writes to standard output on every call, in addition to the trace.
                System.out.println("backup method called");
                
                // A new helper is built for each call, and the four settings are read at this
                // point. A setter called while this backup is running does not change the values
                // this helper already holds.
                BackupHelper bckpHelper = new BackupHelper(iWorkingDir, iSimulatorPath, iSimulationUsed, iDeleteTempFiles);
                bckpHelper.generateCmd(backupObjects, backupParams);
                
                SynchReturnInfo returnValues = null;
                // The result of runCmd is cast to SynchReturnInfo. If the helper returned some
                // other type, the ClassCastException is caught below and wrapped like any other
                // failure.
                returnValues = (SynchReturnInfo) bckpHelper.runCmd(iStatusMap, interruptDelay);

                Trace.trExit(Trace.VMCLI, this, method);
                return returnValues;

            } catch (Exception e) {
                // The exit trace above is skipped on this path, so a failed call leaves an entry
                // trace with no matching exit.
                throw new AdapterException(e);
            }
        }
     
     
     
     
  
     /**
      * Mounts the listed objects. Unlike backup, it passes null to runCmd instead of the shared
      * status map.
      */
     @Override
     public MountReturnInfo mount(HashMap<String, String> map,
                           ArrayList<MountObjectEntry> list, long interruptDelay) {
            try {
                String method = "mount";
                Trace.trEntry(Trace.VMCLI, this, method);
                
                MountReturnInfo returnValues = null;
                AttachHelper attachHelper = new AttachHelper(iWorkingDir, iSimulatorPath,iSimulationUsed, iDeleteTempFiles);
                attachHelper.generateCmd(list, map);
                // The cast to MountReturnInfo fixes the return type. A helper result of any other
                // type ends in AdapterException.
                returnValues = (MountReturnInfo) attachHelper.runCmd(null, interruptDelay);
                
                Trace.trExit(Trace.VMCLI, this, method);
                return returnValues;

            } catch (Exception e) {
                throw new AdapterException(e);
            }
        }
        
     
     
     
     
     
     /**
      * Unmounts the listed objects. The force choice reaches the helper as a map entry, not as a
      * separate argument.
      */
     @Override
     public SynchReturnInfo unmount(HashMap<String, String> map,
                             ArrayList<UnmountObjectEntry> list, boolean forceUnmount, long interruptDelay) {
            try {
                String method = "unmount";
                Trace.trEntry(Trace.VMCLI, this, method);
                
                SynchReturnInfo returnValues = null;
                // Writes into the caller's own map, so the map has changed when the call returns.
                // A null map throws NullPointerException, which comes back wrapped in
                // AdapterException. For forceUnmount true the entry is "force" -> "true", and any
                // earlier "force" entry is overwritten.
                map.put("force", Boolean.toString(forceUnmount));
                DetachHelper detachHelper = new DetachHelper(iWorkingDir, iSimulatorPath,iSimulationUsed, iDeleteTempFiles);
                detachHelper.generateCmd(list, map);
                // Passes null instead of the shared status map, as mount does.
                returnValues = (SynchReturnInfo) detachHelper.runCmd(null, interruptDelay);
                
                Trace.trExit(Trace.VMCLI, this, method);
                return returnValues;
                
            } catch (Exception e) {
                throw new AdapterException(e);
            }
        }
     
     
     
        
        
        
    /**
     * Restores the listed objects in the same generate-then-run order as backup, and passes the
     * shared status map to runCmd.
     */
    @Override
    public SynchReturnInfo restore(HashMap<String, String> restoreParams,
                                   ArrayList<RestoreObjectEntry> restoreObjects, long interruptDelay) {
            try {
                String method = "restore";
                Trace.trEntry(Trace.VMCLI, this, method);
                
                SynchReturnInfo returnValues = null;
                RestoreHelper restoreHelper = new RestoreHelper(iWorkingDir, iSimulatorPath,iSimulationUsed, iDeleteTempFiles);
                restoreHelper.generateCmd(restoreObjects, restoreParams);
                // The shared map is the same instance that backup and the inquire calls pass on
                // this adapter.
                returnValues = (SynchReturnInfo) restoreHelper.runCmd(iStatusMap, interruptDelay);
                
                Trace.trExit(Trace.VMCLI, this, method);
                return returnValues;

            } catch (Exception e) {
                throw new AdapterException(e);
            }
        }
     
     
     
     
     /**
      * Same flow as restore, with InstantRestoreHelper building the command and the shared status
      * map passed to runCmd.
      */
     @Override
     public SynchReturnInfo instantrestore(HashMap<String, String> restoreParams,
                                   ArrayList<InstantRestoreObjectEntry> restoreObjects, long interruptDelay) {
            try {
                String method = "instantrestore";
                Trace.trEntry(Trace.VMCLI, this, method);
                
                SynchReturnInfo returnValues = null;
                InstantRestoreHelper instantrestoreHelper = new InstantRestoreHelper(iWorkingDir, iSimulatorPath,iSimulationUsed, iDeleteTempFiles);
                instantrestoreHelper.generateCmd(restoreObjects, restoreParams);
                returnValues = (SynchReturnInfo) instantrestoreHelper.runCmd(iStatusMap, interruptDelay);
                
                Trace.trExit(Trace.VMCLI, this, method);
                return returnValues;

            } catch (Exception e) {
                throw new AdapterException(e);
            }
        }
     
     
    
    
    
    /**
     * Deletes the listed objects and returns the helper's result as a DeleteReturnInfo. The throws
     * clause only documents the exception; because it is unchecked, the other methods throw it as
     * well.
     */
    @Override
    public DeleteReturnInfo delete(HashMap<String, String> deleteParams,
                                   ArrayList<DeleteObjectEntry> deleteObjects, long interruptDelay)
                                   throws AdapterException {
            try {
                String method = "delete";
                Trace.trEntry(Trace.VMCLI, this, method);
                System.out.println("delete method called");
                
                DeleteReturnInfo resultObj = null;
                
                DeleteHelper deleteHelper = new DeleteHelper(iWorkingDir, iSimulatorPath, iSimulationUsed, iDeleteTempFiles);
                deleteHelper.generateCmd(deleteObjects, deleteParams);
                // Passes null for the status map, so delete results do not go through the map
                // shared by backup and restore.
                resultObj = (DeleteReturnInfo) deleteHelper.runCmd(null, interruptDelay);
                
                Trace.trExit(Trace.VMCLI, this, method);
                return resultObj;

            } catch (Exception e) {
                throw new AdapterException(e);
            }
        }
    
    

    
    
    /**
     * Sets a single password. The one entry is wrapped in a one-element list so it follows the
     * same SetPasswordHelper path as set_guest_password. The server, port and node name are passed
     * as map entries.
     */
    public SynchReturnInfo set_password(PasswordObjectEntry password, String tsmServer, String tsmPort, String apiNodeName,
                                     long interruptDelay)
            {
            
            try {
                String method = "set_password";
                Trace.trEntry(Trace.VMCLI, this, method);
                System.out.println("set_password method called");
                
                SynchReturnInfo returnValues = null;
                ArrayList<PasswordObjectEntry> objects = new ArrayList<PasswordObjectEntry>();
                objects.add(password);
                HashMap<String, String> params = new HashMap<String, String>();
                // These three keys name the values that the helper's generateCmd receives. A null
                // argument is stored as a null value, which HashMap allows.
                params.put("tsmServer", tsmServer);
                params.put("tsmPort", tsmPort);
                params.put("apiNodeName", apiNodeName);
                
                SetPasswordHelper setPasswordHelper = new SetPasswordHelper(iWorkingDir,iSimulatorPath,iSimulationUsed,iDeleteTempFiles);
                setPasswordHelper.generateCmd(objects, params);
                
                returnValues = (SynchReturnInfo) setPasswordHelper.runCmd(null, interruptDelay);
                Trace.trExit(Trace.VMCLI, this, method);
                return returnValues;

               
            } catch (Exception e) {
               throw new AdapterException(e);
          
            }
        }
    
    
    
    
    
    /**
     * Packs four names into one SetMappingObjectEntry. The parameter map passed to generateCmd
     * stays empty, so every input reaches the helper through that entry.
     */
    public SynchReturnInfo set_mapping(String pvdcNode, String org, String ovdc, String ovdcNode,
                                     long interruptDelay)
            {
            
            try {
                String method = "set_mapping";
                Trace.trEntry(Trace.VMCLI, this, method+", pvdcNode="+pvdcNode+", org="+org+", ovdc="+ovdc+", ovdcNode="+ovdcNode);
                
                SynchReturnInfo returnValues = null;
                HashMap<String, String> params = new HashMap<String, String>();
                ArrayList<SetMappingObjectEntry> entryList = new ArrayList<SetMappingObjectEntry>();
                // A one-element list, because generateCmd takes a list of entries.
                entryList.add(new SetMappingObjectEntry(pvdcNode, org, ovdc, ovdcNode));
                
                
                SetMappingHelper setMappingHelper = new SetMappingHelper(iWorkingDir,iSimulatorPath,iSimulationUsed,iDeleteTempFiles);
                setMappingHelper.generateCmd(entryList, params);
                
                returnValues = (SynchReturnInfo) setMappingHelper.runCmd(null, interruptDelay);
                Trace.trExit(Trace.VMCLI, this, method);
                return returnValues;
                
               
            } catch (Exception e) {
                
                // Unlike most methods here, this one prints the stack trace to standard error
                // before wrapping the exception.
                e.printStackTrace();
                throw new AdapterException(e);
          
            }
        }
    
    
    
    
    /**
     * Two-name form of set_mapping. It uses the same helper and the same empty parameter map, but
     * builds the entry from only pvdcNode and pvdc.
     */
    public SynchReturnInfo set_mapping(String pvdcNode, String pvdc,
            long interruptDelay)
    {
        try {
                String method = "set_mapping";
                Trace.trEntry(Trace.VMCLI, this, method+", pvdcNode="+pvdcNode+", pvdc="+pvdc);
         
                
                    SynchReturnInfo returnValues = null;
                    HashMap<String, String> params = new HashMap<String, String>();
                    ArrayList<SetMappingObjectEntry> entryList = new ArrayList<SetMappingObjectEntry>();
                    // Uses the two-argument SetMappingObjectEntry constructor, so the org and ovdc
                    // fields are left to whatever that constructor sets.
                    entryList.add(new SetMappingObjectEntry(pvdcNode, pvdc));
         
                             SetMappingHelper setMappingHelper = new SetMappingHelper(iWorkingDir,iSimulatorPath,iSimulationUsed,iDeleteTempFiles);
                setMappingHelper.generateCmd(entryList, params);
         
                             returnValues = (SynchReturnInfo) setMappingHelper.runCmd(null, interruptDelay);
                Trace.trExit(Trace.VMCLI, this, method);
                return returnValues;
                         
                }catch (Exception e) {
                                 e.printStackTrace();
                            throw new AdapterException(e);
                }
     }
    
        
        
    /**
     * Sets one option by passing it and its value as map entries. The value comes first in the
     * argument order and the option second. No object list is given, so generateCmd receives null.
     */
    public SynchReturnInfo set_option(String value, String option, long interruptDelay) {
            
            try {
                String method = "set_option";
                Trace.trEntry(Trace.VMCLI, this, method);
                System.out.println("set_option method called");
                
                SynchReturnInfo returnValues = null;
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("option", option);
                params.put("value", value);
                
                SetOptionHelper setOptionHelper = new SetOptionHelper(iWorkingDir,iSimulatorPath,iSimulationUsed,iDeleteTempFiles);
                // The map carries the keys "option" and "value". For example, set_option("yes",
                // "X", d) yields "option" -> "X" and "value" -> "yes".
                setOptionHelper.generateCmd(null, params);
                
                returnValues = (SynchReturnInfo) setOptionHelper.runCmd(null, interruptDelay);
                Trace.trExit(Trace.VMCLI, this, method);
                return returnValues;
               
            } catch (Exception e) {
               throw new AdapterException(e);
            }
        }
    

    
    
    /**
     * Overload that takes one whole command string instead of an option/value pair. Both overloads
     * use the trace name set_option.
     */
    public SynchReturnInfo set_option(String cmdString, long interruptDelay) {
        
        try {
            String method = "set_option";
            Trace.trEntry(Trace.VMCLI, this, method);
            System.out.println("set_option method called");
            
            SynchReturnInfo returnValues = null;
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("cmdString", cmdString);
  
            SetOptionHelper setOptionHelper = new SetOptionHelper(iWorkingDir,iSimulatorPath,iSimulationUsed,iDeleteTempFiles);
            // Calls generateCmdS, not generateCmd, so the single cmdString entry goes through a
            // different builder method than the option/value form above.
            setOptionHelper.generateCmdS(null, params);
            
            returnValues = (SynchReturnInfo) setOptionHelper.runCmd(null, interruptDelay);
            Trace.trExit(Trace.VMCLI, this, method);
            return returnValues;
              
        } catch (Exception e) {
           throw new AdapterException(e);
        }
    }
    
    
                        
    /**
     * Sets domains from the given entries. It is the only operation here that passes an object
     * list together with a null parameter map.
     */
    @Override
    public SynchReturnInfo setDomain(ArrayList<DomainObjectEntry> domainObjects, long interruptDelay)
                                    throws AdapterException {
            try {
                String method = "setDomain";
                Trace.trEntry(Trace.VMCLI, this, method);
                System.out.println("setDomain method called");
                
                SynchReturnInfo returnValues = null;
                
                SetDomainHelper setDomainHelper = new SetDomainHelper(iWorkingDir,iSimulatorPath,iSimulationUsed,iDeleteTempFiles);
                setDomainHelper.generateCmd(domainObjects, null);
                
                returnValues = (SynchReturnInfo) setDomainHelper.runCmd(null, interruptDelay);
                Trace.trExit(Trace.VMCLI, this, method);
                return returnValues;

               
            } catch (Exception e) {
               throw new AdapterException(e);
           
            }
        }
    
     
                





        
    /**
     * Queries used capacity. It takes no inputs, so both arguments to generateCmd are null.
     */
    @Override
    public UsedCapacityReturnInfo used_capacity(long interruptDelay) {
            try {
                String method = "used_capacity";
                Trace.trEntry(Trace.VMCLI, this, method);
                System.out.println("used_capacity method called");
                
                UsedCapacityReturnInfo returnValues = null;
                UsedCapacityHelper usedCapHelper = new UsedCapacityHelper(iWorkingDir,iSimulatorPath,iSimulationUsed,iDeleteTempFiles);
                // The map argument is null here, so the helper gets no parameter entries from this
                // method.
                usedCapHelper.generateCmd(null, null);
                
                returnValues = (UsedCapacityReturnInfo) usedCapHelper.runCmd(null, interruptDelay);
                Trace.trExit(Trace.VMCLI, this, method);
                return returnValues;
                
            } catch (Exception e) {
               throw new AdapterException(e);
            }
        }
    
    
    
    
    

        
    /**
     * Inquires with the caller's map plus three flags. The details flag goes to the helper's
     * constructor, while expireCache and active travel as map entries.
     */
    @Override
    public InquireReturnInfo inquire(HashMap<String, String> map,
                              boolean details, boolean expireCache, boolean active, long interruptDelay) {
            try {
                String method = null;
                InquireReturnInfo resultObj = null;
                // Both puts change the caller's map and overwrite any earlier values for these
                // keys. A null map throws here and comes back wrapped in AdapterException. With
                // expireCache false and active true, the map gains "expireCache" -> "false" and
                // "active" -> "true".
                map.put("expireCache", Boolean.toString(expireCache));
                map.put("active", Boolean.toString(active));
                // The details flag is the extra constructor argument that separates InquireHelper
                // from the other helpers built in this class.
                InquireHelper inquireHelper = new InquireHelper(iWorkingDir,iSimulatorPath,iSimulationUsed, details, iDeleteTempFiles);
                inquireHelper.generateCmd(null, map);
                // Shares the status map with backup and restore.
                resultObj = (InquireReturnInfo) inquireHelper.runCmd(iStatusMap, interruptDelay);
                Trace.trExit(Trace.VMCLI, this, method);
                return resultObj;
                
            } catch (Exception e) {
               throw new AdapterException(e);
            }
        }
   
   
    
    
    /**
     * Detail inquiry for specific objects. The helper is always built with details set to true,
     * and the object list goes to generateCmd, where inquire passes null. This method adds no keys
     * to the caller's map itself.
     */
    @Override
    public InquireReturnInfo inquire_detail(HashMap<String, String> map, ArrayList<? extends ObjectEntry> objects, long interruptDelay) {
            try {
                String method = null;
                InquireReturnInfo resultObj = null;
                // The literal true here matches inquire called with details true, but no
                // expireCache or active entries are added.
                InquireHelper inquireHelper = new InquireHelper(iWorkingDir,iSimulatorPath,iSimulationUsed,true, iDeleteTempFiles);
                inquireHelper.generateCmd(objects, map);
                resultObj = (InquireReturnInfo) inquireHelper.runCmd(iStatusMap, interruptDelay);
                Trace.trExit(Trace.VMCLI, this, method);
                return resultObj;
                
            } catch (Exception e) {
               throw new AdapterException(e);
            }
        }
    
    
    
   
    
   /**
    * Inquires configuration. The caller's map is passed to generateCmd as it is, and the shared
    * status map goes to runCmd.
    */
   @Override
   public InquireReturnInfo inquire_config(HashMap<String, String> map, long interruptDelay) {
            try {
                String method = "inquire_config";
                Trace.trEntry(Trace.VMCLI, this, method);
                InquireReturnInfo resultObj = null;
                InquireConfigHelper inquireConfigHelper = new InquireConfigHelper(iWorkingDir,iSimulatorPath,iSimulationUsed, iDeleteTempFiles);
                inquireConfigHelper.generateCmd(null, map);
                resultObj = (InquireReturnInfo) inquireConfigHelper.runCmd(iStatusMap, interruptDelay);
                Trace.trExit(Trace.VMCLI, this, method);
                return resultObj;

            } catch (Exception e) {
               throw new AdapterException(e);
            }
        }
      
   
   
      
        
   /**
    * Inquires prepartition data for the given objects, passing both the list and the map to the
    * helper. The trace label is inquire_prepartition, so trace searches should use that spelling.
    */
   @Override
   public InquirePrepartitionReturnInfo inquire_preparation(HashMap<String, String> map, ArrayList<PrepartitionObjectEntry> prepObjects,
                                                                          long interruptDelay) {
            try {
                String method = "inquire_prepartition";
                Trace.trEntry(Trace.VMCLI, this, method);
                InquirePrepartitionReturnInfo returnValues = null;
                
                InquirePrepartitionHelper inquirePrepartitionHelper = new InquirePrepartitionHelper(iWorkingDir,iSimulatorPath,iSimulationUsed,iDeleteTempFiles);
                inquirePrepartitionHelper.generateCmd(prepObjects, map);
                // Passes the shared status map, like the other inquire methods that use it.
                returnValues = (InquirePrepartitionReturnInfo) inquirePrepartitionHelper.runCmd(iStatusMap, interruptDelay);
                Trace.trExit(Trace.VMCLI, this, method);
                return returnValues;

            } catch (Exception e) {
                throw new AdapterException(e);
            }
        }
        
  
   
   
        
    /**
     * Reads the version with no objects, no parameters and no status map.
     */
    @Override
    public VersionReturnInfo show_version(long interruptDelay) {
            try {
                String method = "show_version";
                Trace.trEntry(Trace.VMCLI, this, method);
                
                VersionReturnInfo returnValues = null;
                VersionHelper versionHelper = new VersionHelper(iWorkingDir,iSimulatorPath,iSimulationUsed,iDeleteTempFiles);
                versionHelper.generateCmd(null, null);

                // Any result type other than VersionReturnInfo ends in AdapterException.
                returnValues = (VersionReturnInfo) versionHelper.runCmd(null, interruptDelay);
                Trace.trExit(Trace.VMCLI, this, method);
                return returnValues;
                
            } catch (Exception e) {
               throw new AdapterException(e);
            }
        }
    
    

    /**
     * Builds a three-entry map from dcNode, dmNode and nodeType and returns the helper's result as
     * an InquireReturnInfo. In the argument order, interruptDelay comes third and nodeType last.
     */
    public InquireReturnInfo queryDMVerify(String dcNode, String dmNode, long interruptDelay, String nodeType) {
        
        try {
            String method = "queryDMVerify";
            Trace.trEntry(Trace.VMCLI, this, method);
            System.out.println("queryDMVerify method called");
            
            InquireReturnInfo returnValues = null;
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("dcNode", dcNode);
            params.put("dmNode", dmNode);
            // No object list is built, so generateCmd receives null objects and this three-key
            // map.
            params.put("nodeType", nodeType);
            

           
            QueryDMVerifyHelper queryDMVerifyHelper = new QueryDMVerifyHelper(iWorkingDir, iSimulatorPath,iSimulationUsed, iDeleteTempFiles);
            queryDMVerifyHelper.generateCmd(null, params);
            
            // Passes null for the status map, unlike the inquire methods that share it.
            returnValues = (InquireReturnInfo) queryDMVerifyHelper.runCmd(null, interruptDelay);
            Trace.trExit(Trace.VMCLI, this, method);
            return returnValues;
            
        } catch (Exception e) {
           throw new AdapterException(e);
        }
        
        
        
    }
    
    /**
     * Sets several passwords in one command from a list the caller builds. Otherwise it matches
     * set_password, including the trace label set_password and the same three map keys.
     */
    public SynchReturnInfo set_guest_password(ArrayList<PasswordObjectEntry> passwordObjects, String tsmServer, String tsmPort, String apiNodeName,
            long interruptDelay)
{

try {
        String method = "set_password";
        Trace.trEntry(Trace.VMCLI, this, method);
        System.out.println("set_password method called");

        SynchReturnInfo returnValues = null;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("tsmServer", tsmServer);
        params.put("tsmPort", tsmPort);
        params.put("apiNodeName", apiNodeName);

        SetPasswordHelper setPasswordHelper = new SetPasswordHelper(iWorkingDir,iSimulatorPath,iSimulationUsed,iDeleteTempFiles);
        // The caller's list is handed to the helper directly, and this method makes no copy of it.
        setPasswordHelper.generateCmd(passwordObjects, params);

        returnValues = (SynchReturnInfo) setPasswordHelper.runCmd(null, interruptDelay);
        Trace.trExit(Trace.VMCLI, this, method);
        return returnValues;

} catch (Exception e) {
   throw new AdapterException(e);

}
}



/**
 * Fetches guest password information with no inputs and reads the result as an InquireReturnInfo.
 */
public InquireReturnInfo get_guest_password_info(long interruptDelay) {
    try {
        String method = "get_guest_password_info";
        Trace.trEntry(Trace.VMCLI, this, method);
        
        InquireReturnInfo resultObj = null;
        GetGuestPasswordInfoHelper getGuestPasswordInfoHelper = new GetGuestPasswordInfoHelper(iWorkingDir,iSimulatorPath,iSimulationUsed,iDeleteTempFiles);
        // Both generateCmd arguments are null, as in used_capacity and show_version.
        getGuestPasswordInfoHelper.generateCmd(null, null);

        resultObj = (InquireReturnInfo) getGuestPasswordInfoHelper.runCmd(null, interruptDelay);
        Trace.trExit(Trace.VMCLI, this, method);
        return resultObj;
        
    } catch (Exception e) {
       throw new AdapterException(e);
    }
    
    
    
}


/**
 * Inquires vApps with the caller's map and no object list. No status map is passed.
 */
public VAppsReturnInfo inquirevApps(HashMap<String, String> map,
        long interruptDelay) {
     try {
         String method = "inquirevApps";
         Trace.trEntry(Trace.VMCLI, this, method);
         VAppsReturnInfo returnValues = null;
         
         InquirevAppsHelper vAppsHelper = new InquirevAppsHelper(iWorkingDir,iSimulatorPath,iSimulationUsed,iDeleteTempFiles);
         vAppsHelper.generateCmd(null, map);
         // The result is cast to VAppsReturnInfo, the same type inquirevAppsRstPoints returns.
         returnValues = (VAppsReturnInfo) vAppsHelper.runCmd(null, interruptDelay);
         Trace.trExit(Trace.VMCLI, this, method);
         return returnValues;

     } catch (Exception e) {
         throw new AdapterException(e);
     }
 }


 /**
  * Same as inquirevApps, except that the locale goes to the helper's constructor, so it applies to
  * this one call only.
  */
 public VAppsReturnInfo inquirevAppsRstPoints(HashMap<String, String> map,
         long interruptDelay, Locale locale) {
	  try {
	      String method = "inquirevAppsRstPoints";
	      Trace.trEntry(Trace.VMCLI, this, method);
	      VAppsReturnInfo returnValues = null;
	      
	      // The locale is the fifth constructor argument, added after the four settings that every
	      // other helper here receives.
	      InquirevAppsRstPointsHelper vAppsHelper = new InquirevAppsRstPointsHelper(iWorkingDir,iSimulatorPath,iSimulationUsed,iDeleteTempFiles, locale);
	      vAppsHelper.generateCmd(null, map);
	      returnValues = (VAppsReturnInfo) vAppsHelper.runCmd(null, interruptDelay);
	      Trace.trExit(Trace.VMCLI, this, method);
	      return returnValues;
	
	  } catch (Exception e) {
	      throw new AdapterException(e);
	  }
}


/**
 * Cancels tasks for the given objects and parameters, and returns the helper's result as a
 * CancelTaskReturnInfo.
 */
@Override
public CancelTaskReturnInfo cancelTask (HashMap<String, String> cancelParams, ArrayList<ObjectEntry> objects, long interruptDelay) throws AdapterException {

    try {
        String method = "cancelTask";
        Trace.trEntry(Trace.VMCLI, this, method);
        System.out.println("cancelTask method called");
        
        CancelTaskHelper abortHelper = new CancelTaskHelper(iWorkingDir, iSimulatorPath, iSimulationUsed, iDeleteTempFiles);
        abortHelper.generateCmd(objects, cancelParams);
        // A result of any other type raises ClassCastException, which is wrapped in
        // AdapterException like every other failure in this class.
        CancelTaskReturnInfo resultObj = (CancelTaskReturnInfo) abortHelper.runCmd(null, interruptDelay);
        
        Trace.trExit(Trace.VMCLI, this, method);
        return resultObj;

    } catch (Exception e) {
        throw new AdapterException(e);
    }
}

}
