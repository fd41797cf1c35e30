/*
 * Builds a preview entity for role assignment and role removal operations. The orchestration
 * overload pulls the entity type, operation, existing entity and parameters from the orchestration
 * and hands them to the typed overload. That overload returns null for any other operation.
 * Otherwise it copies the original entity, or starts an empty one of the given type, and overlays
 * every parameter as an attribute.
 */
package oracle.iam.requestactions.eventhandlers;

import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.kernel.PreviewFailedException;
import oracle.iam.platform.kernel.spi.EntityPreviewer;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.MutableEntity;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;

public class AssignRolesPreviewer implements EntityPreviewer {
    
	public AssignRolesPreviewer() {
        super();
    }
    @Override
    public Object preview(Orchestration orchestration) throws PreviewFailedException {
        OrchestrationTarget target = orchestration.getTarget();
        String entityType = target.getType();
        String operation = orchestration.getOperation();
        Object orgEntity = target.getExisting();
        HashMap<String, ContextAware> params = orchestration.getParameters();
        // The cast to Entity makes Java choose the Entity overload over the Object one; a
        // non-Entity existing value throws ClassCastException, while null passes through as "no
        // original".
        return preview(entityType, operation, (Entity) orgEntity, params);
    }

    public MutableEntity preview(String entityType, String operation, Object entity, HashMap<String, ContextAware> params) throws PreviewFailedException {
        return null;
    }
  
    public MutableEntity preview(String entityType , String operation , Entity original , HashMap<String, ContextAware> params) throws PreviewFailedException
    {
        // Operation names are compared exactly and case-sensitively, so "assignroles" previews
        // nothing; a null operation throws NullPointerException.
        if(!operation.equals("ASSIGNROLES") && !operation.equals("REMOVEROLES") && !operation.equals("SELFASSIGNROLES") && !operation.equals("SELFREMOVEROLES"))
        {
            // this is not assign roles/remove roles operation
            // we won't preview anything
            return null;
        }
        MutableEntity entity = null;
        // With an existing entity its attributes form the base, so unchanged values appear in the
        // preview; without one, only the parameters appear.
        if (original != null) {
        	entity = new MutableEntity(original);            
        }
        else {
        	entity = new MutableEntity(entityType);             
        }
        
        if(params!=null && params.size()>0)
        {
            // Each parameter overwrites any same-named attribute and stores the ContextAware value
            // as given; null or empty params leave the entity as created.
            for(String attrName : params.keySet())
                    entity.setAttribute(attrName, params.get(attrName));
        }
        
        __.LOGGER.log(Level.INFO, "returning mutable entity");
        return entity;
    }
    @Override
            public void initialize(HashMap<String, String> params) {
            }
    
    @Override
    public Object preview(BulkOrchestration orchestration) throws PreviewFailedException {
        throw new RuntimeException("method not implemented");
    }
    
}
