/*
 * Caches, per user locale, two lookup maps for restore-point browsing: FCM backups keyed by backup
 * ID and datastore names keyed by URL. Callers check loadRequired, fill the maps through the
 * setters, then use isMounted, getDatastoreName and setNameWithState to decorate entries, the last
 * with locale-specific state labels.
 */
package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.util.RsBundles;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.objects.fcm.FcmBackup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class RstPtsSession{

  private Locale                   _locale;
  private HashMap<String,FcmBackup> _fcmBackupIDMap = null;
  private HashMap<String, String> _datastoreURLsMap = null;

  public RstPtsSession(Locale locale){
    _locale = locale;
  }

  /**
   * Only the datastore URL map decides the answer, so a session with backups loaded but no
   * datastore map still reports that a load is needed.
   */
  public boolean loadRequired(){
    final String method="loadRequired";
    Trace.trEntry(Trace.UTIL,this,method, "_fcmBackupIDMap: " + _fcmBackupIDMap);
    Trace.trPrintf(Trace.UTIL,this,method, "_datastoreURLsMap: " + _datastoreURLsMap);
    boolean required = _datastoreURLsMap == null ? true : false;
    Trace.trExit(Trace.UTIL,this,method, "required: " + required);
    return required;
  }

  public HashMap<String,FcmBackup> getFcmBackupIDMap(){
    return _fcmBackupIDMap;
  }
  public void setFcmBackupIDMap(HashMap<String,FcmBackup> input){
    final String method="setFcmBackupIDMap";
    Trace.trEntry(Trace.UTIL,this,method, "input: " + input);
    _fcmBackupIDMap = input;
    Trace.trExit(Trace.UTIL,this,method);
  }

  public HashMap<String,String> getDatastoreURLsMap(){
    return _datastoreURLsMap;
  }
  public void setDatastoreURLsMap(HashMap<String,String> input){
    final String method="setDatastoreURLsMap";
    Trace.trEntry(Trace.UTIL,this,method, "input: " + input);
    _datastoreURLsMap = input;
    Trace.trExit(Trace.UTIL,this,method);
  }

  /**
   * Appends a localized state label with two spaces before it. Only ATTACHED adds a trailing "#",
   * so "vm1" becomes "vm1  (label)#". States outside the three cases return the name unchanged.
   */
  public String setNameWithState(String name, RstPtsUtils.AttachedState state){

    String tag = null;
    String result = name;
    Boolean attached_flag = false;

    switch(state){
    case ATTACHED:
      tag = RsBundles.getGeneralString("T_ATTACHED", _locale);
      attached_flag = true;
    break;
    case ATTACHABLE:
      tag = RsBundles.getGeneralString("T_ATTACHABLE", _locale);
    break;
    case UNAVAILABLE:
      tag = RsBundles.getGeneralString("T_UNAVAILABLE", _locale);
    break;
    default:
    break;
    }
    if(tag != null){
      if(attached_flag ){
        result = name + "  (" + tag + ")#";
      }else{
        result = name + "  (" + tag + ")";
      }
    }
    return result;
  }

  /**
   * Returns true only when the backup ID is in the FCM map and its usability states contain
   * "MOUNTED" or "MOUNTING" as substrings. With no map, an empty map or an unknown ID the answer
   * is false.
   */
  public boolean isMounted(String backupId){
    final String method="isMounted";
    String ustates = null;
    boolean mounted = false;
    Trace.trEntry(Trace.UTIL,this,method, "backupId: " + backupId);
    if((_fcmBackupIDMap != null) && ((_fcmBackupIDMap.isEmpty() == false)) &&
        (_fcmBackupIDMap.containsKey(backupId))){
      ustates = _fcmBackupIDMap.get(backupId).getUsabilityStates();
      Trace.trPrintf(Trace.UTIL,this,method, "usabilityStates: " + ustates);
      if((ustates.indexOf("MOUNTED") != -1) || (ustates.indexOf("MOUNTING") != -1)){
        mounted = true;
      }
    }
    Trace.trExit(Trace.UTIL,this,method, "mounted: " + mounted);
    return mounted;
  }

  /**
   * Builds one string of names, each followed by two spaces; URLs not in the map are skipped and a
   * null list yields "". The datastore map must already be set when a list is passed, since it is
   * read without a null check.
   */
  public String getDatastoreName(ArrayList<String> dsURLs){
    final String method="getDatastoreName";
    String dsNames = "";
    Trace.trEntry(Trace.UTIL,this,method);
    if(dsURLs != null){
      Trace.trPrintf(Trace.UTIL,this,method, "dsURLs" + dsURLs.size());
      for(String dsURL : dsURLs){
        Trace.trPrintf(Trace.UTIL,this,method, "dsURL" + dsURL);
        if(_datastoreURLsMap.containsKey(dsURL)){
          dsNames = dsNames + _datastoreURLsMap.get(dsURL) + "  ";
        }
      }
    }
    Trace.trExit(Trace.CONTROL,this,method, "dsNames: " + dsNames);
    return dsNames;
  }
}
