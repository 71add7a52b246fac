package com.syrerio.tsm.vmware.cntl;

import com.ibm.storage.configuration.VmwareProfileAccess;
import com.ibm.storage.configuration.exceptions.ProfileException;
import com.ibm.tivoli.tsm.vmware.plugin.ExtensionUpdater;
import com.ibm.tivoli.tsm.vmware.plugin.ToolConstants;
import com.syrerio.tsm.vmcliprofile.util.VmcliprofileUtilities;
import com.syrerio.tsm.vmware.json.ErrorBase;
import com.syrerio.tsm.vmware.service.FcmConfig;
import com.syrerio.tsm.vmware.service.FcmInquireConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.MessageFormatter;
import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vim.ServiceInstance;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/*
 * SessionStartupMgr This class performs the following functions: (1) verifies that TSM or FCM is
 * installed. (2) checks that the session is valid with a call to the VMWare API (3) gets the TSM
 * Server configuration.
 */
public class SessionStartupMgr implements ToolConstants {
  private Locale _locale;
  private ArrayList<String> _messages;

  public SessionStartupMgr(HttpServletRequest request, HttpSession session) {
    _locale = request.getLocale();
    _messages = new ArrayList<String>();
  }

  /**
   * Runs the startup checks in order and stops at the first one that fails, so later checks never
   * run after an earlier failure. Whatever the outcome, the bean receives the same message list,
   * which holds one line per check that ran.
   */
  public void validate(VMwareRIABean bean, HttpServletRequest request) throws ServletException {
    String method = "validate";
    Trace.trEntry(Trace.CONTROL, this, method);

    // If this check fails the bean gets exactly one message, the error for the missing product.
    if (!CheckInstalledProducts()) {
      bean.setError(_messages);
    } else if (!bean.isVCloud() && !AuthenticateSession(bean)) {
      bean.setError(_messages);
    } else if (!InquireConfig(bean)) {
      bean.setError(_messages);
    } else {
      bean.setSuccess(_messages);
    }

    Trace.trExit(Trace.CONTROL, this, method);
  }

  /**
   * CheckInstalledProducts
   * <p/>
   * Makes sure that TSM or TSMfE is installed
   * 
   * @return true if we are OK, false otherwise
   */
  private boolean CheckInstalledProducts() {
    String method = "CheckInstalledProducts";
    boolean validated = false;
    Trace.trEntry(Trace.CONTROL, this, method);

    // Either product is enough; when both are installed the result is the same.
    if (TsmGuiManager.isTSMInstalled()) {
      validated = true;
    } else if (TsmGuiManager.isFCMInstalled()) {
      validated = true;
    }
    if (validated) {
      IssueMessage("GVM0025I");
    } else {
      IssueMessage("GVM0024E");
    }

    Trace.trExit(Trace.CONTROL, this, method, " validated: " + validated);
    return validated;
  }

  /**
   * authenticateSession
   * <p/>
   * Now we try to access the Service Console on the ESX/vCenter system.
   *
   * @return true if we are OK, false otherwise
   */
  private boolean AuthenticateSession(VMwareRIABean bean) {
    // The trace name differs in case from the method name, so trace searches must use this
    // spelling.
    String method = "authenticateSession";
    boolean aunthenticated = false;
    Trace.trEntry(Trace.CONTROL, this, method, "bean: " + bean);

    if (bean.getVmwareServiceUrl() == null) {
      Trace.trFFDC(Trace.CONTROL, this, method, "bean.getVmwareServiceUrl() is null ");
      bean.setAuthFailedMessage(RsBundles.getMessageString("GVM1165E", _locale));
    } else {
      String serviceUrl = bean.getVmwareServiceUrl();
      // When access is through the browser, only the presence of the credentials is checked here.
      // No call is made to the server, so an empty string still counts as authenticated.
      if (bean.accessViaBrowser()) {
        String username = bean.getvCenterUserName();
        String password = bean.getvCenterPassword();
        if (username != null && password != null) {
          aunthenticated = true;
        } else {
          bean.setAuthFailedMessage(RsBundles.getMessageString("GVM1166E", _locale));
        }
      } else {
        String sessionStr = bean.getSessionStr();
        try {
          // Any exception from the URL or the service call is handled by the catch below, which
          // sets the auth-failed message. A null instance with no exception fails without setting
          // that message.
          ServiceInstance si = ServiceInstance.getServiceInstance(new URL(serviceUrl), sessionStr, true);
          if (si != null) {
            Trace.trPrintf(Trace.CONTROL, this, method, "info: " + si.getAboutInfo().getFullName());
            aunthenticated = true;
            // The login name is taken from the live service instance, so it is only set when the
            // session call succeeded.
            bean.setLoginName(si.getLoginName());
          }
        } catch (Exception ex) {
          Trace.trFFDC(Trace.CONTROL, this, method, ex);
          bean.setAuthFailedMessage(RsBundles.getMessageString("GVM1165E", _locale));
        }
      }
    }

    if (aunthenticated) {
      IssueMessage("GVM0021I");
    } else {
      IssueMessage("GVM0020E");
    }
    Trace.trExit(Trace.CONTROL, this, method, "aunthenticated: " + aunthenticated);
    return aunthenticated;
  }

  /**
   * InquireConfig
   * <p/>
   * Call the CLI
   *
   * @return true if we are OK, false otherwise
   */
  private boolean InquireConfig(VMwareRIABean bean) throws ServletException {
    String method = "InquireConfig";
    boolean validated = true;
    Trace.trEntry(Trace.CONTROL, this, method);

    // When FCM is installed its configuration is read first. A failure there also skips the TSM
    // configuration below.
    if (TsmGuiManager.isFCMInstalled()) {
      validated = GetFcmConfig(bean);

      //
      // If the FCMWizard profile is not valid we will want to launch the
      // wizard on startup
      //
      try {
        // The profile is always loaded with the en_US locale, whatever locale the request uses.
        VmwareProfileAccess profileAccess =
        VmcliprofileUtilities.getNewProfileAccess(new java.util.Locale("en", "US"));

        // vmcli.path+vmcliprofile
        String linkString = bean.getVmcliPath() + "vmcliprofile";

        Path linkPath = new File(linkString).toPath();
        try {
          // If the vmcliprofile path is a symbolic link, its target is loaded instead. If it is
          // not a link, readSymbolicLink throws and the plain path is kept.
          linkString = java.nio.file.Files.readSymbolicLink(linkPath).toString();
        }
        catch (IOException x) {
          System.out.println(linkString + " is not a link");
        }
        // load the profile to check whether it is valid
        profileAccess.loadProfile(linkString, true);

        // The wizard flag is only set when loading succeeds. On any throwable the flag is left
        // untouched, and the FCM result is not changed.
        bean.setLaunchFCMWizardOnStartup(!(profileAccess.isProfileValid()));
      }
      catch (ProfileException pe) {
        System.out.println("ERROR " + pe.getLocalizedMessage());
      }
      catch (UnsatisfiedLinkError e) {
        System.out.println("ERROR " + e.getLocalizedMessage());
      }
      catch (Throwable t) {
        System.out.println("Throwable " + t.getLocalizedMessage());
      }
    }

    // When only TSM is installed, validated starts out true, so the TSM check alone decides the
    // result.
    if (validated) {
      if (TsmGuiManager.isTSMInstalled()) {
        if (TsmGuiManager.isTSMInstalled()) {
          validated = GetTsmConfig(bean);
        }
      }
    }

    Trace.trExit(Trace.CONTROL, this, method, " validated: " + validated);
    return validated;
  }

  /**
   * GetFcmConfig
   * <p/>
   * Called to get the FCM configuration via the CLI
   *
   * @return true if we are OK, false otherwise
   */
  private boolean GetFcmConfig(VMwareRIABean bean) throws ServletException {
    String method = "GetFcmConfig";
    FcmInquireConfig inquire = new FcmInquireConfig();
    FcmConfig config = null;
    boolean validated = false;
    Trace.trEntry(Trace.CONTROL, this, method);

    try {
      config = inquire.getFcmConfig();
      System.out.println("* FCM config: " + config);
      // The configuration is stored on the bean only when it is valid; otherwise the bean keeps
      // what it had before.
      if ((config != null) && (config.isValid())) {
        bean.setFcmConfig(config);
        validated = true;
      } else {
        Trace.trFFDC(Trace.CONTROL, this, method, "FcmConfig is null or not valid");
      }
    } catch (Exception ex) {
      Trace.trFFDC(Trace.CONTROL, this, method, ex);
      // An exception from the inquiry turns into a ServletException, so validate does not finish
      // and no message list reaches the bean.
      TsmExceptions.throwServlet(method, this, "failed to get FCM config");
    }
    if (validated) {
      IssueMessage("GVM0023I");
    } else {
      IssueMessage("GVM0022E");
      // A null configuration gives only the generic error. A non-null one also appends any CLI
      // error messages, indented.
      if (config != null) {
        ErrorBase err = config.getVmcliError();
        if (err != null)
          AddMessages(err.getMsgList());
      }
    }
    Trace.trExit(Trace.CONTROL, this, method, " validated: " + validated);
    return validated;
  }

  /**
   * GetTsmConfig
   * <p/>
   * Called to get the TSM Server configuration
   *
   * @return true if we are OK, false otherwise
   */
  private boolean GetTsmConfig(VMwareRIABean bean) throws ServletException {
    String method = "GetTsmConfig";
    TsmConfig config = null;
    boolean validated = false;
    Trace.trEntry(Trace.CONTROL, this, method);

    try {
      // The TSM configuration is read from the bean and not from the CLI. A configuration that is
      // valid but marked recoverable still counts as a failure.
      config = bean.getTsmConfig();
      if ((config != null) && (config.isValid())) {
        if (!config.isRecoverable()) {
          validated = true;
        }
      } else {
        Trace.trFFDC(Trace.CONTROL, this, method, "TsmConfig is null or not valid");
      }
    } catch (Exception ex) {
      Trace.trFFDC(Trace.CONTROL, this, method, ex);
      TsmExceptions.throwServlet(method, this, "failed to get TSM config");
    }
    if (validated) {
      // TSM shares its success and error message keys with the FCM check.
      IssueMessage("GVM0023I");
    } else {
      IssueMessage("GVM0022E");
      if (config != null) {
        ErrorBase err = config.getVmcliError();
        if (err != null)
          AddMessages(err.getMsgList());
      }
    }
    Trace.trExit(Trace.CONTROL, this, method, " validated: " + validated);
    return validated;
  }

  /**
   * IssueMessage
   * <p/>
   * Adds the specified message to the list of messages
   *
   * @param key
   *          The resource key of the message
   */
  private void IssueMessage(String key) {
    //
    // No return code (just use null)
    //
    IssueMessage(key, null);
  }

  /**
   * IssueMessage
   * <p/>
   * Adds the specified message to the list of messages
   *
   * @param key
   *          The resource key of the message
   * @param rc
   *          The RC to insert into the formatted message
   */
  private void IssueMessage(String key, int rc) {
    // The return code is formatted as text before it goes into the pattern.
    Object[] inserts = {Integer.toString(rc)};
    IssueMessage(key, inserts);
  }

  /**
   * IssueMessage
   * <p/>
   * Adds the specified message to the list of messages
   *
   * @param key
   *          The resource key of the message
   * @param inserts
   *          The array of replacement values for the message
   */
  private void IssueMessage(String key, Object[] inserts) {
    String msg;
    // A null inserts array means the message is looked up without pattern formatting.
    if (inserts == null) {
      msg = RsBundles.getMessageString(key, _locale);
    } else {
      msg = MessageFormatter.formatRBPattern("com.syrerio.tsm.vmware.nls.Messages", key, _locale, inserts);
    }

    _messages.add(msg);
  }

  /**
   * AddMessages
   * <p/>
   * Adds the specified messages to the message list and prependes them in the
   * output with nbsp's.
   *
   * @param msgs
   */
  private void AddMessages(Collection<String> msgs) {
    for (String msg : msgs) {
      // The messages are rendered as HTML, so the entity prefix indents each one by four spaces. A
      // null collection throws here.
      _messages.add("&nbsp;&nbsp;&nbsp;&nbsp;" + msg);
    }
  }

  public void UpdateVersion(VMwareRIABean bean) {
    // Update the version of the plugin extension
    String method = "UpdateVersion";
    String serviceUrl = "";
    ServiceInstance si = null;
    URL url = null;

    // Once the marker limit is reached, the update is skipped silently.
    if (isUpdateLimited(bean)) {
      return;
    }
    try {
      serviceUrl = bean.getVmwareServiceUrl();
      // A null or malformed service URL throws into the catch below and is only printed. The
      // marker file has already been used up by then.
      url = new URL(serviceUrl);
      if (bean.accessViaBrowser()) {
        String username = bean.getvCenterUserName();
        String pwd = bean.getvCenterPassword();
        System.out.println("UpdateVersion URL: " + url);
        // Browser access logs on with a user name and password; otherwise the existing session
        // string is reused.
        si = ServiceInstance.getServiceInstance(url, username, pwd, true);
      } else {
        String sessionStr = bean.getSessionStr();
        si = ServiceInstance.getServiceInstance(url, sessionStr, true);
      }
      ExtensionUpdater ext_update = new ExtensionUpdater(si, bean);
      if (ext_update.updateVersion()) {
        Trace.trPrintf(Trace.CONTROL, this, method, "info: plugin version was updated");
        System.out.println("plugin version was updated");
      } else {
        Trace.trPrintf(Trace.CONTROL, this, method, "info: did not update plugin version");
        System.out.println("did not update plugin version");
      }

    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  // limit the number of plugin updates
  // using updated_X.X.X.X_N marker files next to the configuration file; removing them allows more updates.
  private boolean isUpdateLimited(VMwareRIABean bean) {
    String method = "countUpdate";
    boolean islimited = true;
    int limited = 3;
    String countpath = "";

    try {
      String configPath = bean.getConfigPath();
      int i = 0;
      while (i < limited) {
        // The marker path is only derived when the configuration path contains the file name.
        // replaceAll treats the dot as a regex wildcard.
        countpath = configPath.replaceAll("vmcliConfiguration.xml", "updated_2.1.4.0_" + i);

        File countfile = new File(countpath);
        if (countfile.exists()) {
          i++;
          continue;
        } else {
          // record this update in the first free marker file
          PrintWriter pw = new PrintWriter(countfile);
          // The marker records the bean text, which may include whatever the bean's toString
          // exposes.
          pw.println(bean.toString());
          pw.close();
          islimited = false;
          return islimited;

        }
      }
    } catch (Exception e) {
      Trace.trFFDC(Trace.UTIL, this, method, e);
      return islimited;

    }
    return islimited;

  }

}
