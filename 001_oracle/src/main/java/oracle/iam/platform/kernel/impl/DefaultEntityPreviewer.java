/*
 * Computes what an entity would look like after a change, without applying it. The single and bulk
 * preview methods read the target's existing entity or entities along with the parameters, and
 * pass each pair to one private preview. CREATE and MODIFY return a MutableEntity with the
 * parameters applied, DELETE returns null, and any other operation fails with
 * PreviewFailedException.
 */
package oracle.iam.platform.kernel.impl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.kernel.NoEventHandlerException;
import oracle.iam.platform.kernel.PreviewFailedException;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.kernel.spi.EntityPreviewer;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.MutableEntity;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;

/**
 * Default implementation of an EntityPreviewer. This implements default behaviour for CREATE, MODIFY and DELETE
 * changes.
 * 
 */
public class DefaultEntityPreviewer implements EntityPreviewer {
    @Override
    public void initialize(HashMap<String, String> parameters) {
        // No-op
    }

    /**
     * perform the preview operation.
     * 
     * @param entityType the entity type.
     * @param operation the operation to perform
     * @param original the original entity
     * @param params the attributes to apply
     * @return the previewed entity.
     */
    private Object preview(String entityType, String operation, Entity original,
            HashMap<String, ? extends Serializable> params) {
        try {
            __.LOGGER.log(Level.INFO, "IAM-0080012", entityType + "." + operation);
            // Operation names are compared exactly, so a lowercase "create" falls through to the
            // unsupported branch.
            if (operation.equals("CREATE") || operation.equals("MODIFY")) {
                MutableEntity entity = null;
                // When an existing entity is given, the preview starts from it. Without one, a new
                // entity of the given type is built, as for a CREATE.
                if (original != null) {
                    entity = new MutableEntity(original);
                } else {
                    entity = new MutableEntity(entityType);
                }
                // Each parameter is set as an attribute under its own name. A null parameter map
                // throws here, and the catch below reports it as a PreviewFailedException.
                for (String attrName : params.keySet()) {
                    entity.setAttribute(attrName, params.get(attrName));
                }
                return entity;
            } else if (operation.equals("DELETE")) {
                return null;
            } else {
                // Operations other than CREATE, MODIFY and DELETE have no default preview and are
                // reported as a missing PREVIEW-stage handler.
                throw new PreviewFailedException(entityType, operation, new NoEventHandlerException(entityType,
                        operation, LRB.DEFAULT.getString("IAM-0080031",
                                Stage.PREVIEW.getName())));
            }
        } catch (PreviewFailedException e) {
            // The unsupported-operation error is kept as is. Other exceptions are wrapped with the
            // entity type and operation.
            throw e;
        } catch (Exception e) {
            throw new PreviewFailedException(entityType, operation, e);
        }
    }

    @Override
    public Object preview(BulkOrchestration orchChange) {
        HashMap<String, ? extends Serializable>[] params = orchChange.getBulkParameters();
        OrchestrationTarget target = orchChange.getTarget();
        Object[] existing = target.getAllExisting();
        int len = existing.length;
        Object[] objs = new Object[len];
        // Runs one preview per existing entity, so the result array matches the existing array in
        // length and order.
        for (int i = 0; i < len; i++) {
            // A single parameter map is shared by all entities; otherwise maps are paired by
            // index. With three existing entities and one map, all three get that map. Two maps
            // for three entities throws ArrayIndexOutOfBoundsException, outside the private
            // method's catch.
            HashMap<String, ? extends Serializable> parameters = params.length == 1 ? params[0] : params[i];
            objs[i] = preview(target.getType(), orchChange.getOperation(), (Entity) existing[i], parameters);
        }
        return objs;
    }

    @Override
    public Object preview(Orchestration orchestration) throws PreviewFailedException {
        OrchestrationTarget target = orchestration.getTarget();
        String entityType = target.getType();
        String operation = orchestration.getOperation();
        Object orgEntity = target.getExisting();
        HashMap<String, ? extends Serializable> params = orchestration.getParameters();
        return preview(entityType, operation, (Entity) orgEntity, params);
    }
}
