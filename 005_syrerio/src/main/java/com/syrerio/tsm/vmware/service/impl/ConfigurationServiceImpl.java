/*
 * Connects configuration requests to the vmcli adapter and turns the adapter's replies into JSON.
 * Most methods first call SetAdapter, which rereads the vmcli XML configuration, builds a new
 * VMcliAdapter in real or simulated mode and loads the interrupt delay. They then make one adapter
 * call and read the returned info. Write operations (domains, passwords, mappings, options) report
 * a status flag, the return code and joined warning or error lines. Inquiry operations walk each
 * task's run list to collect datacenters, device-class sections, guest-password links or
 * verification maps. The adapter, configuration path and delay are instance fields that every
 * adapter-backed call overwrites; one separate helper writes command arrays into a timestamped
 * macro file under the logs path.
 */
package com.syrerio.tsm.vmware.service.impl;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.gui.logic.ConfigurationTabRPC;
import com.syrerio.tsm.vmware.service.ConfigurationService;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.util.PathConstructor;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.XMLTool;
import com.syrerio.tsm.vmware.util.cache.CacheValue;
import com.syrerio.tsm.vmware.util.cache.VmcliCacheUtil;
import com.syrerio.tsm.vmware.vmcli.VMcliAdapter;
import com.syrerio.tsm.vmware.vmcli.container.InquireConfigRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.InquireDetailRunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer;
import com.syrerio.tsm.vmware.vmcli.container.TaskParameterContainer;
import com.syrerio.tsm.vmware.vmcli.objects.DomainObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PasswordObjectEntry;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.SynchReturnInfo;
import com.syrerio.tsm.vmware.vmcli.returninfo.VersionReturnInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Every query method asks the adapter anew, and results are not kept in fields between calls; only
 * the adapter, the paths and the delay live on the instance.
 */
public class ConfigurationServiceImpl implements ConfigurationService
{
    /**
     * Platform path separator read from the system property when the instance is built;
     * writeScriptToFile builds its path with File.separator.
     */
    protected String iFileSeparator = System.getProperty("file.separator");

    /**
     * Starts as the path given by a constructor or setConfigPath, but SetAdapter overwrites it
     * with the absolute path of the vmcli configuration file on every call, so after any
     * adapter-backed method it names that file.
     */
    private String _configPath;
    /**
     * Directory for generated command scripts, taken from the servlet in both constructors;
     * writeScriptToFile puts every script name under it.
     */
    private String _logsPath;
    /**
     * Adapter used by every vmcli call in this class. SetAdapter replaces it with a new instance
     * each time, so no adapter state carries over between service calls. It stays null until the
     * first SetAdapter call gets far enough to create one.
     */
    private VMcliAdapter _iAdapterAll = null;
    /**
     * Delay passed as the last argument to each adapter call. It starts at 50000 and is replaced
     * by the interruptDelay value from the vmcli configuration file. If that value is missing or
     * not an integer, parseInt throws inside SetAdapter and the previous value stays in effect.
     */
    private long _interruptDelayedAll = 50000;

    /**
     * Keys of each row object built by getGuestPasswordInfo: datacenter name, Windows domain, user
     * and password-link flag. Every row is created with all four keys, the last three set to empty
     * strings until a matching peer node fills them.
     */
    private static final String DCNAME = "dcName";
    private static final String WINDOMAIN = "winDomain";
    private static final String USER = "user";
    private static final String PWLINK = "pwLink";
    /**
     * Key read from each peer-node child map in getGuestPasswordInfo to get the stored user name,
     * which may carry a domain before a backslash.
     */
    private static final String USERNAME = "username";

    /**
     * Reads both the configuration path and the logs path from ConfigurationInitServlet's static
     * getters once, at construction time. Later changes there do not reach this instance, and the
     * configuration path is replaced anyway on the first SetAdapter call.
     */
    public ConfigurationServiceImpl() {
        String method = "BackupServiceImpl(configPath)";

        Trace.trEntry( Trace.CONTROL, this, method);

        _configPath = ConfigurationInitServlet.getConfigPath();
        _logsPath = ConfigurationInitServlet.getLogsPath();
        Trace.trExit( Trace.CONTROL, this, method);
    }

    /**
     * This constructor takes the configuration path from the caller and the logs path from the
     * servlet, as the no-argument constructor does.
     */
    public ConfigurationServiceImpl(String configPath) {
        String method = "BackupServiceImpl(configPath)";

        Trace.trEntry( Trace.CONTROL, this, method);

        _configPath = configPath;
        _logsPath = ConfigurationInitServlet.getLogsPath();
        Trace.trExit( Trace.CONTROL, this, method);
    }


    /**
     * Replaces the stored configuration path. The value lasts only until the next method that
     * calls SetAdapter, which resets it to the vmcli configuration file path.
     */
    public void setConfigPath(String configPath) {
        String method = "setConfigPath(configPath)";
        Trace.trEntry( Trace.CONTROL, this, method);

        _configPath = configPath;

        Trace.trExit( Trace.CONTROL, this, method);
    }

    /**
     * Returns the field with no lookup. Its value depends on whether a SetAdapter-backed call has
     * run since the last setConfigPath or constructor.
     */
    public String getConfigPath() {
        String method = "getConfigPath()";
        Trace.trEntry( Trace.CONTROL, this, method);

        Trace.trExit( Trace.CONTROL, this, method);
        return _configPath;
    }

    /**
     * Rebuilds the adapter from the vmcli configuration file. The file path comes from
     * PathConstructor and is stored in _configPath, and XMLTool reads the four named parameters
     * into a map. A new adapter is created for VMCLIPath. It is switched into simulation with
     * VMCLISimulatorPath when VMCLISimulator equals "on" in any letter case, and into real mode
     * otherwise, including when the value is absent. Every exception in these steps is caught and
     * printed, so callers carry on with whatever adapter and delay were set before the failure.
     */
    private void SetAdapter() throws FileNotFoundException
    {
        String method = "setAdapter()";
        Trace.trEntry( Trace.CONTROL, this, method);

        //Get the configuration parameters from the vmcli configuration file
        List<String> parameterList = new ArrayList<String>();
        // The order of these names does not matter, because the values are read back by name; the
        // lookups below receive null for any name not placed in the returned map.
        parameterList.add("VMCLISimulator");
        parameterList.add("VMCLISimulatorPath");
        parameterList.add("VMCLIPath");
        parameterList.add("interruptDelay");

        try {
            // Overwrites the path set by a constructor or setConfigPath, so every adapter-backed
            // method reads the file PathConstructor points to rather than a caller-supplied path.
            _configPath = PathConstructor.getVmcliConfigureFile().getAbsolutePath();
            HashMap<String, String> parameterMap = XMLTool.getParameterFromXml(_configPath, parameterList);
            String vmcliSimulator = parameterMap.get("VMCLISimulator");
            String vmcliSimulatorPath = parameterMap.get("VMCLISimulatorPath");
            String vmcliPath = parameterMap.get("VMCLIPath");

            Trace.trPrintf(Trace.CONTROL, this, method, "to invoke Constructor new VMcliAdapter(vmcliPath)");
            // The adapter is assigned before the mode switch, so a failure in useSimulation or
            // doNotUseSimulation still leaves _iAdapterAll pointing to this new instance.
            _iAdapterAll = new VMcliAdapter(vmcliPath);

            // The null check keeps a missing VMCLISimulator entry on the real-mode branch. For
            // example, "ON" or "On" select simulation, while "yes" or an empty value do not.
            if(vmcliSimulator != null && vmcliSimulator.equalsIgnoreCase("on"))
            {
                Trace.trPrintf(Trace.CONTROL, this, method, "to invoke useSimulation");
                _iAdapterAll.useSimulation(vmcliSimulatorPath);
            }
            else
            {
                Trace.trPrintf(Trace.CONTROL, this, method, "to invoke useSimulation");
                _iAdapterAll.doNotUseSimulation();
            }

            // Parsed last, so a missing or malformed interruptDelay throws only after the adapter
            // and its mode are already set. The catch then leaves _interruptDelayedAll at its
            // earlier value, which is 50000 on the first call. Example: "30000" sets the delay to
            // 30000, while a number beyond int range also throws here.
            _interruptDelayedAll = Integer.parseInt(parameterMap.get("interruptDelay"));
        } catch (Exception e) {
            System.out.println("fail to Initialize the class variable '_iAdapterAll'");
            e.printStackTrace();
        }
        Trace.trExit( Trace.CONTROL, this, method);
    }


    /* (non-Javadoc)
     * @see com.syrerio.tsm.vmware.service.ConfigurationService#setDomain(java.util.ArrayList)
     */
    @SuppressWarnings("unchecked")
    @Override
    public JSONObject setDomain(ArrayList<DomainObjectEntry> infileList)
    {

        // Adds the given domain entries through the adapter and reports the outcome as a JSON
        // object. Here "status" follows only the return code. Retcode 0 gives true even when
        // warnings came back; any other code or a null result gives false with msgID GVM0118E.
        // Warning and error lines, when present, are joined into "message" in either case.
        // Example: retcode 0 with one warning "W1" yields status true and message "W1\n".
        String method = "setDomain";
        Trace.trEntry( Trace.CONTROL, this, method);

        SynchReturnInfo result = null;

        JSONObject domainJson=new JSONObject();
        try {
            // Each call starts by rebuilding the adapter, so edits to the vmcli configuration file
            // take effect on the next request. If the very first rebuild failed before creating an
            // adapter, _iAdapterAll is null and the next call throws into the catch below.
            SetAdapter();

            // STEP-1 : invoke API to add domainObjects into configuration file
            result = _iAdapterAll.setDomain(infileList, _interruptDelayedAll);

            // STEP-2 : evaluate return code and warning/error messages
            if(result != null) {
                int retcode = result.getRetcode();
                System.out.println("[setDomain] Synchronous return code: "+retcode);

                // Every message is followed by a newline, so two messages "A" and "B" become
                // "A\nB\n". A null or empty list adds no message key at all.
                ArrayList<String> warnings_errors = result.getWarningsAndErrors();
                if( warnings_errors!=null && !warnings_errors.isEmpty() ){
                    // collect warning/error messages
                    StringBuffer sb = new StringBuffer();
                    for(int i=0; i<warnings_errors.size(); i++) {
                        String msg = warnings_errors.get(i);
                        sb.append(msg + "\n");
                        System.out.println("MESSAGE: "+msg);
                    }
                    domainJson.put("message", sb.toString());
                }

                if(retcode == 0){
                    domainJson.put("status", true);
                    return domainJson;
                }
            } else {
                System.out.println("[setDomain] No synchronous return values received ");
            }
            // Reached for any non-zero return code and for a null result; both share the same
            // failure message ID.
            Trace.trExit(Trace.CONTROL, this, method);
            domainJson.put("status", false);
            domainJson.put("msgID", "GVM0118E");
            return domainJson;

        }catch(Exception e){
            e.printStackTrace();
            domainJson.put("status", false);
            domainJson.put("msgID", "GVM0118E");
            // The exception text goes under "messages", a different key from the "message" key
            // used for adapter warnings above.
            domainJson.put("messages", e.getMessage());
            return domainJson;
        }

    }


    /**
     * Queries the configuration with the caller's input map and returns hand-built text, not a
     * JSON library object, in the form {items:['DC1','DC2']}. The text lists every datacenter name
     * from every task's domain list in the order found, so a name listed by two tasks appears
     * twice. All other task and run details are only printed to standard output. With no tasks or
     * no domains the result is {items:[]}.
     */
    @SuppressWarnings("deprecation")
    @Override
    public String inquireConfig(HashMap<String, String> inputMap) {
        String method = "inquireConfigCall";
        Trace.trEntry( Trace.CONTROL, this, method);
        InquireReturnInfo result = null;
        // The prefix "{items:[" is exactly 8 characters; the trailing-comma removal below uses
        // that length to tell whether any name was appended.
        StringBuffer datacenters=new StringBuffer("{items:[");
        try
        {
            SetAdapter();

            result = _iAdapterAll.inquire_config(inputMap, _interruptDelayedAll);

            //Retrieve return-information:
            if(result!=null)
            {
                String info=null;
                TaskParameterContainer currTaskInfo=null;
                InquireConfigRunParameterContainer currRunInfo=null;
                ArrayList<TaskParameterContainer> taskList=result.getTaskInfoList();
                Vector<RunParameterContainer> currRunList=null;

                result.getRetcode();

                if(result.getAdapterMsg()!=null)
                {
                    System.out.println("Internal VMCli adapter error detected: "+result.getAdapterMsg());
                }

                // getTaskInfoList has to return a list, even an empty one; a null list throws
                // here, and the catch returns the bare prefix without its closing brackets.
                System.out.println("Status information currently available for "+taskList.size()+" taskIds");

                if(taskList.size()>0)
                {
                    for(int i=0;i<taskList.size();i++)
                    {
                        currTaskInfo=taskList.get(i);
                        System.out.println("TaskId: "+currTaskInfo.getTaskId());
                        System.out.println("Task creation date/time: "+currTaskInfo.getTaskCreationDate());
                        System.out.println("Task type: "+currTaskInfo.getTaskType());
                        System.out.println("Warning/error messages for taskId "+currTaskInfo.getTaskId()+": ");
                        ArrayList<String> taskMsgList=currTaskInfo.getError_WarningMessages();
                        for(int k=0;k<taskMsgList.size();k++)
                        {
                            System.out.println(taskMsgList.get(k));
                        }
                        //Treatment of (run)domains
                        if (currTaskInfo.getDomainList().size()>0)
                        {
                            System.out.println("(Run)Domains: ");
                            //Iterator Run-Domains from one TaskId
                            for (String dcn: currTaskInfo.getDomainList()) {
                                // Each name is wrapped in single quotes and followed by a comma,
                                // so DC1 becomes 'DC1', and the last comma is removed after the
                                // loops.
                                datacenters.append("'"+dcn+"',");
                                System.out.println("datacenter name: " + dcn);
                            }

                        }

                        //get RunParameter list from TaskIdParameters
                        currRunList=currTaskInfo.getRunList();
                        System.out.println("Status information currently available for "+currRunList.size()+" runIds for taskId "+currTaskInfo.getTaskId());
                        if(currRunList.size()>0)
                        {
                            // iterate through the RunParam Vector
                            for(int j=0;j<currRunList.size();j++)
                            {
                                //Get the config RunParameter
                                currRunInfo=(InquireConfigRunParameterContainer)currRunList.get(j);

                                //Print all Run- Parameters information to screen
                                System.out.println("Status data for RunId: "+currRunInfo.getRunId());
                                System.out.println("Run date: "+currRunInfo.getRunDate());
                                System.out.println("Run parameters returned");
                                //BackEndType
                                if((info=currRunInfo.getBackEndType())!=null)
                                {
                                    System.out.println("(Run)BackEndType: "+info);
                                }

                                //Status
                                if((info=currRunInfo.getStatus())!=null)
                                {
                                    System.out.println("(Run)Status: "+info);
                                }

                                //Master nodename
                                if((info=currRunInfo.getMasterNodeName())!=null)
                                {
                                    System.out.println("(Run)MasterNodename: "+info);
                                }

                                //Proxy nodes- list is currently NOT formatted
                                if(currRunInfo.getProxyNodeList().size()>0)
                                {
                                    System.out.println("(Run)Proxy nodes: ");
                                    Iterator<String> iter=currRunInfo.getProxyNodeList().iterator();
                                    while(iter.hasNext())
                                    {
                                        System.out.println("Proxy node: "+iter.next());
                                    }
                                }


                                // run configuration information: Iterate through all sections of all device class groups
                                if(!currRunInfo.getDevClassSections().isEmpty())
                                {
                                    String dvclasskey=null;
                                    String val=null;
                                    HashMap<String, String> params=null;
                                    System.out.println("(Run) " + currRunInfo.getDevClassSections().size()+ " device classes found!");
                                    Iterator<String> iter2=currRunInfo.getDevClassSections().keySet().iterator();
                                    while(iter2.hasNext())
                                    {
                                        dvclasskey=iter2.next();
                                        System.out.println("Section for device class "+dvclasskey);
                                        params=(HashMap<String, String>)currRunInfo.getDevClassSections().get(dvclasskey);
                                        Iterator<String> iter3=params.keySet().iterator();
                                        while(iter3.hasNext())
                                        {
                                            dvclasskey=iter3.next();
                                            val=params.get(dvclasskey);
                                            System.out.println("    "+dvclasskey+": "+ val);
                                        }
                                    }
                                }

                                // run CONFIGURATION info: iterate through all NON-device class sections
                                if(!currRunInfo.getOtherSections().isEmpty())
                                {
                                    String sectionkey=null;
                                    String val=null;
                                    HashMap<String, String> params=null;
                                    System.out.println("(Run) " + currRunInfo.getOtherSections().size()+ " non(!)device class sections found!");
                                    Iterator<String> iter2=currRunInfo.getOtherSections().keySet().iterator();
                                    while(iter2.hasNext())
                                    {
                                        sectionkey=iter2.next();
                                        System.out.println(""+sectionkey+" Section! ");
                                        params=(HashMap<String, String>)currRunInfo.getOtherSections().get(sectionkey);
                                        Iterator<String> iter3=params.keySet().iterator();
                                        while(iter3.hasNext())
                                        {
                                            sectionkey=iter3.next();
                                            val=params.get(sectionkey);
                                            System.out.println("    "+sectionkey+": "+ val);
                                        }
                                    }
                                }

                                //Run specific error-messages
                                System.out.println("Warning/error messages for runId "+currRunInfo.getRunId()+": ");
                                ArrayList<String> runMsgList=currRunInfo.getError_WarningMessages();
                                for(int k=0;k<runMsgList.size();k++)
                                {
                                    System.out.println(runMsgList.get(k));
                                }

                            }//end iteration through all Run-Parameters for a specific Task-Id
                        }
                    }//end iteration through Task-ids
                }
                else
                {
                    System.out.println("no Status information available: ");
                }
            }
         else
            {
                System.out.println("no Status information available: ");
            }

            // drop the trailing comma after the last datacenter
            if(datacenters.length()>8)
            {
                datacenters.delete(datacenters.length() - 1, datacenters.length());
            }
            datacenters.append("]}");

        }
        catch(Exception ie)
        {
            ie.printStackTrace();
        }

        Trace.trExit( Trace.CONTROL, this, method);
        return datacenters.toString();
    }

    /**
     * Returns the datacenter names from every task's domain list as a map whose keys and values
     * are both the name, so duplicates across tasks collapse into one entry. An empty map comes
     * back for a null result, for no tasks, or after any exception.
     */
    @Override
    public HashMap<String, String> getDomainList(HashMap<String, String> inputMap) {
        String method = "getDomainList";
        Trace.trEntry( Trace.CONTROL, this, method);
        InquireReturnInfo result = null;
        HashMap<String, String> managedDomainMap = new HashMap<String, String>();

        try {
            SetAdapter();

            // The cache entry for "inquire_config" is fetched before the adapter call and handed
            // back to updateCacheValue afterwards. If inquire_config throws, the update is skipped
            // because the catch is reached first.
            CacheValue value = VmcliCacheUtil.getCacheValue("inquire_config");
            result = _iAdapterAll.inquire_config(inputMap, _interruptDelayedAll);
            VmcliCacheUtil.updateCacheValue(value, "inquire_config");

            //Retrieve return-information:
            if(result!=null) {

                TaskParameterContainer currTaskInfo = null;
                ArrayList<TaskParameterContainer> taskList=result.getTaskInfoList();

                result.getRetcode();

                if(taskList.size()>0) {
                    for(int i=0;i<taskList.size();i++) {
                        currTaskInfo=taskList.get(i);
                        //Treatment of (run)domains
                        if (currTaskInfo.getDomainList().size()>0)
                        {
                            System.out.println("Task: "+currTaskInfo.getTaskId() +" (Run) Domains from inquire_config: ");
                            for (String dcn: currTaskInfo.getDomainList()) {
                                managedDomainMap.put(dcn,dcn);
                                System.out.println("\t" + dcn);
                            }
                        }
                    }
                }
            }
        }
        catch(Exception ie) {
            ie.printStackTrace();
        }
        Trace.trExit( Trace.CONTROL, this, method);
        return managedDomainMap;
    }

    /**
     * Sets a password through the adapter for the given server, port and API node and returns the
     * reply as JSON text. Unlike setDomain, status here depends on the warning list, not the
     * return code: any warning or error gives false with the joined lines in "message", otherwise
     * true. "retcode" is included whenever a result arrived. A null result or an exception gives
     * false with the fixed text "No result get from vmcli." and no retcode.
     */
    @SuppressWarnings("unchecked")
    @Override
    public String setPassword(PasswordObjectEntry password, String tsmServer, String tsmPort, String apiNodeName) {

        String method = "setPassword";
        Trace.trEntry( Trace.CONTROL, this, method);

        SynchReturnInfo result = null;

        JSONObject responseJson=new JSONObject();

        try {
            SetAdapter();

            // STEP-1 : invoke API to set the password
            result = _iAdapterAll.set_password(password, tsmServer, tsmPort, apiNodeName,_interruptDelayedAll);

            // STEP-2 : evaluate return code and warning/error messages
            if(result != null) {
                int retcode = result.getRetcode();
                System.out.println("[setPassword] Synchronous return code: "+retcode);
                responseJson.put("retcode", retcode);

                ArrayList<String> warnings_errors = result.getWarningsAndErrors();
                if( warnings_errors!=null && !warnings_errors.isEmpty() ){
                    // invocation of setPassword failed
                    // catch warning/errors
                    // log messages
                    responseJson.put("status", false);
                    StringBuffer sb = new StringBuffer();
                    for(int i=0; i<warnings_errors.size(); i++) {
                        String msg = warnings_errors.get(i);
                        sb.append(msg + "\n");
                        System.out.println("MESSAGE: "+msg);
                    }
                    responseJson.put("message", sb.toString());
                } else {
                    // invocation of setPassword was successful
                    responseJson.put("status", true);
                }
            } else {
                System.out.println("[setPassword] No synchronous return values received.");
                responseJson.put("status", false);
                responseJson.put("message", "No result get from vmcli.");
            }
        }catch(Exception e){
            e.printStackTrace();
            responseJson.put("status", false);
            responseJson.put("message", "No result get from vmcli.");
        }
        Trace.trExit(Trace.CONTROL, this, method, "json : "+responseJson.toString());
        return responseJson.toString();
    }


    /**
     * Collects product version strings from show_version into a JSON object with keys
     * vmcliVersion, vmcliBuild, fcmVersion, tsmVersion and downLevelProduct. Each key is present
     * only when its source string is non-null. No exception is caught here, so a failure in
     * show_version or later reaches the caller; SetAdapter still handles its own errors
     * internally.
     */
    @Override
    public JSONObject getVersion() throws Exception {
        String method = "getVersion";
        Trace.trEntry( Trace.CONTROL, this, method);
        JSONObject versionJson=new JSONObject();
        String info=null;

        // Fetched before SetAdapter and handed to updateCacheValue at the end, so an exception
        // along the way skips the update. A null result still reaches the update and returns an
        // empty JSON object.
        CacheValue value = VmcliCacheUtil.getCacheValue("inquire_version");
        SetAdapter();
        VersionReturnInfo result = _iAdapterAll.show_version(_interruptDelayedAll);

        //Retrieve return-information:
        if(result!=null) {
            int retcode;
            retcode=result.getRetcode();
            Trace.trPrintf(Trace.CONTROL, this, method, "show_version returncode: "+retcode);


            //VmcliVersion
            if((info=result.getVmcliVersion())!=null){
                String vmcliVersion = "";
                String vmcliBuild = "";
                // The text before "Build" becomes the version. The text starting 7 characters
                // after it, two characters past the five letters, becomes the build. Example: "1.0
                // Build: 42" has "Build" at index 4, giving version "1.0 " with its trailing space
                // and build "42". If "Build" is missing or at index 0, both values stay empty
                // strings, though both keys are still written.
                if(info.indexOf("Build") > 0) {
                    vmcliVersion = info.substring(0, info.indexOf("Build"));
                    vmcliBuild = info.substring(info.indexOf("Build")+7);
                }
                versionJson.put("vmcliVersion", vmcliVersion);
                versionJson.put("vmcliBuild", vmcliBuild);
                Trace.trPrintf(Trace.CONTROL, this, method, "VmcliVersion: "+info);
            }

            //FcmVersion
            if((info=result.getFcmVersion())!=null){
                // The remaining versions keep only the text before "Build", and the whole value is
                // stored unchanged when "Build" is absent or leads the string. Example: "2.0 Build
                // 7" becomes "2.0 ".
                if(info.indexOf("Build") > 0) {
                    info = info.substring(0, info.indexOf("Build"));
                }
                versionJson.put("fcmVersion", info);
                Trace.trPrintf(Trace.CONTROL, this, method, "FcmVersion: "+info);
            }

            //TivoliDataProtectionForVmwareVersion
            if((info=result.getTsmcliVersion())!=null){

                if(info.indexOf("Build") > 0) {
                    info = info.substring(0, info.indexOf("Build"));
                }
                versionJson.put("tsmVersion", info);
                Trace.trPrintf(Trace.CONTROL, this, method, "TivoliDataProtectionForVmwareVersion: "+info);
            }

            //downLevelProduct
            if((info=result.getDownLevelProduct())!=null){
                if(info.indexOf("Build") > 0) {
                    info = info.substring(0, info.indexOf("Build"));
                }
                versionJson.put("downLevelProduct", info);
                Trace.trPrintf(Trace.CONTROL, this, method, "DownLevelProduct: "+info);
            }

        }

        VmcliCacheUtil.updateCacheValue(value, "inquire_version");
        return versionJson;
    }


    /*
     * Returned format:
     * {
     *     "items": {
     *         "<device class>": {
     *             "<parameter>": "<value>",
     *             ...
     *         },
     *         ...
     *     }
     * }
     */
    @Override
    public String getDevClassSectionsJson(HashMap<String, String> inputMap) {
        // Builds {"items":{class:{param:value}}} from the device-class sections of every run of
        // every task. One shared object collects all classes, so a class name reported by two runs
        // keeps the parameters of the later one. When no task has any run, "items" is never set
        // and "{}" is returned. When runs exist but none has sections, items is an empty object.
        // Exceptions are printed, and whatever returnJson holds at that point is returned.
        String method = "getDevClassSectionsJson";
        Trace.trEntry( Trace.CONTROL, this, method);
        InquireReturnInfo result = null;

        JSONObject returnJson=new JSONObject();
        JSONObject devClassSectionsJson = new JSONObject();
        JSONObject devClassJson  = null;

        try {
            SetAdapter();

            // STEP-1 : invoke API to get the configuration.
             result = _iAdapterAll.inquire_config(inputMap, _interruptDelayedAll);

            //Retrieve return-information:
            if(result!=null) {
                TaskParameterContainer currTaskInfo = null;
                InquireConfigRunParameterContainer currRunInfo = null;
                ArrayList<TaskParameterContainer> taskList=result.getTaskInfoList();
                Vector<RunParameterContainer> currRunList = null;

                if(taskList.size()>0) {
                    for(int i=0;i<taskList.size();i++)
                    {
                        currTaskInfo=taskList.get(i);
                        //get RunParameter list from TaskIdParameters
                        currRunList=currTaskInfo.getRunList();
                        if(currRunList.size()>0)
                        {
                            // iterate through the RunParam Vector
                            for(int j=0;j<currRunList.size();j++)
                            {
                                //Get the config RunParameter
                                currRunInfo=(InquireConfigRunParameterContainer)currRunList.get(j);

                                // STEP-2 run configuration information: Iterate through all sections of all device class groups
                                if(!currRunInfo.getDevClassSections().isEmpty())
                                {
                                    String dvclasskey=null;
                                    String dvclassParameterkey=null;
                                    String val=null;
                                    HashMap<String, String> params=null;

                                    Iterator<String> iter2=currRunInfo.getDevClassSections().keySet().iterator();
                                    while(iter2.hasNext())
                                    {
                                        // A fresh object per device class keeps one class's
                                        // parameters out of the next; it is stored under the class
                                        // key only after all its parameters are copied.
                                        devClassJson = new JSONObject();
                                        dvclasskey=iter2.next();
                                        System.out.println("Section for device class "+dvclasskey);
                                        params=(HashMap<String, String>)currRunInfo.getDevClassSections().get(dvclasskey);
                                        Iterator<String> iter3=params.keySet().iterator();
                                        while(iter3.hasNext())
                                        {
                                            dvclassParameterkey=iter3.next();
                                            val=params.get(dvclassParameterkey);
                                            devClassJson.put(dvclassParameterkey, val);
                                            System.out.println("    "+dvclassParameterkey+": "+ val);
                                        }
                                        devClassSectionsJson.put(dvclasskey, devClassJson);
                                    }
                                }
                            }
                            // Put once per task that has runs, but always with the same shared
                            // object, so repeated puts re-store the growing collection.
                            returnJson.put("items", devClassSectionsJson);
                        }
                    }
                }
            else
                {
                    System.out.println("no Status information available: ");
                }
            }
            else
            {
                System.out.println("no Status information available: ");
            }

        }
        catch(Exception ie)
        {
            ie.printStackTrace();
        }
        Trace.trExit( Trace.CONTROL, this, method);
        return returnJson.toString();
        }

    /**
     * Maps a provider VDC node to a provider VDC through the adapter. Status is false whenever the
     * adapter reports any warning or error, even with retcode 0, and the joined lines go to
     * "message". Messages are written to the trace rather than to standard output. A null result
     * or an exception gives false with the fixed no-result text.
     */
    @SuppressWarnings("unchecked")
    public String setMapping(String pvdcNode, String pvdc) {

        String method = "setMapping";
        Trace.trEntry( Trace.CONTROL, this, method + ", pvdcNode=" + pvdcNode + ", pvdc=" + pvdc);

        JSONObject responseJson=new JSONObject();

        try {
            SetAdapter();

            // STEP-1 : invoke API to map the provider VDC node
            SynchReturnInfo result = _iAdapterAll.set_mapping(pvdcNode, pvdc, _interruptDelayedAll);

            // STEP-2 : evaluate return code and warning/error messages
            if(result != null) {
                int retcode = result.getRetcode();
                responseJson.put("retcode", retcode);

                ArrayList<String> warnings_errors = result.getWarningsAndErrors();
                if( warnings_errors!=null && !warnings_errors.isEmpty() ){
                    responseJson.put("status", false);
                    StringBuffer sb = new StringBuffer();
                    for(int i=0; i<warnings_errors.size(); i++) {
                        String msg = warnings_errors.get(i);
                        sb.append(msg + "\n");
                        Trace.trPrintf(Trace.CONTROL, this, method, "MESSAGE: "+msg);
                    }
                    responseJson.put("message", sb.toString());
                } else {
                    responseJson.put("status", true);
                }
            } else {
                Trace.trPrintf(Trace.CONTROL, this, method, "No result get from vmcli.");
                responseJson.put("status", false);
                responseJson.put("message", "No result get from vmcli.");
            }
        }catch(Exception e){
            e.printStackTrace();
            Trace.trPrintf(Trace.CONTROL, this, method, e.getMessage());
            responseJson.put("status", false);
            responseJson.put("message", "No result get from vmcli.");
        }
        Trace.trExit(Trace.CONTROL, this, method, "json : "+responseJson.toString());
        return responseJson.toString();
    }

    /**
     * Four-argument form for an organization VDC node. It passes the provider VDC node,
     * organization, organization VDC and its node to the adapter and builds the reply the same way
     * as the two-argument form, including retcode whenever a result arrived.
     */
    @SuppressWarnings("unchecked")
    public String setMapping(String pvdcNode, String org, String ovdc, String ovdcNode) {

        String method = "setMapping";
        Trace.trEntry( Trace.CONTROL, this,
                method + ", pvdcNode=" + pvdcNode + ", org=" + org + ", ovdc=" + ovdc + ", ovdcNode=" + ovdcNode);

        JSONObject responseJson=new JSONObject();

        try {
            SetAdapter();

            // STEP-1 : invoke API to map the organization VDC node
            SynchReturnInfo result = _iAdapterAll.set_mapping(pvdcNode, org, ovdc, ovdcNode, _interruptDelayedAll);

            // STEP-2 : evaluate return code and warning/error messages
            if(result != null) {
                int retcode = result.getRetcode();
                responseJson.put("retcode", retcode);

                ArrayList<String> warnings_errors = result.getWarningsAndErrors();
                if( warnings_errors!=null && !warnings_errors.isEmpty() ){
                    responseJson.put("status", false);
                    StringBuffer sb = new StringBuffer();
                    for(int i=0; i<warnings_errors.size(); i++) {
                        String msg = warnings_errors.get(i);
                        sb.append(msg + "\n");
                        Trace.trPrintf(Trace.CONTROL, this, method, "MESSAGE: "+msg);
                    }
                    responseJson.put("message", sb.toString());
                } else {
                    responseJson.put("status", true);
                }
            } else {
                Trace.trPrintf(Trace.CONTROL, this, method, "No result get from vmcli.");
                responseJson.put("status", false);
                responseJson.put("message", "No result get from vmcli.");
            }
        }catch(Exception e){
            e.printStackTrace();
            Trace.trPrintf(Trace.CONTROL, this, method, e.getMessage());
            responseJson.put("status", false);
            responseJson.put("message", "No result get from vmcli.");
        }
        Trace.trExit(Trace.CONTROL, this, method, "json : "+responseJson.toString());
        return responseJson.toString();
    }

    /**
     * Sets one option to a value through the adapter. The reply follows the setPassword rule:
     * warnings or errors mean status false with their lines joined into "message", none means
     * true, and retcode is added whenever a result was returned.
     */
    @Override
    public String setOption(String option, String value) {

        String method = "setOption";
        Trace.trEntry( Trace.CONTROL, this, method);

        SynchReturnInfo result = null;

        JSONObject responseJson=new JSONObject();

        try {
            SetAdapter();

            // STEP-1 : invoke API to set the option
            result = _iAdapterAll.set_option(option, value, _interruptDelayedAll);

            // STEP-2 : evaluate return code and warning/error messages
            if(result != null) {
                int retcode = result.getRetcode();
                System.out.println("[setOption] Synchronous return code: "+retcode);
                responseJson.put("retcode", retcode);

                ArrayList<String> warnings_errors = result.getWarningsAndErrors();
                if( warnings_errors!=null && !warnings_errors.isEmpty() ){
                    // invocation of setOption failed
                    // catch warning/errors
                    // log messages
                    responseJson.put("status", false);
                    StringBuffer sb = new StringBuffer();
                    for(int i=0; i<warnings_errors.size(); i++) {
                        String msg = warnings_errors.get(i);
                        sb.append(msg + "\n");
                        System.out.println("MESSAGE: "+msg);
                    }
                    responseJson.put("message", sb.toString());
                } else {
                    // invocation of setOption was successful
                    responseJson.put("status", true);
                }
            } else {
                System.out.println("[setOption] No synchronous return values received.");
                responseJson.put("status", false);
                responseJson.put("message", "No result get from vmcli.");
            }
        }catch(Exception e){
            e.printStackTrace();
            responseJson.put("status", false);
            responseJson.put("message", "No result get from vmcli.");
        }
        Trace.trExit(Trace.CONTROL, this, method, "json : "+responseJson.toString());
        return responseJson.toString();
    }

    /* (non-Javadoc)
     * @see com.syrerio.tsm.vmware.service.ConfigurationService#setOptionS(java.lang.String)
     */
    @Override
    public String setOptionS(String cmdString) {

        // Passes a whole command string of options to the single-argument set_option, with no
        // parsing here, and builds the same JSON reply as setOption.
        String method = "setOptionS";
        Trace.trEntry( Trace.CONTROL, this, method);

        SynchReturnInfo result = null;

        JSONObject responseJson=new JSONObject();

        try {
            SetAdapter();

            // STEP-1 : invoke API to set the options given in the command string
            result = _iAdapterAll.set_option(cmdString, _interruptDelayedAll);

            // STEP-2 : evaluate return code and warning/error messages
            if(result != null) {
                int retcode = result.getRetcode();
                System.out.println("[setOptionS] Synchronous return code: "+retcode);
                responseJson.put("retcode", retcode);

                ArrayList<String> warnings_errors = result.getWarningsAndErrors();
                if( warnings_errors!=null && !warnings_errors.isEmpty() ){
                    // invocation of setOptionS failed
                    // catch warning/errors
                    // log messages
                    responseJson.put("status", false);
                    StringBuffer sb = new StringBuffer();
                    for(int i=0; i<warnings_errors.size(); i++) {
                        String msg = warnings_errors.get(i);
                        sb.append(msg + "\n");
                        System.out.println("MESSAGE: "+msg);
                    }
                    responseJson.put("message", sb.toString());
                } else {
                    // invocation of setOptionS was successful
                    responseJson.put("status", true);
                }
            } else {
                System.out.println("[setOptionS] No synchronous return values received.");
                responseJson.put("status", false);
                responseJson.put("message", "No result get from vmcli.");
            }
        }catch(Exception e){
            e.printStackTrace();
            responseJson.put("status", false);
            responseJson.put("message", "No result get from vmcli.");
        }
        Trace.trExit(Trace.CONTROL, this, method, "json : "+responseJson.toString());
        return responseJson.toString();
    }

    /* (non-Javadoc)
     * @see com.syrerio.tsm.vmware.service.ConfigurationService#queryDMVerify(java.lang.String, java.lang.String)
     */
    @Override
    public String queryDMVerify(String dcNode, String dmNode) {
        // Uses "DMNODE" as the node type when none is given, so this call and the three-argument
        // call with "DMNODE" give the same reply.
        return queryDMVerify(dcNode,dmNode,"DMNODE");
    }
    /**
     * Runs the verification query for a datacenter node and a data mover node and flattens each
     * run's detail maps into one JSON reply. Each run overwrites the keys dmNodeHLA,
     * dmNodeIsLocal, dmNodeLLA, dmNodeErrorLog, dmOSType, dmNodeCompName, dmIscsiInitiator,
     * dmIscsiStatus and dmIscsiRC, so with several runs the last one's maps remain. Status is true
     * only when the adapter's warnings plus all task and run messages together are empty.
     * Otherwise the messages go into "messagesList" as a JSON array.
     */
    @Override
    public String queryDMVerify(String dcNode, String dmNode, String nodeType) {

        String method = "queryDMVerify";
        Trace.trEntry( Trace.CONTROL, this, method);

        JSONObject responseJson=new JSONObject();
        JSONArray messagesList = new JSONArray();

        try {
            SetAdapter();

            // STEP-1 : invoke API to query_dm_verify
            InquireReturnInfo result2 = _iAdapterAll.queryDMVerify(dcNode,dmNode, _interruptDelayedAll,nodeType);

            // STEP-2 : evaluate return code, node details and warning/error messages
            if(result2 != null) {
                int retcode = result2.getRetcode();
                System.out.println("[queryDMVerify] Synchronous return code: "+retcode);
                responseJson.put("retcode", retcode);
                // Task and run messages are appended to this same list after stripPrefix removes
                // their severity tag, so the final status check sees adapter, task and run
                // messages together. Example: "#ERROR node down" is added as "node down".
                ArrayList<String> warnings_errors = result2.getWarningsAndErrors();
                ArrayList<TaskParameterContainer> taskList = result2.getTaskInfoList();
                // With no tasks, no detail keys are written and status depends only on the
                // adapter's own warnings.
                if (taskList.size() > 0) {
                    for ( TaskParameterContainer taskInfo: taskList) {
                        Trace.trPrintf( Trace.TSMSRV, this, method, "TaskId: " + taskInfo.getTaskId());
                        Trace.trPrintf( Trace.TSMSRV, this, method, "Task type: " + taskInfo.getTaskType());
                        Trace.trPrintf( Trace.TSMSRV, this, method, "Warning/error messages :");
                        ArrayList<String> taskMsgList = taskInfo.getError_WarningMessages();
                        for (String msg : taskMsgList) {
                            warnings_errors.add(stripPrefix(msg));
                        }
                        Vector<RunParameterContainer> runList=taskInfo.getRunList();
                        Trace.trPrintf( Trace.TSMSRV, this, method, "runList.size() " +runList.size());
                        for(int j=0;j<runList.size();j++) {
                            // Runs from this query are read as InquireDetailRunParameterContainer.
                            // Another type throws ClassCastException, and the catch turns the
                            // reply into status false with the no-result text.
                            InquireDetailRunParameterContainer  runInfo=(InquireDetailRunParameterContainer)runList.get(j);
                            for (String msg : runInfo.getError_WarningMessages()) {
                                warnings_errors.add(stripPrefix(msg));
                            }

                            HashMap<String, String> dmHlaMap = runInfo.getDmHlaMap();
                            JSONObject map = new JSONObject();
                            JSONObject mapIsLocal = new JSONObject();
                            Iterator<Map.Entry<String, String>> iter=dmHlaMap.entrySet().iterator();
                            while(iter.hasNext()) {
                                Map.Entry<String, String> entry=iter.next();
                                String key = entry.getKey();
                                map.put(key, entry.getValue());
                                // Each high-level-address key is also passed to isLocalNode,
                                // giving a parallel map from the same keys to true or false.
                                mapIsLocal.put(key, isLocalNode(key));
                            }
                            responseJson.put("dmNodeHLA", map);
                            responseJson.put("dmNodeIsLocal", mapIsLocal);

                            HashMap<String, String> dmLlaMap = runInfo.getDmLlaMap();
                            map = new JSONObject();
                            iter=dmLlaMap.entrySet().iterator();
                            while(iter.hasNext()) {
                                Map.Entry<String, String> entry=iter.next();
                                map.put(entry.getKey(), entry.getValue());
                            }
                            responseJson.put("dmNodeLLA", map);

                            HashMap<String, String> dmErrorLogMap = runInfo.getDmErrorLogMap();
                            map = new JSONObject();
                            iter=dmErrorLogMap.entrySet().iterator();
                            while(iter.hasNext()) {
                                Map.Entry<String, String> entry=iter.next();
                                map.put(entry.getKey(), entry.getValue());
                            }
                            responseJson.put("dmNodeErrorLog", map);

                            HashMap<String, String> dmOSType = runInfo.getDmOSType();
                            map = new JSONObject();
                            iter=dmOSType.entrySet().iterator();
                            while(iter.hasNext()) {
                                Map.Entry<String, String> entry=iter.next();
                                map.put(entry.getKey(), entry.getValue());
                            }
                            responseJson.put("dmOSType", map);

                            HashMap<String, String> dmCompNameMap = runInfo.getDmComputerNameMap();
                            map = new JSONObject();
                            iter=dmCompNameMap.entrySet().iterator();
                            while(iter.hasNext()) {
                                Map.Entry<String, String> entry=iter.next();
                                map.put(entry.getKey(), entry.getValue());
                            }
                            responseJson.put("dmNodeCompName", map);


                            HashMap<String, String> dmIscsciInitiatorMap = runInfo.getDmIscsiIinitiatorMap();
                            map = new JSONObject();
                            iter=dmIscsciInitiatorMap.entrySet().iterator();
                            while(iter.hasNext()) {
                                Map.Entry<String, String> entry=iter.next();
                                map.put(entry.getKey(), entry.getValue());
                            }
                            responseJson.put("dmIscsiInitiator", map);


                            HashMap<String, String> dmIscsiStatusMap = runInfo.getDmIscsiStatusMap();
                            map = new JSONObject();
                            iter=dmIscsiStatusMap.entrySet().iterator();
                            while(iter.hasNext()) {
                                Map.Entry<String, String> entry=iter.next();
                                map.put(entry.getKey(), entry.getValue());
                            }
                            responseJson.put("dmIscsiStatus", map);

                            HashMap<String, String> dmIscsciRCMap = runInfo.getDmIscsiRCMap();
                            map = new JSONObject();
                            iter=dmIscsciRCMap.entrySet().iterator();
                            while(iter.hasNext()) {
                                Map.Entry<String, String> entry=iter.next();
                                map.put(entry.getKey(), entry.getValue());
                            }
                            responseJson.put("dmIscsiRC", map);

                            // Partner details are added only when the run names a partner node. A
                            // later run without a partner leaves an earlier run's partnerInfo in
                            // place, and the object holds just that one partner, keyed by its
                            // name.
                            String partnerName = runInfo.getPartnerNodeName();
                            if (partnerName != null) {
                                JSONObject partnerObj = new JSONObject();
                                JSONObject partnerInfo = new JSONObject();
                                partnerInfo.put("partnerStatus", runInfo.getPartnerNodeStatus());
                                partnerInfo.put("partnerStatusMsg", runInfo.getPartnerNodeStatusMsg());
                                partnerInfo.put("partnerStatusRC", runInfo.getPartnerNodeStutusRC());
                                partnerObj.put(partnerName, partnerInfo);
                                responseJson.put("partnerInfo", partnerObj);
                            }
                        }
                    }
                }

                // A null or empty list counts as success.
                if( warnings_errors==null || ( warnings_errors!=null && warnings_errors.isEmpty() ) ){
                    // successfully
                    responseJson.put("status", true);
                } else {
                 // invocation of queryDMVerify failed- catch warning/errors- log messages
                    responseJson.put("status", false);
                    for(int i=0; i<warnings_errors.size(); i++) {
                        String message = warnings_errors.get(i);
                        // Messages keep their order: adapter warnings first, then for each task
                        // its own messages followed by those of its runs.
                        messagesList.add(message);
                    }
                    responseJson.put("messagesList", messagesList);
                }
            } else {
                System.out.println("[queryDMVerify] No synchronous return values received.");
                responseJson.put("status", false);
                responseJson.put("message", "No result get from vmcli.");
            }
        }catch(Exception e){
            e.printStackTrace();
            responseJson.put("status", false);
            responseJson.put("message", "No result get from vmcli.");
        }
        Trace.trExit(Trace.CONTROL, this, method, "json : "+responseJson.toString());
        return responseJson.toString();
    }

    /**
     * Treats a node as local when ConfigurationTabRPC finds a service for it matching the "Client
     * Acceptor Service" text. Any non-null service name counts, and null means not local.
     */
    private boolean isLocalNode(String nodeName) {
        String cadName = ConfigurationTabRPC.findServiceName(nodeName, "Client Acceptor Service");
        return (null != cadName);
    }

    /* (non-Javadoc)
     * @see com.syrerio.tsm.vmware.service.ConfigurationService#queryLatestDMVerify(java.lang.String, java.lang.String)
     */
    @Override
    public JSONObject queryLatestDMVerify(String dcNode, String dmNode) {

        // Runs the same verification query with node type "DMNODE" but reports only the run with
        // the greatest run-date string across all tasks. It returns that run's status text as
        // "statusTxt". Its warning and error messages, not passed through stripPrefix, go into
        // "messagesList" with status false; with none, status is true. Unlike queryDMVerify, it
        // returns the JSON object itself and adds no retcode.
        String method = "queryDMVerify";
        Trace.trEntry( Trace.CONTROL, this, method);

        JSONObject responseJson=new JSONObject();
        JSONArray messagesList = new JSONArray();

        String currentRunTime = null;
        String lastRunTime = null;
        RunParameterContainer lastRunContainer = null;
        RunParameterContainer runInfo = null;

        try {
            SetAdapter();

            // STEP-1 : invoke API to query_dm_verify
            InquireReturnInfo result2 = _iAdapterAll.queryDMVerify(dcNode,dmNode, _interruptDelayedAll,"DMNODE");

            // STEP-2 : find the run with the latest run date
            if(result2 != null) {
                int retcode = result2.getRetcode();
                System.out.println("[queryLatestDMVerify] Synchronous return code: "+retcode);
                ArrayList<TaskParameterContainer> taskList = result2.getTaskInfoList();

                if (taskList.size() > 0) {
                    for ( TaskParameterContainer taskInfo: taskList) {
                        Vector<RunParameterContainer> runList=taskInfo.getRunList();
                        for(int j=0;j<runList.size();j++) {
                            runInfo=runList.get(j);
                            if (runInfo!=null) {
                                currentRunTime=runInfo.getRunDate();
                                // Run dates are compared as strings, so the latest run is found
                                // only when the date text sorts in time order. Example: "10" sorts
                                // before "9" as text, so numeric fields must be zero-padded for
                                // this to hold. The strict less-than keeps the first of two equal
                                // values.
                                if (lastRunTime==null || (lastRunTime.compareTo(currentRunTime)<0)) {
                                    lastRunTime=currentRunTime;
                                    lastRunContainer=runInfo;
                                }
                           }
                        }
                    }
                }

                // STEP-3 : report status and messages of the latest run
                List<String> warnings_errors = lastRunContainer.getError_WarningMessages();
                responseJson.put("statusTxt",lastRunContainer.getStatus());
                if( warnings_errors!=null && !warnings_errors.isEmpty() ){
                 // invocation of queryDMVerify failed- catch warning/errors- log messages
                    responseJson.put("status", false);
                    for(int i=0; i<warnings_errors.size(); i++) {
                        String message = warnings_errors.get(i);
                        messagesList.add(message);
                    }
                    responseJson.put("messagesList", messagesList);
                } else {
                    // successfully
                    responseJson.put("status", true);
                }
            } else {
                System.out.println("[queryDMVerify] No synchronous return values received.");
                responseJson.put("status", false);
                responseJson.put("message", "No result get from vmcli.");
            }
        }catch(Exception e){
            e.printStackTrace();
            responseJson.put("status", false);
            responseJson.put("message", "No result get from vmcli.");
        }
        return responseJson;
    }

    /**
     * Writes server administrative command lines into a new macro file under the logs directory
     * and returns its name. The file starts with a comment line naming the server. The
     * registration, proxy-grant, password and schedule commands follow in that order, and a null
     * array is skipped. On success the reply has status true, retcode 0 and filename. If the file
     * cannot be opened, it has status false, retcode -1, messageId GVM1191E and the intended
     * filename.
     */
    @Override
    public String writeScriptToFile(String tsmServerName, String[] regNodesCmds, String[] grantProxyCmds, String[] setPasswordCmds, String[] setSchedCmds) {
        String method = "writeScriptToFile";
        Trace.trEntry( Trace.CONTROL, this, method);

        JSONObject responseJson=new JSONObject();
        FileOutputStream iFileOutStream = null;
        PrintWriter iFileOutputWriter = null;
        // The name includes the current time in milliseconds so repeated calls normally create
        // distinct files in the logs directory. _logsPath is set by both constructors from the
        // servlet's logs path.
        StringBuffer tempFileName = new StringBuffer(_logsPath).append(File.separator).append("CmdScripts").append(System.currentTimeMillis()).append(".mac");
        File tempFile = new File(tempFileName.toString());

        try {
            iFileOutStream = new FileOutputStream (tempFile);
            iFileOutputWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(iFileOutStream)));
            iFileOutputWriter.println("/*      Server:  " + tsmServerName + "       */");
            if (regNodesCmds!=null) {
                for (int i=0; i<regNodesCmds.length;i++) {
                    iFileOutputWriter.println(regNodesCmds[i]);
                }
            }
            if (grantProxyCmds!=null) {
                for (int i=0; i<grantProxyCmds.length;i++) {
                    iFileOutputWriter.println(grantProxyCmds[i]);
                }
            }
            if (setPasswordCmds!=null) {
                for (int i=0; i<setPasswordCmds.length;i++) {
                    iFileOutputWriter.println(setPasswordCmds[i]);
                }
            }
            if (setSchedCmds!=null) {
                for (int i=0; i<setSchedCmds.length;i++) {
                    iFileOutputWriter.println(setSchedCmds[i]);
                }
            }
            iFileOutputWriter.flush();
            iFileOutputWriter.close();

            responseJson.put("status", true);
            responseJson.put("retcode", 0);
            responseJson.put("filename", tempFileName.toString());
        } catch (FileNotFoundException fnf) {
            responseJson.put("status", false);
            responseJson.put("retcode", -1);
            responseJson.put("messageId", "GVM1191E");
            responseJson.put("filename", tempFileName.toString());
            // The writer is assigned only after the stream opens, so when FileOutputStream fails
            // it is still null and this check skips the close.
            if (iFileOutputWriter!=null) {
                iFileOutputWriter.close();
            }
            fnf.printStackTrace();
        }
        Trace.trExit(Trace.CONTROL, this, method, "json : "+responseJson.toString());
        return responseJson.toString();
    }

    /**
     * Removes a leading "#ERROR " tag (7 characters) or "#WARNING " tag (9 characters), including
     * the trailing space, and returns any other message unchanged. Example: "#WARNING disk low"
     * becomes "disk low", while "#ERROR" with no following space is kept as is.
     */
    private String stripPrefix(String msg) {
        if (msg.startsWith("#ERROR ")) {
                return msg.substring(7);
        } else if (msg.startsWith("#WARNING ")) {
            return msg.substring(9);
        } else {
                return msg;
        }
    }

    /**
     * Sets passwords for a list of guest entries through the adapter in one call. The reply
     * follows the setPassword pattern: status false with joined messages when any warning or error
     * exists, true otherwise, and retcode whenever a result arrives. Console lines reuse the
     * [setPassword] label.
     */
    @Override
    public String setGuestPassword(ArrayList<PasswordObjectEntry> passwordObjects, String tsmServer, String tsmPort,
            String apiNodeName) {
        String method = "setGuestPassword";
        Trace.trEntry( Trace.CONTROL, this, method);

        SynchReturnInfo result = null;
        JSONObject responseJson=new JSONObject();

        try {
            SetAdapter();

            // STEP-1 : invoke API to set the guest passwords
            result = _iAdapterAll.set_guest_password(passwordObjects, tsmServer, tsmPort, apiNodeName,_interruptDelayedAll);

            if(result != null) {
                int retcode = result.getRetcode();
                System.out.println("[setPassword] Synchronous return code: "+retcode);
                responseJson.put("retcode", retcode);

                ArrayList<String> warnings_errors = result.getWarningsAndErrors();
                if( warnings_errors!=null && !warnings_errors.isEmpty() ){
                    // invocation of setGuestPassword failed
                    // catch warning/errors
                    // log messages
                    responseJson.put("status", false);
                    StringBuffer sb = new StringBuffer();
                    for(int i=0; i<warnings_errors.size(); i++) {
                        String msg = warnings_errors.get(i);
                        sb.append(msg + "\n");
                        System.out.println("MESSAGE: "+msg);
                    }
                    responseJson.put("message", sb.toString());
                } else {
                    // invocation of setGuestPassword was successful
                    responseJson.put("status", true);
                }
            } else {
                System.out.println("[setPassword] No synchronous return values received.");
                responseJson.put("status", false);
                responseJson.put("message", "No result get from vmcli.");
            }
        }catch(Exception e){
            e.printStackTrace();
            responseJson.put("status", false);
            responseJson.put("message", "No result get from vmcli.");
        }
        Trace.trExit(Trace.CONTROL, this, method, "json : "+responseJson.toString());
        return responseJson.toString();
    }

    /* (non-Javadoc)
     * @see com.syrerio.tsm.vmware.service.ConfigurationService#getGuestPasswordInfo(java.lang.String)
     */
    @Override
    public String getGuestPasswordInfo(String dcList) {
        // Builds one row per comma-separated datacenter in dcList. It then marks the rows whose
        // names match peer-node entries from get_guest_password_info with the stored user, an
        // optional Windows domain, and pwLink "yes". Rows without a match keep their empty
        // defaults. retcode and any adapter messages are added alongside. A null result or an
        // exception yields retcode -1 and the no-result message without items.
        String method = "getGuestPasswordInfo";
        Trace.trEntry( Trace.CONTROL, this, method);
        InquireReturnInfo result = null;

        JSONObject responseJson=new JSONObject();
        JSONObject jsonItems=new JSONObject();
        JSONArray messagesList = new JSONArray();
        JSONArray dataArray = new JSONArray();
        // Names are split on commas without trimming, so "DC1, DC2" yields a second name " DC2"
        // with a leading space, which then fails to match "DC2". An empty dcList still gives one
        // row with an empty name. A null dcList throws here, before the try block, and reaches the
        // caller.
        String[] managedDCs = dcList.split(",");
        for (int i=0; i<managedDCs.length; i++) {
            JSONObject data = new JSONObject();
            data.put(DCNAME, managedDCs[i]);
            data.put(WINDOMAIN, "");
            data.put(USER, "");
            data.put(PWLINK, "");
            dataArray.add(data);
        }

        try {
            SetAdapter();

            // STEP-1 : invoke API to get the guest password information.
             result = _iAdapterAll.get_guest_password_info(_interruptDelayedAll);

             //Retrieve return-information:
             if(result!=null) {
                 String info=null;
                 InquireConfigRunParameterContainer runInfo=null;
                 ArrayList<TaskParameterContainer> taskList=result.getTaskInfoList();
                 Vector<RunParameterContainer> runList=null;
                 int retcode=result.getRetcode();

                 if(result.getAdapterMsg()!=null) {
                     System.out.println("Internal VMCli adapter error detected: "+result.getAdapterMsg());
                 }
                 System.out.println("Status information currently available for "+taskList.size()+" taskIds");
                 // If a later step throws, the catch replaces this retcode with -1.
                 responseJson.put("retcode", retcode);
                 // Adapter warnings are reported under "messages" but do not stop the row filling
                 // below.
                 ArrayList<String> warnings_errors = result.getWarningsAndErrors();
                 if ( (warnings_errors!=null) && !warnings_errors.isEmpty() ) {
                     for(int i=0; i<warnings_errors.size(); i++) {
                         String message = warnings_errors.get(i);
                         messagesList.add(message);
                     }
                     responseJson.put("messages", messagesList);
                 }


                 // With no tasks, the rows keep their empty defaults and are still returned under
                 // "items".
                 if(taskList.size()>0) {
                    for(TaskParameterContainer  taskInfo: taskList) {
                        //get RunParameter list from TaskIdParameters
                        runList=taskInfo.getRunList();
                       System.out.println("Status information currently available for "+runList.size()+" runIds for taskId "+taskInfo.getTaskId());
                        // iterate through the RunParam Vector
                        for(int j=0;j<runList.size();j++) {
                            //Get the config RunParameter
                            runInfo=(InquireConfigRunParameterContainer)runList.get(j);

                            // STEP-2 run peer node passwordlink information
                              HashMap<String, HashMap<String,Object>> peerNodeChildren = runInfo.getPeerNodeChildren();
                            // Each peer-node entry maps a datacenter name to child data whose
                            // USERNAME value holds the user name. Entries whose name matches no
                            // row from dcList are ignored.
                            Iterator<Map.Entry<String, HashMap<String, Object>>> iter = peerNodeChildren.entrySet().iterator();
                            while(iter.hasNext()) {
                                Map.Entry<String, HashMap<String, Object>> entry = iter.next();
                                String dcName = entry.getKey();
                                HashMap<String, Object> userObj = entry.getValue();
                                String username=(String) userObj.get(USERNAME);
                                // username is either "domain\\user" or just "user"
                                StringTokenizer userInfo = new StringTokenizer(username, "\\");
                                for (int i =0; i<dataArray.size(); i++) {
                                    JSONObject data = (JSONObject) dataArray.get(i);
                                    // Matching ignores letter case and stops at the first row
                                    // found, so when dcList repeats a name only the first of those
                                    // rows is updated.
                                    if (data.get(DCNAME).toString().equalsIgnoreCase(dcName)) {
                                        // Two tokens mean domain and user, so "CORP\admin" fills
                                        // winDomain "CORP" and user "admin". Any other count
                                        // stores only the first token as user, so "a\b\c" keeps
                                        // "a". An empty user name has no token, nextToken throws,
                                        // and the catch sets retcode -1.
                                        if (userInfo.countTokens()==2) {
                                            data.put(WINDOMAIN, userInfo.nextToken());
                                            data.put(USER, userInfo.nextToken());
                                        } else {
                                            data.put(USER,userInfo.nextToken());
                                        }
                                        data.put(PWLINK,"yes");
                                        dataArray.set(i, data);
                                        break;
                                    }
                                }
                            }
                      }
                    }
                } else {
                    System.out.println("no get password information available: ");
                }
                // The wrapper object is turned into a string before it is stored, so the reply's
                // "items" holds text such as {"items":[{"dcName":"DC1",...}]} rather than a nested
                // JSON object.
                jsonItems.put("items", dataArray);
                responseJson.put("items",jsonItems.toString());
            } else {
                System.out.println("no get password information available: ");
                responseJson.put("retcode", -1);
                responseJson.put("message", "No result get from vmcli.");
            }
        }catch(Exception e){
            e.printStackTrace();
            responseJson.put("retcode", -1);
            responseJson.put("message", "No result get from vmcli.");

        }
        Trace.trExit(Trace.CONTROL, this, method, "json : "+responseJson.toString());
        return responseJson.toString();
    }

    /**
     * Runs inquire_config with an empty input map and returns the adapter's raw return info,
     * possibly null, for callers that walk it themselves. A FileNotFoundException is rethrown
     * wrapped in a RuntimeException, and other runtime exceptions pass through unchanged.
     */
    public InquireReturnInfo getInquireReturnInfo() {
       try
       {
           SetAdapter();
           HashMap<String,String> inputMap=new HashMap<String,String>();
           InquireReturnInfo result = null;
           result = _iAdapterAll.inquire_config(inputMap, _interruptDelayedAll);
           return result;
       }
       catch(FileNotFoundException e)
       {
           e.printStackTrace();
           throw new RuntimeException(e);
       }
   }

}
