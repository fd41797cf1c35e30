package oracle.iam.platform.kernel.spi;

import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;

/**
 * Provides functionality to control which process event handler to be
 * invoke during execution time.
 */
public interface ConditionalEventHandler {

    /**
     * Checks whether the event handler is applicable or not on the
     * orchestration object. The event handler will not be invoked
     * if this method return false.
     *
     * @param orchestration the orchestration being processed
     * @return boolean flag to indicate whether the handler is applicable
     */
    boolean isApplicable(AbstractGenericOrchestration orchestration);
}
