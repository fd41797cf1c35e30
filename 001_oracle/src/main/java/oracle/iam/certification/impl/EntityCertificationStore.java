/*
 * Writes and reads the rows of role, application instance and entitlement certifications, and
 * records reviewers' decisions on them. Each writer sets ids on the given value object before
 * passing it to a DAO insert. A role, instance or entitlement value gets a snapshot id and a line
 * item entity id, and its detail rows take that entity id as PARENT_ENTITY_ID, so a line item must
 * be written before its details and a user snapshot before any member or holder that joins to it.
 * Readers join decision rows to snapshots by these ids, order them by ENTITY_ID and map them with
 * row mappers that share one decision filler. Every update and the decisions() read build SQL from
 * the type's decision table name and filter on CERT_ID.
 */
package oracle.iam.certification.impl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import oracle.iam.certification.dao.jpa.DaoQueriesJDBC;
import oracle.iam.certification.dao.jpa.JpaApplicationInstanceCertificationDaoImpl;
import oracle.iam.certification.dao.jpa.JpaEndpointAttrValDaoImpl;
import oracle.iam.certification.dao.jpa.JpaEndpointUserDaoImpl;
import oracle.iam.certification.dao.jpa.JpaIdcRoleDaoImpl;
import oracle.iam.certification.dao.jpa.JpaIdentityCertificationDaoImpl;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationConstants.EntityType;
import oracle.iam.certification.vo.IDCAccountAttributeWrapper;
import oracle.iam.certification.vo.IDCApplicationInstance;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.IDCPolicy;
import oracle.iam.certification.vo.IDCPolicyAttributeWrapper;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.base.AbstractDomainObject;
import oracle.iam.oimcommon.vo.User;
import oracle.iam.platform.Platform;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * The tables of role, application instance and entitlement (data owner) certifications: the
 * snapshots of the certified entities, their line items (roles, application instances,
 * entitlement values) and the details under them (role members and policies, accounts and their
 * entitlements, the users holding an entitlement value), each with its decision. Snapshots and
 * line items are written through the DAOs' JDBC inserts and the given SQL; a detail row names its
 * line item in PARENT_ENTITY_ID (an account entitlement names its account). The decision tables
 * are those of {@link EntityType#decisionTableName()}.
 */
class EntityCertificationStore {

    /**
     * Every hand-written statement below, reads and updates alike, runs through this template on
     * the platform's operational data source.
     */
    private final JdbcTemplate jdbc = new JdbcTemplate(Platform.getOperationalDS());
    /**
     * Every id set in this class comes from nextId here, and insertAccount delegates its insert to
     * it.
     */
    private final CertificationStore certifications = new CertificationStore();
    private final JpaIdentityCertificationDaoImpl certificationDao = new JpaIdentityCertificationDaoImpl();
    private final JpaIdcRoleDaoImpl roleDao = new JpaIdcRoleDaoImpl();
    private final JpaApplicationInstanceCertificationDaoImpl applicationDao =
        new JpaApplicationInstanceCertificationDaoImpl();
    private final JpaEndpointAttrValDaoImpl attributeValueDao = new JpaEndpointAttrValDaoImpl();
    private final JpaEndpointUserDaoImpl endPointUserDao = new JpaEndpointUserDaoImpl();

    /** The types whose rows hold a decision, with the certification's reviewer of each row. */
    private static final EntityType[] DECISION_TYPES = {
        EntityType.ROLE, EntityType.ROLE_USER, EntityType.POLICY, EntityType.APPLICATION_INSTANCE, EntityType.ACCOUNT,
        EntityType.ACCOUNT_ATTRIBUTE_VALUE, EntityType.ENTITLEMENT_DEFINITION, EntityType.ENTITLEMENT_DEFINITION_USER };

    /* Snapshots and line items */

    /** Writes the user's snapshot (its id set here), as the user line items do. */
    void insertUserSnapshot(IDCUser user) {
        // The id is set before the insert so the DAO writes it; roleMembers and endPointUsers join
        // detail rows to CERTS_USER by this ID, so a member or holder row must carry the id set
        // here.
        user.setId(certifications.nextId("CERTS_USER_SEQ"));
        certificationDao.insertIDCUsersJDBC(Collections.singletonList(user));
    }

    /** Writes the role's snapshot and its line item in the certification (ids set here). */
    void insertRole(Long certificationId, IDCRole role) {
        // Snapshot id and line item entity id come from different sequences: roles() joins
        // CERTD_ROLE.ROLE_ID to this id, while members and policies point at the entity id set
        // next.
        role.setId(certifications.nextId("CERTS_ROLE_SEQ"));
        role.setEntityId(lineItemId());
        role.setCertificationId(certificationId);
        // Both inserts read the ids set just above, so the setters must run first; the snapshot is
        // written before its line item.
        roleDao.insertIDCRolesJDBC(Collections.singletonList(role));
        roleDao.insertCertificationRolesJDBC(Collections.singletonList(role));
    }

    /** Writes a member (its user snapshot already written) under the role's line item. */
    void insertRoleMember(Long certificationId, IDCRole role, IDCRoleUser member) {
        // Detail entity ids come from their own sequence, not lineItemId. role.getEntityId() is
        // null unless insertRole ran on this role first, and a null parent never matches the
        // PARENT_ENTITY_ID = ? filter in roleMembers.
        member.setEntityId(certifications.nextId("CERTDS_USER_ROLE_ASGN_SEQ"));
        member.setParentEntityId(role.getEntityId());
        member.setCertificationId(certificationId);
        member.setRoleId(role.getId());
        roleDao.insertIDCRoleMembersJDBC(Collections.singletonList(member));
    }

    /** Writes a policy of the role (its id: the policy's key) under the role's line item. */
    void insertRolePolicy(Long certificationId, IDCRole role, IDCPolicy policy) {
        // Same steps as a member: its own sequence for the entity id, with the role's line item
        // entity id as parent and the role snapshot id as ROLE_ID.
        policy.setEntityId(certifications.nextId("CERTD_ROLE_POLICY_SEQ"));
        policy.setParentEntityId(role.getEntityId());
        policy.setCertificationId(certificationId);
        policy.setRoleId(role.getId());
        roleDao.insertIDCRolePoliciesJDBC(Collections.singletonList(policy));
    }

    /** Writes the application instance's snapshot and its line item (ids set here). */
    void insertApplicationInstance(Long certificationId, IDCApplicationInstance instance) {
        // Same steps as insertRole: applicationInstances joins CERTD_APP_INST.ENDPOINT_ID to the
        // snapshot id, and accounts use the entity id as their parent.
        instance.setId(certifications.nextId("CERTS_APP_INST_SEQ"));
        instance.setEntityId(lineItemId());
        instance.setCertificationId(certificationId);
        applicationDao.insertIDCApplicationInstancesJDBC(Collections.singletonList(instance));
        applicationDao.insertIDCCertApplicationInstancesJDBC(Collections.singletonList(instance));
    }

    /**
     * Writes an account (OIU_KEY) of the user (snapshot id) under the application instance line
     * item, and answers its entity id.
     */
    Long insertAccount(Long certificationId, Long userId, Long accountId, Long parentEntityId) {
        // The three arguments passed as null are left unset for these certifications; the entity
        // id answered is the accountEntityId that insertAccountEntitlement needs.
        return certifications.insertAccount(certificationId, userId, accountId, null, null, null, parentEntityId);
    }

    /** Writes an entitlement (ENT_ASSIGN_KEY) of the account under the account's entity. */
    void insertAccountEntitlement(Long certificationId, Long userId, Long accountId, Long assignmentId,
                                  Long accountEntityId) {
        // The shared insert takes thirteen values, and only certification, user, account,
        // assignment and parent are given here. accountEntityId must be the value insertAccount
        // answered, since accounts() joins CERTD_ACCT_ENT_ASGN.PARENT_ENTITY_ID to
        // CERTD_USER_ACCT.ENTITY_ID.
        jdbc.update(DaoQueriesJDBC.INSERT_IDCUSERACCOUNTATTRIBUTE, certificationId, userId, accountId, assignmentId, null,
                    null, null, null, null, null, null, null, accountEntityId);
    }

    /** Writes the entitlement value's snapshot and its line item (ids set here). */
    void insertEntitlement(Long certificationId, IDCEndPointAttributeValue value) {
        // entitlements() joins CERTD_ENT_DEFN.ATTR_VAL_ID to this snapshot id; the entity id set
        // next is what holders take as their parent.
        value.setId(certifications.nextId("CERTS_ENT_DEFN_SEQ"));
        value.setEntityId(lineItemId());
        value.setCertificationId(certificationId);
        // The snapshot insert takes the single value, and the line item insert takes a singleton
        // list.
        attributeValueDao.insertIDCEndPointAttributeValueJDBC(value);
        attributeValueDao.insertIDCertEndPointAttributeValuesJDBC(Collections.singletonList(value));
    }

    /** Writes a holder of the entitlement value (its user snapshot already written) under it. */
    void insertEndPointUser(Long certificationId, IDCEndPointAttributeValue value, IDCEndPointUser user) {
        // The parent is the value's line item entity id and ATTR_VALUE_ID its snapshot id, so
        // insertEntitlement must have run on the same value object first.
        user.setEntityId(certifications.nextId("CERTDS_ENT_ASGN_SEQ"));
        user.setParentEntityId(value.getEntityId());
        user.setCertificationId(certificationId);
        user.setAttributeValueId(value.getId());
        endPointUserDao.insertIDCEndPointUserJDBC(user);
    }

    /**
     * A line item's entity id, from the user line items' sequence: line item ids are unique over
     * all certification types, so a detail's PARENT_ENTITY_ID in the tables the types share names
     * one line item.
     */
    private Long lineItemId() {
        // Role, application instance and entitlement line items all draw from this one sequence,
        // so, for example, a role given 501 and an instance given 502 never share an entity id.
        return certifications.nextId("CERTD_USER_SEQ");
    }

    /** Every row of the certification is reviewed in the task by the reviewer. */
    void assignRows(Long certificationId, Long reviewerId, String taskUid) {
        // Issues one UPDATE per type in DECISION_TYPES, eight in all. Each touches every row
        // carrying the certification's CERT_ID, decided or not; a table with no rows for it
        // updates nothing.
        for (EntityType type : DECISION_TYPES) {
            jdbc.update("UPDATE " + type.decisionTableName() + " SET LAST_REVIEWER_ID = ?, LAST_REVIEWER_TASK_UID = ?"
                        + " WHERE CERT_ID = ?", reviewerId, taskUid, certificationId);
        }
    }

    /* Reads */

    List<IDCRole> roles(Long certificationId) {
        // Each line item is joined to its snapshot through ROLE_ID and rows come back in line item
        // entity id order. D.CERT_ID is selected through DECISION_COLUMNS for the mapper.
        return jdbc.query("SELECT R.ID, R.IAM_ROLE_ID, R.ROLENAME, R.ROLEDESCRIPTION, R.ENTITY_DISPLAY_NAME,"
                          + " R.ROLE_CATEGORY_NAME, R.DATA_OWNER, " + DECISION_COLUMNS + " FROM CERTS_ROLE R, CERTD_ROLE D"
                          + " WHERE D.CERT_ID = ? AND D.ROLE_ID = R.ID ORDER BY D.ENTITY_ID", ROLE, certificationId);
    }

    List<IDCRoleUser> roleMembers(Long certificationId, Long roleEntityId) {
        // Selects the members of one role line item by PARENT_ENTITY_ID and joins each to its user
        // snapshot through USER_ID; the ROLE_ID read is the role's snapshot id from the assignment
        // row.
        return jdbc.query("SELECT U.ID, U.IAM_USER_ID, U.USERNAME, U.FIRSTNAME, U.LASTNAME, U.PRIMARYEMAIL,"
                          + " U.ORGANIZATION_NAME, U.ID_STATUS, D.ROLE_ID, " + DECISION_COLUMNS
                          + " FROM CERTS_USER U, CERTDS_USER_ROLE_ASGN D WHERE D.CERT_ID = ? AND D.PARENT_ENTITY_ID = ?"
                          + " AND D.USER_ID = U.ID ORDER BY D.ENTITY_ID", ROLE_MEMBER, certificationId, roleEntityId);
    }

    List<IDCPolicyAttributeWrapper> rolePolicies(Long certificationId, Long roleEntityId) {
        // Policies have no snapshot table, so only the decision row is read, and POLICY_ID is the
        // policy's key.
        return jdbc.query("SELECT D.POLICY_ID, " + DECISION_COLUMNS + " FROM CERTD_ROLE_POLICY D WHERE D.CERT_ID = ?"
                          + " AND D.PARENT_ENTITY_ID = ? ORDER BY D.ENTITY_ID", POLICY, certificationId, roleEntityId);
    }

    List<IDCApplicationInstance> applicationInstances(Long certificationId) {
        // Joins each line item to its snapshot through ENDPOINT_ID, in line item entity id order.
        return jdbc.query("SELECT A.ID, A.IAM_ENDPOINT_ID, A.ENDPOINT_NAME, A.ENTITY_DISPLAY_NAME, A.DESCRIPTION,"
                          + " A.DATA_OWNER, " + DECISION_COLUMNS + " FROM CERTS_APP_INST A, CERTD_APP_INST D"
                          + " WHERE D.CERT_ID = ? AND D.ENDPOINT_ID = A.ID ORDER BY D.ENTITY_ID", APPLICATION_INSTANCE,
                          certificationId);
    }

    /** The accounts under the application instance line item, each followed by its entitlements. */
    List<IDCAccountAttributeWrapper> accounts(Long certificationId, Long instanceEntityId) {
        // ACCOUNT_ID is read twice, once as ROW_ID, so the accounts and the entitlements below can
        // share one mapper shape.
        List<IDCAccountAttributeWrapper> accounts = jdbc.query(
            "SELECT D.ACCOUNT_ID AS ROW_ID, D.ACCOUNT_ID, " + DECISION_COLUMNS + " FROM CERTD_USER_ACCT D"
            + " WHERE D.CERT_ID = ? AND D.PARENT_ENTITY_ID = ? ORDER BY D.ENTITY_ID", ACCOUNT, certificationId,
            instanceEntityId);
        // Reads the entitlements of every account under the instance in one query, joining each to
        // its account row through PARENT_ENTITY_ID = ENTITY_ID, so no query runs per account.
        List<IDCAccountAttributeWrapper> entitlements = jdbc.query(
            "SELECT D.ACCOUNT_ATTRIBUTE_ID AS ROW_ID, D.ACCOUNT_ID, " + DECISION_COLUMNS
            + " FROM CERTD_ACCT_ENT_ASGN D, CERTD_USER_ACCT A WHERE A.CERT_ID = ? AND A.PARENT_ENTITY_ID = ?"
            + " AND D.CERT_ID = A.CERT_ID AND D.PARENT_ENTITY_ID = A.ENTITY_ID ORDER BY D.ENTITY_ID", ACCOUNT_ENTITLEMENT,
            certificationId, instanceEntityId);
        // Both lists are in entity id order, so each account keeps its place and its entitlements
        // follow it in their own order. For accounts 10 and 12 and entitlements 20 (parent 12), 21
        // (parent 10) and 22 (parent 12), the rows are 10, 21, 12, 20, 22.
        List<IDCAccountAttributeWrapper> rows = new ArrayList<IDCAccountAttributeWrapper>();
        for (IDCAccountAttributeWrapper account : accounts) {
            rows.add(account);
            for (IDCAccountAttributeWrapper entitlement : entitlements) {
                // getEntityId is not null here, because decision() reads ENTITY_ID with getLong,
                // which answers 0 for SQL NULL. The nested loop scans all entitlements for each
                // account.
                if (account.getEntityId().equals(entitlement.getParentEntityId())) {
                    rows.add(entitlement);
                }
            }
        }
        // Empty when the instance line item has no accounts, whatever the entitlement query
        // returned.
        return rows;
    }

    List<IDCEndPointAttributeValue> entitlements(Long certificationId) {
        // Joins each line item to its snapshot through ATTR_VAL_ID, in line item entity id order.
        return jdbc.query("SELECT E.ID, E.ATTRIBUTE_ID, E.ENDPOINT_ID, E.ATTR_VALUE, E.IAM_ATTR_VAL_ID,"
                          + " E.ENTITY_DISPLAY_NAME, E.ENTITY_DESCRIPTION, E.DATA_OWNER, " + DECISION_COLUMNS
                          + " FROM CERTS_ENT_DEFN E, CERTD_ENT_DEFN D WHERE D.CERT_ID = ? AND D.ATTR_VAL_ID = E.ID"
                          + " ORDER BY D.ENTITY_ID", ENTITLEMENT, certificationId);
    }

    List<IDCEndPointUser> endPointUsers(Long certificationId, Long valueEntityId) {
        // Selects the holders of one entitlement value line item and joins each to its user
        // snapshot; account, value and attribute ids come from the assignment row.
        return jdbc.query("SELECT U.ID, U.IAM_USER_ID, U.USERNAME, U.FIRSTNAME, U.LASTNAME, U.PRIMARYEMAIL,"
                          + " U.ORGANIZATION_NAME, U.ID_STATUS, D.ACCOUNT_ID, D.ATTR_VALUE_ID, D.ATTRIBUTE_ID, "
                          + DECISION_COLUMNS + " FROM CERTS_USER U, CERTDS_ENT_ASGN D WHERE D.CERT_ID = ?"
                          + " AND D.PARENT_ENTITY_ID = ? AND D.USER_ID = U.ID ORDER BY D.ENTITY_ID", END_POINT_USER,
                          certificationId, valueEntityId);
    }

    /**
     * The decisions of the type's rows in the certification: entity id, parent entity id and
     * decision (null when none) of each.
     */
    List<Long[]> decisions(EntityType type, Long certificationId) {
        // Each array is the entity id, the parent (null when the row has none) and CERTIFIED
        // widened to Long, in entity id order.
        return jdbc.query("SELECT ENTITY_ID, PARENT_ENTITY_ID, CERTIFIED FROM " + type.decisionTableName()
                          + " WHERE CERT_ID = ? ORDER BY ENTITY_ID", DECISION, certificationId);
    }

    /* Decisions */

    /** Records the decision on the row of the type (0 when it is not in the certification). */
    int decide(EntityType type, Long certificationId, Long entityId, Integer status, String comments, String reviewer,
               Date statusEndDate) {
        // CERTIFIED and LAST_ACTION both get the status. CERTIFICATION_DATE is this JVM's clock at
        // the call, and STATUS_END_DATE is cleared when statusEndDate is null. A null status
        // empties CERTIFIED, so decideUndecided and isDecided then treat the row as undecided.
        return jdbc.update("UPDATE " + type.decisionTableName() + " SET CERTIFIED = ?, LAST_ACTION = ?, COMMENTS = ?,"
                           + " CERTIFIED_BY = ?, CERTIFICATION_DATE = ?, STATUS_END_DATE = ? WHERE CERT_ID = ?"
                           + " AND ENTITY_ID = ?", status, status, comments, reviewer, now(), timestamp(statusEndDate),
                           certificationId, entityId);
    }

    /** Records the decision on the rows under the parent that have none yet. */
    int decideUndecided(EntityType type, Long certificationId, Long parentEntityId, Integer status, String comments,
                        String reviewer) {
        // Only rows whose CERTIFIED is null change, so any recorded value, in progress included,
        // is kept, and STATUS_END_DATE is not touched. For a parent with three children, one
        // already certified, two rows change and 2 is answered.
        return jdbc.update("UPDATE " + type.decisionTableName() + " SET CERTIFIED = ?, LAST_ACTION = ?, COMMENTS = ?,"
                           + " CERTIFIED_BY = ?, CERTIFICATION_DATE = ? WHERE CERT_ID = ? AND PARENT_ENTITY_ID = ?"
                           + " AND CERTIFIED IS NULL", status, status, comments, reviewer, now(), certificationId,
                           parentEntityId);
    }

    /** Sets the comments of the row of the type and keeps its decision. */
    int comment(EntityType type, Long certificationId, Long entityId, String comments) {
        // LAST_ACTION, CERTIFIED_BY and CERTIFICATION_DATE stay as they are; the count answered is
        // 0 when no row matches.
        return jdbc.update("UPDATE " + type.decisionTableName() + " SET COMMENTS = ? WHERE CERT_ID = ? AND ENTITY_ID = ?",
                           comments, certificationId, entityId);
    }

    /* Row mappers */

    private static final String DECISION_COLUMNS =
        "D.ENTITY_ID, D.PARENT_ENTITY_ID, D.CERT_ID, D.CERTIFIED, D.COMMENTS, D.CERTIFIED_BY, D.CERTIFICATION_DATE,"
        + " D.LAST_ACTION, D.LAST_REVIEWER_ID, D.LAST_REVIEWER_TASK_UID, D.STATUS_END_DATE";

    /**
     * Fills the columns every decision row shares. ENTITY_ID is read with getLong, so NULL becomes
     * 0, while parent, last action and reviewer id use getObject with a class, so NULL stays null.
     */
    private static void decision(ResultSet rs, AbstractDomainObject row) throws SQLException {
        row.setEntityId(rs.getLong("ENTITY_ID"));
        row.setParentEntityId(rs.getObject("PARENT_ENTITY_ID", Long.class));
        row.setLastAction(rs.getObject("LAST_ACTION", Integer.class));
        row.setLastReviewerId(rs.getObject("LAST_REVIEWER_ID", Long.class));
        row.setLastReviewerTaskUid(rs.getString("LAST_REVIEWER_TASK_UID"));
    }

    /**
     * Answers null when no decision has been recorded; getObject keeps it from becoming 0 as
     * getInt would.
     */
    private static Integer certified(ResultSet rs) throws SQLException {
        return rs.getObject("CERTIFIED", Integer.class);
    }

    /**
     * Fills a user snapshot and its decision for the member and holder mappers; the result set
     * must carry the user columns plus DECISION_COLUMNS.
     */
    private static void user(ResultSet rs, IDCUser user) throws SQLException {
        user.setId(rs.getLong("ID"));
        user.setIamUserId(rs.getLong("IAM_USER_ID"));
        user.setUserName(rs.getString("USERNAME"));
        user.setFirstName(rs.getString("FIRSTNAME"));
        user.setLastName(rs.getString("LASTNAME"));
        user.setPrimaryEmail(rs.getString("PRIMARYEMAIL"));
        user.setOrganizationName(rs.getString("ORGANIZATION_NAME"));
        String status = rs.getString("ID_STATUS");
        // A null status becomes Unknown. Any other text must be the exact name of a UserStatus
        // constant, or valueOf throws IllegalArgumentException and the whole query fails.
        user.setIdentityStatus(status == null ? User.UserStatus.Unknown : User.UserStatus.valueOf(status));
        user.setCertificationId(rs.getLong("CERT_ID"));
        user.setCertified(certified(rs));
        user.setCertificationComments(rs.getString("COMMENTS"));
        user.setCertifiedBy(rs.getString("CERTIFIED_BY"));
        user.setCertificationDate(rs.getTimestamp("CERTIFICATION_DATE"));
        // The task uid fills taskUID here and lastReviewerTaskUid again in decision().
        user.setTaskUID(rs.getString("LAST_REVIEWER_TASK_UID"));
        decision(rs, user);
    }

    /**
     * DATA_OWNER keeps null through getObject; ID and IAM_ROLE_ID, read with getLong, answer 0 on
     * NULL.
     */
    private static final RowMapper<IDCRole> ROLE = new RowMapper<IDCRole>() {
        public IDCRole mapRow(ResultSet rs, int row) throws SQLException {
            IDCRole role = new IDCRole();
            role.setId(rs.getLong("ID"));
            role.setIamRoleId(rs.getLong("IAM_ROLE_ID"));
            role.setRoleName(rs.getString("ROLENAME"));
            role.setRoleDescription(rs.getString("ROLEDESCRIPTION"));
            role.setEntityDisplayName(rs.getString("ENTITY_DISPLAY_NAME"));
            role.setRoleCategoryName(rs.getString("ROLE_CATEGORY_NAME"));
            role.setDataOwner(rs.getObject("DATA_OWNER", Long.class));
            role.setCertificationId(rs.getLong("CERT_ID"));
            role.setCertified(certified(rs));
            role.setCertificationComments(rs.getString("COMMENTS"));
            role.setCertifiedBy(rs.getString("CERTIFIED_BY"));
            role.setCertificationDate(rs.getTimestamp("CERTIFICATION_DATE"));
            role.setStatusEndDate(rs.getTimestamp("STATUS_END_DATE"));
            decision(rs, role);
            return role;
        }
    };

    /**
     * ROLE_ID comes from the assignment row and holds the role's snapshot id, not its line item
     * entity id.
     */
    private static final RowMapper<IDCRoleUser> ROLE_MEMBER = new RowMapper<IDCRoleUser>() {
        public IDCRoleUser mapRow(ResultSet rs, int row) throws SQLException {
            IDCRoleUser member = new IDCRoleUser();
            user(rs, member);
            member.setRoleId(rs.getLong("ROLE_ID"));
            member.setStatusEndDate(rs.getTimestamp("STATUS_END_DATE"));
            return member;
        }
    };

    /**
     * Id and policy id both hold POLICY_ID, and the entity type is set here because no column
     * carries it.
     */
    private static final RowMapper<IDCPolicyAttributeWrapper> POLICY = new RowMapper<IDCPolicyAttributeWrapper>() {
        public IDCPolicyAttributeWrapper mapRow(ResultSet rs, int row) throws SQLException {
            IDCPolicyAttributeWrapper policy = new IDCPolicyAttributeWrapper();
            policy.setId(rs.getLong("POLICY_ID"));
            policy.setPolicyId(rs.getLong("POLICY_ID"));
            policy.setEntityType(EntityType.POLICY);
            decision(rs, policy);
            return policy;
        }
    };

    private static final RowMapper<IDCApplicationInstance> APPLICATION_INSTANCE =
        new RowMapper<IDCApplicationInstance>() {
        // ENTITY_DISPLAY_NAME fills both the display name and the entity display name.
        public IDCApplicationInstance mapRow(ResultSet rs, int row) throws SQLException {
            IDCApplicationInstance instance = new IDCApplicationInstance();
            instance.setId(rs.getLong("ID"));
            instance.setIamApplicationInstanceId(rs.getLong("IAM_ENDPOINT_ID"));
            instance.setName(rs.getString("ENDPOINT_NAME"));
            instance.setDisplayName(rs.getString("ENTITY_DISPLAY_NAME"));
            instance.setEntityDisplayName(rs.getString("ENTITY_DISPLAY_NAME"));
            instance.setEntityDescription(rs.getString("DESCRIPTION"));
            instance.setDataOwner(rs.getObject("DATA_OWNER", Long.class));
            instance.setCertificationId(rs.getLong("CERT_ID"));
            instance.setCertified(certified(rs));
            instance.setCertificationComments(rs.getString("COMMENTS"));
            instance.setCertifiedBy(rs.getString("CERTIFIED_BY"));
            instance.setCertificationDate(rs.getTimestamp("CERTIFICATION_DATE"));
            decision(rs, instance);
            return instance;
        }
    };

    /**
     * Accounts and their entitlements get the same mapper shape, and the merged list from
     * accounts() tells them apart only by the entity type each wrapper carries.
     */
    private static final RowMapper<IDCAccountAttributeWrapper> ACCOUNT = wrapper(EntityType.ACCOUNT);
    private static final RowMapper<IDCAccountAttributeWrapper> ACCOUNT_ENTITLEMENT =
        wrapper(EntityType.ACCOUNT_ATTRIBUTE_VALUE);

    private static RowMapper<IDCAccountAttributeWrapper> wrapper(final EntityType type) {
        return new RowMapper<IDCAccountAttributeWrapper>() {
            public IDCAccountAttributeWrapper mapRow(ResultSet rs, int row) throws SQLException {
                IDCAccountAttributeWrapper wrapper = new IDCAccountAttributeWrapper();
                // ROW_ID is the alias each query in accounts() gives: the account id for accounts
                // and the account attribute id for entitlements.
                wrapper.setId(rs.getLong("ROW_ID"));
                wrapper.setAccountId(rs.getLong("ACCOUNT_ID"));
                wrapper.setEntityType(type);
                decision(rs, wrapper);
                return wrapper;
            }
        };
    }

    /**
     * Nullable ids and the data owner keep null through getObject; ID and CERT_ID answer 0 on
     * NULL.
     */
    private static final RowMapper<IDCEndPointAttributeValue> ENTITLEMENT = new RowMapper<IDCEndPointAttributeValue>() {
        public IDCEndPointAttributeValue mapRow(ResultSet rs, int row) throws SQLException {
            IDCEndPointAttributeValue value = new IDCEndPointAttributeValue();
            value.setId(rs.getLong("ID"));
            value.setAttributeId(rs.getObject("ATTRIBUTE_ID", Long.class));
            value.setEndPointId(rs.getObject("ENDPOINT_ID", Long.class));
            value.setValue(rs.getString("ATTR_VALUE"));
            value.setIamAttributeValueId(rs.getObject("IAM_ATTR_VAL_ID", Long.class));
            value.setEntityDisplayName(rs.getString("ENTITY_DISPLAY_NAME"));
            value.setEntityDescription(rs.getString("ENTITY_DESCRIPTION"));
            value.setDataOwnerId(rs.getObject("DATA_OWNER", Long.class));
            value.setCertificationId(rs.getLong("CERT_ID"));
            value.setCertified(certified(rs));
            value.setCertificationComments(rs.getString("COMMENTS"));
            value.setCertifiedBy(rs.getString("CERTIFIED_BY"));
            value.setCertificationDate(rs.getTimestamp("CERTIFICATION_DATE"));
            value.setStatusEndDate(rs.getTimestamp("STATUS_END_DATE"));
            decision(rs, value);
            return value;
        }
    };

    private static final RowMapper<IDCEndPointUser> END_POINT_USER = new RowMapper<IDCEndPointUser>() {
        public IDCEndPointUser mapRow(ResultSet rs, int row) throws SQLException {
            IDCEndPointUser user = new IDCEndPointUser();
            user(rs, user);
            user.setAccountId(rs.getObject("ACCOUNT_ID", Long.class));
            user.setAttributeValueId(rs.getObject("ATTR_VALUE_ID", Long.class));
            user.setAttributeId(rs.getObject("ATTRIBUTE_ID", Long.class));
            // USERNAME fills both the user name, set in user(), and the IAM user login.
            user.setIamUserLogin(rs.getString("USERNAME"));
            user.setStatusEndDate(rs.getTimestamp("STATUS_END_DATE"));
            return user;
        }
    };

    private static final RowMapper<Long[]> DECISION = new RowMapper<Long[]>() {
        public Long[] mapRow(ResultSet rs, int row) throws SQLException {
            Integer certified = certified(rs);
            // An absent decision stays null rather than 0, so the third element can go straight to
            // isDecided.
            return new Long[] { rs.getLong("ENTITY_ID"), rs.getObject("PARENT_ENTITY_ID", Long.class),
                certified == null ? null : Long.valueOf(certified.longValue()) };
        }
    };

    /** Whether the decision (a STATUS_* value) closes the item; in progress and none do not. */
    static boolean isDecided(Number status) {
        // Compares by intValue, so a Long from decisions() matches an Integer constant. Null, in
        // progress and never acted on answer false; every other value answers true.
        return status != null && status.intValue() != CertificationConstants.STATUS_IN_PROGRESS.intValue()
            && status.intValue() != CertificationConstants.STATUS_NEVER_ACTED_ON.intValue();
    }

    private static Timestamp now() {
        // The time comes from this JVM's clock, not the database's.
        return new Timestamp(System.currentTimeMillis());
    }

    private static Timestamp timestamp(Date date) {
        // Null stays null, so decide clears STATUS_END_DATE when no end date is given.
        return date == null ? null : new Timestamp(date.getTime());
    }
}
