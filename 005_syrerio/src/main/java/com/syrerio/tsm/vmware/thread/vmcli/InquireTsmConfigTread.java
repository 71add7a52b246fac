/*
 * Refreshes the TSM configuration in the background when TSM is installed. It reuses the bean's
 * config unless a retry was requested or that config is missing or invalid. Otherwise it runs
 * inquire_config and stores the new result both on the bean and in the given HTTP session through
 * InquireConfigUtil. Elapsed time is printed at the end. Inquiry errors are only traced, so a null
 * or invalid config can still be stored in both places.
 */
package com.syrerio.tsm.vmware.thread.vmcli;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.tsmsrv.InquireConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.InquireConfigUtil;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmStringUtils;

import javax.servlet.http.HttpSession;

public class InquireTsmConfigTread extends Thread {
	private VMwareRIABean bean = null;	
	/**
	 * Any non-null value forces a fresh inquiry; the text itself is never read.
	 */
	private String tryAgain = null;
	private HttpSession session = null;

	public InquireTsmConfigTread(VMwareRIABean bean,  HttpSession session) {
		this.bean = bean;
		this.session = session;
	}
	
	public InquireTsmConfigTread(VMwareRIABean bean, String tryAgain, HttpSession session) {
		this.bean = bean;
		this.tryAgain = tryAgain;
		this.session = session;

	}

	public void run() {
		String method = "InquireConfigTread_run";
		boolean instal = TsmGuiManager.isTSMInstalled();
		if (instal){
			long inquireTsmTime = System.currentTimeMillis();
			System.out.println("inquire_config for TSM, during initial setup.");
			if (bean != null) {
				TsmConfig config = bean.getTsmConfig();
				Trace.trPrintf(Trace.CONTROL, this, method, "config: " + config);
				// rerun inquire_config when asked to or when there is no valid config yet
				if (tryAgain != null || config == null || (config != null && !config.isValid())) {
					config = GetTsmConfig();
					bean.setTsmConfig(config);					
					// The session copy changes only together with the bean's, so when the existing
					// config is reused the session keeps what it held before.
					InquireConfigUtil.setTsmConfig(this.session, config); 
				}
			}
			TsmStringUtils.printTime("inquire_config for TSM: %.3f S", inquireTsmTime);		
		}
	}

	/**
	 * Fetches a new config through InquireConfig; failures are traced and printed, and the null or
	 * invalid result is still returned to the caller.
	 */
	private TsmConfig GetTsmConfig() {
		String method = "GetTsmConfig";
		InquireConfig inquire = new InquireConfig();
		TsmConfig config = null;
		Trace.trEntry(Trace.CONTROL, this, method);
		try {
			config = inquire.getTsmConfig();
		} catch (Exception ex) {
			Trace.trFFDC(Trace.CONTROL, this, method, ex);
			ex.printStackTrace();
		}

		if (config == null || !config.isValid()) {
			Trace.trFFDC(Trace.CONTROL, this, method, "TsmConfig is null or not valid");
		}
		Trace.trExit(Trace.CONTROL, this, method, "config: " + config);
		return config;
	}

}
