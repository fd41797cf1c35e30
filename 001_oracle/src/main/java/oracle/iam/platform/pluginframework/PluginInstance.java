/*
 * Read-only view of a plugin instance: its names, plugin point, metadata and mappings.
 */
package oracle.iam.platform.pluginframework;

import java.util.Map;

public interface PluginInstance {
    public String getName();
    
    public String getPluginPointID();
    
    public String getPluginName();
    
    public String getPluginVersion();
    
    public String getDescription();
    
    public Map<String, String> getMetadata();
    
    /**
     * The outer key is the method name, or empty for none; the inner key is the mapping name.
     */
    public Map<String, Map<String, PluginMapping>> getSimpleMapping();
    
    public Map<String, Map<String, PluginMapping>> getRuntimeMapping();
}
