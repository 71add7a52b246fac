package com.syrerio.dsm.adminapi.session;

import java.io.IOException;
import java.io.InputStream;

/**
 * The response of the server to one administrative command, read as a stream of bytes. The
 * result code and the process id are known once the stream has been read to its end.
 */
public abstract class AdmResultStream extends InputStream
{
  /** The process id of a stream that has none. */
  protected int badProcId()
  {
    // -1 stands for no process id.
    return -1;
  }

  /** Whether the command has completed, so that its result code is available. */
  public boolean hasResults()
  {
    // The base class never reports completion; streams that can, override this.
    return false;
  }

  /**
   * The base class always throws; subclasses give the code once the stream has been read to its
   * end.
   */
  public int getResultCode() throws IllegalStateException
  {
    throw new IllegalStateException();
  }

  public int getProcId() throws IllegalStateException
  {
    throw new IllegalStateException();
  }

  /** The whole response as text; an exception when the command failed. */
  public abstract String getAsString() throws IOException;
}
