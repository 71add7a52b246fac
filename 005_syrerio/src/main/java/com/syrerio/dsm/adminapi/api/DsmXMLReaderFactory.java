package com.syrerio.dsm.adminapi.api;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Makes the SAX readers that parse command responses and command definition documents.
 */
public class DsmXMLReaderFactory
{
  /**
   * @param usedFromApplet whether the API runs inside an applet; the JAXP parser of the running
   *        Java serves both cases
   */
  public static XMLReader createXMLReader(boolean usedFromApplet) throws SAXException
  {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    // Namespace awareness must be set before newSAXParser, since it applies only to parsers made
    // afterwards.
    factory.setNamespaceAware(true);
    try
    {
      return factory.newSAXParser().getXMLReader();
    }
    catch (ParserConfigurationException e)
    {
      // A parser that cannot be configured is reported as SAXException, so callers handle one
      // exception type.
      throw new SAXException(e);
    }
  }
}
