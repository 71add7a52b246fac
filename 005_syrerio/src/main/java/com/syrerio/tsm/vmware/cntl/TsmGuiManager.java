package com.syrerio.tsm.vmware.cntl;

import com.ibm.evo.rpc.RPCException;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.gui.logic.RPCTabsBase;
import com.syrerio.tsm.vcloud.util.vCloudTimer;
import com.syrerio.tsm.vmware.service.ConfigurationService;
import com.syrerio.tsm.vmware.service.impl.ConfigurationServiceImpl;
import com.syrerio.tsm.vmware.tsmsrv.InquireConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.PathConstructor;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmStringUtils;
import com.syrerio.tsm.vmware.util.XMLTool;
import com.syrerio.tsm.vmware.util.cache.CacheController;
import com.syrerio.tsm.vmware.util.cache.VmcliCacheConstant;
import com.syrerio.tsm.vmware.vim.ServiceInstance;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The main job of this class is to manage the TSM VM GUI operations and 
 * find out the configuration of this product.
 * 
 */

public class TsmGuiManager implements CntlConstants {

   private static TsmGuiManager    _guiManager      = null;

   private static TsmGUIProperties _guiProps        = null;

   private static TsmConnectionManager _connMgr         = null;
   
   private static TsmServerManager _serverMgr         = null;

   private static String           _basePath        = null;

   private static String           _rootPath       = null;

   private static String           _tsmPath         = null;

   private static String           _downLevelProduct = null;

   private static String           _platform         = null;

   private static boolean          _fcmInstalled    = false;

   private static boolean          _tsmInstalled    = false;
   
   private static boolean          _REL72Installed  = false;

   private static boolean          _initialized     = false;

   private static boolean          _hasError        = false;

   private static Throwable        _exception       = null;
   
   private static boolean firstTime = true;

   /**
    * Creates an instance.
    */
   private TsmGuiManager() {
      // These are static fields, so building the singleton resets state shared by all callers,
      // including a manager built again after clearInstance.
      this._guiProps = null;
      this._connMgr = null;
      this._basePath = null;
      this._rootPath = null;
      this._tsmPath = null;
      this._downLevelProduct = null;
      this._fcmInstalled = false;
      this._tsmInstalled = false;
      this._initialized = false;
      this._hasError = false;
      this._exception = null;
      this._platform = null;
   }

   /**
    * Instantiates or returns the single lone instance of the TSM GUI Manager.
    * 
    * @return the single lone instance of the TSM GUI Manager.
    */
   public synchronized static TsmGuiManager getInstance() {

      if (_guiManager == null) {
         _guiManager = new TsmGuiManager();
      }
      return _guiManager;
   }

   /**
    * Returns the status of the init operation.
    * 
    * @param context the current ServletContext
    */
   public synchronized boolean init(ServletContext context) {

      boolean result = false;

      // Once one init has succeeded, later calls return true without redoing any work until
      // clearInstance resets the flag.
      if (_initialized) {
         result = true;
      } else {
         // Only a ServletException is recorded as an error. Runtime exceptions from Init propagate
         // to the caller, and a failed attempt returns false.
         try {
            result = Init(context);
         } catch (ServletException se) {
            _hasError = true;
            _exception = se;
         }
      }
      return result;
   }

   /**
    * Gets the Tsm path.
    * 
    * @return the Tsm path
    */
   public String getTsmPath() {
      return _tsmPath;
   }

   /**
    * Returns the init status.
    * 
    * @return the init status.
    */
   public synchronized boolean isInitialized() {
      return _initialized;
   }

   /**
    * Returns the error status.
    * 
    * @return the error status.
    */
   public synchronized boolean hasError() {
      return _hasError;
   }

   /**
    * Gets the exception thrown from the init operation.
    * 
    * @return the exception thrown from the init operation.
    */
   public synchronized Throwable getException() {
      return _exception;
   }

   /**
    * Clears the global instance, which forces it to be re-initialized.
    * The next time that init()
    * is called, it will do all of the work again, instead of just returning the
    * ok status on the current init. In addition, this clears the connection
    * manager instance, if one was created.
    * 
    */
   public synchronized static void clearInstance() {
      // The connection manager singleton is cleared only if this class created one. Paths, flags
      // and properties stay in place until the next Init overwrites them.
      if (_connMgr != null) {
         TsmConnectionManager.clearInstance();
      }
      _guiManager = null;
      _initialized = false;
      _hasError = false;
   }

   /**
    * Returns the TsmGUIProperties.
    * 
    * @return the TsmGUIProperties.
    */
   public static synchronized TsmGUIProperties getGuiProperties() {
      return _guiProps;
   }

   /**
    * Returns the HelpPlugin.
    * 
    * @return the HelpPlugin.
    */
   public static synchronized String getHelpPlugin() {
      // These getters require init to have loaded _guiProps; before that they throw
      // NullPointerException.
      return _guiProps.getHelpPlugin();
   }

   /**
    * Returns the MsgHelpPlugin.
    * 
    * @return the MsgHelpPlugin.
    */
   public static synchronized String getMsgHelpPlugin() {
      return _guiProps.getMsgHelpPlugin();
   }

   /**
    * Returns the Version.
    * 
    * @return the Version.
    */
   public static synchronized String getVersion() {
      return _guiProps.getVersion();
   }

   /**
    * Returns the BuildDate.
    * 
    * @return the BuildDate.
    */
   public static synchronized String getBuildDate() {
      return _guiProps.getBuildDate();
   }

   /**
    * Returns the BuildTime.
    * 
    * @return the BuildTime.
    */
   public static synchronized String getBuildTime() {
      return _guiProps.getBuildTime();
   }

   /**
    * Returns the Driver.
    * 
    * @return the Driver.
    */
   public static synchronized String getDriver() {
      return _guiProps.getDriver();
   }

   /**
    * Returns a unique hexidecimal UUID to be used for unique
    * numeric strings. This removes the hyphens, so the string
    * looks like: AD7CEC4B586D420B80CCD384C7781954. Operations
    * that need a UUID to avoid conflict with other workstations
    * can use this for their operation.
    * 
    * @return a unique hexideciaml UUID.
    */
   public final static String getHexUID() {
      UUID id = UUID.randomUUID();
      // Example: "ad7cec4b-586d-420b-80cc-d384c7781954" becomes a 32-character uppercase hex
      // string with no hyphens.
      String results = id.toString().replaceAll("-", "");
      return results.toUpperCase();
   }

   /**
    * Returns the VMware session bean of the current client's browser,
    * creating it if needed.
    * This is specific to the VMware VM product.
    * 
    * @param request the user's current request.
    * @return the session bean for VMware.
    */
   public final static VMwareRIABean getVMwareRIABean(
      HttpServletRequest request) {

      return getVMwareRIABean(request, request.getSession());
   }

   /**
    * Returns the VMware session bean of the current client's browser,
    * creating it if needed.
    * This is specific to the VMware VM product.
    * 
    * @param request the user's current request.
    * @param session the user's current session (replaced by the request's session).
    * @return the session bean for VMware.
    */
   public final static VMwareRIABean getVMwareRIABean(
	   HttpServletRequest request, HttpSession session) {

	   // The session argument is always replaced by the request's session, which is created if
	   // absent, so the value passed in is ignored.
	   session = request.getSession();

	   VMwareRIABean bean = (VMwareRIABean) session
			   .getAttribute("VMwareRiaBean");
	   
	   // This check and the creation are not synchronized, so two concurrent requests in one
	   // session can each create a bean; the bean stored last is the one kept.
	   if (bean == null) {

		   bean = CreateBean(request,session);
	   }

	   return bean;
   }
   
   
   

   /**
    * Returns the TsmConfig.
    * 
    * @param request the user's current request.
    * @param refresh true if you are planing to refresh TsmConfig.
    * @return TsmConfig.
    */

   public static TsmConfig getTsmConfig(HttpServletRequest request, boolean refresh) {

      VMwareRIABean bean = getVMwareRIABean(request, request.getSession());

      TsmConfig config = null;

      // Refresh always queries a new configuration and replaces the cached one; otherwise it is
      // queried only when the bean has none.
      if (refresh) {
         /* refresh TsmConfig */
         config = getNewTsmConfig();
         bean.setTsmConfig(config);
      } else {
         /* get TsmConfig saved in VMwareRIABean */
         config = bean.getTsmConfig();
         if (config == null) {
            /* no config has been saved in VMwareRIABean yet */
            config = getNewTsmConfig();
            bean.setTsmConfig(config);
         }
      }
      if (refresh) {
         // Tracing and console output happen only on refresh. The config returned by InquireConfig
         // must be non-null here, or toString throws.
         Trace.trEntry(Trace.CONTROL, TsmGuiManager.class, "getTsmConfig() -> "
            + config.toString());

         System.out.println(config.toString());

      }

      return config;
   }

   /**
    * Return the newest TSM configuration.
    * 
    * @return the newest TSM configuration.
    */
   public static TsmConfig getNewTsmConfig() {
      vCloudTimer t = new vCloudTimer("TsmGuiManager.getNewTsmConfig()");
      InquireConfig inquire = new InquireConfig();
      TsmConfig config = inquire.getTsmConfig();
      t.p();
      return config;
   }

   /**
    * Returns true if TSM is installed.
    * 
    * @return true if TSM is installed
    */
   public final static boolean isTSMInstalled() {
      final String method = "isTSMInstalled";
      final Object klass = TsmGuiManager.class;

      Trace.trEntry(Trace.CONTROL, klass, method);

      Trace.trExit(Trace.CONTROL, klass, method, "tsmInstalled: "
         + _tsmInstalled);

      return _tsmInstalled;
   }

   /**
    * Returns true if FCM is installed.
    * 
    * @return true if FCM is installed
    */
   public final static boolean isFCMInstalled() {
      final String method = "isFCMInstalled";
      final Object klass = TsmGuiManager.class;

      Trace.trEntry(Trace.CONTROL, klass, method);

      Trace.trExit(Trace.CONTROL, klass, method, "fcmInstalled: "
         + _fcmInstalled);

      return _fcmInstalled;
   }
   
   /**
    * Returns true if REL72 is installed.
    * 
    * @return true if REL72 is installed
    */
   public final static boolean isREL72Installed() {
      final String method = "isREL72Installed";
      final Object klass = TsmGuiManager.class;

      Trace.trEntry(Trace.CONTROL, klass, method);

      Trace.trExit(Trace.CONTROL, klass, method, "isREL72Installed: "
         + _REL72Installed);

	  return _REL72Installed;
   }
   
   /**
    * Returns down level product.
    * 
    * @return down level product that is set to connect
    */
   public final static String getDownLevelProduct() {
      final String method = "getDownLevelProduct";
      final Object klass = TsmGuiManager.class;

      Trace.trEntry(Trace.CONTROL, klass, method);

      Trace.trExit(Trace.CONTROL, klass, method, "down level product: "
         + _downLevelProduct);

      return _downLevelProduct;
   }

   public static String getPlatform(){
      return _platform;
   }
   
   /**
    * Returns which products are installed.
    * 
    * @return which products are installed.
    */
   public final static String getInstallation() {
      final String method = "getInstallation1";
      final Object klass = TsmGuiManager.class;
      String installed = "!UNKNOWN!";

      Trace.trEntry(Trace.CONTROL, klass, method);

      if (_tsmInstalled && _fcmInstalled) {
         installed = "BOTH";
      } else if (_tsmInstalled) {
         installed = "TSM";
      } else if (_fcmInstalled) {
         installed = "FCM";
      }
      Trace.trExit(Trace.CONTROL, klass, method, "installed: " + installed);

      return installed;
   }
      
   /**
	    * Returns the feature of TSM/FCM that is supported with this build.
	    * 
	    * @return the feature of TSM/FCM that is supported with this build.
	    */
	  public final static String[] getFeatures() {
	      final String method = "getFeature";
	      final Object klass = TsmGuiManager.class;

	      List<String> features = new ArrayList<String>();
 
	      Trace.trEntry(Trace.CONTROL, klass, method);

	      if( _REL72Installed ) {
	    	  features.add("REL72");
	          Trace.trExit(Trace.CONTROL, klass, method, "support feature: REL72");
	      }
	      
	      return features.toArray(new String[0]);
	   }

   /**
    * Returns which products are installed, and optionally reloads
    * installation info from the configuration file.
    * 
    * @param reload true if the installation info should be reloaded
    * @return which products are installed.
    */
   public final static String getInstallation(boolean reload) {
      final String method = "getInstallation2";
      final Object klass = TsmGuiManager.class;

      Trace.trEntry(Trace.CONTROL, klass, method, "reload: " + reload);

      if (reload) {
         try {
            // A reload failure is only traced, and the flags may then be left partly reset by
            // detection.
            GetInstallation();
         } catch (Exception e) {
            Trace.trFFDC(Trace.CONTROL, klass, method, e);
         }
      }

      String installed = getInstallation();
      Trace.trExit(Trace.CONTROL, klass, method, "installed: " + installed);
      return installed;
   }

   /**
    * Sets the _tsmInstalled and _fcmInstalled values.
    * 
    * @throws ServletException if there is a problem
    */
   private static void GetInstallation() throws ServletException {

      final String method = "GetInstallation";
      final Object klass = TsmGuiManager.class;

      // Passing true re-runs detection only when the stored flag is also true; otherwise this call
      // just stores true and returns, leaving the flags unchanged. The down-level check below may
      // then run a second time after the one inside detection.
      detectInstallation(true);

      if (_tsmInstalled && _fcmInstalled) {
         try {
            checkDownLevelProduct();
         } catch (RPCException e) {
            e.printStackTrace();
            Trace.trFFDC(Trace.CONTROL, klass, method, e);
         }
      }
   }

   private static boolean laterThanOrEqual(String target, String subject) {

      // A null, empty or blank version on either side counts as not later, so a missing GUI
      // version leaves REL72 off.
      if ((target == null || subject == null) || (target.trim().equals(""))
         || (subject.trim().equals(""))) {
         return false;
      }
	   
      String version1[] = target.split("\\.");
      String version2[] = subject.split("\\.");

      // Versions with fewer than three dot-separated parts never qualify, so "2.1" returns false.
      // A part that is not a number makes Integer.parseInt throw NumberFormatException to the
      // caller.
      if ((version1.length < 3) || (version2.length < 3)) {
         return false;
      }

      for (int i = 0; i < ((version1.length < version2.length)?version1.length:version2.length); i++) {
         if (Integer.parseInt(version1[i]) > Integer.parseInt(version2[i])) {
            return true;
         } else if (Integer.parseInt(version1[i]) < Integer.parseInt(version2[i])) {
            return false;
         }
      }

      return true;

   }

   /**
    * Sets the _tsmInstalled and _fcmInstalled values.
    * 
    * @param firstTime if is this the first time reading the installation info
    * @throws ServletException if there is a problem
    */
   public static void detectInstallation(boolean firstTime) throws ServletException {

      final String method = "detectInstallation";
      final Object klass = TsmGuiManager.class;

      // The flag toggles rather than gates: a call whose argument differs from the stored value
      // only records it and returns, so after one such call the next call with that same value
      // runs detection again. A call with true while the stored value is true always runs
      // detection and leaves the stored value unchanged.
      if (firstTime != TsmGuiManager.firstTime) {
         TsmGuiManager.firstTime = firstTime;
         return;
      }

      String configpath = PathConstructor.getVmcliConfigureFile()
         .getAbsolutePath();
      String install = null;
      List<String> parameterList = new ArrayList<String>();

      // All three flags are reset before detection, so every detection run decides the product set
      // from scratch.
      _fcmInstalled = false;
      _tsmInstalled = false;
      _REL72Installed = false;
      
      Trace.trEntry(Trace.CONTROL, klass, method);

      parameterList.add("installation");
      File cPath = new File(configpath);
      if (!cPath.exists()) {
    	  System.err.println("Key configuration not exist: " + cPath.getAbsolutePath());
      } else {

          HashMap<String, String> parameterMap = XMLTool.getParameterFromXml(configpath, parameterList);
          install = (String)parameterMap.get("installation");
   	  }
      

      Trace.trPrintf(Trace.CONTROL, klass, method, "installConfig: " + install);
      
      /**
       * Set _REL72Installed.
       */
      if( laterThanOrEqual(getVersion(),"2.1.3") ) {
         System.out.println("REL72 installation has been found.");
         _REL72Installed = true;

      } 
      
	  /**
	   * Get if TSM/FCM installed.
	   */
      if (install != null && !install.equals("AUTO")) {
         /*
          * Use the installed product set up in the configuration file. If it
          * says TSM, then don't even try to find the OS params.
          */
         if (install.equalsIgnoreCase("TSM")) {
            _tsmInstalled = true;

         } else if (install.equalsIgnoreCase("FCM")) {
            _fcmInstalled = true;

         } else if (install.equalsIgnoreCase("BOTH")) {
            _fcmInstalled = true;
            _tsmInstalled = true;
         } else {
            // The flags stay false here, because they were reset above and the exception ends
            // detection before the down-level check.
            TsmExceptions.throwServlet(method, klass,
               "Bad installed product value: " + install);
         }

	  } else {

         System.out.println("No specific \"installation\" parameter found.");
	     String os = System.getProperty("os.name");
         Trace.trPrintf(Trace.CONTROL, klass, method, "os: " + os);
         // Locale.ENGLISH keeps the uppercase conversion independent of the server's default
         // locale, so the "WINDOW" match holds under locales with different casing rules.
         os = os.toUpperCase(Locale.ENGLISH);

		  if (os.indexOf("WINDOW") != -1) {

              /*
               * Windows has only TSM installed.
               */
              _tsmInstalled = true;

              System.out.println("Must be TSM. (Windows).");
              _platform = "WINDOWS";
              
		} else {
			
              String fcmcli = PathConstructor.getUnixFcmcli();
              boolean haveFCM = FileExists(fcmcli);

              String tsmcli = PathConstructor.getUnixTsmcli();
              boolean haveTSM = FileExists(tsmcli);

              if (haveFCM) {
                 System.out.println(fcmcli + " has been found (Linux).");
                 _fcmInstalled = true;
              }

              if (haveTSM) {
                 System.out.println(tsmcli + " has been found (Linux).");
                 _tsmInstalled = true;
              }

              _platform = "LINUX";

              // Both flags stay false here, and the platform is already recorded as LINUX when
              // this exception is thrown.
              if (!haveFCM && !haveTSM) {
                 TsmExceptions.throwServlet(method, klass,
	        	                           "Under Unix, can't determine installed product(s)");
              }

		}
		
	  }

      System.out.println("* TSM installed: " + _tsmInstalled);
      System.out.println("* FCM installed: " + _fcmInstalled);
      System.out.println("* REL72 installed: " + _REL72Installed);
      
      // When both products are present, the down-level check may switch one of them off again. Its
      // failure is only traced, so both flags then stay true.
      if (_tsmInstalled && _fcmInstalled) {
         try {
            checkDownLevelProduct();
         } catch (RPCException e) {

            Trace.trFFDC(Trace.CONTROL, klass, method, e);
         }

      }
     
      Trace.trExit(Trace.CONTROL, klass, method, "installation: " + install);
   }

   public static HashMap<String, String> getConfigParms(String configPath, String[] parms) {
      final String method = "getConfigParms";
      final Class klass = TsmGuiManager.class;

      List<String> list = new ArrayList<String>();

      Trace.trEntry(Trace.CONTROL, klass, method, "configPath: " + configPath);

      for (String parm : parms) {
         list.add(parm);
      }
      
      HashMap<String, String> results = null;
      // Returns null, not an empty map, when the path is null or the file is absent.
      if( configPath!=null && (new File(configPath)).exists() )
         results = XMLTool.getParameterFromXml(configPath, list);
      Trace.trExit(Trace.CONTROL, klass, method);

      return results;
   }

   public static boolean authenticateSession(VMwareRIABean bean, Locale locale, HttpSession session) {
      final String method = "authenticateSession";
      String serviceUrl = null;
      final Class klass = TsmGuiManager.class;

      boolean isAunthenticated = false;
      Trace.trEntry(Trace.CONTROL, klass, method);

      if (bean == null || bean.getVmwareServiceUrl() == null) {
         Trace.trFFDC(Trace.CONTROL, klass, method, "VMwareRIABean is null or bean.getVmwareServiceUrl() is null ");
         session.setAttribute("TsmAuthenticateFailMessage", RsBundles.getMessageString("GVM1165E", locale));
      } else {
         serviceUrl = bean.getVmwareServiceUrl();
         // In browser mode only the presence of a user name is checked; no session string is
         // validated.
         if (bean.accessViaBrowser()) {
            /*
      		 * No connection is made when accessing from browser (username/password).
             */
            String username = bean.getvCenterUserName();
            if (username == null) {
               session.setAttribute("TsmAuthenticateFailMessage", RsBundles.getMessageString("GVM1166E", locale));
            } else
               isAunthenticated = true;
         } else {
            String sessionStr = bean.getSessionStr();
            Trace.trPrintf(Trace.CONTROL, klass, method, "sessionStr present: " + (sessionStr != null));
            try {
               // A null service instance without an exception leaves the result false but sets no
               // failure message.
               ServiceInstance si = ServiceInstance.getServiceInstance(new URL(serviceUrl), sessionStr, true);
               if (si != null)
                  isAunthenticated = true;
            } catch (Exception ex) {
               // Invalid VMware User session exception
               Trace.trFFDC(Trace.CONTROL, klass, method, ex);
               session.setAttribute("TsmAuthenticateFailMessage", RsBundles.getMessageString("GVM1165E", locale));
            }
         }
      }
      Trace.trExit(Trace.CONTROL, klass, method);
      return isAunthenticated;
   }

   /**
    * Sets the TsmPath.
    * 
    * @param context the current ServletContext
    * @throws ServletException if the WEB-INF directory cannot be found
    */
   private static synchronized void SetTSMPath(ServletContext context)
      throws ServletException {

      final String method = "SetTSMPath";
      final Object klass = TsmGuiManager.class;

      String workPath = null;

      Trace.trEntry(Trace.CONTROL, klass, method);

      /*
       * The real base path is the full directory path to WEB-INF.
       */
      _basePath = (context != null) ? context.getRealPath("/WEB-INF") : null;

      // When there is no context, or getRealPath cannot map WEB-INF to a real path, the class
      // directory is used instead.
      if (_basePath == null) {
         _basePath = PathConstructor.getClassDir().getAbsolutePath();
      }
      if (_basePath == null) {
         TsmExceptions.throwServlet(method, klass,
            "ERROR: Could not resolve path for /WEB-INF");

      } else
      {

         Trace.trPrintf(Trace.CONTROL, klass, method, "basePath: " + _basePath);
         File cPath = new File(_basePath);

         // The working path comes from PathConstructor, not from the WEB-INF path just resolved,
         // which is only traced.
         _rootPath = PathConstructor.getTsmVmGUIDir().getAbsolutePath();
         Trace.trPrintf(Trace.CONTROL, klass, method, "rootPath: " + _rootPath);
         System.out.println("rootPath: " + _rootPath);
         workPath = _rootPath;
         
         System.out.println("workPath: " + workPath);

         Trace.trPrintf(Trace.CONTROL, klass, method, "workPath: " + workPath);

         /*
          * Try to create the actual working directory.
          */
         cPath = new File(workPath);
         if (!cPath.exists()) {

            Trace.trPrintf(Trace.CONTROL, klass, method,
               "does not exist, attempt to create");
            if (!cPath.mkdirs()) {
               Trace.trPrintf(Trace.CONTROL, klass, method, "Create FAILED");
            }
         }
         // _tsmPath is set even if mkdirs failed; that failure is only traced.
         _tsmPath = workPath;
      }

      Trace.trExit(Trace.CONTROL, klass, method, "tsmPath: " + _tsmPath);
   }

   /**
    * Initializes the caches, GUI properties, paths, managers and
    * installation info.
    * 
    * @param context the current ServletContext
    * @return true if the init completed successfully
    * @throws ServletException if the WEB-INF directory cannot be found
    */
   private boolean Init(ServletContext context) throws ServletException {

      final String method = "Init";

      Trace.trEntry(Trace.CONTROL, this, method);

      // Without a servlet context the global cache defaults to enabled; with a context but no
      // parameter, the cache stays disabled.
      String o = (context != null) ? context.getInitParameter("global_cache") : "true";
      Boolean useCache = false;
      if (o != null) {
         useCache = Boolean.parseBoolean(o);
         if (useCache) {
            System.out.println("* Global Cache enabled.");
         }
      }
      // The control file path must be set before loadCaches so the load reads the right file; the
      // use flag is applied after loading.
      CacheController.setControlFilePath(VmcliCacheConstant.CONTROL_FILE);
      CacheController.loadCaches();
      CacheController.setUseCache(useCache);

      /*
       * Try to load the GUI properties file.
       */
      _guiProps = new TsmGUIProperties();
      _guiProps.load();

      /*
       * Handle the webapps path first.
       */
      SetTSMPath(context);

      /*
       * Create a connection manager using the TSM path.
       */
      try {
         _connMgr = TsmConnectionManager.getInstance(_tsmPath);
      } catch (Exception e) {
         e.printStackTrace();
         TsmExceptions.throwServlet(method, this,
            "Could not create connection manager.");
      }
      
      try {
          long startTime = System.currentTimeMillis(); 
         _serverMgr = TsmServerManager.getInstance(_tsmPath);
         TsmStringUtils.printTime("* Get initial TSM conntion within: %.3f S", startTime);
      } catch (Exception e) {
         e.printStackTrace();
         TsmExceptions.throwServlet(method, this,
            "Could not create TSM server manager.");
      }
      
      /*
       * Detect the installed products.
       */
      GetInstallation();

      _initialized = true;
      _hasError = false;

      Trace.trExit(Trace.CONTROL, this, method);
      return _initialized;
   }
   
   public static synchronized void reloadTsmServer() throws Exception{
      TsmServerManager.reloadServerFromFile();
      _serverMgr = TsmServerManager.getInstance(_tsmPath);      
   }
   
   public static boolean hasTsmAdminID() throws Exception {
       String serverName = null;
       boolean hasId = false;
       TsmServer server =TsmServerManager.getServer();
       if( null!=server) {
          serverName = server.getAdminID();
          // True only when the admin ID is non-null and non-empty; no configured server also gives
          // false.
          hasId = (null==serverName||serverName.isEmpty()?false:true);
       }
       return hasId;
   }
   
   public static String getTsmAdminIdInfo(HttpServletRequest request, HttpSession session) {
      String info = null;
      info = TsmServerManager.GetAdminIDPrivilegeAndRole(request, session, null);
      return info;
   }

   public static String getTsmAdminIdInfo() {
      String info = null;
      info = TsmServerManager.getAdminIdInfo();
      return info;
   }
   
   public static void connectWithServerInfo(HttpServletRequest request) {
       HttpSession session = request.getSession();
       try {
           // connect only if no TSM connection is saved in the session
           TsmConnection conn = null;

           conn = (TsmConnection) session
                   .getAttribute("tsmConnectionObject");
           // Connects only when no connection object is cached in the session. Failures are only
           // printed, so the caller cannot tell whether the connection succeeded.
           if (null == conn) {
               System.out.println("Connecting... with TSM server info.");
               RPCTabsBase.connect(request, session);
               conn = (TsmConnection) session
                       .getAttribute("tsmConnectionObject");

           }

       } catch (Exception e) {
           e.printStackTrace();
       }
   }
   
   public static VMwareRIABean CreateBean(HttpServletRequest request, HttpSession session) {
	   String configPath = PathConstructor.getVmcliConfigureFile().getAbsolutePath();
	   VMwareRIABean bean = new VMwareRIABean(configPath);
       bean.init(request, session);
       String username = bean.getvCenterUserName();
       String password = bean.getvCenterPassword();
       
       // Browser access means credentials came with the request. authenticateSession then accepts
       // a user name without opening a vCenter connection.
       if (username != null && password != null)
          bean.setAccessViaBrowser(true);
       else
          bean.setAccessViaBrowser(false);

       // The bean is stored before the TSM config is fetched, so a failure in that fetch still
       // leaves the bean in the session.
       session.setAttribute("VMwareRiaBean", bean);
       
       if(TsmGuiManager.isTSMInstalled()) {
    	   
		   TsmConfig config = bean.getTsmConfig();
		   if (config == null) {
			   /* no config has been saved in VMwareRIABean yet */
			   config = getNewTsmConfig();
			   bean.setTsmConfig(config);
		   }
       }
            
       return bean;
   }

   /**
    * Checks the down level product from the configuration service version info.
    * @throws RPCException
    */
   public static void checkDownLevelProduct() throws RPCException {
       final String method = "checkDownLevelProduct";
       final Object klass = TsmGuiManager.class;
       Trace.trEntry(Trace.UTIL, klass, method);

       try {
    	   ConfigurationService configurationService = new ConfigurationServiceImpl();
    	   JSONObject json = configurationService.getVersion();
    	   // Without the key, the flags and _downLevelProduct are left unchanged.
    	   if (json.containsKey("downLevelProduct")) {

	           String downLevelProduct = (String)json.get("downLevelProduct");
	           // Only this exact product name, ignoring case, marks TSM as the down-level product;
	           // any other value marks FCM, which clears the FCM flag.
	           if( downLevelProduct.equalsIgnoreCase("TivoliDataProtectionForVmware")) {
	        	   _downLevelProduct = "TSM";
	        	   _tsmInstalled = false;
	           } else {
	        	   _downLevelProduct = "FCM";
	        	   _fcmInstalled = false;   
	           }
    	   }

       } catch (Exception e) {
           // Any failure, including a missing service or a value that is not a String, is rethrown
           // as RPCException so callers handle one checked type.
           throw new RPCException(e);
       }
       Trace.trExit(Trace.UTIL, klass, method);
   }
   
   /**
    * Returns the True if the specified product exists in the TSM path.
    * 
    * @param dir the product directory
    * @param exe the product executable file
    * @return true if the specified product exists
    */
   private final static boolean ProductExists(String dir, String exe) {
      final String method = "ProductExists";
      final Object klass = TsmGuiManager.class;

      // _rootPath is set by SetTSMPath, so before init this path starts with "null".
      String prodPath = _rootPath + File.separator + dir;
      boolean exists = false;

      Trace.trEntry(Trace.CONTROL, klass, method, "product: " + exe);

      if (PathExists(prodPath)) {

         String exeFile = prodPath + File.separator + exe;
         exists = FileExists(exeFile);
      }
      Trace.trExit(Trace.CONTROL, klass, method, "exists: " + exists);

      return exists;
   }

   /**
    * Returns the True if the specified path exists.
    * 
    * @param path the directory path
    * @return true if the directory path exists, and is a directory
    */
   private final static boolean PathExists(String path) {
      final String method = "PathExists";
      final Object klass = TsmGuiManager.class;

      File directory = new File(path);
      boolean exists = false;

      Trace.trEntry(Trace.CONTROL, klass, method, "path: " + path);

      if (directory.exists() && directory.isDirectory()) {
         exists = true;
      } else {
         Trace.trPrintf(Trace.CONTROL, klass, method, "no: "
            + directory.getPath());
      }
      Trace.trExit(Trace.CONTROL, klass, method, "exists: " + exists);

      return exists;
   }

   /**
    * Returns the True if the specified file exists.
    * 
    * @param file the path to the file
    * @return true if the file exists
    */
   private static boolean FileExists(String file) {
      final String method = "FileExists";
      final Object klass = TsmGuiManager.class;

      boolean exists = false;

      Trace.trEntry(Trace.CONTROL, klass, method, "file: " + file);

      File cPath = new File(file);
      if (cPath.exists()) {
         exists = true;
      }
      Trace.trExit(Trace.CONTROL, klass, method, "exists: " + exists);

      return exists;
   }

   /**
    * Sets whether FCM is installed.
    * 
    * @param _fcmInstalled true if FCM is installed.
    */
   public static void setFcmInstalled(boolean _fcmInstalled) {
      // These setters bypass detection and are not synchronized with the getters.
      TsmGuiManager._fcmInstalled = _fcmInstalled;
   }

   /**
    * Sets whether TSM is installed.
    * 
    * @param _tsmInstalled true if TSM is installed.
    */
   public static void setTsmInstalled(boolean _tsmInstalled) {
      TsmGuiManager._tsmInstalled = _tsmInstalled;
   }

   /**
    * Sets the GUI properties.
    * 
    * @param guiProps the GUI properties.
    */
   public static void setGuiProperties(TsmGUIProperties guiProps) {
      _guiProps = guiProps;
   }

   
}
