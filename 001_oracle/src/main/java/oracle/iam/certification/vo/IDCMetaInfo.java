package oracle.iam.certification.vo;

import java.util.Date;

/**
 * An instance of a class which is identifying a IAM domain object regarding a certification id
 *
 */
public class IDCMetaInfo {

	/**
	 * The IAM domain object id
	 */
	private Long iamDomainObjectId;

	/**
	 * The id of the IDC domain object.
	 */
	private Long id;

	/**
	 * The date when the privilege/attribute/user was last certified.
	 */
	private Date lastCertificationDate;

	/**
	 * The date when the access was last revoked
	 */
	private Date lastRevokeDate;

	/**
	 * The date when the access was last granted/modified
	 */
	private Date lastModificationDate;

	/**
	 * Flag indicating whether the object was revoked before it got certified again
	 */
	private boolean previouslyRevokedAccess = false;

	/**
	 * Flag indicating whether the object was changed after last certification. This usually means that the object
	 * is relevant for certification since its state has been previously certified and a change happened afterwards.
	 */
	private boolean modifiedAfterLastCertification = false;

	/**
	 * The provisioning method which was used to provision a Role/Entitlement/Account
	 */
	private Integer provisioningMethod;
	
	/**
	 * The requester login
	 */
	private String requesterLogin;
	
	/**
	 * The request ID which is a Long number
	 */
	private Long requestKey;
	
	/**
	 * The date when the request was created
	 */
	private Date requestDate;
	
	/**
	 * The access policy name which was used to provision the entitlement/role.
	 */
	private String accessPolicyName;

	public Long getIamDomainObjectId() {
		return iamDomainObjectId;
	}

	public void setIamDomainObjectId(Long iamDomainObjectId) {
		this.iamDomainObjectId = iamDomainObjectId;
	}

	/**
	 * The IDC-side id; it is distinct from the IAM domain object id, and the two must not be
	 * swapped when mapping.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Defaults to false when never set, so an object loaded without revocation history reads as
	 * never revoked.
	 */
	public boolean isPreviouslyRevokedAccess() {
		return previouslyRevokedAccess;
	}

	public void setPreviouslyRevokedAccess(boolean previouslyRevokedAccess) {
		this.previouslyRevokedAccess = previouslyRevokedAccess;
	}

	/**
	 * Defaults to false, so an object whose dates were never compared is not marked as changed
	 * after last certification.
	 */
	public boolean isModifiedAfterLastCertification() {
		return modifiedAfterLastCertification;
	}

	public void setModifiedAfterLastCertification(boolean modifiedAfterLastCertification) {
		this.modifiedAfterLastCertification = modifiedAfterLastCertification;
	}

	public Date getLastRevokeDate() {
		return lastRevokeDate;
	}

	public void setLastRevokeDate(Date lastRevokeDate) {
		this.lastRevokeDate = lastRevokeDate;
	}

	public Date getLastModificationDate() {
		return lastModificationDate;
	}

	public void setLastModificationDate(Date lastModificationDate) {
		this.lastModificationDate = lastModificationDate;
	}

	public Date getLastCertificationDate() {
		return lastCertificationDate;
	}

	public void setLastCertificationDate(Date lastCertificationDate) {
		this.lastCertificationDate = lastCertificationDate;
	}

	/**
	 * Stored as a raw Integer code; no range check is made here.
	 */
	public Integer getProvisioningMethod() {
		return provisioningMethod;
	}

	public void setProvisioningMethod(Integer provisioningMethod) {
		this.provisioningMethod = provisioningMethod;
	}
	
	public String getRequesterLogin() {
		return requesterLogin;
	}

	public void setRequesterLogin(String requesterLogin) {
		this.requesterLogin = requesterLogin;
	}
	
	/**
	 * Numeric key for the request, unlike the String request id kept on IDCEndPointUser.
	 */
	public Long getRequestKey() {
		return requestKey;
	}

	public void setRequestKey(Long requestKey) {
		this.requestKey = requestKey;
	}
	
	public Date getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(Date requestDate) {
		this.requestDate = requestDate;
	}

	public String getAccessPolicyName() {
		return accessPolicyName;
	}

	public void setAccessPolicyName(String accessPolicyName) {
		this.accessPolicyName = accessPolicyName;
	}
	
}
