/*
 * Abstract base for relationships that keeps the two ids fixed from construction, holds optional
 * Identity objects for each end, and stores attributes in a private HashMap. The getters return
 * the stored objects directly.
 */
package oracle.iam.identity.vo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class RelationshipImpl implements Relationship
{
  private static final long serialVersionUID = 1L;
  private String id1;
  private String id2;
  /**
   * Both start null and are not derived from the ids; callers must set them.
   */
  private Identity id1Entity = null;
  private Identity id2Entity = null;
  private Map<String, Object> m_relationshipAttrs = new HashMap();

  public RelationshipImpl(String id1, String id2) {
    this.id1 = id1;
    this.id2 = id2;
  }

  /**
   * Copies each entry into the object's own map, so later changes to attrs do not show here. A
   * null attrs throws NullPointerException.
   */
  public RelationshipImpl(String id1, String id2, Map<String, Object> attrs)
  {
    this.id1 = id1;
    this.id2 = id2;
    for (String key : attrs.keySet())
      this.m_relationshipAttrs.put(key, attrs.get(key));
  }

  @Override
  public Identity getId1Entity() {
    return this.id1Entity;
  }

  @Override
  public void setId1Entity(Identity id1Entity) {
    this.id1Entity = id1Entity;
  }

  @Override
  public Identity getId2Entity() {
    return this.id2Entity;
  }

  @Override
  public void setId2Entity(Identity id2Entity) {
    this.id2Entity = id2Entity;
  }

  @Override
  public String getID1()
  {
    return this.id1;
  }

  @Override
  public String getID2()
  {
    return this.id2;
  }

  @Override
  public void setAttribute(String attr, Object val)
  {
    // A null name is ignored instead of being stored.
    if (attr == null)
      return;
    if (val == null) {
      this.m_relationshipAttrs.remove(attr);
    }
    this.m_relationshipAttrs.put(attr, val);
  }

  @Override
  public Object getAttribute(String attr)
  {
    // A null name returns null without touching the map.
    if (attr == null) {
      return null;
    }
    return this.m_relationshipAttrs.get(attr);
  }

  @Override
  public Map<String, Object> getAttributes()
  {
    // Returns the live map, not a copy, so changes through it alter this relationship.
    return this.m_relationshipAttrs;
  }

  @Override
  public Set<String> getAttributeNames()
  {
    return this.m_relationshipAttrs.keySet();
  }

  @Override
  public String toString()
  {
    StringBuffer buff = new StringBuffer("Relationship ids = ");
    buff.append(this.id1).append(", ");
    buff.append(this.id2).append("\n");
    buff.append(this.m_relationshipAttrs).append("\n");

    return buff.toString();
  }
}
