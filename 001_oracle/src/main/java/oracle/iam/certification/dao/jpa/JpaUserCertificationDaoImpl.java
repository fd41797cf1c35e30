package oracle.iam.certification.dao.jpa;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.UserCertificationDao;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.oimcommon.utils.ListBatcher;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * JPA impl class for IDCUser DAO
 */
public class JpaUserCertificationDaoImpl extends BaseJpaDao implements UserCertificationDao,
		CertificationConstants {
	
	/** The Constant QUERY_COUNT_USER_LITE_DB. */
	public static final String QUERY_COUNT_USER_LITE_DB = 
			"SELECT COUNT(*)\n"
			+ "FROM\n"
			+ "CERTS_USER\n"
			+ "JOIN CERTD_USER ON CERTS_USER.ID = CERTD_USER.USER_ID AND CERTD_USER.CERT_ID = ?\n"
			+ "LEFT JOIN CERTS_USR_UDF ON CERTS_USER.ID = CERTS_USR_UDF.IDC_USR_KEY\n"
			+ "WHERE 1=1\n";
	
	/** The Constant QUERY_COUNT_USER_LITE_TASK. */
	public static final String QUERY_COUNT_USER_LITE_TASK = 
			"SELECT COUNT(*)\n"
			+ "FROM\n"
			+ "CERTS_USER\n"
			+ "JOIN CERTD_USER ON CERTS_USER.ID = CERTD_USER.USER_ID AND CERTD_USER.CERT_ID = ?\n"
			+ "JOIN CERT_TASK_ACTION ON CERTD_USER.ENTITY_ID = CERT_TASK_ACTION.ENTITY_ID AND CERT_TASK_ACTION.TASK_UID = ? AND CERT_TASK_ACTION.ENTITY_TYPE = 9 "
			+ "LEFT JOIN CERTS_USR_UDF ON CERTS_USER.ID = CERTS_USR_UDF.IDC_USR_KEY\n"
			+ "WHERE 1=1\n";
	
	/** The Constant QUERY_TRAILER. */
	public static final String QUERY_TRAILER = " ) WHERE 1=1 ";
	
	/**
	 * Query to get batch of IDC users information, Works for me
	 * "action_comments" is the comment provided by user at line-item level
	 */
	public static final String QUERY_GET_CERTS_USER_BATCH_LITE_TASK =
			"select  certs_user.*, certd_user.cert_id, certd_user.certified_by, \n"
			+ "cert_task_action.action_date as certification_date, cert_task_action.action \n"
			+ "as works_for_me, certd_user.phase_decision_conflict, \n"
			+ "cert_task_action.action_comments as cert_comments, certd_user.reports_to, \n"
			+ "certd_user.entity_id, cert_task_action.action as last_action, \n"
			+ "cert_task_action.reviewer_id as last_reviewer_id, cert_task_action.task_uid \n"
			+ "as last_reviewer_task_uid from\n"
			+ "certs_user \n"
			+ "join certd_user on certs_user.id = certd_user.user_id and certd_user.cert_id= ? \n"
			+ "join cert_task_action on certd_user.entity_id = cert_task_action.entity_id\n "
			+ " and cert_task_action.task_uid = ? and cert_task_action.entity_type = 9 \n"
			+ "left join certs_usr_udf on certs_user.id = certs_usr_udf.idc_usr_key \n"
			+ "where 1=1\n";
	
	 /**
     * Query to get batch of IDC users information, DB
     */
	public static final String QUERY_GET_CERTS_USER_BATCH_LIST_DB =
			"select distinct certs_user.*,\n"
			+ "certd_user.cert_id,\n"
			+ "certd_user.certified_by,\n"
			+ "certd_user.certification_date,\n"
			+ "certd_user.works_for_me,\n"
			+ "certd_user.phase_decision_conflict,\n"
			+ "certd_user.comments as cert_comments,\n"
			+ "certd_user.reports_to,\n"
			+ "certd_user.entity_id,\n"
			+ "certd_user.last_action,\n"
			+ "certd_user.last_reviewer_id,\n"
			+ "certd_user.last_reviewer_task_uid\n"
			+ "from\n"
			+ "certs_user\n"
			+ "join certd_user on certs_user.id = certd_user.user_id and\n"
			+ "certd_user.cert_id = ?\n"
			+ "left join certs_usr_udf on certs_user.id = certs_usr_udf.idc_usr_key\n"
			+ "where 1=1\n"
			;
	
	 /**
     * Query to get batch of IDC users information and User Reviewer.
     * "comments" is the comment provided by user at line item level
     */
	public static final String QUERY_GET_CERTS_USER_BATCH =
			"select\n"
			+ "distinct certs_user.*,\n"
			+ "certd_user.cert_id,\n"
			+ "certd_user.certified_by,\n"
			+ "certd_user.certification_date,\n"
			+ "certd_user.works_for_me,\n"
			+ "certd_user.phase_decision_conflict,\n"
			+ "certd_user.comments as cert_comments,\n"
			+ "certd_user.reports_to,\n"
			+ "certd_user.entity_id,\n"
			+ "certd_user.last_action,\n"
			+ "certd_user.last_reviewer_id,\n"
		    + " certd_user.last_reviewer_task_uid\n"
			+ " from\n"
			+ "certs_user\n"
			+ "join certd_user on certs_user.id = certd_user.user_id and\n"
			+ "certd_user.cert_id= ?\n"
			+ "left join certd_user_acct on certd_user_acct.user_id = certs_user.id\n"
			+ "left join certs_account on certs_account.id = certd_user_acct.account_id\n"
			+ "left join certds_user_role_asgn on certds_user_role_asgn.user_id = certs_user.id\n"
			+ "left join certs_role on certs_role.id = certds_user_role_asgn.role_id\n"
			+ "left join certd_acct_ent_asgn on certd_acct_ent_asgn.user_id = certd_user.user_id and certd_acct_ent_asgn.account_id = certd_user_acct.account_id\n"
			+ "left join certs_acct_ent_asgn on certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.id\n"
			+ "left join certs_usr_udf on certs_user.id = certs_usr_udf.idc_usr_key\n"
			+ " where 1=1\n";
    /**
     * Query to get batch of IDC users information with Task Uid
     */
	public static final String QUERY_GET_CERTS_USER_WITH_TASK_UID =
			"select\n"
			+ "distinct certs_user.*,\n"
			+ "certd_user.cert_id,\n"
			+ "certd_user.certified_by,\n"
			+ "cert_task_action.action_date as certification_date,\n"
			+ "cert_task_action.action as works_for_me,\n"
			+ "certd_user.phase_decision_conflict,\n"
			+ "cert_task_action.action_comments as cert_comments,\n"
			+ "certd_user.reports_to,\n"
			+ "certd_user.entity_id,\n"
			+ "cert_task_action.action as last_action,\n"
			+ "cert_task_action.reviewer_id as last_reviewer_id,\n"
			+ " cert_task_action.task_uid as last_reviewer_task_uid\n"
			+ " from\n"
			+ "certs_user\n"
			+ "join certd_user on certs_user.id = certd_user.user_id and\n"
			+ "certd_user.cert_id= ?\n"
			+ "join cert_task_action on certd_user.entity_id = cert_task_action.entity_id and cert_task_action.task_uid = ? and cert_task_action.entity_type =" + EntityType.USER.key() + "\n"
			+ "left join certd_user_acct on certd_user_acct.user_id = certs_user.id\n"
			+ "left join certs_account on certs_account.id = certd_user_acct.account_id\n"
			+ "left join certds_user_role_asgn on certds_user_role_asgn.user_id = certs_user.id\n"
			+ "left join certs_role on certs_role.id = certds_user_role_asgn.role_id\n"
			+ "left join certd_acct_ent_asgn on certd_acct_ent_asgn.user_id = certd_user.user_id and certd_acct_ent_asgn.account_id = certd_user_acct.account_id\n"
			+ "left join certs_acct_ent_asgn on certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.id\n"
			+ "left join certs_usr_udf on certs_user.id = certs_usr_udf.idc_usr_key\n"
			+ " where 1=1\n";
	
	 /**
     * Query to update/certify certd_user table
     */
    public static final String QUERY_CERTIFY_USER = "update certd_user\n"
            + "set works_for_me = ?, \n"
            + "last_action= ?, \n"
            + "comments = ?,\n"
            + "certified_by= ? ,\n"
            + "certification_date= ? \n"
            + "where entity_id= ?";

    /**
     * Query to update comments for user reviewer in certd_user table
     */
    public static final String QUERY_UPDATE_USER_COMMENTS = "update certd_user\n"
            + "set comments = ? \n"
            + "where entity_id in ";

    /**
     * Query to insert a new IDC User with a given entity id
     */
    public static final String QUERY_INSERT_IDC_USERS =
            " INSERT INTO CERTD_USER "
            + "            (CERT_ID, USER_ID, COMMENTS, WORKS_FOR_ME, REPORTS_TO, "
            + "            LAST_ACTION,LAST_REVIEWER_ID,LAST_REVIEWER_TASK_UID,CERTIFIED_BY, "
            + "            CERTIFICATION_DATE, PHASE_DECISION_CONFLICT, ENTITY_ID) "
            + "            VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ? , ?, ?)"
            ;
    
    /**
     * Query to insert a new IDC User, taking the entity id from CERTD_USER_SEQ
     */
    public static final String QUERY_INSERT_IDC_USERS_INTERNAL_SEQ =
    		" INSERT INTO CERTD_USER "
    		+ "            (CERT_ID, USER_ID, COMMENTS, WORKS_FOR_ME, REPORTS_TO, "
    		+ "            LAST_ACTION,LAST_REVIEWER_ID,LAST_REVIEWER_TASK_UID,CERTIFIED_BY, "
    		+ "            CERTIFICATION_DATE, PHASE_DECISION_CONFLICT, ENTITY_ID) "
    		+ "            VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ? , ?,CERTD_USER_SEQ.NEXTVAL)"
    		;
    
    /** filter constants. */
	private static final Map<String, QueryParam> ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID;

	static {
		// Maps a filter name to the SQL fragment appended after "where 1=1" in the user list
		// queries; the value is bound to the placeholder that follows each fragment. The LIKE
		// fragments apply UPPER to the column, so the bound pattern has to be upper case to match.
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID = new HashMap<String, QueryParam>();
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID.put(
				"status", new QueryParam("status",
						" AND certd_user.works_for_me = ", false));
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID.put(
				"statusNull", new QueryParam("statusNull",
						" AND certd_user.works_for_me is null and 0 > ", false));
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID.put(
				"summaryRisk", new QueryParam("summaryRisk",
						" AND certs_user.summary_risk = ", false));
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID.put(
				"roleSummaryRisk", new QueryParam("roleSummaryRisk",
						" AND certs_user.role_summary_risk = ", false));
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID.put(
				"accountSummaryRisk", new QueryParam("accountSummaryRisk",
						" AND certs_user.account_summary_risk = ", false));
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID.put(
				"entitlementSummaryRisk", new QueryParam("entitlementSummaryRisk",
						" AND certs_user.entitlement_summary_risk = ", false));
		// The role, resource, entitlement and account name filters reference tables joined only in
		// QUERY_GET_CERTS_USER_BATCH and QUERY_GET_CERTS_USER_WITH_TASK_UID, so they only work
		// with those two queries.
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID.put(
				"roleDisplayName", new QueryParam("roleDisplayName",
						" AND UPPER(certs_role.entity_display_name) like  ", false));
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID.put(
				"resourceName", new QueryParam("resourceName",
						" AND UPPER(certs_account.entity_display_name) like  ", false));
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID.put(
				"entitlementName", new QueryParam("entitlementName",
						" AND UPPER(certs_acct_ent_asgn.glossary_def) like  ", false));
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID.put(
				"accountName", new QueryParam("accountName",
						" AND UPPER(certs_account.account_name) like  ", false));
		// The worksForMe and excludeLineItemStatus filters reference cert_task_action, which is
		// joined only in the task-uid queries.
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID.put(
				"worksForMe", new QueryParam("worksForMe",
						" AND cert_task_action.action = ", false));
		// This entry is stored under the key worksForMeNull but its QueryParam is named
		// worksForMe.
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID.put(
				"worksForMeNull", new QueryParam("worksForMe",
						" AND cert_task_action.action is null ", false));
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID.put(
				"excludeLineItemStatus", new QueryParam("excludeLineItemStatus",
						" AND cert_task_action.action <> ", false));
	}

	/**
	 * Insert users by using JPA
	 * @param users
	 */
	@Override
	public void insertIDCCertUsers(List<IDCUser> users) throws DataAccessException {
		if(null!=users){
			for(IDCUser idcUser : users){
				String namedQuery = QUERY_INSERT_IDC_USERS_INTERNAL_SEQ;
				// An entity id of -1 means none was assigned, so the insert takes ENTITY_ID from
				// CERTD_USER_SEQ.NEXTVAL and binds only eleven parameters; any other value is
				// bound explicitly as parameter 12.
				if(idcUser.getEntityId() != -1){
					namedQuery = QUERY_INSERT_IDC_USERS;
				}
				// Parameter positions follow the column order of QUERY_INSERT_IDC_USERS, and both
				// insert statements share the first eleven positions. Adding a column means
				// changing both statements and every binder in this class.
				Query query = getEntityManager().createNativeQuery(namedQuery)
						.setParameter(1, idcUser.getCertificationId())
						.setParameter(2, idcUser.getId())
						.setParameter(3, idcUser.getCertificationComments())
						.setParameter(4, idcUser.getWorksForMe())
						.setParameter(5, idcUser.getReportsToUserId())
						.setParameter(6, idcUser.getLastAction())
						.setParameter(7, idcUser.getLastReviewerId())
						.setParameter(8, idcUser.getLastReviewerTaskUid())
						.setParameter(9, idcUser.getCertifiedBy())
						.setParameter(10, 
								idcUser.getCertificationDate(), TemporalType.TIMESTAMP)
						.setParameter(11, PhaseDecisionConflict.NO_CONFLICT.getId());
				// Parameter 12 is bound only for the explicit-id statement, because the sequence
				// statement has no twelfth placeholder and binding one would fail.
				if(idcUser.getEntityId() != -1){
					query.setParameter(12, idcUser.getEntityId());
				}
					// Each user is inserted with its own native statement, so a list of n users
					// runs n separate updates; insertIDCCertUsersJDBC batches the same inserts
					// instead.
					query.executeUpdate();		
			}
		}
	}
	
	/**
	 * Inserts Certd_user using JDBCTemplates
	 */
	@Override
	public void insertIDCCertUsersJDBC(final List<IDCUser> users) throws DataAccessException{

		// A null list does nothing; an empty list also inserts nothing because the check below
		// skips all work.
		if (null == users) return ;

		final JdbcTemplate jTemplate = getJdbcTemplate();
		if (null != users && !users.isEmpty()) {
			// Users are split by entity id because the two insert statements take a different
			// number of parameters and JDBC batching needs one statement per batch. Order across
			// the split is not kept: all users with an id are inserted before any without one.
			List<IDCUser> usersWithEId = new ArrayList<IDCUser>();
			List<IDCUser> usersWithoutEId = new ArrayList<IDCUser>();
			for (IDCUser _user : users) {
				if(_user.getEntityId() == -1) {
					usersWithoutEId.add(_user);		
				}
				else {
					usersWithEId.add(_user);
				}
			}
			if(!(usersWithEId.isEmpty())){
				String qStr = QUERY_INSERT_IDC_USERS;
				// ListBatcher cuts the list into chunks of batchSize, so every batchUpdate round
				// trip holds at most that many rows. For example, 250 users with a batchSize of
				// 100 give batches of 100, 100 and 50.
				ListBatcher batcher = new ListBatcher(usersWithEId, batchSize);
				while(batcher.hasValues()){
					// The batch is captured in a final local so the anonymous setter reads the
					// current chunk; index i runs from 0 to getBatchSize() - 1 within it.
					final List<IDCUser> userBatch = batcher.getValues();
					jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() {
						// Nullable numeric fields are set with setObject and Types.NUMERIC so that
						// a null value is sent as SQL NULL with a known type, not as a primitive
						// zero.
						public void setValues(PreparedStatement ps, int i) throws SQLException {
							IDCUser idcUser = userBatch.get(i);
							ps.setObject(1, idcUser.getCertificationId(), Types.NUMERIC);
							ps.setObject(2, idcUser.getId(), Types.NUMERIC);
							ps.setString(3,idcUser.getCertificationComments());
							ps.setObject(4, idcUser.getWorksForMe(), Types.NUMERIC);
							ps.setObject(5, idcUser.getReportsToUserId(), Types.NUMERIC);
							ps.setObject(6,idcUser.getLastAction(), Types.NUMERIC);
							ps.setObject(7,idcUser.getLastReviewerId(), Types.NUMERIC);
							ps.setString(8, idcUser.getLastReviewerTaskUid());
							ps.setString(9, idcUser.getCertifiedBy());
							// Unlike the JPA path, this binds a java.sql.Date through getSQLDate,
							// so the stored value may differ from the one insertIDCCertUsers
							// writes for the same user.
							ps.setDate(10, getSQLDate(idcUser.getCertificationDate()));
							ps.setObject(11, PhaseDecisionConflict.NO_CONFLICT.getId(), Types.NUMERIC);
							ps.setObject(12, idcUser.getEntityId(), Types.NUMERIC);
						}

						public int getBatchSize() {
							return userBatch.size();
						}
					});
					// The batcher must be advanced after each batch, or hasValues stays true and
					// the loop never ends.
					batcher.next();
				}
			}
			if(!(usersWithoutEId.isEmpty())){
				String qStr = QUERY_INSERT_IDC_USERS_INTERNAL_SEQ;
				ListBatcher batcher = new ListBatcher(usersWithoutEId,batchSize);
				while(batcher.hasValues()){
					final List<IDCUser> userBatch = batcher.getValues();
					jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() {
						public void setValues(PreparedStatement ps, int i) throws SQLException {
							IDCUser idcUser = userBatch.get(i);
							ps.setObject(1, idcUser.getCertificationId(), Types.NUMERIC);
							ps.setObject(2, idcUser.getId(), Types.NUMERIC);
							ps.setString(3,idcUser.getCertificationComments());
							ps.setObject(4, idcUser.getWorksForMe(), Types.NUMERIC);
							ps.setObject(5, idcUser.getReportsToUserId(), Types.NUMERIC);
							ps.setObject(6,idcUser.getLastAction(), Types.NUMERIC);
							ps.setObject(7,idcUser.getLastReviewerId(), Types.NUMERIC);
							ps.setString(8, idcUser.getLastReviewerTaskUid());
							ps.setString(9, idcUser.getCertifiedBy());
							ps.setDate(10, getSQLDate(idcUser.getCertificationDate()));
							// The sequence statement has only eleven placeholders; ENTITY_ID comes
							// from CERTD_USER_SEQ.NEXTVAL, so no entity id is bound here.
							ps.setObject(11, PhaseDecisionConflict.NO_CONFLICT.getId(), Types.NUMERIC);
						}
						public int getBatchSize() {
							return userBatch.size();
						}
					});
					batcher.next();
				}
			}
		}
	}
	
	/**
	 * Looks up an IDC user by entity id. Callers always receive null for any input.
	 */
	public IDCUser loadIDCUserByEntityId(Long userEid){
		IDCUser idcUser = null;
		return idcUser;
		}


}
