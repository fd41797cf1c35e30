/*
 * Computes the summary risk of one account and of each of its attribute values, and writes changed
 * risk levels and a shared update date back onto those objects. A caller builds the helper from an
 * account and a risk context, calls calculate(), which returns the helper itself, and then reads
 * the high-risk flags and the combined attribute risk through the getters. Before calculate()
 * runs, those getters return null. Risk levels come from stored values where present, and
 * otherwise from the RiskConfiguration held in the context.
 */
package oracle.iam.oimcommon.utils;

import static oracle.iam.oimcommon.utils.RiskUtils.compareRiskTo;
import static oracle.iam.oimcommon.utils.RiskUtils.findLastCertificationDecisionRisk;
import static oracle.iam.oimcommon.utils.RiskUtils.findProvisioningMethodRisk;
import static oracle.iam.oimcommon.utils.RiskUtils.lastCertDecToString;
import static oracle.iam.oimcommon.utils.RiskUtils.max;
import static oracle.iam.oimcommon.utils.RiskUtils.provMethToString;
import static oracle.iam.oimcommon.utils.RiskUtils.riskToString;
import static oracle.iam.oimcommon.vo.RiskConstants.RISK_LEVEL_HIGH;
import static oracle.iam.oimcommon.vo.RiskConstants.RISK_LEVEL_LOW;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.certification.vo.RiskConfiguration;
import oracle.iam.oimcommon.vo.Account;
import oracle.iam.oimcommon.vo.AccountAttributeValue;
import oracle.iam.oimcommon.vo.RiskConstants;
import oracle.iam.oimcommon.vo.RiskContext;
import oracle.iam.platform.utils.logging.SuperLogger;

public class AccountRiskSummaryAttributesHelper {

	private RiskContext context;
	/**
	 * Each is set to TRUE by calculate() on finding a high risk: provisioning risk on the account
	 * or any attribute value, or item risk on any attribute value.
	 */
	private Boolean accountHasHighRiskEntitlement,
	accountHasHighRiskProvMeth;
	/**
	 * allEntitlementsSummaryRisk is the running max of attribute summary risks, starting from LOW;
	 * accountSummaryRisk keeps the last computed account total.
	 */
	private Integer allEntitlementsSummaryRisk,
	accountSummaryRisk;
	private Account account;
	private Logger logger = SuperLogger.getLogger();
	
	public AccountRiskSummaryAttributesHelper(Account account, RiskContext context) {
		this.context = context;
		this.account = account;
	}
	
	public AccountRiskSummaryAttributesHelper calculate()
	{
		Integer accountProvRisk,
		accountItemRisk = null,
		accountAttributeProvRisk,
		accountAttributeItemRisk,
		accountAttributeSummaryRisk,
		lastAccountCertificationDecision,
		lastAccountCertificationDecisionRisk,
		lastCertDecision,
		lastCertDecisionRisk;
		
		// Resetting at the start of each run stops a second calculate() from keeping flags or
		// totals from the first.
		accountHasHighRiskEntitlement = Boolean.FALSE; 
		accountHasHighRiskProvMeth = Boolean.FALSE;
		allEntitlementsSummaryRisk = RiskConstants.RISK_LEVEL_LOW;
		// One timestamp serves the whole run, so every object updated here gets the same risk
		// update date.
		Date nowDate = new Date();

		logger.log(Level.FINEST, "====> Account:" + account.getName() + "@" + account.getAppInstanceName());
		
		RiskConfiguration riskConfiguration = context.getRiskConfiguration();	
		accountItemRisk = account.getItemRisk();
		// Only the account's item risk falls back to the configured application instance default;
		// an attribute's item risk is used as stored.
		if (accountItemRisk == null) accountItemRisk = riskConfiguration.getDefaultApplicationInstanceRiskLevel();	

		accountProvRisk = account.getProvisioningMethodRisk();  
		// A stored provisioning risk wins; otherwise it is derived from the provisioning method
		// and the configuration.
		if (accountProvRisk == null) accountProvRisk = findProvisioningMethodRisk(account.getProvisioningMethod(), riskConfiguration);  
		if (RISK_LEVEL_HIGH.equals(accountProvRisk)) accountHasHighRiskProvMeth = Boolean.TRUE;
		logger.log(Level.FINEST, "========> Prov Method: " + provMethToString(account.getProvisioningMethod()) + ", Risk: " + riskToString(accountProvRisk));

		lastAccountCertificationDecision = account.getLastCertificationDecision();		

		// Decision risk is always recomputed from the decision instead of being read back, and it
		// must be non-null because equals is called on it; the stored value and date change only
		// when it differs.
		lastAccountCertificationDecisionRisk = findLastCertificationDecisionRisk(lastAccountCertificationDecision, riskConfiguration);
		if (!lastAccountCertificationDecisionRisk.equals(account.getLastCertificationRisk())) {
			account.setLastCertificationRisk(lastAccountCertificationDecisionRisk);
			account.setRiskUpdateDate(nowDate); 
		}	

		logger.log(Level.FINEST, "========> Last Cert Dec: " + lastCertDecToString(lastAccountCertificationDecision) +", Risk: " + riskToString(lastAccountCertificationDecisionRisk));
		// With no attribute values the loop is skipped, and allEntitlementsSummaryRisk stays LOW
		// in the account total.
		if (account.getAttributeValues() != null)
			for (AccountAttributeValue attributeValue :  account.getAttributeValues()) {
				logger.log(Level.FINEST, "========> Attribute:" + attributeValue.getAttributeName() + ", Value:'" + attributeValue.getAttributeValue());

				accountAttributeItemRisk = attributeValue.getItemRisk();
				logger.log(Level.FINEST, "============> Item Risk: " +  riskToString(accountAttributeItemRisk));

				accountAttributeProvRisk = attributeValue.getProvisioningMethodRisk();
				if (accountAttributeProvRisk == null) accountAttributeProvRisk =  findProvisioningMethodRisk(attributeValue.getProvisioningMethod(), riskConfiguration); 
				logger.log(Level.FINEST, "============> Prov Method:" + provMethToString(attributeValue.getProvisioningMethod()) + ", Risk: " + riskToString(accountAttributeProvRisk));

				lastCertDecision = attributeValue.getLastCertificationDecision();			
				lastCertDecisionRisk = findLastCertificationDecisionRisk(lastCertDecision, riskConfiguration);
				if (!lastCertDecisionRisk.equals(attributeValue.getLastCertificationRisk())) {
					attributeValue.setLastCertificationRisk(lastCertDecisionRisk);
					attributeValue.setRiskUpdateDate(nowDate); 
				}
				logger.log(Level.FINEST, "============> Last Cert Dec: " + lastCertDecToString(lastCertDecision) + ", Risk: " + riskToString(lastCertDecisionRisk));

				if (compareRiskTo(RISK_LEVEL_HIGH, accountAttributeProvRisk) == 0) accountHasHighRiskProvMeth = Boolean.TRUE; 
				if (compareRiskTo(RISK_LEVEL_HIGH, accountAttributeItemRisk) == 0) accountHasHighRiskEntitlement = Boolean.TRUE;  	
				// The attribute summary is the max of provisioning, decision and item risk, with
				// LOW included as a floor.
				accountAttributeSummaryRisk = max(accountAttributeProvRisk, lastCertDecisionRisk, accountAttributeItemRisk, RISK_LEVEL_LOW);
				logger.log(Level.FINEST, "============> Summary Risk: " + riskToString(accountAttributeSummaryRisk));
				// A missing update date forces a write even when the summary matches, so every
				// attribute value ends the run with a date set.
				if ((attributeValue.getRiskUpdateDate() == null) || (!accountAttributeSummaryRisk.equals(attributeValue.getSummaryRisk()))){

					attributeValue.setSummaryRisk(accountAttributeSummaryRisk); 
					attributeValue.setRiskUpdateDate(nowDate); 
				}
				// This running max across attribute values feeds into the account total below.
				allEntitlementsSummaryRisk = max(allEntitlementsSummaryRisk, accountAttributeSummaryRisk);
			}

		// allEntitlementsSummaryRisk is one of the inputs, so a single high-risk attribute value
		// lifts the account's summary.
		accountSummaryRisk = max(accountProvRisk, accountItemRisk,	lastAccountCertificationDecisionRisk, allEntitlementsSummaryRisk, RISK_LEVEL_LOW);
		// This is the same write rule as for attribute values, so the account always ends with a
		// risk update date; here the comparison uses compareRiskTo, not equals.
		if ((account.getRiskUpdateDate() == null) || (compareRiskTo(accountSummaryRisk, account.getSummaryRisk()) != 0)) {			
			account.setSummaryRisk(accountSummaryRisk);
			account.setRiskUpdateDate(nowDate); 
		}	
		// Returning this lets a caller chain a getter, as in new
		// AccountRiskSummaryAttributesHelper(a, ctx).calculate().getAllEntitlementsSummaryRisk().
		return this;
	}
	

	/**
	 * Null until calculate() runs; after that it is TRUE only if some attribute value had a high
	 * item risk.
	 */
	public Boolean getAccountHasHighRiskEntitlement() {
		return accountHasHighRiskEntitlement;
	}


	/**
	 * TRUE when the account's own provisioning risk or that of any attribute value was high.
	 */
	public Boolean getAccountHasHighRiskProvMeth() {
		return accountHasHighRiskProvMeth;
	}


	public Integer getAllEntitlementsSummaryRisk() {
		return allEntitlementsSummaryRisk;
	}

}
