/*
 * Holds the values of a plugin point exactly as they were passed to the constructor, with no
 * copying or checks.
 */
package oracle.iam.platform.pluginframework;

import java.util.List;

public class PluginPointImpl implements PluginPoint {
    private String m_id;
    private String m_resolverClass;
    private String m_desc;
    private List<String> m_resolverEntityTypes;
    private List<PluginPointMetadataDefinition> m_metadataDefs ;
    
    public PluginPointImpl(String id, 
            String resolverClass, 
            List<String> resolverEntityTypes, 
            String desc,
            List<PluginPointMetadataDefinition> metadataDefs ){
        m_id = id;
        // PluginFramework loads and instantiates this class to resolve runtime mappings; when it
        // is null, those lookups return null.
        m_resolverClass = resolverClass;
        // The lists are kept by reference, so later changes made by the caller show through the
        // getters.
        m_resolverEntityTypes = resolverEntityTypes;
        m_desc = desc;
        m_metadataDefs = metadataDefs ;
    }
    
    public String getDescription() {
        return m_desc;
    }

    public String getID() {
        return m_id;
    }

    public String getResolverClass() {
        return m_resolverClass;
    }

    public List<String> getResolverAvailableEntityTypes() {
        return m_resolverEntityTypes;
    }
    
    public List<PluginPointMetadataDefinition> getExceptedMetadata ( ){
        return m_metadataDefs ;
    }
}
