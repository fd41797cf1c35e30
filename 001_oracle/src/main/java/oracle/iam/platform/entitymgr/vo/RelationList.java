package oracle.iam.platform.entitymgr.vo;

import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.entitymgr.EntityManager;

/**
 * Value of a relation attribute of an entity: the relations of one type that the entity takes
 * part in through that attribute. A list built without relations is a proxy; the relations are
 * fetched through the EntityManager on first read.
 */
public class RelationList {

    private String m_entityID;
    private String m_entityType;
    private String m_relationType;
    private String m_relationAttrName;
    private List<Relation> m_relations;
    /**
     * Not serialized: a deserialized proxy cannot load, and getRelations then returns null.
     */
    private transient EntityManager m_entityMgr;

    public RelationList(String entityID, String entityType, String relationType,
            String relationAttrName, EntityManager mgr) {
        this(entityID, entityType, relationType, relationAttrName, null, mgr);
    }

    public RelationList(String entityID, String entityType, String relationType,
            String relationAttrName, List<Relation> relations, EntityManager mgr) {
        m_entityID = entityID;
        m_entityType = entityType;
        m_relationType = relationType;
        m_relationAttrName = relationAttrName;
        // A null list marks a proxy.
        m_relations = relations;
        m_entityMgr = mgr;
    }

    /**
     * The relations, fetched over the full range on first read of a proxy. Null when they cannot
     * be fetched, in which case a warning is logged.
     */
    public List<Relation> getRelations() {
        if (m_relations == null && m_entityMgr != null) {
            try {
                // Only the type and ID are needed to look up this entity's relations.
                Entity e = new Entity(m_entityType, m_entityID, false, null, m_entityMgr);
                // The range from 1 to Long.MAX_VALUE covers every relation.
                m_relations = m_entityMgr.findRelation(e, m_relationAttrName, null, 1, Long.MAX_VALUE, null, null);
            } catch (Exception ex) {
                // On failure the list stays null, so the next read tries again.
                __.LOGGER.log(Level.WARNING, "IAM-0040029", ex.toString());
            }
        }
        return m_relations;
    }
}
