/*
 * Breaks a millisecond count into days, hours, minutes, seconds and leftover milliseconds once, in
 * the constructor, and keeps the untouched total for ordering and for building Date values one
 * hour later or earlier. Getters only read the split fields back, and toString returns the
 * multi-line printString dump unless _nlsRep holds text.
 */
package com.syrerio.tsm.vmware.util;

import java.util.Date;

public class TsmTime
{
   long _totalTime;
   int  _days;
   int  _hours;
   int  _minutes;
   int  _seconds;
   long _milliseconds;
   String _nlsRep;

   public static final int LONG_STRING = 0;
   public static final int HM_FORMAT = 1;
   public static final int MS_FORMAT = 2;
   public static final int DATETIME_BY_DEF_TIMEZONE_FORMAT = 3;

   private static final int ONE_DAY = 24;
   private static final long ONE_HOUR = 3600000;
   private static final long ONE_MINUTE = 60000;
   private static final long ONE_SECOND = 1000;
   private static final long MINUTES_PER_HOUR = ONE_HOUR / ONE_MINUTE;

   public TsmTime(long milliseconds)
   {
      _totalTime = milliseconds;
      _days = 0;
      _minutes = 0;
      _seconds = 0;

      // hours
      _hours = (int) (milliseconds / 3600000);
      // Worked example: 90061001 ms gives 25 hours, leaving 61001; then 1 minute, leaving 1001;
      // then 1 second, leaving 1 ms. The day step below turns 25 hours into 1 day and 1 hour. For
      // negative input the > 0 guards skip minutes and seconds, so -90000 stays whole in
      // _milliseconds.
      _milliseconds = milliseconds - (3600000L * _hours);

      // minutes
      if (_milliseconds > 0) _minutes = (int) (_milliseconds / 60000);
      _milliseconds -= 60000 * _minutes;

      // seconds
      if (_milliseconds > 0) _seconds = (int) (_milliseconds / 1000);
      _milliseconds -= 1000 * _seconds;

      // Days are split out last because hours were taken from the whole total; below 24 hours
      // _days stays 0.
      if (_hours >= 24)
      {
         _days = _hours / 24;
         _hours -= 24 * _days;
      }
   }

   public long getTime()
   {
      return _totalTime;
   }

   public int getDays()
   {
      return _days;
   }

   public int getHours()
   {
      return _hours;
   }

   public int getMinutes()
   {
      return _minutes;
   }

   public int getSeconds()
   {
      return _seconds;
   }

   public long getMilliseconds()
   {
      return _milliseconds;
   }

   public Date plusOneHour()
   {
      // Shifts the stored total rather than the current clock, so the Date is _totalTime
      // milliseconds since the epoch plus one hour.
      Date result = new Date(_totalTime+ONE_HOUR);
      return result;
   }

   public Date minusOneHour()
   {
      Date result = new Date(_totalTime-ONE_HOUR);
      return result;
   }

   /**
    * Overloads rather than overrides Object.equals, so it is chosen only when the argument is
    * statically a TsmTime; two times are equal when their total milliseconds match.
    */
   public boolean equals(TsmTime otherTime)
   {
      return (compareTo(otherTime) == 0);
   }

   /**
    * Orders by total time; the result is negative, zero or positive.
    */
   public int compareTo(TsmTime otherTime)
   {
      long other = otherTime.getTime();
      return (_totalTime < other) ? -1 : ((_totalTime == other) ? 0 : 1);
   }
   
   public String printString() 
   {
      StringBuffer sb = new StringBuffer(512);
      sb.append( "DsmTime" );
      sb.append( "\n----------------" );
      sb.append( "\ntotalTime: " ).append(_totalTime);
      sb.append( "\ndays: " ).append(_days);
      sb.append( "\nhours: " ).append(_hours);
      sb.append( "\nminutes: " ).append(_minutes);
      sb.append( "\nseconds: " ).append(_seconds);
      sb.append( "\nmilliseconds: " ).append(_milliseconds);
      return sb.toString();
   }
   
   public String toString() 
   {
      return (_nlsRep == null ? printString() : _nlsRep);
   }
}
