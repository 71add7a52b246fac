/*
 * Rejects null, empty or whitespace-only values by printing the message to stderr and throwing a
 * RuntimeException.
 */
package com.syrerio.tsm.unifrecov.jaxrs;

public class RequiredParameterValidator {
	public static void validate(String key,String value){
	    if (value == null || value.trim().equals("")) {
	        String err = "Required Parameter: " + key + "Missing.";
	        System.err.println(err);
	        throw new RuntimeException(err);
	      }
	    
	}
}
