/*
 * Holds a relation type's configuration in plain fields, each filled by its own setter or add
 * method, with no checks and no required order of calls. Attribute and field definitions are keyed
 * by their names, and the provider parameters and attribute map are kept as the maps the caller
 * hands over.
 */
package oracle.iam.platform.entitymgr.vo;

import java.util.HashMap;
import java.util.Map;

/**
 * A copy of what is configured for a relation type, for callers outside the entity manager: where
 * it is stored, its two participants, its attributes, target fields and the map between them.
 * Changing it does not change the configuration.
 */
public class RelationMetadata {

    private String m_type;
    private String m_reposInstance;
    private String m_providerType;
    /**
     * One string value per parameter name, unlike the lists of values that EntityMetadata keeps.
     */
    private Map<String, String> m_providerParams = new HashMap<String, String>();
    /**
     * Participant 1, in the same four parts as RelationDefinition: entity type, the attribute
     * holding it, the relation's attribute in that entity, and that attribute's group.
     */
    private String m_entityType1;
    private String m_attrName1;
    private String m_attrNameInEntity1;
    private String m_attrGroupName1;
    /**
     * Participant 2, in the same four parts.
     */
    private String m_entityType2;
    private String m_attrName2;
    private String m_attrNameInEntity2;
    private String m_attrGroupName2;
    private HashMap<String, AttributeDefinition> m_attrs = new HashMap<String, AttributeDefinition>();
    private HashMap<String, FieldDefinition> m_fields = new HashMap<String, FieldDefinition>();
    private Map<String, String> m_attrMap = new HashMap<String, String>();

    public RelationMetadata(String relationType) {
        m_type = relationType;
    }

    public void setRepositoryInstance(String name) {
        m_reposInstance = name;
    }

    public void setProviderType(String type) {
        m_providerType = type;
    }

    /**
     * Keeps the caller's map itself rather than a copy, so the caller's later changes show here;
     * null replaces the empty default map.
     */
    public void setProviderParameters(Map<String, String> params) {
        m_providerParams = params;
    }

    public void setEntityType1(String type) {
        m_entityType1 = type;
    }

    public void setAttributeName1(String name) {
        m_attrName1 = name;
    }

    public void setAttributeNameInEntity1(String name) {
        m_attrNameInEntity1 = name;
    }

    public void setAttributeGroupName1(String name) {
        m_attrGroupName1 = name;
    }

    public void setEntityType2(String type) {
        m_entityType2 = type;
    }

    public void setAttributeName2(String name) {
        m_attrName2 = name;
    }

    public void setAttributeNameInEntity2(String name) {
        m_attrNameInEntity2 = name;
    }

    public void setAttributeGroupName2(String name) {
        m_attrGroupName2 = name;
    }

    /**
     * A definition whose name is already present replaces the earlier one, because both go under
     * the same key.
     */
    public void addAttribute(AttributeDefinition def) {
        m_attrs.put(def.getName(), def);
    }

    public void addField(FieldDefinition def) {
        m_fields.put(def.getName(), def);
    }

    /**
     * Attribute name to target field name.
     */
    public void setAttributeMap(Map<String, String> attrMap) {
        // Stores the caller's map itself, as setProviderParameters does, replacing the empty
        // default.
        m_attrMap = attrMap;
    }
}
