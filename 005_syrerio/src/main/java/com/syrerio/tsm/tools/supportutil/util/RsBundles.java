package com.syrerio.tsm.tools.supportutil.util;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Interface class for retrieving the locale specific strings for the support utility.
 * 
 */
public class RsBundles 
{
    //constant declarations
    public static final String SUPPORT_UTIL_BUNDLE = "com.syrerio.tsm.tools.supportutil.nls.SupportUtil";

    /**
     * Get the message string from the default locale. The string found is the 
     * value associated with the inKey. If the key is not found than the !key! 
     * is returned. 
     *
     * @param inBundleName the bundle's fully qualified package name.
     * @param inKey the key to retrieve from the desired bundle.
     * @return the message retrieved or the !key!
     */
    public static String getString( String inBundleName, String inKey )
    {
        return getString( inBundleName, inKey, Locale.getDefault() );
    }



    /**
     * Get the message string for the desired locale. The string found is the 
     * value associated with the inKey. If the key is not found than the !key! 
     * is returned. 
     *
     * @param inBundleName the bundle's fully qualified package name.
     * @param inKey the key to retrieve from the desired bundle.
     * @param inLocale the desired locale, or null for the default.
     * @return the message retrieved or the !key!
     */
    public static String getString( String inBundleName, String inKey, Locale inLocale )
    {
        //default returned string
        String retText = "!" + inKey + "!";  

        try
        {
            //the desired bundle resource to use
            ResourceBundle rb = null;

            if ( inLocale != null )
            {
              rb = ResourceBundle.getBundle( inBundleName, inLocale );
            }
            else
            {
                rb = ResourceBundle.getBundle( inBundleName );
            }

            if ( rb != null )
            {
                //get the string                
                String text = rb.getString( inKey );
                
                //we have a string?
                if ( text != null )
                {
                    retText = text;
                }
            }
            else
            {
                  String msg;
                
                if( inLocale == null )
                {
                    msg = "**null**";
                }
                else
                {
                        msg = inLocale.toString();
                }
                
                Trace.trPrintf("ERROR: Unable to locate bundle " + inBundleName + 
                                  " for locale " + msg );
            }
        }
    
        catch ( Exception ex )
        {
            Trace.trPrintf("ERROR: message retrieve error");
            Trace.trPrintf(ex);
        }
        return retText;        
    }


}
