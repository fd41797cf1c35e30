/*
 * Loads the SIL configuration once into a singleton: a flat map of dotted keys to text and
 * attribute values, and a list of SILTopology objects from the Topologies section. Construction
 * reads the XL.SIL.Home.Dir system property, then runs parseConfigXML and then parseTopologies.
 * Each of these obtains the SIL document through XMLOperations.getSoDXMLDoc. Callers read settings
 * with getConfigValue and topologies with getTopologies, and destroyInstance drops the singleton
 * so the next getInstance parses again. Failures are logged and rethrown as SILException.
 */
package oracle.iam.grc.sod.xmloperation;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.FactoryConfigurationError;

import oracle.iam.grc.sod.api.SILService;
import oracle.iam.grc.sod.exception.SILException;
import oracle.iam.grc.sod.impl.util.XMLOperations;
import oracle.iam.grc.sod.vo.SILTopology;
import oracle.iam.platform.Platform;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SILConfigXMLRegistry {
	
	private Document xmldocument = null;
	private String home_dir = null;
	private static SILConfigXMLRegistry instance = null;
	/**
	 * Keys are element paths below the SIL root joined by dots, with an extra attribute-name
	 * segment for attributes; values are raw strings.
	 */
	private Map xmlData = new HashMap();
	private List topologies = new ArrayList();
	private static Logger logger =
	        Logger.getLogger("Xellerate.JavaClient");
	private static SILService silService = null;
   
	private SILConfigXMLRegistry() throws SILException
	{
		try {
			home_dir = System.getProperty("XL.SIL.Home.Dir");
			parseConfigXML(home_dir + System.getProperty("file.separator") + "SILConfig.xml");
			parseTopologies(home_dir + System.getProperty("file.separator") + "SILConfig.xml");
		}catch (FactoryConfigurationError e) {
			logger.error("Error in SILConfig.xml");
			throw new SILException(e.getMessage(), e.getException());
		}catch (SILException e) {
			logger.error("Error in SILConfig.xml");
			throw e;
		}
	}
	
	public String getHomeDirectory(){
		return home_dir;
	}
	public String getConfigValue(String configFileEntry){
	  // The key is trimmed before lookup, so " a.b " finds "a.b"; an unknown key returns null.
	  return (String)this.instance.xmlData.get(configFileEntry.trim());
	}
	public List getTopologies(){
		return this.instance.topologies;
	}
	
	public static SILConfigXMLRegistry getInstance(SILService _silService) throws SILException
	{
			// A service given here spares the Platform lookup when the singleton is first built;
			// once it is built, the existing registry is returned unchanged.
			silService = _silService;
		return SILConfigXMLRegistry.getInstance();
		}	
	public static SILConfigXMLRegistry getInstance() throws SILException
	{
		try {
			if(instance == null){
				synchronized(SILConfigXMLRegistry.class) {
					if(instance == null){
						if(silService == null)
							silService = Platform.getService(SILService.class);
						instance = new SILConfigXMLRegistry();
					}
				}
			}
		}catch (FactoryConfigurationError e) {
			throw new SILException(e.getMessage(), e.getException());
		}catch (SILException e) {
			throw e;
		}
		return instance;
	}
private void addSetting(Node node, String root) {
        if (node.getNodeType() != 1)
        return;
        String tagName = node.getNodeName();
        // Worked example: for
        // <XMLSchemaValidation><DOMBuilderFactoryImpl>v</DOMBuilderFactoryImpl></XMLSchemaValidation>
        // under SIL, the first call has rootname "XMLSchemaValidation". Recursion then makes
        // "XMLSchemaValidation.DOMBuilderFactoryImpl", and the text v is stored under that key.
        String rootname = root == null ? tagName : root + "." + tagName;
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
            {
            short type = child.getNodeType();
            switch (type)
            {
                case 1:
                    // Attributes are stored while visiting the parent, keyed by parent path, child
                    // name and attribute name, so attributes on a direct child of SIL get no
                    // entry.
                    NamedNodeMap Attributes = child.getAttributes();
                    for(int i = 0; i < Attributes.getLength(); i++) {
                        Node Attribute = Attributes.item(i);
                        String attrName = rootname + "." + child.getNodeName() + "." + Attribute.getNodeName();
                        String attrValue = Attribute.getNodeValue();
                        xmlData.put(attrName, attrValue);
                    }
                    addSetting(child, rootname);
                    break;
                case 3:
                    String value = child.getNodeValue();
                    // Whitespace-only text is skipped. Other text is stored untrimmed, and a later
                    // text node or a duplicate path overwrites the earlier value.
                    if(value != null && value.trim().length()>0)
                       xmlData.put(rootname, value);
                    break;
                case 2:
                default:
                    break;
            }
        }
    }
	private void parseConfigXML(String xmlLocation) throws SILException
	{
		try
		{
				Document doc = XMLOperations.getSoDXMLDoc("http://xmlns.oracle.com/oim/sil/config",
		                "SIL");
				doc.getDocumentElement().normalize();
				NodeList rootNodeList = doc.getElementsByTagName("SIL");
				// Takes the first SIL element; without one, item(0) is null, and the resulting
				// exception is logged and wrapped.
				NodeList rootchildList = rootNodeList.item(0).getChildNodes();
				for(int i= 0; i< rootchildList.getLength(); i++)
				{
                    Node rootChildNode = rootchildList.item(i);
					addSetting(rootChildNode, null);
				}
		}
		catch (Exception e) {
			logger.error("Error in parseConfigXML "+e.getMessage());
			throw new SILException(e.getMessage(), e);
		}
	}
	private void parseTopologies(String xmlLocation) throws SILException
	{
		try
		{
				Document doc = XMLOperations.getSoDXMLDoc("http://xmlns.oracle.com/oim/sil/config",
		                "SIL");
				doc.getDocumentElement().normalize();
				NodeList rootNodeList = doc.getElementsByTagName("SIL");
				NodeList rootchildList = rootNodeList.item(0).getChildNodes();
				for(int i= 0; i< rootchildList.getLength(); i++)
				{
                    Node rootChildNode = rootchildList.item(i);
					if("Topologies".equalsIgnoreCase(rootChildNode.getNodeName())){
						Node topologyNode = rootChildNode.getFirstChild();
						while(topologyNode != null){
							SILTopology topology = new SILTopology();
							Node topologyChildNode = topologyNode.getFirstChild();
							while(topologyChildNode != null){
								// Child names match case-insensitively. Each value is the first
								// child's node value, so an empty element has no first child and
								// the call fails into SILException.
								if("name".equalsIgnoreCase(topologyChildNode.getNodeName())){
									topology.setName(topologyChildNode.getFirstChild().getNodeValue());
								}else if("IdmId".equalsIgnoreCase(topologyChildNode.getNodeName())){
									topology.setIdmId(topologyChildNode.getFirstChild().getNodeValue());
								}else if("SodId".equalsIgnoreCase(topologyChildNode.getNodeName())){
									topology.setSodId(topologyChildNode.getFirstChild().getNodeValue());
								}else if("SDSId".equalsIgnoreCase(topologyChildNode.getNodeName())){
									topology.setSDSId(topologyChildNode.getFirstChild().getNodeValue());
								}
								topologyChildNode = topologyChildNode.getNextSibling();
							}
							// Text nodes between topologies also get a SILTopology, but only
							// element nodes are added, so the list keeps the document order of
							// topology elements.
							if(topologyNode.getNodeType() == Node.ELEMENT_NODE)
								topologies.add(topology);
							topologyNode = topologyNode.getNextSibling();
						}
					}
				}
		}
		catch (Exception e) {
			logger.error("Error in parseTopologies "+e.getMessage());
			throw new SILException(e.getMessage(), e);
		}
	}
	public static void destroyInstance(){
        logger.debug(LoggerMessages.getMessage("EnteredMethodDebug",
                "SILConfigXMLRegistry/destroyInstance"));
        // Only the singleton is cleared; the static silService stays, so a rebuild reuses it.
        instance = null;
        logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
                "SILConfigXMLRegistry/destroyInstance"));
	}
}
