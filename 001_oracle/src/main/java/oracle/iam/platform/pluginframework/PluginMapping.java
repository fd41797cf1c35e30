/*
 * One mapping of a plugin instance, copied from its parsed XML entry.
 */
package oracle.iam.platform.pluginframework;

import oracle.iam.platform.jaxb.MappingType;

public class PluginMapping {
    private String m_name;
    private String m_attr;
    private String m_value;
    private String m_eType;
    
    public PluginMapping(MappingType m){
        m_name = m.getName();
        m_attr = m.getAttribute();
        m_value = m.getValue();
        m_eType = m.getEntityType();
    }

    public String getName() {
        return m_name;
    }

    /**
     * When set, names the key to look up in the resolved object; when null, the mapping's value
     * itself is returned.
     */
    public String getAttribute() {
        return m_attr;
    }

    public String getValue() {
        return m_value;
    }

    public String getEntityType() {
        return m_eType;
    }
}
