package com.syrerio.tsm.vmware.tsmsrv;

/**
 * Enum to define store processing type.
 * 
 * During a server call - such as a "SELECT" - you can set the data to be
 * stored or just get a row count.
 * 
 **/
   public enum SelectAction
   {
	   STORE("store"),
	   ROW_COUNT("rowCount");
	 
	   public static final String REQUEST_PARM = "action";
	   private final String _action;      // Store the constant for each value 
	 
	   SelectAction(String action)
	    {
		   _action = action;
	    }
	 
	   /**
	    * Returns the lower camel case text, for example "rowCount" for ROW_COUNT.
	    */
	   public String getAction() 
	   {
		   return _action;
	   }
	   
	   /**
	    * Matching ignores case, so "ROWCOUNT" matches ROW_COUNT. A null argument throws
	    * NullPointerException.
	    */
	   public boolean isAction(String action )
	   {
		   return(action.equalsIgnoreCase(_action));
	   }
	 
	   /**
	    * Convert a corresponding String representation to the appropriate enum type. 
	    * The comparison ignores case.
	    * 
	    * @param  action   a String representation to convert.
	    * @throws IllegalArgumentException if the input argument is null or does not match any enumeration entries.
	    * @return the enum entry matching the given String.
	    */
	   public static SelectAction fromString(String action) 
	   {  
		  if (action == null)
		   {
			   throw new IllegalArgumentException(
					   "Input argment; action equals null");
		   }
		  
	     // This is a linear scan over two entries. The action texts differ even ignoring case, so
	     // at most one entry can match.
	     for (SelectAction a : values())
	      {
	         if (action.equalsIgnoreCase(a._action)) 
	          {
	             return a;
	          }
	      }
	  
	     throw new IllegalArgumentException("No SelectAction of " + action);
	   }
	   
	   @Override
	   public String toString()
	   {
		   // Yields text such as "1: ROW_COUNT: rowCount", which fromString rejects. Use
		   // getAction() to round-trip.
		   return ordinal()+": " + super.toString() + ": " + _action;
	   }
	}
