package com.syrerio.tsm.vmware.vmcli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syrerio.tsm.vmware.vmcli.container.BackupRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.InquireConfigRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.helper.AttachHelper;
import com.syrerio.tsm.vmware.vmcli.helper.BackupHelper;
import com.syrerio.tsm.vmware.vmcli.helper.DeleteHelper;
import com.syrerio.tsm.vmware.vmcli.helper.DetachHelper;
import com.syrerio.tsm.vmware.vmcli.helper.InquireConfigHelper;
import com.syrerio.tsm.vmware.vmcli.helper.InquireHelper;
import com.syrerio.tsm.vmware.vmcli.helper.SetDomainHelper;
import com.syrerio.tsm.vmware.vmcli.helper.VersionHelper;
import com.syrerio.tsm.vmware.vmcli.objects.BackupObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.DomainObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.MountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.UnmountObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.tsm.VMBackup;
import com.syrerio.tsm.vmware.vmcli.returninfo.DeleteReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.MountReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.VersionReturnInfo;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The plug-in's vmcli jobs against the stand-in, each run the way VMcliAdapter runs it: a helper
 * made with the adapter's working directory, its command generated, then run with the adapter's
 * status map.
 */
class VmcliJobsTest {

	private static final String WEB01_INSTANCE = "5001b2c4-7e3f-4a22-8c6b-1f6e2d3c4b51";

	@TempDir
	Path dir;
	private String vmcliPath;
	private final Map<String, Vector<String>> statusMap = new HashMap<String, Vector<String>>();

	@BeforeEach
	void installStandIn() throws Exception {
		vmcliPath = StandInVmcli.install(dir);
	}

	private static HashMap<String, String> params(String... keysAndValues) {
		HashMap<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	private SynchReturnInfo backup(BackupObjectEntry... objects) throws Exception {
		BackupHelper helper = new BackupHelper(vmcliPath, null, false, false);
		helper.generateCmd(new ArrayList<BackupObjectEntry>(Arrays.asList(objects)), params("backupType", "TSM",
				"datacenterNodename", "VC01_DC_EAST", "offloadHostname", "DM_EAST", "taskName", "nightly"));
		return (SynchReturnInfo) helper.runCmd(statusMap, StandInVmcli.DELAY);
	}

	private InquireReturnInfo inquire(boolean details, HashMap<String, String> map) throws Exception {
		InquireHelper helper = new InquireHelper(vmcliPath, null, false, details, false);
		helper.generateCmd(null, map);
		return (InquireReturnInfo) helper.runCmd(statusMap, StandInVmcli.DELAY);
	}

	private InquireReturnInfo inquireConfig(String backupType) throws Exception {
		InquireConfigHelper helper = new InquireConfigHelper(vmcliPath, null, false, false);
		helper.generateCmd(null, params("backupType", backupType));
		return (InquireReturnInfo) helper.runCmd(statusMap, StandInVmcli.DELAY);
	}

	private String backupIdOf(String vmName) throws Exception {
		InquireReturnInfo points = inquire(true, params("backupType", "TSM", "datacenterNodename", "VC01_DC_EAST",
				"vmname", vmName, "queryType", "vmsingle"));
		InquireDetailRunParameterContainer run =
				(InquireDetailRunParameterContainer) points.getTaskInfoList().get(0).getRunList().get(0);
		return run.getiVMBackups().keySet().iterator().next();
	}

	@Test
	void showVersion() throws Exception {
		VersionHelper helper = new VersionHelper(vmcliPath, null, false, false);
		helper.generateCmd(null, null);
		VersionReturnInfo version = (VersionReturnInfo) helper.runCmd(null, StandInVmcli.DELAY);

		assertEquals(0, version.getRetcode());
		assertEquals("8.1.4.0 Build: 001", version.getVmcliVersion());
		assertEquals("4.1.4.0 Build: 001", version.getFcmVersion());
		assertEquals("8.1.4.0 Build: 001", version.getTsmcliVersion());
	}

	@Test
	void readTheTsmAndFcmConfiguration() throws Exception {
		InquireReturnInfo tsm = inquireConfig("TSM");
		InquireConfigRunParameterContainer run =
				(InquireConfigRunParameterContainer) tsm.getTaskInfoList().get(0).getRunList().get(0);
		assertEquals(0, tsm.getRetcode());
		assertEquals("localhost", run.getTsmServerName());
		assertEquals("VC01", run.getVcenterNodeName());
		assertEquals(Arrays.asList("DC-East::VC01_DC_EAST", "DC-West::VC01_DC_WEST"),
				run.getVcenterChildren().get("VC01").get("datacenternode"));
		assertEquals(Arrays.asList("VC01_DC_EAST"), run.getPeerNodeChildren().get("DM_EAST").get("targetnode"));

		InquireReturnInfo fcm = inquireConfig("FCM");
		run = (InquireConfigRunParameterContainer) fcm.getTaskInfoList().get(0).getRunList().get(0);
		assertEquals(Arrays.asList("DC-East"), run.getDatacenterNames());
		assertEquals("SVC", run.getDevClassSections().get("STANDARD").get("COPYSERVICES_HARDWARE_TYPE"));
	}

	@Test
	void backUpAVmAndADatastoreThenListTheBackups() throws Exception {
		SynchReturnInfo vm = backup(new BackupObjectEntry("vmname", "web01", false));
		SynchReturnInfo ds = backup(new BackupObjectEntry("datastoreurl", "ds:///vmfs/volumes/8f2a6b1c-3e4d5f60/", false),
				new BackupObjectEntry("vmname", "linux-template", true));
		assertNotNull(vm.getTaskId());
		assertTrue(vm.getWarningsAndErrors().isEmpty(), vm.getWarningsAndErrors().toString());

		List<TaskParameterContainer> tasks = inquire(false, params("backupType", "TSM")).getTaskInfoList();
		assertEquals(2, tasks.size());
		assertEquals(vm.getTaskId(), tasks.get(0).getTaskId());
		assertEquals("nightly", tasks.get(0).getTaskName());
		assertEquals("[web01]", ((BackupRunParameterContainer) tasks.get(0).getRunList().get(0)).getVMs().keySet().toString());
		assertEquals(ds.getTaskId(), tasks.get(1).getTaskId());
		assertEquals("[app01]", ((BackupRunParameterContainer) tasks.get(1).getRunList().get(0)).getVMs().keySet().toString());
	}

	@Test
	void inquireOneVmsRestorePoints() throws Exception {
		backup(new BackupObjectEntry("vmname", "web01", false));
		backup(new BackupObjectEntry("vmname", "web01", false), new BackupObjectEntry("vmname", "db01", false));

		InquireReturnInfo points = inquire(true, params("backupType", "TSM", "datacenterNodename", "VC01_DC_EAST",
				"vmname", "web01", "queryType", "vmsingle"));
		InquireDetailRunParameterContainer run =
				(InquireDetailRunParameterContainer) points.getTaskInfoList().get(0).getRunList().get(0);
		assertEquals(2, run.getiVMBackups().size());
		int active = 0;
		for (VMBackup backup : run.getiVMBackups().values()) {
			assertEquals("web01", backup.getVmName());
			assertEquals("DC-East", backup.getSourceDataCenter());
			active += backup.getBackupState() == VMBackup.BackupState.ACTIVE ? 1 : 0;
		}
		assertEquals(1, active);
	}

	@Test
	void mountAndUnmountABackup() throws Exception {
		backup(new BackupObjectEntry("vmname", "web01", false));
		String backupId = backupIdOf("web01");

		AttachHelper attach = new AttachHelper(vmcliPath, null, false, false);
		ArrayList<MountObjectEntry> mountList = new ArrayList<MountObjectEntry>();
		mountList.add(new MountObjectEntry(WEB01_INSTANCE));
		attach.generateCmd(mountList, params("backupID", backupId, "backupType", "TSM", "esxHost", "esx02.example.local"));
		MountReturnInfo mounted = (MountReturnInfo) attach.runCmd(null, StandInVmcli.DELAY);
		assertEquals(0, mounted.getRetcode());
		assertEquals(backupId, mounted.getBackupId());
		assertEquals("success", mounted.getStatus());
		assertEquals(1, inquire(false, params("backupType", "TSM", "queryType", "attached")).getTaskInfoList().size());

		DetachHelper detach = new DetachHelper(vmcliPath, null, false, false);
		ArrayList<UnmountObjectEntry> unmountList = new ArrayList<UnmountObjectEntry>();
		unmountList.add(new UnmountObjectEntry(WEB01_INSTANCE));
		detach.generateCmd(unmountList, params("backupID", backupId, "backupType", "TSM", "force", "false"));
		assertEquals(0, ((SynchReturnInfo) detach.runCmd(null, StandInVmcli.DELAY)).getRetcode());
		assertEquals(0, inquire(false, params("backupType", "TSM", "queryType", "attached")).getTaskInfoList().size());
	}

	@Test
	void deleteABackup() throws Exception {
		backup(new BackupObjectEntry("vmname", "web01", false));
		String backupId = backupIdOf("web01");

		DeleteHelper delete = new DeleteHelper(vmcliPath, null, false, false);
		delete.generateCmd(null, params("backupType", "TSM", "backupID", backupId));
		DeleteReturnInfo deleted = (DeleteReturnInfo) delete.runCmd(null, StandInVmcli.DELAY);

		assertEquals(0, deleted.getRetcode());
		assertEquals(0, inquire(false, params("backupType", "TSM", "datacenterNodename", "VC01_DC_EAST"))
				.getTaskInfoList().size());
	}

	@Test
	void setTheDomain() throws Exception {
		SetDomainHelper helper = new SetDomainHelper(vmcliPath, null, false, false);
		ArrayList<DomainObjectEntry> domains = new ArrayList<DomainObjectEntry>();
		domains.add(new DomainObjectEntry("DC-East"));
		helper.generateCmd(domains, null);
		assertEquals(0, ((SynchReturnInfo) helper.runCmd(null, StandInVmcli.DELAY)).getRetcode());

		assertEquals(Arrays.asList("DC-East"), inquireConfig("TSM").getTaskInfoList().get(0).getDomainList());
	}

	@Test
	void aVmcliErrorComesBackAsAnError() throws Exception {
		AttachHelper attach = new AttachHelper(vmcliPath, null, false, false);
		ArrayList<MountObjectEntry> mountList = new ArrayList<MountObjectEntry>();
		mountList.add(new MountObjectEntry(WEB01_INSTANCE));
		attach.generateCmd(mountList, params("backupID", "4711", "backupType", "TSM"));
		MountReturnInfo result = (MountReturnInfo) attach.runCmd(null, StandInVmcli.DELAY);

		assertEquals(2, result.getRetcode());
		assertEquals("[FMM16040E The backup 4711 does not exist.]", result.getWarningsAndErrors().toString());
	}
}
