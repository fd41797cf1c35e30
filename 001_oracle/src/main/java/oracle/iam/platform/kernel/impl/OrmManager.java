/*
 * Declares persistence calls: find an entity by type and id, create, delete, and modify with
 * properties.
 */
package oracle.iam.platform.kernel.impl;

import java.util.HashMap;

public interface OrmManager {
  public Object findEntity(String type, String entityId) throws Exception;
  public  void createObj(Object obj);
  public void deleteObj(Object obj);
  public void modifyObj(Object obj, HashMap<String,Object> params) throws Exception;
}
