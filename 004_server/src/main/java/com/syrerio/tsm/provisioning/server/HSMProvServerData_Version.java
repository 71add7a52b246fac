/*
 * Exposes the component's version strings, both statically and through instance methods of this
 * ComponentVersion subclass; running main prints the short version.
 */
package com.syrerio.tsm.provisioning.server;

import com.syrerio.core.component.ComponentVersion;

public class HSMProvServerData_Version extends ComponentVersion {
  public static String getFullVersion() {
    return fullVersion;
  }
  public String getMyFullVersion() {
    return fullVersion;
  }
  public String getMyVersion() {
    return version;
  }
  public static String getVersion() {
    return version;
  }
  public static void main(String[] args) {
    System.out.println(getVersion());
  }
  public static final String TMOS_ver = "1";
  public static final String TMOSupd_ver = "1";
  public static final String COMP_ver = "0";
  public static final String BuildLevel = "200008161500";
  /**
   * Built from TMOS_ver and COMP_ver, giving "1.1.0"; fullVersion adds a dash and BuildLevel after
   * it.
   */
  public static final String version = "1."+TMOS_ver+"."+COMP_ver;
  public static final String fullVersion = version+"-"+BuildLevel;
}
