/*
 * Keeps one pool per JDBC URL and user in a static map and loads the driver when a pool is first
 * made. getConnection hands out an idle connection when there is one, else opens a new one. The
 * first new connection that succeeds prepares the schema, under the manager's lock, before it is
 * handed out.
 */
package com.syrerio.tsm.tx;

import com.syrerio.managed.connectionpool.RDBConnection;
import com.syrerio.tsm.exceptions.TxException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The connection pool of one database (one per JDBC URL and user). The first connection it
 * makes runs TransactionSchema.sql, which creates the schema where missing, and TransactionSeed.sql
 * when the database has no realm yet.
 */
public class DBConnectionMgr {

    /**
     * Keyed by URL and user; the password of the first settings seen for a key stays with that
     * pool.
     */
    private static final Map<String, DBConnectionMgr> managers = new HashMap<>();

    private final String url;
    private final String user;
    private final String password;
    private final ArrayDeque<RDBConnection> idle = new ArrayDeque<>();
    private boolean schemaReady;

    private DBConnectionMgr(String url, String user, String password) {
        this.url = url;
        this.user = user;
        this.password = password;
    }

    static synchronized DBConnectionMgr getInstance(Properties config) throws TxException {
        String url = config.getProperty("jdbc.url");
        if (url == null) {
            // With no bundle, the message is the key and parameter: TRANSACTION_CONFIG_INVALID:
            // jdbc.url.
            throw new TxException("TRANSACTION_CONFIG_INVALID", null, "jdbc.url", null);
        }
        String user = config.getProperty("jdbc.user", "");
        DBConnectionMgr manager = managers.get(url + " " + user);
        if (manager == null) {
            try {
                Class.forName(config.getProperty("jdbc.driver", "org.h2.Driver"));
            } catch (ClassNotFoundException e) {
                throw new TxException("TRANSACTION_CONFIG_INVALID", null, "jdbc.driver", e);
            }
            manager = new DBConnectionMgr(url, user, config.getProperty("jdbc.password", ""));
            managers.put(url + " " + user, manager);
        }
        return manager;
    }

    public RDBConnection getConnection() throws SQLException {
        synchronized (idle) {
            // The deque is shared with each RDBConnection, so it is locked on itself.
            RDBConnection conn = idle.poll();
            if (conn != null) {
                return conn;
            }
        }
        Connection connection = DriverManager.getConnection(url, user, password);
        synchronized (this) {
            // Threads opening connections at once wait here; only the first runs the scripts, and
            // the seed runs only when REALM is empty.
            if (!schemaReady) {
                try (Statement statement = connection.createStatement()) {
                    statement.execute("RUNSCRIPT FROM 'classpath:/TransactionSchema.sql'");
                    try (ResultSet realms = statement.executeQuery("SELECT COUNT(*) FROM REALM")) {
                        if (realms.next() && realms.getInt(1) == 0) {
                            statement.execute("RUNSCRIPT FROM 'classpath:/TransactionSeed.sql'");
                        }
                    }
                } catch (SQLException e) {
                    // The failed connection is closed and schemaReady stays false, so the next new
                    // connection runs the scripts again.
                    connection.close();
                    throw e;
                }
                schemaReady = true;
            }
        }
        return new RDBConnection(connection, idle);
    }

    public void releaseConnection(RDBConnection conn) {
        // Same as closing the connection itself.
        conn.close();
    }
}
