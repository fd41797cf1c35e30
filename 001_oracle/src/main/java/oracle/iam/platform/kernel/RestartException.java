package oracle.iam.platform.kernel;

import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Raised inside the engine when a handler's result asks to restart or veto the process, so that
 * the remaining events of the stage are not run.
 */
public class RestartException extends SuperRuntimeException {

    /** The result of the handler that asked for the restart. */
    private final EventResult eventResult;

    public RestartException(EventResult eventResult) {
        // No message: the event result carries what the handler decided.
        super();
        this.eventResult = eventResult;
    }

    public EventResult getEventResult() {
        return eventResult;
    }
}
