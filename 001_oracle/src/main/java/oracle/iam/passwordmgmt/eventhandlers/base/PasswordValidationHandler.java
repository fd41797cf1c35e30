package oracle.iam.passwordmgmt.eventhandlers.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.impl.PasswordMgmtLogger;
import oracle.iam.passwordmgmt.utils.MLSUtils;
import oracle.iam.passwordmgmt.vo.PasswordPolicyInfo;
import oracle.iam.passwordmgmt.vo.PasswordPolicyViolationsDescription;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.utils.crypto.CryptoException;
import oracle.iam.platform.utils.crypto.CryptoUtil;

/**
 * Base for password validation handlers; the validate methods do nothing here and subclasses
 * override them with the real checks.
 */
public class PasswordValidationHandler implements ValidationHandler {

	/**
	 * -1 is written into inter event data when the policy leaves warning or expiry days unset.
	 */
	protected static final int PASSWORD_WARN_AFTER_NOT_SET = -1;
	protected static final int PASSWORD_EXPIRY_AFTER_NOT_SET = -1;
	
	@Override
	public void validate(long processId,
	        long eventId,
	        Orchestration orchestration) throws ValidationException,
	        ValidationFailedException {
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void validate(long processId, long eventId,
			BulkOrchestration bulkOrchestration) throws ValidationException,
			ValidationFailedException {
	}
	
	@Override
	public void initialize(HashMap<String, String> initParams) {
		
	}

	/**
	 * Helper method to check for presence of password in the orchestration
	 * 
	 * @param passwdOrchParam
	 * @return true if password is not available otherwise false
	 */
	protected boolean isPasswordNotProvided(Object passwdOrchParam) {
		return passwdOrchParam == null;
	}

	/**
	 * Helper method to compose validation error message from the given
	 * {@link PasswordPolicyViolationsDescription}
	 * 
	 * @param policyViolationsDescription
	 * @return the composed error message
	 */
	protected String getValidationErrorMessage(
			PasswordPolicyViolationsDescription policyViolationsDescription) {
		StringBuffer validationErrorMessage = new StringBuffer();
		// Localizes the violations into the caller's resolved locale before reading display
		// values.
		policyViolationsDescription.localize(ContextManager.getResolvedLocale());
		validationErrorMessage.append(policyViolationsDescription.getHeaderDisplayValue());
		List<PasswordRuleDescription> violatedRulesDescription = policyViolationsDescription
				.getPasswordRulesDescription();
		// The header is followed directly by each violated rule, each ending in a newline.
		for (PasswordRuleDescription violatedRuleDescription : violatedRulesDescription) {
			validationErrorMessage.append(violatedRuleDescription.getDisplayValue());
			validationErrorMessage.append("\n");
		}

		return validationErrorMessage.toString();
	}

	/**
	 * Stores the warning and expiry days and the applicable policy id of the
	 * given policy as "policyData" in the orchestration's inter event data.
	 */
	protected void addInterEventDataForPasswordLifecycleAttributes(
			Orchestration orchestration, PasswordPolicyInfo passwordPolicyInfo) {
		// Without policy info no "policyData" entry is written.
		if (passwordPolicyInfo == null) {
			return;
		}
		HashMap<String, String> policyData = new HashMap<String, String>();
		Integer warnAfterInDays =  passwordPolicyInfo
				.getPasswordWarningAfterInDays() != null 
				? passwordPolicyInfo.getPasswordWarningAfterInDays() : PASSWORD_WARN_AFTER_NOT_SET;
		policyData.put("warnAfterDays",String.valueOf(warnAfterInDays));
		Integer expiresAfterInDays = passwordPolicyInfo
				.getPasswordExpiresAfterInDays() != null 
				? passwordPolicyInfo.getPasswordExpiresAfterInDays() : PASSWORD_EXPIRY_AFTER_NOT_SET;
		policyData.put("expireAfterDays",String.valueOf(expiresAfterInDays));
		policyData.put("applicablePolicy", passwordPolicyInfo.getId());
		HashMap<String, Serializable> interEventData = orchestration
				.getInterEventData();
		// Creates and attaches the inter event map when the orchestration has none yet, so the
		// entry is not lost.
		if (interEventData == null) {
			interEventData = new HashMap<String, Serializable>();
			orchestration.setInterEventData(interEventData);
		}
		interEventData.put("policyData", policyData);
	}

	/**
     * Helper method to fetch the password from the provided password object
     * 
     * @param passwdOrchParam password provided by the caller of provisioning
     * @return the decrypted password as char array
     */
	protected char [] getDecryptedPasswordAsCharArray(Object passwdOrchParam) {
	    String password = null;
        
        if (passwdOrchParam instanceof ContextAware) {
            password = ((ContextAware) passwdOrchParam).getObjectValue().toString();
        } else {
            // A null argument throws NullPointerException here; callers check for null first.
            password = passwdOrchParam.toString();
        }
        char decryptPassword[] = null;
        try {
            // Returns null if decryption throws CryptoException; the failure is only logged.
            decryptPassword = CryptoUtil.getDecryptedPassword(password, (com.selmedor.util.crypto.DecryptionKeys)null);
        } catch (CryptoException e) {
            PasswordMgmtLogger.LOGGER.log(Level.WARNING, "Encryption of password is not Successful");
        }
        return decryptPassword;
	}

	/**
	 * Builds the user from the orchestration target if it has an entity id,
	 * otherwise from the orchestration parameters.
	 */
	protected User getUser(Orchestration orchestration) {
	    // An existing entity id takes precedence; the user then carries only that id and no
	    // parameter attributes.
	    if(orchestration.getTarget() != null && orchestration.getTarget().getEntityId() != null){
	        return new User(orchestration.getTarget().getEntityId());
	    }
	    
	    HashMap<String, Serializable> orchParams = orchestration.getParameters();
		// Without an id, every orchestration parameter is copied onto a user with a null id.
		User user = new User(null);
		Set<String> orchParamNames = orchParams.keySet();
		for (String orchParamName : orchParamNames) {
			user.setAttribute(orchParamName, orchParams.get(orchParamName));
		}
		MLSUtils.setStringValuesForMLSAttributes(user);
		return user;
	}

	/**
	 * @return true if the user's data level marks the account as
	 *         non-modifiable or delete-only
	 */
	protected boolean isProtected(UserInfo userInfo) {
	    // String.valueOf turns a missing data level into "null", which matches neither protected
	    // value.
	    String userDataLevel = String.valueOf(userInfo
	    	    	.getAttribute(UserManagerConstants
	    	    			.AttributeName
	    	    			.USR_DATA_LEVEL
	    	    			.getId()));
	    // Equivalent to: data level equals DISALLOW_ROW_MODIFICATION or equals ALLOW_ROW_DELETE.
	    return !(!UserManagerConstants
	    		    		.AttributeValues
	    		    		.DATA_LEVEL_DISALLOW_ROW_MODIFICATION		    	
	    		    		.getId()
	    		    		.equals(userDataLevel) 
	    		    		&& !UserManagerConstants
	    		    		.AttributeValues
	    		    		.DATA_LEVEL_ALLOW_ROW_DELETE
	    		    		.getId()
	    		    		.equals(userDataLevel));
	}
}
