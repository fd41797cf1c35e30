/*
 * Checked exception carrying an optional message to the SuperException base, for a rejected search
 * option.
 */
package oracle.iam.OIMMigration.exception;

import oracle.iam.platform.utils.SuperException;

public class InvalidSearchOptionException extends SuperException 
{

	public InvalidSearchOptionException(String message) {
		super(message);
	}
	
	public InvalidSearchOptionException()
	{}

}
