/*
 * Parses timestamp text in several fixed layouts and re-renders it as locale-styled text, as
 * fixed-pattern strings, or as Date values. The layouts are 17- or 14-digit compact stamps,
 * 'T'-separated server stamps that may end in an "X±seconds" zone suffix, SQL stamps, and
 * MM/dd/yyyy or HH:mm:ss command strings. Most public methods build a fresh parse formatter and
 * output formatter, optionally strip or decode the X suffix, and hand both to a private
 * parse-then-format helper; that helper returns the input text unchanged when it cannot be parsed.
 * The zone-aware variants read the text's fields as GMT and render them in the zone named by a
 * GmtOffset. Day arithmetic, elapsed time and current server-zone date and time readers round it
 * out; no mutable state is shared, because every formatter is created inside the call that uses
 * it.
 */
package com.syrerio.tsm.vmware.util;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The TsmDateTime class is a converter of datetime formats used to communicate
 * between the TSM client, the TSM server and the vmcli/vmware context.
 */

public class TsmDateTime
{
    //--------------------------------------------------------------------------
    // -- Constants
    //--------------------------------------------------------------------------
    public final static int LONG    = 1;
    /**
     * LONG above, MEDIUM and SHORT hold the same values as DateFormat.LONG, MEDIUM and SHORT (1,
     * 2, 3), so they can be passed straight to DateFormat factory methods as style arguments, as
     * the locale variants of formatSvrTimePS and getSvrTimePS do with MEDIUM.
     */
    public final static int MEDIUM  = 2;
    public final static int SHORT   = 3;

    /**
     * FULL and DEFAULT re-export DateFormat's own style constants, so callers can pick any style
     * through this class alone.
     */
    public final static int FULL    = DateFormat.FULL;
    public final static int DEFAULT = DateFormat.DEFAULT;

    /**
     * Compact stamp with milliseconds: 17 digits in all. The 14-digit pattern below omits the
     * milliseconds, and getVmcliDateTimeMS and formatVmcliDateTime choose between the two by
     * whether the input is longer than 14 characters.
     */
    private final static String _vmcliDateTimeFormat      = "yyyyMMddHHmmssSSS";
    private final static String _vmcliShortDateTimeFormat = "yyyyMMddHHmmss";
    /**
     * Server stamp with a quoted literal T between date and time and a trailing general time zone
     * field; server strings may also carry an "X" suffix with signed offset seconds, which
     * StripGmtOffset removes before this pattern is applied.
     */
    private final static String _tsmDateTimeFormat        = "yyyy-MM-dd'T'HH:mm:ssz";
    private final static String _sqlDateTimeFormat        = "yyyy-MM-dd HH:mm:ss";
    /**
     * Date and 24-hour time layouts used for command strings; formatDateForTsm, formatTimeForTsm,
     * formatSvrDateTsm, formatSvrTimeTsm and getSvrDatePS_MM emit them, and formatTsmCmdDatePS and
     * formatTsmCmdTimePS parse them.
     */
    private final static String _tsmCmdDateFormat         = "MM/dd/yyyy";
    private final static String _tsmCmdTimeFormat         = "HH:mm:ss";

    private final static String _psDateFormat             = "yyyy-MM-dd";
    /**
     * 12-hour clock with an AM/PM marker, unlike the 24-hour HH patterns elsewhere in this class.
     */
    private final static String _psTimeFormat             = "hh:mm:ss aa";

    /**
     * The date and time halves of _sqlDateTimeFormat, used on their own by formatDateForSql and
     * formatTimeForSql.
     */
    private final static String SQL_DATE_FORMAT = "yyyy-MM-dd";
    private final static String SQL_TIME_FORMAT = "HH:mm:ss";

    /**
     * Measured in seconds, not milliseconds, because GetGmtOffset splits an offset given in
     * seconds into hours and minutes with them.
     */
    private final static int ONE_HOUR   = 60 * 60;
    private final static int ONE_MINUTE = 60;

    // number of milliseconds in one day
    public final static long ONE_DAY_MS = 86400000;

    // minimum time of day
    public final static String MIN_TIME = "0000-00-00 00:00:00";

    // maximum time of day
    public final static String MAX_TIME = "0000-00-00 23:59:59";

    /**
     * Returns the long-style rendering of a compact stamp followed by "####" and the stamp's epoch
     * milliseconds, so a caller gets display text and a sortable number in one string.
     */
    public static String getVmcliDateTimeMS( String vmcliDateTime ) {
        String ts = formatVmcliDateTime( vmcliDateTime );
        // Parses with the 17-digit millisecond pattern when milliseconds are present, and with the
        // 14-digit seconds pattern otherwise, matching formatVmcliDateTime.
        Date date = ( vmcliDateTime.length() > 14 ) ? convertVmcliDateTime( vmcliDateTime )
                    : ConvertTsmDateTime( vmcliDateTime, new SimpleDateFormat( _vmcliShortDateTimeFormat ) );
        // When the parse yields null the suffix is omitted and only the display text remains;
        // formatVmcliDateTime already returns the raw input in that case, so unparseable input
        // comes back unchanged.
        String result = ts + ( ( date != null ) ? ("####" + date.getTime()) : "");

        return result;
    }

    /**
     * Renders a compact stamp in LONG date and LONG time style for the default locale, picking the
     * pattern from the input length.
     */
    public static String formatVmcliDateTime( String vmcliDateTime )
    {
        SimpleDateFormat formatter;

        // A 17-character stamp has more than 14 characters and gets the millisecond pattern; a
        // 14-character stamp, or anything shorter, gets the seconds pattern.
        if ( vmcliDateTime.length() > 14 )
        {
            formatter = new SimpleDateFormat( _vmcliDateTimeFormat );
        }
        else
        {
            formatter = new SimpleDateFormat( _vmcliShortDateTimeFormat );
        }
        DateFormat dateFmt = DateFormat.getDateTimeInstance( DateFormat.LONG,
                                                             DateFormat.LONG );

        // The helper returns the input text as-is when it does not match the chosen pattern, so
        // callers never receive null here.
        return FormatTsmDateTime( vmcliDateTime, formatter, dateFmt );
    }

    /**
     * Always uses the 14-digit pattern, whatever the input length, and renders in LONG/LONG style
     * for the default locale.
     */
    public static String formatVmcliShortDateTime( String vmcliDateTime )
    {
        SimpleDateFormat formatter = new SimpleDateFormat(_vmcliShortDateTimeFormat);

        DateFormat dateFmt = DateFormat.getDateTimeInstance( DateFormat.LONG,
                                                             DateFormat.LONG );

        return FormatTsmDateTime( vmcliDateTime, formatter, dateFmt );
    }

    /**
     * Parses a 17-digit stamp into a Date in the JVM default zone; it always uses the millisecond
     * pattern, even when the text is shorter.
     */
    public static Date convertVmcliDateTime( String vmcliDateTime )
    {
        SimpleDateFormat formatter = new SimpleDateFormat(_vmcliDateTimeFormat);

        ParsePosition pos = new ParsePosition(0);

        Date colDate = null;
        try {
            // The ParsePosition form of parse reports a mismatch by returning null rather than
            // throwing, so non-matching text yields null from this method.
            colDate = formatter.parse( vmcliDateTime, pos );
        } catch ( Exception e ) {
            // Only a thrown exception, such as the one raised for null text, reaches this
            // fallback, which yields the epoch instant.
            colDate = new Date( 0 );
        }

        return ( colDate );
    }



    /**
     * Same shape as getVmcliDateTimeMS for SQL stamps: LONG/LONG display text, then "####" and the
     * epoch milliseconds when the text parses.
     */
    public static String getSqlDateTimeMS( String sqlDateTime ) {
        // Both the display text and the parse use the JVM defaults for locale and zone, so the
        // result depends on where the program runs.
        Locale locale = Locale.getDefault();
        String ts = formatSqlDateTime( sqlDateTime, TsmDateTime.LONG, TsmDateTime.LONG, locale );
        Date date = convertSqlDateTime( sqlDateTime );
        String result = ts + ( ( date != null ) ? ("####" + date.getTime()) : "");

        return result;
    }


    //---------------------------------------------------------------------------
    // I18N functions
    //---------------------------------------------------------------------------
    public final static String localeDatePattern(int style, Locale locale) {
        // The cast to SimpleDateFormat throws ClassCastException if the locale's date formatter is
        // of another DateFormat subclass.
        DateFormat df = DateFormat.getDateInstance( style, locale );
        return ((SimpleDateFormat) df).toPattern();
    }


    /**
     * Returns the pattern string behind the locale's time formatter for the given style, with the
     * same cast as localeDatePattern.
     */
    public final static String localeTimePattern(int style, Locale locale) {
        DateFormat df = DateFormat.getTimeInstance( style, locale );
        return ((SimpleDateFormat) df).toPattern();
    }


    /**
     * Builds a fixed reference instant at noon in the default zone; the locale only chooses the
     * calendar system.
     */
    public final static Date defaultDateTime(Locale locale) {
        Calendar calendar =  Calendar.getInstance(locale);
        // Calendar months are zero-based, so month 0 is the first month; set does not clear the
        // millisecond field, so the result keeps the milliseconds of the moment
        // Calendar.getInstance was called.
        calendar.set( 2001, 0, 1, 12, 0, 0 );
        return calendar.getTime();
    }


    //--------------------------------------------------------------------------
    // -- Convert datetime requests
    //--------------------------------------------------------------------------

    public static Date convertSvrDateTime( String tsmDateTime )
    {
        // The formatter keeps the JVM default zone, so the stamp's fields are read in that zone.
        SimpleDateFormat formatter = new SimpleDateFormat(_tsmDateTimeFormat);
        // Any X suffix is cut off first, because the pattern ends at the zone field and has no
        // place for it.
        return ConvertTsmDateTime( StripGmtOffset( tsmDateTime ), formatter );
    }

    /**
     * Parses a server stamp in a zone: the offset encoded in the stamp's own X suffix takes
     * precedence, and the supplied gmtOffset is used only when the stamp carries no usable suffix.
     */
    public static Date convertSvrDateTime( String tsmDateTime, GmtOffset gmtOffset )
    {
        Date result = null;
        SimpleDateFormat formatter = new SimpleDateFormat(_tsmDateTimeFormat);

        // GetGmtOffset returns null when there is no X, when the character after X is neither +
        // nor -, or when the seconds fail to parse; each of those cases falls to the else branch.
        GmtOffset dateOffset = GetGmtOffset( tsmDateTime );
        if( dateOffset != null )
        {
            result = ConvertTsmDateTime( StripGmtOffset( tsmDateTime ),
                                        formatter,
                                        dateOffset);
        }
        else
        {
            // Without a decodable suffix, the whole text, including any X remainder, is parsed in
            // the caller's zone.
            result = ConvertTsmDateTime( tsmDateTime,
                                        formatter,
                                        gmtOffset);
        }
        return result;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" text in the JVM default zone; non-matching text yields null and
     * a thrown exception yields the epoch.
     */
    public static Date convertSqlDateTime( String sqlDateTime )
    {
        SimpleDateFormat formatter = new SimpleDateFormat(_sqlDateTimeFormat);
        return ConvertTsmDateTime( sqlDateTime, formatter );
    }


    //--------------------------------------------------------------------------
    // -- Format datetime requests
    //--------------------------------------------------------------------------

    public static String formatSvrDateTime( String tsmDateTime )
    {
        // Parse and output formatters both use the JVM default zone, so the wall-clock fields pass
        // through unchanged; only their presentation changes.
        SimpleDateFormat formatter = new SimpleDateFormat(_tsmDateTimeFormat);

        // The no-argument factory uses the default style and the default locale.
        DateFormat dateFmt = DateFormat.getDateTimeInstance();

        return FormatTsmDateTime( StripGmtOffset( tsmDateTime ), formatter, dateFmt );
    }

    /**
     * Same as the single-argument form, but with caller-chosen date and time styles and locale; no
     * zone conversion is made.
     */
    public static String formatSvrDateTime( String tsmDateTime, int dateStyle, int timeStyle, Locale locale )
    {
        SimpleDateFormat formatter = new SimpleDateFormat( _tsmDateTimeFormat );

        DateFormat dateFmt = DateFormat.getDateTimeInstance( dateStyle, timeStyle, locale );

        return FormatTsmDateTime( StripGmtOffset( tsmDateTime ), formatter, dateFmt );
    }

    /**
     * Renders a server stamp shifted by a number of days; a negative days value moves it back.
     */
    public static String formatFutureSvrDateTime( String tsmDateTime, int dateStyle, int timeStyle, int days, Locale locale )
    {
        SimpleDateFormat formatter = new SimpleDateFormat( _tsmDateTimeFormat );

        DateFormat dateFmt = DateFormat.getDateTimeInstance( dateStyle, timeStyle, locale );

        // The shift adds exact multiples of 24 hours, so the wall-clock time of the result can
        // differ by the daylight-saving step when the span crosses a change.
        return FormatFutureTsmDateTime( StripGmtOffset( tsmDateTime ), formatter, dateFmt, days );
    }

    /**
     * Zone-aware rendering: the stamp's fields are read as GMT, then formatted in the zone of the
     * stamp's own X offset, or in the zone of gmtOffset when the stamp has none.
     */
    public static String formatSvrDateTime( String tsmDateTime,
                                            int dateStyle,
                                            int timeStyle,
                                            Locale locale,
                                            GmtOffset gmtOffset )
    {
        String result = null;
        SimpleDateFormat formatter = new SimpleDateFormat( _tsmDateTimeFormat );
        DateFormat dateFmt = DateFormat.getDateTimeInstance( dateStyle, timeStyle, locale );

        // The same precedence as in convertSvrDateTime: the suffix offset wins, and the argument
        // is the fallback.
        GmtOffset dateOffset = GetGmtOffset( tsmDateTime );
        if( dateOffset != null )
        {
            result = FormatTsmDateTime( StripGmtOffset( tsmDateTime ),
                                        formatter,
                                        dateFmt,
                                        dateOffset);
        }
        else
        {
            result = FormatTsmDateTime( tsmDateTime,
                                        formatter,
                                        dateFmt,
                                        gmtOffset);
        }
        return result;
    }

    //--------------------------------------------------------------------------
    public static String formatSqlDateTime( String sqlDateTime )
    {
        // Parses and renders SQL text in the JVM default zone with the default style and locale;
        // unparseable text is returned unchanged.
        SimpleDateFormat formatter = new SimpleDateFormat( _sqlDateTimeFormat );
        DateFormat dateFmt = DateFormat.getDateTimeInstance();
        return FormatTsmDateTime( sqlDateTime, formatter, dateFmt );
    }


    //--------------------------------------------------------------------------
    public static String formatSqlDateTime( String sqlDateTime, int dateStyle, int timeStyle, Locale locale )
    {
        // Same as above with a caller-chosen style and locale.
        SimpleDateFormat formatter = new SimpleDateFormat( _sqlDateTimeFormat );
        DateFormat dateFmt = DateFormat.getDateTimeInstance( dateStyle,timeStyle,locale );
        return FormatTsmDateTime( sqlDateTime, formatter, dateFmt );
    }

    //--------------------------------------------------------------------------
    public static String formatFutureSqlDateTime( String sqlDateTime, int dateStyle, int timeStyle, int days, Locale locale )
    {
        // Shifts the parsed SQL time by whole 24-hour steps before rendering; if the text does not
        // parse, the original text is returned.
        SimpleDateFormat formatter = new SimpleDateFormat( _sqlDateTimeFormat );
        DateFormat dateFmt = DateFormat.getDateTimeInstance( dateStyle, timeStyle,locale );

        return FormatFutureTsmDateTime( sqlDateTime, formatter, dateFmt, days );
    }

    //--------------------------------------------------------------------------
    public static String formatSvrDate( String tsmDateTime )
    {
        // Keeps only the date part of a server stamp, in the default style and locale, without any
        // zone conversion.
        SimpleDateFormat formatter = new SimpleDateFormat( _tsmDateTimeFormat );
        DateFormat dateFmt = DateFormat.getDateInstance();
        return FormatTsmDateTime( StripGmtOffset( tsmDateTime ), formatter,dateFmt );
    }

    //---------------------------------------------------------------------------
    public static String formatSvrDate( String tsmDateTime, int style, Locale locale )
    {
        // Date-only rendering of a server stamp in the given style and locale.
        SimpleDateFormat formatter = new SimpleDateFormat(_tsmDateTimeFormat );
        DateFormat dateFmt = DateFormat.getDateInstance( style, locale );
        return FormatTsmDateTime( StripGmtOffset( tsmDateTime ), formatter,dateFmt );
    }

    //---------------------------------------------------------------------------
    public static String formatSvrTime( String tsmDateTime, int style, Locale locale )
    {
        // Time-only rendering of a server stamp in the given style and locale.
        SimpleDateFormat formatter = new SimpleDateFormat(_tsmDateTimeFormat );
        DateFormat dateFmt = DateFormat.getTimeInstance( style, locale );
        return FormatTsmDateTime( StripGmtOffset( tsmDateTime ), formatter,dateFmt );
    }

    //---------------------------------------------------------------------------
    public static String formatSvrDatePS( String tsmDateTime, GmtOffset gmtOffset)
    {
        // Produces the server stamp's date as "yyyy-MM-dd", read as GMT and shown in the zone
        // chosen by the suffix or by the argument.
        String result = null;
        SimpleDateFormat formatter = new SimpleDateFormat( _tsmDateTimeFormat );
        // Declared as SimpleDateFormat, so the SimpleDateFormat overload of FormatTsmDatePS is
        // chosen; both overloads do the same work.
        SimpleDateFormat sdf = new SimpleDateFormat(_psDateFormat);

        GmtOffset dateOffset = GetGmtOffset( tsmDateTime );
        if( dateOffset != null )
        {
            result = FormatTsmDatePS( StripGmtOffset( tsmDateTime ),
                                      formatter,
                                      sdf,
                                      dateOffset);
        }
        else
        {
            result = FormatTsmDatePS( tsmDateTime,
                                      formatter,
                                      sdf,
                                      gmtOffset);
        }
        return result;
    }

    //---------------------------------------------------------------------------
    public static String formatSqlDate( String sqlDateTime, int style, Locale locale )
    {
        // Date-only rendering of SQL text in the given style and locale, with no zone conversion.
        SimpleDateFormat formatter = new SimpleDateFormat( _sqlDateTimeFormat );
        DateFormat dateFmt = DateFormat.getDateInstance( style, locale );
        return FormatTsmDateTime( sqlDateTime, formatter,dateFmt );
    }


    //---------------------------------------------------------------------------
    public static String formatSqlDate( String sqlDateTime )
    {
        // Date-only rendering of SQL text with the default style and locale.
        SimpleDateFormat formatter = new SimpleDateFormat(_sqlDateTimeFormat);
        DateFormat dateFmt = DateFormat.getDateInstance();
        return FormatTsmDateTime( sqlDateTime, formatter,dateFmt );
    }


    /**
     * Formats the time of day as 24-hour "HH:mm:ss" in the JVM default zone.
     */
    public static String formatTimeForSql( Date date )
    {
        SimpleDateFormat sdf = new SimpleDateFormat(SQL_TIME_FORMAT);
        // The FieldPosition and empty buffer only satisfy the three-argument format signature; the
        // text appended to the empty buffer is the whole result.
        FieldPosition pos = new FieldPosition(0);
        StringBuffer empty = new StringBuffer();
        StringBuffer time = sdf.format(date, empty, pos);

        return time.toString();
    }

    /**
     * Formats the time of day as it reads in the offset's zone rather than in the JVM default
     * zone.
     */
    public static String formatTimeForSql( Date date, GmtOffset gmtOffset )
    {
        SimpleDateFormat sdf = new SimpleDateFormat(SQL_TIME_FORMAT);

        String result = GetTsmDate( date, sdf, gmtOffset );

        // result is already a String, so toString returns the same text.
        return result.toString();
    }

    /**
     * Formats the calendar date as "yyyy-MM-dd" in the JVM default zone.
     */
    public static String formatDateForSql( Date date )
    {
        SimpleDateFormat sdf = new SimpleDateFormat(SQL_DATE_FORMAT);
        FieldPosition pos = new FieldPosition(0);
        StringBuffer empty = new StringBuffer();
        StringBuffer conv = sdf.format(date, empty, pos);

        return conv.toString();
    }



    /**
     * Formats the calendar date as it reads in the offset's zone, which can differ by a day from
     * the default-zone result near midnight.
     */
    public static String formatDateForSql( Date date, GmtOffset gmtOffset )
    {
        SimpleDateFormat sdf = new SimpleDateFormat(SQL_DATE_FORMAT);

        String result = GetTsmDate( date, sdf, gmtOffset );

        return result.toString();
    }

    /**
     * Formats the date as "MM/dd/yyyy" in the JVM default zone.
     */
    public static String formatDateForTsm( Date date )
    {
        SimpleDateFormat sdf = new SimpleDateFormat(_tsmCmdDateFormat);
        FieldPosition pos = new FieldPosition(0);
        StringBuffer empty = new StringBuffer();
        StringBuffer conv = sdf.format(date, empty, pos);

        return conv.toString();
    }

    /**
     * Formats the time as 24-hour "HH:mm:ss" in the JVM default zone.
     */
    public static String formatTimeForTsm( Date date )
    {
        SimpleDateFormat sdf = new SimpleDateFormat(_tsmCmdTimeFormat);
        FieldPosition pos = new FieldPosition(0);
        StringBuffer empty = new StringBuffer();
        StringBuffer conv = sdf.format(date, empty, pos);

        return conv.toString();
    }

    /**
     * Locale-styled date and time in the JVM default zone.
     */
    public static String formatDateTimeForLocale( Date date, int dateStyle, int timeStyle, Locale locale )
    {
        DateFormat dateFmt = DateFormat.getDateTimeInstance( dateStyle, timeStyle, locale );
        return dateFmt.format( date );
    }




    /**
     * Locale-styled date only, in the JVM default zone.
     */
    public static String formatDateForLocale( Date date, int dateStyle, Locale locale )
    {
        DateFormat dateFmt = DateFormat.getDateInstance( dateStyle, locale );
        return dateFmt.format( date );
    }




    /**
     * Locale-styled time only, in the JVM default zone.
     */
    public static String formatTimeForLocale( Date date, int timeForm, Locale locale ) {
        DateFormat timeFmt = DateFormat.getTimeInstance( timeForm, locale );
        String result = timeFmt.format( date );
        return result;
    }





    /**
     * Renders a server stamp's date as "MM/dd/yyyy" in the server zone, read as GMT first, with
     * the same suffix-over-argument precedence as the other zone-aware methods.
     */
    public static String formatSvrDateTsm( String tsmDateTime,
                                           GmtOffset gmtOffset)
    {
        String result = null;
        SimpleDateFormat formatter = new SimpleDateFormat( _tsmDateTimeFormat );
        SimpleDateFormat sdf = new SimpleDateFormat( _tsmCmdDateFormat );

        GmtOffset dateOffset = GetGmtOffset( tsmDateTime );
        if( dateOffset != null )
        {
            result = FormatTsmDatePS( StripGmtOffset( tsmDateTime ),
                                      formatter,
                                      sdf,
                                      dateOffset);
        }
        else
        {
            result = FormatTsmDatePS( tsmDateTime,
                                      formatter,
                                      sdf,
                                      gmtOffset);
        }
        return result;
    }

    //---------------------------------------------------------------------------
    public static String formatSvrTimeTsm( String tsmDateTime, GmtOffset gmtOffset)
    {
        // Renders a server stamp's time as 24-hour "HH:mm:ss" in the zone chosen by the suffix or
        // by the argument.
        String result = null;
        SimpleDateFormat formatter = new SimpleDateFormat( _tsmDateTimeFormat );
        SimpleDateFormat sdf = new SimpleDateFormat( _tsmCmdTimeFormat );

        GmtOffset dateOffset = GetGmtOffset( tsmDateTime );
        if( dateOffset != null )
        {
            result = FormatTsmDatePS( StripGmtOffset( tsmDateTime ),
                                      formatter,
                                      sdf,
                                      dateOffset);
        }
        else
        {
            result = FormatTsmDatePS( tsmDateTime,
                                      formatter,
                                      sdf,
                                      gmtOffset);
        }
        return result;
    }

    //---------------------------------------------------------------------------
    public static String formatSvrTimePS( String tsmDateTime, GmtOffset gmtOffset)
    {
        String result = null;
        SimpleDateFormat formatter = new SimpleDateFormat( _tsmDateTimeFormat );
        // The 12-hour pattern with an AM/PM marker, for a server stamp's time in the selected
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat(_psTimeFormat);

        GmtOffset dateOffset = GetGmtOffset( tsmDateTime );
        if( dateOffset != null )
        {
            result = FormatTsmDatePS( StripGmtOffset( tsmDateTime ),
                                      formatter,
                                      sdf,
                                      dateOffset);
        }
        else
        {
            result = FormatTsmDatePS( tsmDateTime,
                                      formatter,
                                      sdf,
                                      gmtOffset);
        }
        return result;
    }

    //---------------------------------------------------------------------------
    public static String formatSvrTimePS( String tsmDateTime,
                                          GmtOffset gmtOffset,
                                          Locale locale)
    {
        String result = null;
        SimpleDateFormat formatter = new SimpleDateFormat( _tsmDateTimeFormat );
        // MEDIUM equals DateFormat.MEDIUM, and df is declared as DateFormat, so the DateFormat
        // overload of FormatTsmDatePS is chosen.
        DateFormat df = DateFormat.getTimeInstance( MEDIUM, locale);

        GmtOffset dateOffset = GetGmtOffset( tsmDateTime );
        if( dateOffset != null )
        {
            result = FormatTsmDatePS( StripGmtOffset( tsmDateTime ),
                                      formatter,
                                      df,
                                      dateOffset);
        }
        else
        {
            result = FormatTsmDatePS( tsmDateTime,
                                      formatter,
                                      df,
                                      gmtOffset);
        }
        return result;
    }

    //---------------------------------------------------------------------------
    public static String formatTsmCmdTimePS( String tsmTime )
    {
        String result = null;
        // Converts a 24-hour "HH:mm:ss" string to the 12-hour pattern with an AM/PM marker; both
        // formatters share the default zone, so the time of day is kept.
        SimpleDateFormat formatter = new SimpleDateFormat( _tsmCmdTimeFormat );
        SimpleDateFormat sdf = new SimpleDateFormat( _psTimeFormat );

        // Text that does not match "HH:mm:ss" comes back unchanged.
        result = FormatTsmDateTime( tsmTime, formatter, sdf );

        return result;
    }

    //---------------------------------------------------------------------------
    public static String formatTsmCmdTimePS( String tsmTime, Locale locale )
    {
        String result = null;
        SimpleDateFormat formatter = new SimpleDateFormat( _tsmCmdTimeFormat );
        // A locale-dependent MEDIUM time style replaces the fixed 12-hour pattern.
        DateFormat df = DateFormat.getTimeInstance( MEDIUM, locale);

        result = FormatTsmDateTime( tsmTime, formatter, df );

        return result;
    }
    //---------------------------------------------------------------------------
    public static String formatTsmCmdDatePS( String tsmDate )
    {
        String result = null;
        // Reorders "MM/dd/yyyy" into "yyyy-MM-dd" by parsing and reformatting in the same zone;
        // unparseable text is returned unchanged.
        SimpleDateFormat formatter = new SimpleDateFormat( _tsmCmdDateFormat );
        SimpleDateFormat sdf = new SimpleDateFormat( _psDateFormat );

        result = FormatTsmDateTime( tsmDate, formatter, sdf );

        return result;
    }

    /**
     * Shared parse step: returns null when the text does not match the formatter's pattern, and
     * the epoch instant when the parse throws; text after the matched pattern is ignored.
     */
    private static Date ConvertTsmDateTime( String tsmDateTime,
                                            SimpleDateFormat formatter )
    {
        ParsePosition pos = new ParsePosition(0);

        Date colDate = null;
        try {
            colDate = formatter.parse( tsmDateTime, pos );
        } catch ( Exception e ) {
            colDate = new Date( 0 );
        }

        return ( colDate );
    }

    private static Date ConvertTsmDateTime( String tsmDateTime,
                                            SimpleDateFormat formatter,
                                            GmtOffset gmtOffset )
    {
        // This changes the caller's formatter; each caller builds its own, so the change never
        // leaks into other calls. A zone ID that TimeZone does not recognise falls back to GMT.
        formatter.setTimeZone( TimeZone.getTimeZone(gmtOffset.getTimeZone()) );

        return ConvertTsmDateTime( tsmDateTime, formatter );
    }

    /**
     * Returns the current instant; a Date carries no zone, so the offset matters only to code that
     * later formats the value in that zone.
     */
    public static Date getSvrDate( GmtOffset gmtOffset )
    {
        return GetTimeServerZone( gmtOffset );
    }

    /**
     * Combines today's date, as it reads in the offset's zone, with atTime's hour, minute and
     * second, also read in that zone. For example, an atTime reading 14:30:05 there gives today at
     * 14:30:05 there.
     */
    public static Date getSvrDate(Date atTime, GmtOffset gmtOffset)
    {
        TimeZone tz = TimeZone.getTimeZone(gmtOffset.getTimeZone());
        Calendar svrCal = new GregorianCalendar(tz);
        Calendar atCal = new GregorianCalendar(tz);
        atCal.setTime(atTime);

        // Only hour, minute and second are copied, so the result keeps the millisecond field of
        // the moment svrCal was created.
        svrCal.set(Calendar.HOUR_OF_DAY, atCal.get(Calendar.HOUR_OF_DAY));
        svrCal.set(Calendar.MINUTE, atCal.get(Calendar.MINUTE));
        svrCal.set(Calendar.SECOND, atCal.get(Calendar.SECOND));

        return svrCal.getTime();
    }

    /**
     * The current date in the server zone as "yyyy-MM-dd".
     */
    public static String getSvrDatePS( GmtOffset gmtOffset )
    {
        SimpleDateFormat sdf = new SimpleDateFormat(_psDateFormat);

        String result = GetTsmDatePS( sdf, gmtOffset );

        return result;
    }

    /**
     * The current date in the server zone as "MM/dd/yyyy".
     */
    public static String getSvrDatePS_MM( GmtOffset gmtOffset )
    {
        SimpleDateFormat sdf = new SimpleDateFormat(_tsmCmdDateFormat);

        String result = GetTsmDatePS( sdf, gmtOffset );

        return result;
    }


    /**
     * Same value as getSvrDate: the current instant.
     */
    public static Date getSvrTime( GmtOffset gmtOffset )
    {
        return GetTimeServerZone( gmtOffset );
    }

    /**
     * The current time in the server zone in the 12-hour pattern with an AM/PM marker.
     */
    public static String getSvrTimePS( GmtOffset gmtOffset )
    {
        SimpleDateFormat sdf = new SimpleDateFormat(_psTimeFormat);

        String result = GetTsmDatePS( sdf, gmtOffset );

        return result;
    }

    /**
     * The current time in the server zone in the locale's MEDIUM style.
     */
    public static String getSvrTimePS( GmtOffset gmtOffset, Locale locale )
    {
        DateFormat df = DateFormat.getTimeInstance( MEDIUM, locale);

        String result = GetTsmDatePS( df, gmtOffset );

        return result;
    }

    /**
     * The lenient default parser rolls the all-zero date fields back into an earlier month, so
     * only the time of day, 00:00:00 in the default zone, is meaningful in the result.
     */
    public static Date getMinTimeSQL() {
        return convertSqlDateTime( MIN_TIME );
    }

    /**
     * As getMinTimeSQL, with 23:59:59 as the meaningful time of day.
     */
    public static Date getMaxTimeSQL() {
        return convertSqlDateTime( MAX_TIME );
    }


    /** Given a starting date and a number of days <i>back</i>
      * create a list of strings with the date difference.
      *
      * That is, if you want 7 days worth of dates from the 25th:
      *
      * startDate = 02/25/2004
      * dateDiff = 7;
      *
      * Return value:
      *   String[0] = 02/25/2004
      *   String[1] = 02/24/2004
      *   String[2] = 02/23/2004
      *   String[3] = 02/22/2004
      *   String[4] = 02/21/2004
      *   String[5] = 02/20/2004
      *   String[6] = 02/19/2004
      *   String[7] = 02/18/2004
      */
    public static String[] createDateList(Date startDate, int dateDiff, Locale locale)
    {
        long l = startDate.getTime();
        Date aDate = null;

        // control date format
        DateFormat dateFmt = DateFormat.getDateInstance( DateFormat.FULL , locale );

        // The array has dateDiff + 1 entries, so a dateDiff of 0 gives one entry, -1 gives an
        // empty array, and anything lower throws NegativeArraySizeException.
        String [] dates = new String[dateDiff + 1];
        for (int colCount = 0; colCount < (dateDiff + 1); colCount++ )
        {
            aDate = new Date( l );
            dates[colCount] = dateFmt.format( aDate );
            // Steps back by fixed 24-hour spans rather than calendar days, so near midnight a
            // daylight-saving change can shift which day an entry reads as.
            l -= TsmDateTime.ONE_DAY_MS;
        } // end for loop

        return dates;
    }


    /**
     * Subtracts exactly 86,400,000 ms; across a daylight-saving change the wall-clock time moves
     * by the size of that change.
     */
    public static Date minusOneDay(Date date) {
        long l = date.getTime();
        l -= TsmDateTime.ONE_DAY_MS;
        return new Date( l );
    }


    /**
     * ONE_DAY_MS is a long, so the product is computed in long arithmetic; for x = 3 the shift is
     * 259,200,000 ms, and a negative x moves forward.
     */
    public static Date minusXDays(Date date, int x) {
        long l = date.getTime();
        l -= (TsmDateTime.ONE_DAY_MS * x);
        return new Date( l );
    }


    /**
     * Adds exactly 86,400,000 ms, with the same daylight-saving caveat as minusOneDay.
     */
    public static Date plusOneDay(Date date) {
        long l = date.getTime();
        l += TsmDateTime.ONE_DAY_MS;
        return new Date( l );
    }

    /**
     * The long multiply as in minusXDays; FormatFutureTsmDateTime relies on this to move a parsed
     * time by a given number of days.
     */
    public static Date plusXDays(Date date, int x) {
        long l = date.getTime();
        l += (TsmDateTime.ONE_DAY_MS * x);
        return new Date( l );
    }


    /**
     * Given a start and end date, return the elapsed time.
     * <p>
     * If the end date is not after the start date, a zero-valued time is returned.
     *
     * @param startDate   time of the beginning of the event
     * @param endDate     time of the end of the event
     * @return the elapsed time
     */
    public static TsmTime elapsedTime(Date startDate, Date endDate)
    {
        final String method = "elapsedTime";
        long milliseconds = 0;

        // Building the entry trace text calls toString on both dates, so a null argument throws
        // NullPointerException here.
        Trace.trEntry(Trace.UTIL, TsmDateTime.class,
                method, "startDate=" + startDate.toString() + ", endDate=" + endDate.toString());

        // Equal dates fail after(), so they also yield zero.
        if (endDate.after(startDate))
        {
            milliseconds = endDate.getTime() - startDate.getTime();
        }


        // TsmTime receives the raw millisecond difference, which is zero or positive.
        TsmTime time = new TsmTime( milliseconds );
        Trace.trExit(Trace.UTIL, TsmDateTime.class, method, "elapsed time: " + time.toString());

        return time;
    }


    //--------------------------------------------------------------------------
    // -- Private methods
    //--------------------------------------------------------------------------

    private static String FormatTsmDateTime( String tsmDateTime,
                                             SimpleDateFormat formatter,
                                             DateFormat dateFmt )
    {
        // The input starts out as the result, so every failure path returns it unchanged.
        String dateTime = tsmDateTime;

        ParsePosition pos = new ParsePosition(0);
        Date colDate;
        try {
            colDate = formatter.parse( tsmDateTime, pos );
            // A failed match gives a null colDate, and format(null) throws; the catch turns that
            // into the unchanged input.
            dateTime = dateFmt.format( colDate );
        } catch ( Exception e ) {
            dateTime = tsmDateTime;
        }

        return ( dateTime );
    }

    //--------------------------------------------------------------------------
    private static String FormatFutureTsmDateTime( String tsmDateTime,
                                                   SimpleDateFormat formatter,
                                                   DateFormat dateFmt,
                                                   int days )
    {
        // As FormatTsmDateTime, with a day shift between the parse and the format.
        String dateTime = tsmDateTime;
        ParsePosition pos = new ParsePosition(0);
        Date colDate;

        try {
            colDate = formatter.parse( tsmDateTime, pos );
            // adjust by n number of days
            colDate = plusXDays( colDate, days );
            dateTime = dateFmt.format( colDate );
        } catch ( Exception e ) {
            dateTime = tsmDateTime;
        }

        return ( dateTime );
    }

    //---------------------------------------------------------------------------
    private static String FormatTsmDateTime( String tsmDateTime,
                                             SimpleDateFormat formatter,
                                             DateFormat dateFmt,
                                             GmtOffset gmtOffset)
    {
        // Zone-aware variant: the parse formatter is forced to GMT, and the output formatter is
        // set to the offset's zone.
        FieldPosition pos = new FieldPosition(0);
        StringBuffer empty = new StringBuffer();
        // Forcing GMT makes the stamp's wall-clock fields name a GMT instant, whatever the JVM
        // default zone is.
        formatter.setTimeZone( TimeZone.getTimeZone("GMT"));
        Date svrDate = ConvertTsmDateTime( tsmDateTime, formatter );
        // ConvertTsmDateTime returns null on a pattern mismatch, so the raw text is returned
        // instead of formatting a null date.
        if ( svrDate == null ) {
            return tsmDateTime;
        }
        // This mutates the caller's output formatter; each public caller creates it fresh, so the
        // zone does not persist between calls.
        dateFmt.setTimeZone( TimeZone.getTimeZone(gmtOffset.getTimeZone()) );
        StringBuffer date = dateFmt.format( svrDate, empty, pos );
        return date.toString();
    }

    //---------------------------------------------------------------------------
    private static String FormatTsmDatePS( String tsmDateTime,
                                           SimpleDateFormat formatter,
                                           SimpleDateFormat sdf,
                                           GmtOffset gmtOffset)
    {
        // Same steps as the zone-aware FormatTsmDateTime, for fixed-pattern output formatters.
        FieldPosition pos = new FieldPosition(0);
        StringBuffer empty = new StringBuffer();
        formatter.setTimeZone( TimeZone.getTimeZone("GMT"));
        Date svrDate = ConvertTsmDateTime(tsmDateTime, formatter);
        if ( svrDate == null ) {
            return tsmDateTime;
        }
        sdf.setTimeZone( TimeZone.getTimeZone(gmtOffset.getTimeZone()));
        StringBuffer date = sdf.format( svrDate, empty, pos );
        return date.toString();
    }

    //---------------------------------------------------------------------------
    private static String FormatTsmDatePS( String tsmDateTime,
                                           SimpleDateFormat formatter,
                                           DateFormat df,
                                           GmtOffset gmtOffset)
    {
        // DateFormat overload used when the output format comes from a locale style rather than a
        // fixed pattern; its behaviour matches the SimpleDateFormat overload.
        FieldPosition pos = new FieldPosition(0);
        StringBuffer empty = new StringBuffer();
        formatter.setTimeZone( TimeZone.getTimeZone("GMT"));
        Date svrDate = ConvertTsmDateTime( tsmDateTime, formatter );
        if ( svrDate == null ) {
            return tsmDateTime;
        }
        df.setTimeZone( TimeZone.getTimeZone(gmtOffset.getTimeZone()) );
        StringBuffer date = df.format( svrDate, empty, pos );

        return date.toString();
    }

    //---------------------------------------------------------------------------
    private static String GetTsmDatePS( SimpleDateFormat sdf, GmtOffset gmtOffset)
    {
        FieldPosition pos = new FieldPosition(0);
        StringBuffer empty = new StringBuffer();
        // The current instant, formatted below in the offset's zone, gives the server-side date or
        // time.
        Date svrDate = GetTimeServerZone(gmtOffset);
        sdf.setTimeZone( TimeZone.getTimeZone(gmtOffset.getTimeZone()) );
        StringBuffer date = sdf.format( svrDate, empty, pos );
        return date.toString();
    }

    private static String GetTsmDatePS( DateFormat df, GmtOffset gmtOffset)
    {
        // Same as the SimpleDateFormat overload, with entry and exit tracing of the offset and the
        // result.
        final String method = "GetTsmDatePS2";
        FieldPosition pos = new FieldPosition(0);
        StringBuffer empty = new StringBuffer();

        Trace.trEntry(Trace.UTIL, TsmDateTime.class, method, "offset: "+gmtOffset);
        Date svrDate = GetTimeServerZone( gmtOffset );
        df.setTimeZone( TimeZone.getTimeZone(gmtOffset.getTimeZone()) );
        StringBuffer date = df.format( svrDate, empty, pos );
        Trace.trExit(Trace.UTIL, TsmDateTime.class, method, "date: "+date);

        return date.toString();
    }

    private static Date GetTimeServerZone( GmtOffset gmtOffset)
    {
        // An unrecognised zone ID yields GMT. The calendar's zone does not change the instant
        // getTime returns, which is the current time.
        TimeZone tz = TimeZone.getTimeZone(gmtOffset.getTimeZone());
        Calendar cal = new GregorianCalendar(tz);
        return cal.getTime();
    }


    private static String StripGmtOffset( String tsmDateTime)
    {
        final String method = "StripGmtOffset";
        String stripped = tsmDateTime;
        // The first "X" marks the start of the offset suffix; the pattern's literal T is a
        // different letter, so it is never matched. Null input throws here.
        int index      = tsmDateTime.indexOf("X");

        Trace.trEntry(Trace.UTIL, TsmDateTime.class, method, "in: "+tsmDateTime);
        // Everything before the X is kept; for "…ssX+3600" the "X+3600" part is dropped. Text
        // without an X is returned as is.
        if (index != -1) {
            stripped = tsmDateTime.substring(0, index);
        }
        Trace.trExit(Trace.UTIL, TsmDateTime.class, method, "out: "+stripped);
        return stripped;
    }


    private static GmtOffset GetGmtOffset(String tsmDateTime) {
        final String method = "GetGmtOffset";
        String svrOffset  = null;
        boolean plus      = false;
        String svrSeconds = null;
        int seconds       = 0;
        int minutes       = 0;
        int hours         = 0;
        GmtOffset offset     = null;
        // Decodes the suffix "X+n" or "X-n", where n is offset seconds, into a sign, hours and
        // minutes, and returns null when no usable suffix exists.
        int index         = tsmDateTime.indexOf("X");

        Trace.trEntry(Trace.UTIL, TsmDateTime.class, method, "in: "+tsmDateTime);
        if (index != -1) {
            svrOffset = tsmDateTime.substring(index);
            Trace.trPrintf(Trace.UTIL, TsmDateTime.class, method, "svrOffset: "+svrOffset);
            // The sign is kept in plus and the digits after it are parsed separately, so hours and
            // minutes come out non-negative for digit-only input.
            if (svrOffset.startsWith("X+")) {
                plus = true;
                svrSeconds = svrOffset.substring(2);
            }
            else if (svrOffset.startsWith("X-")) {
                plus = false;
                svrSeconds = svrOffset.substring(2);
            }
            // A suffix such as a lone "X", or X followed by another character, leaves svrSeconds
            // null, and the method returns null.
            if (svrSeconds != null) {
                Trace.trPrintf(Trace.UTIL, TsmDateTime.class, method, "seconds: "+svrSeconds);
                try {
                    seconds = Integer.parseInt(svrSeconds);
                    // Integer division splits the offset: for 19800 seconds, hours = 5, leaving
                    // 1800 seconds, which makes minutes = 30.
                    hours = seconds / ONE_HOUR;
                    seconds -= (hours * ONE_HOUR);
                    // Seconds left over after whole minutes are dropped: 3630 gives 1 hour, 30
                    // seconds remaining, and therefore 0 minutes.
                    if (seconds > 0) {
                        minutes    = seconds / ONE_MINUTE;
                    }
                    offset = new GmtOffset(plus, hours, minutes);
                }
                catch (NumberFormatException nfe) {
                    // Non-numeric seconds leave offset null, so callers fall back to the GmtOffset
                    // they were given.
                    Trace.trPrintf(Trace.UTIL, TsmDateTime.class, method, "Error parsing server seconds: "+svrSeconds);
                }
            }
        }
        Trace.trExit(Trace.UTIL, TsmDateTime.class, method, "offset: "+offset);
        return (offset);
    }

    private static String GetTsmDate( Date svrDateTime, DateFormat df, GmtOffset gmtOffset )
    {
        final String method = "GetTsmDate";
        FieldPosition pos = new FieldPosition(0);
        StringBuffer empty = new StringBuffer();

        Trace.trEntry(Trace.UTIL, TsmDateTime.class, method, "offset: "+gmtOffset);
        // Formats an existing instant, not the current time, in the offset's zone; the caller's
        // formatter is changed in place.
        df.setTimeZone( TimeZone.getTimeZone(gmtOffset.getTimeZone()) );
        StringBuffer date = df.format( svrDateTime, empty, pos );
        Trace.trExit(Trace.UTIL, TsmDateTime.class, method, "date: "+date);

        return date.toString();
    }
} //- end class TsmDateTime
