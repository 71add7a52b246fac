package com.syrerio.tsm.tools.supportutil.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * After launching a process watch stdout/stderr/stdin
 * 
 */
public class OutputWatcher extends Thread {

	private String _name;
	private InputStream _inStream;
	private OutputStream _outStream;
	private StringBuffer _output;
	private boolean _displayProgress;
	private boolean _forceTracePrint;

	public OutputWatcher( String name, InputStream stream ) {
		this(name, stream, null, true, false);
	}

	public OutputWatcher( String name, InputStream inStream, OutputStream outStream, boolean displayProgress ) {
		this(name, inStream, outStream, displayProgress, false);
	}

	public OutputWatcher( String name, InputStream inStream, OutputStream outStream, boolean displayProgress, boolean forceTracePrint) {

		_name = name;
		_inStream = inStream;
		_outStream = outStream;
		_displayProgress = displayProgress;
		_forceTracePrint = forceTracePrint;
		
		_output = new StringBuffer();
	}

	/**
	 * Reads the stream line by line and keeps the text. Lines are joined without separators, so
	 * line breaks are lost in getOutput.
	 */
	public void run() {

		boolean done = false;
		
		if ( _inStream == null ) {
			return;
		}
		
		if (_displayProgress) {
			// let the folks know we're making progress
			System.out.print( "." );
		}

		try {
		    
		    InputStreamReader isr = new InputStreamReader ( _inStream );
		    BufferedReader br = new BufferedReader ( isr );

		    while( !done ) {

		    	String s = br.readLine();
		    	if (s == null) {
		    		done = true;
		    	} else {
		    		_output.append(s);
		    		
		    		// When an output stream is given, lines are only stored and traced; nothing is
		    		// written to that stream.
		    		if ( _outStream != null ) {
		    			// output stream given, only trace when forced
			    		if (_forceTracePrint) {
			    			// we've been instructed to force the output
			    			Trace.trPrintf( _name + ": " + s );
			    		}
		    		} else {
		    			// no output stream so let's log regular logging
			    		Trace.trPrintf( _name + ": " + s );
		    		}
		    		
		    		if (_displayProgress) {
			    		// let the folks know we're making progress
			    		System.out.print( "." );
		    		}
		    	}
		    }

			_inStream.close();

			if (_displayProgress) {
				// let the folks know we're making progress
				System.out.println( "" );
			}
		} catch ( Exception ex ) {
			Trace.trPrintf( "Problem reading input stream" );
			Trace.trPrintf( ex );
		}
	}
	
	public String getOutput() {
		
		return _output.toString();
	}
}
