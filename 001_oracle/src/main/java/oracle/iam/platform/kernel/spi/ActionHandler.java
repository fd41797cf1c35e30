package oracle.iam.platform.kernel.spi;

import java.io.Serializable;

import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Handler that performs the requested action of an orchestration.
 */
public interface ActionHandler extends EventHandler {

    /**
     * This method will be invoked to execute the requested action.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration an Orchestration object representing the process operation and parameters
     * @return the value of the data to be returned
     * @see Orchestration
     */
    <T extends Serializable> T execute(long processId, long eventId, Orchestration orchestration);

    /**
     * This method will be invoked to execute the requested action.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration a BulkOrchestration object representing the process operation and parameters
     * @return a BulkResult object that encapsulates all individual results
     * of the operation
     * @see BulkOrchestration
     * @see BulkResult
     */
    BulkResult execute(long processId, long eventId, BulkOrchestration orchestration);

    /**
     * Compensating the action would undo the actions taken as part of a
     * previous execute.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration an Orchestration object representing the process operation and parameters
     * @see Orchestration
     */
    void compensate(long processId,
                    long eventId,
                    AbstractGenericOrchestration orchestration);

    /**
     * This method would imply that the action should undo any changes made as
     * a result of the previous execute and any compensations.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration an Orchestration object representing the process operation and parameters
     */
    boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration);
}
