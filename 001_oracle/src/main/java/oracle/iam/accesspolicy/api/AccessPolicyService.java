/*
 * Declares the client-facing contract for evaluating access policies for one user, identified by a
 * user id string.
 */
package oracle.iam.accesspolicy.api;

import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationException;
import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationUnauthorizedException;
import oracle.iam.accesspolicy.exception.AccessPolicyServiceException;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.platform.annotations.Service;

@Service
public interface AccessPolicyService
{
  /**
   * The checked exceptions cover a missing user, an unauthorized caller, and service or evaluation
   * failures.
   */
  public void evalutePoliciesForUser(String userId) 
        throws NoSuchUserException, AccessPolicyEvaluationUnauthorizedException, 
               AccessPolicyServiceException,  AccessPolicyEvaluationException;
}
