/*
 * Maps the query string sent for a restore-point lookup to one of eight request kinds;
 * RstPtsRequest calls fromString and then splits the same string for its arguments.
 */
package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.util.Trace;

public enum RstPtsQueryTypes {

  DATACENTERS("datacenters"),
  DATACENTERS_NO_REFRESH("datacenters_no_refresh"),
  DATACENTERS4DS("datacenters4datastore"),
  HOSTS_LIST("hostsList"),
  DATASTORES_LIST("datastoresList"),
  VMS_LIST("vmsList"),
  RSTPTS_LIST("restorePoints"),
  RSTPTS_LIST_4DS("restorePoints4ds");
  
  private final String _value;

  private RstPtsQueryTypes(String value) {
    _value = value;
  }

  /**
   * @return the _value
   */
  public String getValue() {
    return _value;
  }
  
  public static RstPtsQueryTypes fromString(String value) {

    RstPtsQueryTypes rqt = null;

    final String method="fromString";
    final Class<RstPtsQueryTypes> klass = RstPtsQueryTypes.class;
    Trace.trEntry(Trace.UTIL,klass,method, "value: " + value);

    if (value == null) {
      throw new IllegalArgumentException("Input argment value equals null");
    }
    
    String sign,work;
    
    // Only the last "###" segment is examined, so the type tag must be the final field. For
    // example, "FCM###dc1###esx1###vm1###rstpts" becomes "###rstpts" and resolves to RSTPTS_LIST.
    if (value.indexOf("###") > -1) {
      String array[] = value.split("###");
      sign = "###" + array[array.length - 1].trim();
    } else {
      sign = value;
    }
    // Lowercasing lets mixed-case tags such as "###RstPts" match the lowercase substrings below.
    work = sign.toLowerCase();

    // The three datacenter kinds match only as a whole string without "###", since sign otherwise
    // starts with "###". The list kinds match by substring, so "###hostsx" still yields
    // HOSTS_LIST, and anything unmatched throws.
    if (work.equalsIgnoreCase(DATACENTERS._value)) {
      rqt = DATACENTERS;
    } else if (work.equalsIgnoreCase(DATACENTERS_NO_REFRESH._value)) {
      rqt = DATACENTERS_NO_REFRESH;
    } else if (work.equalsIgnoreCase(DATACENTERS4DS._value)) {
      rqt = DATACENTERS4DS;
    }else if (work.indexOf("###hosts") > -1) {
      rqt = HOSTS_LIST;
    } else if (work.indexOf("###datastores") > -1) {
      rqt = DATASTORES_LIST;
    } else if (work.indexOf("###vms") > -1) {
      rqt = VMS_LIST;
    } else if (work.indexOf("###rstpts") > -1) {
      rqt = RSTPTS_LIST;
    } else if (work.indexOf("###instantrspts") > -1) { 
      rqt = RSTPTS_LIST_4DS;
    } else {
      throw new IllegalArgumentException("No RstPtsQueryType of " + value);
    }

    Trace.trEntry(Trace.UTIL,klass,method, "rqt: " + rqt);
    return rqt;
  }
 
  public String toString() {
    return ordinal() + ": " + super.toString() + ": " + _value;
  }
}
