package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Executes operations before the main action of an orchestration.
 */
public interface PreProcessHandler extends EventHandler {

    /**
     * This method will be invoked to execute the requested action.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration an Orchestration object representing the process operation and parameters
     * @see Orchestration
     */
    EventResult execute(long processId, long eventId, Orchestration orchestration);

    /**
     * This method will be invoked to execute the requested action.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration an BulkOrchestration object representing the process operation and parameters
     * @see BulkOrchestration
     */
    BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration);

    /**
     * This method will be invoked when an operation needs to be undone.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration an Orchestration object representing the orchestration
     * arguments for the operation being compensated
     */
    void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration);

    /**
     * This method will be invoked when an operation is cancelled.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration an Orchestration object representing the orchestration
     */
    boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration);
}
