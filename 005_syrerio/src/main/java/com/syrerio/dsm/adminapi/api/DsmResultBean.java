package com.syrerio.dsm.adminapi.api;

import java.io.Serializable;

/**
 * <p>Title: DsmResultBean</p>
 *
 * <p>This object bean contains an error code, a sequence number indicating
 *which process generated the object and an array of result objects.</p>
 *
 */
public class DsmResultBean implements Serializable
{
  // a UID (unique version identifier)
  static final long serialVersionUID = 10000;

  public static final int VERSION = 1;

  // the return code from the previous process
  private int _rc;

  // the process number
  private int _processNum;

  // an array of data objects
  private Object[] _resultList;

  // a strings containing the results as an XML document
  private String _xmlResult;

  // the grouping separator and decimal, for custom delimiters
  private char _grouping;
  private char _decimal;

  /**
   * Main constructor.
   */
  public DsmResultBean()
  {
    _rc = 0;
    _processNum = 0;
    _resultList = null;
    _xmlResult = null;
  }

  /**
   * Constructor with parameters.
   *
   * @param rc the initial return code.
   * @param processNum sequence number that indicates which process
   * generated the result.
   * @param resultList the list of result objects.
   * @param xmlResult a string that contains the results as
   * an XML formatted document.
   */
  public DsmResultBean( int rc, int processNum, Object[] resultList, String xmlResult )
  {
    _rc = rc;
    _processNum = processNum;
    _resultList = resultList;
    _xmlResult = xmlResult;
  }

  /**
   * Get the error code.
   *
   * @return The error code.
   */
  public int getErrorCode()
  {
    return _rc;
  }

  /**
   * Set the error code.
   *
   * @param rc The error code.
   */
  public void setErrorCode( int rc )
  {
    _rc = rc;
  }

  /**
   * Get the process number.
   *
   * @return The process number.
   */
  public int getProcessNum()
  {
    return _processNum;
  }

  /**
   * Set the process number.
   *
   * @param processNum is the process sequence number.
   */
  public void setProcessNum( int processNum )
  {
    _processNum = processNum;
  }

  /**
   * Get the result list.
   *
   * @return The result list.
   */
  public Object[] getResult()
  {
    return _resultList;
  }

  /**
   * Set the result list.
   *
   * @param resultList the array of result objects.
   */
  public void setResult( Object[] resultList )
  {
    _resultList = resultList;
  }

  /**
   * Get the XML result
   *
   * @return The XML result.
   */
  public String getXmlResult()
  {
    return _xmlResult;
  }

  /**
   * Set the Xml results.
   *
   * @param xmlResult the string that contains
   * the Xml document of results.
   */
  public void setXmlResult( String xmlResult )
  {
    _xmlResult = xmlResult;
  }

  public void setGroupingSeparator(char g)
  {
	    _grouping = g;
  }

  public char getGroupingSeparator()
  {
	 return _grouping;
  }

  public void setDecimalSeparator(char d)
  {
	 _decimal = d;
  }

  public char getDecimalSeparator()
  {
	 return _decimal;
  }

  /**
   * Get a string that represents this object.
   *
   * @return A string that represents this object.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer( "DsmResultBean[" );

    sb.append( "rc=" );
    sb.append( _rc );

    sb.append( ",processNum=" );
    sb.append( _processNum );

    sb.append( ",_resultList is " );
    if ( _resultList == null )
      sb.append( "empty" );
    else
      sb.append( "not empty" );

    sb.append( ",_xmlResults is " );
    if ( _xmlResult == null )
      sb.append( "empty" );
    else
      sb.append( "not empty" );

    // There is no comma before this label, so it runs straight on from the previous text.
    sb.append("grouping=");
    sb.append(_grouping);

    sb.append(" decimal=");
    sb.append(_decimal);
    sb.append( "]\n" );

    if ( _resultList != null )
    {
      sb.append( "Result List:\n\n" );
      for ( int i = 0; i < _resultList.length; i++ )
      {
        // Result objects are printed with their own toString, for example DsmColumnBean arrays or
        // other beans.
        if ( _resultList[i] != null )
        	sb.append( _resultList[i] );
        else
          sb.append( "Entry " + i + " is null." );
          // The indentation is misleading: this append is outside the else branch and runs for
          // every entry, null or not.
          sb.append( "\n\n" );
      }
    }

    if ( _xmlResult != null )
    {
      sb.append( "\nXML Results:\n\n" );
      sb.append( _xmlResult );
      sb.append( "\n" );
    }

    return sb.toString();
  }

  /**
   * Get a string that represents this object
   * formatted the way we need for tracing
   *
   * @return A string that represents this object.
   */
  public String traceString(){
	    // Same header as toString, but the result list is left out, so traces carry only the
	    // summary and the XML document.
	    StringBuffer sb = new StringBuffer( "DsmResultBean[" );

	    sb.append( "rc=" );
	    sb.append( _rc );

	    sb.append( ",processNum=" );
	    sb.append( _processNum );

	    sb.append( ",_resultList is " );
	    if ( _resultList == null )
	      sb.append( "empty" );
	    else
	      sb.append( "not empty" );

	    sb.append( ",_xmlResults is " );
	    if ( _xmlResult == null )
	      sb.append( "empty" );
	    else
	      sb.append( "not empty" );

	    sb.append("grouping=");
	    sb.append(_grouping);

	    sb.append(" decimal=");
	    sb.append(_decimal);
	    sb.append( "]\n" );

	    // The full XML document is still included, so a large result produces a large trace.
	    if ( _xmlResult != null )
	    {
	      sb.append( "\nXML Results:\n\n" );
	      sb.append( _xmlResult );
	      sb.append( "\n" );
	    }

	    return sb.toString();
	  }
}
