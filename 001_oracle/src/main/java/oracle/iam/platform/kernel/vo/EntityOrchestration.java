/*
 * Targets generic entities by type name and one or more ids, loading current objects through the
 * EntityManager service obtained from Platform. getExisting serves single orchestrations from the
 * first id, getAllExisting serves bulk ones from every id, and getType returns the entity type.
 */
package oracle.iam.platform.kernel.vo;

import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.impl.EntityDefaultActionHandler;
import oracle.iam.platform.kernel.spi.ActionHandler;

/**
 * Entity orchestration supports a generic Entity target for events
 */
public class EntityOrchestration extends AbstractOrchestrationTarget {

    private String entityType;

    public EntityOrchestration(){
        super();
    }
    
    public EntityOrchestration(String entityType){
        this(entityType, new String[]{null});
    }
    
    public EntityOrchestration(String entityType, String entityId){
        this(entityType, new String[]{entityId});
    }
    
    public EntityOrchestration(String entityType, String[] entityId){
        this.entityType = entityType;
        this.entityId = entityId;
    }
    
    public String getEntityType() {
        return entityType;
    }
    
    public String getEntityId(){
        return entityId[0];
    }
    
    public Object getExisting() {
        // Looks up only the first id; with no array or a null first id it returns null without
        // calling EntityManager, and any lookup failure is rethrown wrapped in
        // OrchestrationException.
        if(null != entityId && null != entityId[0])
            try {
                EntityManager entityMgr = Platform.getService(EntityManager.class);
                return entityMgr.findEntity(entityType, entityId[0], null);
            } catch (Exception e) {
                throw new OrchestrationException (e);
            }
        return null;
    }
    
    public Object [] getAllExisting(){
        if (null == this.entityId)
            return null;
        // One slot per id in the same order; a failed lookup is caught, reported at WARNING and
        // leaves its slot null, so callers must expect null entries rather than an exception.
        Object [] objs = new Object[this.entityId.length];
        for(int i = 0;i<this.entityId.length;i++){
            try {
                EntityManager entityMgr = Platform.getService(EntityManager.class);
                objs[i] = entityMgr.findEntity(entityType, this.entityId[i], null);
            } catch (Exception e) {
                __.LOGGER.log(Level.WARNING, "", e);
            }
        }
        return objs;
        
    }
    public String getType() {
        return entityType;
    }

    
    @Override
    public Class<? extends ActionHandler> getDefaultActionHandler() {
        return EntityDefaultActionHandler.class;
    }
}
