/*
 * Parses reconciliation account-data XML into nested maps. Each public getter calls the shared
 * getData routine with a fixed element name and key field: RESOURCE_INSTANCE keyed by OIU_KEY,
 * TASK keyed by SCH_KEY, or DATA keyed by a field derived from a table name. getData parses the
 * text with external entities turned off. It turns each matching element's child elements into a
 * name-to-text map and files that map under the value of its key child. A helper narrows long
 * values to int with an overflow check.
 */
package oracle.iam.reconciliation.utils;

import static oracle.iam.reconciliation.utils.__.LOGGER;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.InvalidPropertiesFormatException;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class AccountDataXMLUtils {

    private static String oiuStartingNode = "RESOURCE_INSTANCE";
    private static String oiuKey = "OIU_KEY";
    private static String schStartingNode = "TASK";
    private static String schKey = "SCH_KEY";
    
    private static String udpStartingNode = "DATA";
    private static String udpKey = "UD_PARENT_TABLENAME";
    
	/**
	 * Returns null when no RESOURCE_INSTANCE element yields data. Parse and read failures are
	 * logged with the full XML and then rethrown.
	 */
	public static Map<String, Map<String, String>> getOIUfromXML(String xml) throws Exception {
		
		Map<String, Map<String, String>> dataMap = null;
        try {
            dataMap = getData(xml, oiuStartingNode, oiuKey);
        } catch (InvalidPropertiesFormatException e) {
            LOGGER.log(Level.SEVERE, "Error parsing xml :: "+xml);
            throw e;
        } catch (IOException e) {
            LOGGER.log(Level.SEVERE, "Error parsing xml :: "+xml);
            throw e;
        }
        return dataMap;
	}
	
	public static Map<String, Map<String, String>> getSCHfromXML(String xml) throws Exception {
		
		Map<String, Map<String, String>> dataMap = null;
        try {
            dataMap = getData(xml, schStartingNode, schKey);
        } catch (InvalidPropertiesFormatException e) {
            LOGGER.log(Level.SEVERE, "Error parsing xml :: "+xml);
            throw e;
        } catch (IOException e) {
            LOGGER.log(Level.SEVERE, "Error parsing xml :: "+xml);
            throw e;
        }
        return dataMap;
	}

	public static Map<String, Map<String, String>> getUDProcessDatafromXML(String xml) throws Exception {
		
		Map<String, Map<String, String>> dataMap = null;
        try {
            dataMap = getData(xml, udpStartingNode, udpKey);
        } catch (InvalidPropertiesFormatException e) {
            LOGGER.log(Level.SEVERE, "Error parsing xml :: "+xml);
            throw e;
        } catch (IOException e) {
            LOGGER.log(Level.SEVERE, "Error parsing xml :: "+xml);
            throw e;
        }
        return dataMap;
	}

    /**
     * Whitespace between elements can still arrive as text nodes, because the whitespace-ignoring
     * setting needs validation, which is off here. getData skips those nodes.
     */
    private static Document getXMLDoc(String in) throws SAXException,
            IOException {
        DocumentBuilderFactory dbf = Platform.getDocumentBuilderFactory();
        dbf.setIgnoringElementContentWhitespace(true);
        dbf.setValidating(false);
        dbf.setCoalescing(false);
        dbf.setIgnoringComments(true);
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // parser does not support these features; parse with its defaults
        }
        DocumentBuilder db = Sys.getDocumentBuilder(dbf);
        return db.parse(new InputSource(new StringReader(in)));
    }
    
    @SuppressWarnings("unused")
    private static Map<String, Map<String, String>> getData(String in, String startingNode, String keyField) throws IOException,
    InvalidPropertiesFormatException {
			     
	    String methodName = "getData";
	    
	    Map<String, Map<String, String>> finalDataSet = new HashMap<String, Map<String, String>>();
	    
	    Document doc = null;
	    
	    try {
	        doc = getXMLDoc(in);
	    } catch (SAXException saxe) {
                LOGGER.log(Level.SEVERE, "Error parsing xml :: "+in);
	        // SAX errors are rethrown as InvalidPropertiesFormatException, so callers see only
	        // IOException subtypes.
	        throw new InvalidPropertiesFormatException(saxe);
	    }
	    
	    // loop doc and get to the "children" level   
	    if (doc == null)
	        return null;
	    else {
	        Node child = null;
	        NodeList nodeList = doc.getElementsByTagName(startingNode);
	        for (int i = 0; i < nodeList.getLength(); i++) {
			    Map<String, String> dataSet = new HashMap<String, String>();
			    Element resourceInstanceNode = (Element)nodeList.item(i);
			    @SuppressWarnings("unused")
				Element rootNode = doc.getDocumentElement();
			    NodeList childNodes = resourceInstanceNode.getChildNodes();
			    String key = null;
			    // Only direct child elements are read. Each one's text is its first child's value,
			    // or an empty string when it has no children. A repeated child name keeps the last
			    // value.
			    for (child = resourceInstanceNode.getFirstChild(); child != null; child = child.getNextSibling()) {
			    	if(child.getNodeType() == Node.TEXT_NODE) continue;
			        if (child.getNodeType() == Node.ELEMENT_NODE) {
			            Node firstChild = child.getFirstChild();
			            String val = (firstChild == null ? "" : firstChild.getNodeValue());
			            dataSet.put(((Element) child).getNodeName(), val);
			            // Because && binds tighter than ||, a UD_CHILD_TABLENAME child rewrites
			            // the key field for any caller, while UD_PARENT_TABLENAME does so only
			            // when keyField is still UD_PARENT_TABLENAME. For example, a
			            // UD_PARENT_TABLENAME child with text UD_X makes the key field UD_X_KEY,
			            // and a sibling UD_X_KEY holding 42 then files the map under 42. The
			            // rewritten name stays in keyField for later elements.
			            if(keyField.equalsIgnoreCase("UD_PARENT_TABLENAME") && ((Element) child).getNodeName().equalsIgnoreCase("UD_PARENT_TABLENAME") || ((Element) child).getNodeName().equalsIgnoreCase("UD_CHILD_TABLENAME"))
			            	keyField = val+"_KEY";
			          
			        }
			    }
			    // A missing key child gives a null key, which HashMap accepts. If two elements
			    // share a key value, only the later map is kept.
			    key = dataSet.get(keyField);
			    if(dataSet.size()>0)
			    	finalDataSet.put(key, dataSet);	
	        }
	    }
	    // An empty result is reported as null, not as an empty map.
	    if(finalDataSet.size()>0) return finalDataSet;
	    else return null;
	}
   
	/**
	 * Casts the value and compares it back. For example, 3000000000L casts to -1294967296, which
	 * differs, so the method throws. Values within int range pass through unchanged.
	 */
	public static int safeLongToInt(long l) {
	    int i = (int)l;
	    if ((long)i != l) {
	        throw new IllegalArgumentException
	            (l + " cannot be cast to int without changing its value.");
	    }
	    return i;
	}

}
