package oracle.iam.platform.entitymgr.vo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Schema of a relation type between two entity types. For each participant it names the entity
 * type, the attribute that holds the participant in a relation, the relation's attribute in that
 * entity and the attribute group that attribute loads with. Relation attributes are indexed by name
 * and by group, as in EntityDefinition.
 */
public class RelationDefinition {

    /**
     * Participants are numbered 1 and 2, with the same four values for each.
     */
    private String m_type;
    private String m_entityType1;
    private String m_attrName1;
    private String m_attrNameInEntity1;
    private String m_attrGroupName1;
    private String m_entityType2;
    private String m_attrName2;
    private String m_attrNameInEntity2;
    private String m_attrGroupName2;

    /**
     * These three indexes are kept in step only by addAttribute; changing the maps directly breaks
     * that.
     */
    private HashMap<String, AttributeDefinition> m_attrDefs = new HashMap<String, AttributeDefinition>();
    private HashMap<String, Set<String>> m_attrGroups = new HashMap<String, Set<String>>();
    private Set<String> m_requiredAttrNames = new HashSet<String>();

    public RelationDefinition(String relationType,
            String entityType1, String attrName1, String attrNameInEntity1, String attrGroupName1,
            String entityType2, String attrName2, String attrNameInEntity2, String attrGroupName2) {
        m_type = relationType;
        m_entityType1 = entityType1;
        m_attrName1 = attrName1;
        m_attrNameInEntity1 = attrNameInEntity1;
        m_attrGroupName1 = attrGroupName1;
        m_entityType2 = entityType2;
        m_attrName2 = attrName2;
        m_attrNameInEntity2 = attrNameInEntity2;
        m_attrGroupName2 = attrGroupName2;
    }

    public String getRelationType() {
        return m_type;
    }

    public String getEntityType1() {
        return m_entityType1;
    }

    public String getAttributeName1() {
        return m_attrName1;
    }

    public String getAttributeNameInEntity1() {
        return m_attrNameInEntity1;
    }

    public String getAttributeGroupName1() {
        return m_attrGroupName1;
    }

    public String getEntityType2() {
        return m_entityType2;
    }

    public String getAttributeName2() {
        return m_attrName2;
    }

    public String getAttributeNameInEntity2() {
        return m_attrNameInEntity2;
    }

    public String getAttributeGroupName2() {
        return m_attrGroupName2;
    }

    public AttributeDefinition getAttributeDefinition(String attrName) {
        return m_attrDefs.get(attrName);
    }

    public HashMap<String, AttributeDefinition> getAttributeDefinitions() {
        return m_attrDefs;
    }

    public Set<String> getAttributeNames() {
        // The key set is backed by the map, so it changes as attributes are added.
        return m_attrDefs.keySet();
    }

    /**
     * Returns null for an unknown group. The returned set is live.
     */
    public Set<String> getAttributeNames(String attrGroupName) {
        return m_attrGroups.get(attrGroupName);
    }

    public Set<String> getRequiredAttributeNames() {
        // The live set.
        return m_requiredAttrNames;
    }

    /**
     * Adds the attribute to its group, creating the group on first use, and to the required set
     * when it is required.
     */
    public void addAttribute(AttributeDefinition def) {
        // Adding a name again replaces its definition. The name stays in its earlier group and in
        // the required set.
        m_attrDefs.put(def.getName(), def);
        Set<String> names = m_attrGroups.get(def.getAttributeGroupName());
        if (names == null) {
            names = new HashSet<String>();
            // A null group name is a key like any other.
            m_attrGroups.put(def.getAttributeGroupName(), names);
        }
        names.add(def.getName());
        if (def.isRequired()) {
            m_requiredAttrNames.add(def.getName());
        }
    }
}
