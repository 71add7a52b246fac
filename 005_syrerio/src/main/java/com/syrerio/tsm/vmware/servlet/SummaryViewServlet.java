/*
 * Streams the newest FCM summary log to the client, or writes a localized error message in its
 * place. Requests arrive through TsmBaseServlet.doPost, which authenticates them before calling
 * processRequest. processRequest hands off to summaryViewRequest, which asks getFCMLogPath for the
 * ACS_DIR setting of the first FCM run reported by an inquire-config call. It then appends "/logs"
 * and lets getLatestLog choose the summary file with the largest numeric stamp. Failures are
 * caught and printed rather than propagated.
 */
package com.syrerio.tsm.vmware.servlet;

import com.ibm.evo.util.FileUtils;
import com.syrerio.tsm.vmware.service.impl.RestoreServiceImpl;
import com.syrerio.tsm.vmware.util.MessageFormatter;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.container.InquireConfigRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SummaryViewServlet extends TsmBaseServlet
{

    private static final long serialVersionUID = 5907075647688759356L;

    @Override
    protected void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        final String method = "ProcessRequest";
        Trace.trEntry(Trace.CONTROL, this, method);

        try
        {
            summaryViewRequest(request, response);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        Trace.trExit(Trace.CONTROL, this, method);

    }

    public void summaryViewRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        final String method = "summaryViewRequest";
        Trace.trEntry(Trace.CONTROL, this, method);

        String errorMessage = null;

        try
        {
            String path = getFCMLogPath();
            if (path == null || "".equals(path.trim()))
            {
                // A missing or blank ACS_DIR yields message GVM1174E without inserts, and no log
                // lookup is attempted.
                errorMessage = GetMessage("GVM1174E", null, request.getLocale());
            }
            else
            {
                // Summary logs are looked for in the logs subdirectory of ACS_DIR, e.g. ACS_DIR
                // /opt/acs gives /opt/acs/logs.
                path += "/logs";
                File latestLog = getLatestLog(path);
                if (latestLog == null)
                {
                    // The searched directory path is inserted into GVM1173E, which covers both a
                    // directory that cannot be listed and one with no usable summary file.
                    errorMessage = GetMessage("GVM1173E", path, request.getLocale());
                }
                else
                {
                    // On success the response carries only the log file content written by
                    // FileUtils.writeFile, and no error text follows.
                    FileUtils.writeFile(response, latestLog);
                }
            }
            // The writer is opened only on the error path, since the success path has already used
            // the response for the file.
            if (errorMessage != null)
            {
                PrintWriter writer = response.getWriter();

                writer.print(errorMessage);

                writer.flush();
                writer.close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        Trace.trExit(Trace.CONTROL, this, method);
    }

    /**
     * Without inserts the key is looked up through RsBundles; with inserts the pattern from the
     * Messages bundle is formatted for the request locale.
     */
    private String GetMessage(String key, Object inserts, Locale _locale)
    {
        String msg;
        if (inserts == null)
            msg = RsBundles.getMessageString(key, _locale);
        else
            msg = MessageFormatter.formatRBPattern("com.syrerio.tsm.vmware.nls.Messages", key, _locale, inserts);
        return msg;
    }

    /**
     * Scans tasks in order and each task's runs in order, returning the ACS_DIR of the first run
     * whose trimmed back-end type equals "FCM" ignoring case and that has a GLOBAL section.
     * Returns null when the inquiry returns nothing, when no task has runs, or when no run
     * qualifies; the returned value is also null if GLOBAL lacks ACS_DIR.
     */
    private String getFCMLogPath()
    {

        RestoreServiceImpl restore = new RestoreServiceImpl();
        InquireReturnInfo result = restore.inquire4config();
        TaskParameterContainer currTaskInfo = null;
        InquireConfigRunParameterContainer currRunInfo = null;
        Vector<RunParameterContainer> currRunList = null;
        String backEnd = null;
        final String method = "getFCMLogPath";

        if (result != null)
        {
            ArrayList<TaskParameterContainer> taskList = result.getTaskInfoList();
            if (taskList != null && taskList.size() > 0)
            {
                for (int i = 0; i < taskList.size(); i++)
                {
                    currTaskInfo = taskList.get(i);
                    currRunList = currTaskInfo.getRunList();
                    if (currRunList != null && currRunList.size() > 0)
                    {
                        for (int j = 0; j < currRunList.size(); j++)
                        {
                            // Every run in the list is cast to InquireConfigRunParameterContainer,
                            // because the back-end type and other sections are read from that
                            // subtype.
                            currRunInfo = (InquireConfigRunParameterContainer) (currRunList.get(j));
                            backEnd = currRunInfo.getBackEndType();
                            Trace.trPrintf(Trace.CONTROL, this, method, "The BackEndType of Run: " + currRunInfo.getBackupId() + " is" + backEnd);
                            // An FCM run without a GLOBAL section is passed over, and the scan
                            // continues with the next run.
                            if (backEnd.trim().equalsIgnoreCase("FCM"))
                            {
                                HashMap<String, HashMap<String, String>> otherSections = currRunInfo.getOtherSections();
                                HashMap<String, String> globalHash = otherSections.get("GLOBAL");
                                if (globalHash != null)
                                {
                                    String acsDir = globalHash.get("ACS_DIR");
                                    return acsDir;
                                }
                            }
                        }
                    }
                    else
                    {
                        // A task without runs is only traced, and the loop moves on to the next
                        // task.
                        Trace.trFFDC(Trace.CONTROL, this, method, "Task: " + currTaskInfo.getTaskId() + " has no run or null");
                    }
                }
            }
            else
            {
                Trace.trFFDC(Trace.CONTROL, this, method, "Inqire_config return taskList.size() == 0 or null");
            }
        }
        else
        {
            Trace.trFFDC(Trace.CONTROL, this, method, "Inqire_config return null");
        }
        return null;
    }

    /**
     * Picks the file named summary.<number>.log with the largest number in the given directory.
     * Returns null if the directory cannot be listed or holds no such file. Example:
     * summary.150.log beats summary.97.log because 150 > 97.
     */
    private File getLatestLog(String path)
    {
        File pathFile = null;
        File[] list;
        File tempFile = null;
        File latestSummaryFile = null;
        long latestSummaryDate = 0;
        String dateStr = null;
        long currentDateLong = 0;
        String fileName = "";
        final String method = "getLatestLog";

        pathFile = new File(path);
        list = pathFile.listFiles();
        if (list == null)
        {
            Trace.trPrintf(Trace.CONTROL, this, method, "Path " + path + " is not existing or it is empty");
        }
        else
        {
            for (int i = 0; i < list.length; i++)
            {
                tempFile = list[i];
                if (tempFile != null)
                {
                    fileName = tempFile.getName();
                    if (fileName.startsWith("summary.") && fileName.endsWith(".log"))
                    {
                        // The stamp is the text between the "summary." prefix and the ".log"
                        // suffix, e.g. summary.150.log gives "150".
                        dateStr = fileName.substring(fileName.indexOf("summary.") + "summary.".length(), fileName.length() - ".log".length());
                        try
                        {
                            currentDateLong = Long.parseLong(dateStr);
                        }
                        catch (NumberFormatException ex)
                        {
                            // A name whose middle part is not a long integer, e.g.
                            // summary.old.log, is skipped rather than ending the search.
                            Trace.trFFDC(Trace.CONTROL, this, method, "The format of the file " + tempFile + " is irregular. So skip it.");
                            continue;
                        }
                        // The strict comparison against a starting value of 0 means stamps of 0 or
                        // below are never chosen. On equal stamps, the file listed first is kept.
                        if (latestSummaryDate < currentDateLong)
                        {
                            latestSummaryDate = currentDateLong;
                            latestSummaryFile = tempFile;
                        }
                    }
                }
            }
            Trace.trPrintf(Trace.CONTROL, this, method, "Latest Summary Log File is: " + latestSummaryFile);
        }
        return latestSummaryFile;

    }
}
