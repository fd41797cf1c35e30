/*
 * Checks, before an orchestration runs, that it resolves to exactly one usable ACTION-stage
 * handler. Both public validate overloads cast their argument and share one private check. That
 * check gets the ACTION handlers from the kernel's orchestration configuration through
 * getHandlerNames, which adds the target's default event handler proxy when none are registered.
 * Validation fails with a ValidationFailedException when there are several handlers, or when the
 * only handler is the target's default action handler and the operation is not CREATE, MODIFY or
 * DELETE.
 */
package oracle.iam.platform.kernel.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.kernel.MultipleEventHandlersException;
import oracle.iam.platform.kernel.NoEventHandlerException;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.resources.LRB;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;

/**
 * Default Action ValidationHandler implementation..
 * 
 */
public class DefaultActionValidationHandler implements ValidationHandler {

    @Override
    public void initialize(HashMap<String, String> parameters) {
        // No-op
    }

    /**
     * perform the validation check.
     * 
     * @param processId the process id
     * @param eventId the current eventId
     * @param orchestration the object to validate
     * @throws ValidationFailedException if the validation fails.
     */
    private void validate(long processId, long eventId, AbstractGenericOrchestration orchestration)
            throws ValidationFailedException {
        try {
            OrchestrationTarget orchTarget = orchestration.getTarget();
            String entityType = orchTarget.getType();
            String operation = orchestration.getOperation();

            __.LOGGER.log(Level.INFO, "IAM-0080013", new Object[] { processId, eventId, entityType, operation });

            // Because getHandlerNames falls back to the default proxy, a target with no registered
            // handlers normally reaches the checks below with one entry, the default.
            Set<EventHandlerProxy> actionlist = getHandlerNames(orchestration, Stage.ACTION);
            // An empty set is reported as a missing ACTION handler under key IAM-0080031, with the
            // stage name as its error data.
            if (actionlist.size() == 0) {
                NoEventHandlerException ex = new NoEventHandlerException(entityType, operation,
                        LRB.DEFAULT.getString("IAM-0080031", Stage.ACTION.getName()));
                Serializable[] params = { Stage.ACTION.getName() };
                ex.setErrorCode("IAM-0080031");
                ex.setErrorData(params);
                throw new ValidationFailedException(ex);
            }
            // More than one handler is ambiguous. All their names are collected into the error
            // data, together with the stage name, under key IAM-0080032.
            if (actionlist.size() > 1) {
                List<String> s = new ArrayList<String>();
                for (EventHandlerProxy proxy : actionlist) {
                    s.add(proxy.getName());
                }
                MultipleEventHandlersException ex = new MultipleEventHandlersException(entityType, operation, s,
                        LRB.DEFAULT.getString("IAM-0080032", Stage.ACTION.getName()));
                Serializable[] params = { s.toString(), Stage.ACTION.getName() };
                ex.setErrorCode("IAM-0080032");
                ex.setErrorData(params);
                throw new ValidationFailedException(ex);
            } else if (actionlist.size() == 1
                    && actionlist.iterator().next().getName()
                            .equals(orchTarget.getDefaultActionHandler().getClass().getName())
                    && !"CREATE".equals(operation) && !"MODIFY".equals(operation) && !"DELETE".equals(operation)) {

                // Reached when the lone handler's name equals the class name of the target's
                // default action handler and the operation is not CREATE, MODIFY or DELETE. For
                // example, an ENABLE operation with nothing else registered ends here. The default
                // handler is then treated as no handler, and the same missing-handler error as
                // above is raised.
                NoEventHandlerException ex = new NoEventHandlerException(entityType, operation,
                        LRB.DEFAULT.getString("IAM-0080031", Stage.ACTION.getName()));
                Serializable[] params = { Stage.ACTION.getName() };
                ex.setErrorCode("IAM-0080031");
                ex.setErrorData(params);
                throw new ValidationFailedException(ex);
            }
        } catch (ValidationFailedException e) {
            // Failures built above pass through unchanged. Anything else, such as a null target,
            // is wrapped, so callers only ever see ValidationFailedException.
            throw e;
        } catch (Exception e) {
            throw new ValidationFailedException(e);
        }
    }

    /**
     * Get the registered action handlers for this orchestration. If there are none, the default event handler
     * proxy for the orchestration target is added.
     * 
     * @param orchestration the orchestration
     * @param stage the stage in which the handler is invoked
     * @return the set of handlers
     */
    Set<EventHandlerProxy> getHandlerNames(AbstractGenericOrchestration orchestration, Stage stage) {
        Set<EventHandlerProxy> retvalue = KernelObjFactory.getInstance().getOrchConfig()
                .getEventsForStage(orchestration, Stage.ACTION);
        // With nothing registered, the default proxy is looked up by the target object's class
        // name and added to the set returned by the configuration.
        if (retvalue.size() == 0) {
            retvalue.add(KernelObjFactory.getInstance().getOrchConfig().getDefaultEventHandlerProxy(
                    orchestration.getTarget().getClass().getName()));
        }
        return retvalue;
    }

    @Override
    public void validate(long processId, long eventId, BulkOrchestration orchChange) {
        // Both overloads run the same check. The cast only selects the private overload.
        validate(processId, eventId, (AbstractGenericOrchestration) orchChange);
    }

    @Override
    public void validate(long processId, long eventId, Orchestration orchChange) {
        validate(processId, eventId, (AbstractGenericOrchestration) orchChange);
    }
}
