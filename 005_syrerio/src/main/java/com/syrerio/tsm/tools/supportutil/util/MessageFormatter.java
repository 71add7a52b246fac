package com.syrerio.tsm.tools.supportutil.util;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * The format message class with needed localization functionality 
 * 
 */
public class MessageFormatter 
{
    //constants
    /**
     * the begin pattern insert delimter
     */
    public static final String BEGIN_INSERT_DELIMITER = "{";
    
    
    /**
     * the end pattern insert delimter
     */
    public static final String END_INSERT_DELIMITER = "}";
    
    
    /**
     * the unknown component of an insert
     */
    public static final String UNKNOWN_INSERT = "?@?";
    
    /**
     * the input array cannot be null.
     */
    public static final String BAD_INPUT_ARRAY = BEGIN_INSERT_DELIMITER +
        UNKNOWN_INSERT + END_INSERT_DELIMITER;
    

    /**
     * Private constructor so clients will not use
     */
    private MessageFormatter()
    {
        
    }
    

    /**
     * Given a pattern and its inserts do the message formatting
     * using the MessageFormat classe. If it fails,
     * the default message will be created using the insert strings
     * or bogus inserts defaulting. If the pattern is null, return
     * the no insert text message.
     * 
     * @param inPattern the pattern to apply the inserts to.
     * @param inInserts the inserts to apply.
     * @return the formatted default message.
     */
    public static String formatPattern( String inPattern, Object[] inInserts )
    {
        String retText = null;
        
        try
        {
            // Replace all single quotes with double single quotes to 
            // avoid tricky formatting problems
            inPattern = replace( inPattern, "'", "''" );

            //attempt the format
            retText = MessageFormat.format( inPattern, inInserts );     
        }
        catch ( IllegalArgumentException ia ) 
        {
            //problem! no further action, retText is null
            System.err.println("ERROR: formatted message or arguments are not valid.");
            System.err.println(ia);
        }
        catch ( NullPointerException npe )
        {
            //problem! no further action, retText is null
            System.err.println("ERROR: formatted message or arguments are null.");
            System.err.println(npe);
        }
        
        //hey, attempt failed, create default message
        if ( retText == null )
        {
            //do we have a pattern?
            if ( inPattern != null )
            {
                // The pattern passed here has already had its quotes doubled.
                retText = GetDefaultPattern( inPattern );
            }
            else
            {
                //nothing to build on, use no insert message
                retText = UNKNOWN_INSERT;
            }
        }
        
        return retText;
    }
    
    
    /**
     * return formatted message without inserts.
     *
     * @param inBundleName The bundle name
     * @param inKey The key
     * @return The formatted message
     */
    public static String formatRBPattern( String inBundleName, String inKey )
    {
        return formatRBPattern( inBundleName, inKey, Locale.getDefault(), null );
    }


    /**
     * return formatted message.
     *
     * @param inBundleName The bundle name
     * @param inKey The key
     * @param inInserts The inserts
     * @return The formatted message
     */
    public static String formatRBPattern( String inBundleName, String inKey, Object[] inInserts )
    {
        return formatRBPattern( inBundleName, inKey, Locale.getDefault(), inInserts );
    }
    

    /**
     * Returns the localized pattern.
     *
     * @param inBundleName the bundle name to resolve the inKey against
     * @param inKey the lookup into the desired bundle name
     * @param inLocale the desired locale
     * @param inInserts the inserts to use in the message formatter
     * @return the message pattern
     */
    public static String formatRBPattern( String inBundleName, 
                                          String inKey, 
                                          Locale inLocale, 
                                          Object[] inInserts )
    {
        // get the small display msg
        String pattern = RsBundles.getString( inBundleName, inKey, inLocale );
        
        // Format resourceGroup 
        String retText = formatPattern( pattern, inInserts ); 
        
        return retText;
    }


    
    /**
     * Get a default pattern from aPattern by replacing the start of each insert with ?@?.
     * 
     * @param aPattern the pattern of interest.
     * @return the modified pattern.
     */
    public static String GetDefaultPattern( String aPattern )
    {
        // This throws on a null argument, so the null checks below never fire.
        StringBuffer pattern = new StringBuffer( aPattern );
        // must initialize this member var to 0 to find inserts correctly.
        int startIndex = 0;
        int endIndex = 0;
        
        if( pattern != null )
        {
            if( ( startIndex = pattern.toString().indexOf( BEGIN_INSERT_DELIMITER, endIndex ) ) == -1 )
                return pattern.toString();
            
            //attempt to get starting and ending brackets
            while( endIndex != -1 &&
                   ( startIndex = pattern.toString().indexOf( BEGIN_INSERT_DELIMITER, endIndex ) ) != -1 )
            {
                endIndex = pattern.toString().indexOf( END_INSERT_DELIMITER, startIndex );
                
                //no ending bracket, replace the rest of the string
                if ( endIndex == -1 )
                {
                    pattern.replace( startIndex, 
                                     pattern.length(), 
                                     UNKNOWN_INSERT );
                }
                else
                {
                    //had a start and an end insert tag
                    pattern.replace( startIndex, endIndex, UNKNOWN_INSERT );
                }

            }
        }

        if ( pattern == null )
            return UNKNOWN_INSERT;
        return pattern.toString(); 
    }
    
    /**
     * Replace all occurrences of pattern in source.
     *
     * @param source The source String
     * @param pattern The search pattern
     * @param replacement The replacement value
     * @return the resulting string, or null if any argument is null
     */
    private static String replace( String source, String pattern, String replacement ) 
    {
        // some error checks first
        if ( source == null || pattern == null || replacement == null )
        {
            return null;
        }

        int pos = source.indexOf( pattern );
        // Counting starts at -1 and only goes down, so it never reaches 0 and the loop replaces
        // every occurrence.
        int count = -1;
        while((pos != -1) && (count != 0) ) 
        {
            source = source.substring( 0, pos ) +
                replacement + source.substring( pos + pattern.length() );

            // The search restarts after the inserted text, so a replacement that contains the
            // pattern does not loop forever.
            pos = source.indexOf( pattern, pos+replacement.length() );
            count--;
        }

        return source;
    }


}
