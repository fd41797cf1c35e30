/*
 * Failure type built on SuperException; both constructors need message text, and the second also
 * records any Throwable, not only an Exception, as the cause.
 */
package oracle.iam.conf.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Thrown when some internal error occurs regrading SystemConfigurationManagement.
 */
public class SystemConfigurationManagementException extends SuperException {

    public SystemConfigurationManagementException(String freeText) {
        super(freeText);
    }

    public SystemConfigurationManagementException(String freeText, Throwable th) {
        super(freeText, th);
    }
}
