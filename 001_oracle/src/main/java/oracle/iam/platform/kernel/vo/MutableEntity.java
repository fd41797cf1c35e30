package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.HashMap;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;

/**
 * A wrapper of the Entity that records modified attributes and supports
 * ContextAware values.
 *
 */
public class MutableEntity {
    
    private Entity e;
    private String type;
    private String id;
    /**
     * Holds only values set through setAttribute; reads fall back to the wrapped entity for
     * anything absent here.
     */
    private HashMap modifiedAttributes; 
    
    
    /**
     * Constructs a MutableEntity Object 
     *
     * @param e the entity to wrap
     */
    public<T extends Serializable>  MutableEntity(Entity e) {
        // Entity must not be null; type and id are read from it at once.
        this.e = e;
        type = e.getEntityType();
        id = e.getID();
        modifiedAttributes = new HashMap();
    }
    
    /**
     * Constructs a MutableEntity Object 
     *
     * @param entityType The name of the entity type.
     */
    public<T extends Serializable>  MutableEntity(String entityType) {
        // Built without an entity, so getAttribute returns only locally set values and getID
        // returns null.
        this.type = entityType;
        modifiedAttributes = new HashMap();
    }
    
    /**
     * Gets the entity
     *
     * @return the wrapped entity.
     */
    public Entity getEntity() {
        return e;
    }


    /**
     * Gets the entity type
     *
     * @return The name of the entity type.
     */
    public String getEntityType() {
        // The wrapped entity takes precedence over the cached type and id.
        if(e!=null){
            return e.getEntityType();
        }
        return type;
    }

    /**
     * Gets the unique ID of this entity.
     *
     * @return The unique value for this entry; it is unique for the provider of this entry.
     */
    public String getID() {
        if(e!=null){
            return e.getID();
        }
        return id;
    }
    
    
   /**
    * Gets the HashMap object of this MutableEntity object
    *
    * @return The HashMap object of this MutableEntity object.
    */
    public HashMap<String, ? extends Serializable> getHashMap() {
        // Returns the live map of changes only, not the entity's full attribute set.
        return modifiedAttributes;
    }

    /**
     * @param name name of the attribute whose value is retrieved
     *
     * @return the value of the attribute by given name
     */
    public Object getAttribute(String name) {
        // A stored null counts as unset, so the entity's value shows through.
        Object obj = modifiedAttributes.get(name);
        if (null != obj) {
            // ContextAware values are unwrapped to their current object value on every read.
            if (obj instanceof ContextAware)
                return ((ContextAware)obj).getObjectValue();
            return obj;
        } else {
            if (e == null)
                return null;
            return e.getAttribute(name);
        }
    }

    /**
     * @param name name of the attribute whose value is set
     * @param value object value of the attribute 
     */
    public void setAttribute(String name, Serializable value) {
      modifiedAttributes.put(name, value);
    }

    public void setEntityManager(EntityManager mgr) {
        if(e != null)
            e.setEntityManager(mgr);
    }
    

}
