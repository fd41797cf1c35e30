package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Provides failed operations a hook for handling the failure.
 */
public interface FailedHandler  extends EventHandler {

    /**
     * This method will be invoked to execute the requested action.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration an Orchestration object representing the process operation and parameters
     * @return FailedEventResult and object encapsulating state and handling mechanisms for the failed event.
     * @see FailedEventResult
     */
    FailedEventResult execute(long processId, long eventId, Orchestration orchestration);

    /**
     * This method will be invoked to execute the requested action.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration a BulkOrchestration object representing the process operation and parameters
     * @return FailedEventResult and object encapsulating state and handling mechanisms for the failed event.
     * @see FailedEventResult
     * @see BulkOrchestration
     */
    FailedEventResult execute(long processId, long eventId, BulkOrchestration orchestration);

    /**
     * This is the cancellation method for the failed event.
     * 
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @return true if events should be cancelled.
     */
    boolean cancel(long processId, long eventId);
}
