package com.syrerio.tsm.vmware.vmcli.container;

import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.vmcli.constants.AdapterConstants;
import com.syrerio.tsm.vmware.vmcli.objects.VMBase;
import com.syrerio.tsm.vmware.vmcli.objects.vm.Disk;
import com.syrerio.tsm.vmware.vmcli.objects.vm.VM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * contains all the settings for an attach operation phase backup job
 */
public class AttachRunParameterContainer extends RunParameterContainer {
    /**
     * Set only by a #PHASE_COUNT line; stays 0 if the input file never sends one.
     */
    private short iPhaseCount = 0;
    /**
     * Phase names in arrival order; a repeated #PHASE line adds a duplicate entry.
     */
    private ArrayList<String> iStartedPhases = new ArrayList<String>(10);
    /**
     * Each entry is a two-element array, index 0 the source datastore url and index 1 the target.
     */
    private ArrayList<String[]> iDSUrlRelations = new ArrayList<String[]>();
    /**
     * "UNSPECIFIED" is what the getter returns when the matching #PARAM line never arrives or is
     * malformed.
     */
    private String iRunAuxiliary_ESX_Host = "UNSPECIFIED";
    private String iCopyService_Hardware = "UNSPECIFIED";
    private String iFlashCopyType = "UNSPECIFIED";
    private ArrayList<String> iObjects = new ArrayList<String>();
    /**
     * Keyed by the trimmed vmuuid, so at most one VM object exists per uuid whatever the
     * surrounding whitespace.
     */
    private HashMap<String,VMBase> iVMs = new HashMap<String,VMBase>();

    /**
     * Constructor with string representation of run parameters
     * @param line the parameter list from CLI input file
     */
    public AttachRunParameterContainer(String line){
        super(line);
    }

    /* (non-Javadoc)
     * @see com.syrerio.tsm.vmware.vmcli.container.RunParameterContainer#handleParameter(java.util.Vector, int)
     */
    @Override
    public int handleParameter(Vector<String> statusList, int lineCounter){
        String method = "handleParameter";
        // Takes one line and may consume the next, and returns the index of the last line it used
        // so the caller continues after it.
        String currLine = statusList.elementAt(lineCounter);
        String currStr = currLine.trim();

        String tmpStr = null;
        Trace.trEntry(Trace.VMCLI, this, method, "currLine: " + currLine);
        // look for string starting #PARAM BACKUP_ID=
        if (currStr.startsWith("#PARAM BACKUP_ID=")){
            setBackupId(currStr);
        }else if (currStr.startsWith("#PARAM OBJECT=")){
            addObject(currStr);
        }else if (currStr.startsWith("#PARAM BACKEND=")){
            setBackEndType(currStr);
        } else if(currStr.trim().startsWith("#LANG ")){
            // apply language to set the right local for charset convention
            tmpStr = currStr.trim().substring(6);
            setCountryCode(tmpStr);
            Trace.trPrintf(Trace.VMCLI, this, method, "#LANG received from CLI");
        }else if (currStr.startsWith("#PHASE_COUNT ")){
            // Thirteen is the length of "#PHASE_COUNT "; a non-numeric or out-of-range value
            // throws NumberFormatException out of this method.
            setPhaseCount(Short.parseShort(currStr.substring(13)));
        }else if (currStr.startsWith("#PHASE ")){
            addStartedPhase(currStr.substring(7));
        }else if (currStr.startsWith("#PARAM COPYSERVICES_HARDWARE_TYPE=")){
            setCopyServiceHardwareType(currStr);
        }else if (currStr.startsWith("#PARAM FLASHCOPYTYPE=")){
            setFlashCopyType(currStr);
        }else if (currStr.trim().startsWith("#PARAM DSURLS=")){
            // expects exactly the source and the target datastore url
            tmpStr = currStr.trim().substring(14);
            StringTokenizer dsUrlTok = new StringTokenizer(tmpStr," ");
            // Exactly two space-separated tokens are accepted; one, three or more discard the
            // whole line with only a console message.
            if (dsUrlTok.countTokens() == 2){
                this.addOld_NewDSUrlRelation(dsUrlTok.nextToken(),dsUrlTok.nextToken());
                Trace.trPrintf(Trace.VMCLI, this,method,"#PARAM DSURLS received from CLI");
            }else {
                System.out.println("Incomplete line received: " + currStr);
                Trace.trPrintf(Trace.VMCLI, this,"constructor","DatasoreUrl line incomplete: " + currStr);
            }

        }else if (currStr.startsWith("#PARAM AUXILIARY_ESX_HOST=")) {
            setAuxiliary_ESX_Host(currStr);
        }else if(currStr.trim().startsWith("#CHILD ")){
            String childType = null;
            String value = null;
            // A #CHILD line without a colon is ignored and does not consume the following line.
            if(currStr.contains(":")){
                childType = currStr.substring(7, currStr.indexOf(":")).trim();
                value = currStr.substring((currStr.indexOf(":")+1)).trim();

                // increase lineCounter and get next line
                lineCounter++;
                //get line
                currLine = (statusList.elementAt(lineCounter)).trim();
                currStr = currLine.trim();
                // has to be parent statement!
                if (currStr.startsWith("#PARENT ")){
                    // A #PARENT line without a colon makes indexOf return -1, and substring then
                    // throws StringIndexOutOfBoundsException.
                    tmpStr = currStr.substring(8,currStr.indexOf(":")).trim();
                    String parentName = currStr.substring((currStr.indexOf(":")+1)).trim();
                    // Only vmuuid parents are stored here; any other parent type is skipped, but
                    // its line still counts as consumed.
                    if(tmpStr.equalsIgnoreCase("vmuuid")){
                        addVMUUIdChild(parentName,childType,value);
                    }
                }
                else{
                    System.out.println("Protocol error!!! corresponding Parent line missing!!");
                    Trace.trPrintf(Trace.VMCLI, this,"constructor","Protocol error!!! corresponding Parent line missing!!");
                }
            }
        }
        // When a child/parent pair was read this is one past the index passed in, otherwise it is
        // the same index.
        return lineCounter;
    }

    /**
     * adds an object by the name to the objects list
     * @param line the CLI InputFile line with '#PARAM OBJECT=' statement
     */
    public void addObject(String line){
        String method = "addObject";
        Trace.trEntry(Trace.VMCLI, this, method);
        if (line.trim().startsWith("#PARAM OBJECT=")){
            // Fourteen is the length of "#PARAM OBJECT="; the value is not trimmed, so trailing
            // spaces stay part of the object name.
            iObjects.add(line.substring(line.indexOf("#PARAM OBJECT=")+14));
        }else{
            System.out.println("RunParameterContainer; addObject; wrong input param");
            Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
        }
        Trace.trExit(Trace.VMCLI, this, method);
    }

    /**
     * getter for the objects list
     * @return ArrayList with the objects
     */
    public ArrayList<String> getObjectList(){
        // Returns the live list, so callers can change the container's contents.
        return iObjects;
    }

    /**
     * a initial setter for the phasecounter
     * @param cnt number of phases to wait for
     */
    public void setPhaseCount(short cnt){
        iPhaseCount = cnt;
    }

    /**
     * returns the number of phases to wait for
     * @return number of phases to be executed by this job
     */
    public short getPhaseCount(){
        return iPhaseCount;
    }

    /**
     * adds the current phase name to an local list for phases waited for
     * @param phase the name of the just started phase
     */
    public void addStartedPhase(String phase){
        iStartedPhases.add(phase);
    }

    /**
     * getter method for waited for phases
     * @return the current list of phases waited for by this job
     */
    public ArrayList<String> getAllStartedPhases(){
        return iStartedPhases;
    }

    /**
     * setter for flashcopytype parameter
     * @param line parameter line from CLI InputFile
     */
    public void setFlashCopyType(String line){
        String method = "setFlashCopyType";
        Trace.trEntry(Trace.VMCLI, this, method);
        if (line.trim().startsWith("#PARAM FLASHCOPYTYPE=")){
            // Twenty-one is the length of "#PARAM FLASHCOPYTYPE=".
            iFlashCopyType = line.substring(line.indexOf("#PARAM FLASHCOPYTYPE=")+21);
        }else{
            System.out.println("RunParameterContainer; setFlashCopyType; wrong input param");
            Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
        }
        Trace.trExit(Trace.VMCLI, this, method);
    }

    /**
     * getter for flashcopytype parameter
     * @return string with flashcopysettings
     */
    public String getFlashCopyType(){
        return iFlashCopyType;
    }
    
    /**
     * setter for the hardware type from the CLI InputFile
     * @param line text containing the hardware type
     */
    public void setCopyServiceHardwareType(String line){
        String method = "setCopyServiceHardwareType";
        Trace.trEntry(Trace.VMCLI, this, method);
        if (line.trim().startsWith("#PARAM COPYSERVICES_HARDWARE_TYPE=")){
            // Unlike the other setters this slices from index 0, so a line with leading whitespace
            // passes the trimmed check but yields a value shifted by that whitespace.
            iCopyService_Hardware = line.substring("#PARAM COPYSERVICES_HARDWARE_TYPE=".length());
        }else{
            System.out.println("RunParameterContainer; setCopyServiceHardwareType; wrong input param");
            Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
        }
        Trace.trExit(Trace.VMCLI, this, method);
    }

    /**
     * getter for the hardware type
     * @return a String with the information read from inputfile
     */
    public String getCopyServiceHardwareType(){
        return iCopyService_Hardware;
    }

    /**
     * Setter method for the Datastore source/target url relation
     * @param oldDSUrl the source url
     * @param newDSUrl the target url
     */
    public void addOld_NewDSUrlRelation(String oldDSUrl, String newDSUrl){
        // each relation is built as an String[] with source/target
        String[] entry = {oldDSUrl,newDSUrl};
        iDSUrlRelations.add(entry);
    }

    /**
     * getter for old DatastoreUrl - target DatastoreUrl list
     * @return list with source/target URL relation
     */
    public ArrayList<String[]> getOld_NewDSUrlRelationList(){
        return iDSUrlRelations;
    }

    /**
     * setter method for AUXILIARY_ESX_HOST
     * @param line parameter line from CLI InputFile
     */
    public void setAuxiliary_ESX_Host(String line){
        String method = "setAuxiliary_ESX_Host";
        Trace.trEntry(Trace.VMCLI, this, method);
        if (line.trim().startsWith("#PARAM AUXILIARY_ESX_HOST=")){
            // Twenty-six is the length of "#PARAM AUXILIARY_ESX_HOST=".
            iRunAuxiliary_ESX_Host = line.substring(line.indexOf("#PARAM AUXILIARY_ESX_HOST=")+26);
        }else{
            System.out.println("RunParameterContainer; setAuxiliary_ESX_Host; wrong input param");
            Trace.trPrintf(Trace.VMCLI, this, method, "wrong input param");
        }
        Trace.trExit(Trace.VMCLI, this, method);
    }

    /**
     * method which retrieves the auxiliary ESX host
     * @return the auxiliary ESX host name
     */
    public String getAuxiliary_ESX_Host(){
        return iRunAuxiliary_ESX_Host;
    }

    /**
     * Method to parse the information about virtual machines,
     * for each different VM a new instance of VM object is created
     * every time for a VMUUID parent childType, the child attribute information
     * will be added to that object
     * @param vmuuid - Parameter VMUUID is the parent name
     * @param childType - child attribute type name
     * @param value - value associated with the child attribute type
     */
    public void addVMUUIdChild(String vmuuid, String childType, String value){
        String method = "addVMUUIdChild";
        Trace.trEntry(Trace.VMCLI, this, method);

        VM currentVM = null;
        try{
            // The first child seen for a uuid creates its VM; later children for the same uuid
            // update that object.
            if(!iVMs.containsKey(vmuuid.trim())){
                currentVM = new VM(vmuuid.trim());
                iVMs.put(currentVM.getVmuuid(),currentVM);
            }
            else {
                // The cast holds because this method only ever puts VM instances into the map.
                currentVM = (VM) iVMs.get(vmuuid.trim());
            }
            // Child types are matched case-insensitively; an unknown type is ignored without any
            // message.
            if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.datastorediskpath.toString())) {
                currentVM.setDatastoreDiskPath(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.datastoreurl.toString())){
                currentVM.addDataStoreUrl(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.diskkey.toString())){
                // Each diskkey child adds a new Disk, so the same key sent twice produces two Disk
                // entries.
                Disk currentDisk = new Disk(value);
                currentVM.addDisk(currentDisk);
            }else if((childType.toLowerCase()).equalsIgnoreCase("sourceesxhost")){
                currentVM.setSourceEsxHost(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase(AdapterConstants.VMUUID_CHILD_TYPES.vminstanceuuid.toString())){
                currentVM.setVmInstanceUid(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase("attachedvmname")){
                currentVM.setVmName(value);
            }else if((childType.toLowerCase()).equalsIgnoreCase("sourcedatacenter")){
                currentVM.setSourceDataCenter(value);
            }
        }catch(IllegalArgumentException e)
        {
            System.out.println("Invalid childType specified: " + childType + ", " + method);
            Trace.trFFDC(Trace.VMCLI, this, method, "Invalid childType specified");
            e.printStackTrace();
        }
        Trace.trExit(Trace.VMCLI, this, method);
    }

    public HashMap<String,VMBase> getVMs() {
        return iVMs;
    }
}
