package com.syrerio.dsm.adminapi.api;

import com.syrerio.dsm.adminapi.session.AdmResultStream;
import com.syrerio.dsm.adminapi.session.RcException;
import com.syrerio.dsm.adminapi.util.RC;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * Turns the response streams of executed commands into a DsmResultBean. Each stream is read to
 * its end, so that its result code and process id are known and the session is free for the next
 * command.
 */
public abstract class ResultHandler implements RC
{
  /** Fills the bean from the response of one command, with its result code and process id. */
  public abstract void setSingleResult(AdmResultStream stream, DsmResultBean bean) throws RcException;

  /** Fills the bean from the responses of a macro, one AdmResultStream after the other. */
  public abstract void setMultipleResults(Iterator results, DsmResultBean bean) throws IOException;

  /**
   * The whole response as UTF-8 text. A failed stream throws its RcException; any other read
   * error is a communication error.
   */
  protected String readText(InputStream stream) throws RcException
  {
    try
    {
      // Reading to the end makes the result code and process id available; the bytes are decoded
      // only once the whole response is in.
      return new String(stream.readAllBytes(), "UTF-8");
    }
    catch (RcException e)
    {
      // This catch stays ahead of the IOException catch so that a failed stream keeps its own
      // return code.
      throw e;
    }
    catch (IOException e)
    {
      throw new RcException(TSMAPI_RC_COMMUNICATION_ERROR, this, "readText", e.toString());
    }
  }
}
