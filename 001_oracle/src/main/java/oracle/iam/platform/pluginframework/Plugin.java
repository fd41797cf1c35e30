/*
 * Describes one plugin entry: the plug-in point it implements, its ID, version and name, plus
 * metadata, META-INF documents and a way to get an instance.
 */
package oracle.iam.platform.pluginframework;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * template for Plugin, currently is returned by getAllPlugins call 
 * 
 */
public interface Plugin {

    public String getPluginPointID();
    
    public String getPluginID();
    
    public String getVersion();
    
    public String getName();
    
    public Map getMetadata();
    
    public List<Document> getMETAINFDocuments() throws PluginException;

    public Object getInstance() throws PluginException;
    
}
