/*
 * Builds SQL SELECT commands against one server table, runs them over a TsmConnection, and turns
 * the result table into counts, single values, vectors or sets. Each public method stores its
 * arguments in instance fields, picks a type code, and calls ConstructSelect, which reads those
 * fields to assemble the command text. GetTableBean then runs the text, and the first column of
 * each row after the header row is read out. The fields are never cleared between calls, so a
 * value such as _freeformWhere set by one call can shape the SQL built by a later call on the same
 * instance.
 */
package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmColumnBean;
import com.syrerio.dsm.adminapi.api.DsmRC;
import com.syrerio.dsm.adminapi.api.DsmResultBean;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.TsmConstants;

import java.util.HashSet;
import java.util.Locale;
import java.util.Vector;

/**
 * Every command this instance builds selects from the single table given to the constructor.
 */
public class TsmSelect
        extends TsmBaseServerCmds
        implements TsmSelectConstants, TsmConstants, DsmRC {

    // Query strings
    private String _tsmTable;
    /**
     * Column that the single-column loads return; CHECK_OBJECT also filters on it.
     */
    private String _tsmColumn;
    /**
     * Column named in the WHERE clause; when it is null, SingleColumnLoad picks an unfiltered or
     * freeform select.
     */
    private String _filterColumn;
    /**
     * Compared value for the filtered selects; whenever _filterColumn is set, SingleColumnLoad
     * calls indexOf on it, so it must not be null then.
     */
    private String _columnValue;
    /**
     * Column placed inside COUNT(distinct ...) by the two distinct-count selects.
     */
    private String _distinctColumn;
    private String _countColumn;
    /**
     * Appended unquoted after _countAction; it stays -1 from the constructor until a count method
     * sets it.
     */
    private int _countValue;
    /**
     * Operator text placed between _countColumn and _countValue, for example CN_GT.
     */
    private String _countAction;
    /**
     * Integer compared without quotes by SINGLE_COL_FILTERED_INT.
     */
    private int _intColumnValue;
    /**
     * Operator text placed as given between _filterColumn and the value in the count selects; the
     * single-column selects use "=" or like instead.
     */
    private String _filterAction;
    /**
     * Either a single quote or an empty string; a non-empty value also makes filterValue double
     * embedded quotes.
     */
    private String _quote;
    /**
     * Raw WHERE text appended to the command exactly as given.
     */
    private String _freeformWhere;

    // SELECT type constants
    private static final int SINGLE_COLUMN = 0;

    /**
     * Type codes for ConstructSelect; this one is the column filtered by equality to a quoted,
     * escaped value.
     */
    private static final int SINGLE_COLUMN_FILTERED = 1;

    /**
     * Same as above, but the compared value is the unquoted int _intColumnValue.
     */
    private static final int SINGLE_COL_FILTERED_INT = 2;

    /**
     * getRowCount(conn) passes the literal 3, which is this code.
     */
    private static final int ROW_COUNT = 3;

    private static final int ROW_COUNT_WHERE = 4;

    /**
     * A count with the filter condition plus an AND on _countColumn.
     */
    private static final int ROW_COUNT_WHERE_FILTER = 5;

    /**
     * The selected column is also the filtered column, so a match returns the value itself.
     */
    private static final int CHECK_OBJECT = 6;

    /**
     * Chosen by SingleColumnLoad when the filter value holds '%', so the select uses like instead
     * of =.
     */
    private static final int SINGLE_COLUMN_WILDCARD = 7;

    private static final int SINGLE_COLUMN_FREEFORM = 8;

    /**
     * Filters only on _countColumn, _countAction and _countValue.
     */
    private static final int SINGLE_COLUMN_WHERE_COUNT = 9;

    private static final int ROW_COUNT_WHERE_FREEFORM = 10;

    private static final int ROW_COUNT_DISTINCT_WHERE = 11;

    private static final int ROW_COUNT_DISTINCT_WHERE_FREEFORM = 12;

    private static final String COMMA = ",";

    private static final String SINGLE_QUOTE = "'";

    private static final String OPEN_PAREN = "(";

    private static final String CLOSE_PAREN = ")";

    /**
     * Value for the isString or filterIsString parameters of the count methods; true wraps the
     * filter value in single quotes.
     */
    public static final boolean FILTER_IS_STRING = true;

    public static final boolean FILTER_NOT_STRING = false;

    /**
     * Delegates the field setup to the other constructor, then sets the inherited _locale.
     */
    public TsmSelect(String tsmTable, Locale locale) {

        this(tsmTable);
        _locale = locale;

    }

    /**
     * _quote, _filterAction and _freeformWhere start null, and _intColumnValue starts at 0, until
     * a query method sets them.
     */
    public TsmSelect(String tsmTable) {
        _tsmTable         = tsmTable;
        _tsmColumn        = null;
        _filterColumn     = null;
        _columnValue      = null;
        _freeformWhere    = null;
        _distinctColumn   = null;
        _countColumn      = null;
        _countAction      = null;
        _countValue       = -1;

    }

    // preparation of values used in tsm selects

    public final static String prepareTsmObjects(String[] objects) {

        // build the object array for IN select
        StringBuffer sb       = new StringBuffer(OPEN_PAREN);
        // Commas go only between elements, so {"a","b'c"} becomes ('A','B''C'); an empty array
        // gives "()".
        int          lastOne  = objects.length - 1;

        for (int i = 0; i < objects.length; i++) {
            sb.append(prepareTsmObject(objects[i]));
            if (i < lastOne) {
                sb.append(COMMA);
            }
        }
        sb.append(CLOSE_PAREN);
        return (sb.toString());

    }    // prepareTsmObjects

    /**
     * Upper-casing with Locale.ENGLISH keeps the result independent of the default locale;
     * "o'neil" becomes 'O''NEIL'.
     */
    public final static String prepareTsmObject(String object) {
        return (SINGLE_QUOTE + escapeQuotes(object.toUpperCase(Locale.ENGLISH)) + SINGLE_QUOTE);
    }

    /**
     * A null value is returned as null; it's becomes it''s.
     */
    private static String escapeQuotes(String value) {
        // a quote inside a string literal is written as two quotes
        return (value == null) ? value : value.replace(SINGLE_QUOTE, SINGLE_QUOTE + SINGLE_QUOTE);
    }

    /**
     * Escapes only when the value will be wrapped in quotes, so unquoted numeric text passes
     * unchanged; with _quote "'" the value o'k becomes o''k.
     */
    private String filterValue() {
        return (_quote != null && _quote.length() > 0) ? escapeQuotes(_columnValue) : _columnValue;
    }

    // end of SQL prep.

    public int checkForObject(String tsmColumn, String columnValue, TsmConnection conn) {
        // Succeeds only if the select returns exactly one data row whose column equals
        // columnValue.
        String           METHOD      = "checkForObject";
        DsmTableBean     dsmTable    = null;
        // 28 is returned unchanged when conn is null.
        int              result      = 28;
        Trace.trEntry(Trace.UTIL, this, METHOD);

        if (conn != null) {
            _tsmColumn   = tsmColumn;
            _columnValue = columnValue;

            String select = ConstructSelect(CHECK_OBJECT);
            dsmTable = GetTableBean(select, conn);

            // exactly one data row below the header row means the object exists
            if (dsmTable != null && dsmTable.getNumRows() == 2) {
                result = 0;
            } else {
                // Otherwise the code left in _lastError by the command run is returned.
                result = this._lastError;
            }
        }        // if connection != null
        Trace.trExit(Trace.UTIL, this, METHOD, "result: " + result);
        return result;
    }    //end checkForObject

    /**
     * Returns -1 when conn is null, the command fails, or the result is not a single integer
     * value.
     */
    public int getRowCount(TsmConnection conn) {
        String    METHOD   = "getRowCount";
        int       count    = -1;

        Trace.trEntry(Trace.UTIL, this, METHOD);

        if (conn != null) {

            String select = ConstructSelect(3);
            count = ExtractCount(GetTableBean(select, conn));

        }    // if connection != null
        Trace.trExit(Trace.UTIL, this, METHOD, "count: " + count);
        return count;
    }    //end getRowCount

    public int getRowCount(String filter, TsmConnection conn) {
        String      METHOD        = "getRowCount";
        int         count         = -1;

        Trace.trEntry(Trace.UTIL, this, METHOD);

        if (conn != null) {

            // _freeformWhere stays set after this call. Later column loads on this instance that
            // have no filter column then use it.
            _freeformWhere = filter;
            String select = ConstructSelect(ROW_COUNT_WHERE_FREEFORM);
            count = ExtractCount(GetTableBean(select, conn));

        }    // if connection != null
        Trace.trExit(Trace.UTIL, this, METHOD, "count: " + count);
        return count;
    }    //end getRowCount

    /**
     * With STGPOOLS as the table and arguments ("STGPOOL_NAME", "=", FILTER_IS_STRING, "POOL1"),
     * the command is SELECT  COUNT(*)  FROM STGPOOLS WHERE STGPOOL_NAME='POOL1'.
     */
    public int getRowCount(String filterColumn, String filterAction, boolean isString, String filtervalue,
                           TsmConnection conn) {
        String METHOD = "getRowCount";
        int    count  = -1;

        Trace.trEntry(Trace.UTIL, this, METHOD);

        if (conn != null) {
            _filterColumn = filterColumn;
            _columnValue  = filtervalue;
            _filterAction = filterAction;
            _quote        = (isString? SINGLE_QUOTE: "");

            String select = ConstructSelect(ROW_COUNT_WHERE);
            count = ExtractCount(GetTableBean(select, conn));

        }    // if connection != null
        Trace.trExit(Trace.UTIL, this, METHOD, "count: " + count);
        return count;
    }    //end getRowCount

    /**
     * Adds " AND countColumn countAction countValue" with countValue unquoted; for example,
     * SHRED_COUNT with ">" and 0 appends " AND SHRED_COUNT>0".
     */
    public int getRowCount(String filterColumn, String filterAction, String filterValue, boolean filterIsString,
                           String countColumn, String countAction, int countValue, TsmConnection conn) {

        String    METHOD        = "getRowCount(filter)";
        int       count         = -1;
        Trace.trEntry(Trace.UTIL, this, METHOD);

        if (conn != null) {
            _filterColumn = filterColumn;
            _columnValue  = filterValue;
            _filterAction = filterAction;
            _countColumn  = countColumn;
            _countValue   = countValue;
            _countAction  = countAction;
            _quote        = (filterIsString ? SINGLE_QUOTE : "");
            String select = ConstructSelect(ROW_COUNT_WHERE_FILTER);
            count = ExtractCount(GetTableBean(select, conn));

        }    // if connection != null
        Trace.trExit(Trace.UTIL, this, METHOD, "count: " + count);
        return count;
    }    //end getRowCount

    /**
     * Counts the different values of countedColumn among rows matching the filter; quoting follows
     * isString as in getRowCount.
     */
    public int getDistinctRowCount(String countedColumn, String filterColumn, String filterAction,
                                   boolean isString, String filtervalue, TsmConnection conn) {
        String    METHOD    = "getDistinctRowCount";
        int       count     = -1;

        Trace.trEntry(Trace.UTIL, this, METHOD);

        if (conn != null) {
            _distinctColumn = countedColumn;
            _filterColumn   = filterColumn;
            _columnValue    = filtervalue;
            _filterAction   = filterAction;
            _quote          = (isString? SINGLE_QUOTE: "");

            String select = ConstructSelect(ROW_COUNT_DISTINCT_WHERE);
            count = ExtractCount(GetTableBean(select, conn));

        }    // if connection != null
        Trace.trExit(Trace.UTIL, this, METHOD, "count: " + count);
        return count;
    }    //end getDistinctRowCount

    /**
     * Like the freeform getRowCount, this leaves _freeformWhere set for later column loads on this
     * instance.
     */
    public int getDistinctRowCount(String countColumn, String filter, TsmConnection conn) {
        String      METHOD        = "getDistinctRowCount";
        int         count         = -1;

        Trace.trEntry(Trace.UTIL, this, METHOD);

        if (conn != null) {

            _distinctColumn = countColumn;
            _freeformWhere  = filter;
            String select = ConstructSelect(ROW_COUNT_DISTINCT_WHERE_FREEFORM);
            count = ExtractCount(GetTableBean(select, conn));

        }    // if connection != null
        Trace.trExit(Trace.UTIL, this, METHOD, "count: " + count);
        return count;
    }    //end getDistinctRowCount

    /**
     * Clearing the filter fields lets SingleColumnLoad choose an unfiltered select, or a freeform
     * one if _freeformWhere is still non-empty.
     */
    public Vector<String> getColumnVector(String tsmColumn, TsmConnection conn) {
        Vector<String> colVector = null;

        // get list of column values ...
        if (conn != null) {

            _tsmColumn    = tsmColumn;
            _filterColumn = null;
            _columnValue  = null;
            colVector     = SingleColumnLoad(conn);
        }    // if connection != null
        return colVector;
    }    //end getColumnVector

    /**
     * A filtervalue containing '%' makes the select use like; a null filterColumn gives the same
     * choice as the unfiltered overload.
     */
    public Vector<String> getColumnVector(String tsmColumn, String filterColumn, String filtervalue, TsmConnection conn) {
        Vector<String> colVector = null;

        // get list of column values ...

        if (conn != null) {
            _tsmColumn    = tsmColumn;
            _filterColumn = filterColumn;
            _columnValue  = filtervalue;
            colVector     = SingleColumnLoad(conn);
        }    // if connection != null
        return colVector;
    }    //end getColumnVector

    /**
     * Skips the type choice in SingleColumnLoad and always compares against the unquoted integer.
     */
    public Vector<String> getColumnVector(String tsmColumn, String filterColumn, int filtervalue, TsmConnection conn) {
        Vector<String> colVector = null;

        // get list of column values ...
        if (conn != null) {
            _tsmColumn      = tsmColumn;
            _filterColumn   = filterColumn;
            _intColumnValue = filtervalue;
            colVector = SingleColumnLoad(SINGLE_COL_FILTERED_INT, conn);
        }    // if connection != null
        return colVector;
    }    //end getColumnVector

    /**
     * Runs the caller's complete select text; the result is the first column of each data row, or
     * null on failure.
     */
    public Vector<String> getCustomColumnVector(String select, TsmConnection conn) {

        String METHOD = "getCustomColumnVector";
        DsmTableBean dsmTable = null;
        Vector<String> result = null;
        Trace.trEntry(Trace.UTIL, this, METHOD);
        if (conn != null) {
            dsmTable = GetTableBean(select, conn);
            if (dsmTable != null) {
                result = getColumnVector(dsmTable);
            }    // if dsmTable != null
        }    // if connection != null
        Trace.trExit(Trace.UTIL, this, METHOD);
        return result;

    }   // end: getCustomColumnVector

    /**
     * Returns null, not an empty vector, when the table has only its header row; with 4 rows it
     * yields up to 3 values.
     */
    public static Vector<String> getColumnVector(DsmTableBean dsmTable) {
        // row 0 is the header row; values are taken from the first column of the remaining rows
        String        METHOD   = "getColumnVector";
        Vector<String> colVector = null;
        DsmColumnBean bean = null;
        int nRows = dsmTable.getNumRows();
        Trace.trEntry(Trace.UTIL, TsmSelect.class, METHOD, "nRows: " + nRows);
        if (nRows > 1) {
            Object[][] table = dsmTable.getTable();
            colVector = new Vector<String>(nRows-1);
            String columnValue;
            for (int i=1; i<nRows; i++) {
                bean = (DsmColumnBean) table[i][0];
                // Only type 1 values are read as strings; other types and null values are traced
                // and skipped, so the vector can hold fewer than nRows-1 entries.
                if (bean.getType() == 1) {
                    columnValue = (String) bean.getValue();
                    if (columnValue != null) {
                        colVector.add(columnValue);
                    } else {
                        Trace.trPrintf(Trace.UTIL, TsmSelect.class, METHOD, "null value found ");
                    }
                } else {
                    Trace.trPrintf(Trace.UTIL, TsmSelect.class, METHOD,"bean type: "+bean.getType());
                }
            }    // for each row in table
        }    // if nRows > 1
        Trace.trExit(Trace.UTIL, TsmSelect.class, METHOD, "Vector: "+colVector);
        return colVector;

    }   // end: getColumnVector

    /**
     * Returns the first value of the select, or null when there is none; a leftover _freeformWhere
     * also applies here.
     */
    public String getSingleColumn(String tsmColumn, TsmConnection conn) {
        String METHOD  = "getSingleColumn";
        String result = null;
        Vector<String> values;
        Trace.trEntry(Trace.UTIL, this, METHOD);
        _tsmColumn    = tsmColumn;
        _filterColumn = null;
        _columnValue  = null;
        values        = SingleColumnLoad(conn);
        if (values != null && values.size() > 0) {
            result = (String) values.elementAt(0);
        }    // if values successfully returned

        Trace.trExit(Trace.UTIL, this, METHOD);
        return result;
    }    //end getSingleColumn

    /**
     * Returns the first column of the first data row, or null if the command fails or returns no
     * rows.
     */
    public String getCustomSingleColumn(String select, TsmConnection conn) {

        String result = null;
        String METHOD = "getCustomSingleColumn(select,req)";

        Trace.trEntry(Trace.UTIL, this, METHOD);
        if (conn != null) {
            DsmTableBean dsmTable = GetTableBean(select, conn);
            if (dsmTable != null) {
                Vector<String> value = getColumnVector(dsmTable);
                if (value != null) {
                    if (value.size() > 0) {
                        result = (String) value.elementAt(0);
                    }
                }
            }
        }
        Trace.trExit(Trace.UTIL, this, METHOD);
        return result;

    }      // end: getCustomSingleColumn

    /**
     * Duplicate values collapse to one, and row order is lost.
     */
    public HashSet<String> getColumnHashSet(String tsmColumn, TsmConnection conn) {
        String         METHOD = "getColumnHashSet";
        HashSet<String> colSet = null;
        Trace.trEntry(Trace.UTIL, this, METHOD);
        // get list of column values ...
        if (conn != null) {
            _tsmColumn    = tsmColumn;
            _filterColumn = null;
            _columnValue  = null;

            Vector<String> colVector = SingleColumnLoad(conn);

            if (colVector != null) {

                // convert the values into a hashset ...
                colSet = new HashSet<String>(colVector);

            }    // if colVector successfully loaded

        }    // if connection != null
        Trace.trExit(Trace.UTIL, this, METHOD);
        return colSet;
    }    //end getColumnHashSet

    /**
     * Filtered form of the set load; a '%' in filtervalue makes the select use like.
     */
    public HashSet<String> getColumnHashSet(String tsmColumn, String filterColumn, String filtervalue,
                                            TsmConnection conn) {
        String         METHOD = "getColumnHashSet";
        HashSet<String> colSet = null;
        Trace.trEntry(Trace.UTIL, this, METHOD);

        // get list of column values ...
        if (conn != null) {
            _tsmColumn      = tsmColumn;
            _filterColumn   = filterColumn;
            _columnValue    = filtervalue;

            Vector<String> colVector = SingleColumnLoad(conn);
            if (colVector != null) {

                // convert the values into a hashset ...
                colSet = new HashSet<String>(colVector);

            }

        }    // if connection != null
        Trace.trExit(Trace.UTIL, this, METHOD);
        return colSet;
    }    //end getColumnHashSet

    /**
     * Returns the raw result table, header row included, or null; callers can read _lastError for
     * the reason.
     */
    public DsmTableBean execute(String select, TsmConnection conn) {

        String METHOD = "execute";
        Trace.trEntry(Trace.UTIL, this, METHOD);
        DsmTableBean dsmTable = GetTableBean(select, conn);
        Trace.trExit(Trace.UTIL, this, METHOD, "_lastError: "+_lastError);
        return dsmTable;

    }    // end: execute

    private Vector<String> SingleColumnLoad(TsmConnection conn) {
        String METHOD = "SingleColumnLoad1";
        int     type   = SINGLE_COLUMN;
        Trace.trEntry(Trace.UTIL, this, METHOD);
        // The order matters: a non-empty freeform filter is used only when _filterColumn is not
        // set. An empty string counts as no freeform filter.
        if ((_filterColumn == null) && (_freeformWhere != null) && (_freeformWhere.length() > 0)) {
            type = SINGLE_COLUMN_FREEFORM;
        } else {
            if (_filterColumn == null) {
                type = SINGLE_COLUMN;
            } else {    // got a filter

                // For example, filter value "AB%" selects SINGLE_COLUMN_WILDCARD, and "AB" selects
                // SINGLE_COLUMN_FILTERED.
                if (_columnValue.indexOf('%') >= 0) {
                    type = SINGLE_COLUMN_WILDCARD;
                } else {
                    type = SINGLE_COLUMN_FILTERED;
                }
            }    // if no filter specified
        }        // if a freeform filter specified
        Trace.trExit(Trace.UTIL, this, METHOD);
        return SingleColumnLoad(type, conn);
    }    // end SingleColumnLoad

    /**
     * Builds the select for the given type, runs it, and converts the rows with the static
     * getColumnVector.
     */
    private Vector<String> SingleColumnLoad(int type, TsmConnection conn) {
        String METHOD = "SingleColumnLoad2";
        DsmTableBean dsmTable = null;
        Vector<String> colVector  = null;
        Trace.trEntry(Trace.UTIL, this, METHOD, "type: "+type);
        // Get the DSMResults from SelectCmd
        dsmTable = GetTableBean(ConstructSelect(type), conn);
        if (dsmTable != null) {
            colVector = TsmSelect.getColumnVector(dsmTable);
        }    // if dsmTable != null
        Trace.trExit(Trace.UTIL, this, METHOD);
        return colVector;
    }    // end SingleColumnLoad

    /**
     * Wraps the one select in a single-element command array and extracts the table only if
     * _lastError is 0 after the run.
     */
    private DsmTableBean GetTableBean(String select, TsmConnection conn) {
        String METHOD = "GetTableBean";
        DsmResultBean dsmResults = null;
        DsmTableBean dsmTable = null;
        Trace.trEntry(Trace.UTIL, this, METHOD);
        String[] cmd = { select };
        dsmResults = executeCmdsResultBean(cmd, conn);

        if ((dsmResults != null) && (_lastError == 0)) {
            dsmTable = TsmResultsUtils.getTableBean(dsmResults);
            if (dsmTable == null) {
                Trace.trPrintf(Trace.UTIL, this, METHOD, "dsmTable == null");
                // A result without a table is recorded as error 4, so callers that read _lastError
                // see a failure.
                _lastError = 4;
            }
        }
        Trace.trExit(Trace.UTIL, this, METHOD, "_lastError: " + _lastError);
        return dsmTable;
    }

    /**
     * Expects exactly the header row plus one data row; a type 1 value "42" at row 1, column 0
     * yields 42, and anything else yields -1.
     */
    private int ExtractCount(DsmTableBean dsmTable) {
        String    METHOD   = "ExtractCount";
        int       count    = -1;
        Trace.trEntry(Trace.UTIL, this, METHOD);
        if (dsmTable != null) {

            if (dsmTable.getNumRows() == 2) {

                Object[][] table = dsmTable.getTable();
                DsmColumnBean bean = (DsmColumnBean) table[1][0];
                if (bean.getType() == 1) {
                    String columnValue = (String) bean.getValue();
                    if (columnValue != null) {
                        try {
                            count = Integer.parseInt(columnValue);
                        } catch (NumberFormatException nfe) {
                            Trace.trFFDC(Trace.UTIL,this,METHOD,"ERROR: parseInt: "+columnValue);
                            count = -1;
                        }
                    }
                }

            }    // if getNumRows == 2
        }        // if dsmTable != null
        Trace.trExit(Trace.UTIL, this, METHOD, "count: " + count);
        return count;
    }

    /**
     * Concatenates the SELECT fragments with the fields for the given type; column names,
     * operators and freeform text are inserted as given. For example, SINGLE_COLUMN with
     * DOMAIN_NAME on DOMAINS gives "SELECT DOMAIN_NAME FROM DOMAINS".
     */
    private String ConstructSelect(int type) {
        StringBuffer cmd = new StringBuffer(CN_SELECT);

        switch (type) {
            case SINGLE_COLUMN:
                // SELECT tsmColumn FROM tsmTable
                cmd.append(_tsmColumn + CN_FROM + _tsmTable);
                break;

            case SINGLE_COLUMN_FILTERED:
                // SELECT tsmColumn FROM tsmTable WHERE filterColumn = 'columnValue'
                cmd.append(_tsmColumn + CN_FROM + _tsmTable);
                cmd.append(CN_WHERE + _filterColumn + TsmSelectConstants.CN_EQUAL + SINGLE_QUOTE + escapeQuotes(_columnValue) + SINGLE_QUOTE);
                break;

            case SINGLE_COL_FILTERED_INT:
                // SELECT tsmColumn FROM tsmTable WHERE filterColumn = columnValue
                cmd.append(_tsmColumn + CN_FROM + _tsmTable);
                cmd.append(CN_WHERE + _filterColumn + TsmSelectConstants.CN_EQUAL + _intColumnValue);
                break;

            case ROW_COUNT:
                // SELECT COUNT(*) FROM tsmTable
                cmd.append(CN_COUNT + CN_FROM + _tsmTable);
                break;

            case ROW_COUNT_WHERE:
                // SELECT COUNT(*) FROM tsmTable WHERE filterColumn='columnValue'
                cmd.append(CN_COUNT + CN_FROM + _tsmTable);
                // _quote may be empty, so the value may go in unquoted; filterValue escapes it
                // only when quoted.
                cmd.append(CN_WHERE + _filterColumn + _filterAction + _quote + filterValue() + _quote);
                break;

            case ROW_COUNT_WHERE_FILTER:
                //  SELECT COUNT(*) FROM tsmTable WHERE filterColumn=filterValue and countcolumn=countValue
                cmd.append(CN_COUNT + CN_FROM + _tsmTable);
                cmd.append(CN_WHERE + _filterColumn + _filterAction + _quote + filterValue() + _quote);
                // Uses the _countValue -1 from the constructor if no count method has set it.
                cmd.append(CN_AND + _countColumn + _countAction + _countValue);
                break;

            case CHECK_OBJECT:
                // SELECT tsmColumn FROM tsmTable WHERE tsmColumn = 'columnValue'
                cmd.append(_tsmColumn + CN_FROM + _tsmTable);
                cmd.append(CN_WHERE + _tsmColumn + TsmSelectConstants.CN_EQUAL + SINGLE_QUOTE + escapeQuotes(_columnValue) + SINGLE_QUOTE);
                break;

            case SINGLE_COLUMN_WILDCARD:
                // SELECT tsmColumn FROM tsmTable WHERE filterColumn like 'columnValue'
                cmd.append(_tsmColumn + CN_FROM + _tsmTable);
                // The '%' characters in the value stay in place as wildcards for like; only quotes
                // are doubled.
                cmd.append(CN_WHERE + _filterColumn + " like " + SINGLE_QUOTE + escapeQuotes(_columnValue) + SINGLE_QUOTE);
                break;

            case SINGLE_COLUMN_FREEFORM:
                // SELECT tsmColumn FROM tsmTable WHERE freeformWhere
                cmd.append(_tsmColumn + CN_FROM + _tsmTable);
                // The freeform text is appended without escaping or quoting.
                cmd.append(CN_WHERE + this._freeformWhere);
                break;

            case SINGLE_COLUMN_WHERE_COUNT:
                // SELECT tsmColumn FROM tsmTable WHERE countcolumn=countValue
                cmd.append(_tsmColumn + CN_FROM + _tsmTable);
                cmd.append(CN_WHERE + _countColumn + _countAction + _countValue);
                break;

            case ROW_COUNT_WHERE_FREEFORM:
                // SELECT COUNT(*) FROM tsmTable WHERE freeformWhere
                cmd.append(CN_COUNT + CN_FROM + _tsmTable);
                cmd.append(CN_WHERE + this._freeformWhere);
                break;

            case ROW_COUNT_DISTINCT_WHERE:
                // SELECT COUNT(distinct distinctcolumn) FROM tsmTable WHERE filterColumn=filterValue
                cmd.append(CN_COUNT_DISTINCT + this._distinctColumn + CN_COUNT_DISTINCT_END + CN_FROM + _tsmTable);
                cmd.append(CN_WHERE + _filterColumn + _filterAction + _quote + filterValue() + _quote);
                break;

            case ROW_COUNT_DISTINCT_WHERE_FREEFORM:
                // SELECT COUNT(distinct distinctColumn) from tsmTable WHERE freeformWhere
                cmd.append(CN_COUNT_DISTINCT + this._distinctColumn + CN_COUNT_DISTINCT_END + CN_FROM + _tsmTable);
                cmd.append(CN_WHERE + this._freeformWhere);
                break;

            // An unknown type produces only "SELECT ".
            default :
                break;
        }
        return cmd.toString();
    }
}
