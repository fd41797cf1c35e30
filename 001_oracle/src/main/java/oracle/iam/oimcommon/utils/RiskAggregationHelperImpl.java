package oracle.iam.oimcommon.utils;

import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.iam.certification.vo.RiskConfiguration;
import oracle.iam.oimcommon.vo.Account;
import oracle.iam.oimcommon.vo.RiskConstants;
import oracle.iam.oimcommon.vo.RiskContext;
import oracle.iam.oimcommon.vo.RoleGrant;
import oracle.iam.oimcommon.vo.User;
import oracle.iam.platform.utils.logging.SuperLogger;

public class RiskAggregationHelperImpl implements RiskAggregationHelper{

	private Logger logger = SuperLogger.getLogger();
	
	@Override
	public void calculateRisksForUsers(List<User> users,
									   List<Exception> exceptionList,
									   RiskContext riskContext){
		
		/**setting the current time to one millisecond in the future
		 */
		
		Date nowDate = new Date(System.currentTimeMillis()+1L);
		
		// A null context is replaced only inside this method, so the caller keeps its null
		// reference and loses the objects created here.
		if(riskContext == null){
			riskContext = new RiskContext();
			logger.log(Level.WARNING, "Risk Context Not Found. Creating RiskContext Object.");
		}
		// The default configuration is stored back on the context so that RiskUtils calls and the
		// account helper read the same object as riskConfig.
		if(riskContext.getRiskConfiguration() == null){
			riskContext.setRiskConfiguration(new RiskConfiguration());
			logger.log(Level.WARNING, "Risk Configuration Not Found. Creating RiskConfiguration Object.");
		}
		
		RiskConfiguration riskConfig = riskContext.getRiskConfiguration();
		
		logger.log(Level.FINEST, "RiskConfiguration:'" + riskConfigurationToString(riskConfig));
		        
		// Flags and summaries start fresh for each user. A user with no roles and no accounts ends
		// with every flag false and every summary LOW.
		for(User user : users){
			
			Boolean userHasHighRiskResource = Boolean.FALSE;
			Boolean userHasHighRiskEntitlement=Boolean.FALSE;
			Boolean userHasHighRiskProvMeth=Boolean.FALSE;
			Boolean userHasHighRiskRole=Boolean.FALSE;
			
			/**Initializing all of the various summary risk levels
			*/
			Integer allAccountsSummaryRisk = RiskConstants.RISK_LEVEL_LOW; 
			Integer allRolesSummaryRisk = RiskConstants.RISK_LEVEL_LOW; //calculate this below
			Integer allEntitlementsSummaryRisk = RiskConstants.RISK_LEVEL_LOW;
			
			logger.log(Level.FINEST, "User: (" + user.getId() + ") " + user.getFirstName());
			
			if(user.getRoleGrants() != null ){
				
				for(RoleGrant guRole : user.getRoleGrants()){
					
					String roleName = guRole.getRole() != null ? guRole.getRole().getName() : "N/A";
					
					logger.log(Level.FINEST, "Role:'" + roleName);
					
					Integer userRoleItemRisk = guRole.getItemRisk();
					
					logger.log(Level.FINEST, "RoleGrant (Before):'" + guRole);
					
					// The configured default is used only for this calculation and is never
					// written back to the grant.
					if(userRoleItemRisk == null){ 
						userRoleItemRisk = riskConfig.getDefaultRoleRiskLevel();
					}
					
					logger.log(Level.FINEST, "ItemRisk :" + RiskUtils.riskToString(userRoleItemRisk));
					
					
					
					Integer userRoleProvisioningRisk = guRole.getProvisioningMethodRisk();

					// The provisioning risk found from the method is not stored on the grant
					// either, so it is looked up again on every run.
					if(userRoleProvisioningRisk == null){ 
						userRoleProvisioningRisk = RiskUtils.findProvisioningMethodRisk(guRole.getProvisioningMethod(), riskContext.getRiskConfiguration());
					}
					
					if(logger.isLoggable(Level.FINEST)){
						logger.log(Level.ALL, "RoleProvMeth:" + RiskUtils.provMethToString(guRole.getProvisioningMethod())+",  RiskLevel:" + RiskUtils.riskToString(userRoleProvisioningRisk));
					}
						
					/**Have a High Risk Provisioning Method
					 */
					
					if(RiskUtils.compareTo(userRoleProvisioningRisk, RiskConstants.RISK_LEVEL_HIGH)==0){
						userHasHighRiskProvMeth = Boolean.TRUE;
					}
					
					Integer lastRoleCertificationDecision = guRole.getLastCertificationDecision();
					
					// Line 103 calls equals on this result, so this lookup must never return null.
					Integer lastCertificationDecisionRisk = RiskUtils.findLastCertificationDecisionRisk(lastRoleCertificationDecision, riskContext.getRiskConfiguration());
					
					/**If this is a new Computed Risk Status, then update the date when the Role was last changed
					 */
					
					if(!lastCertificationDecisionRisk.equals(guRole.getLastCertificationRisk())){
						// The update date moves whenever the certification risk changes, even if
						// the summary risk below stays the same.
						guRole.setLastCertificationRisk(lastCertificationDecisionRisk);
						guRole.setRiskUpdateDate(nowDate);
						
					}
					
					
					if(logger.isLoggable(Level.FINEST)){
						logger.log(Level.ALL, "Last RoleCertification Decision:" + lastRoleCertificationDecision + ", RiskLevel:" + RiskUtils.riskToString(lastCertificationDecisionRisk));
					}
					
					
					/**Have a High Risk Role
					 */
					
					if(RiskConstants.RISK_LEVEL_HIGH.equals(userRoleItemRisk)){
						userHasHighRiskRole = Boolean.TRUE;
					}
					
					/**Now, we calculate the role summary risk level
					 */
					
					Integer userRoleSummaryRisk = RiskUtils.max(
							userRoleProvisioningRisk,
							lastCertificationDecisionRisk,
							userRoleItemRisk,
							RiskConstants.RISK_LEVEL_LOW);
					
					/**If this is a new Summary Risk Status, then update the date when the Role was last changed
					 */
					
					if(guRole.getRiskUpdateDate() == null || !userRoleSummaryRisk.equals(guRole.getSummaryRisk())){
						guRole.setSummaryRisk(userRoleSummaryRisk);
						guRole.setRiskUpdateDate(nowDate);
					}
					
					logger.log(Level.FINEST, "RoleGrant (After):'" + guRole);
					
					allRolesSummaryRisk = RiskUtils.max(allRolesSummaryRisk, userRoleSummaryRisk); //allRolesSummaryRisk is the max of the previous allRolesSummaryRisk and this role's summary risk
					
				}//END Roles For Loop
				
				
			}//END IF FOR ROLES NOT NULL
			
			/**Now we tackle the account and entitlement calculations
			 */
			
			if(user.getAccounts() != null){
				
				for(Account account: user.getAccounts()){
					
					// The helper is calculated before this account's item and summary risk are
					// read below, so keep that order.
					AccountRiskSummaryAttributesHelper accountRiskSummaryAttributes = new AccountRiskSummaryAttributesHelper(account, riskContext).calculate();
					
					// Only the account's stored item risk counts here. There is no default
					// fallback like the one used for roles.
					if(RiskConstants.RISK_LEVEL_HIGH.equals(account.getItemRisk())){
						userHasHighRiskResource = Boolean.TRUE;
					}
					
					if(Boolean.TRUE.equals(accountRiskSummaryAttributes.getAccountHasHighRiskEntitlement())){
						// The flag is assigned only when TRUE, so a later low-risk account cannot
						// clear it. Example: with accounts TRUE then FALSE, the result stays TRUE.
						userHasHighRiskEntitlement = accountRiskSummaryAttributes.getAccountHasHighRiskEntitlement();
					}
					
					if(Boolean.TRUE.equals(accountRiskSummaryAttributes.getAccountHasHighRiskProvMeth())){
						userHasHighRiskProvMeth = Boolean.TRUE;
					}
					

					// This is a running maximum across accounts. Example: with accounts at LOW
					// then HIGH, the result is HIGH.
					allAccountsSummaryRisk = RiskUtils.max(allAccountsSummaryRisk, account.getSummaryRisk());
					
					allEntitlementsSummaryRisk = RiskUtils.max(allEntitlementsSummaryRisk, accountRiskSummaryAttributes.getAllEntitlementsSummaryRisk());
										
				}//END ELEMENT SUMMARY AND ACCT SUMMARY RISK CALCULATIONS
			}


			
			/**This final summary risk summary level depends up the most risk level of all the roles, all of the accounts, and all of the entitlements inside the users accounts
			 */
			
			Integer userSummaryRisk =  RiskUtils.max(allRolesSummaryRisk,
					allAccountsSummaryRisk,
					allEntitlementsSummaryRisk, //this value is the max of all of the entitlement summary risk values
					RiskConstants.RISK_LEVEL_LOW);
			
			// All user fields are overwritten on every call. Unlike role grants, the user's update
			// date is set even when nothing changed.
			user.setSummaryRisk(userSummaryRisk);
			user.setHasHighRiskEntitlement(userHasHighRiskEntitlement);
			user.setHasHighRiskResource(userHasHighRiskResource);
			user.setHasHighRiskProvMeth(userHasHighRiskProvMeth);
			user.setHasHighRiskRole(userHasHighRiskRole);
			user.setAccountSummaryRisk(allAccountsSummaryRisk);
			user.setEntitlementSummaryRisk(allEntitlementsSummaryRisk);
			user.setRoleSummaryRisk(allRolesSummaryRisk);
			user.setRiskUpdateDate(nowDate);
			
			logger.log(Level.FINE, "User:'" + user.getUserName() + "', Summary Risk:" + RiskUtils.riskToString(user.getSummaryRisk()));
			logger.log(Level.FINE, "User HasHighRiskEntitlement:" + user.getHasHighRiskEntitlement());
			logger.log(Level.FINE, "User HasHighRiskResource:" + user.getHasHighRiskResource());
			logger.log(Level.FINE, "User HasHighRiskProvMeth:" + user.getHasHighRiskProvMeth());
			logger.log(Level.FINE, "User HasHighRiskRole:" + user.getHasHighRiskRole());
			logger.log(Level.FINE, "User AccountsSummaryRisk:" + user.getAccountSummaryRisk());
			logger.log(Level.FINE, "User EntitlementsSummaryRisk:" + user.getEntitlementSummaryRisk());
			logger.log(Level.FINE, "User RolesSummaryRisk:" + user.getRoleSummaryRisk());
			
		}//END USER LOOP

	}
	/**
	 * riskConfiguration is never null here because line 35 guarantees a configuration exists.
	 */
	private String riskConfigurationToString(RiskConfiguration riskConfiguration){
		StringBuilder sb = new StringBuilder();
		sb.append("RiskConfiguration");
		sb.append("DefaultRoleRiskLevel:").append(riskConfiguration.getDefaultRoleRiskLevel()).append(",");
		sb.append("DefaultApplicationInstanceRiskLevel:").append(riskConfiguration.getDefaultApplicationInstanceRiskLevel()).append(",");
		sb.append("DefaultEntitlementDefinitionRiskLevel:").append(riskConfiguration.getDefaultEntitlementDefinitionRiskLevel()).append(",");
		sb.append("LastCertificationStatusNeverCertifiedRiskLevel:").append(riskConfiguration.getLastCertificationStatusNeverCertified()).append(",");
		sb.append("DefaultProvisioningMethodRiskLevel:").append(riskConfiguration.getDefaultProvisioningMethodRiskLevel()).append(",");
		return sb.toString();
	}
}
