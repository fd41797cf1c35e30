/*
 * Checked exception whose four constructors forward to Exception; the message-plus-cause form is
 * overloaded, so an Exception argument picks the Exception version, and any other Throwable picks
 * the Throwable version.
 */
package oracle.iam.conf.exception;

public class SystemConfigurationServiceException extends Exception {

    public SystemConfigurationServiceException(Exception ex) {
        super(ex);
    }

    public SystemConfigurationServiceException(String freeText) {
        super(freeText);
    }

    public SystemConfigurationServiceException(String freeText, Exception ex) {
        super(freeText, ex);
    }

    public SystemConfigurationServiceException(String freeText, Throwable th) {
        super(freeText, th);
    }

}
