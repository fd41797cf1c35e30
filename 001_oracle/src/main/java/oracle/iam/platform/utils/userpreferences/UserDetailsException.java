/*
 * Exception for user-details lookups that carries only a message for its superclass.
 */
package oracle.iam.platform.utils.userpreferences;

import oracle.iam.platform.utils.SuperException;

public class UserDetailsException extends SuperException{

	public UserDetailsException(String message) {
		super(message);
	}

}
