/*
 * Holds a public name paired with an integer index.
 */
package com.syrerio.dsm.adminapi.util;

public class TrClass {
        
     public String name;
     public int    index;

     public TrClass( String n , int i ) {
         name = n;
         index = i;
     }
}
