package com.syrerio.tsm.vmware.vmcli.returninfo;

import java.util.ArrayList;

/**
 * 
 * "abstract" container for simple required returncode and infos, that should be returned from various operation types
 * 
 *         has to be extended, i.e. to include overwriten getter/setter methods and inserter methods for vm information
 * 
 */
public abstract class ReturnInfo {

  /**
   * -1 means no return code has been set yet.
   */
  protected int                   iRetcode             = -1;
  protected ArrayList<String>     iInfos               = new ArrayList<String>();
  /**
   * Warnings and errors share this one list, so their relative order is the only way to tell them
   * apart.
   */
  protected ArrayList<String>     iWarningsAndErrors   = new ArrayList<String>();
  protected String                iCountryCode         = "UNSPECIFIED";

  /**
   * sets the Content of the retcode
   * 
   * @param retcode
   */
  public void setRetcode(int retcode) {
    iRetcode = retcode;
  }

  /**
   * returns the Content of the retcode
   * 
   * @return the retcode
   */
  public int getRetcode() {
    return iRetcode;
  }

  /**
   * sets the content of the country code
   * 
   * @param lang
   */
  public void setCountryCode(String lang) {
    iCountryCode = lang;
  }

  /**
   * returns the country code
   * 
   * @return the country code
   */
  public String getCountryCode() {
    return iCountryCode;
  }

  /**
   * adds an note/info to the returnlist
   * 
   * @param info
   */
  public void addInfo(String info) {
    iInfos.add(info);
  }

  /**
   * returns a list with contained infos
   * 
   * @return infos
   */
  public ArrayList<String> getInfos() {
    return iInfos;
  }

  /**
   * adds an warning to the returnlist
   * 
   * @param warning
   */
  public void addWarning(String warning) {
    iWarningsAndErrors.add(warning);
  }

  /**
   * returns a list with errors
   * 
   * @return warningsAndErrors
   */
  public ArrayList<String> getWarningsAndErrors() {
    return iWarningsAndErrors;
  }

  /**
   * adds an error to the returnlist
   * 
   * @param error
   */
  public void addError(String error) {
    iWarningsAndErrors.add(error);
  }

  /**
   * clears infos, warnings and errors
   */
  public void clearMessages() {
    // Fresh lists are assigned instead of clearing the old ones, so lists handed out earlier by
    // the getters keep their old content. The return code and country code are not reset.
    iInfos = new ArrayList<String>();
    iWarningsAndErrors = new ArrayList<String>();
  }

}
