/*
 * Holds the data of one user entry tied to an account and an attribute value, as a mutable bean
 * with no logic of its own. On top of IDCUser it adds identifiers, risk values, a provisioning
 * method, a last decision, remediation details, and the login and display name of an IAM user.
 * Every field is a boxed type or an object reference that stays null until its setter is called,
 * so callers must check for null before unboxing. No setter checks or copies its argument.
 */
package oracle.iam.certification.vo;

import java.util.Date;

public class IDCEndPointUser extends IDCUser {

	/**
	 * The id and the IDCAccount object below are set through separate setters, and this class does
	 * not keep them in step, so code that fills one should fill the other.
	 */
	private Long accountId;
	private Long attributeValueId;
	private Long attributeId;
	private IDCAccount account;
	/**
	 * The three risk values are stored exactly as given; nothing here checks a range or combines
	 * them into a total.
	 */
	private Integer itemRisk;
	private Integer lastCertRisk;	 
	private Integer provMechRisk;
	private Integer provisioningMethod;
	private Long provisionedBy;
	
	private Boolean openSodViolations;
	
	/**
	 * A boxed code, so null (never set) must be told apart from any real decision value before
	 * comparing.
	 */
	private Integer lastCertificationDecision;
	
	private Date statusEndDate;
	
	private Integer remediationStatus;
	private Date remediationDate;
	private String remediationComments;
	
	private String iamUserLogin;
	private String iamUserDisplayName;
	private String requestId;
	
	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getAttributeId() {
		return attributeId;
	}

	public void setAttributeId(Long attributeId) {
		this.attributeId = attributeId;
	}

	public Long getAttributeValueId() {
		return attributeValueId;
	}

	public void setAttributeValueId(Long attributeValueId) {
		this.attributeValueId = attributeValueId;
	}

	/**
	 * These overrides read and write this class's own three remediation fields and never call the
	 * superclass versions, so any remediation state that IDCUser keeps is not touched through
	 * these methods.
	 */
	@Override
	public Integer getRemediationStatus() {
		return remediationStatus;
	}

	@Override
	public void setRemediationStatus(Integer remediationStatus) {
		this.remediationStatus = remediationStatus;
	}
	
	@Override
	public Date getRemediationDate() {
		return remediationDate;
	}
	
	@Override
	public void setRemediationDate(Date remediationDate) {
		this.remediationDate = remediationDate;
	}
	
	@Override
	public String getRemediationComments() {
		return remediationComments;
	}
	
	@Override
	public void setRemediationComments(String remediationComments) {
		this.remediationComments = remediationComments;
	}

	public IDCAccount getAccount() {
		return account;
	}

	public void setAccount(IDCAccount account) {
		this.account = account;
	}

	public Date getStatusEndDate() {
		return statusEndDate;
	}

	public void setStatusEndDate(Date statusEndDate) {
		this.statusEndDate = statusEndDate;
	}

	public Integer getProvisioningMethod() {
		return provisioningMethod;
	}

	public void setProvisioningMethod(Integer provisioningMethod) {
		this.provisioningMethod = provisioningMethod;
	}

	/**
	 * Returns a Boolean, not a boolean: if the flag was never set, using it directly in a
	 * condition unboxes null and throws NullPointerException.
	 */
	public Boolean getOpenSodViolations() {
		return openSodViolations;
	}


	public void setOpenSodViolations(Boolean openSodViolations) {
		this.openSodViolations = openSodViolations;
	}

	public Integer getLastCertificationDecision() {
		return lastCertificationDecision;
	}

	public void setLastCertificationDecision(Integer lastCertificationDecision) {
		this.lastCertificationDecision = lastCertificationDecision;
	}

	public Integer getItemRisk() {
		return itemRisk;
	}
	
	public void setItemRisk(Integer itemRisk) {
		this.itemRisk = itemRisk;
	}
	
	public Integer getLastCertRisk() {
		return lastCertRisk;
	}

	/**
	 * The parameter name differs from the field, but the value is stored unchanged; the same holds
	 * for setProvMechRisk.
	 */
	public void setLastCertRisk(Integer risk) {
		this.lastCertRisk = risk;
	}
	
	public Integer getProvMechRisk() {
		return provMechRisk;
	}

	public void setProvMechRisk(Integer risk) {
		this.provMechRisk = risk;
	}
	
	public void setIamUserLogin(String iamUsrLogin) {
		this.iamUserLogin = iamUsrLogin;
	}
	
	public String getIamUserLogin() {
		return iamUserLogin;
	}
	
	public void setIamUserDisplayName(String iamUsrDisplayName) {
		this.iamUserDisplayName = iamUsrDisplayName;
	}
	
	public String getIamUserDisplayName() {
		return iamUserDisplayName;
	}
	
	public void setProvisionedBy(Long provisionedBy) {
		this.provisionedBy = provisionedBy;
	}

	public Long getProvisionedBy() {
		return provisionedBy;
	}
	
	/**
	 * The request id is a String here, unlike the Long ids elsewhere in this class, so it cannot
	 * be compared with them without a conversion.
	 */
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getRequestId() {
		return requestId;
	}
	
}
