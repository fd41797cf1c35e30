/*
 * Persists and reads certification data on the operational data source: definitions and
 * configurations stored as XML, certifications, the user snapshot and its line items, the content
 * captured under each line item (roles, accounts, entitlements), review tasks and the action
 * history. Most methods run one SQL statement through the shared JdbcTemplate, and row mappers
 * turn rows back into value objects. Entity and event ids come from named database sequences
 * through nextId. Line items and their content are linked by PARENT_ENTITY_ID, which content
 * listing, reviewer hand-over, moves and bulk decisions all filter on. History events are written
 * before their scope rows, and the history queries find events through those scope rows.
 */
package oracle.iam.certification.impl;

import java.io.UnsupportedEncodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBException;

import oracle.iam.certification.dao.domain.IDCActionHistoryScope;
import oracle.iam.certification.dao.jpa.DaoQueries;
import oracle.iam.certification.dao.jpa.DaoQueriesJDBC;
import oracle.iam.certification.dao.jpa.JpaActionHistoryDaoImpl;
import oracle.iam.certification.dao.jpa.JpaIdentityCertificationDaoImpl;
import oracle.iam.certification.dao.jpa.JpaSequenceDaoImpl;
import oracle.iam.certification.dao.jpa.JpaUserCertificationDaoImpl;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationHistory;
import oracle.iam.certification.vo.CertificationDefinition;
import oracle.iam.certification.vo.CertificationTaskInfo;
import oracle.iam.certification.vo.IDCActionHistory;
import oracle.iam.certification.vo.IDCConfiguration;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.TotalPhases;
import oracle.iam.certification.vo.util.jaxb.JAXBProcessor;
import oracle.iam.oimcommon.vo.User;
import oracle.iam.platform.Platform;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * The certification tables as the services use them: definitions and configurations (stored as
 * XML), certifications, the user snapshot with its decisions, review tasks and the action history.
 * Writes of the snapshot, decisions and history go through the DAOs' JDBC paths and the given SQL.
 */
class CertificationStore {

    /**
     * Built once per store from the platform's operational data source; every SQL statement
     * written in this class runs through it.
     */
    private final JdbcTemplate jdbc = new JdbcTemplate(Platform.getOperationalDS());
    /**
     * DAO instances used here only for sequence ids and for their JDBC paths (snapshot users, user
     * decisions, history rows); all other SQL goes through jdbc.
     */
    private final JpaSequenceDaoImpl sequences = new JpaSequenceDaoImpl();
    private final JpaIdentityCertificationDaoImpl certificationDao = new JpaIdentityCertificationDaoImpl();
    private final JpaUserCertificationDaoImpl userCertificationDao = new JpaUserCertificationDaoImpl();
    private final JpaActionHistoryDaoImpl actionHistoryDao = new JpaActionHistoryDaoImpl();

    /**
     * Separate sequences feed definitions, certifications, snapshot users, line item entity ids,
     * history events and history scope rows.
     */
    Long nextId(String sequence) {
        return sequences.getNextSequenceId(sequence);
    }

    /* Definitions */

    Long insertDefinition(CertificationDefinition definition, String user) throws JAXBException {
        // The id, creator and creation date are set on the caller's definition before it is
        // serialized, so the stored XML carries them and the caller's object matches the new row.
        Long id = nextId("CERT_DEFN_SEQ");
        Date now = new Date();
        definition.setId(id);
        definition.setCreateUser(user);
        definition.setCreateDate(now);
        // On insert the update user and date equal the create user and date; both timestamps come
        // from the same instant now.
        jdbc.update("INSERT INTO CERT_DEFN (ID, CERT_NAME, CERT_TYPE, CREATEUSER, CREATEDATE, UPDATEUSER, UPDATEDATE,"
                    + " DESCRIPTION, CERT_DEF_XML) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", id,
                    definition.getCertificationName(), definition.getCertificationType(), user, new Timestamp(now.getTime()),
                    user, new Timestamp(now.getTime()), definition.getDescription(), JAXBProcessor.getBytes(definition));
        return id;
    }

    /**
     * Needs definition.getId() to be set, from insertDefinition or a load; an unknown id updates
     * no row and raises no error. CREATEUSER and CREATEDATE keep their stored values.
     */
    void updateDefinition(CertificationDefinition definition, String user) throws JAXBException {
        jdbc.update("UPDATE CERT_DEFN SET CERT_NAME = ?, CERT_TYPE = ?, UPDATEUSER = ?, UPDATEDATE = ?, DESCRIPTION = ?,"
                    + " CERT_DEF_XML = ? WHERE ID = ?", definition.getCertificationName(),
                    definition.getCertificationType(), user, new Timestamp(System.currentTimeMillis()),
                    definition.getDescription(), JAXBProcessor.getBytes(definition), definition.getId());
    }

    /**
     * Null when no definition has the name; if several rows share it, the first row the database
     * returns wins, as the query has no ORDER BY.
     */
    CertificationDefinition definitionByName(String name) {
        return first(jdbc.query("SELECT ID, CREATEUSER, CREATEDATE, CERT_DEF_XML FROM CERT_DEFN WHERE CERT_NAME = ?",
                                DEFINITION, name));
    }

    /**
     * Null when the id is unknown.
     */
    CertificationDefinition definitionById(Long id) {
        return first(jdbc.query("SELECT ID, CREATEUSER, CREATEDATE, CERT_DEF_XML FROM CERT_DEFN WHERE ID = ?",
                                DEFINITION, id));
    }

    /** The definitions of the type (all when null), by name. */
    List<CertificationDefinition> definitions(Integer type) {
        // A null type selects every definition, otherwise CERT_TYPE must match exactly; both
        // branches sort by name.
        if (type == null) {
            return jdbc.query("SELECT ID, CREATEUSER, CREATEDATE, CERT_DEF_XML FROM CERT_DEFN ORDER BY CERT_NAME",
                              DEFINITION);
        }
        return jdbc.query("SELECT ID, CREATEUSER, CREATEDATE, CERT_DEF_XML FROM CERT_DEFN WHERE CERT_TYPE = ?"
                          + " ORDER BY CERT_NAME", DEFINITION, type);
    }

    /**
     * Returns the number of rows removed, 0 when the id is unknown.
     */
    int deleteDefinition(Long id) {
        return jdbc.update("DELETE FROM CERT_DEFN WHERE ID = ?", id);
    }

    /**
     * The XML is deserialized first, then id, creator and creation date are overwritten from their
     * columns, so those columns take precedence over the XML; XML that is not a
     * CertificationDefinition fails with ClassCastException.
     */
    private static final RowMapper<CertificationDefinition> DEFINITION = new RowMapper<CertificationDefinition>() {
        public CertificationDefinition mapRow(ResultSet rs, int row) throws SQLException {
            CertificationDefinition definition = (CertificationDefinition) fromXml(rs.getBytes("CERT_DEF_XML"));
            definition.setId(rs.getLong("ID"));
            definition.setCreateUser(rs.getString("CREATEUSER"));
            definition.setCreateDate(rs.getTimestamp("CREATEDATE"));
            return definition;
        }
    };

    /* Configurations, kept under the keys of CertificationAdministrationService */

    void saveConfiguration(String key, Object configuration, String user) throws JAXBException {
        // Serialized once and used by whichever of the two statements runs.
        byte[] xml = JAXBProcessor.getBytes(configuration);
        Timestamp now = new Timestamp(System.currentTimeMillis());
        // Update first and insert only when no row has the key, so a repeated save replaces the
        // XML instead of adding a second row under the same key.
        if (jdbc.update("UPDATE CERT_CONFIG SET CONFIG_XML = ?, UPDATEUSER = ?, UPDATEDATE = ? WHERE CONFIG_KEY = ?",
                        xml, user, now, key) == 0) {
            jdbc.update("INSERT INTO CERT_CONFIG (CONFIG_KEY, CONFIG_XML, UPDATEUSER, UPDATEDATE) VALUES (?, ?, ?, ?)",
                        key, xml, user, now);
        }
    }

    Object loadConfiguration(String key) {
        // BYTES reads the single selected column; null when the key was never saved, otherwise the
        // deserialized object, which the caller casts to the type it saved.
        List<byte[]> xml = jdbc.query("SELECT CONFIG_XML FROM CERT_CONFIG WHERE CONFIG_KEY = ?", BYTES, key);
        return xml.isEmpty() ? null : fromXml(xml.get(0));
    }

    /* Certifications */

    IdentityCertification insertCertification(IdentityCertification c) throws JAXBException {
        // The new id is set on c, and the same instance is returned.
        c.setId(nextId("CERT_CERTS_SEQ"));
        // INCREMENTAL is stored as 1 or 0 and read back as == 1; TOTAL_PHASES is stored as the
        // enum name that the mapper parses with valueOf; the update columns start equal to the
        // create columns. Certifier and total phases must be non-null, as both are dereferenced
        // here; a null configuration is stored as NULL.
        jdbc.update("INSERT INTO CERT_CERTS (ID, CERT_NAME, PERIOD, BUSINESSUNIT_ID, ORGANIZATION_NAME, STATE, CERT_TYPE,"
                    + " INCREMENTAL, CERTIFIER_ID, CREATEUSER, CREATEDATE, UPDATEUSER, UPDATEDATE, END_DATE, CERT_STATE,"
                    + " TOTAL_PHASES, CERT_CONFIG) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", c.getId(),
                    c.getName(), timestamp(c.getPeriod()), c.getBusinessUnitId(), c.getBusinessUnitName(), c.getState(),
                    c.getType(), c.isIncremental() ? 1 : 0, c.getCertifier().getId(), c.getCreateUser(),
                    timestamp(c.getCreateDate()), c.getCreateUser(), timestamp(c.getCreateDate()),
                    timestamp(c.getEndDate()), c.getCertificationState(), c.getTotalPhases().name(),
                    c.getConfiguration() == null ? null : JAXBProcessor.getBytes(c.getConfiguration()));
        return c;
    }

    IdentityCertification certification(Long id) {
        // Null when the id is unknown.
        return first(jdbc.query(CERTIFICATION_SELECT + " WHERE ID = ?", CERTIFICATION, id));
    }

    /** The certifications of the reviewer (all when null), newest first. */
    List<IdentityCertification> certifications(Long reviewerId) {
        // A null reviewer lists every certification.
        if (reviewerId == null) {
            return jdbc.query(CERTIFICATION_SELECT + " ORDER BY ID DESC", CERTIFICATION);
        }
        // A certification is listed when the reviewer is its certifier or holds any task on it;
        // because this filters CERT_CERTS rows, a certification matching both ways or through
        // several tasks still appears once. reviewerId binds both placeholders.
        return jdbc.query(CERTIFICATION_SELECT + " WHERE CERTIFIER_ID = ? OR ID IN (SELECT CERT_ID FROM CERT_TASK_INFO"
                          + " WHERE REVIEWER_ID = ?) ORDER BY ID DESC", CERTIFICATION, reviewerId, reviewerId);
    }

    void updateCertificationState(Long id, Integer state, Integer certificationState, String user, String comments) {
        // State and certification state are always overwritten, even with null, while NVL keeps
        // the stored comments when null comments are passed.
        jdbc.update("UPDATE CERT_CERTS SET STATE = ?, CERT_STATE = ?, UPDATEUSER = ?, UPDATEDATE = ?,"
                    + " COMMENTS = NVL(?, COMMENTS) WHERE ID = ?", state, certificationState, user,
                    new Timestamp(System.currentTimeMillis()), comments, id);
    }

    /**
     * Shared by certification and certifications; its columns are the ones CERTIFICATION reads.
     */
    private static final String CERTIFICATION_SELECT =
        "SELECT ID, CERT_NAME, PERIOD, BUSINESSUNIT_ID, ORGANIZATION_NAME, STATE, CERT_TYPE, INCREMENTAL, CERTIFIER_ID,"
        + " CREATEUSER, CREATEDATE, UPDATEUSER, UPDATEDATE, END_DATE, CERT_STATE, TOTAL_PHASES, CERT_CONFIG FROM CERT_CERTS";

    private static final RowMapper<IdentityCertification> CERTIFICATION = new RowMapper<IdentityCertification>() {
        public IdentityCertification mapRow(ResultSet rs, int row) throws SQLException {
            IdentityCertification c = new IdentityCertification();
            c.setId(rs.getLong("ID"));
            c.setName(rs.getString("CERT_NAME"));
            c.setPeriod(rs.getTimestamp("PERIOD"));
            // getObject with a class keeps SQL NULL as null for nullable numbers, where getInt or
            // getLong return 0, as for CERT_TYPE and CERTIFIER_ID here.
            c.setBusinessUnitId(rs.getObject("BUSINESSUNIT_ID", Long.class));
            c.setBusinessUnitName(rs.getString("ORGANIZATION_NAME"));
            c.setState(rs.getObject("STATE", Integer.class));
            c.setType(rs.getInt("CERT_TYPE"));
            c.setIncremental(rs.getInt("INCREMENTAL") == 1);
            // Only the certifier's id is filled; the other User fields stay unset.
            User certifier = new User();
            certifier.setId(rs.getLong("CERTIFIER_ID"));
            c.setCertifier(certifier);
            c.setCreateUser(rs.getString("CREATEUSER"));
            c.setCreateDate(rs.getTimestamp("CREATEDATE"));
            c.setUpdateUser(rs.getString("UPDATEUSER"));
            c.setUpdateDate(rs.getTimestamp("UPDATEDATE"));
            c.setEndDate(rs.getTimestamp("END_DATE"));
            c.setCertificationState(rs.getObject("CERT_STATE", Integer.class));
            // Parses the name written by insertCertification; a NULL or unknown name throws here.
            c.setTotalPhases(TotalPhases.valueOf(rs.getString("TOTAL_PHASES")));
            byte[] configuration = rs.getBytes("CERT_CONFIG");
            // A NULL CERT_CONFIG stays null, otherwise it is deserialized and cast to
            // IDCConfiguration.
            c.setConfiguration(configuration == null ? null : (IDCConfiguration) fromXml(configuration));
            return c;
        }
    };

    /* The user snapshot and its decisions */

    /**
     * Writes the users (their ids and entity ids set here) and their line items in the
     * certification, through the DAO's JDBC insert and the given line item SQL.
     */
    void insertUsers(Long certificationId, List<IDCUser> users) {
        // Ids are set before anything is written, because both the snapshot rows and the line item
        // rows need them. Line item entity ids come from CERTD_USER_SEQ, the sequence
        // insertAccount also draws on, so a user line item and an account never share an entity
        // id.
        for (IDCUser user : users) {
            user.setId(nextId("CERTS_USER_SEQ"));
            user.setEntityId(nextId("CERTD_USER_SEQ"));
            user.setCertificationId(certificationId);
        }
        // Snapshot rows go first, in one DAO call; then one line item row per user, linked to its
        // snapshot row by user id, which users() joins on. An empty list writes no line items.
        certificationDao.insertIDCUsersJDBC(users);
        for (IDCUser user : users) {
            // Each line item starts with no conflict.
            jdbc.update(DaoQueriesJDBC.INSERT_IDCERTUSER, certificationId, user.getId(), null, user.getWorksForMe(),
                        user.getReportsToUserId(), user.getEntityId(), null, null, null, null, null,
                        CertificationConstants.PhaseDecisionConflict.NO_CONFLICT.getId());
        }
    }

    /** The users of the certification with their decisions, in entity order. */
    List<IDCUser> users(Long certificationId) {
        // The outer SQL adds no placeholder, so certificationId binds the wrapped query; only
        // users that also have a CERTD_USER line item in the same certification are returned.
        return jdbc.query("SELECT U.*, D.ENTITY_ID, D.LAST_ACTION, D.LAST_REVIEWER_TASK_UID FROM ("
                          + DaoQueries.QUERY_GET_CERTS_USER_BY_CERTIFICATION_AND_STATUS
                          + ") U, CERTD_USER D WHERE D.CERT_ID = U.CERT_ID AND D.USER_ID = U.ID ORDER BY D.ENTITY_ID",
                          USER, certificationId);
    }

    /** Records the decision on a user line item, with the DAO's JDBC update. */
    void certifyUser(IDCUser user) {
        userCertificationDao.certifyUserJDBC(user);
    }

    /**
     * Hands the user line item alone to a task; unlike updateReviewer with USER, its content rows
     * keep their previous reviewer.
     */
    void updateUserReviewer(Long certificationId, Long entityId, Long reviewerId, String taskUid) {
        jdbc.update("UPDATE CERTD_USER SET LAST_REVIEWER_ID = ?, LAST_REVIEWER_TASK_UID = ? WHERE CERT_ID = ?"
                    + " AND ENTITY_ID = ?", reviewerId, taskUid, certificationId, entityId);
    }

    /**
     * ENTITY_ID, LAST_ACTION and LAST_REVIEWER_TASK_UID come from the line item joined in users();
     * every other column comes from the wrapped snapshot query.
     */
    private static final RowMapper<IDCUser> USER = new RowMapper<IDCUser>() {
        public IDCUser mapRow(ResultSet rs, int row) throws SQLException {
            IDCUser user = new IDCUser();
            user.setId(rs.getLong("ID"));
            user.setIamUserId(rs.getLong("IAM_USER_ID"));
            user.setEntityId(rs.getLong("ENTITY_ID"));
            user.setCertificationId(rs.getLong("CERT_ID"));
            user.setUserName(rs.getString("USERNAME"));
            user.setFirstName(rs.getString("FIRSTNAME"));
            user.setLastName(rs.getString("LASTNAME"));
            user.setPrimaryEmail(rs.getString("PRIMARYEMAIL"));
            user.setEmployeeType(rs.getString("EMPLOYEETYPE"));
            user.setOrganizationName(rs.getString("ORGANIZATION_NAME"));
            user.setManager(rs.getString("MANAGER"));
            String status = rs.getString("ID_STATUS");
            // A NULL status becomes Unknown; any other value must name a UserStatus constant.
            user.setIdentityStatus(status == null ? User.UserStatus.Unknown : User.UserStatus.valueOf(status));
            user.setCertificationComments(rs.getString("CERT_COMMENTS"));
            user.setCertifiedBy(rs.getString("CERTIFIED_BY"));
            user.setCertificationDate(rs.getTimestamp("CERTIFICATION_DATE"));
            user.setWorksForMe(rs.getObject("WORKS_FOR_ME", Integer.class));
            user.setLastAction(rs.getObject("LAST_ACTION", Integer.class));
            // The certified value is taken from the last action and stays null while undecided.
            user.setCertified(user.getLastAction());
            user.setTaskUID(rs.getString("LAST_REVIEWER_TASK_UID"));
            return user;
        }
    };

    /* The content of user line items: role memberships, accounts and account entitlements */

    /** One item of a user line item's content (or, in a history scope, a line item). */
    static final class Detail {
        /**
         * In content rows, entityId is the item's own entity id and parentEntityId the user line
         * item it belongs to; in history scopes, entityId is the line item detail (or
         * ACTION_HISTORY_ID_TYPE_NONE) and parentEntityId the line item (or
         * ACTION_HISTORY_ID_TYPE_ALL).
         */
        final CertificationConstants.EntityType type;
        final Long entityId;
        final Long parentEntityId;
        /**
         * Filled by the DETAIL mapper; history scope details leave them null.
         */
        Long userId;
        Long iamId;
        Long accountId;
        Long catalogKey;
        String name;
        String applicationInstance;
        Integer lastAction;
        String comments;
        String certifiedBy;
        Date certificationDate;
        Long reviewerId;
        String reviewerTaskUid;
        Integer risk;
        String userName;

        Detail(CertificationConstants.EntityType type, Long entityId, Long parentEntityId) {
            this.type = type;
            this.entityId = entityId;
            this.parentEntityId = parentEntityId;
        }
    }

    /**
     * Captures the content of the user line item, once: the user's role memberships, accounts
     * (not revoked) and their entitlements, undecided and held by the line item's reviewer; with
     * the given inserts of the DAO's JDBC paths (accounts with insertAccount).
     */
    synchronized void captureContent(IDCUser lineItem, Long reviewerId, String taskUid) {
        // The line item's entity id becomes the parent of every captured row, so content,
        // updateReviewer, moveLineItem and decideRemaining find roles, accounts and entitlements
        // alike by PARENT_ENTITY_ID.
        Long parent = lineItem.getEntityId();
        Long certificationId = lineItem.getCertificationId();
        // Any role or account row already under this line item means the content was captured, and
        // the call writes nothing. The method is synchronized on this store, so two threads using
        // one instance cannot both pass this check and capture twice. A user with no roles and no
        // accounts keeps the count at 0, so later calls query again and still write nothing.
        if (jdbc.queryForObject("SELECT (SELECT COUNT(*) FROM CERTDS_USER_ROLE_ASGN WHERE CERT_ID = ?"
                                + " AND PARENT_ENTITY_ID = ?) + (SELECT COUNT(*) FROM CERTD_USER_ACCT WHERE CERT_ID = ?"
                                + " AND PARENT_ENTITY_ID = ?) FROM DUAL", Long.class, certificationId, parent,
                                certificationId, parent).longValue() > 0) {
            return;
        }
        // One role row per role membership of the IAM user, in role key order.
        for (Long role : jdbc.queryForList("SELECT UGP_KEY FROM USG WHERE USR_KEY = ? ORDER BY UGP_KEY", Long.class,
                                           lineItem.getIamUserId())) {
            jdbc.update(DaoQueriesJDBC.INSERT_IDCUSERROLE, certificationId, lineItem.getId(), role, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, reviewerId, taskUid,
                        parent);
        }
        // The LEFT JOIN keeps accounts with no status row (OST_STATUS IS NULL); only accounts
        // whose status is exactly "Revoked" are skipped.
        for (Long account : jdbc.queryForList("SELECT O.OIU_KEY FROM OIU O LEFT JOIN OST S ON S.OST_KEY = O.OST_KEY"
                                              + " WHERE O.USR_KEY = ? AND (S.OST_STATUS IS NULL OR S.OST_STATUS <> ?)"
                                              + " ORDER BY O.OIU_KEY", Long.class, lineItem.getIamUserId(), "Revoked")) {
            // insertAccount gives the account its entity id; that id is not kept here, so the
            // account's entitlements take the user line item as parent too. Example: 2 roles and
            // one account with 3 entitlements give 2 role rows, 1 account row and 3 entitlement
            // rows, all with the line item's entity id as parent.
            insertAccount(certificationId, lineItem.getId(), account, CertificationConstants.STATE_NEW, reviewerId,
                          taskUid, parent);
            // The entitlement assignments of this account, found by its OIU key.
            for (Long entitlement : jdbc.queryForList("SELECT ENT_ASSIGN_KEY FROM ENT_ASSIGN WHERE OIU_KEY = ?"
                                                      + " ORDER BY ENT_ASSIGN_KEY", Long.class, account)) {
                jdbc.update(DaoQueriesJDBC.INSERT_IDCUSERACCOUNTATTRIBUTE, certificationId, lineItem.getId(), account,
                            entitlement, null, null, null, 0, null, null, reviewerId, taskUid, parent);
            }
        }
    }

    /**
     * Writes an account (OIU_KEY) of the user (snapshot id) under the parent (a user or application
     * instance line item) and answers its entity id: one of the line items' ids, since entitlements
     * name their account or line item as parent, so that a parent's id names one row.
     */
    Long insertAccount(Long certificationId, Long userId, Long accountId, Integer state, Long reviewerId,
                       String taskUid, Long parentEntityId) {
        // Drawn from CERTD_USER_SEQ, the sequence user line items also use.
        Long entityId = nextId("CERTD_USER_SEQ");
        // The given reviewer and task are written as the account's current holder.
        jdbc.update("INSERT INTO CERTD_USER_ACCT (ENTITY_ID, CERT_ID, USER_ID, ACCOUNT_ID, STATE, LAST_REVIEWER_ID,"
                    + " LAST_REVIEWER_TASK_UID, PARENT_ENTITY_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", entityId,
                    certificationId, userId, accountId, state, reviewerId, taskUid, parentEntityId);
        return entityId;
    }

    /**
     * The content of the certification's user line items (of one line item when given), roles,
     * then accounts, then entitlements, named after the role, application instance and entitlement.
     */
    List<Detail> content(Long certificationId, Long lineItemId) {
        // With a line item, each of the three branches gets the parent filter, and the arguments
        // come in (certification, line item) pairs in branch order; without one, only the
        // certification id three times. Example: content(7, 31) binds 7, 31, 7, 31, 7, 31.
        String parent = lineItemId == null ? "" : " AND D.PARENT_ENTITY_ID = ?";
        Object[] args = lineItemId == null ? new Object[] { certificationId, certificationId, certificationId }
            : new Object[] { certificationId, lineItemId, certificationId, lineItemId, certificationId, lineItemId };
        // Each branch projects the same columns: IAM_ID is the role key, the account (OIU) key or
        // the entitlement assignment key, and CATALOG_KEY is the role key, the application
        // instance key or the entitlement list key. LEFT JOINs keep snapshot rows whose catalog
        // rows are gone, with null names, and NVL prefers display names. RISK is set only for
        // roles.
        return jdbc.query("SELECT * FROM (SELECT " + CertificationConstants.EntityType.USER_ROLE.key() + " TYPE,"
                          + " D.ENTITY_ID, D.PARENT_ENTITY_ID, D.USER_ID, D.ROLE_ID IAM_ID, NULL ACCOUNT_ID,"
                          + " D.ROLE_ID CATALOG_KEY, NVL(G.UGP_DISPLAY_NAME, G.UGP_NAME) NAME, NULL APP_NAME,"
                          + " D.LAST_ACTION, D.COMMENTS, D.CERTIFIED_BY, D.CERTIFICATION_DATE, D.LAST_REVIEWER_ID,"
                          + " D.LAST_REVIEWER_TASK_UID, D.URA_ITEM_RISK RISK FROM CERTDS_USER_ROLE_ASGN D"
                          + " LEFT JOIN UGP G ON G.UGP_KEY = D.ROLE_ID WHERE D.CERT_ID = ?" + parent
                          + " UNION ALL SELECT " + CertificationConstants.EntityType.ACCOUNT.key() + ", D.ENTITY_ID,"
                          + " D.PARENT_ENTITY_ID, D.USER_ID, D.ACCOUNT_ID, D.ACCOUNT_ID, O.APP_INSTANCE_KEY,"
                          + " NVL(A.APP_INSTANCE_DISPLAY_NAME, A.APP_INSTANCE_NAME),"
                          + " NVL(A.APP_INSTANCE_DISPLAY_NAME, A.APP_INSTANCE_NAME), D.LAST_ACTION, D.COMMENTS,"
                          + " D.CERTIFIED_BY, D.CERTIFICATION_DATE, D.LAST_REVIEWER_ID, D.LAST_REVIEWER_TASK_UID, NULL"
                          + " FROM CERTD_USER_ACCT D LEFT JOIN OIU O ON O.OIU_KEY = D.ACCOUNT_ID"
                          + " LEFT JOIN APP_INSTANCE A ON A.APP_INSTANCE_KEY = O.APP_INSTANCE_KEY WHERE D.CERT_ID = ?"
                          + parent + " UNION ALL SELECT " + CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE.key()
                          + ", D.ENTITY_ID, D.PARENT_ENTITY_ID, D.USER_ID, D.ACCOUNT_ATTRIBUTE_ID, D.ACCOUNT_ID,"
                          + " E.ENT_LIST_KEY, NVL(L.ENT_DISPLAY_NAME, L.ENT_VALUE),"
                          + " NVL(A.APP_INSTANCE_DISPLAY_NAME, A.APP_INSTANCE_NAME), D.LAST_ACTION, D.COMMENTS,"
                          + " D.CERTIFIED_BY, D.CERTIFICATION_DATE, D.LAST_REVIEWER_ID, D.LAST_REVIEWER_TASK_UID, NULL"
                          + " FROM CERTD_ACCT_ENT_ASGN D LEFT JOIN ENT_ASSIGN E ON E.ENT_ASSIGN_KEY = D.ACCOUNT_ATTRIBUTE_ID"
                          + " LEFT JOIN ENT_LIST L ON L.ENT_LIST_KEY = E.ENT_LIST_KEY"
                          + " LEFT JOIN OIU O ON O.OIU_KEY = D.ACCOUNT_ID"
                          + " LEFT JOIN APP_INSTANCE A ON A.APP_INSTANCE_KEY = O.APP_INSTANCE_KEY WHERE D.CERT_ID = ?"
                          + parent + ") ORDER BY PARENT_ENTITY_ID, TYPE DESC, ENTITY_ID", DETAIL, args);
    }

    private static final RowMapper<Detail> DETAIL = new RowMapper<Detail>() {
        public Detail mapRow(ResultSet rs, int row) throws SQLException {
            // ENTITY_ID and PARENT_ENTITY_ID are read with getLong, giving 0 for NULL; the other
            // numbers use getObject to keep nulls.
            Detail detail = new Detail(CertificationConstants.EntityType.findByKey(rs.getInt("TYPE")),
                                       rs.getLong("ENTITY_ID"), rs.getLong("PARENT_ENTITY_ID"));
            detail.userId = rs.getObject("USER_ID", Long.class);
            detail.iamId = rs.getObject("IAM_ID", Long.class);
            detail.accountId = rs.getObject("ACCOUNT_ID", Long.class);
            detail.catalogKey = rs.getObject("CATALOG_KEY", Long.class);
            detail.name = rs.getString("NAME");
            detail.applicationInstance = rs.getString("APP_NAME");
            detail.lastAction = rs.getObject("LAST_ACTION", Integer.class);
            detail.comments = rs.getString("COMMENTS");
            detail.certifiedBy = rs.getString("CERTIFIED_BY");
            detail.certificationDate = rs.getTimestamp("CERTIFICATION_DATE");
            detail.reviewerId = rs.getObject("LAST_REVIEWER_ID", Long.class);
            detail.reviewerTaskUid = rs.getString("LAST_REVIEWER_TASK_UID");
            detail.risk = rs.getObject("RISK", Integer.class);
            return detail;
        }
    };

    /** Records the decision on content items (or on line items of any decision table) of the certification. */
    void decide(CertificationConstants.EntityType type, Long certificationId, Long entityId, Integer status,
                Date statusEndDate, String comments, String user) {
        // The table comes from the entity type, so the type must have a decision table.
        // LAST_ACTION and CERTIFIED both take the status and the decision time is now; if the
        // entity is not in this certification, no row changes.
        jdbc.update("UPDATE " + type.decisionTableName() + " SET LAST_ACTION = ?, CERTIFIED = ?, STATUS_END_DATE = ?,"
                    + " COMMENTS = ?, CERTIFICATION_DATE = ?, CERTIFIED_BY = ? WHERE CERT_ID = ? AND ENTITY_ID = ?",
                    status, status, timestamp(statusEndDate), comments, new Timestamp(System.currentTimeMillis()), user,
                    certificationId, entityId);
    }

    void comment(CertificationConstants.EntityType type, Long certificationId, Long entityId, String comments) {
        // Only the comments change; the decision columns keep their values.
        jdbc.update("UPDATE " + type.decisionTableName() + " SET COMMENTS = ? WHERE CERT_ID = ? AND ENTITY_ID = ?",
                    comments, certificationId, entityId);
    }

    /**
     * Gives the line item's undecided content the decision, with the given updates kept to the
     * certification.
     */
    void decideRemaining(Long certificationId, Long lineItemId, Integer status, Date statusEndDate, String comments,
                         String user) {
        // One timestamp for all three updates, so role, account and entitlement decisions carry
        // the same time.
        Timestamp now = new Timestamp(System.currentTimeMillis());
        // IN_CERTIFICATION is appended to each statement, so the certification id binds last,
        // after the line item id. The account statement takes one more argument, STATE_COMPLETE,
        // just before the line item id.
        jdbc.update(DaoQueriesJDBC.UPDATE_USERROLEASGN + IN_CERTIFICATION, status, status, timestamp(statusEndDate),
                    comments, now, user, lineItemId, certificationId);
        jdbc.update(DaoQueriesJDBC.UPDATE_USER_ACCT + IN_CERTIFICATION, status, status, timestamp(statusEndDate),
                    comments, now, user, CertificationConstants.STATE_COMPLETE, lineItemId, certificationId);
        jdbc.update(DaoQueriesJDBC.UPDATE_ACCT_ENTASGN + IN_CERTIFICATION, status, status, timestamp(statusEndDate),
                    comments, now, user, lineItemId, certificationId);
    }

    /**
     * Starts with a space because it is concatenated straight onto the statements' SQL.
     */
    private static final String IN_CERTIFICATION = " AND CERT_ID = ?";

    /**
     * Hands the item of the decision table (and, for a user line item, its content) in the
     * certification to a task.
     */
    void updateReviewer(CertificationConstants.EntityType type, Long certificationId, Long entityId, Long reviewerId,
                        String taskUid) {
        // No row changes when the entity is not in this certification.
        jdbc.update("UPDATE " + type.decisionTableName() + " SET LAST_REVIEWER_ID = ?, LAST_REVIEWER_TASK_UID = ?"
                    + " WHERE CERT_ID = ? AND ENTITY_ID = ?", reviewerId, taskUid, certificationId, entityId);
        // A user line item's content follows it: every content row whose parent is the line item
        // gets the same reviewer and task, so heldItems counts them for the new task.
        if (type == CertificationConstants.EntityType.USER) {
            for (String table : CONTENT_TABLES) {
                jdbc.update("UPDATE " + table + " SET LAST_REVIEWER_ID = ?, LAST_REVIEWER_TASK_UID = ?"
                            + " WHERE CERT_ID = ? AND PARENT_ENTITY_ID = ?", reviewerId, taskUid, certificationId,
                            entityId);
            }
        }
    }

    /** Moves user line items, with their content, from one certification to another. */
    void moveLineItem(Long fromCertificationId, Long lineItemId, Long certificationId) {
        // The line item and its content change certification together; matching on the old
        // certification leaves rows already moved untouched.
        jdbc.update("UPDATE CERTD_USER SET CERT_ID = ? WHERE CERT_ID = ? AND ENTITY_ID = ?", certificationId,
                    fromCertificationId, lineItemId);
        for (String table : CONTENT_TABLES) {
            jdbc.update("UPDATE " + table + " SET CERT_ID = ? WHERE CERT_ID = ? AND PARENT_ENTITY_ID = ?",
                        certificationId, fromCertificationId, lineItemId);
        }
    }

    /**
     * The three content tables, each with the CERT_ID, PARENT_ENTITY_ID and reviewer columns that
     * updateReviewer and moveLineItem update.
     */
    private static final String[] CONTENT_TABLES = { "CERTDS_USER_ROLE_ASGN", "CERTD_USER_ACCT", "CERTD_ACCT_ENT_ASGN" };

    /** How many items of the task were delegated from the acting task (DELEGATE events). */
    boolean delegated(Long certificationId, String fromTaskUid, String toTaskUid, Detail item) {
        // True when at least one DELEGATE event from fromTaskUid to toTaskUid has a scope row
        // naming this item: its parentEntityId as line item, entityId as detail, and its type key.
        return jdbc.queryForObject("SELECT COUNT(*) FROM CERT_ACTION_HISTORY H, CERT_ACTION_HISTORY_SCOPE S"
                                   + " WHERE S.EVENT_ID = H.EVENT_ID AND H.ACTION = ? AND H.ACTOR_TASK_UID = ?"
                                   + " AND H.RECIPIENT_TASK_UID = ? AND S.CERT_ID = ? AND S.LINE_ITEM_EID = ?"
                                   + " AND S.LINE_ITEM_DETAIL_EID = ? AND S.LINE_ITEM_DETAIL_TYPE = ?", Long.class,
                                   CertificationConstants.ACTION_HISTORY_EVENT_DELEGATE, fromTaskUid, toTaskUid,
                                   certificationId, item.parentEntityId, item.entityId, item.type.key()).longValue() > 0;
    }

    /** The number of line items and content items that the task holds in the certification. */
    long heldItems(Long certificationId, String taskUid) {
        // Sums the rows the task holds in the line item table and the three content tables.
        // Example: one line item with 2 roles, 1 account and 3 entitlements gives 1 + 2 + 1 + 3 =
        // 7; 0 means the task holds nothing.
        return jdbc.queryForObject("SELECT (SELECT COUNT(*) FROM CERTD_USER WHERE CERT_ID = ? AND LAST_REVIEWER_TASK_UID = ?)"
                                   + " + (SELECT COUNT(*) FROM CERTDS_USER_ROLE_ASGN WHERE CERT_ID = ? AND LAST_REVIEWER_TASK_UID = ?)"
                                   + " + (SELECT COUNT(*) FROM CERTD_USER_ACCT WHERE CERT_ID = ? AND LAST_REVIEWER_TASK_UID = ?)"
                                   + " + (SELECT COUNT(*) FROM CERTD_ACCT_ENT_ASGN WHERE CERT_ID = ? AND LAST_REVIEWER_TASK_UID = ?)"
                                   + " FROM DUAL", Long.class, certificationId, taskUid, certificationId, taskUid,
                                   certificationId, taskUid, certificationId, taskUid).longValue();
    }

    /**
     * The decisions taken on the user (USER, by the user's key) or on an item of users' content
     * (by the role, account or entitlement assignment key; of one user when the user's key is
     * given), in every certification, newest first.
     */
    List<CertificationHistory> decisions(CertificationConstants.EntityType type, Long iamId, Long iamUserId) {
        // The filter on the decision table's item column; USER needs none, because the user filter
        // already names the item. Any other type throws.
        String item;
        switch (type) {
        case USER:
            item = "";
            break;
        case USER_ROLE:
            item = " AND D.ROLE_ID = ?";
            break;
        case ACCOUNT:
            item = " AND D.ACCOUNT_ID = ?";
            break;
        case ACCOUNT_ATTRIBUTE_VALUE:
            item = " AND D.ACCOUNT_ATTRIBUTE_ID = ?";
            break;
        default:
            throw new IllegalArgumentException(type.name());
        }
        // Arguments follow placeholder order, item first, then user. USER binds iamId as the user
        // key; the other types bind iamId as the item key and iamUserId only when given. Example:
        // ACCOUNT with iamId 42 and no user gives " AND D.ACCOUNT_ID = ?" with arguments [42].
        List<Object> args = new ArrayList<Object>();
        if (type == CertificationConstants.EntityType.USER) {
            args.add(iamId);
        } else {
            args.add(iamId);
            if (iamUserId != null) {
                args.add(iamUserId);
            }
        }
        String user = type == CertificationConstants.EntityType.USER ? " AND U.IAM_USER_ID = ?"
            : iamUserId == null ? "" : " AND U.IAM_USER_ID = ?";
        // Undecided rows (LAST_ACTION NULL) are left out; the snapshot user is joined through
        // D.USER_ID and the certification through D.CERT_ID. Rows with the same date are ordered
        // newest certification first.
        return jdbc.query("SELECT C.ID, C.CERT_NAME, C.CERT_TYPE, D.LAST_ACTION, D.CERTIFICATION_DATE, D.CERTIFIED_BY,"
                          + " D.COMMENTS FROM " + type.decisionTableName() + " D, CERTS_USER U, CERT_CERTS C"
                          + " WHERE U.ID = D.USER_ID AND C.ID = D.CERT_ID AND D.LAST_ACTION IS NOT NULL" + item + user
                          + " ORDER BY D.CERTIFICATION_DATE DESC, C.ID DESC", CERTIFICATION_HISTORY, args.toArray());
    }

    private static final RowMapper<CertificationHistory> CERTIFICATION_HISTORY = new RowMapper<CertificationHistory>() {
        public CertificationHistory mapRow(ResultSet rs, int row) throws SQLException {
            CertificationHistory history = new CertificationHistory();
            history.setId(rs.getLong("ID"));
            history.setCertificationName(rs.getString("CERT_NAME"));
            history.setCertificationType(rs.getObject("CERT_TYPE", Integer.class));
            history.setCertificationStatus(rs.getObject("LAST_ACTION", Integer.class));
            history.setCertificationDate(rs.getTimestamp("CERTIFICATION_DATE"));
            history.setCertifiedBy(rs.getString("CERTIFIED_BY"));
            history.setCertificationComments(rs.getString("COMMENTS"));
            return history;
        }
    };

    /**
     * The events of the certification that concern the line item detail (its own, those of its
     * line item as a whole and those of the whole certification), oldest first.
     */
    List<IDCActionHistory> lineItemDetailHistory(Long certificationId, Long lineItemId, Long detailId,
                                                 CertificationConstants.EntityType type) {
        // SQL AND binds tighter than OR, so a scope row matches when its line item is
        // ACTION_HISTORY_ID_TYPE_ALL (a certification-wide event), or when its line item is
        // lineItemId and its detail is either ACTION_HISTORY_ID_TYPE_NONE (an event on the whole
        // line item) or detailId with the given type. The IN subquery returns an event once, even
        // when several of its scope rows match.
        return jdbc.query("SELECT H.* FROM CERT_ACTION_HISTORY H WHERE H.EVENT_ID IN (SELECT S.EVENT_ID FROM"
                          + " CERT_ACTION_HISTORY_SCOPE S WHERE S.CERT_ID = ? AND (S.LINE_ITEM_EID = ?"
                          + " OR S.LINE_ITEM_EID = ? AND (S.LINE_ITEM_DETAIL_EID = ? OR S.LINE_ITEM_DETAIL_EID = ?"
                          + " AND S.LINE_ITEM_DETAIL_TYPE = ?))) ORDER BY H.EVENT_TIMESTAMP, H.EVENT_ID", HISTORY,
                          certificationId, CertificationConstants.ACTION_HISTORY_ID_TYPE_ALL, lineItemId,
                          CertificationConstants.ACTION_HISTORY_ID_TYPE_NONE, detailId, type.key());
    }

    /* Review tasks */

    void insertTask(CertificationTaskInfo task) {
        // Dates go through timestamp, so a null start or end date is stored as NULL.
        jdbc.update("INSERT INTO CERT_TASK_INFO (TASK_UID, CERT_ID, REVIEWER_ID, STATUS, START_DATE, END_DATE, CERT_STATE)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?)", task.getUid(), task.getCertificationId(), task.getReviewerId(),
                    task.getStatus(), timestamp(task.getStartDate()), timestamp(task.getEndDate()),
                    task.getCertificationState());
    }

    /** Writes the reviewer's task on the certification, assigned from now until the end date. */
    void insertTask(IdentityCertification certification, Long reviewerId, String taskUid, Date endDate) {
        // The task starts as assigned, and the certification's state at assignment time is copied
        // into it.
        CertificationTaskInfo task = new CertificationTaskInfo();
        task.setUid(taskUid);
        task.setCertificationId(certification.getId());
        task.setReviewerId(reviewerId);
        task.setStatus(CertificationConstants.TASK_STATUS_ASSIGNED);
        task.setStartDate(new Date());
        task.setEndDate(endDate);
        task.setCertificationState(certification.getCertificationState());
        insertTask(task);
    }

    CertificationTaskInfo task(String taskUid) {
        // Null when the uid is unknown.
        return first(jdbc.query(TASK_SELECT + " WHERE TASK_UID = ?", TASK, taskUid));
    }

    List<CertificationTaskInfo> tasks(Long certificationId) {
        // Oldest assignment first.
        return jdbc.query(TASK_SELECT + " WHERE CERT_ID = ? ORDER BY START_DATE", TASK, certificationId);
    }

    void updateTask(String taskUid, Integer status, Long reviewerId, Date endDate) {
        // All three columns are overwritten; a null end date clears the stored one.
        jdbc.update("UPDATE CERT_TASK_INFO SET STATUS = ?, REVIEWER_ID = ?, END_DATE = ? WHERE TASK_UID = ?", status,
                    reviewerId, timestamp(endDate), taskUid);
    }

    void insertTaskActions(String taskUid, List<Long> entityIds, CertificationConstants.EntityType type, Long reviewerId) {
        // One insert per entity id, all with the same type and reviewer; an empty list writes
        // nothing.
        for (Long entityId : entityIds) {
            jdbc.update("INSERT INTO CERT_TASK_ACTION (TASK_UID, ENTITY_ID, ENTITY_TYPE, REVIEWER_ID) VALUES (?, ?, ?, ?)",
                        taskUid, entityId, type.key(), reviewerId);
        }
    }

    /** Records the action on a task's line item with the given task action SQL. */
    void updateTaskAction(String taskUid, Long entityId, CertificationConstants.EntityType type, Integer action,
                          String comments, Long recipientId) {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        // The action, comments, current time and recipient fill the statement, which is matched on
        // entity id, type key and task uid.
        jdbc.update(DaoQueriesJDBC.UPDATE_CERTTASKACTION_ACTION, action, comments, now, null, recipientId, entityId,
                    type.key(), taskUid);
    }

    /**
     * The columns read by TASK.
     */
    private static final String TASK_SELECT =
        "SELECT TASK_UID, CERT_ID, REVIEWER_ID, STATUS, START_DATE, END_DATE, CERT_STATE FROM CERT_TASK_INFO";

    private static final RowMapper<CertificationTaskInfo> TASK = new RowMapper<CertificationTaskInfo>() {
        public CertificationTaskInfo mapRow(ResultSet rs, int row) throws SQLException {
            CertificationTaskInfo task = new CertificationTaskInfo();
            task.setUid(rs.getString("TASK_UID"));
            task.setCertificationId(rs.getLong("CERT_ID"));
            // getObject keeps a NULL reviewer, status or state as null, while CERT_ID uses
            // getLong.
            task.setReviewerId(rs.getObject("REVIEWER_ID", Long.class));
            task.setStatus(rs.getObject("STATUS", Integer.class));
            task.setStartDate(rs.getTimestamp("START_DATE"));
            task.setEndDate(rs.getTimestamp("END_DATE"));
            task.setCertificationState(rs.getObject("CERT_STATE", Integer.class));
            return task;
        }
    };

    /* Action history */

    /**
     * Records one event and its scope (the certification, and the line items it touched), with the
     * DAO's JDBC inserts.
     */
    void recordAction(IdentityCertification certification, Long actorId, String actorTaskUid, Long recipientId,
                      String recipientTaskUid, int action, String comments, List<Long> lineItemIds) {
        // Each line item becomes a scope detail of type NONE with detail
        // ACTION_HISTORY_ID_TYPE_NONE, the form lineItemDetailHistory treats as an event on the
        // whole line item. An empty list passes an empty scope, which the other overload records
        // as certification-wide.
        List<Detail> scope = new ArrayList<Detail>();
        for (Long lineItemId : lineItemIds) {
            scope.add(new Detail(CertificationConstants.EntityType.NONE, CertificationConstants.ACTION_HISTORY_ID_TYPE_NONE,
                                 lineItemId));
        }
        recordAction(certification, actorId, actorTaskUid, recipientId, recipientTaskUid, action, comments, null, scope);
    }

    /**
     * Records one event with the line items and line item details it touched (of the whole
     * certification when none), and the certification it relates to.
     */
    void recordAction(IdentityCertification certification, Long actorId, String actorTaskUid, Long recipientId,
                      String recipientTaskUid, int action, String comments, Long relatedCertificationId,
                      List<Detail> touched) {
        // The event row is written before its scope rows, which carry its event id.
        IDCActionHistory event = new IDCActionHistory();
        event.setEventId(nextId("CERT_ACTION_HISTORY_SEQ"));
        event.setEventTimestamp(new Date());
        event.setActorId(actorId);
        event.setActorTaskUID(actorTaskUid);
        event.setRecipientId(recipientId);
        event.setRecipientTaskUID(recipientTaskUid);
        event.setAction(action);
        event.setComments(comments);
        // Stores the certification's state at the time of the event.
        event.setCertState(certification.getCertificationState());
        event.setRelatedCertId(relatedCertificationId);
        actionHistoryDao.insertActionHistoryJDBC(Collections.singletonList(event));
        List<IDCActionHistoryScope> scopes = new ArrayList<IDCActionHistoryScope>();
        // With nothing touched, one scope row with line item ACTION_HISTORY_ID_TYPE_ALL and detail
        // NONE marks the event as certification-wide, which both history queries match; otherwise
        // each touched item gets one scope row with its own sequence id.
        for (Detail item : touched.isEmpty() ? Collections.singletonList(new Detail(
                 CertificationConstants.EntityType.NONE, CertificationConstants.ACTION_HISTORY_ID_TYPE_NONE,
                 CertificationConstants.ACTION_HISTORY_ID_TYPE_ALL)) : touched) {
            IDCActionHistoryScope scope = new IDCActionHistoryScope();
            scope.setId(nextId("CERT_ACTION_HISTORY_SCOPE_SEQ"));
            scope.setEventId(event.getEventId());
            scope.setCertId(certification.getId());
            scope.setCertType(certification.getType());
            scope.setLineItemEId(item.parentEntityId);
            scope.setLineItemDetailEId(item.entityId);
            scope.setLineItemDetailType(item.type);
            scopes.add(scope);
        }
        actionHistoryDao.insertActionHistoryScopeJDBC(scopes);
    }

    /**
     * The events of the certification that concern the line item (its own and those of the whole
     * certification), oldest first.
     */
    List<IDCActionHistory> lineItemHistory(Long certificationId, Long lineItemId) {
        // Matching on LINE_ITEM_EID alone also returns events scoped to any detail of the line
        // item, since those scope rows carry the line item id too, plus every certification-wide
        // event.
        return jdbc.query("SELECT H.* FROM CERT_ACTION_HISTORY H WHERE H.EVENT_ID IN (SELECT S.EVENT_ID FROM"
                          + " CERT_ACTION_HISTORY_SCOPE S WHERE S.CERT_ID = ? AND S.LINE_ITEM_EID IN (?, ?))"
                          + " ORDER BY H.EVENT_TIMESTAMP, H.EVENT_ID", HISTORY, certificationId, lineItemId,
                          CertificationConstants.ACTION_HISTORY_ID_TYPE_ALL);
    }

    /**
     * Reads the columns that H.* selects; nullable ids and numbers use getObject.
     */
    private static final RowMapper<IDCActionHistory> HISTORY = new RowMapper<IDCActionHistory>() {
        public IDCActionHistory mapRow(ResultSet rs, int row) throws SQLException {
            IDCActionHistory event = new IDCActionHistory();
            event.setEventId(rs.getLong("EVENT_ID"));
            event.setEventTimestamp(rs.getTimestamp("EVENT_TIMESTAMP"));
            event.setActorId(rs.getObject("ACTOR_ID", Long.class));
            event.setActorTaskUID(rs.getString("ACTOR_TASK_UID"));
            event.setRecipientId(rs.getObject("RECIPIENT_ID", Long.class));
            event.setRecipientTaskUID(rs.getString("RECIPIENT_TASK_UID"));
            event.setAction(rs.getObject("ACTION", Integer.class));
            event.setComments(rs.getString("COMMENTS"));
            event.setCertState(rs.getObject("CERT_STATE", Integer.class));
            event.setRelatedCertId(rs.getObject("RELATED_CERT_ID", Long.class));
            return event;
        }
    };

    /**
     * Reads the first selected column as raw bytes.
     */
    private static final RowMapper<byte[]> BYTES = new RowMapper<byte[]>() {
        public byte[] mapRow(ResultSet rs, int row) throws SQLException {
            return rs.getBytes(1);
        }
    };

    /**
     * The bytes are decoded with JAXBProcessor.DEFAULT_CHARSET before unmarshalling; checked
     * exceptions are wrapped in IllegalStateException because the row mappers that call this may
     * only throw SQLException.
     */
    private static Object fromXml(byte[] xml) {
        try {
            return JAXBProcessor.getObject(new String(xml, JAXBProcessor.DEFAULT_CHARSET));
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Keeps null as null, so optional dates bind as SQL NULL.
     */
    private static Timestamp timestamp(Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }

    /**
     * The first row, or null when there is none; used for lookups by id, name or task uid.
     */
    private static <T> T first(List<T> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
