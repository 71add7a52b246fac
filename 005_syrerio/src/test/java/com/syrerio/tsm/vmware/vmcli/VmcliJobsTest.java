package com.syrerio.tsm.vmware.vmcli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.BackupObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.DomainObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.MountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.UnmountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.MountReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.VersionReturnInfo;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The plug-in's vmcli jobs against the stand-in, through a VMcliAdapter made as the services make
 * it: on the folder that vmcliConfiguration.xml names as VMCLIPath.
 */
class VmcliJobsTest {

	/**
	 * The instance that the mount and unmount lists name for web01.
	 */
	private static final String WEB01_INSTANCE = "5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b51";

	@TempDir
	Path dir;
	private VMcliAdapter adapter;

	@BeforeEach
	void installStandIn() throws Exception {
		// install returns dir, so the adapter is given the folder holding the copied script and
		// state/config.
		adapter = new VMcliAdapter(StandInVmcli.install(dir, StandInVmcli.STUBS).toString());
	}

	/** The adapter's inputs: key, value, key, value, ... */
	static HashMap<String, String> params(String... keysAndValues) {
		// An odd number of arguments throws ArrayIndexOutOfBoundsException on the last key. A
		// repeated key keeps its later value.
		HashMap<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	private SynchReturnInfo backup(BackupObjectEntry... objects) {
		// A TSM backup of the given objects for node VC01_DC_EAST via offload host DM_EAST, as
		// task nightly. The varargs are copied into the ArrayList the adapter takes.
		return adapter.backup(params("backupType", "TSM", "datacenterNodename", "VC01_DC_EAST",
				"offloadHostname", "DM_EAST", "taskName", "nightly"),
				new ArrayList<BackupObjectEntry>(Arrays.asList(objects)), StandInVmcli.DELAY);
	}

	private InquireDetailRunParameterContainer restorePoints(String vmName) {
		// A vmsingle inquire_detail for one VM, with no object list.
		InquireReturnInfo points = adapter.inquire_detail(params("backupType", "TSM", "datacenterNodename",
				"VC01_DC_EAST", "vmname", vmName, "queryType", "vmsingle"), null, StandInVmcli.DELAY);
		// Reads the first run of the first task, so it throws when the answer holds no task or run
		// for the VM.
		return (InquireDetailRunParameterContainer) points.getTaskInfoList().get(0).getRunList().get(0);
	}

	private String backupIdOf(String vmName) {
		// The first key of the backups map serves as the backup id. When there are several, the
		// map's own order decides which one comes first.
		return restorePoints(vmName).getiVMBackups().keySet().iterator().next();
	}

	private int mounts() {
		// Counts the tasks an attached query returns, which is the number of current mounts. It
		// goes from 1 to 0 across mount and unmount.
		return adapter.inquire(params("backupType", "TSM", "queryType", "attached"), false, false, false,
				StandInVmcli.DELAY).getTaskInfoList().size();
	}

	@Test
	void showVersion() {
		VersionReturnInfo version = adapter.show_version(StandInVmcli.DELAY);

		assertEquals(0, version.getRetcode());
		assertEquals("8.1.4.0 Build: 001", version.getVmcliVersion());
		assertEquals("4.1.4.0 Build: 001", version.getFcmVersion());
		assertEquals("8.1.4.0 Build: 001", version.getTsmcliVersion());
	}

	@Test
	void mountAndUnmountABackup() {
		backup(new BackupObjectEntry("vmname", "web01", false));
		// A backup has to exist first, so that there is an id to mount.
		String backupId = backupIdOf("web01");

		ArrayList<MountObjectEntry> mountList = new ArrayList<MountObjectEntry>();
		mountList.add(new MountObjectEntry(WEB01_INSTANCE));
		MountReturnInfo mounted = adapter.mount(params("backupID", backupId, "backupType", "TSM",
				"esxHost", "esx02.example.local"), mountList, StandInVmcli.DELAY);
		assertEquals(0, mounted.getRetcode());
		assertEquals(backupId, mounted.getBackupId());
		assertEquals("success", mounted.getStatus());
		// The mount must show up as exactly one attached task.
		assertEquals(1, mounts());

		ArrayList<UnmountObjectEntry> unmountList = new ArrayList<UnmountObjectEntry>();
		unmountList.add(new UnmountObjectEntry(WEB01_INSTANCE));
		assertEquals(0, adapter.unmount(params("backupID", backupId, "backupType", "TSM"), unmountList, false,
				StandInVmcli.DELAY).getRetcode());
		// After the unmount the attached count is back to zero.
		assertEquals(0, mounts());
	}

	@Test
	void deleteABackup() {
		backup(new BackupObjectEntry("vmname", "web01", false));

		assertEquals(0, adapter.delete(params("backupType", "TSM", "backupID", backupIdOf("web01")), null,
				StandInVmcli.DELAY).getRetcode());
		// With the backup deleted, an inquire for the datacenter node returns no tasks.
		assertEquals(0, adapter.inquire(params("backupType", "TSM", "datacenterNodename", "VC01_DC_EAST"), false, false,
				false, StandInVmcli.DELAY).getTaskInfoList().size());
	}

	@Test
	void setTheDomain() {
		ArrayList<DomainObjectEntry> domains = new ArrayList<DomainObjectEntry>();
		domains.add(new DomainObjectEntry("DC-East"));
		assertEquals(0, adapter.setDomain(domains, StandInVmcli.DELAY).getRetcode());

		// The domain set just before must come back from inquire_config as the only entry.
		InquireReturnInfo config = adapter.inquire_config(params("backupType", "TSM"), StandInVmcli.DELAY);
		assertEquals(Arrays.asList("DC-East"), config.getTaskInfoList().get(0).getDomainList());
	}

	@Test
	void aVmcliErrorComesBackAsAnError() {
		ArrayList<MountObjectEntry> mountList = new ArrayList<MountObjectEntry>();
		mountList.add(new MountObjectEntry(WEB01_INSTANCE));
		MountReturnInfo result = adapter.mount(params("backupID", "4711", "backupType", "TSM"), mountList,
				StandInVmcli.DELAY);

		assertEquals(2, result.getRetcode());
		// The list's toString puts brackets around the single message.
		assertEquals("[FMM16040E The backup 4711 does not exist.]", result.getWarningsAndErrors().toString());
	}

	@Test
	void aVmcliThatEndsWithoutATaskLineEndsTheMount() throws Exception {
		// without its set-up the vmcli prints only an error and ends, before any #TASK line
		Files.delete(dir.resolve("state").resolve("config"));
		ArrayList<MountObjectEntry> mountList = new ArrayList<MountObjectEntry>();
		mountList.add(new MountObjectEntry(WEB01_INSTANCE));
		// DELAY is 30 000 ms. If the adapter kept waiting for a #TASK line, the test would fail
		// after 20 seconds instead of waiting out the delay.
		MountReturnInfo result = assertTimeoutPreemptively(Duration.ofSeconds(20), () -> adapter.mount(
				params("backupID", "4711", "backupType", "TSM"), mountList, StandInVmcli.DELAY));

		// An early end gives the same retcode 2 as a reported error.
		assertEquals(2, result.getRetcode());
	}
}
