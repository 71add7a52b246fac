/*
 * Holds one schedule's settings as plain strings that callers fill in through the setters, plus a
 * Date for the last change and two parse-status fields. getKey and createKey build the same
 * name-and-domain key, so a stored schedule and a lookup made from raw name and domain values
 * produce equal strings. isValid and isValidfCloud are two separate completeness checks over
 * different field sets, and getOrgVdc derives a comma-joined list of orgvdc names from the text
 * stored by setDomainVcd.
 */
package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.evo.util.StringUtils;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class TsmSchedule implements SchedConstants {
   
    private String _name;
    private String _schedStyle;
    private String _description;
    private String _dayOfWeek;
    private String _priority;
    private String _duration;
    private String _durUnits;
    private String _startTime;
    private String _startDate;
    private String _completedDateTime;
    private String _lastRanDate;
    private String _lastRanStatus;
    /**
     * The only time field held as a Date; every other date or time here is kept as the server's
     * string form.
     */
    private Date _lastChanged;
    private String _period;
    private String _perUnits;
    private String _dayOfMonth;
    private String _weekOfMonth;
    private String _month;
    private String _domainName;
    private String _proxyNode;
    private String _options;
    private String _objects;
    private String _mode;
    private String _vmBackupType;
    private String _vmFullType;
    private String _vmBackDir;
    private String _vmList;
    private String _domainVMFull;
    private String _vmmc;
    private String _domainVCD;
    private String _asNodeName;
    private String _datacenter;
    /**
     * Starts true and changes only through setParseSucc, so a schedule counts as parsed unless a
     * caller marks it otherwise.
     */
    private boolean parsedSucc = true;
    /**
     * Stays null until setUnSupportOpt is called.
     */
    private String unSupportOpt;
    
    
    /**
     * Placed between name and domain by both getKey and createKey; for example, name DAILY and
     * domain VMS give "DAILY:789:VMS".
     */
    public static final String SCHED_HASH_SEPARATOR = ":789:";

    /**
     * Every field not passed in starts as null, except _lastRanStatus and _priority, which start
     * as empty strings so their getters return "" before any setter runs. _domainVCD is not
     * assigned here and keeps Java's default of null.
     */
    public TsmSchedule(String name, String domain, String descr, String options, String objects, String style) {

        _name = name;
        _description = descr;
        _domainName = domain;
        _options = options;
        _objects = objects;
        _schedStyle = style;
        _proxyNode = null;
        _startDate = null;
        _startTime = null;
        _completedDateTime = null;
        _lastRanDate = null;
        _lastRanStatus = "";
        _lastChanged = null;
        _priority = "";
        _period = null;
        _perUnits = null;
        _duration = null;
        _durUnits = null;
        _dayOfWeek = null;
        _dayOfMonth = null;
        _weekOfMonth = null;
        _month = null;
        _mode = null;
        _vmBackupType = null;
        _vmFullType = null; 
        _vmBackDir = null;
        _vmList = null;
        _domainVMFull = null;
        _asNodeName = null;
        _datacenter = null;
        _vmmc = null;
    }

    public String getDomainName() {
        return _domainName;
    }

    // Properties - both set and get

    public void setName(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public void setDescription(String descr) {
        _description = descr;
    }

    public String getDescription() {
        return _description;
    }

    public void setScheduleStyle(String style) {
        _schedStyle = style;
    }

    public String getScheduleStyle() {
        return _schedStyle;
    }

    public void setProxyNode(String node) {
        _proxyNode = node;
    }

    public String getProxyNode() {
        return _proxyNode;
    }

    public void setStartDate(String start) {
        _startDate = start;
    }

    public String getStartDate() {
        return _startDate;
    }

    public void setStartTime(String start) {
        _startTime = start;
    }

    public String getStartTime() {
        return _startTime;
    }

    /**
     * Joins the stored date and time with a single space and passes the combined text to
     * TsmDateTime.convertSqlDateTime, so both parts should be set before this is called.
     */
    public Date getStartDateTime() {
        return TsmDateTime.convertSqlDateTime(_startDate + " " + _startTime);
    }

    public void setCompletedDateTime(String completed) {
        _completedDateTime = completed;
    }

    public String getCompletedDateTime() {
        return _completedDateTime;
    }

    public void setLastRanDate(String lastRan) {
        _lastRanDate = lastRan;
    }

    public String getLastRanDate() {
        return _lastRanDate;
    }

    public void setLastRanStatus(String status) {
        _lastRanStatus = status;
    }

    public String getLastRanStatus() {
        return _lastRanStatus;
    }

    public Date getLastChanged() {
        return _lastChanged;
    }

    public void setLastChanged(Date lastChanged) {
        _lastChanged = lastChanged;
    }

    public void setDuration(String value) {
        _duration = value;
    }

    public String getDuration() {
        return _duration;
    }

    public void setDurUnits(String value) {
        _durUnits = value;
    }

    public String getDurUnits() {
        return _durUnits;
    }

    public String getPriority() {
        return _priority;
    }

    public void setPriority(String priority) {
        _priority = priority;
    }

    public void setDayOfWeek(String value) {
        _dayOfWeek = value;
    }

    public String getDayOfWeek() {
        return _dayOfWeek;
    }

    public void setPeriod(String value) {
        _period = value;
    }

    public String getPeriod() {
        return _period;
    }

    public void setPerUnits(String value) {
        _perUnits = value;
    }

    public String getPerUnits() {
        return _perUnits;
    }

    public void setDayOfMonth(String value) {
        _dayOfMonth = value;
    }

    public String getDayOfMonth() {
        return _dayOfMonth;
    }

    public void setWeekOfMonth(String value) {
        _weekOfMonth = value;
    }

    public String getWeekOfMonth() {
        return _weekOfMonth;
    }

    public void setMonth(String value) {
        _month = value;
    }

    public String getMonth() {
        return _month;
    }

    public void setObjects(String value) {
        _objects = value;
    }

    public String getObjects() {
        return _objects;
    }

    public void setOptions(String value) {
        _options = value;
    }

    public String getOptions() {
        return _options;
    }
    
    public void setMode(String value) {
        _mode = value;
    }

    public String getMode() {
        return _mode;
    }
    
    public void setVmBackupType(String value) {
        _vmBackupType = value;
    }

    public String getVmBackupType() {
        return _vmBackupType;
    }
    
    public void setVmFullType(String value) {
        _vmFullType = value;
    }
    
    public String getVmFullType() {
        return _vmFullType;
    }
    
    public void setVmBackDir(String value) {
        _vmBackDir = value;
    }

    public String getVmBackDir() {
        return _vmBackDir;
    }
    
    public void setVmList(String value) {
        _vmList = value;
    }

    public String getVmList() {
        return _vmList;
    }
    
    public void setDomainVMFull(String value) {
        _domainVMFull = value;
    }
    //For IaaS
    public void setDomainVcd(String value) {
        _domainVCD = value;
    }
    //For IaaS
    public String getOrgVdc() {
        String allinfo = getDomainVcd();
        // A null or empty VCD domain string yields an empty result rather than null.
        if (allinfo == null || allinfo.equals("")) {
            return "";
        }
        // Single and double quotes are removed before the text is split on semicolons, so each
        // entry is one part of the VCD domain setting.
        String[] infoArray = allinfo.replaceAll("\"", "").replaceAll("'", "").split(";");
        // A HashSet drops names that repeat across entries, so the joined output has no
        // duplicates, and its order is not fixed.
        Set<String> resSet = new HashSet<String>();
        for (String index : infoArray) {
            // Each entry must contain "orgvdc="; the text after it is cut at ",vapp=" and then at
            // ",org=", and the remainder is split on commas. For example,
            // orgvdc=A,B,org=X;orgvdc=B yields A and B from the first entry and B from the second,
            // giving the set {A, B}.
            String[] newArray = index.split("orgvdc=")[1].split(",vapp=")[0].split(",org=")[0].split(",");
            for (String org : newArray) {
                resSet.add(org);
            }
        }
        String rs = StringUtils.Join(resSet.toArray(new String[] {}), ",");
        // Removes a single trailing comma from the joined result; commas elsewhere are left as
        // they are.
        if (rs.endsWith(",")) {
            rs = rs.substring(0, rs.lastIndexOf(","));
        }
        return rs;
    }
    //For IaaS
    public String getDomainVcd() {
        return _domainVCD;
    }
    
    public String getDomainVMFull() {
        return _domainVMFull;
    }
    
    public void setAsNodeName(String value) {
        _asNodeName = value;
    }

    public String getAsNodeName() {
        return _asNodeName;
    }
    
    public void setDatacenter(String value) {
        _datacenter = value;
    }

    public String getDatacenter() {
        return _datacenter;
    }

    /**
     * Must produce the same format as createKey so that keys built from an instance match keys
     * built from raw values.
     */
    public String getKey() {
        return _name + SCHED_HASH_SEPARATOR + _domainName;
    }

    /**
     * True only when mode, VM backup type, VM full type, the VMFull domain and the as-node name
     * are all non-null. The other fields, such as the backup directory, VM list and datacenter,
     * are not checked here.
     */
    public boolean isValid() {
        String method = "isValid";
        Trace.trEntry(Trace.TSMSRV, this, method);
        boolean valid = true;
        if (_mode == null || _vmBackupType == null) {
            valid = false;
        } else if (_vmFullType == null || _domainVMFull == null) {
                valid = false;
        } else if (_asNodeName == null){
                valid = false;
        }
        Trace.trExit(Trace.TSMSRV, this, method, "valid: " + valid);
        return valid;
    }

    public boolean isParsedSucc() {
        return parsedSucc;
    }

    public void setParseSucc(boolean succ) {
        this.parsedSucc = succ;
    }
    
    public void setUnSupportOpt(String optName) {
        this.unSupportOpt = optName;
    }
    
    public String getUnSupportOpt() {
        return this.unSupportOpt;
    }

    public String getVmmc() {
        return _vmmc;
    }

    public void setVmmc(String _vmmc) {
        this._vmmc = _vmmc;
    }
    
    /**
     * The cloud variant requires only the VCD domain and the as-node name to be non-null. It
     * traces under the method name "isValid", so its trace records look the same as those from
     * isValid.
     */
    public boolean isValidfCloud() {
        String method = "isValid";
        Trace.trEntry(Trace.TSMSRV, this, method);
        boolean valid = true;
        if (_domainVCD == null ) {
            valid = false;
                
        } else if (_asNodeName == null) {
            valid = false;
        }
        Trace.trExit(Trace.TSMSRV, this, method, "valid: " + valid);
        return valid;
    }

    /**
     * Lets callers build a lookup key from a name and domain without creating a schedule; the
     * result matches getKey for the same values.
     */
    public static String createKey(String name, String domain) {
        return name + SCHED_HASH_SEPARATOR + domain;
    }
}
