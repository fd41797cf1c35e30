/*
 * Access-denied exception whose constructors pick a message code from their arguments and pass the
 * subject, action and target details as message data.
 */
package oracle.iam.certification.exception;

import java.io.Serializable;

import oracle.iam.platform.authopss.api.PolicyConstants;

/**
 * <p>
 * Indicates an attempt to access a resource is not authorized.
 * 
 */
public class AccessDeniedException extends CertificationEndUserException implements Serializable {

    private static final long serialVersionUID = -5123754002635056211L;

    public AccessDeniedException(String subject, PolicyConstants.Actions action, PolicyConstants.Resources targetType) {
        super("IAM-8050001", new String[] { subject, action.getId(), targetType.getId() });
    }

    /**
     * A null targetId falls back to IAM-8050001, yet the data array still carries four entries,
     * with null last.
     */
    public AccessDeniedException(String subject, PolicyConstants.Actions action,  PolicyConstants.Resources targetType,  String targetId) {
        super((null == targetId) ? "IAM-8050001" : "IAM-8050002", new String[] { subject, action.getId(), targetType.getId(), targetId });
    }

    /**
     * Only the VIEW_CERTIFICATION action, compared by reference, selects IAM-8050003; every other
     * action gets IAM-8050004.
     */
    public AccessDeniedException(String subject, PolicyConstants.Actions action, String targetName, String assigneeName) {
        super(PolicyConstants.CertificationActions.VIEW_CERTIFICATION == action ? "IAM-8050003" : "IAM-8050004", new String[] { subject, targetName, assigneeName });
    }

}
