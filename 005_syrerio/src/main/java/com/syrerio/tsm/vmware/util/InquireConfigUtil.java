/*
 * Caches three configuration objects in the HTTP session under fixed attribute names. Each getter
 * loads its object on first use or when refresh is true, and otherwise reuses the stored one. The
 * setters overwrite the stored configs directly, so a later get without refresh returns whatever
 * was set.
 */
package com.syrerio.tsm.vmware.util;

import com.syrerio.tsm.vmware.service.FcmConfig;
import com.syrerio.tsm.vmware.service.FcmInquireConfig;
import com.syrerio.tsm.vmware.service.impl.ConfigurationServiceImpl;
import com.syrerio.tsm.vmware.tsmsrv.InquireConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.vmcli.returninfo.InquireReturnInfo;

import javax.servlet.http.HttpSession;

public class InquireConfigUtil {

	private static final String TSM_CONFIG = "tsmConfig";
	private static final String FCM_CONFIG = "fcmConfig";

	public static FcmConfig  getFcmConfig(HttpSession session, boolean refresh) {
		FcmConfig config = null;

		config = (FcmConfig)session.getAttribute(FCM_CONFIG);
		// A missing attribute triggers a fresh inquiry. The result is stored even when it is null,
		// and under the servlet API a null value removes the attribute, so a null result is
		// queried again on the next call.
		if( config == null || refresh ) {
			//cached in the session until refreshed
			FcmInquireConfig inquire = new FcmInquireConfig();
			config = inquire.getFcmConfig();
			session.setAttribute(FCM_CONFIG, config);
		}
		return config;

		
	}
	
	public static TsmConfig  getTsmConfig(HttpSession session, boolean refresh) {
		TsmConfig config = null;

		config = (TsmConfig)session.getAttribute(TSM_CONFIG);
		if( config == null || refresh ) {
			//cached in the session until refreshed
			InquireConfig inquire = new InquireConfig();
			config = inquire.getTsmConfig();
			session.setAttribute(TSM_CONFIG, config);
		}
		return config;

		
	}

	public static InquireReturnInfo getInquireReturnInfo(HttpSession session, boolean refresh) {
		InquireReturnInfo info = null;
		
		// Unlike the other two, this attribute name is a literal string rather than a constant,
		// and no setter writes it.
		info = (InquireReturnInfo)session
				.getAttribute("inquireReturnInfo");
		if( info == null || refresh ) {
			info = new ConfigurationServiceImpl().getInquireReturnInfo();
			session.setAttribute("inquireReturnInfo", info);
		}
		
		return info;
	}

	public static void setTsmConfig(HttpSession session, TsmConfig config) {
		session.setAttribute(TSM_CONFIG, config);		
	}

	public static void setFcmConfig(HttpSession session, FcmConfig config) {
		session.setAttribute(FCM_CONFIG, config);		
	}
}
