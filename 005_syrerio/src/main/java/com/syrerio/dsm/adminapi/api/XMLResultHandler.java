/*
 * Returns each response as its UTF-8 text without parsing it. For a macro, the texts are joined
 * with no separator, so two or more streams give XML documents back to back.
 */
package com.syrerio.dsm.adminapi.api;

import com.syrerio.dsm.adminapi.session.AdmResultStream;
import com.syrerio.dsm.adminapi.session.RcException;
import java.io.IOException;
import java.util.Iterator;

/**
 * Hands the XML responses back as text (DsmResultBean.getXmlResult); the documents of a macro
 * follow each other.
 */
public class XMLResultHandler extends ResultHandler
{
  public XMLResultHandler(boolean usedFromApplet)
  {
  }

  public void setSingleResult(AdmResultStream stream, DsmResultBean bean) throws RcException
  {
    bean.setXmlResult(readText(stream));
    // Read only after readText has consumed the stream.
    bean.setErrorCode(stream.getResultCode());
    bean.setProcessNum(stream.getProcId());
  }

  public void setMultipleResults(Iterator streams, DsmResultBean bean) throws IOException
  {
    StringBuilder xml = new StringBuilder();
    while (streams.hasNext())
    {
      xml.append(readText((AdmResultStream) streams.next()));
    }
    bean.setXmlResult(xml.toString());
  }
}
