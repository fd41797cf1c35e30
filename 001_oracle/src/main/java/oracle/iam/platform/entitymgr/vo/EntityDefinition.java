/*
 * Describes one entity type: its attribute, child-entity attribute and control attribute
 * definitions, its metadata, and indexes that are built as definitions are added. addAttribute
 * files each definition under its name and adds the name to its group's set. It also adds the name
 * to the required, multi-valued, MLS and multi-represented sets as the definition's flags say, and
 * Entity reads the group sets to decide which attributes to fetch together. Getters return the
 * live collections, so callers see later additions and can change the definition through them. The
 * container flag controls access to the set of contained entity types.
 */
package oracle.iam.platform.entitymgr.vo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EntityDefinition {

   private String m_type;
   private boolean m_container;
   /**
    * Null until setContainer changes the flag; it is read or written only while the container flag
    * is true.
    */
   private Set<String> m_containedEntities;

   private HashMap<String, AttributeDefinition> m_attrDefs;
   private HashMap<String, AttributeDefinition> m_ceDefs;
   private HashMap<String, ControlAttributeDefinition> m_cAttrDefs;
   /**
    * Maps a group name to the names of its attributes. Only addAttribute fills it, so child-entity
    * and control attributes belong to no group.
    */
   private HashMap<String, Set<String>> m_attrGroups;

   private Map<String, Map<String, String>> m_metaAttachments;

   /**
    * Filled by addAttribute, and also by addControlAttribute for required control attributes; the
    * other three name sets are filled only by addAttribute.
    */
   private Set<String> m_requiredAttrNames;
   private Set<String> m_multiValuedAttrNames;
   private Set<String> m_MLSAttrNames;
   private Set<String> m_multiRepresentedAttrNames;

   public EntityDefinition(String entityType) {
      m_type = entityType;
      m_container = false;
      m_attrDefs = new HashMap<String, AttributeDefinition>();
      m_ceDefs = new HashMap<String, AttributeDefinition>();
      m_cAttrDefs = new HashMap<String, ControlAttributeDefinition>();
      m_attrGroups = new HashMap<String, Set<String>>();
      m_metaAttachments = new HashMap<String, Map<String, String>>();

      m_requiredAttrNames = new HashSet<String>();
      m_multiValuedAttrNames = new HashSet<String>();
      m_MLSAttrNames = new HashSet<String>();
      m_multiRepresentedAttrNames = new HashSet<String>();
   }

   public String getEntityType() {
      return m_type;
   }

   public boolean isContainer() {
      return m_container;
   }

   /**
    * Creates a new empty set whenever the flag actually changes, so switching off and on again
    * discards earlier contained types; setting the same value keeps them.
    */
   public void setContainer(boolean isContainer) {
      if (isContainer() != isContainer) {
         m_containedEntities = new HashSet<String>();
      }

      m_container = isContainer;
   }

   /**
    * Throws when the type is not a container, rather than returning null or an empty set.
    */
   public Set<String> getContainedEntities() throws UnsupportedOperationException {
      if (isContainer()) {
         return m_containedEntities;
      } else {
         throw new UnsupportedOperationException();
      }
   }

   public void addContainedEntity(String entityType) throws UnsupportedOperationException {
      if (isContainer()) {
         m_containedEntities.add(entityType);
      } else {
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Returns null for an unknown name: the map lookup yields null, the call on it throws, and the
    * exception is swallowed.
    */
   public String getAttributeGroupName(String attrName) {
      String groupName = null;
      try {
         groupName = m_attrDefs.get(attrName).getAttributeGroupName();
      } catch (Exception e) {
      }
      return groupName;
   }

   public Set<String> getAttributeGroupNames() {
      return m_attrGroups.keySet();
   }

   /**
    * Returns null for an unknown group; Entity.loadAttributeGroups checks for that.
    */
   public Set<String> getAttributeNames(String attrGroupName) {
      return m_attrGroups.get(attrGroupName);
   }

   public Set<String> getAttributeNames() {
      return m_attrDefs.keySet();
   }

   public Set<String> getRequiredAttributeNames() {
      return m_requiredAttrNames;
   }

   public Set<String> getMultiRepresentedAttributeNames(){
      return m_multiRepresentedAttrNames;
   }

   public Set<String> getMultiValuedAttributeNames() {
      return m_multiValuedAttrNames;
   }

   public Set<String> getMLSAttributeNames() {
      return m_MLSAttrNames;
   }

   public AttributeDefinition getAttributeDefinition(String attrName) {
      return m_attrDefs.get(attrName);
   }

   public HashMap<String, AttributeDefinition> getAttributeDefinitions() {
      return m_attrDefs;
   }

   /**
    * A definition whose name is already present replaces the old one in the map, but the name
    * stays in the old group's set and in any flag sets it was already in, and it is also added to
    * the new group. A null group name is stored as a key like any other.
    */
   public void addAttribute(AttributeDefinition def) {
      m_attrDefs.put(def.getName(), def);
      String groupName = def.getAttributeGroupName();
      if (!m_attrGroups.containsKey(groupName)) {
         HashSet<String> names = new HashSet<String>();
         m_attrGroups.put(groupName, names);
      }
      Set<String> names = m_attrGroups.get(groupName);
      names.add(def.getName());
      if (def.isRequired()) {
         m_requiredAttrNames.add(def.getName());
      }
      if (def.isMultiValued()) {
         m_multiValuedAttrNames.add(def.getName());
      }
      if (def.isMLS()) {
         m_MLSAttrNames.add(def.getName());
      }
      
      if (def.isMultiRepresented()){
          m_multiRepresentedAttrNames.add(def.getName());
      }
   }

   public Set<String> getChildEntityNames() {
        return m_ceDefs.keySet(); 
    }

    public AttributeDefinition getChildEntityAttributeDefinition(String ceName) {
        return m_ceDefs.get(ceName);
    }

    public HashMap<String, AttributeDefinition> getChildEntityAttributeDefinitions() {
        return m_ceDefs;
    }

    /**
     * Kept apart from ordinary attributes: no group set or flag set is updated.
     */
    public void addChildEntity(AttributeDefinition def) {
        m_ceDefs.put(def.getName(), def);
    }

   public ControlAttributeDefinition getControlAttributeDefinition(String attrName) {
      return m_cAttrDefs.get(attrName);
   }

   public HashMap<String, ControlAttributeDefinition> getControlAttributeDefinitions() {
      return m_cAttrDefs;
   }

   public void addControlAttribute(ControlAttributeDefinition def) {
      m_cAttrDefs.put(def.getName(), def);
      if (def.isRequired()) {
         m_requiredAttrNames.add(def.getName());
      }
   }

   public Map<String, Map<String, String>> getAttachedMetadata() {
      return m_metaAttachments;
   }

   public Map<String, String> getAttachedMetadata(String category) {
      return m_metaAttachments.get(category);
   }

   /**
    * Replaces the whole metadata map by reference; after a null argument, getAttachedMetadata()
    * returns null and getAttachedMetadata(String) throws NullPointerException.
    */
   public void AttachMetadata(Map<String, Map<String, String>> metaAttachment) {
      m_metaAttachments = metaAttachment;
   }

}
