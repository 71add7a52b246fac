/*
 * Checks that SummaryViewServlet shows the newest FCM summary log from the state/acs/logs
 * directory under the vmcli home, answers GVM1173E with that absolute path while none exists, and
 * GVM1174E when vmcli names no ACS_DIR. Each test gets its own logged-in "FCM" web app, because
 * one test writes log files and the other breaks VMCLIPath.
 */
package com.syrerio.tsm.vmware.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** SummaryViewServlet: the newest FCM summary log from the ACS_DIR that vmcli inquire_config names. */
class SummaryViewServletTest {
    private WebAppRunner web;

    @BeforeEach
    void start() throws Exception {
        web = WebAppRunner.loggedIn("FCM");
    }

    @AfterEach
    void stop() throws Exception {
        web.close();
    }

    @Test
    void showsTheNewestSummaryLogOrGVM1173EWhenThereIsNone() throws Exception {
        Path logs = web.vmcli.resolve("state/acs/logs");
        // Before any backup the log directory holds no summary log, so the message names that
        // directory's absolute path.
        assertEquals("GVM1173E Cannot find the file with format 'summary.date.log' in the path: " + logs.toAbsolutePath(),
                web.get("/SummaryViewServlet").body().trim());
        web.post("/BackupServlet", "backupType", "FCM", "runnow", "runnow", "source",
                "[{\"type\":\"datastore\",\"datastoreurl\":\"ds:///vmfs/volumes/8f2a6b1c-3e4d5f60/\"}]");
        // An extra log with an older name is written after the backup; the assertions below pass
        // only if the servlet picks the backup's newer log over it.
        Files.writeString(logs.resolve("summary.20000101.log"), "an older log\n");
        String log = web.get("/SummaryViewServlet").body();
        assertTrue(log.contains("backup of linux-template (ds:///vmfs/volumes/8f2a6b1c-3e4d5f60/)"), log);
        assertTrue(log.contains("backup of app01"), log);
    }

    @Test
    void answersGVM1174EWhenVmcliNamesNoAcsDir() throws Exception {
        // With VMCLIPath pointing nowhere, inquire_config names no ACS_DIR.
        web.set("VMCLIPath", "/nonexistent");
        assertTrue(web.get("/SummaryViewServlet").body().startsWith("GVM1174E "));
    }
}
