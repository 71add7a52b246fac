package com.syrerio.tsm.tx;

import com.syrerio.tsm.exceptions.TxException;

import java.rmi.RemoteException;
import java.sql.SQLException;

/**
 * Reads and writes TxObjects: a read selects by example (the fields set on the template), create
 * inserts, update writes the fields set, by key.
 */
public interface Transaction {

    /**
     * Fields set on the template are ANDed; nothing set reads every row.
     */
    TxCursor read(TxObject template) throws RemoteException, SQLException, TxException;

    void create(TxObject object) throws RemoteException, SQLException, TxException;

    /**
     * Returns the number of rows changed, and 0 when only the key is set.
     */
    int update(TxObject object) throws RemoteException, SQLException, TxException;
}
