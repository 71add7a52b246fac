package com.syrerio.managed.connectionpool;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collection;

/**
 * A pooled JDBC connection. close() gives it back to the pool it came from, after rolling back
 * what was not committed; a connection that fails there is closed instead.
 */
public class RDBConnection {

    private final Connection connection;
    private final Collection<RDBConnection> pool;

    public RDBConnection(Connection connection, Collection<RDBConnection> pool) {
        this.connection = connection;
        this.pool = pool;
    }

    public void setAutoCommit(boolean autoCommit) throws SQLException {
        connection.setAutoCommit(autoCommit);
    }

    public void commit() throws SQLException {
        connection.commit();
    }

    public void rollback() throws SQLException {
        connection.rollback();
    }

    public PreparedStatement getPreparedStatement(String sql) throws SQLException {
        return connection.prepareStatement(sql);
    }

    public void releasePreparedStatement(PreparedStatement statement) throws SQLException {
        statement.close();
    }

    public void close() {
        // Locked on the pool, so concurrent closes of one connection add it only once.
        synchronized (pool) {
            // Closing a connection already in the pool does nothing.
            if (pool.contains(this)) {
                return;
            }
            try {
                // Uncommitted work is rolled back and auto-commit restored, so the next user of
                // the connection starts clean.
                if (!connection.getAutoCommit()) {
                    connection.rollback();
                    connection.setAutoCommit(true);
                }
                pool.add(this);
            } catch (SQLException e) {
                try {
                    connection.close();
                } catch (SQLException closing) {
                    // the connection is dropped either way
                }
            }
        }
    }
}
