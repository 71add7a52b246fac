/*
 * Decides which trace message categories are logged, using the trace key of a properties file
 * loaded once. The three contains checks rank levels: debug enables debug, info and FFDC messages,
 * and info enables info and FFDC. error enables only FFDC, and any other value or a missing key
 * enables none.
 */
package com.syrerio.tsm.vmware.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class TraceEnableManager {
  private static final String NONE = "none";
  private static final String TRACE = "trace";
  private static Properties properties = null;
  private static String trace = null;
  
  public static Properties getProperties() {
    // Loads only while properties is still null; a missing file or a read error sets the level to
    // none for the rest of the process.
    if(null == properties) {
      synchronized(TraceEnableManager.class) {
        if(null == properties) {
          properties = new Properties();
          try {
            File file = PathConstructor.getTracePropertyFile();
            if(null != file  && file.exists()) {  
              FileInputStream fis = new FileInputStream(file);
              properties = new Properties();
              properties.load(fis);
            } else {
              trace = NONE;
            }
          } catch(IOException e) {
            e.printStackTrace();
            trace = NONE;
            System.out.println("Trace level is set to: " + NONE);
          }
        }
      }
    }
    return properties;
  }
  
  public static String getTraceString() {
    Properties properties = getProperties();
    if(null != trace) {
      return trace;
    } 
      
    // A level read from the file is cached in trace, but a missing key is not cached, so that case
    // checks the properties again on each call.
    if(properties.containsKey(TRACE)) {
      trace =  properties.getProperty(TRACE);
      System.out.println("Trace level: " + trace);
      return trace;
    }
    else {
      return NONE;
    }
  }
  
  public static boolean containsDebugContent() {
    String trace = getTraceString();
    if(trace.equalsIgnoreCase("debug")) {
      return true;
    } 
    
    return false;
  }
  
  public static boolean containsInfoContent() {
    String trace = getTraceString();
    if(trace.equalsIgnoreCase("debug") || trace.equalsIgnoreCase("info")) {
      return true;
    } 
    
    return false;
  }
  
  public static boolean containsFfdcContent() {
    String trace = getTraceString();
    if(trace.equalsIgnoreCase("error") ||trace.equalsIgnoreCase("info") ||trace.equalsIgnoreCase("debug")) {
      return true;
    } 
    
    return false;
  }
  
}
