/*
 * Holds the SQL text and lookup maps that certification data access builds its statements from; no
 * statement is executed here. Most queries are fixed strings with positional ? markers, bound in
 * the order they appear. Many stop after a where clause, a "where 1=1" or a trailing IN, so the
 * caller appends " AND ..." conditions, further text or a parenthesized value list. Queries that
 * embed entity type keys and certification constants are assembled once in the static initializer
 * from shared column, from and join fragments, usually as a plain variant and a task variant that
 * reads decision columns from cert_task_action. The public maps are class-wide shared state: those
 * created at their declaration start empty, two final maps are filled by the initializer, and the
 * non-final fields get no value here and read as null until assigned.
 */
package oracle.iam.certification.dao.jpa;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationConstants.EntityType;

/**
 * Constants, filter and sort lookup maps, and SQL query strings used for
 * certification data access.
 */
public class DaoQueries {

	/**
	 * The literal "ANY_ATTRIBUTE". This and every other String here initialized from literals
	 * alone is a compile-time constant, so the compiler copies its text into each class that reads
	 * it; after an edit, those classes keep the old text until they are recompiled. Fields
	 * declared without a value and assigned in the static block are never compile-time constants,
	 * so readers fetch them at run time.
	 */
	public final static String ANY_ATTRIBUTE_PARAM_NAME = "ANY_ATTRIBUTE";

	/**
	 * Sort parameter names, spelled in mixed case unlike ANY_ATTRIBUTE. Java string comparison and
	 * HashMap lookup are case-sensitive, so "SortOrder" would not match SORT_ORDER_PARAM_NAME.
	 */
	public final static String SORT_ATTRIBUTE_PARAM_NAME = "sortAttribute";
	public final static String SORT_ORDER_PARAM_NAME = "sortOrder";
	/**
	 * A parenthesis with a space on each side, so concatenation never fuses it with a neighbouring
	 * token: "a = ?" + OPEN_BRACKET + "b = ?" gives "a = ? ( b = ?". Each OPEN_BRACKET placed into
	 * a condition needs one CLOSED_BRACKET after it, or the statement no longer parses.
	 */
	public final static String OPEN_BRACKET = " ( ";
	/**
	 * Padded like OPEN_BRACKET; the extra spaces cost nothing, because SQL treats a run of
	 * whitespace as a single separator.
	 */
	public final static String CLOSED_BRACKET = " ) ";

	
	//IDC_USER
	public final static Map<String,QueryParam> IDC_USER_ATTRIBUTE_FILTER_MAP = new HashMap<String,QueryParam>();
	/**
	 * Final fixes only the reference. The HashMap starts empty, the static block of this class
	 * adds nothing to it, and a put or remove from any code changes what every reader sees.
	 * HashMap has no synchronization, so writes that can overlap reads on other threads need
	 * outside coordination. The same holds for every map below that is created with new HashMap at
	 * its declaration.
	 */
	public final static Map<String,QueryParam> ID_CERT_USER_ATTRIBUTE_FILTER_MAP = new HashMap<String,QueryParam>();
	/**
	 * Kept apart from the filter map above, so a filter entry and a sort entry may use the same
	 * key without one replacing the other.
	 */
	public final static Map<String,QueryParam> ID_CERT_USER_SORT_FILTER_MAP = new HashMap<String,QueryParam>();
	
	//IDC_USER_ROLE
	public final static Map<String,QueryParam> IDC_USER_ROLE_FILTER_MAP  = new HashMap<String,QueryParam>();
	/**
	 * As with the other pairs here, filter and sort entries for IDC_USER_ROLE live in separate map
	 * objects, and a lookup in one never falls back to the other.
	 */
	public final static Map<String,QueryParam> IDC_USER_ROLE_SORT_FILTER_MAP  = new HashMap<String,QueryParam>();
	
	//IDC_ROLE 
	public final static Map<String,QueryParam> IDC_ROLE_ATTRIBUTE_FILTER_MAP = new HashMap<String,QueryParam>();
	/**
	 * An entry put into IDC_ROLE_ATTRIBUTE_FILTER_MAP is not visible through this _BY_TASK_UID
	 * map, and the reverse also holds; a key needed in both has to be put into both.
	 */
	public final static Map<String,QueryParam> IDC_ROLE_ATTRIBUTE_FILTER_MAP_BY_TASK_UID = new HashMap<String,QueryParam>();
	
	public final static Map<String,QueryParam> IDC_ROLE_ATTRIBUTE_SORT_MAP = new HashMap<String,QueryParam>();
	
	//IDC_ENDPOINTS 
	public final static Map<String,QueryParam> IDC_ENDPOINT_FILTER_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> IDC_ENDPOINT_FILTER_MAP_BY_TASK_UID = new HashMap<String,QueryParam>();
	/**
	 * The four endpoint filter and search criteria maps are separate objects, each plain map with
	 * its own _BY_TASK_UID twin, and this class fills none of them.
	 */
	public final static Map<String,QueryParam> IDC_ENDPOINT_SEARCH_CRITERIA_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> IDC_ENDPOINT_SEARCH_CRITERIA_MAP_BY_TASK_UID = new HashMap<String,QueryParam>();
	
	//IDC_ENDPOINTS 
	public final static Map<String,QueryParam> IDC_ENDPOINT_SORT_FILTER_MAP = new HashMap<String,QueryParam>();
	
	//IDC_ROLE_USER 
	public final static Map<String,QueryParam> IDC_ROLE_USER_ATTRIBUTE_FILTER_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> IDC_ROLE_USER_ATTRIBUTE_SORT_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> IDC_ROLE_POLICY_FILTER_MAP = new HashMap<String,QueryParam>();
	
	//IDC_ACCOUNT_RESOLV
	public final static Map<String,QueryParam> IDC_ACCOUNT_RESOLV_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> IDC_ACCOUNT_ATTR_RESOLV_MAP = new HashMap<String,QueryParam>();
	
	//IDC_ROLE_RESOLV
	public final static Map<String,QueryParam> IDC_ROLE_RESOLV_MAP = new HashMap<String,QueryParam>();
	//Sortable Resolved Queries
	public final static Map<String,QueryParam> IDC_SORT_RESOLV_MAP = new HashMap<String,QueryParam>();
	
	
	//Entitlement Configured Controlled Certifications
	public final static Map<String,QueryParam> FLAT_PREDEF_ACCOUNT_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> FLAT_PREDEF_ACCOUNT_ATTR_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> FLAT_PREDEF_ROLE_MAP = new HashMap<String,QueryParam>();
	
	/**
	 * An empty final map. PREDEF_ROLE_MEMBERS_MAP_PH2PG2_NEW further down is a different,
	 * non-final field that starts as null, so code that fills or reads one does not see the other.
	 */
	public final static Map<String,QueryParam> PREDEF_ROLE_MEMBERS_MAP_PH2PG2 = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> PREDEF_APP_INSTANCE_ACCOUNT_MAP_PH2PG2 = new HashMap<String,QueryParam>();
	/**
	 * Stays empty in this class, whereas the static block fills PREDEF_ENT_DEF_MAP_PH2PG2_NEW with
	 * four conditions for the entitlement assignment listing; an entry added here does not reach
	 * that map.
	 */
	public final static Map<String,QueryParam> PREDEF_ENT_DEF_MAP_PH2PG2 = new HashMap<String,QueryParam>();
	
	public final static Map<String,QueryParam> FLAT_PREDEF_APP_INSTANCE_ACCOUNT_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> FLAT_PREDEF_APP_INSTANCE_ACCOUNT_ATTR_MAP = new HashMap<String,QueryParam>();
	
	//Endpoint Validate User Configured Controlled Certifications
	public final static Map<String,QueryParam> EP_USER_VAL_ATTR_PREDEF_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> EP_ATTR_VALS_CERT_PREDEF_MAP = new HashMap<String,QueryParam>();

	//Endpoint Validate User Controlled Certifications
	public final static Map<String,QueryParam> EP_ATTR_VALS_CERT_PARAM_RESOLV_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> EP_ATTR_VALS_CERT_PARAM_RESOLV_MAP_BY_TASK_UID = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> EP_ATTR_VALS_CERT_SORT_RESOLV_MAP = new HashMap<String,QueryParam>();
	
	public final static Map<String,QueryParam> EP_USER_PREDEF_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> EP_USER_PARAM_RESOLV_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> EP_USER_SORT_RESOLV_MAP = new HashMap<String,QueryParam>();
	
	//IDC Account User Controlled Certifications
	public final static Map<String,QueryParam> IDC_ACCT_USER_SORT_PH2PG2_RESOLV_MAP = new HashMap<String,QueryParam>();
	/**
	 * Stays empty in this class. The ten sort entries of the entitlement assignment listing go
	 * into IDC_ENT_ASSIGN_ITEM_SORT_PH2PG2_RESOLVE_MAP_NEW instead; the two names differ in RESOLV
	 * versus RESOLVE as well as in the _NEW suffix.
	 */
	public final static Map<String,QueryParam> IDC_ENT_ASSIGN_ITEM_SORT_PH2PG2_RESOLV_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT_SORT_MAP = new HashMap<String,QueryParam>();
	
	public final static Map<String,QueryParam> FLAT_PREDEF_POLICY_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> FLAT_PREDEF_POLICY_ATTRIBUTE_MAP = new HashMap<String,QueryParam>();

	//IDC_POLICY
	public final static Map<String,QueryParam> IDC_POLICY_FILTER_MAP = new HashMap<String,QueryParam>();
	
	//POLICY
	public final static Map<String,QueryParam> IDC_POLICY_ATTRIBUTE_FILTER_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> IDC_ROLE_POLICY_ATTRIBUTE_SORT_MAP = new HashMap<String,QueryParam>();

	public final static Map<String,QueryParam> ACCOUNT_REMEDIAITON_STATUS_RESOLV_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> ACCOUNT_ATTRIBUTE_REMEDIAITON_STATUS_RESOLV_MAP = new HashMap<String,QueryParam>();
	
	public final static Map<String,QueryParam> ACCOUNT_IDS_BY_PARAMS_RESOLV_MAP = new HashMap<String,QueryParam>();

	//SELF_CERT
	public final static Map<String,QueryParam> SELF_CERTIFIER_ID_ROLE_PARAM_MAP = new HashMap<String,QueryParam>();

	public final static Map<String,QueryParam> CATALOG_INFO_FILTER_PARAM_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> CATALOG_INFO_SORT_PARAM_MAP = new HashMap<String,QueryParam>();

	public final static Map<String,QueryParam> CERT_DEF_SORT_PARAM_MAP = new HashMap<String,QueryParam>();
	//static queries
	
    public static final String QUERY_GET_FILTERED_USER_COUNT_BY_CERTIFICATION = 
    		  "select\n"
    		+ "        count(distinct(certs_user.id))\n"
    		+ "        from\n"
    		+ "        certs_user\n"
    		+ "        join certd_user on certs_user.id = certd_user.user_id and\n"
    		+ "        certd_user.cert_id= ? \n"
    		+ "        left join certd_user_acct on certd_user_acct.user_id = certs_user.id\n"
    		+ "        left join certs_account on certs_account.id = certd_user_acct.account_id\n"
    		+ "        left join certds_user_role_asgn on certds_user_role_asgn.user_id = certs_user.id\n"
    		+ "        left join certs_role on certs_role.id = certds_user_role_asgn.role_id\n"
    		+ "        where 1=1\n"
    		;

    /**
     * Users of one certification joined to their certd_user decision. Bind the certification id,
     * then append conditions after "where 1=1". The left joins add no selected column, so they
     * matter only to appended conditions. A user with 4 account rows yields 4 identical rows,
     * which distinct merges into one. The certd_acct_ent_asgn join also matches on certification
     * and account, so only rows of this certification and of an already joined account can satisfy
     * a condition on it.
     */
    public static final String QUERY_GET_CERTS_USER_BATCH =
    		  "select\n"
    		+ "        distinct certs_user.*, certd_user.cert_id,\n"
    		+ "        certd_user.certified_by, certd_user.certification_date,\n"
    		+ "        certd_user.comments as cert_comments,\n"
    		+ "        certd_user.works_for_me, certd_user.reports_to\n"
    		+ "        from\n"
    		+ "        certs_user\n"
    		+ "        join certd_user on certs_user.id = certd_user.user_id and\n"
    		+ "        certd_user.cert_id= ? \n"
    		+ "        left join certd_user_acct on certd_user_acct.user_id = certs_user.id\n"
    		+ "        left join certs_account on certs_account.id = certd_user_acct.account_id\n"
    		+ "        left join certds_user_role_asgn on certds_user_role_asgn.user_id = certs_user.id\n"
    		+ "        left join certs_role on certs_role.id = certds_user_role_asgn.role_id\n"
    		+ "        left join certd_acct_ent_asgn on certd_acct_ent_asgn.user_id = certs_user.id and "
    		+ "        certd_acct_ent_asgn.cert_id = certd_user.cert_id and "
    		+ "        certd_user_acct.account_id = certd_acct_ent_asgn.account_id "
    		+ "        left join certs_acct_ent_asgn on certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.id "
    		+ "        where 1=1\n"
    		;

    /**
     * Same as the batch query above, with one more left join to certs_usr_udf on idc_usr_key, so
     * appended conditions can test user UDF columns; only the certification id is bound. That join
     * line has no newline at its end, but the next fragment begins with spaces, so the keywords
     * stay apart; any edit at that seam must keep a space there.
     */
    public static final String QUERY_GET_CERTS_USER_UDF_BATCH =
    		  "select\n"
    		+ "        distinct certs_user.*, certd_user.cert_id,\n"
    		+ "        certd_user.certified_by, certd_user.certification_date,\n"
    		+ "        certd_user.comments as cert_comments,\n"
    		+ "        certd_user.works_for_me, certd_user.reports_to\n"
    		+ "        from\n"
    		+ "        certs_user\n"
    		+ "        join certd_user on certs_user.id = certd_user.user_id and\n"
    		+ "        certd_user.cert_id= ? \n"
    		+ "        left join certd_user_acct on certd_user_acct.user_id = certs_user.id\n"
    		+ "        left join certs_account on certs_account.id = certd_user_acct.account_id\n"
    		+ "        left join certds_user_role_asgn on certds_user_role_asgn.user_id = certs_user.id\n"
    		+ "        left join certs_role on certs_role.id = certds_user_role_asgn.role_id\n"
    		+ "        left join certs_usr_udf on certs_user.id = certs_usr_udf.idc_usr_key"
    		+ "        left join certd_acct_ent_asgn on certd_acct_ent_asgn.user_id = certs_user.id and "
    		+ "        certd_acct_ent_asgn.cert_id = certd_user.cert_id and "
    		+ "        certd_user_acct.account_id = certd_acct_ent_asgn.account_id "
    		+ "        left join certs_acct_ent_asgn on certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.id "
    		+ "        where 1=1\n"
    		;
    
    
    /**
     * One user line of one certification: bind the certification id, then the user id. The comma
     * join has no outer part, so a user without a certd_user row in that certification gives an
     * empty result rather than a row of nulls.
     */
    public static final String QUERY_GET_CERTS_USER_BY_CERTIFICATION = 
    		  "select\n"
    		+ "        distinct certs_user.*, certd_user.cert_id,\n"
    		+ "        certd_user.certified_by, certd_user.certification_date,\n"
    		+ "        certd_user.comments as cert_comments,\n"
    		+ "        certd_user.works_for_me, certd_user.reports_to\n"
    		+ "        from\n"
    		+ "        certs_user, certd_user\n"
    		+ "        where\n"
    		+ "        certs_user.id = certd_user.user_id and\n"
    		+ "        certd_user.cert_id= ? and\n"
    		+ "        certd_user.user_id= ? ";
    
    /**
     * Number of role rows of one user in one certification: bind the certification id, then the
     * user id. The where clause is still open after the last marker, so further filters are
     * appended as " and ...".
     */
    public static final String QUERY_GET_USER_ROLE_COUNT_BY_FILTER = 
    		  "select\n"
    		+ "        count(certs_role.id)\n"
    		+ "        from\n"
    		+ "        certs_role, certds_user_role_asgn\n"
    		+ "        where\n"
    		+ "        certs_role.id = certds_user_role_asgn.role_id and\n"
    		+ "        certds_user_role_asgn.cert_id = ? and \n"
    		+ "        certds_user_role_asgn.user_id = ? ";
    
    /**
     * Bind the certification id, then the user id. Returns the works_for_me value of that line, or
     * no row at all when the pair does not exist; a caller has to tell that apart from a row
     * holding null.
     */
    public static final String QUERY_GET_USER_STATUS_BY_CERTIFICATION =
    		"select\n"
  	      + "        certd_user.works_for_me"
  	      + " from certd_user\n"
  	      + "        where cert_id= ? and user_id= ?";
    
    /**
     * Seven markers, bound in this order: works_for_me, comments, reports_to, certified_by,
     * certification_date, then cert_id and user_id for the where clause. All five set columns are
     * written on each run, so passing null for comments clears the earlier comment.
     */
    public static final String QUERY_CERTIFY_USER =
    		  "update certd_user\n"
    		  + "        set works_for_me = ?, comments = ?,\n"
    		  + "        reports_to= ? ,\n"
    		  + "        certified_by= ? ,\n"
    		  + "        certification_date= ? \n"
    		  + "        where cert_id = ? and user_id= ?";
    
    /**
     * Same joins and filter as the filtered user count query, but returns the distinct user ids
     * instead of their number. Bind the certification id and append conditions after "where 1=1".
     */
    public static final String QUERY_GET_USER_IDS_BY_CERTIFICATION_AND_FILTER =
    		  "select\n"
    		+ "        distinct(certs_user.id)\n"
    		+ "        from\n"
    		+ "        certs_user\n"
    		+ "        join certd_user on certs_user.id = certd_user.user_id and\n"
    		+ "        certd_user.cert_id= ? \n"
    		+ "        left join certd_user_acct on certd_user_acct.user_id = certs_user.id\n"
    		+ "        left join certs_account on certs_account.id = certd_user_acct.account_id\n"
    		+ "        left join certds_user_role_asgn on certds_user_role_asgn.user_id = certs_user.id\n"
    		+ "        left join certs_role on certs_role.id = certds_user_role_asgn.role_id\n"
    		+ "        where 1=1\n";
    
    /**
     * Ends with "user_id in ", so a parenthesized list follows. For three users, append "(?, ?,
     * ?)" and bind comments, the certification id, then the three ids. An empty "()" is not valid
     * SQL, so at least one id is needed.
     */
    public static final String QUERY_UPDATE_USER_COMMENTS =
    		  "update certd_user\n"
    		+ "        set comments = ? \n"
    		+ "        where cert_id = ? and user_id in ";
    
    /**
     * Bind the certification, user and role ids. Unquoted SQL identifiers are case-insensitive, so
     * this upper-case text names the same table and columns as the lower-case queries here.
     */
    public static final String QUERY_GET_USER_ROLE_STATUS =
    		  "SELECT CERTDS_USER_ROLE_ASGN.CERTIFIED\n"
    		+ "        FROM CERTDS_USER_ROLE_ASGN\n"
    		+ "        WHERE CERT_ID = ? AND USER_ID= ? AND ROLE_ID= ?";

    /**
     * Eight markers: certified, status_end_date, comments, certification_date, certified_by, then
     * cert_id, user_id, role_id. The order of the set columns differs between the update queries
     * in this class, so each call site has to follow the exact text it uses.
     */
    public static final String QUERY_CERTIFY_USER_ROLE =
  		  	  "UPDATE CERTDS_USER_ROLE_ASGN\n"
  		    + "        SET CERTIFIED = ?, STATUS_END_DATE=?, COMMENTS =\n"
  		    + "        ?, CERTIFICATION_DATE =\n"
  		    + "        ?, CERTIFIED_BY=?\n"
  		    + "        WHERE CERT_ID = ? AND USER_ID=? AND ROLE_ID=?";  
    
    /**
     * The same markers as QUERY_CERTIFY_USER_ROLE without role_id, seven in all. One decision is
     * written onto every role row of the user in the certification, overwriting decisions already
     * made.
     */
    public static final String QUERY_CERTIFY_USER_ROLES =
 		  	  "UPDATE CERTDS_USER_ROLE_ASGN\n"
 		    + "        SET CERTIFIED = ?, STATUS_END_DATE=?, COMMENTS =\n"
 		    + "        ?, CERTIFICATION_DATE =\n"
 		    + "        ?, CERTIFIED_BY=?\n"
 		    + "        WHERE CERT_ID = ? AND USER_ID=?";
    
    /**
     * Same binds as QUERY_CERTIFY_USER_ROLES, but "CERTIFIED IS NULL" limits it to undecided rows.
     * A user with 5 role rows, 2 of them decided, gets 3 rows updated, and a second run updates
     * none.
     */
    public static final String QUERY_CERTIFY_REMAINING_USER_ROLES =
  		  	  "UPDATE CERTDS_USER_ROLE_ASGN\n"
  		    + "        SET CERTIFIED = ?, STATUS_END_DATE=?, COMMENTS =\n"
  		    + "        ?, CERTIFICATION_DATE =\n"
  		    + "        ?, CERTIFIED_BY=?\n"
  		    + "        WHERE CERT_ID = ? AND USER_ID=? AND CERTIFIED IS NULL";
    
    /**
     * Role ids of a user in a certification: bind the certification id, then the user id. There is
     * no distinct, so an id comes back once per matching assignment row.
     */
    public static final String QUERY_GET_ROLE_IDS_BY_USER_ID_AND_FILTER =
    		"select\n"
  		  + "        certs_role.id\n"
  		  + "        from\n"
  		  + "        certs_role, certds_user_role_asgn \n"
  		  + "        where \n"
  		  + "        certs_role.id = certds_user_role_asgn.role_id and \n"
  		  + "        certds_user_role_asgn.cert_id = ? and \n"
  		  + "        certds_user_role_asgn.user_id = ?";
    
    /**
     * Bind the comment, then the certification, user and role ids; only the comment column
     * changes.
     */
    public static final String QUERY_UPDATE_USER_ROLE_CERTIFICATION_COMMENTS =
    	     "UPDATE CERTDS_USER_ROLE_ASGN\n"
    	   + "        SET COMMENTS=?\n"
    	   + "        WHERE\n"
    	   + "        CERT_ID=? AND USER_ID=? AND ROLE_ID=?";
    
    /**
     * Every user line of one certification, with its decision columns and LAST_REVIEWER_ID. Only
     * the certification id is bound; any status restriction has to be appended after that marker.
     */
    public static final String QUERY_GET_CERTS_USER_BY_CERTIFICATION_AND_STATUS =
  		  	  "SELECT\n"
  	  		+ "        CERTS_USER.*, CERTD_USER.CERT_ID, CERTD_USER.CERTIFIED_BY,CERTD_USER.CERTIFICATION_DATE,\n"
  	  		+ "        CERTD_USER.COMMENTS AS CERT_COMMENTS, CERTD_USER.WORKS_FOR_ME, CERTD_USER.REPORTS_TO, CERTD_USER.LAST_REVIEWER_ID\n"
  	  		+ "        FROM\n"
  	  		+ "        CERTS_USER, CERTD_USER\n"
  	  		+ "        WHERE\n"
  	  		+ "        CERTS_USER.ID = CERTD_USER.USER_ID AND\n"
  	  		+ "        CERTD_USER.CERT_ID = ?";

    
    /**
     * Bind the certification id, then the user id. Counts the user's role rows that have no
     * decision yet; 0 means every role row holds a certified value.
     */
    public static final String QUERY_GET_NON_VERIFIED_ROLES_BY_USER = 
    	     "select\n"
    	   + "        count(role_id)\n"
    	   + "        from\n"
    	   + "        certds_user_role_asgn\n"
    	   + "        where\n"
    	   + "        cert_id = ? and\n"
    	   + "        user_id = ? and\n"
    	   + "        certified is null";
    
    /**
     * The same count over the user's account rows in certd_user_acct, with the same two binds.
     */
    public static final String QUERY_GET_NON_VERIFIED_ACCOUNTS_BY_USER = 
    	     "select\n"
    	   + "        count(account_id)\n"
    	   + "        from\n"
    	   + "        certd_user_acct\n"
    	   + "        where\n"
    	   + "        cert_id = ? and\n"
    	   + "        user_id = ? and\n"
    	   + "        certified is null";	

    /**
     * Counts the user's undecided rows in certd_acct_ent_asgn. The join to certs_acct_ent_asgn is
     * there only to keep rows with parent_id = 0, so rows with any other parent_id are not
     * counted. Bind the certification id, then the user id.
     */
    public static final String QUERY_GET_NON_VERIFIED_ACCOUNT_ATTRIBUTES_BY_USER = 
    	     "select\n"
    	   + "        count(account_attribute_id)\n"
    	   + "        from\n"
    	   + "        certd_acct_ent_asgn inner join certs_acct_ent_asgn on certd_acct_ent_asgn.account_attribute_id =\n"
    	   + "        certs_acct_ent_asgn.id\n"
    	   + "        where\n"
    	   + "        certd_acct_ent_asgn.cert_id = ? and\n"
    	   + "        certd_acct_ent_asgn.user_id = ? and\n"
    	   + "        certs_acct_ent_asgn.parent_id = 0 and\n"
    	   + "        certd_acct_ent_asgn.certified is null";
    
    /**
     * Bind the remediation status, then the certification id. With no appended condition, every
     * account row of the certification gets the same status.
     */
    public static final String QUERY_UPDATE_ALL_ACCOUNT_REMEDIATION_STATUS = 
   	     "UPDATE CERTD_USER_ACCT\n"
   	   + "        SET REMEDIATION_STATUS=?\n"
   	   + "        WHERE\n"
   	   + "        CERT_ID = ? ";
    
    /**
     * Same pattern for CERTD_ACCT_ENT_ASGN rows: bind the status, then the certification id.
     */
    public static final String QUERY_UPDATE_ACCOUNT_ATTRIBUTES_REMEDIATION_STATUS = 
      	     "UPDATE CERTD_ACCT_ENT_ASGN\n"
      	   + "        SET REMEDIATION_STATUS=?\n"
      	   + "        WHERE\n"
      	   + "        CERT_ID = ? ";
    
    /**
     * Account ids of one certification; bind the certification id. The left join on account and
     * certification keeps accounts that have no CERTD_ACCT_ENT_ASGN rows, with nulls in those
     * columns. An appended condition on such a column therefore drops those accounts unless it
     * allows null.
     */
    public static final String QUERY_GET_ACCOUNT_IDS_BY_PARAMS =
  		  	  "SELECT DISTINCT(CERTD_USER_ACCT.ACCOUNT_ID)\n"
  	  		+ "        FROM CERTD_USER_ACCT\n"
  	  		+ "        LEFT JOIN CERTD_ACCT_ENT_ASGN\n"
  	  		+ "        ON ( CERTD_ACCT_ENT_ASGN.ACCOUNT_ID = CERTD_USER_ACCT.ACCOUNT_ID AND \n"
  	  		+ "        CERTD_ACCT_ENT_ASGN.CERT_ID = CERTD_USER_ACCT.CERT_ID  ) "
  	  		+ "        WHERE\n"
  	  		+ "        CERTD_USER_ACCT.CERT_ID = ? ";
    
    /**
     * Bind the certification id, then the remediation status. A row whose remediation_status is
     * null never equals the bound value, so it is counted under no status.
     */
    public static final String QUERY_GET_ACCOUNT_COUNT_BY_PARAMS =
  		  	  "select\n"
	  		+ "        count(account_id)\n"
	  		+ "        from\n"
	  		+ "        certd_user_acct\n"
	  		+ "        where\n"
	  		+ "        cert_id = ? and\n"
	  		+ "        remediation_status = ? ";
    
    /**
     * Bind the certification id, then the status. It counts attribute rows, not accounts, so an
     * account with 3 matching rows adds 3.
     */
    public static final String QUERY_GET_ACCOUNT_ATTRIBUTE_COUNT_BY_PARAMS =
  		       "select\n"
	  		+ "        count(account_id)\n"
	  		+ "        from\n"
	  		+ "        certd_acct_ent_asgn\n"
	  		+ "        where\n"
	  		+ "        cert_id = ? and\n"
	  		+ "        remediation_status = ? ";
    
    /**
     * Bind the certification id, then the status; counts role assignment rows of the
     * certification.
     */
    public static final String QUERY_GET_ROLE_COUNT_BY_PARAMS =
  		       "select\n"
	  		+ "        count(role_id)\n"
	  		+ "        from\n"
	  		+ "        certds_user_role_asgn\n"
	  		+ "        where\n"
	  		+ "        cert_id = ? and\n"
	  		+ "        remediation_status = ? ";
    
    /**
     * Role rows of one user, with certs_role columns and the line's decision, remediation, risk
     * and last reviewer columns. Bind the certification id, then the user id; further conditions
     * follow the last marker.
     */
    public static final String QUERY_GET_FILETERD_IDCUSERROLE_BY_USER =
    		"select\n"
  	      + "        certs_role.*, certds_user_role_asgn.role_id, certds_user_role_asgn.user_id, certds_user_role_asgn.cert_id,CERTDS_USER_ROLE_ASGN.STATUS_END_DATE,\n"
  	      + "        certds_user_role_asgn.certified,certds_user_role_asgn.remediation_status,certds_user_role_asgn.remediation_date,\n"
  	      + "        certds_user_role_asgn.comments as cert_comments, certds_user_role_asgn.certification_date,\n"
  	      + "        certds_user_role_asgn.certified_by,\n"
  	      + "        certds_user_role_asgn.remediation_comments,\n"
  	      + "        certds_user_role_asgn.summary_risk, certds_user_role_asgn.open_sod_violation, certds_user_role_asgn.last_certification_decision,\n"
  	      + "        certds_user_role_asgn.provisioned_by_mech, certds_user_role_asgn.prov_by, certds_user_role_asgn.ura_item_risk,\n"
  	      + "        certds_user_role_asgn.last_reviewer_id\n"
  	      + "        from\n"
  	      + "        certs_role, certds_user_role_asgn\n"
  	      + "        where\n"
  	      + "        certs_role.id = certds_user_role_asgn.role_id and\n"
  	      + "        certds_user_role_asgn.cert_id = ? and\n"
  	      + "        certds_user_role_asgn.user_id = ?\n"
  	      ;
		
	/**
	 * Ends with "USERNAME IN ": append a parenthesized list with one marker per username, e.g.
	 * "(?, ?)" for two names, and bind the names in that order. No certification filter is
	 * applied, so every matching certs_user row comes back.
	 */
	public static final String QUERY_GET_CERTS_USER_BY_USERNAMES = 
		"SELECT * FROM CERTS_USER \n" +
		"       WHERE USERNAME IN ";

	/**
	 * Same IN-list pattern, over ROLENAME in CERTS_ROLE.
	 */
	public static final String QUERY_GET_CERTS_ROLE_BY_ROLE_NAMES = 
		     "SELECT * FROM CERTS_ROLE \n" +
		     "       WHERE ROLENAME IN ";
	
	/**
	 * Distinct task uids on the user lines of one certification; bind the certification id.
	 * DISTINCT treats nulls as one value, so rows without a task_uid add at most one null row.
	 */
	public static final String QUERY_GET_USER_CERTIFICATION_TASKUID =
	"select\n" + 
              "        distinct task_uid\n" + 
              "        from\n"	+ 
              "        certd_user\n" + 
              "        where\n"	+ 
              "        cert_id = ? \n";
	
	/**
	 * The same lookup over certd_role lines.
	 */
	public static final String QUERY_GET_ROLE_CERTIFICATION_TASKUID =
	"select\n" + 
	"        distinct task_uid\n" +
	"        from\n" + 
	"        certd_role\n" + 
	"        where\n" + 
	"        cert_id = ? \n"; 
	
	/**
	 * The same lookup over certd_app_inst lines.
	 */
	public static final String QUERY_GET_APPLICATION_CERTIFICATION_TASKUID =
	"select\n" + 
	"        distinct task_uid\n" +
	"        from\n" + 
	"        certd_app_inst\n" + 
	"        where\n" + 
	"        cert_id = ? \n"; 
	
	/**
	 * The same lookup over certd_ent_defn lines.
	 */
	public static final String QUERY_GET_ENTITLEMENT_CERTIFICATION_TASKUID =
	"select\n" + 
		"        distinct task_uid\n" +
		"        from\n" + 
		"        certd_ent_defn\n" + 
		"        where\n" + 
		"        cert_id = ? \n"; 
	//Entitlement Configured Validate Directed Certification Cartesian Product Controlled 
	
	public static final String FLAT_BY_ROLE;
	
	/**
	 * Declared without a value and assigned exactly once in the static block, as the compiler
	 * requires of a static blank final. It is not a compile-time constant, so callers read it at
	 * run time and see the text built during class initialization.
	 */
	public static final String FLAT_BY_ROLE_AND_TASK_UID;
	
	public static final String FLAT_BY_ACCOUNTS;
	
	public static final String FLAT_BY_ACCOUNTS_AND_TASK_UID;
	
	public static final String FLAT_BY_ACCOUNT_ATTRS;
	
	public static final String FLAT_BY_ACCOUNT_ATTRS_AND_TASK_UID;
	
	//private Roles
	
	public static final String QUERY_GET_USER_CERT_ROLE_EID_BY_ROLE_ID = "SELECT entity_id\n" + 
			"FROM certds_user_role_asgn\n" + 
			"WHERE \n"+
			"cert_id = ?\n"+
			"AND role_id IN ";
	/**
	 * Task counterpart of QUERY_GET_USER_CERT_ROLE_EID_BY_ROLE_ID, built in the static block. The
	 * extra task uid marker sits between the certification id and the appended IN list, so every
	 * IN-list bind moves one position later.
	 */
	public static final String QUERY_GET_USER_CERT_ROLE_EID_BY_ROLE_ID_AND_TASK_UID;
	//private accounts
	public static final String QUERY_GET_USER_CERT_ACCOUNT_EID_BY_APP_INSTANCE_ID = "SELECT entity_id\n" + 
			"FROM certd_user_acct,certs_account\n" + 
			"WHERE \n"+
			"certd_user_acct.account_id = certs_account.ID\n"+
			"AND cert_id = ?\n"+
			"AND endpoint_id IN ";
	/**
	 * Same relation to the account entity id query above it; the IN list holds endpoint ids.
	 */
	public static final String QUERY_GET_USER_CERT_ACCOUNT_EID_BY_APP_INSTANCE_ID_AND_TASK_UID;
	//private account attributes
	public static final String QUERY_GET_USER_CERT_ACC_ATTR_EID_BY_APP_INSTANCE_ID = "SELECT entity_id\n" + 
			"FROM certd_acct_ent_asgn,certs_acct_ent_asgn\n" + 
			"WHERE \n"+
			"certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.ID\n"+
			"AND cert_id = ?\n"+
			"AND ent_defn_id IN ";

    /**
     * Same relation to the account attribute entity id query; the IN list holds ent_defn_id
     * values.
     */
    public static final String QUERY_GET_USER_CERT_ACC_ATTR_EID_BY_APP_INSTANCE_ID_AND_TASK_UID;

    /**
     * Built in the static block. Its where clause joins two independent OR groups with AND, so any
     * pairing qualifies: own type and reviewer type with own or parent id, or parent type with own
     * or parent id.
     */
    public static final String QUERY_UPDATE_PHASE2_TASK_ACTION_REVIEWER_INFO_BY_ENTITIES;

    /**
     * Built in the static block from the endpoint account fragments; the plain variant reads the
     * decision columns from certd_user_acct.
     */
    public static final String GET_IDCACCOUNTS_FLAT_BY_ENDPOINT;

    public static final String GET_IDCACCOUNTS_FLAT_BY_ENDPOINT_AND_TASK_UID;

    /**
     * Built in the static block from the endpoint attribute fragments, which require a parent
     * account line item through certd_user_acct.
     */
    public static final String GET_IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT;

    public static final String GET_IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT_AND_TASK_UID;

    /**
     * Application instance line items, built in the static block with a plain and a task variant.
     */
    public static final String QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION;

    public static final String QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION_BY_TASKUID;

    /**
     * Number of distinct IAM endpoints in one certification; bind the certification id. Two
     * application instance rows that share an IAM_ENDPOINT_ID count once.
     */
    public static final String QUERY_GET_FILTERED_IDCENDPOINT_COUNT_BY_CERTIFICATION =
            "SELECT\n" +
            "       COUNT(DISTINCT CERTS_APP_INST.IAM_ENDPOINT_ID)\n" +
            "        FROM\n" +
            "        CERTS_APP_INST, CERTD_APP_INST\n" +
            "        WHERE\n" +
            "        CERTS_APP_INST.ID = CERTD_APP_INST.ENDPOINT_ID AND\n" +
            "        CERTD_APP_INST.CERT_ID = ? ";

    /**
     * Same filter without DISTINCT, so such an IAM_ENDPOINT_ID comes back once per matching row.
     */
    public static final String QUERY_GET_FILTERED_IDCENDPOINT_IDS_BY_CERTIFICATION =
            "SELECT\n" +
            "        CERTS_APP_INST.IAM_ENDPOINT_ID\n" +
            "        FROM\n" +
            "        CERTS_APP_INST, CERTD_APP_INST\n" +
            "        WHERE\n" +
            "        CERTS_APP_INST.ID = CERTD_APP_INST.ENDPOINT_ID AND\n" +
            "        CERTD_APP_INST.CERT_ID = ? ";

    /**
     * Bind the certification id, then the endpoint id. The inner join to CERTS_USER means an
     * account row whose user row is absent is not counted.
     */
    public static final String QUERY_GET_ACCOUNT_COUNT_BY_ENDPOINT =
            "SELECT\n" +
            "        count(CERTS_ACCOUNT.id)\n" +
            "        FROM\n" +
            "        CERTS_ACCOUNT, CERTS_USER, CERTD_USER_ACCT\n" +
            "        WHERE\n" +
            "        CERTD_USER_ACCT.USER_ID = CERTS_USER.ID AND\n" +
            "        CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\n" +
            "        CERTD_USER_ACCT.CERT_ID = ? AND\n" +
            "        CERTS_ACCOUNT.ENDPOINT_ID = ?";

    /**
     * Built in the static block. It counts distinct account line items and has no marker, so the
     * certification and endpoint conditions are appended.
     */
    public static final String QUERY_GET_ACCOUNT_COUNT_BY_APPLICATION_INSTANCE;

    /**
     * Task variant of the count above; rows need a matching ACCOUNT action in cert_task_action.
     */
    public static final String QUERY_GET_ACCOUNT_COUNT_BY_APPLICATION_INSTANCE_AND_TASK_UID;

    /**
     * Four markers: certification id, parent id, the certification id again for the subquery, then
     * the endpoint id. For example, binding (c, 0, c, e) counts the rows with parent_id 0 on
     * endpoint e. Joining SDC means a row whose attribute has no SDC entry is not counted.
     */
    public static final String QUERY_GET_ACCOUNT_ATTRIBUTE_COUNT_BY_ENDPOINT =
            "select\n" +
            "        count(CERTS_ACCT_ENT_ASGN.id)\n" +
            "        FROM\n" +
            "        CERTS_ACCT_ENT_ASGN, CERTD_ACCT_ENT_ASGN, CERTS_USER, CERTS_ACCOUNT, SDC \n" +
            "        WHERE\n" +
            "        SDC.SDC_KEY = certs_acct_ent_asgn.ATTRIBUTE_ID AND" +
            "         CERTS_ACCT_ENT_ASGN.ID = CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID AND\n" +
            "        CERTD_ACCT_ENT_ASGN.CERT_ID = ? AND\n" +
            "        CERTS_ACCT_ENT_ASGN.PARENT_ID = ? AND\n" +
            "        CERTD_ACCT_ENT_ASGN.USER_ID = CERTS_USER.ID AND\n" +
            "        CERTS_ACCT_ENT_ASGN.ACCOUNT_ID = CERTS_ACCOUNT.ID AND\n" +
            "        CERTS_ACCT_ENT_ASGN.ACCOUNT_ID IN\n" +
            "        (SELECT\n" +
            "        CERTS_ACCOUNT.ID\n" +
            "        FROM\n" +
            "        CERTS_ACCOUNT, CERTD_USER_ACCT\n" +
            "        WHERE\n" +
            "        CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\n" +
            "        CERTD_USER_ACCT.CERT_ID = ? AND \n" +
            "        CERTS_ACCOUNT.ENDPOINT_ID = ? \n" +
            "        )";

    /**
     * Built in the static block; counts distinct attribute line items under an application
     * instance, with conditions appended.
     */
    public static final String QUERY_GET_ACCOUNT_ATTRIBUTE_COUNT_BY_APPLICATION_INSTANCE;

    /**
     * Task variant, requiring an ACCOUNT_ATTRIBUTE_VALUE action per line item.
     */
    public static final String QUERY_GET_ACCOUNT_ATTRIBUTE_COUNT_BY_APPLICATION_INSTANCE_AND_TASK_UID;

    /**
     * Six markers: certified, comments, certification date, certified_by, certification id,
     * endpoint id. Only account rows of this certification whose account is on that endpoint
     * change, and decisions already on them are overwritten.
     */
    public static final String QUERY_CERTIFY_ENDPOINT_ACCOUNTS =
            "UPDATE CERTD_USER_ACCT\n" +
            "        SET CERTIFIED = ?, COMMENTS = ?, CERTIFICATION_DATE =? , \n" +
            "        CERTIFIED_BY = ?\n" +
            "        WHERE\n" +
            "        CERT_ID = ? \n" +
            "        AND\n" +
            "        ACCOUNT_ID IN (\n" +
            "        SELECT CERTS_ACCOUNT.ID FROM\n" +
            "        CERTS_ACCOUNT\n" +
            "        WHERE\n" +
            "        CERTS_ACCOUNT.ENDPOINT_ID = ?)";

    /**
     * Five markers: the four set values, then the certification id. Every account row of the
     * certification is written.
     */
    public static final String QUERY_CERTIFY_ALL_ENDPOINT_ACCOUNTS =
            "UPDATE CERTD_USER_ACCT\n" +
            "        SET CERTIFIED = ?, COMMENTS = ?, CERTIFICATION_DATE =? , \n" +
            "        CERTIFIED_BY = ?\n" +
            "        WHERE\n" +
            "        CERT_ID = ? ";

    /**
     * Same six-marker order as QUERY_CERTIFY_ENDPOINT_ACCOUNTS, applied to the CERTD_ACCT_ENT_ASGN
     * rows whose account is on the endpoint.
     */
    public static final String QUERY_CERTIFY_ENDPOINT_ACCOUNT_ATTRIBUTES =
            "UPDATE CERTD_ACCT_ENT_ASGN\n" +
            "        SET CERTIFIED = ? , COMMENTS = ? , CERTIFICATION_DATE = ?,        CERTIFIED_BY= ? \n" +
            "        WHERE\n" +
            "        CERT_ID = ? \n" +
            "         AND\n" +
            "        CERTD_ACCT_ENT_ASGN.ACCOUNT_ID IN\n" +
            "        (SELECT CERTS_ACCOUNT.ID FROM\n" +
            "        CERTS_ACCOUNT\n" +
            "        WHERE\n" +
            "        CERTS_ACCOUNT.ENDPOINT_ID = ? )";

    /**
     * Five markers; every attribute row of the certification is written.
     */
    public static final String QUERY_CERTIFY_ALL_ENDPOINT_ACCOUNT_ATTRIBUTES =
            "UPDATE CERTD_ACCT_ENT_ASGN\n" +
            "        SET CERTIFIED = ? , COMMENTS = ? , CERTIFICATION_DATE = ?,        CERTIFIED_BY= ? \n" +
            "        WHERE\n" +
            "        CERT_ID = ? ";

    /*
     * Roles
     */
    public static final String QUERY_GET_IDC_ROLE_BATCH =
            "select\n" +
            "distinct certs_role.*,\n" +
            "certd_role.role_id, certd_role.cert_id, certd_role.certified,\n" +
            "certd_role.comments as cert_comments, certd_role.certified_by, certd_role.certification_date,\n" +
            "certd_role.remediation_status, certd_role.remediation_date, certd_role.remediation_comments,\n" +
            "usr.usr_login as data_owner_login,\n" +
            "usr.usr_display_name as data_owner_display_name, \n" +
            "usr.usr_login as certifier_user_login,\n" +
            "usr.usr_display_name as certifier_user_display_name, \n" +
            "certs_role.rolename as entity_name, \n" +
            "certs_role.roledescription as description \n" +
            "from\n" +
            "certs_role\n" +
            "join certd_role on certs_role.id = certd_role.role_id \n" +
            "left join usr on certs_role.data_owner=usr.usr_key\n" +
            "where 1=1";

    /**
     * Number of distinct roles in one certification; bind the certification id and append
     * conditions after "where 1=1". The left join to usr on data_owner lets conditions test the
     * data owner without dropping roles that have none.
     */
    public static final String QUERY_GET_IDC_ROLE_COUNT_BY_CERT =
            "select\n" +
            "count(distinct (certs_role.id))\n" +
            "from\n" +
            "certs_role\n" +
            "join certd_role on certs_role.id = certd_role.role_id and\n" +
            "certd_role.cert_id=? \n" +
            "left join usr on certs_role.data_owner=usr.usr_key\n" +
            "where 1=1";

    /**
     * Members of one role, with their line decision, risk and last-review columns and
     * certs_user.*. Bind the certification id, then the role id. status_end_date is listed twice,
     * so the result carries two columns of that name.
     */
    public static final String QUERY_GET_IDC_ROLE_MEMBERS_BATCH =
            "select\n" +
            "certds_user_role_asgn.role_id, certds_user_role_asgn.user_id, certds_user_role_asgn.cert_id,\n" +
            "certds_user_role_asgn.certified as certified,certds_user_role_asgn.status_end_date, certds_user_role_asgn.comments as cert_comments,\n" +
            "certds_user_role_asgn.certification_date, certds_user_role_asgn.certified_by,certds_user_role_asgn.status_end_date,\n" +
            "certds_user_role_asgn.remediation_status, certds_user_role_asgn.remediation_date,\n" +
            "certds_user_role_asgn.remediation_comments,\n" +
            "certds_user_role_asgn.summary_risk,\n" +
            "certds_user_role_asgn.provisioned_by_mech,\n" +
            "certds_user_role_asgn.prov_by,\n" +
            "certds_user_role_asgn.prov_mech_risk,\n" +
            "certds_user_role_asgn.open_sod_violation,\n" +
            "certds_user_role_asgn.last_certification_decision,\n" +
            "certds_user_role_asgn.last_cert_risk,\n" +
            "certds_user_role_asgn.last_action,\n" +
            "certds_user_role_asgn.last_reviewer_id,\n" +
            "certds_user_role_asgn.last_reviewer_task_uid,\n" +
            "certds_user_role_asgn.entity_id,\n" +
            "certds_user_role_asgn.parent_entity_id,\n" +
            "certs_user.*\n" +
            "from\n" +
            "certs_user, certds_user_role_asgn\n" +
            "where\n" +
            "certs_user.id = certds_user_role_asgn.user_id and\n" +
            "certds_user_role_asgn.cert_id = ? and\n" +
            "certds_user_role_asgn.role_id = ? ";

    /**
     * Built in the static block; the binds are the certification id, the role id, then the task
     * uid.
     */
    public static final String QUERY_GET_IDC_ROLE_MEMBERS_BATCH_BY_TASK_UID;

    /**
     * Bind the certification id, then the role id. Counts member rows; the join to certs_user
     * leaves out a row whose user is absent.
     */
    public static final String QUERY_GET_IDC_ROLE_MEMBERS_COUNT =
            "select\n" +
            "count(certds_user_role_asgn.cert_id)" +
            "from\n" +
            "certs_user, certds_user_role_asgn\n" +
            "where\n" +
            "certs_user.id = certds_user_role_asgn.user_id and\n" +
            "certds_user_role_asgn.cert_id = ? and\n" +
            "certds_user_role_asgn.role_id = ? ";

    /**
     * Has no ? marker, so every restriction, the certification and role included, is appended
     * after the join condition; with none appended it returns every role member row of every
     * certification. NVL turns a missing P2_DECISION into -1, so that column never reads null.
     */
    public static final String QUERY_GET_IDC_ROLE_MEMBERS_PH2PG2 =
            "SELECT\n" +
            "CERTS_USER.*,\n" +
            " CERTDS_USER_ROLE_ASGN.CERT_ID,\n" +
            "CERTDS_USER_ROLE_ASGN.ROLE_ID,\n" +
            "certds_user_role_asgn.provisioned_by_mech,\n" +
            "certds_user_role_asgn.prov_mech_risk,\n" +
            "certds_user_role_asgn.last_certification_decision,\n" +
            "certds_user_role_asgn.last_cert_risk,\n" +
            "CERTDS_USER_ROLE_ASGN.LAST_ACTION,\n" +
            "CERTDS_USER_ROLE_ASGN.LAST_REVIEWER_ID,\n" +
            "CERTDS_USER_ROLE_ASGN.LAST_REVIEWER_TASK_UID,\n" +
            "CERTDS_USER_ROLE_ASGN.ENTITY_ID,\n" +
            "CERTDS_USER_ROLE_ASGN.PARENT_ENTITY_ID,\n" +
            "CERTDS_USER_ROLE_ASGN.COMMENTS AS CERT_COMMENTS\n" +
            ",CERTDS_USER_ROLE_ASGN.P1_DECISION AS P1_DECISION,\n" +
            "NVL(CERTDS_USER_ROLE_ASGN.P2_DECISION,-1) AS P2_DECISION\n" +
            "FROM\n" +
            "CERTDS_USER_ROLE_ASGN, CERTS_USER\n" +
            "WHERE 1=1 AND\n" +
            "CERTS_USER.ID=CERTDS_USER_ROLE_ASGN.USER_ID\n";

    /**
     * Task variant of the listing above: the last action and reviewer columns come from
     * CERT_TASK_ACTION. The action's entity type is not fixed in this text, so rows match on
     * ENTITY_ID alone unless an entity type condition is appended.
     */
    public static final String QUERY_GET_IDC_ROLE_MEMBERS_PH2PG2_TASKUID =
            "SELECT\n" +
            "CERTS_USER.*,\n" +
            " CERTDS_USER_ROLE_ASGN.CERT_ID,\n" +
            "CERTDS_USER_ROLE_ASGN.ROLE_ID,\n" +
            "certds_user_role_asgn.provisioned_by_mech,\n" +
            "certds_user_role_asgn.prov_mech_risk,\n" +
            "certds_user_role_asgn.last_certification_decision,\n" +
            "certds_user_role_asgn.last_cert_risk,\n" +
            "CERT_TASK_ACTION.ACTION as LAST_ACTION,\n" +
            " CERT_TASK_ACTION.REVIEWER_ID as LAST_REVIEWER_ID,\n" +
            " CERT_TASK_ACTION.TASK_UID as LAST_REVIEWER_TASK_UID,\n" +
            "CERTDS_USER_ROLE_ASGN.ENTITY_ID,\n" +
            " CERTDS_USER_ROLE_ASGN.PARENT_ENTITY_ID,\n" +
            "CERTDS_USER_ROLE_ASGN.COMMENTS AS CERT_COMMENTS\n" +
            ",CERTDS_USER_ROLE_ASGN.P1_DECISION AS P1_DECISION,\n" +
            "NVL(CERTDS_USER_ROLE_ASGN.P2_DECISION,-1) AS P2_DECISION\n" +
            "FROM\n" +
            "CERTDS_USER_ROLE_ASGN, CERTS_USER, CERT_TASK_ACTION\n" +
            "WHERE 1=1 AND\n" +
            "CERTS_USER.ID=CERTDS_USER_ROLE_ASGN.USER_ID AND\n" +
            "CERTDS_USER_ROLE_ASGN.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID\n";

    /**
     * Same tables and join as QUERY_GET_IDC_ROLE_MEMBERS_PH2PG2, counting rows. Appending the same
     * conditions to both gives a total equal to that listing's row count.
     */
    public static final String QUERY_GET_IDC_ROLE_MEMBERS_COUNT_PH2PG2 =
            "SELECT\n" +
            "COUNT(CERTS_USER.ID)\n" +
            " FROM\n" +
            "CERTDS_USER_ROLE_ASGN, CERTS_USER\n" +
            "WHERE 1=1 AND\n" +
            "CERTS_USER.ID=CERTDS_USER_ROLE_ASGN.USER_ID\n";

    /**
     * Same relation to the task listing; an entity id with several actions counts once per action
     * unless appended conditions narrow them.
     */
    public static final String QUERY_GET_IDC_ROLE_MEMBERS_COUNT_PH2PG2_TASKUID =
            "SELECT\n" +
                    "COUNT(CERTS_USER.ID)\n" +
                    " FROM\n" +
                    "CERTDS_USER_ROLE_ASGN, CERTS_USER, CERT_TASK_ACTION\n" +
                    "WHERE 1=1 AND\n" +
                    "CERTS_USER.ID=CERTDS_USER_ROLE_ASGN.USER_ID AND\n" +
                    "CERTDS_USER_ROLE_ASGN.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID\n";

    /**
     * One member line selected by its entity id, the only bind, with the same columns as the
     * member batch query plus certs_user.* at the front.
     */
    public static final String QUERY_GET_IDC_ROLE_MEMBER_BY_ENTITY_ID =
            "select\n" +
                    "certs_user.*, certds_user_role_asgn.role_id, certds_user_role_asgn.user_id, certds_user_role_asgn.cert_id,\n" +
                    "certds_user_role_asgn.certified as certified,certds_user_role_asgn.status_end_date, certds_user_role_asgn.comments as cert_comments,\n" +
                    "certds_user_role_asgn.certification_date, certds_user_role_asgn.certified_by,certds_user_role_asgn.status_end_date,\n" +
                    "certds_user_role_asgn.remediation_status, certds_user_role_asgn.remediation_date,\n" +
                    "certds_user_role_asgn.remediation_comments,\n" +
                    "certds_user_role_asgn.summary_risk,\n" +
                    "certds_user_role_asgn.provisioned_by_mech,\n" +
                    "certds_user_role_asgn.prov_by,\n" +
                    "certds_user_role_asgn.prov_mech_risk,\n" +
                    "certds_user_role_asgn.open_sod_violation,\n" +
                    "certds_user_role_asgn.last_certification_decision,\n" +
                    "certds_user_role_asgn.last_cert_risk,\n" +
                    "certds_user_role_asgn.last_action,\n" +
                    "certds_user_role_asgn.last_reviewer_id,\n" +
                    "certds_user_role_asgn.last_reviewer_task_uid,\n" +
                    "certds_user_role_asgn.entity_id,\n" +
                    "certds_user_role_asgn.parent_entity_id\n" +
                    "from\n" +
                    "certs_user, certds_user_role_asgn\n" +
                    "where\n" +
                    "certs_user.id = certds_user_role_asgn.user_id and\n" +
                    "certds_user_role_asgn.entity_id = ? ";

    /*
     * Accounts
     */
    public static final String QUERY_GET_APP_INSTANCE_ACCOUNTS_PH2PG2 =
            "SELECT\n" +
            "CERTS_ACCOUNT.*\n" +
            ",CERTD_USER_ACCT.USER_ID,\n" +
            "CERTD_USER_ACCT.CERT_ID,\n" +
            "CERTD_USER_ACCT.CERTIFIED,\n" +
            "CERTD_USER_ACCT.COMMENTS AS CERT_COMMENTS,\n" +
            "CERTD_USER_ACCT.CERTIFICATION_DATE,\n" +
            "CERTD_USER_ACCT.CERTIFIED_BY,\n" +
            "CERTD_USER_ACCT.STATE,\n" +
            "CERTD_USER_ACCT.REMEDIATION_STATUS,\n" +
            "CERTD_USER_ACCT.REMEDIATION_DATE,\n" +
            "CERTD_USER_ACCT.REMEDIATION_COMMENTS,\n" +
            "CERTD_USER_ACCT.STATUS_END_DATE,\n" +
            "CERTD_USER_ACCT.LAST_ACTION,\n" +
            "CERTD_USER_ACCT.LAST_REVIEWER_ID,\n" +
            "CERTD_USER_ACCT.LAST_REVIEWER_TASK_UID,\n" +
            "CERTD_USER_ACCT.ENTITY_ID,\n" +
            "CERTD_USER_ACCT.PARENT_ENTITY_ID,\n" +
            "CERTD_USER_ACCT.P1_DECISION AS P1_DECISION,\n" +
            "NVL(CERTD_USER_ACCT.P2_DECISION,-1) AS P2_DECISION,\n" +
            "CERTS_USER.FIRSTNAME AS FIRSTNAME,\n" +
            "CERTS_USER.LASTNAME AS LASTNAME,\n" +
            "CERTS_USER.PRIMARYEMAIL AS PRIMARYEMAIL,\n" +
            "CERTS_USER.EMPLOYEEID AS EMPLOYEEID,\n" +
            "CERTS_USER.PHONE AS PHONE\n" +
            "FROM\n" +
            "CERTS_ACCOUNT, CERTS_USER, CERTD_USER_ACCT\n" +
            "WHERE 1=1 AND\n" +
            "CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\n" +
            "CERTD_USER_ACCT.USER_ID = CERTS_USER.ID\n";

    /**
     * Task variant of the application instance account listing. The last action and reviewer
     * columns come from CERT_TASK_ACTION matched on ENTITY_ID, and there is no marker, so the
     * certification, task uid and any entity type are appended. The other columns match the plain
     * listing in the same order, including the user name, email, employee id and phone from
     * CERTS_USER.
     */
    public static final String QUERY_GET_APP_INSTANCE_ACCOUNTS_PH2PG2_TASKUID =
            "SELECT\n" +
            "CERTS_ACCOUNT.*\n" +
            ",CERTD_USER_ACCT.USER_ID,\n" +
            "CERTD_USER_ACCT.CERT_ID,\n" +
            "CERTD_USER_ACCT.CERTIFIED,\n" +
            "CERTD_USER_ACCT.COMMENTS AS CERT_COMMENTS,\n" +
            "CERTD_USER_ACCT.CERTIFICATION_DATE,\n" +
            "CERTD_USER_ACCT.CERTIFIED_BY,\n" +
            "CERTD_USER_ACCT.STATE,\n" +
            "CERTD_USER_ACCT.REMEDIATION_STATUS,\n" +
            "CERTD_USER_ACCT.REMEDIATION_DATE,\n" +
            "CERTD_USER_ACCT.REMEDIATION_COMMENTS,\n" +
            "CERTD_USER_ACCT.STATUS_END_DATE,\n" +
            "CERT_TASK_ACTION.ACTION AS LAST_ACTION,\n" +
            "CERT_TASK_ACTION.REVIEWER_ID as LAST_REVIEWER_ID,\n" +
            "CERT_TASK_ACTION.TASK_UID as LAST_REVIEWER_TASK_UID,\n" +
            "CERTD_USER_ACCT.ENTITY_ID,\n" +
            "CERTD_USER_ACCT.PARENT_ENTITY_ID,\n" +
            "CERTD_USER_ACCT.P1_DECISION AS P1_DECISION,\n" +
            "NVL(CERTD_USER_ACCT.P2_DECISION,-1) AS P2_DECISION,\n" +
            "CERTS_USER.FIRSTNAME AS FIRSTNAME,\n" +
            "CERTS_USER.LASTNAME AS LASTNAME,\n" +
            "CERTS_USER.PRIMARYEMAIL AS PRIMARYEMAIL,\n" +
            "CERTS_USER.EMPLOYEEID AS EMPLOYEEID,\n" +
            "CERTS_USER.PHONE AS PHONE\n" +
            "FROM\n" +
            "CERTS_ACCOUNT, CERTS_USER, CERTD_USER_ACCT, CERT_TASK_ACTION\n" +
            "WHERE 1=1 AND\n" +
            "CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\n" +
            "CERTD_USER_ACCT.USER_ID = CERTS_USER.ID AND\n" +
            "CERTD_USER_ACCT.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID\n";

    /**
     * Counts CERTS_ACCOUNT rows joined to their line items. CERTS_USER is not joined, so appended
     * conditions may name only CERTS_ACCOUNT and CERTD_USER_ACCT columns.
     */
    public static final String QUERY_GET_APP_INSTANCE_ACCOUNTS_COUNT_PH2PG2 =
            "SELECT\n" +
            "COUNT(CERTS_ACCOUNT.ID)\n" +
            "FROM\n" +
            "CERTS_ACCOUNT, CERTD_USER_ACCT\n" +
            "WHERE 1=1 AND\n" +
            "CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID\n";

    /**
     * Adds CERT_TASK_ACTION on ENTITY_ID to the count, again without an entity type in the text.
     */
    public static final String QUERY_GET_APP_INSTANCE_ACCOUNTS_COUNT_PH2PG2_TASKUID =
            "SELECT\n" +
            "COUNT(CERTS_ACCOUNT.ID)\n" +
            "FROM\n" +
            "CERTS_ACCOUNT, CERTD_USER_ACCT, CERT_TASK_ACTION\n" +
            "WHERE 1=1 AND\n" +
            "CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\n" +
            "CERTD_USER_ACCT.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID\n";

	/**
	 * Entitlement assignment rows with user, line decision and risk columns, and no marker. Of the
	 * entries in PREDEF_ENT_DEF_MAP_PH2PG2_NEW, only certificationId and entDefnId name tables in
	 * this FROM list. The USR join is inner, so a CERTS_USER row whose IAM_USER_ID has no USR
	 * match drops out. SUMMARY_RISK is selected as ENT_ASGN_SUMMARY_RISK, the name the sort map
	 * uses.
	 */
	public static final String QUERY_GET_ENT_DEF_PH2PG2 = "SELECT \n" +
			"CERTS_USER.*,\n" +
			"CERTD_ACCT_ENT_ASGN.CERT_ID,\n" +
			"CERTD_ACCT_ENT_ASGN.USER_ID,\n" +
			"CERTD_ACCT_ENT_ASGN.ACCOUNT_ID,\n" +
			"CERTD_ACCT_ENT_ASGN.CERTIFIED,\n" +
			"CERTD_ACCT_ENT_ASGN.COMMENTS AS CERT_COMMENTS,\n" +
			"CERTD_ACCT_ENT_ASGN.CERTIFIED_BY,\n" +
			"CERTD_ACCT_ENT_ASGN.CERTIFICATION_DATE,\n" +
			"CERTD_ACCT_ENT_ASGN.STATUS_END_DATE,\n" +
			"CERTD_ACCT_ENT_ASGN.REMEDIATION_STATUS,\n" +
			"CERTD_ACCT_ENT_ASGN.REMEDIATION_DATE,\n" +
			"CERTD_ACCT_ENT_ASGN.REMEDIATION_COMMENTS,\n" +
			"CERTD_ACCT_ENT_ASGN.LAST_ACTION AS LAST_ACTION,\n" +
			"CERTD_ACCT_ENT_ASGN.LAST_REVIEWER_ID AS LAST_REVIEWER_ID,\n" +
			"CERTD_ACCT_ENT_ASGN.LAST_REVIEWER_TASK_UID AS LAST_REVIEWER_TASK_UID,\n" +
			"CERTD_ACCT_ENT_ASGN.ENTITY_ID AS ENTITY_ID,\n" +
			"CERTD_ACCT_ENT_ASGN.PARENT_ENTITY_ID,\n" +
			"CERTS_ACCT_ENT_ASGN.ATTRIBUTE_ID,\n" +
			"CERTS_ACCT_ENT_ASGN.IAM_ATTR_VAL_ID,\n" +
			"CERTS_ACCT_ENT_ASGN.ITEM_RISK,\n" +
			"CERTS_ACCT_ENT_ASGN.SUMMARY_RISK AS ENT_ASGN_SUMMARY_RISK,\n" +
			"CERTS_ACCT_ENT_ASGN.PROVISIONED_BY_MECH,\n" +
			"CERTS_ACCT_ENT_ASGN.PROV_BY,\n" +
			"CERTS_ACCT_ENT_ASGN.LAST_CERTIFICATION_DECISION,\n" +
			"CERTS_ACCT_ENT_ASGN.OPEN_SOD_VIOLATION,\n" +
			"CERTS_ACCT_ENT_ASGN.LAST_CERT_RISK,\n" +
			"CERTS_ACCT_ENT_ASGN.PROV_MECH_RISK,\n" +
			"USR.USR_DISPLAY_NAME AS IAM_USER_DISPLAY_NAME,\n" +
			"USR.USR_LOGIN AS IAM_USER_LOGIN,\n" +
			"CERTD_ACCT_ENT_ASGN.P1_DECISION AS P1_DECISION,\n" +
			"NVL(CERTD_ACCT_ENT_ASGN.P2_DECISION,-1) AS P2_DECISION\n" +
			"FROM CERTS_USER,CERTD_ACCT_ENT_ASGN,CERTS_ACCT_ENT_ASGN,USR\n" +
			"WHERE 1=1 AND\n" +
			"CERTS_USER.IAM_USER_ID=USR.USR_KEY AND\n" +
			"CERTS_USER.ID=CERTD_ACCT_ENT_ASGN.USER_ID AND\n" +
			"CERTS_ACCT_ENT_ASGN.ID=CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID\n";

	/**
	 * Task variant: with CERT_TASK_ACTION in the FROM list, all four fragments of
	 * PREDEF_ENT_DEF_MAP_PH2PG2_NEW name joined tables. The text ends without a trailing space,
	 * but each of those fragments begins with one.
	 */
	public static final String QUERY_GET_ENT_DEF_PH2PG2_TASKUID = "SELECT \n" +
			"CERTS_USER.*,\n" +
			"CERTD_ACCT_ENT_ASGN.CERT_ID,\n" +
			"CERTD_ACCT_ENT_ASGN.USER_ID,\n" +
			"CERTD_ACCT_ENT_ASGN.ACCOUNT_ID,\n" +
			"CERTD_ACCT_ENT_ASGN.CERTIFIED,\n" +
			"CERTD_ACCT_ENT_ASGN.COMMENTS AS CERT_COMMENTS,\n" +
			"CERTD_ACCT_ENT_ASGN.CERTIFIED_BY,\n" +
			"CERTD_ACCT_ENT_ASGN.CERTIFICATION_DATE,\n" +
			"CERTD_ACCT_ENT_ASGN.STATUS_END_DATE,\n" +
			"CERTD_ACCT_ENT_ASGN.REMEDIATION_STATUS,\n" +
			"CERTD_ACCT_ENT_ASGN.REMEDIATION_DATE,\n" +
			"CERTD_ACCT_ENT_ASGN.REMEDIATION_COMMENTS,\n" +
			"CERT_TASK_ACTION.ACTION AS LAST_ACTION,\n" +
			"CERT_TASK_ACTION.REVIEWER_ID as LAST_REVIEWER_ID,\n" +
			"CERT_TASK_ACTION.TASK_UID as LAST_REVIEWER_TASK_UID,\n" +
			"CERTD_ACCT_ENT_ASGN.ENTITY_ID AS ENTITY_ID,\n" +
			"CERTD_ACCT_ENT_ASGN.PARENT_ENTITY_ID,\n" +
			"CERTS_ACCT_ENT_ASGN.ATTRIBUTE_ID,\n" +
			"CERTS_ACCT_ENT_ASGN.IAM_ATTR_VAL_ID,\n" +
			"CERTS_ACCT_ENT_ASGN.ITEM_RISK,\n" +
			"CERTS_ACCT_ENT_ASGN.SUMMARY_RISK AS ENT_ASGN_SUMMARY_RISK,\n" +
			"CERTS_ACCT_ENT_ASGN.PROVISIONED_BY_MECH,\n" +
			"CERTS_ACCT_ENT_ASGN.PROV_BY,\n" +
			"CERTS_ACCT_ENT_ASGN.LAST_CERTIFICATION_DECISION,\n" +
			"CERTS_ACCT_ENT_ASGN.OPEN_SOD_VIOLATION,\n" +
			"CERTS_ACCT_ENT_ASGN.LAST_CERT_RISK,\n" +
			"CERTS_ACCT_ENT_ASGN.PROV_MECH_RISK,\n" +
			"USR.USR_DISPLAY_NAME AS IAM_USER_DISPLAY_NAME,\n" +
			"USR.USR_LOGIN AS IAM_USER_LOGIN,\n" +
			"CERTD_ACCT_ENT_ASGN.P1_DECISION AS P1_DECISION,\n" +
			"NVL(CERTD_ACCT_ENT_ASGN.P2_DECISION,-1) AS P2_DECISION\n" +
			"FROM CERTS_USER,CERTD_ACCT_ENT_ASGN,CERTS_ACCT_ENT_ASGN,USR,CERT_TASK_ACTION\n" +
			"WHERE 1=1 AND\n" +
			"CERTS_USER.IAM_USER_ID=USR.USR_KEY AND\n" +
			"CERTS_USER.ID=CERTD_ACCT_ENT_ASGN.USER_ID AND\n" +
			"CERTS_ACCT_ENT_ASGN.ID=CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID AND\n" +
			"CERTD_ACCT_ENT_ASGN.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID";

	/**
	 * Counts the rows of QUERY_GET_ENT_DEF_PH2PG2 under the same joins, including the inner USR
	 * join, so both see the same conditions alike.
	 */
	public static final String QUERY_GET_ENT_DEF_COUNT_PH2PG2 = "SELECT \n" +
			"COUNT(CERTS_USER.ID)\n" +
			"FROM CERTS_USER,CERTD_ACCT_ENT_ASGN,CERTS_ACCT_ENT_ASGN,USR\n" +
			"WHERE 1=1 AND\n" +
			"CERTS_USER.IAM_USER_ID=USR.USR_KEY AND\n" +
			"CERTS_USER.ID=CERTD_ACCT_ENT_ASGN.USER_ID AND\n" +
			"CERTS_ACCT_ENT_ASGN.ID=CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID\n";

	/**
	 * Count for the task variant, joined to CERT_TASK_ACTION on ENTITY_ID.
	 */
	public static final String QUERY_GET_ENT_DEF_COUNT_PH2PG2_TASKUID = "SELECT \n" +
			"COUNT(CERTS_USER.ID)\n" +
			"FROM CERTS_USER,CERTD_ACCT_ENT_ASGN,CERTS_ACCT_ENT_ASGN,USR,CERT_TASK_ACTION\n" +
			"WHERE 1=1 AND\n" +
			"CERTS_USER.IAM_USER_ID=USR.USR_KEY AND\n" +
			"CERTS_USER.ID=CERTD_ACCT_ENT_ASGN.USER_ID AND\n" +
			"CERTS_ACCT_ENT_ASGN.ID=CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID AND\n" +
			"CERTD_ACCT_ENT_ASGN.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID";

	/**
	 * Policy rows of a role, built in the static block; each row has 32 columns, and attribute_id
	 * is null.
	 */
	public static final String QUERY_GET_IDC_ROLE_POLICY_BATCH;

	public static final String QUERY_GET_IDC_ROLE_POLICY_BATCH_BY_TASK_UID;

	/**
	 * Policy attribute rows, built in the static block with the same 32 column positions as the
	 * policy query, so the two can be combined with UNION.
	 */
	public static final String QUERY_GET_IDC_ROLE_POLICY_ATTRIBUTE_BATCH;

	public static final String QUERY_GET_IDC_ROLE_POLICY_ATTRIBUTE_BATCH_BY_TASK_UID;

	/**
	 * Number of policy rows of roles. There is no marker and no WHERE keyword, so appended " and
	 * ..." text extends the ON condition of the last inner join, which filters just as a where
	 * clause would. Policies whose app instance row is missing or flagged '1' in
	 * app_instance_is_soft_delete are not counted.
	 */
	public static final String QUERY_GET_IDC_ROLE_POLICY_COUNT = "select\n" +
			"count(certd_role_policy.policy_id)\n" +
			"from\n" +
			"certs_policy\n" +
			"join certd_role_policy on certs_policy.id = certd_role_policy.policy_id\n" +
			"join svr on certs_policy.endpoint_id = svr.svr_key \n" +
			"join svd on svr.svd_key = svd.svd_key \n" +
			"join app_instance on certs_policy.endpoint_id = app_instance.itresource_key and\n" +
			"certs_policy.namespace_id = app_instance.object_key and \n" +
			"app_instance.app_instance_is_soft_delete !='1'\n";

	/**
	 * Number of policy attribute rows with parent_id 0 whose policy maps to an app instance not
	 * flagged '1'. The text ends with "and 1=1", so conditions are appended as " and ...", and the
	 * left join to usr keeps rows without a data owner.
	 */
	public static final String QUERY_GET_IDC_POLICY_ATTRIBUTE_COUNT = "select\n" +
			"count(certs_pol_ent_defn.id) \n" +
			"from\n" +
			"certs_pol_ent_defn\n" +
			"join sdc on sdc.sdc_key = certs_pol_ent_defn.attribute_id\n" +
			"join certd_pol_ent_defn on certs_pol_ent_defn.id = certd_pol_ent_defn.policy_attribute_id\n" +
			"join certs_policy on certs_pol_ent_defn.policy_id = certs_policy.id\n" +
			"join svr on certs_policy.endpoint_id = svr.svr_key \n" +
			"join svd on svr.svd_key = svd.svd_key \n" +
			"join app_instance on certs_policy.endpoint_id = app_instance.itresource_key and\n" +
			"certs_policy.namespace_id = app_instance.object_key and\n" +
			"app_instance.app_instance_is_soft_delete !='1'\n" +
			"left join usr on usr.usr_key=certs_pol_ent_defn.data_owner\n" +
			"where certs_pol_ent_defn.parent_id = 0 and 1=1\n";

	/**
	 * Distinct role ids of a certification; bind the certification id.
	 */
	public static final String QUERY_GET_IDC_ROLE_IDS_BY_CERT = "select\n" +
			"distinct certs_role.id\n" +
			"from\n" +
			"certs_role\n" +
			"join certd_role on certs_role.id = certd_role.role_id and\n" +
			"certd_role.cert_id= ? ";

	/**
	 * Bind the certification id, then the role id; returns the certified value of the role line,
	 * or no row.
	 */
	public static final String QUERY_GET_ROLE_STATUS = "select certd_role.certified\n" +
			"from certd_role\n" +
			"where cert_id = ? and role_id= ? \n";

	/**
	 * Six markers: certified, comments, certification_date, certified_by, then the certification
	 * id and the role id.
	 */
	public static final String QUERY_UPDATE_CERTIFY_ROLE = "update certd_role\n" +
			"set certified = ? , comments = ? ,certification_date = ?,\n" +
			"certified_by= ? \n" +
			"where cert_id = ?  and role_id= ? \n";

	/**
	 * Seven markers: certified, comments, certification_date, certified_by, status_end_date,
	 * certification id, role id. Every policy row of the role is written, decided or not.
	 */
	public static final String QUERY_UPDATE_CERTIFY_ROLE_POLICIES = "update certd_role_policy\n" +
			"        set certified = ? , comments = ? , \n" +
			"        certification_date = ?,\n" +
			"certified_by= ? , \n" +
			"        status_end_date = ? \n" +
			"        where cert_id = ? and role_id= ?";

	/**
	 * Same seven-marker order, applied to the policy attribute rows of the role.
	 */
	public static final String QUERY_UPDATE_CERTIFY_ROLE_POLICY_ATTRIBUTES = "update certd_pol_ent_defn\n" +
			"        set certified = ? , comments = ? , \n" +
			"        certification_date = ?,\n" +
			"certified_by= ? , \n" +
			"        status_end_date = ? \n" +
			"        where cert_id = ? and role_id= ?";

	/**
	 * Six markers, in the same order as QUERY_UPDATE_CERTIFY_ROLE; every member row of the role is
	 * overwritten.
	 */
	public static final String QUERY_UPDATE_CERTIFY_ROLE_MEMBERS = "update certds_user_role_asgn\n" +
			"set certified = ? , comments = ? ,certification_date = ?,\n" +
			"certified_by= ? \n" +
			"where cert_id = ?  and role_id= ? \n";

	/**
	 * Same binds, limited to member rows that are still undecided; a second run changes nothing.
	 */
	public static final String QUERY_CERTIFY_REMAINING_ROLE_MEMBERS = "update certds_user_role_asgn\n" +
			"set certified = ? , comments = ? ,certification_date = ?,\n" +
			"certified_by= ? \n" +
			"where cert_id = ?  and role_id= ? and certified is null\n";

	/**
	 * Bind the certification id, then the role id; counts member rows that have a decision.
	 * Against the total from QUERY_GET_IDC_ROLE_MEMBERS_COUNT, for example 7 of 10, the difference
	 * of 3 is the undecided rows.
	 */
	public static final String QUERY_GET_CERTFIED_ROLE_MEMBER_COUNT = "select\n" +
			"count(certds_user_role_asgn.cert_id)" +
			"from\n" +
			"certs_user, certds_user_role_asgn\n" +
			"where\n" +
			"certs_user.id = certds_user_role_asgn.user_id and\n" +
			"certds_user_role_asgn.cert_id = ? and\n" +
			"certds_user_role_asgn.role_id = ? and certified is not null";

	/**
	 * Bind the certification id; counts decided member rows across every role of the
	 * certification.
	 */
	public static final String QUERY_GET_ALL_CERTFIED_ROLE_MEMBER_COUNT = "select\n" +
			"count(certds_user_role_asgn.cert_id)" +
			"from\n" +
			"certs_user, certds_user_role_asgn\n" +
			"where\n" +
			"certs_user.id = certds_user_role_asgn.user_id and\n" +
			"certds_user_role_asgn.cert_id = ? and certified is not null";

	/**
	 * Seven markers, as in QUERY_UPDATE_CERTIFY_ROLE_POLICIES, but only undecided policy rows
	 * change.
	 */
	public static final String QUERY_CERTIFY_REMAINING_ROLE_POLICIES = "update certd_role_policy\n" +
			"set certified = ? , comments = ? , \n" +
			"certification_date = ?,\n" +
			"certified_by= ? , \n" +
			"status_end_date = ? \n" +
			"where cert_id = ? and role_id= ? and certified is null ";

	/**
	 * Seven markers, as in QUERY_UPDATE_CERTIFY_ROLE_POLICY_ATTRIBUTES, but only undecided
	 * attribute rows change.
	 */
	public static final String QUERY_CERTIFY_REMAINING_ROLE_POLICY_ATTRIBUTES = "update certd_pol_ent_defn\n" +
			"set certified = ? , comments = ? , \n" +
			"certification_date = ?,\n" +
			"certified_by= ? , \n" +
			"status_end_date = ? \n" +
			"where cert_id = ? and role_id= ? and certified is null ";

	/**
	 * Bind the certification id. count(*) counts rows, so the result is 0, not null, when none are
	 * decided.
	 */
	public static final String QUERY_COUNT_ALL_CERTIFIED_ROLE_POLICY_ATTRIBUTES = "select count(*) \n" +
			"from certd_pol_ent_defn \n" +
			"where cert_id= ? and certified is not null";

	/**
	 * Bind the certification id; decided policy rows of the whole certification.
	 */
	public static final String QUERY_COUNT_ALL_CERTIFIED_ROLE_POLICIES = "select count(*) \n" +
			"from certd_role_policy \n" +
			"where cert_id= ? and certified is not null";

	/**
	 * Bind the certification id, then the role id; decided policy rows of one role.
	 */
	public static final String QUERY_COUNT_CERTIFIED_ROLE_POLICIES = "select count(*) \n" +
			"from certd_role_policy \n" +
			"where cert_id= ? and role_id= ? and certified is not null";

	/**
	 * Bind the certification id, then the role id; decided policy attribute rows of one role.
	 */
	public static final String QUERY_COUNT_CERTIFIED_ROLE_POLICY_ATTRIBUTES = "select count(*) \n" +
			"from certd_pol_ent_defn \n" +
			"where cert_id= ? and role_id= ? and certified is not null";

	/**
	 * Entitlement assignment rows with user columns. There is no marker, and conditions are
	 * appended after the join condition, which ends with a space. The column list has no newlines,
	 * so each literal piece must keep its own separator.
	 */
	public final static String QUERY_ENDPOINT_USERS_BY_VALUES_CERT =
			"SELECT certs_user.*," +
					"certds_ent_asgn.attr_value_id, " +
					"certds_ent_asgn.cert_id, " +
					"certds_ent_asgn.user_id," +
					"certds_ent_asgn.account_id, " +
					"certds_ent_asgn.attribute_id," +
					"certds_ent_asgn.certified, " +
					"certds_ent_asgn.certified_by," +
					"certds_ent_asgn.comments as certification_comments," +
					"certds_ent_asgn.certification_date," +
					"certds_ent_asgn.remediation_status, " +
					"certds_ent_asgn.remediation_date," +
					"certds_ent_asgn.remediation_comments," +
					"certds_ent_asgn.status_end_date," +
					"certds_ent_asgn.item_risk," +
					"certds_ent_asgn.summary_risk," +
					"certds_ent_asgn.provisioned_by_mech," +
					"certds_ent_asgn.last_certification_decision," +
					"certds_ent_asgn.open_sod_violation," +
					"certds_ent_asgn.last_reviewer_id " +
					"FROM certds_ent_asgn, certs_user " +
					"WHERE certds_ent_asgn.user_id = certs_user.id ";

	/**
	 * Same columns as QUERY_ENDPOINT_USERS_BY_VALUES_CERT, but inner-joined to CERTS_ENT_DEFN on
	 * ATTR_VALUE_ID. Rows without a definition row drop out, and appended conditions can test
	 * definition columns.
	 */
	public final static String QUERY_ENDPOINT_USERS_BY_IAM_ATTRIBUTE_VALUE_ID=
			"SELECT   CERTS_USER.*,\n" + 
					"  CERTDS_ENT_ASGN.ATTR_VALUE_ID,\n" + 
					"  CERTDS_ENT_ASGN.CERT_ID,\n" + 
					"  CERTDS_ENT_ASGN.USER_ID,\n" + 
					"  CERTDS_ENT_ASGN.ACCOUNT_ID,\n" + 
					"  CERTDS_ENT_ASGN.ATTRIBUTE_ID,\n" + 
					"  CERTDS_ENT_ASGN.CERTIFIED,\n" + 
					"  CERTDS_ENT_ASGN.CERTIFIED_BY,\n" + 
					"  CERTDS_ENT_ASGN.COMMENTS AS CERTIFICATION_COMMENTS,\n" + 
					"  CERTDS_ENT_ASGN.CERTIFICATION_DATE,\n" + 
					"  CERTDS_ENT_ASGN.REMEDIATION_STATUS,\n" + 
					"  CERTDS_ENT_ASGN.REMEDIATION_DATE,\n" + 
					"  CERTDS_ENT_ASGN.REMEDIATION_COMMENTS,\n" + 
					"  CERTDS_ENT_ASGN.STATUS_END_DATE,\n" + 
					"  CERTDS_ENT_ASGN.ITEM_RISK,\n" + 
					"  CERTDS_ENT_ASGN.SUMMARY_RISK,\n" + 
					"  CERTDS_ENT_ASGN.PROVISIONED_BY_MECH,\n" + 
					"  CERTDS_ENT_ASGN.LAST_CERTIFICATION_DECISION,\n" + 
					"  CERTDS_ENT_ASGN.OPEN_SOD_VIOLATION,\n" + 
					"  CERTDS_ENT_ASGN.LAST_REVIEWER_ID\n" + 
					"FROM \n" +
					"CERTDS_ENT_ASGN,\n" +  
					"CERTS_ENT_DEFN,\n" + 
					"CERTS_USER\n" + 
					"WHERE \n" + 
					"CERTDS_ENT_ASGN.ATTR_VALUE_ID = CERTS_ENT_DEFN.ID AND\n" + 
					"CERTDS_ENT_ASGN.USER_ID = CERTS_USER.ID ";

	/**
	 * Entitlement definitions with certification and data owner columns, and no marker. All joins
	 * are inner, so a definition without an SDC row, or whose DATA_OWNER has no USR row, is not
	 * returned.
	 */
	public final static String QUERY_EP_ATTR_VALS_BY_CERT = 
			"SELECT " +
					"CERTS_ENT_DEFN.*," +
					"CERTD_ENT_DEFN.CERT_ID," +
					"CERTD_ENT_DEFN.GLOSSARY_DEF," +
					"CERTD_ENT_DEFN.SHORT_DESCRIPTION," +
					"CERTD_ENT_DEFN.COMMENTS AS CERT_COMMENTS," +
					"CERTD_ENT_DEFN.BELONGS_TO_ME," +
					"CERTD_ENT_DEFN.TECH_DESCRIPTION," +
					"CERTD_ENT_DEFN.STATUS_END_DATE," +
					"CERTD_ENT_DEFN.CERTIFIED," +
					"CERTD_ENT_DEFN.CERTIFICATION_DATE," +
					"CERTD_ENT_DEFN.HIGH_PRIVILEGED," +
					"CERTD_ENT_DEFN.CERTIFIED_BY, " +
					"USR.USR_DISPLAY_NAME AS DATA_OWNER_DISPLAY_NAME, " +
					"USR.USR_LOGIN AS DATA_OWNER_LOGIN, " +
					"CERTS_ENT_DEFN.DATA_OWNER AS DATA_OWNER_ID " +
					"FROM CERTS_ENT_DEFN, " +
					"CERTD_ENT_DEFN,SDC,USR " +
					"WHERE CERTS_ENT_DEFN.ID = CERTD_ENT_DEFN.ATTR_VAL_ID AND " +
					"SDC.SDC_KEY = CERTS_ENT_DEFN.ATTRIBUTE_ID AND " +
					"USR.USR_KEY = CERTS_ENT_DEFN.DATA_OWNER ";

	/**
	 * Count over definitions with SDC and APP_INSTANCE joined, APP_INSTANCE by ENDPOINT_ID;
	 * conditions are appended after the trailing spaces.
	 */
	public static final String QUERY_EP_COUNT_FILTERED_ATTR_VAL_BYCERT =
			"SELECT COUNT(CERTS_ENT_DEFN.ID) " +
					"FROM CERTS_ENT_DEFN, CERTD_ENT_DEFN, SDC, APP_INSTANCE " +
					"WHERE CERTS_ENT_DEFN.ID = CERTD_ENT_DEFN.ATTR_VAL_ID AND " +
					"SDC.SDC_KEY = CERTS_ENT_DEFN.ATTRIBUTE_ID AND " +
					"APP_INSTANCE.APP_INSTANCE_KEY = CERTS_ENT_DEFN.ENDPOINT_ID  ";

	/**
	 * Adds the app instance display name and SDC label to the definition columns; ENTITY_NAME and
	 * DESCRIPTION are aliases of ATTR_VALUE and ENTITY_DESCRIPTION. There is no marker; conditions
	 * follow the last join condition.
	 */
	public static final String QUERY_EP_FILTERED_ATTR_VAL_BYCERT =
			"SELECT CERTS_ENT_DEFN.*, " +
					"CERTS_ENT_DEFN.ATTR_VALUE AS ENTITY_NAME, " +
					"CERTS_ENT_DEFN.ENTITY_DESCRIPTION AS DESCRIPTION, " +
					"CERTD_ENT_DEFN.CERT_ID," +
					"CERTD_ENT_DEFN.GLOSSARY_DEF," +
					"CERTD_ENT_DEFN.SHORT_DESCRIPTION," +
					"CERTD_ENT_DEFN.COMMENTS AS CERT_COMMENTS, " +
					"CERTD_ENT_DEFN.BELONGS_TO_ME," +
					"CERTD_ENT_DEFN.TECH_DESCRIPTION, " +
					"CERTD_ENT_DEFN.STATUS_END_DATE," +
					"CERTD_ENT_DEFN.CERTIFIED, " +
					"CERTD_ENT_DEFN.CERTIFICATION_DATE," +
					"CERTD_ENT_DEFN.HIGH_PRIVILEGED, " +
					"CERTD_ENT_DEFN.CERTIFIED_BY, " +
					"APP_INSTANCE.APP_INSTANCE_DISPLAY_NAME AS APP_DISPLAY, " +
					"SDC.SDC_LABEL AS SDC_LABEL, " +
					"USR.USR_DISPLAY_NAME AS DATA_OWNER_DISPLAY_NAME, " +
					"USR.USR_LOGIN AS DATA_OWNER_LOGIN, " +
					"CERTS_ENT_DEFN.DATA_OWNER AS DATA_OWNER_ID, " +
					"USR.USR_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME, " +
					"USR.USR_LOGIN AS CERTIFIER_USER_LOGIN " +
					"FROM CERTS_ENT_DEFN, CERTD_ENT_DEFN, SDC, APP_INSTANCE, USR " +
					"WHERE CERTS_ENT_DEFN.ID = CERTD_ENT_DEFN.ATTR_VAL_ID AND " +
					"SDC.SDC_KEY = CERTS_ENT_DEFN.ATTRIBUTE_ID AND " +
					"APP_INSTANCE.APP_INSTANCE_KEY = CERTS_ENT_DEFN.ENDPOINT_ID AND " +
					"USR.USR_KEY = CERTS_ENT_DEFN.DATA_OWNER ";

	/**
	 * Bind the request id, then the certification, role and user ids.
	 */
	public final static String QUERY_UPDATE_REMEDIATION_REQUEST_FOR_USER_ROLE = "update certds_user_role_asgn\n" +
			"set remediation_req_id = ? where cert_id = ?  and role_id = ?  and user_id = ? \n";

	/**
	 * Bind the request id, then the certification, account and user ids.
	 */
	public final static String QUERY_UPDATE_REMEDIATION_REQUEST_FOR_USER_ACCOUNT = "update certd_user_acct\n" +
			"set remediation_req_id = ? where cert_id = ?  and account_id = ?  and user_id = ? \n";

    /**
     * Five markers: request id, certification id, account id, account attribute id, user id.
     */
    public static final String QUERY_UPDATE_REMEDIATION_REQUEST_FOR_USER_ACCT_ATTR = "update certd_acct_ent_asgn\n" +
            "set remediation_req_id = ? where cert_id = ?  and account_id = ?  and account_attribute_id = ? and user_id = ? \n";

    /**
     * Bind the comment, then the entity id.
     */
    public static final String QUERY_UPDATE_SELECTED_ROLE_MEMBER_COMMENTS_BY_ENTITY_ID = "update certds_user_role_asgn\n" +
            "set comments = ? where entity_id = ?\n";

    /**
     * Distinct user ids of one role's members. Bind the certification id, then the role id, and
     * append conditions after it.
     */
    public static final String QUERY_GET_ROLE_MEMBERS_IDS_FILTERED = "select\n" +
            "distinct (certs_user.id)"  +
            "from\n" +
            "certs_user, certds_user_role_asgn\n" +
            "where\n"+
            "certs_user.id = certds_user_role_asgn.user_id and\n"+
            "certds_user_role_asgn.cert_id = ? and\n"+
            "certds_user_role_asgn.role_id = ? ";

    /**
     * Seven markers: certified, status_end_date, comments, certification_date, certified_by,
     * last_action, then the entity id.
     */
    public static final String QUERY_UPDATE_SELECTED_ROLE_MEMBER_STATUS_BY_ENTITY_ID = "update certds_user_role_asgn\n" +
            "set certified = ? , status_end_date= ? , comments = ? ,certification_date = ?,\n" +
            "certified_by= ? ,\n" +
            "last_action = ? \n" +
            "where entity_id = ?\n";

    /**
     * Bind the certification, role and user ids; an absent member line gives no row.
     */
    public static final String QUERY_GET_ROLE_MEMBER_STATUS = "select certds_user_role_asgn.certified\n" +
            "from certds_user_role_asgn\n" +
            "where cert_id = ? and role_id= ? and user_id=? \n";

    /**
     * Bind the certification, role and policy ids.
     */
    public static final String QUERY_GET_ROLE_POLICY_STATUS = "select certd_role_policy.certified\n" +
            "from certd_role_policy\n" +
            "where cert_id = ? and role_id= ?  and policy_id= ? ";

    /**
     * Bind the certification, role and policy attribute ids.
     */
    public static final String QUERY_GET_ROLE_POLICY_ATTRIBUTE_STATUS = "select certd_pol_ent_defn.certified\n" +
            "from certd_pol_ent_defn\n" +
            "where cert_id = ? and role_id= ? and policy_attribute_id= ? \n";

    /**
     * Seven markers: certified, comments, certification_date, certified_by, status_end_date,
     * last_action, entity id.
     */
    public static final String QUERY_CERTIFY_ROLE_POLICY_BY_ENTITY_ID = "update certd_role_policy\n " +
            "       set certified = ? , comments = ? , \n" +
            "        certification_date = ?,\n" +
            "certified_by= ? , \n" +
            "        status_end_date = ? ,\n" +
            "        last_action = ? \n" +
            "        where entity_id = ? ";

    /**
     * Eight markers: the five set values, then the certification id, role id and policy attribute
     * id; last_action is not written here.
     */
    public static final String QUERY_CERTIFY_ROLE_POLICY_ATTRIBUTES_BY_POLICY = "update certd_pol_ent_defn\n " +
            "       set certified = ? , comments = ? , \n" +
            "        certification_date = ?,\n" +
            "certified_by= ? , \n" +
            "        status_end_date = ? \n" +
                "        where cert_id = ? and role_id= ? and policy_attribute_id= ?" ;

    /**
     * Seven markers, in the same order as QUERY_CERTIFY_ROLE_POLICY_BY_ENTITY_ID.
     */
    public static final String QUERY_CERTIFY_ROLE_POLICY_ATTRIBUTES_BY_ENTITY_ID = "update certd_pol_ent_defn\n " +
            "       set certified = ? , comments = ? , \n" +
            "        certification_date = ?,\n" +
            "certified_by= ? , \n" +
            "        status_end_date = ? ,\n" +
            "        last_action = ? \n" +
            "        where entity_id= ?" ;

    /**
     * Bind the certification, role and policy ids; 0 means every attribute row of that policy is
     * decided.
     */
    public static final String QUERY_COUNT_NON_CERTIFIED_ROLE_POLICY_ATTRIBUTES = "select count(*) \n" +
            "from certd_pol_ent_defn \n" +
                "where cert_id= ? and role_id= ? and policy_id = ? and certified is null";

    /**
     * Nine markers: certified, comments, certification_date, certified_by, status_end_date,
     * last_action, certification id, role id, policy id.
     */
    public static final String QUERY_CERTIFY_ROLE_POLICY_ATTRIBUTES_BY_POLICY_ID = "update certd_pol_ent_defn\n" +
            "set certified = ? , comments = ? , \n" +
            "certification_date = ?,\n" +
            "certified_by= ? , \n" +
            "status_end_date = ? ,\n" +
            "last_action = ? \n" +
            "where cert_id = ? and role_id= ? and policy_id= ?";

    /**
     * Assignment rows with user, IAM user and account risk columns. All three joins are inner, so
     * a row missing its USR or certs_account match is left out. Conditions are appended after
     * "WHERE 1 =1 "; the spacing inside it changes nothing.
     */
    public static final String QUERY_EP_USERS_BY_PARAM = "SELECT   certs_user.*,\n" +
            "  certds_ent_asgn.attr_value_id,\n" +
            "  certds_ent_asgn.cert_id,\n" +
            "  certds_ent_asgn.user_id,\n" +
            "  certds_ent_asgn.account_id,\n" +
            "  certds_ent_asgn.attribute_id,\n" +
            "  certds_ent_asgn.certified,\n" +
            "  certds_ent_asgn.certified_by,\n" +
            "  certds_ent_asgn.comments AS certification_comments,\n" +
            "  certds_ent_asgn.certification_date,\n" +
            "  certds_ent_asgn.remediation_status,\n" +
            "  certds_ent_asgn.remediation_date,\n" +
            "  certds_ent_asgn.remediation_comments,\n" +
            "  certds_ent_asgn.status_end_date,\n" +
            "  certds_ent_asgn.item_risk,\n" +
            "  certds_ent_asgn.summary_risk,\n" +
            "  certds_ent_asgn.provisioned_by_mech,\n" +
            "  certds_ent_asgn.prov_by,\n" +
            "  certds_ent_asgn.last_certification_decision,\n" +
            "  certds_ent_asgn.open_sod_violation,\n" +
            "  usr.usr_login                AS iam_user_login,\n" +
            "  usr.usr_display_name         AS iam_user_display_name,\n" +
            "  certs_account.last_cert_risk AS last_cert_risk,\n" +
            "  certs_account.prov_mech_risk AS prov_mech_risk,\n" +
            "  certds_ent_asgn.last_action,\n" +
            "  certds_ent_asgn.last_reviewer_id,\n" +
            "  certds_ent_asgn.last_reviewer_task_uid,\n" +
            "  certds_ent_asgn.entity_id,\n" +
            "  certds_ent_asgn.parent_entity_id\n" +
            "FROM certs_user\n" +
            "JOIN certds_ent_asgn\n" +
            "ON certds_ent_asgn.user_id = certs_user.ID\n" +
            "JOIN usr\n" +
            "ON usr.usr_key = certs_user.iam_user_id\n" +
            "JOIN certs_account\n" +
            "ON certds_ent_asgn.account_id = certs_account.ID\n" +
            "WHERE 1                       =1 ";

    /**
     * Built in the static block with the same columns in the same order as
     * QUERY_EP_USERS_BY_PARAM.
     */
    public static final String QUERY_EP_USERS_BY_PARAM_AND_TASK_UID;

    /**
     * Six markers: the certification id and the user id for each of the three branches in turn.
     * Each branch labels its rows and groups by summary_risk, giving one row per risk value, with
     * null as its own group. The label keeps UNION from merging equal rows of different branches.
     */
    public static final String QUERY_GET_USER_RISK_COUNTS = "select 'roleRiskCount' obj ,summary_risk , count(*)\n" +
            "from certds_user_role_asgn\n" +
            "where cert_id=? and user_id=?\n" +
            "group by summary_risk\n" +
            "union\n" +
            "select 'accountRiskCount',acc.summary_risk,count(*) \n" +
            "from certd_user_acct uacc join certs_account acc on uacc.account_id=acc.id\n" +
            "where uacc.cert_id=? and user_id=?\n" +
            "group by acc.summary_risk\n" +
            "union\n" +
            "select 'entitlementRiskCount',accatt.summary_risk,count(*)\n" +
            "from certd_acct_ent_asgn uatt join certs_acct_ent_asgn accatt on accatt.ID = uatt.account_attribute_id\n" +
            "where uatt.cert_id=? and user_id=?\n" +
            "group by accatt.summary_risk";

    /**
     * Bind the certification id, then a role decision value; counts undecided member rows under
     * the roles whose certd_role.certified equals it.
     */
    public static final String QUERY_COUNT_NON_CERTIFIED_ROLE_MEMBERS = "select count(certds_user_role_asgn.cert_id) \n" +
            "from certds_user_role_asgn \n" +
            "join certd_role on certds_user_role_asgn.role_id = certd_role.role_id \n" +
            "and certds_user_role_asgn.cert_id = certd_role.cert_id and certd_role.cert_id = ?\n" +
            "and certd_role.certified = ? \n" +
            "where certds_user_role_asgn.certified is null";

    /**
     * Same binds; counts undecided policy rows under the roles with that decision.
     */
    public static final String QUERY_COUNT_NON_CERTIFIED_ROLE_POLICIES = "select count(certd_role_policy.cert_id)\n" +
            "from certd_role_policy\n" +
            "join certd_role on certd_role_policy.role_id = certd_role.role_id\n" +
            "and certd_role.cert_id = certd_role_policy.cert_id and certd_role.cert_id = ?\n" +
            "and certd_role.certified = ?\n" +
            "where certd_role_policy.certified is null";

    /**
     * Same binds; counts undecided policy attribute rows under the roles with that decision.
     */
    public static final String QUERY_COUNT_NON_CERTIFIED_POLICY_ATTRIBUTES_BY_CERTIFICATION = "select count(certd_pol_ent_defn.cert_id)\n" +
            "from certd_pol_ent_defn\n" +
            "join certd_role on certd_pol_ent_defn.role_id = certd_role.role_id\n" +
            "and certd_pol_ent_defn.cert_id = certd_role.cert_id and certd_role.cert_id = ?\n" +
            "and certd_role.certified = ?\n" +
            "where certd_pol_ent_defn.certified is null";

    /**
     * Attribute definitions of one policy in one role, with SDC name and label. Bind the
     * certification, role and policy ids. Both .* lists are selected, so any column name present
     * in both tables appears twice.
     */
    public static final String QUERY_GET_CERTS_POL_ENT_DEFN =
            "select\n" +
                    "sdc.sdc_name as attribute_name, \n" +
                    "sdc.sdc_label as attribute_label,certs_pol_ent_defn.*, \n" +
                    "certd_pol_ent_defn.*\n" +
                    "from\n" +
                    "certs_pol_ent_defn, sdc, certd_pol_ent_defn\n" +
                    "where\n" +
                    "sdc.sdc_key = certs_pol_ent_defn.attribute_id and\n" +
                    "certs_pol_ent_defn.id = certd_pol_ent_defn.policy_attribute_id and\n" +
                    "certd_pol_ent_defn.cert_id = ? and\n" +
                    "certd_pol_ent_defn.role_id = ? and\n" +
                    "certd_pol_ent_defn.policy_id = ?";

    /**
     * The same shape selected by the entity id, the only bind.
     */
    public static final String QUERY_GET_CERTS_POL_ENT_DEFN_BY_ENTITY_ID =
            "select\n" +
                    "certs_pol_ent_defn.*, sdc.sdc_name as attribute_name, \n" +
                    "sdc.sdc_label as attribute_label,\n" +
                    "certd_pol_ent_defn.*\n" +
                    "from\n" +
                    "certs_pol_ent_defn, sdc, certd_pol_ent_defn\n" +
                    "where\n" +
                    "sdc.sdc_key = certs_pol_ent_defn.attribute_id and\n" +
                    "certs_pol_ent_defn.id = certd_pol_ent_defn.policy_attribute_id and\n" +
                    "certd_pol_ent_defn.entity_id = ?";

    /**
     * Policies of one role with their line decision columns; bind the certification id, then the
     * role id.
     */
    public static final String QUERY_GET_CERTS_POLICY_BY_ROLE =
            "select\n" +
                    "certs_policy.*, certd_role_policy.role_id, certd_role_policy.cert_id,\n" +
                    "certd_role_policy.certified, certd_role_policy.comments as cert_comments,\n" +
                    "certd_role_policy.certified_by, certification_date,\n" +
                    "certd_role_policy.remediation_status,certd_role_policy.remediation_date,\n" +
                    "certd_role_policy.remediation_comments, certd_role_policy.status_end_date,\n" +
                    "certd_role_policy.isrequired,\n" +
                    "certd_role_policy.last_reviewer_id\n" +
                    "from\n" +
                    "certs_policy, certd_role_policy\n" +
                    "where\n" +
                    "certs_policy.id = certd_role_policy.policy_id and\n" +
                    "certd_role_policy.cert_id = ? and\n" +
                    "certd_role_policy.role_id = ?";

    /**
     * One policy line: bind the certification, role and policy ids.
     */
    public static final String QUERY_GET_CERTS_POLICY_BY_ID =
            "select\n" +
                    "certs_policy.*, certd_role_policy.role_id, certd_role_policy.cert_id,\n" +
                    "certd_role_policy.certified, certd_role_policy.comments as cert_comments,\n" +
                    "certd_role_policy.certified_by, certification_date,\n" +
                    "certd_role_policy.remediation_status,certd_role_policy.remediation_date,\n" +
                    "certd_role_policy.remediation_comments, certd_role_policy.status_end_date,\n" +
                    "certd_role_policy.last_action, certd_role_policy.last_reviewer_id, certd_role_policy.last_reviewer_task_uid, certd_role_policy.entity_id, certd_role_policy.parent_entity_id,\n" +
                    "certd_role_policy.isrequired\n" +
                    "from\n" +
                    "certs_policy, certd_role_policy\n" +
                    "where\n" +
                    "certs_policy.id = certd_role_policy.policy_id and\n" +
                    "certd_role_policy.cert_id = ? and\n" +
                    "certd_role_policy.role_id = ? and\n" +
                    "certd_role_policy.policy_id = ?";

    /**
     * One policy line selected by the entity id, the only bind.
     */
    public static final String QUERY_GET_CERTS_POLICY_BY_ENTITY_ID =
            "select\n" +
                    "certs_policy.*, certd_role_policy.role_id, certd_role_policy.cert_id,\n" +
                    "certd_role_policy.certified, certd_role_policy.comments as cert_comments,\n" +
                    "certd_role_policy.certified_by, certification_date,\n" +
                    "certd_role_policy.remediation_status,certd_role_policy.remediation_date,\n" +
                    "certd_role_policy.remediation_comments, certd_role_policy.status_end_date,\n" +
                    "certd_role_policy.last_action, certd_role_policy.last_reviewer_id, certd_role_policy.last_reviewer_task_uid, certd_role_policy.isrequired\n" +
                    "from\n" +
                    "certs_policy, certd_role_policy\n" +
                    "where\n" +
                    "certs_policy.id = certd_role_policy.policy_id and\n" +
                    "certd_role_policy.entity_id = ?";

    /**
     * Reads the USG rows of one role from USG itself, not from the certification tables; bind the
     * role key compared with UGP_KEY.
     */
    public static final String QUERY_GET_ROLE_USER_ASSOCIATION_BY_ROLE = "SELECT UGP_KEY,\n" +
            "USR_KEY,\n" +
            "RUL_KEY,\n" +
            "REQUEST_KEY,\n" +
            "USG_RULE_BASED,\n" +
            "USG_DATA_LEVEL,\n" +
            "USG_CREATE,\n" +
            "USG_CREATEBY,\n" +
            "USG_UPDATE,\n" +
            "USG_UPDATEBY,\n" +
            "USG_NOTE,\n" +
            "USG_ROWVER,\n" +
            "USG_SUMMARY_RISK,\n" +
            "USG_ITEM_RISK,\n" +
            "USG_OPEN_SOD_VIOLATION,\n" +
            "USG_LAST_CERT_DECISION,\n" +
            "USG_LAST_CERT_RISK,\n" +
            "USG_RISK_UPDATE_DATE,\n" +
            "USG_PROV_MECHANISM,\n" +
            "USG_PROV_BY,\n"+
            "USG_PROV_MECH_RISK\n"+
            "FROM USG\n"+
            "WHERE UGP_KEY = ?";

    /**
     * Four markers: the certification id and decision for the account branch, then the same two
     * for the attribute branch. UNION merges a user found in both branches into one row.
     */
    public static final String QUERY_GET_CERTS_USER_BY_ACCOUNT_STATUS =
            "select distinct certs_user.* from certs_user, certd_user_acct where\n" +
                    "certs_user.id = certd_user_acct.user_id and certd_user_acct.cert_id = ? and certd_user_acct.certified = ? \n" +
                    "union\n" +
                    "select distinct certs_user.* from certs_user, certd_acct_ent_asgn where\n" +
                    "certs_user.id = certd_acct_ent_asgn.user_id and certd_acct_ent_asgn.cert_id = ? and certd_acct_ent_asgn.certified = ?\n";

    /**
     * Bind the certification id, then the decision value; distinct users with a role row of that
     * decision.
     */
    public static final String QUERY_GET_CERTS_USER_BY_USER_ROLE_STATUS =
            "select distinct certs_user.* from certs_user, certds_user_role_asgn\n" +
                    "where\n" +
                    "certs_user.id = certds_user_role_asgn.user_id AND\n" +
                    "certds_user_role_asgn.cert_id = ? AND\n" +
                    "certds_user_role_asgn.certified = ?\n";

    /**
     * Bind the item risk, then append a parenthesized list of role keys. The entity type 'Role' is
     * fixed in the join text.
     */
    public static final String GET_OIM_ROLES_BY_ITEM_RISK = " select ugp_key\n" +
            "from ugp\n" +
            "join catalog on catalog.entity_type='Role' and catalog.item_risk = ? and catalog.entity_key=ugp.ugp_key\n" +
            "where ugp.ugp_key in ";

    /**
     * Bind the certification id, then the decision value.
     */
    public static final String QUERY_CERTS_ENT_DEFN_BY_CERTIFIED_STATUS = "select distinct attr_value_id\n" +
            " from certds_ent_asgn\n" +
            " where cert_id = ? and certified = ?\n";

    /**
     * Bind ent_list_key, usr_key and oiu_key, in that order.
     */
    public static final String QUERY_GET_ENT_ASSIGN_KEY = "select ent_assign_key\n" +
            " from ent_assign\n" +
            " where ent_list_key = ? and usr_key = ? and oiu_key = ? ";

    /**
     * Five markers: request id, certification id, attribute value id, user id, account id.
     */
    public static final String QUERY_UPDATE_REMEDIATON_REQ_FOR_ENDPOINT_USER = "update certds_ent_asgn \n" +
            "set remediation_req_id = ? where\n"+
            "cert_id = ? and attr_value_id = ? and \n" +
            "user_id = ? and account_id = ? ";

    /**
     * Bind the username. MAX over no rows returns one row holding null, not an empty result.
     */
    public static final String GET_LAST_CERT_CREATE_DATE_FOR_USER = "select max(cert_certs.createdate)\n" +
            "from cert_certs join certd_user on cert_certs.id = certd_user.cert_id\n" +
            "join certs_user on certd_user.user_id = certs_user.id\n" +
            "where certs_user.username = ?";

    /**
     * Rotated view page 1 queries, built in the static block; each returns 21 columns per item.
     */
    public static final String QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ROLES;

    public static final String QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ROLES_WITH_TASK_UID;

    public static final String QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_APP_INSTANCES;

    public static final String QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_APP_INSTANCES_WITH_TASK_UID;

    public static final String QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ENT_DEFS;

    public static final String QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ENT_DEFS_WITH_TASK_UID;

    /**
     * Bind the application instance snapshot id, the endpoint id, then the certification id. Only
     * accounts on that endpoint that have a line item in the certification are updated.
     */
    public static final String QUERY_UPDATE_APP_INST_SNAPSHOT_FOR_IDC_ACCOUNTS = "update certs_account \n" +
            "set certs_app_inst_id = ? where\n"+
            "endpoint_id = ? and id in (select distinct account_id from certd_user_acct where cert_id =  ?  )\n";

    /**
     * Bind the entitlement definition id, then the certification id, the reverse of the usual
     * order. MAX gives the highest matching id, or null when none match.
     */
    public static final String QUERY_GET_ACCT_ENT_ASSGN_ID = "select max(certs_acct_ent_asgn.id) from certs_acct_ent_asgn,certd_acct_ent_asgn,certs_account where\n" +
            "certs_acct_ent_asgn.id = certd_acct_ent_asgn.account_attribute_id and\n"+
            "certs_acct_ent_asgn.account_id = certs_account.id and\n"+
            "certd_acct_ent_asgn.account_id = certs_account.id and certs_acct_ent_asgn.ent_defn_id = ?\n" +
            "and certd_acct_ent_asgn.cert_id = ? \n " ;

    /**
     * Built in the static block; bind the certification id, then the role id.
     */
    public static final String QUERY_GET_REVOKED_POLICY_ATTR_DETAILS;

    /**
     * Has no where clause, so the first appended condition must begin with WHERE rather than AND.
     */
    public static final String QUERY_GET_CERT_DEFINITIONS_SORTED = "SELECT CERT_DEFN.* FROM CERT_DEFN" ;

    /**
     * Same shape as the sorted listing, counting rows, with any condition appended the same way.
     */
    public static final String QUERY_GET_COUNT_OF_CERT_DEFINITION = "SELECT COUNT(*) FROM CERT_DEFN" ;

    /**
     * Not final and given no value in this class, so it reads as null until something assigns it.
     * Being public and static, one assignment replaces it for every reader. The same holds for
     * each non-final field below.
     */
    public static Map<String,QueryParam> ID_CERT_USER_ATTRIBUTE_FILTER_MAP_NEW;

    public static Map<String,QueryParam> ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASKUID_NEW;

    public static Map<String, QueryParam> IDC_USER_ATTRIBUTE_FILTER_MAP_NEW;

    /**
     * A list rather than a map, also non-final and null until assigned.
     */
    public static List<QueryParam> ANY_ATTRIBUTE_PARAMS;

    /**
     * In Java, concatenating a null String yields the text "null", so building SQL from these
     * fields before they are assigned puts that word into the statement.
     */
    public static String UDF_ATTR_KEY;

    public static String UDF_ATTR_VALUE_KEY;

    public static String USER_UDF_COLUMN_NAME;

    public static String USER_UDF_VALUE_NAME;

    public static String CATALOG_UDF_COLUMN_NAME;

    public static String CATALOG_UDF_VALUE_NAME;

    public static Map<String, QueryParam> IDC_ROLE_RESOLV_MAP_NEW ;

    public static Map<String, QueryParam> FLAT_PREDEF_ROLE_MAP_NEW ;

    public static Map<String, QueryParam> IDC_ACCOUNT_RESOLV_MAP_NEW ;

    public static Map<String, QueryParam> FLAT_PREDEF_ACCOUNT_MAP_NEW;

    public static Map<String, QueryParam> IDC_ACCOUNT_ATTR_RESOLV_MAP_NEW ;

    public static Map<String, QueryParam> FLAT_PREDEF_ACCOUNT_ATTR_MAP_NEW;

    public static Map<String, QueryParam> CATALOG_INFO_FILTER_PARAM_MAP_NEW;

    /**
     * Maps String to String rather than to QueryParam, unlike the other maps here.
     */
    public static Map<String,String> USER_UDF_COLUMN_MAP ;

    public static Map<String, String> CATALOG_UDF_COLUMN_MAP;

    public static Map<String, QueryParam> PREDEF_ROLE_MEMBERS_MAP_PH2PG2_NEW;

    public static Map<String, QueryParam> IDC_ROLE_USER_ATTRIBUTE_SORT_MAP_NEW;

    public static Map<String, QueryParam> IDC_ROLE_USER_ATTRIBUTE_PH2PG2_FILTER_MAP_NEW;

    public static Map<String, QueryParam> IDC_USER_PH2PG1_FILTER_MAP_NEW;

    public static Map<String, QueryParam> PREDEF_APP_INSTANCE_ACCOUNT_MAP_PH2PG2_NEW;

    public static Map<String, QueryParam> IDC_ACCT_USER_SORT_PH2PG2_RESOLVE_MAP_NEW;

    public static Map<String, QueryParam> IDC_ACCT_USER_ATTRIBUTE_PH2PG2_FILTER_MAP_NEW;

    /**
     * Final and assigned once in the static block, to a map of four conditions.
     */
    public static final Map<String, QueryParam> PREDEF_ENT_DEF_MAP_PH2PG2_NEW;

    /**
     * Final and assigned once in the static block, to a map of ten sort entries.
     */
    public static final Map<String, QueryParam> IDC_ENT_ASSIGN_ITEM_SORT_PH2PG2_RESOLVE_MAP_NEW;

    public static Map<String, QueryParam> IDC_ENT_USER_ATTRIBUTE_PH2PG2_FILTER_MAP_NEW;

    public static Map<String, QueryParam> IDC_ROLE_ATTRIBUTE_FILTER_MAP_NEW;

    public static Map<String, QueryParam> IDC_ROLE_ATTRIBUTE_FILTER_MAP_BY_TASK_UID_NEW;

    public static Map<String, QueryParam> IDC_ROLE_USER_ATTRIBUTE_FILTER_MAP_NEW;

    public static Map<String, QueryParam> IDC_ROLE_USER_ATTRIBUTE_FILTER_MAP_BY_TASK_UID_NEW;

    public static Map<String, QueryParam> IDC_POLICY_FILTER_MAP_NEW;

    public static Map<String, QueryParam> IDC_POLICY_FILTER_MAP_BY_TASK_UID_NEW;

    public static Map<String, QueryParam> IDC_POLICY_ATTRIBUTE_FILTER_MAP_NEW;

    public static Map<String, QueryParam> IDC_POLICY_ATTRIBUTE_FILTER_MAP_BY_TASK_UID_NEW;

    public static Map<String, QueryParam> EP_ATTR_VALS_CERT_PARAM_RESOLVE_MAP_NEW;

    public static Map<String, QueryParam> EP_ATTR_VALS_CERT_SORT_RESOLVE_MAP_NEW;

    public static Map<String, QueryParam> EP_ATTR_VALS_CERT_PREDEF_MAP_NEW;

    public static Map<String, QueryParam> EP_ATTR_VALS_TASKUID_PREDEF_MAP_NEW;

    public static Map<String, QueryParam> EP_ATTR_VALS_CERT_PARAM_RESOLVE_MAP_BY_TASK_UID_NEW ;

    public static Map<String, QueryParam> EP_ATTR_VALS_FILTER_PARAM_MAP_NEW;

    public static Map<String, QueryParam> EP_ATTR_VALS_FILTER_PARAM_MAP_BY_TASK_UID_NEW;

    public static Map<String, QueryParam> EP_USER_PARAM_RESOLVE_MAP_NEW;

    public static Map<String, QueryParam> EP_USER_SORT_RESOLVE_MAP_NEW;

    public static Map<String, QueryParam> EP_USER_PREDEF_MAP_NEW;

    public static Map<String, QueryParam> EP_USER_VALS_FILTER_PARAM_MAP_NEW;

    /**
     * Values of the blank finals above. The flat and rotated view queries end in "where 1=1" so
     * that the predefined and filter conditions can be appended with " AND ...". In the task
     * variants the decision columns come from the task's row in cert_task_action, under the same
     * aliases, and the task uid condition is appended like the others. The union branches of one
     * listing return the same columns in the same order; RESULT_TYPE tells a role row (1) from an
     * account row (2) and an account attribute row (3).
     */
    static {
        // The role branch supplies the first 18 of the 47 columns that each flat branch returns:
        // 18 identity and risk columns, 8 certification columns chosen by variant, and 21 from the
        // tail. Null placeholders, such as attribute_value_id or account_id, keep the role,
        // account and attribute branches lined up by position. Removing or reordering a column
        // here without doing the same in the other two breaks that alignment.
        String flatRoleColumns =
            "select distinct\n" +
            "certs_role.iam_role_id as iam_id, certs_role.id as role_id,\n" +
            "null as attribute_value_id, null as attribute_id, null as attribute_value,\n" +
            "null as definition, null as short_description, null as attribute_name, null as attribute_label,\n" +
            "null as account_id, certs_role.rolename as name, null as first_name, null as last_name,\n" +
            "certds_user_role_asgn.ura_item_risk as item_risk, certds_user_role_asgn.summary_risk,\n" +
            "certds_user_role_asgn.last_certification_decision, certds_user_role_asgn.provisioned_by_mech,\n" +
            "certds_user_role_asgn.open_sod_violation as open_sod_violations,\n";
        // The shared tail of both role variants. It ends with the from clause and the join to
        // certs_role, so the task variant can insert its cert_task_action join after it and before
        // flatRoleJoins.
        String flatRoleTail =
            "certds_user_role_asgn.user_id,\n" +
            "null as endpoint_name, null as endpoint_id, null as namespace_name, certs_role.audit_objective,\n" +
            "certds_user_role_asgn.entity_id, certds_user_role_asgn.parent_entity_id,\n" +
            "certs_role.entity_display_name, certs_role.rolename as entity_name, certs_role.entity_type,\n" +
            "certs_role.category, certs_role.roledescription as description, certs_role.data_owner,\n" +
            "usr.usr_display_name as data_owner_display_name, usr.usr_login as data_owner_login,\n" +
            "certs_role.data_level, certs_role.role_category_name as role_category, null as resource_type,\n" +
            "1 as result_type, certds_user_role_asgn.last_cert_risk, certds_user_role_asgn.prov_mech_risk\n" +
            "from certds_user_role_asgn\n" +
            "join certs_role on certs_role.id = certds_user_role_asgn.role_id\n";
        // No certs_catalog_udf column is selected, so that left join serves only conditions
        // appended later. The extra rows it can create for one line item are identical and are
        // merged by select distinct. EntityType.ROLE.key() is concatenated into the text, not
        // bound, so its value must be a valid SQL literal.
        String flatRoleJoins =
            "left join usr on certs_role.data_owner = usr.usr_key\n" +
            "left join certs_catalog_udf on certs_role.id = certs_catalog_udf.idc_entity_key\n" +
            "and certs_catalog_udf.entity_type = " + EntityType.ROLE.key() + "\n" +
            "where 1=1 ";
        // Plain variant: the 8 certification columns come from certds_user_role_asgn itself, in
        // this order: certified, certified_by, certification_date, status_end_date, comments,
        // last_action, last_reviewer_id, last_reviewer_task_uid.
        FLAT_BY_ROLE = flatRoleColumns +
            "certds_user_role_asgn.certified, certds_user_role_asgn.certified_by,\n" +
            "certds_user_role_asgn.certification_date, certds_user_role_asgn.status_end_date,\n" +
            "certds_user_role_asgn.comments, certds_user_role_asgn.last_action,\n" +
            "certds_user_role_asgn.last_reviewer_id, certds_user_role_asgn.last_reviewer_task_uid,\n" +
            flatRoleTail + flatRoleJoins;
        // Task variant: the same 8 positions, but certified and last_action both carry
        // cert_task_action.action; certified_by stays from the line item. The inner join keeps
        // only line items with a USER_ROLE action, and a line item with actions in 3 tasks can
        // give 3 rows until a task uid condition narrows them.
        FLAT_BY_ROLE_AND_TASK_UID = flatRoleColumns +
            "cert_task_action.action as certified, certds_user_role_asgn.certified_by,\n" +
            "cert_task_action.action_date as certification_date, cert_task_action.status_end_date,\n" +
            "cert_task_action.action_comments as comments, cert_task_action.action as last_action,\n" +
            "cert_task_action.reviewer_id as last_reviewer_id, cert_task_action.task_uid as last_reviewer_task_uid,\n" +
            flatRoleTail +
            "join cert_task_action on cert_task_action.entity_id = certds_user_role_asgn.entity_id\n" +
            "and cert_task_action.entity_type = " + EntityType.USER_ROLE.key() + "\n" +
            flatRoleJoins;

        // The account branch, aligned with the role branch: account_id and name come from
        // certs_account, and the role and attribute columns are null.
        String flatAccountColumns =
            "select distinct\n" +
            "certs_account.iam_account_id as iam_id, null as role_id,\n" +
            "null as attribute_value_id, null as attribute_id, null as attribute_value,\n" +
            "null as definition, null as short_description, null as attribute_name, null as attribute_label,\n" +
            "certs_account.id as account_id, certs_account.account_name as name, null as first_name, null as last_name,\n" +
            "certs_account.item_risk, certs_account.summary_risk,\n" +
            "certs_account.last_certification_decision, certs_account.provisioned_by_mech,\n" +
            "certs_account.open_sod_violation as open_sod_violations,\n";
        // Ends with the join to certs_account so that a task join can follow. data_level and
        // role_category are null placeholders, and resource_type repeats namespace_name.
        String flatAccountTail =
            "certd_user_acct.user_id,\n" +
            "certs_account.endpoint_name, certs_account.endpoint_id, certs_account.namespace_name, certs_account.audit_objective,\n" +
            "certd_user_acct.entity_id, certd_user_acct.parent_entity_id,\n" +
            "certs_account.entity_display_name, certs_account.account_name as entity_name, certs_account.entity_type,\n" +
            "certs_account.category, certs_account.description, certs_account.data_owner,\n" +
            "usr.usr_display_name as data_owner_display_name, usr.usr_login as data_owner_login,\n" +
            "null as data_level, null as role_category, certs_account.namespace_name as resource_type,\n" +
            "2 as result_type, certs_account.last_cert_risk, certs_account.prov_mech_risk\n" +
            "from certd_user_acct\n" +
            "join certs_account on certs_account.id = certd_user_acct.account_id\n";
        // The UDF join matches on certs_app_inst_id under the APPLICATION_INSTANCE type.
        // Conditions on catalog UDF columns therefore test the account's application instance, not
        // the account.
        String flatAccountJoins =
            "left join usr on certs_account.data_owner = usr.usr_key\n" +
            "left join certs_catalog_udf on certs_account.certs_app_inst_id = certs_catalog_udf.idc_entity_key\n" +
            "and certs_catalog_udf.entity_type = " + EntityType.APPLICATION_INSTANCE.key() + "\n" +
            "where 1=1 ";
        // Plain account variant, with the certification columns from certd_user_acct in the same
        // 8-column order.
        FLAT_BY_ACCOUNTS = flatAccountColumns +
            "certd_user_acct.certified, certd_user_acct.certified_by,\n" +
            "certd_user_acct.certification_date, certd_user_acct.status_end_date,\n" +
            "certd_user_acct.comments, certd_user_acct.last_action,\n" +
            "certd_user_acct.last_reviewer_id, certd_user_acct.last_reviewer_task_uid,\n" +
            flatAccountTail + flatAccountJoins;
        // Task account variant; the inner join keeps line items that have an ACCOUNT action.
        FLAT_BY_ACCOUNTS_AND_TASK_UID = flatAccountColumns +
            "cert_task_action.action as certified, certd_user_acct.certified_by,\n" +
            "cert_task_action.action_date as certification_date, cert_task_action.status_end_date,\n" +
            "cert_task_action.action_comments as comments, cert_task_action.action as last_action,\n" +
            "cert_task_action.reviewer_id as last_reviewer_id, cert_task_action.task_uid as last_reviewer_task_uid,\n" +
            flatAccountTail +
            "join cert_task_action on cert_task_action.entity_id = certd_user_acct.entity_id\n" +
            "and cert_task_action.entity_type = " + EntityType.ACCOUNT.key() + "\n" +
            flatAccountJoins;

        // The attribute branch fills the attribute columns. account_id comes from the assignment
        // row and name is the account's name, so rows of one account share it.
        String flatAttrColumns =
            "select distinct\n" +
            "certs_acct_ent_asgn.iam_attr_val_id as iam_id, null as role_id,\n" +
            "certs_acct_ent_asgn.id as attribute_value_id, certs_acct_ent_asgn.attribute_id,\n" +
            "certs_acct_ent_asgn.attribute_value, certs_acct_ent_asgn.glossary_def as definition,\n" +
            "certs_acct_ent_asgn.short_description, sdc.sdc_name as attribute_name, sdc.sdc_label as attribute_label,\n" +
            "certs_acct_ent_asgn.account_id, certs_account.account_name as name, null as first_name, null as last_name,\n" +
            "certs_acct_ent_asgn.item_risk, certs_acct_ent_asgn.summary_risk,\n" +
            "certs_acct_ent_asgn.last_certification_decision, certs_acct_ent_asgn.provisioned_by_mech,\n" +
            "certs_acct_ent_asgn.open_sod_violation as open_sod_violations,\n";
        // The tail joins certs_account and sdc with inner joins, so an attribute line item whose
        // account or attribute definition row is missing drops out. Both entity_display_name and
        // entity_name carry the attribute value.
        String flatAttrTail =
            "certd_acct_ent_asgn.user_id,\n" +
            "certs_account.endpoint_name, certs_account.endpoint_id, certs_account.namespace_name, certs_acct_ent_asgn.audit_objective,\n" +
            "certd_acct_ent_asgn.entity_id, certd_acct_ent_asgn.parent_entity_id,\n" +
            "certs_acct_ent_asgn.attribute_value as entity_display_name, certs_acct_ent_asgn.attribute_value as entity_name,\n" +
            "certs_acct_ent_asgn.entity_type, certs_acct_ent_asgn.category, certs_acct_ent_asgn.short_description as description,\n" +
            "certs_acct_ent_asgn.data_owner,\n" +
            "usr.usr_display_name as data_owner_display_name, usr.usr_login as data_owner_login,\n" +
            "null as data_level, null as role_category, certs_account.namespace_name as resource_type,\n" +
            "3 as result_type, certs_acct_ent_asgn.last_cert_risk, certs_acct_ent_asgn.prov_mech_risk\n" +
            "from certd_acct_ent_asgn\n" +
            "join certs_acct_ent_asgn on certs_acct_ent_asgn.id = certd_acct_ent_asgn.account_attribute_id\n" +
            "join certs_account on certs_account.id = certs_acct_ent_asgn.account_id\n" +
            "join sdc on sdc.sdc_key = certs_acct_ent_asgn.attribute_id\n";
        // The UDF join matches on ent_defn_id under the ENTITLEMENT_DEFINITION type, unlike the
        // account branch, which uses the application instance.
        String flatAttrJoins =
            "left join usr on certs_acct_ent_asgn.data_owner = usr.usr_key\n" +
            "left join certs_catalog_udf on certs_acct_ent_asgn.ent_defn_id = certs_catalog_udf.idc_entity_key\n" +
            "and certs_catalog_udf.entity_type = " + EntityType.ENTITLEMENT_DEFINITION.key() + "\n" +
            "where 1=1 ";
        // Plain attribute variant, with the certification columns from certd_acct_ent_asgn.
        FLAT_BY_ACCOUNT_ATTRS = flatAttrColumns +
            "certd_acct_ent_asgn.certified, certd_acct_ent_asgn.certified_by,\n" +
            "certd_acct_ent_asgn.certification_date, certd_acct_ent_asgn.status_end_date,\n" +
            "certd_acct_ent_asgn.comments, certd_acct_ent_asgn.last_action,\n" +
            "certd_acct_ent_asgn.last_reviewer_id, certd_acct_ent_asgn.last_reviewer_task_uid,\n" +
            flatAttrTail + flatAttrJoins;
        // Task attribute variant; the inner join keeps line items that have an
        // ACCOUNT_ATTRIBUTE_VALUE action.
        FLAT_BY_ACCOUNT_ATTRS_AND_TASK_UID = flatAttrColumns +
            "cert_task_action.action as certified, certd_acct_ent_asgn.certified_by,\n" +
            "cert_task_action.action_date as certification_date, cert_task_action.status_end_date,\n" +
            "cert_task_action.action_comments as comments, cert_task_action.action as last_action,\n" +
            "cert_task_action.reviewer_id as last_reviewer_id, cert_task_action.task_uid as last_reviewer_task_uid,\n" +
            flatAttrTail +
            "join cert_task_action on cert_task_action.entity_id = certd_acct_ent_asgn.entity_id\n" +
            "and cert_task_action.entity_type = " + EntityType.ACCOUNT_ATTRIBUTE_VALUE.key() + "\n" +
            flatAttrJoins;

        // Entity ids of the line items of the rotated view items, within one task. Bind the
        // certification id, the task uid, then the item ids of the "IN" list the caller appends.
        QUERY_GET_USER_CERT_ROLE_EID_BY_ROLE_ID_AND_TASK_UID = "SELECT certds_user_role_asgn.entity_id\n" +
            "FROM certds_user_role_asgn, cert_task_action\n" +
            "WHERE \n" +
            "certds_user_role_asgn.entity_id = cert_task_action.entity_id\n" +
            "AND cert_task_action.entity_type = " + EntityType.USER_ROLE.key() + "\n" +
            "AND certds_user_role_asgn.cert_id = ?\n" +
            "AND cert_task_action.task_uid = ?\n" +
            "AND certds_user_role_asgn.role_id IN ";
        // Matches account line items whose account is on one of the listed endpoints. The
        // cert_task_action join limits them to ACCOUNT actions, and the task uid marker keeps only
        // the bound task's.
        QUERY_GET_USER_CERT_ACCOUNT_EID_BY_APP_INSTANCE_ID_AND_TASK_UID = "SELECT certd_user_acct.entity_id\n" +
            "FROM certd_user_acct, certs_account, cert_task_action\n" +
            "WHERE \n" +
            "certd_user_acct.account_id = certs_account.ID\n" +
            "AND certd_user_acct.entity_id = cert_task_action.entity_id\n" +
            "AND cert_task_action.entity_type = " + EntityType.ACCOUNT.key() + "\n" +
            "AND certd_user_acct.cert_id = ?\n" +
            "AND cert_task_action.task_uid = ?\n" +
            "AND certs_account.endpoint_id IN ";
        // Matches attribute line items by the entitlement definition ids in the IN list, joined to
        // their ACCOUNT_ATTRIBUTE_VALUE actions.
        QUERY_GET_USER_CERT_ACC_ATTR_EID_BY_APP_INSTANCE_ID_AND_TASK_UID = "SELECT certd_acct_ent_asgn.entity_id\n" +
            "FROM certd_acct_ent_asgn, certs_acct_ent_asgn, cert_task_action\n" +
            "WHERE \n" +
            "certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.ID\n" +
            "AND certd_acct_ent_asgn.entity_id = cert_task_action.entity_id\n" +
            "AND cert_task_action.entity_type = " + EntityType.ACCOUNT_ATTRIBUTE_VALUE.key() + "\n" +
            "AND certd_acct_ent_asgn.cert_id = ?\n" +
            "AND cert_task_action.task_uid = ?\n" +
            "AND certs_acct_ent_asgn.ent_defn_id IN ";

        // Hands the task actions of one entity of a reviewer type, and those of its detail
        // entities, to a new reviewer and task. Bind: new reviewer id, new task uid, entity type
        // key, reviewer type, entity type key (as parent type), entity id, entity id (as parent id).
        QUERY_UPDATE_PHASE2_TASK_ACTION_REVIEWER_INFO_BY_ENTITIES = "update cert_task_action\n" +
            "set reviewer_id = ?, task_uid = ?\n" +
            "where ((entity_type = ? and reviewer_type = ?) or parent_entity_type = ?)\n" +
            "and (entity_id = ? or parent_entity_id = ?)";

        // The endpoint account columns have no iam_id or role_id but add user_key, names and
        // user_login from certs_user. Each variant yields 45 columns: these 20, 5 certification
        // columns, 17 from the tail, and 3 last-review columns at the end.
        String endpointAccountColumns =
            "select distinct\n" +
            "null as attribute_value_id, null as attribute_id, null as attribute_value,\n" +
            "null as definition, null as short_description, null as attribute_name, null as attribute_label,\n" +
            "certs_account.id as account_id, certs_account.account_name as name,\n" +
            "certs_user.iam_user_id as user_key, certs_user.firstname as first_name, certs_user.lastname as last_name,\n" +
            "certs_user.username as user_login, certs_account.last_cert_risk, certs_account.prov_mech_risk,\n" +
            "certs_account.item_risk, certs_account.summary_risk, certs_account.last_certification_decision,\n" +
            "certs_account.provisioned_by_mech, certs_account.open_sod_violation as open_sod_violations,\n";
        // Ends with a comma after parent_entity_id because each variant appends its three
        // last-review columns there; on its own it is not a complete column list.
        String endpointAccountTail =
            "certd_user_acct.user_id,\n" +
            "certs_account.endpoint_name, certs_account.endpoint_id, certs_account.namespace_name, certs_account.audit_objective,\n" +
            "certs_account.entity_display_name, certs_account.account_name as entity_name, certs_account.entity_type,\n" +
            "certs_account.category, certs_account.description, certs_account.data_owner,\n" +
            "usr.usr_display_name as data_owner_display_name, usr.usr_login as data_owner_login,\n" +
            "certs_account.namespace_name as resource_type, 2 as result_type,\n" +
            "certd_user_acct.entity_id, certd_user_acct.parent_entity_id,\n";
        // The from clause, shared with the application instance count queries. The inner join to
        // certs_user drops account line items without a user row.
        String endpointAccountFrom =
            "from certd_user_acct\n" +
            "join certs_account on certs_account.id = certd_user_acct.account_id\n" +
            "join certs_user on certs_user.id = certd_user_acct.user_id\n";
        // Same text as flatAccountJoins but a separate string, so an edit to one does not reach
        // the other.
        String endpointAccountJoins =
            "left join usr on certs_account.data_owner = usr.usr_key\n" +
            "left join certs_catalog_udf on certs_account.certs_app_inst_id = certs_catalog_udf.idc_entity_key\n" +
            "and certs_catalog_udf.entity_type = " + EntityType.APPLICATION_INSTANCE.key() + "\n" +
            "where 1=1 ";
        // Plain variant: decision columns from certd_user_acct, with the reviewer columns last.
        GET_IDCACCOUNTS_FLAT_BY_ENDPOINT = endpointAccountColumns +
            "certd_user_acct.certified, certd_user_acct.certified_by,\n" +
            "certd_user_acct.certification_date, certd_user_acct.status_end_date, certd_user_acct.comments,\n" +
            endpointAccountTail +
            "certd_user_acct.last_action, certd_user_acct.last_reviewer_id, certd_user_acct.last_reviewer_task_uid\n" +
            endpointAccountFrom + endpointAccountJoins;
        // Task variant: the same 45 positions, with certified and last_action both taken from
        // cert_task_action.action.
        GET_IDCACCOUNTS_FLAT_BY_ENDPOINT_AND_TASK_UID = endpointAccountColumns +
            "cert_task_action.action as certified, certd_user_acct.certified_by,\n" +
            "cert_task_action.action_date as certification_date, cert_task_action.status_end_date,\n" +
            "cert_task_action.action_comments as comments,\n" +
            endpointAccountTail +
            "cert_task_action.action as last_action, cert_task_action.reviewer_id as last_reviewer_id,\n" +
            "cert_task_action.task_uid as last_reviewer_task_uid\n" +
            endpointAccountFrom +
            "join cert_task_action on cert_task_action.entity_id = certd_user_acct.entity_id\n" +
            "and cert_task_action.entity_type = " + EntityType.ACCOUNT.key() + "\n" +
            endpointAccountJoins;

        // Attribute counterpart of the endpoint account columns, with the same 20 positions,
        // filled from certs_acct_ent_asgn and sdc.
        String endpointAttrColumns =
            "select distinct\n" +
            "certs_acct_ent_asgn.id as attribute_value_id, certs_acct_ent_asgn.attribute_id,\n" +
            "certs_acct_ent_asgn.attribute_value, certs_acct_ent_asgn.glossary_def as definition,\n" +
            "certs_acct_ent_asgn.short_description, sdc.sdc_name as attribute_name, sdc.sdc_label as attribute_label,\n" +
            "certs_acct_ent_asgn.account_id, certs_account.account_name as name,\n" +
            "certs_user.iam_user_id as user_key, certs_user.firstname as first_name, certs_user.lastname as last_name,\n" +
            "certs_user.username as user_login, certs_acct_ent_asgn.last_cert_risk, certs_acct_ent_asgn.prov_mech_risk,\n" +
            "certs_acct_ent_asgn.item_risk, certs_acct_ent_asgn.summary_risk, certs_acct_ent_asgn.last_certification_decision,\n" +
            "certs_acct_ent_asgn.provisioned_by_mech, certs_acct_ent_asgn.open_sod_violation as open_sod_violations,\n";
        // Same 17-column layout as endpointAccountTail, with entity_display_name and entity_name
        // carrying the attribute value.
        String endpointAttrTail =
            "certd_acct_ent_asgn.user_id,\n" +
            "certs_account.endpoint_name, certs_account.endpoint_id, certs_account.namespace_name, certs_acct_ent_asgn.audit_objective,\n" +
            "certs_acct_ent_asgn.attribute_value as entity_display_name, certs_acct_ent_asgn.attribute_value as entity_name,\n" +
            "certs_acct_ent_asgn.entity_type, certs_acct_ent_asgn.category, certs_acct_ent_asgn.short_description as description,\n" +
            "certs_acct_ent_asgn.data_owner,\n" +
            "usr.usr_display_name as data_owner_display_name, usr.usr_login as data_owner_login,\n" +
            "certs_account.namespace_name as resource_type, 3 as result_type,\n" +
            "certd_acct_ent_asgn.entity_id, certd_acct_ent_asgn.parent_entity_id,\n";
        // The last join requires a parent account line item: certd_user_acct is matched where its
        // entity_id equals the attribute row's parent_entity_id, so an attribute row without one
        // drops out. That join also lets appended conditions test certd_user_acct columns.
        String endpointAttrFrom =
            "from certd_acct_ent_asgn\n" +
            "join certs_acct_ent_asgn on certs_acct_ent_asgn.id = certd_acct_ent_asgn.account_attribute_id\n" +
            "join certs_account on certs_account.id = certs_acct_ent_asgn.account_id\n" +
            "join certs_user on certs_user.id = certd_acct_ent_asgn.user_id\n" +
            "join sdc on sdc.sdc_key = certs_acct_ent_asgn.attribute_id\n" +
            "join certd_user_acct on certd_user_acct.entity_id = certd_acct_ent_asgn.parent_entity_id\n";
        // Unlike flatAttrJoins, this UDF join goes through the account's application instance, so
        // UDF conditions mean the same here as in the endpoint account query.
        String endpointAttrJoins =
            "left join usr on certs_acct_ent_asgn.data_owner = usr.usr_key\n" +
            "left join certs_catalog_udf on certs_account.certs_app_inst_id = certs_catalog_udf.idc_entity_key\n" +
            "and certs_catalog_udf.entity_type = " + EntityType.APPLICATION_INSTANCE.key() + "\n" +
            "where 1=1 ";
        // Plain variant, with the 5 certification columns from certd_acct_ent_asgn.
        GET_IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT = endpointAttrColumns +
            "certd_acct_ent_asgn.certified, certd_acct_ent_asgn.certified_by,\n" +
            "certd_acct_ent_asgn.certification_date, certd_acct_ent_asgn.status_end_date, certd_acct_ent_asgn.comments,\n" +
            endpointAttrTail +
            "certd_acct_ent_asgn.last_action, certd_acct_ent_asgn.last_reviewer_id, certd_acct_ent_asgn.last_reviewer_task_uid\n" +
            endpointAttrFrom + endpointAttrJoins;
        // Task variant, requiring an ACCOUNT_ATTRIBUTE_VALUE action per line item.
        GET_IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT_AND_TASK_UID = endpointAttrColumns +
            "cert_task_action.action as certified, certd_acct_ent_asgn.certified_by,\n" +
            "cert_task_action.action_date as certification_date, cert_task_action.status_end_date,\n" +
            "cert_task_action.action_comments as comments,\n" +
            endpointAttrTail +
            "cert_task_action.action as last_action, cert_task_action.reviewer_id as last_reviewer_id,\n" +
            "cert_task_action.task_uid as last_reviewer_task_uid\n" +
            endpointAttrFrom +
            "join cert_task_action on cert_task_action.entity_id = certd_acct_ent_asgn.entity_id\n" +
            "and cert_task_action.entity_type = " + EntityType.ACCOUNT_ATTRIBUTE_VALUE.key() + "\n" +
            endpointAttrJoins;

        // Supplies the data owner and name columns and ends with the from clause and the join to
        // certd_app_inst, so the task variant can insert its action join before endpointJoins.
        String endpointTail =
            "usr.usr_login as data_owner_login,\n" +
            "usr.usr_display_name as data_owner_display_name,\n" +
            "certs_app_inst.endpoint_name as entity_name,\n" +
            "certs_app_inst.description as description\n" +
            "from\n" +
            "certs_app_inst\n" +
            "join certd_app_inst on certs_app_inst.id = certd_app_inst.endpoint_id\n";
        // The usr and UDF joins are both left joins, so application instances without a data owner
        // or UDF rows still appear.
        String endpointJoins =
            "left join usr on certs_app_inst.data_owner = usr.usr_key\n" +
            "left join certs_catalog_udf on certs_app_inst.id = certs_catalog_udf.idc_entity_key\n" +
            "and certs_catalog_udf.entity_type = " + EntityType.APPLICATION_INSTANCE.key() + "\n" +
            "where 1=1 ";
        // Application instance line items with certs_app_inst.* and the certd_app_inst decision
        // columns; the certification condition is appended after "where 1=1".
        QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION = "select\n" +
            "distinct certs_app_inst.*,\n" +
            "certd_app_inst.cert_id,\n" +
            "certd_app_inst.entity_id,\n" +
            "certd_app_inst.certified as certified,\n" +
            "certd_app_inst.comments as cert_comments,\n" +
            "certd_app_inst.certified_by,\n" +
            "certd_app_inst.certification_date,\n" +
            "certd_app_inst.last_action,\n" +
            "certd_app_inst.last_reviewer_id,\n" +
            "certd_app_inst.last_reviewer_task_uid,\n" +
            endpointTail + endpointJoins;
        // Task variant: certified and last_action both come from the APPLICATION_INSTANCE action
        // matched on entity_id.
        QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION_BY_TASKUID = "select\n" +
            "distinct certs_app_inst.*,\n" +
            "certd_app_inst.cert_id,\n" +
            "certd_app_inst.entity_id,\n" +
            "cert_task_action.action as certified,\n" +
            "cert_task_action.action_comments as cert_comments,\n" +
            "certd_app_inst.certified_by,\n" +
            "cert_task_action.action_date as certification_date,\n" +
            "cert_task_action.action as last_action,\n" +
            "cert_task_action.reviewer_id as last_reviewer_id,\n" +
            "cert_task_action.task_uid as last_reviewer_task_uid,\n" +
            endpointTail +
            "join cert_task_action on certd_app_inst.entity_id = cert_task_action.entity_id\n" +
            "and cert_task_action.entity_type = " + EntityType.APPLICATION_INSTANCE.key() + "\n" +
            endpointJoins;

        // Counts of the account and account attribute line items under one application instance
        // line item; the conditions are appended.
        QUERY_GET_ACCOUNT_COUNT_BY_APPLICATION_INSTANCE = "SELECT\n" +
            "COUNT(DISTINCT certd_user_acct.entity_id)\n" +
            endpointAccountFrom + endpointAccountJoins;
        // COUNT(DISTINCT entity_id) counts each account line item once, even when the left joins
        // give it several rows; for example, 3 UDF rows for one line item still count 1.
        QUERY_GET_ACCOUNT_COUNT_BY_APPLICATION_INSTANCE_AND_TASK_UID = "SELECT\n" +
            "COUNT(DISTINCT certd_user_acct.entity_id)\n" +
            endpointAccountFrom +
            "join cert_task_action on cert_task_action.entity_id = certd_user_acct.entity_id\n" +
            "and cert_task_action.entity_type = " + EntityType.ACCOUNT.key() + "\n" +
            endpointAccountJoins;
        // The same distinct count for attribute line items, on the from clause that also requires
        // the parent account line item.
        QUERY_GET_ACCOUNT_ATTRIBUTE_COUNT_BY_APPLICATION_INSTANCE = "SELECT\n" +
            "COUNT(DISTINCT certd_acct_ent_asgn.entity_id)\n" +
            endpointAttrFrom + endpointAttrJoins;
        // Task variant, counting only attribute line items that have an ACCOUNT_ATTRIBUTE_VALUE
        // action.
        QUERY_GET_ACCOUNT_ATTRIBUTE_COUNT_BY_APPLICATION_INSTANCE_AND_TASK_UID = "SELECT\n" +
            "COUNT(DISTINCT certd_acct_ent_asgn.entity_id)\n" +
            endpointAttrFrom +
            "join cert_task_action on cert_task_action.entity_id = certd_acct_ent_asgn.entity_id\n" +
            "and cert_task_action.entity_type = " + EntityType.ACCOUNT_ATTRIBUTE_VALUE.key() + "\n" +
            endpointAttrJoins;

        // Members of a role within one task. Bind the certification id, the role id, the task uid.
        QUERY_GET_IDC_ROLE_MEMBERS_BATCH_BY_TASK_UID = "select\n" +
            "certds_user_role_asgn.role_id, certds_user_role_asgn.user_id, certds_user_role_asgn.cert_id,\n" +
            "cert_task_action.action as certified, cert_task_action.status_end_date,\n" +
            "cert_task_action.action_comments as cert_comments,\n" +
            "cert_task_action.action_date as certification_date, certds_user_role_asgn.certified_by,\n" +
            "certds_user_role_asgn.remediation_status, certds_user_role_asgn.remediation_date,\n" +
            "certds_user_role_asgn.remediation_comments,\n" +
            "certds_user_role_asgn.summary_risk,\n" +
            "certds_user_role_asgn.provisioned_by_mech,\n" +
            "certds_user_role_asgn.prov_by,\n" +
            "certds_user_role_asgn.prov_mech_risk,\n" +
            "certds_user_role_asgn.open_sod_violation,\n" +
            "certds_user_role_asgn.last_certification_decision,\n" +
            "certds_user_role_asgn.last_cert_risk,\n" +
            "cert_task_action.action as last_action,\n" +
            "cert_task_action.reviewer_id as last_reviewer_id,\n" +
            "cert_task_action.task_uid as last_reviewer_task_uid,\n" +
            "certds_user_role_asgn.entity_id,\n" +
            "certds_user_role_asgn.parent_entity_id,\n" +
            "certs_user.*\n" +
            "from\n" +
            "certs_user, certds_user_role_asgn, cert_task_action\n" +
            "where\n" +
            "certs_user.id = certds_user_role_asgn.user_id and\n" +
            "cert_task_action.entity_id = certds_user_role_asgn.entity_id and\n" +
            "cert_task_action.entity_type = " + EntityType.ROLE_USER.key() + " and\n" +
            "certds_user_role_asgn.cert_id = ? and\n" +
            "certds_user_role_asgn.role_id = ? and\n" +
            "cert_task_action.task_uid = ? ";

        // Policy rows (no attribute) and policy attribute value rows of a role, for one union.
        String policyColumns =
            "select distinct\n" +
            "certs_policy.id as policy_id, null as attribute_id, null as attribute_value_id,\n" +
            "certd_role_policy.role_id, certs_policy.policy_name,\n" +
            "null as attribute_name, null as attribute_label, null as attribute_value,\n" +
            "null as glossary_definition, null as short_description,\n" +
            "certs_policy.endpoint_id, certs_app_inst.endpoint_name, certs_app_inst.namespace_name,\n";
        // Holds 11 columns, so each policy row has 13 + 8 + 11 = 32. entity_type, category and
        // audit_objective come from certs_app_inst, which is left-joined, so they are null when no
        // app instance matches.
        String policyTail =
            "certs_policy.item_risk, certs_policy.summary_risk, certs_policy.last_certification_decision,\n" +
            "certs_app_inst.audit_objective, certs_app_inst.entity_type, certs_app_inst.category,\n" +
            "certs_app_inst.data_owner, usr.usr_login as data_owner_login, usr.usr_display_name as data_owner_display_name,\n" +
            "certd_role_policy.entity_id, certd_role_policy.parent_entity_id\n" +
            "from certd_role_policy\n" +
            "join certs_policy on certs_policy.id = certd_role_policy.policy_id\n";
        // The certs_app_inst join comes first because the usr join after it refers to
        // certs_app_inst.data_owner.
        String policyJoins =
            "left join certs_app_inst on certs_app_inst.id = certs_policy.certs_app_inst_id\n" +
            "left join usr on certs_app_inst.data_owner = usr.usr_key\n" +
            "left join certs_catalog_udf on certs_policy.certs_app_inst_id = certs_catalog_udf.idc_entity_key\n" +
            "and certs_catalog_udf.entity_type = " + EntityType.APPLICATION_INSTANCE.key() + "\n" +
            "where 1=1 ";
        // Plain policy variant, with decision columns from certd_role_policy.
        QUERY_GET_IDC_ROLE_POLICY_BATCH = policyColumns +
            "certd_role_policy.certified, certd_role_policy.comments, certd_role_policy.certification_date,\n" +
            "certd_role_policy.certified_by, certd_role_policy.status_end_date,\n" +
            "certd_role_policy.last_action, certd_role_policy.last_reviewer_id, certd_role_policy.last_reviewer_task_uid,\n" +
            policyTail + policyJoins;
        // Task policy variant: decision columns from the POLICY action matched on entity_id.
        QUERY_GET_IDC_ROLE_POLICY_BATCH_BY_TASK_UID = policyColumns +
            "cert_task_action.action as certified, cert_task_action.action_comments as comments,\n" +
            "cert_task_action.action_date as certification_date,\n" +
            "certd_role_policy.certified_by, cert_task_action.status_end_date,\n" +
            "cert_task_action.action as last_action, cert_task_action.reviewer_id as last_reviewer_id,\n" +
            "cert_task_action.task_uid as last_reviewer_task_uid,\n" +
            policyTail +
            "join cert_task_action on cert_task_action.entity_id = certd_role_policy.entity_id\n" +
            "and cert_task_action.entity_type = " + EntityType.POLICY.key() + "\n" +
            policyJoins;

        // Same 13 positions as policyColumns, with the attribute columns filled, so in a union a
        // null attribute_id marks a policy row.
        String policyAttrColumns =
            "select distinct\n" +
            "certd_pol_ent_defn.policy_id, certs_pol_ent_defn.attribute_id, certs_pol_ent_defn.id as attribute_value_id,\n" +
            "certd_pol_ent_defn.role_id, certs_policy.policy_name,\n" +
            "sdc.sdc_name as attribute_name, sdc.sdc_label as attribute_label, certs_pol_ent_defn.attribute_value,\n" +
            "certs_pol_ent_defn.glossary_def as glossary_definition, certs_pol_ent_defn.short_description,\n" +
            "certs_policy.endpoint_id, certs_app_inst.endpoint_name, certs_app_inst.namespace_name,\n";
        // The tail joins sdc with an inner join, so an attribute row without an SDC entry drops
        // out; entity_type, category and audit_objective come from the attribute row itself.
        String policyAttrTail =
            "certs_pol_ent_defn.item_risk, certs_pol_ent_defn.summary_risk, certs_pol_ent_defn.last_certification_decision,\n" +
            "certs_pol_ent_defn.audit_objective, certs_pol_ent_defn.entity_type, certs_pol_ent_defn.category,\n" +
            "certs_pol_ent_defn.data_owner, usr.usr_login as data_owner_login, usr.usr_display_name as data_owner_display_name,\n" +
            "certd_pol_ent_defn.entity_id, certd_pol_ent_defn.parent_entity_id\n" +
            "from certd_pol_ent_defn\n" +
            "join certs_pol_ent_defn on certs_pol_ent_defn.id = certd_pol_ent_defn.policy_attribute_id\n" +
            "join certs_policy on certs_policy.id = certd_pol_ent_defn.policy_id\n" +
            "join sdc on sdc.sdc_key = certs_pol_ent_defn.attribute_id\n";
        // The data owner is the attribute's own data_owner, not the application instance's as in
        // policyJoins.
        String policyAttrJoins =
            "left join certs_app_inst on certs_app_inst.id = certs_policy.certs_app_inst_id\n" +
            "left join usr on certs_pol_ent_defn.data_owner = usr.usr_key\n" +
            "left join certs_catalog_udf on certs_policy.certs_app_inst_id = certs_catalog_udf.idc_entity_key\n" +
            "and certs_catalog_udf.entity_type = " + EntityType.APPLICATION_INSTANCE.key() + "\n" +
            "where 1=1 ";
        // Plain policy attribute variant, with decision columns from certd_pol_ent_defn.
        QUERY_GET_IDC_ROLE_POLICY_ATTRIBUTE_BATCH = policyAttrColumns +
            "certd_pol_ent_defn.certified, certd_pol_ent_defn.comments, certd_pol_ent_defn.certification_date,\n" +
            "certd_pol_ent_defn.certified_by, certd_pol_ent_defn.status_end_date,\n" +
            "certd_pol_ent_defn.last_action, certd_pol_ent_defn.last_reviewer_id, certd_pol_ent_defn.last_reviewer_task_uid,\n" +
            policyAttrTail + policyAttrJoins;
        // Task variant: decision columns from the POLICY_ATTRIBUTE_VALUE action.
        QUERY_GET_IDC_ROLE_POLICY_ATTRIBUTE_BATCH_BY_TASK_UID = policyAttrColumns +
            "cert_task_action.action as certified, cert_task_action.action_comments as comments,\n" +
            "cert_task_action.action_date as certification_date,\n" +
            "certd_pol_ent_defn.certified_by, cert_task_action.status_end_date,\n" +
            "cert_task_action.action as last_action, cert_task_action.reviewer_id as last_reviewer_id,\n" +
            "cert_task_action.task_uid as last_reviewer_task_uid,\n" +
            policyAttrTail +
            "join cert_task_action on cert_task_action.entity_id = certd_pol_ent_defn.entity_id\n" +
            "and cert_task_action.entity_type = " + EntityType.POLICY_ATTRIBUTE_VALUE.key() + "\n" +
            policyAttrJoins;

        // Same columns and order as QUERY_EP_USERS_BY_PARAM. The decision, comment, date, end date
        // and reviewer columns come from the ENTITLEMENT_DEFINITION_USER action joined on
        // entity_id.
        QUERY_EP_USERS_BY_PARAM_AND_TASK_UID = "SELECT   certs_user.*,\n" +
            "  certds_ent_asgn.attr_value_id,\n" +
            "  certds_ent_asgn.cert_id,\n" +
            "  certds_ent_asgn.user_id,\n" +
            "  certds_ent_asgn.account_id,\n" +
            "  certds_ent_asgn.attribute_id,\n" +
            "  cert_task_action.action AS certified,\n" +
            "  certds_ent_asgn.certified_by,\n" +
            "  cert_task_action.action_comments AS certification_comments,\n" +
            "  cert_task_action.action_date AS certification_date,\n" +
            "  certds_ent_asgn.remediation_status,\n" +
            "  certds_ent_asgn.remediation_date,\n" +
            "  certds_ent_asgn.remediation_comments,\n" +
            "  cert_task_action.status_end_date,\n" +
            "  certds_ent_asgn.item_risk,\n" +
            "  certds_ent_asgn.summary_risk,\n" +
            "  certds_ent_asgn.provisioned_by_mech,\n" +
            "  certds_ent_asgn.prov_by,\n" +
            "  certds_ent_asgn.last_certification_decision,\n" +
            "  certds_ent_asgn.open_sod_violation,\n" +
            "  usr.usr_login                AS iam_user_login,\n" +
            "  usr.usr_display_name         AS iam_user_display_name,\n" +
            "  certs_account.last_cert_risk AS last_cert_risk,\n" +
            "  certs_account.prov_mech_risk AS prov_mech_risk,\n" +
            "  cert_task_action.action AS last_action,\n" +
            "  cert_task_action.reviewer_id AS last_reviewer_id,\n" +
            "  cert_task_action.task_uid AS last_reviewer_task_uid,\n" +
            "  certds_ent_asgn.entity_id,\n" +
            "  certds_ent_asgn.parent_entity_id\n" +
            "FROM certs_user\n" +
            "JOIN certds_ent_asgn\n" +
            "ON certds_ent_asgn.user_id = certs_user.ID\n" +
            "JOIN usr\n" +
            "ON usr.usr_key = certs_user.iam_user_id\n" +
            "JOIN certs_account\n" +
            "ON certds_ent_asgn.account_id = certs_account.ID\n" +
            "JOIN cert_task_action\n" +
            "ON cert_task_action.entity_id = certds_ent_asgn.entity_id\n" +
            "AND cert_task_action.entity_type = " + EntityType.ENTITLEMENT_DEFINITION_USER.key() + "\n" +
            "WHERE 1 =1 ";

        // Rotated view, page 1: the distinct catalog items (roles, application instances,
        // entitlement definitions) that the line items of a user certification are about. The
        // ENTITY_ID of an item is the id its line items are looked up by (role id, application
        // instance id, entitlement definition id).
        String rotatedRoleColumns = "select distinct\n" +
            "certs_role.id as entity_id, certs_role.entity_display_name, certs_role.rolename as entity_name,\n" +
            "certs_role.entity_type, null as application_instance, certs_role.category,\n" +
            "certs_role.roledescription as description, certs_role.audit_objective, certs_role.data_owner,\n" +
            "usr.usr_display_name as data_owner_display_name, usr.usr_login as data_owner_login,\n";
        // item_risk comes from certs_role; the summary and provisioning columns are null
        // placeholders, keeping 21 positions aligned with the other two item queries.
        String rotatedRoleTail =
            "certs_role.iam_role_id as iam_id, null as certs_app_inst_id, certs_role.item_risk,\n" +
            "null as summary_risk, null as provisioned_by_mech, null as prov_by, null as prov_mech_risk\n" +
            "from certds_user_role_asgn\n" +
            "join certs_role on certs_role.id = certds_user_role_asgn.role_id\n";
        // Reuses flatRoleJoins, which refers only to certs_role. No line item column is selected,
        // so distinct collapses a role's line items into one row per role.
        QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ROLES = rotatedRoleColumns +
            "null as delegated_reviewer_id, null as delegated_reviewer_name, null as delegated_reviewer_login,\n" +
            rotatedRoleTail + flatRoleJoins;
        // The reviewer join uses the alias "reviewer", so it does not clash with the data owner's
        // usr join. It matches only delegated actions, so other actions give null reviewer
        // columns. Line items of one role with different delegated reviewers give one row per
        // reviewer.
        QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ROLES_WITH_TASK_UID = rotatedRoleColumns +
            "reviewer.usr_key as delegated_reviewer_id, reviewer.usr_display_name as delegated_reviewer_name,\n" +
            "reviewer.usr_login as delegated_reviewer_login,\n" +
            rotatedRoleTail +
            "join cert_task_action on cert_task_action.entity_id = certds_user_role_asgn.entity_id\n" +
            "and cert_task_action.entity_type = " + EntityType.USER_ROLE.key() + "\n" +
            "left join usr reviewer on reviewer.usr_key = cert_task_action.reviewer_id\n" +
            "and cert_task_action.reviewer_type = " + CertificationConstants.REVIEWER_TYPE_DELEGATED + "\n" +
            flatRoleJoins;

        // entity_id is certs_account.endpoint_id, the value that the account entity id query
        // compares with its IN list.
        String rotatedAppInstanceColumns = "select distinct\n" +
            "certs_account.endpoint_id as entity_id, certs_app_inst.entity_display_name,\n" +
            "certs_account.endpoint_name as entity_name, certs_app_inst.entity_type,\n" +
            "certs_account.endpoint_name as application_instance, certs_app_inst.category,\n" +
            "certs_app_inst.description, certs_app_inst.audit_objective, certs_app_inst.data_owner,\n" +
            "usr.usr_display_name as data_owner_display_name, usr.usr_login as data_owner_login,\n";
        // certs_app_inst is left-joined, so its columns are null when no snapshot matches, while
        // entity_name still comes from certs_account. The join must precede
        // rotatedAppInstanceJoins, whose usr join refers to certs_app_inst.data_owner.
        String rotatedAppInstanceTail =
            "certs_account.endpoint_id as iam_id, certs_account.certs_app_inst_id, certs_app_inst.item_risk,\n" +
            "null as summary_risk, null as provisioned_by_mech, null as prov_by, null as prov_mech_risk\n" +
            "from certd_user_acct\n" +
            "join certs_account on certs_account.id = certd_user_acct.account_id\n" +
            "left join certs_app_inst on certs_app_inst.id = certs_account.certs_app_inst_id\n";
        // Same usr and UDF join pattern as endpointJoins, but it reaches the application instance
        // through certs_account.certs_app_inst_id.
        String rotatedAppInstanceJoins =
            "left join usr on certs_app_inst.data_owner = usr.usr_key\n" +
            "left join certs_catalog_udf on certs_account.certs_app_inst_id = certs_catalog_udf.idc_entity_key\n" +
            "and certs_catalog_udf.entity_type = " + EntityType.APPLICATION_INSTANCE.key() + "\n" +
            "where 1=1 ";
        // Plain variant, with the delegated reviewer columns as nulls.
        QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_APP_INSTANCES = rotatedAppInstanceColumns +
            "null as delegated_reviewer_id, null as delegated_reviewer_name, null as delegated_reviewer_login,\n" +
            rotatedAppInstanceTail + rotatedAppInstanceJoins;
        // Task variant; the inner join keeps only accounts that have an ACCOUNT action.
        QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_APP_INSTANCES_WITH_TASK_UID = rotatedAppInstanceColumns +
            "reviewer.usr_key as delegated_reviewer_id, reviewer.usr_display_name as delegated_reviewer_name,\n" +
            "reviewer.usr_login as delegated_reviewer_login,\n" +
            rotatedAppInstanceTail +
            "join cert_task_action on cert_task_action.entity_id = certd_user_acct.entity_id\n" +
            "and cert_task_action.entity_type = " + EntityType.ACCOUNT.key() + "\n" +
            "left join usr reviewer on reviewer.usr_key = cert_task_action.reviewer_id\n" +
            "and cert_task_action.reviewer_type = " + CertificationConstants.REVIEWER_TYPE_DELEGATED + "\n" +
            rotatedAppInstanceJoins;

        // entity_id is ent_defn_id, the value that the attribute entity id query compares with its
        // IN list.
        String rotatedEntDefColumns = "select distinct\n" +
            "certs_acct_ent_asgn.ent_defn_id as entity_id, certs_acct_ent_asgn.attribute_value as entity_display_name,\n" +
            "certs_acct_ent_asgn.attribute_value as entity_name, certs_acct_ent_asgn.entity_type,\n" +
            "certs_account.endpoint_name as application_instance, certs_acct_ent_asgn.category,\n" +
            "certs_acct_ent_asgn.short_description as description, certs_acct_ent_asgn.audit_objective,\n" +
            "certs_acct_ent_asgn.data_owner,\n" +
            "usr.usr_display_name as data_owner_display_name, usr.usr_login as data_owner_login,\n";
        // There is no sdc join and no sdc column, so appended conditions cannot refer to sdc in
        // these queries.
        String rotatedEntDefTail =
            "certs_acct_ent_asgn.ent_defn_id as iam_id, certs_account.certs_app_inst_id, certs_acct_ent_asgn.item_risk,\n" +
            "null as summary_risk, null as provisioned_by_mech, null as prov_by, null as prov_mech_risk\n" +
            "from certd_acct_ent_asgn\n" +
            "join certs_acct_ent_asgn on certs_acct_ent_asgn.id = certd_acct_ent_asgn.account_attribute_id\n" +
            "join certs_account on certs_account.id = certs_acct_ent_asgn.account_id\n";
        // Reuses flatAttrJoins, which refers only to certs_acct_ent_asgn and so fits this tail.
        QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ENT_DEFS = rotatedEntDefColumns +
            "null as delegated_reviewer_id, null as delegated_reviewer_name, null as delegated_reviewer_login,\n" +
            rotatedEntDefTail + flatAttrJoins;
        // Task variant, with delegated reviewer columns from ACCOUNT_ATTRIBUTE_VALUE actions.
        QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ENT_DEFS_WITH_TASK_UID = rotatedEntDefColumns +
            "reviewer.usr_key as delegated_reviewer_id, reviewer.usr_display_name as delegated_reviewer_name,\n" +
            "reviewer.usr_login as delegated_reviewer_login,\n" +
            rotatedEntDefTail +
            "join cert_task_action on cert_task_action.entity_id = certd_acct_ent_asgn.entity_id\n" +
            "and cert_task_action.entity_type = " + EntityType.ACCOUNT_ATTRIBUTE_VALUE.key() + "\n" +
            "left join usr reviewer on reviewer.usr_key = cert_task_action.reviewer_id\n" +
            "and cert_task_action.reviewer_type = " + CertificationConstants.REVIEWER_TYPE_DELEGATED + "\n" +
            flatAttrJoins;

        // The revoked policy attribute values of a role, with what a remediation request needs.
        // Bind the certification id, then the role id.
        QUERY_GET_REVOKED_POLICY_ATTR_DETAILS = "select\n" +
            "certd_pol_ent_defn.entity_id as id, certd_pol_ent_defn.entity_id, certd_pol_ent_defn.parent_entity_id,\n" +
            "certd_pol_ent_defn.role_id, certd_pol_ent_defn.policy_id, certs_policy.iam_policy_id,\n" +
            "certs_policy.policy_name, certs_policy.endpoint_id,\n" +
            "certs_pol_ent_defn.attribute_id, certs_pol_ent_defn.id as attribute_value_id,\n" +
            "certs_pol_ent_defn.iam_attr_val_id, certs_pol_ent_defn.attribute_value,\n" +
            "sdc.sdc_name as attribute_name, sdc.sdc_label as attribute_label,\n" +
            "certd_pol_ent_defn.certified, certd_pol_ent_defn.comments, certd_pol_ent_defn.certification_date\n" +
            "from certd_pol_ent_defn\n" +
            "join certs_pol_ent_defn on certs_pol_ent_defn.id = certd_pol_ent_defn.policy_attribute_id\n" +
            "join certs_policy on certs_policy.id = certd_pol_ent_defn.policy_id\n" +
            "join sdc on sdc.sdc_key = certs_pol_ent_defn.attribute_id\n" +
            "where certd_pol_ent_defn.cert_id = ?\n" +
            "and certd_pol_ent_defn.role_id = ?\n" +
            "and certd_pol_ent_defn.certified = " + CertificationConstants.LINE_ITEM_REVOKED;

        // Conditions of the entitlement assignment listing of one entitlement definition.
        Map<String, QueryParam> entDefPredef = new HashMap<String, QueryParam>();
        // Each key repeats the name given to its QueryParam. Every fragment starts with " AND ",
        // so it can follow "WHERE 1=1" directly.
        entDefPredef.put("certificationId", new QueryParam("certificationId", " AND CERTD_ACCT_ENT_ASGN.CERT_ID = ? "));
        // Restricts the listing to the assignments of one entitlement definition.
        entDefPredef.put("entDefnId", new QueryParam("entDefnId", " AND CERTS_ACCT_ENT_ASGN.ENT_DEFN_ID = ? "));
        // Names CERT_TASK_ACTION, which only the _TASKUID listing and count join; added to the
        // plain texts, the statement fails on an unknown table.
        entDefPredef.put("taskUid", new QueryParam("taskUid", " AND CERT_TASK_ACTION.TASK_UID = ? "));
        // The entity type is bound as a parameter here, whereas the static-block task queries
        // write the key into the text.
        entDefPredef.put("entityType", new QueryParam("entityType", " AND CERT_TASK_ACTION.ENTITY_TYPE = ? "));
        // Published after all four puts. The final field keeps this map object in place, but its
        // contents stay mutable.
        PREDEF_ENT_DEF_MAP_PH2PG2_NEW = entDefPredef;

        // Sort keys of that listing: the bean property names of its rows, by the column that
        // holds them.
        Map<String, QueryParam> entAssignSort = new HashMap<String, QueryParam>();
        // Each value is the column or alias name as it appears in the entitlement assignment
        // listing's select list.
        entAssignSort.put("firstName", new QueryParam("firstName", "FIRSTNAME"));
        entAssignSort.put("lastName", new QueryParam("lastName", "LASTNAME"));
        entAssignSort.put("userName", new QueryParam("userName", "USERNAME"));
        // IAM_USER_LOGIN and IAM_USER_DISPLAY_NAME are aliases of USR columns in that listing, so
        // renaming an alias there requires the same change here.
        entAssignSort.put("iamUserLogin", new QueryParam("iamUserLogin", "IAM_USER_LOGIN"));
        entAssignSort.put("iamUserDisplayName", new QueryParam("iamUserDisplayName", "IAM_USER_DISPLAY_NAME"));
        // CERTIFIED is taken from CERTD_ACCT_ENT_ASGN in both the plain and the task listing.
        entAssignSort.put("certified", new QueryParam("certified", "CERTIFIED"));
        entAssignSort.put("itemRisk", new QueryParam("itemRisk", "ITEM_RISK"));
        // Maps to the alias ENT_ASGN_SUMMARY_RISK, under which the listing selects
        // CERTS_ACCT_ENT_ASGN.SUMMARY_RISK.
        entAssignSort.put("summaryRisk", new QueryParam("summaryRisk", "ENT_ASGN_SUMMARY_RISK"));
        entAssignSort.put("lastCertificationDecision", new QueryParam("lastCertificationDecision", "LAST_CERTIFICATION_DECISION"));
        // The key provisioningMethod differs from its column, PROVISIONED_BY_MECH; lookups use the
        // key.
        entAssignSort.put("provisioningMethod", new QueryParam("provisioningMethod", "PROVISIONED_BY_MECH"));
        // Holds ten entries, the only sort map this class fills.
        IDC_ENT_ASSIGN_ITEM_SORT_PH2PG2_RESOLVE_MAP_NEW = entAssignSort;
    }
}
