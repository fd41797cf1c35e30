/*
 * Describes a plugin point: its ID, description, expected metadata and optional runtime value
 * resolver class.
 */
package oracle.iam.platform.pluginframework;

import java.util.List;

public interface PluginPoint {
    public String getID();
    
    public String getResolverClass();
    
    public List<String> getResolverAvailableEntityTypes();
    
    public String getDescription();
    
    public List<PluginPointMetadataDefinition> getExceptedMetadata(); 
}
