package com.syrerio.tsm.vmware.cntl;

import com.syrerio.tsm.vmware.service.FcmConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.util.TsmLogicException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;

//This is the base interface for all TSMVMware beans that will be stored and
//maintained in the users HttpSession. This hierachy is used to enable the
//HttpSession to use a common technique for maintaining the users sessions.

public interface iTsmBean {

	/**
	 * Called when the bean is added to the session.
	 * @param e session properties
	 */
	void valueBound(HttpSessionBindingEvent e);

	/**
	 * Called when the bean is removed from the session.
	 * @param e session properties
	 */
	void valueUnbound(HttpSessionBindingEvent e);

	/**
	 * Initializes the request variables and the session variables.
	 * @param request supplied by server
	 * @param session supplied by server
	 * @throws TsmLogicException for any internal failure
	 */
	void init(HttpServletRequest request, HttpSession session)
	throws TsmLogicException;

	/**
	 * Specifies whether the bean has been flagged as valid.
	 * @return true if the bean is valid
	 */
	boolean isValid();

	/**
	 * Sets the flag returned by isValid().
	 * @param v true if the isValid() method will return true
	 */
	void setValid(boolean v);

	/**
	 * Copies the configuration associated with the request locale to
	 * this bean.
	 * @param tsmConfig the TSM configuration
	 */
	void setTsmConfig(TsmConfig tsmConfig);

	/**
	 * Copies the FCM configuration to this bean, alongside setTsmConfig.
	 */
	void setFcmConfig(FcmConfig fcmConfig);

	/**
	 * Tells the bean to clean itself up.
	 * @param s current session object
	 */
	void destroy(HttpSession s);
}
