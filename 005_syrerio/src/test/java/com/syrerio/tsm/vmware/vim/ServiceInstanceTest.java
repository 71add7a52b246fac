/*
 * Drives ServiceInstance and the entities it returns against a local SDK endpoint. The tests cover
 * refused sessions, the per-user connection cache, walking a datacenter to its hosts, clusters,
 * datastores and VMs, and looking VMs up by UUID, DNS name or name. They also read privileges,
 * filter entities and trim version strings. Most tests share an administrator connection from
 * admin(), and the cache and permission tests also connect as the backup operator. Entity lists
 * are compared by name through names() in the order the calls return them, so the assertions pin
 * that order too.
 */
package com.syrerio.tsm.vmware.vim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syrerio.tsm.vmware.util.EntityFilter;
import com.vmware.vim25.VirtualMachinePowerState;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;

import org.junit.jupiter.api.Test;

/**
 * The vCenter jobs through ServiceInstance, as the login bean, the servlets and the REST resources call it,
 * against the vCenter stand-in of stubs/ (com/vmware/vim25/inventory.xml).
 */
class ServiceInstanceTest {
    /**
     * getServiceInstance takes the endpoint as a string and connectVerify as a URL; both forms are
     * built from this one constant.
     */
    static final String SDK = "https://localhost/sdk";
    static final String ADMIN = "administrator@vsphere.local";

    static ServiceInstance admin() {
        return ServiceInstance.getServiceInstance(SDK, ADMIN, "VMware1!", true);
    }

    /**
     * Maps entities to their names in list order, so assertEquals on the result checks both
     * membership and order.
     */
    static List<String> names(List<? extends ManagedEntity> entities) {
        List<String> names = new ArrayList<String>();
        for (ManagedEntity e : entities) {
            names.add(e.getName());
        }
        return names;
    }

    @Test
    void refusesAnUnknownSessionAUserWithoutPermissionAndAnotherHost() throws Exception {
        // A session cookie the server does not know yields an instance whose return code is
        // FAILED_CREATE_CONNECTION, not an exception, unlike the two failures below.
        assertEquals(VimRC.FAILED_CREATE_CONNECTION,
                ServiceInstance.getServiceInstance(new URL(SDK), "vmware_soap_session=\"expired\"", false).getReturnCode());
        // A user without permission makes connectVerify throw, with the server's fault text
        // carried in the message.
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> ServiceInstance.connectVerify(new URL(SDK), "guest", "Guest4VM", true));
        assertTrue(e.getMessage().contains("Permission to perform this operation was denied"), e.getMessage());
        // the connection reports the transport failure and leaves HTTPS connections on TLSv1.2, not TLSv1
        e = assertThrows(RuntimeException.class,
                () -> ServiceInstance.getServiceInstance("https://vcenter.invalid/sdk", ADMIN, "VMware1!", true));
        assertTrue(e.getMessage().contains("ClientTransportException"), e.getMessage());
        SSLSocket socket = (SSLSocket) HttpsURLConnection.getDefaultSSLSocketFactory().createSocket();
        assertTrue(Arrays.asList(socket.getEnabledProtocols()).contains("TLSv1.2"));
    }

    @Test
    void makesANewConnectionWhenTheCachedOneHasEnded() {
        ServiceInstance first = ServiceInstance.getServiceInstance(SDK, "backupoperator", "Backup4VM", true);
        // A second call with the same user and password returns the cached instance itself.
        assertSame(first, ServiceInstance.getServiceInstance(SDK, "backupoperator", "Backup4VM", true));
        first.closeConnect();
        // After closeConnect the call must not hand back the ended connection but open a new one,
        // which then works: one datacenter for this user.
        ServiceInstance second = ServiceInstance.getServiceInstance(SDK, "backupoperator", "Backup4VM", true);
        assertNotSame(first, second);
        assertEquals(1, second.getDatacenters().length);
    }

    @Test
    void refusesACachedUserWithAnotherPassword() {
        ServiceInstance.getServiceInstance(SDK, "backupoperator", "Backup4VM", true);
        // Asking for a cached user with a different password throws rather than reusing the cached
        // session.
        assertThrows(RuntimeException.class, () -> ServiceInstance.getServiceInstance(SDK, "backupoperator", "Backup5VM", true));
    }

    @Test
    void listsADatacentersHostsClustersDatastoresAndVms() {
        ServiceInstance si = admin();
        assertEquals(Arrays.asList("DC-East", "DC-West"), names(Arrays.asList(si.getDatacenters())));
        Datacenter dc = si.getDatacenter("dc-east");
        // getHostsAndClusters lists the cluster and the host outside it, while getHosts lists
        // hosts only.
        assertEquals(Arrays.asList("Cluster-East", "esx03.example.local"), names(dc.getHostsAndClusters(si)));
        // a host or VM that is not connected is left out
        assertEquals(Arrays.asList("esx01.example.local", "esx02.example.local"), names(dc.getHosts(si)));
        assertEquals(2, si.getCluster("DC-East", "Cluster-East").getHosts(si).length);
        assertEquals(Arrays.asList("ds-east-01", "ds-shared", "ds-east-02"), names(dc.getDatastores(si)));
        assertEquals(Arrays.asList("web01", "db01", "linux-template", "app01"), names(dc.getVms(si)));
        // getVms lists four VMs but getVmCount gives 3, so the count and the list don't follow the
        // same rule.
        assertEquals(3, dc.getVmCount(si));

        // The lookup by name ignores case: DB01 finds db01.
        VirtualMachine db01 = dc.getVm(si, "DB01");
        assertEquals(VirtualMachinePowerState.POWERED_ON, db01.getSummary(si).getRuntime().getPowerState());
        // 107374182400 bytes is 100 × 1024³, that is 100 GiB committed.
        assertEquals(107374182400L, db01.getSummary(si).getStorage().getCommitted());
        // Index 1 is the second device, disk and layout entry: key 2001, label Hard disk 2 and an
        // RDM file, so hasRDMBacking has to look past the first disk.
        assertEquals(2001, db01.getVirtualDevices(si).get(1).getKey());
        assertEquals("Hard disk 2", db01.getConfig(si).getHardware().getDevice().get(1).getDeviceInfo().getLabel());
        assertEquals("[ds-shared] db01/db01_rdm.vmdk", db01.getLayout(si).getDisk().get(1).getDiskFile().get(0));
        assertTrue(db01.hasRDMBacking(si));
        assertFalse(dc.getVm(si, "web01").hasRDMBacking(si));
        assertEquals("ds-east-01", db01.getPrimaryDatastore(si).getName());
        assertEquals("esx01.example.local", db01.getHost(si).getName());
        assertEquals("connected", si.getHost("DC-East", "esx01.example.local").getConnectionState(si));
    }

    @Test
    void findsAVmByInstanceUuidBiosUuidOrName() {
        ServiceInstance si = admin();
        // The boolean picks the kind of UUID, true for instance UUIDs and false for BIOS UUIDs; so
        // the instance UUID looked up as a BIOS UUID finds nothing and returns null.
        assertEquals("app01", si.getVmByInstanceUuid("5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b54", true).getName());
        assertEquals("app01", si.getVmByInstanceUuid("4201a3c5-6d2e-4f11-9b7a-0e5d1c2b3a44", false).getName());
        assertNull(si.getVmByInstanceUuid("5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b54", false));
        // Searching from the root folder finds a VM of the other datacenter, and getDatacenter
        // walks back up to DC-West.
        ManagedEntity web11 = new InventoryNavigator(si.getRootFolder()).searchManagedEntity(si, "VirtualMachine", "web11");
        assertEquals("DC-West", web11.getDatacenter(si).getName());
        // With a null datacenter findByDnsName searches the whole inventory, and true asks for
        // virtual machines.
        assertEquals("web11", si.getSearchIndex().findByDnsName(null, "web11.example.local", true).getName());
    }

    @Test
    void readsTheUsersPrivilegesAndTheDatacentersTheUserMaySee() {
        ServiceInstance operator = ServiceInstance.getServiceInstance(SDK, "backupoperator", "Backup4VM", true);
        HashMap<ManagedEntity, ArrayList<String>> perDatacenter = operator.getDcRolePermissions();
        // The backup operator sees only DC-East, so the map has one entry and its first value
        // holds DC-East's privileges.
        assertEquals(Arrays.asList("DC-East"), names(new ArrayList<ManagedEntity>(perDatacenter.keySet())));
        ArrayList<String> privileges = perDatacenter.values().iterator().next();
        assertTrue(privileges.contains("VirtualMachine.State.CreateSnapshot"));
        assertFalse(privileges.contains("VirtualMachine.Interact.PowerOn"));
        ServiceInstance si = admin();
        assertTrue(si.getRolePermissions(si.getDatacenter("DC-West").getVm(si, "web11")).contains("VirtualMachine.Interact.PowerOn"));
    }

    @Test
    void filtersTheEntitiesItIsGivenNotThoseOfAnEarlierCall() {
        ServiceInstance si = admin();
        EntityFilter filter = new EntityFilter();
        filter.getFilteredEntities(si, VirtualMachine.vmToEntityArray(si.getDatacenter("DC-East").getVms(si)));
        List<ManagedEntity> west = VirtualMachine.vmToEntityArray(si.getDatacenter("DC-West").getVms(si));
        // The first call's result is dropped; the second must return exactly the entities it is
        // given, compared as sets so order does not count.
        assertEquals(new HashSet<ManagedEntity>(west), new HashSet<ManagedEntity>(filter.getFilteredEntities(si, west).getAvailableEntities()));
    }

    @Test
    void looksADatastoreUpAsItsOwnUserWhenAnotherHasLoggedInSince() {
        ServiceInstance si = admin();
        Datacenter west = si.getDatacenter("DC-West");
        // Another user logs in between fetching the datacenter and the lookup, and
        // getDatastoreByUrl must still work for the administrator's instance.
        ServiceInstance.getServiceInstance(SDK, "backupoperator", "Backup4VM", true);
        assertEquals("ds-west-01", si.getDatastoreByUrl(west, "ds:///vmfs/volumes/6d4f2b3c-8e0a1f22-bc23-001e67c4d5f8/").getName());
    }

    @Test
    void keepsTheFirstTwoDigitsOfTheVersion() {
        ServiceConnection conn = admin().getServerConnection();
        // Without an argument the connected server's version is used, which gives 6.* here.
        assertEquals("6.*", conn.getVersionWith1st2Digits());
        // 4.0.1 and 7.0.3 keep two digits, 4.0 and 7.0, while 5.5.0 becomes 5.*, so the result
        // depends on the version itself and not only on the string's shape.
        assertEquals("4.0", conn.getVersionWith1st2Digits("4.0.1"));
        assertEquals("5.*", conn.getVersionWith1st2Digits("5.5.0"));
        assertEquals("7.0", conn.getVersionWith1st2Digits("7.0.3"));
    }
}
