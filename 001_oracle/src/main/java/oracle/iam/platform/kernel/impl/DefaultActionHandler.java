/*
 * Turns the kernel's generic action call into a simpler subclass hook. The single-orchestration
 * execute reads the target's type and entity id and the operation, copies the parameters into a
 * plain map with context-aware values unwrapped, and passes them to the abstract execute. Any
 * failure reaches the caller as an EventFailedException. Bulk execution throws, initialization
 * does nothing, and compensate and cancel only log, with cancel returning false.
 */
package oracle.iam.platform.kernel.impl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;

/**
 * Base implementation of an Action Handler
 * 
 */
public abstract class DefaultActionHandler implements ActionHandler {
    @Override
    public <T extends Serializable> T execute(long processId, long eventId, Orchestration orchestration) {
        try {
            OrchestrationTarget target = orchestration.getTarget();
            String entityType = target.getType();
            String operation = orchestration.getOperation();
            String entityId = target.getEntityId();
            __.LOGGER.log(Level.INFO, "IAM-0080014", new Object[] { processId, eventId, entityType, operation,
                    entityId });
            // Stays null when the orchestration has no parameters, so subclasses must accept a
            // null attribute map.
            HashMap<String, Object> params = null;
            HashMap<String, T> contextParams = orchestration.getParameters();
            if (contextParams != null) {
                params = new HashMap<String, Object>();
                for (String name : contextParams.keySet()) {
                    Object value = contextParams.get(name);
                    // A ContextAware value is replaced by its getObjectValue() result, so
                    // subclasses see the underlying value and not the wrapper. Other values are
                    // copied as they are.
                    if (value instanceof ContextAware) {
                        value = ((ContextAware) value).getObjectValue();
                    }
                    params.put(name, value);
                }
            }

            // The subclass returns a String. The cast to T is unchecked, so the caller receives
            // that String as its expected type.
            return (T) execute(entityId, operation, entityType, params, orchestration);
        } catch (EventFailedException e) {
            __.LOGGER.log(Level.INFO, "IAM-0080001", e);
            throw e;
        } catch (Exception e) {
            __.LOGGER.log(Level.INFO, "IAM-0080001", e);
            // Any other failure, including one raised before the subclass is reached, is wrapped
            // with the process id and message key IAM-0080001.
            throw new EventFailedException(processId, "IAM-0080001", LRB.DEFAULT.getString("IAM-0080001"), null, null, e);
        }
    }

    /**
     * Subclass hook that makes the change. It receives the entity id, operation, entity type and
     * the unwrapped parameter map, which is null when there were no parameters.
     */
    protected abstract String execute(String entityKey, String operation, String entityType,
            HashMap<String, Object> attributes, Orchestration orchestration) throws Exception;

    @Override
    public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
        throw new RuntimeException("method not implemented");
    }

    @Override
    public void initialize(HashMap<String, String> parameters) {
        // No-op
    }

    @Override
    public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        __.LOGGER.log(Level.FINER, "DefaultActionHandler: compensate - " + processId + "." + eventId);
        return;
    }

    @Override
    public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        __.LOGGER.log(Level.FINER, "DefaultActionHandler: cancel - " + processId + "." + eventId);
        return false;
    }
}
