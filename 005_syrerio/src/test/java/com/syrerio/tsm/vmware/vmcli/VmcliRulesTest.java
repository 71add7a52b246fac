/*
 * Calls the helpers directly, with dir as the vmcli folder. generateCmd builds the command line
 * and writes any object list file there. runCmd is called only where no vmcli runs: once the
 * answer comes from a status map, once the start fails. Refused parameters show up as
 * IllegalArgumentException from generateCmd.
 */
package com.syrerio.tsm.vmware.vmcli;

import static com.syrerio.tsm.vmware.vmcli.VmcliJobsTest.params;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syrerio.tsm.vmware.vmcli.helper.BackupHelper;
import com.syrerio.tsm.vmware.vmcli.helper.DeleteHelper;
import com.syrerio.tsm.vmware.vmcli.helper.InquireHelper;
import com.syrerio.tsm.vmware.vmcli.helper.VersionHelper;
import com.syrerio.tsm.vmware.vmcli.objects.BackupObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.VmcliCmd;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.VersionReturnInfo;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules the vmcli jobs rest on: the command lines and object lists the helpers build, the
 * parameters they refuse, running tasks answered from the status map, and a vmcli that cannot be
 * started.
 */
class VmcliRulesTest {

	@TempDir
	Path dir;

	@Test
	void backupCommandLineAndObjectList() throws Exception {
		ArrayList<BackupObjectEntry> objects = new ArrayList<BackupObjectEntry>();
		objects.add(new BackupObjectEntry("vmname", "web01", false));
		objects.add(new BackupObjectEntry("vmname", "db01", true));
		// The input map carries every backup option at once, so one command line shows the order
		// of all of them.
		VmcliCmd cmd = new BackupHelper(dir.toString(), null, false, false).generateCmd(objects, params(
				"backupType", "TSM", "datacenterNodename", "VC01_DC_EAST", "offloadHostname", "DM_EAST",
				"backupID", "1042", "priority", "3", "taskName", "nightly", "runnow", "runnow"));

		// The list file's path appears after -I, so the expectation is built from it.
		String list = cmd.getObjectListFile().getPath();
		// The two spaces after the list path and the space after --runnow are part of the expected
		// line. Changing the spacing breaks this test.
		assertEquals("vmcli -f backup -t TSM -d VC01_DC_EAST -o DM_EAST -I " + list + "  -B 1042 --priority 3"
				+ " --name nightly --runnow ", cmd.getVmcliCmd().toString());
		// The file is read as UTF-8. The first line starts with a byte order mark, and the entry
		// made with true gets a leading !.
		assertEquals(Arrays.asList("\uFEFFvmname:web01", "!vmname:db01"),
				Files.readAllLines(cmd.getObjectListFile().toPath(), StandardCharsets.UTF_8));
	}

	@Test
	void inquireCommandLineFromOptionKeys() throws Exception {
		// the keys BaseMountStatus puts for an inquire_detail of a restore type
		VmcliCmd cmd = new InquireHelper(dir.toString(), null, false, true, false).generateCmd(null, params(
				"backupType", "TSM", " -s ", "localhost", " -p ", "1500", " -n ", "VC01_TSMCLI",
				" -o ", "DM_EAST", "datacenterNodename", "VC01_DC_EAST", " --vmrestoretype ", "instantaccess"));

		assertEquals("vmcli -f inquire_detail -t TSM -s localhost -p 1500 -n VC01_TSMCLI -o DM_EAST -d VC01_DC_EAST"
				+ " --vmrestoretype instantaccess", cmd.getVmcliCmd().toString());
	}

	@Test
	void invalidParametersAreRefused() {
		ArrayList<BackupObjectEntry> objects = new ArrayList<BackupObjectEntry>();
		objects.add(new BackupObjectEntry("vmname", "web01", false));
		BackupHelper backup = new BackupHelper(dir.toString(), null, false, false);

		// Each call is one refusal: a comma inside backupType, this scheduleStartDateTime value, a
		// null object list, a delete with both taskID and backupID, and noninstant as the restore
		// type with FCM.
		assertThrows(IllegalArgumentException.class, () -> backup.generateCmd(objects, params("backupType", "TSM,XYZ")));
		assertThrows(IllegalArgumentException.class,
				() -> backup.generateCmd(objects, params("scheduleStartDateTime", "2024-01-01")));
		assertThrows(IllegalArgumentException.class, () -> backup.generateCmd(null, params("backupType", "TSM")));
		assertThrows(IllegalArgumentException.class, () -> new DeleteHelper(dir.toString(), null, false, false)
				.generateCmd(null, params("taskID", "1001", "backupID", "1002")));
		assertThrows(IllegalArgumentException.class,
				() -> new InquireHelper(dir.toString(), null, false, true, false).generateCmd(null,
						params("backupType", "FCM", " --vmrestoretype ", "noninstant")));
	}

	@Test
	void aRunningBackupIsAnsweredFromTheStatusMap() throws Exception {
		Map<String, Vector<String>> statusMap = new HashMap<String, Vector<String>>();
		// The key joins the backup id and the type, the same two values the inquire is made with
		// below. The lines are a #TASK, a #RUN and two #PARAM lines.
		statusMap.put("1042:TSM", new Vector<String>(Arrays.asList("#TASK 1041 backup 20240101120000",
				"#RUN 1043 20240101120000", "#PARAM BACKEND=TSM", "#PARAM BACKUP_ID=1042")));
		InquireHelper helper = new InquireHelper(dir.toString(), null, false, false, false);
		// generateCmd has to come first: it sets the backup id and type that runCmd looks up in
		// the map.
		helper.generateCmd(null, params("backupType", "TSM", "backupID", "1042"));

		// no vmcli in dir: the answer comes from the running backup's status lines
		InquireReturnInfo result = (InquireReturnInfo) helper.runCmd(statusMap, StandInVmcli.DELAY);
		// The task id comes from the #TASK line, the backup id from the BACKUP_ID parameter of the
		// run.
		assertEquals("1041", result.getTaskInfoList().get(0).getTaskId());
		assertEquals("1042", result.getTaskInfoList().get(0).getRunList().get(0).getBackupId());
	}

	@Test
	void aVmcliThatCannotBeStartedIsAnError() throws Exception {
		// The folder does not exist, so starting the process fails.
		VersionHelper helper = new VersionHelper(dir.resolve("missing").toString(), null, false, false);
		// The version job takes neither an object list nor parameters.
		helper.generateCmd(null, null);
		VersionReturnInfo result = (VersionReturnInfo) helper.runCmd(null, StandInVmcli.DELAY);

		// A start failure becomes retcode 2, with a first warning that begins with the text
		// checked here.
		assertEquals(2, result.getRetcode());
		assertTrue(result.getWarningsAndErrors().get(0).startsWith("exception occured when starting the CLI"),
				result.getWarningsAndErrors().toString());
	}
}
