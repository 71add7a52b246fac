package com.syrerio.dsm.adminapi.api.resphandler.elements;

import com.syrerio.dsm.adminapi.util.Trace;

import org.xml.sax.Attributes;

// begin class ColHeaderElement.java

/**
 * This class handles parsing of column header responses from the Admin server.
 * 
 * 
 */

public class ColHeaderElement extends XMLElementBase {

    /**
     * Holds the bean from the last type-16 child. It stays null when no message child arrives, so
     * generateElement can return null.
     */
    private Object _messageBean = null;

    public ColHeaderElement(boolean useShortStrings) {
        super(useShortStrings);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.syrerio.dsm.adminapi.api.resphandler.elements.XMLElementBase#getElementType()
     */
    public int getElementType() {

        // RowElement accepts this type (128) as a row child, alongside the column types 256 and
        // 257.
        return 128;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.syrerio.dsm.adminapi.api.resphandler.elements.XMLElementBase#generateElement()
     */
    public Object generateElement() {
        Trace.trPrintf(Trace.API, this, GENERATE_ELEMENT, "element: " + _messageBean);
        return _messageBean;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.syrerio.dsm.adminapi.api.resphandler.elements.XMLElementBase#addChildElement(java.lang.Object, int)
     */
    public void addChildElement(Object value, int elemType) {
        Trace.trEntry(Trace.API, this, ADD_CHILD_ELEMENT, ELEM_TYPE + elemType);

        /*
         * only child element is a message
         */
        switch (elemType) {
        case 16:
            // A second message child replaces the first, so only one is kept.
            _messageBean = value;
            break;

        default:
            Trace.trFFDC(Trace.API, this, ADD_CHILD_ELEMENT, ERROR_WRONG_TYPE);
            break;
        }

        Trace.trExit(Trace.API, this, ADD_CHILD_ELEMENT);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.syrerio.dsm.adminapi.api.resphandler.elements.XMLElementBase#initElement(org.xml.sax.Attributes)
     */
    public boolean initElement(Attributes attrs) {
        /*
         * this element does not have any attributes 
         */
        _messageBean = null;
        return true;
    }

} // end class ColHeaderElement.java
