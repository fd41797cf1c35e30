/*
 * Declares the call the delegate makes on the remote bean: the same user evaluation as
 * evalutePoliciesForUser, with an extra context argument.
 */
package oracle.iam.accesspolicy.api;

import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationException;
import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationUnauthorizedException;
import oracle.iam.accesspolicy.exception.AccessPolicyServiceException;
import oracle.iam.identity.exception.NoSuchUserException;

//Remote-facing variant of AccessPolicyService whose calls also carry the caller's wrapped context.
public interface AccessPolicyServiceExtended {
    /**
     * wrappedContext is the string from ContextManager.wrapContext in the delegate, and it is null
     * when wrapping failed there.
     */
    public void evalutePoliciesForUserx(String userId, String wrappedContext) 
        throws NoSuchUserException, AccessPolicyEvaluationUnauthorizedException, 
               AccessPolicyServiceException,  AccessPolicyEvaluationException;
}
