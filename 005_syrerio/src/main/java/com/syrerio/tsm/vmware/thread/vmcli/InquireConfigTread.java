/*
 * Runs inquire_config in the background when TSM is installed and stores the result on the bean.
 * It reuses the bean's existing config unless a retry was requested or that config is missing or
 * invalid. The time for the whole step is printed at the end, and because inquiry errors are only
 * traced, the bean can end up holding a null or invalid config.
 */
package com.syrerio.tsm.vmware.thread.vmcli;

import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.tsmsrv.InquireConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmStringUtils;

public class InquireConfigTread extends Thread {
	private VMwareRIABean bean = null;
	/**
	 * Any non-null value forces a new inquiry even when the bean's config is valid; the text
	 * itself is never read.
	 */
	private String tryAgain = null;
	

	public InquireConfigTread(VMwareRIABean bean)	{
		this.bean = bean;
	}
	
	public InquireConfigTread(VMwareRIABean bean, String tryAgain )	{
		this.bean = bean;
		this.tryAgain = tryAgain;
		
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
				if ( tryAgain != null || config == null || (config != null && !config.isValid())) {
					config = GetTsmConfig();
					 // Stored even when null or invalid, replacing whatever config the bean held.
					 bean.setTsmConfig(config);
				}
			}
			TsmStringUtils.printTime("inquire_config for TSM: %.3f S", inquireTsmTime);		
		}
	}

	/**
	 * Asks a new InquireConfig for the config; exceptions are traced and printed, and the possibly
	 * null result is returned anyway.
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
