/*
 * Filters out or counts VM templates among VirtualMachine wrappers, based on each wrapper's
 * isTemplate flag, and can also check connection state through a ServiceInstance.
 */
package com.syrerio.tsm.vmware.vim.util;

import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;

import java.util.ArrayList;
import java.util.List;

public class VirtualMachineUtils
{
    /**
     * Returns a new array without templates, keeping the original order; a null array throws
     * NullPointerException.
     */
    public static VirtualMachine[] filterOutTemplates(VirtualMachine[] vms)
    {
        List<VirtualMachine> list = new ArrayList<VirtualMachine>();
        for (VirtualMachine vm : vms)
        {
            if (!vm.isTemplate())
            {
                list.add(vm);
            }
        }
        return list.toArray(new VirtualMachine[list.size()]);
    }

    /**
     * Unlike the array overload, this returns an empty list for null input.
     */
    public static ArrayList<VirtualMachine> filterOutTemplates(
            List<VirtualMachine> vms)
    {
        ArrayList<VirtualMachine> list = new ArrayList<VirtualMachine>();
        if (vms != null)
        {
            for (VirtualMachine vm : vms)
            {
                if (vm.isTemplate())
                {
                    continue;
                }
                list.add(vm);
            }
        }
        return list;
    }

    /**
     * Counts non-templates without any connection check; a null list throws NullPointerException.
     */
    public static int countVms(List<VirtualMachine> vms)
    {
        int vmNumber = 0;
        for (int i = 0; i < vms.size(); i++)
        {
            VirtualMachine vm = vms.get(i);
            if (!vm.isTemplate())
            {
                vmNumber++;
            }
        }
        return vmNumber;
    }

    /**
     * Counts VMs that are both not templates and connected according to isConnected(si). Example:
     * one connected VM, one disconnected VM and one template give 1.
     */
    public static int countVms(ServiceInstance si, VirtualMachine[] vms)
    {
        int vmNumber = 0;
        for (int i = 0; i < vms.length; i++)
        {
            VirtualMachine vm = vms[i];
            if (!vm.isTemplate() && vm.isConnected(si))
            {
                vmNumber++;
            }
        }
        return vmNumber;
    }

    /**
     * Counts templates whatever their connection state.
     */
    public static int countTemplates(VirtualMachine[] vms)
    {
        int templateNumber = 0;
        for (int i = 0; i < vms.length; i++)
        {
            VirtualMachine vm = vms[i];
            if (vm.isTemplate())
            {
                templateNumber++;
            }
        }
        return templateNumber;
    }

}
