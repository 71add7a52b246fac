package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmColumnBean;
import com.syrerio.dsm.adminapi.api.DsmMessageBean;
import com.syrerio.dsm.adminapi.api.DsmRC;
import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmConstants;

import java.util.HashMap;
import java.util.Locale;

/**
 * 
 * Implementation of TsmBaseServerCmds as a class that returns information from a TSM operation in
 * standard data structures (typically hash maps) rather than TSM specific data structures. This
 * class is intended to be as generic as possible only using the locale to know how to format
 * information.
 * 
 * Two kinds of processing exist. An object can execute a command and have the results of the
 * command placed in the object where specific results access methods access them. Another method
 * (execute) returns all the results back to the requester in the form of result beans.
 */
public class TsmCommand extends TsmBaseServerCmds implements TsmConstants,
    DsmRC
{
   /** column name where all messages are return, if no messages, then column is absent */
   public static final String RESULT_MESSAGES = "RESULTMESSAGE";
   /** key prefix for the message number of a column */
   public static final String MSGNUM = "MSGNUM";
   /** key prefix for the formatted version of a column value */
   public static final String FORMATTED = "FORMATTED";
   /** key prefix for the aggregate info of the column */
   public static final String AGGREGATE = "AGGREGATE";
   /** stores results */
   private HashMap<String, Object> _resultsMap = null;
   /** stores column header info */
   private HashMap<String, String> _colHeaderMap = null;
   /** stores the DsmResultBean */
   private DsmResultBean _resultBean = null;

   /**
    * Default constructor.
    */
   public TsmCommand()
   {
   }

   /**
    * Constructor.
    * 
    * @param locale set the locale to use
    */
   public TsmCommand(Locale locale)
   {
      // The locale is used only to format the FORMATTED values; with the default constructor, the
      // locale is whatever the base class holds.
      _locale = locale;
      return;
   }

   /**
    * Execute a simple TSM command with no information returned.
    *
    * @param cmd TSM command string.
    * @param conn TsmConnection used to communicate with the server.
    *
    * @return boolean, true if command start successfully, no valid results on success.
    */
   @Override
   public boolean
      executeCmd(String cmd, TsmConnection conn)
   {
      // Wraps one command in a one-element array so that single and multiple commands share the
      // same path.
      return executeCmds(new String[]{cmd}, conn);
   }

   /**
    * Execute multiple TSM commands that return no information.
    *
    * @param cmds array of TSM command strings.
    * @param conn TsmConnection used to communicate with the server.
    *
    * @return boolean, true if command start successfully.
    */
   @Override
   public boolean
      executeCmds(String[] cmds, TsmConnection conn)
   {
      String method = "executeCmds";
      DsmResultBean dsmResults = null;
      String cmd; // single command
      boolean worked = false;; // value to return

      // Trace that we are entering the function
      Trace.trEntry(Trace.UTIL, this, method);

      // Asses the input parameters
      if (cmds == null)
      {
         Trace.trFFDC(Trace.UTIL, this, method, "No command to execute");
      }
      else
      {
         // Every command is echoed to standard output before it runs, in addition to the trace.
         System.out.println("\nTSM commands: \n");
         
         for (String nextCmd : cmds)
         {
            System.out.println(nextCmd);
         }
         // Only the first command is kept, and only for trace text.
         cmd = cmds[0]; // for tracing misc errors
                        // Execute the commands, results come back as a DsmResultBean
         dsmResults = executeCmdsResultBean(cmds, conn);
         // The bean is kept even when null, so getResultBean always reflects the latest call,
         // including a failed one.
         _resultBean = dsmResults; // save it for anyone who wants it

         if (dsmResults == null)
         {
            Trace.trPrintf(Trace.UTIL, this, method, "No results for cmd: " + cmd);
            // 4 marks "no results" in _lastError, so the return value below stays false.
            _lastError = 4;
         }
         else
         {
            if (cmds.length > 1)
            {
               // currently no handling for multiple command results
               Trace
                     .trPrintf(Trace.UTIL, this, method, "Can't save results for multiple commands");
            }
            else
            {
               // Results are parsed only for a single command. With several commands the maps keep
               // whatever the last single-command call left in them.
               dsmResults = SaveResults(dsmResults, cmd); // pick apart the results and put them in a
                                                          // usable format
            }

            // Succeeded only if no error was recorded
            worked = _lastError == 0;
         }

      }

      Trace.trExit(Trace.UTIL, this, method, "worked: " + worked);
      return worked;
   }

   /**
    * Execute a single TSM command and returns result.
    *
    * @param command TSM command string.
    * @param conn TsmConnection used to communicate with the server.
    *
    * @return DsmResultBean valid data when data structure is returned, null if there is a TSM error
    */
   public DsmResultBean
      execute(String command, TsmConnection conn)
   {
      String cmds[] = new String[1];
      cmds[0] = command;
      // Same wrapping as executeCmd, but the full result bean is returned instead of a flag.
      return execute(cmds, conn);
   }

   /**
    * Execute an array of TSM commands and return the results.
    *
    * @param cmds array of TSM commands.
    * @param conn TsmConnection used to communicate with the server.
    *
    * @return DsmResultBean valid data when data structure is returned, null if there is a TSM error
    */
   public DsmResultBean
      execute(String[] cmds, TsmConnection conn)
   {
      String method = "execute";
      DsmResultBean dsmResults = null;
      String cmd; // single command

      // Trace that we are entering the function
      Trace.trEntry(Trace.UTIL, this, method);

      // Asses the input parameters
      if (cmds == null)
         Trace.trFFDC(Trace.UTIL, this, method, "No command to execute");
      else
      {
         // Only the first command is used, and only for tracing.
         cmd = cmds[0]; // for tracing general errors
         // Execute the commands, results come back as a DsmResultBean
         dsmResults = executeCmdsResultBean(cmds, conn);
         // As in executeCmds, the bean is saved even when null, so getResultBean matches this
         // call.
         _resultBean = dsmResults; // for anyone who want it

         if (dsmResults == null)
         {
            Trace.trPrintf(Trace.UTIL, this, method, "No results for cmd: " + cmd);
         }
         else
         {
            if (cmds.length > 1)
            {
               // currently no handling for multiple command results
               Trace
                     .trPrintf(Trace.UTIL, this, method, "Can't save results for multiple commands");
            }
            else
            {
               // May replace a non-null bean with null when SaveResults rejects a column.
               dsmResults = SaveResults(dsmResults, cmd); // pick apart the results and put them in a
                                                          // usable format
            }
         }
      }
      Trace.trExit(
         Trace.UTIL,
         this,
         method,
         "Results: " + ((dsmResults == null) ? "not valid" : "valid"));
      return dsmResults;
   }

   /**
    * Execute a TSM query and return the table bean of the results.
    *
    * @param cmd TSM command string.
    * @param conn TsmConnection used to communicate with the server.
    *
    * @return DsmTableBean valid data when data structure is returned, null if there is a TSM error
    */
   public DsmTableBean
      executeQuery(String cmd, TsmConnection conn)
   {
      String method = "executeQuery";
      DsmResultBean dsmResults = null;
      DsmTableBean dsmTable = null;

      // Trace that we are entering the function
      Trace.trEntry(Trace.UTIL, this, method);

      // Set up one and only row and Execute the command
      String[] cmds =
      {
         cmd
      };
      dsmResults = executeCmdsResultBean(cmds, conn);

      // Check to see if any sort of error, if not get the table value out
      if (dsmResults != null && _lastError == 0)
      {
         dsmTable = TsmResultsUtils.getTableBean(dsmResults);
         if (dsmTable == null)
         {
            Trace.trPrintf(Trace.UTIL, this, method, "dsmTable == null");
            // A result with no table is reported as error 4 even though the command itself ran.
            _lastError = 4;
         }
      }
      Trace.trExit(Trace.UTIL, this, method, "_lastError: " + _lastError);
      return dsmTable;
   }

   /**
    * Execute a TSM action command and return the table bean of the results.
    *
    * @param cmd TSM command string.
    * @param conn TsmConnection used to communicate with the server.
    *
    * @return DsmTableBean valid data when data structure is returned, null if there is a TSM error
    */
   public DsmTableBean
      executeAction(String cmd, TsmConnection conn)
   {
      String method = "executeAction";
      DsmResultBean dsmResults = null;
      DsmTableBean dsmTable = null;

      // Trace that we are entering the function
      Trace.trEntry(Trace.UTIL, this, method);

      // Execute the command
      String[] cmds =
      {
         cmd
      };
      dsmResults = executeCmdsResultBean(cmds, conn);

      // Check to see if any sort of error, if not get the table value out
      if (dsmResults != null && _lastError == 0)
      {
         dsmTable = TsmResultsUtils.getTableBean(dsmResults);
         if (dsmTable == null)
         {
            Trace.trPrintf(Trace.UTIL, this, method, "dsmTable == null");
            // As in executeQuery, a missing table counts as error 4.
            _lastError = 4;
         }
      }
      Trace.trExit(Trace.UTIL, this, method, "_lastError: " + _lastError);
      return dsmTable;
   }

   /**
    * Get the result bean from the last execute method in the DsmLib form.
    *
    * @return DsmResultBean the current result bean; null if there is none.
    */
   public DsmResultBean
      getResultBean()
   {
      return _resultBean;
   }

   /**
    * Get the value of a particular column.
    *
    * @param resultColumn String name of the column to return.
    *
    * @return String data in this column, or null if there is none or no data returned at all.
    */
   public String
      getResultColumn(String resultColumn)
   {
      String value = null;

      if (_resultsMap != null)
      {
         // The key is the raw column id, so the accessors return null both before any command has
         // run and when the column was absent.
         value = (String) _resultsMap.get(resultColumn);
      }
      return value;
   }

   /**
    * Get the result message number for a result column.
    *
    * @param resultColumn String column name to return a TSM message number for.
    *
    * @return int message number, or 0 if there is no data or no message number associated with the
    *         column.
    */
   public int
      getResultMsgNum(String resultColumn)
   {
      int value = 0;
      Integer msgNum;

      if (_resultsMap != null)
      {
         // Message numbers are boxed Integers stored under MSGNUM plus the column id; 0 means
         // none, so a real message number of 0 cannot be told apart from a missing one.
         msgNum = (Integer) _resultsMap.get(MSGNUM + resultColumn);
         if (msgNum != null)
         {
            value = msgNum.intValue();
         }
      }
      return value;
   }

   /**
    * Get the formatted value of a result column.
    *
    * @param resultColumn String column name to return formatting information for.
    *
    * @return String formatted string for the data, or null if column is absent or there is no
    *         formatting information stored for the column.
    */
   public String
      getFormattedColumn(String resultColumn)
   {
      String value = null;

      if (_resultsMap != null)
      {
         // Present only for string and aggregate columns, not for message columns.
         value = (String) _resultsMap.get(FORMATTED + resultColumn);
      }
      return value;
   }

   /**
    * Get the aggregate data for a results column.
    *
    * @param resultColumn String name of the column that has aggregate information.
    *
    * @return the aggregate data of the column, or null if there is none.
    */
   public Object[]
      getAggregateColumn(String resultColumn)
   {
      Object[] value = null;
      DsmColumnBean column;

      if (_resultsMap != null)
      {
         // This entry holds the column bean itself, stored only for aggregate columns.
         column = (DsmColumnBean) _resultsMap.get(AGGREGATE + resultColumn);
         if (column != null)
         {
            value = column.getAggregate();
         }
      }
      return value;
   }

   /**
    * Get any result messages. Returns null if there were none.
    *
    * @return String valid message set, null if none.
    */
   public String
      getResultMessages()
   {
      String value = null;

      if (_resultsMap != null)
      {
         value = (String) _resultsMap.get(RESULT_MESSAGES);
      }
      return value;
   }

   /**
    * Get the column header for a column name.
    *
    * @param resultColumn String column name to get the header on.
    *
    * @return String valid header if there is one, null otherwise.
    */
   public String
      getResultHeader(String resultColumn)
   {
      String value = null;

      if (_colHeaderMap != null)
      {
         // Headers are keyed by column id with no prefix, in a map kept separate from the values.
         value = _colHeaderMap.get(resultColumn);
      }
      return value;
   }

   /**
    * Get the entire hash map of results for this query.
    *
    * @return HashMap of the results, may still be null.
    */
   public HashMap<String, Object>
      getResultMap()
   {
      // This is the live map, not a copy, and it is replaced on the next parsed command.
      return _resultsMap;
   }

   /**
    * Internal function to set up the HashMap that stores all the command results.
    *
    * @param dsmResults DsmResultBean object to extract data from.
    * @param cmd String command that called this routine, for error messages.
    *
    * @return DsmResultBean the original DsmResultBean or null if there has been an error.
    */
   private DsmResultBean
      SaveResults(DsmResultBean dsmResults, String cmd)
   {
      String method = "SaveResults";
      Trace.trEntry(Trace.UTIL, this, method, "Command: " + cmd);

      // Set up for message results
      int lIdx;
      int i;
      int numResults;
      // Keep all the global messages in a string buffer, saved under RESULT_MESSAGES
      StringBuffer msgText = new StringBuffer(1024);

      // The following array is used to store our processed results
      Object[] results;

      results = dsmResults.getResult();

      // The following maps key name string to datum
      _resultsMap = new HashMap<String, Object>();
      // The following map key name to column header
      _colHeaderMap = new HashMap<String, String>();

      // Get an idea how many results we have to process
      if (results != null)
      {
         numResults = results.length;
      }
      else
      {
         // A null result array is treated as empty: the maps still come out empty rather than
         // null.
         numResults = 0;
      }

      // Loop over the results and save them
      for (lIdx = 0; lIdx < numResults; lIdx++)
      {
         Object item = results[lIdx];

         // Check to see what kind of result we have
         if (item instanceof DsmTableBean)
         {
            // For table results, get a DSM table bean
            DsmTableBean dsmTable = (DsmTableBean) item;

            // Get the column list for the bean
            int cols = dsmTable.getNumCols();
            Object[][] table = dsmTable.getTable();

            // Only take tables with at least two rows (column headers are row 0 and values row 1)
            if (table.length >= 2)
            {
               // Loop over the columns in the TSM table
               for (i = 0; i < cols; i++)
               {
                  // Now get the column and add it to the column map
                  if (table[1][i] == null || !(table[1][i] instanceof DsmColumnBean))
                  {
                     // One bad value cell drops the whole result: null is returned, but the maps
                     // filled so far stay in place, so the accessors can still return partial
                     // data.
                     Trace.trFFDC(
                        Trace.UTIL,
                        this,
                        method,
                        "DsmColumnBean is null or not a valid column for column " + i
                           + "of command " + cmd);
                     // The callers store this null as their return value, so one malformed column
                     // makes execute return null even though the server answered.
                     return null;
                  }
                  // get the value, id and type of the column
                  Object columnValue = ((DsmColumnBean) table[1][i]).getValue();
                  String columnId = ((DsmColumnBean) table[1][i]).getColId();
                  int columnType = ((DsmColumnBean) table[1][i]).getType();
                  String stringHeader = "";
                  String stringValue = "";
                  int msgNum = 0;

                  // handle the aggregate column type (9) specially
                  if (columnType == 9)
                  {
                     // Aggregate columns get only the FORMATTED and AGGREGATE keys, never a plain
                     // value under columnId, so getResultColumn returns null for them.
                     _resultsMap.put(
                        FORMATTED + columnId,
                        TsmResultsUtils.getColumnValue(table, 1, i, _locale));
                     // The whole column bean is stored here rather than its value;
                     // getAggregateColumn casts this entry back to DsmColumnBean and calls
                     // getAggregate on it.
                     _resultsMap.put(AGGREGATE + columnId, table[1][i]);
                  }
                  else if (columnValue instanceof String)
                  {
                     stringValue = (String) columnValue;
                     _resultsMap.put(columnId, stringValue);
                     // also keep the locale formatted form of the value
                     _resultsMap.put(
                        FORMATTED + columnId,
                        TsmResultsUtils.getColumnValue(table, 1, i, _locale));
                  }
                  else if (columnValue instanceof DsmMessageBean)
                  {
                     // Message-valued columns get a plain value and a MSGNUM entry but no
                     // FORMATTED entry. Values that are neither String nor DsmMessageBean are
                     // stored under no key at all.
                     msgNum = ((DsmMessageBean) columnValue).getMessage();
                     stringValue = ((DsmMessageBean) columnValue).getDefault();
                     _resultsMap.put(columnId, stringValue);
                     // Save the TSM message numbers for this column
                     _resultsMap.put(MSGNUM + columnId, new Integer(msgNum));
                  }

                  // handle the header information if there is any
                  // only process the header information if it's a legal bean
                  if (table[0][i] != null && table[0][i] instanceof DsmMessageBean)
                  {
                     // The header is stored only when row 0 holds a DsmMessageBean, so
                     // getResultHeader returns null for any other header cell.
                     stringHeader = ((DsmMessageBean) table[0][i]).getDefault();
                     _colHeaderMap.put(columnId, stringHeader);
                  }
                  // archive the value information for tracing
                  Trace.trPrintf(
                     Trace.UTIL,
                     this,
                     method,
                     "Column " + columnId + ", Header " + stringHeader + ", returned "
                        + stringValue);
               }
            }
         }
         else if (item instanceof DsmMessageBean)
         {
            // For messages, add to general messages
            DsmMessageBean msg = (DsmMessageBean) item;
            // Messages are joined with no separator, so two messages run together in the
            // RESULT_MESSAGES text.
            msgText.append(msg.getDefault());

         }
      }

      // Save the messages to the datum, if we have any messages
      if (msgText.length() > 0)
      {
         // A result with no messages leaves the key absent rather than mapping it to an empty
         // string, which lets getResultMessages return null in that case.
         _resultsMap.put(RESULT_MESSAGES, msgText.toString());
      }
      else
      {
         // Make sure that when not used, it's not there
         _resultsMap.remove(RESULT_MESSAGES);
      }
      Trace.trExit(Trace.UTIL, this, method);
      return dsmResults;
   }
}
