/*
 * Collects the string constants shared by the LDAP provider: attribute names, filter operators,
 * flag values, user status labels and paging keys. The class holds only static final fields, with
 * no methods or mutable state.
 */
package oracle.iam.platform.entitymgr.provider.ldap;

public class LDAPConstants {
    public static final String DN_ATTR = "dn";

    public static final String CN_ATTR = "cn";

    public static final String GUID_ATTR = "orclguid";

    public static final String MANAGER_ATTR = "manager";

    public static final String OBJECTCLASS_ATTR = "objectclass";

    /**
     * Has no enclosing parentheses, so it must be wrapped before being nested inside an AND or OR
     * filter.
     */
    public static final String DEFAULT_OBJECTCLASS_FILTER = "objectclass=*";

    public static final String SCOPE_ATTR = "scope";

    public static final String ACT_KEY = "orclorgkey";
    
    public final static String LDAP_WILD_CARD = "*";
	
	/**
	 * Operators for prefix-notation search filters, e.g. "(&(cn=a)(objectclass=*))" combines two
	 * terms with LDAP_AND.
	 */
	public final static String LDAP_AND = "&";
	
	public final static String LDAP_OR 	= "|";
	
	public final static String LDAP_NOT = "!";
	
	public final static String LDAP_EQUAL 	= "=";
	
	public final static String ACCOUNT_ENABLE_ATTR 		= "orclaccountenabled";
	
	public final static String ACCOUNT_STARTDATE_ATTR 	= "orclactivestartdate";
	
	/**
	 * Flag values are the strings "1" and "0", not numbers. PWDLOCK_VAL and PWDUNLOCK_VAL below
	 * repeat the same strings but belong to PWDLOCK_ATTR.
	 */
	public final static String ACCOUNT_ACTIVE_VALUE 		= "1";
	
	public final static String ACCOUNT_DISABLED_VALUE 	= "0";
	
	/**
	 * Plain text status labels, kept apart from the "1"/"0" flag values; one label contains
	 * spaces.
	 */
	public final static String USER_STATUS_ACTIVE			 = "Active";
    public final static String USER_STATUS_DISABLED 			 = "Disabled";
    public final static String USER_STATUS_DELETED 			 = "Deleted";
    public final static String USER_STATUS_DISABLED_UNTIL_START_DATE 	= "Disabled Until Start Date";
	
	public final static String LDAP_LOGIN_ATTEMPTS_CTR = "orclloginattemptsctr";
	
	public final static String LDAP_MANUALLOCKED = "orclmanuallocked";
	
	public final static String LDAP_AUTO_DELETE	 = "orclautodeleteon";
	
	public final static String PASSWD_ATTR			= "userpassword";
	
	public final static String PWDLOCK_ATTR			= "orclaccountlocked";
	
	public final static String PWDLOCK_VAL			= "1";
	
	public final static String PWDUNLOCK_VAL		= "0";
	
	public final static String PWD_CHANGE_REQRD  	= "orclpwdchangerequired";
	
	/**
	 * Uses mixed case where the other names are lowercase. Servers match attribute names without
	 * regard to case, but Java String.equals does not.
	 */
	public final static String PWD_EXPIRY_DATE   	= "orclPwdExpirationDate";
	
	public final static String LDAP_LOCKED_ON		= "orcluserlockedon";
	
	public final static String LDAP_PWD_RESET_ATTEMPTS_CTR = "orcluserpwdresetattemptsctr";
	
	public final static String CHGLOG_SUPPORTED_ATTR = "changelogsupported";
	
	public final static String COOKIE		= "cookie";
	
	public final static String FIRST_PAGE	= "firstPage";
	
	public final static String PAGE_SIZE	= "pageSize";
	
	/** Base attribute for multi-lang. */
	public static final String MLS_BASE_ATTR = "base";
	
	/** Delimiter used for Languages list. */
	public static final String LANGUAGE_DELIMITER = ";" ;
	
	/** Tracks the last person who updated an entry. */
	public static final String LDAP_UPDATEBY = "orclupdateby";
	
}
