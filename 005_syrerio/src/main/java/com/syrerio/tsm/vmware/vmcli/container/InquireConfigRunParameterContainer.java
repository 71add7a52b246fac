/*
 * Parses the "#"-prefixed lines of an inquire-config status listing into typed fields and nested
 * maps that callers read back through getters. handleParameter is called with the line list and
 * the index of the current line, and it dispatches on the line's prefix. For multi-line blocks
 * (sections and phases) it reads ahead itself and returns the index of the last line it consumed,
 * so the caller resumes after it. Phase blocks go through handlePhase, which sorts each line into
 * a phase parameter, a message or a child/parent pair, and the pairs are also filed by parent node
 * into vcenterChildren or peerNodeChildren depending on the phase name. String fields that start
 * as "UNSPECIFIED" keep that value until a matching line arrives.
 */
package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.Vector;

public class InquireConfigRunParameterContainer extends RunParameterContainer {

  private String backendType = "UNSPECIFIED";
  private String masterNodeName = "UNSPECIFIED";
  private String tsmServerName = "UNSPECIFIED";
  private String tsmServerPort = "UNSPECIFIED";
  private String tsmcliNodeName = "UNSPECIFIED";
  private String vCenterNodeName = "UNSPECIFIED";
  /**
   * Stays null until the first "#PARAM DATACENTER=" line, so callers of getDatacenterNames must
   * handle null.
   */
  private ArrayList<String> datacenterNames = null;
  /**
   * Proxy node names in arrival order, trimmed and without duplicates.
   */
  private Vector<String> proxyNodeList = new Vector<String>();
  /**
   * Maps each device class name to its key/value parameters, one entry per "#SECTION DEVICE_CLASS"
   * block; a repeated class name replaces the earlier map.
   */
  private HashMap<String, HashMap<String, String>> devClassSections = new HashMap<String, HashMap<String, String>>(10);
  /**
   * Other sections, keyed by the text after "#SECTION ", with the same replace-on-repeat rule.
   */
  private HashMap<String, HashMap<String, String>> otherSections = new HashMap<String, HashMap<String, String>>(5);
  /**
   * Maps each phase name to its parameters; the TreeMap keeps keys sorted, including the "parent
   * => (type)value" keys added for child lines.
   */
  private HashMap<String, TreeMap<String, String>> tsmPhase = new HashMap<String, TreeMap<String, String>>();
  private String operationType = "UNSPECIFIED";
  private int tsmPhaseCount = 0;
  /**
   * Parent node to lowercased child type to the list of child values, filled only from the
   * INQUIRE_DATACENTER_NODES phase.
   */
  private HashMap<String, HashMap<String, ArrayList<String>>> vcenterChildren = new HashMap<String, HashMap<String, ArrayList<String>>>();
  /**
   * Peer node to an attribute map whose values are Strings, except "targetnode", which holds an
   * ArrayList of all targets.
   */
  private HashMap<String, HashMap<String, Object>> peerNodeChildren = new HashMap<String, HashMap<String, Object>>();
  private String vCloudNodeName;
  /**
   * True only when the last VCLOUD or TSM_MODE line passed to setVcloud resolved to exactly
   * "VCLOUD".
   */
  private boolean isVcloud;

  public InquireConfigRunParameterContainer(String line) {
    super(line);
  }

  /**
   * Handles the line at lineCounter and returns the index of the last line consumed: the same
   * index for single-line entries, or the end marker or last phase line for blocks. Lines are
   * compared after trimming, and unrecognized ones are only traced.
   */
  public int handleParameter(Vector<String> statusList, int lineCounter) {
    String method = "handleParameter"; 
    String currLine = statusList.elementAt(lineCounter);
    String currStr = currLine.trim();

    Trace.trEntry(Trace.VMCLI, this, method, "currLine: " + currLine);
    
    if(currStr.startsWith("#PARAM BACKEND=")) {
      setBackEndType(currStr);
    } else if(currStr.startsWith("#PARAM MASTERNODE=")) {
      setMasterNodeName(currStr);
    } else if(currStr.startsWith("#PARAM TSM_SERVER_NAME=")) {
      setTsmServerName(currStr);
    } else if(currStr.startsWith("#PARAM TSM_SERVER_PORT=")) {
      setTsmServerPort(currStr);
    } else if(currStr.startsWith("#PARAM TSMCLI_NODE_NAME=")) {
      setTsmcliNodeName(currStr);
    } else if(currStr.startsWith("#PARAM VCENTER_NODE_NAME=")) {
      setVcenterNodeName(currStr);
    } else if(currStr.startsWith("#PARAM PROXYNODE=")) {
      // 17 is the length of "#PARAM PROXYNODE=", so the rest of the line is the node name.
      addProxyNode(currStr.substring(17));
    } else if(currStr.startsWith("#PARAM OPERATION_TYPE ")) {
      // OPERATION_TYPE is separated from its value by a space, not by "=" as the other parameters
      // are.
      int startIndex = "#PARAM OPERATION_TYPE ".length();
      if(startIndex < currStr.length())
        setOperationType(currStr.substring(startIndex));
    } else if(currStr.startsWith("#PARAM DATACENTER=")) {
      addDatacenterName(currStr.substring("#PARAM DATACENTER=".length()));
    } else if (currStr.startsWith("#PHASE_COUNT ")) {
      int startIndex = "#PHASE_COUNT ".length();
      if (startIndex < currStr.length())
        setTsmPhaseCount(new Integer(currStr.substring("#PHASE_COUNT ".length())));
    } else if(currStr.startsWith("#SECTION DEVICE_CLASS ")) {
      Trace.trPrintf(Trace.VMCLI, this, method, "device class section detected");
      // 22 is the length of "#SECTION DEVICE_CLASS ", so "#SECTION DEVICE_CLASS DISK" gives the
      // class name "DISK".
      String className = currStr.substring(22);
      String key = null;
      String val = null;
      HashMap<String, String> sectionParams = new HashMap<String, String>();
      boolean sectionEndReached = false;
      // Reads forward until the matching "#END SECTION DEVICE_CLASS <name>" line, compared
      // case-insensitively; the loop has no size check, so that line must be present in
      // statusList.
      while(!sectionEndReached) {
        currLine = statusList.elementAt(++lineCounter);
        currStr = currLine.trim();
        if(currStr.equalsIgnoreCase("#END SECTION DEVICE_CLASS " + className)) {
          sectionEndReached = true;
          Trace.trPrintf(Trace.VMCLI, this, method, "section end reached");
        } else {
          // Drops a seven-character prefix such as "#PARAM " and splits at the first "=", so
          // "#PARAM MAXCAP=5G" stores MAXCAP -> 5G; each body line is assumed to contain "=".
          currStr = currStr.substring(7);
          key = currStr.substring(0, currStr.indexOf("="));
          val = currStr.substring(currStr.indexOf("=") + 1);
          sectionParams.put(key, val);
        }
      }
      addDevClassSection(className, sectionParams);
    } else if(currStr.startsWith("#SECTION ")) {
      Trace.trPrintf(Trace.VMCLI, this, method, "non device class section detected");
      String sectionName = currStr.trim().substring(9);
      String key = null;
      String val = null;
      HashMap<String, String> sectionParams = new HashMap<String, String>();
      boolean sectionEndReached = false;
      // Unlike device class sections, this block ends at any line starting with "#END SECTION ",
      // whatever name follows.
      while(!sectionEndReached) {
        currLine = statusList.elementAt(++lineCounter);
        currStr = currLine.trim();
        if(currStr.startsWith("#END SECTION ")) {
          sectionEndReached = true;
          Trace.trPrintf(Trace.VMCLI, this, method, "section end reached");          
        } else {
          currStr = currStr.substring(7);
          key = currStr.substring(0, currStr.indexOf("="));
          if(currStr.indexOf("=") < currStr.length() ) 
            val = currStr.substring(currStr.indexOf("=") + 1);
          sectionParams.put(key, val);
        }
      }
      addAnotherSection(sectionName, sectionParams);
    } else  if(currStr.startsWith("#PHASE ")) {
      // Phase blocks have no end marker of their own; handlePhase returns the index of the phase's
      // last line, so the following "#PHASE" or "#PARAM STATUS" line is handled by the caller's
      // next call.
      lineCounter = handlePhase(statusList, lineCounter, method, currStr);
    } else {
      Trace.trPrintf(Trace.VMCLI, this, method, "Other parameter detected: " + currStr);          
    }
    Trace.trEntry(Trace.VMCLI, this, method, "lineCounter: " + lineCounter);
    return lineCounter;   
  }

  /**
   * Collects the lines after a "#PHASE <name>" header into a sorted parameter map and stores it
   * under the phase name once the phase ends. Bounding lineCounter by size-1 keeps the
   * pre-increment inside the list, so a phase running to the end of the list stops at its last
   * line.
   */
  private int handlePhase(Vector<String> statusList, int lineCounter, String method, String currStr) {
    String phaseName = currStr.substring("#PHASE ".length());
    TreeMap<String, String> phaseParams = new TreeMap<String, String>();
    String key = null;
    String val = null;
    boolean phaseEndReached = false;
    while(!phaseEndReached == true && lineCounter < statusList.size() - 1) {
      String currLine = statusList.elementAt(++lineCounter);
      currStr = currLine.trim();
      // Only these two prefixes end a phase; this test must stay ahead of the generic "#PARAM "
      // branch, or "#PARAM STATUS" would be taken as a phase parameter.
      if(currStr.startsWith("#PHASE ") || currStr.startsWith("#PARAM STATUS")) {
        phaseEndReached = true;
        --lineCounter; //step back so the caller handles the line that ended this phase
        Trace.trPrintf(Trace.VMCLI, this, method, "phase end reached");
      } else if(currStr.startsWith("#PARAM ")) {
        val = handlePhaseParam(currStr, phaseParams, val);
      } else if(currStr.startsWith("#ERROR ") || currStr.startsWith("#WARNING ")) {
        // Keeps the text after the first space, so "#ERROR disk full" adds "disk full".
        addMessage(currStr.substring(currStr.indexOf(" ") + 1));
      } else {
        // Any other line is treated as a possible "#CHILD" line, which also consumes the "#PARENT"
        // line after it.
        lineCounter = handlePhaseChildParent(statusList, lineCounter, currStr, phaseName, phaseParams);
      }
    }
    addTsmPhase(phaseName, phaseParams);
    return lineCounter;
  }

  /**
   * Updates the matching top-level field for known parameters, then records every "#PARAM" line in
   * phaseParams as well. For example, "#PARAM TSM_MODE=VCLOUD" sets isVcloud and stores TSM_MODE
   * -> VCLOUD, while "#PARAM VCLOUD" has no "=", so it sets isVcloud and stores VCLOUD -> "". The
   * returned value is passed back in by handlePhase on the next call.
   */
  private String handlePhaseParam(String currStr, TreeMap<String, String> phaseParams, String val) {
    if(currStr.startsWith("#PARAM TSMCLI_NODE_NAME=")) {
      setTsmcliNodeName(currStr);
    } else if(currStr.startsWith("#PARAM VCENTER_NODE_NAME=")) {
      setVcenterNodeName(currStr);
    } else if(currStr.startsWith("#PARAM TSM_SERVER_NAME=")) {
      setTsmServerName(currStr);
    } else if(currStr.startsWith("#PARAM TSM_SERVER_PORT=")) {
      setTsmServerPort(currStr);
    } else if(currStr.startsWith("#PARAM VCLOUD_NODE_NAME=")) {
      setVcloudNodeName(currStr);
    } else if(currStr.equals("#PARAM VCLOUD")
        ||
        currStr.startsWith("#PARAM TSM_MODE=")
        )
    {
      setVcloud(currStr);
    }
    currStr = currStr.substring("#PARAM ".length());
    int index = currStr.indexOf("=");
    String key;
    // Splits at the first "=", so a value may itself contain "=".
    if (index != -1) {
      key = currStr.substring(0, index);
      if(currStr.indexOf("=") < currStr.length() )
        val = currStr.substring(currStr.indexOf("=") + 1);
    } else {
      key = currStr;
      val = "";
    }
    phaseParams.put(key, val);
    return val;
  }

  /**
   * A "#CHILD <type>: <value>" line is expected to be followed by a "#PARENT <label>: <name>"
   * line; both are consumed and lineCounter is returned pointing at the parent line. Lines without
   * the "#CHILD " prefix leave lineCounter unchanged.
   */
  private int handlePhaseChildParent(Vector<String> statusList, int lineCounter, String currStr, String phaseName, TreeMap<String, String> phaseParams) {
    String childType;
    String parentName = null;
    if(currStr.startsWith("#CHILD ")) {
      // For example, "#CHILD datacenternode: DC1" gives childType "datacenternode" and value
      // "DC1".
      childType = currStr.substring(7, currStr.indexOf(":")).trim();
      String value = currStr.substring(currStr.indexOf(":") + 1).trim();
      lineCounter++;
      String currLine = statusList.elementAt(lineCounter).trim();
      currStr = currLine.trim();            
      // If the next line is not a "#PARENT" line, parentName stays null and that line still counts
      // as consumed.
      if(currStr.startsWith("#PARENT ")) {
        parentName = currStr.substring(currStr.indexOf(":") + 1).trim();
      }
      // Only the datacenter phase name is matched case-sensitively; the other two names ignore
      // case, and both feed peerNodeChildren.
      if(phaseName.equals("INQUIRE_DATACENTER_NODES") )
        addVcenterChild(parentName, childType, value);
      else if (phaseName.equalsIgnoreCase("INQUIRE_PROXY_NODES") )
        addPeerNodeChild(parentName, childType, value);
      else if (phaseName.equalsIgnoreCase("GET_PASSWORD_INFO") )
        addPeerNodeChild(parentName, childType, value);
      // Stores a key such as "VC1 => (datacenternode)DC1" with the value "VC1". Phase parses this
      // exact "parent => (type)value" form back out with its pattern, so the two formats must stay
      // in step.
      phaseParams.put(parentName + " => " + "(" + childType + ")" + value, parentName);          
    }
    return lineCounter;
  }

  /**
   * Takes the whole "#PARAM BACKEND=..." line. The prefix check runs on the trimmed line, but the
   * value is located by indexOf in the untrimmed one, so leading spaces are skipped and trailing
   * text is kept as is; 15 is the prefix length.
   */
  public void setBackEndType(String line) {
    String method = "setBackEndType";
    Trace.trEntry(Trace.VMCLI, this, method);
    if(line.trim().startsWith("#PARAM BACKEND=")) {
      this.backendType = line.substring(line.indexOf("#PARAM BACKEND=") + 15);
    } else {
      System.out.println("RunParameterContainer; setBackEndType; wrong input param");
      Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
    }
    Trace.trExit(Trace.VMCLI, this, method);
  }

  public String getBackEndType() {
    return this.backendType;
  }

  /**
   * Trims the name before both the duplicate check and the insert, so " N1" and "N1" count as one
   * node.
   */
  public void addProxyNode(String node) {
    String method = "addProxyNode";
    Trace.trEntry(Trace.VMCLI, this, method);
    if(!this.proxyNodeList.contains(node.trim()))
      this.proxyNodeList.add(node.trim());
    Trace.trExit(Trace.VMCLI, this, method);
  }

  public Vector<String> getProxyNodeList() {
    return this.proxyNodeList;
  }

  /**
   * 18 is the length of "#PARAM MASTERNODE="; a line without the prefix leaves the old value in
   * place and is reported on stdout and in the trace.
   */
  public void setMasterNodeName(String line) {
    String method = "setMasterNodeName";
    Trace.trEntry(Trace.VMCLI, this, method);
    if(line.trim().startsWith("#PARAM MASTERNODE=")) {
      this.masterNodeName = line.substring(line.indexOf("#PARAM MASTERNODE=") + 18);
    } else {
      System.out.println("RunParameterContainer; setMasterNodeName; wrong input param");
      Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
    }
    Trace.trExit(Trace.VMCLI, this, method);
  }

  public String getMasterNodeName() {
    return this.masterNodeName;
  }

  /**
   * Replaces any parameters stored earlier under the same class name.
   */
  public void addDevClassSection(String className, HashMap<String, String> params) {
    String method = "addDevClassSection";
    Trace.trEntry(Trace.VMCLI, this, method);
    this.devClassSections.put(className, params);
    Trace.trExit(Trace.VMCLI, this, method);
  }

  public HashMap<String, HashMap<String, String>> getDevClassSections() {
    return this.devClassSections;
  }

  private void addAnotherSection(String sectionName, HashMap<String, String> params) {
    String method = "addDevClassSection";
    Trace.trEntry(Trace.VMCLI, this, method);
    this.otherSections.put(sectionName, params);
    Trace.trExit(Trace.VMCLI, this, method);
  }

  private void addTsmPhase(String phaseName, TreeMap<String, String> params) {
    String method = "addTsmPhase";
    Trace.trEntry(Trace.VMCLI, this, method);
    this.tsmPhase.put(phaseName, params);
    Trace.trExit(Trace.VMCLI, this, method);
  }

  /**
   * Returns the same map as getTsmPhase.
   */
  public HashMap<String, TreeMap<String, String>> getPhases() {
    return this.tsmPhase;
  }

  public HashMap<String, HashMap<String, String>> getOtherSections() {
    return this.otherSections;
  }

  public HashMap<String, TreeMap<String, String>> getTsmPhase() {
    return tsmPhase;
  }

  public String getOperationType() {
    return operationType;
  }

  public void setOperationType(String operationType) {
    this.operationType = operationType;
  }

  public int getTsmPhaseCount() {
    return tsmPhaseCount;
  }

  public void setTsmPhaseCount(int tsmPhaseCount) {
    this.tsmPhaseCount = tsmPhaseCount;
  }

  /**
   * Accepts only "datacenternode" or "vcenternode" in any case, creates the parent's map and the
   * child-type list on first use, and appends the value. For example, two datacenternode children
   * of VC1 give {VC1={datacenternode=[DC1, DC2]}}. The parent name is trimmed, and child types are
   * lowercased before use as keys.
   */
  private void addVcenterChild(String vCenterNode, String childType, String value) {
    String method = "addVcenterChild";
    Trace.trEntry(Trace.VMCLI, this, method);
    HashMap<String, ArrayList<String>> valueMap = null;
    if(childType.equalsIgnoreCase("datacenternode") || childType.equalsIgnoreCase("vcenternode")) {
      if(!this.vcenterChildren.containsKey(vCenterNode.trim())) {
        valueMap = new HashMap<String, ArrayList<String>>(5);
        this.vcenterChildren.put(vCenterNode.trim(), valueMap);
      } else {
        valueMap = this.vcenterChildren.get(vCenterNode.trim());
      }
      if(valueMap != null) {
        ArrayList<String> childTypeList = null;
        if(valueMap.containsKey(childType.toLowerCase())) {
          childTypeList = valueMap.get(childType.toLowerCase());
        } else {
          childTypeList = new ArrayList<String>();
          valueMap.put(childType.toLowerCase(), childTypeList);
        }
        childTypeList.add(value);
      } else {
        System.out.println("Internal error, when adding new vCenter child");
        Trace.trPrintf(Trace.VMCLI, this, method, "Internal error, when adding new vCenter child");
      }
    } else {
      System.out.println("Invalid childType specified: " + childType + ", " + method);
      Trace.trPrintf(Trace.VMCLI, this, method, "Invalid childType specified");
    }
    Trace.trExit(Trace.VMCLI, this, method);
  }

  /**
   * Only the seven listed child types are accepted. For "targetnode" every value is appended to a
   * list, while the other types keep only the latest value, so a second "username" child
   * overwrites the first.
   */
  private void addPeerNodeChild(String peerNode, String childType, String value) {
    String method = "addPeerNodeChild";
    Trace.trEntry(Trace.VMCLI, this, method);
    HashMap<String, Object> valueMap = null;
    if(childType.equalsIgnoreCase("peernode") 
        || childType.equalsIgnoreCase("targetnode")
        || childType.equalsIgnoreCase("hladdress")
        || childType.equalsIgnoreCase("lladdress")
        || childType.equalsIgnoreCase("username")
        || childType.equalsIgnoreCase("nodetype")
        || childType.equalsIgnoreCase("partner")
        ) {
      if(!this.peerNodeChildren.containsKey(peerNode.trim())) {
        valueMap = new HashMap<String, Object>(5);
        this.peerNodeChildren.put(peerNode.trim(), valueMap);
      } else {
        valueMap = this.peerNodeChildren.get(peerNode.trim());
      }
      if(valueMap != null) {
        if(childType.equalsIgnoreCase("targetnode")) {
          ArrayList<String> targetList = null;
          if(valueMap.containsKey(childType.toLowerCase())) {
            targetList = (ArrayList<String>) valueMap.get(childType.toLowerCase());
          } else {
            targetList = new ArrayList<String>();
            valueMap.put(childType.toLowerCase(), targetList);
          }
          targetList.add(value);
        } else {
          valueMap.put(childType.toLowerCase(), value);
        }
      } else {
        System.out.println("Internal error, when adding new peerNode child");
        Trace.trPrintf(Trace.VMCLI, this, method, "Internal error, when adding new peerNode child");
      }
    } else {
      System.out.println("Invalid childType specified: " + childType + ", " + method);
      Trace.trPrintf(Trace.VMCLI, this, method, "Invalid childType specified");
    }
    Trace.trExit(Trace.VMCLI, this, method);
  }

  public HashMap<String, HashMap<String, ArrayList<String>>> getVcenterChildren() {
    return vcenterChildren;
  }

  public HashMap<String, HashMap<String, Object>> getPeerNodeChildren() {
    return peerNodeChildren;
  }

  /**
   * 24 is the length of "#PARAM TSMCLI_NODE_NAME=". This setter is also called for the same line
   * inside phases, so the latest occurrence wins.
   */
  public void setTsmcliNodeName(String line) {
    String method = "setTsmcliNodeName";
    Trace.trEntry(Trace.VMCLI, this, method);
    if(line.trim().startsWith("#PARAM TSMCLI_NODE_NAME=")) {
      this.tsmcliNodeName = line.substring(line.indexOf("#PARAM TSMCLI_NODE_NAME=") + 24);
    } else {
      System.out.println("RunParameterContainer; setTsmcliNodeName; wrong input param");
      Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
    }
    Trace.trExit(Trace.VMCLI, this, method);
  }

  public String getTsmcliNodeName() {
    return this.tsmcliNodeName;
  }

  /**
   * 25 is the length of "#PARAM VCENTER_NODE_NAME="; unlike the other scalar fields,
   * vCenterNodeName has no initial value and stays null until set.
   */
  public void setVcenterNodeName(String line) {
    String method = "setVcenterNodeName";
    Trace.trEntry(Trace.VMCLI, this, method);
    if(line.trim().startsWith("#PARAM VCENTER_NODE_NAME=")) {
      this.vCenterNodeName = line.substring(line.indexOf("#PARAM VCENTER_NODE_NAME=") + 25);
    } else {
      System.out.println("RunParameterContainer; setVcenterNodeName; wrong input param");
      Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
    }
    Trace.trExit(Trace.VMCLI, this, method);
  }

  /**
   * Both "#PARAM VCLOUD" and "#PARAM TSM_MODE=VCLOUD" yield "VCLOUD" and set the flag; any other
   * TSM_MODE value clears it.
   */
  public void setVcloud(String line) {
    String value = setParam(line);
    isVcloud = value.equals("VCLOUD");
  }

  public boolean isVcloud() {
    return isVcloud;
  }

  /**
   * vCloudNodeName stays null until a VCLOUD_NODE_NAME line is seen inside a phase.
   */
  public void setVcloudNodeName(String line) {
    String method = "setVcloudNodeName";
    Trace.trEntry(Trace.VMCLI, this, method, line);
    vCloudNodeName = setParam(line);
    Trace.trExit(Trace.VMCLI, this, method);
  }

  public String getVcloudNodeName() {
    return vCloudNodeName;
  }

  /**
   * Returns the text after the first "=" of a "#PARAM " line, or the whole remainder when there is
   * no "="; for example, "#PARAM VCLOUD_NODE_NAME=vc1" gives "vc1". Lines without the prefix are
   * reported on stderr and yield "".
   */
  public String setParam(String line) {
    if(line.startsWith("#PARAM ")) {
      line = line.substring(7);
      int index = line.indexOf("=");
      String value = "";
      if ( index != -1) {
        value = line.substring(index+1);
      }
      else {
        value = line;
      }
      return value; 
    }
    System.err.println(line + " is invalid #PARAM");
    return "";
  }

  public String getVcenterNodeName() {
    return this.vCenterNodeName;
  }

  /**
   * 23 is the length of "#PARAM TSM_SERVER_NAME=".
   */
  public void setTsmServerName(String line) {
    String method = "setTsmServerName";
    Trace.trEntry(Trace.VMCLI, this, method);
    if(line.trim().startsWith("#PARAM TSM_SERVER_NAME=")) {
      this.tsmServerName = line.substring(line.indexOf("#PARAM TSM_SERVER_NAME=") + 23);
    } else {
      System.out.println("RunParameterContainer; setTsmServerName; wrong input param");
      Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
    }
    Trace.trExit(Trace.VMCLI, this, method);
  }

  public String getTsmServerName() {
    return this.tsmServerName;
  }

  /**
   * Keeps the port as the raw string after the 23-character prefix, without parsing or checking it
   * as a number.
   */
  public void setTsmServerPort(String line) {
    String method = "setTsmServerPort";
    Trace.trEntry(Trace.VMCLI, this, method);
    if(line.trim().startsWith("#PARAM TSM_SERVER_PORT=")) {
      this.tsmServerPort = line.substring(line.indexOf("#PARAM TSM_SERVER_PORT=") + 23);
    } else {
      System.out.println("RunParameterContainer; setTsmServerPort; wrong input param");
      Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
    }
    Trace.trExit(Trace.VMCLI, this, method);
  }

  public String getTsmServerPort() {
    return this.tsmServerPort;
  }

  public ArrayList<String> getDatacenterNames() {
    return datacenterNames;
  }

  /**
   * Creates the list on first use; duplicates are kept, and the order follows the input lines.
   */
  public void addDatacenterName(String datacenterName) {
    if(datacenterNames == null){
      datacenterNames = new ArrayList<String>();
    }
    datacenterNames.add(datacenterName);
  }
}
