package com.syrerio.tsm.vmware.servlet;

import com.ibm.json.java.JSONObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * The web application (WebAppRunner) with its own fresh copy of the vmcli stand-in and the given
 * installation (TSM, FCM, BOTH) in vmcliConfiguration.xml, logged in to the vCenter stand-in.
 */
final class LoggedInWebApp {
    static WebAppRunner start(String installation) throws Exception {
        WebAppRunner web = new WebAppRunner("vsphere");
        Path vmcli = web.profile.resolveSibling("vmcli");
        Path source = Path.of("..", "stubs", "vmcli");
        Files.createDirectories(vmcli.resolve("state"));
        Files.copy(source.resolve("vmcli"), vmcli.resolve("vmcli"), StandardCopyOption.COPY_ATTRIBUTES);
        Files.copy(source.resolve("state/config"), vmcli.resolve("state/config"));
        Path config = web.profile.resolve("tsmVmGUI/vmcliConfiguration.xml");
        Files.writeString(config, Files.readString(config)
                .replaceAll("<VMCLIPath>.*</VMCLIPath>", "<VMCLIPath>" + vmcli.toAbsolutePath() + "</VMCLIPath>")
                .replaceAll("<installation>.*</installation>", "<installation>" + installation + "</installation>"));
        web.login("administrator@vsphere.local", "VMware1!");
        return web;
    }

    /** What the vmcli stand-in recorded: its tasks with their runs and backups. */
    static JSONObject records(WebAppRunner web) throws Exception {
        return JSONObject.parse(Files.readString(web.profile.resolveSibling("vmcli/state/records.json")));
    }

    private LoggedInWebApp() {
    }
}
