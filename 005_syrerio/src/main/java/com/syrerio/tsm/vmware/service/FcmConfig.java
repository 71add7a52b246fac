package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.json.ErrorBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Result of "inquire_config fcm". It holds either datacenter names or an error, and isValid
 * depends only on whether an error was set.
 */
public class FcmConfig
{
  // error info from the "inquire_config fcm" call
  private ErrorBase _error;

  // the datacenter names found from the "inquire_config fcm" call
  private ArrayList<String> _datacenters;

  // the FCM phase information from "inquire_config fcm" call
  // fcmPhase is an optional and irregular variable
  // HashMap<String, TreeMap<String, String>> fcmPhase
  //    top level HashMap holds key = phase name
  //    each entry in the hashMap has a value of TreeMap<String, String>
  //        TreeMap holds a list of arguments
  //          key is the argument name, value is the argument value
  private HashMap<String, TreeMap<String, String>> _fcmPhase;

  /**
   * @param datacenters
   *          list of dc names for the "fcm inquire_config" call
   */
  public FcmConfig(ArrayList<String> datacenters)
  {
    // No error, so isValid returns true even if the datacenter list is null or empty.
    this(null, datacenters);
  }

  /**
   * @param error
   *          ErrorBase object
   */
  public FcmConfig(ErrorBase error)
  {
    this(error, null);
  }

  /**
   * @param error
   *          ErrorBase object if exception or msgs
   * @param datacenters
   *          list of dc names for the "fcm inquire_config" call
   */
  public FcmConfig(ErrorBase error, ArrayList<String> datacenters)
  {
    super();

    _error = error;
    _datacenters = datacenters;
  }

  /**
   * @return true if fcm config is valid
   */
  public boolean isValid()
  {
    // A config built with only a datacenter list is valid. Any non-null error makes it invalid,
    // whatever the datacenters hold.
    return (_error == null);
  }

  /**
   * @return ErrorBase object if exception or msgs
   */
  public ErrorBase getVmcliError()
  {
    return _error;
  }

  /**
   * @return list of dc names for the "fcm inquire_config" call
   */
  public ArrayList<String> getDatacenters()
  {
    return _datacenters;
  }

  /**
   * @param tsmPhase
   *          - FCM phase information from "fcm inquire_config" call
   */
  public void setFcmPhaseInfo(HashMap<String, TreeMap<String, String>> tsmPhase)
  {
    // Stores the map reference as given, and a later call replaces it.
    _fcmPhase = tsmPhase;
  }

  @Override
  public String toString()
  {
    // 512 is only an initial capacity; the buffer grows as needed.
    StringBuffer sb = new StringBuffer(512);
    sb.append(super.toString());
    sb.append("\nFcmConfig");
    sb.append("\n ----------------");

    if (_fcmPhase != null)
    {
      String param;
      sb.append("\ntsmPhase: ");

      for (String phase : _fcmPhase.keySet())
      {
        TreeMap<String, String> paramMap = _fcmPhase.get(phase);

        sb.append("\n\t" + phase);

        for (Iterator<String> paramIter = paramMap.keySet().iterator(); paramIter.hasNext();)
        {
          param = paramIter.next();

          sb.append("\n\t\t" + param);

          // for a regular parm, append => value; irregular already has " => "
          if (param.indexOf(" => ") == -1)
          {
            sb.append(" => " + paramMap.get(param)); 
          }
          
        }
      }
    }

    if (_datacenters != null)
    {
      for (String name : _datacenters)
      {
        sb.append("\n* " + name);
      }
    }

    if (_error != null)
    {
      ArrayList<String> msgs = _error.getMsgList();
      if (msgs != null)
      {
        for (String msg : msgs)
        {
          sb.append("\n* " + msg);
        }
      }
    }

    sb.append("\n");
    return sb.toString();
  }
}
