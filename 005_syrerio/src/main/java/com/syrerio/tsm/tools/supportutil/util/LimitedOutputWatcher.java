/*
 * Thread that copies a process stream to standard output in chunks of up to 512 bytes until end of
 * stream. A null stream ends the thread at once, and a read error ends it silently.
 */
package com.syrerio.tsm.tools.supportutil.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * After launching a process watch stdout/stderr
 * 
 */
public class LimitedOutputWatcher extends Thread {

	InputStream _stream;

	public LimitedOutputWatcher( InputStream stream ) {
		_stream = stream;
	}

	public void run() {

		byte data[] = new byte[512];
		if ( _stream == null ) {
			return;
		}
	
		try {
			
			int amt = _stream.read( data );
			while ( amt > 0 ) {

				System.out.write( data, 0, amt );
				amt = _stream.read( data );
			}
		} catch ( IOException ioe ) {
			// no big deal
		}
	}
}
