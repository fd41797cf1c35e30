package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Executes operations as the final step when an operation is cancelled.
 */
public interface CancelledHandler extends EventHandler {

    /**
     * This method will be invoked to execute the requested action.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration an Orchestration object representing the process operation and parameters
     * @see Orchestration
     */
    void execute(long processId, long eventId, Orchestration orchestration);

    /**
     * This method will be invoked to execute the requested action for bulk orchestration
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration a BulkOrchestration object representing the process operation and parameters
     * @see BulkOrchestration
     */
    void execute(long processId, long eventId, BulkOrchestration orchestration);
}
