/*
 * Mutable record of one role given to one user. It holds who created and updated it and when, rule
 * or request keys, risk numbers, last certification values and how it was provisioned. Every field
 * starts null and changes only through its setter. The optional Role object sits beside roleId,
 * with nothing keeping the two in step, and toString prints only the two risk values and the two
 * ids.
 */
package oracle.iam.oimcommon.vo;

import java.util.Date;

/**
 * Not declared Serializable, unlike Role and the other value classes in this package.
 */
public class RoleGrant {
	
	private Long roleId;
	private Long userId;
	
	private Long ruleKey;
	private Long requestKey;

	private Integer itemRisk;
	
	/**
	 * The Boolean wrappers read through isRuleBased and isOpenSod can be null; using one directly
	 * in a condition unboxes it and throws NullPointerException when it is unset.
	 */
	private Boolean ruleBased;

	private Integer dataLevel;

	/**
	 * Date objects are stored and returned as given, with no copy, so changing one outside also
	 * changes this grant.
	 */
	private Date createDate;
	private Long createdBy;

	private Date updateDate;
	private Long updatedBy;

	private String note;
	
	private Integer summaryRisk;
	
	private Boolean openSod;
	private Integer lastCertificationDecision;
	private Integer lastCertificationRisk;
	private Date riskUpdateDate;
		
	/**
	 * RiskConstants in this package defines PROVISIONING_METHOD_ codes 0 to 13 and some label
	 * strings; this class accepts any Integer and never derives provisioningMethodString from the
	 * code.
	 */
	private Integer provisioningMethod;
	private Integer provisioningMethodRisk;
	
	private Long provisionedBy;
	
	private Role role;
	private String provisioningMethodString;
	
	/**
	 * Sets nothing, so all fields, including the Boolean flags, start null.
	 */
	public RoleGrant() {
	}

	public Long getRoleId() {
		return roleId;
	}
	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getRuleKey() {
		return ruleKey;
	}
	public void setRuleKey(Long ruleKey) {
		this.ruleKey = ruleKey;
	}

	public Long getRequestKey() {
		return requestKey;
	}
	public void setRequestKey(Long requestKey) {
		this.requestKey = requestKey;
	}

	public Integer getItemRisk() {
		return itemRisk;
	}
	public void setItemRisk(Integer itemRisk) {
		this.itemRisk = itemRisk;
	}
	
	public Boolean isRuleBased() {
		return ruleBased;
	}
	public void setRuleBased(Boolean ruleBased) {
		this.ruleBased = ruleBased;
	}

	public Integer getDataLevel() {
		return dataLevel;
	}
	public void setDataLevel(Integer dataLevel) {
		this.dataLevel = dataLevel;
	}

	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	
	public Long getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(Long createdBy) {
		this.createdBy = createdBy;
	}
	
	
	public Date getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	public Long getUpdatedBy() {
		return updatedBy;
	}
	public void setUpdatedBy(Long updatedBy) {
		this.updatedBy = updatedBy;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}

	public Integer getSummaryRisk() {
		return summaryRisk;
	}
	public void setSummaryRisk(Integer summaryRisk) {
		this.summaryRisk = summaryRisk;
	}

	public Boolean isOpenSod() {
		return openSod;
	}
	public void setOpenSod(Boolean openSod) {
		this.openSod = openSod;
	}

	public Integer getLastCertificationDecision() {
		return lastCertificationDecision;
	}
	public void setLastCertificationDecision(Integer lastCertificationDecision) {
		this.lastCertificationDecision = lastCertificationDecision;
	}

	public Integer getLastCertificationRisk() {
		return lastCertificationRisk;
	}
	public void setLastCertificationRisk(Integer lastCertificationRisk) {
		this.lastCertificationRisk = lastCertificationRisk;
	}
	
	public Date getRiskUpdateDate() {
		return riskUpdateDate;
	}
	public void setRiskUpdateDate(Date riskUpdateDate) {
		this.riskUpdateDate = riskUpdateDate;
	}

	public Integer getProvisioningMethod() {
		return provisioningMethod;
	}
	public Role getRole() {
		return role;
	}
	
	
	public void setProvisioningMethod(Integer provisioningMethod) {
		this.provisioningMethod = provisioningMethod;
	}

	public void setRole(Role role) {
		this.role = role;
	}
	public Integer getProvisioningMethodRisk() {
		return provisioningMethodRisk;
	}
	public void setProvisioningMethodRisk(Integer provisioningMethodRisk) {
		this.provisioningMethodRisk = provisioningMethodRisk;
	}
	
	public void setProvisioningMethodString(String provisioningMethodString) {
		this.provisioningMethodString = provisioningMethodString;
	}
	public String getProvisioningMethodString() {
		return provisioningMethodString;
	}

	/**
	 * For roleId 12, userId 34, summary risk 5 and item risk 7 this gives
	 * [RoleGrant:[SummaryRisk:5][ItemRisk:7][RoleId:12][UserId:34]]; unset values print as null.
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		
		sb.append("[RoleGrant:");
		sb.append("[SummaryRisk:"+getSummaryRisk()+"]");
		sb.append("[ItemRisk:"+getItemRisk()+"]");
		sb.append("[RoleId:"+getRoleId()+"]");
		sb.append("[UserId:"+getUserId()+"]");
		sb.append("]");
		
		return sb.toString();
	}

	public void setProvisionedBy(Long provisionedBy) {
		this.provisionedBy = provisionedBy;
	}
	public Long getProvisionedBy() {
		return provisionedBy;
	}

}
