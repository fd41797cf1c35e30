package oracle.iam.platform.authopss.api;

import java.util.ArrayList;
import java.util.List;

import javax.security.auth.Subject;

import oracle.iam.platform.authopss.exception.AccessDeniedException;

public final class  AuthorizationServiceUtils {

	/**
	 * The constructor is private because the class has only static helpers and is never
	 * instantiated.
	 */
	private AuthorizationServiceUtils() {
		
	}
	
	public static AuthorizationService getAuthorizationService() {
		return null;
	}
	
	public static String convertScopeToDBFilter( String scopeId ) {
		return null;
	}
	
	public static String convertScopeToLDAPFilter( String scopeId ) {
		return null;
	}
	
	public static String getLoggedInUserID() {
		return null;
	}
	
	public static Subject getLoggedInUserSubject() {
		return null;
	}
	
	public static Subject constructSubjectForTargetUser(String targetUserId) {
		return null;
	}


	/***
	 * Provides a select clause consisting of allowed columns
	 * @param attributeObligation
	 * @param requiredColumns
	 * @param optionalColumns
	 * @return the comma separated list of allowed columns
	 * @throws AccessDeniedException 
	 */
	public static String buildSelectClause( AttributeObligation attributeObligation, List<String> requiredColumns, List<String> optionalColumns ) throws AccessDeniedException {
		// Starts empty, so nothing is allowed until columns are added.
		List<String> allowed = new ArrayList<String>();
		if ( null != attributeObligation ) {
			try {
				allowed = attributeObligation.getAllowedAttributes(requiredColumns, optionalColumns);
			} catch (AccessDeniedException e) {
				throw e;
			}
		} else {
			// With no obligation, every required and optional column is allowed; both lists must
			// be non-null, or addAll throws.
			allowed.addAll( requiredColumns );
			allowed.addAll( optionalColumns );
		}
		
		return listToCSV( allowed );
	}

	/***
	 * Gets a list of attributes as a string with LDAP like-attribute pointers
	 * @param obligation
	 * @param requiredAttributes
	 * @param optionalAttributes
	 * @return the attribute string
	 */
	public static String convertToLDAPSelect( AttributeObligation obligation, List<String> requiredAttributes, List<String> optionalAttributes) {
		return null;
	}
	
	private static String listToCSV( List<String> values) {
		StringBuffer buff = new StringBuffer();
		for ( String val : values ) {
			buff.append(val).append(", ");
		}
		// Drops the trailing ", " only when something was appended. For example, [a, b] gives "a,
		// b" and an empty list gives "".
		return buff.substring(0, buff.length()-(values.isEmpty()?0:2));
	}

}
