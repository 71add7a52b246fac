/*
 * Reads each response stream fully as text and parses it with a SAX reader and a
 * ResponseDocHandler built for the session's server level. The handler's results are appended to
 * one list, which becomes the bean's result array. setSingleResult also copies the stream's result
 * code and process id, while setMultipleResults sets neither. The bean's separators come from the
 * last stream that had content.
 */
package com.syrerio.dsm.adminapi.api;

import com.syrerio.dsm.adminapi.api.resphandler.ResponseDocHandler;
import com.syrerio.dsm.adminapi.session.AdmResultStream;
import com.syrerio.dsm.adminapi.session.DsmSessionHandler;
import com.syrerio.dsm.adminapi.session.RcException;
import com.syrerio.dsm.adminapi.session.ServerInfo;
import com.syrerio.dsm.adminapi.util.Trace;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Parses the XML response of each command into messages (DsmMessageBean) and tables
 * (DsmTableBean); the results of a macro follow each other in one list.
 */
public class TableResultHandler extends ResultHandler
{
  /**
   * Supplies the server version, release, level and sublevel that each ResponseDocHandler is built
   * for.
   */
  private DsmSessionHandler _sess;
  private boolean _usedFromApplet;

  public TableResultHandler(DsmSessionHandler sess, boolean usedFromApplet)
  {
    _sess = sess;
    _usedFromApplet = usedFromApplet;
  }

  public void setSingleResult(AdmResultStream stream, DsmResultBean bean) throws RcException
  {
    List<Object> results = new ArrayList<Object>();
    // Parse must run first, because the result code and process id are only known once the stream
    // has been read to its end.
    Parse(stream, results, bean);
    bean.setResult(results.toArray());
    bean.setErrorCode(stream.getResultCode());
    bean.setProcessNum(stream.getProcId());
  }

  public void setMultipleResults(Iterator streams, DsmResultBean bean) throws IOException
  {
    List<Object> results = new ArrayList<Object>();
    while (streams.hasNext())
    {
      Parse((AdmResultStream) streams.next(), results, bean);
    }
    bean.setResult(results.toArray());
  }

  private void Parse(AdmResultStream stream, List<Object> results, DsmResultBean bean) throws RcException
  {
    final String method = "Parse";
    String text = readText(stream);
    // An empty or all-whitespace response adds nothing and leaves the bean's separators as they
    // were.
    if (text.trim().length() == 0)
    {
      return;
    }
    ServerInfo info = _sess.getServerInfo();
    ResponseDocHandler handler = new ResponseDocHandler(info.getServVersion(), info.getServRelease(),
        info.getServLevel(), info.getServSubLevel());
    try
    {
      XMLReader reader = DsmXMLReaderFactory.createXMLReader(_usedFromApplet);
      reader.setContentHandler(handler);
      reader.parse(new InputSource(new StringReader(text)));
    }
    catch (SAXException | IOException e)
    {
      Trace.trFFDC(Trace.API, this, method, e);
      // A parse failure is traced and reported as an internal error, and nothing the handler
      // gathered before the failure is added.
      throw new RcException(TSMAPI_RC_INTERNAL_ERROR, this, method, "response is not a results document");
    }
    Object[] parsed = handler.getResults();
    if (parsed != null)
    {
      results.addAll(Arrays.asList(parsed));
    }
    bean.setDecimalSeparator(handler.getDecimalSeparator());
    bean.setGroupingSeparator(handler.getGroupingSeparator());
  }
}
