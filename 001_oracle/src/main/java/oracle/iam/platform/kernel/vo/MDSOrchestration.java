/*
 * Targets entities kept through MDSManager, identified by a Java class whose full name serves as
 * the entity type and by one or more ids. getExisting loads the first id, getAllExisting loads
 * each id, and MDSDefaultActionHandler is the default action handler.
 */
package oracle.iam.platform.kernel.vo;

import java.util.logging.Level;

import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.impl.MDSDefaultActionHandler;
import oracle.iam.platform.kernel.impl.MDSManager;
import oracle.iam.platform.kernel.impl.MDSManagerImpl;
import oracle.iam.platform.kernel.spi.ActionHandler;

/**
 * This is the Orchestration of the MDS Entity.
 */
public class MDSOrchestration extends AbstractOrchestrationTarget {

    public static final String XMLInput = "xmlInput";
    private Class<?> targetClass;

    public MDSOrchestration(){
      super();
    }
    
    public MDSOrchestration(Class<?> targetClass, String entityId) {
        this(targetClass, new String[]{entityId});
    }

    public MDSOrchestration(Class<?> targetClass, String[] entityId) {
        this.targetClass = targetClass;
        this.entityId = entityId;
    }
    
    public String getEntityType() {
        return this.targetClass.getName();
    }

    /**
     * Returns the target object from the backend store.  The 'real' object.
     */
    public Object getExisting() {
        // Only the first id is loaded, through getEntityId; a null array or null first id gives
        // null, and any lookup failure is rethrown wrapped in OrchestrationException.
        if(null != entityId && null != entityId[0])
        try {
            MDSManager mdsMgr = new MDSManagerImpl();
            return mdsMgr.getEntity(getEntityType(), getEntityId());
        } catch (Exception e) {
            throw new OrchestrationException (e);
        }
        return null;
    }
    
    public Object [] getAllExisting(){
        if (null == this.entityId)
            return null;
        Object [] objs = new Object[this.entityId.length];
        // A new MDSManagerImpl is created for every id; each failure is caught, reported at
        // WARNING and leaves that slot null, so the array keeps one slot per id.
        for(int i = 0;i<this.entityId.length;i++){
            try {
                MDSManager mdsMgr = new MDSManagerImpl();
                objs[i] = mdsMgr.getEntity(getEntityType(), this.entityId[i]);
            } catch (Exception e) {
                __.LOGGER.log(Level.WARNING, "", e);
            }
        }
        return objs;
        
    }

    public String getType() {
        return getEntityType();
    }

    @Override
    public Class<? extends ActionHandler> getDefaultActionHandler() {
        return MDSDefaultActionHandler.class;
    }
}
