package oracle.iam.certification.impl.authorization;

import oracle.iam.platform.authopss.api.PolicyConstants;

/**
 * Answers whether a user takes part, as a reviewer, in the certifications that concern an entity,
 * a certification or a remediation request.
 */
public interface CertificationContextHelper {

    /**
     * CERTIFIER when the subject (a user key) has a task on a certification that covers the
     * entity, NO_ACCESS otherwise.
     */
    PolicyConstants.OperationContextAppRoles getCertificationContextAppRole(String subjectId,
            PolicyConstants.Resources entityType, String entityId) throws Exception;

    /**
     * True when the logged in user has a task on a certification whose remediation raised the
     * request.
     */
    boolean hasProvisioningRequestViewAccess(String requestID) throws Exception;

    /**
     * True when the logged in user has a task on the certification.
     */
    boolean hasCertificationViewAccess(String certificationId) throws Exception;
}
