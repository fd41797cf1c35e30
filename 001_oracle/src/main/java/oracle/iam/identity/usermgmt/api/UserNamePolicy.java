/*
 * Declares a user name policy: generating a name from String attributes, checking a given name,
 * and giving a description for a locale.
 */
package oracle.iam.identity.usermgmt.api;

import java.util.Locale;
import java.util.Map;

import oracle.iam.identity.exception.UserNameGenerationException;

public interface UserNamePolicy {

	public String getUserNameFromPolicy(Map<String, String> attributes) throws UserNameGenerationException;
	
	public boolean isUserNameValid(String username, Map<String, String> params);

	public String getDescription(Locale locale);
	
	

}
