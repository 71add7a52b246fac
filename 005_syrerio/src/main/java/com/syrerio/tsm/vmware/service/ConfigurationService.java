/*
 * Declares configuration operations over domains, passwords, options, verification queries,
 * versions and scripts, with no behavior of its own. Most return a String; setDomain,
 * queryLatestDMVerify and getVersion return a JSONObject, getDomainList returns a map of strings,
 * and only getVersion declares a checked exception.
 */
package com.syrerio.tsm.vmware.service;

import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.vmcli.objects.DomainObjectEntry;
import com.syrerio.tsm.vmware.vmcli.objects.PasswordObjectEntry;

import java.util.ArrayList;
import java.util.HashMap;

public interface ConfigurationService {

  public JSONObject setDomain(ArrayList<DomainObjectEntry> domainEntryList);

  public String inquireConfig(HashMap<String, String> inputParameters);

  public String setPassword(PasswordObjectEntry passwordEntry, String userName, String password, String noLoginRequired);

  public String setOption(String name, String value);

  public String setOptionS(String value);

  public String queryDMVerify(String vmNameOrGuid, String runId);

  /**
   * Overload of queryDMVerify taking an extra ddst argument alongside the name or GUID and the run
   * id.
   */
  public String queryDMVerify(String vmNameOrGuid, String runId, String ddst);

  public JSONObject queryLatestDMVerify(String vmNameOrGuid, String vmProxy);

  public HashMap<String, String> getDomainList(HashMap<String, String> inputParameters);

  public String getDevClassSectionsJson(HashMap<String, String> inputParameters);

  public JSONObject getVersion() throws Exception;

  public String writeScriptToFile(String scriptName, String[] bashScriptLines, String[] bashScriptFileSpecs,
      String[] bashEnvKeyValueSpecs, String[] env2);

  public String setGuestPassword(ArrayList<PasswordObjectEntry> guestEntryList, String guestUserNameKey,
      String guestPasswordKey, String noLoginRequired);

  public String getGuestPasswordInfo(String vmNameOrGuid);

}
