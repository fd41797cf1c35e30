package oracle.iam.certification.dao.jpa;
import java.util.HashMap;
import java.util.Map;

/**
 * Constants, filter and sort lookup maps, and SQL query strings used for
 * certification data access.
 */
public class DaoQueries {

	/**
	 * This is the parameter name that stands for a match against any attribute rather than one
	 * named column.
	 */
	public final static String ANY_ATTRIBUTE_PARAM_NAME = "ANY_ATTRIBUTE";

	/**
	 * This is the request parameter name that holds the sort column key, looked up in the sort
	 * maps below.
	 */
	public final static String SORT_ATTRIBUTE_PARAM_NAME = "sortAttribute";
	public final static String SORT_ORDER_PARAM_NAME = "sortOrder";
	/**
	 * The spaces around the bracket keep it apart from adjacent SQL tokens when strings are
	 * concatenated.
	 */
	public final static String OPEN_BRACKET = " ( ";
	public final static String CLOSED_BRACKET = " ) ";

	
	//IDC_USER
	public final static Map<String,QueryParam> IDC_USER_ATTRIBUTE_FILTER_MAP = new HashMap<String,QueryParam>();
	/**
	 * final fixes only the map reference. HashMap is unsynchronized, so every filter and sort map
	 * must be fully populated before any thread reads it, and never changed afterwards.
	 */
	public final static Map<String,QueryParam> ID_CERT_USER_ATTRIBUTE_FILTER_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> ID_CERT_USER_SORT_FILTER_MAP = new HashMap<String,QueryParam>();
	
	//IDC_USER_ROLE
	public final static Map<String,QueryParam> IDC_USER_ROLE_FILTER_MAP  = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> IDC_USER_ROLE_SORT_FILTER_MAP  = new HashMap<String,QueryParam>();
	
	//IDC_ROLE 
	public final static Map<String,QueryParam> IDC_ROLE_ATTRIBUTE_FILTER_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> IDC_ROLE_ATTRIBUTE_FILTER_MAP_BY_TASK_UID = new HashMap<String,QueryParam>();
	
	/**
	 * Keys here are sort attribute names, and each value gives the QueryParam used to build the
	 * order-by clause.
	 */
	public final static Map<String,QueryParam> IDC_ROLE_ATTRIBUTE_SORT_MAP = new HashMap<String,QueryParam>();
	
	//IDC_ENDPOINTS 
	public final static Map<String,QueryParam> IDC_ENDPOINT_FILTER_MAP = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> IDC_ENDPOINT_FILTER_MAP_BY_TASK_UID = new HashMap<String,QueryParam>();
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
	
	public final static Map<String,QueryParam> PREDEF_ROLE_MEMBERS_MAP_PH2PG2 = new HashMap<String,QueryParam>();
	public final static Map<String,QueryParam> PREDEF_APP_INSTANCE_ACCOUNT_MAP_PH2PG2 = new HashMap<String,QueryParam>();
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
     * The outer join to the account entitlement tables matches only rows for the same
     * certification and the same account as the user's account row. This keeps rows from other
     * certifications out of the join. Distinct then folds the repeated user rows back into one per
     * user. Callers append " and ..." conditions after "where 1=1". The first positional parameter
     * is the certification id.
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
     * This matches the batch query above, plus an outer join to certs_usr_udf on idc_usr_key, so
     * user-defined columns can be filtered. That join can add rows per user, and distinct folds
     * them back together.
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
     * Bind the certification id first and the user id second. Distinct guards against duplicate
     * certd_user rows for the same pair.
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
     * The same two parameters come in the same order: certification id, then user id.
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
    
    public static final String QUERY_GET_USER_STATUS_BY_CERTIFICATION =
    		"select\n"
  	      + "        certd_user.works_for_me"
  	      + " from certd_user\n"
  	      + "        where cert_id= ? and user_id= ?";
    
    /**
     * Bind order: works_for_me, comments, reports_to, certified_by, certification_date, then
     * cert_id and user_id for the where clause.
     */
    public static final String QUERY_CERTIFY_USER =
    		  "update certd_user\n"
    		  + "        set works_for_me = ?, comments = ?,\n"
    		  + "        reports_to= ? ,\n"
    		  + "        certified_by= ? ,\n"
    		  + "        certification_date= ? \n"
    		  + "        where cert_id = ? and user_id= ?";
    
    /**
     * This uses the same joins as the filtered count, so the ids it returns match that count for
     * the same appended filters. Keep the join lists of the two queries in step.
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
     * The caller must append a bracketed, comma-separated list of user ids, for example
     * OPEN_BRACKET + "?,?" + CLOSED_BRACKET. With no list the SQL is incomplete. An empty list
     * gives "in ( )", which SQL rejects.
     */
    public static final String QUERY_UPDATE_USER_COMMENTS =
    		  "update certd_user\n"
    		+ "        set comments = ? \n"
    		+ "        where cert_id = ? and user_id in ";
    
    public static final String QUERY_GET_USER_ROLE_STATUS =
    		  "SELECT CERTDS_USER_ROLE_ASGN.CERTIFIED\n"
    		+ "        FROM CERTDS_USER_ROLE_ASGN\n"
    		+ "        WHERE CERT_ID = ? AND USER_ID= ? AND ROLE_ID= ?";

    /**
     * Bind order: CERTIFIED, STATUS_END_DATE, COMMENTS, CERTIFICATION_DATE, CERTIFIED_BY, then
     * CERT_ID, USER_ID, ROLE_ID.
     */
    public static final String QUERY_CERTIFY_USER_ROLE =
  		  	  "UPDATE CERTDS_USER_ROLE_ASGN\n"
  		    + "        SET CERTIFIED = ?, STATUS_END_DATE=?, COMMENTS =\n"
  		    + "        ?, CERTIFICATION_DATE =\n"
  		    + "        ?, CERTIFIED_BY=?\n"
  		    + "        WHERE CERT_ID = ? AND USER_ID=? AND ROLE_ID=?";  
    
    /**
     * This updates every role row for the user in the certification, whatever decision it already
     * holds. Use the remaining-roles variant to leave earlier decisions as they are.
     */
    public static final String QUERY_CERTIFY_USER_ROLES =
 		  	  "UPDATE CERTDS_USER_ROLE_ASGN\n"
 		    + "        SET CERTIFIED = ?, STATUS_END_DATE=?, COMMENTS =\n"
 		    + "        ?, CERTIFICATION_DATE =\n"
 		    + "        ?, CERTIFIED_BY=?\n"
 		    + "        WHERE CERT_ID = ? AND USER_ID=?";
    
    /**
     * Unlike the query above, this only touches role rows whose CERTIFIED is still null. Decisions
     * already made for the user are kept, and only the undecided roles are filled in. The
     * placeholders bind in the same order as the single-role update, minus ROLE_ID.
     */
    public static final String QUERY_CERTIFY_REMAINING_USER_ROLES =
  		  	  "UPDATE CERTDS_USER_ROLE_ASGN\n"
  		    + "        SET CERTIFIED = ?, STATUS_END_DATE=?, COMMENTS =\n"
  		    + "        ?, CERTIFICATION_DATE =\n"
  		    + "        ?, CERTIFIED_BY=?\n"
  		    + "        WHERE CERT_ID = ? AND USER_ID=? AND CERTIFIED IS NULL";
    
    public static final String QUERY_GET_ROLE_IDS_BY_USER_ID_AND_FILTER =
    		"select\n"
  		  + "        certs_role.id\n"
  		  + "        from\n"
  		  + "        certs_role, certds_user_role_asgn \n"
  		  + "        where \n"
  		  + "        certs_role.id = certds_user_role_asgn.role_id and \n"
  		  + "        certds_user_role_asgn.cert_id = ? and \n"
  		  + "        certds_user_role_asgn.user_id = ?";
    
    public static final String QUERY_UPDATE_USER_ROLE_CERTIFICATION_COMMENTS =
    	     "UPDATE CERTDS_USER_ROLE_ASGN\n"
    	   + "        SET COMMENTS=?\n"
    	   + "        WHERE\n"
    	   + "        CERT_ID=? AND USER_ID=? AND ROLE_ID=?";
    
    /**
     * Unlike the other user queries, this also returns LAST_REVIEWER_ID, and it applies no user
     * filter. Every user in the certification is returned.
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
     * This counts role assignments still awaiting a decision (certified is null). Zero means every
     * role for the user has been decided.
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
     * This counts accounts still awaiting a decision. Zero means none are pending.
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
     * "parent_id = 0" limits the count to top-level attribute rows, so child rows under an
     * attribute are not counted as separate pending items. Only rows with certified null are
     * counted.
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
     * No where clause beyond the certification is given here. Appending nothing sets the status on
     * every account row in the certification.
     */
    public static final String QUERY_UPDATE_ALL_ACCOUNT_REMEDIATION_STATUS = 
   	     "UPDATE CERTD_USER_ACCT\n"
   	   + "        SET REMEDIATION_STATUS=?\n"
   	   + "        WHERE\n"
   	   + "        CERT_ID = ? ";
    
    /**
     * As with the account update, appending nothing sets the status on every attribute row in the
     * certification.
     */
    public static final String QUERY_UPDATE_ACCOUNT_ATTRIBUTES_REMEDIATION_STATUS = 
      	     "UPDATE CERTD_ACCT_ENT_ASGN\n"
      	   + "        SET REMEDIATION_STATUS=?\n"
      	   + "        WHERE\n"
      	   + "        CERT_ID = ? ";
    
    /**
     * The outer join matches attribute rows on both the account and the certification. Accounts
     * with no attribute rows are still returned, and attribute columns can appear in appended
     * conditions. Distinct is needed because an account with several attribute rows would
     * otherwise repeat.
     */
    public static final String QUERY_GET_ACCOUNT_IDS_BY_PARAMS =
  		  	  "SELECT DISTINCT(CERTD_USER_ACCT.ACCOUNT_ID)\n"
  	  		+ "        FROM CERTD_USER_ACCT\n"
  	  		+ "        LEFT JOIN CERTD_ACCT_ENT_ASGN\n"
  	  		+ "        ON ( CERTD_ACCT_ENT_ASGN.ACCOUNT_ID = CERTD_USER_ACCT.ACCOUNT_ID AND \n"
  	  		+ "        CERTD_ACCT_ENT_ASGN.CERT_ID = CERTD_USER_ACCT.CERT_ID  ) "
  	  		+ "        WHERE\n"
  	  		+ "        CERTD_USER_ACCT.CERT_ID = ? ";
    
    public static final String QUERY_GET_ACCOUNT_COUNT_BY_PARAMS =
  		  	  "select\n"
	  		+ "        count(account_id)\n"
	  		+ "        from\n"
	  		+ "        certd_user_acct\n"
	  		+ "        where\n"
	  		+ "        cert_id = ? and\n"
	  		+ "        remediation_status = ? ";
    
    public static final String QUERY_GET_ACCOUNT_ATTRIBUTE_COUNT_BY_PARAMS =
  		       "select\n"
	  		+ "        count(account_id)\n"
	  		+ "        from\n"
	  		+ "        certd_acct_ent_asgn\n"
	  		+ "        where\n"
	  		+ "        cert_id = ? and\n"
	  		+ "        remediation_status = ? ";
    
    public static final String QUERY_GET_ROLE_COUNT_BY_PARAMS =
  		       "select\n"
	  		+ "        count(role_id)\n"
	  		+ "        from\n"
	  		+ "        certds_user_role_asgn\n"
	  		+ "        where\n"
	  		+ "        cert_id = ? and\n"
	  		+ "        remediation_status = ? ";
    
    /**
     * certds_user_role_asgn.comments is aliased to cert_comments so it does not clash with any
     * comments column from certs_role.*. Callers may append further conditions and ordering after
     * the user id.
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
	 * The caller must append a bracketed list of usernames after IN. The same empty-list rule
	 * applies as for the comment update above.
	 */
	public static final String QUERY_GET_CERTS_USER_BY_USERNAMES = 
		"SELECT * FROM CERTS_USER \n" +
		"       WHERE USERNAME IN ";

	/**
	 * The caller must append a bracketed list of role names after IN. An empty list cannot be sent
	 * as-is.
	 */
	public static final String QUERY_GET_CERTS_ROLE_BY_ROLE_NAMES = 
		     "SELECT * FROM CERTS_ROLE \n" +
		     "       WHERE ROLENAME IN ";
	
	/**
	 * A certification can have several task rows, so distinct returns each task uid once.
	 */
	public static final String QUERY_GET_USER_CERTIFICATION_TASKUID =
	"select\n" + 
              "        distinct task_uid\n" + 
              "        from\n"	+ 
              "        certd_user\n" + 
              "        where\n"	+ 
              "        cert_id = ? \n";
	
	public static final String QUERY_GET_ROLE_CERTIFICATION_TASKUID =
	"select\n" + 
	"        distinct task_uid\n" +
	"        from\n" + 
	"        certd_role\n" + 
	"        where\n" + 
	"        cert_id = ? \n"; 
	
	public static final String QUERY_GET_APPLICATION_CERTIFICATION_TASKUID =
	"select\n" + 
	"        distinct task_uid\n" +
	"        from\n" + 
	"        certd_app_inst\n" + 
	"        where\n" + 
	"        cert_id = ? \n"; 
	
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
	 * This is a blank static final. Java requires it to be assigned exactly once in a static
	 * initializer of this class, and reading it before that point sees null.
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
	 * This is a blank static final, assigned once during class initialization like the FLAT_BY_
	 * queries.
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
	 * This is a blank static final, assigned once during class initialization.
	 */
	public static final String QUERY_GET_USER_CERT_ACCOUNT_EID_BY_APP_INSTANCE_ID_AND_TASK_UID;
	//private account attributes
	public static final String QUERY_GET_USER_CERT_ACC_ATTR_EID_BY_APP_INSTANCE_ID = "SELECT entity_id\n" + 
			"FROM certd_acct_ent_asgn,certs_acct_ent_asgn\n" + 
			"WHERE \n"+
			"certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.ID\n"+
			"AND cert_id = ?\n"+
			"AND ent_defn_id IN ";
}
