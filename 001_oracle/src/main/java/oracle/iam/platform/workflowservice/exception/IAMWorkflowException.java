package oracle.iam.platform.workflowservice.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Thrown when a workflow cannot be registered, found, started or handled.
 */
public class IAMWorkflowException extends SuperException {

    /**
     * In BPELProvider the message is the task id or composite name of what failed.
     */
    public IAMWorkflowException(String message) {
        super(message);
    }

    public IAMWorkflowException(String message, Throwable cause) {
        super(message, cause);
    }

    public IAMWorkflowException(Throwable cause) {
        super(cause);
    }
}
