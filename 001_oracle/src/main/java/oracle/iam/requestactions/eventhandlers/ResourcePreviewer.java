package oracle.iam.requestactions.eventhandlers;

import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.context.ContextAware;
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
 * Previewer for resource lifecycle system operation entities.
 * 
 * Provisioning, deprovisioning, enabling, disabling and modifying operations
 * (including their self service variants) yield a mutable entity carrying the
 * orchestration parameters; delete yields no preview.
 *
 */
public class ResourcePreviewer implements EntityPreviewer {

    private static final String PROVISION = "PROVISION";
    private static final String DEPROVISION = "DEPROVISION";
    private static final String ENABLE = "ENABLE";
    private static final String DISABLE = "DISABLE";
    private static final String MODIFYRESOURCE = "MODIFYRESOURCE";

    private static final String SELFPROVISION = "SELFPROVISION";
    private static final String DELETE = "DELETE";
    private static final String SELFMODIFYRESOURCE = "SELFMODIFYRESOURCE";
    private static final String SELFDEPROVISION = "SELFDEPROVISION";

    /**
     * Initialize the handler.
     *
     * @param parameters initialization parameters
     */
    @Override
    public void initialize(HashMap<String, String> parameters) {
    }

    /**
     * Preview logic implementation.
     *
     * @param entityType type of entity which name is passed to preview method.
     * @param operation operation which name is passed as operation parameter
     * for preview method.
     * @param original original entity passed as original parameter for preview
     * method.
     * @param params the parameter map passed to preview method.
     * @return the preview entity object
     */
    private Object preview(String entityType, String operation,
            Entity original, HashMap<String, ContextAware> params) {
        // The preview logic is wrapped so that every failure reaches the caller as a
        // PreviewFailedException carrying the entity type and operation.
        SharedResources.LOGGER.entering(getClass().getName(), "preview", new Object[] { entityType, operation, original, params });

        try {
            SharedResources.LOGGER.logp(Level.INFO,this.getClass().getName(), "preview","Resource previewer: "+entityType+" "+operation);

            // Operation names are matched exactly and case-sensitively, so "provision" falls
            // through to the unsupported-operation branch.
            if (PROVISION.equals(operation) 
                    || DEPROVISION.equals(operation) 
                    || ENABLE.equals(operation) 
                    || DISABLE.equals(operation) 
                    || MODIFYRESOURCE.equals(operation)                   
                    || SELFPROVISION.equals(operation)
                    || SELFMODIFYRESOURCE.equals(operation)
                    || SELFDEPROVISION.equals(operation)) {
                MutableEntity entity = null;
                // A supplied original entity is copied into the mutable entity; without one, an
                // empty entity of the given type is built instead.
                if (original != null) {
                    entity = new MutableEntity(original);
                } else {
                    entity = new MutableEntity(entityType);
                }

                // add attributes
                for (String attrName : params.keySet()) {
                    // Every orchestration parameter becomes an attribute on the preview entity,
                    // keyed by its parameter name; a parameter sharing a name with an existing
                    // attribute replaces it.
                    entity.setAttribute(attrName, params.get(attrName));
                }

                return entity;

            } else if (operation.equals(DELETE)) {
                return null;
            } else {
                // Any operation other than the eight previewed ones and DELETE has no preview
                // handler and fails the preview.
                throw new PreviewFailedException(entityType, operation,
                        new NoEventHandlerException(entityType, operation,
                                LRB.DEFAULT.getString("IAM-0080031", Stage.PREVIEW.getName()))
                );
            }
        } catch (PreviewFailedException e) {
            // Rethrown unchanged so an already-built failure is not wrapped a second time by the
            // generic catch.
            throw e;
        } catch (Exception e) {
            throw new PreviewFailedException(entityType, operation, e);
        }
    }

    /**
     * Preview logic implementation delegating to preview method.
     *
     * @param entityType type of entity which name is passed to preview method.
     * @param operation operation which name is passed as operation parameter
     * for preview method.
     * @param orgEntity original entity passed as original parameter for previw
     * method.
     * @param params the parameter map passed to preview method.
     * @return the preview entity object.
     * @throws PreviewFailedException
     */
    public Object preview(String entityType, String operation,
            Object orgEntity, HashMap<String, ContextAware> params)
            throws PreviewFailedException {
        SharedResources.LOGGER.entering(getClass().getName(), "preview", new Object[] { entityType, operation, orgEntity, params });
        // The cast throws ClassCastException if the original object is not an Entity; it is raised
        // here, outside the try, so it reaches the caller unwrapped.
        return preview(entityType, operation, (Entity) orgEntity, params);
    }

    /**
     * Preview logic implementation delegating to preview method.
     *
     * @param orchestration orchestration info
     * @return the preview entity object
     * @throws PreviewFailedException
     */
    @Override
    public Object preview(Orchestration orchestration) throws PreviewFailedException {
        SharedResources.LOGGER.entering(getClass().getName(), "preview", new Object[] { orchestration });

        OrchestrationTarget target = orchestration.getTarget();
        String entityType = target.getType();
        String operation = orchestration.getOperation();

        //Resource creation is target resource creation that yet dont have a key
        Object orgEntity = new Entity(entityType, "", false, null, null);

        HashMap<String, ContextAware> params = orchestration.getParameters();
        return preview(entityType, operation, (Entity) orgEntity, params);
    }

    @Override
    public Object preview(BulkOrchestration bulkOrchestration) throws PreviewFailedException {
        // Bulk orchestrations yield no preview.
        return null;
    }

}
