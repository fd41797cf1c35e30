/*
 * SQL text for JDBC prepared statements that copy identity data into certification snapshot
 * tables, record each certification's line items and decisions, update task actions and action
 * history, and write computed risk back onto the USR, USG, OIU and ENT_ASSIGN tables. Every value
 * except the sequence-generated keys is passed through a ? marker, bound by position, so the order
 * of bound values must follow the column list exactly. ENTITY_ID and PARENT_ENTITY_ID link rows
 * within a certification, and the bulk updates and task-action updates select child rows through
 * PARENT_ENTITY_ID.
 */
package oracle.iam.certification.dao.jpa;

/**
 * Holds only String constants and no methods, so building and executing each statement is left to
 * callers. Spaces are missing at several concatenation joins, for example ")" + "VALUES" or
 * "CERTS_ACCOUNT" + "(ID". These joins still parse because a parenthesis or comma separates the
 * tokens, but a new join between two words needs an explicit space.
 */
public class DaoQueriesJDBC {

    /**
     * Inserts one snapshot user row with 70 columns and 70 markers, laid out as seven rows of ten.
     * Marker n binds the nth column, so customProperty1 is parameter 31, updateUser is 51 and
     * account_locked is 70. The id is supplied by the caller rather than taken from a sequence.
     */
    public static final String INSERT_IDCUSER = "insert into certs_user (id, iam_user_id, summary_risk, role_summary_risk,"
            + "account_summary_risk, entitlement_summary_risk,"
            + "userName, firstName, lastName, middleName, street, city,"
            + "stateOrProvince, zipOrPostalCode, countryOrRegion, fax, phone, extension,"
            + "comments, suspendedDate, userData, startDate, endDate, employeeId,"
            + "employeeType, createUser, createDate, updateDate, serviceDeskTicketNumber, deleteddate,"
            + "customProperty1, customProperty2,  customProperty3, customProperty4, customProperty5,"
            + "customProperty6,  customProperty7,  customProperty8, customProperty9, customProperty10,"
            + "customProperty11, customProperty12,  customProperty13, customProperty14, customProperty15,"
            + "customProperty16,  customProperty17,  customProperty18, customProperty19, customProperty20,"
            + "updateUser, mobile, pager, title, primaryEmail, secondaryEmail, officeName, description,"
            + "manager, businessApprover, technicalApprover, delegate, jobCodes, user_location,"
            + "organization_name, department, generation_qualifier, id_status, common_name, account_locked)"
            + "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
            + "        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    //Certify User
    public static final String INSERT_IDCERTUSER = "INSERT INTO CERTD_USER " + "  (CERT_ID, USER_ID, COMMENTS, WORKS_FOR_ME, REPORTS_TO, "
            + "  ENTITY_ID,LAST_ACTION,LAST_REVIEWER_ID,LAST_REVIEWER_TASK_UID,CERTIFIED_BY, "
            + "  CERTIFICATION_DATE, PHASE_DECISION_CONFLICT)" + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ? , ?, ?)";

    //Certify Role
    public static final String INSERT_IDCROLE = "INSERT INTO CERTS_ROLE " + "  (ID, IAM_ROLE_ID, roleName, roleDescription, roleComments, "
            + "  department, startDate, endDate, jobCode, serviceDeskTicketNumber, "
            + "  item_risk, businessApprover, technicalApprover, USERASSOCIATIONBUAPPROVER, USERASSOCIATIONTECHAPPROVER, "
            + "  createUser, updateUser, createDate, updateDate, AUDIT_OBJECTIVE, "
            + "  entity_display_name,entity_type,category,data_owner, data_level, role_category_name)" + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
            + "       ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
            + "       ?, ?, ?, ?, ?, ?)";

    //Certs User Role Assignment
    public static final String INSERT_IDCUSERROLE =
            "INSERT INTO CERTDS_USER_ROLE_ASGN" + "(ENTITY_ID, CERT_ID, USER_ID, ROLE_ID, CERTIFIED, COMMENTS, "
                    + "CERTIFICATION_DATE, SUMMARY_RISK,OPEN_SOD_VIOLATION,LAST_CERTIFICATION_DECISION, "
                    + "PROVISIONED_BY_MECH, PROV_BY, REQUESTER_LOGIN,"
                    + "REQUEST_KEY, REQUEST_DATE, URA_ITEM_RISK, LAST_CERT_RISK, PROV_MECH_RISK, LAST_ACTION,"
                    + "LAST_REVIEWER_ID, LAST_REVIEWER_TASK_UID, PARENT_ENTITY_ID)"
                    + "VALUES (CERTDS_USER_ROLE_ASGN_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    //Certs Account
    public static final String INSERT_IDCACCOUNT = "INSERT INTO CERTS_ACCOUNT" + "(ID, IAM_ACCOUNT_ID, ITEM_RISK, SUMMARY_RISK, OPEN_SOD_VIOLATION, LAST_CERTIFICATION_DECISION,"
            + "PROVISIONED_BY_MECH, PROV_BY, ACCESS_POLICY_NAME, REQUESTER_LOGIN, REQUEST_KEY, REQUEST_DATE,"
            + "ACCOUNT_NAME, DESCRIPTION, DOMAIN, COMMENTS, SUSPENDED, ACCOUNT_LOCKED, CREATEUSER, UPDATEUSER,"
            + "CREATEDATE, UPDATEDATE, ACCOUNTTYPE_ID,"
            + "ENDPOINT_NAME, ENDPOINT_ID, AUDIT_OBJECTIVE, CATEGORY,"
            + "DATA_OWNER, ENTITY_DISPLAY_NAME, ENTITY_TYPE, LAST_CERT_RISK, PROV_MECH_RISK,"
            + "NAMESPACEKEY, NAMESPACE_NAME,CERTS_APP_INST_ID)"
            + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    //Certs Account Entitlement
    public static final String INSERT_IDCACCOUNTATTRIBUTE =
            "INSERT INTO CERTS_ACCT_ENT_ASGN" + "(ID, PARENT_ID, ACCOUNT_ID,ATTRIBUTE_ID, ATTRIBUTE_VALUE,"
                    + "IAM_ATTR_VAL_ID, UPDATEDATE, HIGH_PRIVILEGED,ITEM_RISK,SUMMARY_RISK,"
                    + "LAST_CERTIFICATION_DECISION,OPEN_SOD_VIOLATION, PROVISIONED_BY_MECH, PROV_BY,"
                    + "ACCESS_POLICY_NAME, REQUESTER_LOGIN,"
                    + "REQUEST_KEY, REQUEST_DATE,"
                    + "SHORT_DESCRIPTION, GLOSSARY_DEF," + "AUDIT_OBJECTIVE, DATA_OWNER, CATEGORY, ENTITY_TYPE,"
                    + "LAST_CERT_RISK, PROV_MECH_RISK, ENT_DEFN_ID )"
                    + "VALUES  (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * ENTITY_ID comes from CERTD_USER_ACCT_SEQ.NEXTVAL, so 13 columns take only 12 markers.
     * Parameter 1 binds CERT_ID and parameter 12 binds PARENT_ENTITY_ID. Callers must not bind a
     * value for ENTITY_ID.
     */
    public static final String INSERT_IDCUSERACCOUNT =
            "INSERT INTO CERTD_USER_ACCT" + "(ENTITY_ID, CERT_ID, USER_ID, ACCOUNT_ID, CERTIFIED, COMMENTS, "
                    + "CERTIFICATION_DATE, STATE, CERTIFIED_BY," + "LAST_ACTION, LAST_REVIEWER_ID, LAST_REVIEWER_TASK_UID, PARENT_ENTITY_ID)"
                    + "VALUES (CERTD_USER_ACCT_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?)";

    //Certs User Account Entitlement Assignment
    public static final String INSERT_IDCUSERACCOUNTATTRIBUTE =
            "INSERT INTO CERTD_ACCT_ENT_ASGN " + " (ENTITY_ID, CERT_ID, USER_ID, ACCOUNT_ID, ACCOUNT_ATTRIBUTE_ID, CERTIFIED, "
                    + " COMMENTS, CERTIFIED_BY, CHANGED_SINCE_LAST, CERTIFICATION_DATE, " + " LAST_ACTION, LAST_REVIEWER_ID, LAST_REVIEWER_TASK_UID, PARENT_ENTITY_ID)"
                    + "VALUES (CERTD_ACCT_ENT_ASGN_SEQ.NEXTVAL, " + " ?,?,?,?,?,?,?,?,?,?, " + " ?,?,?)";

    /**
     * Applies one decision to all role-assignment rows under one parent entity in a single
     * statement, using seven parameters with PARENT_ENTITY_ID last. The CERTIFIED IS NULL filter
     * skips rows that already carry a decision. If a non-null CERTIFIED value is bound, running
     * the statement again for the same parent matches no rows.
     */
    public static String UPDATE_USERROLEASGN = "UPDATE CERTDS_USER_ROLE_ASGN\n" + "SET LAST_ACTION = ?,\n" + "CERTIFIED = ? , \n"
            + "STATUS_END_DATE = ?,\n" + "COMMENTS = ?,\n" + "CERTIFICATION_DATE = ?,\n" + "CERTIFIED_BY = ?\n"
            + "WHERE PARENT_ENTITY_ID = ? AND CERTIFIED IS NULL";

    /**
     * Does the same for user-account rows, with STATE added as parameter 7. PARENT_ENTITY_ID
     * therefore moves to parameter 8, one position later than in the role and entitlement
     * versions, and a caller shared with those versions must shift its bindings.
     */
    public static String UPDATE_USER_ACCT = "UPDATE CERTD_USER_ACCT\n" + "SET LAST_ACTION = ?,\n" + "CERTIFIED = ? , \n"
            + "STATUS_END_DATE = ?,\n" + "COMMENTS = ?,\n" + "CERTIFICATION_DATE = ?,\n" + "CERTIFIED_BY = ?,\n" + "STATE = ?\n"
            + "WHERE PARENT_ENTITY_ID = ? AND CERTIFIED IS NULL";

    /**
     * Uses the same seven-parameter shape as the role-assignment update, with PARENT_ENTITY_ID
     * last, applied to account-entitlement rows. Only rows whose CERTIFIED is still null are
     * changed.
     */
    public static String UPDATE_ACCT_ENTASGN = "UPDATE CERTD_ACCT_ENT_ASGN\n" + "SET LAST_ACTION = ?,\n" + "CERTIFIED = ? , \n"
            + "STATUS_END_DATE = ?,\n" + "COMMENTS = ?,\n" + "CERTIFICATION_DATE = ?,\n" + "CERTIFIED_BY = ?\n"
            + "WHERE PARENT_ENTITY_ID = ? AND CERTIFIED IS NULL";

    /**
     * Targets exactly one reviewed user row by its ENTITY_ID, with six parameters. Unlike the
     * parent-scoped updates, it has no CERTIFIED IS NULL guard, so it overwrites whatever decision
     * fields the row already holds.
     */
    public static String UPDATE_CERT_USER = "UPDATE CERTD_USER\n" + "SET\n" + "WORKS_FOR_ME = ?,\n" + "LAST_ACTION = ?, \n"
            + "COMMENTS = ?,\n" + "CERTIFIED_BY= ?,\n" + "CERTIFICATION_DATE= ?\n" + "WHERE\n" + "ENTITY_ID = ?";

    //Certs Policy
    public static final String INSERT_IDCPOLICY = "INSERT INTO CERTS_POLICY " + "   (ID, IAM_POLICY_ID, NAMESPACE_ID, ENDPOINT_ID, "
            + "   POLICY_NAME, DESCRIPTION, COMMENTS, CREATE_USER, "
            + "   CREATE_DATE,ITEM_RISK,SUMMARY_RISK,LAST_CERTIFICATION_DECISION,CERTS_APP_INST_ID)" + " VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

    /**
     * Has 17 columns and 17 markers. The markers are grouped 4, 4, 5, 4, which does not follow the
     * column lines, so the grouping is cosmetic. For example, IAM_ATTR_VAL_ID is parameter 11 and
     * DATA_OWNER is parameter 17.
     */
    public static final String INSERT_IDCPOLICYATTRIBUTE = "INSERT INTO CERTS_POL_ENT_DEFN " + "   (ID, PARENT_ID, POLICY_ID, ATTRIBUTE_ID, "
            + "   ATTRIBUTE_VALUE, HIGH_PRIVILEGED,UPDATE_DATE,ITEM_RISK, " + "   SUMMARY_RISK,LAST_CERTIFICATION_DECISION,"
            + "IAM_ATTR_VAL_ID, GLOSSARY_DEF, SHORT_DESCRIPTION, "
            + "   AUDIT_OBJECTIVE,ENTITY_TYPE,CATEGORY,DATA_OWNER)" + " VALUES ( ?, ?, ?, ?, " + " ?, ?, ?, ?, " + " ?, ?, ?, ?, ?, " + " ?, ?, ?, ? )";

    /**
     * Has eight columns and eight markers, and ENTITY_ID (parameter 7) is bound by the caller
     * rather than drawn from a sequence. The extra spaces inside the VALUES list are only
     * whitespace.
     */
    public static final String INSERT_CERTROLE = "INSERT INTO CERTD_ROLE " + "   (CERT_ID, ROLE_ID, CERTIFIED_BY, "
            + "   CERTIFICATION_DATE, CERTIFIED, COMMENTS,ENTITY_ID,LAST_ACTION)" + " VALUES ( ?, ?, ?,         ?, ?, ?, ?,?)";

    //Certs User Role
    public static final String INSERT_IDCROLEMEMBER = "INSERT INTO CERTDS_USER_ROLE_ASGN " + "   (CERT_ID, USER_ID, ROLE_ID, "
            + "   CERTIFIED, COMMENTS, CERTIFICATION_DATE, " + "   SUMMARY_RISK,LAST_CERTIFICATION_DECISION,PROVISIONED_BY_MECH,PROV_BY, "
            + "   OPEN_SOD_VIOLATION, LAST_CERT_RISK, PROV_MECH_RISK,ENTITY_ID,PARENT_ENTITY_ID)"
            + " VALUES ( ? , ?, ?, " + "         ? , ?, ?, " + "         ? , ?, ?, ?, " + "         ?, ?, ?, ?, ?)";

    //Certs Role Policy
    public static final String INSERT_IDCROLEPOLICY = "INSERT INTO CERTD_ROLE_POLICY " + "  (CERT_ID, ROLE_ID, POLICY_ID, CERTIFIED, "
            + "  COMMENTS, CERTIFICATION_DATE, ISREQUIRED,ENTITY_ID,PARENT_ENTITY_ID)" + " VALUES ( ? , ?, ?, ?, " + "        ? , ?, ? ,?, ?)";

    /**
     * Has 10 columns and 10 markers. POLICY_ATTRIBUTE_ID is parameter 4, ENTITY_ID is 9 and
     * PARENT_ENTITY_ID is 10, which lets this row hang under a role-policy row inserted by
     * INSERT_IDCROLEPOLICY.
     */
    public static final String INSERT_IDCROLEPOLICYATTRIBUTE = "INSERT INTO CERTD_POL_ENT_DEFN " + "   (CERT_ID, ROLE_ID, POLICY_ID, POLICY_ATTRIBUTE_ID, "
            + "   CERTIFIED, COMMENTS, CHANGED_SINCE_LAST, CERTIFICATION_DATE,ENTITY_ID,PARENT_ENTITY_ID)" + " VALUES ( ? , ?, ?, ?,  " + "        ? , ?, ?, ? ,?,?)";

    /**
     * The embedded newlines and indentation are plain whitespace to SQL. There are 17 columns and
     * 17 markers in groups of five, so for example RISK_UPDATE_DATE is parameter 11 and DATA_OWNER
     * is 17.
     */
    public static final String INSERT_IDC_APPLICATION_INSTANCE = "INSERT INTO CERTS_APP_INST\n"
            + "            (\n"
            + "                ID, IAM_ENDPOINT_ID, ENDPOINT_NAME, NAMESPACE_NAME, DESCRIPTION,\n"
            + "                CREATEUSER, CREATEDATE, UPDATEUSER, UPDATEDATE, ITEM_RISK, \n"
            + "                RISK_UPDATE_DATE, NAMESPACE_ID, AUDIT_OBJECTIVE, ENTITY_DISPLAY_NAME, ENTITY_TYPE, \n"
            + "                CATEGORY, DATA_OWNER\n"
            + "            ) \n"
            + "            VALUES \n"
            + "            (\n"
            + "                ?, ?, ?, ?, ?,\n"
            + "                ?, ?, ?, ?, ?,\n"
            + "                ?, ?, ?, ?, ?,\n"
            + "                ?, ?\n"
            + "            )";

    /**
     * Records the decision row for one application instance within a certification, with 10
     * columns and 10 markers. ENDPOINT_ID is parameter 2, and ENTITY_ID is parameter 7, supplied
     * by the caller.
     */
    public static final String INSERT_IDCERT_APPLICATION_INSTANCE = "INSERT INTO CERTD_APP_INST\n" + "           (\n"
            + "               CERT_ID, ENDPOINT_ID, CERTIFIED_BY, CERTIFICATION_DATE, CERTIFIED,\n" + "               COMMENTS, \n"
            + "               ENTITY_ID,LAST_ACTION,LAST_REVIEWER_ID,LAST_REVIEWER_TASK_UID\n" + "           ) \n" + "           VALUES \n" + "           (\n"
            + "               ?, ?, ?, ?, ?,\n" + "               ?,\n" + "               ?, ?, ?, ?\n" + "           )";

    /**
     * The tab characters inside the literal are whitespace only. There are 17 columns and 17
     * markers, grouped 5, 5, 5, 2 in the same order as the columns, so ATTR_VALUE is parameter 5
     * and ITEM_RISK is 11.
     */
    public static final String INSERT_IDC_ENDPOINT_ATTRIBUTE_VALUE = "INSERT INTO CERTS_ENT_DEFN\n" + "        \t  (\n"
            + "        \t\tID, ATTRIBUTE_ID, ENDPOINT_ID, NAMESPACE_ID, ATTR_VALUE, \n"
            + "                        IAM_ATTR_VAL_ID, CREATEDATE, CREATEUSER, UPDATEDATE, UPDATEUSER, \n"
            + "                        ITEM_RISK, AUDIT_OBJECTIVE, ENTITY_DISPLAY_NAME, ENTITY_DESCRIPTION, ENTITY_TYPE, \n"
            + "                        CATEGORY, DATA_OWNER\n" + "        \t   )\n" + "        \t   VALUES\n" + "        \t   (\n"
            + "        \t\t\t?,?,?,?,?,\n" + "                                ?,?,?,?,?,\n" + "                                ?,?,?,?,?,\n"
            + "                                ?,?\n" + "        \t   )";

    /**
     * Has 13 columns and 13 markers on one line. ATTR_VAL_ID is parameter 2, ENTITY_ID is 11 and
     * CERTIFIED_BY is 13, and no PARENT_ENTITY_ID is written for these rows.
     */
    public static final String INSERT_IDCERT_ATTRIBUTE_VALUES = "INSERT INTO CERTD_ENT_DEFN\n" + "              (\n"
            + "                 CERT_ID, ATTR_VAL_ID, BELONGS_TO_ME, CERTIFICATION_DATE, CERTIFIED,\n"
            + "                 COMMENTS, GLOSSARY_DEF, TECH_DESCRIPTION, HIGH_PRIVILEGED, \n"
            + "                 SHORT_DESCRIPTION,ENTITY_ID,LAST_ACTION,CERTIFIED_BY\n" + "              )\n"
            + "              VALUES\n" + "              (\n" + "                ?,?,?,?,?,?,?,?,?,?,?,?,?\n" + "              )";

    /**
     * Has 19 columns and 19 markers, written as 16 followed by 3. The remediation fields are
     * parameters 9 to 11, ENTITY_ID is 18 and PARENT_ENTITY_ID is 19.
     */
    public static final String INSERT_IDC_ENDPOINT_USER = "INSERT INTO CERTDS_ENT_ASGN\n" + "            (\n"
            + "              ATTR_VALUE_ID, CERT_ID, USER_ID, ACCOUNT_ID, ATTRIBUTE_ID, CERTIFIED, \n"
            + "              COMMENTS, CERTIFICATION_DATE, REMEDIATION_STATUS, REMEDIATION_DATE,\n"
            + "              REMEDIATION_COMMENTS, ITEM_RISK, SUMMARY_RISK,\n"
            + "              OPEN_SOD_VIOLATION, PROVISIONED_BY_MECH, PROV_BY, LAST_CERTIFICATION_DECISION,\n"
            + "              ENTITY_ID,PARENT_ENTITY_ID\n" + "            )\n" + "            VALUES\n" + "            (\n"
            + "                ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,\n" + "                ?,?,?\n" + "            )";

    /**
     * Writes one row per user-defined attribute value, so an entity with several attributes needs
     * several executions or a batch. ENTITY_TYPE is stored next to IDC_ENTITY_KEY because this one
     * table serves more than one kind of entity.
     */
    public static final String INSERT_IDC_CATALOG_UDF = "INSERT INTO CERTS_CATALOG_UDF\n" + "            (\n"
            + "                UDF_ATTR_NAME,\n" + "                UDF_VALUE,\n" + "                IDC_ENTITY_KEY, \n"
            + "                ENTITY_TYPE\n" + "            ) \n" + "            VALUES\n" + "            (\n" + "               ?,?,?,?\n"
            + "            )";

    /**
     * The parameter order is attribute, key, value, type. This differs from
     * INSERT_IDC_CATALOG_UDF, where the value comes before the key, so binding code cannot be
     * shared between the two statements unchanged.
     */
    public static final String INSERT_IDC_USER_UDF = "INSERT INTO CERTS_USR_UDF\n" + "            (\n" + "                MDS_ATTR,\n"
            + "                IDC_USR_KEY, \n" + "                UDF_VALUE, \n" + "                UDF_TYPE\n" + "            ) \n"
            + "            VALUES\n" + "            (\n" + "               ?,?,?,?\n" + "            )";

    /**
     * Updates a single task action identified by ENTITY_ID, ENTITY_TYPE and TASK_UID, using eight
     * parameters. ENTITY_TYPE is bound here as parameter 7, unlike the three statements that
     * follow, and this is the only one that also sets ACTION_STATUS_END_DATE and RECIPIENT_ID.
     */
    public static final String UPDATE_CERTTASKACTION_ACTION = "UPDATE CERT_TASK_ACTION\n" + "SET\n"
            + "ACTION = ?, ACTION_COMMENTS = ?, ACTION_DATE =?, \n" + "ACTION_STATUS_END_DATE =?, RECIPIENT_ID = ?\n" + "WHERE\n"
            + "ENTITY_ID = ? AND\n" + "ENTITY_TYPE = ? AND\n" + "TASK_UID = ?";

    // The following task action updates end with "ENTITY_TYPE = "; the entity type value is appended by the caller
    public static String UPDATE_CERTTASKACTION_ACCT = "UPDATE CERT_TASK_ACTION\n" + "SET\n" + "ACTION = ?, ACTION_COMMENTS = ?, ACTION_DATE =? \n"
            + "WHERE\n" + "TASK_UID = ?\n" + "AND ENTITY_ID IN (SELECT ENTITY_ID FROM CERTD_USER_ACCT WHERE PARENT_ENTITY_ID = ?)\n"
            + "AND ENTITY_TYPE = ";

    /**
     * The subquery selects every entitlement line item under the parent bound as parameter 5, and
     * TASK_UID is parameter 4. Text appended after ENTITY_TYPE = becomes part of the statement
     * rather than a bind value, so the parameter count stays at five.
     */
    public static String UPDATE_CERTTASKACTION_ACCT_ATTR = "UPDATE CERT_TASK_ACTION\n" + "SET\n"
            + "ACTION = ?, ACTION_COMMENTS = ?, ACTION_DATE =? \n" + "WHERE\n" + "TASK_UID = ?\n"
            + "AND ENTITY_ID IN (SELECT ENTITY_ID FROM CERTD_ACCT_ENT_ASGN WHERE PARENT_ENTITY_ID = ?)\n" + "AND ENTITY_TYPE = ";

    /**
     * Has the same five-parameter shape as the preceding two statements, but draws its ENTITY_ID
     * set from CERTDS_USER_ROLE_ASGN children of the given parent. It therefore pairs naturally
     * with UPDATE_USERROLEASGN run for the same parent.
     */
    public static String UPDATE_CERTTASKACTION_ROLE = "UPDATE CERT_TASK_ACTION\n" + "SET\n"
            + "ACTION = ?, ACTION_COMMENTS = ?, ACTION_DATE =? \n" + "WHERE\n" + "TASK_UID = ?\n"
            + "AND ENTITY_ID IN (SELECT ENTITY_ID FROM CERTDS_USER_ROLE_ASGN WHERE PARENT_ENTITY_ID = ?)\n" + "AND ENTITY_TYPE = ";

    /**
     * Has seven columns and seven markers; the trailing newline is harmless whitespace. EVENT_ID
     * is parameter 2 and has the same column name as event_id in CERT_ACTION_HISTORY, which is
     * inserted by the next statement.
     */
    public static String INSERT_ACTION_HISTORY_SCOPE = "INSERT\n" + "INTO CERT_ACTION_HISTORY_SCOPE\n"
            + "(ID, EVENT_ID, CERT_ID, LINE_ITEM_EID, \n" + "LINE_ITEM_DETAIL_EID, LINE_ITEM_DETAIL_TYPE, CERT_TYPE)\n" + "VALUES\n"
            + "(?,?,?,?,?,?,?)\n";

    /**
     * Has 10 columns and 10 markers. event_id is parameter 1 and related_cert_id is parameter 10.
     */
    public static String INSERT_ACTION_HISTORY = "INSERT\n" + "INTO CERT_ACTION_HISTORY\n"
            + "(event_id, event_timestamp, actor_id, actor_task_uid, recipient_id, recipient_task_uid, action, comments, cert_state, related_cert_id)\n"
            + "VALUES\n" + "  (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * Writes risk outside the certification tables, onto a role grant identified by the pair
     * USR_KEY and UGP_KEY. There are eight parameters: six SET values followed by the two keys, so
     * both keys are needed to hit a single grant.
     */
    public static final String UPDATE_ROLEGRANTRISK =
            "UPDATE USG SET USG_ITEM_RISK = ?," + "             USG_SUMMARY_RISK = ?," + "             USG_LAST_CERT_DECISION = ?,"
                    + "             USG_LAST_CERT_RISK = ?," + "             USG_PROV_MECH_RISK = ?," + "             USG_RISK_UPDATE_DATE = ? "
                    + " WHERE USR_KEY = ? AND UGP_KEY = ?";

    /**
     * Has seven parameters: six risk fields, then OIU_KEY as parameter 7. It uses the same SET
     * order as UPDATE_ROLEGRANTRISK, so one binding routine can fill the first six positions of
     * either statement.
     */
    public static final String UPDATE_ACCOUNTRISK =
            "UPDATE OIU SET OIU_ITEM_RISK = ?," + "      OIU_SUMMARY_RISK = ?," + "      OIU_LAST_CERT_DECISION = ?,"
                    + "      OIU_LAST_CERT_RISK = ?," + "      OIU_PROV_MECH_RISK = ?," + "      OIU_RISK_UPDATE_DATE = ? " + " WHERE OIU_KEY = ?";

    /**
     * Uses the same seven-parameter layout as UPDATE_ACCOUNTRISK, applied to the ENT_ASSIGN row
     * identified by ENT_ASSIGN_KEY.
     */
    public static final String UPDATE_ACCTATTRRISK =
            "UPDATE ENT_ASSIGN SET ENT_ASSIGN_ITEM_RISK = ?," + "      ENT_ASSIGN_SUMMARY_RISK = ?," + "      ENT_ASSIGN_LAST_CERT_DECISION = ?,"
                    + "      ENT_ASSIGN_LAST_CERT_RISK = ?," + "      ENT_ASSIGN_PROV_MECH_RISK = ?," + "      ENT_ASSIGN_RISK_UPDATE_DATE = ? "
                    + " WHERE ENT_ASSIGN_KEY = ?";

    /**
     * Has ten parameters: nine SET values, then USR_KEY. The four high-risk flags are parameters 3
     * to 6, and the three category summaries are parameters 7 to 9, in the order account,
     * entitlement, role.
     */
    public static final String UPDATE_USERRISK = "UPDATE USR SET USR_SUMMARY_RISK=?," + "      USR_RISK_UPDATE_DATE=?,"
            + "      USR_HAS_HIGH_RISK_ENTITLEMENT=?," + "      USR_HAS_HIGH_RISK_RESOURCE=?," + "      USR_HAS_HIGH_RISK_PROV_METH=?,"
            + "      USR_HAS_HIGH_RISK_ROLE=?," + "      USR_ACCOUNT_SUMMARY_RISK=?," + "      USR_ENTITLEMENT_SUMMARY_RISK=?,"
            + "      USR_ROLE_SUMMARY_RISK=? " + " WHERE USR_KEY = ?";

}
