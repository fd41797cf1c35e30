/*
 * Serializable contract for an identity entity: a string id plus named attributes that can be set,
 * read and listed.
 */
package oracle.iam.identity.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

public interface Identity extends Serializable
{
  public abstract void setAttribute(String name, Object value);

  public abstract Object getAttribute(String name);

  public abstract String getEntityId();

  public abstract HashMap<String, Object> getAttributes();

  public abstract Set getAttributeNames();

  @Override
  public abstract String toString();
}
