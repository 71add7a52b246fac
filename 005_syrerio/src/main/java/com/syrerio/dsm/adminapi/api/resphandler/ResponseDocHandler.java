package com.syrerio.dsm.adminapi.api.resphandler;

import com.syrerio.dsm.adminapi.api.resphandler.elements.ColHeaderElement;
import com.syrerio.dsm.adminapi.api.resphandler.elements.ColumnElement;
import com.syrerio.dsm.adminapi.api.resphandler.elements.ItemElement;
import com.syrerio.dsm.adminapi.api.resphandler.elements.MessageElement;
import com.syrerio.dsm.adminapi.api.resphandler.elements.ResultsElement;
import com.syrerio.dsm.adminapi.api.resphandler.elements.RowElement;
import com.syrerio.dsm.adminapi.api.resphandler.elements.TableElement;
import com.syrerio.dsm.adminapi.api.resphandler.elements.XMLElementBase;
import com.syrerio.dsm.adminapi.util.Trace;

import java.util.LinkedList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that walks a results document as a state machine keyed on _currElemType, building
 * results through one shared element object per tag kind.
 */
public class ResponseDocHandler extends DefaultHandler implements HandlerConsts
{    
    private int _currElemType;
    private boolean _bHandleCharsEvent;
    private StringBuffer _charsBuffer;
    
    // XML elements
    private RowElement _elemRow;
    private ItemElement _elemItem;
    private TableElement _elemTable;
    private ColumnElement _elemColumn;
    private MessageElement _elemMessage;
    private ResultsElement _elemResults;
    private ColHeaderElement _elemColHeader;
    
    /**
     * Decided once from the server version in the constructor; every tag comparison below depends
     * on it.
     */
    private boolean _useShortStrings; // use short (v6) or long names for XML tags
    
    // start element/end element strings 
    private String DEFAULT_ELEM;
    private String INSERT_ELEM;
    private String MESSAGE_ELEM;
    private String ITEM_ELEM;
    private String COLUMN_ELEM;
    private String COLHEADER_ELEM;
    private String ROW_ELEM;
    private String TABLE_ELEM;
    private String DSMRESULTS_ELEM;
    private String DOCUMENT_START;    
    
    
//******************************************************************************
    public ResponseDocHandler(int servVer, int servRel, int servLvl, int servSubLvl)
    {
        // can our XML use short strings (servVer is 6 or newer)
        _useShortStrings = UseShortStrings(servVer, servRel, servLvl, servSubLvl); 
        
        // Must run after _useShortStrings is set, because the tag names chosen depend on it.
        SetParseStrings(); // init parsing strings
 
        // 1024 marks "no element"; startElement uses the same value to mean no next type was
        // picked.
        _currElemType = 1024; // default value at the start
        _bHandleCharsEvent = false; //default for character data
        _charsBuffer = new StringBuffer();
        
        // XML element elements
        _elemRow = new RowElement(_useShortStrings);
        _elemItem = new ItemElement(_useShortStrings);
        _elemTable = new TableElement(_useShortStrings);
        _elemColumn = new ColumnElement(_useShortStrings);
        _elemMessage = new MessageElement(_useShortStrings);
        _elemResults = new ResultsElement(_useShortStrings);
        _elemColHeader = new ColHeaderElement(_useShortStrings);
    }
    
    
//******************************************************************************
    public Object[] getResults()
    {
        final String method = "getResults"; 
        Object[] results = null;
        // Called before the entry trace, so a failure here is not preceded by an entry record.
        LinkedList resultsList = (LinkedList) _elemResults.generateElement(); 
    
        Trace.trEntry(Trace.API, this, method);
        
        if(resultsList != null)
        {
            results = resultsList.toArray();
        
            Trace.trPrintf(Trace.API, this, method, "results size: " + results.length);
        }
        else
        {
            // null (not an empty array) tells the caller there was a problem
            Trace.trFFDC(Trace.API, this, method, "ERROR: resultsList == null");
        }
        
        Trace.trExit(Trace.API, this, method);
                    
        return results;
    }


//******************************************************************************
 
    /**
     * @return decimal separator char for current location 
     */
    public char getDecimalSeparator()
    {
        return _elemResults.getDecimalSeparator();
    }

    
//******************************************************************************

    /**
     * @return grouping separator char for current location
     */
    public char getGroupingSeparator()
    {
        return _elemResults.getGroupingSeparator();
    }

    
//******************************************************************************
// The following events are available:
//  a) the start and end of the document
//  b) the start and end of an element
//  c) character data
//  d) ignorable whitespace
//  e) processing instructions
//******************************************************************************
    
    public void startDocument()
    {
        // Only a dsmresults element is accepted as the root after this.
        _currElemType = 4; // document
    }
    
    
//******************************************************************************
    public void startElement(
        String namespaceURI,
        String localName,
        String qName,
        Attributes attrs) throws SAXException
    {
        final String method = "startElement"; 
        // Either nextElement is set (a structural element) or nextElemType is set (a text child of
        // a message), never both.
        XMLElementBase nextElement = null;
        int nextElemType = 1024;
         
        Trace.trEntry(Trace.API, this, method, "curElement: " + _currElemType + 
                                               ", qName :" + qName);
        // Any tag not listed for the current state leaves both unset and ends in the SAXException
        // below.
        switch(_currElemType)
        {
            case 4: // document
            {
                if(qName.equalsIgnoreCase(DSMRESULTS_ELEM))
                {
                    nextElement = _elemResults;
                }
            } break;
            
            case 8: // dsmresults
            {
                if(qName.equalsIgnoreCase(TABLE_ELEM))
                {
                    nextElement = _elemTable;
                }
                else if(qName.equalsIgnoreCase(MESSAGE_ELEM))
                {
                    // The single message object records its parent so endElement knows where to
                    // store the finished message.
                    _elemMessage.setParent(_elemResults); // who calls us
                    nextElement = _elemMessage;
                }
            } break;
            
            case 32: // table
            {
                if(qName.equalsIgnoreCase(ROW_ELEM))
                {
                    nextElement = _elemRow;
                }
            } break;

            case 64: // row
            {
                if(qName.equalsIgnoreCase(COLHEADER_ELEM))
                {
                    nextElement = _elemColHeader;
                }
                else if(qName.equalsIgnoreCase(COLUMN_ELEM))
                {
                    nextElement = _elemColumn;
                }
            } break;

            case 256: // column
            {
                if(qName.equalsIgnoreCase(ITEM_ELEM))
                {
                    nextElement = _elemItem;
                }
                else if(qName.equalsIgnoreCase(MESSAGE_ELEM))
                {
                    _elemMessage.setParent(_elemColumn); // who calls us
                    nextElement = _elemMessage;
                }
            } break;

            case 128: // column header
            {
                if(qName.equalsIgnoreCase(MESSAGE_ELEM))
                {
                    _elemMessage.setParent(_elemColHeader); // who calls us
                    nextElement = _elemMessage;
                }
            } break;

            case 512: // item
            {
                if(qName.equalsIgnoreCase(MESSAGE_ELEM))
                {
                    _elemMessage.setParent(_elemItem); // who calls us
                    nextElement = _elemMessage;
                }
            } break;
            
            case 16: // message
            {
                if(qName.equalsIgnoreCase(INSERT_ELEM))
                {
                    // Insert and default are not element objects; only the state changes and their
                    // text is collected in _charsBuffer.
                    nextElemType = 18; // text insert
                }
                else if(qName.equalsIgnoreCase(DEFAULT_ELEM))
                {
                    nextElemType = 17; // text default
                }
            } break;
        }
        
        if(nextElemType != 1024)
        {
            // We have the next type already
            _currElemType = nextElemType; 
        }
        else
        {
            // The element takes care of getting its attributes into its list
            // We fail on error as we can't determine what element to skip
            if(nextElement != null && nextElement.initElement(attrs))
            {
                // This may be a text variant such as 257 or 513, which endElement handles
                // separately from 256 or 512.
                _currElemType = nextElement.getElementType(); // next elem type is the element
            }
            else
            {
                // null element or could not initialize it
                Trace.trFFDC(Trace.API, this, method, "ERROR: Can't determine next element");
                
                String name = ConvertTypeToName(_currElemType); // get current elem
                throw new SAXException("Unexpected child element '" + qName + "' for '" + name + "'");
            }
        }
        
        // some elements can contain character data
        if(IsTextElement(_currElemType) == true)
        {
            // This elem contains character data, perhaps
            HandleCharsEvent(true); // will be stored in the _charsBuffer var
        }
        
        Trace.trExit(Trace.API, this, method, "Next element type: " + _currElemType);
    }
    
    
//******************************************************************************
    public void endElement(
        String namespaceURI,
        String localName,
        String qName) throws SAXException
    {
        final String method = "endElement";
        XMLElementBase parentElem = null;
        Object value = null; 
        
        Trace.trEntry(Trace.API, this, method, "curElement: " + _currElemType + 
                                               ", qName :" + qName);
        // Each case accepts only the closing tag that matches the current state; a mismatch leaves
        // parentElem null and throws.
        switch(_currElemType)
        {
            case 8: // dsmresults
            {
                // Resets to the document state and returns early, skipping the parent-storage step
                // below.
                if(qName.equalsIgnoreCase(DSMRESULTS_ELEM)) // must be dsmresults, our work is done
                {
                    _currElemType = 4;
                    return;    
                }
            } break;
                
            case 32: // table
            {
                if(qName.equalsIgnoreCase(TABLE_ELEM))
                {             
                    parentElem = _elemResults; // store the table in the results
                    value = _elemTable.generateElement();
                }
            } break;

            case 64: // row
            {
                if(qName.equalsIgnoreCase(ROW_ELEM))
                {              
                    parentElem = _elemTable; // store the row in the table
                    value = _elemRow.generateElement();
                }
            } break;
            
            case 256: // column
            {
                if(qName.equalsIgnoreCase(COLUMN_ELEM)) 
                {             
                    parentElem = _elemRow; // store col or empty value in row
                    value = _elemColumn.generateElement();
                }
            } break;
            
            case 128: // column header
            {
                if(qName.equalsIgnoreCase(COLHEADER_ELEM)) 
                {             
                    parentElem = _elemRow; // store col header in row
                    value = _elemColHeader.generateElement();
                }
            } break;
            
            case 512: // item
            {
                if(qName.equalsIgnoreCase(ITEM_ELEM))
                {
                    parentElem = _elemColumn; // store that item in this column
                    value = _elemItem.generateElement();
                }
            } break;
            
            case 16: // message
            {                
                if(qName.equalsIgnoreCase(MESSAGE_ELEM))
                {
                    // message can have either <msg> <default>blah</default> </msg>
                    // or <msg> <insert>blah</insert> <insert>foo</insert></msg>
                    // are some of the combinations.
                    value = _elemMessage.generateElement(); 
                    // The parent was recorded in startElement, so the message goes back to
                    // whichever results, column, column header or item opened it.
                    parentElem = _elemMessage.getParent(); // who's our caller
                }
            } break;
            
            // elements that may hold character data store it when they end
            case 17: // text default
            {
                // this element has only character data, no other elements inside it
                if(qName.equalsIgnoreCase(DEFAULT_ELEM))
                {
                    value = GetCharsBuffer();
                    parentElem = _elemMessage;
                }
            } break;
            
            case 18: // text insert
            {
                if(qName.equalsIgnoreCase(INSERT_ELEM))
                {
                    value = GetCharsBuffer(); 
                    parentElem = _elemMessage; // inserts get added to the message
                }
            } break;
            
            case 257: // text column
            {
                if(qName.equalsIgnoreCase(COLUMN_ELEM))
                {
                    // The text is stored in the column first, then the column is generated and
                    // handed to the row like a plain column.
                    _elemColumn.addChildElement(GetCharsBuffer(), _currElemType); 
                    parentElem = _elemRow; // store col or empty value in row
                    value = _elemColumn.generateElement();
                }
            } break;
            
            case 513: // text item
            {
                if(qName.equalsIgnoreCase(ITEM_ELEM))
                {
                    _elemItem.addChildElement(GetCharsBuffer(), _currElemType); 
                    parentElem = _elemColumn; // store that item in this column
                    value = _elemItem.generateElement();
                }
            } break;         
        }
        
        // Order matters: the child is added using the ending element's type before the state moves
        // up to the parent's type.
        if(parentElem != null) 
        {
            // add this value to our parent element
            parentElem.addChildElement(value, _currElemType); 
            _currElemType = parentElem.getElementType(); // current elem type is our caller
            // Stops collecting text so whitespace between elements is not appended.
            HandleCharsEvent(false);
            Trace.trExit(Trace.API, this, method, "Current element type: " + _currElemType);
        }
        else
        {
            Trace.trFFDC(Trace.API, this, method, "ERROR: Can't process element'" +
                                                  qName + "' currType: " + _currElemType);
            // The current state is named in the message, not the closing tag, which may be
            // unknown.
            String parentElemName = ConvertTypeToName(_currElemType); 
            throw new SAXException("NO closing tag for '" + parentElemName + 
                                   ". Current element: " + qName);
        }
    }
    
    
//******************************************************************************
    /*
     SAX makes no guarantee about how parsers partition text: characters() may be
     called more than once for a single text node, so the data is accumulated.
     */   
    public void characters(
        char[] chars, 
        int offset, 
        int length)
    {       
        // Text is kept only inside text elements; all other character data, including whitespace
        // between tags, is dropped.
        if(_bHandleCharsEvent == true)
        {
            // We'll set the flag to false in the endElement
            _charsBuffer.append(chars, offset, length);
        }
    }
    
    
//******************************************************************************
//                 Internal helper routines                                   *
//******************************************************************************

//******************************************************************************
    private boolean IsTextElement(int elemType)
    {
        // text element types carry the low bit 1 or 2
        return (elemType & 1) == 1 || (elemType & 2) == 2;
    }
    

//******************************************************************************
    private void HandleCharsEvent(boolean bStartEvent)
    {
        if(bStartEvent == true) // flush the data buffer
        {
            // Clearing only on start keeps the text available until endElement reads it.
            _charsBuffer.setLength(0);
        }
        
        _bHandleCharsEvent = bStartEvent; // true to start, false to stop
    }
    
     
//******************************************************************************
    private String ConvertTypeToName(int elemType)
    {
        String type = null;
        
        if(elemType == 16)
        {
            type = MESSAGE_ELEM;
        }
        else if(elemType == 18)
        {
            type = INSERT_ELEM;
        }
        else if(elemType == 17)
        {
            type = DEFAULT_ELEM;
        }
        else if(elemType == 512)
        {
            type = ITEM_ELEM;
        }
        else if(elemType == 513)
        {
            type = ITEM_ELEM;
        }
        else if(elemType == 128)
        {
            type = COLHEADER_ELEM;
        }
        else if(elemType == 256)
        {
            type = COLUMN_ELEM;
        }
        else if(elemType == 257)
        {
            type = COLUMN_ELEM;
        }
        else if(elemType == 64)
        {
            type = ROW_ELEM;
        }
        else if(elemType == 32)
        {
            type = TABLE_ELEM;
        }
        else if(elemType == 8)
        {
            type = DSMRESULTS_ELEM;
        }
        else if(elemType == 4)
        {
            type = DOCUMENT_START;
        }

        return type;
    }  
    
    
//******************************************************************************    
    // Used when generating an object for an element
    private String GetCharsBuffer()
    {
        // An empty buffer yields null rather than "", so an element with no text is stored as
        // null.
        boolean isEmpty = (_charsBuffer == null || _charsBuffer.toString().length() == 0); 
        
        return isEmpty ? null : _charsBuffer.toString();
    }
    
    
//******************************************************************************     
     private void SetParseStrings()
    {   
        if(_useShortStrings == true) // v6 servers support short names
        {
            DEFAULT_ELEM   = "def";
            INSERT_ELEM    = "ins";
            MESSAGE_ELEM   = "m";
            ITEM_ELEM      = "it";
            COLUMN_ELEM    = "c";
            COLHEADER_ELEM = "ch";
            ROW_ELEM       = "r";
            TABLE_ELEM     = "t";
        }
        else 
        {
            // long tag names
            DEFAULT_ELEM   = "default";
            INSERT_ELEM    = "insert";
            MESSAGE_ELEM   = "msg";
            ITEM_ELEM      = "item";
            COLUMN_ELEM    = "col";
            COLHEADER_ELEM = "colHeader";
            ROW_ELEM       = "row";
            TABLE_ELEM     = "table";
        }
        
        // The root tag and document label keep the same names in both forms.
        DSMRESULTS_ELEM = "dsmresults"; 
        DOCUMENT_START  = "doc start";
    }
    
    
//******************************************************************************
    private boolean UseShortStrings(int servVersion, int servRelease, int servLevel, int servSubLevel)
    {
        final String method = "UseShortStrings";
        boolean useShort = false;
        
        Trace.trEntry(Trace.API, this, method, "version/release: "+ 
                                                servVersion + "/" + servRelease);
        
        // Only the major version decides; release, level and sublevel are traced or ignored.
        useShort = (servVersion >= 6 ? true : false);        
             
        Trace.trExit(Trace.API, this, method, "useShort: " + useShort);
        
        return useShort;
    }
}
