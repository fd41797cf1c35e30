package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;

/**
 * Provides a hook for initial validation of an operation.
 */
public interface ValidationHandler extends EventHandler {

    /**
     * Validates the orchestration request to ensure that it is being executed only when the conditions are met.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration an Orchestration object representing the process operation and parameters
     * @throws ValidationException indicates that the request is invalid and cannot be completed
     * @throws ValidationFailedException indicates that the request is invalid and cannot be completed
     * @see Orchestration
     */
    void validate(long processId, long eventId, Orchestration orchestration) throws ValidationException, ValidationFailedException;

    /**
     * Validates the orchestration request to ensure that it is being executed only when the conditions are met.
     *
     * @param processId an unique value representing the orchestration id
     * @param eventId an unique value representing the event id for the current operation
     * @param orchestration an BulkOrchestration object representing the process operation and parameters
     * @throws ValidationException indicates that the request is invalid and cannot be completed
     * @throws ValidationFailedException indicates that the request is invalid and cannot be completed
     * @see BulkOrchestration
     */
    void validate(long processId, long eventId, BulkOrchestration orchestration) throws ValidationException, ValidationFailedException;
}
