package com.syrerio.tsm.tx;

import com.syrerio.tsm.exceptions.TxException;

import java.util.Properties;

/**
 * Gives the Transaction of a database: the one of the transaction settings, or of the settings
 * given.
 */
public class TransactionFactory {

    public static Transaction getTransaction() throws TxException {
        // The settings are read again on every call; the pool is still shared per URL and user.
        return getTransaction(TSMUtil.getTransactionConfig());
    }

    public static Transaction getTransaction(Properties config) throws TxException {
        return new TransactionImp(DBConnectionMgr.getInstance(config));
    }
}
