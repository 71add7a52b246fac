package com.syrerio.tsm.vmware.vmcli;

import com.syrerio.tsm.vmware.vmcli.objects.BackupObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.DeleteObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.DomainObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.InstantRestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.MountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.ObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PrepartitionObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.RestoreObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.UnmountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.CancelTaskReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.DeleteReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquirePrepartitionReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.MountReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.UsedCapacityReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.VersionReturnInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * VMCLI interface - defines the VMCLI methods that can be called
 */

public interface iVMcliAdapter {

    /**
     * Starts a backup operation with the given parameters for a list of VMDKs.
     *
     * @param vmcli_parameters contains the parameters of the parameter file for the vmcli call
     * @param backupEntries    contains the list of BackupObjectEntries, which represent
     *                         the single virtual machine disks that are backed up
     * @returns the return information of the call
     */
    public SynchReturnInfo backup(HashMap<String, String> vmcli_parameters,
                                  ArrayList<BackupObjectEntry> backupEntries, long timeout);

    /**
     * Starts a restore operation with the given parameters for a list of VMDKs.
     *
     * @param vmcli_parameters contains the parameters of the parameter file for the vmcli call
     * @param restoreEntries   contains the list of RestoreObjectEntries, which represent
     *                         the single virtual machine disks that are restored
     * @returns the return information of the call
     */
    public SynchReturnInfo restore(HashMap<String, String> vmcli_parameters,
                                   ArrayList<RestoreObjectEntry> restoreEntries, long timeout);

    /**
     * Starts an instant restore operation with the given parameters for a list of VMDKs.
     *
     * @param vmcli_parameters contains the parameters of the parameter file for the vmcli call
     * @param restoreEntries   contains the list of InstantRestoreObjectEntries, which represent
     *                         the single virtual machine disks that are restored
     * @returns the return information of the call
     */
    public SynchReturnInfo instantrestore(HashMap<String, String> vmcli_parameters,
                                          ArrayList<InstantRestoreObjectEntry> restoreEntries, long timeout);

    /**
     * Starts a delete operation with the given parameters for a list of versions.
     *
     * @param vmcli_parameters contains the parameters of the parameter file for the vmcli call
     * @param deleteEntries    contains the list of DeleteObjectEntries, which represent
     *                         the single virtual machine versions that are deleted
     * @returns the delete return information
     */
    public DeleteReturnInfo delete(HashMap<String, String> vmcli_parameters,
                                   ArrayList<DeleteObjectEntry> deleteEntries, long timeout);

    /**
     * Changes the status of the given domain names in the array list.
     *
     * @param domains contains the list of domain name and status entries
     * @returns the return information of the call
     */
    public SynchReturnInfo setDomain(ArrayList<DomainObjectEntry> domains, long timeout);

    /**
     * Inquires the used capacity.
     *
     * @returns the used capacity return information
     */
    public UsedCapacityReturnInfo used_capacity(long timeout);

    /**
     * Starts an inquire operation.
     *
     * @param parameters        specifies the parameters for the inquire operation
     * @param vmdk_details_Flag specifies if the vmdk related info should be shown
     * @param versions_Flag     specifies if only the version information should be shown
     * @param omit_disks_Flag   specifies if no disk information should be shown
     **/

    public InquireReturnInfo inquire(HashMap<String, String> parameters, boolean vmdk_details_Flag,
                                     boolean versions_Flag, boolean omit_disks_Flag, long timeout);

    /**
     * Starts an inquire_detail operation.
     *
     * @param parameters specifies the parameters for the inquire operation
     * @param objects    contains the list of ObjectEntries to inquire
     **/

    public InquireReturnInfo inquire_detail(HashMap<String, String> parameters,
                                            ArrayList<? extends ObjectEntry> objects, long timeout);

    /**
     * Starts an inquire_config operation.
     *
     * @param parameters specifies the parameters for the inquire_config operation
     **/

    public InquireReturnInfo inquire_config(HashMap<String, String> parameters, long timeout);

    /**
     * Starts an inquire_prepartition operation.
     *
     * @param parameters specifies the parameters for the inquire_preparation operation
     * @param entries    contains the list of PrepartitionObjectEntries
     **/

    public InquirePrepartitionReturnInfo inquire_preparation(HashMap<String, String> parameters,
                                                             ArrayList<PrepartitionObjectEntry> entries, long timeout);

    /**
     * Mounts the given entries.
     *
     * @param vmcli_parameters contains the parameters of the parameter file for the vmcli call
     * @param mountEntries     contains the list of MountObjectEntries, which represent
     *                         the single virtual machine disks for which access is granted
     */
    public MountReturnInfo mount(HashMap<String, String> vmcli_parameters,
                                 ArrayList<MountObjectEntry> mountEntries, long timeout);

    /**
     * Unmounts one or more previously mounted disks.
     *
     * @param vmcli_parameters contains the parameters of the parameter file for the vmcli call
     * @param unmountEntries   contains the list of UnmountObjectEntries, which represent
     *                         the previously mounted VMDKs
     */
    public SynchReturnInfo unmount(HashMap<String, String> vmcli_parameters,
                                   ArrayList<UnmountObjectEntry> unmountEntries, boolean ignOutstandingWrites, long timeout);

    /**
     * Shows the version of VMCLI.
     *
     * @returns the version return information
     */

    public VersionReturnInfo show_version(long timeout);

    /**
     * Cancels the tasks for the given entries.
     *
     * @param vmcli_parameters contains task information and message to be shown to the user
     * @returns the cancel task return information
     */
    CancelTaskReturnInfo cancelTask(HashMap<String, String> vmcli_parameters, ArrayList<ObjectEntry> backupEntries, long timeout) throws AdapterException;


}
