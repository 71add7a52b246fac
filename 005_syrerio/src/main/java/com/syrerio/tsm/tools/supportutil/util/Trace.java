package com.syrerio.tsm.tools.supportutil.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.util.Date;

/*
 * Writes timestamped messages to the log file or System.out
 */
public class Trace implements SupportUtilConstants {
	/**
	 * Static state set by the constructor; trPrintf throws NullPointerException until a Trace has
	 * been constructed.
	 */
	private static String _logFile;
	private static PrintStream _out;

	// Methods

	public Trace( String logPath ) {
		// This name is reported until a log file opens successfully.
		_logFile = "System.out";
	    
		if ( logPath != null ) {
			File path = new File( logPath );
			if ( !path.exists() ) {
		     path.mkdirs();
			}

			try {
				String realPath = path.getAbsolutePath();
				if ( !realPath.endsWith( File.separator ) ) {
					realPath = realPath + File.separator;
				}
				// Any existing log is overwritten, not appended to.
				_out = new PrintStream( new FileOutputStream( realPath + CN_LOG_FILE ) );
				// _out is assigned before this trace call, so the message goes to the new log
				// file.
				_logFile = realPath + CN_LOG_FILE;
				Trace.trPrintf("Log file: " + _logFile);
			} catch ( FileNotFoundException fnfe ) {
				_out = System.out;
			}
		} else {
			_out = System.out;
		}
	}


	/**
	 *	return the log file
	 */
	public static String getLogFile() {
		
		return _logFile;
	}
	

	/*
	 * Print message to log
	 */
	public static void trPrintf( String msg ) {
		_out.print( TimeStamp() );
		_out.println( msg );
	}


	/*
	 * Print message to log and console
	 */
	public static void tee( String msg ) {
		_out.print( TimeStamp() );
		_out.println( msg );
		System.out.println( msg );
	}


	//	Print message to log
	public static void trPrintf( Exception e ) {
		_out.print( TimeStamp() );
		e.printStackTrace( _out );
	}


	//	Write data to log
	public static void write( byte[] data, int start, int amt ) {
		_out.print( TimeStamp() );
		_out.write( data, start, amt );
	}


	/*
	 * Returns the current date and time in brackets followed by a space.
	 */
	private static String TimeStamp() {
		// The LONG style depends on the locale, so timestamps vary between systems.
		DateFormat df = DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.LONG );
		Date now = new Date();
		return '[' + df.format( now ) + "] ";
	}
}
