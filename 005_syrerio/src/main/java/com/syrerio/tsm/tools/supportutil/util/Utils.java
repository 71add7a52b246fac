package com.syrerio.tsm.tools.supportutil.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Locale;

/**
 * Utility methods for the supportUtil utility: prompting, directory lookup,
 * file operations and running commands.
 *
 */

public class Utils implements SupportUtilConstants
{
    public final static String DQUOTE_CHAR = "\"";
    public final static String SQUOTE_CHAR = "'";
    public final static String SPACE_CHAR = " ";

    private static final String RS_BUNDLE = "com.syrerio.tsm.tools.supportutil.nls.SupportUtil";

    /**
     * If path contains any spaces or quotes, then it will be wrapped in quotes
     *
     * @param value
     * @return the wrapped string.
     */
    public final static String wrapInQuotes(String value)
    {
        // If value is null, the indexOf calls throw a NullPointerException. A copy is returned
        // when no quoting is needed.
        String result = new String(value);
        //check if string needs quotes
        if ((value.indexOf(' ') != -1) || (value.indexOf('\t') != -1)
                || (value.indexOf('\'') != -1) || (value.indexOf('\"') != -1))
        {
            //check if string already has quotes
            if ((value.startsWith("\"") && value.endsWith("\"")) // $NON-NLS-1$ // $NON-NLS-2$
                    || (value.startsWith("'") && value.endsWith("'"))) // $NON-NLS-1$ // $NON-NLS-2$
            {
                // A value that already starts and ends with the same quote character is returned
                // unchanged, even if it contains that quote character inside.
                return value;
            } else {
                // Single quotes are chosen when the value contains a double quote, so the outer
                // quote does not collide with it. A value that contains both quote kinds still
                // ends up wrapped in single quotes.
                if (value.indexOf("\"") >= 0) {
                    result = "'" + value + "'"; // $NON-NLS-1$ // $NON-NLS-2$
                } else {
                    result = "\"" + value + "\""; // $NON-NLS-1$ // $NON-NLS-2$
                }
            }
        }
        return result;
    }

    /**
     * Prompts for the userid and stores it in the options.
     * @param options container of user input parameter values
     * @return the entered userid
     */
    public static String promptUserName(UserOptions options) {

        KeyBoardReader keyBoardReader = new KeyBoardReader();

        String prompt = getString("K_PROMPT_USERID");

        System.out.print("\n" + prompt + " "); // $NON-NLS-1$
        options.setWasUsername(keyBoardReader.readLine());

        return options.getWasUsername();
    }

    /**
     * Prompts for the password and stores it in the options.
     * @param options container of user input parameter values
     * @return the entered password, or an empty string if prompting failed
     */
    public static String promptPassword(UserOptions options) {

        String prompt = getString("K_PROMPT_PASSWORD");

        String pwd = "";
        //use the PasswordField class to suppress console echo
        try {
            // Any failure while prompting is swallowed, and the password stored in the options is
            // left as the empty string.
            pwd = PasswordField.getPassword(prompt + " "); // $NON-NLS-1$
        } catch (Exception e) {
            // there was a problem prompting for the password
        }
        options.setWasPassword(pwd);

        return options.getWasPassword();
    }

    /**
     * Finds the directory where temporary files are located, as given by the
     * system property TEMP.
     * @return The path to the temporary directory, or "!TEMP!" if not set
     */
    public static String getTempDir()
    {
        String tempDir = "!TEMP!"; //$NON-NLS-1$

        try
        {
            // TEMP is read as a Java system property, not an environment variable. When it is
            // missing or empty, the "!TEMP!" marker is returned instead.
            tempDir = System.getProperty("TEMP"); //$NON-NLS-1$
            if ((tempDir == null) || (tempDir.length() <= 0))
            {
                tempDir = "!TEMP!"; //$NON-NLS-1$
            }
        } catch (Exception e)
        {
            Trace.trPrintf("Error retreiving the TEMP directory"); //$NON-NLS-1$
            Trace.trPrintf(e);
        }
        return tempDir;
    }

    /**
     * Get the TSM vpd.properties directory, as given by the system property VPD.
     * @return The path to the vpd.properties directory
     */
    public static String getVpdDir()
    {
        String vpdDir = "!VPD.PROPERTIES_DIR!"; //$NON-NLS-1$

        try
        {
            // When VPD is unset or empty, the marker string is returned rather than null, so
            // callers always receive a non-null value.
            vpdDir = System.getProperty("VPD"); //$NON-NLS-1$
            if (vpdDir == null || vpdDir.length() <= 0)
            {
                vpdDir = "!VPD.PROPERTIES_DIR!"; //$NON-NLS-1$
            }
        } catch (Exception e)
        {
            Trace.trPrintf("Error retreiving the directory where the vpd.properties file is located."); //$NON-NLS-1$
            Trace.trPrintf(e);
        }
        return vpdDir;
    }

    /**
     * Locates the WAS_HOME directory based on the installation root. If there is
     * only one entry, it is used when it is a directory. If there is more than one,
     * the first subdirectory named "ewas" (any case) or starting with "tip" is used.
     *
     * @param installRoot the installation directory for was
     * @return The WAS Home directory, or null if none was found
     */
    public static String locateWasHome(String installRoot)
    {
        File directory = new File(installRoot);
        String wasHome = null;
        // listFiles returns null when installRoot is not a readable directory, and the length
        // check below then throws a NullPointerException. An empty directory returns null from
        // this method.
        File[] flist = directory.listFiles();
        if (flist.length == 1)
        {
            if (flist[0].isDirectory())
            {
                wasHome = flist[0].getPath();
            }
            else
            {
                Trace.trPrintf("Not a directory: " + flist[0].getPath());
            }
        }
        else if (flist.length > 0)
        {
            // The loop stops at the first match, so the order of the listing decides which match
            // wins. The "ewas" check ignores case, but the "tip" prefix check is case-sensitive.
            for (int i = 0; (i < flist.length) && (wasHome == null); i++)
            {
                if (flist[i].isDirectory())
                {
                    Trace.trPrintf("directory: " + flist[i].getPath());
                    // Check the last portion of the directory path.
                    String temp = flist[i].getPath();
                    // Only the last path segment is compared. lastIndexOf returns -1 when there is
                    // no separator, so the whole path is used in that case.
                    String dir = temp.substring(temp.lastIndexOf(File.separator) + 1);
                    Trace.trPrintf("subdirectory: " + dir);

                    if (dir.equalsIgnoreCase("ewas"))
                    {
                        wasHome = temp;
                    }
                    else if (dir.startsWith("tip"))
                    {
                        wasHome = temp;
                    }
                }
                else
                {
                    Trace.trPrintf("Not a directory: " + flist[i].getPath());
                }
            }
        }
        return wasHome;
    }

    /**
     * Parses the WasHome directory, and tries to locate the profiles directory
     * in it. If it is found, then it will attempt to predict which profile
     * directory is the main profile directory.
     * @param wasHome
     * @return the full path to the profile directory.
     */
    public static String locateProfileDir(String wasHome)
    {
        String work = wasHome + File.separator + "profiles"; 
        String dir = null;
    
        if (pathExists(work))
        {
            // A profiles directory is only accepted when it holds exactly one entry and that entry
            // is a directory; otherwise this method returns null.
            work = getProfileDir(work);
            if (work != null)
            {
                dir = work;
            }
        }
    
        return dir;
    }

    /**
     * Based on the profile directory, this will return the bin directory
     * of the profile.
     * @param profileDir the base directory of the profile
     * @return the directory where the wsadmin utility resides.
     */
    public static String locateWsAdminWorkingDir(String profileDir)
    {
        String work = profileDir + File.separator + "bin"; // $NON-NLS-1$
        String dir = null;
    
        if (pathExists(work))
        {
            dir = work;
        }
    
        return dir;
    }

    /**
     * Based on the profileDir and the server name, finds the directory
     * where the trace file resides.
     * @param profileDir
     * @param server
     * @return the logs directory of the server, or null if it doesn't exist
     */
    public static String locateTraceFileDir(String profileDir, String server)
    {
        String work = profileDir + File.separator + "logs";  // $NON-NLS-1$
        String dir = null;
        if (pathExists(work))
        {
            // Both the logs directory and the server subdirectory under it must exist, otherwise
            // the result is null.
            work = work + File.separator + server;
            if (pathExists(work))
            {
                dir = work;
            }
        }
        return dir;
    }

    /**
     * Validates the directory exists
     * @param path The directory to verify exists and is really a directory
     * @return True if the directory exists, false if unable to validate directory existence
     * or if a possible path but we don't have permission to it.
     */
    public final static boolean pathExists(String path)
    {
        File directory = new File(path);
        boolean good = false;
    
        if (directory.exists() && directory.isDirectory())
        {
            good = true;
        }
        else
        {
            Trace.trPrintf("Directory doesn't exist: " + directory.getPath());
        }
    
        return good;
    }

    /**
     * Returns the profile directory under the path if it contains exactly one
     * entry and that entry is a directory.
     * @param path The root folder to begin looking for profiles.
     * @return the profile to use if it was found otherwise, return null
     */
    public final static String getProfileDir(String path)
    {
        File directory = new File(path);
        String profile = null;
    
        // listFiles returns null for an unreadable path, which would throw a NullPointerException
        // on the length check.
        File[] flist = directory.listFiles();
    
        if (flist.length == 1)
        {
            if (flist[0].isDirectory())
            {
                profile = flist[0].getPath();
            }
            else
            {
                Trace.trPrintf("Not a directory: " + flist[0].getPath());
            }
        }
        else if (flist.length > 0)
        {
        }
        return profile;
    }

    public final static PrintWriter openWriter(File file) throws IOException, UnsupportedEncodingException
    {
        FileWriter writer = new FileWriter(file);
        BufferedWriter buffer = new BufferedWriter(writer);
        PrintWriter out = new PrintWriter(buffer);
        return out;
    }

    /**
     * Creates a temporary unique directory whose name begins with the prefix provided.
     * @param prefix The prefix of the directory name
     * @return The temporary directory that was created.
     */
    static public File createTempDir(String prefix)
    {
        return createTempDir(prefix, null);
    }

    /**
     * Creates a temporary unique directory whose name begins with the prefix provided.
     * @param prefix The prefix of the directory name
     * @param directory The parent directory, or null for the default temporary directory
     * @return The temporary directory that was created.
     */
    static public File createTempDir(String prefix, File directory)
    {
        File tempFile = null;

        try
        {
            // The name is reserved by creating a unique empty file, which is then replaced by a
            // directory of the same name. If delete or mkdir fails, the returned File may not be a
            // directory, so callers should check it.
            tempFile = File.createTempFile(prefix, "", directory); //$NON-NLS-1$
            if (!tempFile.delete())
            {
                Trace.trPrintf("Error creating a temp file"); //$NON-NLS-1$
            }
            if (!tempFile.mkdir())
            {
                Trace.trPrintf("Error creating a temp directory"); //$NON-NLS-1$
            }
        } catch (Exception e)
        {
            Trace.trPrintf("Error creating a temp directory"); //$NON-NLS-1$
            Trace.trPrintf(e);
        }
        return tempFile;
    }

    /**
     * Creates a subdirectory under the root directory with the name
     * provided (using File.separator to base the new directory).
     * @param root
     * @param dir
     * @return the directory, or null if it could not be created
     */
    static public File createSubDirectory(File root, String dir)
    {
        return createDirectory(root.getPath() + File.separator + dir);
    }

    /**
     * Creates the directory with the path provided, including any
     * missing parent directories.
     * @param dir
     * @return the directory, or null if it could not be created
     */
    static public File createDirectory(String dir)
    {

        File directory = new File(dir);

        Trace.tee("Creating directory " + dir);
        // An existing directory counts as success. mkdirs also creates any missing parent
        // directories.
        if (!directory.isDirectory() && !directory.mkdirs())
        {
            Trace.trPrintf("Error creating directory: " + dir);
            directory = null;
        }

        return directory;
    }

    /**
     * Copies a file using the appropriate copy command on the current platform.
     * @param src the file to copy.
     * @param dest the destination of the copied file.
     * @return the exit value of the copy command, or -1 if it could not be started
     */
    static public int copyFile(String src, String dest)
    {
        Object[] args =
        { src, dest };

        String cmd;
        
        if(isUnix()) {
            // The Unix arguments are not quoted, so paths containing spaces split into extra
            // arguments. exec also tokenizes on whitespace.
            cmd = MessageFormat.format("cp -f {0} {1}", args); //$NON-NLS-1$
        } else {
            // cmd's copy command needs backslash separators, so slashes are converted and the args
            // array is updated before formatting.
            src = src.replace('/', '\\');
            args[0] = src;
            dest = dest.replace('/', '\\');
            args[1] = dest;
            cmd = MessageFormat.format("cmd /c copy /y \"{0}\" \"{1}\"", args); //$NON-NLS-1$
        }
        
        Trace.tee("Copying file " + src + " to " + dest);
        return runCommand(cmd);
    }

    /**
     * Copies the files of a directory to the destination directory using the appropriate
     * copy command on the current platform.
     * @param src the source directory.
     * @param dest The directory to copy the files into.
     * @return the exit value of the copy command, or -1 if it could not be started
     */
    static public int copyDirectory(String src, File dest)
    {
        Object[] args =
        { src, dest.getPath() };

        String cmd;
        
        if(isUnix()) {
            // cp needs -R to copy a directory; "src/." copies its contents into dest.
            cmd = MessageFormat.format("cp -R {0}/. {1}", args); //$NON-NLS-1$
        } else {
            // /I = Treat destination as a directory
            // /C = Continue on error
            // /F = Display full source and destination filenames while copying
            cmd = MessageFormat.format("cmd /c xcopy /I /C /F \"{0}\" \"{1}\"", args); //$NON-NLS-1$
        }
        
        Trace.tee("Copying directory " + src + " to " + dest.getPath());
        return runCommand(cmd);
    }

    /**
     * Copies all of the elements in one directory into another directoy, including the
     * Sub-folders.
     * @param src
     * @param dest
     * @return the exit value of the copy command, or -1 if it could not be started
     */
    static public int copyDirectories(String src, File dest)
    {
        Object[] args =
        { src, dest.getPath() };

        String cmd;
        
        if(isUnix()) {
            cmd = MessageFormat.format("cp -R {0}/. {1}", args); //$NON-NLS-1$
        } else {
            // /I = Treat destination as a directory
            // /E = Include all subdirectories including empty ones
            // /C = Continue on error
            // /F = Display full source and destination filenames while copying
            cmd = MessageFormat.format("cmd /c xcopy /I /E /C /F \"{0}\" \"{1}\"", args); //$NON-NLS-1$
        }
        
        Trace.tee("Copying directory " + src + " to " + dest.getPath());
        return runCommand(cmd);
    }

    /**
     * Clears out the contents of the directory: files are deleted and
     * subdirectories are deleted recursively.
     * @param name The directory to clear.
     * @throws IOException if there is a problem with the directory name
     */
    public static void clearDirectory(String name) throws IOException
    {
        clearDirectory(new File(name));
    }

    /**
     * Clears out the contents of the directory: files are deleted and
     * subdirectories are deleted recursively.
     * @param directory The directory to clear.
     * @throws IOException if there is a problem with the directory
     */
    public static void clearDirectory(File directory) throws IOException
    {
        // A missing path and a path that is a plain file both throw here. This is what makes
        // deleteDirectory report false for them.
        if (directory.exists() && directory.isDirectory())
        {
            // Only the top directory is checked for write access. Failed deletes of individual
            // files are ignored.
            if (!directory.canWrite())
            {
                throw new IOException("directory is unwriteable: " + directory.getPath());
            }

            // ----------------------------------------------------------//
            // delete all files underneath this one. This includes all  //
            // the sub-folders. //
            // ----------------------------------------------------------//

            File[] flist = directory.listFiles();
            for (int i = 0; i < flist.length; i++)
            {
                if (flist[i].isDirectory())
                {
                    // The recursion goes through deleteDirectory, which in turn clears that
                    // subdirectory first.
                    deleteDirectory(flist[i]);
                }
                else
                {
                    flist[i].delete();
                }
            }
        }
        else
        {
            throw new IOException("directory doesn't exist: " + directory.getPath());
        }
    }

    /**
     * Deletes a directory recursively.
     * @param name The path of the directory to be deleted.
     * @return True if the directory was cleared, otherwise false. If the directory cannot
     * be removed for whatever reason it is not deleted.
     */
    static public boolean deleteDirectory(String name)
    {
        return deleteDirectory(new File(name));
    }

    /**
     * Deletes a directory recursively.
     * @param directory The directory to be deleted.
     * @return True if the directory was cleared, otherwise false. If the directory cannot
     * be removed for whatever reason it is not deleted.
     */
    static public boolean deleteDirectory(File directory)
    {
        boolean worked = false;

        Trace.tee("Deleting directory " + directory.getPath());

        try
        {
            // clear out everything in the directory
            clearDirectory(directory);

            // remove the directory: it should be empty
            directory.delete();

            worked = true;
        } catch (Exception e)
        {
            Trace.trPrintf("Error deleting directory: " + directory.getPath());
            Trace.trPrintf(e);
        }

        return worked;
    }

    /**
     * Deletes the specified file; a failed delete is ignored.
     * @param name path to the file
     * @throws IOException
     */
    public static void deleteFile(String name) throws IOException
    {
        File file = new File(name);
        file.delete();
    }

    /* Runs a specified command
     * @param cmd the command to run
     **/
    public static int runCommand(String cmd)
    {
        Process p;
        Trace.trPrintf("Command: " + cmd); //$NON-NLS-1$

        try
        {
            p = Runtime.getRuntime().exec(cmd);
            // Both streams are drained on their own threads, so a child process that produces a
            // lot of output cannot block on a full pipe and stall waitFor.
            OutputWatcher out = new OutputWatcher("stdin", p.getInputStream(), System.out, false, true); //$NON-NLS-1$
            OutputWatcher err = new OutputWatcher("stderr", p.getErrorStream(), System.err, false, true); //$NON-NLS-1$

            out.start();
            err.start();
        } catch (IOException e)
        {
            System.err.println("ERROR: Can't Start process "); //$NON-NLS-1$
            System.err.println("ERROR: Command was " + cmd); //$NON-NLS-1$
            System.err.println(e);
            return -1;
        }

        try
        {
            // If the wait is interrupted, exitValue below throws IllegalThreadStateException while
            // the process is still running.
            p.waitFor();
        } catch (InterruptedException e)
        {
            // ignored
        }

        // When the process could not start, -1 is returned above. Otherwise this is the command's
        // own exit code, where 0 normally means success.
        int failureCode = p.exitValue();

        Trace.trPrintf("Command Exit value is " + failureCode); //$NON-NLS-1$
        return failureCode;
    }

    /**
     * Checks to see if the operating system is one of the multiple UNIX operating systems
     * @return true if the value is UNIX, otherwise false.
     */
    public static boolean isUnix()
    {
        // Any operating system that is not detected as Windows is treated as Unix.
        return !isWindows();
    }

    /**
     * Checks to see if the operating system is one of the multiple Windows operating systems
     * @return true if the value is Windows, otherwise false.
     */
    public static boolean isWindows()
    {
        String os = System.getProperty("os.name"); //$NON-NLS-1$

        // verify OS type by acquiring verifying "windows" is in the string
        os = os.toUpperCase(Locale.ENGLISH);
        if (os.indexOf("WINDOW") != -1)
        {
            return true;
        }

        return false;
    }
    
    public static String formatMsg(String key, String insert) {
        // The single insert is wrapped in an array, so it fills placeholder {0} of the bundle
        // pattern.
        return MessageFormatter.formatRBPattern(RS_BUNDLE, key, new String[] {insert});        
    }
    
    public static String formatMsg(String key, Object[] inserts) {
        return MessageFormatter.formatRBPattern(RS_BUNDLE, key, inserts);        
    }

    public static String getString(String key) {
        return RsBundles.getString(RS_BUNDLE, key);
    }
}
