/*
 * Serializable contract for a link between two identities named by two ids. It can carry the
 * resolved Identity object for each end and a set of named attributes.
 */
package oracle.iam.identity.vo;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public interface Relationship extends Serializable
{
  public abstract String getID1();

  public abstract String getID2();

  public abstract Identity getId1Entity();

  public abstract void setId1Entity(Identity id1Entity);

  public abstract Identity getId2Entity();

  public abstract void setId2Entity(Identity id2Entity);

  public abstract void setAttribute(String attr, Object val);

  public abstract Object getAttribute(String attr);

  public abstract Map<String, Object> getAttributes();

  public abstract Set<String> getAttributeNames();

  @Override
  public abstract String toString();
}
