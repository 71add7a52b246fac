package com.syrerio.tsm.tx;

import com.syrerio.tsm.exceptions.TxException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the transaction settings: the JDBC driver, URL, user and password of the provisioning
 * database. They come from TransactionConfig.properties on the class path, or from the file that
 * the system property tsm.tx.config names.
 */
public class TSMUtil {

    private static final String CONFIG_PROPERTY = "tsm.tx.config";
    private static final String CONFIG_RESOURCE = "/TransactionConfig.properties";

    public static Properties getTransactionConfig() throws TxException {
        String file = System.getProperty(CONFIG_PROPERTY);
        Properties config = new Properties();
        // The file named by the system property takes precedence over the class path resource.
        try (InputStream in = file != null ? new FileInputStream(file)
                                           : TSMUtil.class.getResourceAsStream(CONFIG_RESOURCE)) {
            // getResourceAsStream gives null for a missing resource. Turning that into an
            // IOException gives it the same TxException as a missing file.
            if (in == null) {
                throw new IOException("not on the class path");
            }
            config.load(in);
        } catch (IOException e) {
            throw new TxException("TRANSACTION_CONFIG_NOT_FOUND", null,
                                  file != null ? file : CONFIG_RESOURCE, e);
        }
        return config;
    }
}
