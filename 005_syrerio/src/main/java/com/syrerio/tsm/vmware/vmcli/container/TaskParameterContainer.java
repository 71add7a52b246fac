package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmStringUtils;

import java.util.ArrayList;
import java.util.Vector;

public class TaskParameterContainer {
    
    private String iTaskId                  = null;
    private String iTaskType                = null;
    private String iTaskCreationDate        = null;
    /**
     * "UNSPECIFIED" marks a value that no status line supplied. The run dispatch compares the
     * datacenter name against this exact text.
     */
    private String iTaskName                = "UNSPECIFIED";
    private String iTaskDescription         = "UNSPECIFIED";
    private String iTaskScheduleStart       = "UNSPECIFIED";
    /**
     * -1 marks an interval that no schedule line supplied.
     */
    private long iTaskScheduleIntv          = -1;
    private String iTaskScheduleEnd         = "UNSPECIFIED";
    private short  iTaskPriority            = -1;
    private String iDueDate                 = "UNSPECIFIED";
    private String iTaskAuxiliary_ESX_Host  = "UNSPECIFIED";
    private String iDataCenterName          = "UNSPECIFIED";
    private String iDataCenterNodeName      = "UNSPECIFIED";
    private String iOffloadHostNodeName     = "UNSPECIFIED";
    private String queryType                = "UNSPECIFIED";
    private String vmname                   = "UNSPECIFIED";

  
    private String iTaskVM_BACKUP_MODE      = "UNSPECIFIED";
    private String iTaskDevClass            = "UNSPECIFIED";
    private String iTaskDeleteDate          = "UNSPECIFIED";
    private boolean iTaskIsDeleted          = false;
    private String iTaskBackupType          = "UNSPECIFIED";
    private ArrayList <String> iObjects = new ArrayList <String>();
    private ArrayList <String> iWarnings_Errors = new ArrayList<String>();

    private Vector<String> iBackendList = new Vector<String>();
    private Vector<String> iDomainList = new Vector<String>();
    private Vector<RunParameterContainer> iRunStatusInfoList = new Vector<RunParameterContainer>();
    
    
    /**
     * This constructor creates a TaskParameterContainer object from the parameter statusList.
     * The statusList object is a vector of strings with status messages that are received from
     * the TSM VM backup-client program.
     * 
     * @param statusList: vector o strings that contains an internal status message.
     */
    public TaskParameterContainer (Vector<String> statusList) {
        // iCurrLine stores one line of the statusList
        String currLine =  new String("");
        // index to iterate the statusList vector
        int index;
        // temporary string
        String tmpStr = null;
        // currRunObj stores the curret run parameters from the statusInfo list
        RunParameterContainer currRunObj = null;
        // string to store the next status element
        String  currStr                  = null;
        // indicates the run end line is already reached
        boolean runEndReached            = false;
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, "constructor" );

        // there is no statusInfo list - error handling
        if ( (statusList == null) || (statusList.isEmpty()) ) {
           // An empty or null list leaves every field at its initial value, including a null task
           // id and task type.
           System.out.println("TaskParameterContainer; constructor; invalid statusInfo list");
           Trace.trPrintf(Trace.VMCLI,this,"constructor","invalid statusInfo list");
           Trace.trExit(Trace.VMCLI, this, "constructor");
           return;
        }
    
        // search start of task in the statusInfo list
        index = 0;
        // The loop stops on the first trimmed line starting with "#TASK ", or when the list is
        // exhausted. In the second case currLine holds the last element and the else branch below
        // reports it.
        while ( (!currLine.trim().startsWith("#TASK ")) && (index < statusList.size()) ) {
            currLine = statusList.elementAt(index).trim(); 
            index++;
        }
        // start of task found
        if (currLine.startsWith("#TASK ")) {
            // cut of the #TASK part
            tmpStr = currLine.substring(currLine.indexOf("#TASK ")+6);
            // get the task id
            iTaskId =  tmpStr.substring(0, tmpStr.indexOf(" "));
            tmpStr = tmpStr.substring(tmpStr.indexOf(" ")+1);
            // get the task type
            iTaskType = tmpStr.substring(0, tmpStr.indexOf(" "));
            // get the task creation date
            iTaskCreationDate = tmpStr.substring(tmpStr.indexOf(" ")+1);
        } else {
            // there is statusInfo without TASK begin tag - error handling
            System.out.println("TaskParameterContainer; constructor; invalid statusInfo list/; currLine: " + currLine);
            Trace.trPrintf(Trace.VMCLI,this,"constructor","invalid statusInfo list");
        }
        
        // iterate the statusInfo list from the next element (i=1) to read the task parameter
        for (int i = 1; i < statusList.size(); i++ ) {

            // stop the processing when the end of the task is reached
            currLine = statusList.elementAt(i).trim();
            if (currLine.startsWith("#END TASK ")) {
                break;
            }
            if (currLine.startsWith("#PARAM TASK_NAME=")) {
                // call setTaskName to store the task name
                setTaskName(currLine);
            } else if (currLine.startsWith("#PARAM TASK_DESCRIPTION=")) {
                // call setTaskDescription to store the task description
                currLine = TsmStringUtils.sanitizeString(currLine);   
                setTaskDescription(currLine);
            } else if (currLine.contains(" TASK_SCHEDULE=")) {
                // call setSchedule to store the task schedule description
                setSchedule(currLine);
            } else if (currLine.startsWith("#PARAM TASK_PRIORITY=")) {
                // call setPriority to store the task priority
                setPriority(currLine);
            } else if (currLine.startsWith("#PARAM NEXT_DUE_DATE=")) {
                // call setDueDate to store the next due date of the task
                setDueDate(currLine);
            } else if (currLine.startsWith("#PARAM AUXILIARY_ESX_HOST=")) {
                // call setAuxiliary_ESX_Host to store the auxiliary ESX host in the task parameters
                setAuxiliary_ESX_Host(currLine);
            } else if (currLine.startsWith("#PARAM DATACENTER_NAME=")) {
                // call setDatacenterName to store the datacenter name in the task parameters
                setDatacenterName(currLine);
            } else if (currLine.startsWith("#CHILD datacentername:")) {
                // call setDatacenterName2 to store the datacenter name in the task parameters
                setDatacenterName2(currLine);
            } else if (currLine.startsWith("#PARAM VM_BACKUP_MODE=")) {
                // call setVM_BackupMode to store the vm backup mode of the task
                setVM_BackupMode(currLine);
            } else if (currLine.startsWith("#PARAM DEVICE_CLASS=")) {
                // call setDevClass to store the device class of the task
                setDevClass(currLine);
            } else if (currLine.startsWith("#PARAM DELETE_DATE=")) {
                // call setDeleteDate to store the delete date of the task
                setDeleteDate(currLine);
            } else if (currLine.startsWith("#DELETED TASK")) {
                // call setDeleted to store the deleted flag of the task
                setDeleted(currLine);
            } else if (currLine.startsWith("#PARAM BACKUP_TYPE=")) {
                // call setBackupType to store the backup type of the task
                setBackupType(currLine);
            } else if (currLine.startsWith("#PARAM DATACENTER_NAME=")) {
                // call setDatacenterName to store the datacenter name of the task
                setDatacenterName(currLine);
            } else if (currLine.startsWith("#PARAM DATACENTER_NODE_NAME=")) {
                // call setDataCenterNodeName to store the datacenter node name of the task (when the task was created with this option)
                setDataCenterNodeName(currLine);
            } 
            else if (currLine.startsWith("#PARAM OFFLOAD_HOST_NAME=")) {
                // call setOffloadHostNodeName to store the offload host name of the task (when the task was created with this option)
                setOffloadHostNodeName(currLine);
            } 
            else if (currLine.startsWith("#PARAM QUERY_TYPE=")) {
                // call setQueryType to store the query type of the task
                setQueryType(currLine);
            } 
            else if (currLine.startsWith("#PARAM VMNAME=")) {
                // call setVmname to store the vm name of the task
                setVmname(currLine);
            } 
            else if (currLine.startsWith("#PARAM OBJECT=")) {
                // identifiy object parameters
                addObject(currLine);
            } else if (currLine.startsWith("#ERROR ") || currLine.startsWith("#WARNING ")) {
                // Retrieve errors and warning
                addMessage(currLine.substring(currLine.indexOf(" ")+1));
            } else if (currLine.startsWith("#PARAM INSTALLED=")) {
                // Retrieve registered VMware backend for the install nodes
                String backEndStr = currLine.substring(currLine.indexOf("=")+1);
                addBackend(backEndStr);
                Trace.trPrintf(Trace.VMCLI,this,"constructor","INSTALLED: " + backEndStr);
            } else if (currLine.startsWith("#PARAM DOMAIN=")) {
                // Retrieve the domain entries of the task
                String domainStr = currLine.substring(currLine.indexOf(":")+1);
                addDomain(domainStr);
                Trace.trPrintf(Trace.VMCLI,this,"constructor","DOMAIN: " + domainStr);
            } else if ((iTaskType != null) && ((currLine.startsWith("#RUN ")) || (iTaskType.equalsIgnoreCase("delete")))) {
                // call the contructor of the RunParameterContainer class to retrieve the parameter from
                // this run and store it in a RunParameterContainer object
                // currLine contains the #RUN line
                currRunObj = null;
                if ( iTaskType.toLowerCase().equalsIgnoreCase("backup") || iTaskType.toLowerCase().equalsIgnoreCase("inquire") ) {
                    // Create the correct Backup/Inquire object 
                    if (getDataCenterName().equalsIgnoreCase("UNSPECIFIED")) {
                        currRunObj = new BackupRunParameterContainer(currLine.trim());
                    } else {
                        currRunObj = new BackupInquireRunParameterContainer(currLine.trim());
                    }
                } else if ( iTaskType.toLowerCase().equalsIgnoreCase("inquire_detail") ) {
                    // instantiate an InquireDetailParemeter object
                    Trace.trPrintf(Trace.VMCLI,this,"constructor","inquire_detail run detected");
                    currRunObj = new InquireDetailRunParameterContainer(currLine.trim());
                } else if ( iTaskType.toLowerCase().equalsIgnoreCase("restore") || iTaskType.toLowerCase().equalsIgnoreCase("instant_restore") ) {
                    // instantiate an RestoreParemeter object
                    Trace.trPrintf(Trace.VMCLI,this,"constructor","restore run detected");
                    currRunObj = new RestoreRunParameterContainer(currLine.trim());
                } 
                else if ( iTaskType.toLowerCase().equalsIgnoreCase("inquire_config") || iTaskType.toLowerCase().equalsIgnoreCase("get_password_info")) {
                    // instantiate an InquireConfigParemeter object
                    Trace.trPrintf(Trace.VMCLI,this,"constructor","inquire_config run detected");
                    currRunObj = new InquireConfigRunParameterContainer(currLine.trim());
                } 
                else if (iTaskType.toLowerCase().equalsIgnoreCase("delete")) {
                    // instantiate an DeleteParemeter object
                    Trace.trPrintf(Trace.VMCLI,this,"constructor","delete run detected");
                    currRunObj = new DeleteRunParameterContainer(currLine.trim());
                    // Delete runs get the status "success" at creation. A later "#PARAM STATUS="
                    // line in the run replaces it.
                    currRunObj.setStatus("success");  
                }
                else if ( iTaskType.toLowerCase().equalsIgnoreCase("attach")) {
                    // instantiate an AttachRunParemeter object
                    Trace.trPrintf(Trace.VMCLI,this,"constructor","attach run detected");
                    currRunObj = new AttachRunParameterContainer(currLine.trim());
                }
                else if ( iTaskType.toLowerCase().equalsIgnoreCase("detach")) {
                    // instantiate an DetachRunParemeter object
                    Trace.trPrintf(Trace.VMCLI,this,"constructor","detach run detected");
                    currRunObj = new DetachRunParameterContainer(currLine.trim());
                }
                // store the currRunObj in the TaskParameter iRunStatusInfoList
                iRunStatusInfoList.add(currRunObj);
                if (currRunObj != null) {

                    // init the run end reached indicator
                    runEndReached = false;
                    
                    // get all lines from the statusInfo list that reflect the information about
                    // the run parameter 
                    while (!runEndReached) {
                        // increase the statusInfo index in order to get the next status information
                        i++;                    
                        // check if the end of the statusInfo list is not yet reached
                        if (i < statusList.size()) {
                            // get the current status information
                            currLine = statusList.elementAt(i);
                            currStr =  currLine.trim();
                            if (currStr.startsWith("#LANG ")) {
                                // call setCountryCode to store the language code in the RunParameterContainer object
                                currRunObj.setCountryCode(currStr.substring(6));
                                // The continue statements restart the while loop, which increments
                                // i itself. No branch may also increment it.
                                continue;
                            } else if (currStr.startsWith("#PARAM TSM_MODE=")) {
                                // call setTsmMode to store the TSM type in the RunParameterContainer object
                                currRunObj.setTsmMode(currStr.substring(16));
                                continue;
                            } else if (currStr.startsWith("#PARAM STATUS=")) {
                                // call setStatus to store the status of the run in the RunParameterContainer object
                                currRunObj.setStatus(currStr.substring(14));
                                // call the RunParameter.handleParmeter method to identify the parameters 
                                // of interest in this run sub-tree (e.g. size of the backup...)
                                i = currRunObj.handleParameter(statusList, i);
                                continue;
                            } else if (currStr.startsWith("#ERROR ") || currStr.startsWith("#WARNING ")) {
                                Trace.trPrintf(Trace.VMCLI,this,"constructor","Error or Warning: " + currStr);
                                // Retrieve errors and warning
                                currRunObj.addMessage(currStr);
                                continue;
                            } else if ( (currRunObj.getTsmMode().equalsIgnoreCase("VCLOUD")) && (currStr.startsWith("#INFO AN")) ) { 
                                // store the info message in the run object
                                currRunObj.addInfoMessage(currStr); 
                                continue;
                            } else if (currStr.startsWith("#END RUN ")) {
                                // call setRunEndDate to store the run to date of the run  
                                currRunObj.setRunEndDate(currStr);
                                // set the indicator to end this loop
                                runEndReached = true;
                                continue;
                            } else {
                                // call the RunParameter.handleParmeter method to identify the parameters 
                                // of interest in this run sub-tree (e.g. size of the backup...)
                                i = currRunObj.handleParameter(statusList, i);
                            }
                        } else {
                            // statusInfo list is at end -> end loop
                            runEndReached = true;
                        }
                    }
                }                               
            } 
        }
            
        Trace.trExit(Trace.VMCLI, this, "constructor");
    }

    /**
     * This method returns the iTaskId
     * 
     * @return iTaskId
     */
    public String getTaskId() {
        return iTaskId;
    }

    /**
     * This method returns the iTaskType
     * 
     * @return iTaskType
     */
    public String getTaskType() {
        return iTaskType;
    }

    /**
     * This method returns the iTaskCreationDate
     * 
     * @return iTaskCreationDate
     */
    public String getTaskCreationDate() {
        return iTaskCreationDate;
    }
    
    /**
     * This method parses a line that starts with #PARAM TASK_NAME= from the 
     * statusInfo list that is received from VM backup-client.
     * It extracts and stores the task name.
     * 
     * @param  line: Status message in the format " #PARAM TASK_NAME=taskname" 
     */
    private void setTaskName(String line) {
        // method name used for trace logging
        String method = "setTaskName";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );
        
        if (line.trim().startsWith("#PARAM TASK_NAME=")) {
            // parse input parm and set the task name
            iTaskName = line.substring(line.indexOf("#PARAM TASK_NAME=")+17);
        } else {
            System.out.println("TaskParameterContainer; setTaskName; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
       
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
    /**
     * This method returns the task name
     * 
     * @return iTaskName
     */
    public String getTaskName() {
        return iTaskName;
    }

    /**
     * This method parses a line that starts with #PARAM TASK_DESCRIPTION= from the 
     * statusInfo list that is received from VM backup-client.
     * It extracts and stores the task description.
     * 
     * @param  line: Status message in the format " #PARAM TASK_DESCRIPTION=description" 
     */
    private void setTaskDescription(String line) {
        // method name used for trace logging
        String method = "setTaskDescription";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );
        
        if (line.trim().startsWith("#PARAM TASK_DESCRIPTION=")) {
            // parse input parm and set the task description
            iTaskDescription = line.substring(line.indexOf("#PARAM TASK_DESCRIPTION=")+24);
        } else {
            System.out.println("TaskParameterContainer; setTaskDescription; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
       
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
    /**
     * This method returns the task description
     * 
     * @return iTaskDescription
     */
    public String getTaskDescription() {
        return iTaskDescription;
    }

    /**
     * This method parses a line that contains  TASK_SCHEDULE= from the 
     * statusInfo list that is received from VM backup-client.
     * It exgtracts and stores the scheduling information.
     * 
     * @param  line: Status message in the format "*PARAM TASK_SCHEDULE=startdate interval enddate
     *                                             *PARAM TASK_SCHEDULE= startdate interval
     *                                             *PARAM TASK_SCHEDULE= startdate" 
     *                                            
     */
    private void setSchedule(String line) {
        // method name used for trace logging
        String method = "setSchedule";
        // temporary string that is used to temporary store parts of the input String
        String tmpStr = null;
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );

        if (line.contains(" TASK_SCHEDULE=")) {
             // cut of the part before "="
             tmpStr = line.substring(line.indexOf("=")+1).trim();
             // check if the string contains additional parameters
             if (tmpStr.trim().contains(" ")) {
                 // get start date
                 iTaskScheduleStart = tmpStr.substring(0,tmpStr.indexOf(" "));
                 // cut off start date
                 tmpStr = tmpStr.substring(tmpStr.indexOf(" ")+1);
                 
                 // check if the string contains more than the start date
                 if (tmpStr.trim().contains(" ")) {
                     // get interval
                     iTaskScheduleIntv = Long.parseLong(tmpStr.substring(0,tmpStr.indexOf(" ")));
                     // get end date from remaining string
                     iTaskScheduleEnd = tmpStr.substring(tmpStr.indexOf(" ")+1);
                 } else {
                     // only the interval is available
                     iTaskScheduleIntv =  Long.parseLong(tmpStr);    
                 }
             } else {
                 // only the start date is available
                 iTaskScheduleStart = tmpStr;
             }
        } else {
            System.out.println("TaskParameterContainer; setSchedule; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
        
        Trace.trExit(Trace.VMCLI, this, method);
    }

    /**
     * @return iTaskScheduleStart
     */
    public String getScheduleStart() {
        return iTaskScheduleStart;
    }

    /**
     * @return iTaskScheduleIntv
     */
    public long getScheduleIntv() {
        return iTaskScheduleIntv;
    }

    /**
     * @return iTaskScheduleEnd
     */
    public String getTaskScheduleEnd() {
        return iTaskScheduleEnd;
    }

    /**
     * This method parses a line that starts with #PARAM TASK_PRIORITY= from the 
     * statusInfo list that is received from VM backup-client.
     * It extracts and stores the task priority.
     * 
     * @param  line: Status message in the format " #PARAM TASK_PRIORITY=priority" 
     */
    private void setPriority(String line) {
        // method name used for trace logging
        String method = "setPriority";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );
        
        if (line.trim().startsWith("#PARAM TASK_PRIORITY=")) {
            // parse input parm and set the task priority
            try {
                // 21 is the length of "#PARAM TASK_PRIORITY=". The value must fit a short (-32768
                // to 32767); if it cannot be parsed, the priority keeps its initial -1 and the
                // exception only goes to FFDC trace.
                iTaskPriority = Short.parseShort(line.substring(line.indexOf("#PARAM TASK_PRIORITY=")+21));
            } catch (NumberFormatException ne) {
                Trace.trFFDC(Trace.VMCLI,this,method,ne);
            }
        } else {
            System.out.println("TaskParameterContainer; setPriority; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
       
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
    /**
     * This method returns the task priority
     * 
     * @return iTaskPriority
     */
    public short getPriority() {
        return iTaskPriority;
    }

    /**
     * This method parses a line that starts with #PARAM NEXT_DUE_DATE= from the 
     * statusInfo list that is received from VM backup-client.
     * It extracts and stores the next due date of the task.
     * 
     * @param  line: Status message in the format " #PARAM NEXT_DUE_DATE=next_due_date" 
     */
    private void setDueDate(String line) {
        // method name used for trace logging
        String method = "setDueDate";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );
        
        if (line.trim().startsWith("#PARAM NEXT_DUE_DATE=")) {
            // parse input parm and set the next due date
            iDueDate = line.substring(line.indexOf("#PARAM NEXT_DUE_DATE=")+21);
        } else {
            System.out.println("TaskParameterContainer; setDueDate; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
       
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
    /**
     * This method returns the next due date of the task
     * 
     * @return iDueDate
     */
    public String getDueDate() {
        return iDueDate;
    }

    /**
     * This method parses a line that starts with #PARAM AUXILIARY_ESX_HOST= from the 
     * statusInfo list that is received from VM backup-client.
     * It extracts and stores the auxiliary ESX host name.
     * 
     * @param  line: Status message in the format " #PARAM AUXILIARY_ESX_HOST=auxiliary_ESX_host_name" 
     */
    private void setAuxiliary_ESX_Host(String line) {
        // method name used for trace logging
        String method = "setAuxiliary_ESX_Host";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );
        
        if (line.trim().startsWith("#PARAM AUXILIARY_ESX_HOST=")) {
            // parse input parm and set the auxiliary ESX host
            iTaskAuxiliary_ESX_Host = line.substring(line.indexOf("#PARAM AUXILIARY_ESX_HOST=")+26);
        } else {
            System.out.println("TaskParameterContainer; setAuxiliary_ESX_Host; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
       
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
    /**
     * This method returns the auxilary host ESX name
     * 
     * @return iTaskAuxiliary_ESX_Host
     */
    public String getAuxiliary_ESX_Host() {
        return iTaskAuxiliary_ESX_Host;
    }

    /**
     * This method parses a line that starts with #PARAM DATACENTER_NAME=datacentername from 
     * the statusInfo list that is received from VM backup-client.
     * It extracts and stores the datacenter name.
     */
    private void setDatacenterName(String line) {
        // method name used for trace logging
        String method = "setDatacenterName";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );

        if (line.trim().startsWith("#PARAM DATACENTER_NAME=")) {
            // parse input parm and set the datacenter name name
                iDataCenterName = line.substring("#PARAM DATACENTER_NAME=".length());
        } else {
            System.out.println("TaskParameterContainer; seDataCenterName; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }   
        Trace.trExit(Trace.VMCLI, this, method);
    }

    /**
     * This method parses a line that starts with #CHILD datacentername: from 
     * the statusInfo list and stores the datacenter name.
     */
    private void setDatacenterName2(String line) {
        // method name used for trace logging
        String method = "setDatacenterName";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );

        if (line.trim().startsWith("#CHILD datacentername:")) {
            // parse input parm and set the datacenter name name
                iDataCenterName = line.substring("#CHILD datacentername:".length());
        } else {
            System.out.println("TaskParameterContainer; seDataCenterName; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }   
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
    /**
     * This method parses a line that starts with #PARAM VM_BACKUP_MODE= from the 
     * statusInfo list that is received from VM backup-client.
     * It extracts and stores the VM backup mode of the task.
     * 
     * @param  line: Status message in the format " #PARAM VM_BACKUP_MODE=VmBackUpMode" 
     */
    private void setVM_BackupMode(String line) {
        // method name used for trace logging
        String method = "setVM_BackupMode";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );
        
        if (line.trim().startsWith("#PARAM VM_BACKUP_MODE=")) {
            // parse input parm and set the VM backup mode
            iTaskVM_BACKUP_MODE = line.substring(line.indexOf("#PARAM VM_BACKUP_MODE=")+22);
        } else {
            System.out.println("TaskParameterContainer; setVM_BACKUP_MODE; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
       
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
    /**
     * This method returns backup mode of the task
     * 
     * @return iTaskVM_BACKUP_MODE
     */
    public String getVM_BackupMode() {
        return iTaskVM_BACKUP_MODE;
    }

    /**
     * This method parses a line that starts with #PARAM DEVICE_CLASS= from the 
     * statusInfo list that is received from VM backup-client.
     * It extracts and stores the device class of the task.
     * 
     * @param  line: Status message in the format " #PARAM DEVICE_CLASS=DevClass" 
     */
    private void setDevClass(String line) {
        // method name used for trace logging
        String method = "setDevClass";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );
        
        if (line.trim().startsWith("#PARAM DEVICE_CLASS=")) {
            // parse input parm and set the device class
            iTaskDevClass = line.substring(line.indexOf("#PARAM DEVICE_CLASS=")+20);
        } else {
            System.out.println("TaskParameterContainer; setDevClass; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
       
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
    /**
     * This method returns device class of the task
     * 
     * @return iTaskDevClass
     */
    public String getDevClass() {
        return iTaskDevClass;
    }
    
    /**
     * This method parses a line that starts with #PARAM DELETE_DATE= from the 
     * statusInfo list that is received from VM backup-client.
     * It extracts and stores the delete date of the task.
     * 
     * @param  line: Status message in the format " #PARAM DELETE_DATE=DeleteDate" 
     */
    private void setDeleteDate(String line) {
        // method name used for trace logging
        String method = "setDeleteDate";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );
        
        if (line.trim().startsWith("#PARAM DELETE_DATE=")) {
            // parse input parm and set the delete date
            iTaskDeleteDate = line.substring(line.indexOf("#PARAM DELETE_DATE=")+19);
        } else {
            System.out.println("TaskParameterContainer; setDeleteDate; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
       
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
    /**
     * This method returns the delete date of the task
     * 
     * @return iTaskDeleteDate
     */
    public String getDeleteDate() {
        return iTaskDeleteDate;
    }
    
    /**
     * This method parses a line that starts with #PARAM BACKUP_TYPE= from the 
     * statusInfo list that is received from VM backup-client.
     * It extracts and stores the backup type of the task.
     * 
     * @param  line: Status message in the format " #PARAM BACKUP_TYPE=BackupType" 
     */
    private void setBackupType(String line) {
        // method name used for trace logging
        String method = "setBackupType";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );
        
        if (line.trim().startsWith("#PARAM BACKUP_TYPE=")) {
            // parse input parm and set the backup type
            iTaskBackupType = line.substring(line.indexOf("#PARAM BACKUP_TYPE=")+19);
        } else {
            System.out.println("TaskParameterContainer; setBackupType; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
       
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
    /**
     * This method returns the backup type of the task.
     * 
     * @return iTaskBackupType
     */
    public String getBackupType() {
        return iTaskBackupType;
    }

    /**
     * This method parses a line that starts with #PARAM OBJECT= from the 
     * statusInfo list that is received from VM backup-client.
     * It extracts and stores the backup object.
     * 
     * @param  line: Status message in the format " #PARAM OBJECT=Object" 
     */
    private void addObject(String line) {
        // method name used for trace logging
        String method = "addObject";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );
        
        if (line.trim().startsWith("#PARAM OBJECT=")) {
            // parse input parm and add the object to the list
            iObjects.add(line.substring(line.indexOf("#PARAM OBJECT=")+14));
        } else {
            System.out.println("TaskParameterContainer; addObject; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
       
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
    /**
     * This method returns the iObjects List
     * 
     * @return iObjects
     */
    public ArrayList <String> getObjectList() {
        // The live list is returned, so changes made by the caller affect this object.
        return iObjects;
    }
    
    /**
     * This method returns the iRunStatusInfoList
     * 
     * @return iRunStatusInfoList
     */
    public Vector<RunParameterContainer> getRunList() {
        // The live vector is returned. Entries may be null for task types without a run container
        // class.
        return iRunStatusInfoList;
    }
    
    private void addMessage(String msg) {
        iWarnings_Errors.add(msg);
    }
    
    public ArrayList <String> getError_WarningMessages() {
        return iWarnings_Errors;
    }
    
    /**
     * This method sets the deleted flag of the task.
     * The deleted flag will be set if the line is "#DELETED TASK".
     */
    public void setDeleted(String line) {
        // method name used for trace logging
        String method = "setDeleted";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );
        
        // Only an exact match, ignoring case and surrounding blanks, sets the flag. The
        // constructor routes any line starting with "#DELETED TASK", so a longer line ends in the
        // else branch.
        if (line.trim().equalsIgnoreCase("#DELETED TASK")) {
            iTaskIsDeleted = true;
        } else {
            System.out.println("TaskParameterContainer; setDeleted; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
       
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
    /**
     * Returns true if a delete date is set for the task
     * 
     * @return true if the task is deleted
     */
    public boolean isDeleted() {
         
        // The result depends only on the delete date. The flag set by setDeleted is not read here,
        // so a "#DELETED TASK" line alone does not make this return true.
        if ( (iTaskDeleteDate.equals("UNSPECIFIED")) || (iTaskDeleteDate.equals("")) ) {
            return false;
        } else {
            return true;
        }
              
    }
    
    /**
     * Adds the backend name to the internal list 
     */
    public void addBackend(String backendName) {
        // method name used for trace logging
        String method = "addBackend";

        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );


        // check if the backendName is already in the list
        if (!iBackendList.contains(backendName.trim())) {
            iBackendList.add(backendName.trim());
        } 
        
        Trace.trExit(Trace.VMCLI, this, method); 
    }
    
    /**
     * Returns the internal registered VMware backends of this task
     */
    public Vector<String> getBackendList() {
        // The live vector is returned, so callers can add entries that bypass the duplicate check.
        return iBackendList;
    }
    
    /**
     * Adds the domain name to the internal list 
     */
    public void addDomain(String datacentername) {
        // method name used for trace logging
        String method = "addDomain";

        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );


        // check if the domain name is already in the list
        if (!iDomainList.contains(datacentername.trim())) {
            iDomainList.add(datacentername.trim());
        } 
        
        Trace.trExit(Trace.VMCLI, this, method); 
    }
    
    /**
     * Returns the internal list of domains of this task
     */
    public Vector<String> getDomainList() {
        return iDomainList;
    }
    /**
     * This method will return the Datacentername
     */
    public String getDataCenterName () {
        return iDataCenterName;
    }
    
    /**
     * This method parses a line that starts with #PARAM QUERY_TYPE= from the 
     * statusInfo list that is received from VM backup-client.
     * It extracts and stores the query type of the task.
     * 
     * @param  line: Status message in the format " #PARAM QUERY_TYPE=querytype" 
     */
    private void setQueryType(String line) {
        // method name used for trace logging
        String method = "setQueryType";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );
        
        if (line.trim().startsWith("#PARAM QUERY_TYPE=")) {
            // The prefix length is cut from position 0, so the line is expected to be trimmed, as
            // the constructor provides.
            queryType = line.substring("#PARAM QUERY_TYPE=".length());
        } else {
            System.out.println("TaskParameterContainer; setQueryType; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
       
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
    /**
     * This method parses a line that starts with #PARAM VMNAME= from the 
     * statusInfo list that is received from VM backup-client.
     * It extracts and stores the vm name.
     * 
     * @param  line: Status message in the format #PARAM VMNAME=vm name 
     */
    private void setVmname(String line) {
        // method name used for trace logging
        String method = "setVmname";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );
        
        if (line.trim().startsWith("#PARAM VMNAME=")) {
            // The prefix length is cut from position 0, so the line is expected to be trimmed.
            // Spaces inside the VM name are kept.
            vmname = line.substring("#PARAM VMNAME=".length());
        } else {
            System.out.println("TaskParameterContainer; setVmname; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
       
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
    /**
     * This method returns the query type
     * 
     * @return queryType
     */
    public String getQueryType() {
        return queryType;
    }
    
    
    /**
     * This method returns the vm name of the task
     * 
     * @return vm name
     */
    public String getVmname() {
        return vmname;
    }
    
    /**
     * This method parses a line that starts with #PARAM DATACENTER_NODE_NAME= from the 
     * statusInfo list that is received from VM backup-client.
     * It sets the iDataCenterNodeName.
     * 
     * @param  line: Status message in the format " #PARAM DATACENTER_NODE_NAME=iDataCenterNodeName
     */
    private void setDataCenterNodeName(String line) {
        // method name used for trace logging
        String method = "setDataCenterNodeName";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );
        
        if (line.trim().startsWith("#PARAM DATACENTER_NODE_NAME=")) {
            // parse input parm and set the datacenter node name
            iDataCenterNodeName = line.substring(line.indexOf("#PARAM DATACENTER_NODE_NAME=")+28);
        } else {
            System.out.println("TaskParameterContainer; " + method + "; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
       
        Trace.trExit(Trace.VMCLI, this, method);
    }
    
    /**
     * This method returns the datacenter node name of the task
     * 
     * @return iDataCenterNodeName
     */
    public String getDataCenterNodeName() {
        return iDataCenterNodeName;
    }

    /**
     * This method parses a line that starts with #PARAM OFFLOAD_HOST_NAME from the 
     * statusInfo list that is received from VM backup-client.
     * It sets the OffloadHostNodeName.
     * 
     * @param  line: Status message in the format " #PARAM OFFLOAD_HOST_NAME=iOffloadHostNodeName
     */
    private void setOffloadHostNodeName(String line) {
        // method name used for trace logging
        String method = "setOffloadHostNodeName";
        
        // entry point trace 
        Trace.trEntry( Trace.VMCLI,this, method );
        
        if (line.trim().startsWith("#PARAM OFFLOAD_HOST_NAME=")) {
            // parse input parm and set the offload host name
            iOffloadHostNodeName = line.substring(line.indexOf("#PARAM OFFLOAD_HOST_NAME=") + 25);
        } else {
            System.out.println("TaskParameterContainer; " + method + "; wrong input param");
            Trace.trPrintf(Trace.VMCLI,this,method,"wrong input param");
        }
       
        Trace.trExit(Trace.VMCLI, this, method);
    }

    
    /**
     * This method returns the offload host name of the task
     * 
     * @return iOffloadHostNodeName
     */
    public String getOffloadHostNodeName() {
        return iOffloadHostNodeName;
    }
}
