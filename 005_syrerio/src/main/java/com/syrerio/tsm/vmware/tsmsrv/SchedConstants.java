/*
 * Holds the shared keyword strings and integer codes for schedule settings: attribute keys, action
 * names, ordinals, day, unit and month words, and numeric codes for repetition, expiration,
 * duration, day selection, command kind and day of week. A class that implements the interface can
 * use these names without qualification. The string values are all upper case, so comparing a
 * token with equals needs it in upper case first, while equalsIgnoreCase does not.
 */
package com.syrerio.tsm.vmware.tsmsrv;

/**
 * Constants for parsing and tokenizing sets for
 * scheduling backups, archives, starting a TSM command,
 * or an external script. <br>
 * <br>
 * 
 * A ITSM schedule entails a command, a start and end date, the duration a window
 * that the task can be run in and a frequency token.
 *
 */
public interface SchedConstants
{
   /**
    * The two schedule style words.
    */
   String CN_STYLE_CLASSIC = "CLASSIC";
   String CN_STYLE_ENHANCED = "ENHANCED";

   /**
    * Keys naming schedule attributes; each key's text matches its field name without the CN_
    * prefix, except for CN_DOMAIN.
    */
   String CN_SCHEDULE = "SCHEDULE";
   String CN_SCHEDSTYLE = "SCHEDSTYLE";
   String CN_TYPE = "TYPE";
   String CN_DESCRIPTION = "DESCRIPTION";
   String CN_PRIORITY = "PRIORITY";
   String CN_STARTDATE = "STARTDATE";
   String CN_STARTTIME = "STARTTIME";
   String CN_DURATION = "DURATION";
   String CN_DURUNITS = "DURUNITS";
   String CN_EXPIRATION = "EXPIRATION";
   String CN_DAYOFWEEK = "DAYOFWEEK";
   String CN_NEVER = "NEVER";
   String CN_NOW = "NOW";
   String CN_TODAY = "TODAY";
   
   String CN_PERIOD = "PERIOD";
   String CN_PERUNITS = "PERUNITS";
   String CN_MONTH = "MONTH";
   String CN_DAYOFMONTH = "DAYOFMONTH";
   String CN_WEEKOFMONTH = "WEEKOFMONTH";
   String CN_CMD = "CMD";

   String CN_ACTIVE = "ACTIVE";
   
   /**
    * The text here is "DOMAIN_NAME", not "DOMAIN", so a key built from the field name would not
    * match it.
    */
   String CN_DOMAIN = "DOMAIN_NAME";
   String CN_ACTION = "ACTION";
   String CN_OPTIONS = "OPTIONS";
   String CN_OBJECTS = "OBJECTS";

   /**
    * Action and subaction words; CN_BACKUP and CN_INCREMENTAL are separate entries with different
    * text.
    */
   String CN_SUBACTION= "SUBACTION";
   String CN_INCREMENTAL = "INCREMENTAL";
   String CN_SELECTIVE = "SELECTIVE";
   String CN_ARCHIVE = "ARCHIVE";
   String CN_RESTORE = "RESTORE";
   String CN_RETRIEVE = "RETRIEVE";
   String CN_IMAGEBACKUP = "IMAGEBACKUP";
   String CN_IMAGERESTORE = "IMAGERESTORE";
   String CN_COMMAND = "COMMAND";
   String CN_MACRO="MACRO";
   String CN_FASTBACK="FASTBACK";
   String CN_BACKUP = "BACKUP";

   /*
    * Ordinal names
    */
   String CN_ANY = "ANY";
   /**
    * These ordinal words have the same text as CN_KW_ANY and CN_KW_FIRST through CN_KW_LAST, so a
    * token equal to one also equals the other.
    */
   String CN_FIRST = "FIRST";
   String CN_SECOND = "SECOND";
   String CN_THIRD = "THIRD";
   String CN_FOURTH = "FOURTH";
   String CN_LAST = "LAST";

   String CN_WEEKDAY = "WEEKDAY";
   String CN_WEEKEND = "WEEKEND";
   String CN_SUNDAY = "SUNDAY";
   String CN_MONDAY = "MONDAY";
   String CN_TUESDAY = "TUESDAY";
   String CN_WEDNESDAY = "WEDNESDAY";
   String CN_THURSDAY = "THURSDAY";
   String CN_FRIDAY = "FRIDAY";
   String CN_SATURDAY = "SATURDAY";

   /**
    * Unit words for periods and durations, plus CN_ONETIME and CN_INDEFINITE, which are not units
    * of time.
    */
   String CN_MINUTES = "MINUTES";
   String CN_HOURS = "HOURS";
   String CN_DAYS = "DAYS";
   String CN_WEEKS = "WEEKS";
   String CN_MONTHS = "MONTHS";
   String CN_YEARS = "YEARS";
   String CN_ONETIME = "ONETIME";
   String CN_INDEFINITE = "INDEFINITE";
   
   /**
    * Full month names; the three-letter forms are CN_KW_JAN to CN_KW_DEC, and "MAY" has the same
    * text in both sets.
    */
   String CN_JANUARY ="JANUARY"; 
   String CN_FEBRUARY ="FEBRUARY"; 
   String CN_MARCH ="MARCH"; 
   String CN_APRIL ="APRIL"; 
   String CN_MAY ="MAY"; 
   String CN_JUNE ="JUNE"; 
   String CN_JULY ="JULY"; 
   String CN_AUGUST ="AUGUST"; 
   String CN_SEPTEMBER ="SEPTEMBER"; 
   String CN_OCTOBER ="OCTOBER"; 
   String CN_NOVEMBER ="NOVEMBER"; 
   String CN_DECEMBER ="DECEMBER"; 
   

   /**
    * Values for repetition values
    */
   int CN_REP_ONCE =0;
   /**
    * Repetition codes run 0 to 7 with no gaps; CN_REP_UNKNOWN is 29, outside that range, so a
    * check for 0 to 7 excludes it.
    */
   int CN_REP_HOURLY =1;
   int CN_REP_DAILY =2;
   int CN_REP_DAYS_WEEK =3;
   int CN_REP_DAYS_MONTH =4;
   int CN_REP_WEEKLY =5;
   int CN_REP_MONTHLY =6;   
   int CN_REP_YEARLY =7;   
   int CN_REP_UNKNOWN =29;   

   /*
    *    Expiration flags
    *       never,  specific date */
   int CN_EXP_NEVER =0;
   /**
    * Expiration flag: 0 means no expiry and 1 means a set date.
    */
   int CN_EXP_ON_DATE =1;

   /*
    * Duration form:
    *    Duration   -  none : specific length
    *    Duration units - minutes, hours,  days
    */
   int CN_DUR_UNLIMITED =0;
   /**
    * Both groups here start at 0, so a stored 1 means CN_DUR_SPECIFIC or CN_DUR_HOURS depending on
    * which field it came from.
    */
   int CN_DUR_SPECIFIC = 1;
   int CN_DUR_MINUTES =0;
   int CN_DUR_HOURS =1;
   int CN_DUR_DAYS =2;
   /**
    * Allowed duration lengths are 1 to 999.
    */
   int CN_MIN_DUR =1;
   int CN_MAX_DUR =999;

   /*
    *  Which days in period
    */
   int CN_DAY_EVERY =0;
   /**
    * Day-selection codes; CN_DAY_LIST is 3.
    */
   int CN_DAY_WEEKEND =1;
   int CN_DAY_WEEKDAY =2;
   int CN_DAY_LIST =3;

   /*
    * Commands, script or command
    */
   int CN_COMMAND_TEXT =0;
   /**
    * Command kind: 0 is command text and 1 is a macro.
    */
   int CN_COMMAND_MACRO =1;

   /*
    *   Day of the week codes for schedule commands.
    */
   int CN_DOW_SUNDAY =0;
   /**
    * Single days run from 0 (Sunday) to 6 (Saturday); java.util.Calendar uses 1 for SUNDAY, so
    * values differ by one between the two.
    */
   int CN_DOW_MONDAY =1;
   int CN_DOW_TUESDAY =2;
   int CN_DOW_WEDNESDAY =3;
   int CN_DOW_THURSDAY =4;
   int CN_DOW_FRIDAY =5;
   int CN_DOW_SATURDAY =6;
   /**
    * The group codes 55, 22 and 70 lie outside 0 to 6, so they never collide with a single day.
    */
   int CN_DOW_WEEKDAY =55;
   int CN_DOW_WEEKEND =22;
   int CN_DOW_ANY =70;
   

   /*
    *  keywords
    */
   String  CN_KW_ANY = "ANY";
   /**
    * Keyword forms; the day and month entries below are three-letter abbreviations.
    */
   String CN_KW_WEEKEND = "WEEKEND";
   String CN_KW_WEEKDAY = "WEEKDAY";
   String CN_KW_FIRST = "FIRST";
   String CN_KW_SECOND = "SECOND";
   String CN_KW_THIRD = "THIRD";
   String CN_KW_FOURTH = "FOURTH";
   String CN_KW_LAST = "LAST";

   String CN_KW_JAN = "JAN";
   String CN_KW_FEB = "FEB";
   String CN_KW_MAR = "MAR";
   String CN_KW_APR = "APR";
   String CN_KW_MAY = "MAY";
   String CN_KW_JUN = "JUN";
   String CN_KW_JUL = "JUL";
   String CN_KW_AUG = "AUG";
   String CN_KW_SEP = "SEP";
   String CN_KW_OCT = "OCT";
   String CN_KW_NOV = "NOV";
   String CN_KW_DEC = "DEC";

   /**
    * There are no abbreviations for weekday or weekend; those use CN_KW_WEEKDAY and CN_KW_WEEKEND.
    */
   String CN_KW_SUN = "SUN";
   String CN_KW_MON = "MON";
   String CN_KW_TUE = "TUE";
   String CN_KW_WED = "WED";
   String CN_KW_THU = "THU";
   String CN_KW_FRI = "FRI";
   String CN_KW_SAT = "SAT";

}
