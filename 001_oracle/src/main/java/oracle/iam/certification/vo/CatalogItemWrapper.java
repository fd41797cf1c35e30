package oracle.iam.certification.vo;

import java.util.Map;

import oracle.iam.certification.vo.base.AbstractDomainObject;

/**
 * Needed because setUdfMap and getUdfMap use the raw Map type against the typed udfMap field.
 */
@SuppressWarnings("unchecked")
public class CatalogItemWrapper extends AbstractDomainObject {

	private String auditObjective;
	private String entityDisplayName;
	private String entityName;
	private String entityType;
	private String category;
	private String description;
	/**
	 * The ids are boxed Longs, so null stands for "not set" and is distinct from 0.
	 */
	private Long certifierId;
	private Long iamId;

	// risk columns
	private Integer itemRisk;
	/**
	 * Both risk values are nullable Integers. Null means no risk was set, which differs from a
	 * risk of 0.
	 */
	private Integer summaryRisk;
	private Long appInstanceSnapshotId;
	
	/**
	 * Held as a plain string, independent of appInstanceSnapshotId. Nothing here keeps the two
	 * consistent.
	 */
	private String applicationInstance;
	
	// the certifier
	private String certifierLogin;
	private String certifierDisplayName;
	
	// delegated reviewer
	private Long delegatedReviewerId;
	private String delegatedReviewerLogin;	
	private String delegatedReviewerDisplayName;

	// entity's calculated prov method risk
	@Deprecated
	private Integer provMechRisk;

	@Deprecated
	private Integer provisioningMethod;
	@Deprecated
	private Long provisionedBy;
	
	// map of user-defined field columns
	private Map<String, Object> udfMap;

	/**
	 * @param auditObjective
	 *            the auditObjective to set
	 */
	public void setAuditObjective(String auditObjective) {
		this.auditObjective = auditObjective;
	}

	/**
	 * @return the auditObjective
	 */
	public String getAuditObjective() {
		return auditObjective;
	}

	/**
	 * @param entityDisplayName
	 *            the entityDisplayName to set
	 */
	public void setEntityDisplayName(String entityDisplayName) {
		this.entityDisplayName = entityDisplayName;
	}

	/**
	 * @return the entityDisplayName
	 */
	public String getEntityDisplayName() {
		return entityDisplayName;
	}

	/**
	 * @param entityType
	 *            the entityType to set
	 */
	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	/**
	 * @return the entityType
	 */
	public String getEntityType() {
		return entityType;
	}

	/**
	 * @param category
	 *            the category to set
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * @param certifierId
	 *            the certifierId to set
	 */
	public void setCertifierId(Long certifierId) {
		this.certifierId = certifierId;
	}

	/**
	 * @return the certifierId
	 */
	public Long getCertifierId() {
		return certifierId;
	}

	/**
	 * @param certifierLogin
	 *            the certifierLogin to set
	 */
	public void setCertifierLogin(String certifierLogin) {
		this.certifierLogin = certifierLogin;
	}

	/**
	 * @return the certifierLogin
	 */
	public String getCertifierLogin() {
		return certifierLogin;
	}

	/**
	 * @param certifierDisplayName
	 *            the certifierDisplayName to set
	 */
	public void setCertifierDisplayName(String certifierDisplayName) {
		this.certifierDisplayName = certifierDisplayName;
	}

	/**
	 * @return the certifierDisplayName
	 */
	public String getCertifierDisplayName() {
		return certifierDisplayName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	/**
	 * @return the entityName
	 */
	public String getEntityName() {
		return entityName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the entity's description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param delegatedReviewerId
	 *            the delegatedReviewerId to set
	 */
	public void setDelegatedReviewerId(Long delegatedReviewerId) {
		this.delegatedReviewerId = delegatedReviewerId;
	}

	/**
	 * @return the delegatedReviewerId
	 */
	public Long getDelegatedReviewerId() {
		return delegatedReviewerId;
	}

	/**
	 * @param delegatedReviewerLogin
	 *            the delegatedReviewerLogin to set
	 */
	public void setDelegatedReviewerLogin(String delegatedReviewerLogin) {
		this.delegatedReviewerLogin = delegatedReviewerLogin;
	}

	/**
	 * @return the delegatedReviewerLogin
	 */
	public String getDelegatedReviewerLogin() {
		return delegatedReviewerLogin;
	}

	/**
	 * @param delegatedReviewerDisplayName
	 *            the delegatedReviewerDisplayName to set
	 */
	public void setDelegatedReviewerDisplayName(String delegatedReviewerDisplayName) {
		this.delegatedReviewerDisplayName = delegatedReviewerDisplayName;
	}

	/**
	 * @return the delegatedReviewerDisplayName
	 */
	public String getDelegatedReviewerDisplayName() {
		return delegatedReviewerDisplayName;
	}

	/**
	 * @param iamId
	 *            the iamId to set
	 */
	public void setIamId(Long iamId) {
		this.iamId = iamId;
	}

	/**
	 * @return the iamId
	 */
	public Long getIamId() {
		return iamId;
	}

	/**
	 * @param itemRisk
	 *            the itemRisk to set
	 */
	public void setItemRisk(Integer itemRisk) {
		this.itemRisk = itemRisk;
	}

	/**
	 * @return the itemRisk
	 */
	public Integer getItemRisk() {
		return itemRisk;
	}

	/**
	 * @param summaryRisk
	 *            the summaryRisk to set
	 */
	public void setSummaryRisk(Integer summaryRisk) {
		this.summaryRisk = summaryRisk;
	}

	/**
	 * @return the summaryRisk
	 */
	public Integer getSummaryRisk() {
		return summaryRisk;
	}

	public void setAppInstanceSnapshotId(Long appInstanceSnapshotId) {
		this.appInstanceSnapshotId = appInstanceSnapshotId;
	}

	public Long getAppInstanceSnapshotId() {
		return appInstanceSnapshotId;
	}

	/**
	 * @param udfMap
	 *            the udfMap to set
	 */
	public void setUdfMap(Map udfMap) {
		// Takes a raw Map, so keys are not checked to be Strings. The map is stored by reference,
		// not copied.
		this.udfMap = udfMap;
	}

	/**
	 * @return the udfMap
	 */
	public Map getUdfMap() {
		// Returns the stored map itself as a raw Map, so changes by the caller show up here.
		return udfMap;
	}

	/**
	 * @param provMechRisk
	 *            the entity's calculated prov method risk to set
	 */
	public void setProvMechRisk(Integer provMechRisk) {
		this.provMechRisk = provMechRisk;
	}

	/**
	 * @return the provMechRisk
	 */
	public Integer getProvMechRisk() {
		return provMechRisk;
	}

	/**
	 * @param provisioningMethod
	 *            the prov mechanism associate to the entity to set
	 */
	public void setProvisioningMethod(Integer provisioningMethod) {
		this.provisioningMethod = provisioningMethod;
	}

	/**
	 * @return the provisioningMethod
	 */
	public Integer getProvisioningMethod() {
		return provisioningMethod;
	}

	/**
	 * @param provisionedBy
	 *            the provisionedBy to set
	 */
	public void setProvisionedBy(Long provisionedBy) {
		this.provisionedBy = provisionedBy;
	}

	/**
	 * @return the provisionedBy
	 */
	public Long getProvisionedBy() {
		return provisionedBy;
	}

	public void setApplicationInstance(String applicationInstance) {
		this.applicationInstance = applicationInstance;
	}

	public String getApplicationInstance() {
		return this.applicationInstance;
	}

}
