/*
 * Renders a DOM tree as indented XML text into a buffer that toString returns. dumpXMLDocument
 * passes the document to the recursive dumpNode, which switches on node type. It writes elements
 * with their attributes, recurses into children one indent step deeper, and writes text, CDATA,
 * entity references, comments and doctype directly. The buffer is never cleared, so dumping two
 * documents through one instance joins their output. Attribute values and text are written without
 * escaping.
 */
package com.syrerio.dsm.adminapi.util;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLTrace {

    StringBuffer _output = new StringBuffer();
    String indent = "  ";
    String newline = System.getProperty("line.separator");
    /**
     * Dump the data of a xml document into a string buffer.
     * 
     * @param doc - the xml document.
     */
    public void dumpXMLDocument (Document doc) {
     
     // The document branch restarts its children at an empty indent, so the top-level element
     // starts at column zero.
     dumpNode(doc, indent);
     
    }

    /**
     * Dump the data content of a xml node into a string buffer.
     * The content is formatted in such away that it is readable.
     * 
     * @param node - the xml node.
     * @param indentLevel - the current level of indentation (this is needed to have a 
     *          a formated output.
     */
    private void dumpNode(Node node, String indentLevel) {
      try {
        switch (node.getNodeType()) {
          case Node.ELEMENT_NODE:
            String name = node.getNodeName();
          
              _output.append(indentLevel + "<" + name);
            
            NamedNodeMap attributes = node.getAttributes();
            
            for (int i=0; i<attributes.getLength(); i++) {
              Node current = attributes.item(i);
              
                _output.append(" " + current.getNodeName() +        
                          "=\"" + current.getNodeValue() + "\"");
              
            }
            
              _output.append (">");
            
            NodeList children = node.getChildNodes();
            
            if (children != null) {
              // The newline after an opening tag is added only when the first child is an element,
              // so <a>x</a> stays on one line.
              if ( (children.item(0) != null) &&
                   (children.item(0).getNodeType() == 
                    Node.ELEMENT_NODE) ) {
                  _output.append(newline);
              }
               
              // continue the recursive process, by
              // applying dumpNode to each child node:
              
              for (int i=0; i<children.getLength(); i++) {
                dumpNode(children.item(i), indentLevel + indent);
              }
              
              // The item(0) check skips childless elements, where getLength()-1 would be -1. For
              // <a><b/></a> the output is "<a>", a newline, "  <b></b>", a newline, then "</a>"
              // and a newline.
              if ( (children.item(0)                        != null) &&
                   (children.item  (children.getLength()-1).getNodeType() == Node.ELEMENT_NODE)) { 
                  _output.append(indentLevel);
              }
            }
            
              _output.append("</" + name + ">");
              _output.append(newline);
           
            break;
            
          case Node.TEXT_NODE:
              // Whitespace text nodes are copied verbatim, so the layout of the source also
              // appears in the output.
              _output.append(node.getNodeValue());
            break;
            
          case Node.CDATA_SECTION_NODE:
              _output.append("<![CDATA[" + node.getNodeValue() + "]]>");
            break;
            
          case Node.ENTITY_REFERENCE_NODE:
              _output.append("&" + node.getNodeName() + ";");
            break;
            
          case Node.PROCESSING_INSTRUCTION_NODE:
            // Processing instructions are dropped from the output.
            break;
            
          case Node.COMMENT_NODE:
              _output.append(indentLevel + "<!-- " + node.getNodeValue() + " -->");
              _output.append(newline);
            break;
            
          case Node.DOCUMENT_NODE:
              _output.append("<?xml version=\"1.0\"?>");
              _output.append(newline);
            
            NodeList nodes = node.getChildNodes();
            if (nodes != null) {
              for (int i=0; i < nodes.getLength(); i++) {
                dumpNode(nodes.item(i), "");
              }
            }
            
            break;
            
          case Node.DOCUMENT_TYPE_NODE:
            
            // A null system id is printed as the text "null" by string concatenation.
            DocumentType docType = (DocumentType)node;
            _output.append("<!DOCTYPE " + docType.getName());
            
            if (docType.getPublicId() != null)  
            _output.append(" PUBLIC \"" + docType.getPublicId() + "\" ");
              else _output.append(" SYSTEM ");
              
              _output.append("\"" + docType.getSystemId() + "\">");
              _output.append(newline);
            break;  
        }
      } catch (DOMException dome) {
          // The exception is caught inside this call, so a parent's child loop carries on with the
          // next sibling.
          _output.append("An error occured while processing the node.");
          _output.append(dome.toString());
      }
    }


	@Override
	public String toString() {
		return _output.toString();
	}
    
    
}
