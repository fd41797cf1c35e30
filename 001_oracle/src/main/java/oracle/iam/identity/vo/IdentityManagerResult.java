/*
 * Serializable outcome of an identity operation: entity id, status, failed entries by key, and
 * succeeded entries.
 */
package oracle.iam.identity.vo;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public interface IdentityManagerResult extends Serializable
{
  public abstract String getEntityId();
  public abstract String getStatus();
  public abstract Map<String, String> getFailedResults();
  public abstract Set getSucceededResults();
}
