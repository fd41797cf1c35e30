package oracle.iam.platform.entitymgr;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.entitymgr.spi.relation.RelationshipProvider;
import oracle.iam.platform.entitymgr.vo.FieldDefinition;
import oracle.iam.platform.entitymgr.vo.RelationDefinition;

/**
 * Everything loaded for one relation type: its definition, the target fields and the mapping of
 * attributes to them, and the provider and repository instance that hold it. The provider is
 * created on first use and cached here.
 */
public class RelationConfig {

    private RelationDefinition m_def;
    private RelationshipProvider m_provider;
    private String m_providerType;
    private String m_reposInstanceName;
    /**
     * Starts as an empty map; it becomes null only if a caller passes null to
     * setProviderInstanceParams.
     */
    private HashMap<String, Object> m_providerParams = new HashMap<String, Object>();
    private HashMap<String, FieldDefinition> m_fields = new HashMap<String, FieldDefinition>();
    /** attribute name to field name */
    private HashMap<String, String> m_attrMap = new HashMap<String, String>();
    /** field name to attribute name */
    private HashMap<String, String> m_fieldMap = new HashMap<String, String>();

    public RelationConfig(RelationDefinition def) {
        m_def = def;
    }

    public RelationDefinition getRelationDefinition() {
        return m_def;
    }

    public RelationshipProvider getRelationProvider() {
        return m_provider;
    }

    /**
     * The provider set here is reused by later calls. It stays null until set.
     */
    public void setRelationProvider(RelationshipProvider provider) {
        m_provider = provider;
    }

    public String getDataProviderType() {
        return m_providerType;
    }

    public void setDataProviderType(String type) {
        m_providerType = type;
    }

    public String getReposirotyInstanceName() {
        return m_reposInstanceName;
    }

    public void setReposirotyInstanceName(String name) {
        m_reposInstanceName = name;
    }

    public HashMap<String, Object> getProviderInstanceParams() {
        return m_providerParams;
    }

    public void setProviderInstanceParams(HashMap<String, Object> params) {
        m_providerParams = params;
    }

    public void addField(FieldDefinition def) {
        // Keyed by field name, so a second definition with the same name replaces the first.
        m_fields.put(def.getName(), def);
    }

    public Map<String, FieldDefinition> getFieldDefinitions() {
        // The live map: changes made through it alter this config.
        return m_fields;
    }

    public void addAttributeMapping(String attrName, String fieldName) {
        // Both maps are written together so each stays the inverse of the other. If one field is
        // mapped from two attributes, m_attrMap keeps both attributes while m_fieldMap keeps only
        // the last.
        m_attrMap.put(attrName, fieldName);
        m_fieldMap.put(fieldName, attrName);
    }

    /**
     * Outgoing: attribute name to field name; otherwise field name to attribute name. The live
     * map is returned.
     */
    public HashMap<String, String> getAttributeMap(boolean outgoing) {
        // Edits made through the returned map do not reach the map for the other direction.
        return outgoing ? m_attrMap : m_fieldMap;
    }
}
