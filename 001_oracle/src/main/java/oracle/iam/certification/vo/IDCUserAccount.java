/*
 * Account line item under a user that can be filled from an existing IDCAccount: setIDCAccount
 * copies the source's values onto this object through the inherited setters.
 */
package oracle.iam.certification.vo;

public class IDCUserAccount extends IDCAccount
{
   private static final long serialVersionUID = 1L;

   public IDCUserAccount()
   {
   }

   /**
    * Copies the identifiers, certification decision, remediation, request, risk, provisioning and
    * parent entity values one by one; any IDCAccount property not copied here keeps the value this
    * object already had. A null acct fails with a NullPointerException at its first getter call.
    */
   public void setIDCAccount(IDCAccount acct)
   {
      this.setId(acct.getId());
      this.setCertificationId(acct.getCertificationId());
      this.setUserId(acct.getUserId());
      this.setCertified(acct.getCertified());

      this.setCertificationComments(acct.getCertificationComments());
      this.setCertificationDate(acct.getCertificationDate());
      this.setCertifiedBy(acct.getCertifiedBy());
      this.setRemediationComments(acct.getRemediationComments());
      this.setRemediationDate(acct.getRemediationDate());
      this.setRemediationStatus(acct.getRemediationStatus());
      this.setCertificationComments(acct.getCertificationComments());
      this.setCertificationDate(acct.getCertificationDate());
      this.setState(acct.getState());
      this.setRequestDate(acct.getRequestDate());
      this.setRequestKey(acct.getRequestKey());
      this.setRequesterLogin(acct.getRequesterLogin());
      this.setAccessPolicyName(acct.getAccessPolicyName());
      this.setLastCertificationDecision(acct.getLastCertificationDecision());
      this.setOpenSodViolations(acct.getOpenSodViolations());
      this.setItemRisk(acct.getItemRisk());
      this.setLastCertRisk(acct.getLastCertRisk());
      this.setProvMechRisk(acct.getProvMechRisk());
      this.setSummaryRisk(acct.getSummaryRisk());
      this.setProvisioningMethod(acct.getProvisioningMethod());

      this.setParentEntityId(acct.getParentEntityId());
      this.setRequestId(acct.getRequestId());
   }
}
