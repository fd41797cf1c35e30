package oracle.iam.platform.entitymgr;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.FieldDefinition;

/**
 * Everything loaded for one entity type: its definition, the target fields and the mapping of
 * attributes to them, the provider and repository instance that hold it, its container settings
 * and the relations it takes part in. The provider is created on first use and cached here.
 */
public class EntityConfig {

    private EntityDefinition m_def;
    private DataProvider m_provider;
    private String m_providerType;
    private String m_reposInstanceName;
    /**
     * Starts empty, not null, so parameters can be put without setting a map first.
     */
    private HashMap<String, Object> m_providerParams = new HashMap<String, Object>();
    private HashMap<String, FieldDefinition> m_fields = new HashMap<String, FieldDefinition>();
    /** attribute name to field name */
    private HashMap<String, String> m_attrMap = new HashMap<String, String>();
    /** field name to attribute name */
    private HashMap<String, String> m_fieldMap = new HashMap<String, String>();
    private String m_containerAttrName;
    private String m_containerType;
    /** relation attribute name in this entity to relation type */
    private HashMap<String, String> m_relationTypes = new HashMap<String, String>();

    public EntityConfig(EntityDefinition def) {
        m_def = def;
    }

    public EntityDefinition getEntityDefinition() {
        return m_def;
    }

    /**
     * Null until setDataProvider is called; this class never creates a provider itself.
     */
    public DataProvider getDataProvider() {
        return m_provider;
    }

    public void setDataProvider(DataProvider provider) {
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

    /**
     * Replaces the whole map; a null here makes getProviderInstanceParams return null.
     */
    public void setProviderInstanceParams(HashMap<String, Object> params) {
        m_providerParams = params;
    }

    /**
     * Fields are keyed by name; a second field of the same name replaces the first.
     */
    public void addField(FieldDefinition def) {
        m_fields.put(def.getName(), def);
    }

    public Map<String, FieldDefinition> getFieldDefinitions() {
        return m_fields;
    }

    /**
     * Both maps are updated together so each stays the inverse of the other. Mapping an attribute
     * again to a new field leaves the old field's entry in the reverse map. If two attributes map
     * to one field, the reverse map keeps only the last.
     */
    public void addAttributeMapping(String attrName, String fieldName) {
        m_attrMap.put(attrName, fieldName);
        m_fieldMap.put(fieldName, attrName);
    }

    /**
     * Outgoing: attribute name to field name; otherwise field name to attribute name. The live
     * map is returned.
     */
    public HashMap<String, String> getAttributeMap(boolean outgoing) {
        // Callers that change the returned map change this configuration.
        return outgoing ? m_attrMap : m_fieldMap;
    }

    public String getContainerAttributeName() {
        return m_containerAttrName;
    }

    public void setContainerAttributeName(String name) {
        m_containerAttrName = name;
    }

    public String getContainerType() {
        return m_containerType;
    }

    public void setContainerType(String type) {
        m_containerType = type;
    }

    /**
     * Records that the attribute of this entity holds the relation of that type.
     */
    public void addRelation(String attrName, String relationType) {
        // One relation type per attribute; adding the same attribute again replaces its type.
        m_relationTypes.put(attrName, relationType);
    }

    /**
     * Relation attribute name to relation type; empty when the entity takes part in no relation.
     */
    public HashMap<String, String> getRelationTypes() {
        return m_relationTypes;
    }
}
