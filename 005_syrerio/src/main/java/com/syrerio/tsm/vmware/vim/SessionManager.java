package com.syrerio.tsm.vmware.vim;

import com.syrerio.tsm.vmware.vim.util.VCenterUtils;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.UserSession;

import java.util.List;

/**
 * The class SessionManager is a subclass of ManagedEntity.
 * Class used to represent the VC session manager and its current session.
 */
public class SessionManager extends ManagedEntity {
	/**
	 * Hides ManagedEntity.REQ_PROPS. setProperties still reads "name" and "parent" through
	 * setBaseProperties.
	 */
	public static final String[] REQ_PROPS = {"currentSession"};

	private UserSession userSession = null;
  
  /**
   * Construct a SessionManager Object;
   * @param mor
   */
  public SessionManager(ManagedObjectReference mor) {
      super(mor);
  }
  
  /**
   * Check properties and direct the property to the correct variable.
   * @param dpsList The list of properties of the session manager.
   */
  @Override
  public void setProperties(List<DynamicProperty> dpsList) {	  
  	if(dpsList != null) { 		
  		setBaseProperties(dpsList);
  		// userSession stays null until a list holding "currentSession" arrives. Until then
  		// getUserName, getSessionKey and toString throw NullPointerException.
  		userSession = (UserSession)VCenterUtils.getProperty("currentSession", dpsList);
  	}
  }

  /**
   * Get the current Session's username.
   * @return current Session's username.
   */
  public String getUserName(){
	  return userSession.getUserName();
  }
  
  /**
   * Get the current Session's key.
   * @return current Session's key.
   */
  public String getSessionKey(){
	  return userSession.getKey();
  }

  /**
   * Returns the information of SessionManager information in string format.
   */
  @Override
  public String toString() {
      StringBuffer sb = new StringBuffer(512);
      addBasicString(sb);
      // addBasicString ends without a newline, so this text follows the parent on the same line.
      sb.append("Name: "+userSession.getUserName());
      sb.append("\n");
      return sb.toString();
  }
}
