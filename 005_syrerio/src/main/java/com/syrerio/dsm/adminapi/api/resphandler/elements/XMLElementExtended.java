package com.syrerio.dsm.adminapi.api.resphandler.elements;

import com.syrerio.dsm.adminapi.util.Trace;

import java.util.LinkedList;

import org.xml.sax.Attributes;

// begin class XMLElementExtended.java

/**
 * This is the extended abstract class for elements that can
 * have multiple children elements.
 * 
 */

public abstract class XMLElementExtended extends XMLElementBase {
  
  /**
   * Shared child list for every subclass. Each initElement must clear it so that values from a
   * previous element do not carry over.
   */
  protected LinkedList<Object> _valuesList = new LinkedList<Object>();
  
  public XMLElementExtended(boolean useShortStrings)
  {
    super(useShortStrings);
  }
  
  /**
   * This is an initializtion method that is performed by the
   * handler before elements are added. 
   * @param attrs
   * @return boolean
   */
  public boolean initElement(Attributes attrs)
  {
    _valuesList.clear();
    
    return true;
  }
  
  
  /**
   * This returns the object represented by the element.
   * @return Object
   */
  public Object generateElement() {
    Trace.trPrintf(Trace.API, this, "generateElement.base",
                  "numValues: " + (_valuesList!=null ? _valuesList.size() : 0));
   
    // This is the live list, not a copy, and the next initElement clears it.
    return _valuesList;
  }
  
  
} /* end class XMLElementExtended.java */
