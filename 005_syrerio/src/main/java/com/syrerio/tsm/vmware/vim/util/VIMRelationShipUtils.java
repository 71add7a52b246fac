/*
 * Queries a vSphere inventory through one shared ServiceConnection and wraps each returned
 * ObjectContent in a local wrapper (Datacenter, VirtualMachine, HostSystem, Datastore or a generic
 * ManagedEntity) by passing its property list to setProperties. Each list query builds a property
 * filter and calls retrievePropertiesAllObjects. The filter has a PropertySpec naming the target
 * type and the paths to fetch, and an ObjectSpec rooted at a starting reference with one or more
 * traversal specs that walk down to that type. Host and VM queries pass every result through
 * isConnected and keep only entries whose runtime.connectionState reads CONNECTED. Most methods
 * catch SOAP faults and other exceptions, trace them, and return what they built so far. A null
 * result therefore usually means the query failed, and an empty one means nothing matched.
 */
package com.syrerio.tsm.vmware.vim.util;

import com.syrerio.tsm.vmware.util.FilterUtil;
import com.syrerio.tsm.vmware.util.ReflectUtil;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vim.ClusterComputeResource;
import com.syrerio.tsm.vmware.vim.Datacenter;
import com.syrerio.tsm.vmware.vim.Datastore;
import com.syrerio.tsm.vmware.vim.HostSystem;
import com.syrerio.tsm.vmware.vim.ManagedEntity;
import com.syrerio.tsm.vmware.vim.ObjectFactory;
import com.syrerio.tsm.vmware.vim.ServiceConnection;
import com.syrerio.tsm.vmware.vim.VirtualMachine;
import com.syrerio.tsm.vmware.vsphere.VmConstant;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.TraversalSpec;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.ws.soap.SOAPFaultException;

public class VIMRelationShipUtils 
        implements
            VmConstant
{
    /**
     * The text isConnected compares runtime.connectionState against; the match is exact and
     * case-sensitive.
     */
    private static final String CONNECTED = "CONNECTED";
    /**
     * Shared by every query method; it is null when the no-argument constructor is used, and
     * queries then fail on their first use of it.
     */
    private ServiceConnection _connection;
    
    public VIMRelationShipUtils()
    {
        this(null);
    }
    public VIMRelationShipUtils(ServiceConnection conn)
    {
        _connection = conn;
    }
 

    public ServiceConnection getConnection()
    {
        return _connection;
    }

    /**
     * Returns every Datacenter reachable from the root folder, each holding Datacenter.REQ_PROPS.
     */
    public ArrayList<Datacenter> getAllDatacenters()
    {
        String method = "getAllDatacenters";
        ArrayList<Datacenter> dcs = null;
        Trace.trEntry(Trace.VIM, this, method);

        // Read outside the try block, so an exception here reaches the caller instead of being
        // traced.
        ManagedObjectReference rootFolder = _connection.getRootFolder();

        try
        {
            TraversalSpec tSpec = VCenterUtils.getDatacenterTraversalSpec();
            PropertySpec pSpec = new PropertySpec();
            // With setAll false, only the paths listed in the next step are fetched, not every
            // property of the type.
            pSpec.setAll(Boolean.FALSE);
            pSpec.getPathSet().addAll(Arrays.asList(Datacenter.REQ_PROPS));
            pSpec.setType("Datacenter");

            ObjectSpec oSpec = new ObjectSpec();
            oSpec.setObj(rootFolder);
            // Skip true leaves the starting folder itself out of the results, so only objects
            // reached through the traversal are returned.
            oSpec.setSkip(Boolean.TRUE);
            oSpec.getSelectSet().add(tSpec);

            PropertyFilterSpec pfSpec = new PropertyFilterSpec();
            pfSpec.getPropSet().add(pSpec);
            pfSpec.getObjectSet().add(oSpec);

            List<PropertyFilterSpec> pfsList = new ArrayList<PropertyFilterSpec>(
                    1);
            pfsList.add(pfSpec);

            List<ObjectContent> objContList = _connection
                    .retrievePropertiesAllObjects(pfsList);

            // Created only after retrieval succeeds, so null tells the caller the query threw,
            // while an empty list means no datacenter matched.
            dcs = new ArrayList<Datacenter>();
            if (objContList != null)
            {
                for (ObjectContent oc : objContList)
                {
                    ManagedObjectReference mor = oc.getObj();
                    List<DynamicProperty> dpsList = oc.getPropSet();
                    Datacenter dc = new Datacenter(mor);
                    dc.setProperties(dpsList);
                    dcs.add(dc);
                }
            }

        } catch (SOAPFaultException sfe)
        {
            // The fault is traced and dcs is returned as it stands: null if retrieval failed, or
            // partly filled if a later step failed.
            ServiceConnection.traceSoapFaultException("test", sfe);
        } catch (Exception e)
        {
            Trace.trFFDC(Trace.VIM, this, method, e);
            // This method also prints the stack trace to standard error, which the other query
            // methods do not.
            e.printStackTrace();
        }

        Trace.trExit(Trace.VIM, this, method, "list: " + dcs);
        return dcs;
    }

    /**
     * Fetches VirtualMachine.REQ_PROPS for each VM.
     */
    public ArrayList<VirtualMachine> getVmsforDatacenter(
            ManagedObjectReference vmFolderMor)
    {
        return getVmsforDatacenter(vmFolderMor, VirtualMachine.REQ_PROPS);
    }

    /**
     * Walks from the given VM folder with the datacenter VM traversal and returns connected VMs
     * only. properties must include runtime.connectionState; otherwise isConnected finds no state
     * and every VM is skipped, giving an empty list.
     */
    public ArrayList<VirtualMachine> getVmsforDatacenter(
            ManagedObjectReference vmFolderMor, String... properties)
    {
        String method = "getVmsforDatacenter";
        ArrayList<VirtualMachine> vms = null;
        Trace.trEntry(Trace.VIM, this, method);

        try
        {
            TraversalSpec tSpec = VCenterUtils.getVmTraversalSpecFromDatacenter();
            PropertySpec pSpec = new PropertySpec();
            pSpec.setAll(Boolean.FALSE);
            pSpec.getPathSet().addAll(Arrays.asList(properties));
            pSpec.setType("VirtualMachine");

            ObjectSpec oSpec = new ObjectSpec();
            oSpec.setObj(vmFolderMor);
            oSpec.setSkip(Boolean.TRUE);
            oSpec.getSelectSet().add(tSpec);

            PropertyFilterSpec pfSpec = new PropertyFilterSpec();
            pfSpec.getPropSet().add(pSpec);
            pfSpec.getObjectSet().add(oSpec);

            List<PropertyFilterSpec> pfsList = new ArrayList<PropertyFilterSpec>(
                    1);
            pfsList.add(pfSpec);

            List<ObjectContent> objContList = _connection
                    .retrievePropertiesAllObjects(pfsList);

            vms = new ArrayList<VirtualMachine>();

            if (objContList != null)
            {
                for (ObjectContent oc : objContList)
                {
                    ManagedObjectReference mor = oc.getObj();
                    List<DynamicProperty> dpsList = oc.getPropSet();
                    
                    // Skips any VM whose state is not exactly CONNECTED, including one whose state
                    // was not fetched.
                    if (!isConnected(dpsList))
                        continue;

                    VirtualMachine vm = new VirtualMachine(mor);

                    vm.setProperties(dpsList);
                    vms.add(vm);
                }
            }

        } catch (SOAPFaultException sfe)
        {
            ServiceConnection.traceSoapFaultException("test", sfe);
        } catch (Exception e)
        {
            Trace.trFFDC(Trace.VIM, this, method, e);
        }

        Trace.trExit(Trace.VIM, this, method);
        return vms;
    }

    /**
     * Same filter pattern as the VM query, but it starts at a datacenter's host folder, fetches
     * HostSystem.REQ_PROPS and drops hosts that are not CONNECTED.
     */
    public ArrayList<HostSystem> getHostsforDatacenter(
            ManagedObjectReference hostFolderMor)
    {
        String method = "getHostsforDatacenter";
        ArrayList<HostSystem> hosts = null;
        Trace.trEntry(Trace.VIM, this, method);

        try
        {
            TraversalSpec tSpec = VCenterUtils.getHostSystemTraversalSpec();
            PropertySpec pSpec = new PropertySpec();
            pSpec.setAll(Boolean.FALSE);
            pSpec.getPathSet().addAll(Arrays.asList(HostSystem.REQ_PROPS));
            pSpec.setType("HostSystem");

            ObjectSpec oSpec = new ObjectSpec();
            oSpec.setObj(hostFolderMor);
            oSpec.setSkip(Boolean.TRUE);
            oSpec.getSelectSet().add(tSpec);

            PropertyFilterSpec pfSpec = new PropertyFilterSpec();
            pfSpec.getPropSet().add(pSpec);
            pfSpec.getObjectSet().add(oSpec);

            List<PropertyFilterSpec> pfsList = new ArrayList<PropertyFilterSpec>(
                    1);
            pfsList.add(pfSpec);

            List<ObjectContent> objContList = _connection
                    .retrievePropertiesAllObjects(pfsList);

            hosts = new ArrayList<HostSystem>();

            if (objContList != null)
            {
                for (ObjectContent oc : objContList)
                {
                    ManagedObjectReference mor = oc.getObj();
                    List<DynamicProperty> dpsList = oc.getPropSet();
                    
                    if (!isConnected(dpsList))
                        continue;
                    
                    HostSystem host = new HostSystem(mor);

                    host.setProperties(dpsList);
                    hosts.add(host);
                }
            }

        } catch (SOAPFaultException sfe)
        {
            // Traced only; hosts stays null if retrieval failed.
            ServiceConnection.traceSoapFaultException("Get hosts error.", sfe);
        } catch (Exception e)
        {
            Trace.trFFDC(Trace.VIM, this, method, e);
        }

        Trace.trExit(Trace.VIM, this, method, "list: " + hosts);
        return hosts;
    }

    /**
     * One filter carries two PropertySpecs, so clusters and hosts come back in a single retrieval.
     * Hosts inside a cluster are then dropped: each cluster and each standalone host appears once.
     * The list is created up front and is never null; after a failure it is empty or partly
     * filled.
     */
    public ArrayList<ManagedEntity> getHostsAndClustersforDatacenter(
            ManagedObjectReference hostFolderMor)
    {
        String method = "getHostsAndClustersforDatacenter";
        ArrayList<ManagedEntity> list = new ArrayList<ManagedEntity>();
        Trace.trEntry(Trace.VIM, this, method);

        try
        {
            PropertySpec pSpec = FilterUtil.getPropertySpec(
                    "ClusterComputeResource", ClusterComputeResource.REQ_PROPS);
            PropertySpec pSpec2 = FilterUtil.getPropertySpec("HostSystem",
                    HostSystem.REQ_PROPS);
            TraversalSpec tSpec = VCenterUtils.getHostAndClusterTraversalSpec();
            ObjectSpec oSpec = FilterUtil.getObjectSpec(hostFolderMor, tSpec);
            PropertyFilterSpec pfSpec = FilterUtil.getPropertyFilterSpec(oSpec,
                    pSpec, pSpec2);
            List<ObjectContent> objContList = _connection
                    .retrievePropertiesAllObjects(pfSpec);

            // Results are collected here first so that only the entries that pass
            // filterHostUnderClusterOut reach the returned list.
            ArrayList<ManagedEntity> tempList = new ArrayList<ManagedEntity>();
            tempList.addAll(ObjectFactory.getObjects(objContList));
            filterHostUnderClusterOut(list, tempList);

        } catch (SOAPFaultException sfe)
        {
            ServiceConnection.traceSoapFaultException("Get folders Or Clusters error",
                                                      sfe);
        } catch (Exception e)
        {
            Trace.trFFDC(Trace.VIM, this, method, e);
        }

        Trace.trExit(Trace.VIM, this, method, "list: " + list);
        return list;
    }

    /**
     * Appends to list, which is mutated rather than replaced, every entity in tempList whose
     * parent reference is not of type ClusterComputeResource. Example: [cluster C, host H1 with
     * parent C, host H2 with parent a folder] appends C and H2. Every entity needs a non-null
     * parent reference, or a NullPointerException is thrown.
     */
    public void filterHostUnderClusterOut(ArrayList<ManagedEntity> list,
            ArrayList<ManagedEntity> tempList)
    {
        // Skip entities whose parent is a cluster; only top-level entries are kept
        for (ManagedEntity me : tempList)
        {
            if (me.getParentMor().getType()
                    .equals("ClusterComputeResource"))
            {
                continue;
            }
            list.add(me);
        }
    }

    /**
     * Datastores below the given folder, each holding Datastore.REQ_PROPS; no connection-state
     * check is applied.
     */
    public ArrayList<Datastore> getDatastoresforDatacenter(
            ManagedObjectReference dsFolderMor)
    {
        String method = "getDatastoresforDatacenter";
        ArrayList<Datastore> dss = null;
        Trace.trEntry(Trace.VIM, this, method);

        try
        {
            PropertySpec pSpec = new PropertySpec();
            pSpec.setAll(Boolean.FALSE);
            pSpec.getPathSet().addAll(Arrays.asList(Datastore.REQ_PROPS));
            pSpec.setType("Datastore");

            ObjectSpec oSpec = new ObjectSpec();
            oSpec.setObj(dsFolderMor);
            oSpec.setSkip(Boolean.TRUE);

            // Adds the whole set returned by buildFullTraversal instead of one traversal spec, so
            // every path in that set is followed from the folder.
            oSpec.getSelectSet().addAll(VCenterUtils.buildFullTraversal());

            PropertyFilterSpec pfSpec = new PropertyFilterSpec();
            pfSpec.getPropSet().add(pSpec);
            pfSpec.getObjectSet().add(oSpec);

            List<PropertyFilterSpec> pfsList = new ArrayList<PropertyFilterSpec>(
                    1);
            pfsList.add(pfSpec);

            List<ObjectContent> objContList = _connection
                    .retrievePropertiesAllObjects(pfsList);

            dss = new ArrayList<Datastore>();
            if (objContList != null)
            {
                for (ObjectContent oc : objContList)
                {
                    ManagedObjectReference mor = oc.getObj();
                    List<DynamicProperty> dpsList = oc.getPropSet();
                    Datastore ds = new Datastore(mor);

                    ds.setProperties(dpsList);
                    dss.add(ds);
                }
            }

        } catch (SOAPFaultException sfe)
        {
            ServiceConnection.traceSoapFaultException("test", sfe);
        } catch (Exception e)
        {
            Trace.trFFDC(Trace.VIM, this, method, e);
        }

        Trace.trExit(Trace.VIM, this, method, "list: " + dss);
        return dss;
    }

    /**
     * Connected hosts found through FilterUtil's cluster-hosts filter, as an array sized to the
     * hosts kept; null when retrieval returns null or a later step throws.
     */
    public HostSystem[] getHosts(ManagedObjectReference parentMor,
            String... properties)
    {
        String method = "getHosts";
        Trace.trEntry(Trace.VIM, this, method, "properties: " + properties);
        HostSystem[] hosts = null;

        PropertyFilterSpec pfs = FilterUtil.getHostsFromClusterFilter(
                parentMor, properties);
        // This call is outside the try block, so its exceptions, SOAP faults included, reach the
        // caller untraced.
        List<ObjectContent> objContList = _connection
                .retrievePropertiesAllObjects(pfs);

        try
        {

            if (objContList != null)
            {
                int size = objContList.size();
                ArrayList<HostSystem> hosts_temp = new ArrayList<HostSystem>();
                for (int i = 0; i < size; i++)
                {
                    ObjectContent oc = objContList.get(i);

                    ManagedObjectReference mor = oc.getObj();
                    List<DynamicProperty> dpsList = oc.getPropSet();
                    
                    if (!isConnected(dpsList))
                        continue;
                    
                    HostSystem hs = new HostSystem(mor);
                    hs.setProperties(dpsList);
                    hosts_temp.add(hs);
                }
                // Copied into an array of exactly the kept size, so its length equals the number
                // of connected hosts.
                hosts = hosts_temp.toArray(new HostSystem[hosts_temp.size()]);
            }

        } catch (SOAPFaultException sfe)
        {
            ServiceConnection.traceSoapFaultException("Get hosts from cluster error.",
                                                      sfe);
        } catch (Exception e)
        {
            Trace.trFFDC(Trace.VIM, this, method, e);
        }

        Trace.trExit(Trace.VIM, this, method, "hosts: " + hosts);
        return hosts;
    }

    /**
     * Datastores of a host or VM, found through FilterUtil's datastore filter; nothing is skipped,
     * so the array has one entry per returned ObjectContent.
     */
    public Datastore[] getDatastores(ManagedObjectReference parentMor,
            String... properties)
    {
        String method = "getDatastores";
        Trace.trEntry(Trace.VIM, this, method, "properties: " + properties);
        Datastore[] dss = null;

        PropertyFilterSpec pfs = FilterUtil
                .getDatastoresFromHostOrVmFilter(parentMor, properties);
        // Also outside the try block, so retrieval errors propagate to the caller.
        List<ObjectContent> objContList = _connection
                .retrievePropertiesAllObjects(pfs);

        try
        {

            if (objContList != null)
            {
                int size = objContList.size();
                // Sized straight from the result count, which is valid only because no entry is
                // filtered out in the loop below.
                dss = new Datastore[size];
                for (int i = 0; i < size; i++)
                {
                    ObjectContent oc = objContList.get(i);

                    ManagedObjectReference mor = oc.getObj();
                    List<DynamicProperty> dpsList = oc.getPropSet();
                    dss[i] = new Datastore(mor);
                    dss[i].setProperties(dpsList);
                }
            }

        } catch (SOAPFaultException sfe)
        {
            ServiceConnection.traceSoapFaultException("test", sfe);
        } catch (Exception e)
        {
            Trace.trFFDC(Trace.VIM, this, method, e);
        }

        Trace.trExit(Trace.VIM, this, method, "dss: " + dss);
        return dss;
    }

    /**
     * Connected VMs below parentMor found through FilterUtil's child-VM filter; they are gathered
     * in a list first, because skipped entries make the final count unknown in advance.
     */
    public VirtualMachine[] getVms(ManagedObjectReference parentMor,
            String... properties)
    {
        String method = "getVms";
        Trace.trEntry(Trace.VIM, this, method, "properties: " + properties);
        VirtualMachine[] vms = null;

        PropertyFilterSpec pfs = FilterUtil.getChildVmsFilter(parentMor,
                properties);
        List<ObjectContent> objContList = _connection
                .retrievePropertiesAllObjects(pfs);

        try
        {

            if (objContList != null)
            {
                int size = objContList.size();
                ArrayList<VirtualMachine> vms_temp = new ArrayList<VirtualMachine>();
                for (int i = 0; i < size; i++)
                {
                    ObjectContent oc = objContList.get(i);

                    ManagedObjectReference mor = oc.getObj();
                    List<DynamicProperty> dpsList = oc.getPropSet();
                    if (!isConnected(dpsList))
                        continue;

                    VirtualMachine vm = new VirtualMachine(mor);
                    vm.setProperties(dpsList);
                    vms_temp.add(vm);
                }
                vms = vms_temp.toArray(new VirtualMachine[vms_temp.size()]);
            }

        } catch (SOAPFaultException sfe)
        {
            ServiceConnection.traceSoapFaultException("test", sfe);
        } catch (Exception e)
        {
            Trace.trFFDC(Trace.VIM, this, method, e);
        }

        Trace.trExit(Trace.VIM, this, method, "vms: " + vms);
        return vms;
    }

    /**
     * Reads runtime.connectionState from the fetched properties; a missing property becomes an
     * empty string, which never equals CONNECTED, so the entity counts as not connected.
     */
    private boolean isConnected(List<DynamicProperty> dpsList)
    {
        boolean ret_bool = false;
        Object obj = VCenterUtils.getProperty(
                "runtime.connectionState", dpsList);
        // Compared through toString, so any value type passes as long as its text is CONNECTED.
        String connected = obj == null ? "" : obj.toString();
        ret_bool = connected != null ? connected.equals(CONNECTED)
                : false;
        return ret_bool;
    }
    
    /**
     * Connected VMs anywhere below parentMor reached by the full traversal set, each holding
     * VirtualMachine.REQ_PROPS; null if retrieval threw, empty if nothing matched.
     */
    public ArrayList<VirtualMachine> getVMsforParent(
            ManagedObjectReference parentMor)
    {
        String method = "getVMsforParent";
        ArrayList<VirtualMachine> vms = null;
        Trace.trEntry(Trace.VIM, this, method);

        try
        {

            PropertySpec pSpec = new PropertySpec();
            pSpec.setAll(Boolean.FALSE);
            pSpec.getPathSet().addAll(Arrays.asList(VirtualMachine.REQ_PROPS));
            pSpec.setType("VirtualMachine");

            ObjectSpec oSpec = new ObjectSpec();
            oSpec.setObj(parentMor);
            oSpec.setSkip(Boolean.TRUE);

            oSpec.getSelectSet().addAll(VCenterUtils.buildFullTraversal());

            PropertyFilterSpec pfSpec = new PropertyFilterSpec();
            pfSpec.getPropSet().add(pSpec);
            pfSpec.getObjectSet().add(oSpec);

            List<PropertyFilterSpec> pfsList = new ArrayList<PropertyFilterSpec>(
                    1);
            pfsList.add(pfSpec);

            List<ObjectContent> objContList = _connection
                    .retrievePropertiesAllObjects(pfsList);

            vms = new ArrayList<VirtualMachine>();

            if (objContList != null)
            {
                for (ObjectContent oc : objContList)
                {
                    ManagedObjectReference mor = oc.getObj();
                    List<DynamicProperty> dpsList = oc.getPropSet();                    
                    
                    if (!isConnected(dpsList))
                        continue;

                    VirtualMachine vm = new VirtualMachine(mor);
                    vm.setProperties(dpsList);
                    
                    vms.add(vm);
                }
            }
        }
        catch (SOAPFaultException sfe)
        {
            ServiceConnection.traceSoapFaultException("test", sfe);
        }
        catch (Exception e)
        {
            Trace.trFFDC(Trace.VIM, this, method, e);
        }

        Trace.trExit(Trace.VIM, this, method, "list: " + vms);
        return vms;
    }

    /**
     * Finds a host by name and returns it only if its properties could be read and it is
     * connected; otherwise null. There is no try block, so connection exceptions propagate.
     */
    public HostSystem getHostByName(String name)
    {
        String method = "getHostByName";
        HostSystem host = null;
        Trace.trEntry(Trace.VIM, this, method, "name: " + name);

        ManagedObjectReference hostMOR = _connection.getMORByName(name,
                "HostSystem");

        if (hostMOR != null)
        {
            List<DynamicProperty> dpsList = _connection.getObjectPropsList(
                    hostMOR, HostSystem.REQ_PROPS);
            if (dpsList != null && isConnected(dpsList))
            {
                host = new HostSystem(hostMOR);
                host.setProperties(dpsList);
            }
        }

        Trace.trExit(Trace.VIM, this, method, "host: " + host);
        return host;
    }
    
    /**
     * Same as getHostByName but starts from a reference; a null reference returns null without any
     * query.
     */
    public HostSystem getHostByMOR(ManagedObjectReference mor)
    {
        String method = "getHostByName";
        HostSystem host = null;
        Trace.trEntry(Trace.VIM, this, method, "mor: " + mor);

        if (mor != null)
        {
            List<DynamicProperty> dpsList = _connection.getObjectPropsList(
                    mor, HostSystem.REQ_PROPS);
            if (dpsList != null && isConnected(dpsList))
            {
                host = new HostSystem(mor);
                host.setProperties(dpsList);
            }
        }

        Trace.trExit(Trace.VIM, this, method, "host: " + host);
        return host;
    }
    
    /**
     * Resolves a wrapper class from the reference's type name through ReflectUtil, fetches the
     * properties that class lists and builds the wrapper reflectively. Reflection failures are
     * traced and give null, as does a null reference. No connection-state check is made, so
     * disconnected entities are returned too.
     */
    public ManagedEntity getManagedEntityByMOR(ManagedObjectReference mor)
    {
        String method = "getManagedEntityByMOR";
        List<DynamicProperty> dpsList = null;
        ManagedEntity obj = null;
        Trace.trEntry(Trace.VIM, this, method, "mor: " + mor);

        if (mor != null)
        {
            String classType = mor.getType();
            Class clazz = ReflectUtil.getVimClassByName(classType);
            
            try
            {
                // The property list comes from the class's static REQ_PROPS field, so each wrapper
                // type decides what is fetched; a class without that field throws
                // NoSuchFieldException.
                String[] fields = ReflectUtil.getFieldsByClass(clazz, "REQ_PROPS");
                dpsList =  _connection.getObjectPropsList(mor, fields);
                obj = createManagedEntity(mor, dpsList, clazz);
            }
            catch (SecurityException e)
            {
                Trace.trFFDC(Trace.VIM, this, method, e);
            }
            catch (NoSuchMethodException e)
            {
                Trace.trFFDC(Trace.VIM, this, method, e);
            }
            catch (IllegalArgumentException e)
            {
                Trace.trFFDC(Trace.VIM, this, method, e);
            }
            catch (InstantiationException e)
            {
                Trace.trFFDC(Trace.VIM, this, method, e);
            }
            catch (IllegalAccessException e)
            {
                Trace.trFFDC(Trace.VIM, this, method, e);
            }
            catch (InvocationTargetException e)
            {
                Trace.trFFDC(Trace.VIM, this, method, e);
            }
            catch (NoSuchFieldException e)
            {
                Trace.trFFDC(Trace.VIM, this, method, e);
            }
        }

        Trace.trExit(Trace.VIM, this, method, "obj: " + obj);
        return obj;
    }
    
    /**
     * Builds an instance through clazz's public constructor taking one ManagedObjectReference,
     * then fills it from dpsList. clazz must be a ManagedEntity subtype: otherwise the cast throws
     * ClassCastException, which is not declared and reaches the caller.
     */
    public static ManagedEntity createManagedEntity(ManagedObjectReference mor, List<DynamicProperty> dpsList, Class clazz)
        throws NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException
    {
        String method = "createManagedEntity";
        Trace.trEntry(Trace.VIM, VIMRelationShipUtils.class, method, "dpsList: " + dpsList + ", class: " + clazz);
        Constructor constructor = clazz.getConstructor(new Class[]{ManagedObjectReference.class});
        constructor.setAccessible(true);
        ManagedEntity obj = (ManagedEntity)constructor.newInstance(mor);
        obj.setProperties(dpsList);
        
        Trace.trExit(Trace.VIM, VIMRelationShipUtils.class, method, "obj: " + obj);
        return obj;
    }

    /**
     * Delegates to the connection for descendant HostSystem references; unlike most methods here
     * it lets exceptions reach the caller.
     */
    public List<ManagedObjectReference> getHostMORList(ManagedObjectReference hostFolderMor) throws Exception
    {
        String method = "getHostMORList";
        Trace.trEntry(Trace.VIM, this, method);

        List<ManagedObjectReference> list = _connection.getDecendentMoRefs(hostFolderMor, "HostSystem");
         
        Trace.trExit(Trace.VIM, this, method, "list: " + list);
        return list;
    }

    /**
     * Looks up the named entity of the given type below startMor and converts it through
     * getManagedEntityByMOR; when no match is found, a null reference goes in and null comes back.
     */
    public ManagedEntity searchManagedEntity(ManagedObjectReference startMor, String type, String name)
    {
        String method = "searchManagedEntity";
        Trace.trEntry(Trace.VIM, this, method, "type: " + type + ", name: " + name);

        ManagedObjectReference mor = _connection.getMORByName(startMor, name, type);
        ManagedEntity obj = getManagedEntityByMOR(mor);
        
        Trace.trExit(Trace.VIM, this, method, "obj: " + obj);
        return obj;
    }

    /**
     * Only searchTarget[0][0] is read, as the type passed to getManagedEntitiesByType, so
     * searchTarget needs at least one row with one element or an ArrayIndexOutOfBoundsException is
     * thrown.
     */
    public ManagedEntity[] searchManagedEntity(ManagedObjectReference startMor, String[][] searchTarget, boolean recursiveSearch)
    {
        String method = "searchManagedEntity";
        Trace.trEntry(Trace.VIM, this, method, "searchTarget: " + searchTarget + ", recursiveSearch: " + recursiveSearch);
        ManagedEntity[] objs = null;
        objs = _connection.getManagedEntitiesByType(startMor, searchTarget[0][0]);
        
        Trace.trExit(Trace.VIM, this, method, "objs: " + objs);
        return objs;
    }
}
