/*
 * Shared base for VMCLI command classes. It holds the configuration path and, once setAdapter
 * runs, a VMcliAdapter and the interrupt delay read from the VMCLI configuration section. Callers
 * such as inquireEvents run setAdapter before issuing a command, and setAttribute copies optional
 * values into JSON task objects.
 */
package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.servlet.ConfigurationInitServlet;
import com.syrerio.tsm.vmware.servlet.ServletConstants;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.vmcli.VMcliAdapter;

import java.util.HashMap;

public abstract class VmcliBase implements VimConstants
{
    protected String _configPath;
    protected VMcliAdapter _iAdapterAll = null;
    /**
     * Default delay, replaced by the configured interruptDelay when setAdapter succeeds.
     */
    protected long _interruptDelayedAll  = 50000;  //get from config file txt
    
    protected String _interruptDelayedAllStr;
    
    
    public VmcliBase(){
      this( ConfigurationInitServlet.getConfigPath());
    }
    
    public VmcliBase(String configPath){
      String method = "VmcliBase";
      Trace.trEntry(Trace.CONTROL, this, method, "configPath: " + configPath);
      _configPath = configPath;
      Trace.trExit(Trace.CONTROL,this,method);
    }
    
    /**
     * Puts the value only when it is non-null, and returns "NULL" for a null value, otherwise the
     * value itself.
     */
    protected String setAttribute( String key, String value, JSONObject task) {
        if ( value != null) task.put( key, value);
        return ( value == null ? "NULL": value);
    }
    
    protected void setAdapter() {
        final String method = "base.setAdapter";
        
        Trace.trEntry( Trace.CONTROL, this, method, "configPath: " + _configPath);

        // A null or empty path is filled by running the configuration servlet's init and rereading
        // its static path.
        if (_configPath == null || _configPath.equals("") ){
          new ConfigurationInitServlet().init();
          _configPath = ConfigurationInitServlet.getConfigPath();
        }
                
        final HashMap<String, String> parms = TsmGuiManager.getConfigParms(_configPath, ServletConstants.VMCLI_PARMS);

        final String vmcliSimulator = parms.get("VMCLISimulator");
        final String vmcliSimulatorPath = parms.get("VMCLISimulatorPath");
        final String vmcliPath = parms.get("VMCLIPath");

        // ***** get A VMcliAdapter
        Trace.trPrintf( Trace.TSMSRV,this,method,"to invoke Constructor new VMcliAdapter(vmcliPath)");
        _iAdapterAll = new VMcliAdapter(vmcliPath);

        // Simulation is on only for the value "on" in any letter case; a missing or other value
        // selects doNotUseSimulation.
        if (vmcliSimulator != null && vmcliSimulator.equalsIgnoreCase("on")) {
            Trace.trPrintf( Trace.CONTROL,this,method, "Use Simulation");
            _iAdapterAll.useSimulation(vmcliSimulatorPath);
        } else {
            Trace.trPrintf( Trace.TSMSRV,this,method,"Do NOT use Simulation");
            _iAdapterAll.doNotUseSimulation();
        }
        
        // The delay is parsed after the adapter is built, so a bad value throws a RuntimeException
        // with a localized message while the new adapter is already assigned. A missing key fails
        // the same way because parseInt rejects null.
        try {
          _interruptDelayedAllStr = parms.get("interruptDelay");
          _interruptDelayedAll = Integer.parseInt(_interruptDelayedAllStr);
          }
        catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException( RsBundles.getGeneralString("T_VMCLI_CONFIGURATION_INVALID_INTDELAY", (java.util.Locale) null));
        }
        Trace.trExit( Trace.CONTROL,this,method);
    }
}
