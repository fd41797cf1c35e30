/*
 * Service exception with the fixed code IAM-8010008, whose only message argument is the given log
 * key.
 */
package oracle.iam.certification.exception;

public class CertificationEngineException extends CertificationServiceException {

    private static final long serialVersionUID = 4799405840675322069L;

    public CertificationEngineException(final String logKey) {
        super("IAM-8010008", new String[] { logKey });
    }
}
