package oracle.iam.platform.kernel;

import java.io.Serializable;
import java.util.List;

import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.EventWarnings;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationResult;
import oracle.iam.platform.kernel.vo.OrchestrationStep;

/** Top level interface for the platform orchestration engine. The Orchestration Engine API
 * lets you process business operations (orchestrations) on entity types and follow, cancel,
 * restart or resolve the resulting orchestration processes.
 */
public interface OrchestrationEngine {

    /** Event status. */
    enum EventStatus
    {
        /**
         * Per-event states. The MANUAL_COMPLETED and PENDING_CANCELLED values mirror entries in
         * ProcessStatus.
         */
        NOTSTARTED,
        PENDING,
        COMPLETED,
        MANUAL_COMPLETED,
        CANCELLED,
        PENDING_CANCELLED,
        COMPENSATED,
        FAILED
    }

    /** Orchestration process status. */
    enum ProcessStatus
    {
        /**
         * Process-level states. Renaming a constant changes what name() and valueOf produce.
         */
        WAITING,
        ABANDONED,
        COMPLETED,
        MANUAL_COMPLETED,
        ACTIVE,
        FAILED,
        CANCELLED,
        PENDING_CANCELLED,
        PENDING_CANCELLED_WITH_COMPENSATION,
        CANCELLED_WITH_COMPENSATION,
        COMPENSATED,
    /**
     * The trailing comma before RESTARTED is legal; RESTARTED comes last, so it has the highest
     * ordinal.
     */
    RESTARTED}

    /** Retrieves the operations that can be performed as part of the given Orchestration object.
     * @param orchestration The orchestration object from which to retrieve steps.
     * @return A List of OrchestrationSteps that are the starting operations. */
    List<OrchestrationStep> getPreviewSteps(AbstractGenericOrchestration orchestration);

    /** Retrieves the status of the operations for the given process id.
     * @param processId The id of the orchestration process.
     * @return A List of OrchestrationSteps related to the operations that are already part of the
     *         process id. */
    List<OrchestrationStep> getStatus(long processId);

    /** Cancels the specified orchestration process.
     * @param processId A unique process id.
     * @param withCompensation Indicates whether call compensate implementation of the event handlers.
     * @param force Indicates whether to continue even when the compensate call throws an exception.
     * @throws CannotCancelException When cancel operation is not compatible with process state. */
    void cancel(long processId, boolean withCompensation, boolean force) throws CannotCancelException;

    /** Command to cancel the False Pending Event to Process Mapping
     * @param processId The id of the orchestration process.
     * @throws NothingIsFailedAndPendingException When nothing is failed and pending for the process.
     */
    void cancelPendingFailedEvent(long processId) throws NothingIsFailedAndPendingException;

    /** Handles a failed event for the provided processId by either retrying, compensating, or marking
     * it to be recovered.
     * @param processId The id of the previously failed orchestration process.
     * @param failedEventResult FailedEventResult object instructing how to handle the failed event.
     * @throws ProcessNotInFailedStageException When no failed stage exists for the provided process id.
     * @throws FailedEventResultIsNullException When failedEventResult is null. */
    void handleFailed(long processId, FailedEventResult failedEventResult)
            throws ProcessNotInFailedStageException, FailedEventResultIsNullException;

    /** Sets the event result for provided eventId that is currently blocked during pre or post
     * processing.
     * @param processId The id of the previously blocked orchestration process.
     * @param eventId Blocked eventId.
     * @param eventResult Manual completion event result.
     * @throws ProcessNotInPrePostStageException When processId is not blocked or blocked at another event. */
    void setEventResult(long processId, long eventId, EventResult eventResult) throws ProcessNotInPrePostStageException;

    /** Sets an event failure for provided eventId that is currently blocked during pre or post
     * processing.
     * @param processId The id of the previously blocked orchestration process.
     * @param eventId Blocked eventId.
     * @param eventFailure Event failure.
     * @throws ProcessNotInPrePostStageException When processId is not blocked or blocked at another event. */
    void setEventResult(long processId, long eventId, EventFailedException eventFailure)
            throws ProcessNotInPrePostStageException;

    /** Sets the action result for provided eventId that is currently blocked during action processing.
     * @param processId The id of the previously blocked orchestration process.
     * @param eventId Blocked eventId.
     * @param actionResult The new output of the current event.
     * @throws ProcessNotInActionStageException When processId is not blocked or blocked at another
     *                                          event. */
    void setActionResult(long processId, long eventId, Serializable actionResult)
            throws ProcessNotInActionStageException;

    /** Sets updated FailedEventResult for the provided failedEventId.
     * @param processId The id of the previously failed orchestration process.
     * @param failedEventId Id of the failed event.
     * @param failedEventResult A FailedEventResult object instructing how to handle the failed event.
     * @throws ProcessNotInFailedStageException When processId is not blocked or blocked at another
     *                                          event. */
    void setFailedEventResult(long processId, long failedEventId, FailedEventResult failedEventResult) throws ProcessNotInFailedStageException;

    /** Validates the Orchestration object.
     * @param orchestration the orchestration to validate.
     * @throws ValidationFailedException returns ValidationFailedException with a reason to fail. */
    void validate(Orchestration orchestration) throws ValidationException, ValidationFailedException;

    /** Processes the Orchestration object.
     * @param orchestration the orchestration to process.
     * @return OrchestrationResult object that provides processId, status code and message. */
    OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration) throws PreviewFailedException,
                                                                               AsyncEventException,
                                                                               ValidationFailedException,
                                                                               OrchestrationException;

    /**
     * The same as orchestrate(orchestration), but it takes a caller-supplied process id. It throws
     * the same exceptions.
     */
    OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration, long processId) throws PreviewFailedException,
                                                                                               AsyncEventException,
                                                                                               ValidationFailedException,
                                                                                               OrchestrationException;

    /** Processes the given Orchestration object from the given stage.
     * @param orchestration AbstractGenericOrchestration object to process.
     * @param stage The Stage to begin processing the orchestration from.
     * @return OrchestrationResult object that provides processId, status code and message.
     * @throws PreviewFailedException
     * @throws AsyncEventException
     * @throws ValidationFailedException
     * @throws OrchestrationException
     * @throws InvalidStageException */
    OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration, Stage stage)
            throws PreviewFailedException, AsyncEventException, ValidationFailedException, OrchestrationException,
            InvalidStageException;
    
    /** Processes the given Orchestration object from the given stage with the specified processId.
    *
    * @param orchestration AbstractGenericOrchestration object to process.
    * @param stage The Stage to begin processing the orchestration from.
    * @param processId The id of the orchestration process.
    * @return OrchestrationResult object that provides processId, status code and message.
    * @throws PreviewFailedException
    * @throws AsyncEventException
    * @throws ValidationFailedException
    * @throws OrchestrationException
    * @throws InvalidStageException
    */
   OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration, Stage stage, long processId)
           throws PreviewFailedException, AsyncEventException, ValidationFailedException, OrchestrationException,
           InvalidStageException;

    /**
     * Processes the given Orchestration object from the given stage, optionally with high priority.
     *
     * @param orchestration AbstractGenericOrchestration object to process.
     * @param stage The Stage to begin processing the orchestration from.
     * @param highPriority Whether the orchestration is processed with high priority.
     * @return OrchestrationResult object that provides processId, status code and message.
     * @throws PreviewFailedException
     * @throws AsyncEventException
     * @throws ValidationFailedException
     * @throws OrchestrationException
     * @throws InvalidStageException
     */
    OrchestrationResult orchestrate(AbstractGenericOrchestration orchestration, Stage stage, boolean highPriority)
            throws PreviewFailedException, AsyncEventException, ValidationFailedException, OrchestrationException,
            InvalidStageException;

    
    /** Retrieves the failure reason for a failed orchestration process.
     * @param processId A unique process id for a failed orchestration.
     * @return A Throwable which specifies why the orchestration process failed. */
    Throwable getFailureReason(long processId);

    /** Gets the current state of an orchestration process.
     * @param processId The id of the orchestration process.
     * @return The state of the orchestration process. */
    ProcessState getProcessState(long processId);

    /** Get the action result for a process which has processId.
     * @param processId The id of the blocked action stage orchestration process.
     * @return Orchestration's action result object*/
    Object getActionResult(long processId);
    
    /** 
	 * Gets the orchestration object for a given process.
     * @param processId The unique Process Id.
     * @return AbstractGenericOrchestration
	 */
	AbstractGenericOrchestration getOrchestration(long processId);
    

	/** 
	 * Updates the orchestration object.
     * @param processId The unique Process Id.
     * @param orchestration The new orchestration object.
	 * @throws NullPointerException If an Orchestration object is not found.
	 * @throws ProcessNotFoundException If a Process is irrelevant or non-existant
	 */
	void updateOrchestration(long processId, AbstractGenericOrchestration orchestration) throws NullPointerException, ProcessNotFoundException;

	/** 
	 * Starts the orchestration process with the given id.
     * @param processId a unique Process Id.
     * @return OrchestrationResult object that provides processId, status code and message.
	 */
	OrchestrationResult start(long processId);

    /**
     * Returns the warnings associated with each event of an orchestration process.
     * @param processId The id of the orchestration process.
     * @return The list of warnings from each event in an orchestration process.
     */
	List<EventWarnings> getWarnings(long processId);	
	
	/**
	 * Verifies if the process has been cleaned up.
	 * @param processId The id of the orchestration process.
	 * @return true if process has been cleaned up, false otherwise.
	 */
	boolean isProcessCleanedUp(long processId);
}
