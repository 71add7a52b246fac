package com.syrerio.dsm.adminapi.parse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Escape characters as necessary to create entities for all XML predefined characters.
 */
class XmlEscape {

    /**
     * Predefined element map (note there are no duplicates)
     */
    private static Map<Character, String> _predef;
    
    static {
        
        // Maps each character that needs escaping to its entity name, without the surrounding &
        // and ;. The keys also act as the tokenizer delimiters in escape.
        _predef = new HashMap<Character, String>();
        
        /*
         * ---- [PREDEFINED ENTITIES] -------------------------------------
         */
        _predef.put(new Character('&'), "amp");
        _predef.put(new Character('<'), "lt");
        _predef.put(new Character('>'), "gt");
        _predef.put(new Character('\''), "apos");
        _predef.put(new Character('"'), "quot");
    }
    
    /**
     * Escapes a string. The XML predefined characters are replaced by their entities. <br>
     * <b>Note</b>: {@code escape(escape(String))} will escape several characters.
     * @param s the string to be escaped.
     * @return the escaped string.
     */
    public static String escape(String s) {
        
        StringBuffer delims;
        Iterator it;
        Character c;
        String token;
        
        /*
         * --- [BUILD DELIMITER STRING FOR TOKENIZER] -----------------------------------
         */
        
        delims = new StringBuffer();
        it = _predef.keySet().iterator();
        while (it.hasNext()) {
            c = (Character) it.next();
            delims.append(c);
        }
        
        /*
         * --- [TOKENIZE & ESCAPE] ------------------------------------------------------
         */
        
        StringTokenizer st = new StringTokenizer(s, delims.toString(), true);
        StringBuffer result = new StringBuffer();
        while (st.hasMoreTokens()) {
            token = st.nextToken();
            
            /* Look for predefined escape sequences */
            if (token.length() == 1 && _predef.containsKey(new Character(token.charAt(0)))) {
                token = "&" + _predef.get(new Character(token.charAt(0))) + ";";
            }

            result.append(token);
        }
        
        return result.toString();
        
    }
}
