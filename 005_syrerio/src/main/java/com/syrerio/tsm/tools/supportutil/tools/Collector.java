/*
 * Gathers support data into one zip file. execute makes a temp working directory and runs the
 * configured collector command inside it. It then copies the TSM config tree, the CmdFileCache
 * folder and the WAS home into a TsmPlugin subtree there, and zips every file under the working
 * directory into TsmPluginSupport.zip in the TSM home directory. Each step runs only if the one
 * before returned true. The temp directory is deleted only when all steps succeed, so a failed run
 * leaves it on disk.
 */
package com.syrerio.tsm.tools.supportutil.tools;

import com.syrerio.tsm.tools.supportutil.util.Executable;
import com.syrerio.tsm.tools.supportutil.util.FileIterator;
import com.syrerio.tsm.tools.supportutil.util.OutputWatcher;
import com.syrerio.tsm.tools.supportutil.util.SupportUtilConstants;
import com.syrerio.tsm.tools.supportutil.util.Trace;
import com.syrerio.tsm.tools.supportutil.util.UserOptions;
import com.syrerio.tsm.tools.supportutil.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Collector extends Executable
implements SupportUtilConstants
{
  /**
   * Set by execute. executeWin and executeUnix run the command in this directory, so they need
   * execute to have set it first, and the zip step walks it.
   */
  private File _workingDir	= null;
  /**
   * Failure count for one copy pass: CopyGuiFiles resets it to zero, and both CopyGuiFiles and
   * CopyDirectory add one for each failed create or copy.
   */
  private int _numErr;
 
  /**
   * Subfolders of the TSM config directory that CopyDirectory copies again one by one after the
   * whole config copy.
   */
  private final static String _tsmDirs[] = { "CmdFileCache" };
    
  public Collector( UserOptions options )
  {
    super( options );
  }

  public boolean execute()
  {
    boolean worked = true;

    // A null result stops the run before any command is executed, and the caller gets false.
    _workingDir = Utils.createTempDir( "TsmPlugin" );
    if ( _workingDir == null )
    {     
       System.err.println( "Creation of temp directory failed" );
       worked = false;
    }
    else
    {
        // let the folks know we're making progress
        System.out.print( "." );

        // first run the collector
        if( _options.isWindows() )
        {
            // Success here means the collector process exited with code 0, as Executable.execute
            // judges it.
            worked = executeWin();
        }
        else
        {
            worked = executeUnix();
        }
        
        // let the folks know we're making progress
        System.out.print( "." );
        
        // now collect VMWare GUI files
        if( worked )
        {
            // CollectGuiInfo always returns true, since copy failures are only counted and traced,
            // so the zip is built even when some directories were not copied.
            worked = CollectGuiInfo();
        }
        
        // now create zip file
        if( worked )
        {
            worked = CreateZipFile();
        }
        
        // time to clean up 
        if( worked )
        {
            // Deletion happens only on full success, so after any failure the collected files stay
            // in the temp directory.
            Utils.deleteDirectory( _workingDir );
        }
   }
	
   return worked;
  }


/**
 * execute Windows collector
 * @return true if successful, else false.
 */
	public boolean executeWin()
	{
		// The command runs through cmd /c so that a batch script can execute, and the process
		// starts in the temp directory.
		String cmd[] = { "cmd", "/c", _options.getCollectorCommand() };
		
		// use the working directory
		return execute( cmd, _workingDir );
	}

/**
 * execute Unix collector
 * @return true if successful, else false.
 */
	public boolean executeUnix()
	{
		// The command is passed as a single array element with no shell, so the whole string is
		// taken as the program to run.
		String cmd[] = {_options.getCollectorCommand()};
		
		// use the working directory
		return execute( cmd, _workingDir );
	}
	
	protected void startWatchers(Process p) {
		// These watchers are local, so the base class's _out and _err stay null:
		// Executable.execute does not join them, and getStdOut and getStdErr return null. With an
		// output stream given and forceTracePrint false, OutputWatcher only buffers each line,
		// with no trace entry and no progress dots.
		OutputWatcher out = new OutputWatcher( "stdin", p.getInputStream(), System.out, false );
		OutputWatcher err =  new OutputWatcher( "stderr", p.getErrorStream(), System.err, false );
		out.start();
		err.start();
	}
    
    private boolean CollectGuiInfo()
    {
        boolean worked = true;
        
        // we start by deleting any old zip file
        Trace.tee( Utils.getString( "K_COLLECTOR_ADC_BEGIN" ) );
        // This is the same path CreateZipFile later deletes and recreates; the delete result is
        // ignored, so a missing old file causes no error.
        File f = new File( _options.getTSMHomeDir() + File.separator + "TsmPluginSupport.zip" );
        f.delete();
        
        // now copy files over
        CopyGuiFiles();
        
        Trace.tee( Utils.getString( "K_COLLECTOR_ADC_END" ) );
        
        return worked;
    }
    
    /**
     * Builds TsmPlugin/config from the TSM home's config, TsmPlugin/config/CmdFileCache from its
     * own copy, and TsmPlugin/ewas from the WAS home. It returns false if any step counted an
     * error; one failed copy, for example, logs "End Copy Files. 1 Errors." and returns false.
     */
    private boolean CopyGuiFiles()
    {
        String tsmHome = _options.getTSMHomeDir();
        String wasHome = _options.getWasHomeDir();
        _options.getInstallRoot();
        int rc = 0;
        File root;
        File config;
        File was;
        boolean worked = true;

        Trace.trPrintf( "Begin Copy Files" );
        _numErr = 0;
        
        // let the folks know we're making progress
        System.out.print( "." );
        
        // we should be able to create this directory but let's check anyway
        root = Utils.createSubDirectory( _workingDir, "TsmPlugin" );
        if( root == null )
        {
            Trace.trPrintf( "Failed to create directory: " + "TsmPlugin" );
            _numErr++;
        }
        
        config = Utils.createSubDirectory( root, "config" );
        was = Utils.createSubDirectory( root, "ewas");

        // copy the config directory
        rc = Utils.copyDirectory( tsmHome + File.separator + "config", config );
        // Utils.copyDirectory signals success with 0; any other return code counts as one error.
        if( rc != 0 )
        {
            Trace.trPrintf( "Failed to copy directory: " + tsmHome + File.separator + "config" );
            _numErr++;
        }
        
        // let the folks know we're making progress
        System.out.print( "." );
        
        // With the single entry CmdFileCache, this copies tsmHome/config/CmdFileCache into
        // TsmPlugin/config/CmdFileCache.
        for( String directory : _tsmDirs )
        {
            CopyDirectory( config, tsmHome + File.separator + "config", directory );
        }
        
        // copy WAS directory
        rc = Utils.copyDirectory(wasHome, was);
        if( rc != 0 )
        {
            Trace.trPrintf( "Failed to copy directory: " + wasHome );
            _numErr++;
        }
        
                   
        if( _numErr == 0)
        {
            Trace.trPrintf( "End Copy Files.  No Errors." );
        }
        else
        {
            Trace.trPrintf( "End Copy Files. " + _numErr + " Errors." );
            worked = false;
        }
        return worked;
    }
    
    /**
     * Recreates the zip file, then walks the working directory with FileIterator and streams each
     * regular file into its own entry in chunks of up to 1024 bytes.
     */
    private boolean CreateZipFile()
    {
        String msg = null;
        File f = null;
        boolean worked = false;
        
        Trace.tee( "*** Creating ZIP package ***");
        try
        {
            f = new File( _options.getTSMHomeDir() + File.separator + "TsmPluginSupport.zip" );

            // delete and create the file
            f.delete();
            // createNewFile returns false if the file still exists, for example when the delete
            // failed, and that takes the error branch.
            worked = f.createNewFile();
            
            if( worked )
            {
                FileOutputStream fout = new FileOutputStream(f);
                ZipOutputStream newZip = new ZipOutputStream(fout);
                byte buffer[] = new byte[1024];

                // walk through all the new files
                Trace.trPrintf("Adding new files to ZIP");
                Iterator iter = new FileIterator( _workingDir );
                while ( iter.hasNext() )
                {
                    File file = (File)iter.next();
                    // FileIterator also returns the root and every subdirectory, so only regular
                    // files become entries.
                    if ( !file.isDirectory() )
                    {
                        Trace.tee( file.getPath() );
                        FileInputStream fis = new FileInputStream( file.getPath() );

                        // The entry name is the path FileIterator returns, which begins with the
                        // working directory's path, so that prefix appears in every entry name.
                        ZipEntry entry = new ZipEntry( file.getPath() );
                        newZip.putNextEntry( entry );
                        int bytesRead;
                        while ( ( bytesRead = fis.read(buffer) ) != -1 )
                        {
                            newZip.write( buffer, 0, bytesRead );
                        }

                        newZip.closeEntry();
                        fis.close();
                    }
                }
                newZip.finish();
                fout.close();
                worked = true;
            }
            else
            {
                msg = Utils.formatMsg( "K_COLLECTOR_ZIP_CREATE_ERROR", COLLECTOR_ADC_PACKAGE_NAME );
                Trace.tee( msg );
            }
        }
        catch (IOException ex)
        {
            // An I/O error while creating or writing the zip ends up here; the message names the
            // package, and the stack trace goes only to the log.
            msg = Utils.formatMsg( "K_COLLECTOR_ZIP_ERROR", COLLECTOR_ADC_PACKAGE_NAME );
            Trace.tee( msg );
            Trace.trPrintf( ex );
        }
        
        return worked;
    }

    /**
     * Creates root/directory and copies source/directory into it. A failed create or a nonzero
     * copy return code each adds one to _numErr, and a progress dot is printed either way.
     */
    private void  CopyDirectory( File root, String source, String directory )
    {
        String srcDirectory = source + File.separator + directory;
        File target = Utils.createSubDirectory( root, directory );
        int rc;
        
        if( target == null )
        {
            Trace.trPrintf( "Failed to create directory: " + root.getPath() + File.separator + directory );
            _numErr++;
        }
        else
        {
            rc = Utils.copyDirectories( srcDirectory, target );
            if( rc != 0 )
            {
                Trace.trPrintf( "Failed to copy directory: " + srcDirectory );
                _numErr++;
            }
        }
        // let the folks know we're making progress
        System.out.print( "." );
    }

}
