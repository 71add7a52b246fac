/*
 * Turns message patterns, given directly or looked up through RsBundles by bundle, key and locale,
 * into display text with java.text.MessageFormat. The lookup methods fetch a pattern and pass it,
 * with its insert values, to formatPattern. formatPattern doubles apostrophes, formats, and falls
 * back to GetDefaultPattern when formatting throws, so a malformed or null pattern still yields a
 * string. The class holds no state and every method is static.
 */
package com.syrerio.tsm.vmware.util;

import java.text.MessageFormat;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class MessageFormatter {
	
	private MessageFormatter(){}; //should never be instantiated

    public final static String BEGIN_INSERT_DELIMITER = "{";
    public final static String END_INSERT_DELIMITER = "}";
    /**
     * Placeholder returned for a null pattern, and written over each insert by GetDefaultPattern.
     */
    public final static String UNKNOWN_INSERT = "?@?";
    /**
     * Single result element that formatRBArrayPattern returns when it gets no key array.
     */
    public final static String BAD_INPUT_ARRAY = "{" + UNKNOWN_INSERT + "}";
    
    public static String formatPattern(String pattern, Object[] inserts)
    {
        String retText = null;
        String method = "formatPattern";
        
        if (Trace.isTraceActive(Trace.UTIL))
            Trace.trPrintf(Trace.UTIL, MessageFormatter.class, method, "Inferred translated string to be: "+pattern);
            
        try{
        	
            // MessageFormat treats a single quote as the start of literal text, so each apostrophe
            // is doubled first. For example "can't {0}" becomes "can''t {0}", which formats with
            // the apostrophe kept and {0} still replaced.
            pattern = replace(pattern,"'", "''");
            	retText = MessageFormat.format(pattern, inserts);
            
        }
        catch(IllegalArgumentException ia) {
            // Something's not right between the pattern and the args
            if (Trace.isFFDCActive(Trace.UTIL))
            {
                Trace.trFFDC(Trace.UTIL, MessageFormatter.class, method, "ERROR: formatted message or arguments are not valid.");
                Trace.trFFDC(Trace.UTIL, MessageFormatter.class, method, ia);
            }
        } 
        catch(NullPointerException npe){
            // The pattern or the args are null
            if (Trace.isFFDCActive(Trace.UTIL))
            {
                Trace.trFFDC(Trace.UTIL, MessageFormatter.class, method, "ERROR: formatted message or arguments are null.");
                Trace.trFFDC(Trace.UTIL, MessageFormatter.class, method, npe);
            }
        }
        
        Trace.trPrintf(Trace.UTIL, MessageFormatter.class, method, "Inferred translated string not to be: "+pattern);
        
        // Reached only when format threw. A null pattern gives UNKNOWN_INSERT, and any other
        // pattern has its inserts blanked by GetDefaultPattern. That pattern already carries the
        // doubled apostrophes from the replace step.
        if(retText==null){// unrecoverable error handling
            if(pattern!=null)
            {
                retText=GetDefaultPattern(pattern);
                if (Trace.isTraceActive(Trace.UTIL))
                    Trace.trPrintf(Trace.UTIL, MessageFormatter.class, method, "ERR HANDLING: substituted pattern with default pattern: " +retText);
                }
            else
                retText= MessageFormatter.UNKNOWN_INSERT;
        }
        return retText;
    }
    
    public static String formatRBPattern(String bundle, String key, Locale locale, Object insert){
    	// Wrapping the insert in an array means formatting always runs, even for a null insert,
    	// unlike the array overload.
    	return formatRBPattern(bundle, key, locale, new Object[] {insert});
    }

    public static String formatMsgWith1Input(String messageNumber, HttpServletRequest request, String input)
    {
    	// A null input passes a null array, so the bundle text comes back unformatted, with
    	// placeholders and apostrophes as stored.
    	return formatRBPattern("com.syrerio.tsm.vmware.nls.Messages", messageNumber, request.getLocale(), input == null ? null : new Object[]{input});
    }
    
    public static String formatRBPattern(String bundle, String key, Locale locale, Object[] inserts){
    	
    	String retText =null;
        String pattern = null;
        pattern = RsBundles.getString(bundle, key, locale);
        // Without inserts the raw bundle string is returned, skipping formatPattern and its
        // apostrophe doubling.
        if (inserts != null){
        	retText = formatPattern(pattern, inserts);
            return retText;
        }
        return pattern;    	
    }
    
    public static String formatRBIconPattern(String bundle, String key, Locale locale, Object[] inserts){
    	
    	String retText =null;
        String pattern = null;
    	// Each insert becomes an HTML image tag with a fixed 16 by 16 size and the insert as its
    	// src. inserts must not be null, because its length is read first.
    	Object[]actualInserts =new Object[inserts.length];
    	for(int i =0; i< inserts.length;i++)
    		actualInserts[i]="<img height=\"16\" width=\"16\" src=\""+inserts[i]+"\">";
        pattern = RsBundles.getString(bundle, key, locale);
        retText = formatPattern(pattern, actualInserts);    
        return retText;    	
    }
    
    public static String[] formatRBArrayPattern(String[] keys, Locale locale, Object[][] inserts) {
    	String method = "formatRBArrayPattern";
        
        String[] formattedPatterns = null;

    	if(keys != null) { //re-format pattern provided in the keys array into message template
    		formattedPatterns = new String[keys.length];
        
    		String[] translatedPatterns = RsBundles.getStringArray(keys, locale);
    		for(int i=0; i<keys.length; i++) {
    			// inserts is read at the same index as keys, so it needs at least keys.length
    			// rows.
    			formattedPatterns[i] = formatPattern(translatedPatterns[i], inserts[i]);
    		}
    	}
    	else {
    		// A null key array yields a one-element array holding BAD_INPUT_ARRAY rather than
    		// null.
    		formattedPatterns = new String[1];
    		formattedPatterns[0] = MessageFormatter.BAD_INPUT_ARRAY;
    		if (Trace.isTraceActive(Trace.UTIL))
    			Trace.trPrintf(Trace.UTIL, MessageFormatter.class, method, "Invalid key array passed for formatting : "+keys);
    	}
    	return formattedPatterns;
    }
    
    /**
     * Replaces each '{' through the character before the next '}' with UNKNOWN_INSERT, and a '{'
     * with no closing brace takes the rest of the text. For example "{0} of {1}" becomes "?@?} of
     * ?@?}", because the closing braces stay in place.
     */
    public static String GetDefaultPattern(String aPattern){
    	
    	StringBuffer pattern = new StringBuffer(aPattern);
        int i=0,j=0;
        if(pattern!=null&&((i=pattern.toString().indexOf(MessageFormatter.BEGIN_INSERT_DELIMITER,j))!=-1)){
            // Each search resumes from the previous closing-brace index j. The loop stops once no
            // '{' follows it, or once an unclosed '{' has set j to -1.
            while(j!=-1&&((i=pattern.toString().indexOf(MessageFormatter.BEGIN_INSERT_DELIMITER,j))!=-1)){
                j=pattern.toString().indexOf(MessageFormatter.END_INSERT_DELIMITER,i);
                // there is no ending deliminator
                if(j==-1)
                    pattern.replace(i,pattern.length(),MessageFormatter.UNKNOWN_INSERT);
                else
                    pattern.replace(i,j,MessageFormatter.UNKNOWN_INSERT);
            }
        }
        if(pattern==null)
            return MessageFormatter.UNKNOWN_INSERT;
    	return pattern.toString();
    
    }
    
    /**
     * Replaces every occurrence of pattern in source, resuming the search just past each inserted
     * replacement so that text is not matched again. For example "it's" with ' replaced by ''
     * becomes "it''s". Any null argument gives null.
     */
    private static String replace(String source, String pattern, String replacement)
    {
        if(source!=null&&pattern!=null&&replacement!=null){
            int pos = source.indexOf(pattern);
            int count=-1;
            while(pos!=-1&&count!=0){
                source=source.substring(0,pos)+replacement+source.substring(pos+pattern.length());
                pos = source.indexOf(pattern, pos+replacement.length());
                count--;
            }
            return source;
        }
        return null;
    }
}
