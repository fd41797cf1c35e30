/*
 * Decides reviewer access by counting CERT_TASK_INFO tasks whose reviewer is the user and whose
 * certification falls in a subquery. The subquery depends on the check: the certification itself,
 * the certifications covering a user, role or application instance, or the certifications whose
 * line items carry a remediation request id. Each public check picks a subquery and its values,
 * and hasReviewerTask places that subquery in the IN clause and runs the count with the reviewer
 * key first. The two view checks read the reviewer from the logged-in user, while
 * getCertificationContextAppRole is given it. The class keeps no state, so the single instance
 * from getCertificationContextHelper serves every caller.
 */
package oracle.iam.certification.impl.authorization;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.PolicyConstants;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Finds the certifications a user reviews through the reviewers of the certification tasks
 * (CERT_TASK_INFO) and the line items of the certifications.
 */
public class CertificationContextHelperImpl implements CertificationContextHelper {

    private static final CertificationContextHelper INSTANCE = new CertificationContextHelperImpl();

    /**
     * Left open after "IN ("; hasReviewerTask appends a subquery and the closing parenthesis, and
     * binds the reviewer id as the first parameter.
     */
    private static final String REVIEWER_TASK_COUNT =
        "SELECT COUNT(TASK_UID) FROM CERT_TASK_INFO WHERE REVIEWER_ID = ? AND CERT_ID IN ( ";

    /**
     * Certifications covering an entity, per resource type; each takes the entity's key.
     */
    private static final String CERTS_OF_CERTIFICATION = "SELECT ? FROM DUAL";
    /**
     * The bound key matches CERTS_USER.IAM_USER_ID; the join reaches the CERTD_USER rows and
     * yields their CERT_ID.
     */
    private static final String CERTS_OF_USER =
        "SELECT CERTD_USER.CERT_ID FROM CERTD_USER JOIN CERTS_USER ON CERTS_USER.ID = CERTD_USER.USER_ID "
        + "WHERE CERTS_USER.IAM_USER_ID = ?";
    private static final String CERTS_OF_ROLE =
        "SELECT CERTD_ROLE.CERT_ID FROM CERTD_ROLE JOIN CERTS_ROLE ON CERTS_ROLE.ID = CERTD_ROLE.ROLE_ID "
        + "WHERE CERTS_ROLE.IAM_ROLE_ID = ?";
    private static final String CERTS_OF_APPLICATION_INSTANCE =
        "SELECT CERTD_APP_INST.CERT_ID FROM CERTD_APP_INST JOIN CERTS_APP_INST ON CERTS_APP_INST.ID = CERTD_APP_INST.ENDPOINT_ID "
        + "WHERE CERTS_APP_INST.IAM_ENDPOINT_ID = ?";

    /**
     * Certifications whose revoked line items raised a request; takes the request id three times.
     */
    private static final String CERTS_OF_REQUEST =
        "SELECT CERT_ID FROM CERTDS_USER_ROLE_ASGN WHERE REMEDIATION_REQ_ID = ? "
        + "UNION SELECT CERT_ID FROM CERTD_USER_ACCT WHERE REMEDIATION_REQ_ID = ? "
        + "UNION SELECT CERT_ID FROM CERTD_ACCT_ENT_ASGN WHERE REMEDIATION_REQ_ID = ?";

    public static CertificationContextHelper getCertificationContextHelper() {
        return INSTANCE;
    }

    @Override
    public PolicyConstants.OperationContextAppRoles getCertificationContextAppRole(String subjectId,
            PolicyConstants.Resources entityType, String entityId) throws Exception {
        String certifications;
        // Only the certification, user, role and application instance types have a subquery; any
        // other type returns NO_ACCESS before the ids are looked at.
        if (entityType == PolicyConstants.Resources.CERTIFICATION) {
            certifications = CERTS_OF_CERTIFICATION;
        } else if (entityType == PolicyConstants.Resources.USER) {
            certifications = CERTS_OF_USER;
        } else if (entityType == PolicyConstants.Resources.ROLE) {
            certifications = CERTS_OF_ROLE;
        } else if (entityType == PolicyConstants.Resources.APPLICATION_INSTANCE) {
            certifications = CERTS_OF_APPLICATION_INSTANCE;
        } else {
            return PolicyConstants.OperationContextAppRoles.NO_ACCESS;
        }
        // A null id here would otherwise reach Long.valueOf and throw; a non-numeric id still
        // throws NumberFormatException.
        if (subjectId == null || entityId == null) {
            return PolicyConstants.OperationContextAppRoles.NO_ACCESS;
        }
        // Example: subject "5", type USER, entity "42" counts tasks of reviewer 5 in
        // certifications of the user with IAM_USER_ID 42; a count of 1 or more gives CERTIFIER.
        boolean reviewer = hasReviewerTask(Long.valueOf(subjectId), certifications, Long.valueOf(entityId));
        return reviewer ? PolicyConstants.OperationContextAppRoles.CERTIFIER
                        : PolicyConstants.OperationContextAppRoles.NO_ACCESS;
    }

    @Override
    public boolean hasProvisioningRequestViewAccess(String requestID) throws Exception {
        // Null when the request carries no user details, which gives no access.
        Long userKey = CertificationAuthorizationUtil.getLoggedInUserKey();
        if (userKey == null || requestID == null) {
            return false;
        }
        // The request id is bound as a String, three times, once for each UNION branch of
        // CERTS_OF_REQUEST.
        return hasReviewerTask(userKey, CERTS_OF_REQUEST, requestID, requestID, requestID);
    }

    @Override
    public boolean hasCertificationViewAccess(String certificationId) throws Exception {
        Long userKey = CertificationAuthorizationUtil.getLoggedInUserKey();
        if (userKey == null || certificationId == null) {
            return false;
        }
        // CERTS_OF_CERTIFICATION selects the bound id itself, so the IN list holds only this
        // certification.
        return hasReviewerTask(userKey, CERTS_OF_CERTIFICATION, Long.valueOf(certificationId));
    }

    /**
     * True when the reviewer has a task on one of the certifications the subquery selects.
     */
    private boolean hasReviewerTask(Long reviewerId, String certifications, Object... subqueryParams) {
        // The reviewer id comes first, then the subquery values in order, e.g. reviewer 7 and
        // entity 42 give (7, 42), matching the placeholders from left to right.
        Object[] params = new Object[subqueryParams.length + 1];
        params[0] = reviewerId;
        System.arraycopy(subqueryParams, 0, params, 1, subqueryParams.length);
        // A new JdbcTemplate is built on the operational data source for each check.
        Long count = new JdbcTemplate(Platform.getOperationalDS())
            .queryForObject(REVIEWER_TASK_COUNT + certifications + " )", Long.class, params);
        // A null count is treated as no task.
        return count != null && count.longValue() > 0;
    }
}
