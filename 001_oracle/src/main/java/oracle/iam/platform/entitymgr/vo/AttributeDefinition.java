/*
 * Holds the fixed description of one entity attribute: its name, type, description, group name,
 * default value, several boolean flags and a two-level metadata map keyed by category and then by
 * entry name. The widest constructor sets every field, and the two shorter ones delegate to it
 * with multiValued forced to false. The shortest also forces multiRepresented to false. Fields are
 * read back only through getters, but the metadata map those getters hand out can still be changed
 * by callers. clone gives a copy with new metadata maps, while the other field values, including
 * the default value object, are shared.
 */
package oracle.iam.platform.entitymgr.vo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AttributeDefinition {
   private String m_name;
   private String m_type;
   private String m_desc;
   private String m_attrGroupName;

   private boolean m_required;
   private boolean m_searchable;
   private boolean m_multiValued;
   private boolean m_MLS;
   private boolean m_multiRepresented;
   private Object m_defaultValue;

   /**
    * Maps a category name to a map of entry names and values. It is never null after construction
    * because a null argument is replaced by an empty map, so getAttachedMetadata(String) and clone
    * can call into it directly.
    */
   private Map<String, Map<String, String>> m_metaAttachments;

   public AttributeDefinition(String name, String type, String desc,
         boolean required, boolean searchable, boolean multiValued, boolean MLS,
         Object defaultValue, String attrGroupName,
         Map<String, Map<String, String>> metaAttachments,
         boolean multiRepresented) {
      m_name = name;
      m_type = type;
      m_desc = desc;
      m_required = required;
      m_searchable = searchable;
      m_multiValued = multiValued;
      m_MLS = MLS;
      m_multiRepresented = multiRepresented;
      m_defaultValue = defaultValue;
      m_attrGroupName = attrGroupName;
      if (metaAttachments != null) {
         // The caller's map is kept by reference, not copied, so changes the caller makes to it
         // later show up in this definition.
         m_metaAttachments = metaAttachments;
      } else {
         m_metaAttachments = new HashMap<String, Map<String, String>>();
      }
   }

   /**
    * Same as the full constructor with multiValued fixed to false; because this argument list has
    * no multiValued parameter, the booleans after searchable sit one place earlier than in the
    * full form.
    */
   public AttributeDefinition(String name, String type, String desc,
         boolean required, boolean searchable,
         boolean MLS, Object defaultValue, String attrGroupName,
         Map<String, Map<String, String>> metaAttachments,
         boolean multiRepresented) {
      this(
            name, type, desc, required, searchable, false, MLS,
            defaultValue, attrGroupName, metaAttachments, multiRepresented
      );
   }

   /**
    * Fixes both multiValued and multiRepresented to false.
    */
   public AttributeDefinition(String name, String type, String desc,
         boolean required, boolean searchable, boolean MLS,
         Object defaultValue, String attrGroupName,
         Map<String, Map<String, String>> metaAttachments) {
      this(
            name, type, desc, required, searchable, false, MLS,
            defaultValue, attrGroupName, metaAttachments, false
      );
   }

   public String getName() {
      return m_name;
   }

   public String getType() {
      return m_type;
   }

   public String getDescription() {
      return m_desc;
   }

   public boolean isRequired() {
      return m_required;
   }

   public boolean isSearchable() {
      return m_searchable;
   }

   public boolean isMultiValued() {
      return m_multiValued;
   }

   public boolean isMLS() {
      return m_MLS;
   }

   public boolean isMultiRepresented(){
       return m_multiRepresented;
   }

   public Object getDefaultValue() {
      return m_defaultValue;
   }

   public String getAttributeGroupName() {
      return m_attrGroupName;
   }

   /**
    * Returns the live map, so changes a caller makes alter this definition and any holder of it.
    */
   public Map<String, Map<String, String>> getAttachedMetadata() {
      return m_metaAttachments;
   }

   /**
    * Returns null when the category is absent.
    */
   public Map<String, String> getAttachedMetadata(String category) {
      return m_metaAttachments.get(category);
   }

   /**
    * Copies the metadata two levels deep: each category map is rebuilt as a new HashMap, so adding
    * or removing entries on the copy leaves this instance untouched. The string values, the
    * default value object and all scalar fields pass across unchanged. A category whose inner map
    * is null makes the inner keySet call throw NullPointerException.
    */
   public AttributeDefinition clone() {
       Map<String, Map<String, String>> ma = getAttachedMetadata();
       Map<String, Map<String, String>> maCopy = new HashMap<String, Map<String, String>>();
       Iterator<String> i = ma.keySet().iterator();
       while (i.hasNext()) {
          String catName = i.next();
          Map<String, String> maCat = ma.get(catName);
          Map<String, String> maCatCopy = new HashMap<String, String>();
          Iterator<String> j = maCat.keySet().iterator();
          while (j.hasNext()) {
             String name = j.next();
             maCatCopy.put(name, maCat.get(name));
          }
          maCopy.put(catName, maCatCopy);
      }
      AttributeDefinition copy = new AttributeDefinition(getName(), 
         getType(), getDescription(), isRequired(), isSearchable(), isMultiValued(), isMLS(), 
         getDefaultValue(), getAttributeGroupName(), maCopy, isMultiRepresented());
      return copy;
   }

}
