package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Finalization is the last event-handler that gets invoked in an orchestration flow.
 */
public interface FinalizationHandler extends  EventHandler {

    /**
     * This method will be invoked to execute the requested action.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration an Orchestration object representing the process operation and parameters
     * @see Orchestration
     */
    public void finalize(long processId, long eventId, Orchestration orchestration);

    /**
     * This method will be invoked to execute the requested action.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration a BulkOrchestration object representing the process operation and parameters
     * @see BulkOrchestration
     */
    public void finalize(long processId, long eventId, BulkOrchestration orchestration);
}
