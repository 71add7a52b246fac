/*
 * Drains one stream of a CLI process on its own thread and forwards its lines to a caller's
 * blocking queue. The constructor picks a call type from the word after " -f " in the command
 * string, or "errorstream" when there is no command, and run() uses it to choose a parsing
 * routine. Output lines are also appended to a static list shared by all instances, which each
 * run() clears first. For backup and restore, this reader's line vector is published in a
 * caller-supplied status map while reading, then removed when the stream ends. Read failures
 * become an "#ERROR ERROR READING CLI OUTPUT" line on the queue, so the consumer still sees them.
 */
package com.syrerio.tsm.vmware.vmcli.cli;

import com.syrerio.tsm.vmware.util.Trace;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;

/**
 * CLI_OutputReader.java: reads an output or error stream of the CLI
 * in its own thread.
 */

public class CLI_OutputReader extends Thread {

    private InputStream iInStream = null;
    /**
     * Shared with other threads; each access here holds the map's own lock. Keys are
     * "<taskId>:TASKID" for restores or "<backend>:TSM|FCM" for backups, and the value is always
     * iStatusInfo.
     */
    private Map<String, Vector<String>> iStatusMap = null;
    /**
     * The very object put into iStatusMap, so other threads holding it see the non-blank backup or
     * restore lines as they arrive; Vector gives them synchronized access.
     */
    private Vector<String> iStatusInfo = new Vector<String>();
    private BlockingQueue<String> iRetQueue = null;
    private String iCommandString = null;
    private String iCallType = null;

    // stream encoding:
    //	- null: use platform default
    private String encoding = null;

    // buffering the last CLI output, can be queried from the outside
    private static ArrayList<String> lastVmcliOutput = new ArrayList<String>();

    // echo read lines to the console
    public static boolean outputToConsole = false;

    public CLI_OutputReader(InputStream inStream, Map<String, Vector<String>> statusMap, BlockingQueue<String> retQueue, String commandString, String encoding) {
        String method = "constructor";
        Trace.trEntry(Trace.VMCLI, this, method);
        iInStream = inStream;
        iStatusMap = statusMap;
        iRetQueue = retQueue;
        iCommandString = commandString;
        this.encoding = encoding;

        // the call type is the word following " -f "
        if (iCommandString != null) {
            // Example: "vmcli -f backup -t TSM" yields "backup -t TSM", which is cut to "backup"
            // below. Without " -f ", indexOf returns -1, so the substring starts at index 3 and
            // the resulting fragment usually falls to the default branch of run().
            iCallType = iCommandString.substring(commandString.indexOf(" -f ") + 4);

            // cut off the parameters behind the call type
            if (iCallType.contains(" ")) {
                iCallType = iCallType.substring(0, iCallType.indexOf(' '));
            }
        } else {
            // A null command marks an error-stream reader; run() dispatches on this literal.
            iCallType = new String("errorstream");
        }

        Trace.trExit(Trace.VMCLI, this, method);
    }

    /**
     * reads out the lines of the stream and passes them on
     * depending on the call type
     */

    public void run() {
        String method = "run";
        Trace.trEntry(Trace.VMCLI, this, method);
        InputStreamReader isreader = null;

        // use the given encoding, if any
        if (encoding != null) {
            try {
                if (iCommandString == null)
                    Trace.trPrintf(Trace.VMCLI, this, method, "Parsing vmcli error stream with encoding: " + encoding);
                else
                    Trace.trPrintf(Trace.VMCLI, this, method, "Parsing vmcli output stream with encoding: " + encoding);

                // An unknown encoding name ends the thread with a RuntimeException before any line
                // is read, so nothing reaches the queue.
                isreader = new InputStreamReader(iInStream, encoding);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        } else {
            isreader = new InputStreamReader(iInStream);
        }

        BufferedReader br = new BufferedReader(isreader);

        // clear the last result
        lastVmcliOutput.clear();

        // Matching ignores case. Attach shares the detach parser, and unrecognized call types get
        // the pass-everything parser.
        if (iCallType.equalsIgnoreCase("backup")) {
            Trace.trPrintf(Trace.VMCLI, this, method, "start reading outstream for backup");
            processBackupOrRestoreCall(br, false);
        } else if (iCallType.equalsIgnoreCase("restore")) {
            Trace.trPrintf(Trace.VMCLI, this, method, "start reading outstream for restore");
            processBackupOrRestoreCall(br, true);
        } else if (iCallType.equalsIgnoreCase("attach")) {
            Trace.trPrintf(Trace.VMCLI, this, method, "start reading outstream for attach");
            processDetachCall(br);
        } else if (iCallType.equalsIgnoreCase("detach")) {
            Trace.trPrintf(Trace.VMCLI, this, method, "start reading outstream for detach");
            processDetachCall(br);
        } else if (iCallType.equalsIgnoreCase("inquire") || iCallType.equalsIgnoreCase("inquire_detail") || iCallType.equalsIgnoreCase("inquire_config")
                || iCallType.equalsIgnoreCase("inquire_prepartition")) {
            Trace.trPrintf(Trace.VMCLI, this, method, "start reading outstream for inquire(_*)");
            processDefaultCall(br);
        } else if (iCallType.equalsIgnoreCase("delete")) {
            Trace.trPrintf(Trace.VMCLI, this, method, "start reading outstream for delete");
            processDefaultCall(br);
        } else if (iCallType.equalsIgnoreCase("managed_capacity")) {
            Trace.trPrintf(Trace.VMCLI, this, method, "start reading outstream for managed_capacity");
            processDefaultCall(br);
        } else if (iCallType.equalsIgnoreCase("set_domain")) {
            Trace.trPrintf(Trace.VMCLI, this, method, "start reading outstream for set_domain");
            processDefaultCall(br);
        } else if (iCallType.equalsIgnoreCase("set_password")) {
            Trace.trPrintf(Trace.VMCLI, this, method, "start reading outstream for set_password");
            processDefaultCall(br);
        } else if (iCallType.equalsIgnoreCase("errorstream")) {
            Trace.trPrintf(Trace.VMCLI, this, method, "start reading errorstream");
            processErrorStreamRead(br);
        } else {
            Trace.trPrintf(Trace.VMCLI, this, method, "start reading outstream for non-function calls");
            processDefaultCall(br);
        }

        // close streams
        try {
            // Closing the BufferedReader also closes the wrapped reader and the CLI stream.
            br.close();
        } catch (IOException e) {
            Trace.trFFDC(Trace.VMCLI, this, method, "exception occured when closing input stream reader");
            e.printStackTrace();
        }

        Trace.trExit(Trace.VMCLI, this, method);
    }

    public void terminate() {
        String method = "terminate";
        Trace.trEntry(Trace.VMCLI, this, method);
        // Sets the interrupt flag of this reader thread. The loops below never check it, so
        // reading continues until the stream ends or throws.
        interrupt();
        Thread.interrupted();
        System.out.println("Attention: terminate() is called for output reader");
        Trace.trExit(Trace.VMCLI, this, method, "terminate request for output reader");
    }

    /**
     * Process an output stream of the CLI with a backup or restore call
     * @param reader the input stream reader
     */
    private void processBackupOrRestoreCall(BufferedReader reader, boolean restoreTask) {
        String method = "processBackupOrRestoreCall";
        Trace.trEntry(Trace.VMCLI, this, method);
        String line = null;
        String backend = null;
        String taskId = null;
        String backupType = null;
        StringBuffer key = null;

        try {
            // for backup
            if (iCommandString.contains(" -t TSM"))
                backupType = new String("TSM");
            else
                backupType = new String("FCM");

            while ((line = reader.readLine()) != null) {
                lastVmcliOutput.add(line);
                // Blank lines are recorded in the static list but never queued or added to
                // iStatusInfo.
                if (line.trim().equalsIgnoreCase("")) {
                    continue;
                } else {
                    if (line.startsWith("#TASK ")) {
                        iRetQueue.add(line);

                        // get taskId for restores
                        if (restoreTask) {
                            // Example: "#TASK 17 started" gives "17 started", then "17", then key
                            // "17:TASKID". A "#TASK " line with no space after the id makes
                            // indexOf return -1 and throws, ending the loop through the catch
                            // below.
                            taskId = line.substring(6);
                            taskId = taskId.substring(0, taskId.indexOf(' '));
                            key = new StringBuffer(taskId).append(":").append("TASKID");
                            if (iStatusMap != null) {
                                synchronized (iStatusMap) {
                                    iStatusMap.put(key.toString(), iStatusInfo);
                                }
                            }
                        }
                    }

                    if (line.startsWith("#PARAM BACKEND=")) {
                        // Example: "#PARAM BACKEND=node1" with " -t TSM" in the command gives key
                        // "node1:TSM". Restores skip this registration and keep the task key.
                        backend = line.substring(line.indexOf('=') + 1);
                        // key by backend for backups
                        if (iStatusMap != null && !restoreTask) {
                            key = new StringBuffer(backend).append(":").append(backupType);
                            synchronized (iStatusMap) {
                                iStatusMap.put(key.toString(), iStatusInfo);
                            }
                        }
                        // The line is never blank here, and it also starts with "#PARAM ", so a
                        // BACKEND line is queued twice: once here and once below.
                        if (!line.trim().equalsIgnoreCase("")) iRetQueue.add(line);
                    }

                    // Every non-blank line becomes visible through the status map while the key is
                    // registered.
                    iStatusInfo.addElement(line);

                    // These checks are independent, so one line may be queued by several of them.
                    // A "#END TASK" line is queued by its own check.
                    if (line.startsWith("#PARAM ")) {
                        iRetQueue.add(line);
                    }
                    if (line.startsWith("#WARNING")) {
                        iRetQueue.add(line);
                    }
                    if (line.startsWith("#ERROR")) {
                        iRetQueue.add(line);
                    }
                    if (line.startsWith("#END TASK")) {
                        iRetQueue.add(line);
                    }
                }
            }
        } catch (Exception e) {
            // The exception text goes onto the queue, so the consumer gets a final error line
            // instead of waiting for more output.
            String retcode = "#ERROR ERROR READING CLI OUTPUT: " + e;
            iRetQueue.add(retcode);
            Trace.trFFDC(Trace.VMCLI, this, method, "#ERROR ERROR READING CLI OUTPUT: " + e);
            e.printStackTrace();
        }

        //remove status info
        if (iStatusMap != null) {
            synchronized (iStatusMap) {
                System.out.println("task completed- remove status info !");
                // Only the most recently built key is removed, so a key from an earlier "#TASK "
                // line of the same stream stays in the map.
                if (key != null && iStatusMap.containsKey(key.toString())) {
                    iStatusMap.remove(key.toString());
                    System.out.println("status entry removed for key: " + key);
                }
            }
        }

        Trace.trEntry(Trace.VMCLI, this, method, "output reader thread terminates!");
    }

    /**
     * Process an output stream of the CLI with an attach/detach call
     * @param reader the input stream reader
     */
    private void processDetachCall(BufferedReader reader) {
        String method = "processDetachCall";
        Trace.trEntry(Trace.VMCLI, this, method);
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                lastVmcliOutput.add(line);
                if (line.trim().equalsIgnoreCase("")) continue;
                // Only these five prefixes are queued, through the else-if chain. Other non-blank
                // lines are kept only in the static list, unless the warning or error checks below
                // match.
                if (line.startsWith("#TASK ")) {
                    iRetQueue.add(line);
                } else if (line.startsWith("#RUN ")) {
                    iRetQueue.add(line);
                } else if (line.startsWith("#PARAM ")) {
                    iRetQueue.add(line);
                } else if (line.startsWith("#LANG ")) {
                    iRetQueue.add(line);
                } else if (line.startsWith("#END ")) {
                    iRetQueue.add(line);
                }
                // Checked outside the chain, so "#WARNING" and "#ERROR" lines are queued
                // regardless of the prefixes above.
                if (line.startsWith("#WARNING")) {
                    iRetQueue.add(line);
                }
                if (line.startsWith("#ERROR")) {
                    iRetQueue.add(line);
                }
            }
        } catch (Exception e) {
            String retcode = "#ERROR ERROR READING CLI OUTPUT: " + e;
            iRetQueue.add(retcode);
            Trace.trFFDC(Trace.VMCLI, this, method, "#ERROR ERROR READING CLI OUTPUT: " + e);
            e.printStackTrace();
        }
        Trace.trEntry(Trace.VMCLI, this, method, "output reader thread terminates!");
    }

    /**
     * Process an output stream of the CLI, passing every non-empty line on
     * @param reader the input stream reader
     */
    private void processDefaultCall(BufferedReader reader) {
        String method = "processDefaultCall";
        Trace.trEntry(Trace.VMCLI, this, method);
        String line = null;

        try {
            while ((line = reader.readLine()) != null) {
                lastVmcliOutput.add(line);
                if (line.trim().equalsIgnoreCase("")) {
                    continue;
                } else {
                    // Every non-blank line is queued in order; the caller's consumer does all the
                    // parsing for these call types.
                    iRetQueue.add(line);
                    // This parser and the error-stream parser are the only places that honour the
                    // console echo flag.
                    if (outputToConsole) System.out.println(line);
                }
            }
        } catch (Exception e) {
            String retcode = "#ERROR ERROR READING CLI OUTPUT: " + e;
            iRetQueue.add(retcode);
            Trace.trFFDC(Trace.VMCLI, this, method, retcode);
            e.printStackTrace();
        }
        Trace.trEntry(Trace.VMCLI, this, method, "output reader thread terminates!");
    }

    /**
     * Process the error stream of the CLI
     * @param reader the input stream reader
     */
    private void processErrorStreamRead(BufferedReader reader) {
        String method = "processErrorStreamRead";
        Trace.trEntry(Trace.VMCLI, this, method);

        try {
            String line = null;
            // Lines are read until the end of the stream and then discarded unless echoed; none
            // are queued or added to the static list.
            while ((line = reader.readLine()) != null) {
                if (outputToConsole) System.out.println(line);
            }
        } catch (Exception e) {
            // Unlike the other parsers, a read failure here is only traced and puts nothing on the
            // queue.
            Trace.trFFDC(Trace.VMCLI, this, method, e);
        }

        Trace.trEntry(Trace.VMCLI, this, method, "error reader thread terminates!");
    }

    /**
     * @return the lines of the last CLI output
     */
    public static ArrayList<String> getLastCliOutput() {
        // Returns the live static list, not a copy, so a caller sees later clears and additions
        // made by any reader thread without synchronization.
        return lastVmcliOutput;
    }

}
