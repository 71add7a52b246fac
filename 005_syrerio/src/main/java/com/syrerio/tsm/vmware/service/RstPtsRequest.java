/*
 * Turns one "###"-separated query string into typed fields for a restore-point lookup. The
 * constructor keeps the raw string, classifies it through RstPtsQueryTypes.fromString, then Init
 * splits it again and assigns fields by position: back end first, datacenter second, then host or
 * datastore URL, then VM or datastore name. An unknown type or backend tag ends construction with
 * an IllegalArgumentException.
 */
package com.syrerio.tsm.vmware.service;

import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RstPtsRequest {

  private String                _queryType;
  private RstPtsQueryTypes      _rrt;
  private RstPtsBackEnds        _be;
  private String                _datacenter;
  private String                _datacenter_no_refresh;
  private String                _host;
  private String                _dsurl;
  private String                _dsname;
  private String                _vm;
  
  public RstPtsRequest(String input){
    _queryType = input;
    _rrt = RstPtsQueryTypes.fromString(input);
    _datacenter_no_refresh = null;
    _datacenter = null;
    _host = null;
    _dsurl = null;
    _vm = null; 
    Init();
  }
  
  public RstPtsQueryTypes getQueryType(){
    return _rrt;
  }
  /**
   * _be is assigned only for the list kinds; the three datacenter kinds leave it null.
   */
  public String          getBackEndTag(){ return _be.toString(); }
  public RstPtsBackEnds  getBackEnds(){ return _be; }
  public String          getDatacenter(){ return _datacenter; }
  public String          getHost(){ return _host; }
  public String          getDsurl(){ return _dsurl; }
  public String          getDsname(){ return _dsname; }
  public String          getVM(){ return _vm; }
  
  public String toString(){
    StringBuffer sb = new StringBuffer(512);
    sb.append("\nqueryType: ").append(_queryType);
    sb.append("\nrrt: ").append(_rrt);
    sb.append("\nbe: ").append(_be);
    sb.append("\ndatacenter: ").append(_datacenter);
    sb.append("\nhost: ").append(_host);
    sb.append("\nvm: ").append(_vm);
    return sb.toString();
  }
  
  /*****************
   * Private Section
   *****************/ 
  
  private void Init(){
    
    final String method="Init";
    Trace.trEntry(Trace.UTIL, this, method, "requestType: " + _rrt);
    
    ArrayList<String> reqArgs;
    
    // Example for RSTPTS_LIST: "TSM###DC1###esx1###vm1###rstpts" splits into [TSM, DC1, esx1, vm1,
    // rstpts], giving backend TSM, datacenter DC1, host esx1 and vm vm1; the trailing tag is never
    // read as an argument. A string with too few fields makes get throw IndexOutOfBoundsException.
    switch(_rrt){
    case DATACENTERS:
      _datacenter = null;
    break;
    case DATACENTERS_NO_REFRESH:
      _datacenter_no_refresh = null;
    break;
    case DATACENTERS4DS:
      _datacenter = null;
    break;
    case HOSTS_LIST:
      reqArgs = ParseQueryType();
      _be = RstPtsBackEnds.fromString(reqArgs.get(0));
      _datacenter = reqArgs.get(1);
    break;
    case DATASTORES_LIST:
      reqArgs = ParseQueryType();
      _be = RstPtsBackEnds.fromString(reqArgs.get(0));
      _datacenter = reqArgs.get(1);
    break;
    case VMS_LIST:
      reqArgs = ParseQueryType();
      _be = RstPtsBackEnds.fromString(reqArgs.get(0));
      _datacenter = reqArgs.get(1);
      _host = reqArgs.get(2);
      break;
    case RSTPTS_LIST:
      reqArgs = ParseQueryType();
      _be = RstPtsBackEnds.fromString(reqArgs.get(0));
      _datacenter = reqArgs.get(1);
      _host = reqArgs.get(2);
      _vm = reqArgs.get(3);
      break;
    // For restore points on a datastore, positions 2 and 3 hold the datastore URL and name instead
    // of host and VM.
    case RSTPTS_LIST_4DS:
      reqArgs = ParseQueryType();
      _be = RstPtsBackEnds.fromString(reqArgs.get(0));
      _datacenter = reqArgs.get(1);
      _dsurl = reqArgs.get(2);
      _dsname = reqArgs.get(3);
      break;
    default:
      throw new IllegalArgumentException("Invalid requestType: " + _rrt);
    }
    Trace.trExit(Trace.UTIL, this, method, "state: " + toString() );
  }
  
  /**
   * Splits the whole raw string on "###", type tag included, and copies the fixed-size
   * Arrays.asList view into an ArrayList.
   */
  private ArrayList<String> ParseQueryType() {
    final String method = "ParseQueryType";
    Trace.trEntry(Trace.UTIL, this, method, "queryType: " + _queryType);
    List<String> list = Arrays.asList(_queryType.split("###"));
    ArrayList<String> reqArgs = new ArrayList<String>(list);
    Trace.trExit(Trace.UTIL, this, method, "reqArgs: " + reqArgs);
    return reqArgs;
  }
}
