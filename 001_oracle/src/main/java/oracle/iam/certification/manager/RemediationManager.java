/*
 * Declares revocation operations used for remediation. They revoke a user's account, entitlement
 * or role, remove policies from a role or attributes from a policy, and process a general
 * RemediationRequestData. Every method except endLegacyAuthForRemediation declares
 * RemediationException. The begin and end methods form a pair by name.
 */
package oracle.iam.certification.manager;

import java.util.List;

import oracle.iam.certification.exception.RemediationException;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.RemediationRequestData;

public interface RemediationManager
{
  /**
   * The id-based revoke methods return a String and take the acting requesterId.
   */
  public String revokeAccount(Long userId, Long accountId, String accountName, String applicationInstanceName, Long requesterId)
    throws RemediationException;

  public String revokeEntitlement(Long userId, Long entitlementId, String entitlementName, Long requesterId)
    throws RemediationException;

  /**
   * This overload takes a whole IDCAccount and returns void, unlike the id-and-name form above.
   */
  public void revokeAccount(IDCAccount account, Long requesterId)
    throws RemediationException;

  public String revokeRole(Long userId, Long roleId, String roleName, Long requesterId)
    throws RemediationException;

  public void removePoliciesFromRole(Long roleId, List<Long> policyIds)
    throws RemediationException;

  /**
   * Identifies the attribute by id, name and value together within one policy.
   */
  public void removePolicyAttributes(Long policyId, Long attributeId, String attributeName, String attributeValue)
    throws RemediationException;

  public String processRevokeRequest(RemediationRequestData requestData)
    throws RemediationException;

  public void beginLegacyAuthForRemediation()
    throws RemediationException;

  public void endLegacyAuthForRemediation();
}
