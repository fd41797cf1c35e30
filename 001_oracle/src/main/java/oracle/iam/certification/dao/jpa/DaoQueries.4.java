package oracle.iam.certification.dao.jpa;

import java.util.List;
import java.util.Map;

/**
 * SQL query string constants and the query parameter maps used to build
 * certification data access queries.
 */
public class DaoQueries  {
    /**
     * Bind order is remediation request id, cert id, account id, account attribute id, user id.
     * Every row matching all four keys gets the same request id.
     */
    public static final String QUERY_UPDATE_REMEDIATION_REQUEST_FOR_USER_ACCT_ATTR = "update certd_acct_ent_asgn\n" +
            "set remediation_req_id = ? where cert_id = ?  and account_id = ?  and account_attribute_id = ? and user_id = ? \n";
    /**
     * Bind comments first, then the entity id.
     */
    public static final String QUERY_UPDATE_SELECTED_ROLE_MEMBER_COMMENTS_BY_ENTITY_ID = "update certds_user_role_asgn\n" +
            "set comments = ? where entity_id = ?\n";
    /**
     * Bind cert id, then role id. The distinct keyword returns each user id once even when the
     * user has several assignment rows.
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
     * Seven values are bound in column order, with the entity id last. Only rows with that entity
     * id are touched.
     */
    public static final String QUERY_UPDATE_SELECTED_ROLE_MEMBER_STATUS_BY_ENTITY_ID = "update certds_user_role_asgn\n" +
            "set certified = ? , status_end_date= ? , comments = ? ,certification_date = ?,\n" +
            "certified_by= ? ,\n" +
            "last_action = ? \n" +
            "where entity_id = ?\n";
    /**
     * This returns the certified column of one role member, or no row when the member is not in
     * that certification. Bind cert id, role id, user id.
     */
    public static final String QUERY_GET_ROLE_MEMBER_STATUS = "select certds_user_role_asgn.certified\n" +
            "from certds_user_role_asgn\n" +
            "where cert_id = ? and role_id= ? and user_id=? \n";
    /**
     * Bind cert id, role id, policy id. No row is returned when the policy is not part of that
     * certification.
     */
    public static final String QUERY_GET_ROLE_POLICY_STATUS = "select certd_role_policy.certified\n" +
            "from certd_role_policy\n" +
            "where cert_id = ? and role_id= ?  and policy_id= ? ";
    /**
     * Bind cert id, role id, policy attribute id.
     */
    public static final String QUERY_GET_ROLE_POLICY_ATTRIBUTE_STATUS = "select certd_pol_ent_defn.certified\n" +
            "from certd_pol_ent_defn\n" +
            "where cert_id = ? and role_id= ? and policy_attribute_id= ? \n";
    /**
     * Bind order is certified, comments, certification date, certified by, status end date, last
     * action, entity id.
     */
    public static final String QUERY_CERTIFY_ROLE_POLICY_BY_ENTITY_ID = "update certd_role_policy\n " +
            "       set certified = ? , comments = ? , \n" +
            "        certification_date = ?,\n" +
            "certified_by= ? , \n" +
            "        status_end_date = ? ,\n" +
            "        last_action = ? \n" +
            "        where entity_id = ? ";
    /**
     * This variant does not set last_action, so that column keeps its previous value. Bind order
     * is certified, comments, certification date, certified by, status end date, cert id, role id,
     * policy attribute id.
     */
    public static final String QUERY_CERTIFY_ROLE_POLICY_ATTRIBUTES_BY_POLICY = "update certd_pol_ent_defn\n " +
            "       set certified = ? , comments = ? , \n" +
            "        certification_date = ?,\n" +
            "certified_by= ? , \n" +
            "        status_end_date = ? \n" +
                "        where cert_id = ? and role_id= ? and policy_attribute_id= ?" ;
    /**
     * Bind order matches the role-policy update by entity id. Six column values come first, then
     * the entity id.
     */
    public static final String QUERY_CERTIFY_ROLE_POLICY_ATTRIBUTES_BY_ENTITY_ID = "update certd_pol_ent_defn\n " +
            "       set certified = ? , comments = ? , \n" +
            "        certification_date = ?,\n" +
            "certified_by= ? , \n" +
            "        status_end_date = ? ,\n" +
            "        last_action = ? \n" +
            "        where entity_id= ?" ;
    /**
     * This counts rows that are still undecided, meaning certified is null. A count of zero means
     * every attribute of the policy has a decision.
     */
    public static final String QUERY_COUNT_NON_CERTIFIED_ROLE_POLICY_ATTRIBUTES = "select count(*) \n" +
            "from certd_pol_ent_defn \n" +
                "where cert_id= ? and role_id= ? and policy_id = ? and certified is null";
    /**
     * Six column values come first, then cert id, role id, policy id. This updates every attribute
     * row of one policy in one role and certification.
     */
    public static final String QUERY_CERTIFY_ROLE_POLICY_ATTRIBUTES_BY_POLICY_ID = "update certd_pol_ent_defn\n" +
            "set certified = ? , comments = ? , \n" +
            "certification_date = ?,\n" +
            "certified_by= ? , \n" +
            "status_end_date = ? ,\n" +
            "last_action = ? \n" +
            "where cert_id = ? and role_id= ? and policy_id= ?";
    /**
     * The statement ends in WHERE 1 = 1 so a caller can append any number of " and ..." conditions
     * without checking whether a condition is the first one. It takes no bind parameters of its
     * own. Any clause appended to it must start with a leading space and "and".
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
     * This is a blank static final, so the language requires it to be assigned exactly once in a
     * static initializer of this class before the class is usable.
     */
    public static final String QUERY_EP_USERS_BY_PARAM_AND_TASK_UID;


    /**
     * Three counts are unioned into one result, and the first column names which one each row
     * belongs to. Binding takes six values, in the order cert id, user id, repeated once per
     * branch. Because the tag differs per branch, the union's duplicate removal cannot merge rows
     * from different branches. Within a branch the group by already yields one row per
     * summary_risk.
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
     * The certification id and the role's certified flag sit inside the join condition, so they
     * are bound in that order: cert id first, then the certified value. Only role-member rows
     * whose own certified column is null are counted.
     */
    public static final String QUERY_COUNT_NON_CERTIFIED_ROLE_MEMBERS = "select count(certds_user_role_asgn.cert_id) \n" +
            "from certds_user_role_asgn \n" +
            "join certd_role on certds_user_role_asgn.role_id = certd_role.role_id \n" +
            "and certds_user_role_asgn.cert_id = certd_role.cert_id and certd_role.cert_id = ?\n" +
            "and certd_role.certified = ? \n" +
            "where certds_user_role_asgn.certified is null";
    /**
     * Binding follows the same pattern as the role-member count: cert id first, then the role's
     * certified value. Only policies with a null certified column are counted.
     */
    public static final String QUERY_COUNT_NON_CERTIFIED_ROLE_POLICIES = "select count(certd_role_policy.cert_id)\n" +
            "from certd_role_policy\n" +
            "join certd_role on certd_role_policy.role_id = certd_role.role_id\n" +
            "and certd_role.cert_id = certd_role_policy.cert_id and certd_role.cert_id = ?\n" +
            "and certd_role.certified = ?\n" +
            "where certd_role_policy.certified is null";
    /**
     * Binding is the same as the other non-certified counts: cert id first, then the role's
     * certified value. Only policy attribute rows whose certified column is null are counted.
     */
    public static final String QUERY_COUNT_NON_CERTIFIED_POLICY_ATTRIBUTES_BY_CERTIFICATION = "select count(certd_pol_ent_defn.cert_id)\n" +
            "from certd_pol_ent_defn\n" +
            "join certd_role on certd_pol_ent_defn.role_id = certd_role.role_id\n" +
            "and certd_pol_ent_defn.cert_id = certd_role.cert_id and certd_role.cert_id = ?\n" +
            "and certd_role.certified = ?\n" +
            "where certd_pol_ent_defn.certified is null";
    /**
     * The attribute name and label come from sdc through certs_pol_ent_defn.attribute_id. An
     * attribute without a matching sdc row is left out of the result. Bind cert id, role id,
     * policy id.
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
     * This is a single lookup by certification entity id, with the same joins as the query above.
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
     * Unlike the by-id and by-entity variants, this one does not return last_action,
     * last_reviewer_task_uid or entity ids. Code that maps its rows cannot rely on those columns.
     * Bind cert id, then role id.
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
     * Bind cert id, role id, policy id.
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
     * This lookup is by entity id only and does not return parent_entity_id.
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
     * This reads the live role membership rows for one role key.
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
     * Four values are bound in this order: cert id, certified, cert id, certified. The first pair
     * filters account rows and the second pair filters account-entitlement rows. The union returns
     * a user who matches both branches only once.
     */
    public static final String QUERY_GET_CERTS_USER_BY_ACCOUNT_STATUS =
            "select distinct certs_user.* from certs_user, certd_user_acct where\n" +
                    "certs_user.id = certd_user_acct.user_id and certd_user_acct.cert_id = ? and certd_user_acct.certified = ? \n" +
                    "union\n" +
                    "select distinct certs_user.* from certs_user, certd_acct_ent_asgn where\n" +
                    "certs_user.id = certd_acct_ent_asgn.user_id and certd_acct_ent_asgn.cert_id = ? and certd_acct_ent_asgn.certified = ?\n";
    /**
     * Two values are bound: cert id, then certified status.
     */
    public static final String QUERY_GET_CERTS_USER_BY_USER_ROLE_STATUS =
            "select distinct certs_user.* from certs_user, certds_user_role_asgn\n" +
                    "where\n" +
                    "certs_user.id = certds_user_role_asgn.user_id AND\n" +
                    "certds_user_role_asgn.cert_id = ? AND\n" +
                    "certds_user_role_asgn.certified = ?\n";
    /**
     * The text stops at "in ", so the caller must append a parenthesised list of role keys before
     * running it. The single placeholder, the item risk, comes before any placeholders inside that
     * list.
     */
    public static final String GET_OIM_ROLES_BY_ITEM_RISK = " select ugp_key\n" +
            "from ugp\n" +
            "join catalog on catalog.entity_type='Role' and catalog.item_risk = ? and catalog.entity_key=ugp.ugp_key\n" +
            "where ugp.ugp_key in ";
    /**
     * This returns each attribute value id once for the given cert id and certified status.
     */
    public static final String QUERY_CERTS_ENT_DEFN_BY_CERTIFIED_STATUS = "select distinct attr_value_id\n" +
            " from certds_ent_asgn\n" +
            " where cert_id = ? and certified = ?\n";
    /**
     * Bind the list key, user key and account instance key, in that order.
     */
    public static final String QUERY_GET_ENT_ASSIGN_KEY = "select ent_assign_key\n" +
            " from ent_assign\n" +
            " where ent_list_key = ? and usr_key = ? and oiu_key = ? ";
    /**
     * Bind order is remediation request id, cert id, attr value id, user id, account id.
     */
    public static final String QUERY_UPDATE_REMEDIATON_REQ_FOR_ENDPOINT_USER = "update certds_ent_asgn \n" +
            "set remediation_req_id = ? where\n"+
            "cert_id = ? and attr_value_id = ? and \n" +
            "user_id = ? and account_id = ? ";

    /**
     * The aggregate always returns exactly one row. Its value is null when the user name appears
     * in no certification.
     */
    public static final String GET_LAST_CERT_CREATE_DATE_FOR_USER = "select max(cert_certs.createdate)\n" +
            "from cert_certs join certd_user on cert_certs.id = certd_user.cert_id\n" +
            "join certs_user on certd_user.user_id = certs_user.id\n" +
            "where certs_user.username = ?";

    /**
     * These blank static finals, like the one above, must each be assigned exactly once during
     * class initialisation.
     */
    public static final String QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ROLES;
    public static final String QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ROLES_WITH_TASK_UID;
    public static final String QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_APP_INSTANCES;
    public static final String QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_APP_INSTANCES_WITH_TASK_UID;
    public static final String QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ENT_DEFS;
    public static final String QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ENT_DEFS_WITH_TASK_UID;
    /**
     * Bind the app instance id to set, then the endpoint id, then the cert id. Only accounts of
     * that endpoint that are listed in the certification change.
     */
    public static final String QUERY_UPDATE_APP_INST_SNAPSHOT_FOR_IDC_ACCOUNTS = "update certs_account \n" +
            "set certs_app_inst_id = ? where\n"+
            "endpoint_id = ? and id in (select distinct account_id from certd_user_acct where cert_id =  ?  )\n";
    /**
     * The aggregate always returns one row, which is null when there is no match. When several
     * assignments match, the highest id is returned. Bind the entitlement definition id, then the
     * cert id.
     */
    public static final String QUERY_GET_ACCT_ENT_ASSGN_ID = "select max(certs_acct_ent_asgn.id) from certs_acct_ent_asgn,certd_acct_ent_asgn,certs_account where\n" +
            "certs_acct_ent_asgn.id = certd_acct_ent_asgn.account_attribute_id and\n"+
            "certs_acct_ent_asgn.account_id = certs_account.id and\n"+
            "certd_acct_ent_asgn.account_id = certs_account.id and certs_acct_ent_asgn.ent_defn_id = ?\n" +
            "and certd_acct_ent_asgn.cert_id = ? \n " ;
    /**
     * This is a blank static final, assigned once during class initialisation.
     */
    public static final String QUERY_GET_REVOKED_POLICY_ATTR_DETAILS;
    /**
     * There is no filter or ordering here. The caller appends those.
     */
    public static final String QUERY_GET_CERT_DEFINITIONS_SORTED = "SELECT CERT_DEFN.* FROM CERT_DEFN" ;
    /**
     * This counts every definition unless the caller appends a where clause.
     */
    public static final String QUERY_GET_COUNT_OF_CERT_DEFINITION = "SELECT COUNT(*) FROM CERT_DEFN" ;
    /**
     * These fields are not final, so any code can reassign them. Readers see whatever value was
     * stored last.
     */
    public static Map<String,QueryParam> ID_CERT_USER_ATTRIBUTE_FILTER_MAP_NEW;
    public static Map<String,QueryParam> ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASKUID_NEW;
    public static Map<String, QueryParam> IDC_USER_ATTRIBUTE_FILTER_MAP_NEW;
    public static List<QueryParam> ANY_ATTRIBUTE_PARAMS;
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
     * These two maps are final references assigned once at class initialisation. Their contents
     * may still change unless the assigned map is unmodifiable.
     */
    public static final Map<String, QueryParam> PREDEF_ENT_DEF_MAP_PH2PG2_NEW;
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
}
