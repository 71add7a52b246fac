/*
 * Holds string fragments that are joined to build schedule and association command text, along
 * with repetition and period values and the weekday names used with them. Fragments meant to
 * follow another token start with a space. Fragments that carry quote marks have to be paired to
 * keep the command balanced. A class that implements this interface can use the constants without
 * qualifying them.
 */
package com.syrerio.tsm.vmware.util;

/**
 * Contains constants used to specify the schedule commands.
 */
public interface TsmSchduleCommandConstants {

	public final static String REPETITION= "repetition";
    public final static String REPETITION_DAYS= "days";
    public final static String REPETITION_DAYSOFWEEK= "dayOfWeek";
    /**
     * REPETITION_WEEKLY is exactly seven times REPETITION_DAYLY (7 × 86400 = 604800).
     */
    public final static String REPETITION_WEEKLY= "604800";
    public final static String REPETITION_DAYLY= "86400";
	public final static String REPETITION_MONTH= "month";
	
	public final static String PERIOD="period";
	public final static String MONTH_UNITS="Months";

	public final static String WEEKS_UNITS="Weeks";
	public final static String DEFAULT_WEEK_VALUE="1";
	public final static String DAYS_UNITS="Days";
	public final static String DEFAULT_DAY_VALUE="1";
	
	public final static String CN_TIVOLI_BRANDMARK_IMAGE="";
	public final static String CN_IBM_WHITE_IMAGE="";
	
	/**
	 * Index 0 is Sunday, so indices follow Sunday-first order. WIIKDAYSTR holds the same seven
	 * names in the same order, joined by commas.
	 */
	public final static String []WEEKDAY=new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" };
	public final static String WIIKDAYSTR="Sunday,Monday,Tuesday,Wednesday,Thursday,Friday,Saturday";
	
	/**
	 * A SimpleDateFormat-style pattern: two-digit month, then two-digit day, then four-digit year,
	 * separated by slashes.
	 */
	public final static String DATE_FORM="MM/dd/yyyy";
	
	public final static String BACKUP_FULL="FULL";
	public final static String BACKUP_INCREMENTAL="INCRemental";
	public final static String BACKUP_IF_FULL="IFFull";
	public final static String BACKUP_IF_INCREMENTAL="IFIncremental";

	public final static String DEFINE_SCHEDULE="DEFine SCHedule";
	public final static String UPDATE_SCHEDULE="UPDATE SCHedule";
	public final static String TYPE_CLIENT=" Type=Client";
	/**
	 * Opens a double quote that TERMINAL closes, so DESCRIPTION + "nightly" + TERMINAL gives
	 * DESCription="nightly" with its leading space.
	 */
	public final static String DESCRIPTION=" DESCription=\"";
	public final static String TERMINAL="\"";
	public final static String EQUAL="=";
	public final static String ACTION=" ACTion=Backup";
	public final static String SUB_ACTION=" SUBACTion=VM";
	public final static String SUB_VAPP_ACTION=" SUBACTion=VAPP";
	public final static String START_DATE=" STARTDate=";
	public final static String START_TIME=" STARTTime=";
	public final static String SPACE=" ";
	public final static String SEMICOLON=";";
	public final static String ASTERISK="*";
	public final static String QUESTION_MAKD="?";
	public final static String COMMA=",";
	public static final String DC_NODE = "dcNode";
    public static final String DC = "dc";
	public static final String VCDAPP = " -vcdvapp=yes";
    /**
     * Starts with a single quote placed before the option, as AS_NODE_NAME also does.
     * INVERTED_COMMA supplies a lone single quote for pairing.
     */
    public static final String VAPP_AS_NODE_NAME = "' -asnodename=";
    public static final String DOMAIN_VCD = " -domain.vcd=";
    public final static String AS_NODE_NAME = "'-vmfulltype=vstor -vmbackuptype=fullvm -asnodename=";
    public static final String DOMAIN_VMFULL = "-domain.vmfull=";
    
    public final static String VMHOST ="VMHOST=";
	public final static String VMHOSTCLUSTER="VMHOSTCLUSTER=";
	public final static String VMS="VM=";
	/**
	 * VMS, MINUS_VMS and VM differ only in their prefix. VM adds a leading semicolon so it can
	 * follow an earlier entry in the same list.
	 */
	public final static String MINUS_VMS="-VM=";
	public final static String VM=";-VM=";
	public final static String MODE=" -MODE=";
	public final static String VMMC=" -VMMC=";
	public final static String INVERTED_COMMA="'";
	public final static String OPTIONS=" OPTions=";
    public final static String SCHED_STYLE_ENHANCED=" SCHEDStyle=Enhanced";
    public final static String SCHED_STYLE_CLASSIC=" SCHEDStyle=Classic";
	public final static String DAYSOFWEEK=" DAYofweek=";
	public final static String PERIOD_COMMAND=" PERiod=";
	public final static String PER_UNITS=" PERUnits=";
        
	/**
	 * These three end with a trailing space, while DEFINE_SCHEDULE and UPDATE_SCHEDULE do not, so
	 * operands added after those two need their own leading space.
	 */
	public final static String DEFINE_ASSOC="DEFine ASSOC ";
        public final static String DELETE_ASSOC="DELETE ASSOC ";
        public final static String DELETE_SCHEDULE="DELETE SCHEDULE ";
}
