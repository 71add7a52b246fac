/*
 * Turns per-column values and set flags into SQL. select makes a WHERE clause from the set fields
 * and copies each result row into a fresh instance of the subclass. insert writes the set fields
 * and can fetch a generated key, and update writes the set non-key fields by key. Subclasses name
 * the table, view and columns and reach fields by index. A read fills only values, never set
 * flags, so a fetched object used as a template matches every row, and an update of it writes
 * nothing until fields are set on it.
 */
package com.syrerio.tsm.tx;

import com.syrerio.managed.connectionpool.RDBConnection;
import com.syrerio.tsm.exceptions.TxException;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * A row of one table (or view). Column 0 is the key. A field that was set is a criterion of a
 * read and a value that create and update write; a read gives new objects of the same class with
 * the selected columns (all unless chosen by index) filled in.
 */
public abstract class TxObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String table;
    private final String view;
    private final String[] columns;
    /**
     * Insert and update write only columns below this index; later ones exist only in the view.
     */
    private final int tableColumns;
    private final Object[] values;
    /**
     * Parallel to values; it tells a field set to null, an IS NULL criterion, from one never set.
     */
    private final boolean[] set;
    /**
     * Null means every column is read.
     */
    private boolean[] selected;
    private boolean autoCommit = true;

    protected TxObject(String table, String[] columns) {
        this(table, table, columns, columns.length);
    }

    /**
     * An object read from a view and written to a table that holds its first tableColumns columns.
     */
    protected TxObject(String table, String view, String[] columns, int tableColumns) {
        this.table = table;
        this.view = view;
        this.columns = columns;
        this.tableColumns = tableColumns;
        this.values = new Object[columns.length];
        this.set = new boolean[columns.length];
    }

    public void setSelectAllField(boolean all) {
        // False leaves every column unselected until setSelectField turns some on.
        selected = all ? null : new boolean[columns.length];
    }

    public void setSelectField(int index, boolean select) {
        if (selected == null) {
            // The first call starts from all columns selected, so deselecting one still reads the
            // others.
            selected = new boolean[columns.length];
            Arrays.fill(selected, true);
        }
        selected[index] = select;
    }

    /**
     * Off, an update on the caller's connection leaves the commit to the caller.
     */
    public void setAutoCommit(boolean autoCommit) {
        this.autoCommit = autoCommit;
    }

    boolean isAutoCommit() {
        return autoCommit;
    }

    protected void set(int index, Object value) {
        if (value instanceof Character) {
            // Chars are kept as one-character strings, the form getChar reads back.
            value = value.toString();
        } else if (value instanceof Date && !(value instanceof java.sql.Date) && !(value instanceof Timestamp)) {
            // A plain java.util.Date becomes a Timestamp of the same milliseconds; SQL dates and
            // timestamps are kept as they are.
            value = new Timestamp(((Date) value).getTime());
        }
        values[index] = value;
        set[index] = true;
    }

    protected Object get(int index) {
        return values[index];
    }

    protected String getString(int index) {
        return values[index] == null ? null : values[index].toString();
    }

    protected long getLong(int index, long ifNull) {
        // A non-null value must be a Number; the column's JDBC type decides which kind.
        return values[index] == null ? ifNull : ((Number) values[index]).longValue();
    }

    protected char getChar(int index) {
        String value = getString(index);
        return value == null || value.isEmpty() ? ' ' : value.charAt(0);
    }

    protected boolean getBoolean(int index) {
        // Only Boolean.TRUE counts; null or a value of another type gives false.
        return Boolean.TRUE.equals(values[index]);
    }

    protected Date getDate(int index) {
        return (Date) values[index];
    }

    /**
     * Reads the objects of the proto's class whose row meets the condition (SQL with ? for each
     * of the parameters).
     */
    protected static ArrayList query(RDBConnection conn, TxObject proto, String condition, Object... params)
        throws SQLException, TxException {
        // Uses the proto's column selection and key order; only its class and selection matter,
        // not its fields.
        return proto.select(conn, condition, Arrays.asList(params));
    }

    ArrayList select(RDBConnection conn) throws SQLException, TxException {
        StringBuilder condition = new StringBuilder();
        List<Object> params = new ArrayList<>();
        for (int i = 0; i < columns.length; i++) {
            if (!set[i]) {
                // With no field set, the condition stays empty and the read returns every row.
                continue;
            }
            if (condition.length() > 0) {
                condition.append(" AND ");
            }
            String[] any = TxWhereFormat.values(values[i]);
            // When TxWhereFormat gives a list for the value, the column matches any element of it:
            // two elements give col IN (?, ?).
            if (any != null) {
                condition.append(columns[i]).append(" IN (");
                for (int j = 0; j < any.length; j++) {
                    condition.append(j == 0 ? "?" : ", ?");
                    params.add(any[j]);
                }
                condition.append(')');
            } else if (values[i] == null) {
                // A field set to null matches with IS NULL, since = ? never matches null.
                condition.append(columns[i]).append(" IS NULL");
            } else {
                condition.append(columns[i]).append(" = ?");
                params.add(values[i]);
            }
        }
        return select(conn, condition.toString(), params);
    }

    private ArrayList select(RDBConnection conn, String condition, List<Object> params)
        throws SQLException, TxException {
        StringBuilder sql = new StringBuilder("SELECT ");
        List<Integer> read = new ArrayList<>();
        for (int i = 0; i < columns.length; i++) {
            if (selected == null || selected[i]) {
                sql.append(read.isEmpty() ? "" : ", ").append(columns[i]);
                // read holds the column indexes in SELECT order, so result column k + 1 goes to
                // read.get(k).
                read.add(i);
            }
        }
        sql.append(" FROM ").append(view);
        if (!condition.isEmpty()) {
            sql.append(" WHERE ").append(condition);
        }
        // Rows come in key order, the order TxCursor gives them.
        sql.append(" ORDER BY ").append(columns[0]);

        ArrayList rows = new ArrayList();
        PreparedStatement statement = conn.getPreparedStatement(sql.toString());
        try {
            bind(statement, params);
            ResultSet result = statement.executeQuery();
            while (result.next()) {
                // Each row is a new instance made through the no-argument constructor; if that
                // fails, the read throws TX_OBJECT_NOT_CREATED.
                TxObject row = getClass().getDeclaredConstructor().newInstance();
                for (int k = 0; k < read.size(); k++) {
                    row.values[read.get(k)] = result.getObject(k + 1);
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new TxException("TX_OBJECT_NOT_CREATED", null, getClass().getName(), e);
        } finally {
            // The statement is released also when binding or the query fails.
            conn.releasePreparedStatement(statement);
        }
        return rows;
    }

    /**
     * Inserts the fields set; without a key set, the key is generated and set on this object.
     */
    void insert(RDBConnection conn) throws SQLException, TxException {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> params = new ArrayList<>();
        // Only table columns are inserted; set view-only fields are left out.
        for (int i = 0; i < tableColumns; i++) {
            if (set[i]) {
                names.append(params.isEmpty() ? "" : ", ").append(columns[i]);
                marks.append(params.isEmpty() ? "?" : ", ?");
                params.add(values[i]);
            }
        }
        String insert = "INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")";
        PreparedStatement statement = conn.getPreparedStatement(
            set[0] ? insert : "SELECT " + columns[0] + " FROM FINAL TABLE (" + insert + ")");
        try {
            bind(statement, params);
            if (set[0]) {
                statement.executeUpdate();
            } else {
                ResultSet result = statement.executeQuery();
                // The wrapped query gives one row; its key is set so that created and the caller
                // see it.
                result.next();
                set(0, result.getObject(1));
            }
        } finally {
            conn.releasePreparedStatement(statement);
        }
        // Runs on the same connection before create commits, so rows a subclass adds, like
        // CustomerOrder's, are committed together with the insert.
        created(conn);
    }

    /**
     * Called in the database transaction of create, after the insert.
     */
    void created(RDBConnection conn) throws SQLException, TxException {
    }

    /**
     * Writes the fields set (the key aside) to the row of this object's key.
     */
    int update(RDBConnection conn) throws SQLException, TxException {
        if (values[0] == null) {
            // Without a key no row can be named, so the update is refused.
            throw new TxException("TX_OBJECT_KEY_MISSING", null, table + "." + columns[0], null);
        }
        StringBuilder sql = new StringBuilder("UPDATE " + table + " SET ");
        List<Object> params = new ArrayList<>();
        // Starts at 1, so the key is only matched, never written.
        for (int i = 1; i < tableColumns; i++) {
            if (set[i]) {
                sql.append(params.isEmpty() ? "" : ", ").append(columns[i]).append(" = ?");
                params.add(values[i]);
            }
        }
        if (params.isEmpty()) {
            // With nothing to write, 0 is returned without a statement; TransactionImp.update
            // still commits when auto-commit is on.
            return 0;
        }
        sql.append(" WHERE ").append(columns[0]).append(" = ?");
        params.add(values[0]);
        PreparedStatement statement = conn.getPreparedStatement(sql.toString());
        try {
            bind(statement, params);
            return statement.executeUpdate();
        } finally {
            conn.releasePreparedStatement(statement);
        }
    }

    private static void bind(PreparedStatement statement, List<Object> params) throws SQLException {
        for (int i = 0; i < params.size(); i++) {
            // JDBC parameters count from 1.
            statement.setObject(i + 1, params.get(i));
        }
    }
}
