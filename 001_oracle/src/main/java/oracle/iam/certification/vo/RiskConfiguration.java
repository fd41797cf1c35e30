package oracle.iam.certification.vo;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

import oracle.iam.oimcommon.vo.RiskConstants;

/**
 * Value object containg the various parameters involved in identifying the risk for an item.
 */
@XmlRootElement
public class RiskConfiguration implements Serializable{

    /**
     * Provisioning method codes, 0 to 5. The unknown method (0) maps to
     * defaultProvisioningMethodRiskLevel.
     */
    public static final Integer PROVISIONING_METHOD_UNKNOWN = 0;
    public static final Integer PROVISIONING_METHOD_RECONCILATION = 1;
	public static final Integer PROVISIONING_METHOD_DIRECT_PROVISIONING = 2;
	public static final Integer PROVISIONING_METHOD_REQUEST = 3;
	public static final Integer PROVISIONING_METHOD_ACCESSPOLICY = 4;
	public static final Integer PROVISIONING_METHOD_RULE = 5;
	/**
	 * Changing this value breaks deserialization of instances serialized with the old value.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * The risk attributed to riskId for reconciliation provisioning.
	 */
	private Integer reconcilationRiskLevel = RISK_LEVEL_HIGH;
	
	/**
	 * The risk attributed to riskId for direct provisioning.
	 */
	private Integer directProvisioningRiskLevel = RISK_LEVEL_MEDIUM;
	
	/**
	 * The risk attributed to riskId for provisioning triggered by request.
	 */
	private Integer requestProvisioningRiskLevel = RISK_LEVEL_LOW;
	
	/**
	 * The risk attributed to riskId for provisioning triggered by access policy.
	 */
	private Integer accessPolicyProvisioningRiskLevel = RISK_LEVEL_LOW;
	
	/**
	 * The risk attributed to riskId for provisioning triggered by rule.
	 */
	private Integer ruleBasedProvisioningRiskLevel = RISK_LEVEL_LOW;
	
	
	/**
	 * The risk attributed if riskId is not present for any role certification.
	 */
	private Integer defaultRoleRiskLevel = RISK_LEVEL_LOW;
	
	/**
	 * The risk attributed if riskId is not present for any account certification.
	 */
	private Integer defaultApplicationInstanceRiskLevel = RISK_LEVEL_LOW;
	
	/**
	 * The risk attributed if riskId is not present for any entitlement value certification.
	 */
	private Integer defaultEntitlementDefinitionRiskLevel = RISK_LEVEL_LOW;
	
	/**
	 * The risk attributed if riskId was never certified before for the item.
	 */
	private Integer lastCertificationStatusNeverCertified = RISK_LEVEL_MEDIUM;
	
	/**
	 * The risk attributed if riskId was certified before for the item.
	 */
	private Integer lastCertificationStatusCertified = RISK_LEVEL_LOW;
	
	/**
	 * The risk attributed if riskId was revoked before for the item.
	 */
	private Integer lastCertificationStatusRevoked = RISK_LEVEL_HIGH;
	
	/**
	 * The risk attributed if riskId was marked as abstain before for the item.
	 */
	private Integer lastCertificationStatusAbstain = RISK_LEVEL_MEDIUM;
	
	/**
	 * The risk attributed if riskId was marked as exception allowed before for the item.
	 */
	private Integer lastCertificationStatusExceptionAllowed = RISK_LEVEL_LOW;

	
	/**
	 * The risk attributed to riskId for provisioning triggered by an unknown mechanism.
	 */
	private Integer defaultProvisioningMethodRiskLevel = RISK_LEVEL_LOW;
	/**
	 * The last update date for the configuration information.
	 */
	private Date updateDate = null;
	
	/**
	 * Copies of RiskConstants, so these levels always match the shared constants.
	 */
	public static final Integer RISK_LEVEL_LOW = RiskConstants.RISK_LEVEL_LOW;
	public static final Integer RISK_LEVEL_MEDIUM = RiskConstants.RISK_LEVEL_MEDIUM;
	public static final Integer RISK_LEVEL_HIGH = RiskConstants.RISK_LEVEL_HIGH;

	/**
	 * Sets the reconcilationRiskLevel.
	 * @param reconcilationRiskLevel The reconcilationRiskLevel to set.
	 */	
	public void setReconcilationRiskLevel(Integer reconcilationRiskLevel) {
		this.reconcilationRiskLevel = reconcilationRiskLevel;
	}

	/**
	 * Gets the reconcilationRiskLevel.
	 * @return the reconcilationRiskLevel
	 */
	public Integer getReconcilationRiskLevel() {
		return reconcilationRiskLevel;
	}

	/**
	 * Sets the directProvisioningRiskLevel.
	 * @param directProvisioningRiskLevel The directProvisioningRiskLevel to set.
	 */	
	public void setDirectProvisioningRiskLevel(Integer directProvisioningRiskLevel) {
		this.directProvisioningRiskLevel = directProvisioningRiskLevel;
	}

	/**
	 * Gets the directProvisioningRiskLevel.
	 * @return the directProvisioningRiskLevel
	 */
	public Integer getDirectProvisioningRiskLevel() {
		return directProvisioningRiskLevel;
	}
	/**
	 * Sets the requestProvisioningRiskLevel.
	 * @param requestProvisioningRiskLevel The requestProvisioningRiskLevel to set.
	 */
	public void setRequestProvisioningRiskLevel(Integer requestProvisioningRiskLevel) {
		this.requestProvisioningRiskLevel = requestProvisioningRiskLevel;
	}

	/**
	 * Gets the requestProvisioningRiskLevel.
	 * @return the requestProvisioningRiskLevel
	 */
	public Integer getRequestProvisioningRiskLevel() {
		return requestProvisioningRiskLevel;
	}

	/**
	 * Sets the accessPolicyProvisioningRiskLevel.
	 * @param accessPolicyProvisioningRiskLevel The accessPolicyProvisioningRiskLevel to set.
	 */
	public void setAccessPolicyProvisioningRiskLevel(Integer accessPolicyProvisioningRiskLevel) {
		this.accessPolicyProvisioningRiskLevel = accessPolicyProvisioningRiskLevel;
	}

	/**
	 * Gets the accessPolicyProvisioningRiskLevel.
	 * @return the accessPolicyProvisioningRiskLevel
	 */
	public Integer getAccessPolicyProvisioningRiskLevel() {
		return accessPolicyProvisioningRiskLevel;
	}

	/**
	 * Sets the ruleBasedProvisioningRiskLevel.
	 * @param ruleBasedProvisioningRiskLevel The ruleBasedProvisioningRiskLevel to set.
	 */
	public void setRuleBasedProvisioningRiskLevel(Integer ruleBasedProvisioningRiskLevel) {
		this.ruleBasedProvisioningRiskLevel = ruleBasedProvisioningRiskLevel;
	}

	/**
	 * Gets the ruleBasedProvisioningRiskLevel.
	 * @return the ruleBasedProvisioningRiskLevel
	 */
	public Integer getRuleBasedProvisioningRiskLevel() {
		return ruleBasedProvisioningRiskLevel;
	}

	/**
	 * Sets the defaultRoleRiskLevel.
	 * @param defaultRoleRiskLevel The defaultRoleRiskLevel to set.
	 */
	public void setDefaultRoleRiskLevel(Integer defaultRoleRiskLevel) {
		this.defaultRoleRiskLevel = defaultRoleRiskLevel;
	}

	/**
	 * Gets the defaultRoleRiskLevel.
	 * @return the defaultRoleRiskLevel
	 */
	public Integer getDefaultRoleRiskLevel() {
		return defaultRoleRiskLevel;
	}

	/**
	 * Sets the defaultApplicationInstanceRiskLevel.
	 * @param defaultApplicationInstanceRiskLevel The defaultApplicationInstanceRiskLevel to set.
	 */
	public void setDefaultApplicationInstanceRiskLevel(Integer defaultApplicationInstanceRiskLevel) {
		this.defaultApplicationInstanceRiskLevel = defaultApplicationInstanceRiskLevel;
	}

	/**
	 * Gets the defaultApplicationInstanceRiskLevel.
	 * @return the defaultApplicationInstanceRiskLevel
	 */
	public Integer getDefaultApplicationInstanceRiskLevel() {
		return defaultApplicationInstanceRiskLevel;
	}

	/**
	 * Sets the defaultEntitlementDefinitionRiskLevel.
	 * @param defaultEntitlementDefinitionRiskLevel The defaultEntitlementDefinitionRiskLevel to set.
	 */
	public void setDefaultEntitlementDefinitionRiskLevel(Integer defaultEntitlementDefinitionRiskLevel) {
		this.defaultEntitlementDefinitionRiskLevel = defaultEntitlementDefinitionRiskLevel;
	}

	/**
	 * Gets the defaultEntitlementDefinitionRiskLevel.
	 * @return the defaultEntitlementDefinitionRiskLevel
	 */
	public Integer getDefaultEntitlementDefinitionRiskLevel() {
		return defaultEntitlementDefinitionRiskLevel;
	}

	/**
	 * Sets the lastCertificationStatusNeverCertified.
	 * @param lastCertificationStatusNeverCertified The lastCertificationStatusNeverCertified to set.
	 */
	public void setLastCertificationStatusNeverCertified(Integer lastCertificationStatusNeverCertified) {
		this.lastCertificationStatusNeverCertified = lastCertificationStatusNeverCertified;
	}

	/**
	 * Gets the lastCertificationStatusNeverCertified.
	 * @return the lastCertificationStatusNeverCertified
	 */
	public Integer getLastCertificationStatusNeverCertified() {
		return lastCertificationStatusNeverCertified;
	}

	/**
	 * Sets the lastCertificationStatusCertified.
	 * @param lastCertificationStatusCertified The lastCertificationStatusCertified to set.
	 */
	public void setLastCertificationStatusCertified(Integer lastCertificationStatusCertified) {
		this.lastCertificationStatusCertified = lastCertificationStatusCertified;
	}

	/**
	 * Gets the lastCertificationStatusCertified.
	 * @return the lastCertificationStatusCertified
	 */
	public Integer getLastCertificationStatusCertified() {
		return lastCertificationStatusCertified;
	}

	/**
	 * Sets the lastCertificationStatusRevoked.
	 * @param lastCertificationStatusRevoked The lastCertificationStatusRevoked to set.
	 */
	public void setLastCertificationStatusRevoked(Integer lastCertificationStatusRevoked) {
		this.lastCertificationStatusRevoked = lastCertificationStatusRevoked;
	}

	/**
	 * Gets the lastCertificationStatusRevoked.
	 * @return the lastCertificationStatusRevoked
	 */
	public Integer getLastCertificationStatusRevoked() {
		return lastCertificationStatusRevoked;
	}

	/**
	 * Sets the lastCertificationStatusAbstain.
	 * @param lastCertificationStatusAbstain The lastCertificationStatusAbstain to set.
	 */
	public void setLastCertificationStatusAbstain(Integer lastCertificationStatusAbstain) {
		this.lastCertificationStatusAbstain = lastCertificationStatusAbstain;
	}

	/**
	 * Gets the lastCertificationStatusAbstain.
	 * @return the lastCertificationStatusAbstain
	 */
	public Integer getLastCertificationStatusAbstain() {
		return lastCertificationStatusAbstain;
	}

	/**
	 * Sets the lastCertificationStatusExceptionAllowed.
	 * @param lastCertificationStatusExceptionAllowed The lastCertificationStatusExceptionAllowed to set.
	 */
	public void setLastCertificationStatusExceptionAllowed(Integer lastCertificationStatusExceptionAllowed) {
		this.lastCertificationStatusExceptionAllowed = lastCertificationStatusExceptionAllowed;
	}

	/**
	 * Gets the lastCertificationStatusExceptionAllowed.
	 * @return the lastCertificationStatusExceptionAllowed
	 */
	public Integer getLastCertificationStatusExceptionAllowed() {
		return lastCertificationStatusExceptionAllowed;
	}

	
	/**
	 * Gets the defaultProvisioningMethodRiskLevel.
	 * @return the defaultProvisioningMethodRiskLevel
	 */
	public Integer getDefaultProvisioningMethodRiskLevel() {
		return defaultProvisioningMethodRiskLevel;
	}
	/**
	 * Sets the defaultProvisioningMethodRiskLevel.
	 * @param defaultProvisioningMethodRiskLevel the defaultProvisioningMethodRiskLevel to set
	 */
	public void setDefaultProvisioningMethodRiskLevel(Integer defaultProvisioningMethodRiskLevel) 
	{
	    this.defaultProvisioningMethodRiskLevel = defaultProvisioningMethodRiskLevel;
	}

	/**
	 * Gets the updateDate.
	 * @return the updateDate
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * Sets the updateDate.
	 * @param updateDate the updateDate to set
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
		
}
