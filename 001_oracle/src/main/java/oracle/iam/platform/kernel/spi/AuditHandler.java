package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Records the action for which the Orchestration was initiated.
 */
public interface AuditHandler extends EventHandler {

    /**
     * Audit a Single Orchestration.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration an Orchestration object representing the process operation and parameters
     * @see Orchestration
     */
    void audit(long processId, long eventId, Orchestration orchestration);

    /**
     * Audit a Bulk Orchestration.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration a BulkOrchestration object representing the process operation and parameters
     * @see BulkOrchestration
     */
    void audit(long processId, long eventId, BulkOrchestration orchestration);
}
