package com.syrerio.dsm.adminapi.session.verbs;

import java.util.Date;

/*
 The following class provides a placeholder to save the results of 
 the data returned from a Time Query
 */

public class ObjTimeQryResp {
  /**
   * Holds the server local time and the GMT time; both stay null until set within this package.
   */
  Date   serverDateTime    = null,
         serverGmtDateTime = null;
}
