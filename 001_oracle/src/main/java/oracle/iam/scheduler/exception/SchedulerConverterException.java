/*
 * SuperServiceException subtype offering empty, message, cause and message-plus-cause
 * constructors, each handed straight to the matching base constructor, so a conversion error can
 * keep its cause.
 */
package oracle.iam.scheduler.exception;

import oracle.iam.platform.utils.SuperServiceException;

public class SchedulerConverterException extends SuperServiceException {
    public SchedulerConverterException() {
        super();
    }

    public SchedulerConverterException(String message, Throwable cause) {
        super(message, cause);
    }

    public SchedulerConverterException(String message) {
        super(message);
    }

    public SchedulerConverterException(Throwable cause) {
        super(cause);
    }

}
