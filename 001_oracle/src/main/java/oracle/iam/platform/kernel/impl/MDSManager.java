package oracle.iam.platform.kernel.impl;

import java.util.HashMap;

/**
 * An end point for persistence into MDS.
 */
public interface MDSManager {
	
    /**
     * Creates a persistent resource for the given object.
     * @param entityId The ID under which the object is stored.
     * @param obj The object to persist.
     * @return String The ID of the created object.
     */
	public String createObject(String entityId, Object obj) throws Exception;

  /**
   * Modifies the persistent resource for the entity with the given parameters.
   * @param entityId The ID of the Entity being modified.
   * @param entityType Name of the entity being modified.
   * @param params The attributes and values for the entity.
   * @return String The ID of the modified object.
   */
  public String modifyObject(String entityId, String entityType, HashMap<String, Object> params) throws Exception;
  
  /**
   * Deletes the persistent resource that matches the object ID.
   * @param objectId The ID of the object being deleted.
   */
  public void deleteObject(String objectId) throws Exception;

  /**
   * Gets the object for the given ID.
   * @param entityType Name of the entity 
   * @param entityId The entity's ID.
   */
  public Object getEntity(String entityType, String entityId) throws Exception;
}
