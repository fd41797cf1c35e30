package oracle.iam.platform.entitymgr.vo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.entitymgr.EntityManager;

/**
 * One relation between entities: its type, the participating entities keyed by their attribute
 * name in the relation definition, and the relation's attributes. An attribute that was not
 * loaded is fetched through the EntityManager on first read.
 */
public class Relation {

    private String m_type;
    private Map<String, Entity> m_participants;
    private HashMap<String, Object> m_attrs;
    /**
     * Not serialized: after deserialization the manager is null, and getAttribute returns only
     * attributes already loaded.
     */
    private transient EntityManager m_entityMgr;

    public Relation(String relationType, Map<String, Entity> participants,
            HashMap<String, Object> attrs, EntityManager mgr) {
        m_type = relationType;
        m_participants = participants;
        m_attrs = (attrs != null) ? attrs : new HashMap<String, Object>();
        m_entityMgr = mgr;
    }

    public Map<String, Entity> getParticipants() {
        return m_participants;
    }

    /**
     * Returns null if the relation has no such value, or if it cannot be fetched, in which case a
     * warning is logged.
     */
    public Object getAttribute(String name) {
        // The timestamp is never fetched on its own. Only the one attribute asked for is fetched.
        if (!m_attrs.containsKey(name) && m_entityMgr != null && !name.equals(Entity.TIMESTAMP)) {
            Set<String> names = new HashSet<String>();
            names.add(name);
            try {
                // A copy of the participants is passed, so the lookup cannot change this
                // relation's map.
                Relation r = m_entityMgr.findRelation(m_type, new HashMap<String, Entity>(m_participants), names);
                if (r != null) {
                    // Stored even when null, so the same attribute is not fetched twice. If no
                    // relation is found, nothing is stored and a later read tries again.
                    m_attrs.put(name, r.m_attrs.get(name));
                }
            } catch (Exception e) {
                __.LOGGER.log(Level.WARNING, "IAM-0040021", e.toString());
            }
        }
        return m_attrs.get(name);
    }
}
