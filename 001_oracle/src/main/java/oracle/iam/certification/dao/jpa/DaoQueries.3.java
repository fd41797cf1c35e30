package oracle.iam.certification.dao.jpa;

// SQL query string constants for certification entity, role, policy and remediation
// lookups, updates and counts.
public class DaoQueries {

	/**
	 * Base entity-assignment select with a WHERE that ends in "1=1 AND" plus join conditions and
	 * no trailing AND, so callers must prepend " AND " to every extra filter they append. NVL maps
	 * a missing P2_DECISION to -1, so readers of P2_DECISION never see null and must treat -1 as
	 * "no second decision".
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
	 * Same columns as QUERY_GET_ENT_DEF_PH2PG2, except LAST_ACTION, LAST_REVIEWER_ID and
	 * LAST_REVIEWER_TASK_UID come from CERT_TASK_ACTION instead of CERTD_ACCT_ENT_ASGN. The column
	 * aliases match, so one row mapper can read either query. An entity with no CERT_TASK_ACTION
	 * row is dropped by the inner join, and one with several rows is returned once per row.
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
	 * Count companion of QUERY_GET_ENT_DEF_PH2PG2. The FROM and WHERE must stay identical to that
	 * query so a page count matches the rows returned; any filter appended to one must be appended
	 * to the other.
	 */
	public static final String QUERY_GET_ENT_DEF_COUNT_PH2PG2 = "SELECT \n" +
			"COUNT(CERTS_USER.ID)\n" +
			"FROM CERTS_USER,CERTD_ACCT_ENT_ASGN,CERTS_ACCT_ENT_ASGN,USR\n" +
			"WHERE 1=1 AND\n" +
			"CERTS_USER.IAM_USER_ID=USR.USR_KEY AND\n" +
			"CERTS_USER.ID=CERTD_ACCT_ENT_ASGN.USER_ID AND\n" +
			"CERTS_ACCT_ENT_ASGN.ID=CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID\n";

	/**
	 * Count companion of QUERY_GET_ENT_DEF_PH2PG2_TASKUID. Because of the CERT_TASK_ACTION join,
	 * this counts one per matching action row, not one per distinct user.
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
	 * Assigned outside its declaration, so it must be set in a static initializer before first
	 * use; as a static final it is not a compile-time constant and is not inlined into other
	 * classes.
	 */
	public static final String QUERY_GET_IDC_ROLE_POLICY_BATCH;

	public static final String QUERY_GET_IDC_ROLE_POLICY_BATCH_BY_TASK_UID;

	public static final String QUERY_GET_IDC_ROLE_POLICY_ATTRIBUTE_BATCH;

	public static final String QUERY_GET_IDC_ROLE_POLICY_ATTRIBUTE_BATCH_BY_TASK_UID;

	/**
	 * The join to app_instance on both endpoint and namespace, with app_instance_is_soft_delete
	 * !='1', leaves out policies whose application instance is soft-deleted. There is no WHERE
	 * clause, so an appended filter must start with WHERE.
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
	 * parent_id = 0 keeps only top-level policy entitlement rows. The left join on usr keeps rows
	 * that have no data owner, so the count does not shrink when data_owner is null. The trailing
	 * "and 1=1" lets callers append " and ..." filters.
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
	 * One parameter, the cert id. distinct returns each role once even if certd_role holds several
	 * rows for it.
	 */
	public static final String QUERY_GET_IDC_ROLE_IDS_BY_CERT = "select\n" +
			"distinct certs_role.id\n" +
			"from\n" +
			"certs_role\n" +
			"join certd_role on certs_role.id = certd_role.role_id and\n" +
			"certd_role.cert_id= ? ";

	/**
	 * Parameters in order: cert id, role id. A null certified value means the role is not yet
	 * decided.
	 */
	public static final String QUERY_GET_ROLE_STATUS = "select certd_role.certified\n" +
			"from certd_role\n" +
			"where cert_id = ? and role_id= ? \n";

	/**
	 * Bind order: certified, comments, certification date, certified by, cert id, role id. This
	 * updates only the role row; its policies, policy attributes and members are updated by the
	 * separate queries below.
	 */
	public static final String QUERY_UPDATE_CERTIFY_ROLE = "update certd_role\n" +
			"set certified = ? , comments = ? ,certification_date = ?,\n" +
			"certified_by= ? \n" +
			"where cert_id = ?  and role_id= ? \n";

	/**
	 * Seven parameters; status_end_date comes fifth, before the cert id and role id keys. This
	 * overwrites every policy of the role, including ones already decided.
	 */
	public static final String QUERY_UPDATE_CERTIFY_ROLE_POLICIES = "update certd_role_policy\n" +
			"        set certified = ? , comments = ? , \n" +
			"        certification_date = ?,\n" +
			"certified_by= ? , \n" +
			"        status_end_date = ? \n" +
			"        where cert_id = ? and role_id= ?";

	public static final String QUERY_UPDATE_CERTIFY_ROLE_POLICY_ATTRIBUTES = "update certd_pol_ent_defn\n" +
			"        set certified = ? , comments = ? , \n" +
			"        certification_date = ?,\n" +
			"certified_by= ? , \n" +
			"        status_end_date = ? \n" +
			"        where cert_id = ? and role_id= ?";

	/**
	 * Overwrites the decision for every member of the role, whether already decided or not.
	 * QUERY_CERTIFY_REMAINING_ROLE_MEMBERS leaves existing decisions untouched.
	 */
	public static final String QUERY_UPDATE_CERTIFY_ROLE_MEMBERS = "update certds_user_role_asgn\n" +
			"set certified = ? , comments = ? ,certification_date = ?,\n" +
			"certified_by= ? \n" +
			"where cert_id = ?  and role_id= ? \n";

	/**
	 * "certified is null" limits the update to undecided members, so earlier per-member decisions
	 * survive a role-level certify.
	 */
	public static final String QUERY_CERTIFY_REMAINING_ROLE_MEMBERS = "update certds_user_role_asgn\n" +
			"set certified = ? , comments = ? ,certification_date = ?,\n" +
			"certified_by= ? \n" +
			"where cert_id = ?  and role_id= ? and certified is null\n";

	/**
	 * The count column has no trailing newline before "from", so the text reads "...cert_id)from";
	 * this still parses because the closing parenthesis separates the tokens. The join to
	 * certs_user leaves out assignments whose user row is missing.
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
	 * Same as QUERY_GET_CERTFIED_ROLE_MEMBER_COUNT, but across all roles of the cert; it takes one
	 * parameter.
	 */
	public static final String QUERY_GET_ALL_CERTFIED_ROLE_MEMBER_COUNT = "select\n" +
			"count(certds_user_role_asgn.cert_id)" +
			"from\n" +
			"certs_user, certds_user_role_asgn\n" +
			"where\n" +
			"certs_user.id = certds_user_role_asgn.user_id and\n" +
			"certds_user_role_asgn.cert_id = ? and certified is not null";

	/**
	 * Fills only undecided policies, with the same seven-parameter order as
	 * QUERY_UPDATE_CERTIFY_ROLE_POLICIES.
	 */
	public static final String QUERY_CERTIFY_REMAINING_ROLE_POLICIES = "update certd_role_policy\n" +
			"set certified = ? , comments = ? , \n" +
			"certification_date = ?,\n" +
			"certified_by= ? , \n" +
			"status_end_date = ? \n" +
			"where cert_id = ? and role_id= ? and certified is null ";

	public static final String QUERY_CERTIFY_REMAINING_ROLE_POLICY_ATTRIBUTES = "update certd_pol_ent_defn\n" +
			"set certified = ? , comments = ? , \n" +
			"certification_date = ?,\n" +
			"certified_by= ? , \n" +
			"status_end_date = ? \n" +
			"where cert_id = ? and role_id= ? and certified is null ";

	/**
	 * Counts decided policy attributes across the whole certification; it takes the cert id only.
	 */
	public static final String QUERY_COUNT_ALL_CERTIFIED_ROLE_POLICY_ATTRIBUTES = "select count(*) \n" +
			"from certd_pol_ent_defn \n" +
			"where cert_id= ? and certified is not null";

	public static final String QUERY_COUNT_ALL_CERTIFIED_ROLE_POLICIES = "select count(*) \n" +
			"from certd_role_policy \n" +
			"where cert_id= ? and certified is not null";

	public static final String QUERY_COUNT_CERTIFIED_ROLE_POLICIES = "select count(*) \n" +
			"from certd_role_policy \n" +
			"where cert_id= ? and role_id= ? and certified is not null";

	public static final String QUERY_COUNT_CERTIFIED_ROLE_POLICY_ATTRIBUTES = "select count(*) \n" +
			"from certd_pol_ent_defn \n" +
			"where cert_id= ? and role_id= ? and certified is not null";

	/**
	 * The base ends in a trailing space after the join condition, with no dangling AND, so
	 * appended filters must start with "AND ". The comments column is aliased as
	 * certification_comments.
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
	 * The inner join to CERTS_ENT_DEFN drops assignments whose ATTR_VALUE_ID has no definition
	 * row.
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
	 * The inner join on USR drops attribute values that have no DATA_OWNER. The SDC join only
	 * filters; no SDC column is selected.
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
	 * Count companion of QUERY_EP_FILTERED_ATTR_VAL_BYCERT, but it does not join USR. Values with
	 * no data owner are counted here but are not returned by the data query, so the two can
	 * disagree.
	 */
	public static final String QUERY_EP_COUNT_FILTERED_ATTR_VAL_BYCERT =
			"SELECT COUNT(CERTS_ENT_DEFN.ID) " +
					"FROM CERTS_ENT_DEFN, CERTD_ENT_DEFN, SDC, APP_INSTANCE " +
					"WHERE CERTS_ENT_DEFN.ID = CERTD_ENT_DEFN.ATTR_VAL_ID AND " +
					"SDC.SDC_KEY = CERTS_ENT_DEFN.ATTRIBUTE_ID AND " +
					"APP_INSTANCE.APP_INSTANCE_KEY = CERTS_ENT_DEFN.ENDPOINT_ID  ";

	/**
	 * USR is joined once, on DATA_OWNER, so the CERTIFIER_USER_* columns repeat the data owner's
	 * name and login, not the certifier's.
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
	 * Parameters in order: request id, cert id, role id, user id.
	 */
	public final static String QUERY_UPDATE_REMEDIATION_REQUEST_FOR_USER_ROLE = "update certds_user_role_asgn\n" +
			"set remediation_req_id = ? where cert_id = ?  and role_id = ?  and user_id = ? \n";

	/**
	 * Parameters in order: request id, cert id, account id, user id.
	 */
	public final static String QUERY_UPDATE_REMEDIATION_REQUEST_FOR_USER_ACCOUNT = "update certd_user_acct\n" +
			"set remediation_req_id = ? where cert_id = ?  and account_id = ?  and user_id = ? \n";

}
