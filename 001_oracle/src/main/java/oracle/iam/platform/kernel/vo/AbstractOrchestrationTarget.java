/*
 * Base for orchestration targets that keeps one or many entity ids in a single array, so single
 * and bulk operations share one storage; subclasses supply the type, the existing-object lookups
 * and the default action handler.
 */
package oracle.iam.platform.kernel.vo;

import oracle.iam.platform.kernel.impl.DefaultActionValidationHandler;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.spi.ValidationHandler;

public abstract class AbstractOrchestrationTarget implements OrchestrationTarget{

    /**
     * Starts as a one-slot array holding null, so getEntityId returns null before any id is set.
     */
    protected String[] entityId = {null};

    public abstract String getType();
    public String getEntityId() {
        return entityId[0];
    }
    public void setEntityId(String id){
        // Writes slot 0 of whatever array is current; setAllEntityId stores its argument by
        // reference, so this also changes that caller's array.
        this.entityId[0] = id;
    }
    
    public abstract Object getExisting();
    public abstract Class<? extends ActionHandler> getDefaultActionHandler();
    public Class<? extends ValidationHandler> getDefaultValidator(){
        return DefaultActionValidationHandler.class;
    }
    public String[] getAllEntityId() {
        return entityId;
    }
    public void setAllEntityId(String[] id){
        this.entityId = id;
    }
    
    public abstract Object[] getAllExisting();
    
    
}
