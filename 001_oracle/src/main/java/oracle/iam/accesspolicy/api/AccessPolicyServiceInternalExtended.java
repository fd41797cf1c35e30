package oracle.iam.accesspolicy.api;

import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationException;
import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationUnauthorizedException;
import oracle.iam.accesspolicy.exception.AccessPolicyServiceException;
import oracle.iam.accesspolicy.exception.NoSuchPolicyException;
import oracle.iam.accesspolicy.exception.UserNotActiveException;
import oracle.iam.accesspolicy.exception.UserPolicyEvalLifecycleMgmtException;
import oracle.iam.identity.exception.NoSuchOrganizationException;
import oracle.iam.identity.exception.NoSuchRoleException;
import oracle.iam.identity.exception.NoSuchUserException;

/**
 * the AccessPolicyServiceInternalExtended interface defines the spec of the access policy
 * service internal extended methods
 */
public interface AccessPolicyServiceInternalExtended {

    /**
     * Marks the user so that a later policy evaluation picks it up.
     */
    void setPolicyEvaluationRequiredForUserx(final String userKey, final String context)
            throws NoSuchUserException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException;

    /**
     * This method evaluates the access policies for the given user.
     *
     * @param userKey    the parameter refers to the OIM user key of the user whose policies are evaluated
     * @param context    the parameter refers to the wrapped context of the caller
     * @throws NoSuchUserException           the exception is thrown when the user is not found for a given identifier
     * @throws UserNotActiveException        the exception is thrown when the user is not in active status
     * @throws AccessPolicyEvaluationUnauthorizedException the exception is thrown when the current operation fails due to the
     *                                       absence of authorization
     * @throws AccessPolicyServiceException  the exception is thrown when the current access policy service based operation fails
     * @throws AccessPolicyEvaluationException the exception is thrown when the policy evaluation fails
     */
    void evaluatePoliciesForUserx(final String userKey, String context)
            throws NoSuchUserException, UserNotActiveException, AccessPolicyEvaluationUnauthorizedException,
            AccessPolicyServiceException, AccessPolicyEvaluationException;


    /**
     * Same marking as for a single user, applied to every member of the role given by roleKey.
     */
    void setPolicyEvaluationRequiredForRoleMembersx(final String roleKey, final String context)
            throws NoSuchRoleException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException;


    /**
     * Same marking as for a single user, applied to every member of the organization given by
     * orgKey.
     */
    void setPolicyEvaluationRequiredForOrganizationMembersx(final String orgKey, final String context)
            throws NoSuchOrganizationException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException;

    /**
     * Same marking as for a single user, applied to every user the policy given by polKey covers.
     */
    void setPolicyEvaluationRequiredForPolicyMembersx(final String polKey, final String context)
            throws NoSuchPolicyException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException;

    /**
     * Tells whether an evaluation for this user is running now, as opposed to pending.
     */
    boolean isPolicyEvaluationInProgressx(final String userKey, final String context)
            throws NoSuchUserException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException;

    /**
     * Tells whether an evaluation for this user has been asked for but not yet begun.
     */
    boolean isPolicyEvaluationPendingx(final String userKey, final String context)
            throws NoSuchUserException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException;

}
