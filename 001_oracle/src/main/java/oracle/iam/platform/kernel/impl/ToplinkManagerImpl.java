/*
 * Implements OrmManager on the EclipseLink session supplied by the platform. Create, modify and
 * delete each run inside a platform transaction callback, working in the session's active unit of
 * work and writing changes before the callback returns. Modify and delete first refresh the passed
 * object so they act on its stored state. An optimistic lock conflict marks the transaction
 * rollback-only and is rethrown as StaleDataException. Lookup builds an example object holding
 * only the id and reads the match from the session.
 */
package oracle.iam.platform.kernel.impl;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;

import org.eclipse.persistence.exceptions.OptimisticLockException;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionStatus;

public class ToplinkManagerImpl implements OrmManager {

  @Override
  public Object findEntity(String type, String entityId) throws Exception {
    // The named class needs a public no-arg constructor and setId(String). The instance holding
    // only the id then serves as the query example.
    Class<?> clazz = Class.forName(type);
    Object obj = clazz.newInstance();
    Method method = clazz.getMethod("setId", new Class[] { String.class });
    method.invoke(obj, new Object[] { entityId });
    return findEntity(obj);
  }

  @Override
  public void createObj(final Object obj) {
    OIMTransactionManager txManager = Platform.getOIMTransactionManager();
    txManager.execute(new OIMTransactionCallbackWithoutResult() {

      @Override
      public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
        try {
          UnitOfWork uow = acquireUnitOfWork();
          // Any exception marks the transaction rollback-only before it is rethrown.
          uow.registerNewObject(obj);
          uow.writeChanges();
        } catch (Exception e) {
          txStatus.setRollbackOnly();
          throw e;
        }

      }
    });
  }

  @Override
  public void modifyObj(final Object obj, final HashMap<String, Object> params) throws Exception {
    OIMTransactionManager txManager = Platform.getOIMTransactionManager();
    txManager.execute(new OIMTransactionCallbackWithoutResult() {

      @Override
      public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
        UnitOfWork uow = acquireUnitOfWork();
        try {
          // Refreshing loads the stored state, and registering returns the unit of work's working
          // clone. Setters are applied to that clone so the unit of work records the changes.
          Object objClone = uow.registerExistingObject(uow.refreshObject(obj));
          Method method;
          Object parameter;
          if (null != params) {
            for (Iterator<String> itr = params.keySet().iterator(); itr.hasNext();) {
              String propName = itr.next();
              // Uses the same key-to-setter rule as the action handler, e.g. key "status" calls
              // setStatus with the value's exact class.
              String methodName = "set" + propName.substring(0, 1).toUpperCase() + propName.substring(1);
              parameter = params.get(propName);

              //Note: method resolution does not work with polymorphism
              method = objClone.getClass().getMethod(methodName, new Class[] { parameter.getClass() });
              method.invoke(objClone, new Object[] { parameter });
            }
          }
          uow.writeChanges();
        } catch (OptimisticLockException e) {
          txStatus.setRollbackOnly();
          throw new StaleDataException(e);
        }

      }
    });
  }

  @Override
  public void deleteObj(final Object obj) {
    OIMTransactionManager txManager = Platform.getOIMTransactionManager();
    txManager.execute(new OIMTransactionCallbackWithoutResult() {

      @Override
      public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
        UnitOfWork uow = acquireUnitOfWork();
        try {
          uow.deleteObject(uow.refreshObject(obj));
          uow.writeChanges();
        } catch (OptimisticLockException e) {
          txStatus.setRollbackOnly();
          throw new StaleDataException(e);
        }

      }
    });
  }

  /**
   * Reads the object matching the given example object and refreshes it.
   *
   * @param obj
   * @return {@code null} if object cannot be found,
   *         otherwise the refreshed object
   */
  private Object findEntity(Object obj) {
    Session session = getSession();
    // readObject returns null when nothing matches. A match is refreshed so that it reflects
    // database values instead of cached ones.
    Object object = session.readObject(obj);
    if (null != object) {
      object = session.refreshObject(object);
    }

    return object;
  }

  private UnitOfWork acquireUnitOfWork() {
    // Takes the session's currently active unit of work instead of acquiring a new one.
    return getSession().getActiveUnitOfWork();
  }

  public Session getSession() {
    return Platform.getToplinkSession();
  }
}
