package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.tsm.vmware.util.Trace;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Utilities for building server commands over lists of objects <br>
 * 
 * 
 */
public class TsmCmdsUtils
{
   /*
    *  define single quote to make "create object lists" simple
    */
	static final String SIG_QUOTE_CHAR = "'";
	static final String COMMA_CHAR = ",";

	/**
	 * Length budget for one server command.
	 */
	static final int MAX_CMD_LEN = 1500;

	private TsmCmdsUtils()
	{
		// Don't create one of these, just static utility functions.
	}

	/**
	 * Construct a set of quoted object lists to supply to a command. <br>
	 * <br>
	 * This works around the limited command length.
	 * 
	 * @param objects
	 * @param lenLimit
	 * @return Array of comma separated, quoted object lists <br>
	 *         null if there were no objects
	 */
	public static String[] createQuotedObjectLists(String[] objects, int lenLimit)
	{
		final String method = "createQuotedObjectLists";
		Vector<String>lists= new Vector<String>();
		String[] results = null;

		Trace.trEntry(Trace.TSMSRV, TsmCmdsUtils.class, method);

		if (objects != null && objects.length > 0)
		{
			StringBuffer list = new StringBuffer();
			for (int i = 0; i < objects.length; i++)
			{
				if (objects[i] != null )
				{
					if (list.length() == 0)
					{
						list.append(SIG_QUOTE_CHAR);
						list.append(objects[i]);
						list.append(SIG_QUOTE_CHAR);
					} else if ((list.length() + objects[i].length()) > lenLimit ) // Too long?
					{
						lists.add(list.toString());
						list.setLength(0);   // Reset set
						list.append(SIG_QUOTE_CHAR);
						list.append(objects[i]);
						list.append(SIG_QUOTE_CHAR);
						
					} else
					{   // Add it
						list.append(COMMA_CHAR);
						list.append(SIG_QUOTE_CHAR);
						list.append(objects[i]);
						list.append(SIG_QUOTE_CHAR);
					}
				}
			}
			if (list.length() > 0 )   // Any leftovers?
				lists.add(list.toString());
		}
		
		if (lists.size() > 0 )
		{
            results= (String[])lists.toArray(new String[]{});
		}

		Trace.trExit(Trace.TSMSRV, TsmCmdsUtils.class, method, "lists: " + lists);

		return(results);
	}

	/**
	 * Construct a set of select commands to supply to "run" for a set of objects. <br>
	 * <br>
	 * This works around the limited command length.
	 * 
	 * @param baseCmd
	 * @param objects
	 * @param baseCmdSuffix
	 * @return Array of commands, one per object list <br>
	 *         an empty array if there were no objects
	 */
	public static String[] constructSelects(String baseCmd, 
			 String[] objects, String baseCmdSuffix )
	{
		final String method = "constructSelects";
		ArrayList<String>list= new ArrayList<String>();
		// Callers get an empty array, never null, when there are no objects.
		String[] cmds = new String[0];

		// objects must not be null, since its length is read here before any check.
		Trace.trEntry(Trace.TSMSRV, TsmCmdsUtils.class, method,
				"objects: " + objects.length);

		// Just in case we have to pad with quotes, etc, leave room.
		int lenLimit = (MAX_CMD_LEN - 20) 
				- ((baseCmd == null) ? 0 : baseCmd.length()) 
				-  ((baseCmdSuffix == null) ? 0 : baseCmdSuffix.length());
		
		String[] parms = createQuotedObjectLists(objects, lenLimit );

		if (parms != null && parms.length > 0)
		{
	       for (int i = 0;  i < parms.length; i++)
	       {
	    	   
	    	   // A null baseCmd or suffix is concatenated as the text "null".
	    	   list.add(baseCmd + parms[i] + baseCmdSuffix );
	       }
		}
		
		if (list.size() > 0 )
		{
            cmds= (String[])list.toArray(new String[]{});;
		}

		Trace.trExit(Trace.TSMSRV, TsmCmdsUtils.class, method, "cmds: " + cmds.length);

		return(cmds);
	}

}
