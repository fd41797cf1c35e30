/*
 * Builds a plugin instance from its parsed XML element by copying its names and metadata and
 * grouping each mapping under the method it applies to. Simple and runtime mappings go into two
 * two-level maps, keyed first by method and then by mapping name. PluginFramework.getMappedValue
 * reads these maps and falls back to the empty-method key when a method has no entry.
 */
package oracle.iam.platform.pluginframework;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.jaxb.MappingType;
import oracle.iam.platform.jaxb.MetadataType;
import oracle.iam.platform.jaxb.Oimplugininstances;

public class PluginInstanceImpl implements PluginInstance {
    private String m_name;
    private String m_desc;
    private String m_pipID;
    private String m_piName;
    private String m_piVersion;
    private Map<String, String> m_metadata;
    private Map<String, Map<String, PluginMapping>> m_simpleMap;
    private Map<String, Map<String, PluginMapping>> m_runtimeMap;

    public PluginInstanceImpl(Oimplugininstances.Plugininstances pii) {
        m_name = pii.getName();
        m_desc = pii.getDescription();
        m_pipID = pii.getPluginpoint();
        m_piName = pii.getPlugin();
        m_piVersion = pii.getVersion();
	    
        m_metadata = new HashMap<String, String>();
        // When a metadata name repeats, the last value wins.
        for(MetadataType md : pii.getMetadata())
            m_metadata.put(md.getName(), md.getValue());

        m_simpleMap = new HashMap<String, Map<String, PluginMapping>>();
        m_runtimeMap = new HashMap<String, Map<String, PluginMapping>>();
        for ( Oimplugininstances.Plugininstances.Mapping m : pii.getMapping() ) {
            String method = m.getMethod();
            // A mapping with no method is filed under the empty key, which callers use as the
            // default map.
            method = (method == null) ? "" : method;
            // Several mapping elements may name the same method, and their entries merge into one
            // inner map.
            if ( !m_simpleMap.containsKey(method) )
                m_simpleMap.put(method, new HashMap<String, PluginMapping>());
            Map<String, PluginMapping> msm = m_simpleMap.get(method);
            for ( MappingType mt : m.getSimpleMapping() ) {
                PluginMapping sm = new PluginMapping(mt);
                // A later mapping with the same name replaces an earlier one.
                msm.put(sm.getName(), sm);
            }
            
            // The runtime map gets a key for each method even when that method has no runtime
            // mappings, so both maps share the same method keys.
            if ( !m_runtimeMap.containsKey(method))
                m_runtimeMap.put(method, new HashMap<String, PluginMapping>());
            Map<String, PluginMapping> mrm = m_runtimeMap.get(method);
            for ( MappingType mt : m.getRuntimeMapping() ) {
                PluginMapping rm = new PluginMapping(mt);
                mrm.put(rm.getName(), rm);
            }  
        }
    }
    
    public String getDescription() {
        return m_desc;
    }

    public Map<String, String> getMetadata() {
        return m_metadata;
    }

    public String getName() {
        return m_name;
    }

    public String getPluginName() {
        return m_piName;
    }

    public String getPluginPointID() {
        return m_pipID;
    }

    public String getPluginVersion() {
        return m_piVersion;
    }
    
    public Map<String, Map<String, PluginMapping>> getRuntimeMapping() {
        return m_runtimeMap;
    }

    public Map<String, Map<String, PluginMapping>> getSimpleMapping() {
        return m_simpleMap;
    }
}
