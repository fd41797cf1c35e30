/*
 * Holds string keys: seven name request profile fields, and four name the search options for start
 * row, end row, sort field and sort order.
 */
package oracle.iam.requestprofile.vo;

public class RequestProfileConstants {
	
	public static final String PROFILE_NAME = "profileName";
	public static final String PROFILE_DESCRIPTION= "description";
	public static final String PROFILE_KEY = "profileKey";
	public static final String UPDATED_ON= "updateOn";
	public static final String UPDATED_BY= "updateBy";
	public static final String CREATED_BY= "createdBy";
	public static final String CREATED_ON= "createdOn";
	
	public static final String SEARCH_STARTROW="Start Row";
	public static final String SEARCH_ENDROW="End Row";
	public static final String SEARCH_SORTBY="Sort By";
	public static final String SEARCH_SORTORDER="Sort Order";

}
