/*
 * Performs default CREATE, MODIFY and DELETE actions by reflection on the class named by
 * entityType, handing the objects to the factory's OrmManager. CREATE fills a new instance from
 * params through matching setters and returns the id read with getId. MODIFY and DELETE build an
 * empty instance that carries only entityId, set through setId. MODIFY passes params to the
 * manager and returns the id, while DELETE returns null.
 */
package oracle.iam.platform.kernel.impl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * One thing to be cautious is that the target object must declare the getId  and setId method.
 *
 */
public class ToplinkDefaultActionHandler extends DefaultActionHandler {

  public ToplinkDefaultActionHandler() {
    super();
  }

  @Override
  protected String execute(String entityId, String operation, String entityType, HashMap<String, Object> params, Orchestration orchestration)
      throws Exception {
    String retObj = null;
    OrmManager ormMgr  = KernelObjFactory.getInstance().getOrmManager();
    Class<?> clazz = getClass(entityType);
    if (operation.equals("CREATE")) {
      Object obj = getCompleteObject(params, clazz);
      ormMgr.createObj(obj);
      retObj = getId(obj);

    } else if (operation.equals("MODIFY")) {
      // Only the id is set on this instance; params go to modifyObj unchanged rather than being
      // applied here.
      Object obj = clazz.newInstance();
      Method method = clazz.getMethod("setId", new Class[] { String.class });
      method.invoke(obj, new Object[] { entityId });
      ormMgr.modifyObj(obj, params);
      retObj = getId(obj);

    } else if (operation.equals("DELETE")) {
      Object obj = clazz.newInstance();
      Method method = clazz.getMethod("setId", new Class[] { String.class });
      method.invoke(obj, new Object[] { entityId });
      ormMgr.deleteObj(obj);
      return retObj;
    } else {
      throw new EventFailedException("IAM-0080015", LRB.DEFAULT.getString("IAM-0080015", operation), null, null, null);
    }

    return retObj;
  }

  /**
   * Reads getId reflectively and converts the result with String.valueOf, so a null id becomes the
   * string "null". Any reflection failure is logged and yields null.
   */
  private String getId(Object obj) {
    String id = null;
    try {
      Method method = obj.getClass().getMethod("getId", new Class[] {});
      id = String.valueOf(method.invoke(obj, new Object[]{}));
    } catch (Exception e) {
      KernelUtil.LOGGER.log(Level.INFO, e.getLocalizedMessage(), e);
    }
    return id;
  }

  /**
   * Returns null when entityType names no class that can be loaded.
   */
  private Class<?> getClass(String entityType) {
    Class<?> ret = null;
    try {
      ret = Class.forName(entityType);
    } catch (ClassNotFoundException e) {
      return ret;
    }
    return ret;
  }

  private Object getCompleteObject(HashMap<String, Object> params, Class<?> clazz) throws InstantiationException, IllegalAccessException,
      NoSuchMethodException, InvocationTargetException, Exception {
    Object obj = clazz.newInstance();

    Method method;
    Object parameter;

    if (null != params) {
      for (Iterator<String> itr = params.keySet().iterator(); itr.hasNext();) {
        String propName = itr.next();
        // Builds the setter name by upper-casing the key's first letter, e.g. key "displayName"
        // calls setDisplayName. An empty key throws StringIndexOutOfBoundsException.
        String methodName = "set" + propName.substring(0, 1).toUpperCase() + propName.substring(1);
        parameter = params.get(propName);

        //Note: method resolution does not work with polymorphism
        method = clazz.getMethod(methodName, new Class[] { parameter.getClass() });
        // The setter must declare the value's exact runtime class. For example, an Integer value
        // matches set...(Integer) but not (Number) or (int). A null value throws
        // NullPointerException at the lookup.
        method.invoke(obj, new Object[] { parameter });
      }
    }
    return obj;
  }
}
