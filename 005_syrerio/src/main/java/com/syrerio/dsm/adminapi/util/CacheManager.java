/*
 * Keeps a disk cache of the command definition document that a server returns for "getfile
 * dsmcmd.xml", with one XML file per server platform and level, plus a small management file that
 * records when the cache was last expired and cleared. Either constructor sets the cache
 * directory, the expiration days and the use.cache switch, then runs ExpireCache; the EJB
 * constructor first calls clearCmdFileCache when its environment asks for it.
 * getCommandDocumentStr builds a file name from the session's ServerInfo, returns the cached text
 * when allowed, and otherwise asks the server and stores the reply. ReadMgtFile and WriteMgtFile
 * share one binary layout of two ints, expDay then clearDay, both day-of-year values.
 */
package com.syrerio.dsm.adminapi.util;

import com.syrerio.dsm.adminapi.session.AdmResultStream;
import com.syrerio.dsm.adminapi.session.DsmSessionHandler;
import com.syrerio.dsm.adminapi.session.RcException;
import com.syrerio.dsm.adminapi.session.ServerInfo;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.ejb.EJBContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.xml.sax.InputSource;

/**
 * Caches the server command definition document on disk, one file per server level.
 */
public class CacheManager implements RC
{
    /**
     * Command sent through the session when no cached copy is usable; its text result becomes the
     * document and, with caching on, the cache file.
     */
    private static final String GET_CMD_FILE = "getfile dsmcmd.xml";
    /**
     * Name of the management file inside _path; it sits beside the cache files, so directory-wide
     * deletes remove it too and it has to be rewritten afterwards.
     */
    private static final String CSH_MGT_FILENAME = "cache_mgt";
    /**
     * Subdirectory appended to the given path by the String constructor; getPath strips it off
     * again.
     */
    private static final String CACHE_DIRECTORY_NAME = "CmdFileCache";

    /**
     * clearDay marker written when a fresh management file is created, telling clearCmdFileCache
     * that no clear has happened yet; -1 instead means the file could not be read.
     */
    private static final int CACHE_NEVER_CLEARED = -5;

    /**
     * Used by the String constructor, and by the EJB constructor when the configured value is
     * negative.
     */
    private static final int EXPIRE_DAYS_DEFAULT = 120;


    /**
     * Cache directory; stays "." when the EJB constructor gets no path or cannot create the
     * configured one.
     */
    private String _path = ".";
    /**
     * A value of -1 makes ExpireCache return at once; it stays -1 only when the EJB constructor's
     * lookups fail before the expiration value is set.
     */
    private int     _expireDays = -1;

    /**
     * Gates both reading and writing of cache files; it keeps Java's default false unless a
     * constructor reaches the use.cache check, so a failed lookup or a null path leaves caching
     * off.
     */
    private boolean _useCache;

    /**
     * Option key; a value of "no" or "false", in any letter case, turns caching off.
     */
    private static final String USE_CACHE = "use.cache";

    // Platform Table.
    private static final String[][] _platforms = {
        { "AIX",        "aix"     } ,
        { "HP",         "hp"      } ,
        { "LINUX",      "linux"   } ,
        { "WINDOWS",    "windows" } ,
        { "WIN",        "windows" } ,
        { "PASE",       "pase"    } ,
        { "SOLARIS",    "sun"     } ,
        { "SUN",        "sun"     } ,
        { "MVS",        "mvs"     } ,
        { "VM",         "mvs"     }
    };


  /**
     * Constructor
     *
     */
    public CacheManager( EJBContext context )
    {
        // Settings come from JNDI entries under java:comp/env: DSM/cacheManagerClear,
        // DSM/cacheManagerExpirationDays and DSM/cacheManagerPath, looked up in that order, so a
        // failure stops every later assignment.
        String methodName = "CacheManager";
        String     cachePath;
        Integer     dayUntilExpire;
        Boolean     clearCache = null;

        try
        {
            Context initialContext = new InitialContext();
            Context envContext  = (Context) initialContext.lookup( "java:comp/env" );

            clearCache = (Boolean)envContext.lookup( "DSM/cacheManagerClear" );

            // A missing clear flag counts as false, so the cache is only cleared when the
            // environment sets the flag to true.
            if ( clearCache == null )
            {
                clearCache = new Boolean( false );
            }

            dayUntilExpire = (Integer)envContext.lookup( "DSM/cacheManagerExpirationDays" );

            // Any negative value, such as -1, falls back to 120 days; 0 or more is used as given.
            if ( dayUntilExpire.intValue() > -1 )
                _expireDays = dayUntilExpire.intValue();
            else
                _expireDays = EXPIRE_DAYS_DEFAULT;

            if ( Trace.isTraceActive( Trace.CACHE ) ) {

                Trace.trPrintf( Trace.CACHE, this, methodName, "Expiration days is " + _expireDays );

            }

            cachePath = (String)envContext.lookup( "DSM/cacheManagerPath" );

            if ( Trace.isTraceActive( Trace.CACHE ) ) {

                Trace.trPrintf( Trace.CACHE, this, methodName, "Cache path is " + cachePath );

            }

            // The configured directory is used as is, with no CmdFileCache subdirectory; _path
            // changes only if the directory exists or mkdirs succeeds, otherwise it stays ".".
            if ( cachePath != null ) {

                File        cPath = new File( cachePath );

                if ( !cPath.exists() ) {
                    if ( Trace.isTraceActive( Trace.CACHE ) ) {

                        Trace.trPrintf( Trace.CACHE, this, methodName, "The cache path is " + cachePath + "does not exist, attempting to create." );

                    }

                    if ( !cPath.mkdirs() ) {
                        if ( Trace.isTraceActive( Trace.CACHE ) ) {

                            Trace.trPrintf( Trace.CACHE, this, methodName, "The cache path is " + cachePath + "does not exist, attempting to create." );

                        }
                    }
                    else
                        _path = cachePath;
                }
                else
                    _path = cachePath;
            }

            // check if option overrides this behavior
            String tempStr = com.syrerio.dsm.adminapi.util.Options.getOption( USE_CACHE );

            // Any other value, or no option at all, leaves caching on.
            if( tempStr != null && ( tempStr.equalsIgnoreCase( "no" ) || tempStr.equalsIgnoreCase( "false" ) ) ) {

                Trace.trPrintf( Trace.CACHE, this, methodName, "Cache manager is disabled by option." );

                _useCache = false;
            }
            else
               _useCache = true;


		} catch( NamingException ex ) {
            //  At this point, the _path, path, and expireDays are defaults already set.
            //  So we will continue and just assume the defaults.

            if ( Trace.isFFDCActive( Trace.CACHE ) )
                Trace.trFFDC( Trace.CACHE, this, methodName, ex );
		}
        catch( SecurityException se ) {

            if ( Trace.isFFDCActive( Trace.CACHE ) )
                Trace.trFFDC( Trace.CACHE, this, methodName, se );

            // A SecurityException, such as one raised by File.exists or mkdirs under a security
            // manager, ends the constructor here, skipping both clearCmdFileCache and ExpireCache.
            return;
        }

        // Clearing runs before expiration, so ExpireCache reads the management file that
        // clearCmdFileCache has just rewritten.
        if( clearCache != null && clearCache.booleanValue() ) {

            clearCmdFileCache();

        }

        ExpireCache();
    }

    /**
     * Constructor
     *
     */
    public CacheManager(String path)
    {
        // Example: path "/opt/app" gives _path "/opt/app/CmdFileCache" and 120 expiration days;
        // the directory is created when missing, and a failed mkdirs is only traced while _path
        // keeps its value.
        String methodName = "CacheManager";

        _path = path + java.io.File.separator + CACHE_DIRECTORY_NAME;
        _expireDays = EXPIRE_DAYS_DEFAULT;

        // With a null path nothing below runs: _useCache stays false and no expiration pass
        // happens.
        if ( path != null ) {

            File        cPath = new File( _path );

            if ( !cPath.exists() ) {
                if ( Trace.isTraceActive( Trace.CACHE ) ) {

                    Trace.trPrintf( Trace.CACHE, this, methodName, "The cache path is " + path + "does not exist, attempting to create." );

                }

                if ( ! cPath.mkdirs() )
                    if ( Trace.isTraceActive( Trace.CACHE ) ) {

                        Trace.trPrintf( Trace.CACHE, this, methodName, "The cache path is " + path + "does not exist, attempting to create." );

                    }
            }

            // check if option overrides this behavior
            String tempStr = com.syrerio.dsm.adminapi.util.Options.getOption( USE_CACHE );

            if( tempStr != null && ( tempStr.equalsIgnoreCase( "no" ) || tempStr.equalsIgnoreCase( "false" ) ) ) {

                Trace.trPrintf( Trace.CACHE, this, methodName, "Cache manager is disabled by option." );

                _useCache = false;
            }
            else
               _useCache = true;

            // Expiration runs only after _useCache is set, and only for a non-null path.
            ExpireCache();
        }
    }

    public String getPath()
    {
        // Relies on _path containing CACHE_DIRECTORY_NAME, as the String constructor ensures; for
        // "/data/CmdFileCache" indexOf gives 6 and substring(0, 5) yields "/data", dropping the
        // separator as well.
        int ind = _path.indexOf( CACHE_DIRECTORY_NAME );

        return _path.substring( 0, ind - 1 );
    }

    /**
     * getCommandDocument
     *
     * @return InputSource
     */
    public synchronized InputSource getCommandDocument( DsmSessionHandler sess )
    {
        // Wraps the string form in an InputSource for SAX parsing; the result is null when neither
        // the cache nor the server supplied a document.
        InputSource res = null;
        String doc = getCommandDocumentStr( sess );

        if ( doc != null ) {
            res = new InputSource(new CharArrayReader(doc.toCharArray()));
        }

        return res;
    }

  /**
     * getCommandDocument
     *
     * @return String
     */
    public synchronized String getCommandDocumentStr( DsmSessionHandler sess )
    {
        // Synchronized, so two callers on one CacheManager instance do not read and write the same
        // cache file at the same time.
        String  methodName = "getCommandDocumentStr";
        String  cmdDoc = null;
        ServerInfo  info;
        File    cacheFile;
        StringBuffer  filename = new StringBuffer( _path );

        if ( Trace.isEntryExitActive( Trace.CACHE ) )
            Trace.trEntry( Trace.CACHE, this, methodName );

        info = sess.getServerInfo();

        // Craft the name of the cache file based on server info.
        // Construct the filename.
        filename.append( File.separator );

        // Platform text is mapped to a short name through the platform table; an unmatched
        // platform becomes "unknown".
        String platform = GetPlatformString( info.getServPlatform().trim() );

        if ( platform.equals("") )
            platform = "unknown";

        // Example: platform "aix", version 5, release 3, level 0 and sublevel 0 give
        // <path>/aix_5_3_0_0.xml, so each server level gets its own cache file.
        filename.append( platform );
        filename.append( '_' );
        filename.append( info.getServVersion() );
        filename.append( '_' );
        filename.append( info.getServRelease() );
        filename.append( '_' );
        filename.append( info.getServLevel() );
        filename.append( '_' );
        filename.append( info.getServSubLevel() );
        filename.append( ".xml" );

        cacheFile = new File( filename.toString() );

        if ( Trace.isTraceActive( Trace.CACHE ) ) {

            Trace.trPrintf( Trace.CACHE, this, methodName, "Command file name is " + filename.toString() );

        }

        // If the file exists, read it.  If the file does not exist, then create it.
        if ( cacheFile.exists() && _useCache ) {

            // The file is read only when it exists and caching is on; any read failure sets cmdDoc
            // to null so the server is asked instead.
            Trace.trPrintf( Trace.CACHE, this, methodName, "Cache file does exist.  Attempting to read the file." );

            try {
                BufferedReader  br = new BufferedReader( new FileReader( cacheFile ) );
                String  line;

                StringBuffer  data = new StringBuffer();

                // readLine drops line terminators, so each line is appended with a newline.
                for ( line = br.readLine(); line != null; line = br.readLine() )
                    data.append( line ).append( '\n' );

                br.close();

                if ( Trace.isTraceActive( Trace.CACHE ) )
                    Trace.trPrintf( Trace.CACHE, this, methodName, "Finished reading the file." );

                cmdDoc = data.toString();
            }
            catch ( Exception e ) {

            if ( Trace.isFFDCActive( Trace.CACHE ) ) {
                Trace.trFFDC( Trace.CACHE, this, methodName, e );
            }

              cmdDoc = null;
            }
        }
        // Reached when caching is off, when the file is missing, or when reading failed.
        if ( cmdDoc == null ) {
            // Execute the getcommand command to grab the file.
            if ( Trace.isTraceActive( Trace.CACHE ) )
                Trace.trPrintf( Trace.CACHE, this, methodName, "Attempting to obtain file from the server." );

            try {
                // The returned text is taken whatever the result code; the code is only traced,
                // and only a null string stops the cache write.
                AdmResultStream result  = sess.executeCommand( GET_CMD_FILE, true, false );

                    cmdDoc = result.getAsString();
                    if ( Trace.isTraceActive( Trace.CACHE ) ) {

                        Trace.trPrintf( Trace.CACHE, this, methodName, "Command return code = " + result.getResultCode() );

                        String msg =  "Got " + ( cmdDoc != null ? "good " : "no " ) + "results from the server";

                        Trace.trPrintf( Trace.CACHE, this, methodName, msg );

                    }

                    // The fetched text is written only when caching is on; a write failure is
                    // traced and the document is still returned.
                    if ( cmdDoc != null && _useCache ) {

                        try {

                            if ( Trace.isTraceActive( Trace.CACHE ) ) {

                                Trace.trPrintf( Trace.CACHE, this, methodName, "Saving file to the cache." );

                            }

                            FileWriter      newCacheFile = new FileWriter( cacheFile );

                            newCacheFile.write( cmdDoc.toCharArray() );
                            newCacheFile.flush();
                            newCacheFile.close();
                        } catch ( Throwable t ) {

                            if ( Trace.isFFDCActive( Trace.CACHE ) ) {
                                Trace.trFFDC( Trace.CACHE, this, methodName, t );
                            }
                        }
                    }
                } catch ( RcException e ) {

                    // Server and I/O errors are only traced and leave cmdDoc null, so callers have
                    // to handle a null document.
                    if ( Trace.isTraceActive( Trace.CACHE ) )
                        Trace.trPrintf( Trace.CACHE, this, methodName, "Response code from the server was rc = " + e.rc() );

                } catch( IOException e ) {

                    if ( Trace.isTraceActive( Trace.CACHE ) )
                        Trace.trPrintf( Trace.CACHE, this, methodName, "IOException reading XML from server " + e );

                }
            }

        if ( Trace.isEntryExitActive( Trace.CACHE ) ) {

            String msg = "Command document string is " + ( cmdDoc == null ? "*NULL*" : "not null" );

            Trace.trExit( Trace.CACHE, this, methodName, msg );
        }

        return cmdDoc;
    }

    /**
     * Deletes every file in the cache directory, the management file included, unless the last
     * clear was fewer than _expireDays days ago, and then records today's day-of-year as clearDay.
     */
    public void clearCmdFileCache()
    {
        String      methodName = "clearCmdFileCache";
        Calendar    now = Calendar.getInstance();
        CMProps     cmp = new CMProps();

        if ( Trace.isEntryExitActive( Trace.CACHE ) ) {
            Trace.trEntry( Trace.CACHE, this, methodName );
        }

        // Lets check to see if we cleared within configurable time limits.
        ReadMgtFile( cmp );

        // A clearDay of -5 (never cleared) or -1 (file missing or unreadable) skips the time check
        // and goes straight to clearing.
        if ( cmp.clearDay != CACHE_NEVER_CLEARED && cmp.clearDay != -1 ) {
            if ( Trace.isTraceActive( Trace.CACHE ) ) {

                Trace.trPrintf( Trace.CACHE, this, methodName, "Last cache flush was " + cmp.clearDay );

            }

            // Moves today back by _expireDays and compares the day-of-year with the last clear
            // day. Because only day-of-year is compared, results can shift across a year boundary.
            now.add( Calendar.DATE, -_expireDays );

            // Example: with 120 days and today on day 200, now moves back to day 80; a clearDay of
            // 150 is later, so nothing is cleared, while a clearDay of 50 lets the clear go ahead.
            if ( now.get( Calendar.DAY_OF_YEAR ) < cmp.clearDay ) {

                if ( Trace.isEntryExitActive( Trace.CACHE ) ) {
                    Trace.trExit( Trace.CACHE, this, methodName, "Cache was not cleared.  It has not been long enough since the last flush. " );
                }

                return;
            }
        }

        File        path = new File( _path );

        if ( !path.isDirectory() ) {
            if ( Trace.isEntryExitActive( Trace.CACHE ) ) {

                Trace.trExit( Trace.CACHE, this, methodName, "Cache path was not a directory; path is " + path );

            }

            return;
        }

        if ( Trace.isTraceActive( Trace.CACHE ) ) {

            Trace.trPrintf( Trace.CACHE, this, methodName, "Starting to clear the cache. " );

        }

        File flist[] = path.listFiles();

        for ( int i = 0; i < flist.length; i++ ) {
            // Delete results are not checked, so a file that cannot be removed stays in place.
            flist[i].delete();
        }

        if ( Trace.isTraceActive( Trace.CACHE ) ) {

            Trace.trPrintf( Trace.CACHE, this, methodName, "Done. Updating the cache management file with today's date." );

        }

        // A fresh Calendar is needed because now was shifted back by _expireDays above.
        now = Calendar.getInstance();
        cmp.clearDay = now.get( Calendar.DAY_OF_YEAR );

        // cmp.expDay keeps the value read earlier, -1 if the file could not be read, and this
        // write recreates the management file that the loop deleted.
        WriteMgtFile( cmp );

        if ( Trace.isEntryExitActive( Trace.CACHE ) )
            Trace.trExit( Trace.CACHE, this, "ClearCache" );
    }

    /**
     * Removes cache files whose last modification is more than _expireDays days old, guarded by
     * the expDay stamp in the management file, and then stamps expDay with today.
     */
    private void ExpireCache()
    {
        String      methodName = "ExpireCache";
        Calendar    now = Calendar.getInstance();
        CMProps     cmp = new CMProps();

        if ( Trace.isEntryExitActive( Trace.CACHE ) ) {

            Trace.trEntry( Trace.CACHE, this, methodName );

        }

        // if we have no expire days then we will never flush the cache.
        // Just return.
        if ( _expireDays == -1 ) {
            if ( Trace.isEntryExitActive( Trace.CACHE ) ) {

                Trace.trExit( Trace.CACHE, this, methodName, "We have no expiration timeframe.  We will not flush the cache." );

            }

            return;
        }

        String expFileName =  _path + File.separator + CSH_MGT_FILENAME;

        File    expFile = new File( expFileName );

        // Check for the existence of the file.
        if ( !expFile.exists() ) {
            // Without a management file, expiration is skipped.

            if ( Trace.isTraceActive( Trace.CACHE ) ) {

                Trace.trPrintf( Trace.CACHE, this, methodName, "Cache Management file does not exist. Looking at options." );

            }

            // Without a management file nothing expires: an empty directory gets a new file
            // stamped with today and clearDay -5, a non-empty one is left untouched, and a missing
            // directory gives a null flist, so nothing is written.
            File    path = new File( _path );
            File    flist[] = path.listFiles();

            // When the cache path is an empty directory, a management file is created here.
            if ( flist != null && flist.length == 0 ) {
                if ( Trace.isTraceActive( Trace.CACHE ) ) {

                    Trace.trPrintf( Trace.CACHE, this, methodName, "Cache path is empty, creating management file." );

                }

                cmp.expDay = now.get( Calendar.DAY_OF_YEAR );
                cmp.clearDay = CACHE_NEVER_CLEARED;

                WriteMgtFile( cmp );
            }

            if ( Trace.isEntryExitActive( Trace.CACHE ) ) {

                Trace.trExit( Trace.CACHE, this, methodName, "Expiration is running or not necessary at this time." );

            }

            return;
        }
        else {

            cmp.expDay = -1;
            cmp.clearDay = -1;

            ReadMgtFile( cmp );

            // A day-of-year stamp equal to or past today means expiration already ran, so the pass
            // is skipped; e.g. expDay 200 on day 200 returns here.
            if ( cmp.expDay >= now.get( Calendar.DAY_OF_YEAR ) ) {

                if ( Trace.isEntryExitActive( Trace.CACHE ) ) {

                    Trace.trExit( Trace.CACHE, this, methodName, "Expiration has already ran today." );

                }

                return;
            }

            if ( Trace.isTraceActive( Trace.CACHE ) ) {

                Trace.trPrintf( Trace.CACHE, this, methodName, "Removing cache management file.");

            }

            // The management file is removed before listing so the age loop never tests it; it is
            // rewritten at the end.
            expFile.delete();
        }

        File        path = new File( _path );

        if ( !path.isDirectory() ) {
            if ( Trace.isEntryExitActive( Trace.CACHE ) ) {

                Trace.trExit( Trace.CACHE, this, methodName, "Cache path was not a directory; path is " + path );

            }

            return;
        }

        File        flist[] = path.listFiles();

        if ( Trace.isTraceActive( Trace.CACHE ) ) {

            Trace.trPrintf( Trace.CACHE, this, methodName, "Starting Expiration of files in the cache." );

        }

        // fCal is reused for every file: its time is reset to the file's modification time and
        // then moved forward by _expireDays.
        Calendar    fCal = Calendar.getInstance();

        for ( int i = 0; i < flist.length; i++ ) {
            fCal.setTime( new Date( flist[i].lastModified() ) );
            fCal.add( Calendar.DATE, _expireDays );
            // Example: a file modified on day 10 with 120 days gives day 130; if now is day 200,
            // day 130 is before it and the file is deleted.
            if ( fCal.before(now) ) {
                if ( Trace.isTraceActive( Trace.CACHE ) ) {

                    Trace.trPrintf( Trace.CACHE, this, methodName, "Removing " + flist[i].toString() + " from the cache");

                }

                flist[i].delete();
            }
        }

        if ( Trace.isTraceActive( Trace.CACHE ) ) {

            Trace.trPrintf( Trace.CACHE, this, methodName, "Done.  Writing cache management file." );

        }

        // clearDay keeps the value read from the old file, so a clear recorded there survives the
        // rewrite.
        cmp.expDay = now.get( Calendar.DAY_OF_YEAR );

        WriteMgtFile( cmp );

        if ( Trace.isEntryExitActive( Trace.CACHE ) ) {

            Trace.trExit( Trace.CACHE, this, methodName );

        }
    } // end ExpireCache

    private void ReadMgtFile( CMProps props )
    {
        String          methodName = "ReadMgtFile";

        if ( Trace.isEntryExitActive( Trace.CACHE ) )
            Trace.trEntry( Trace.CACHE, this, methodName );

        String expFileName =  _path + File.separator + CSH_MGT_FILENAME;

        // Both fields are preset to -1 so that any failure, including a missing file or a short
        // read, leaves them at -1 for callers to test.
        props.expDay = -1;
        props.clearDay = -1;

        if ( Trace.isTraceActive( Trace.CACHE ) ) {

            Trace.trPrintf( Trace.CACHE, this, methodName, "Attempting to extract information from the cache management file " + expFileName );

        }

        try {
            FileInputStream iStream = new FileInputStream( expFileName );
            // ObjectInputStream first checks the stream header that ObjectOutputStream writes, so
            // only a file written by WriteMgtFile reads successfully.
            ObjectInputStream   objIStream = new ObjectInputStream( iStream );

            // Order matters: expDay is read first, then clearDay, matching WriteMgtFile.
            props.expDay = objIStream.readInt();
            props.clearDay = objIStream.readInt();

            iStream.close();
        }
        catch ( Exception e ) {

            if ( Trace.isFFDCActive( Trace.CACHE ) )
                Trace.trFFDC( Trace.CACHE, this, methodName, e );

            if ( Trace.isEntryExitActive( Trace.CACHE ) )
                Trace.trExit( Trace.CACHE, this, methodName, "Unable to read cache management file.");

            return;
        }

        if ( Trace.isEntryExitActive( Trace.CACHE ) )
            Trace.trExit( Trace.CACHE, this, methodName, "Done. expDay is " + props.expDay + " clearDay is " + props.clearDay );
    }

    private void WriteMgtFile( CMProps props )
    {
        String          methodName = "WriteMgtFile";

        Trace.trEntry( Trace.CACHE, this, methodName );

        String expFileName =  _path + File.separator + CSH_MGT_FILENAME;

        if ( Trace.isTraceActive( Trace.CACHE ) ) {

            Trace.trPrintf( Trace.CACHE, this, methodName, "Attempting to write information from the cache management file " + expFileName );

        }

        try {
            // FileOutputStream replaces any existing management file; the stream header plus the
            // two ints, expDay then clearDay, make up the whole file.
            FileOutputStream    oStream = new FileOutputStream( expFileName );
            ObjectOutputStream  objOStream = new ObjectOutputStream( oStream );

            objOStream.writeInt( props.expDay );
            objOStream.writeInt( props.clearDay );

            objOStream.flush();

            oStream.close();
        }
        catch ( Exception e ) {

            // A failed write is only traced, so the next ReadMgtFile may return -1 for both
            // values.
            if ( Trace.isFFDCActive( Trace.CACHE ) )
                Trace.trFFDC( Trace.CACHE, this, methodName, e );
        }

        if ( Trace.isEntryExitActive( Trace.CACHE ) )
            Trace.trExit( Trace.CACHE, this, methodName );
    }

    private String GetPlatformString( String serverPlatform )
    {
        String      platform = null;
        String      methodName = "GetPlatformString";
        // Upper-casing with an English locale keeps matching independent of the JVM's default
        // locale.
        String      actualPlatform = serverPlatform.trim().toUpperCase(Locale.ENGLISH);

        Trace.trEntry( Trace.CACHE, this, methodName, "Platform: <" + actualPlatform + ">" );

        // The first table entry whose abbreviation appears anywhere in the text wins, so table
        // order matters; e.g. "Linux/x86_64" becomes "LINUX/X86_64", which contains "LINUX" and
        // gives "linux", while any text containing "HP" matches that earlier entry first.
        for ( int i = 0; i < _platforms.length && platform == null; i++ ) {
            String  abbrev = _platforms[i][0];

            if ( actualPlatform.indexOf( abbrev ) != -1 ) {
                platform = _platforms[i][1];
            }
        }

        Trace.trExit( Trace.CACHE, this, methodName );

        // An unmatched platform yields an empty string, which getCommandDocumentStr turns into
        // "unknown".
        return platform == null ? "" : platform;
    }
}
