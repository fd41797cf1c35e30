/*
 * Base class for user request validators: it supplies shared checks and leaves validate to
 * subclasses. checkUserLoginReserved rejects a login value that the attribute reservation feature
 * holds, but only when that feature is enabled. validateEmailID first checks the value's format
 * and then, when email validation is switched on, requires the value to be unique for the tenant.
 * Each failure is raised as an InvalidRequestDataException that carries its error code and error
 * data.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import static oracle.iam.requestactions.plugins.datavalidator.PluginLogger.LOGGER;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.impl.UserMgrUtil;
import oracle.iam.identity.usermgmt.utils.UserAttributeReservationUtil;
import oracle.iam.identity.utils.Utils;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.vo.RequestData;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;

/**
 * 
 * Description : Implements the basic validation for user validation. This can be 
 *               reused by the implementations requiring user specific validation
 *
 */
public abstract class RequestUserDataValidator implements RequestDataValidator {
	
	@Override
	public abstract void validate(RequestData reqData)
			throws InvalidRequestDataException;

	/**
     * Checks if the user login value is reserved. if it is then it throws back invalid request data exception. else ignores
     * @param attributeValue
     * @throws InvalidRequestDataException
     */
    protected void checkUserLoginReserved(String attributeValue) throws InvalidRequestDataException {
        // With reservation disabled no check is made, so any login value passes.
        if (UserAttributeReservationUtil.isUserAttributeReservationEnabled()) {
            String userId = UserManagerConstants.AttributeName.USER_LOGIN.getId(); 
            if (UserAttributeReservationUtil.getInstance()
                    .isUserAttributeValueReserved(userId, attributeValue)) {
                // The error data holds the login attribute id, the value, and the id again. Code
                // and data are also set on the exception in addition to its message.
                String errorData[] = { userId, attributeValue, userId };
                InvalidRequestDataException ex = DataValidatorUtil.createInvalidRequestDataException("IAM-2040035", errorData) ;
                ex.setErrorCode("IAM-2040035");
                ex.setErrorData(errorData);
                throw ex;
            }
        }
    }
    
    /**
	 * @param email
	 * @param tenantName
	 * @param attrRefVal
	 * @throws InvalidRequestDataException
	 */
	@SuppressWarnings({ "rawtypes" })
	protected void validateEmailID(String email, String tenantName, String attrRefVal)
			throws InvalidRequestDataException {
    	final String METHOD_NAME = "validateEmailID";

    	// Format is checked before uniqueness, so a malformed value fails with IAM-2040046 without
    	// any uniqueness lookup.
    	validateEmailPattern(email, attrRefVal);
    	
		//validate unique attribute check
		if (Utils.validateEmail()){
			// checkUniqueAttrValue receives the tenant name, email and attrRefVal. A false result
			// means the value is already in use, and IAM-2040045 is thrown.
			boolean uniqueEmail = UserMgrUtil.checkUniqueAttrValue(tenantName, email, attrRefVal);
			if (!uniqueEmail){
				LOGGER.logp(Level.SEVERE, this.getClass().getName(),
						"validateEmailID", "IAM-2040045", new Object[]{email, attrRefVal});
				String[] errorData = { email, attrRefVal };
				String message = LRB.DEFAULT.getString("IAM-2040045",errorData);
	            message = PluginUtil.getErrorMessage(message, "IAM-2040045", errorData);
	            throw new InvalidRequestDataException("IAM-2040045", message, errorData);

			}
		}

	}

	/**
	 * @param email
	 * @param attrRefVal
	 * @throws InvalidRequestDataException
	 */
	private void validateEmailPattern(String email, String attrRefVal)
			throws InvalidRequestDataException {
		final String METHOD_NAME = "validateEmailPattern";
		// The pattern is read from configuration and compiled again on every call.
		String filterPattern = Utils.getEmailValidationPattern();
	    Pattern p = Pattern.compile(filterPattern);
	    // The value matched is attrRefVal, and matches() requires the whole string to fit the
	    // pattern, not just part of it.
	    Matcher m = p.matcher(attrRefVal);
	    boolean matchFound = m.matches();
	    if (!matchFound) {
	    	LOGGER.logp(Level.SEVERE, this.getClass().getName(),
					"validateEmailPattern", "IAM-2040046", new Object[]{email, attrRefVal});
			Serializable[] errorData = { email, attrRefVal };
			String message = LRB.DEFAULT.getString("IAM-2040046",errorData);
            message = PluginUtil.getErrorMessage(message, "IAM-2040046", errorData);
            throw new InvalidRequestDataException("IAM-2040046", message, errorData);
	    }
	}

}
