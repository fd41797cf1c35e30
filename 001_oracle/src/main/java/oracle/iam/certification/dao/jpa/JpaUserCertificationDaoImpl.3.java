package oracle.iam.certification.dao.jpa;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.UserCertificationDao;
import oracle.iam.certification.vo.CatalogItemWrapper;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IDCUserAccount;
import oracle.iam.certification.vo.IDCUserRole;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.oimcommon.utils.ListBatcher;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * JPA user certification DAO implementation. Covers the user certification
 * queries, entity id lookups, task updates, and the insert and copy
 * operations for user roles and accounts.
 */
public class JpaUserCertificationDaoImpl extends BaseJpaDao implements
		UserCertificationDao, CertificationConstants {

	// Populate the catalog items for the Certification item phase2 page1
	@Override
	public List<CatalogItemWrapper> getUserCertPh2Pg1ItemList(
			Long certificationId, String taskUid, PaginationContext context,
			SearchCriteria sc, Map<String, Object> udfMap)
			throws DataAccessException {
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

		String queryString = DaoUtils.getQueryString(
				queryRotatedViewRoles, preDefinedMap, preDefinedResolveMap,
				sc, paramResolveMap, resolvedQueryMap, udfMap,
				DaoQueries.CATALOG_UDF_COLUMN_MAP);

		queryString += " UNION ";

		// The resolve maps are reused between branches; they are cleared and refilled so each
		// branch resolves only against the schemas of its own entity type.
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

		// Only the entitlement branch resolves search parameters against account attributes; the
		// role and account branches run with an empty parameter map.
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

		// The three branches are combined with UNION, which also removes duplicate rows, and
		// wrapped so rownum yields a row ID and the catalog filter and sort apply to the combined
		// rows. "WHERE 1=1" lets the filter string be appended as further AND terms.
		queryString = "select rownum as ID, ENTITY_ID, ENTITY_DISPLAY_NAME, ENTITY_NAME, ENTITY_TYPE, APPLICATION_INSTANCE, "
				+ "CATEGORY, DESCRIPTION, AUDIT_OBJECTIVE, DATA_OWNER AS CERTIFIER_USER, DATA_OWNER_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME, "
				+ "DATA_OWNER_LOGIN AS CERTIFIER_USER_LOGIN, DELEGATED_REVIEWER_ID, DELEGATED_REVIEWER_NAME , DELEGATED_REVIEWER_LOGIN, "
				+ "IAM_ID, CERTS_APP_INST_ID,ITEM_RISK, SUMMARY_RISK, PROVISIONED_BY_MECH, PROV_BY, PROV_MECH_RISK "
				+ " FROM ( " + queryString + " ) WHERE 1=1 ";

		preDefinedMap.clear();
		preDefinedResolveMap.clear();
		// The filter is resolved against a blank query with empty predefined maps, so only the
		// search criteria produce text here; their bind values go into the same resolvedQueryMap
		// as the three branches.
		String catalogFilterStr = DaoUtils.getQueryString(" ", preDefinedMap,
				preDefinedResolveMap, sc, DaoQueries.IDC_USER_PH2PG1_FILTER_MAP_NEW,
				resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);

		queryString += catalogFilterStr;

		// Sorting is applied only when a sort attribute is given; otherwise the row order is left
		// to the database.
		if (context != null && context.getSortAttribute() != null) {
			sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
			String sortClause = DaoUtils.getSortClause(
					context.getSortAttribute(), context.getSortOrder(),
					sortResolveMap);
			queryString += sortClause;
		}
		Query q = DaoUtils.getNativeQuery(getEntityManager(), queryString,
				resolvedQueryMap, null, 0, "CatalogItemWrapper", null);

		// Paging is applied after the full query is built, so rownum IDs number the rows before
		// the page offset is taken.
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
		String queryString = "";
		// Any entity type other than role or account falls to the entitlement query. When a task
		// uid is given, the per-type query from DaoQueries replaces the inline one and takes the
		// task uid as its second parameter.
		switch (itemEntityType) {
		case USER_ROLE:
			queryString = "SELECT entity_id\n" + "FROM certds_user_role_asgn\n"
					+ "WHERE \ncert_id = ?\nAND role_id IN ";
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

	private Set<Long> getUserCertPh2Pg1EntityIdsByItemIds(
			Long certificationId, String taskUid, Set<Long> itemIds,
			String queryString, boolean onlyNonCertifiedEntities) {
		Set<Long> allEntityIds = new HashSet<Long>();
		String nonCertifiedEntitiesClause = "";
		if (onlyNonCertifiedEntities)
			nonCertifiedEntitiesClause = " AND certified is null ";

		int noOfPreDefParams = 1;
		if (taskUid != null) {
			noOfPreDefParams = 2;
			if (onlyNonCertifiedEntities)
				nonCertifiedEntitiesClause = " AND action is null ";
		}
		// A null or empty item set issues no query and returns an empty set, which also avoids an
		// empty "IN ()" list.
		if (itemIds != null && itemIds.size() > 0) {
			// Ids are queried in batches of batchSize so each IN list stays bounded; results from
			// all batches are merged into one set, so duplicate entity ids collapse.
			ListBatcher<Long> batcher = new ListBatcher<Long>(itemIds,
					batchSize);
			while (batcher.hasValues()) {
				List<Long> roleIdList = batcher.getValues();

				// Array layout: slot 0 is the certification id, slot 1 the task uid when present,
				// then one slot per item id. Example: task uid set and 3 ids gives 5 slots, ids in
				// 2..4.
				Object[] predefinedParams = new Object[roleIdList.size()
						+ noOfPreDefParams];
				predefinedParams[0] = certificationId;
				if (taskUid != null) {
					predefinedParams[1] = taskUid;
				}

				// The query string ends in "IN", so the placeholder list is appended in
				// parentheses; the placeholder count must equal the batch size for the parameters
				// to line up.
				String sql = queryString + " ( "
						+ DaoUtils.getQuestionMarks(roleIdList) + " ) "
						+ nonCertifiedEntitiesClause;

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
		Query query = getEntityManager().createNamedQuery(
				"getIDCertUserByEntityId");
		query.setParameter(1, entityId);
		DaoUtils.setQueryHints(query);
		// Returns the user only when exactly one row matches; zero or several matches give null.
		List<IDCUser> list = (List<IDCUser>) getIDCUserList(query.getResultList());
		if (list != null && list.size() == 1) {
			return list.get(0);
		} else
			return null;

	}

	@Override
	public void certifyUser(IDCUser user) throws DataAccessException {

		// The order follows the placeholders in the update statement below; the entity id must
		// stay last to match the where clause.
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

	@Override
	public void certifyUserJDBC(IDCUser user) throws DataAccessException {
		JdbcTemplate jTemplate = getJdbcTemplate();
		jTemplate.update(DaoQueriesJDBC.UPDATE_CERT_USER, new Object[] {
				user.getWorksForMe(), user.getLastAction(),
				user.getCertificationComments(), user.getCertifiedBy(),
				user.getCertificationDate(), user.getEntityId() });

	}

	/**
	 * The same task uid and reviewer are written to the user rows and then to their role, account
	 * and account attribute rows, all keyed by certification id.
	 */
	@Override
	public void updateCertUserTaskInformation(Long certificationId,
			String taskUid, Long reviewerId) throws DataAccessException {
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

	/**
	 * Initializes the user task rows first, then inserts task action rows for role, account and
	 * entitlement assignments of the certification.
	 */
	@Override
	public void initializeUserCertTask(Long certificationId)
			throws DataAccessException {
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
		// One insert per role; a null list inserts nothing.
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
		if (roles == null)
			return;
		// ENTITY_ID comes from the sequence, so only 21 placeholders are bound, starting at
		// CERT_ID.
		final String qStr = "INSERT INTO CERTDS_USER_ROLE_ASGN(ENTITY_ID, CERT_ID, USER_ID, ROLE_ID, CERTIFIED, COMMENTS, CERTIFICATION_DATE, SUMMARY_RISK,"
				+ "OPEN_SOD_VIOLATION,LAST_CERTIFICATION_DECISION, PROVISIONED_BY_MECH, PROV_BY, REQUESTER_LOGIN,REQUEST_KEY, REQUEST_DATE, "
				+ "URA_ITEM_RISK, LAST_CERT_RISK, PROV_MECH_RISK, LAST_ACTION,LAST_REVIEWER_ID, LAST_REVIEWER_TASK_UID, PARENT_ENTITY_ID)"
				+ "VALUES (CERTDS_USER_ROLE_ASGN_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		JdbcTemplate jTemplate = getJdbcTemplate();
		if (roles != null && !roles.isEmpty()) {
			// Rows are sent to the database in JDBC batches of batchSize instead of one statement
			// per role.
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
								// Dates are bound as SQL dates through getSQLDate, unlike the
								// timestamp binding the JPA insert uses for the request date.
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
								// Each batch call covers exactly the rows of the current slice, so
								// index i in setValues always falls within roleBatch.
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
		if (accounts != null) {
			for (IDCAccount idcAccount : accounts) {
				// Each account is wrapped in an IDCUserAccount to supply the user-account fields;
				// the action and reviewer fields are read from the source account directly.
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

}
