package com.syrerio.dsm.adminapi.session;

import com.syrerio.dsm.adminapi.util.Trace;

import java.io.IOException;

/**
 * <p>
 * <code>AdmFailureStream</code> is a class the implements the
 * <code>AdmResultStream</code> for situations when a failure has occured.
 * <code>AdmFailureStream</code> objects are created by internal AdminAPI
 * methods when an error occurs and are used to return the resulting error code.
 * When reading from any of the <code>AdmFailureStream</code> methods that read
 * from an underlying data source (such as {@link #read()}), a
 * <code>RcException</code> is thrown containing the resulting error code.
 * <p>
 * A separate class is needed in order to differentiate between a stream that
 * didn't return any data and a stream that indicates a failure has occured.
 * 
 * 
 * @see AdmResponseStream
 * 
 */

public class AdmFailureStream extends AdmResultStream {
	/** Should throw this exception whenever read() is called */
	private RcException _exception;

	/**
	 * Constructs a <code>FailureStream</code>
	 * 
	 * @param exception
	 *            the exception to throw in a read() call
	 */
	public AdmFailureStream(RcException exception) {
		// The same exception instance is rethrown on every read, so each caller sees the one error
		// code given here; a null argument would make each read throw NullPointerException
		// instead.
		_exception = exception;
	}

	/**
	 * Implementation of {@link AdmResultStream#read()}
	 * 
	 * @see AdmResultStream#read()
	 * @return Never
	 * @throws RcException
	 *             always
	 * @throws IOException
	 */
	public int read() throws IOException {
		final String method = "Read0";
		Trace.trPrintf(Trace.SESSION, this, method, "throws RcException...");
		// Throwing rather than returning -1 is what separates a failed command from one that
		// simply produced no output.
		throw _exception;
	}

	/**
	 * Implementation of {@link AdmResultStream#read(byte[], int, int)}
	 * 
	 * @see AdmResultStream#read
	 * @param b
	 *            byte array holding result
	 * @param off
	 *            start offset
	 * @param len
	 *            max bytes to read
	 * @return Never
	 * @throws IOException
	 *             always
	 */
	public int read(byte[] b, int off, int len) throws IOException {
		final String method = "Read3";
		Trace.trPrintf(Trace.SESSION, this, method, "throws RcException...");
		throw _exception;
	}

	/**
	 * Implementation of
	 * {@link com.syrerio.dsm.adminapi.session.AdmResultStream#getAsString()}.
	 * 
	 * @see com.syrerio.dsm.adminapi.session.AdmResultStream#getAsString()
	 * @return Never returns
	 * @throws IOException
	 *             always
	 */
	public String getAsString() throws IOException {
		// No trace line is written here, unlike the read methods; the stored exception is thrown
		// before any text is built.
		throw _exception;
	}
}
