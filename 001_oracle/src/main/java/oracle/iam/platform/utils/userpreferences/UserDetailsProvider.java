/*
 * Contract that turns a user key into an untyped map of that user's details.
 */
package oracle.iam.platform.utils.userpreferences;

import java.util.Map;

public interface  UserDetailsProvider {
	
	public Map getUserDetails(String userKey) throws UserDetailsException;
}
