/*
 * Extends the name policy contract with generation and validation calls that take Object-valued
 * parameter maps instead of String-valued ones.
 */
package oracle.iam.identity.usermgmt.api;

import java.util.Map;

import oracle.iam.identity.exception.UserNameGenerationException;

public interface UserNameGenerationPolicy extends UserNamePolicy {
	
	public String getUserName(Map<String, Object> params) throws UserNameGenerationException;
	
	public boolean isGivenUserNameValid(String username, Map<String, Object> params);
}
