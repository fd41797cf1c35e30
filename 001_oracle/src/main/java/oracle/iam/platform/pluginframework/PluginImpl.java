package oracle.iam.platform.pluginframework;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Plain value holder for a plugin's identity and metadata; the instance and META-INF documents are
 * looked up through the registry.
 */
public class PluginImpl implements Plugin{
    private String id = null;
    private String pointid = null;
    private String version = null;
    private String name = null;
    private Map properties = null;
    
    public PluginImpl(String pluginID, String pluginPoint, String pluginVersion, Map props){
        id = pluginID;
        pointid = pluginPoint;
        version = pluginVersion;
        // The name is the part of the ID after the last dot
        int dot = (int)'.';
        int index = id.lastIndexOf(dot);
        // The code point count is used as a char end index, which is only equal to the length when
        // the ID has no surrogate pairs.
        int length = id.codePointCount(0, id.length());
        name = id.substring(index+1, length);
        properties = props;
    }
    
    /**
     * Takes the name as given instead of deriving it from the ID.
     */
    public PluginImpl(String pluginID, String pluginPoint, String pluginVersion, String pluginName, Map props){
        id = pluginID;
        pointid = pluginPoint;
        version = pluginVersion;
        name = pluginName;
        properties = props;
    }
    
    /**
     * @see Plugin#getPluginPointID()
     * @return String 
     */
    public String getPluginPointID(){
        return pointid;    
    }


    /**
     * @see Plugin#getPluginID()
     * @return String 
     */
    public String getPluginID(){
        return id;
    }

    /**
     * @see Plugin#getVersion()
     * @return String
     */
    public String getVersion(){
        return version;
    }
    
    /**
     * @see Plugin#getInstance()
     * @return Object 
     */
    public Object getInstance() throws PluginException{
        return PluginFramework.getPluginRegistry().getPluginInstance(this);
    }
    
    /**
     * @see Plugin#getMetadata()
     * @return Map 
     */
    public Map getMetadata() {
        return properties;
    }
    
    public String toString() {
        StringBuffer str = new StringBuffer("Plugin ID: "+id+ "\n");
        str.append("Plugin Name: "+name + "\n");
        str.append("Plugin Point ID: "+pointid + "\n");
        str.append("Plugin version: "+version + "\n");
        return str.toString();
    }
    
    /**
     * Method getName
     *
     *
     * @return String
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Method getMETAINFDocuments
     *
     *
     * @return the META-INF documents of this plugin
     * @throws PluginException 
     *
     */
    public List<Document> getMETAINFDocuments() throws PluginException {
        return PluginFramework.getPluginRegistry().getPluginMETAINFDocs(this);
    }
    
}
