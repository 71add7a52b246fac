package com.syrerio.tsm.vmware.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLTool {
		
	
	/**
	* An empty XML document.
	* @return a new XML document object.
	*/
	public static Document newXMLDocument() {
		try {
		return newDocumentBuilder().newDocument();
		} catch (javax.xml.parsers.ParserConfigurationException e) { throw new RuntimeException(e.getMessage()); }
	}
		

	/**
	 * New document builder.
	 *
	 * @return the document builder
	 * @throws ParserConfigurationException the parser configuration exception
	 */
	public static DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
		return newDocumentBuilderFactory().newDocumentBuilder();
	}
	

	/**
	 * New document builder factory.
	 *
	 * @return the document builder factory
	 */
	public static DocumentBuilderFactory newDocumentBuilderFactory() {
		// Namespace awareness is on, so element lookups see qualified names and prefixes as the
		// parser reports them.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		// do not resolve external entities
		try {
			// Both external entity kinds are disabled. If the parser rejects these features, the
			// error is only printed and the factory is still returned without them.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		return dbf;
	}
	

	/**
	 * Parses the XML document.
	 *
	 * @param xmlString the xml string
	 * @return the document
	 */
	public static Document parseXMLDocument(String xmlString) {
		// Parse failures of any kind come back as an unchecked RuntimeException carrying only the
		// message, without the cause.
		if(xmlString==null) throw new IllegalArgumentException();
		try {
			return newDocumentBuilder().parse(new InputSource(new StringReader(xmlString)));
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		}
	}


	/**
	 * Parses the XML document.
	 *
	 * @param input the input
	 * @return the document
	 */
	public static Document parseXMLDocument(InputStream input) {
		if(input==null) throw new IllegalArgumentException("parameter is null!");
		try {
			return newDocumentBuilder().parse(input);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		}
	}
	
	
	/**
	 * load an xml document from xml file.
	 *
	 * @param fileName the file name
	 * @return the document
	 */
	public static Document loadXMLDocumentFromFile(String fileName){
		if(fileName == null){
			throw new IllegalArgumentException("the physics path is null");
		}
		try {
			// Parse and read failures become IllegalArgumentException, and configuration failures
			// become RuntimeException. Each is printed before it is thrown.
			return newDocumentBuilder().parse(new File(fileName));		
		} catch (SAXException e) {
			e.printStackTrace();
			throw new IllegalArgumentException("target file" + fileName + "can't be parse into XML\n" + e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			throw new IllegalArgumentException("can't fetch target file" + fileName + "\n" + e.getMessage());
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}		
	}

	/**
	* Creates a new XML document with the specified node element copied as the
	* first child.
	* @param node the node element to be copied as the first child.
	* @return a new XML document object.
	*/
	public static Document newXMLDocument(Node node) {
		Document doc = newXMLDocument();
		doc.appendChild(doc.importNode(node, true));
		return doc;
	}


	/**
	* Writes the XML document to a string.
	* @param node the <i>node</i> to convert.
	* @return a string representation of the <i>node</i>
	*/
	public static String toString(Node node){
		if(node == null){
			throw new IllegalArgumentException();
		}
		Transformer transformer = newTransformer();
		if(transformer == null){
			// newTransformer throws rather than returning null, so this branch is not reached as
			// written.
			return errXMLString("can't build XML infomation!");
		}else{
			try{
				StringWriter sw = new StringWriter();
				StreamResult sr = new StreamResult(sw);
				DOMSource ds = new DOMSource(node);
				transformer.transform(ds,sr);
				return sw.toString();
			}catch(TransformerException te){
				throw new RuntimeException(te.getMessage());
			}
		}
	}
	

	/**
	 * Returns a new XSLT transformer. The output is not indented.
	 * @return a new XSLT transformer.
	 */
	public static Transformer newTransformer(){
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			Properties properties = transformer.getOutputProperties();
			// All output is declared as gb2312. Characters outside that charset depend on how the
			// transformer handles them.
			properties.setProperty(OutputKeys.ENCODING,"gb2312");
			properties.setProperty(OutputKeys.METHOD,"xml");
			properties.setProperty(OutputKeys.VERSION,"1.0");
			properties.setProperty(OutputKeys.INDENT,"no");
			transformer.setOutputProperties(properties);
			return transformer;
		} catch (javax.xml.transform.TransformerConfigurationException tce) {
			throw new RuntimeException(tce.getMessage());
		}
	}


	
	/**
	* Gives the XML string representation of an error passed as a parameter.
	* @param errMsg the reported error.
	* @return an XML output.
	*/
	public static String errXMLString(String errMsg){
		StringBuffer msg = new StringBuffer(100);
		msg.append("?xml version=\"1.0\" encoding=\"gb2312\" ?");
		// The message is inserted without escaping, so quotes in errMsg end the attribute early.
		msg.append("errNode title=\"system error\" errMsg=\"" + errMsg + "\"/");
		return msg.toString();
	}
	
	/**
	* Gets the string value of a node element, or <code>null</code> if the
	* element has no text node.
	* @param node a node element.
	* @return a string.
	*/
	public static String getNodeValue(Node node) {
		if (node == null) return null;
		org.w3c.dom.Text text = getTextNode(node);
		if (text != null) {
			return text.getNodeValue();
		} else {
			return null;
		}
	}

	
	/**
	* Gets the first text node of a node element. Text nodes are sequentially
	* searched, and the first occurence is considered a candidate answer.
	* @param node a node element.
	* @return a text node if found; <code>null</code> otherwise.
	*/
	public static org.w3c.dom.Text getTextNode(Node node) {
		if(node == null) {
			return null;
		}else if(node.hasChildNodes()) {
			org.w3c.dom.NodeList list = node.getChildNodes();
			for(int i=0; i<list.getLength(); i++) {
				// Only direct children are searched, and only the first text node is returned. For
				// mixed content like "a<b/>c" this gives "a".
				if (list.item(i).getNodeType() == Node.TEXT_NODE) {
					return (org.w3c.dom.Text)list.item(i);
				}
			}
			return null;
		}else{
			return null;
		}
	}
	
	/**
	* Resolve collisions by selecting the first element in the collection of
	* elements.
	* @param nodeList a node list.
	* @return the first element in the collection of elements; or
	*	      <code>null</code> if the collection is empty.
	*/
	public static Node getFirstElement(NodeList nodeList){
		if(nodeList == null || nodeList.getLength() == 0) return null;
		return nodeList.item(0);
	}
	
	/**
	* Appends the second document at the end of the first document. The
	* contents of the documents are not merged, and the root elements are not
	* verified for compatibility.
	* @param doc the first XML document.
	* @param appendedDoc the second XML document.
	*/
	public static void appendXMLDocument(Document doc, Document appendedDoc){
		if(appendedDoc == null) return;
		// Imports only the first child of appendedDoc under doc's first child. That first child
		// may be a comment or processing instruction rather than the root element.
		doc.getFirstChild().appendChild
			(doc.importNode(appendedDoc.getFirstChild(), true));
	}
	
	/**
	* Appends the second node at the end of the first node.
	* @param node XML node.
	* @param appendedNode the second XML node.
	*/
	public static void appendXMLDocument(Node node, Node appendedNode){
		if(appendedNode == null) return;
		if(appendedNode instanceof Document){
			// A whole Document cannot be imported, so its root element is used instead.
			appendedNode = ((Document)appendedNode).getDocumentElement();
		}
		node.appendChild(node.getOwnerDocument().importNode(appendedNode,
			true));
	}

	/**
	 * get the parameters from xml file
	 * 
	 * @param filePath file path
	 * @param parameterList list of parameter's name
	 * @return HashMap contains parameters and its values
	 */
	public static HashMap<String,String> getParameterFromXml(String filePath, List<String> parameterList){
		String tempParameter = "";
		String tempValue = "";
		// Returns null when parameterList is null. Otherwise the map has one entry per name, with
		// a null value when the tag is absent or has no text.
		HashMap<String,String> parameterMap = null;
		NodeList nodelist = null;
		
		Document doc = loadXMLDocumentFromFile(filePath);		
		if(parameterList != null){
			parameterMap = new HashMap<String, String>();
			for(int i = 0; i < parameterList.size(); i++){
				tempParameter = parameterList.get(i);
				nodelist  =  doc.getElementsByTagName(tempParameter);
				tempValue = getNodeValue(getFirstElement(nodelist));
				parameterMap.put(tempParameter, tempValue);
			}
		}		
		return parameterMap;
	}
	
	/**
	 * Collects the text of every element named listKey at any depth, in document order. Null
	 * entries appear for elements without text. An unreadable file gives an empty list.
	 */
	public static ArrayList<String> getList2Levels(File xml, String listKey){
		ArrayList<String> list = new ArrayList<String>();
		if(xml != null && xml.exists() && xml.canRead() && xml.isFile()){

			Document doc = loadXMLDocumentFromFile(xml.getAbsolutePath());
			System.out.println();
			Trace.trPrintf(Trace.UTIL, XMLTool.class, "getList2Levels", "XMLTool Reading: " + doc.getDocumentURI());

			NodeList nodelist  =  doc.getElementsByTagName(listKey);
			for(int i=0; i<nodelist.getLength(); i++){
				String val = XMLTool.getNodeValue(nodelist.item(i));
				list.add(val);
			}			
		}else{
			Trace.trFFDC(Trace.UTIL, XMLTool.class, "getList2Levels", "Input file can not be access: " + xml);
		}
		return list;	
	}
	
	
	public static ArrayList<String> getList3Levels(File xml, String keyLevel2, String keyLevel3){
		ArrayList<String> list = new ArrayList<String>();
		if(xml != null && xml.exists() && xml.canRead() && xml.isFile()){

			Document doc = loadXMLDocumentFromFile(xml.getAbsolutePath());
			Trace.trPrintf(Trace.UTIL, XMLTool.class, "getList3Levels", "\nXMLTool Reading: " + doc.getDocumentURI());

			NodeList nodelist  =  doc.getElementsByTagName(keyLevel2);
			for(int i=0; i < nodelist.getLength(); i ++){
				Node level2Node = nodelist.item(i);
				String nodeName = level2Node.getNodeName();
				// getElementsByTagName already matches the exact name, so this case-insensitive
				// check always passes for the elements it returns.
				if(nodeName.equalsIgnoreCase(keyLevel2)){
					NodeList nodelistLevel3 = level2Node.getChildNodes();
					for(int j = 0; j < nodelistLevel3.getLength(); j ++){
						Node level3Node = nodelistLevel3.item(j);
						// Only direct children of a level-2 element are matched, compared
						// case-insensitively.
						if(level3Node.getNodeName().equalsIgnoreCase(keyLevel3)){
							String val = XMLTool.getNodeValue(level3Node);
							list.add(val);
						}
					}
				}
			}
		}else{
			Trace.trFFDC(Trace.UTIL, XMLTool.class, "getList3Levels", "Input file can not be access: " + xml);
		}
		return list;	
	}
	
	/**
	 * True only when the file parses. Parsing is the only check, with no schema involved.
	 */
	public static boolean validate(File xml){
		if(xml == null){
			return false;
		}else{
			try{
				loadXMLDocumentFromFile(xml.getAbsolutePath());
				Trace.trPrintf(Trace.UTIL, XMLTool.class, "validate", xml.getAbsolutePath() + " can be parsed correctly.");
				return true;
			}catch(Exception e){
				e.printStackTrace();
				return false;
			}
		}
	}
	
	
	/**
	 * level2Key and level2Value are not used, so every level2 element contributes its level4
	 * values.
	 */
	public static ArrayList<String> getList4Levels(File xml, String level2, String level2Key, String level2Value, String level3, String level4){
		ArrayList<String> list = new ArrayList<String>();
		if(xml != null && xml.exists() && xml.canRead() && xml.isFile()){

			Document doc = loadXMLDocumentFromFile(xml.getAbsolutePath());
			Trace.trPrintf(Trace.UTIL, XMLTool.class, "getMap4Levels", "\nXMLTool Reading: " + doc.getDocumentURI());
			
			NodeList nodelist  =  doc.getElementsByTagName(level2);
			for(int i=0; i < nodelist.getLength(); i ++){
				Node level2Node = nodelist.item(i);
				String nodeName = level2Node.getNodeName();
				if(nodeName.equalsIgnoreCase(level2)){					
					NodeList nodelistLevel3 = level2Node.getChildNodes();
					for(int j = 0; j < nodelistLevel3.getLength(); j ++){
						Node level3Node = nodelistLevel3.item(j);
						if(level3Node.getNodeName().equalsIgnoreCase(level3)){
							NodeList nodelistLevel4 = level3Node.getChildNodes();
							for(int k = 0; k < nodelistLevel4.getLength(); k ++){
								Node level4Node = nodelistLevel4.item(k);
								if(level4Node.getNodeName().equalsIgnoreCase(level4)){
									String val = XMLTool.getNodeValue(level4Node);
									list.add(val);
								}
							}
						}
					}
				}
			}
		}else{
			System.err.println("Input file can not be access.");
			Trace.trFFDC(Trace.UTIL, XMLTool.class, "getList4Levels", "Input file can not be access: " + xml);
		}
		return list;	
	}
	
	
	/**
	 * Keys the map by the level2Key attribute of each level2 element. getNamedItem returns null
	 * when that attribute is missing.
	 */
	public static HashMap<String, ArrayList<String>> getMap4Levels(File xml, String level2, String level2Key, String level3, String level4){
		HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
		ArrayList<String> list = null;
		if(xml != null && xml.exists() && xml.canRead() && xml.isFile()){

			Document doc = loadXMLDocumentFromFile(xml.getAbsolutePath());
			
			NodeList nodelist  =  doc.getElementsByTagName(level2);
			String version = "";
			for(int i=0; i < nodelist.getLength(); i ++){
				Node level2Node = nodelist.item(i);
				String nodeName = level2Node.getNodeName();
				if(nodeName.equalsIgnoreCase(level2)){
					NamedNodeMap attrs = level2Node.getAttributes();
					Node keyAttr = attrs.getNamedItem(level2Key);
					if(keyAttr == null){
						continue;
					}
					version = keyAttr.getNodeValue();
					NodeList nodelistLevel3 = level2Node.getChildNodes();
					for(int j = 0; j < nodelistLevel3.getLength(); j ++){
						Node level3Node = nodelistLevel3.item(j);
						if(level3Node.getNodeName().equalsIgnoreCase(level3)){
							NodeList nodelistLevel4 = level3Node.getChildNodes();
							// A new list is made per level3 element, and map.put replaces any
							// earlier one under the same key. So with two level3 children, or two
							// level2 elements sharing a version, only the last list remains.
							list = new ArrayList<String>();
							for(int k = 0; k < nodelistLevel4.getLength(); k ++){
								Node level4Node = nodelistLevel4.item(k);
								if(level4Node.getNodeName().equalsIgnoreCase(level4)){
									String val = XMLTool.getNodeValue(level4Node);
									list.add(val);
								}
							}
							map.put(version, list);
						}
					}					
				}
			}
		}else{
			System.err.println("Input file can not be access.");
			Trace.trFFDC(Trace.UTIL, XMLTool.class, "getMap4Levels", "Input file can not be access: " + xml);
		}
		return map;	
	}
	
	
}
