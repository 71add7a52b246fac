/*
 * Command-line tool that logs in to a vCenter URL with a user ID and password, resolves one
 * inventory object and prints the role permissions that ServiceInstance.getRolePermissions returns
 * for it, wrapped in RequiredList, Datacenter and Privilege tags by doPrintXML. main picks the
 * lookup from the argument count and a flag: with five arguments a datacenter by name, a VM by
 * instance UUID or a VM by managed object ID; with seven, a VM by name or a datastore by URL
 * inside a named datacenter. Lookup failures go to standard error and unknown flags to standard
 * output.
 */
package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.SearchIndex;
import com.syrerio.tsm.vmware.vim.ServiceInstance;
import com.syrerio.tsm.vmware.vim.VirtualMachine;

import java.util.ArrayList;
import java.util.HashMap;

public class VSpherePermissionCheck {
    /**
     * Flags are matched with String.equals, so they must be given exactly in this lower-case form.
     */
    private static final String DATACENTER = "-datacenter";
    private static final String DATASTOREURL = "-datastoreurl";
    private static final String MORID = "-vmmorid";
    private static final String VMINSTANCEUUID = "-vminstanceuuid";
    private static final String VM = "-vm";
    
    /**
     * Tags that doPrintXML nests around the privilege list.
     */
    private static final String PRIVILEGE_LIST_START = "<RequiredList>";
    private static final String PRIVILEGE_LIST_END = "</RequiredList>";
    private static final String DC_LEVEL2_START = "<Datacenter>";
    private static final String DC_LEVEL2_END = "</Datacenter>";
    private static final String PRIVILEGE_START = "<Privilege>";
    private static final String PRIVILEGE_END = "</Privilege>";
    
    public static void main(String[] args) {
        // Any other argument count prints usage and returns before a connection is made.
        if (args.length != 7 && args.length != 5) {
            System.out.println("Parameter Usage: ");
            System.out.println("	<vCenterUrl> <userid> <userpw> -datacenter <dcname>");
            System.out.println("	<vCenterUrl> <userid> <userpw> -datacenter <dcname> -vm <vmname>");
            System.out.println("	<vCenterUrl> <userid> <userpw> -datacenter <dcname> -datastoreurl <datastoreurl>");
            System.out.println("	<vCenterUrl> <userid> <userpw> -vminstanceuuid <vminstanceuuid>");
            System.out.println("	<vCenterUrl> <userid> <userpw> -vmmorid <vmmorid>");
            return;
        }
        
        String serviceUrl = args[0];
        String username = args[1];
        String pwd = args[2];

        // connect runs before the flag is checked, so an invalid flag is only reported after
        // login.
        ServiceInstance si = connect(serviceUrl, username, pwd);
        
        if(args.length == 5) {
            String type = args[3];
            if(type.equals(DATACENTER)) {
                String datacenter = args[4];

                ArrayList<String> pers = si.getRolePermissions(si.getDatacenter(datacenter));
                doPrintXML(pers);
            }
            else if(type.equals(VMINSTANCEUUID)){
                String vminstanceuuid = args[4];
                SearchIndex searchIndex = si.getSearchIndex();
                // The search result is cast straight to VirtualMachine; a null result is reported
                // on standard error instead of printed.
                VirtualMachine vm = (VirtualMachine) searchIndex.findByUuid(null, vminstanceuuid, true, true);
                if(vm != null) {
                    System.out.println(vm.toString());
                    ArrayList<String> pers = si.getRolePermissions(vm);
                    doPrintXML(pers);
                } else {
                    System.err.println("No such vm, by vminstanceuuid: " + vminstanceuuid);
                }
            }
            else if(type.equals(MORID)) {
                String morid = args[4];
                VirtualMachine vm = (VirtualMachine)si.getManagedEntityByMOR("VirtualMachine", morid);
                
                if(vm != null) {
                    System.out.println(vm.toString());
                    ArrayList<String> pers = si.getRolePermissions(vm);
                    doPrintXML(pers);
                } else {
                    System.err.println("No such vm, by MOR Id: " + morid);
                }
            }            
            else {
                System.out.println(type + " is not valid.");
            }            
                
        } else if(args.length == 7) {
            // In the seven-argument form args[3] is never compared: args[4] is read as the
            // datacenter name and args[5] as the flag, whatever args[3] holds.
            String type = args[5];
            if(type.equals(VM)) {
                String datacenter = args[4];
                String vm = args[6];
                Datacenter dc = si.getDatacenter(datacenter);
                if(dc != null){
                    ArrayList<VirtualMachine> vms = dc.getVms(si);
                    
                    boolean found = false;
                    // Names are compared exactly and the loop breaks on the first match, so with
                    // duplicate VM names only the first one in the list from getVms is printed.
                    for(VirtualMachine vmObj : vms) {
                        if(vmObj.getName().equals(vm)) {
                            ArrayList<String> pers = si.getRolePermissions(vmObj);
                            doPrintXML(pers);
                            found = true;
                            break;
                        }
                    }
                    
                    if(!found) {
                        System.err.println("Not found such vm: " + vm);
                    }
                    
                } else {
                    System.err.println("Not found such datacenter: " + datacenter);
                }
            }
            else if(type.equals(DATASTOREURL)) {
                String datacenter = args[4];
                String datastoreurl = args[6];
                Datacenter dc = si.getDatacenter(datacenter);
                if(dc != null) {
                    // The datastore URL is resolved only within the datacenter found above.
                    Datastore ds = si.getDatastoreByUrl(dc, datastoreurl);
                    
                    if(ds != null) {
                        System.out.println(ds);
                        ArrayList<String> pers = si.getRolePermissions(ds);
                        doPrintXML(pers);
                        
                    } else {
                        System.err.println("Datastore can not be identified by URL: " + datastoreurl);
                    }
                } else {
                    System.err.println("Not found such datacenter: " + datacenter);
                }
            } else {
                System.out.println(type + " is not valid.");
            }
            
        } 
    }
    
    /**
     * Prints name and instance UUID, tab-separated, for every VM whose name equals vm, so
     * duplicates all appear.
     */
    private static void printVms(ServiceInstance si, String vm, ArrayList<VirtualMachine> vms) {
        for(VirtualMachine virtualMachine : vms) {
            if(vm.equals(virtualMachine.getName())) {
                System.out.println(virtualMachine.getName() + "\t" + virtualMachine.getInstanceUuid(si));
            }
        }
    }

    /**
     * One line per datastore: its name, a tab, then the URL from its summary.
     */
    private static void printDatastores(ArrayList<Datastore> dss) {
        for(Datastore ds : dss) {
            System.out.println(ds.getName() + "\t" + ds.getSummary().getUrl());
        }
    }

    /**
     * Looks up the object name as a map key; a missing key is reported on standard error rather
     * than printing an empty list.
     */
    private static void printString(String obj, HashMap<String, ArrayList<String>> obj2permissions) {
        if(obj2permissions.containsKey(obj)) {
            ArrayList<String> pers = obj2permissions.get(obj);
            doPrintString(obj, pers);
        } else {
            System.err.println("Not found such object: " + obj);
        }
        
    }

    /**
     * Prints a dashed separator, the object name, then each privilege on its own tab-indented
     * line.
     */
    private static void doPrintString(String obj, ArrayList<String> pers) {
        System.out.println("\n--------------------------------------------");
        System.out.println(obj);
        for(String pri : pers) {
            System.out.println("\t" + pri);
        }
    }
    
    /**
     * Same lookup as printString, but the permissions go to doPrintXML.
     */
    private static void printXML(String obj, HashMap<String, ArrayList<String>> obj2permissions) {
        if(obj2permissions.containsKey(obj)) {
            ArrayList<String> pers = obj2permissions.get(obj);
            doPrintXML(pers);
        } else {
            System.err.println("Not found such object: " + obj);
        }
        
    }

    /**
     * For a list ["a", "b"] the output is a blank line, then RequiredList, a tab-indented
     * Datacenter, two double-tab Privilege lines and the closing tags; an empty list still prints
     * the wrapper tags with no Privilege lines.
     */
    private static void doPrintXML(ArrayList<String> pers) {
        StringBuilder sb = new StringBuilder();
        
        sb.append(PRIVILEGE_LIST_START);
        sb.append("\n");
        sb.append("	");
        sb.append(DC_LEVEL2_START);
        sb.append("\n");
        for(String pri : pers) {
            sb.append("		");
            sb.append(PRIVILEGE_START);
            sb.append(pri);
            sb.append(PRIVILEGE_END);
            sb.append("\n");
        }
        sb.append("	");
        sb.append(DC_LEVEL2_END);
        sb.append("\n");
        sb.append(PRIVILEGE_LIST_END);
        System.out.println("\n" + sb.toString());
    }
    
    /**
     * Prints the login name reported by the new ServiceInstance before main uses it for any
     * lookup.
     */
    private static ServiceInstance connect(String serviceUrl, String username,
            String pwd) {

        ServiceInstance si = ServiceInstance.getServiceInstance(serviceUrl, username, pwd, true);
        System.out.println("getLoginName(): " + si.getLoginName());
        return si;
    }

}
