package oracle.iam.platform.entitymgr.vo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A copy of what is configured for an entity type, for callers outside the entity manager: where
 * it is stored (repository instance, provider type and parameters), its attributes, target fields
 * and the map between them, child entity and control attributes, contained entities and attached
 * metadata. Changing it does not change the configuration.
 */
public class EntityMetadata {

    /**
     * Whether the type is a child entity is fixed at construction.
     */
    private String m_type;
    private boolean m_childEntity;
    private String m_reposInstance;
    private String m_providerType;
    /**
     * Replaced, not copied, by setProviderParameters, so the caller's map becomes this one.
     */
    private Map<String, List<String>> m_providerParams = new HashMap<String, List<String>>();
    private boolean m_container;
    /**
     * A set, so adding a contained type twice has no effect.
     */
    private Set<String> m_containedEntities = new HashSet<String>();
    private HashMap<String, AttributeDefinition> m_attrs = new HashMap<String, AttributeDefinition>();
    private HashMap<String, FieldDefinition> m_fields = new HashMap<String, FieldDefinition>();
    private Map<String, String> m_attrMap = new HashMap<String, String>();
    private HashMap<String, AttributeDefinition> m_ceAttrs = new HashMap<String, AttributeDefinition>();
    private HashMap<String, ControlAttributeDefinition> m_cAttrs = new HashMap<String, ControlAttributeDefinition>();
    private Map<String, Map<String, String>> m_metaAttachments = new HashMap<String, Map<String, String>>();

    public EntityMetadata(String entityType, boolean childEntity) {
        m_type = entityType;
        m_childEntity = childEntity;
    }

    public void setRepositoryInstance(String name) {
        m_reposInstance = name;
    }

    public void setProviderType(String type) {
        m_providerType = type;
    }

    /**
     * Provider parameter values as strings; a single-valued parameter is a list of one.
     */
    public Map<String, List<String>> getProviderParameters() {
        // The live map: changes made through it change this metadata.
        return m_providerParams;
    }

    public void setProviderParameters(Map<String, List<String>> params) {
        // The map is stored as given, so later changes by the caller show here.
        m_providerParams = params;
    }

    public boolean isContainer() {
        return m_container;
    }

    public void setContainer(boolean container) {
        m_container = container;
    }

    public void addContainedEntity(String entityType) {
        m_containedEntities.add(entityType);
    }

    public AttributeDefinition getAttribute(String name) {
        return m_attrs.get(name);
    }

    /**
     * The live map, keyed by attribute name.
     */
    public Map<String, AttributeDefinition> getAttributes() {
        return m_attrs;
    }

    public void addAttribute(AttributeDefinition def) {
        // Attributes are keyed by name, so a second definition with the same name replaces the
        // first. The same applies to fields, child entity attributes and control attributes.
        m_attrs.put(def.getName(), def);
    }

    public FieldDefinition getField(String name) {
        return m_fields.get(name);
    }

    public void addField(FieldDefinition def) {
        m_fields.put(def.getName(), def);
    }

    /**
     * Attribute name to target field name.
     */
    public Map<String, String> getAttributeMap() {
        return m_attrMap;
    }

    public void setAttributeMap(Map<String, String> attrMap) {
        // The map is stored as given, not copied.
        m_attrMap = attrMap;
    }

    public AttributeDefinition getChildEntityAttribute(String name) {
        return m_ceAttrs.get(name);
    }

    public void addChildEntityAttribute(AttributeDefinition def) {
        m_ceAttrs.put(def.getName(), def);
    }

    public void addControlAttribute(ControlAttributeDefinition def) {
        m_cAttrs.put(def.getName(), def);
    }

    /**
     * Attaches metadata to the entity, by category and then by name.
     */
    public void addMetadataAttachment(String category, String name, String value) {
        // The category map is created on first use. A repeated name within a category replaces the
        // earlier value.
        Map<String, String> catMa = m_metaAttachments.get(category);
        if (catMa == null) {
            catMa = new HashMap<String, String>();
            m_metaAttachments.put(category, catMa);
        }
        catMa.put(name, value);
    }
}
