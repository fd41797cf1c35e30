package oracle.iam.platform.authopss.api;

import oracle.iam.platform.authopss.vo.Obligation;

/**
 * An obligation whose flag decides whether an unlock also touches the FAILED_LOGIN_ATTEMPT
 * attribute.
 */
public interface AllowUnlockUserIfFailedLoginObligation extends Obligation {

	
	/***
	 * Indicates if the unlock action should add the FAILED_LOGIN_ATTEMPT attribute to the list of attributes that
	 * it will be actually manipulated.
	 */
	public boolean allowUnlockUserIfFailedLoginAttempts();
	
	
}
