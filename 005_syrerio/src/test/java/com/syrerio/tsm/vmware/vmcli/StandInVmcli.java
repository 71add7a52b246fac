package com.syrerio.tsm.vmware.vmcli;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Puts a fresh copy of the vmcli stand-in (stubs/vmcli) into a folder, which then serves as the
 * VMCLIPath the adapter is created with.
 */
final class StandInVmcli {

	static final long DELAY = 30_000L;

	static String install(Path dir) throws IOException {
		Path source = Paths.get("..", "stubs", "vmcli");
		Files.createDirectories(dir.resolve("state"));
		Files.copy(source.resolve("vmcli"), dir.resolve("vmcli"), StandardCopyOption.COPY_ATTRIBUTES);
		Files.copy(source.resolve("state").resolve("config"), dir.resolve("state").resolve("config"));
		return dir.toString();
	}

	private StandInVmcli() {
	}
}
