/*
 * Lists the option names accepted on a VM backup command line and offers helpers that locate and
 * parse "-name=value" options in a command string. fromString and the indexFirstOpt/indexNextOpt
 * helpers match only these names, case-insensitively and with a leading dash. indexNextOptName and
 * getNextOptName handle any dash-prefixed option, whether listed or not. A caller walks a line by
 * reading the name at an index and then asking for the next option position, as main does.
 */
package com.syrerio.tsm.vmware.tsmsrv;

public enum TsmVMBackupOpts {
    MODE                ("mode"),
    VMBACKUPTYPE        ("vmbackuptype"),
    VMFULLTYPE          ("vmfulltype"),
    VMMC                ("vmmc"),
    DOMAIN_VMFULL       ("domain.vmfull"),
    DOMAIN_VCD          ("domain.vcd"),
    VCDVAPP             ("vcdvapp"),
    ASNODENAME          ("asnodename");


    /**
     * Option name without the leading dash, stored in lower case.
     */
    private final String _parameter;

    private TsmVMBackupOpts(String parm) { _parameter = parm; }

    /**
     * 
     * @return The enum string.
     */
    public String           getParameter()  { return _parameter; }

    /**
     * Compares without a dash, unlike fromString; a null argument throws NullPointerException.
     */
    public boolean isParameter(String parm) {
        return parm.equalsIgnoreCase(_parameter);
    }
    
    /**
     * Gets the TsmVMBackupOpts from the string.
     * 
     * @param parm
     * @return
     */
    public static TsmVMBackupOpts fromString(String parm) {
        if (parm == null) {
            throw new IllegalArgumentException("Input argment; parameter equals null");
        }

        // The dash is required: "-VMMC" gives VMMC, while "vmmc" throws IllegalArgumentException.
        for (TsmVMBackupOpts p : TsmVMBackupOpts.values()) {
            if (parm.equalsIgnoreCase("-" + p._parameter)) {
                return p;
            }
        }
        throw new IllegalArgumentException("No TsmVMBackupOpts of " + parm);
    }
    
    /**
     * Gets the first option index.
     * @param inline String to find the option.
     * @return
     */
    public static int indexFirstOpt(String inline) {
        int pos = -1;
        
        if (inline == null) {
            throw new IllegalArgumentException("Input argment; inline equals null");
        }

        // Lowercasing lets the lower-case names match any case. Because indexOf matches
        // substrings, "-mode" is also found inside a longer word such as "-modex". Example: in "x
        // -vmmc=1 -mode=f" the result is 2.
        String line = inline.toLowerCase();
        pos = line.length();
        for (TsmVMBackupOpts p : TsmVMBackupOpts.values()) {
            int x = line.indexOf("-" + p._parameter);
            if (x != -1 && x < pos) {
                pos = x;
            }
        }

        if (pos == line.length()) {
            pos = -1;
        }
        return pos;
    }

    /**
     * Gets the next option index.
     * @param inline Input line to find the next option.
     * @param fromIndex Start index.
     * @return
     */
    public static int indexNextOpt(String inline, int fromIndex) {
        int pos = -1;
        
        if (inline == null) {
            throw new IllegalArgumentException("Input argment; inline equals null");
        }

        String line = inline.toLowerCase();
        pos = line.length();
        for (TsmVMBackupOpts p : TsmVMBackupOpts.values()) {
            // Same search as indexFirstOpt but starting at fromIndex, so passing one past the
            // current option finds the following one; the line length is the not-found marker,
            // turned into -1.
            int x = line.indexOf("-" + p._parameter, fromIndex);
            if (x != -1 && x < pos) {
                pos = x;
            }
        }

        if (pos == line.length()) {
            pos = -1;
        }
        return pos;
    }

    /**
     * Gets the next option index.
     * @param inline Input line to find the next option.
     * @param fromIndex Start index.
     * @return
     */
    public static int indexNextOptName(String inline, int fromIndex) {
        
        if (inline == null) {
            throw new IllegalArgumentException("Input argment; inline equals null");
        }
        boolean goAgain;
        int pos;
        do {
            // Finds the space-dash that starts the next option, skipping one that lies between a
            // pair of double quotes. Example: in -a="x -b" -c from index 1, the match at 5 lies
            // between the quotes at 3 and 8, so the search restarts at 9 and returns 9. A quote at
            // index 0 is never taken as an opening quote, and the returned index points at the
            // space.
            pos = inline.indexOf(" -", fromIndex);
            int firstQIndex = inline.indexOf("\"", fromIndex);
            goAgain = false;
            if (firstQIndex > 0 && pos > firstQIndex) {
                int secondQIndex = inline.indexOf("\"", firstQIndex+1);
                if (secondQIndex > firstQIndex && pos < secondQIndex) {
                    fromIndex = secondQIndex + 1;
                    goAgain = true;
                }
            }
        } while (goAgain == true && pos < inline.length());

        if (pos == inline.length()) { 
            pos = -1;
        }
        return pos;
    }
    
    public static String getNextOptName(String inline, int fromIndex) {
        int pos = -1;
        String optName = "";
        if (inline == null) {
            throw new IllegalArgumentException("Input argment; inline equals null");
        }
        String line = inline.toLowerCase();
        pos = line.length();
        // The name is the text between the first dash and the first equals sign at or after
        // fromIndex. It is cut from the original string, so its case is kept; if the equals sign
        // does not come after the dash, the result is empty. Example: index 0 of
        // "-asnodename=test" gives "asnodename".
        pos = line.indexOf("-", fromIndex);
        int x = line.indexOf("=", fromIndex);
        if (x > pos) {
            optName = inline.substring(pos+1, x);
        }
        return optName;
    }

    @Override
    public String 
    toString() {
        // Example: MODE prints as "0: MODE: mode".
        return ordinal() + ": " + super.toString() + ": " + _parameter;
    }

    public static void main(String args[]) {
        String val = "-asnodename=test -parar=\"-sdfd=2323\" -sdf2=2";
        System.out.println(val);
        int i=0;
        while (i <= val.length() && i >=0) {
            System.out.println(getNextOptName(val, i));
            i = indexNextOptName(val, i+1);
            System.out.println(i+"\n\n");
        }

        i=0;
        // This loop prints one name and stops, because indexNextOpt finds only listed options and
        // none follows "-asnodename" in the sample.
        while (i <= val.length() && i >=0) {
            System.out.println(getNextOptName(val, i));
            i = indexNextOpt(val, i+1);
            System.out.println(i);
        }
    }
}
