package com.syrerio.dsm.adminapi.api.resphandler.elements;

import com.syrerio.dsm.adminapi.api.resphandler.HandlerConsts;
import com.syrerio.dsm.adminapi.util.Trace;

import org.xml.sax.Attributes;

// begin class XMLElementBase.java

/**
 * This is the abstract base class for any element we want to process
 * in the response xml file.
 * 
 */

public abstract class XMLElementBase implements 
                                        HandlerConsts 
{
  
  /**
   * The handler calls initElement, then addChildElement for each child, then generateElement. The
   * flag selects short or long XML names in subclasses.
   */
  public XMLElementBase(boolean useShortStrings)
  {
    _useShortStrings = useShortStrings;
  }
  
  /**
   * The constructor body assigns this after the false initializer has run. Subclass constructors
   * therefore see the caller's value when they call SetParseStrings.
   */
  protected boolean _useShortStrings = false;
  

  /*
   * class methods and fields
   */
  protected static final String CHECK_ATTRIBUTES        = "checkAttributes";
  protected static final String ADD_CHILD_ELEMENT       = "addChildElement";
  protected static final String GENERATE_ELEMENT        = "generateElement";
  protected static final String GET_ELEMENT_TYPE        = "getElementType";
  protected static final String ELEM_TYPE               = "elemType: ";
  protected static final String ERROR_WRONG_TYPE        = "ERROR: wrong type";
  protected static final String ERROR_CONVERT_FAILED    = "ERROR: failed to convert attribute";
    
  /**
   * Returns a constant value that identifies the type of element
   * that the sub-class was constructed from.
   */  
  public abstract int getElementType();
    
  
  /**
   * This returns the object represented by the element.
   * @return Object
   */
  public abstract Object generateElement();
  
  /**
   * This is used to add child elements to the current 
   * element.
   * @param value the child element to add
   * @param elemType the corresponding type of the object
   */
  public abstract void addChildElement(Object value, int elemType);
  
  /**
   * This is an initializtion method that is performed by the
   * handler before elements are added. It initializes and resets
   * attribute values and child elements.
   * @param attrs
   * @return boolean
   */
  public abstract boolean initElement(Attributes attrs);
  
   
  /**
   * This method returns true if attrs isn't null.
   * This is a *very* rudimentary test. Sub-classes should override 
   * this and implement more robust tests, specific to the sub-class
   * needs.
   * @param attrs
   * @return boolean
   */
  protected boolean checkAttributes(Attributes attrs) 
  {
    // Only null is rejected. Subclasses treat a false result as a failed initElement.
    boolean valid = false;
    
    if (attrs == null) 
    {
      Trace.trFFDC(Trace.API, this, CHECK_ATTRIBUTES, "ERROR: attrs == null");      
    } 
    else 
    {
      valid = true;
    }
    
    return valid;
  }
  
  
} /* end class XMLElementBase.java */
