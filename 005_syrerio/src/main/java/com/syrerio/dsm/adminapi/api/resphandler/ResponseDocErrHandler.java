/*
 * Builds a one-line description of a SAX parse problem and writes it to the Trace FFDC log at API
 * level. Warnings and recoverable errors are only logged, so parsing continues; fatal errors are
 * logged and then abort the parse.
 */
package com.syrerio.dsm.adminapi.api.resphandler;

import com.syrerio.dsm.adminapi.util.Trace;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class ResponseDocErrHandler implements ErrorHandler
{
    private static final String WARNING    = "parsing warning: ";
    private static final String ERROR      = "parsing error: ";
    private static final String FATAL_ERROR= "fatal parsing error: ";
    private static final String LINE       = "  line: ";
    private static final String URI        = ", URI: ";
    private static final String MSG        = ", message: ";

    
    public ResponseDocErrHandler()
    {
        super();
    }

    public void warning(SAXParseException pe) throws SAXException
    {    
        final String method = "warning"; 
            
        Trace.trFFDC(Trace.API, this, method, GetExceptionInfo(WARNING, pe));         
    }


    /**
     * Returning normally, rather than throwing, lets the parser go on past a recoverable error.
     */
    public void error(SAXParseException pe) throws SAXException
    {
        final String method = "error"; 
        
        Trace.trFFDC(Trace.API, this, method, GetExceptionInfo(ERROR, pe));         
    }


    public void fatalError(SAXParseException pe) throws SAXException
    {
        final String method = "fatalError"; 

        Trace.trFFDC(Trace.API, this, method, GetExceptionInfo(FATAL_ERROR, pe));
        
        // The thrown exception carries only the prefix text; the line, URI and message go to the
        // trace log alone.
        throw new SAXException(FATAL_ERROR);
    }
    
    
    /**
     * Gives, for example, "parsing error:   line: 12, URI: <systemId>, message: <text>"; a null
     * system id appears as "null".
     */
    private String GetExceptionInfo(
        String text, 
        SAXParseException pe)
    {
        StringBuffer sb = new StringBuffer(text);
        sb.append(LINE); 
        sb.append(pe.getLineNumber());
        sb.append(URI);
        sb.append(pe.getSystemId());
        sb.append(MSG);
        sb.append(pe.getMessage());
         
        return sb.toString();
    }

}
