package com.syrerio.tsm.tx;

import com.syrerio.managed.connectionpool.RDBConnection;
import com.syrerio.tsm.exceptions.TxException;

import java.rmi.RemoteException;
import java.sql.SQLException;

/**
 * Transaction over the pooled connections of a DBConnectionMgr. The methods without a connection
 * take one from the pool for their own database transaction; those with a connection work in the
 * caller's database transaction.
 */
public class TransactionImp implements Transaction {

    private final DBConnectionMgr dbConnMgr;

    TransactionImp(DBConnectionMgr dbConnMgr) {
        this.dbConnMgr = dbConnMgr;
    }

    public DBConnectionMgr getDBConnectionMgr() {
        return dbConnMgr;
    }

    public TxCursor read(TxObject template) throws RemoteException, SQLException, TxException {
        RDBConnection conn = dbConnMgr.getConnection();
        try {
            // The cursor holds rows already read, so the connection can go back before the cursor
            // is used.
            return read(template, conn);
        } finally {
            conn.close();
        }
    }

    public TxCursor read(TxObject template, RDBConnection conn) throws RemoteException, SQLException, TxException {
        return new TxCursor(template.select(conn));
    }

    public void create(TxObject object) throws RemoteException, SQLException, TxException {
        RDBConnection conn = dbConnMgr.getConnection();
        try {
            // The insert and the created() step, for an order its TSMTRANSACTION rows, commit
            // together or not at all.
            conn.setAutoCommit(false);
            object.insert(conn);
            conn.commit();
        } finally {
            conn.close();
        }
    }

    public int update(TxObject object) throws RemoteException, SQLException, TxException {
        RDBConnection conn = dbConnMgr.getConnection();
        try {
            return update(object, conn);
        } finally {
            conn.close();
        }
    }

    /**
     * Unless the object's auto-commit is off, the update is committed at once.
     */
    public int update(TxObject object, RDBConnection conn) throws RemoteException, SQLException, TxException {
        // The caller's connection; the commit is left to the caller when the object's auto-commit
        // is off.
        int count = object.update(conn);
        if (object.isAutoCommit()) {
            conn.commit();
        }
        return count;
    }
}
