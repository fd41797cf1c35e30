/*
 * Represents one stored entity, or a child entity under a parent, by type and ID, and loads its
 * attribute values lazily, group by group, through an EntityManager. Values given at construction
 * or fetched by loadAttributeGroups go into the loaded map. A single read through getAttribute
 * fetches that attribute's whole group into a separate local map, and loadAttributeGroups later
 * promotes such a group to loaded without fetching again. setEntityManager must run before any
 * lazy loading, because it looks up the EntityDefinition and records which groups the held
 * attributes belong to. Child entities are cached per attribute as lists addressed by 1-based
 * positions, and equality uses only type, ID and the child flag.
 */
package oracle.iam.platform.entitymgr.vo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.pluginframework.ResolvedEntity;

public class Entity implements ResolvedEntity {

   /**
    * Reserved attribute name that getAttribute never fetches from the manager; it is returned only
    * if it is already present in the loaded or local map.
    */
   public static final String TIMESTAMP = "__TIMESTAMP__";

   private String m_type;
   private String m_id;
   private String m_parentType;
   private String m_parentID;

   /**
    * Selects the child or top-level lookups in the manager: getChildEntityDefinition versus
    * getEntityDefinition, and findChildEntity versus findEntity.
    */
   private boolean m_childEntity;

   /**
    * A group name in m_loadedGroups makes loadAttributeGroups skip that group.
    */
   private HashMap<String, Object> m_loadedAttrs;
   private HashSet<String> m_loadedGroups;
   /**
    * Cached child entities per child-entity attribute name; a slot holds null where that position
    * was padded and never fetched.
    */
   private HashMap<String, List<Entity>> m_childEntities;

   /**
    * Marked transient, so Java serialization leaves these fields out; getAttribute checks the
    * local map for null before using it.
    */
   private transient EntityManager m_entityMgr;
   private transient EntityDefinition m_entityDef;
   private transient HashMap<String, Object> m_localAttrs;
   private transient HashSet<String> m_localGroups;

   /**
    * Create a shallow copy of the entity. The new entity has the same
    * type, entityID, etc. as the provided entity, but it only copies
    * references to the attribute (and group) data.
    *
    * @param e the entity to be copied
    */
   protected Entity(Entity e) {
      m_type = e.m_type;
      m_id = e.m_id;
      m_childEntity = e.m_childEntity;
      m_parentType = e.m_parentType;
      m_parentID = e.m_parentID;
      // Because the maps and sets are shared rather than copied, anything loaded through either
      // copy becomes visible in both.
      m_loadedAttrs = e.m_loadedAttrs;
      m_loadedGroups = e.m_loadedGroups;
      m_childEntities = e.m_childEntities;
      m_entityMgr = e.m_entityMgr;
      m_entityDef = e.m_entityDef;
      m_localAttrs = e.m_localAttrs;
      m_localGroups = e.m_localGroups;
   }

   /**
    * The attrs map is kept by reference as the loaded map. No manager is set, so nothing can be
    * fetched until setEntityManager runs, and the group sets stay empty until then even when attrs
    * has entries.
    */
   public Entity(String type, String id, boolean childEntity,
         HashMap<String, Object> attrs) {
      m_type = type;
      m_id = id;
      m_childEntity = childEntity;
      if (attrs != null) {
         m_loadedAttrs = attrs;
      } else {
         m_loadedAttrs = new HashMap<String, Object>();
      }
      m_loadedGroups = new HashSet<String>();
      m_childEntities = new HashMap<String, List<Entity>>();
      m_localAttrs = new HashMap<String, Object>();
      m_localGroups = new HashSet<String>();
   }

   public Entity(String type, String id, boolean childEntity,
         String parentType, String parentID, HashMap<String, Object> attrs) {
      this(type, id, childEntity, attrs);
      m_parentType = parentType;
      m_parentID = parentID;
   }

   public Entity(String type, String id, boolean childEntity,
         HashMap<String, Object> attrs, EntityManager mgr) {
      this(type, id, childEntity, attrs);
      setEntityManager(mgr);
   }

   public Entity(String type, String id, boolean childEntity,
         String parentType, String parentID, HashMap<String, Object> attrs,
         EntityManager mgr) {
      this(type, id, childEntity, parentType, parentID, attrs);
      setEntityManager(mgr);
   }

   /**
    * Looks up the definition for this type, then records the group of every attribute already
    * held, so that loadAttributeGroups will not fetch those groups again. Any exception, including
    * the one a null manager causes, leaves the definition null, which turns off all later lazy
    * loading while the manager reference is still kept.
    */
   public void setEntityManager(EntityManager mgr) {
      m_entityMgr = mgr;
      try {
         if (m_childEntity) {
            m_entityDef = m_entityMgr.getChildEntityDefinition(m_type);
         } else {
            m_entityDef = m_entityMgr.getEntityDefinition(m_type);
         }

         Iterator<String> i = m_loadedAttrs.keySet().iterator();
         while (i.hasNext()) {
            String attrName = i.next();
            // An attribute unknown to the definition yields a null group name, and that null is
            // added to the set.
            String groupName = m_entityDef.getAttributeGroupName(attrName);
            if (!m_loadedGroups.contains(groupName)) {
               m_loadedGroups.add(groupName);
            }
         }

         i = m_localAttrs.keySet().iterator();
         while (i.hasNext()) {
            String attrName = i.next();
            String groupName = m_entityDef.getAttributeGroupName(attrName);
            if (!m_localGroups.contains(groupName)) {
               m_localGroups.add(groupName);
            }
         }

      } catch (Exception e) {
         m_entityDef = null;
      }
   }

   public String getEntityType() {
      return m_type;
   }

   public String getID() {
      return m_id;
   }

   public boolean isChildEntity(){
      return m_childEntity;
   }

   /**
    * Checks the loaded map, then the local map. If both miss, it fetches the whole group the
    * attribute belongs to and keeps the result in the local map, so later reads from that group
    * need no fetch. Returns null when the value is absent, lazy loading is unavailable, or the
    * fetch fails; a failed fetch is only logged.
    */
   public Object getAttribute(String name) {
      // Uses containsKey rather than a null check on get, so a stored null value is returned
      // without triggering a fetch.
      if (m_loadedAttrs.containsKey(name)) {
         return m_loadedAttrs.get(name);
      } else if ((m_localAttrs != null) && m_localAttrs.containsKey(name)) {
         return m_localAttrs.get(name);
      } else {
         Object value = null;
         if ((m_entityMgr != null) && (m_entityDef != null)
               && (!name.equals(Entity.TIMESTAMP))) {
            String groupName = m_entityDef.getAttributeGroupName(name);
            Set<String> attrNames = m_entityDef.getAttributeNames(groupName);
            try {
               Entity e = null;
               if (m_childEntity){
                  e = m_entityMgr.findChildEntity(m_parentType, m_parentID, m_type, m_id, attrNames);
               } else {
                  e = m_entityMgr.findEntity(m_type, m_id, attrNames);
               }
               // Fetched values go to the local map and the group goes to the local set;
               // loadAttributeGroups later moves them into the loaded ones.
               m_localAttrs.putAll(e.m_loadedAttrs);
               m_localGroups.add(groupName);
               value = m_localAttrs.get(name);
            } catch (Exception e) {
                __.LOGGER.log(Level.WARNING, "IAM-0040021", e.toString());
            }
         }
         return value;
      }
   }

   /**
    * Does nothing without a definition; otherwise it requests every group the definition knows.
    */
   public void loadAllAttributes() {
      if (m_entityDef != null) {
         Set<String> groupNames = m_entityDef.getAttributeGroupNames();
         loadAttributeGroups(groupNames);
      }
   }

   /**
    * Maps each requested name to its group, drops names that have no group, and loads those groups
    * in one call. Loading works by group, so the other attributes in the same groups are loaded
    * too.
    */
   public void loadAttributes(Set<String> names) {
      if (m_entityDef != null) {
         HashSet<String> groupNames = new HashSet<String>();
         Iterator<String> i = names.iterator();
         while (i.hasNext()) {
            String name = i.next();
            String groupName = m_entityDef.getAttributeGroupName(name);
            if ((groupName != null) && !groupNames.contains(groupName)) {
               groupNames.add(groupName);
            }
         }
         loadAttributeGroups(groupNames);
      }
   }

   /**
    * Handles each requested group in one of three ways. A group that is already loaded is skipped.
    * A group held locally from an earlier getAttribute fetch is moved to loaded without a fetch.
    * Any other group is queued. All queued groups are fetched together in one find call: with
    * groups {A, B, C}, A loaded and B local, only C's attribute names are requested. A failed
    * fetch is logged and leaves the queued groups unmarked, so a later call tries them again.
    */
   public void loadAttributeGroups(Set<String> groups) {
      HashSet<String> loadGroupNames = new HashSet<String>();
      HashSet<String> loadAttrNames = new HashSet<String>();
      if ((m_entityMgr != null) && (m_entityDef != null)) {
         Iterator<String> i = groups.iterator();
         while (i.hasNext()) {
            String groupName = i.next();
            if (!m_loadedGroups.contains(groupName)) {
               Set<String> attrNames = m_entityDef.getAttributeNames(groupName);
               // A group the definition does not know has no attribute names and is ignored.
               if (attrNames != null) {
                  if (m_localGroups.contains(groupName)) {
                     Iterator<String> j = attrNames.iterator();
                     while (j.hasNext()) {
                        String attrName = j.next();
                        Object value = m_localAttrs.remove(attrName);
                        // Null values are not moved across, yet the group is still marked loaded
                        // below.
                        if (value != null) {
                           m_loadedAttrs.put(attrName, value);
                        }
                     }
                     m_localGroups.remove(groupName);
                     m_loadedGroups.add(groupName);
                  } else {
                     loadGroupNames.add(groupName);
                     loadAttrNames.addAll(attrNames);
                  }
               }
            }
         }
         if (loadAttrNames.size() > 0) {
             try {
                Entity e = null;
                if (m_childEntity){
                   e = m_entityMgr.findChildEntity(m_parentType, m_parentID, m_type, m_id, loadAttrNames);
                } else {
                   e = m_entityMgr.findEntity(m_type, m_id, loadAttrNames);
                }
                m_loadedAttrs.putAll(e.m_loadedAttrs);
                m_loadedGroups.addAll(loadGroupNames);
             } catch (Exception e) {
                __.LOGGER.log(Level.WARNING, "IAM-0040021", e.toString());
             }
          }
      }
   }

   /**
    * Wraps the single group in a set and defers to loadAttributeGroups.
    */
   public void loadAttributeGroup(String group) {
      HashSet<String> names = new HashSet<String>();
      names.add(group);
      loadAttributeGroups(names);
   }

   /**
    * Returns the child entities at 1-based positions start through end of a child-entity
    * attribute, with position p stored at list index p - 1. With a manager, cached entries are
    * returned in order until the first missing one; then the whole range is fetched, written into
    * the cache and returned in place of what was collected. Without a manager it only reads the
    * cache and pads missing positions with null.
    */
   public List<Entity> loadChildEntity(String attrName, int start, int end) {
      List<Entity> data = new ArrayList<Entity>();
      if (!m_childEntities.containsKey(attrName)) {
         m_childEntities.put(attrName, new ArrayList<Entity>());
      }
      List<Entity> el = m_childEntities.get(attrName);
      if (m_entityMgr != null) {
         // True when the cache already has a slot for position start, so the range can begin with
         // cached entries.
         if (el.size() >= start) {
            for (int i=0; i <= (end - start); i++) {
               // Example: start 3, end 5, and a cache of size 4 that holds entries at every index.
               // For i 0 and 1 this reads indices 2 and 3; for i 2, index 4 does not exist, so the
               // fetch runs.
               if ((el.size() > (start + i - 1)) && (el.get(start + i - 1) != null)) {
                  data.add(el.get(start + i - 1));
               } else {
                  try {
                     String childEntityType = m_entityMgr.getEntityMetadata(m_type)
                        .getChildEntityAttribute(attrName).getType();
                     EntityDefinition ceDef = m_entityMgr
                           .getChildEntityDefinition(childEntityType);
                     // Only the attribute names of the group named Basic are requested for each
                     // child.
                     List<Entity> result = m_entityMgr.findChildEntities(m_type, m_id,
                           childEntityType, null,
                           ceDef.getAttributeNames("Basic"), start, end, null, null);
                     if (result != null) {
                        for (int j=0; j < result.size(); j++) {
                           // Results overwrite existing slots from index start - 1 onward and are
                           // appended once past the end of the list.
                           if (el.size() >= (start + j)) {
                              el.set((start + j - 1), result.get(j));
                           } else {
                              el.add(result.get(j));
                           }
                        }
                        // The fetched list replaces whatever was gathered from the cache, so data
                        // holds exactly what the manager returned for the range.
                        data = result;
                     }
                  } catch (Exception e) {
                     __.LOGGER.log(Level.WARNING, "IAM-0040020",
                              new Object[]
                              {
                                     attrName, start, end, getStackTrace(e) //$NON-NLS-1$
                              });
                  }
                  // Stops after the first fetch whether or not it succeeded; on failure, data
                  // keeps the cached entries gathered so far.
                  break;
               }
            }
         } else {
            try {
               String childEntityType = m_entityMgr.getEntityMetadata(m_type)
                     .getChildEntityAttribute(attrName).getType();
               EntityDefinition ceDef = m_entityMgr.getChildEntityDefinition(childEntityType);
               List<Entity> result = m_entityMgr.findChildEntities(m_type, m_id,
                     childEntityType, null,
                     ceDef.getAttributeNames("Basic"), start, end, null, null);
               if (result != null) {
                  int s = el.size();
                  // Pads with nulls so the first result lands at index start - 1: a cache of size
                  // 1 with start 4 gets two nulls, and the first result goes to index 3.
                  if (s < (start - 1)) {
                     for (int j=0; j < (start - s - 1); j++) {
                        el.add(null);
                     }
                  }
                  for (int j=0; j < result.size(); j++) {
                     el.add(result.get(j));
                     data.add(result.get(j));
                  }
               }
            } catch (Exception e) {
               __.LOGGER.log(Level.WARNING, "IAM-0040020",
                     new Object[]{attrName, start, end, getStackTrace(e)});
            }
         }
      } else {
         // Without a manager, positions beyond the cache come back as null, so the result has end
         // - start + 1 entries whenever end is not below start.
         for (int i=0; i <= (end - start); i++) {
            if (el.size() >= (start + i)) {
               data.add(el.get(start + i - 1));
            } else {
               data.add(null);
            }
         }
      }
      return data;
   }

   /**
    * Dropping the cached list makes the next loadChildEntity call fetch again.
    */
   public void unloadChildEntity(String attrName) {
      m_childEntities.remove(attrName);
   }

   /**
    * Copies the other entity's values, group names and child caches into this one; entries from e
    * win on key clashes.
    */
   void merge(Entity e) {
      m_loadedAttrs.putAll(e.m_loadedAttrs);
      m_loadedGroups.addAll(e.m_loadedGroups);
      m_childEntities.putAll(e.m_childEntities);
      m_localAttrs.putAll(e.m_localAttrs);
      m_localGroups.addAll(e.m_localGroups);
   }

   private String getStackTrace(Exception e) {
      StringWriter sw = new StringWriter();
      e.printStackTrace(new PrintWriter(sw));
      return sw.toString();
   }

   /**
    * Two entities are equal when type, ID and child flag all match; attribute data and the parent
    * are ignored. A null type or ID on this instance throws NullPointerException here.
    */
   @Override
   public boolean equals(Object other) {
      boolean result = false;
      if (other instanceof Entity) {
         Entity otherEntity = (Entity) other;
         if (m_type.equals(otherEntity.m_type)
               && m_id.equals(otherEntity.m_id)
               && m_childEntity == otherEntity.m_childEntity) {
        result = true;
      }
   }
   return result;
}

   /**
    * Built from the same three fields as equals, so equal entities hash alike; for example, a null
    * type, null ID and child flag true gives 31 * (31 * 0 + 0) + 1 = 1.
    */
   @Override
   public int hashCode() {
      int h = (m_type == null) ? 0 : m_type.hashCode();
      h = 31 * h + ((m_id == null) ? 0 : m_id.hashCode());
      return 31 * h + (m_childEntity ? 1 : 0);
   }
     
}
