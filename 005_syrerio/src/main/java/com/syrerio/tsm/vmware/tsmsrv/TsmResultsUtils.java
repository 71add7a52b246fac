package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmColumnBean;
import com.syrerio.dsm.adminapi.api.DsmItemBean;
import com.syrerio.dsm.adminapi.api.DsmMessageBean;
import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmDateTime;
import com.syrerio.tsm.vmware.util.TsmNumber;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Utility class to provide commonly used methods to process results from a
 * DsmResultBean returned by DsmAdmin or DsmBackup
 * 
 */
public class TsmResultsUtils
{
    /**
     * These are the characters accepted in object names. Validation code elsewhere checks names
     * against this set.
     */
    public static final String OBJECT_NAME_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_-.+&";
    public static final int DEFAULT_SERVER_PORT = 1500;

    // Private internal constants
    private static final int SQL_MSG_NUM = 0;
    /**
     * This is the default separator used by getRowColumnAggrString when the caller gives none.
     */
    private static final String commaSep = ", ";

    /**
     * Returns a count of the DsmTableBean objects in the DmsResultBean object
     * 
     * @param dsmResults
     *            DsmResultBean of a previous DSMAPI call
     * @return Count of DsmTableBean objects in the DmsResultBean object
     */
    public static int getTableBeanCount(DsmResultBean dsmResults)
    {
        String method = "getTableBeanCount";
        DsmTableBean table = null;
        int count = 0;
        Object[] results;
        Object item;

        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method);

        // Get the result objects
        results = dsmResults.getResult();
        if (results != null && results.length >= 1)
        {
            // The table variable is never assigned, so this condition never ends the loop early.
            // Every result is examined.
            for (int lIdx = 0; lIdx < results.length && table == null; lIdx++)
            {
                item = results[lIdx];
                if (item instanceof DsmTableBean)
                    ++count;
            }
        }
        else
            Trace.trPrintf(Trace.UTIL, TsmResultsUtils.class, method, "NO results in bean");

        // Exit and return count
        Trace.trExit(Trace.UTIL, TsmResultsUtils.class, method, "count: " + count);
        return count;
    }

    /**
     * Returns the first DsmTableBean object in the DmsResultBean object
     * 
     * @param dsmResults
     *            DsmResultBean of a previous DSMAPI call
     * @return The first DsmTableBean object in the DmsResultBean object
     */
    public static DsmTableBean getTableBean(DsmResultBean dsmResults)
    {
        return getTableBean(dsmResults, 1);
    }

    /**
     * Returns the "whichTable" DsmTableBean object in the DmsResultBean object
     * 
     * @param dsmResults
     *            DsmResultBean of a previous DSMAPI call
     * @param whichTable
     *            Specifies which DsmTableBean object should be returned. 1=first, 2=second, etc...
     * @return The whichTable DsmTableBean object in the DmsResultBean object
     */
    public static DsmTableBean getTableBean(DsmResultBean dsmResults, int whichTable)
    {
        String method = "getTableBean";
        DsmTableBean table = null;
        int count = 0;
        Object[] results;
        Object item;

        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method);

        // Get the result objects
        results = dsmResults.getResult();
        if (results != null && results.length >= 1)
        {
            // The loop stops as soon as the requested table is found. whichTable counts from 1, so
            // 0 or a number larger than the count returns null.
            for (int lIdx = 0; lIdx < results.length && table == null; lIdx++)
            {
                item = results[lIdx];
                if (item instanceof DsmTableBean)
                {
                    count++;
                    if (count == whichTable)
                        table = (DsmTableBean) item;
                }
            }
        }
        else
            Trace.trPrintf(Trace.UTIL, TsmResultsUtils.class, method, "NO results in bean");

        // Exit and return table
        Trace.trExit(Trace.UTIL, TsmResultsUtils.class, method);
        return table;
    }

    /**
     * Returns all DsmMessageBean objects in the DmsResultBean object
     * 
     * @param resultBean
     *            (DsmResultBean)
     * @return array list of DsmMessageBean objects, or null if there are none
     */
    public static ArrayList<Object> getMessageBeansArrList(DsmResultBean resultBean)
    {
        ArrayList<Object> messages = null;

        if (resultBean != null)
        {
            Object[] results = resultBean.getResult();
            if (results != null)
            {
                messages = new ArrayList<Object>();
                for (int i = 0; i < results.length; i++)
                    if (results[i] != null && results[i] instanceof DsmMessageBean)
                        messages.add(results[i]);

                // A list with no messages is turned into null, so callers test for null rather
                // than isEmpty().
                if (messages.isEmpty())
                    messages = null;
            }
        }
        return messages;
    }

    /**
     * Returns the first DsmMessageBean object in the DmsResultBean object
     * 
     * @param dsmResults
     *            DsmResultBean of a previous DSMAPI call
     * @return The first DsmMessageBean object in the DmsResultBean object
     */
    public static DsmMessageBean getMessageBean(DsmResultBean dsmResults)
    {
        return getMessageBean(dsmResults, 1);
    }

    /**
     * Returns the "whichMsg" DsmMessageBean object in the DmsResultBean object
     * 
     * @param dsmResults
     *            DsmResultBean of a previous DSMAPI call
     * @param whichMsg
     *            Specifies which DsmMessageBean object should be returned. 1=first, 2=second, etc...
     * @return The "whichMsg" DsmMessageBean object in the DmsResultBean object
     */
    public static DsmMessageBean getMessageBean(DsmResultBean dsmResults, int whichMsg)
    {
        String method = "getMessageBean";
        DsmMessageBean msg = null;
        int count = 0;
        Object[] results;
        Object item;

        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method);

        // Get the result objects
        results = dsmResults.getResult();
        if (results != null && results.length >= 1)
        {
            // whichMsg counts from 1, like whichTable. Only message beans are counted; tables
            // between them do not shift the numbering.
            for (int lIdx = 0; lIdx < results.length && msg == null; lIdx++)
            {
                item = results[lIdx];
                if (item instanceof DsmMessageBean)
                {
                    count++;
                    if (count == whichMsg)
                        msg = (DsmMessageBean) item;
                }
            }
        }
        else
            Trace.trPrintf(Trace.UTIL, TsmResultsUtils.class, method, "NO results in bean");

        // Exit and return msg
        Trace.trExit(Trace.UTIL, TsmResultsUtils.class, method, "msg: " + msg);
        return msg;
    }

    /**
     * Returns the first DsmMessageBean object with error severity (4) in the DmsResultBean object
     * 
     * @param dsmResults
     *            DsmResultBean of a previous DSMAPI call
     * @return The first DsmMessageBean object with error severity in the DmsResultBean object
     */
    public static DsmMessageBean getErrorMessageBean(DsmResultBean dsmResults)
    {
        String method = "getErrorMessageBean";
        DsmMessageBean msg = null;
        DsmMessageBean bean = null;
        Object[] results;
        Object item;

        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method);

        // Get the result objects
        results = dsmResults.getResult();
        if (results != null && results.length >= 1)
        {
            for (int lIdx = 0; lIdx < results.length; lIdx++)
            {
                item = results[lIdx];
                if (item instanceof DsmMessageBean)
                {
                    bean = (DsmMessageBean) item;
                    // Severity 4 is treated as error here. Only the first such message is
                    // returned, and null is returned if none exists.
                    if (bean.getSeverity() == 4)
                    {
                        msg = (DsmMessageBean) item;
                        break;
                    }
                }
            }
        }
        else
            Trace.trPrintf(Trace.UTIL, TsmResultsUtils.class, method, "NO results in bean");

        // Exit and return msg
        Trace.trExit(Trace.UTIL, TsmResultsUtils.class, method, "msg: " + msg);
        return msg;
    }

    /**
     * Returns the last object in the DmsResultBean object as a DsmMessageBean
     * 
     * @param dsmResults
     *            DsmResultBean of a previous DSMAPI call
     * @return The last DsmMessageBean object in the DmsResultBean object
     */
    public static DsmMessageBean getLastMessageBean(DsmResultBean dsmResults)
    {
        String method = "getLastMessageBean";
        DsmMessageBean msg = null;
        Object[] results;

        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method);

        // Get the result objects
        results = dsmResults.getResult();
        // The last result is cast without a type check, so a ClassCastException is thrown if the
        // final item is a table.
        if (results != null && results.length >= 1)
            msg = (DsmMessageBean) results[results.length - 1];
        else
            Trace.trPrintf(Trace.UTIL, TsmResultsUtils.class, method, "NO results in bean");

        // Exit and return msg
        Trace.trExit(Trace.UTIL, TsmResultsUtils.class, method, "msg: " + msg);
        return msg;
    }

    /**
     * Returns a String comprised of the values of the specified column in all data rows of the specified table,
     * separated by the given delimiter.
     * 
     * @param colID
     *            (int) Column ID of the column to use as output values
     * @param dsmTable
     *            (DsmTableBean) to pull values from
     * @param delim
     *            (String) delimiter to separate values with
     * @return (String) Delimited values of the column, or null if there are none
     */
    public static String getColumnDelimited(int colID, DsmTableBean dsmTable, String delim)
    {
        String method = "getColumnDelimited";
        String colList = null;
        int colIDs[] = { colID };
        int desc[] = null;
        Object table[][] = dsmTable.getTable();
        int nRows = dsmTable.getNumRows();

        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method, "nRows: " + nRows);

        // Get column descriptions
        desc = getColumnDesc(colIDs, dsmTable);

        // An unknown column leaves desc[0] at -1. getColumnValue then returns null for every row
        // and the result stays null.
        if (desc != null)
            // Start with row 1 (containing data record)
            for (int i = 1; i < nRows; i++)
            {
                // Get column value
                String columnValue = getColumnValue(table, i, desc[0]);
                // Null cells are skipped, so no empty entries appear between delimiters. Example:
                // cells "A", null, "B" with delim "," give "A,B".
                if (columnValue != null)
                {
                    // If this is the first value, just add it, otherwise
                    // add delimiter and value
                    if (colList == null)
                        colList = columnValue;
                    else
                        colList = colList + delim + columnValue;
                }
            }

        Trace.trExit(Trace.UTIL, TsmResultsUtils.class, method);
        return colList;
    }

    /**
     * Returns a String[] comprised of the specified columns of the values in the specified table. Assumption is that
     * only one column is being returned.
     * 
     * @param colID
     *            (int) Column ID that identifies which column to return
     * @param dsmTable
     *            (DsmTableBean) to pull values from
     * @return (String[]) Column values
     */
    public static String[] getColumnArray(int colID, DsmTableBean dsmTable)
    {
        String method = "getColumnArray";
        String columnArray[] = null;
        int arrIdx = 0;
        int colIDs[] = { colID };
        int desc[] = null;
        Object table[][] = dsmTable.getTable();
        int nRows = dsmTable.getNumRows();

        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method, "nRows: " + nRows);

        // Get column description
        desc = getColumnDesc(colIDs, dsmTable);

        // getNumRows counts the header row. A table with only a header row gives a zero-length
        // array, and only a missing column or a row count of 0 takes the error branch.
        if (desc != null && nRows > 0)
        {
            // Allocate array the size of this tables rows (minus the column headers)
            columnArray = new String[nRows - 1];

            // Start with row 1 (containing data record)
            arrIdx = 0;
            for (int i = 1; i < nRows; i++)
            {
                // Get column value
                String columnValue = getColumnValue(table, i, desc[0]);

                // If this is a null entry, just set empty string, otherwise assign the value
                if (columnValue == null)
                    columnValue = "";
                columnArray[arrIdx++] = columnValue;
            }
        }
        else
        {
            // Column description not found or no rows. Set single entry to error return
            columnArray = new String[1];
            // On failure the caller receives a one-element array holding this marker, not null.
            // Check for it before treating element 0 as data.
            columnArray[0] = "!BAD COLUMN ID!";
        }

        Trace.trExit(Trace.UTIL, TsmResultsUtils.class, method);
        return columnArray;
    }

    /**
     * Returns an int[] containing the column positions in a data[][] table for the list of column IDs specified. The
     * columns are matched with the column headers [0][n] positions in table. Processing stops at the first negative
     * column ID.
     * 
     * Caution: If a columnID not found is specified, the column number returned will be set to -1; the
     * FFDC level error message will be logged with method and column ID information.
     * 
     * @param cols
     *            (int[]) containing the column header message numbers
     * @param dsmTable
     *            (DsmTableBean) table for which column descriptions are generated
     * @return int[] containing the column positions in data table corresponding to the column IDs specified.
     */
    public static int[] getColumnDesc(int[] cols, DsmTableBean dsmTable)
    {
        String method = "getColumnDescInt";
        int desc[] = null;
        Object table[][] = dsmTable.getTable();
        int nCols = dsmTable.getNumCols();
        boolean found = false;

        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method, "nCols: " + nCols);

        // A null or empty cols array returns null, not an empty array.
        if (cols != null && cols.length > 0)
        {
            desc = new int[cols.length];

            // For each column specified
            for (int i = 0; i < cols.length && cols[i] > -1;)
            {
                // Search this result table to make sure that is has a similar column to the one specified
                found = false;
                // Only header cells that are message beans can match. The first header with the
                // requested message number wins, so a duplicate header number always resolves to
                // the lower index.
                for (int j = 0; j < nCols && !found; j++)
                    if ((table[0][j] instanceof DsmMessageBean) && ((DsmMessageBean) table[0][j]).getMessage() == cols[i])
                    {
                        desc[i] = j;
                        found = true;
                        if (Trace.isTraceActive(Trace.UTIL))
                            Trace.trPrintf(Trace.UTIL, TsmResultsUtils.class, method, "desc[" + i + "] = " + j);
                    }

                // An ID that is missing maps to -1. The getColumnValue and getColumn*Value helpers
                // treat -1 as "no column" and return null, 0 or false.
                if (!found)
                {
                    Trace.trFFDC(Trace.UTIL, TsmResultsUtils.class, method, "Unable to find column id: " + cols[i]);
                    desc[i] = -1;
                }

                // Get next column specified
                i++;
            }
        }

        Trace.trExit(Trace.UTIL, TsmResultsUtils.class, method);
        return desc;
    }

    /**
     * Returns an int[] containing the column positions in a data[][] table for the list of column headers specified.
     * The column headers that are specified can either be literal, or numeric values. Literals can be used in cases
     * where the column header message id is the SQL_MSG_NUM (0) like for SQL queries. Numeric values are required for
     * message codes other than SQL_MSG_NUM.
     * 
     * Caution: If a column header not found is specified, the column number returned will be set
     * to -1; the FFDC level error message will be logged with method and column header information.
     * 
     * @param cols
     *            (String[]) containing the column header text
     * @param dsmTable
     *            (DsmTableBean) table for which column descriptions are generated
     * @return int[] containing the column positions in data table corresponding to the column headers specified.
     */
    public static int[] getColumnDesc(String[] cols, DsmTableBean dsmTable)
    {
        String method = "getColumnDescStr";
        int desc[] = null;
        Object table[][] = dsmTable.getTable();
        int nCols = dsmTable.getNumCols();
        boolean found = false;

        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method, "nCols: " + nCols);

        // Unlike the int[] overload, every entry is processed, because no string acts as a
        // terminator.
        if (cols != null && cols.length > 0)
        {
            // Set field for size of cols array to hold description
            desc = new int[cols.length];

            // For each column specified
            for (int i = 0; i < cols.length; i++)
            {
                // Search this result table to make sure that is has a similar column to the one specified
                found = false;
                for (int j = 0; j < nCols && !found; j++)
                    if (table[0][j] instanceof DsmMessageBean)
                    {
                        int msgNum = ((DsmMessageBean) table[0][j]).getMessage();

                        // If this is an SQL column header, do string compare in default string
                        if (msgNum == SQL_MSG_NUM)
                        {
                            String colId = ((DsmMessageBean) table[0][j]).getDefault();
                            // This throws NullPointerException if an SQL header has no default
                            // text.
                            if (colId.equalsIgnoreCase(cols[i]))
                            {
                                desc[i] = j;
                                found = true;
                                Trace.trPrintf(Trace.UTIL, TsmResultsUtils.class, method, "desc[" + i + "] = " + j);
                            }
                        }
                        // Else assume that this is a numeric type
                        else
                        {
                            // Convert string column header to an integer column header
                            try
                            {
                                // The requested header is parsed again for each non-SQL column it
                                // is compared with. A non-numeric name such as "NODE_NAME"
                                // therefore logs one FFDC message per non-SQL header, and the
                                // not-found message is logged as well if no SQL header matches.
                                int colHeader = Integer.parseInt(cols[i]);
                                if (msgNum == colHeader)
                                {
                                    desc[i] = j;
                                    found = true;
                                    Trace.trPrintf(Trace.UTIL, TsmResultsUtils.class, method, "desc[" + i + "] = " + j);
                                }
                            }
                            // Catch number format exception
                            catch (NumberFormatException nfe)
                            {
                                Trace.trFFDC(Trace.UTIL, TsmResultsUtils.class, method, "Unable to convert column header " + cols[i] + " to an integer");
                            }
                        } // End else numeric type
                    } // End if message bean and end for columns in the results table description

                // Reached when no header matched by either rule. The slot is set to -1, the same
                // convention as the int[] overload.
                if (!found)
                {
                    Trace.trFFDC(Trace.UTIL, TsmResultsUtils.class, method, "Unable to find column id: " + cols[i]);
                    desc[i] = -1;
                }

            } // end for columns specified in the desc array
        } // end if cols specified

        Trace.trExit(Trace.UTIL, TsmResultsUtils.class, method);
        return desc;
    }

    /**
     * Returns a String[] containing the column headers of a DsmTableBean table
     * 
     * @param dsmTable
     *            (DsmTableBean)
     * @return String[] of column header texts in the table
     */
    public static String[] getColumnHeaders(DsmTableBean dsmTable)
    {
        String method = "getColumnHeaders";
        String headers[] = null;
        Object table[][] = dsmTable.getTable();
        int nCols = dsmTable.getNumCols();

        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method, "nCols: " + nCols);

        headers = new String[nCols];
        // For all columns specified in the column headers of table
        for (int i = 0; i < nCols; i++)
            // Id column headers until all are identified
            if (table[0][i] instanceof DsmMessageBean)
            {
                String colId = ((DsmMessageBean) table[0][i]).getDefault();
                if (colId == null)
                    headers[i] = "!NO_HEADER!";
                else
                    headers[i] = colId;
            }
            else
                headers[i] = "!NO_HEADER!";

        Trace.trExit(Trace.UTIL, TsmResultsUtils.class, method);
        return headers;
    }

    /**
     * Returns a int[] containing integer message codes of the column headers of a DsmTableBean table. A message code
     * -1 indicates that a header was not found or its message number is 0
     * 
     * @param dsmTable
     *            (DsmTableBean)
     * @return int[] of column header message codes in the table
     */
    public static int[] getIntColumnHeaders(DsmTableBean dsmTable)
    {
        String method = "getIntColumnHeaders";
        int headers[] = null;
        Object table[][] = dsmTable.getTable();
        int nCols = dsmTable.getNumCols();

        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method, "nCols: " + nCols);

        headers = new int[nCols];
        // For all columns specified in the column headers of table
        for (int i = 0; i < nCols; i++)
            // Id column headers until all are identified
            if (table[0][i] instanceof DsmMessageBean)
            {
                int colId = ((DsmMessageBean) table[0][i]).getMessage();
                if (colId == 0)
                    headers[i] = -1;
                else
                    headers[i] = colId;
            }
            else
                headers[i] = -1;

        Trace.trExit(Trace.UTIL, TsmResultsUtils.class, method);
        return headers;
    }

    /**
     * Generates a String field representing value of dsm result column from specified table (row/col). NOTE: Only
     * String values and message beans (their default text) are converted; other value types are returned as null.
     * 
     * Caution: If a negative column number is specified, null is returned. The logic assumes that the
     * caller who is generating a String value from the table knows the column is a valid String type.
     * 
     * @param table
     *            (DsmColumnBean[][].getTable())
     * @param row
     *            (int) row which contains column to return string for
     * @param col
     *            (int) column to return string for
     * 
     * @return String
     */
    public static String getColumnValue(Object table[][], int row, int col)
    {
        Object columnValue = null;
        String stringValue = null;

        // A negative column, such as -1 from getColumnDesc, returns null without touching the
        // table. A valid index whose cell is null throws NullPointerException on getValue.
        if (col > -1)
        {
            // Result value is an object (need to cast to DsmColumnBean)
            columnValue = ((DsmColumnBean) table[row][col]).getValue();
            if (columnValue != null)
            {
                // Cast object to String if column type is settled
                if (columnValue instanceof String)
                    stringValue = (String) columnValue;
                else if (columnValue instanceof DsmMessageBean)
                    stringValue = ((DsmMessageBean) columnValue).getDefault();
            }
        }

        return stringValue;
    }

    /**
     * Generates a String field representing value of dsm result column for a given row. NOTE: Only String values and
     * message beans (their default text) are converted; other value types are returned as null.
     * 
     * Caution: If a negative column number is specified, null is returned. The logic assumes that the
     * caller who is generating a String value from the table knows the column is a valid String type.
     * 
     * @param row
     *            row which contains the column
     * @param col
     *            column to return string for
     * 
     * @return String
     */
    public static String getColumnValue(Object row[], int col)
    {
        Object columnValue = null;
        String stringValue = null;

        // This is the same conversion as the table overload, applied to a row already taken from
        // table[row].
        if (col > -1)
        {
            // Result value is an object (need to cast to DsmColumnBean)
            columnValue = ((DsmColumnBean) row[col]).getValue();
            // Cast object to String if column type is settled
            if (columnValue != null)
            {
                if (columnValue instanceof String)
                    stringValue = (String) columnValue;
                else if (columnValue instanceof DsmMessageBean)
                    stringValue = ((DsmMessageBean) columnValue).getDefault();
            }
        }

        return stringValue;
    }

    /**
     * Gets the integer value of the result column. This is used for column types more involved than just a simple
     * string, i.e. SUCCESS, return codes, etc.
     * 
     * @param table
     *            DsmColumnBean[][].getTable()
     * @param row
     *            row which contains column to return value for
     * @param col
     *            column to return value from
     * @return integer value of column
     */
    public static int getColumnMsgValue(Object table[][], int row, int col)
    {
        Object columnValue = null;
        int msgNum = 0;

        if (col > -1)
        {
            columnValue = ((DsmColumnBean) table[row][col]).getValue();

            // Anything other than a message bean, including a null value, yields 0, so 0 also
            // means "not a message".
            if (columnValue != null && columnValue instanceof DsmMessageBean)
                msgNum = ((DsmMessageBean) columnValue).getMessage();

        }

        return msgNum;
    }

    /**
     * Gets the message number of the result column in a row. This is used for column types more involved than just a
     * simple string, i.e. SUCCESS, return codes, etc.
     * 
     * @param row
     *            row which contains the column
     * @param col
     *            column to return value from
     * @return message number of the column value, or 0 if it is not a message
     */
    public static int getColumnMsgNumber(Object[] row, int col)
    {
        int msgNum = 0;
        Object columnValue;

        if (col > -1)
        {
            columnValue = ((DsmColumnBean) row[col]).getValue();
            // 0 is returned both for a negative column and for a value that is not a message bean.
            if (columnValue != null && columnValue instanceof DsmMessageBean)
                msgNum = ((DsmMessageBean) columnValue).getMessage();
        }

        return msgNum;
    }

    /**
     * Gets the String value of the result column of the table. This is used for column types more involved than just a
     * simple string, i.e. FLOAT, INTEGER, etc.
     * 
     * @param table
     *            DsmColumnBean[][].getTable()
     * @param row
     *            row which contains column to return value for
     * @param col
     *            column to return value from
     * @param locale
     *            used to format numeric values
     * @return String form of column value
     */
    public static String getColumnValue(Object table[][], int row, int col, Locale locale)
    {
        DsmColumnBean bean = null;
        DsmMessageBean msg = null;
        String result = null;
        String temp;
        Object[] aggregate;

        String method = "getColumnValue";
        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method);

        // if col is -1, result is null.
        if (col > -1)
        {
            // Unlike the simpler overloads, a null cell is tolerated here and yields null.
            bean = (DsmColumnBean) table[row][col];

            if (bean != null)
            {
                int type = (bean).getType();
                Trace.trPrintf(Trace.UTIL, TsmResultsUtils.class, method, "type: " + type);

                switch (type)
                {
                    case 1: // string
                        // Types 1 to 7 assume the value is held as a String. A different value
                        // class throws ClassCastException.
                        result = (String) bean.getValue();
                        break;

                    case 2: // float
                        temp = (String) bean.getValue();
                        if (locale != null)
                            result = TsmNumber.formatFloat(temp, locale);
                        else
                            result = temp;
                        break;

                    case 3: // long
                        temp = (String) bean.getValue();
                        if (locale != null)
                            result = TsmNumber.formatLong(temp, locale);
                        else
                            result = temp;
                        break;

                    case 4: // integer
                        temp = (String) bean.getValue();
                        if (locale != null)
                            result = TsmNumber.formatInteger(temp, locale);
                        else
                            result = temp;
                        break;

                    case 5: // date
                        temp = (String) bean.getValue();
                        if (locale != null)
                            result = TsmDateTime.formatSvrDate(temp, 1, locale);
                        else
                            result = TsmDateTime.formatSvrDate(temp);
                        break;

                    case 7: // date and time
                        temp = (String) bean.getValue();
                        if (locale != null)
                            result = TsmDateTime.formatSvrDateTime(temp, 3,
                                    1, locale);
                        else
                            result = TsmDateTime.formatSvrDateTime(temp);
                        break;

                    case 8: // message
                        msg = (DsmMessageBean) bean.getValue();
                        result = msg.getDefault();
                        break;

                    case 9: // aggregate
                        aggregate = bean.getAggregate();

                        // No aggregate gives an empty result
                        if (aggregate == null)
                            result = "";
                        else
                        {
                            Trace.trPrintf(Trace.UTIL, TsmResultsUtils.class, method, "aggregate: " + aggregate.length);
                            result = "";
                            for (int i = 0; i < aggregate.length; i++)
                            {
                                if (locale != null)
                                    temp = getItemValue((DsmItemBean) aggregate[i], locale);
                                else
                                    temp = getItemValue((DsmItemBean) aggregate[i]);

                                if (temp == null)
                                    temp = "";

                                // A space is placed before each element, so the result starts with
                                // a space. Example: elements "a" and "b" give " a b". Null
                                // elements add just a space.
                                result += (" " + temp);
                            }
                        }
                        break;

                    default: // Assume that if new types are added that returning
                        // a String is more desirable than returning "".
                        result = getColumnValue(table, row, col);
                        break;
                }
            }
        }
        return result;
    }

    /**
     * Gets the String value of the result column of the table. This is for aggregate types. Other types must return
     * through getColumnValue.
     * 
     * @param table
     *            DsmColumnBean[][].getTable()
     * @param row
     *            row which contains column to return value for
     * @param col
     *            column to return value from
     * @param aggrElem
     *            element of the aggregate to get value of. Elements are numbered from 0 to the number of elements in the
     *            aggregate.
     * @param locale
     *            to format values
     * @return String form of column value
     */
    public static String getColumnAggrValue(Object table[][], int row, int col, int aggrElem, Locale locale)
    {
        DsmColumnBean bean = null;
        String result = null;
        Object aggregate[];

        String method = "getColumnAggrValue";
        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method);

        // if col is -1, result is null.
        if (col > -1)
        {
            bean = (DsmColumnBean) table[row][col];

            // Any failure from here on returns this marker. Only a negative column returns null.
            result = "!BAD AGGREGATE!";

            if (bean != null)
            {
                int type = bean.getType();
                Trace.trPrintf(Trace.UTIL, TsmResultsUtils.class, method, "type: " + type);

                if (type != 9)
                {
                    Trace.trFFDC(Trace.UTIL, TsmResultsUtils.class, method, "Expecting TYPE_AGGREGATE.  Found " + type);
                    result = "!BAD AGGREGATE!";
                }
                else
                {
                    // Only type 9 carries an aggregate. Any other type is logged and reported with
                    // the marker.
                    aggregate = (Object[]) bean.getAggregate();

                    if (aggregate == null)
                        result = "!BAD AGGREGATE!";
                    else
                    {
                        try
                        {
                            // aggrElem counts from 0. An out-of-range index is caught and reported
                            // instead of propagating. A non-DsmItemBean element still throws
                            // ClassCastException.
                            result = getItemValue(((DsmItemBean) aggregate[aggrElem]), locale);
                        }
                        catch (ArrayIndexOutOfBoundsException e)
                        {
                            Trace.trFFDC(Trace.UTIL, TsmResultsUtils.class, method, "Expecting aggrElem between 0 and "
                                    + aggregate.length + ". Found aggrElem = " + aggrElem);
                            result = "!BAD AGGREGATE!";
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Gets the aggregate value of the column in the row. Each row has column values and may also have more than one
     * value under the same column heading. Those additional values are stored in an aggregate.
     * 
     * @param row
     *            row which contains column to return value for
     * @param col
     *            column to return object[] (aggregate) from
     * @return Object[] aggregate of values
     */
    public static Object[] getRowColumnAggrValue(Object[] row, int col)
    {
        Object[] value = null;
        String method = "getRowColumnAggrValue";
        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method);

        // No negative-column guard exists here, so col must be a valid index. A null cell returns
        // null.
        DsmColumnBean column = (DsmColumnBean) row[col];

        if (column != null)
            value = column.getAggregate();

        return value;
    }

    /**
     * Returns a string of all the elements comma delineated in the aggregate. See previous method for more details.
     * 
     * @param row
     *            row which contains the column
     * @param col
     *            column holding the aggregate
     * @return comma delimited aggregate elements
     */
    public static String getRowColumnAggrString(Object[] row, int col)
    {
        String method = "getRowColumnAggrString default seperator";
        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method);

        return getRowColumnAggrString(row, col, commaSep);
    }

    /**
     * Returns a string of all the elements in the aggregate, separated by the given delimiter. See previous method for
     * more details.
     * 
     * @param row
     *            row which contains the column
     * @param col
     *            column holding the aggregate
     * @param seperator
     *            delimiter in most cases, a comma
     * @return string of elements with delimiter
     */
    public static String getRowColumnAggrString(Object[] row, int col, String seperator)
    {
        Object[] value = null;
        String list = null;
        String method = "getRowColumnAggrString";
        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method);

        DsmColumnBean column = (DsmColumnBean) row[col];

        if (column != null)
            value = column.getAggregate();

        if (value != null)
        {
            int numItems = value.length;
            for (int k = 0; k < numItems; k++)
            {
                if (k > 0)
                {
                    // Example: elements "x", "y", "z" with ", " give "x, y, z". A missing
                    // aggregate returns null, and an empty one also returns null.
                    list += seperator;
                    // Elements are converted without a locale, so numbers and dates keep their raw
                    // server form.
                    list += getItemValue((DsmItemBean) value[k]);
                }
                else
                    list = getItemValue((DsmItemBean) value[k]);
            }
        }
        return list;
    }

    /**
     * Method translates the message bean of the column into a boolean value. Message numbers 23401 and 26552 give
     * true, anything else gives false.
     * 
     * @param table
     *            (DsmColumnBean[][].getTable())
     * @param row
     *            which contains column to evaluate
     * @param col
     *            column to return value for
     * @return (boolean) true for message 23401 or 26552, false otherwise
     */
    public static boolean getValueYesNoColumn(Object table[][], int row, int col)
    {
        boolean result = false;
        int value = 0;
        Object columnValue = null;

        if (col > -1)
        {
            columnValue = ((DsmColumnBean) table[row][col]).getValue();

            if (columnValue != null && columnValue instanceof DsmMessageBean)
            {
                value = ((DsmMessageBean) columnValue).getMessage();

                // Only these two message numbers count as true. Any other message, a non-message
                // value or a negative column gives false.
                if (value == 23401 || value == 26552)
                    result = true;
            }
        }

        return result;
    }

    /**
     * Method translates the message bean of the column into a boolean value. Message numbers 23401 and 26552 give
     * true, anything else gives false.
     * 
     * @param row
     *            for which column should be evaluated
     * @param col
     *            column which is being evaluated
     * @return (boolean) true for message 23401 or 26552, false otherwise
     */
    public static boolean getValueYesNoColumn(Object[] row, int col)
    {
        boolean result = false;
        int value = 0;
        Object columnValue = null;

        if (col > -1)
        {
            columnValue = ((DsmColumnBean) row[col]).getValue();

            if (columnValue != null && columnValue instanceof DsmMessageBean)
            {
                value = ((DsmMessageBean) columnValue).getMessage();

                if (value == 23401 || value == 26552)
                    result = true;
            }
        }

        return result;
    }

    /**
     * Method determines True/False value based on the String constant "YES" in the specified column. If the string is
     * not "YES" (ignoring case), this routine assumes false.
     * 
     * @param row
     *            for the column which is being evaluated
     * @param col
     *            in the row being evaluated
     * 
     * @return boolean True if column value matches "YES", false if not.
     */
    public static boolean getSELYesNoColumn(Object[] row, int col)
    {
        boolean result = false;
        String columnValue;

        if (col > -1)
        {
            // The value must be a String. A message-bean value here throws ClassCastException.
            columnValue = (String) ((DsmColumnBean) row[col]).getValue();

            if (columnValue != null && "YES".equalsIgnoreCase(columnValue))
                result = true;
        }

        return result;
    }

    /**
     * Gets the type of the column specified
     * 
     * @param table
     *            (DsmColumnBean[][].getTable())
     * @param row
     *            which contains column to return type for
     * @param col
     *            column to return type for
     * @return Integer constant for column type or if the item is not a DSMColumnBean, return
     *         0.
     */
    public static int getColumnType(Object table[][], int row, int col)
    {
        int type;

        // Just in case...
        if (table[row][col] instanceof DsmColumnBean)
        {
            DsmColumnBean dsmCol = (DsmColumnBean) table[row][col];
            type = dsmCol.getType();
        }
        else
        {
            type = 0;
        }

        return type;
    }

    /**
     * Gets the String value contained in the DsmItemBean. Message values are returned as their default text.
     * 
     * @param bean
     *            DsmItemBean
     * @return String
     */
    public static String getItemValue(DsmItemBean bean)
    {
        String result = null;
        DsmMessageBean msg;

        if (bean != null)
        {
            // Maybe we can get close to type safety here. Especially useful when
            // dumping contents of an aggregate or column.
            if (bean.getType() == 8)
            {
                msg = (DsmMessageBean) bean.getValue();
                result = msg.getDefault();
            }
            else
                result = (String) bean.getValue();
        }
        return result;
    }

    /**
     * Gets the String value contained in the DsmItemBean, formatted for the given locale.
     * 
     * @param bean
     *            (DsmItemBean)
     * @param locale
     *            used to format numeric and date values
     * @return String value
     */
    public static String getItemValue(DsmItemBean bean, Locale locale)
    {
        String method = "getItemValue";
        DsmMessageBean msg = null;
        String result = null;
        String temp;

        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method);

        if (bean != null)
        {
            int type = bean.getType();
            Trace.trPrintf(Trace.UTIL, TsmResultsUtils.class, method, "type: " + type);

            switch (type)
            {
                case 1: // string
                    result = (String) bean.getValue();
                    break;

                case 2: // float
                    temp = (String) bean.getValue();
                    if (locale != null)
                        result = TsmNumber.formatFloat(temp, locale);
                    else
                        result = temp;
                    break;

                case 3: // long
                    temp = (String) bean.getValue();
                    if (locale != null)
                        result = TsmNumber.formatLong(temp, locale);
                    else
                        result = temp;
                    break;

                case 4: // integer
                    temp = (String) bean.getValue();
                    if (locale != null)
                        result = TsmNumber.formatInteger(temp, locale);
                    else
                        result = temp;
                    break;

                case 5: // date
                    temp = (String) bean.getValue();
                    if (locale != null)
                        result = TsmDateTime.formatSvrDate(temp, 1, locale);
                    else
                        result = temp;
                    break;

                case 7: // date and time
                    temp = (String) bean.getValue();
                    if (locale != null)
                        result = TsmDateTime.formatSvrDateTime(temp, 3,
                                1, locale);
                    else
                        result = temp;
                    break;

                case 8: // message
                    msg = (DsmMessageBean) bean.getValue();
                    result = msg.getDefault();
                    break;

                default:
                    // Assume that if new types are added that returning
                    // whatever
                    // getItemValue() normally returns is usually the best result.
                    result = getItemValue(bean);
                    break;
            }
        }
        Trace.trExit(Trace.UTIL, TsmResultsUtils.class, method);

        return result;
    }

    /**
     * Reviews and extracts all DsmMessageBean and DsmTableBean objects in the DsmResultBean object and converts the
     * contents to a string which can be dumped to the console or written out to a log, etc
     * 
     * @param results
     *            DsmResultBean of a previous DSMAPI call
     * @return String with messages and table contents
     */
    public static String ProcessResults(DsmResultBean results)
    {
        String result = null;
        DsmMessageBean dsmMsg;
        Object[] list;
        Object item;
        DsmTableBean dsmTable;

        // Get the result objects
        list = results.getResult();
        // A null or empty result list yields a fixed explanatory text and never null. Items that
        // are neither messages nor tables are skipped silently.
        if (list != null && list.length >= 1)
        {
            StringBuffer sb = new StringBuffer();
            for (int lIdx = 0; lIdx < list.length; lIdx++)
            {
                item = list[lIdx];
                if (item instanceof DsmMessageBean)
                {
                    dsmMsg = (DsmMessageBean) item;
                    // Every message and every formatted table is followed by a newline, in the
                    // order they appear in the result list.
                    sb.append(dsmMsg.getDefault() + "\n");
                }
                else if (item instanceof DsmTableBean)
                {
                    dsmTable = (DsmTableBean) item;
                    sb.append(FormatResults(dsmTable) + "\n");
                }
            }
            result = sb.toString();
        }
        else
            result = "Results contains NO messages or tables";

        return result;
    }

    /**
     * Helper Method to generate results text display for a particular DsmResultBean table
     * 
     * @param dsmTable
     *            (DsmTableBean) to process
     * @return String containing the table rows as header/value lines
     */
    private static String FormatResults(DsmTableBean dsmTable)
    {
        String method = "FormatResults";
        String colValue = null;
        String results = "";
        String[] headers = null;
        Object table[][];

        int rows;
        int cols;

        Trace.trEntry(Trace.UTIL, TsmResultsUtils.class, method);

        // Get dimensions and table contents
        rows = dsmTable.getNumRows();
        cols = dsmTable.getNumCols();
        table = dsmTable.getTable();

        Trace.trPrintf(Trace.UTIL, TsmResultsUtils.class, method, "rows: " + rows + " cols: " + cols);

        headers = PrepareHeaders(dsmTable);

        // Append result row header and column detail to text message
        for (int i = 1; i < rows; i++)
        {
            for (int j = 0; j < cols; j++)
                if (table[i][j] != null)
                {
                    colValue = getColumnValue(table, i, j);
                    if (colValue != null)
                    {
                        int type = getColumnType(table, i, j);
                        // date and time column
                        if (type == 7)
                            colValue = TsmDateTime.formatSvrDateTime(colValue);

                        // headers[j] already ends in " : " and carries its padding, so the value
                        // follows directly and headers line up to the right.
                        results += headers[j] + colValue + "\n";
                    }
                    else
                        results += headers[j] + "\n";
                }

            // A blank line follows each data row, so consecutive rows appear as separate blocks.
            results += "\n";
        }

        Trace.trExit(Trace.UTIL, TsmResultsUtils.class, method);
        return results;
    }

    /**
     * Helper Method to create the String[] of headers for use in the formatting output messages
     * 
     * @param dsmTable
     *            (DsmTableBean)
     * @return String[] with populated values
     */
    private static String[] PrepareHeaders(DsmTableBean dsmTable)
    {
        String headers[] = null;
        int pad; // Number of spaces for column header pad
        int maxLen = 0; // Maximum length column header size in characters

        // Padding works in two passes. The longest header is measured before " : " is appended,
        // and padding is compared against lengths after it is appended. Example: headers "Name"
        // (4) and "Node Name" (9) give maxLen 9. "Name : " (7) gets 2 leading spaces to reach 9,
        // while "Node Name : " (12) is left unchanged. Any header of length maxLen - 3 or more is
        // not padded.
        headers = getColumnHeaders(dsmTable);

        // Make a pass checking thru headers to determine the longest length
        // column names
        for (int i = 0; i < headers.length; i++)
        {
            if (headers[i].length() > maxLen)
                maxLen = headers[i].length();
            // The separator is appended in the same pass that measures the lengths, so the second
            // pass sees the lengthened strings. Headers that getColumnHeaders could not resolve
            // arrive as "!NO_HEADER!", never null, so length() here cannot hit a null.
            headers[i] += " : ";
        }

        // Make a pass to left pad column headers
        for (int i = 0; i < headers.length; i++)
            if (headers[i].length() < maxLen)
            {
                pad = maxLen - headers[i].length();
                for (int j = 0; j < pad; j++)
                    headers[i] = " " + headers[i];
            }

        return headers;
    }
}
