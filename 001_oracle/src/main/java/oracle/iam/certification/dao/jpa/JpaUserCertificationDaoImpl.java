/*
 * Reads and writes the decision data of a user certification: one certd_user row per user line
 * item, with role, account and entitlement assignment rows beneath it linked by parent_entity_id,
 * plus per-task cert_task_action rows that hold each reviewer's decision. Most writes come in two
 * forms, one native query per item through the JPA entity manager and a JDBC batch form through
 * JdbcTemplate. Reads build native SQL by concatenating fixed fragments with filter, UDF and sort
 * fragments resolved by DaoUtils, which also collects the bound values in placeholder order, often
 * across several UNION parts and an outer wrapper. Long id lists are cut into IN lists with
 * ListBatcher, using either the inherited batchSize or a fixed 1000. The entity manager,
 * JdbcTemplate, batchSize, getSQLDate and getIDCUserList all come from BaseJpaDao.
 */
package oracle.iam.certification.dao.jpa;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.UserCertificationDao;
import oracle.iam.certification.dao.domain.CertificationEntity;
import oracle.iam.certification.vo.CatalogItemWrapper;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationTaskAction;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttribute;
import oracle.iam.certification.vo.IDCAccountAttributeAndRoleWrapper;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IDCUserAccount;
import oracle.iam.certification.vo.IDCUserAccountAttribute;
import oracle.iam.certification.vo.IDCUserRole;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.certification.vo.UserCertificationFilters;
import oracle.iam.certification.vo.base.AbstractDomainObject;
import oracle.iam.oimcommon.utils.ListBatcher;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import org.springframework.beans.BeanUtils;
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
		// Filter map used only by the params-map form of getIDCUsersByBatch when a task uid is
		// given. It is merged last there, so its entries replace same-named entries from the
		// DaoQueries maps. Each key is a filter name a caller puts into the params map, and each
		// value holds the SQL fragment that the value is appended after. For example,
		// roleDisplayName=X adds AND UPPER(certs_role.entity_display_name) like, followed by the
		// value that DaoUtils resolves for X.
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID = new HashMap<String, QueryParam>();
		// status and statusNull still test certd_user.works_for_me, the user's overall decision.
		// The worksForMe entries further down test cert_task_action.action, the decision recorded
		// under the current task.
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
		// The name filters upper-case only the column side. Any upper-casing or wildcards the
		// value needs come from the caller or DaoUtils. These columns belong to the left-joined
		// role, account and entitlement tables, which appear in the full task query
		// QUERY_GET_CERTS_USER_WITH_TASK_UID.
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
		// With a task uid, the per-task decision lives in cert_task_action. That is why
		// worksForMe, worksForMeNull and excludeLineItemStatus compare cert_task_action.action and
		// not the certd_user column.
		ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID.put(
				"worksForMe", new QueryParam("worksForMe",
						" AND cert_task_action.action = ", false));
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
		// Inserts one certd_user row per user, each through its own native INSERT; a null list
		// inserts nothing. An entity id of -1 means none was assigned, so the statement that draws
		// ENTITY_ID from CERTD_USER_SEQ.NEXTVAL is used and only eleven positions are bound. Any
		// other id selects the twelve-placeholder statement, which stores that id as given.
		if(null!=users){
			for(IDCUser idcUser : users){
				String namedQuery = QUERY_INSERT_IDC_USERS_INTERNAL_SEQ;
				if(idcUser.getEntityId() != -1){
					namedQuery = QUERY_INSERT_IDC_USERS;
				}
				// The certification date is bound as TIMESTAMP, so the time of day is passed to
				// the driver. The phase-decision conflict column always starts at NO_CONFLICT,
				// whatever the user object holds.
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
				// Position 12 exists only in the explicit-id statement. The sequence statement
				// ends in NEXTVAL, so it has no twelfth placeholder to bind.
				if(idcUser.getEntityId() != -1){
					query.setParameter(12, idcUser.getEntityId());
				}
					query.executeUpdate();		
			}
		}
	}
	
	/**
	 * Inserts Certd_user using JDBCTemplates
	 */
	@Override
	public void insertIDCCertUsersJDBC(final List<IDCUser> users) throws DataAccessException{

		// Batch counterpart of insertIDCCertUsers that runs through JdbcTemplate. A null list
		// returns at once, and an empty list reaches no statement because of the isEmpty check
		// below.
		if (null == users) return ;

		final JdbcTemplate jTemplate = getJdbcTemplate();
		if (null != users && !users.isEmpty()) {
			// Users are split by whether they carry an entity id, because the two INSERT
			// statements differ in placeholder count (twelve versus eleven) and a JDBC batch runs
			// a single statement. All explicit-id rows are written before the sequence-keyed ones,
			// so the input order is not kept across the two groups.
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
				// Each group is sent in chunks of batchSize, inherited from the base DAO, with one
				// batchUpdate call per chunk. next() moves to the following chunk once this one
				// has been sent.
				ListBatcher batcher = new ListBatcher(usersWithEId, batchSize);
				while(batcher.hasValues()){
					// userBatch is declared final so the anonymous setter can read it. By the
					// BatchPreparedStatementSetter contract, setValues is called once for each
					// index from 0 up to getBatchSize() minus one.
					final List<IDCUser> userBatch = batcher.getValues();
					jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() {
						public void setValues(PreparedStatement ps, int i) throws SQLException {
							IDCUser idcUser = userBatch.get(i);
							// Numeric columns go through setObject with Types.NUMERIC, so a null
							// from a getter is written as SQL NULL instead of causing an unboxing
							// failure.
							ps.setObject(1, idcUser.getCertificationId(), Types.NUMERIC);
							ps.setObject(2, idcUser.getId(), Types.NUMERIC);
							ps.setString(3,idcUser.getCertificationComments());
							ps.setObject(4, idcUser.getWorksForMe(), Types.NUMERIC);
							ps.setObject(5, idcUser.getReportsToUserId(), Types.NUMERIC);
							ps.setObject(6,idcUser.getLastAction(), Types.NUMERIC);
							ps.setObject(7,idcUser.getLastReviewerId(), Types.NUMERIC);
							ps.setString(8, idcUser.getLastReviewerTaskUid());
							ps.setString(9, idcUser.getCertifiedBy());
							// The date goes through getSQLDate and setDate, whereas the JPA path
							// binds a TIMESTAMP. How much of the time of day reaches the column
							// depends on getSQLDate and on the column type.
							ps.setDate(10, getSQLDate(idcUser.getCertificationDate()));
							ps.setObject(11, PhaseDecisionConflict.NO_CONFLICT.getId(), Types.NUMERIC);
							// ENTITY_ID is the twelfth value here, matching the explicit-id
							// statement.
							ps.setObject(12, idcUser.getEntityId(), Types.NUMERIC);
						}

						public int getBatchSize() {
							return userBatch.size();
						}
					});
					batcher.next();
				}
			}
			// Sequence-keyed group: the statement takes ENTITY_ID from CERTD_USER_SEQ.NEXTVAL, so
			// the setter below binds only positions 1 to 11.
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
	
	public IDCUser loadIDCUserByEntityId(Long userEid){
		return null;
		}

	/**
	 * Pages certification users, filtered by entries of the params map. The context's sort
	 * attribute and order are written into that same map, so the caller's map is changed and
	 * DaoUtils reads the sort from it like any other param.
	 */
	@Override
	public List<IDCUser> getIDCUsersByBatch(Map<String, Object> params, PaginationContext context, boolean excludeReassignedLineItems) {
		if (context != null) {
			params.put("sortAttribute", context.getSortAttribute());
			params.put("sortOrder", context.getSortOrder());
		}

		// Placeholder values for the fixed query: the certification id, plus the task uid when the
		// params map has a taskUid key. This matches the one or two ? marks in the statement
		// chosen below.
		Object[] predefinedParams = new Object[1];

		if (params.containsKey("taskUid")) {
			predefinedParams = new Object[2];
			predefinedParams[0] = params.get("certificationId");
			predefinedParams[1] = params.get("taskUid");
		} else {
			predefinedParams[0] = params.get("certificationId");
		}

		// The resolver maps are layered with putAll, so when two maps share a key the later one
		// wins. The task-specific map added further down therefore overrides the DaoQueries
		// user-filter entries with the same name.
		Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
		paramResolverMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
		paramResolverMap.putAll(DaoQueries.ID_CERT_USER_ATTRIBUTE_FILTER_MAP);

		String queryString = "select\n"+
				"distinct certs_user.*,\n"+
				"certd_user.cert_id,\n"+
				"certd_user.certified_by,\n"+
				"certd_user.certification_date,\n"+
				"certd_user.works_for_me,\n"+
				"certd_user.phase_decision_conflict,\n"+
				"certd_user.comments as cert_comments,\n"+
				"certd_user.reports_to,\n"+
				"certd_user.entity_id,\n"+
				"certd_user.last_action,\n"+
				"certd_user.last_reviewer_id,\n" +
				" certd_user.last_reviewer_task_uid\n" +
				" from\n"+
				"certs_user\n"+
				"join certd_user on certs_user.id = certd_user.user_id and\n"+
				"certd_user.cert_id= ?\n"+
				"left join certd_user_acct on certd_user_acct.user_id = certs_user.id\n"+
				"left join certs_account on certs_account.id = certd_user_acct.account_id\n"+
				"left join certds_user_role_asgn on certds_user_role_asgn.user_id = certs_user.id\n"+
				"left join certs_role on certs_role.id = certds_user_role_asgn.role_id\n"+
				"left join certd_acct_ent_asgn on certd_acct_ent_asgn.user_id = certd_user.user_id and certd_acct_ent_asgn.account_id = certd_user_acct.account_id\n"+
				"left join certs_acct_ent_asgn on certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.id\n"+
				"left join certs_usr_udf on certs_user.id = certs_usr_udf.idc_usr_key\n" +
				" where 1=1\n";
		// Reassigned line items are left out by the user's overall works_for_me value. Null is
		// allowed explicitly because a <> comparison with NULL is never true in SQL, so without it
		// undecided users would also disappear.
		if (excludeReassignedLineItems) {
			queryString += " and ( certd_user.works_for_me is null or certd_user.works_for_me <> " + LINE_ITEM_REASSIGNED + " ) ";
		}

		// With a task uid, the constant replaces the string built above, including any clause just
		// appended to it. The reassigned filter is then added again, this time against
		// cert_task_action.action, the decision made in this task.
		if (params.get("taskUid") != null) {
			queryString = QUERY_GET_CERTS_USER_WITH_TASK_UID;
			if (excludeReassignedLineItems) {
				queryString += " and ( cert_task_action.action is null or cert_task_action.action <> " + LINE_ITEM_REASSIGNED + " ) ";
			}
			paramResolverMap.putAll(ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID);
		} else {
			paramResolverMap.putAll(DaoQueries.ID_CERT_USER_ATTRIBUTE_FILTER_MAP);
		}
		// DaoUtils turns the params into AND fragments through the resolver maps, applies the sort
		// map, and maps rows with the idcUser-with-certification-status result mapping. The
		// predefined values are bound first, in array order.
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, params, paramResolverMap, DaoQueries.ID_CERT_USER_SORT_FILTER_MAP, "idcUser-with-certification-status", null);
		// Paging is applied on the JPA query: rowsToSkip becomes the first result and rowsToFetch
		// the page size. For example, skip 20 and fetch 10 returns rows 21 to 30 of the filtered,
		// sorted result.
		if (context != null) {
			query.setFirstResult(context.getRowsToSkip());
			query.setMaxResults(context.getRowsToFetch());
		}
		
		// getIDCUserList converts the raw result rows into the IDCUser list that is returned.
		return getIDCUserList(query.getResultList());
	}

	/**
	 * Returns a flat page of a user's role, account and entitlement line items. It is built as a
	 * UNION of up to three native subqueries wrapped in an outer select. contentType in params
	 * picks the parts: 0 builds all three, 1 builds roles only, and 2 builds the account part plus
	 * the entitlement-value part. Filters, UDF conditions and catalog filters are resolved through
	 * DaoUtils.getParamStr.
	 */
	@Override
	public List<IDCAccountAttributeAndRoleWrapper> getIDCAccountAttributesFlatByCertificationAndUser(Long certificationId, Long userId, String taskUid,
			PaginationContext context, Map<String, Object> params, Map<String, Object> udfMap) {
		// gather stays false unless the account branch turns it on, so a roles-only request is
		// never regrouped in memory.
		boolean gather = false;
		int contentType = 0; // 0:For total, 1: For roles, 2: for app instances
		if (params != null && params.get("contentType") != null) {
			contentType = (Integer) params.get("contentType");
		}
		List<IDCAccountAttributeAndRoleWrapper> retList = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
		StringBuilder totQuery = new StringBuilder();
		StringBuilder query = new StringBuilder();
		// resolvedQueryMap is shared by every getParamStr call below, including the outer catalog
		// pass. Bound values therefore accumulate in the same order as their placeholders appear
		// across the UNION and the outer filter, and resetting the list between parts would
		// misalign them.
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		Map<String, Object> preDefinedMap = new HashMap<String, Object>();
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();

		// userId and taskUid enter the predefined values only when they are non-null; the
		// certification id is always present.
		if (userId != null) {
			preDefinedMap.put("userId", userId);
		}
		preDefinedMap.put("certificationId", certificationId);

		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
		}

		// The plain subqueries are swapped for their task-uid variants when a task is given, and
		// all three parts switch together.
		String queryFlatByRole = DaoQueries.FLAT_BY_ROLE;
		String queryFlatByAccounts = DaoQueries.FLAT_BY_ACCOUNTS;
		String queryFlatByAccountAttrs = DaoQueries.FLAT_BY_ACCOUNT_ATTRS;

		if (taskUid != null) {
			queryFlatByRole = DaoQueries.FLAT_BY_ROLE_AND_TASK_UID;
			queryFlatByAccounts = DaoQueries.FLAT_BY_ACCOUNTS_AND_TASK_UID;
			queryFlatByAccountAttrs = DaoQueries.FLAT_BY_ACCOUNT_ATTRS_AND_TASK_UID;
		}

		// anyAttrs adds up the value returned by each getParamStr call and is handed on to
		// getNativeQuery with the finished query.
		int anyAttrs = 0;
		
		if (contentType == 0 || contentType == 1) {
			paramResolveMap.putAll(DaoQueries.IDC_ROLE_RESOLV_MAP);
			preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ROLE_MAP);
			// The role part uses the role filter and predefined maps; the resolved part is read
			// back from query and appended to totQuery.
			anyAttrs = DaoUtils.getParamStr(queryFlatByRole, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
			totQuery.append(query.toString());
			// appendUDFParam adds the udfMap conditions to the end of totQuery, which at that
			// point ends with the part just appended. It is repeated after each part so every
			// branch of the UNION is filtered the same way.
			totQuery = appendUDFParam(totQuery, udfMap);
		}
		
		if (contentType == 0) {
			// The UNION separator is added only when the role part is followed by the account
			// parts, which happens for content type 0.
			totQuery.append(" UNION ");
		}

		if (contentType == 0 || contentType == 2) {
			// Each part starts from an empty builder, so only that part is read back. Its resolver
			// and predefined maps are cleared and refilled so entries from the previous part
			// cannot carry over.
			query = new StringBuilder();
			paramResolveMap.clear();
			paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_RESOLV_MAP);
			preDefinedResolveMap.clear();
			preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ACCOUNT_MAP);
			preDefinedMap.clear();
			if (userId != null) {
				preDefinedMap.put("userId", userId);
			}
	
			preDefinedMap.put("certificationId", certificationId);
	
			if (taskUid != null) {
				preDefinedMap.put("taskUid", taskUid);
			}
			// The account part adds its own attribute count to anyAttrs and its bound values to
			// the shared resolvedQueryMap.
			anyAttrs += DaoUtils.getParamStr(queryFlatByAccounts, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
			
			totQuery.append(query.toString());
			totQuery = appendUDFParam(totQuery, udfMap);
			// The account part and the entitlement-value part are always joined by UNION, since
			// content types 0 and 2 both build them together.
			totQuery.append(" UNION ");
	
			query = new StringBuilder();
			paramResolveMap.clear();
			paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_ATTR_RESOLV_MAP);
			preDefinedResolveMap.clear();
			preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ACCOUNT_ATTR_MAP);
			preDefinedMap.clear();
			if (userId != null) {
				preDefinedMap.put("userId", userId);
			}
	
			preDefinedMap.put("certificationId", certificationId);
	
			if (taskUid != null) {
				preDefinedMap.put("taskUid", taskUid);
			}
	
			// The entitlement-value part is resolved with IDC_ACCOUNT_ATTR_RESOLV_MAP and
			// FLAT_PREDEF_ACCOUNT_ATTR_MAP, then gets its UDF conditions like the other parts.
			anyAttrs += DaoUtils.getParamStr(queryFlatByAccountAttrs, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
	
			totQuery.append(query.toString());
	
			totQuery = appendUDFParam(totQuery, udfMap);

			// Attributes are grouped under their accounts only when no sort and no extra filter is given
			Integer gatherRequiredCutOff = null;
			// The cut-off is one higher with a task uid. For example, with a task uid, params
			// holding four entries still allows gathering, while five entries turn it off.
			// params.size() is read here, so this branch needs a non-null params map.
			if (taskUid != null) {
				gatherRequiredCutOff = 4;
			} else {
				gatherRequiredCutOff = 3;
			}
			if ((context != null && context.getSortAttribute() != null) || params.size() > gatherRequiredCutOff) {
				gather = false;
			} else {
				gather = true;
			}
			// The sort goes into params, where the later catalog getParamStr over the full query
			// reads it. The sort maps are loaded only in this branch, so a sort on a roles-only
			// request has nothing to resolve against.
			if (context != null && context.getSortAttribute() != null) {
				params.put("sortAttribute", context.getSortAttribute());
				params.put("sortOrder", context.getSortOrder());
				sortResolveMap.putAll(DaoQueries.IDC_SORT_RESOLV_MAP);
				sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
			}
		}
		
		// The outer select numbers the combined rows with rownum as ID. It also exposes the data
		// owner columns a second time under the CERTIFIER_USER aliases. Every UNION part must
		// yield each column listed here.
		String queryHeader = " select rownum as ID , IAM_ID, ROLE_ID, ATTRIBUTE_VALUE_ID, ATTRIBUTE_ID, ATTRIBUTE_VALUE, DEFINITION, SHORT_DESCRIPTION, ATTRIBUTE_NAME, ATTRIBUTE_LABEL, ACCOUNT_ID, NAME, ACCOUNT_NAME, FIRST_NAME, LAST_NAME, ITEM_RISK, SUMMARY_RISK, " +
				"LAST_CERTIFICATION_DECISION, PROVISIONED_BY_MECH, PROV_BY, OPEN_SOD_VIOLATIONS, CERTIFIED, CERTIFIED_BY, CERTIFICATION_DATE,STATUS_END_DATE, USER_ID, COMMENTS, " +
				"ENDPOINT_NAME, ENDPOINT_ID,CERTS_APP_INST_ID, NAMESPACE_NAME, AUDIT_OBJECTIVE, LAST_ACTION, LAST_REVIEWER_ID, LAST_REVIEWER_TASK_UID, ENTITY_ID, PARENT_ENTITY_ID, ENTITY_DISPLAY_NAME, " +
				"ENTITY_NAME, ENTITY_TYPE, CATEGORY, DESCRIPTION, DATA_OWNER AS CERTIFIER_USER, DATA_OWNER_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME," +
				"DATA_OWNER_LOGIN AS CERTIFIER_USER_LOGIN, DATA_OWNER, DATA_OWNER_DISPLAY_NAME, DATA_OWNER_LOGIN, DATA_LEVEL, ROLE_CATEGORY, RESOURCE_TYPE, RESULT_TYPE, LAST_CERT_RISK, " +
				"PROV_MECH_RISK FROM ( ";
		String queryTrailer = " ) WHERE 1=1 ";
		// The UNION is wrapped so that the catalog filters and sort can refer to the combined
		// column names instead of the per-part table columns.
		String fullQuery = queryHeader + totQuery.toString() + queryTrailer;

		EntityManager em = getEntityManager();
		StringBuilder filterableFullQuery = new StringBuilder();
		// Apply the catalog info filters
		DaoUtils.getParamStr(fullQuery, null, null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, sortResolveMap, resolvedQueryMap, filterableFullQuery);

		// The catalog filter pass appends its conditions and any sort to filterableFullQuery, and
		// that string is what runs. params and the summed anyAttrs go to getNativeQuery together
		// with the IDCAccountAttributeAndRoleWrapper result mapping.
		Query q = DaoUtils.getNativeQuery(em, filterableFullQuery.toString(), resolvedQueryMap, params, anyAttrs, "IDCAccountAttributeAndRoleWrapper", null);
		if (context != null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		List<IDCAccountAttributeAndRoleWrapper> roles = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
		List<IDCAccountAttributeAndRoleWrapper> accounts = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
		Map<Long, List<IDCAccountAttributeAndRoleWrapper>> attrs = new HashMap<Long, List<IDCAccountAttributeAndRoleWrapper>>();

		// Each row is an Object[]: the mapped wrapper first, then a numeric type discriminator
		// returned as BigDecimal. 1 means a role, 2 an account, and any other value an entitlement
		// value.
		List<Object[]> list =  q.getResultList();
		// Gathering output order is all roles, then each account immediately followed by its
		// entitlement values, then values whose account row is not in this page. For example, rows
		// [value of account 5, role R, account 5] come out as R, account 5, value. Paging already
		// happened in the query, so grouping covers only the current page.
		if (gather) {
			for (Object[] o : list) {
				IDCAccountAttributeAndRoleWrapper w = (IDCAccountAttributeAndRoleWrapper) o[0];
				Integer type = ((BigDecimal) o[1]).intValue();
				if (type == 1) {
					roles.add(w);
					w.setEntityType(CertificationConstants.EntityType.USER_ROLE);
				} else if (type == 2) {
					accounts.add(w);
					w.setEntityType(CertificationConstants.EntityType.ACCOUNT);
					// An account registers an empty list, so the later loop finds an entry for it
					// even when no values follow.
					if (!attrs.containsKey(w.getAccountId())) {
						attrs.put(w.getAccountId(), new LinkedList<IDCAccountAttributeAndRoleWrapper>());
					}
				} else {
					w.setEntityType(CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE);
					Long v = w.getAccountId();
					// A value may arrive before its account row, so its list is created here and
					// picked up when the account is emitted.
					List<IDCAccountAttributeAndRoleWrapper> aList = attrs.get(v);
					if (aList != null) {
						aList.add(w);
					} else {
						LinkedList<IDCAccountAttributeAndRoleWrapper> ll = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
						ll.add(w);
						attrs.put(w.getAccountId(), ll);
					}
				}
			}
			for (IDCAccountAttributeAndRoleWrapper role : roles) {
				retList.add(role);
			}
			for (IDCAccountAttributeAndRoleWrapper acct : accounts) {
				retList.add(acct);
				List<IDCAccountAttributeAndRoleWrapper> aList = attrs.get(acct.getAccountId());
				// Each emitted account has a list, because the first loop registered one for every
				// account row, so aList is never null here.
				for (IDCAccountAttributeAndRoleWrapper attribute : aList) {
					retList.add(attribute);
				}
				// Removing the emitted accounts leaves only values without an account in this page
				// for the final loop. Their order follows HashMap iteration, which is not fixed.
				attrs.remove(acct.getAccountId());
			}
			if (attrs.keySet() != null) {
				for (Long accountId : attrs.keySet()) {
					retList.addAll(attrs.get(accountId));
				}
			}
		} else {
			// Without gathering, rows keep the query order and only the entity type is set from
			// the discriminator.
			for (Object[] o : list) {
				IDCAccountAttributeAndRoleWrapper w = (IDCAccountAttributeAndRoleWrapper) o[0];
				retList.add(w);
				Integer type = ((BigDecimal) o[1]).intValue();
				if (type == 1) {
					w.setEntityType(CertificationConstants.EntityType.USER_ROLE);
				} else if (type == 2) {
					w.setEntityType(CertificationConstants.EntityType.ACCOUNT);
				} else {
					w.setEntityType(CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE);
				}
			}
		}
		return retList;
	}

	/**
	 * 
	 * @param certificationId      - certification Id
	 * @param taskUid              - current task Id
	 * @param context              - the wrapper for applying sorting and paging params
	 * @param params               - the wrapper containing the parameters to filter on
	 * @param udfMap               - the user defined field values appended to each sub query
	 * @return the catalog items of the certification
	 */
	@Override
	@Deprecated
	public List<CatalogItemWrapper> getUserCertPh2Pg1ItemList(Long certificationId, String taskUid, PaginationContext context,
			Map<String, Object> params, Map<String, Object> udfMap) throws DataAccessException {
		// Builds the rotated catalog view of a certification: roles, application instances and
		// entitlement definitions as three native subqueries joined by UNION, each followed by its
		// UDF conditions. The UNION is then wrapped in an outer select that numbers rows and
		// applies catalog filters, sort and paging. The task-uid variants of all three subqueries
		// are used when a task is given.
		String queryRotatedViewRoles = DaoQueries.QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ROLES;
		String queryRotatedViewAppInstances = DaoQueries.QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_APP_INSTANCES;
		String queryRotatedViewEntitlementDefinitions = DaoQueries.QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ENT_DEFS;

		if (taskUid != null) {
			queryRotatedViewRoles = DaoQueries.QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ROLES_WITH_TASK_UID;
			queryRotatedViewAppInstances = DaoQueries.QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_APP_INSTANCES_WITH_TASK_UID;
			queryRotatedViewEntitlementDefinitions = DaoQueries.QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ENT_DEFS_WITH_TASK_UID;
		}

		StringBuilder totQuery = new StringBuilder();
		StringBuilder query = new StringBuilder();
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		Map<String, Object> preDefinedMap = new HashMap<String, Object>();
		// The filter resolver map stays empty for the role and application-instance parts, so only
		// their predefined values are resolved. Only the entitlement-definition part gets
		// IDC_ACCOUNT_ATTR_RESOLV_MAP_NEW for caller filters.
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();                  // filtering parameters
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();
		preDefinedMap.put("certificationId", certificationId);

		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
		}

		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ROLE_MAP_NEW);
		int anyAttrs = 0;
		// The first getParamStr result starts anyAttrs; the next two parts add to it.
		anyAttrs = DaoUtils.getParamStr(queryRotatedViewRoles, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
		totQuery.append(query.toString());
		appendUDFParam(totQuery, udfMap);
		totQuery.append(" UNION ");

		// A fresh builder means only the application-instance part is read back after the call.
		query = new StringBuilder();
		paramResolveMap.clear();

		preDefinedResolveMap.clear();
		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ACCOUNT_MAP_NEW);
		preDefinedMap.clear();
		preDefinedMap.put("certificationId", certificationId);

		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
		}
		anyAttrs += DaoUtils.getParamStr(queryRotatedViewAppInstances, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);

		totQuery.append(query.toString());

		appendUDFParam(totQuery, udfMap);

		totQuery.append(" UNION ");

		query = new StringBuilder();
		paramResolveMap.clear();
		paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_ATTR_RESOLV_MAP_NEW);
		preDefinedResolveMap.clear();
		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ACCOUNT_ATTR_MAP);
		preDefinedMap.clear();
		preDefinedMap.put("certificationId", certificationId);

		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
		}

		anyAttrs += DaoUtils.getParamStr(queryRotatedViewEntitlementDefinitions, preDefinedMap, preDefinedResolveMap, params, paramResolveMap,
				sortResolveMap, resolvedQueryMap, query);

		totQuery.append(query.toString());

		appendUDFParam(totQuery, udfMap);

		// The sort is written into params and resolved through CATALOG_INFO_SORT_PARAM_MAP during
		// the outer catalog pass, not inside the subqueries.
		if (context != null && context.getSortAttribute() != null) {
			params.put("sortAttribute", context.getSortAttribute());
			params.put("sortOrder", context.getSortOrder());
			sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
		}

		// The outer select numbers rows with rownum and exposes the data owner columns under the
		// CERTIFIER_USER aliases. It also adds the delegated reviewer columns, which every UNION
		// part must yield.
		String queryHeader = " select rownum as ID, ENTITY_ID, ENTITY_DISPLAY_NAME, ENTITY_NAME, ENTITY_TYPE, APPLICATION_INSTANCE," +
				" CATEGORY, DESCRIPTION, AUDIT_OBJECTIVE, DATA_OWNER AS CERTIFIER_USER, DATA_OWNER_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME," +
				" DATA_OWNER_LOGIN AS CERTIFIER_USER_LOGIN," + " DELEGATED_REVIEWER_ID, DELEGATED_REVIEWER_NAME , DELEGATED_REVIEWER_LOGIN, IAM_ID, CERTS_APP_INST_ID,"
				+ "ITEM_RISK, SUMMARY_RISK, PROVISIONED_BY_MECH, PROV_BY, PROV_MECH_RISK "
				+ " FROM ( ";
		String queryTrailer = " ) WHERE 1=1 ";
		String fullQuery = queryHeader + totQuery.toString() + queryTrailer;

		EntityManager em = getEntityManager();
		StringBuilder filterableFullQuery = new StringBuilder();
		// Apply the catalog info filters
		DaoUtils.getParamStr(fullQuery, null, null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, sortResolveMap, resolvedQueryMap,
				filterableFullQuery);

		// getNativeQuery receives the filtered full query, the accumulated values, params,
		// anyAttrs and the CatalogItemWrapper mapping. The rows are returned as produced, with no
		// regrouping.
		Query q = DaoUtils.getNativeQuery(em, filterableFullQuery.toString(), resolvedQueryMap, params, anyAttrs, "CatalogItemWrapper", null);
		if (context != null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}

		return q.getResultList();
	}

	// Populate the catalog items for the Certification item phase2 page1
	@Override
	public List<CatalogItemWrapper> getUserCertPh2Pg1ItemList(
			Long certificationId, String taskUid, PaginationContext context,
			SearchCriteria sc, Map<String, Object> udfMap)
			throws DataAccessException {
		// Search-criteria form of the rotated view. Each subquery comes back from
		// DaoUtils.getQueryString as finished SQL, with predefined values, criteria filters and
		// UDF conditions applied. All bound values land in resolvedQueryMap in placeholder order
		// across the three parts.
		String queryRotatedViewRoles = DaoQueries.QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ROLES;
		String queryRotatedViewAppInstances = DaoQueries.QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_APP_INSTANCES;
		String queryRotatedViewEntitlementDefinitions = DaoQueries.QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ENT_DEFS;

		if (taskUid != null) {
			queryRotatedViewRoles = DaoQueries.QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ROLES_WITH_TASK_UID;
			queryRotatedViewAppInstances = DaoQueries.QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_APP_INSTANCES_WITH_TASK_UID;
			queryRotatedViewEntitlementDefinitions = DaoQueries.QUERY_USER_CERT_ROTATED_VIEW_PAGE_1_ENT_DEFS_WITH_TASK_UID;
		}

		// Roles to be executed in a native SQL with the params embedded.
		// Resolving of the params should be done from params, schema
		// predefinedParams
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		Map<String, Object> preDefinedMap = new HashMap<String, Object>();
		preDefinedMap.put("certificationId", certificationId);
		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
		}

		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();

		// Here we know the nature of the query. So we only use the relevant
		// schemas
		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ROLE_MAP_NEW);
		// no params initially as we have to populate these by settings values
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();

		// getQueryString returns text instead of filling a builder, so the parts are concatenated
		// directly with UNION between them.
		String queryString = DaoUtils.getQueryString(
				queryRotatedViewRoles, preDefinedMap, preDefinedResolveMap,
				sc, paramResolveMap, resolvedQueryMap, udfMap,
				DaoQueries.CATALOG_UDF_COLUMN_MAP);

		queryString += " UNION ";

		// The entitlement-definition part is the only one given a filter resolver map; the first
		// two parts use empty maps.
		paramResolveMap.clear();
		preDefinedResolveMap.clear();
		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ACCOUNT_MAP_NEW);
		preDefinedMap.clear();
		preDefinedMap.put("certificationId", certificationId);
		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
		}
		queryString += DaoUtils.getQueryString(
				queryRotatedViewAppInstances, preDefinedMap,
				preDefinedResolveMap, sc, paramResolveMap, resolvedQueryMap,
				udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);

		queryString += " UNION ";

		paramResolveMap.clear();
		paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_ATTR_RESOLV_MAP_NEW);
		preDefinedResolveMap.clear();
		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ACCOUNT_ATTR_MAP_NEW);
		preDefinedMap.clear();
		preDefinedMap.put("certificationId", certificationId);
		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
		}
		queryString += DaoUtils.getQueryString(
				queryRotatedViewEntitlementDefinitions, preDefinedMap,
				preDefinedResolveMap, sc, paramResolveMap, resolvedQueryMap,
				udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);

		// The wrapper numbers rows with rownum as ID. rownum is assigned as rows pass the WHERE
		// clause and before the ORDER BY appended below, so ID values follow fetch order rather
		// than the requested sort.
		queryString = "select rownum as ID, ENTITY_ID, ENTITY_DISPLAY_NAME, ENTITY_NAME, ENTITY_TYPE, APPLICATION_INSTANCE, "
				+ "CATEGORY, DESCRIPTION, AUDIT_OBJECTIVE, DATA_OWNER AS CERTIFIER_USER, DATA_OWNER_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME, "
				+ "DATA_OWNER_LOGIN AS CERTIFIER_USER_LOGIN, DELEGATED_REVIEWER_ID, DELEGATED_REVIEWER_NAME , DELEGATED_REVIEWER_LOGIN, "
				+ "IAM_ID, CERTS_APP_INST_ID,ITEM_RISK, SUMMARY_RISK, PROVISIONED_BY_MECH, PROV_BY, PROV_MECH_RISK "
				+ " FROM ( " + queryString + " ) WHERE 1=1 ";

		// The predefined maps are cleared so the catalog pass contributes only criteria filters
		// matched against IDC_USER_PH2PG1_FILTER_MAP_NEW on the outer columns. A single space
		// gives getQueryString a blank base to append to.
		preDefinedMap.clear();
		preDefinedResolveMap.clear();
		String catalogFilterStr = DaoUtils.getQueryString(" ", preDefinedMap,
				preDefinedResolveMap, sc, DaoQueries.IDC_USER_PH2PG1_FILTER_MAP_NEW,
				resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);

		queryString += catalogFilterStr;

		// The sort clause is resolved only for attributes found in CATALOG_INFO_SORT_PARAM_MAP. It
		// is appended after the catalog filters, so it sorts the whole filtered union.
		if (context != null && context.getSortAttribute() != null) {
			sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
			String sortClause = DaoUtils.getSortClause(
					context.getSortAttribute(), context.getSortOrder(),
					sortResolveMap);
			queryString += sortClause;
		}
		// All values were already gathered into resolvedQueryMap, so no params map is passed and
		// the attribute count is zero.
		Query q = DaoUtils.getNativeQuery(getEntityManager(), queryString,
				resolvedQueryMap, null, 0, "CatalogItemWrapper", null);

		if (context != null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		List<CatalogItemWrapper> list = (List<CatalogItemWrapper>) q
				.getResultList();
		return list;
	}

	// Obtain the entity id's affected by when an item is certified/decertified
	@Override
	public Set<Long> getUserCertEntityIdsByRotatedItemIds(Long certificationId,
			String taskUid, Set<Long> itemIds,
			EntityType itemEntityType, boolean onlyNonCertifiedEntities)
			throws DataAccessException {
		// Finds the line-item entity ids tied to rotated catalog items: role ids for USER_ROLE,
		// application-instance endpoint ids for ACCOUNT, and entitlement-definition ids for any
		// other type. Each base query ends with IN so that the helper can append a placeholder
		// list.
		String queryString = "";
		switch (itemEntityType) {
		case USER_ROLE:
			queryString = "SELECT entity_id\n" + "FROM certds_user_role_asgn\n"
					+ "WHERE \ncert_id = ?\nAND role_id IN ";
			// The task-uid queries from DaoQueries must also end ready for an IN list and take the
			// certification id and the task uid as their first two placeholders, because the
			// helper binds them in that order.
			if (taskUid != null)
				queryString = DaoQueries.QUERY_GET_USER_CERT_ROLE_EID_BY_ROLE_ID_AND_TASK_UID;
			break;
		case ACCOUNT:
			queryString = "SELECT entity_id\n"
					+ "FROM certd_user_acct,certs_account\n"
					+ "WHERE \n"
					+ "certd_user_acct.account_id = certs_account.ID\n"
					+ "AND cert_id = ?\nAND endpoint_id IN ";
			if (taskUid != null)
				queryString = DaoQueries.QUERY_GET_USER_CERT_ACCOUNT_EID_BY_APP_INSTANCE_ID_AND_TASK_UID;
			break;
		// default covers ACCOUNT_ATTRIBUTE_VALUE and any other type, all of which go through the
		// entitlement-definition query.
		default:
			queryString = "SELECT entity_id\n"
					+ "FROM certd_acct_ent_asgn,certs_acct_ent_asgn\n"
					+ "WHERE \n"
					+ "certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.ID\n"
					+ "AND cert_id = ?\nAND ent_defn_id IN ";
			if (taskUid != null)
				queryString = DaoQueries.QUERY_GET_USER_CERT_ACC_ATTR_EID_BY_APP_INSTANCE_ID_AND_TASK_UID;
			break;

		}
		return getUserCertPh2Pg1EntityIdsByItemIds(certificationId, taskUid,
				itemIds, queryString, onlyNonCertifiedEntities);

	}

	/**
	 * Runs the prefix once per chunk of item ids and merges the returned entity ids into a set, so
	 * an entity reached from several items appears once. Null or empty itemIds return an empty set
	 * without running a query.
	 */
	private Set<Long> getUserCertPh2Pg1EntityIdsByItemIds(
			Long certificationId, String taskUid, Set<Long> itemIds,
			String queryString, boolean onlyNonCertifiedEntities) {
		Set<Long> allEntityIds = new HashSet<Long>();
		String nonCertifiedEntitiesClause = "";
		// Undecided rows are those with certified null in the plain query. With a task, the test
		// moves to the action column that the task queries bring in.
		if (onlyNonCertifiedEntities)
			nonCertifiedEntitiesClause = " AND certified is null ";

		int noOfPreDefParams = 1;
		if (taskUid != null) {
			noOfPreDefParams = 2;
			if (onlyNonCertifiedEntities)
				nonCertifiedEntitiesClause = " AND action is null ";
		}
		if (itemIds != null && itemIds.size() > 0) {
			ListBatcher<Long> batcher = new ListBatcher<Long>(itemIds,
					batchSize);
			while (batcher.hasValues()) {
				List<Long> roleIdList = batcher.getValues();

				// The values are the certification id, then the task uid if there is one, then the
				// chunk's ids. For example, task T with ids [7, 9] gives [certId, T, 7, 9] for a
				// statement with one placeholder per id, followed by the undecided clause.
				Object[] predefinedParams = new Object[roleIdList.size()
						+ noOfPreDefParams];
				predefinedParams[0] = certificationId;
				if (taskUid != null) {
					predefinedParams[1] = taskUid;
				}

				String sql = queryString + " ( "
						+ DaoUtils.getQuestionMarks(roleIdList) + " ) "
						+ nonCertifiedEntitiesClause;

				// Id positions are offset by the number of fixed values: index i reads chunk
				// element i minus noOfPreDefParams.
				for (int i = noOfPreDefParams; i < predefinedParams.length; i++) {
					predefinedParams[i] = roleIdList.get(i
							- noOfPreDefParams);
				}

				Query query = DaoUtils.prepareQueryWithParams(
						getEntityManager(), sql, predefinedParams, null, null,
						null, null, null);
				List<Long> entityIds = DaoUtils
						.getListOfLongFromResultList(query
								.getResultList());
				allEntityIds.addAll(entityIds);
				batcher.next();
			}
		}
		return allEntityIds;
	}

	@Override
	public IDCUser getIDCertUserByEntityId(Long entityId)
			throws DataAccessException {
		// Loads a user line item by entity id through a named query with DaoUtils query hints.
		// Only a result with exactly one row is returned, so zero or several matches both give
		// null.
		Query query = getEntityManager().createNamedQuery(
				"getIDCertUserByEntityId");
		query.setParameter(1, entityId);
		DaoUtils.setQueryHints(query);
		List<IDCUser> list = (List<IDCUser>) getIDCUserList(query.getResultList());
		if (list != null && list.size() == 1) {
			return list.get(0);
		} else
			return null;

	}

	@Override
	public void certifyUser(IDCUser user) throws DataAccessException {

		// Writes the user's decision, last action, comments, certifier and date onto the
		// certd_user row with the given entity id. The array order must follow the placeholders,
		// with the entity id last for the WHERE clause.
		Object[] predefinedParams = new Object[6];
		predefinedParams[0] = user.getWorksForMe();
		predefinedParams[1] = user.getLastAction();
		predefinedParams[2] = user.getCertificationComments();
		predefinedParams[3] = user.getCertifiedBy();
		predefinedParams[4] = user.getCertificationDate();
		predefinedParams[5] = user.getEntityId();

		Query query = DaoUtils.prepareQueryWithParams(
				getEntityManager(),
				"update certd_user\n"
						+ "set works_for_me = ?, \n"
						+ "last_action= ?, \n"
						+ "comments = ?,\n"
						+ "certified_by= ? ,\n"
						+ "certification_date= ? \n"
						+ "where entity_id= ?", predefinedParams, null, null,
				null, null, null);
		query.executeUpdate();

	}

	/**
	 * JdbcTemplate form of certifyUser using DaoQueriesJDBC.UPDATE_CERT_USER, passing the same six
	 * values in the same order.
	 */
	@Override
	public void certifyUserJDBC(IDCUser user) throws DataAccessException {
		JdbcTemplate jTemplate = getJdbcTemplate();
		jTemplate.update(DaoQueriesJDBC.UPDATE_CERT_USER, new Object[] {
				user.getWorksForMe(), user.getLastAction(),
				user.getCertificationComments(), user.getCertifiedBy(),
				user.getCertificationDate(), user.getEntityId() });

	}

	@Override
	public void updateCertUserTaskInformation(Long certificationId,
			String taskUid, Long reviewerId) throws DataAccessException {
		// Stamps a task uid and reviewer through four named updates, run in order:
		// updateCertUserTaskInformation, then the role, account and account-attribute variants.
		// Each is bound by position as taskUid, reviewerId, certificationId.
		Query query = getEntityManager().createNamedQuery(
				"updateCertUserTaskInformation");
		query.setParameter(1, taskUid);
		query.setParameter(2, reviewerId);
		query.setParameter(3, certificationId);
		query.executeUpdate();

		query = getEntityManager().createNamedQuery(
				"updateUserCertUserRoleTaskInformation");
		query.setParameter(1, taskUid);
		query.setParameter(2, reviewerId);
		query.setParameter(3, certificationId);
		query.executeUpdate();

		query = getEntityManager().createNamedQuery(
				"updateUserCertUserAccountTaskInformation");
		query.setParameter(1, taskUid);
		query.setParameter(2, reviewerId);
		query.setParameter(3, certificationId);
		query.executeUpdate();

		query = getEntityManager().createNamedQuery(
				"updateUserCertUserAccountAttrsTaskInformation");
		query.setParameter(1, taskUid);
		query.setParameter(2, reviewerId);
		query.setParameter(3, certificationId);
		query.executeUpdate();

	}

	@Override
	public void initializeUserCertTask(Long certificationId)
			throws DataAccessException {
		// Runs four named statements bound only with the certification id: initializeUserCertTask
		// first, then task-action inserts for role, account and entitlement assignments.
		Query query = getEntityManager().createNamedQuery(
				"initializeUserCertTask");
		query.setParameter(1, certificationId);
		query.executeUpdate();

		query = getEntityManager().createNamedQuery(
				"insertTaskActionsForUserRoleAssignments");
		query.setParameter(1, certificationId);
		query.executeUpdate();

		query = getEntityManager().createNamedQuery(
				"insertTaskActionsForUserAccountAssignments");
		query.setParameter(1, certificationId);
		query.executeUpdate();

		query = getEntityManager().createNamedQuery(
				"insertTaskActionsForUserEntitlementAssignments");
		query.setParameter(1, certificationId);
		query.executeUpdate();

	}

	@Override
	public void insertIDCUserRoles(List<IDCUserRole> roles)
			throws DataAccessException {
		// Inserts one row per role assignment through the insertIDCUserRole named query, bound by
		// position from 1 to 21; a null list inserts nothing. Only the request date is given an
		// explicit TIMESTAMP type.
		if (roles != null) {
			for (IDCUserRole idcUserRole : roles) {
				Query query = getEntityManager()
						.createNamedQuery("insertIDCUserRole")
						.setParameter(1, idcUserRole.getCertificationId())
						.setParameter(2, idcUserRole.getUserId())
						.setParameter(3, idcUserRole.getId())
						.setParameter(4, idcUserRole.getCertified())
						.setParameter(5, idcUserRole.getCertificationComments())
						.setParameter(6, idcUserRole.getCertificationDate())
						.setParameter(7, idcUserRole.getSummaryRisk())
						.setParameter(8, idcUserRole.getOpenSodViolations())
						.setParameter(9, idcUserRole.getLastCertificationDecision())
						.setParameter(10, idcUserRole.getProvisioningMethod())
						.setParameter(11, idcUserRole.getProvisionedBy())
						.setParameter(12, idcUserRole.getRequesterLogin())
						.setParameter(13, idcUserRole.getRequestKey())
						.setParameter(14, idcUserRole.getRequestDate(),
								TemporalType.TIMESTAMP)
								.setParameter(15, idcUserRole.getUserRoleItemRisk())
								.setParameter(16, idcUserRole.getLastCertRisk())
								.setParameter(17, idcUserRole.getProvMechRisk())
								.setParameter(18, idcUserRole.getLastAction())
								.setParameter(19, idcUserRole.getLastReviewerId())
								.setParameter(20, idcUserRole.getLastReviewerTaskUid())
								.setParameter(21, idcUserRole.getParentEntityId());

				query.executeUpdate();
			}
		}

	}

	@Override
	public void insertIDCUserRolesJDBC(List<IDCUserRole> roles)
			throws DataAccessException {
		// Batch counterpart of insertIDCUserRoles. ENTITY_ID is drawn from
		// CERTDS_USER_ROLE_ASGN_SEQ.NEXTVAL inside the statement, so placeholder 1 is the
		// certification id and 21 values are bound per row.
		if (roles == null)
			return;
		final String qStr = "INSERT INTO CERTDS_USER_ROLE_ASGN(ENTITY_ID, CERT_ID, USER_ID, ROLE_ID, CERTIFIED, COMMENTS, CERTIFICATION_DATE, SUMMARY_RISK,"
				+ "OPEN_SOD_VIOLATION,LAST_CERTIFICATION_DECISION, PROVISIONED_BY_MECH, PROV_BY, REQUESTER_LOGIN,REQUEST_KEY, REQUEST_DATE, "
				+ "URA_ITEM_RISK, LAST_CERT_RISK, PROV_MECH_RISK, LAST_ACTION,LAST_REVIEWER_ID, LAST_REVIEWER_TASK_UID, PARENT_ENTITY_ID)"
				+ "VALUES (CERTDS_USER_ROLE_ASGN_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		JdbcTemplate jTemplate = getJdbcTemplate();
		if (roles != null && !roles.isEmpty()) {
			// Roles are sent in chunks of batchSize, one batchUpdate per chunk.
			ListBatcher batcher = new ListBatcher(roles, batchSize);
			while (batcher.hasValues()) {
				final List<IDCUserRole> roleBatch = batcher.getValues();
				jTemplate
				.batchUpdate(
						qStr,
						new BatchPreparedStatementSetter() {
							@Override
							public void setValues(PreparedStatement ps,
									int i) throws SQLException {
								IDCUserRole idcUserRole = roleBatch
										.get(i);

								// setObject with Types.NUMERIC lets null ids, risks and flags
								// become SQL NULL. Strings use setString, and both dates go
								// through getSQLDate and setDate.
								ps.setObject(1,
										idcUserRole.getCertificationId(),
										Types.NUMERIC);
								ps.setObject(2,
										idcUserRole.getUserId(),
										Types.NUMERIC);
								ps.setObject(3, idcUserRole.getId(),
										Types.NUMERIC);
								ps.setObject(4, idcUserRole.getCertified(),
										Types.NUMERIC);
								ps.setString(5,
										idcUserRole.getCertificationComments());
								ps.setDate(
										6,
										getSQLDate(idcUserRole.getCertificationDate()));
								ps.setObject(7,
										idcUserRole.getSummaryRisk(),
										Types.NUMERIC);
								ps.setObject(8,
										idcUserRole.getOpenSodViolations(),
										Types.NUMERIC);
								ps.setObject(9,
										idcUserRole.getLastCertificationDecision(),
										Types.NUMERIC);
								ps.setObject(10,
										idcUserRole.getProvisioningMethod(),
										Types.NUMERIC);
								ps.setObject(11,
										idcUserRole.getProvisionedBy(),
										Types.NUMERIC);
								ps.setString(12,
										idcUserRole.getRequesterLogin());
								ps.setObject(13,
										idcUserRole.getRequestKey(),
										Types.NUMERIC);
								ps.setDate(
										14,
										getSQLDate(idcUserRole.getRequestDate()));
								ps.setObject(15,
										idcUserRole.getUserRoleItemRisk(),
										Types.NUMERIC);
								ps.setObject(16,
										idcUserRole.getLastCertRisk(),
										Types.NUMERIC);
								ps.setObject(17,
										idcUserRole.getProvMechRisk(),
										Types.NUMERIC);
								ps.setObject(18,
										idcUserRole.getLastAction(),
										Types.NUMERIC);
								ps.setObject(19,
										idcUserRole.getLastReviewerId(),
										Types.NUMERIC);
								ps.setString(20,
										idcUserRole.getLastReviewerTaskUid());
								ps.setObject(21,
										idcUserRole.getParentEntityId(),
										Types.NUMERIC);

							}

							@Override
							public int getBatchSize() {
								return roleBatch.size();
							}
						});
				batcher.next();
			}
		}
	}

	@Override
	public void copyIDCUser(Long origCertId, Long newCertId,
			Long origUserEntityId, Long newUserEntityId,
			Integer worksForMe, Integer lastAction, Long userId)
			throws DataAccessException {
		// Copies a user line item into a new certification through the copyIDCertUser named query.
		// The new certification id and new entity id are bound first, then the starting
		// works-for-me and last-action values, then the original certification id, user id and
		// original entity id.
		Query query = getEntityManager().createNamedQuery("copyIDCertUser")
				.setParameter(1, newCertId)
				.setParameter(2, newUserEntityId)
				.setParameter(3, worksForMe)
				.setParameter(4, lastAction)
				.setParameter(5, origCertId).setParameter(6, userId)
				.setParameter(7, origUserEntityId);
		query.executeUpdate();

	}

	@Override
	public void copyIDCUserRoles(Long origCertId, Long newCertId,
			Long userId, Long userEntityId) throws DataAccessException {
		// Copies one user's role rows into the new certification. The values are bound as new cert
		// id, new user entity id, original cert id, user id; the account and account-attribute
		// copies below use the same order.
		Query query = getEntityManager()
				.createNamedQuery("copyIDCUserRoles")
				.setParameter(1, newCertId)
				.setParameter(2, userEntityId).setParameter(3, origCertId)
				.setParameter(4, userId);
		query.executeUpdate();

	}

	@Override
	public void copyIDCUserAccounts(Long origCertId, Long newCertId,
			Long userId, Long userEntityId) throws DataAccessException {
		Query query = getEntityManager()
				.createNamedQuery("copyIDCUserAccounts")
				.setParameter(1, newCertId)
				.setParameter(2, userEntityId).setParameter(3, origCertId)
				.setParameter(4, userId);
		query.executeUpdate();

	}

	@Override
	public void copyIDCUserAccountAttributes(Long origCertId, Long newCertId,
			Long userId, Long userEntityId) throws DataAccessException {
		Query query = getEntityManager()
				.createNamedQuery("copyIDCUserAccountAttributes")
				.setParameter(1, newCertId)
				.setParameter(2, userEntityId).setParameter(3, origCertId)
				.setParameter(4, userId);
		query.executeUpdate();

	}

	@Override
	public void insertIDCUserAccounts(List<IDCAccount> accounts)
			throws DataAccessException {
		// Each IDCAccount is wrapped in an IDCUserAccount through setIDCAccount, and the
		// certification columns are read from that wrapper. The last action, reviewer id, task uid
		// and parent entity id come straight from the account.
		if (accounts != null) {
			for (IDCAccount idcAccount : accounts) {
				IDCUserAccount account = new IDCUserAccount();
				account.setIDCAccount(idcAccount);
				Query query = getEntityManager()
						.createNamedQuery("insertIDCUserAccount")
						.setParameter(1, account.getCertificationId())
						.setParameter(2, account.getUserId())
						.setParameter(3, account.getId())
						.setParameter(4, account.getCertified())
						.setParameter(5,
								account.getCertificationComments())
						.setParameter(6, account.getCertificationDate())
						.setParameter(7, account.getState())
						.setParameter(8, account.getCertifiedBy())
						.setParameter(9, idcAccount.getLastAction())
						.setParameter(10,
								idcAccount.getLastReviewerId())
						.setParameter(11,
								idcAccount.getLastReviewerTaskUid())
						.setParameter(12,
								idcAccount.getParentEntityId());
				query.executeUpdate();
			}
		}
	}

	@Override
	public void insertIDCUserAccountsJDBC(final List<IDCAccount> accounts)
			throws DataAccessException {
		// Batch counterpart of insertIDCUserAccounts. ENTITY_ID comes from
		// CERTD_USER_ACCT_SEQ.NEXTVAL, and twelve values are bound per row.
		if (accounts == null)
			return;

		String qStr = "INSERT INTO CERTD_USER_ACCT(" +
				"ENTITY_ID, CERT_ID, USER_ID, ACCOUNT_ID, CERTIFIED, COMMENTS, CERTIFICATION_DATE, STATE, CERTIFIED_BY," +
				"LAST_ACTION, LAST_REVIEWER_ID, LAST_REVIEWER_TASK_UID, PARENT_ENTITY_ID)VALUES (" +
				"CERTD_USER_ACCT_SEQ.NEXTVAL," +
				"?," +
				"?," +
				"?," +		// accId
				"?," +		// certified
				"?," +		// comments
				"?," +		// certdate
				"?," +		// state
				"?," +		// certifiedBy
                "?," +		// lastAction
                "?," +		// lastReviewerId
                "?," +		// lastReviewerTaskUid
                "?" + 	//parent entity id
				")";

		JdbcTemplate jTemplate = getJdbcTemplate();

		if (accounts != null && !accounts.isEmpty()) {

            ListBatcher<IDCAccount> batcher = new ListBatcher<IDCAccount>(accounts, batchSize);
            while (batcher.hasValues()) {
                final List<IDCAccount> accountBatch = batcher.getValues();

                jTemplate.batchUpdate(qStr,
						new BatchPreparedStatementSetter() {
						public int getBatchSize() {
						return accountBatch.size();
						}

						@Override
						public void setValues(PreparedStatement ps, int i)
								throws SQLException {
							IDCAccount idcAccount = accountBatch.get(i);
							// The wrapper is rebuilt inside setValues for each row, so it is
							// created once per batched statement row.
							IDCUserAccount account = new IDCUserAccount();
							account.setIDCAccount(idcAccount);

							ps.setObject(1, account.getCertificationId(),
                                    Types.NUMERIC);
							ps.setObject(2, account.getUserId(), Types.NUMERIC);
							ps.setObject(3, account.getId(), Types.NUMERIC);

							// Set account cert data
							ps.setObject(4, account.getCertified(),
                                    Types.NUMERIC);
							ps.setString(5, account.getCertificationComments());
							ps.setDate(6,
									getSQLDate(account.getCertificationDate()));
							ps.setObject(7, account.getState(), Types.NUMERIC);
							ps.setString(8, account.getCertifiedBy());
							ps.setObject(9, idcAccount.getLastAction(),
                                    Types.NUMERIC);
							ps.setObject(10, idcAccount.getLastReviewerId(),
                                    Types.NUMERIC);
							ps.setString(11, idcAccount.getLastReviewerTaskUid());
                            ps.setObject(12, idcAccount.getParentEntityId(), Types.NUMERIC);
                        }
					});
				batcher.next();
			}

		}

	}

    @Override
    public void insertIDCUserAccountAttributes(final List<IDCAccountAttribute> accountAttributes) throws DataAccessException {

        // Wraps each account attribute in an IDCUserAccountAttribute and inserts it with the
        // insertIDCUserAccountAttribute named query; a null list inserts nothing. The last action,
        // reviewer, task uid and parent id come from the unwrapped attribute.
        if (accountAttributes != null) {

            for (IDCAccountAttribute accountAttribute : accountAttributes) {
                IDCUserAccountAttribute attr = new IDCUserAccountAttribute();
                attr.setIDCAccountAttribute(accountAttribute);

                Query query = getEntityManager().createNamedQuery("insertIDCUserAccountAttribute")
                        .setParameter(1, attr.getCertificationId())
                        .setParameter(2, attr.getUserId())
                        .setParameter(3, attr.getAccountId())
                        .setParameter(4, attr.getId())
                        .setParameter(5, attr.getCertified())
                        .setParameter(6, attr.getCertificationComments())
                        .setParameter(7, attr.getCertifiedBy())
                        .setParameter(8, attr.getChangedSinceLast())
                        .setParameter(9, attr.getCertificationDate())
                        .setParameter(10, accountAttribute.getLastAction())
                        .setParameter(11, accountAttribute.getLastReviewerId())
                        .setParameter(12, accountAttribute.getLastReviewerTaskUid())
                        .setParameter(13, accountAttribute.getParentEntityId());
                query.executeUpdate();
            }
        }
    }

	@Override
	public void insertIDCUserAccountAttributesJDBC(final List<IDCAccountAttribute> accountAttributes)
			throws DataAccessException {
        if (accountAttributes == null)
            return;

        // Batch counterpart for attributes. ENTITY_ID comes from CERTD_ACCT_ENT_ASGN_SEQ.NEXTVAL,
        // and thirteen values are bound per row.
        String qStr = "INSERT INTO CERTD_ACCT_ENT_ASGN  (" +
                "ENTITY_ID, CERT_ID, USER_ID, ACCOUNT_ID, ACCOUNT_ATTRIBUTE_ID, CERTIFIED,  COMMENTS, CERTIFIED_BY, " +
                "CHANGED_SINCE_LAST, CERTIFICATION_DATE,  LAST_ACTION, LAST_REVIEWER_ID, LAST_REVIEWER_TASK_UID, " +
                "PARENT_ENTITY_ID)VALUES (" +

                "CERTD_ACCT_ENT_ASGN_SEQ.NEXTVAL,  " +
                "?," +
                "?," +
                "?," +
                "?," +		// accountAttributeId
                "?," +		// certified
                "?," +		// comments
                "?," +		// certifiedby
                "?," +		// changedSinceLast
                "?," +		// certification date
                "?,  " +	    // last action
                "?," +     // last reviewer id
                "?," +      // last reviewer task uid
                "?" +     // parent entity id

                ")";

        JdbcTemplate jTemplate = getJdbcTemplate();

        if (accountAttributes != null && !accountAttributes.isEmpty()) {

            // Attributes are sent in chunks of batchSize, and the wrapper is built again for each
            // row inside setValues.
            ListBatcher<IDCAccountAttribute> batcher = new ListBatcher<IDCAccountAttribute>(accountAttributes, batchSize);

			while (batcher.hasValues()) {
				final List<IDCAccountAttribute> accountAttributeBatch = batcher
						.getValues();
				jTemplate.batchUpdate(qStr, new BatchPreparedStatementSetter() {

                    @Override
					public void setValues(PreparedStatement ps, int i) throws SQLException {
						IDCAccountAttribute accountAttribute = accountAttributeBatch.get(i);

						IDCUserAccountAttribute attr = new IDCUserAccountAttribute();
						attr.setIDCAccountAttribute(accountAttribute);

						ps.setObject(1, attr.getCertificationId(),
								Types.NUMERIC);
						ps.setObject(2, attr.getUserId(), Types.NUMERIC);
						ps.setObject(3, attr.getAccountId(), Types.NUMERIC);
						ps.setObject(4, attr.getId(), Types.NUMERIC);
						ps.setObject(5, attr.getCertified(), Types.NUMERIC);
						ps.setString(6, attr.getCertificationComments());
						ps.setString(7, attr.getCertifiedBy());
						ps.setObject(8, attr.getChangedSinceLast(),
								Types.NUMERIC);
						ps.setDate(9,
								getSQLDate(attr.getCertificationDate()));
                        ps.setObject(10, accountAttribute.getLastAction(), Types.NUMERIC);
                        ps.setObject(11, accountAttribute.getLastReviewerId(), Types.NUMERIC);
                        ps.setString(12, accountAttribute.getLastReviewerTaskUid());
                        ps.setObject(13, accountAttribute.getParentEntityId(), Types.NUMERIC);

					}

                    @Override
					public int getBatchSize() {
						return accountAttributeBatch.size();
					}
				});
				batcher.next();
			}
		}
	}

    @Override
    public void updateUserCertificationComments(Long certificationId,
                                                List<Long> userEntityIds, String comments)
            throws DataAccessException {

        // Sets one comment on many user line items, splitting the ids into lists of at most 1000
        // entries. For example, 2500 ids produce three updates, of 1000, 1000 and 500 rows.
        // userEntityIds must not be null; an empty list runs no update.
        int limit = 1000;
        List<List<Long>> batches = new ArrayList<List<Long>>();
        List<Long> batch = null;
        for (Long id : userEntityIds) {
            if (batch == null || batch.size() >= limit) {
                batch = new ArrayList<Long>();
                batches.add(batch);
            }
            batch.add(id);
        }

        for (List<Long> userIdList : batches) {
            // The comment also goes into a params map handed to DaoUtils, while the statement
            // itself takes it as the first placeholder value.
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("comments", comments);

            Object[] predefinedParams = new Object[userIdList.size() + 1];
            predefinedParams[0] = comments;

            String sql = "update certd_user\n" +
                    "set comments = ? \n" +
                    "where entity_id in " + " ( " + DaoUtils.getQuestionMarks(userIdList) + " ) ";

            // Ids fill the positions after the comment, so index i reads list element i minus 1.
            for (int i = 1; i < predefinedParams.length; ++i) {
                predefinedParams[i] = userIdList.get(i - 1);
            }

            Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), sql, predefinedParams, params,
                    null, null, null, null);
            query.executeUpdate();
        }
    }

    @Override
    public void certifyRemainingUserRoles(IDCUser user) throws DataAccessException {

        // Marks every still-undecided role assignment under the user's entity id as certified,
        // copying the user's comments, date and certifier. Rows whose certified value is already
        // set are left alone, so earlier individual decisions survive. last_action and certified
        // both get STATUS_CERTIFIED, and status_end_date is set to null.
        String queryString = "update certds_user_role_asgn\n" +
                "set last_action = ?,\n" +
                "certified =? , \n" +
                "status_end_date=?,\n" +
                "comments = ?,\n" +
                "certification_date = ?,\n" +
                "certified_by=?\n" +
                "where parent_entity_id = ? and certified is null";

        Object[] predefinedParams = new Object[7];
        predefinedParams[0] = STATUS_CERTIFIED;
        predefinedParams[1] = STATUS_CERTIFIED;
        predefinedParams[2] = null;
        predefinedParams[3] = user.getCertificationComments();
        predefinedParams[4] = user.getCertificationDate();
        predefinedParams[5] = user.getCertifiedBy();
        predefinedParams[6] = user.getEntityId();

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null,
                null, null, null, null);
        query.executeUpdate();
    }

	@Override
	public void certifyRemainingUserRolesJDBC(IDCUser user)
			throws DataAccessException {

        // JdbcTemplate form using DaoQueriesJDBC.UPDATE_USERROLEASGN, with the same seven values
        // in the same order.
        JdbcTemplate jTemplate = getJdbcTemplate();

        String qStr = DaoQueriesJDBC.UPDATE_USERROLEASGN;

        jTemplate.update(qStr,
                new Object[] { STATUS_CERTIFIED,
                        STATUS_CERTIFIED, null,
                        user.getCertificationComments(),
                        user.getCertificationDate(), user.getCertifiedBy(),
                        user.getEntityId() });
	}

	@Override
	public void certifyRemainingUserAccounts(IDCUser user)
			throws DataAccessException {

        // Same as the role version for account rows, plus state set to STATE_COMPLETE. There are
        // eight values, with the entity id last.
        String queryString = "update certd_user_acct\n" +
                "set last_action = ?,\n" +
                "certified = ?,\n" +
                "status_end_date= ?,\n" +
                "comments = ?,\n" +
                "certification_date = ?,\n" +
                "certified_by = ?,\n" +
                "state = ?\n" +
                "where parent_entity_id = ? and certified is null";

        Object[] predefinedParams = new Object[8];
        predefinedParams[0] = STATUS_CERTIFIED;
        predefinedParams[1] = STATUS_CERTIFIED;
        predefinedParams[2] = null;
        predefinedParams[3] = user.getCertificationComments();
        predefinedParams[4] = user.getCertificationDate();
        predefinedParams[5] = user.getCertifiedBy();
        predefinedParams[6] = IdentityCertification.STATE_COMPLETE;
        predefinedParams[7] = user.getEntityId();

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null,
                null, null, null, null);
        query.executeUpdate();
	}

	@Override
	public void certifyRemainingUserAccountsJDBC(IDCUser user)
			throws DataAccessException {

        // JdbcTemplate form of certifyRemainingUserAccounts with DaoQueriesJDBC.UPDATE_USER_ACCT
        // and the same eight values.
        JdbcTemplate jTemplate = getJdbcTemplate();
        String qStr = DaoQueriesJDBC.UPDATE_USER_ACCT;

        jTemplate.update(qStr, new Object[] { STATUS_CERTIFIED,
                STATUS_CERTIFIED, null, user.getCertificationComments(),
                user.getCertificationDate(), user.getCertifiedBy(),
                IdentityCertification.STATE_COMPLETE, user.getEntityId() });
	}

    @Override
    public void certifyRemainingUserAccountAttributes(IDCUser user)
            throws DataAccessException {
        // Same pattern for entitlement-value rows: only rows whose certified value is null under
        // the user's entity id change, and no state column is written.
        String queryString = "update certd_acct_ent_asgn\n" +
                "set last_action = ?,\n" +
                "certified =? , \n" +
                "status_end_date=?,\n" +
                "comments = ?,\n" +
                "certification_date = ?,\n" +
                "certified_by=?\n" +
                "where parent_entity_id = ? and certified is null";

        Object[] predefinedParams = new Object[7];
        predefinedParams[0] = STATUS_CERTIFIED;
        predefinedParams[1] = STATUS_CERTIFIED;
        predefinedParams[2] = null;
        predefinedParams[3] = user.getCertificationComments();
        predefinedParams[4] = user.getCertificationDate();
        predefinedParams[5] = user.getCertifiedBy();
        predefinedParams[6] = user.getEntityId();

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null,
                null, null, null, null);
        query.executeUpdate();
    }

	@Override
	public void certifyRemainingUserAccountAttributesJDBC(IDCUser user) {

        // JdbcTemplate form with DaoQueriesJDBC.UPDATE_ACCT_ENTASGN and the same seven values.
        JdbcTemplate jTemplate = getJdbcTemplate();
        String qStr = DaoQueriesJDBC.UPDATE_ACCT_ENTASGN;

        jTemplate.update(
                qStr,
                new Object[] { STATUS_CERTIFIED,
                        STATUS_CERTIFIED, null,
                        user.getCertificationComments(),
                        user.getCertificationDate(), user.getCertifiedBy(),
                        user.getEntityId() });
	}

	@Override
	public void updateUserRoleTaskAction(IDCUser user, boolean certifyRemainingItems)
			throws DataAccessException {
		// Copies the user's decision, comments and date onto the task-action rows of every role
		// assignment whose parent is the user's entity id. The task is the user's last reviewer
		// task uid, and the role entity type key is written into the SQL text. With
		// certifyRemainingItems, only rows whose action is still null change, so decisions already
		// made in this task are kept.
		String queryString = "update cert_task_action\n" +
                "set action = ?,\n" +
                "action_comments = ?, \n" +
                "action_date =?\n" +
                "where task_uid = ? and " +
                "entity_id in ( select entity_id \n from " +
                "certds_user_role_asgn \n where parent_entity_id = " +
                "? ) and entity_type = " + EntityType.USER_ROLE.key();

		if (certifyRemainingItems) {
			queryString += " \n" + " and action is null\n";
		}

        // The value order follows the placeholders: action, comments, date, task uid, then the
        // user entity id inside the subquery.
        Object[] predefinedParams = new Object[5];
        predefinedParams[0] = user.getLastAction();
        predefinedParams[1] = user.getCertificationComments();
        predefinedParams[2] = user.getCertificationDate();
        predefinedParams[3] = user.getLastReviewerTaskUid();
        predefinedParams[4] = user.getEntityId();

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null, null,
                null, null, null);
        query.executeUpdate();
	}

	@Override
	public void updateUserRoleTaskActionJDBC(IDCUser user,
			boolean certifyRemainingItems) throws DataAccessException {

        // DaoQueriesJDBC.UPDATE_CERTTASKACTION_ROLE must end just before the entity-type value,
        // since the key is concatenated onto it. The optional null-action clause comes after it.
        String qStr = DaoQueriesJDBC.UPDATE_CERTTASKACTION_ROLE + EntityType.USER_ROLE.key();

        if (certifyRemainingItems) {
            qStr = qStr + "\n" + " AND ACTION IS NULL\n";
        }

        JdbcTemplate jTemplate = getJdbcTemplate();
        jTemplate.update(qStr, new Object[] { user.getLastAction(),
                user.getCertificationComments(),
                user.getCertificationDate(), user.getLastReviewerTaskUid(),
                user.getEntityId() });
	}

    @Override
    public void updateUserAccountTaskAction(IDCUser user, boolean certifyRemainingItems)
            throws DataAccessException {
        // Account variant of updateUserRoleTaskAction: the subquery reads certd_user_acct and the
        // type key is ACCOUNT.
        String queryString = "update cert_task_action\n" +
                "set action = ?,\n" +
                "action_comments = ?, \n" +
                "action_date =?\n" +
                "where task_uid = ? and " +
                "entity_id in ( select entity_id \n from " +
                "certd_user_acct \n where parent_entity_id = " +
                "? ) and entity_type = " + EntityType.ACCOUNT.key();

        if (certifyRemainingItems) {
            queryString += " \n" + " and action is null\n";
        }

        Object[] predefinedParams = new Object[5];
        predefinedParams[0] = user.getLastAction();
        predefinedParams[1] = user.getCertificationComments();
        predefinedParams[2] = user.getCertificationDate();
        predefinedParams[3] = user.getLastReviewerTaskUid();
        predefinedParams[4] = user.getEntityId();

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null,
                null, null, null, null);
        query.executeUpdate();
    }

	@Override
	public void updateUserAccountTaskActionJDBC(IDCUser user,
			boolean certifyRemainingItems) throws DataAccessException {

        // JdbcTemplate account variant; the constant must end where the ACCOUNT key is appended.
        String qStr = DaoQueriesJDBC.UPDATE_CERTTASKACTION_ACCT + EntityType.ACCOUNT.key();
        if (certifyRemainingItems) {
            qStr = qStr + "\n" + " AND ACTION IS NULL\n";
        }

        JdbcTemplate jTemplate = getJdbcTemplate();
        jTemplate.update(qStr, new Object[] {
                user.getLastAction(),
                user.getCertificationComments(),
                user.getCertificationDate(),
                user.getLastReviewerTaskUid(),
                user.getEntityId() });
	}

    @Override
    public void updateUserAccountAttributeTaskAction(IDCUser user, boolean certifyRemainingItems)
            throws DataAccessException {
        // Entitlement-value variant: the subquery reads certd_acct_ent_asgn and the type key is
        // ACCOUNT_ATTRIBUTE_VALUE.
        String queryString = "update cert_task_action\n" +
                "set action = ?,\n" +
                "action_comments = ?, \n" +
                "action_date =?\n" +
                "where task_uid= ? and " +
                "entity_id in ( select entity_id \n from " +
                "certd_acct_ent_asgn \n where parent_entity_id = " +
                "? ) and entity_type= " +
                EntityType.ACCOUNT_ATTRIBUTE_VALUE.key();

        if (certifyRemainingItems) {
            queryString += " \n" + " and action is null\n";
        }

        Object[] predefinedParams = new Object[5];
        predefinedParams[0] = user.getLastAction();
        predefinedParams[1] = user.getCertificationComments();
        predefinedParams[2] = user.getCertificationDate();
        predefinedParams[3] = user.getLastReviewerTaskUid();
        predefinedParams[4] = user.getEntityId();

        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null,
                null, null, null, null);
        query.executeUpdate();
    }

	@Override
	public void updateUserAccountAttributeTaskActionJDBC(IDCUser user,
			boolean certifyRemainingItems) throws DataAccessException {

        // JdbcTemplate entitlement-value variant, with the same five values in the same order.
        String qStr = DaoQueriesJDBC.UPDATE_CERTTASKACTION_ACCT_ATTR + EntityType.ACCOUNT_ATTRIBUTE_VALUE.key();

        if (certifyRemainingItems) {
            qStr = qStr + "\n" + " AND ACTION IS NULL\n";
        }

		JdbcTemplate jTemplate = getJdbcTemplate();
		jTemplate.update(qStr, new Object[] { user.getLastAction(),
				user.getCertificationComments(),
                user.getCertificationDate(), user.getLastReviewerTaskUid(),
				user.getEntityId() });
	}

    @Override
    public IDCUserRole getUserRoleByEntityId(Long roleEntityId) throws DataAccessException {
		// getSingleResult throws when no row or more than one row matches, instead of returning
		// null as getIDCertUserByEntityId does.
		Query query = getEntityManager().createNamedQuery("getIDCUserRoleByEntityId");
		query.setParameter(1, roleEntityId);
        DaoUtils.setQueryHints(query);
		return (IDCUserRole) query.getSingleResult();
	}

	@Override
	public void certifyUserRole(IDCUserRole role) throws DataAccessException {
        // Writes the role's decision fields by position into the certifyUserRoleByEntityId named
        // update, which is keyed by the role's entity id.
        Query query = getEntityManager().createNamedQuery("certifyUserRoleByEntityId");
        query.setParameter(1, role.getCertified())
                .setParameter(2, role.getStatusEndDate())
                .setParameter(3, role.getCertificationComments())
                .setParameter(4, role.getCertificationDate())
                .setParameter(5, role.getCertifiedBy())
                .setParameter(8, role.getLastAction())
                .setParameter(9, role.getEntityId());
        query.executeUpdate();
	}

	@Override
	public IDCUserAccount getUserAccountByEntityId(Long accountEntityId) throws DataAccessException {
		// Like getUserRoleByEntityId, this needs exactly one matching row or getSingleResult
		// throws.
		Query query = getEntityManager().createNamedQuery("getIDCUserAccountByEntityId");
		query.setParameter(1, accountEntityId);
        DaoUtils.setQueryHints(query);
        return (IDCUserAccount) query.getSingleResult();
	}

	@Override
	public void certifyUserAccount(IDCAccount account) throws DataAccessException {
		// Both dates are bound as TIMESTAMP. The state follows the decision: a non-null certified
		// value gives STATE_COMPLETE and a null one gives STATE_NEW, so clearing a decision moves
		// the account back to the new state.
		EntityManager em = getEntityManager();
		Query q = em.createNamedQuery("certifyUserAccountByEntityId");
		q.setParameter(1, account.getCertified());
		q.setParameter(2, account.getCertificationComments());
		q.setParameter(3, account.getCertificationDate(), TemporalType.TIMESTAMP);
		q.setParameter(4, account.getCertifiedBy());
		q.setParameter(5, account.getStatusEndDate(), TemporalType.TIMESTAMP);
		if (account.getCertified() != null) {
			q.setParameter(6, IdentityCertification.STATE_COMPLETE);
		} else {
			q.setParameter(6, IdentityCertification.STATE_NEW);
		}
		q.setParameter(9, account.getLastAction());
		q.setParameter(10, account.getEntityId());

		q.executeUpdate();

	}

	@Override
	public void certifyUserAccountAttributes(IDCAccount account) throws DataAccessException {
		//certify all the attribute values
		EntityManager em = getEntityManager();
		// Applies the account's decision to its entitlement-value rows as a group. Those rows are
		// picked by the account's certification id, user id and account id, rather than by an
		// entity id.
		Query q = em.createNamedQuery("certifyUserAccountAttributesByAccountId");
		q.setParameter(1, account.getCertified());
		q.setParameter(2, account.getCertificationComments());
		q.setParameter(3, account.getCertificationDate(), TemporalType.TIMESTAMP);
		q.setParameter(4, account.getCertifiedBy());
		q.setParameter(5, account.getStatusEndDate(), TemporalType.TIMESTAMP);
        q.setParameter(6, account.getLastReviewerId());
        q.setParameter(7, account.getLastReviewerTaskUid());
		q.setParameter(8, account.getLastAction());
		q.setParameter(9, account.getCertificationId());
		q.setParameter(10, account.getUserId());
		q.setParameter(11, account.getId());
		q.executeUpdate();
	}

	@Override
	public List<Long> getUserAccountAttributeEntityIds(IDCAccount account)
			throws DataAccessException {
		EntityManager em = getEntityManager();
		// Returns the entity ids of the account's entitlement-value rows, found by certification
		// id, user id and account id.
		Query q = em.createNamedQuery("getUserAccountAttributeEntityIdsByAccountId");
		q.setParameter(1, account.getCertificationId());
		q.setParameter(2, account.getUserId());
		q.setParameter(3, account.getId());
        return DaoUtils.getListOfLongFromResultList(q.getResultList());
	}

	/**
	 * Updates the task action of all entitlement assignments of the given account
	 * @param idcAccount
	 * @throws DataAccessException
	 */
	@Override
	public void updateUserAccountAttributeTaskAction(IDCAccount idcAccount) throws DataAccessException {
    	
    	// Unlike the user-level variant, rows are picked by the account id of their entitlement
    	// rows together with the task uid, and the status end date and reviewer are also written.
    	// The value order must follow the placeholders: action, comments, date, status end date,
    	// reviewer, account id, task uid.
    	String queryString = new StringBuilder().append("update cert_task_action\n" +
												"set action = ?,\n" +
												"action_comments = ?, \n" +
												"action_date =?,\n" +
												"action_status_end_date =?,\n" +
												"reviewer_id = ?\n" +
												"where entity_id in ( select entity_id \n" +
												" from certd_acct_ent_asgn \n" +
												" where account_id = ? ) and entity_type= ")
							.append(CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE.key())
							.append("\n")
							.append(" and task_uid = ? ")
							.toString();

    	Object[] predefinedParams = new Object[] { idcAccount.getLastAction(), idcAccount.getCertificationComments(), idcAccount.getCertificationDate(), idcAccount.getStatusEndDate(), idcAccount.getLastReviewerId(), idcAccount.getId(), idcAccount.getLastReviewerTaskUid()};

    	//Create Native Query
        Query query = DaoUtils.prepareQueryWithParams(this.getEntityManager(), queryString, predefinedParams, null, null, null, null, null);

        query.executeUpdate();

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see oracle.iam.certification.dao.UserCertificationDao#
	 * getUserAccountAttributeByEntityId(java.lang.Long)
	 */
	@Override
	public IDCUserAccountAttribute getUserAccountAttributeByEntityId(Long accountAttributeEntityId)
			throws DataAccessException {

		// Like the other single-row lookups, getSingleResult throws unless exactly one row
		// matches.
		Query query = getEntityManager().createNamedQuery("getIDCUserAccountAttributeByEntityId");

		query.setParameter(1, accountAttributeEntityId);

		DaoUtils.setQueryHints(query);

		return (IDCUserAccountAttribute) query.getSingleResult();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see oracle.iam.certification.dao.UserCertificationDao#
	 * certifyUserAccountAttribute(oracle.iam.certification.vo.
	 * IDCAccountAttribute)
	 */
	@Override
	public void certifyUserAccountAttribute(IDCAccountAttribute aa) throws DataAccessException {

		EntityManager em = getEntityManager();

		// The same decision write as certifyUserAccount, for one entitlement value keyed by its
		// entity id. Dates are bound as TIMESTAMP, and no state is written.
		Query q = em.createNamedQuery("certifyUserAccountAttributeByEntityId");
		q.setParameter(1, aa.getCertified());
		q.setParameter(2, aa.getCertificationComments());
		q.setParameter(3, aa.getCertificationDate(), TemporalType.TIMESTAMP);
		q.setParameter(4, aa.getCertifiedBy());
		q.setParameter(5, aa.getStatusEndDate(), TemporalType.TIMESTAMP);
		q.setParameter(8, aa.getLastAction());
		q.setParameter(9, aa.getEntityId());
		q.executeUpdate();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see oracle.iam.certification.dao.UserCertificationDao#
	 * updateUserRoleComments(oracle.iam.certification.vo.IDCRole)
	 */
	@Override
	public void updateUserRoleComments(IDCRole idcRole) throws DataAccessException {

		// Updates only the comment of the role row with the role's entity id.
		Query query = getEntityManager().createNamedQuery("updateUserRoleCommentsByEntityId");
		query.setParameter(1, idcRole.getCertificationComments()).setParameter(2, idcRole.getEntityId());
		query.executeUpdate();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see oracle.iam.certification.dao.UserCertificationDao#
	 * updateUserAccountComments(oracle.iam.certification.vo.IDCAccount)
	 */
	@Override
	public void updateUserAccountComments(IDCAccount account) throws DataAccessException {

		// Updates only the comment of the account row with the account's entity id.
		Query query = getEntityManager().createNamedQuery("updateUserAccountCommentsByEntityId");
		query.setParameter(1, account.getCertificationComments()).setParameter(2, account.getEntityId());
		query.executeUpdate();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see oracle.iam.certification.dao.UserCertificationDao#
	 * updateUserAccountAttributeComments
	 * (oracle.iam.certification.vo.IDCAccountAttribute)
	 */
	@Override
	public void updateUserAccountAttributeComments(IDCAccountAttribute aa) throws DataAccessException {

		// Updates only the comment of the entitlement-value row with its entity id.
		Query query = getEntityManager().createNamedQuery("updateUserAccountAttributeCommentsByEntityId");
		query.setParameter(1, aa.getCertificationComments()).setParameter(2, aa.getEntityId());
		query.executeUpdate();
	}

	@Override
	public void updateTaskInfoForUsers(Integer action, String comments, Date actionDate, List<Long> userEntityIds) {

		// Writes one action, comment and date onto many user rows, with works_for_me and
		// last_action both set to the action. Ids go in chunks of 1000, so each IN list holds at
		// most 1000 entries.
		String queryString = "update certd_user\n" +
												"set works_for_me = ?,\n" +
												"last_action = ?,\n" +
												"comments = ?,\n" +
												"certification_date = ?\n" +
												"where entity_id in ";

		ListBatcher<Long> batcher = new ListBatcher<Long>(userEntityIds, 1000);

		//split the list into multiple ranges
		while(batcher.hasValues()) {

			//get a range
			List<Long> userIdList = batcher.getValues();

			// Four fixed values come before the ids. For example, ids [11, 12, 13] give [action,
			// action, comments, date, 11, 12, 13].
			Object[] predefinedParams = new Object[userIdList.size() + 4];

			predefinedParams[0] = action;
			predefinedParams[1] = action;
			predefinedParams[2] = comments;
			predefinedParams[3] = actionDate;

		   String sql = queryString + " ( " +  DaoUtils.getQuestionMarks(userIdList) + " ) " ;

		   //prepare predefinedParams
			for(int i = 4; i < predefinedParams.length; i++) {

				predefinedParams[i] = userIdList.get(i - 4);
			}


			//Create Native Query
	        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), sql, predefinedParams, null, null, null, null, null);

	        query.executeUpdate();

	        batcher.next();
		}
	}

	@Override
	public void updateTaskInfoForUserChildrenEntities(Integer action, String comments, Date actionDate, List<Long> userEntityIds, EntityType entityType) {

		// Applies the same change to role, account or entitlement rows whose parent_entity_id is
		// one of the given user entity ids, setting both certified and last_action to the action.
		// Only those three types select a table.
		String tableToUpdate = "";

		switch(entityType) {

			case USER_ROLE:
				tableToUpdate = " certds_user_role_asgn ";
				break;
			case ACCOUNT:
				tableToUpdate = " certd_user_acct ";
				break;
			case ACCOUNT_ATTRIBUTE_VALUE:
				tableToUpdate = " certd_acct_ent_asgn ";
				break;
			default:
				break;
		}

		String queryString = new StringBuilder().append("update ").append(tableToUpdate).append("set certified = ?,\n")
													.append("last_action = ?,\n")
													.append("comments = ?,\n")
													.append("certification_date = ?\n")
													.append("where parent_entity_id in ")
													.toString();

		ListBatcher<Long> batcher = new ListBatcher<Long>(userEntityIds, 1000);


		//split the list into multiple ranges
		while(batcher.hasValues()) {

			//get a range
			List<Long> userIdList = batcher.getValues();

			// As for users, four fixed values precede the ids, and each chunk holds at most 1000
			// parent ids.
			Object[] predefinedParams = new Object[userIdList.size() + 4];

			predefinedParams[0] = action;
			predefinedParams[1] = action;
			predefinedParams[2] = comments;
			predefinedParams[3] = actionDate;

		   String sql = queryString + " ( " +  DaoUtils.getQuestionMarks(userIdList) + " ) " ;

		   //prepare predefinedParams
			for(int i = 4; i < predefinedParams.length; i++) {

				predefinedParams[i] = userIdList.get(i - 4);
			}

			//Create Native Query
	        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), sql, predefinedParams, null, null, null, null, null);

	        query.executeUpdate();

	        batcher.next();
		}
	}

	/**
	 * Builds the two-entry action history for a phase-two line item: first the phase-one decision
	 * read from the row, then the current decision with the reviewer and task uid taken from the
	 * line item. p1DecisionValue must be a non-null BigDecimal, since it is cast and unboxed.
	 */
	private List<CertificationTaskAction> getCertTaskActionsPh2Pg2(Object p1DecisionValue, AbstractDomainObject lineItem, EntityType entityType) {

		final List<CertificationTaskAction> actions = new LinkedList<CertificationTaskAction>();

		final Integer p1_decision = ((BigDecimal)p1DecisionValue).intValue();

		CertificationTaskAction p1TaskAction = new CertificationTaskAction();
		p1TaskAction.setAction(p1_decision);
		p1TaskAction.setEntityType(entityType);
		p1TaskAction.setEntityId(lineItem.getEntityId());
		actions.add(p1TaskAction);



		// The second entry is read from the line item, which in the task form of the queries
		// carries the values of the joined task-action row.
		CertificationTaskAction p2TaskAction = new CertificationTaskAction();
		p2TaskAction.setAction(lineItem.getLastAction());
		p2TaskAction.setReviewerId(lineItem.getLastReviewerId());
		p2TaskAction.setTaskUid(lineItem.getLastReviewerTaskUid());
		p2TaskAction.setEntityType(entityType);
		p2TaskAction.setEntityId(lineItem.getEntityId());


		actions.add(p2TaskAction);

		return actions;

	}

	@Override
	@Deprecated
	public List<IDCRoleUser> getUserPh2Pg2UserItems(Long certificationId, String taskUid, Long roleId, PaginationContext context, Map<String, Object> params) throws DataAccessException {
		
		// Pages the users holding a given role in phase two, each with its phase-one and current
		// decision. Certification, role, and with a task also the task uid and entity type, are
		// predefined values resolved through PREDEF_ROLE_MEMBERS_MAP_PH2PG2.
		StringBuilder  query = new StringBuilder();
    	List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
    	
    	Map<String, Object> preDefinedMap = new HashMap<String, Object>();
    	Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
    	Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
    	Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();
		
		// P2_DECISION is read through NVL with -1, so a missing phase-two decision arrives as -1
		// instead of null.
		String queryString = "SELECT\n" + 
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
								"CERTS_USER.ID=CERTDS_USER_ROLE_ASGN.USER_ID\n" ;
		
		 preDefinedMap.put("certificationId", certificationId);
		 preDefinedMap.put("roleId", roleId);
		 
		 preDefinedResolveMap.putAll(DaoQueries.PREDEF_ROLE_MEMBERS_MAP_PH2PG2);

		 if(taskUid != null) {
			 
			 preDefinedMap.put("taskUid", taskUid);
			 
			 // With a task, LAST_ACTION, reviewer and task uid come from the joined
			 // cert_task_action row, so the page shows that task's decisions.
			 queryString = "SELECT\n" + 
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
			 			 		"CERTDS_USER_ROLE_ASGN.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID\n" ;
			 
			 preDefinedMap.put("entityType", EntityType.USER_ROLE.key());
			 
		 }
		 
		
		 // The sort is written into the caller's params map and resolved through
		 // IDC_ROLE_USER_ATTRIBUTE_SORT_MAP.
		 if( (context != null) && (context.getSortAttribute() != null) ) {
			 	
				params.put("sortAttribute", context.getSortAttribute());
				params.put("sortOrder",  context.getSortOrder());
				 
				sortResolveMap.putAll(DaoQueries.IDC_ROLE_USER_ATTRIBUTE_SORT_MAP);
				
		}
    	
		int anyAttrs = DaoUtils.getParamStr(queryString, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);		  
		
		EntityManager em = getEntityManager();
		
		//Create Native Query
        Query q = DaoUtils.getNativeQuery(em, query.toString(), resolvedQueryMap, params, anyAttrs, "idcRoleUserPh2Pg2", null);

		List<IDCRoleUser> userList = new LinkedList<IDCRoleUser>();
		
		//set pagination parameters while calling
		if(context != null){
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		
		List<Object[]> list = q.getResultList();

		// Each row holds the mapped IDCRoleUser first and the phase-one decision second. The
		// mapped object itself is returned, with its task actions attached.
		for(Object[] row : list){

			IDCRoleUser u = (IDCRoleUser)row[0];

			u.setTaskActions(getCertTaskActionsPh2Pg2(row[1], u, EntityType.USER_ROLE));
			
			userList.add(u);
		}

		return userList;
	}

	@Override
	public List<IDCRoleUser> getUserPh2Pg2UserItems(Long certificationId, String taskUid, Long roleId, SearchCriteria sc, PaginationContext context, Map<String,Object> udfMap) throws DataAccessException {

		// Criteria form of the role-user page. The base query and predefined conditions come back
		// as text from getQueryString, then catalog filters from the role-user ph2pg2 map, then
		// the sort. The result is wrapped in select * from ( ... ) WHERE 1=1.
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();

		preDefinedResolveMap.putAll(DaoQueries.PREDEF_ROLE_MEMBERS_MAP_PH2PG2_NEW);
		
		String queryString = "";

    	Map<String, Object> preDefinedMap = new HashMap<String, Object>();

    	preDefinedMap.put("certificationId", certificationId);
		 preDefinedMap.put("roleId", roleId);
		
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();

		if(taskUid != null) {

			preDefinedMap.put("taskUid", taskUid);

			queryString = "SELECT\n" +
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
									"CERTDS_USER_ROLE_ASGN.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID\n" 
									;


			 preDefinedMap.put("entityType", EntityType.USER_ROLE.key());
			 		 
		} else {
		
				queryString = "SELECT\n" + 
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
			 		"CERTS_USER.ID=CERTDS_USER_ROLE_ASGN.USER_ID\n" ;

		}
	
		//Resolved Query Parameters 
    	List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
    	
    	//Resolved Query parameters for filters
		queryString = DaoUtils.getQueryString(queryString, preDefinedMap, preDefinedResolveMap, sc, paramResolveMap, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);		
		
		// The predefined maps are cleared so the catalog pass contributes only criteria filters
		// and no second copy of the fixed conditions.
		preDefinedMap.clear();
		preDefinedResolveMap.clear();

		String catalogFilterStr = DaoUtils.getQueryString(" ", preDefinedMap, preDefinedResolveMap, sc, DaoQueries.IDC_ROLE_USER_ATTRIBUTE_PH2PG2_FILTER_MAP_NEW, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);		
		
		queryString = queryString + catalogFilterStr;

    	Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();

		// The sort clause goes inside the inner query before the wrapper, so the outer select *
		// keeps the inner order.
		if( (context != null) && (context.getSortAttribute() != null) ) {
			 	
				sortResolveMap.putAll(DaoQueries.IDC_ROLE_USER_ATTRIBUTE_SORT_MAP_NEW);
				String sortClause = DaoUtils.getSortClause(context.getSortAttribute(), context.getSortOrder(), sortResolveMap);
    			queryString = queryString + sortClause;
		}

		//Add to main query string
		queryString = "select * from ( " + queryString + " ) WHERE 1=1 ";
		
		
		//Create Native Query
        Query q = DaoUtils.getNativeQuery(getEntityManager(), queryString, resolvedQueryMap, null, 0, "idcRoleUserPh2Pg2", null);

		//set pagination parameters while calling
		if(context != null){
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}

		List<IDCRoleUser> userList = new LinkedList<IDCRoleUser>();
		
		List<Object[]> list = q.getResultList();

		for(Object[] row : list){

			IDCRoleUser u = (IDCRoleUser)row[0];

			// Rows are read the same way as in the map form: mapped user first, phase-one decision
			// second.
			u.setTaskActions(getCertTaskActionsPh2Pg2(row[1], u, EntityType.USER_ROLE));

			userList.add(u);
		}

		return userList;
	}

	/**
	 * Counts the rows that the map form of the role-user list would page through, using the same
	 * predefined conditions and params.
	 */
	@Override
	@Deprecated
	public Long getUserCertPh2Pg2UserItemCount(Long certificationId, String taskUid, Long roleId, Map<String, Object> params) throws DataAccessException {

		
		StringBuilder  query = new StringBuilder();
    	List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
    	
    	Map<String, Object> preDefinedMap = new HashMap<String, Object>();
    	Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
    	Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
    	Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();
    	
		 preDefinedMap.put("certificationId", certificationId);
		 preDefinedMap.put("roleId", roleId);
		
		 
		 preDefinedResolveMap.putAll(DaoQueries.PREDEF_ROLE_MEMBERS_MAP_PH2PG2);

			String queryString = "SELECT\n" + 
					"COUNT(CERTS_USER.ID)\n" +  
					" FROM\n" + 
					"CERTDS_USER_ROLE_ASGN, CERTS_USER\n" + 
					"WHERE 1=1 AND\n" + 
					"CERTS_USER.ID=CERTDS_USER_ROLE_ASGN.USER_ID\n" ;
		 
		 
		if(taskUid != null) {
			
			preDefinedMap.put("taskUid", taskUid);
			preDefinedMap.put("entityType", EntityType.USER_ROLE.key());
			 
			 
			 queryString = "SELECT\n" + 
			 		"COUNT(CERTS_USER.ID)\n" +  
			 		" FROM\n" + 
			 		"CERTDS_USER_ROLE_ASGN, CERTS_USER, CERT_TASK_ACTION\n" + 
			 		"WHERE 1=1 AND\n" + 
			 		"CERTS_USER.ID=CERTDS_USER_ROLE_ASGN.USER_ID AND\n" + 
			 		"CERTDS_USER_ROLE_ASGN.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID\n" ;
			 
		}
		
		
		DaoUtils.getParamStr(queryString, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);		  
		
		EntityManager em = getEntityManager();
		
		//Create Native Query
        Query q = DaoUtils.getNativeQuery(em, query.toString(), resolvedQueryMap, params, 0, null, null);

		// The count comes back as a BigDecimal and is narrowed with longValue.
		return ((BigDecimal) q.getSingleResult()).longValue();
		

	}

	/**
	 * Criteria form of the role-user count. The first getQueryString call passes no UDF map, so
	 * UDF conditions come only from the catalog pass.
	 */
	@Override
	public Long getUserCertPh2Pg2UserItemCount(Long certificationId, String taskUid,
			Long roleId, SearchCriteria sc, Map<String, Object> udfMap) throws DataAccessException {
		
		Map<String,QueryParam> preDefinedResolveMap = new HashMap<String,QueryParam>();
		preDefinedResolveMap.putAll(DaoQueries.PREDEF_ROLE_MEMBERS_MAP_PH2PG2_NEW);
		Map<String,Object> preDefinedMap = new HashMap<String,Object>();
		preDefinedMap.put("certificationId", certificationId);
		preDefinedMap.put("roleId", roleId);
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		
		String queryString = null;		
		
		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
			preDefinedMap.put("entityType",EntityType.USER_ROLE.key());
			
			queryString = 
					"SELECT\n"+
					"COUNT(CERTS_USER.ID)"+
					"\n FROM\n"+
					"CERTDS_USER_ROLE_ASGN, CERTS_USER, CERT_TASK_ACTION\n"+
					"WHERE 1=1 AND\n"+
					"CERTS_USER.ID=CERTDS_USER_ROLE_ASGN.USER_ID AND\n"+
					"CERTDS_USER_ROLE_ASGN.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID\n";
		} else {
			queryString = 
					"SELECT\n"+
					"COUNT(CERTS_USER.ID)"+
					"\n FROM\n"+
					"CERTDS_USER_ROLE_ASGN, CERTS_USER\n"+
					"WHERE 1=1 AND\n"+
					"CERTS_USER.ID=CERTDS_USER_ROLE_ASGN.USER_ID\n";
		}
		
		Map<String,QueryParam> paramResolveMap = new HashMap<String,QueryParam>();
		queryString = DaoUtils.getQueryString(
				queryString,
				preDefinedMap,
				preDefinedResolveMap,
				sc,
				paramResolveMap,
				resolvedQueryMap, null, null);
		
		preDefinedMap.clear();
		preDefinedResolveMap.clear();
		String catalogFilterStr = DaoUtils.getQueryString(
				" ",
				preDefinedMap,
				preDefinedResolveMap,
				sc,
				DaoQueries.IDC_ROLE_USER_ATTRIBUTE_PH2PG2_FILTER_MAP_NEW,
				resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);		
		queryString+=catalogFilterStr;		
		
		// The count query is wrapped so that the catalog filter lands in the outer WHERE clause.
		queryString = "select * from ( "+queryString+" ) WHERE 1=1";
		
		Query q = DaoUtils.getNativeQuery(
				getEntityManager(),
				queryString,
				resolvedQueryMap,
				null, 0, null, null);
		
		// Oracle hands a native COUNT back as a BigDecimal, so the cast holds only while the outer
		// query passes the inner count through; longValue() drops any fraction and would silently wrap a
		// count above the long range.
		
		return ((BigDecimal) q.getSingleResult()).longValue();
	}

	/**
	 * Pages the accounts on one application instance in phase two, each with its decision history
	 * and owner contact details. With a task, the decision columns come from the joined
	 * cert_task_action row.
	 */
	@Deprecated
	@Override
	public List<IDCAccount> getUserCertPh2Pg2AppInstanceAccountItemList(
			Long certificationId,
			String taskUid,
			Long appInstanceId,
			PaginationContext context,  Map<String,Object> params) throws DataAccessException {

		StringBuilder query = new StringBuilder();		
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		Map<String,Object> preDefinedMap = new HashMap<String,Object>();
		Map<String,QueryParam> paramResolveMap = new HashMap<String,QueryParam>();
		Map<String,QueryParam> preDefinedResolveMap = new HashMap<String,QueryParam>();
		Map<String,QueryParam> sortResolveMap = new HashMap<String,QueryParam>();
		
		preDefinedResolveMap.putAll(DaoQueries.PREDEF_APP_INSTANCE_ACCOUNT_MAP_PH2PG2);		
		preDefinedMap.put("certificationId", certificationId);
		preDefinedMap.put("endPointId", appInstanceId);
		String queryString = 
					"SELECT\n"+
					"CERTS_ACCOUNT.*\n"+
					",CERTD_USER_ACCT.USER_ID,\n"+
					"CERTD_USER_ACCT.CERT_ID,\n"+
					"CERTD_USER_ACCT.CERTIFIED,\n"+
					"CERTD_USER_ACCT.COMMENTS AS CERT_COMMENTS,\n"+
					"CERTD_USER_ACCT.CERTIFICATION_DATE,\n"+
					"CERTD_USER_ACCT.CERTIFIED_BY,\n"+
					"CERTD_USER_ACCT.STATE,\n"+
					"CERTD_USER_ACCT.REMEDIATION_STATUS,\n"+
					"CERTD_USER_ACCT.REMEDIATION_DATE,\n"+
					"CERTD_USER_ACCT.REMEDIATION_COMMENTS,\n"+
					"CERTD_USER_ACCT.STATUS_END_DATE,\n"+
					"CERTD_USER_ACCT.LAST_ACTION,\n"+
					"CERTD_USER_ACCT.LAST_REVIEWER_ID,\n"+
					"CERTD_USER_ACCT.LAST_REVIEWER_TASK_UID,\n"+
					"CERTD_USER_ACCT.ENTITY_ID,\n"+
					"CERTD_USER_ACCT.PARENT_ENTITY_ID,\n"+
					"CERTD_USER_ACCT.P1_DECISION AS P1_DECISION,\n"+
					"NVL(CERTD_USER_ACCT.P2_DECISION,-1) AS P2_DECISION,\n"+
					"CERTS_USER.FIRSTNAME AS FIRSTNAME,\n"+
					"CERTS_USER.LASTNAME AS LASTNAME,\n"+
					"CERTS_USER.PRIMARYEMAIL AS PRIMARYEMAIL,\n"+
					"CERTS_USER.EMPLOYEEID AS EMPLOYEEID,\n"+
					"CERTS_USER.PHONE AS PHONE\n"+
					"FROM\n"+
					"CERTS_ACCOUNT, CERTS_USER, CERTD_USER_ACCT\n"+
					"WHERE 1=1 AND\n"+						
					"CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\n"+						
					"CERTD_USER_ACCT.USER_ID = CERTS_USER.ID\n";
		
		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
			preDefinedMap.put("entityType",EntityType.ACCOUNT.key());			
			queryString = 
					"SELECT\n"+
					"CERTS_ACCOUNT.*\n"+
					",CERTD_USER_ACCT.USER_ID,\n"+
					"CERTD_USER_ACCT.CERT_ID,\n"+
					"CERTD_USER_ACCT.CERTIFIED,\n"+
					"CERTD_USER_ACCT.COMMENTS AS CERT_COMMENTS,\n"+
					"CERTD_USER_ACCT.CERTIFICATION_DATE,\n"+
					"CERTD_USER_ACCT.CERTIFIED_BY,\n"+
					"CERTD_USER_ACCT.STATE,\n"+
					"CERTD_USER_ACCT.REMEDIATION_STATUS,\n"+
					"CERTD_USER_ACCT.REMEDIATION_DATE,\n"+
					"CERTD_USER_ACCT.REMEDIATION_COMMENTS,\n"+
					"CERTD_USER_ACCT.STATUS_END_DATE,\n"+
					"CERT_TASK_ACTION.ACTION AS LAST_ACTION,\n"+
					"CERT_TASK_ACTION.REVIEWER_ID as LAST_REVIEWER_ID,\n"+
					"CERT_TASK_ACTION.TASK_UID as LAST_REVIEWER_TASK_UID,\n"+
					"CERTD_USER_ACCT.ENTITY_ID,\n"+					
					"CERTD_USER_ACCT.PARENT_ENTITY_ID,\n"+
					"CERTD_USER_ACCT.P1_DECISION AS P1_DECISION,\n"+
					"NVL(CERTD_USER_ACCT.P2_DECISION,-1) AS P2_DECISION,\n"+
					"CERTS_USER.FIRSTNAME AS FIRSTNAME,\n"+
					"CERTS_USER.LASTNAME AS LASTNAME,\n"+
					"CERTS_USER.PRIMARYEMAIL AS PRIMARYEMAIL,\n"+
					"CERTS_USER.EMPLOYEEID AS EMPLOYEEID,\n"+
					"CERTS_USER.PHONE AS PHONE\n"+
					"FROM\n"+
					"CERTS_ACCOUNT, CERTS_USER, CERTD_USER_ACCT, CERT_TASK_ACTION\n"+ 				
					"WHERE 1=1 AND\n"+				
					"CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\n"+				
					"CERTD_USER_ACCT.USER_ID = CERTS_USER.ID AND\n"+				
					"CERTD_USER_ACCT.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID\n";
					
		}
		
		// The sort goes into the caller's params and is resolved through
		// IDC_ACCT_USER_SORT_PH2PG2_RESOLV_MAP.
		if(context!=null && context.getSortAttribute()!=null) {
			params.put("sortAttribute",context.getSortAttribute());
			params.put("sortOrder",context.getSortOrder());
			sortResolveMap.putAll(DaoQueries.IDC_ACCT_USER_SORT_PH2PG2_RESOLV_MAP);
		}
		
		int anyAttrs = DaoUtils.getParamStr(
				queryString,
				preDefinedMap,
				preDefinedResolveMap,
				params,
				paramResolveMap,
				sortResolveMap,
				resolvedQueryMap,
				query);
		
		EntityManager em = getEntityManager();	
		
		Query q = DaoUtils.getNativeQuery(
				em,
				query.toString(),
				resolvedQueryMap,
				params,
				anyAttrs,
				"idcAccountTPAD",
				null);		
		List<IDCAccount> acctList = new LinkedList<IDCAccount>();
		
		if(context!=null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		List<Object[]> list = q.getResultList();	
		for (Object[] row : list) {
			// The mapped account is copied into a new IDCAccount with Spring
			// BeanUtils.copyProperties, and the new instance is the one returned.
			IDCAccount a = (IDCAccount)row[0];	
			IDCAccount n = new IDCAccount();
			BeanUtils.copyProperties(a, n);
			n.setTaskActions(getCertTaskActionsPh2Pg2(row[1],a,EntityType.ACCOUNT));
			// Row positions 3 to 7 carry the owner columns in the order set by the idcAccountTPAD
			// result mapping. They fill a new IDCUser that serves only as the account's owner.
			String firstName = (String)row[3];
			String lastName = (String)row[4];
			String phone = (String)row[5];
			String employeeId = (String)row[6];
			String primaryEmail = (String)row[7];
			IDCUser owner = new IDCUser();
			owner.setFirstName(firstName);
			owner.setLastName(lastName);
			owner.setPhone(phone);
			owner.setEmployeeId(employeeId);
			owner.setPrimaryEmail(primaryEmail);
			n.setOwner(owner);
			acctList.add(n);
		}
		return acctList;
	}

	/**
	 * Criteria form of the application-instance account page: the base query and conditions are
	 * built as text, catalog filters and sort are appended, and the result is wrapped in an outer
	 * select.
	 */
	@Override
	public List<IDCAccount> getUserCertPh2Pg2AppInstanceAccountItemList(Long certificationId, String taskUid,
			Long appInstanceId, SearchCriteria sc, PaginationContext context, Map<String,Object> udfMap)
			throws DataAccessException {
		
		Map<String,QueryParam> preDefinedResolveMap = new HashMap<String,QueryParam>();
		preDefinedResolveMap.putAll(DaoQueries.PREDEF_APP_INSTANCE_ACCOUNT_MAP_PH2PG2_NEW);
		Map<String,Object> preDefinedMap = new HashMap<String,Object>();
		preDefinedMap.put("certificationId", certificationId);
		preDefinedMap.put("endPointId", appInstanceId);
		
		Map<String,QueryParam> paramResolveMap  = new HashMap<String,QueryParam>();
		
		String queryString = null;
		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
			preDefinedMap.put("entityType",EntityType.ACCOUNT.key());			
			queryString = 
					"SELECT\n"+
					"CERTS_ACCOUNT.*\n"+
					",CERTD_USER_ACCT.USER_ID,\n"+
					"CERTD_USER_ACCT.CERT_ID,\n"+
					"CERTD_USER_ACCT.CERTIFIED,\n"+
					"CERTD_USER_ACCT.COMMENTS AS CERT_COMMENTS,\n"+
					"CERTD_USER_ACCT.CERTIFICATION_DATE,\n"+
					"CERTD_USER_ACCT.CERTIFIED_BY,\n"+
					"CERTD_USER_ACCT.STATE,\n"+
					"CERTD_USER_ACCT.REMEDIATION_STATUS,\n"+
					"CERTD_USER_ACCT.REMEDIATION_DATE,\n"+
					"CERTD_USER_ACCT.REMEDIATION_COMMENTS,\n"+
					"CERTD_USER_ACCT.STATUS_END_DATE,\n"+
					"CERT_TASK_ACTION.ACTION AS LAST_ACTION,\n"+
					"CERT_TASK_ACTION.REVIEWER_ID as LAST_REVIEWER_ID,\n"+
					"CERT_TASK_ACTION.TASK_UID as LAST_REVIEWER_TASK_UID,\n"+
					"CERTD_USER_ACCT.ENTITY_ID,\n"+
					"CERTD_USER_ACCT.PARENT_ENTITY_ID,\n"+
					"CERTD_USER_ACCT.P1_DECISION AS P1_DECISION,\n"+					
					"NVL(CERTD_USER_ACCT.P2_DECISION,-1) AS P2_DECISION,\n"+					
					"CERTS_USER.FIRSTNAME AS FIRSTNAME,\n"+
					"CERTS_USER.LASTNAME AS LASTNAME,\n"+
					"CERTS_USER.PRIMARYEMAIL AS PRIMARYEMAIL,\n"+
					"CERTS_USER.EMPLOYEEID AS EMPLOYEEID,\n"+
					"CERTS_USER.PHONE AS PHONE\n"+
					"FROM\n"+
					"CERTS_ACCOUNT, CERTS_USER, CERTD_USER_ACCT, CERT_TASK_ACTION\n"+ 				
					"WHERE 1=1 AND\n"+				
					"CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\n"+				
					"CERTD_USER_ACCT.USER_ID = CERTS_USER.ID AND\n"+				
					"CERTD_USER_ACCT.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID\n";
					
		} else {
			queryString = 
					"SELECT\n"+
					"CERTS_ACCOUNT.*\n"+
					",CERTD_USER_ACCT.USER_ID,\n"+
					"CERTD_USER_ACCT.CERT_ID,\n"+
					"CERTD_USER_ACCT.CERTIFIED,\n"+
					"CERTD_USER_ACCT.COMMENTS AS CERT_COMMENTS,\n"+
					"CERTD_USER_ACCT.CERTIFICATION_DATE,\n"+
					"CERTD_USER_ACCT.CERTIFIED_BY,\n"+
					"CERTD_USER_ACCT.STATE,\n"+
					"CERTD_USER_ACCT.REMEDIATION_STATUS,\n"+
					"CERTD_USER_ACCT.REMEDIATION_DATE,\n"+
					"CERTD_USER_ACCT.REMEDIATION_COMMENTS,\n"+
					"CERTD_USER_ACCT.STATUS_END_DATE,\n"+
					"CERTD_USER_ACCT.LAST_ACTION,\n"+
					"CERTD_USER_ACCT.LAST_REVIEWER_ID,\n"+
					"CERTD_USER_ACCT.LAST_REVIEWER_TASK_UID,\n"+
					"CERTD_USER_ACCT.ENTITY_ID,\n"+
					"CERTD_USER_ACCT.PARENT_ENTITY_ID,\n"+
					"CERTD_USER_ACCT.P1_DECISION AS P1_DECISION,\n"+
					"NVL(CERTD_USER_ACCT.P2_DECISION,-1) AS P2_DECISION,\n"+
					"CERTS_USER.FIRSTNAME AS FIRSTNAME,\n"+
					"CERTS_USER.LASTNAME AS LASTNAME,\n"+
					"CERTS_USER.PRIMARYEMAIL AS PRIMARYEMAIL,\n"+
					"CERTS_USER.EMPLOYEEID AS EMPLOYEEID,\n"+
					"CERTS_USER.PHONE AS PHONE\n"+
					"FROM\n"+
					"CERTS_ACCOUNT, CERTS_USER, CERTD_USER_ACCT\n"+
					"WHERE 1=1 AND\n"+						
					"CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\n"+						
					"CERTD_USER_ACCT.USER_ID = CERTS_USER.ID\n";	
		}

		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		queryString = DaoUtils.getQueryString(
				queryString,
				preDefinedMap,
				preDefinedResolveMap,
				sc,
				paramResolveMap,
				resolvedQueryMap, 
				udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);
		
		preDefinedMap.clear();
		preDefinedResolveMap.clear();
		// The catalog pass uses the account-user ph2pg2 filter map, with the udfMap and catalog
		// UDF column map.
		String catalogFilterStr = DaoUtils.getQueryString(
				" ",
				preDefinedMap,
				preDefinedResolveMap,
				sc,
				DaoQueries.IDC_ACCT_USER_ATTRIBUTE_PH2PG2_FILTER_MAP_NEW,
				resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);	
		
		queryString+=catalogFilterStr;
		
		Map<String,QueryParam> sortResolveMap  = new HashMap<String,QueryParam>();
		if(context!=null && context.getSortAttribute()!=null) {		
			sortResolveMap.putAll(DaoQueries.IDC_ACCT_USER_SORT_PH2PG2_RESOLVE_MAP_NEW);
			String sortClause = DaoUtils.getSortClause(context.getSortAttribute(), context.getSortOrder(), sortResolveMap);
			queryString+=sortClause;
		}
		
		queryString = "select * from ( "+queryString+" ) WHERE 1=1 ";
		
		Query q = DaoUtils.getNativeQuery(
				getEntityManager(),
				queryString,
				resolvedQueryMap,
				null, 0, "idcAccountTPAD", null);
		
		List<IDCAccount> acctList = new LinkedList<IDCAccount>();		
		
		if(context!=null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		
		List<Object[]> list = q.getResultList();	
		for (Object[] row : list) {
			// Rows are unpacked as in the map form: copy the account, attach its decision history,
			// then build the owner from positions 3 to 7.
			IDCAccount a = (IDCAccount)row[0];	
			IDCAccount n = new IDCAccount();
			BeanUtils.copyProperties(a, n);
			n.setTaskActions(getCertTaskActionsPh2Pg2(row[1],a,EntityType.ACCOUNT));
			String firstName = (String)row[3];
			String lastName = (String)row[4];
			String phone = (String)row[5];
			String employeeId = (String)row[6];
			String primaryEmail = (String)row[7];
			IDCUser owner = new IDCUser();
			owner.setFirstName(firstName);
			owner.setLastName(lastName);
			owner.setPhone(phone);
			owner.setEmployeeId(employeeId);
			owner.setPrimaryEmail(primaryEmail);
			n.setOwner(owner);
			acctList.add(n);
		}
		return acctList;
	}

	/**
	 * Counts the accounts on the application instance for the map form, joining cert_task_action
	 * only when a task is given.
	 */
	@Deprecated
	@Override
	public Long getUserCertPh2Pg2AppInstanceAccountItemCount(Long certificationId, String taskUid, Long appInstanceId, Map<String,Object> params) throws DataAccessException {
		
		StringBuilder query = new StringBuilder();		
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		Map<String,Object> preDefinedMap = new HashMap<String,Object>();
		Map<String,QueryParam> paramResolveMap = new HashMap<String,QueryParam>();
		Map<String,QueryParam> preDefinedResolveMap = new HashMap<String,QueryParam>();
		Map<String,QueryParam> sortResolveMap = new HashMap<String,QueryParam>();		
		preDefinedMap.put("certificationId", certificationId);
		preDefinedMap.put("endPointId", appInstanceId);
		preDefinedResolveMap.putAll(DaoQueries.PREDEF_APP_INSTANCE_ACCOUNT_MAP_PH2PG2);
		
		String queryString = "SELECT\n"+
						"COUNT(CERTS_ACCOUNT.ID)\n"+
						"FROM\n"+
						"CERTS_ACCOUNT, CERTD_USER_ACCT\n"+
						"WHERE 1=1 AND\n"+
						"CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID\n";
		
		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
			preDefinedMap.put("entityType",EntityType.ACCOUNT.key());			
			queryString = "SELECT\n"+
					"COUNT(CERTS_ACCOUNT.ID)\n"+
					"FROM\n"+
					"CERTS_ACCOUNT, CERTD_USER_ACCT, CERT_TASK_ACTION\n"+ 				
					"WHERE 1=1 AND\n"+				
					"CERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\n"+										
					"CERTD_USER_ACCT.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID\n";
					
		} 
		
		DaoUtils.getParamStr(
				queryString,
				preDefinedMap,
				preDefinedResolveMap,
				params,
				paramResolveMap,
				sortResolveMap,
				resolvedQueryMap,
				query);
		
		EntityManager em = getEntityManager();
		Query q = DaoUtils.getNativeQuery(
				em,
				query.toString(),
				resolvedQueryMap,
				params, 0, null, null);
		
		
		return ((BigDecimal) q.getSingleResult()).longValue();
	}

	/**
	 * Criteria form of the account count; the first call carries no UDF map and the catalog pass
	 * adds the UDF conditions.
	 */
	@Override
	public Long getUserCertPh2Pg2AppInstanceAccountItemCount(
		Long certificationId, String taskUid, Long appInstanceId,
		SearchCriteria sc, Map<String, Object> udfMap)
		throws DataAccessException {
		
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		preDefinedResolveMap.putAll(DaoQueries.PREDEF_APP_INSTANCE_ACCOUNT_MAP_PH2PG2_NEW);
		Map<String, Object> preDefinedMap = new HashMap<String, Object>();
		preDefinedMap.put("certificationId", certificationId);
		preDefinedMap.put("endPointId", appInstanceId);
		
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		String queryString = null;
		
		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
			preDefinedMap.put("entityType", EntityType.ACCOUNT.key());
			queryString="SELECT\nCOUNT(CERTS_ACCOUNT.ID)\nFROM\nCERTS_ACCOUNT, CERTD_USER_ACCT, CERT_TASK_ACTION\nWHERE 1=1 AND\nCERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\nCERTD_USER_ACCT.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID\n";
		}else{
			queryString="SELECT\nCOUNT(CERTS_ACCOUNT.ID)\nFROM\nCERTS_ACCOUNT, CERTD_USER_ACCT\nWHERE 1=1 AND\nCERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID\n";
		}
		List<ResolvedQueryParam> resolvedQueryMap=new LinkedList<ResolvedQueryParam>();
		queryString = DaoUtils.getQueryString(queryString, preDefinedMap,
				preDefinedResolveMap, sc, paramResolveMap,resolvedQueryMap,null,null);
		
		preDefinedMap.clear();
		preDefinedResolveMap.clear();
		
		String catalogFilterStr = DaoUtils.getQueryString(" ", preDefinedMap,
				preDefinedResolveMap, sc,
				DaoQueries.IDC_ACCT_USER_ATTRIBUTE_PH2PG2_FILTER_MAP_NEW,
				resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);
		
		queryString += catalogFilterStr;
        queryString = "select * from ( "+queryString+" ) WHERE 1=1";
        
        Query q = DaoUtils.getNativeQuery(getEntityManager(), queryString, resolvedQueryMap, null, 0, null, null);
        return ((BigDecimal)q.getSingleResult()).longValue();
		
	}

	/**
	 * @deprecated use
	 *             {@link #getUserCertPh2Pg2EntDefinitionEntAssignItemList(Long, String, Long, PaginationContext, SearchCriteria, Map)}
	 */
	@SuppressWarnings("unchecked")
	@Override
	@Deprecated
	public List<IDCEndPointUser> getUserCertPh2Pg2EntDefinitionEntAssignItemList(
			Long certificationId, String taskUid, Long entDefinitionId,
			PaginationContext context, Map<String, Object> params){
		// Pages the users holding an entitlement definition in phase two, each with the
		// entitlement row's decision history. The USR table supplies the display name and login
		// through CERTS_USER.IAM_USER_ID.
		StringBuilder query = new StringBuilder();

		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		Map<String, Object> preDefinedMap = new HashMap<String, Object>();
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();

		preDefinedResolveMap.putAll(DaoQueries.PREDEF_ENT_DEF_MAP_PH2PG2);
		preDefinedMap.put("certificationId", certificationId);
		preDefinedMap.put("entDefnId", entDefinitionId);
		
		String queryString = "SELECT \nCERTS_USER.*,\nCERTD_ACCT_ENT_ASGN.CERT_ID,\nCERTD_ACCT_ENT_ASGN.USER_ID,\nCERTD_ACCT_ENT_ASGN.ACCOUNT_ID,\nCERTD_ACCT_ENT_ASGN.CERTIFIED,\nCERTD_ACCT_ENT_ASGN.COMMENTS AS CERT_COMMENTS,\nCERTD_ACCT_ENT_ASGN.CERTIFIED_BY,\nCERTD_ACCT_ENT_ASGN.CERTIFICATION_DATE,\nCERTD_ACCT_ENT_ASGN.STATUS_END_DATE,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_STATUS,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_DATE,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_COMMENTS,\nCERTD_ACCT_ENT_ASGN.LAST_ACTION AS LAST_ACTION,\nCERTD_ACCT_ENT_ASGN.LAST_REVIEWER_ID AS LAST_REVIEWER_ID,\nCERTD_ACCT_ENT_ASGN.LAST_REVIEWER_TASK_UID AS LAST_REVIEWER_TASK_UID,\nCERTD_ACCT_ENT_ASGN.ENTITY_ID AS ENTITY_ID,\nCERTD_ACCT_ENT_ASGN.PARENT_ENTITY_ID,\nCERTS_ACCT_ENT_ASGN.ATTRIBUTE_ID,\nCERTS_ACCT_ENT_ASGN.IAM_ATTR_VAL_ID,\nCERTS_ACCT_ENT_ASGN.ITEM_RISK,\nCERTS_ACCT_ENT_ASGN.SUMMARY_RISK AS ENT_ASGN_SUMMARY_RISK,\nCERTS_ACCT_ENT_ASGN.PROVISIONED_BY_MECH,\nCERTS_ACCT_ENT_ASGN.PROV_BY,\nCERTS_ACCT_ENT_ASGN.LAST_CERTIFICATION_DECISION,\nCERTS_ACCT_ENT_ASGN.OPEN_SOD_VIOLATION,\nCERTS_ACCT_ENT_ASGN.LAST_CERT_RISK,\nCERTS_ACCT_ENT_ASGN.PROV_MECH_RISK,\nUSR.USR_DISPLAY_NAME AS IAM_USER_DISPLAY_NAME,\nUSR.USR_LOGIN AS IAM_USER_LOGIN,\nCERTD_ACCT_ENT_ASGN.P1_DECISION AS P1_DECISION,\nNVL(CERTD_ACCT_ENT_ASGN.P2_DECISION,-1) AS P2_DECISION\nFROM CERTS_USER,CERTD_ACCT_ENT_ASGN,CERTS_ACCT_ENT_ASGN,USR\nWHERE 1=1 AND\nCERTS_USER.IAM_USER_ID=USR.USR_KEY AND\nCERTS_USER.ID=CERTD_ACCT_ENT_ASGN.USER_ID AND\nCERTS_ACCT_ENT_ASGN.ID=CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID\n";
		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
			preDefinedMap.put("entityType", EntityType.ACCOUNT_ATTRIBUTE_VALUE.key());
			queryString="SELECT \nCERTS_USER.*,\nCERTD_ACCT_ENT_ASGN.CERT_ID,\nCERTD_ACCT_ENT_ASGN.USER_ID,\nCERTD_ACCT_ENT_ASGN.ACCOUNT_ID,\nCERTD_ACCT_ENT_ASGN.CERTIFIED,\nCERTD_ACCT_ENT_ASGN.COMMENTS AS CERT_COMMENTS,\nCERTD_ACCT_ENT_ASGN.CERTIFIED_BY,\nCERTD_ACCT_ENT_ASGN.CERTIFICATION_DATE,\nCERTD_ACCT_ENT_ASGN.STATUS_END_DATE,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_STATUS,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_DATE,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_COMMENTS,\nCERT_TASK_ACTION.ACTION AS LAST_ACTION,\nCERT_TASK_ACTION.REVIEWER_ID as LAST_REVIEWER_ID,\nCERT_TASK_ACTION.TASK_UID as LAST_REVIEWER_TASK_UID,\nCERTD_ACCT_ENT_ASGN.ENTITY_ID AS ENTITY_ID,\nCERTD_ACCT_ENT_ASGN.PARENT_ENTITY_ID,\nCERTS_ACCT_ENT_ASGN.ATTRIBUTE_ID,\nCERTS_ACCT_ENT_ASGN.IAM_ATTR_VAL_ID,\nCERTS_ACCT_ENT_ASGN.ITEM_RISK,\nCERTS_ACCT_ENT_ASGN.SUMMARY_RISK AS ENT_ASGN_SUMMARY_RISK,\nCERTS_ACCT_ENT_ASGN.PROVISIONED_BY_MECH,\nCERTS_ACCT_ENT_ASGN.PROV_BY,\nCERTS_ACCT_ENT_ASGN.LAST_CERTIFICATION_DECISION,\nCERTS_ACCT_ENT_ASGN.OPEN_SOD_VIOLATION,\nCERTS_ACCT_ENT_ASGN.LAST_CERT_RISK,\nCERTS_ACCT_ENT_ASGN.PROV_MECH_RISK,\nUSR.USR_DISPLAY_NAME AS IAM_USER_DISPLAY_NAME,\nUSR.USR_LOGIN AS IAM_USER_LOGIN,\nCERTD_ACCT_ENT_ASGN.P1_DECISION AS P1_DECISION,\nNVL(CERTD_ACCT_ENT_ASGN.P2_DECISION,-1) AS P2_DECISION\nFROM CERTS_USER,CERTD_ACCT_ENT_ASGN,CERTS_ACCT_ENT_ASGN,USR,CERT_TASK_ACTION\nWHERE 1=1 AND\nCERTS_USER.IAM_USER_ID=USR.USR_KEY AND\nCERTS_USER.ID=CERTD_ACCT_ENT_ASGN.USER_ID AND\nCERTS_ACCT_ENT_ASGN.ID=CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID AND\nCERTD_ACCT_ENT_ASGN.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID";
		}

		// The sort goes into the caller's params only when the context names an attribute.
		if (context != null) {
			if (context.getSortAttribute() != null) {
				params.put("sortAttribute", context.getSortAttribute());
				params.put("sortOrder", context.getSortOrder());
				sortResolveMap.putAll(DaoQueries.IDC_ENT_ASSIGN_ITEM_SORT_PH2PG2_RESOLV_MAP);
			}
		}
		int anyAttrs = DaoUtils.getParamStr(queryString, preDefinedMap,
				preDefinedResolveMap, params, paramResolveMap,
				sortResolveMap, resolvedQueryMap, query);

		EntityManager em = getEntityManager();
		Query q = DaoUtils.getNativeQuery(em, query.toString(),
				resolvedQueryMap, params, anyAttrs, "endPointUserTPAD", null);
		List<IDCEndPointUser> epUserList = new LinkedList<IDCEndPointUser>();
		if (context != null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		List<Object[]> list = q.getResultList();
		// Construct the object
		for (Object[] row : list) {
			// The mapped endpoint user is copied into a fresh IDCEndPointUser before its history
			// is attached.
			IDCEndPointUser u = (IDCEndPointUser)row[0];
			IDCEndPointUser n = new IDCEndPointUser();
			BeanUtils.copyProperties(u, n);
			n.setTaskActions(getCertTaskActionsPh2Pg2(row[1], u, EntityType.ACCOUNT_ATTRIBUTE_VALUE));
			epUserList.add(n);
		}
		return epUserList;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<IDCEndPointUser> getUserCertPh2Pg2EntDefinitionEntAssignItemList(
			Long certificationId, String taskUid, Long entDefinitionId,
			PaginationContext context, SearchCriteria sc, Map<String, Object> udfMap) {
		
		// Criteria form of the entitlement-assignment page, built as text, filtered, sorted and
		// wrapped like the other criteria forms.
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		preDefinedResolveMap.putAll(DaoQueries.PREDEF_ENT_DEF_MAP_PH2PG2_NEW);
		Map<String, Object> preDefinedMap = new HashMap<String, Object>();
		preDefinedMap.put("certificationId", certificationId);
		preDefinedMap.put("entDefnId", entDefinitionId);
		
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		String queryString = null;
		
		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
			preDefinedMap.put("entityType", EntityType.ACCOUNT_ATTRIBUTE_VALUE.key());
			queryString="SELECT \nCERTS_USER.*,\nCERTD_ACCT_ENT_ASGN.CERT_ID,\nCERTD_ACCT_ENT_ASGN.USER_ID,\nCERTD_ACCT_ENT_ASGN.ACCOUNT_ID,\nCERTD_ACCT_ENT_ASGN.CERTIFIED,\nCERTD_ACCT_ENT_ASGN.COMMENTS AS CERT_COMMENTS,\nCERTD_ACCT_ENT_ASGN.CERTIFIED_BY,\nCERTD_ACCT_ENT_ASGN.CERTIFICATION_DATE,\nCERTD_ACCT_ENT_ASGN.STATUS_END_DATE,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_STATUS,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_DATE,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_COMMENTS,\nCERT_TASK_ACTION.ACTION AS LAST_ACTION,\nCERT_TASK_ACTION.REVIEWER_ID as LAST_REVIEWER_ID,\nCERT_TASK_ACTION.TASK_UID as LAST_REVIEWER_TASK_UID,\nCERTD_ACCT_ENT_ASGN.ENTITY_ID AS ENTITY_ID,\nCERTD_ACCT_ENT_ASGN.PARENT_ENTITY_ID,\nCERTS_ACCT_ENT_ASGN.ATTRIBUTE_ID,\nCERTS_ACCT_ENT_ASGN.IAM_ATTR_VAL_ID,\nCERTS_ACCT_ENT_ASGN.ITEM_RISK,\nCERTS_ACCT_ENT_ASGN.SUMMARY_RISK AS ENT_ASGN_SUMMARY_RISK,\nCERTS_ACCT_ENT_ASGN.PROVISIONED_BY_MECH,\nCERTS_ACCT_ENT_ASGN.PROV_BY,\nCERTS_ACCT_ENT_ASGN.LAST_CERTIFICATION_DECISION,\nCERTS_ACCT_ENT_ASGN.OPEN_SOD_VIOLATION,\nCERTS_ACCT_ENT_ASGN.LAST_CERT_RISK,\nCERTS_ACCT_ENT_ASGN.PROV_MECH_RISK,\nUSR.USR_DISPLAY_NAME AS IAM_USER_DISPLAY_NAME,\nUSR.USR_LOGIN AS IAM_USER_LOGIN,\nCERTD_ACCT_ENT_ASGN.P1_DECISION AS P1_DECISION,\nNVL(CERTD_ACCT_ENT_ASGN.P2_DECISION,-1) AS P2_DECISION\nFROM CERTS_USER,CERTD_ACCT_ENT_ASGN,CERTS_ACCT_ENT_ASGN,USR,CERT_TASK_ACTION\nWHERE 1=1 AND\nCERTS_USER.IAM_USER_ID=USR.USR_KEY AND\nCERTS_USER.ID=CERTD_ACCT_ENT_ASGN.USER_ID AND\nCERTS_ACCT_ENT_ASGN.ID=CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID AND\nCERTD_ACCT_ENT_ASGN.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID";
		}else{
			queryString="SELECT \nCERTS_USER.*,\nCERTD_ACCT_ENT_ASGN.CERT_ID,\nCERTD_ACCT_ENT_ASGN.USER_ID,\nCERTD_ACCT_ENT_ASGN.ACCOUNT_ID,\nCERTD_ACCT_ENT_ASGN.CERTIFIED,\nCERTD_ACCT_ENT_ASGN.COMMENTS AS CERT_COMMENTS,\nCERTD_ACCT_ENT_ASGN.CERTIFIED_BY,\nCERTD_ACCT_ENT_ASGN.CERTIFICATION_DATE,\nCERTD_ACCT_ENT_ASGN.STATUS_END_DATE,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_STATUS,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_DATE,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_COMMENTS,\nCERTD_ACCT_ENT_ASGN.LAST_ACTION AS LAST_ACTION,\nCERTD_ACCT_ENT_ASGN.LAST_REVIEWER_ID AS LAST_REVIEWER_ID,\nCERTD_ACCT_ENT_ASGN.LAST_REVIEWER_TASK_UID AS LAST_REVIEWER_TASK_UID,\nCERTD_ACCT_ENT_ASGN.ENTITY_ID AS ENTITY_ID,\nCERTD_ACCT_ENT_ASGN.PARENT_ENTITY_ID,\nCERTS_ACCT_ENT_ASGN.ATTRIBUTE_ID,\nCERTS_ACCT_ENT_ASGN.IAM_ATTR_VAL_ID,\nCERTS_ACCT_ENT_ASGN.ITEM_RISK,\nCERTS_ACCT_ENT_ASGN.SUMMARY_RISK AS ENT_ASGN_SUMMARY_RISK,\nCERTS_ACCT_ENT_ASGN.PROVISIONED_BY_MECH,\nCERTS_ACCT_ENT_ASGN.PROV_BY,\nCERTS_ACCT_ENT_ASGN.LAST_CERTIFICATION_DECISION,\nCERTS_ACCT_ENT_ASGN.OPEN_SOD_VIOLATION,\nCERTS_ACCT_ENT_ASGN.LAST_CERT_RISK,\nCERTS_ACCT_ENT_ASGN.PROV_MECH_RISK,\nUSR.USR_DISPLAY_NAME AS IAM_USER_DISPLAY_NAME,\nUSR.USR_LOGIN AS IAM_USER_LOGIN,\nCERTD_ACCT_ENT_ASGN.P1_DECISION AS P1_DECISION,\nNVL(CERTD_ACCT_ENT_ASGN.P2_DECISION,-1) AS P2_DECISION\nFROM CERTS_USER,CERTD_ACCT_ENT_ASGN,CERTS_ACCT_ENT_ASGN,USR\nWHERE 1=1 AND\nCERTS_USER.IAM_USER_ID=USR.USR_KEY AND\nCERTS_USER.ID=CERTD_ACCT_ENT_ASGN.USER_ID AND\nCERTS_ACCT_ENT_ASGN.ID=CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID\n";
		}
		
		List<ResolvedQueryParam> resolvedQueryMap=new LinkedList<ResolvedQueryParam>();
		queryString = DaoUtils.getQueryString(queryString, preDefinedMap,
				preDefinedResolveMap, sc, paramResolveMap,resolvedQueryMap, udfMap,DaoQueries.CATALOG_UDF_COLUMN_MAP);
		
		preDefinedMap.clear();
		preDefinedResolveMap.clear();

		String catalogFilterStr = DaoUtils.getQueryString(" ", preDefinedMap,
				preDefinedResolveMap, sc, DaoQueries.IDC_ENT_USER_ATTRIBUTE_PH2PG2_FILTER_MAP_NEW,resolvedQueryMap, udfMap,
				DaoQueries.CATALOG_UDF_COLUMN_MAP);

		queryString += catalogFilterStr;

		Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();
		if (context != null) {
			if (context.getSortAttribute() != null) {
				sortResolveMap.putAll(DaoQueries.IDC_ENT_ASSIGN_ITEM_SORT_PH2PG2_RESOLVE_MAP_NEW);
				String sortClause = DaoUtils.getSortClause(context.getSortAttribute(), context.getSortOrder(), sortResolveMap);
				queryString += sortClause;
			}
		}
		queryString = "select * from ( "+queryString+" ) WHERE 1=1 ";
		
		Query q = DaoUtils.getNativeQuery(getEntityManager(), queryString, resolvedQueryMap, null, 0, "endPointUserTPAD", null);
		List<IDCEndPointUser> epUserList = new LinkedList<IDCEndPointUser>();
		if (context != null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		List<Object[]> list = q.getResultList();
		// Construct the object
		for (Object[] row : list) {
			// Each row gives the mapped endpoint user and its phase-one decision; a copy of the
			// user is returned.
			IDCEndPointUser u = (IDCEndPointUser)row[0];
			IDCEndPointUser n = new IDCEndPointUser();
			BeanUtils.copyProperties(u, n);
			n.setTaskActions(getCertTaskActionsPh2Pg2(row[1], u, EntityType.ACCOUNT_ATTRIBUTE_VALUE));
			epUserList.add(n);
		}
		
		return epUserList;
	}

	/**
	 * Returns the count of entitlement assignments for the certification and entitlement definition,
	 * optionally restricted to a task.
	 * If task id is not null, only those assignments are considered for which a certification task action
	 * is present.
	 * 
	 * @param certificationId
	 * @param taskUid
	 * @param entDefinitionId
	 * @param params
	 * @return the number of matching assignments
	 */
	@Deprecated
	@Override
	public Long getUserCertPh2Pg2EntDefinitionEntAssignItemCount(Long certificationId, String taskUid,
			Long entDefinitionId,Map<String,Object> params) {
		StringBuilder query = new StringBuilder();
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<>();
		Map<String, Object> preDefinedMap = new HashMap<>();
		Map<String, QueryParam> paramResolveMap = new HashMap<>();
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<>();
		Map<String, QueryParam> sortResolveMap = new HashMap<>();
		
		preDefinedMap.put("certificationId", certificationId);
		preDefinedMap.put("entDefnId", entDefinitionId);
		
		preDefinedResolveMap.putAll(DaoQueries.PREDEF_ENT_DEF_MAP_PH2PG2);
		
		String queryString = "SELECT \n" + 
							"COUNT(CERTS_USER.ID)\n" + 
							"FROM CERTS_USER,CERTD_ACCT_ENT_ASGN,CERTS_ACCT_ENT_ASGN,USR\n" + 
							"WHERE 1=1 AND\n" + 
							"CERTS_USER.IAM_USER_ID=USR.USR_KEY AND\n" + 
							"CERTS_USER.ID=CERTD_ACCT_ENT_ASGN.USER_ID AND\n" + 
							"CERTS_ACCT_ENT_ASGN.ID=CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID\n" ;
		
		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
			preDefinedMap.put("entityType", EntityType.ACCOUNT_ATTRIBUTE_VALUE.key());
			
			queryString="SELECT \n" + 
						"COUNT(CERTS_USER.ID)\n" + 
						"FROM CERTS_USER,CERTD_ACCT_ENT_ASGN,CERTS_ACCT_ENT_ASGN,USR,CERT_TASK_ACTION\n" + 
						"WHERE 1=1 AND\n" + 
						"CERTS_USER.IAM_USER_ID=USR.USR_KEY AND\n" + 
						"CERTS_USER.ID=CERTD_ACCT_ENT_ASGN.USER_ID AND\n" + 
						"CERTS_ACCT_ENT_ASGN.ID=CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID AND\n" + 
						"CERTD_ACCT_ENT_ASGN.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID";
		}
		
		// Resolves the predefined conditions and params into query, without a sort map entry.
		DaoUtils.getParamStr(queryString, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
		
		EntityManager em = getEntityManager();
		Query q = DaoUtils.getNativeQuery(em, query.toString(), resolvedQueryMap, params, 0, null, null);
		
		return ((BigDecimal) q.getSingleResult()).longValue();
	}

	@Override
	public Long getUserCertPh2Pg2EntDefinitionEntAssignItemCount(Long certificationId, String taskUid,
			 Long entDefinitionId, SearchCriteria sc, Map<String,Object> udfMap) {
		
		
		// Criteria form of the entitlement-assignment count; the UDF conditions arrive only in the
		// catalog pass.
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<>();
		preDefinedResolveMap.putAll(DaoQueries.PREDEF_ENT_DEF_MAP_PH2PG2_NEW);
		Map<String, Object> preDefinedMap = new HashMap<>();
		preDefinedMap.put("certificationId", certificationId);
		preDefinedMap.put("entDefnId", entDefinitionId);
		Map<String, QueryParam> paramResolveMap = new HashMap<>();
		
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<>();
		
		String queryString ;
		
		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
			preDefinedMap.put("entityType", EntityType.ACCOUNT_ATTRIBUTE_VALUE.key());
			
			queryString="SELECT \n" + 
						"COUNT(CERTS_USER.ID)\n" + 
						"FROM CERTS_USER,CERTD_ACCT_ENT_ASGN,CERTS_ACCT_ENT_ASGN,USR,CERT_TASK_ACTION\n" + 
						"WHERE 1=1 AND\n" + 
						"CERTS_USER.IAM_USER_ID=USR.USR_KEY AND\n" + 
						"CERTS_USER.ID=CERTD_ACCT_ENT_ASGN.USER_ID AND\n" + 
						"CERTS_ACCT_ENT_ASGN.ID=CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID AND\n" + 
						"CERTD_ACCT_ENT_ASGN.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID";
		}else {
			queryString = "SELECT \n" + 
					"COUNT(CERTS_USER.ID)\n" + 
					"FROM CERTS_USER,CERTD_ACCT_ENT_ASGN,CERTS_ACCT_ENT_ASGN,USR\n" + 
					"WHERE 1=1 AND\n" + 
					"CERTS_USER.IAM_USER_ID=USR.USR_KEY AND\n" + 
					"CERTS_USER.ID=CERTD_ACCT_ENT_ASGN.USER_ID AND\n" + 
					"CERTS_ACCT_ENT_ASGN.ID=CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID\n" ;
		}
		
		queryString = DaoUtils.getQueryString(queryString, preDefinedMap, preDefinedResolveMap, sc, paramResolveMap, resolvedQueryMap, null, null);
		
		//Reset as already all conditions are processed into queryString parameter
		preDefinedMap.clear();
		preDefinedResolveMap.clear();
		
		String catalogFilterStr = DaoUtils.getQueryString(" ", preDefinedMap, preDefinedResolveMap, sc, DaoQueries.IDC_ENT_USER_ATTRIBUTE_PH2PG2_FILTER_MAP_NEW, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);
		
		queryString = queryString + catalogFilterStr;
		
		// Wrapping in an outer select makes the catalog filter, appended after the inner WHERE,
		// apply before counting; the inner COUNT gives one row, which the outer select returns
		// as the number of matching assignments.
		queryString ="select * from ( "+queryString+" ) WHERE 1=1" ;
				
		Query q = DaoUtils.getNativeQuery(getEntityManager(), queryString, resolvedQueryMap, null, 0, null, null);
		
		return ((BigDecimal) q.getSingleResult()).longValue();
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Long> getCertifierIdsByCertification(Long certificationId,
			EntityType entityType) throws DataAccessException {
		// Lists the distinct data owners of snapshot items that have decision rows in the
		// certification. Table and column names are concatenated from entityType; only USER_ROLE,
		// ACCOUNT and ACCOUNT_ATTRIBUTE_VALUE have names here. For example, USER_ROLE joins
		// certs_role.id to the decision table's role_id.
		String snapShotTable = getSnapShotTableName(entityType);
		String decisionTable = entityType.decisionTableName();
		String joinColumn = getJoinColumnName(entityType);

		Object[] predefinedParams = new Object[1];
		predefinedParams[0]=certificationId;
		
		String queryString=" select distinct(data_owner)" +
					" from "+snapShotTable+
					" join "+decisionTable+" on " +
					""+snapShotTable+
					".id" +
					" ="+decisionTable+
					"."+
					joinColumn+
					" " +
					"and "+decisionTable+".cert_id= ?";
		
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
					queryString, predefinedParams, null, null, null, null,
					null);
		return DaoUtils.getListOfLongFromResultList(query
					.getResultList());
	}

	/**
	 * Names are padded with spaces so they can be concatenated without extra spacing; other types
	 * get an empty string.
	 */
	private String getJoinColumnName(EntityType entityType) {
		String columnName="";
		switch (entityType){
			
		case USER_ROLE:
			columnName=" role_id ";
			break;
			
		case ACCOUNT:
			columnName=" account_id ";
			break;
			
		case ACCOUNT_ATTRIBUTE_VALUE:
			columnName=" account_attribute_id ";
			break;
			
		default:
			break;
		}
		return columnName;
	}

	/**
	 * Maps a child type to its snapshot table, with the same padding and the same empty result for
	 * other types.
	 */
	private String getSnapShotTableName(EntityType entityType) {
		String tableToUpdate="";
		switch (entityType) {
		
		case USER_ROLE:
			tableToUpdate=" certs_role ";
			break;
			
		case ACCOUNT:
			tableToUpdate=" certs_account ";
			break;
			
		case ACCOUNT_ATTRIBUTE_VALUE:
			tableToUpdate=" certs_acct_ent_asgn ";
			break;

		default:
			break;
		}
		return tableToUpdate;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CertificationEntity> getEntitiesByCertifier(
			Long certificationId, Long certifierId,EntityType entityType,Integer certState)
			throws DataAccessException {
		
		// Returns the task-action rows, mapped as CertificationEntity, for decision rows in the
		// certification whose snapshot item is owned by certifierId, limited to one entity type
		// and certification state. certifierId, a Long, is written into the SQL text; the other
		// values are bound in the order cert id, type key, state.
		String decisionTable=entityType.decisionTableName();
		String snapShotTable=getSnapShotTableName(entityType);
		String joinColumn=getJoinColumnName(entityType);

		Object[] predefinedParams = new Object[3];
		predefinedParams[0]=certificationId;
		predefinedParams[1]=entityType!=null?entityType.key():null;
		predefinedParams[2]=certState;

		String queryString=new StringBuilder(" select rownum as id, cert_task_action.entity_id,cert_task_action.entity_type,\n" +
				" cert_task_action.parent_entity_id, cert_task_action. parent_entity_type\n" +
				"from cert_task_action \n" +
				"join ").append(decisionTable).append("\n"). 
				
				append("on cert_task_action.entity_id=").append(decisionTable).append(".entity_id \n").
				append("where  ").append(decisionTable).append(".").append(joinColumn).append(" in (\n").
				append("select id from \n").append(snapShotTable).append(" where data_owner=").append(certifierId).
				append("\n ) and ").append(decisionTable).append(".cert_id=? and ").
				append(" cert_task_action.entity_type=? and cert_task_action.cert_state = ?").toString(); 
		
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, null, null, null, "certificationEntity", null);
		
	   return (List<CertificationEntity>)query.getResultList();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Long> getAppInstanceCertifiersForOrphanEntitlements(Long certificationId) throws DataAccessException {

		// Covers entitlement rows of the certification whose own data_owner is null, and returns
		// the distinct data owners of their accounts.
		String queryString=" select distinct(certs_account.data_owner)\n" +
				" from certs_account \n" +
				" join certs_acct_ent_asgn on certs_acct_ent_asgn.data_owner is null \n" +
				" and certs_acct_ent_asgn.account_id = certs_account.id \n "  +
				" join certd_acct_ent_asgn on \n" +
				" ( certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.id \n" +
				" and certd_acct_ent_asgn.cert_id= ? )\n" ;

		Object[] predefinedParams = new Object[1];
		predefinedParams[0]=certificationId;

		Query query = DaoUtils.prepareQueryWithParams(
				getEntityManager(), queryString, predefinedParams, null, null,
				null, null, null);

		return DaoUtils.getListOfLongFromResultList(query.getResultList());
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CertificationEntity> getOrphanEntitlementsByCertifier(
			Long certificationId, Long certifierId, Integer certState)
			throws DataAccessException {
		
		// Returns the task-action rows for this certification's entitlement values that have no
		// data owner and whose account is owned by certifierId. The values are bound as type key,
		// cert id, state, certifier, matching the placeholder order.
		String queryString="select rownum as id, cert_task_action.entity_id,cert_task_action.entity_type,\n"
		        +"cert_task_action.parent_entity_id,cert_task_action.parent_entity_type\n"
		        +"from cert_task_action\n"
		        +"join certd_acct_ent_asgn on cerT_task_action.entitY_id = certd_acct_ent_asgn.entity_id and\n"
		        +"  cert_task_action.entity_type = ? and certd_acct_ent_asgn.cert_id= ?\n"
		        +" and cert_task_action.cert_state = ?\n"
		        +"join certs_acct_ent_asgn on certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.id\n"
				+"and certs_acct_ent_asgn.data_owner is null\n"
		        +"join certs_account on certd_acct_ent_asgn.account_id = certs_account.id and certs_account.data_owner=?";
		
		Object[] predefinedParams = new Object[4];
		predefinedParams[0]=EntityType.ACCOUNT_ATTRIBUTE_VALUE.key();
		predefinedParams[1]=certificationId;
		predefinedParams[2]=certState;
		predefinedParams[3]=certifierId;
		
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
				queryString, predefinedParams, null, null, null,
				"certificationEntity", null);

		return (List<CertificationEntity>)query.getResultList();
		
	}

	@Override
	public void updateEntityDecisionTables(List<Long> entityIds,
			EntityType entityType, Integer action, Long reviewerId,String taskUid) throws DataAccessException {

		String decisionTable = entityType.decisionTableName();

		// Stamps a decision, reviewer and task uid onto one type's decision rows by entity id, in
		// IN lists of at most 1000. For example, 1500 ids make two updates, of 1000 and 500, each
		// with three fixed values first.
		String queryString = new StringBuilder(" update ").append(decisionTable).append("\n").
				append(" set last_action = ?,\n").
				append(" last_reviewer_id = ? ,\n").
				append(" last_reviewer_task_uid = ? \n").
				append(" where entity_id in ").toString();

		ListBatcher<Long> batcher = new ListBatcher<Long>(entityIds, 1000);

		while (batcher.hasValues()){
			List<Long> userIdList=batcher.getValues();
			Object[] predefinedParams = new Object[userIdList.size()+3];
			predefinedParams[0]=action;
			predefinedParams[1]=reviewerId;
			predefinedParams[2]=taskUid;
			String sql=queryString+" ( "+ DaoUtils.getQuestionMarks(userIdList)+" ) ";
			for (int i = 3; i < predefinedParams.length; i++) {
				predefinedParams[i]=userIdList.get(i-3);
			}

			Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
					sql, predefinedParams, null, null, null, null,
					null);
			query.executeUpdate();
			batcher.next();

		}

	}

	@Override
	public void updateReviewerInfoByEntities(EntityType entityType, Set<Long> entityIds,
			Long reviewerId,String taskUid) throws DataAccessException {
		String decisionTable = entityType.decisionTableName();

		// Same pattern as updateEntityDecisionTables without the action, chunked by batchSize
		// instead of 1000.
		String queryString = new StringBuilder(" update ").append(decisionTable).append("\n").
				append(" set last_reviewer_id = ? ,\n").
				append(" last_reviewer_task_uid = ? \n").
				append(" where entity_id in ").toString();

		int noOfPreDefParams = 2;

		ListBatcher<Long> batcher = new ListBatcher<Long>(entityIds, batchSize);

		while (batcher.hasValues()){
			List<Long> userIdList=batcher.getValues();
			Object[] predefinedParams = new Object[userIdList.size()+noOfPreDefParams];
			predefinedParams[0]=reviewerId;
			predefinedParams[1]=taskUid;			
			String sql=queryString+" ( "+ DaoUtils.getQuestionMarks(userIdList)+" ) ";
			for (int i = noOfPreDefParams; i < predefinedParams.length; i++) {
				predefinedParams[i] = userIdList.get(i - noOfPreDefParams);
			}

			Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
					sql, predefinedParams, null, null, null, null,
					null);
			query.executeUpdate();
			batcher.next();

		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CertificationEntity> getCertificationEntitiesByType(
			Long certificationId,Integer certState,List<Long> entityIds,EntityType entityType)
			throws DataAccessException {
		// Here entityIds are catalog item ids, meaning role, application-instance or
		// entitlement-definition ids, matched through the snapshot table's catalog column. The
		// result lists task actions, with their current action, for the certification's decision
		// rows whose snapshot item belongs to those catalog items.
		String decisionTable=entityType.decisionTableName();
		String snapShotTable=getSnapShotTableName(entityType);
		String joinColumn=getJoinColumnName(entityType);
		String catalogItemJoinColumn = getJoinColumnNameForCatalogItem(entityType);
		
		
		
		String queryString=
				new StringBuilder(" select rownum as id, cert_task_action.entity_id,cert_task_action.entity_type,\n" +
					"cert_task_action.parent_entity_id, cert_task_action. parent_entity_type,\n" +
					"cert_task_action.action as last_action\n" +
					"from cert_task_action \n" +
					"join " ).append(decisionTable).append("\n").
					append("on cert_task_action.entity_id=").append(decisionTable).append(".entity_id \n").
					append("and cert_task_action.entity_type=? and cert_task_action.cert_state = ?\n").
					append("and ").append(decisionTable).
					append(".cert_id=?\n").
					append("where  ").append(decisionTable).append(".").append(joinColumn).
					append(" in (\n"). 
					append("select id from \n"). 
					append(snapShotTable).
					append(" where ").append(catalogItemJoinColumn).
					append(" in ").toString();
		
		ListBatcher<Long> batcher = new ListBatcher<Long>(entityIds, 1000);

		List<CertificationEntity> finalList = new ArrayList<CertificationEntity>();
		while (batcher.hasValues()){
			List<Long> userIdList=batcher.getValues();
		
			Object[] predefinedParams = new Object[userIdList.size()+3];
			predefinedParams[0]=entityType!=null?entityType.key():null;
			predefinedParams[1]=certState;
			predefinedParams[2]=certificationId;
			
			// The two closing parentheses close first the id list and then the subquery. For
			// example, USER_ROLE with ids [3, 4] ends with role_id in ( select id from certs_role
			// where role_id in ( two placeholders ) ).
			String sql=new StringBuilder(queryString).append(" ( ").
						append(DaoUtils.getQuestionMarks(userIdList)).
						append(" ) ").append(" ").
						append(" ) ").toString();
			for (int i = 3; i < predefinedParams.length; i++) {
				predefinedParams[i]=userIdList.get(i-3);
			}
			
			Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
					sql, predefinedParams, null, null, null, "certificationEntity",
					null);
			
			List<CertificationEntity> batchList = (List<CertificationEntity>) query
					.getResultList();
			
			// Results from all chunks are appended in chunk order to one list.
			if (batchList != null && !batchList.isEmpty())
				finalList.addAll(batchList);
			batcher.next();	
		}
		
		return finalList;
	}

	/**
	 * The catalog column of each snapshot table: role_id, endpoint_id or ent_defn_id; other types
	 * get an empty string.
	 */
	private String getJoinColumnNameForCatalogItem(EntityType entityType) {
		String columnName="";
		switch (entityType){
			
		case USER_ROLE:
			columnName=" role_id ";
			break;
			
		case ACCOUNT:
			columnName=" endpoint_id ";
			break;
			
		case ACCOUNT_ATTRIBUTE_VALUE:
			columnName=" ent_defn_id ";
			break;
			
		default:
			break;
		}
		return columnName;
	}

	@Override
	public Map<EntityType, List<Long>> getEntityTypeIdMapByCert(Long certificationId) {
		
		// Collects the certification's entity ids for each child type. A type with no rows gets no
		// key, so callers must not assume all three keys exist. USER entities are not included.
		Map<EntityType, List<Long>> typeToListMap = new HashMap<EntityType, List<Long>>();
		EntityManager em = getEntityManager();		
		List<Long> entityIds = getEntityIdsFromDecisionTable(EntityType.USER_ROLE, certificationId, em);
		if (entityIds != null && !entityIds.isEmpty()) {
			typeToListMap.put(EntityType.USER_ROLE, entityIds);
		}		
		entityIds = getEntityIdsFromDecisionTable(EntityType.ACCOUNT, certificationId, em);
		if (entityIds != null && !entityIds.isEmpty()) {
			typeToListMap.put(EntityType.ACCOUNT, entityIds);
		}
		entityIds = getEntityIdsFromDecisionTable(EntityType.ACCOUNT_ATTRIBUTE_VALUE, certificationId, em);
		if (entityIds != null && !entityIds.isEmpty()) {
			typeToListMap.put(EntityType.ACCOUNT_ATTRIBUTE_VALUE, entityIds);
		}
		return typeToListMap;
	}

	@SuppressWarnings({ "unchecked" })
	private List<Long> getEntityIdsFromDecisionTable(EntityType entityType, Long certificationId, EntityManager em) {
		// Reads every entity id from the type's decision table for the certification.
		String decTable =  entityType.decisionTableName();
		StringBuffer query = new StringBuffer("SELECT ENTITY_ID FROM ").
				append(decTable).append(" WHERE CERT_ID = ?");
		Query q = em.createNativeQuery(query.toString());
		q.setParameter(1, certificationId);
		return DaoUtils.getListOfLongFromResultList(q.getResultList());
	}

	@Override
	public void updatePhaseDecisions(Map<Long, Integer> entityIdMap,
			EntityType entityType, Long certificationId, Integer currentPhase) {
		// Writes phase decisions, one update per map entry, reusing the same Query. JPA numbered
		// placeholders let ?1 appear twice. In final review, the value goes to P2_DECISION and the
		// conflict flag becomes DECODE(P1_DECISION, ?1, 0, 1): with phase one 1, a phase-two value
		// of 1 gives 0 and 2 gives 1. In other phases, the value becomes P1_DECISION and the
		// certification fields are cleared.
		String decTable = entityType.decisionTableName();
		String sqlFrag=" SET P1_DECISION = ?1, CERTIFIED = NULL, CERTIFIED_BY = NULL, " 
				+" COMMENTS = NULL, CERTIFICATION_DATE = NULL, STATUS_END_DATE  = NULL ";
		if (currentPhase==STATE_FINAL_REVIEW) {
			sqlFrag=" SET P2_DECISION = ?1, PHASE_DECISION_CONFLICT = DECODE (P1_DECISION, ?1 ,0,1) ";
		}
		EntityManager em = getEntityManager();
		StringBuffer query = new StringBuffer("UPDATE ").append(decTable)
				.append(sqlFrag).append(" WHERE ENTITY_ID = ?2")
				.append(" AND CERT_ID = ?3");
	
		Query q = em.createNativeQuery(query.toString());
		for (Map.Entry<Long, Integer> e : entityIdMap.entrySet()){
			q.setParameter(1, e.getValue());
			q.setParameter(2, e.getKey());
			q.setParameter(3, certificationId);
			q.executeUpdate();
		}
	}

	@Override
	public Integer getPhaseOneDecision(Long entityId, EntityType entityType, Long certificationId) {
		String decTable = entityType.decisionTableName();		
		StringBuffer query = new StringBuffer("SELECT P1_DECISION FROM ")
				.append(decTable).append(" WHERE ENTITY_ID = ? AND CERT_ID = ?");
		
		EntityManager em = getEntityManager();
		Query q = em.createNativeQuery(query.toString());
		q.setParameter(1, entityId);
		q.setParameter(2, certificationId);
		return ((BigDecimal) q.getSingleResult()).intValue();
	}

	@Override
	public IDCUser getIDCertUserByEntityIdAndTaskId(Long entityId, String taskUid)
			throws DataAccessException {
		// Reads a user line item together with this task's decision: works_for_me and last_action
		// both come from cert_task_action.action. userList.get(0) needs at least one row; with
		// none it throws instead of returning null.
		String queryString =
			new StringBuilder(" select")
			.append("\ncertd_user.cert_id,")
			.append("\ncertd_user.user_id as ID,")
			.append("\ncertd_user.entity_id,")
			.append("\ncert_task_action.action as last_action,")
			.append("\ncert_task_action.action as works_for_me,")
			.append("\ncert_task_action.reviewer_id as last_reviewer_id,")
			.append("\ncert_task_action.task_uid as last_reviewer_task_uid,")
			.append("\ncertd_user.reports_to")
			.append("\nfrom")
			.append("\ncertd_user")
			.append("\njoin cert_task_action on certd_user.entity_id = cert_task_action.entity_id")
			.append("\nand cert_task_action.entity_type = " + EntityType.USER.key())
			.append("\n")
			.append("and certd_user.entity_id = ? and cert_task_action.task_uid = ?")
			.toString();
		Object[] fixedParams = new Object[] {entityId, taskUid};
		Query query = DaoUtils.prepareQueryWithParams(
			getEntityManager(), queryString, fixedParams, null, null, null,
			"idcUser-with-certification-status", null
		);
		List<IDCUser> userList = getIDCUserList(query.getResultList());
		return userList.get(0);
	}

	@Override
	public Map<Long, Integer> getEntityIdDecisionMap(Long certificationId, EntityType entityType) {
		
		// USER rows keep their decision in WORKS_FOR_ME and every other type in CERTIFIED. Rows
		// with a null entity id are skipped, while a null decision is stored as a null value, so
		// the id is still present.
		String decTable = entityType.decisionTableName();
		StringBuffer query = new StringBuffer("SELECT ENTITY_ID, ");
		if(EntityType.USER.equals(entityType)) {
			query.append("WORKS_FOR_ME");
		} else {
			query.append("CERTIFIED");
		}
		query.append(" FROM ").append(decTable).append(" WHERE CERT_ID = ?");
		
		Query q = getEntityManager().createNativeQuery(query.toString());
		q.setParameter(1, certificationId);
		
		@SuppressWarnings("unchecked")
		List<Object[]> results = q.getResultList();
		Map<Long, Integer> returnMap = new HashMap<Long, Integer>();
		if(results != null) {
			for(Object[] o : results) {
				if(o != null && o[0] != null) {
					returnMap.put(new Long(((BigDecimal)o[0]).longValue()), o[1] != null ? new Integer(((BigDecimal)o[1]).intValue()) : null);
				}
			}
		}
		
		return returnMap;
	}

	@Override
	public Map<Long, Long> getIDCUserIdToEntityIdMap(Long certificationId)
			throws DataAccessException {
		// Maps each user id in the certification to its user line item's entity id. If a user id
		// appeared twice, the later row would overwrite the earlier one.
		Map<Long, Long> result = new HashMap<Long, Long>();
		EntityManager em = getEntityManager();
		Query q = em.createNativeQuery("SELECT USER_ID, ENTITY_ID FROM CERTD_USER WHERE CERT_ID = ?");
		q.setParameter(1, certificationId);
		List<Object[]> dbResult = q.getResultList();
		if(dbResult != null && dbResult.size() > 0) {
			for(Object[] row : dbResult) {
				result.put(new Long(((BigDecimal)row[0]).longValue()), new Long(((BigDecimal)row[1]).longValue()));
			}
		}
		
		return result;
	}

	@Override
	public Long getUserCertEntAsgnKeyByEntDefKey(Long certId, Long entDefKey)
			throws DataAccessException {
		// Returns the highest entitlement-assignment snapshot id for the definition within the
		// certification, read through getLongFromResultList.
		Object[] predefinedParams =
				new Object[] {entDefKey, certId};
		Query query =
				DaoUtils.prepareQueryWithParams(
						getEntityManager(),
						"select max(certs_acct_ent_asgn.id) " +
						"from certs_acct_ent_asgn,certd_acct_ent_asgn,certs_account where\n" +
						"certs_acct_ent_asgn.id = certd_acct_ent_asgn.account_attribute_id and\n" +
						"certs_acct_ent_asgn.account_id = certs_account.id and\n" +
						"certd_acct_ent_asgn.account_id = certs_account.id and certs_acct_ent_asgn.ent_defn_id = ?\n" +
						"and certd_acct_ent_asgn.cert_id = ? \n ",
						predefinedParams,
						null,
						null,
						null,
						null,
						null);
				List list = query.getResultList();
				Long entAsgnKey =
						DaoUtils.getLongFromResultList(list);
				return entAsgnKey;
	}

	@Override
	public void updateDecisionTables( Set<CertificationEntity> entitiesToUpdate )
				throws DataAccessException {

		// Each entity gets its own update on its type's decision table. The decision column and
		// last_action both receive the entity's last action, so a USER entity's works_for_me
		// mirrors it.
		for( CertificationEntity e: entitiesToUpdate ) {
			EntityType t = e.getEntityType();
			String tableToUpdate = t.decisionTableName();
			String decisionColumn = getDecisionColumnName(t);
			String queryString =
				new StringBuilder(" update ").append(tableToUpdate).append(" \n ")
				.append(" set ").append(decisionColumn).append(" = ?, \n")
				.append(" last_action = ?, \n")
				.append(" last_reviewer_id = ? ,\n")
				.append(" last_reviewer_task_uid = ? \n ")
				.append(" where entity_id = ? \n")
				.toString();
			Object[] fixedParams =
				new Object[] { e.getLastAction(), e.getLastAction(),
							e.getLastReviewerId(), e.getLastReviewerTaskUid(),
							e.getEntityId() };
			Query query = DaoUtils.prepareQueryWithParams(
					getEntityManager(), queryString, fixedParams, null, null,
					null, null, null);
			query.executeUpdate();
		}
		}

	/**
	 * USER line items record their decision in works_for_me; every other type uses certified.
	 */
	private String getDecisionColumnName( EntityType entityType ) {
		String decisionColumn = " certified ";
		if( EntityType.USER.equals(entityType) ) {
			decisionColumn = " works_for_me ";
		}
		return decisionColumn;
	}

	@Override
	public boolean isUserWithinUsers(Long iamUserId, Set<Long> userEntityIds) {
		// Counts, chunk by chunk, how many of the given user entity ids belong to the platform
		// user iamUserId, and reports whether the total is above zero. An empty set runs no query
		// and gives false.
		ListBatcher<Long> batcher = new ListBatcher<Long>(userEntityIds,batchSize);
		int count = 0;
		while (batcher.hasValues()) {
			Object[] predefinedParams =
				new Object[batcher.getValues().size() + 1];
			predefinedParams[0] = iamUserId;
			String queryString = " select count(entity_id) from certd_user \n" +
						" join certs_user on certd_user.user_id = certs_user.id " +
						" where iam_user_id = ? " +
						" and entity_id in " +
						" ( " + DaoUtils.getQuestionMarks(batcher.getValues()) +
						" ) ";
			for (int i = 1; i < predefinedParams.length; i++) {
				predefinedParams[i] = batcher.getValues().get(i-1);
			}
			Query query = DaoUtils.prepareQueryWithParams(
					getEntityManager(), queryString, predefinedParams, null, null,
					null, null, null);
			List list = query.getResultList();
			count += DaoUtils.getIntegerFromResultList(list);
			batcher.next();
			}
			return count > 0;
		}

	/**
	 * Decides whether the lighter user query, without the account, role and
	 * entitlement joins, can be used. That is the case when there is no search
	 * criteria, when a single criteria filters on USERNAME, or when a compound
	 * criteria filters on WORKSFORME.
	 *
	 * @param sc search criteria
	 * @return true if the lite query can be used else false
	 */
	private boolean checkUseLiteQuery( SearchCriteria sc ) {
		// Examples: a criteria whose arguments are the string username, in any case, and a string
		// value gives true. One side null with the other a criteria on worksforme gives true. Two
		// nested criteria give false. When one side is null, the other is cast to SearchCriteria,
		// so it must be one.
		boolean ret = false;
		//Handles the case of no search attribute
		if ( sc == null ) {
			ret = true;
		}
		else {
			//Compound criteria with only one side set
			if ( ( sc.getFirstArgument() == null ) || ( sc.getSecondArgument() == null ) ) {
				if ( sc.getFirstArgument() != null ) {
					SearchCriteria sc1 = ( SearchCriteria ) sc.getFirstArgument(); 
					if(sc1.getFirstArgument()instanceof String) {
						String filterName = (String) sc1.getFirstArgument();
						if ( filterName.equalsIgnoreCase( "WORKSFORME") ) {
							ret = true;
						}
					}
				}
				else {
					SearchCriteria sc2 = ( SearchCriteria ) sc.getSecondArgument();
					if(sc2.getFirstArgument()instanceof String) {
						String filterName = (String) sc2.getFirstArgument();
						if ( filterName.equalsIgnoreCase( "WORKSFORME") ) {
							ret = true;
						}
					}
				}				
			}else {			
				// Both arguments must be strings, meaning a single field-value pair, before the
				// field name is compared.
				if ( sc.getFirstArgument() instanceof String && sc.getSecondArgument() instanceof String ) {
					String filterName = ( String ) sc.getFirstArgument();
					if ( filterName.equalsIgnoreCase( "USERNAME" ) ) {
						ret = true;
					}
				} else {
					ret = false;
				}
			}
		}
			return ret;
		}

	/**
	 * Counts the users that the criteria form of getIDCUsersByBatch would list for the same
	 * inputs. The lite form is a direct COUNT(*) with only the UDF join. The full form keeps the
	 * account, role and entitlement joins needed by wider filters and is wrapped as SELECT
	 * COUNT(*) FROM ( ... ) WHERE 1=1, so its DISTINCT rows are counted once each.
	 */
	@Override
	public Long countIDCUsersByBatch(Long certificationId, String taskUid,
			SearchCriteria sc,
			boolean excludeReassignedLineItems,
			List<String> udfFieldNames,
			PaginationContext context) {

		boolean useLiteQuery = checkUseLiteQuery( sc );
			Object[] predefinedParams =  new Object[1];
			if (taskUid != null) {
				predefinedParams =
					new Object[2];
				predefinedParams[0] = certificationId;
			predefinedParams[1] = taskUid;
			} else {
				predefinedParams[0] = certificationId;
			}
		Map<String,QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
		paramResolverMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP_NEW );
		String queryString =
				"select\n" +
				"distinct certs_user.*,\n" +
				"certd_user.cert_id,\n" +
				"certd_user.certified_by,\n" +
				"certd_user.certification_date,\n" +
				"certd_user.works_for_me,\n" +
				"certd_user.phase_decision_conflict,\n" +
				"certd_user.comments as cert_comments,\n" +
				"certd_user.reports_to,\n" +
				"certd_user.entity_id,\n" +
				"certd_user.last_action,\n" +
				"certd_user.last_reviewer_id,\n" +
				" certd_user.last_reviewer_task_uid\n" +
				" from\n" +
				"certs_user\n" +
				"join certd_user on certs_user.id = certd_user.user_id and\n" +
				"certd_user.cert_id= ?\n" +
				"left join certd_user_acct on certd_user_acct.user_id = certs_user.id\n" +
    		"left join certs_account on certs_account.id = certd_user_acct.account_id\n" +
    		"left join certds_user_role_asgn on certds_user_role_asgn.user_id = certs_user.id\n" +
	    "left join certs_role on certs_role.id = certds_user_role_asgn.role_id\n" +
	    "left join certd_acct_ent_asgn on certd_acct_ent_asgn.user_id = certd_user.user_id and certd_acct_ent_asgn.account_id = certd_user_acct.account_id\n" +
	    "left join certs_acct_ent_asgn on certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.id\n" +
	    "left join certs_usr_udf on certs_user.id = certs_usr_udf.idc_usr_key\n" +
				" where 1=1\n";
	    //when the search parameter from the UI does not span any fields beyond the user entity and associated UDF fields
	    if ( useLiteQuery ) {
			queryString =
			"SELECT COUNT(*)\n" +
			"FROM\n" +
			"CERTS_USER\n" +
			"JOIN CERTD_USER ON CERTS_USER.ID = CERTD_USER.USER_ID AND CERTD_USER.CERT_ID = ?\n" +
			"LEFT JOIN CERTS_USR_UDF ON CERTS_USER.ID = CERTS_USR_UDF.IDC_USR_KEY\n" +
			"WHERE 1=1\n";
	    }		
			// As in the list query, null decisions are kept explicitly because the <> test never
			// matches NULL.
			if (excludeReassignedLineItems ) {
				queryString = queryString + " and ( certd_user.works_for_me is null or certd_user.works_for_me <> " +
						LINE_ITEM_REASSIGNED + " ) ";
			}
			// With a task uid, the chosen statement is replaced whole, so the clause appended just
			// above is dropped and the reassigned test is made on cert_task_action.action instead.
			if (taskUid != null) {
			    queryString = QUERY_GET_CERTS_USER_WITH_TASK_UID;
			    if ( useLiteQuery ) {
				    queryString =
					"SELECT COUNT(*)\n" +
					"FROM\n" +
					"CERTS_USER\n" +
					"JOIN CERTD_USER ON CERTS_USER.ID = CERTD_USER.USER_ID AND CERTD_USER.CERT_ID = ?\n" +
					"JOIN CERT_TASK_ACTION ON CERTD_USER.ENTITY_ID = CERT_TASK_ACTION.ENTITY_ID AND CERT_TASK_ACTION.TASK_UID = ? AND CERT_TASK_ACTION.ENTITY_TYPE = 9" +
					" LEFT JOIN CERTS_USR_UDF ON CERTS_USER.ID = CERTS_USR_UDF.IDC_USR_KEY\n" +
					"WHERE 1=1\n";
			    }			    
				if (excludeReassignedLineItems ) {
					queryString = queryString + " and ( cert_task_action.action is null or cert_task_action.action <> " +
							LINE_ITEM_REASSIGNED + " ) ";
				}
				paramResolverMap.putAll( DaoQueries.ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASKUID_NEW );
			}else {
				paramResolverMap.putAll(DaoQueries.ID_CERT_USER_ATTRIBUTE_FILTER_MAP_NEW);
			}
			
			// Only the full query is wrapped; the closing text is passed to DaoUtils so filters
			// resolved there land inside the wrapper.
			if(!useLiteQuery){
				//wrap the full query in a count; it is closed by the suffix passed below
				StringBuilder bldr = new StringBuilder("SELECT COUNT(*) FROM (");
				bldr.append(queryString);
				queryString = bldr.toString();
			}
			
			// The last argument is the text that closes the count wrapper. The lite query has
			// nothing to close, so it gets null.
			Query query =
					DaoUtils.prepareQueryWithParams(
							getEntityManager(),
							queryString,
							predefinedParams,
							udfFieldNames,
							DaoQueries.USER_UDF_COLUMN_MAP,
							sc,
							context,
							paramResolverMap,
							DaoQueries.ID_CERT_USER_SORT_FILTER_MAP,
							null,
							null,
							useLiteQuery?null:" ) WHERE 1=1 ");					
			// A count query returns a single row, so no rows are skipped whatever the page.
			if ( context != null ) {
				query.setFirstResult( 0 );
				query.setMaxResults( context.getRowsToFetch() );
			}
			// The single count row is read with getLongFromResultList.
			return DaoUtils.getLongFromResultList(query.getResultList());
		}

	/**
	 * Pages certification users filtered by search criteria. When checkUseLiteQuery allows it, a
	 * query without the account, role and entitlement left joins is used. Those joins can repeat a
	 * user row, which is why the full query selects distinct.
	 */
	@Override
	public List<IDCUser> getIDCUsersByBatch(Long certificationId,
			String taskUid,
			SearchCriteria sc,
			boolean excludeReassignedLineItems,
			List<String> udfFieldNames,
			PaginationContext context) {

		boolean useLiteQuery = checkUseLiteQuery( sc );
				Object[] predefinedParams =  new Object[1];
				if (taskUid != null) {
					predefinedParams =
						new Object[2];
					predefinedParams[0] = certificationId;
					predefinedParams[1] = taskUid;
				} else {
					predefinedParams[0] = certificationId;
				}
				Map<String,QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
				paramResolverMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP_NEW );
				String queryString =
						"select\n" +
						"distinct certs_user.*,\n" +
						"certd_user.cert_id,\n" +
						"certd_user.certified_by,\n" +
						"certd_user.certification_date,\n" +
						"certd_user.works_for_me,\n" +
						"certd_user.phase_decision_conflict,\n" +
						"certd_user.comments as cert_comments,\n" +
						"certd_user.reports_to,\n" +
						"certd_user.entity_id,\n" +
						"certd_user.last_action,\n" +
						"certd_user.last_reviewer_id,\n" +
						" certd_user.last_reviewer_task_uid\n" +
						" from\n" +
						"certs_user\n" +
						"join certd_user on certs_user.id = certd_user.user_id and\n" +
						"certd_user.cert_id= ?\n" +
						"left join certd_user_acct on certd_user_acct.user_id = certs_user.id\n" +
		    		"left join certs_account on certs_account.id = certd_user_acct.account_id\n" +
		    		"left join certds_user_role_asgn on certds_user_role_asgn.user_id = certs_user.id\n" +
			    "left join certs_role on certs_role.id = certds_user_role_asgn.role_id\n" +
			    "left join certd_acct_ent_asgn on certd_acct_ent_asgn.user_id = certd_user.user_id and certd_acct_ent_asgn.account_id = certd_user_acct.account_id\n" +
			    "left join certs_acct_ent_asgn on certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.id\n" +
			    "left join certs_usr_udf on certs_user.id = certs_usr_udf.idc_usr_key\n" +
						" where 1=1\n";
			    //when the search parameter from the UI does not span any fields beyond the user entity and associated UDF fields
			    if ( useLiteQuery ) {
			    	queryString = 
									"select distinct certs_user.*,\n" +
									"certd_user.cert_id,\n" +
									"certd_user.certified_by,\n" +
									"certd_user.certification_date,\n" +
									"certd_user.works_for_me,\n" +
									"certd_user.phase_decision_conflict,\n" +
									"certd_user.comments as cert_comments,\n" +
									"certd_user.reports_to,\n" +
									"certd_user.entity_id,\n" +
									"certd_user.last_action,\n" +
									"certd_user.last_reviewer_id,\n" +
									"certd_user.last_reviewer_task_uid\n" +
									"from\n" +
									"certs_user\n" +
									"join certd_user on certs_user.id = certd_user.user_id and\n" +
									"certd_user.cert_id = ?\n" +
									"left join certs_usr_udf on certs_user.id = certs_usr_udf.idc_usr_key\n" +
									"where 1=1\n"
									;
			    }		
						if (excludeReassignedLineItems ) {
							queryString = queryString + " and ( certd_user.works_for_me is null or certd_user.works_for_me <> " +
									LINE_ITEM_REASSIGNED + " ) ";
						}
						if (taskUid != null) {
						    queryString = QUERY_GET_CERTS_USER_WITH_TASK_UID;
						    if ( useLiteQuery ) {
						    			// The lite task query joins cert_task_action for this
						    			// task, so the decision columns come from that task. It
						    			// writes a literal entity type of 9 instead of the enum
						    			// key used in QUERY_GET_CERTS_USER_WITH_TASK_UID.
						    			queryString = 
						    			"select  certs_user.*, certd_user.cert_id, certd_user.certified_by, \n" +
						    			"cert_task_action.action_date as certification_date, cert_task_action.action \n" +
						    			"as works_for_me, certd_user.phase_decision_conflict, \n" +
						    			"cert_task_action.action_comments as cert_comments, certd_user.reports_to, \n" +
						    			"certd_user.entity_id, cert_task_action.action as last_action, \n" +
					    			"cert_task_action.reviewer_id as last_reviewer_id, cert_task_action.task_uid \n" +
					    			"as last_reviewer_task_uid from\n" +
					    			"certs_user \n" +
					    			"join certd_user on certs_user.id = certd_user.user_id and certd_user.cert_id= ? \n" +
					    			"join cert_task_action on certd_user.entity_id = cert_task_action.entity_id\n" +
					    			"  and cert_task_action.task_uid = ? and cert_task_action.entity_type = 9 \n" +
					    			"left join certs_usr_udf on certs_user.id = certs_usr_udf.idc_usr_key \n" +
					    			"where 1=1\n";
						    }			    
							if (excludeReassignedLineItems ) {
								queryString = queryString + " and ( cert_task_action.action is null or cert_task_action.action <> " +
										LINE_ITEM_REASSIGNED + " ) ";
							}
							paramResolverMap.putAll( DaoQueries.ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASKUID_NEW );
						}else {
							paramResolverMap.putAll(DaoQueries.ID_CERT_USER_ATTRIBUTE_FILTER_MAP_NEW);
						}

						// The criteria, UDF field names, context and resolver maps all go to
						// DaoUtils, which appends filters and sort. Paging is then set on the
						// query, unlike the count, which always starts at row 0.
						Query query =
								DaoUtils.prepareQueryWithParams(
										getEntityManager(),
										queryString,
										predefinedParams,
										udfFieldNames,
										DaoQueries.USER_UDF_COLUMN_MAP,
										sc,
										context,
										paramResolverMap,
										DaoQueries.ID_CERT_USER_SORT_FILTER_MAP,
										"idcUser-with-certification-status",
										null,
										null);
						if ( context != null ) {
							query.setFirstResult( context.getRowsToSkip() );
							query.setMaxResults( context.getRowsToFetch() );
						}
						return getIDCUserList(query.getResultList());
					}

	/**
	 * Criteria form of the flat role, account and entitlement list. Unlike the map form, it does
	 * no grouping in memory. When gathering applies, it appends ORDER BY role_name, account_name,
	 * account_id, entity_type, attribute_name, so rows of the same role and account sit together.
	 */
	@Override
	public List<IDCAccountAttributeAndRoleWrapper> getIDCAccountAttributesFlatByCertificationAndUser(
			Long certificationId, Long userId, String taskUid, SearchCriteria sc, PaginationContext context, Map<String, Object> udfMap) {
		
		boolean gather = false;
		// The content type is read from the criteria, and a missing value means 0, which builds
		// all three parts.
		int contentType = DaoUtils.getContentTypeFromCriteria(sc) == null ? 0 : DaoUtils.getContentTypeFromCriteria(sc).intValue();
		List<IDCAccountAttributeAndRoleWrapper> retList = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
		StringBuilder totQuery = new StringBuilder();
		StringBuilder query = new StringBuilder();
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		Map<String, Object> preDefinedMap = new HashMap<String, Object>(); 
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();
		
		if (userId != null) {
			preDefinedMap.put(UserCertificationFilters.USER_ID.getId(), userId);
		}
		preDefinedMap.put(UserCertificationFilters.CERT_ID.getId(), certificationId);
		if (taskUid != null) {
			preDefinedMap.put(UserCertificationFilters.TASK_UID.getId(), taskUid);	
		}
		
        String queryFlatByRole = DaoQueries.FLAT_BY_ROLE;
        String queryFlatByAccounts = DaoQueries.FLAT_BY_ACCOUNTS;
        String queryFlatByAccountAttrs = DaoQueries.FLAT_BY_ACCOUNT_ATTRS;

		if (taskUid != null) {
			queryFlatByRole = DaoQueries.FLAT_BY_ROLE_AND_TASK_UID;
			queryFlatByAccounts = DaoQueries.FLAT_BY_ACCOUNTS_AND_TASK_UID;
			queryFlatByAccountAttrs = DaoQueries.FLAT_BY_ACCOUNT_ATTRS_AND_TASK_UID;
		}
		
        if(contentType == 0 || contentType == 1) {
        	paramResolveMap.putAll(DaoQueries.IDC_ROLE_RESOLV_MAP_NEW);
        	preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ROLE_MAP_NEW);
        	String partQuery = DaoUtils.getQueryString(queryFlatByRole, preDefinedMap, preDefinedResolveMap, 
					sc, paramResolveMap, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);
        	// The role part is resolved with the _NEW role maps, and its UDF conditions come from
        	// getQueryString itself.
        	totQuery.append(" \n" + partQuery);
        }
        
        if(contentType == 0)
        	totQuery.append("\n UNION \n");
        
        if (contentType == 0 || contentType == 2) {
        	query = new StringBuilder();
        	paramResolveMap.clear();
        	paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_RESOLV_MAP_NEW);
        	preDefinedResolveMap.clear();
        	preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ACCOUNT_MAP_NEW);
        	preDefinedMap.clear();
        	if (userId != null) {
    			preDefinedMap.put(UserCertificationFilters.USER_ID.getId(), userId);
    		}
    		preDefinedMap.put(UserCertificationFilters.CERT_ID.getId(), certificationId);
    		if (taskUid != null) {
    			preDefinedMap.put(UserCertificationFilters.TASK_UID.getId(), taskUid);	
    		}
    		
    		
    		String partQuery = DaoUtils.getQueryString(queryFlatByAccounts, preDefinedMap, preDefinedResolveMap, 
							sc, paramResolveMap, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);
    		
    		totQuery.append(partQuery);
    		totQuery.append("\n UNION \n");	
    		
    		paramResolveMap.clear();
    		paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_ATTR_RESOLV_MAP_NEW);
    		preDefinedResolveMap.clear();
    		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ACCOUNT_ATTR_MAP_NEW);
    		preDefinedMap.clear();
    		if (userId != null) {
    			preDefinedMap.put(UserCertificationFilters.USER_ID.getId(), userId);
    		}	
    		preDefinedMap.put(UserCertificationFilters.CERT_ID.getId(), certificationId);
    		if (taskUid != null) {
    			preDefinedMap.put(UserCertificationFilters.TASK_UID.getId(), taskUid);	
    		}
    		
    		partQuery = DaoUtils.getQueryString(queryFlatByAccountAttrs, preDefinedMap, preDefinedResolveMap, 
						sc, paramResolveMap, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);
    		totQuery.append("\n" + partQuery);
    		// Gathering applies only when no sort is requested and the criteria hold nothing but
    		// the content type filter. It is decided inside the account branch, so a roles-only
    		// request never gathers.
    		boolean hasContentTypeOnly = hasContentTypeOnly(sc);
    		gather = !(context != null && context.getSortAttribute() != null) && hasContentTypeOnly;
    	
    		if (context != null && context.getSortAttribute() != null) {
    			sortResolveMap.putAll(DaoQueries.IDC_SORT_RESOLV_MAP);
    			sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
    		}
    		
    		
        }
        
		
		// The outer select numbers rows with rownum. Unlike the map form, it also lists ROLE_NAME
		// and PHASE_DECISION_CONFLICT, which every UNION part must yield.
		String fullQuery = " select rownum as ID , IAM_ID, ROLE_ID, ATTRIBUTE_VALUE_ID, ATTRIBUTE_ID, ATTRIBUTE_VALUE, "
				+ "DEFINITION, SHORT_DESCRIPTION, ATTRIBUTE_NAME, ATTRIBUTE_LABEL, ACCOUNT_ID, NAME, ROLE_NAME, ACCOUNT_NAME, FIRST_NAME, "
				+ "LAST_NAME, ITEM_RISK, SUMMARY_RISK, LAST_CERTIFICATION_DECISION, PROVISIONED_BY_MECH, "
				+ "PROV_BY, OPEN_SOD_VIOLATIONS, CERTIFIED,PHASE_DECISION_CONFLICT, CERTIFIED_BY, CERTIFICATION_DATE,STATUS_END_DATE, USER_ID, COMMENTS, ENDPOINT_NAME, ENDPOINT_ID,"
				+ "CERTS_APP_INST_ID, NAMESPACE_NAME, AUDIT_OBJECTIVE, LAST_ACTION, LAST_REVIEWER_ID, "
				+ "LAST_REVIEWER_TASK_UID, ENTITY_ID, PARENT_ENTITY_ID, ENTITY_DISPLAY_NAME, ENTITY_NAME, ENTITY_TYPE, "
				+ "CATEGORY, DESCRIPTION, DATA_OWNER AS CERTIFIER_USER, DATA_OWNER_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME,"
				+ "DATA_OWNER_LOGIN AS CERTIFIER_USER_LOGIN, DATA_OWNER, DATA_OWNER_DISPLAY_NAME, DATA_OWNER_LOGIN, "
				+ "DATA_LEVEL, ROLE_CATEGORY, RESOURCE_TYPE, RESULT_TYPE, LAST_CERT_RISK, PROV_MECH_RISK FROM ( \n" 
				+ totQuery.toString() + " \n) WHERE 1=1 ";
		
		preDefinedMap.clear();
		preDefinedResolveMap.clear();
		
		// The catalog pass reuses the shared resolvedQueryMap, so its values follow those of the
		// three parts, matching where its conditions sit in the text.
		String str = DaoUtils.getQueryString(" ", preDefinedMap, preDefinedResolveMap,
				sc, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP_NEW, resolvedQueryMap, null, null);
		
		fullQuery += str;		
		if (gather) {
			fullQuery += " order by role_name, account_name, account_id , entity_type, attribute_name ";
		} else if (context != null && context.getSortAttribute() != null) {
			String sortClause = DaoUtils.getSortClause(context.getSortAttribute(), 
					context.getSortOrder(), sortResolveMap);
			fullQuery += sortClause;
		}

//		Now we have the full query, check the context and do the necessary
//		and get the results
		EntityManager em = getEntityManager();
		Query q = DaoUtils.getNativeQuery(em, fullQuery, resolvedQueryMap, null, 0, 
				"IDCAccountAttributeAndRoleWrapper", null);
		
		
		if (context != null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		
		List<String> entityIdList = new LinkedList<String>();
		List<String> certEntityLst = new LinkedList<String>();
		Map<String, IDCAccountAttributeAndRoleWrapper> elMap = new HashMap<String, IDCAccountAttributeAndRoleWrapper>();
		List<Object[]> list = q.getResultList();
		
		// Each row holds the mapped wrapper, the BigDecimal type discriminator, and the
		// phase-decision conflict value.
		for (Object[] row : list) {

			IDCAccountAttributeAndRoleWrapper w = (IDCAccountAttributeAndRoleWrapper) row[0];
			retList.add(w);
			Integer type = ((BigDecimal) row[1]).intValue();

			if (type == 1) {
				w.setEntityType(EntityType.USER_ROLE);
			} else if (type == 2) {
				w.setEntityType(EntityType.ACCOUNT);
			} else {
				w.setEntityType(EntityType.ACCOUNT_ATTRIBUTE_VALUE);
			}
			
			// third column of the row holds the phase decision conflict flag
			Object pdcObject = row[2];
			// A conflict value of 1 maps to DECISION_CONFLICT; null or any other value maps to
			// NO_CONFLICT.
			if (pdcObject!=null) {
				Integer intValue = ((BigDecimal) row[2]).intValue();
				if (intValue == 1) {
					w.setPhaseDecisionConflict(PhaseDecisionConflict.DECISION_CONFLICT);
				} else {
					w.setPhaseDecisionConflict(PhaseDecisionConflict.NO_CONFLICT);
				}
			} else {
				w.setPhaseDecisionConflict(PhaseDecisionConflict.NO_CONFLICT);
			}

		}
		
		return retList;
		 
	}

	/**
	 * True only when the first argument is null and the second is a nested criteria whose field
	 * name equals UserCertificationFilters.CONTENT_TYPE, compared ignoring case. A content type
	 * given in the first argument, or any other shape, returns false.
	 */
	private boolean hasContentTypeOnly(SearchCriteria sc) {
		
		if (sc != null && sc.getFirstArgument() == null && sc.getSecondArgument() != null
				&& sc.getSecondArgument() instanceof SearchCriteria) {
			SearchCriteria arg2 = (SearchCriteria)sc.getSecondArgument();
			
			if (arg2.getFirstArgument() instanceof String) {
				String fieldName = (String) arg2.getFirstArgument();
				if (fieldName != null && fieldName.equalsIgnoreCase(UserCertificationFilters.CONTENT_TYPE.getId())) {
					return true;
				}
			}
			
		} 
		return false;
	}

	@Override
	public void updatePhaseConflictFlagOnUsers(Long certificationId) {
		// Raises the phase-decision conflict flag on a user line item when any of its role,
		// account or entitlement rows in the certification is flagged, using three updates. The
		// flag is only ever set here, so users without conflicting children keep whatever value
		// they already had.
		String queryString = new StringBuilder(" update certd_user \n set phase_decision_conflict = ").append(PhaseDecisionConflict.DECISION_CONFLICT.getId())
							.append(" where  entity_id in ( select parent_entity_id from certds_user_role_asgn \n")
							.append(" where cert_id = ? and phase_decision_conflict = ").append(PhaseDecisionConflict.DECISION_CONFLICT.getId()).append(" )").toString();
		Query query = getEntityManager().createNativeQuery(queryString);
		query.setParameter(1,certificationId);
		query.executeUpdate();
		
		queryString = new StringBuilder(" update certd_user \n set phase_decision_conflict = ").append(PhaseDecisionConflict.DECISION_CONFLICT.getId())
		.append(" where  entity_id in ( select parent_entity_id from certd_user_acct \n")
		.append(" where cert_id = ? and phase_decision_conflict = ").append(PhaseDecisionConflict.DECISION_CONFLICT.getId()).append(" )").toString();
		query = getEntityManager().createNativeQuery(queryString);
		query.setParameter(1,certificationId);
		query.executeUpdate();
		
		
		queryString = new StringBuilder(" update certd_user \n set phase_decision_conflict = ").append(PhaseDecisionConflict.DECISION_CONFLICT.getId())
		.append(" where  entity_id in ( select parent_entity_id from certd_acct_ent_asgn \n")
		.append(" where cert_id = ? and phase_decision_conflict = ").append(PhaseDecisionConflict.DECISION_CONFLICT.getId()).append(" )").toString();
		query = getEntityManager().createNativeQuery(queryString);
		query.setParameter(1,certificationId);
		query.executeUpdate();
		
		
	}


}
