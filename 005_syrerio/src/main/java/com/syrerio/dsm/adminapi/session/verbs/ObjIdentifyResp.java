package com.syrerio.dsm.adminapi.session.verbs;

import java.util.Date;

/*
 The following class provides a placeholder to save
 the results of the data returned from an Identify
 Response
 */

public class ObjIdentifyResp {
  /**
   * Fields are package-private so code in this package can fill them directly.
   */
  short  version       = 0,
         serverCharSet = 0;
  Date   serverDateTime = null;
  String serverName = null,
         serverType = null;
  int    serverVer    = 0,
         serverRel    = 0,
         serverLev    = 0,
         serverSubLev = 0;
  byte[] serverFuncMap = null;

  public String  getServerName() {
    return this.serverName;
  }

  public String  getServerPlatform() {
    return this.serverType;
  }

  public String getServerVersion() {
    String s = this.serverVer + "." + this.serverRel + "." +
               this.serverLev + "." + this.serverSubLev;

    return s;
  }
}
