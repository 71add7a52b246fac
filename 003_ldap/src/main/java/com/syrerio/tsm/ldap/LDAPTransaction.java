package com.syrerio.tsm.ldap;

import com.syrerio.tsm.util.trace.Traces;

/**
 * Operations are held in a 1-based array; index 0 is never used by toString.
 */
public class LDAPTransaction {

	static final String s = 
		"\n\nLicensed Materials - Property of ExampleSoft \n\n" +
		"5724-C73   5698-SUB \n\n" +
		"(C) Copyright ExampleSoft Ltd. 1998, 2002  All Rights Reserved. \n\n" +
		"US Government Users Restricted Rights - Use, duplication, or \n" +
		"disclosure restricted by GSA ADP Schedule Contract with \n" +
		"ExampleSoft Ltd." +
		"\n\n"		;

	/** Trace mask */
	private static final long TRACE = 0x200;

	/** Operations members */
	private LDAPOperation[]	operations	= null ; 
	/**
	 * Counts addOperation calls rather than distinct occupied slots.
	 */
	private int nbrOfElements			= 0 ;
	// Retry state
	private String retryInfo		=	null ;
	private String retryMessage		=	null ;
	private boolean failed			=	false ;
	/**
	 * Kept separately from failed, so resetRetryInfo leaves it unchanged.
	 */
	private boolean communicationError = false;

	/** LDAPTransaction constructor 
	* LDAPTransaction constructor, initializes the opertions array.
	*/
	public LDAPTransaction( int size) {

		if( Traces.enabled && Traces.isEnabled(TRACE))
			Traces.enterMethod( this, "LDAPTransaction("+size+")" ) ;

		// The extra slot makes indexes 1 to size valid; a transaction of size 3 holds indexes 1, 2
		// and 3.
		operations	= new LDAPOperation[ size + 1 ];

		if( Traces.enabled && Traces.isEnabled(TRACE))
			Traces.exitMethod( this, "LDAPTransaction("+size+")" ) ;
	}

	/** addOperation method add the ldap operation to the transaction.
	* @param index int 	position of the operation in the transaction
	* @param operation LDAPOperation	is the ldap operation to add
	*/
	public void addOperation( int index, LDAPOperation operation ) {
		if( Traces.enabled && Traces.isEnabled(TRACE))
			Traces.enterMethod( this, "addOperation("+index+", LDAPOperation)" ) ;

		// Indexes must lie between 0 and size or an ArrayIndexOutOfBoundsException is thrown.
		// Adding twice at the same index replaces the earlier operation but still raises the
		// count.
		operations[index] 	= 	operation ;
		nbrOfElements++ ;

		if( Traces.enabled && Traces.isEnabled(TRACE))
			Traces.exitMethod( this, "addOperation("+index+", LDAPOperation)" ) ;

	}

	/** getOperation method returns the operation at the given position
	 * @param index int	position of the operation in the transaction
	 * @return LDAPOperation	the operation, or null if none was added there
	 */
	public LDAPOperation getOperation( int index ){
		// Index 0 or an unfilled slot returns null.
		return operations[index] ;
	}


	/** getRetryInfo method returns the retry info, e.g(1,2,3)
	 * @return retryInfo	String the index of the operation to be performed 
	 */
	public String getRetryInfo(){
		return retryInfo ;
	}

	/** getRetryMessage method returns the retry message e.g "(1) message, (2) message"
	 * @return retryMessage	String the retry message
	 */
	public String getRetryMessage(){
		return retryMessage ;
	}

	/** hasCommunicationError method returns true if a communication error occured 
	*/
	public boolean hasCommunicationError() {
		return ( communicationError == true );
	}

	/** hasFailed method returns true if the transaction engine has already failed
	 * @return hasFailed	boolean true if there has been a failure
	 */
	public boolean hasFailed(){
		return failed ;
	}

	/** resetCommunicationErrorInfo sets the communication error information 
	* so that the flag communicationError is set to false
	*/
	public void resetCommunicationErrorInfo() {
		communicationError = false;
	}
	/** resetFailedInfo sets the failure information so that the flag failed is set to false
	*/
	public void resetFailedInfo() {
		failed	=	false ;
	}

	/** resetRetryInfo sets the retry information by initializing to null
	*/
	public void resetRetryInfo() {
		retryInfo		= null ;
		retryMessage	= null ;
		// Clears failed as well, but not communicationError.
		failed			= false ;
	}

	/** setCommunicationError sets the communication error information 
	* so that the transaction can be retried at a later time.
	*/
	public void setCommunicationError() {
		communicationError = true;
	}

	/** setFailed sets the failure information so that the transaction can be retried at later time.
	*/
	public void setFailed() {
		failed	=	true ;
	}

	/** size method returns the size of the transaction (nbr of operations)
	 * @return nbrOfElements	int the nbr of operations in the transaction
	 */

	public int size() {

		// Can exceed the number of non-null slots if an index was overwritten.
		return nbrOfElements;

	}
	/** toString method.
	 * @return value String
	 */

	public String toString() {
		int i ;
		String value = "" ;
		LDAPOperation operation	=	null ;

		// Starts at 1, skipping the unused slot; empty slots print as "i) null,".
		for( i=1 ; i < operations.length ; i++ ) {
			operation = operations[i] ;
			if( operation == null ) {
				value += ( i + ") null," ) ;
			} else {
				value += ( i + ") " + operation.toString() + ", " ) ;
			}
		}

		return value ;

	}

	/** updateRetryInfo method adds the operation index to the retry info 
	* @param operation	int	the operation index to be performed 
	*/
	public void updateRetryInfo ( int operation ){

		if( Traces.enabled && Traces.isEnabled(TRACE))
			Traces.enterMethod( this, "updateRetryInfo("+operation+")" ) ;

		// Builds a comma-separated list; after adding 1, then 2, then 3 the result is "1,2,3".
		// Duplicates are not filtered.
		if( retryInfo == null ){
			retryInfo = String.valueOf( operation ) ;
		}
		else{
			retryInfo += ( "," + operation ) ;
		}

		if( Traces.enabled && Traces.isEnabled(TRACE))
			Traces.exitMethod( this, "updateRetryInfo("+operation+") with retryInfo: "+retryInfo ) ;

	}

	/** updateRetryMessage method updates the retryMessage
	* @param operation	int	the operation index to be performed 
	* @param message	String	the update message to be appened to the retry message
	*/
	public void updateRetryMessage( int operation, String message ){

		// A null message is dropped and does not leave an empty entry.
		if( message == null ) return ;

		if( retryMessage == null ){
			retryMessage = "(" + operation + ") " + message ;
		} else{
			// Entries take the form "(op) message" joined by ", ", for example "(1) a, (2) b".
			retryMessage += ( ", (" + operation + ") " + message ) ;
		}
	}
}
