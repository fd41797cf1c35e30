package oracle.iam.certification.dao.jpa;

public class DaoQueries {

    public static final String QUERY_GET_USER_CERT_ACC_ATTR_EID_BY_APP_INSTANCE_ID_AND_TASK_UID;

    public static final String QUERY_UPDATE_PHASE2_TASK_ACTION_REVIEWER_INFO_BY_ENTITIES;

    public static final String GET_IDCACCOUNTS_FLAT_BY_ENDPOINT;

    public static final String GET_IDCACCOUNTS_FLAT_BY_ENDPOINT_AND_TASK_UID;

    public static final String GET_IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT;

    public static final String GET_IDCACCOUNT_ATTRIBUTES_FLAT_BY_ENDPOINT_AND_TASK_UID;

    public static final String QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION;

    public static final String QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION_BY_TASKUID;

    /**
     * Counts each IAM endpoint once, even when several CERTS_APP_INST rows for the certification
     * share the same IAM_ENDPOINT_ID. The single bind parameter is the certification id.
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
     * Unlike the count query above, this has no DISTINCT, so an endpoint id can appear once per
     * matching CERTS_APP_INST row. The number of rows returned can then exceed the filtered count
     * for the same certification.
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
     * Binds the certification id first and the endpoint id second. The join through CERTS_USER
     * keeps only account rows whose CERTD_USER_ACCT.USER_ID matches a CERTS_USER row.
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

    public static final String QUERY_GET_ACCOUNT_COUNT_BY_APPLICATION_INSTANCE;

    public static final String QUERY_GET_ACCOUNT_COUNT_BY_APPLICATION_INSTANCE_AND_TASK_UID;

    /**
     * Four bind parameters in this order: certification id, parent id, then the certification id
     * and endpoint id again for the subquery. The outer SDC join keeps only assignments whose
     * ATTRIBUTE_ID matches an SDC_KEY.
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

    public static final String QUERY_GET_ACCOUNT_ATTRIBUTE_COUNT_BY_APPLICATION_INSTANCE;

    public static final String QUERY_GET_ACCOUNT_ATTRIBUTE_COUNT_BY_APPLICATION_INSTANCE_AND_TASK_UID;

    /**
     * Sets the decision fields on every account row of one certification whose account belongs to
     * the given endpoint. Bind order: certified, comments, certification date, certified by,
     * certification id, endpoint id.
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
     * Applies one decision to every account row of the certification, whatever the endpoint. It
     * takes the same first five bind parameters as the endpoint-scoped update, but has no endpoint
     * parameter.
     */
    public static final String QUERY_CERTIFY_ALL_ENDPOINT_ACCOUNTS =
            "UPDATE CERTD_USER_ACCT\n" +
            "        SET CERTIFIED = ?, COMMENTS = ?, CERTIFICATION_DATE =? , \n" +
            "        CERTIFIED_BY = ?\n" +
            "        WHERE\n" +
            "        CERT_ID = ? ";

    /**
     * Endpoint-scoped update of entitlement assignment decisions. The endpoint filter goes through
     * CERTD_ACCT_ENT_ASGN.ACCOUNT_ID and CERTS_ACCOUNT. Bind order matches
     * QUERY_CERTIFY_ENDPOINT_ACCOUNTS: four SET values, certification id, endpoint id.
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
     * Unscoped variant that updates every entitlement assignment row of the certification. It
     * takes five bind parameters.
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
     * The certification id is bound in the join condition rather than in WHERE. This leaves "where
     * 1=1" free for appended filters. Roles are counted distinctly, so a role appears once however
     * many rows match.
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
     * Bind order: certification id, then role id. status_end_date is listed twice in the select
     * list, so a result set read by column name sees that name duplicated.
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

    public static final String QUERY_GET_IDC_ROLE_MEMBERS_BATCH_BY_TASK_UID;

    /**
     * "count(...)" has no trailing newline before "from". The text becomes
     * "count(certds_user_role_asgn.cert_id)from", which still tokenizes because the closing
     * parenthesis ends the expression. The bind order is the same as in the batch query:
     * certification id, then role id.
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
     * This query has no bind parameters and ends with a newline after the join condition, so
     * callers must append their own "AND ..." filters, such as certification and role. A null
     * P2_DECISION is returned as -1 through NVL, so readers never get null in that column.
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
     * Same shape as the query above, but LAST_ACTION, LAST_REVIEWER_ID and LAST_REVIEWER_TASK_UID
     * come from CERT_TASK_ACTION instead of the assignment row. The join on ENTITY_ID yields one
     * row per matching task action, so callers normally append a task uid filter to keep one row
     * per member.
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
     * Count companion to QUERY_GET_IDC_ROLE_MEMBERS_PH2PG2. Appended filters must match the ones
     * used for the row query, or paging totals will disagree with the rows returned.
     */
    public static final String QUERY_GET_IDC_ROLE_MEMBERS_COUNT_PH2PG2 =
            "SELECT\n" +
            "COUNT(CERTS_USER.ID)\n" +
            " FROM\n" +
            "CERTDS_USER_ROLE_ASGN, CERTS_USER\n" +
            "WHERE 1=1 AND\n" +
            "CERTS_USER.ID=CERTDS_USER_ROLE_ASGN.USER_ID\n";

    /**
     * Count companion to the task-uid row query. It carries the same CERT_TASK_ACTION join, so it
     * counts one per matching task action, just as the row query returns one row per match.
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
     * Fetches one role membership by its entity id, the single bind parameter. As in the batch
     * query, status_end_date appears twice in the select list.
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
     * Task-uid variant whose last action and reviewer columns are taken from CERT_TASK_ACTION,
     * joined on ENTITY_ID. Without an appended task filter, an account row repeats once per
     * matching action.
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
     * Count companion to QUERY_GET_APP_INSTANCE_ACCOUNTS_PH2PG2. It omits the CERTS_USER join, so
     * accounts whose USER_ID has no CERTS_USER row are counted here but not returned by the row
     * query.
     */
    public static final String QUERY_GET_APP_INSTANCE_ACCOUNTS_COUNT_PH2PG2 =
            "SELECT\n" +
            "COUNT(CERTS_ACCOUNT.ID)\n" +
            "FROM\n" +
            "CERTS_ACCOUNT, CERTD_USER_ACCT\n" +
            "WHERE 1=1 AND\n" +
            "CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID\n";

    /**
     * Count companion to the task-uid account query. It also omits CERTS_USER, but keeps the
     * CERT_TASK_ACTION join so duplicates per action are counted the same way as in the row query.
     */
    public static final String QUERY_GET_APP_INSTANCE_ACCOUNTS_COUNT_PH2PG2_TASKUID =
            "SELECT\n" +
            "COUNT(CERTS_ACCOUNT.ID)\n" +
            "FROM\n" +
            "CERTS_ACCOUNT, CERTD_USER_ACCT, CERT_TASK_ACTION\n" +
            "WHERE 1=1 AND\n" +
            "CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\n" +
            "CERTD_USER_ACCT.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID\n";

}
