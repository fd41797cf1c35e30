/*
 * An orchestration target for an entity class, found by its class name and the ids in the
 * inherited entityId array. Each lookup builds a new ORM manager and asks it for the entity.
 */
package oracle.iam.platform.kernel.vo;

import java.util.logging.Level;

import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.impl.OrmManager;
import oracle.iam.platform.kernel.impl.ToplinkDefaultActionHandler;
import oracle.iam.platform.kernel.impl.ToplinkManagerImpl;
import oracle.iam.platform.kernel.spi.ActionHandler;

public class ToplinkOrchestration extends AbstractOrchestrationTarget {
  private Class<?> targetClass;

  public ToplinkOrchestration() {
  }

  public ToplinkOrchestration(Class<?> clazz) {
    this.targetClass = clazz;
  }

  /**
   * Wraps the single id in a one-element array, so single and bulk lookups read the same field.
   */
  public ToplinkOrchestration(Class<?> clazz, String entityId) {
    this(clazz, new String[]{entityId});
  }

  public ToplinkOrchestration(Class<?> clazz, String[] entityIds) {
    this.targetClass = clazz;
    entityId = entityIds;
  }

  public String getEntityType() {
    return this.targetClass.getName();
  }

  public Object getExisting() {
    // With no ids, or a null first id, there is nothing to look up, so this returns null without
    // creating an ORM manager.
    if ((null == entityId) || (null == entityId[0])) {
      return null;
    }

    try {
      OrmManager ormMgr = new ToplinkManagerImpl();
      return ormMgr.findEntity(getEntityType(), getEntityId());
    } catch (Exception e) {
      throw new OrchestrationException(e);
    }
  }

  public String getType() {
    return getEntityType();
  }

  public Class<? extends ActionHandler> getDefaultActionHandler() {
    return ToplinkDefaultActionHandler.class;
  }

  public Object[] getAllExisting()
  {
    if (null == entityId) {
      return null;
    }
    Object[] objs = new Object[entityId.length];
    for (int i = 0; i < entityId.length; i++) {
      try {
        OrmManager ormMgr = new ToplinkManagerImpl();
        objs[i] = ormMgr.findEntity(getEntityType(), entityId[i]);
      } catch (Exception e) {
        // A failed lookup is logged at WARNING and leaves null in its slot, so the result still
        // has one element per id.
        LogHolder.LOGGER.log(Level.WARNING, "", e);
      }
    }return objs;
  }
}
