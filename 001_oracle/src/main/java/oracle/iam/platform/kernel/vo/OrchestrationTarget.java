/*
 * The contract for the entity an orchestration acts on: its type, one or many entity ids, the
 * existing object or objects for those ids, and the default action handler and validator classes.
 */
package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.spi.ValidationHandler;

public abstract interface OrchestrationTarget extends Serializable {
  public abstract String getType();

  public abstract Object getExisting();

  public abstract String getEntityId();

  public abstract void setEntityId(String entityId);

  public abstract Class<? extends ActionHandler> getDefaultActionHandler();

  public abstract Class<? extends ValidationHandler> getDefaultValidator();

  public abstract String[] getAllEntityId();

  public abstract void setAllEntityId(String[] entityIds);

  public abstract Object[] getAllExisting();
}
