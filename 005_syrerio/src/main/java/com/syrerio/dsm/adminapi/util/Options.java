package com.syrerio.dsm.adminapi.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

/**
 * Holds name/value pairs read once from dsmapi.properties; the map is static and shared by all
 * callers.
 */
public class Options {
    
        private static HashMap<String, String> _opts;
        private final static String OPTFILE_NAME = "dsmapi.properties";

        /**
         *  Class constructor, used to read option file when the library
         *  has been loaded.
         */
        public Options( String path ) {

            // Only the first constructor call reads a file; later calls with another path change
            // nothing.
            if (_opts == null) {
                _opts = new HashMap<String, String>();
                ReadOptionFile(path + File.separator + OPTFILE_NAME);
            }
        }

        /**
         * 
         * @param optionName
         * @return the value for a given option name
         */
        public static String getOption( String optionName ) {
            String value = null;
            if (_opts == null) {
                // Returns null both before any Options has been built and when the name is absent.
                return null;
            }
            else {
                value = _opts.get(optionName);
            }
            return value;
        }

        /**
         * Read the option file. The name nad value pairs are separated by a '=' .
         * 
         * @param optFile - the option file name
         */
        private void ReadOptionFile( String optFile ) {
            File opt = new File(optFile);
            // A missing file leaves the option map empty, without any error.
            if (!opt.exists()) {
                return;
            }
            try (BufferedReader in = new BufferedReader(new FileReader(opt))) {

                for (String line = in.readLine(); line != null; line = in.readLine())
                {
                    // Text is split at the first '=', so "a=b=c" gives name "a" and value "b=c";
                    // no spaces are trimmed, and lines without '=' are skipped. A repeated name
                    // keeps its last value.
                    int idx = line.indexOf("=");
                    if (idx > -1) {
                        String name = line.substring(0,idx);
                        String value = line.substring(idx + 1);
                        _opts.put(name, value);
                    }

                }
            } catch (IOException ioe) {
            } 
        }
    
}
