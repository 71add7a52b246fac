package com.syrerio.tsm.vmware.vmcli;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * Puts a fresh copy of the vmcli stand-in (stubs/vmcli) into a folder, which then serves as the
 * VMCLIPath the adapter or the web application is given; runs it and reads what it recorded there.
 */
public final class StandInVmcli {

	/**
	 * Passed as the last argument of every adapter and helper call in these tests.
	 */
	static final long DELAY = 30_000L;
	/** The stand-in: the vmcli script, and the vSphere set-up in state/config. */
	public static final Path STUBS = Paths.get("..", "stubs", "vmcli");
	/** The vCloud Director set-up (state/config) of the stand-in. */
	public static final Path VCLOUD = STUBS.resolve("vcloud");

	/** Copies the script and the set-up's state/config (setUp is STUBS or VCLOUD) into dir. */
	public static Path install(Path dir, Path setUp) throws IOException {
		// Files.copy does not create parent folders, so state must exist before config is copied
		// into it.
		Files.createDirectories(dir.resolve("state"));
		// COPY_ATTRIBUTES keeps the script's permissions, so the copy can be started directly by
		// run. Without REPLACE_EXISTING, installing twice into one dir throws
		// FileAlreadyExistsException.
		Files.copy(STUBS.resolve("vmcli"), dir.resolve("vmcli"), StandardCopyOption.COPY_ATTRIBUTES);
		Files.copy(setUp.resolve("state").resolve("config"), dir.resolve("state").resolve("config"));
		return dir;
	}

	/** Runs the copy in dir with the arguments; what it printed. It must end with exit code 0. */
	public static String run(Path dir, String... args) throws Exception {
		Process process = new ProcessBuilder(Stream.concat(Stream.of(dir.resolve("vmcli").toString()), Stream.of(args))
				.toArray(String[]::new)).redirectErrorStream(true).start();
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, process.waitFor(), out);
		return out;
	}

	/** What the copy in dir recorded: its tasks with their runs and backups. */
	public static JSONObject records(Path dir) throws IOException {
		return JSONObject.parse(Files.readString(dir.resolve("state").resolve("records.json")));
	}

	/** The task with this id that the copy in dir recorded. */
	public static JSONObject task(Path dir, Object id) throws IOException {
		// Whole numbers in records.json parse as Long, so a numeric id must be passed as a Long;
		// an Integer never equals it.
		for (Object task : (JSONArray) records(dir).get("tasks")) {
			if (((JSONObject) task).get("id").equals(id)) {
				return (JSONObject) task;
			}
		}
		throw new AssertionError("the vmcli stand-in has no task " + id);
	}

	private StandInVmcli() {
	}
}
