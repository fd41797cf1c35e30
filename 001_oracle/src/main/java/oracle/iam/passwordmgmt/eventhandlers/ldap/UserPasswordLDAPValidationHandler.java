/*
 * Validates a user's new password before a user operation proceeds. It resolves the user, reads
 * its data level and login through the entity manager, and rejects protected accounts first. With
 * no password supplied, the only check left is that a reset-password request carries user info
 * with an email address. Otherwise the decrypted password goes to the password management service:
 * the default policy is used for CREATE, and the user's own policy for other operations. A failed
 * result becomes a ValidationFailedException listing the violations. On success, the policy's
 * warning and expiry days are stored in inter-event data for later handlers.
 */
package oracle.iam.passwordmgmt.eventhandlers.ldap;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.api.PasswordMgmtService;
import oracle.iam.passwordmgmt.eventhandlers.base.PasswordValidationHandler;
import oracle.iam.passwordmgmt.exception.InvalidPasswordException;
import oracle.iam.passwordmgmt.vo.Constants;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.ValidationResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.kernel.ValidationException;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.selfservice.self.resources.LRB;

public class UserPasswordLDAPValidationHandler extends PasswordValidationHandler {

	@Override
	public void validate(long processId, long eventId,
			Orchestration orchestration) throws ValidationException,
			ValidationFailedException {
		HashMap<String, Serializable> orchParams = orchestration.getParameters();
	    
		String operation = orchestration.getOperation();
		// The entity id comes from the orchestration target when it has one; otherwise the User is
		// built from the orchestration parameters.
		User user = getUser(orchestration);
		Object passwdOrchParam = orchParams.get(UserManagerConstants.AttributeName.PASSWORD.getId());
		String entityId = user.getEntityId();

		EntityManager entityMgr = Platform.getService(EntityManager.class);
		// Only the two attributes needed for the protection check and the rejection message are
		// fetched.
		Set<String> attrs = new HashSet<>();
		attrs.add(UserManagerConstants.AttributeName.USR_DATA_LEVEL.getId());
		attrs.add(UserManagerConstants.AttributeName.USER_LOGIN.getId());

		Entity usr = null;
		try {
			usr = entityMgr.findEntity("User", entityId, attrs);

	    }
		catch (Exception e) {

		    //log the failed user lookup
			String msg = LRB.DEFAULT.getString("IAM-3050010", entityId);
			// Any lookup failure is logged at FINE with the entity id and becomes a
			// ValidationFailedException with code IAM-3050008, which stops the operation.
			LDAPHandlerLogger.LOGGER.logp(Level.FINE, getClass().getName(), "validate", msg);

			msg = LRB.DEFAULT.getString("IAM-3050008");
			ValidationFailedException ex = new ValidationFailedException(msg);
			ex.setErrorCode("IAM-3050008");
			throw ex;
	    }

		//check for the user data-level
		String userDataLevel = String.valueOf(usr.getAttribute(UserManagerConstants.AttributeName.USR_DATA_LEVEL.getId()));
		String userLogin = String.valueOf(usr.getAttribute(UserManagerConstants.AttributeName.USER_LOGIN.getId()));
		
	    // Accounts whose data level disallows row modification or allows only row delete are
	    // rejected with code IAM-3050011 before any password check runs.
	    if(userDataLevel != null && (userDataLevel.equals(UserManagerConstants.AttributeValues.DATA_LEVEL_DISALLOW_ROW_MODIFICATION.getId()) || userDataLevel.equals(UserManagerConstants.AttributeValues.DATA_LEVEL_ALLOW_ROW_DELETE.getId())))
	    {
            //reject the protected (RO/RD) account
			String msg = LRB.DEFAULT.getString("IAM-3050010", userLogin);
			LDAPHandlerLogger.LOGGER.logp(Level.FINE, getClass().getName(), "validate", msg);

	        ValidationFailedException ex = new ValidationFailedException(msg);
	        ex.setErrorCode("IAM-3050011"); //error code for deny access
	        throw ex;
	    }
		
		// Without a password parameter no policy check runs; the only failure is a reset-password
		// whose userInfo lacks an email, which raises IAM-3030004.
		if (isPasswordNotProvided(passwdOrchParam)) {
			UserInfo userInfo = (UserInfo) orchParams.get("userInfo");
			if(operation.equalsIgnoreCase(Constants.Operations.RESET_PASSWORD.toString()) && !isValid(userInfo)){
				ValidationFailedException vfe = new ValidationFailedException("IAM-3030004:" + oracle.iam.passwordmgmt.resources.LRB.DEFAULT.getString("IAM-3030004"));
		        vfe.setErrorCode("IAM-3030004");
		        throw vfe;
			}
			return;
		}
   
		char [] password = null;
		if (passwdOrchParam != null) {
		    password = getDecryptedPasswordAsCharArray(passwdOrchParam);
		}
		
		ValidationResult validationResult = null;
		PasswordMgmtService passwordMgmtService = Platform
				.getService(PasswordMgmtService.class);
		// CREATE validates against the default policy using the whole User object, while other
		// operations validate against the policy tied to the user's entity id.
		if (operation.equals("CREATE")) {
			validationResult = passwordMgmtService
					.validatePasswordAgainstDefaultPolicy(password, user, null);
		} else {
			validationResult = passwordMgmtService
					.validatePasswordAgainstPolicy(password, user.getEntityId(), null, false);
		}

		// The message is built from the localized violations, and the InvalidPasswordException
		// cause keeps both the policy description and the violations.
		if (!validationResult.isPasswordValid()) {
			InvalidPasswordException invalidPasswordException = new InvalidPasswordException(
					validationResult.getPasswordPolicyDescription(),
					validationResult.getPolicyViolationsDescription());
			throw new ValidationFailedException(getValidationErrorMessage(validationResult.getPolicyViolationsDescription()), 
					invalidPasswordException);
		}
		
		// This is reached only for a valid password, so the lifecycle data reflects the policy
		// that accepted it.
		addInterEventDataForPasswordLifecycleAttributes(orchestration, validationResult.getPasswordPolicyInfo());
	}

	/**
	 * Returns true only when the email is neither null nor an empty string.
	 */
	private boolean isValid(UserInfo userInfo) {
		if(userInfo.getUserEmailID()!=null && !userInfo.getUserEmailID().equals("")){
			return true;
		}
		else{
			return false;
		}
	}
}
