/*
 * Declares the internal access-policy contract. One method runs evaluation for a user, and four
 * mark the users tied to a user, role, organization or policy as needing evaluation. Two more
 * query a user's evaluation state. Each method takes a single id string and declares the NoSuch
 * exception that matches the kind of id it takes.
 */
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
import oracle.iam.platform.annotations.Service;

//Policy evaluation and evaluation-state management for users, roles, organizations and policies.
@Service
public interface AccessPolicyServiceInternal {
  /**
   * Unlike the public evalutePoliciesForUser, this method also declares UserNotActiveException.
   */
  public void evaluatePoliciesForUser(String userId) 
        throws NoSuchUserException, UserNotActiveException, AccessPolicyEvaluationUnauthorizedException, 
               AccessPolicyServiceException,  AccessPolicyEvaluationException;
  
  /**
   * The state-setting methods declare UserPolicyEvalLifecycleMgmtException and
   * AccessPolicyServiceException instead of the evaluation exceptions.
   */
  public void setPolicyEvaluationRequiredForUser(String userId) 
        throws NoSuchUserException, UserPolicyEvalLifecycleMgmtException,
               AccessPolicyServiceException;
  
  /**
   * Takes a role id, so an unknown id is declared as NoSuchRoleException rather than
   * NoSuchUserException.
   */
  public void setPolicyEvaluationRequiredForRoleMembers(String roleId) 
        throws NoSuchRoleException, UserPolicyEvalLifecycleMgmtException,
               AccessPolicyServiceException;

  public void setPolicyEvaluationRequiredForOrganizationMembers(String organizationId) 
        throws NoSuchOrganizationException, UserPolicyEvalLifecycleMgmtException,
               AccessPolicyServiceException;

  public void setPolicyEvaluationRequiredForPolicyMembers(String policyId) 
        throws NoSuchPolicyException, UserPolicyEvalLifecycleMgmtException,
               AccessPolicyServiceException;

    /**
     * The state queries return a boolean and declare the same exception types as the user setter.
     */
    public boolean isPolicyEvaluationPending(String userId) 
        throws NoSuchUserException, UserPolicyEvalLifecycleMgmtException,
               AccessPolicyServiceException;

    public boolean isPolicyEvaluationInProgress(String userId) 
        throws NoSuchUserException, UserPolicyEvalLifecycleMgmtException,
               AccessPolicyServiceException;
}
