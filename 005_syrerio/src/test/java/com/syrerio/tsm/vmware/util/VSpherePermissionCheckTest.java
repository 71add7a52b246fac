/*
 * Each run swaps System.out for a buffer and returns all the command printed. The test then looks
 * for privileges in the XML-like output of one datacenter run, one VM run and one datastore run.
 */
package com.syrerio.tsm.vmware.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** The VSpherePermissionCheck command prints the user's privileges on a datacenter, a VM and a datastore. */
class VSpherePermissionCheckTest {
    /**
     * The finally restores System.out even when main throws, so the capture never outlives the
     * call.
     */
    static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            VSpherePermissionCheck.main(args);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void printsThePrivilegesOfADatacenterAVmAndADatastore() {
        // The first five arguments are the URL, user, password, -datacenter and its name. The VM
        // and datastore runs reuse them and append one more option with its value.
        String[] login = { "https://localhost/sdk", "backupoperator", "Backup4VM", "-datacenter", "DC-East" };
        String dc = run(login);
        // This pins the layout: RequiredList, then Datacenter one tab in, with
        // Datastore.AllocateSpace as its first privilege two tabs in.
        assertTrue(dc.contains("<RequiredList>\n\t<Datacenter>\n\t\t<Privilege>Datastore.AllocateSpace</Privilege>"), dc);
        // A run for the datacenter alone must not list this VM privilege.
        assertFalse(dc.contains("VirtualMachine.Interact.PowerOn"), dc);
        String vm = run(login[0], login[1], login[2], login[3], login[4], "-vm", "db01");
        assertTrue(vm.contains("<Privilege>VirtualMachine.State.CreateSnapshot</Privilege>"), vm);
        String ds = run(login[0], login[1], login[2], login[3], login[4], "-datastoreurl", "ds:///vmfs/volumes/8f2a6b1c-3e4d5f60/");
        assertTrue(ds.contains("<Privilege>Datastore.Browse</Privilege>"), ds);
    }
}
