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

    private final JdbcTemplate jdbc = new JdbcTemplate(Platform.getOperationalDS());
    private final JpaSequenceDaoImpl sequences = new JpaSequenceDaoImpl();
    private final JpaIdentityCertificationDaoImpl certificationDao = new JpaIdentityCertificationDaoImpl();
    private final JpaUserCertificationDaoImpl userCertificationDao = new JpaUserCertificationDaoImpl();
    private final JpaActionHistoryDaoImpl actionHistoryDao = new JpaActionHistoryDaoImpl();

    Long nextId(String sequence) {
        return sequences.getNextSequenceId(sequence);
    }

    /* Definitions */

    Long insertDefinition(CertificationDefinition definition, String user) throws JAXBException {
        Long id = nextId("CERT_DEFN_SEQ");
        Date now = new Date();
        definition.setId(id);
        definition.setCreateUser(user);
        definition.setCreateDate(now);
        jdbc.update("INSERT INTO CERT_DEFN (ID, CERT_NAME, CERT_TYPE, CREATEUSER, CREATEDATE, UPDATEUSER, UPDATEDATE,"
                    + " DESCRIPTION, CERT_DEF_XML) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", id,
                    definition.getCertificationName(), definition.getCertificationType(), user, new Timestamp(now.getTime()),
                    user, new Timestamp(now.getTime()), definition.getDescription(), JAXBProcessor.getBytes(definition));
        return id;
    }

    void updateDefinition(CertificationDefinition definition, String user) throws JAXBException {
        jdbc.update("UPDATE CERT_DEFN SET CERT_NAME = ?, CERT_TYPE = ?, UPDATEUSER = ?, UPDATEDATE = ?, DESCRIPTION = ?,"
                    + " CERT_DEF_XML = ? WHERE ID = ?", definition.getCertificationName(),
                    definition.getCertificationType(), user, new Timestamp(System.currentTimeMillis()),
                    definition.getDescription(), JAXBProcessor.getBytes(definition), definition.getId());
    }

    CertificationDefinition definitionByName(String name) {
        return first(jdbc.query("SELECT ID, CREATEUSER, CREATEDATE, CERT_DEF_XML FROM CERT_DEFN WHERE CERT_NAME = ?",
                                DEFINITION, name));
    }

    CertificationDefinition definitionById(Long id) {
        return first(jdbc.query("SELECT ID, CREATEUSER, CREATEDATE, CERT_DEF_XML FROM CERT_DEFN WHERE ID = ?",
                                DEFINITION, id));
    }

    /** The definitions of the type (all when null), by name. */
    List<CertificationDefinition> definitions(Integer type) {
        if (type == null) {
            return jdbc.query("SELECT ID, CREATEUSER, CREATEDATE, CERT_DEF_XML FROM CERT_DEFN ORDER BY CERT_NAME",
                              DEFINITION);
        }
        return jdbc.query("SELECT ID, CREATEUSER, CREATEDATE, CERT_DEF_XML FROM CERT_DEFN WHERE CERT_TYPE = ?"
                          + " ORDER BY CERT_NAME", DEFINITION, type);
    }

    int deleteDefinition(Long id) {
        return jdbc.update("DELETE FROM CERT_DEFN WHERE ID = ?", id);
    }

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
        byte[] xml = JAXBProcessor.getBytes(configuration);
        Timestamp now = new Timestamp(System.currentTimeMillis());
        if (jdbc.update("UPDATE CERT_CONFIG SET CONFIG_XML = ?, UPDATEUSER = ?, UPDATEDATE = ? WHERE CONFIG_KEY = ?",
                        xml, user, now, key) == 0) {
            jdbc.update("INSERT INTO CERT_CONFIG (CONFIG_KEY, CONFIG_XML, UPDATEUSER, UPDATEDATE) VALUES (?, ?, ?, ?)",
                        key, xml, user, now);
        }
    }

    Object loadConfiguration(String key) {
        List<byte[]> xml = jdbc.query("SELECT CONFIG_XML FROM CERT_CONFIG WHERE CONFIG_KEY = ?", BYTES, key);
        return xml.isEmpty() ? null : fromXml(xml.get(0));
    }

    /* Certifications */

    IdentityCertification insertCertification(IdentityCertification c) throws JAXBException {
        c.setId(nextId("CERT_CERTS_SEQ"));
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
        return first(jdbc.query(CERTIFICATION_SELECT + " WHERE ID = ?", CERTIFICATION, id));
    }

    /** The certifications of the reviewer (all when null), newest first. */
    List<IdentityCertification> certifications(Long reviewerId) {
        if (reviewerId == null) {
            return jdbc.query(CERTIFICATION_SELECT + " ORDER BY ID DESC", CERTIFICATION);
        }
        return jdbc.query(CERTIFICATION_SELECT + " WHERE CERTIFIER_ID = ? OR ID IN (SELECT CERT_ID FROM CERT_TASK_INFO"
                          + " WHERE REVIEWER_ID = ?) ORDER BY ID DESC", CERTIFICATION, reviewerId, reviewerId);
    }

    void updateCertificationState(Long id, Integer state, Integer certificationState, String user, String comments) {
        jdbc.update("UPDATE CERT_CERTS SET STATE = ?, CERT_STATE = ?, UPDATEUSER = ?, UPDATEDATE = ?,"
                    + " COMMENTS = NVL(?, COMMENTS) WHERE ID = ?", state, certificationState, user,
                    new Timestamp(System.currentTimeMillis()), comments, id);
    }

    private static final String CERTIFICATION_SELECT =
        "SELECT ID, CERT_NAME, PERIOD, BUSINESSUNIT_ID, ORGANIZATION_NAME, STATE, CERT_TYPE, INCREMENTAL, CERTIFIER_ID,"
        + " CREATEUSER, CREATEDATE, UPDATEUSER, UPDATEDATE, END_DATE, CERT_STATE, TOTAL_PHASES, CERT_CONFIG FROM CERT_CERTS";

    private static final RowMapper<IdentityCertification> CERTIFICATION = new RowMapper<IdentityCertification>() {
        public IdentityCertification mapRow(ResultSet rs, int row) throws SQLException {
            IdentityCertification c = new IdentityCertification();
            c.setId(rs.getLong("ID"));
            c.setName(rs.getString("CERT_NAME"));
            c.setPeriod(rs.getTimestamp("PERIOD"));
            c.setBusinessUnitId((Long) rs.getObject("BUSINESSUNIT_ID", Long.class));
            c.setBusinessUnitName(rs.getString("ORGANIZATION_NAME"));
            c.setState((Integer) rs.getObject("STATE", Integer.class));
            c.setType(rs.getInt("CERT_TYPE"));
            c.setIncremental(rs.getInt("INCREMENTAL") == 1);
            User certifier = new User();
            certifier.setId(rs.getLong("CERTIFIER_ID"));
            c.setCertifier(certifier);
            c.setCreateUser(rs.getString("CREATEUSER"));
            c.setCreateDate(rs.getTimestamp("CREATEDATE"));
            c.setUpdateUser(rs.getString("UPDATEUSER"));
            c.setUpdateDate(rs.getTimestamp("UPDATEDATE"));
            c.setEndDate(rs.getTimestamp("END_DATE"));
            c.setCertificationState((Integer) rs.getObject("CERT_STATE", Integer.class));
            c.setTotalPhases(TotalPhases.valueOf(rs.getString("TOTAL_PHASES")));
            byte[] configuration = rs.getBytes("CERT_CONFIG");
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
        for (IDCUser user : users) {
            user.setId(nextId("CERTS_USER_SEQ"));
            user.setEntityId(nextId("CERTD_USER_SEQ"));
            user.setCertificationId(certificationId);
        }
        certificationDao.insertIDCUsersJDBC(users);
        for (IDCUser user : users) {
            jdbc.update(DaoQueriesJDBC.INSERT_IDCERTUSER, certificationId, user.getId(), null, user.getWorksForMe(),
                        user.getReportsToUserId(), user.getEntityId(), null, null, null, null, null,
                        CertificationConstants.PhaseDecisionConflict.NO_CONFLICT.getId());
        }
    }

    /** The users of the certification with their decisions, in entity order. */
    List<IDCUser> users(Long certificationId) {
        return jdbc.query("SELECT U.*, D.ENTITY_ID, D.LAST_ACTION, D.LAST_REVIEWER_TASK_UID FROM ("
                          + DaoQueries.QUERY_GET_CERTS_USER_BY_CERTIFICATION_AND_STATUS
                          + ") U, CERTD_USER D WHERE D.CERT_ID = U.CERT_ID AND D.USER_ID = U.ID ORDER BY D.ENTITY_ID",
                          USER, certificationId);
    }

    /** Records the decision on a user line item, with the DAO's JDBC update. */
    void certifyUser(IDCUser user) {
        userCertificationDao.certifyUserJDBC(user);
    }

    void updateUserReviewer(Long entityId, Long reviewerId, String taskUid) {
        jdbc.update("UPDATE CERTD_USER SET LAST_REVIEWER_ID = ?, LAST_REVIEWER_TASK_UID = ? WHERE ENTITY_ID = ?",
                    reviewerId, taskUid, entityId);
    }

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
            user.setIdentityStatus(status == null ? User.UserStatus.Unknown : User.UserStatus.valueOf(status));
            user.setCertificationComments(rs.getString("CERT_COMMENTS"));
            user.setCertifiedBy(rs.getString("CERTIFIED_BY"));
            user.setCertificationDate(rs.getTimestamp("CERTIFICATION_DATE"));
            user.setWorksForMe((Integer) rs.getObject("WORKS_FOR_ME", Integer.class));
            user.setLastAction((Integer) rs.getObject("LAST_ACTION", Integer.class));
            user.setCertified(user.getLastAction());
            user.setTaskUID(rs.getString("LAST_REVIEWER_TASK_UID"));
            return user;
        }
    };

    /* Review tasks */

    void insertTask(CertificationTaskInfo task) {
        jdbc.update("INSERT INTO CERT_TASK_INFO (TASK_UID, CERT_ID, REVIEWER_ID, STATUS, START_DATE, END_DATE, CERT_STATE)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?)", task.getUid(), task.getCertificationId(), task.getReviewerId(),
                    task.getStatus(), timestamp(task.getStartDate()), timestamp(task.getEndDate()),
                    task.getCertificationState());
    }

    CertificationTaskInfo task(String taskUid) {
        return first(jdbc.query(TASK_SELECT + " WHERE TASK_UID = ?", TASK, taskUid));
    }

    List<CertificationTaskInfo> tasks(Long certificationId) {
        return jdbc.query(TASK_SELECT + " WHERE CERT_ID = ? ORDER BY START_DATE", TASK, certificationId);
    }

    void updateTask(String taskUid, Integer status, Long reviewerId, Date endDate) {
        jdbc.update("UPDATE CERT_TASK_INFO SET STATUS = ?, REVIEWER_ID = ?, END_DATE = ? WHERE TASK_UID = ?", status,
                    reviewerId, timestamp(endDate), taskUid);
    }

    void insertTaskActions(String taskUid, List<Long> entityIds, CertificationConstants.EntityType type, Long reviewerId) {
        for (Long entityId : entityIds) {
            jdbc.update("INSERT INTO CERT_TASK_ACTION (TASK_UID, ENTITY_ID, ENTITY_TYPE, REVIEWER_ID) VALUES (?, ?, ?, ?)",
                        taskUid, entityId, type.key(), reviewerId);
        }
    }

    /** Records the action on a task's line item with the given task action SQL. */
    void updateTaskAction(String taskUid, Long entityId, CertificationConstants.EntityType type, Integer action,
                          String comments, Long recipientId) {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        jdbc.update(DaoQueriesJDBC.UPDATE_CERTTASKACTION_ACTION, action, comments, now, null, recipientId, entityId,
                    type.key(), taskUid);
    }

    private static final String TASK_SELECT =
        "SELECT TASK_UID, CERT_ID, REVIEWER_ID, STATUS, START_DATE, END_DATE, CERT_STATE FROM CERT_TASK_INFO";

    private static final RowMapper<CertificationTaskInfo> TASK = new RowMapper<CertificationTaskInfo>() {
        public CertificationTaskInfo mapRow(ResultSet rs, int row) throws SQLException {
            CertificationTaskInfo task = new CertificationTaskInfo();
            task.setUid(rs.getString("TASK_UID"));
            task.setCertificationId(rs.getLong("CERT_ID"));
            task.setReviewerId((Long) rs.getObject("REVIEWER_ID", Long.class));
            task.setStatus((Integer) rs.getObject("STATUS", Integer.class));
            task.setStartDate(rs.getTimestamp("START_DATE"));
            task.setEndDate(rs.getTimestamp("END_DATE"));
            task.setCertificationState((Integer) rs.getObject("CERT_STATE", Integer.class));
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
        IDCActionHistory event = new IDCActionHistory();
        event.setEventId(nextId("CERT_ACTION_HISTORY_SEQ"));
        event.setEventTimestamp(new Date());
        event.setActorId(actorId);
        event.setActorTaskUID(actorTaskUid);
        event.setRecipientId(recipientId);
        event.setRecipientTaskUID(recipientTaskUid);
        event.setAction(action);
        event.setComments(comments);
        event.setCertState(certification.getCertificationState());
        actionHistoryDao.insertActionHistoryJDBC(Collections.singletonList(event));
        List<IDCActionHistoryScope> scopes = new ArrayList<IDCActionHistoryScope>();
        for (Long lineItemId : lineItemIds.isEmpty() ? Collections.singletonList(
                 CertificationConstants.ACTION_HISTORY_ID_TYPE_ALL) : lineItemIds) {
            IDCActionHistoryScope scope = new IDCActionHistoryScope();
            scope.setId(nextId("CERT_ACTION_HISTORY_SCOPE_SEQ"));
            scope.setEventId(event.getEventId());
            scope.setCertId(certification.getId());
            scope.setCertType(certification.getType());
            scope.setLineItemEId(lineItemId);
            scope.setLineItemDetailEId(CertificationConstants.ACTION_HISTORY_ID_TYPE_NONE);
            scope.setLineItemDetailType(CertificationConstants.EntityType.NONE);
            scopes.add(scope);
        }
        actionHistoryDao.insertActionHistoryScopeJDBC(scopes);
    }

    /**
     * The events of the certification that concern the line item (its own and those of the whole
     * certification), oldest first.
     */
    List<IDCActionHistory> lineItemHistory(Long certificationId, Long lineItemId) {
        return jdbc.query("SELECT H.* FROM CERT_ACTION_HISTORY H WHERE H.EVENT_ID IN (SELECT S.EVENT_ID FROM"
                          + " CERT_ACTION_HISTORY_SCOPE S WHERE S.CERT_ID = ? AND S.LINE_ITEM_EID IN (?, ?))"
                          + " ORDER BY H.EVENT_TIMESTAMP, H.EVENT_ID", HISTORY, certificationId, lineItemId,
                          CertificationConstants.ACTION_HISTORY_ID_TYPE_ALL);
    }

    private static final RowMapper<IDCActionHistory> HISTORY = new RowMapper<IDCActionHistory>() {
        public IDCActionHistory mapRow(ResultSet rs, int row) throws SQLException {
            IDCActionHistory event = new IDCActionHistory();
            event.setEventId(rs.getLong("EVENT_ID"));
            event.setEventTimestamp(rs.getTimestamp("EVENT_TIMESTAMP"));
            event.setActorId((Long) rs.getObject("ACTOR_ID", Long.class));
            event.setActorTaskUID(rs.getString("ACTOR_TASK_UID"));
            event.setRecipientId((Long) rs.getObject("RECIPIENT_ID", Long.class));
            event.setRecipientTaskUID(rs.getString("RECIPIENT_TASK_UID"));
            event.setAction((Integer) rs.getObject("ACTION", Integer.class));
            event.setComments(rs.getString("COMMENTS"));
            event.setCertState((Integer) rs.getObject("CERT_STATE", Integer.class));
            event.setRelatedCertId((Long) rs.getObject("RELATED_CERT_ID", Long.class));
            return event;
        }
    };

    private static final RowMapper<byte[]> BYTES = new RowMapper<byte[]>() {
        public byte[] mapRow(ResultSet rs, int row) throws SQLException {
            return rs.getBytes(1);
        }
    };

    private static Object fromXml(byte[] xml) {
        try {
            return JAXBProcessor.getObject(new String(xml, JAXBProcessor.DEFAULT_CHARSET));
        } catch (JAXBException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Timestamp timestamp(Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }

    private static <T> T first(List<T> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
