package oracle.iam.certification.dao.jpa;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import oracle.iam.certification.dao.IdentityCertificationDao;
import oracle.iam.certification.dao.XmlEncoding;
import oracle.iam.certification.dao.domain.IDCPolicyAttributeWrapper;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttribute;
import oracle.iam.certification.vo.IDCAccountAttributeAndRoleWrapper;
import oracle.iam.certification.vo.IDCEndPoint;
import oracle.iam.certification.vo.IDCPolicy;
import oracle.iam.certification.vo.IDCPolicyAttribute;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.PaginationContext;

import org.springframework.dao.DataAccessException;

/**
 * JPA implementation of the certification DAO. Reads run either as named queries or as native SQL
 * assembled through DaoUtils.
 */
public class JpaIdentityCertificationDaoImpl extends BaseJpaDao implements IdentityCertificationDao, XmlEncoding {

	@Override
	@SuppressWarnings("unchecked")
	public List<IDCEndPoint> getIDCEndPoints(List<String> endPointNames)
			throws DataAccessException {
		List<IDCEndPoint> endPoints = new ArrayList<IDCEndPoint>();
		int count = 0;
		int batchNum = 0;
		int limit = 1000;
		// split the names into batches of at most 'limit' entries each
		List<List<String>> batches = new ArrayList<List<String>>();
		for (String endPointName : endPointNames) {
			// A batch list is created only when a name needs it, so a count that is an exact
			// multiple of the limit leaves no empty trailing batch. With 2500 names this gives
			// batches of 1000, 1000 and 500, and three queries. An empty input runs no query and
			// returns an empty list.
			if (batchNum >= batches.size()) {
				batches.add(new ArrayList<String>());
			}
			List<String> batch = batches.get(batchNum);
			batch.add(endPointName);
			count++;
			if (count % limit == 0) {
				batchNum++;
			}
		}
		for (List<String> batch : batches) {
			Query q = DaoUtils.getIDCEndPointsByEndPointNames(getEntityManager(), batch);
			// Results are concatenated in batch order. A name repeated across batches can return
			// the same endpoint more than once.
			endPoints.addAll(q.getResultList());
		}

		return endPoints;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IDCAccount> getIDCAccountsByEndPoint(
			Long certificationId, Long iamEndPointId)
			throws DataAccessException {
		EntityManager em = getEntityManager();
		Query q = em.createNamedQuery("getIDCAccountsByEndPoint");
		q.setParameter(1, certificationId);
		q.setParameter(2, iamEndPointId);
		DaoUtils.setQueryHints(q);
		return (List<IDCAccount>) q.getResultList();
	}

	@Override
	public List<IDCAccount> getIDCAccountsByEndPoint(
			Long certificationId, Long endPointId,
			Integer state, Integer certified,
			int batch, int batchSize)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCAccount> getIDCAccountsByEndPoint(
			Long certificationId, Long endPointId,
			PaginationContext context,
			Integer itemRisk, Integer summaryRisk,
			Integer lastCertificationDecision, Boolean openSodViolations,
			Integer provisioningMethod) throws DataAccessException {
		return null;
	}


	@Override
	public Long getIDCAccountsCountByEndPoint(
			Long certificationId, Long endPointId,
			Integer state, Integer certified)
			throws DataAccessException {
		return null;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IDCAccount> getIDCAccountsByUser(
			Long certificationId, Long userId)
			throws DataAccessException {
		EntityManager em = getEntityManager();
		Query q = em.createNamedQuery("getIDCAccountsByUser");
		q.setParameter(1, certificationId);
		q.setParameter(2, userId);
		DaoUtils.setQueryHints(q);
		return (List<IDCAccount>) q.getResultList();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IDCAccount> getIDCAccountsByIamUser(Long certificationId, Long iamUserId)
			throws DataAccessException {
		EntityManager em = getEntityManager();
		Query q = em.createNamedQuery("getIDCAccountsByIamUser");
		q.setParameter(1, certificationId);
		q.setParameter(2, iamUserId);
		DaoUtils.setQueryHints(q);
		return (List<IDCAccount>) q.getResultList();
	}

	@Override
	public Long getIDCAccountsCountByUser(
			Long certificationId, Long userId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCAccount> getIDCAccountsByUser(
			Long certificationId, Long userId, int startIndex,
			int batchSize) throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCAccount> getIDCAccountsByUser(
			Long certificationId, Long userId, String resourceName,
			Integer state, Integer certified, int startIndex,
			int batchSize) throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCPolicy> getIDCPolicies(List<String> policyNames)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCPolicy> getIDCPoliciesByRole(
			Long certificationId, Long roleId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCPolicyAttribute> getIDCPolicyAttributesByCertification(
			Long certificationId, Long roleId,
			Long policyId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCAccountAttribute> getIDCAccountAttributesByAttributeName(
			Long certificationId, Long accountId,
			String attributeName) throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCPolicyAttribute> getIDCPolicyAttributesByPolicy(
			Long policyId)
			throws DataAccessException {
		return null;
	}

	@Override
	public Long getIDCAccountsCountByUser(
			Long certificationId, Long userId, String resourceName,
			Integer state, Integer certified)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<String> getResourceNamesByCertification(
			Long certificationId) throws DataAccessException {
		return null;
	}

	@Override
	public List<Long> getResourceTypeIdsByCertification(
			long certificationId) throws DataAccessException {
		return null;
	}

	@Override
	public IDCPolicy getIDCPolicyByRole(
			Long certificationId, Long roleId,
			Long policyId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCUser> getIDCUsersByRole(
			Long certificationId, Long roleId)
			throws DataAccessException {
		return null;
	}

	@Override
	public IDCRole getIDCRoleByCertification(
			Long certificationId, Long roleId)
			throws DataAccessException {
		return null;
	}

	@Override
	public IDCRole getIDCRoleByCertificationAndIAMRoleId(
			Long certificationId, Long iamRoleId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCRole> getIDCRolesByCertification(Long certificationId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCRole> getIDCRolesByIAMRole(Long iamRoleId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCRole> getIDCRolesByUser(
			Long certificationId, Long userId)
			throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCRole> getBatchIDCRolesByUser(
			PaginationContext paginationContext,
			Map<String, Object> params) throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCRole> getBatchIDCRoleListByCertification(PaginationContext paginationContext, Map<String, Object> params)
			throws DataAccessException {
		return null;
	}

	@Override
	public Long getFilteredIDCRoleCountByCertification(Map<String, Object> params) throws DataAccessException {
		return null;
	}

	@Override
	public List<Long> getIDCRoleIdsByFilter(Map<String, Object> params) throws DataAccessException {
		return null;
	}


	@Override
	public List<Long> getRoleMemberIdsByRoleCertification(Map<String, Object> params) throws DataAccessException {
		return null;
	}

	@Override
	public Long getRoleMemberCountByRoleCertification(Map<String, Object> params) throws DataAccessException {
		return null;
	}

	@Override
	public void updateRoleMemberCertificationComments(Long certificationId, Long roleId, List<Long> roleMemberIds, String comments)
			throws DataAccessException {
	}

	@Override
	public void updateRolePoliciesComments(Long certId, Long roleId, Long policyId, String comments) throws DataAccessException{
	}

	@Override
	public void updateRolePolicyAttributeValuesComments(Long certId, Long roleId, Long policyId, Long attributeValueId, String comments) throws DataAccessException{
	}

	@Override
	public void updateAllRolePoliciesComments(Long certificationId, Long roleId, String comments) {
	}

	@Override
	public void updateAllRolePoliciesAttributeComments(Long certificationId, Long roleId, String comments) {
	}

	@Override
	public void updateAllRolePoliciesComments(Long certificationId, Long roleId, List<Long> policyIds, String comments) {
	}

	@Override
	public void updateAllRolePoliciesAttributeComments(Long certificationId, Long roleId, List<Long> policyIds, List<Long> attributeValueIds, String comments) {
	}

	@Override
	public Long getRolePolicyCount(Map<String, Object> params) throws DataAccessException {
		return null;
	}

	@Override
	public Long getRolePolicyAttributeCount(Map<String, Object> params) throws DataAccessException {
		return null;
	}

	@Override
	public List<IDCPolicyAttributeWrapper> getIDCRolePolicyEntitlementByBatch(Long certificationId, Long roleId, Long parentAttributeId, PaginationContext context, Map<String, Object> params)  {
		return null;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IDCEndPoint> getIDCEndPointsByCertification(Long certificationId,
			PaginationContext paginationContext, Map<String, Object> params) throws DataAccessException {
		int anyAttrs = 0;
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		preDefinedResolveMap.put("certificationId", new QueryParam("certificationId", " AND CERTD_APP_INST.CERT_ID = "));

		Map<String, Object> preDefinedMap = new HashMap<String, Object>();
		preDefinedMap.put("certificationId", certificationId);

		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam> ();
		paramResolveMap.putAll(DaoQueries.IDC_ENDPOINT_FILTER_MAP);

		Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam> ();
		// This one list collects resolved parameters from every getParamStr call and is then
		// handed to getNativeQuery. Keep the calls in the same order as their text appears in the
		// SQL, because entries accumulate in call order.
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();

		StringBuilder totQuery = new StringBuilder();
		StringBuilder query = new StringBuilder();
		anyAttrs += DaoUtils.getParamStr(DaoQueries.QUERY_GET_IDCENDPOINTS_BY_CERTIFICATION,
				preDefinedMap, preDefinedResolveMap,
				params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
		totQuery.append(query.toString());

		// This runs after the inner query text is built, so sortResolveMap was still empty at that
		// point and sort clauses reach only the outer select. The sort keys remain in the caller's
		// params map after return.
		if (paginationContext != null && paginationContext.getSortAttribute() != null) {
			params.put("sortAttribute", paginationContext.getSortAttribute());
			params.put("sortOrder", paginationContext.getSortOrder());
			sortResolveMap.putAll(DaoQueries.IDC_ENDPOINT_SORT_FILTER_MAP);
			sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
		}

		// Wrapping the inner query lets the outer filter and sort maps address its result columns.
		// "WHERE 1=1" lets each appended condition start with AND.
		String fullQuery = "select * from ( " + totQuery.toString() + " ) WHERE 1=1 ";

		EntityManager em = getEntityManager();

		StringBuilder filterableFullQuery = new StringBuilder();
		DaoUtils.getParamStr(fullQuery, null/*predefMap*/, null/*predefResolv*/,
				params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, sortResolveMap, resolvedQueryMap, filterableFullQuery);
		Query q = DaoUtils.getNativeQuery(em, filterableFullQuery.toString(),
				resolvedQueryMap,
				params,
				anyAttrs, "idcEndPoint-with-certification-status", null);
		// Without a context, every matching row is returned.
		if (paginationContext != null) {
			q.setFirstResult(paginationContext.getRowsToSkip());
			q.setMaxResults(paginationContext.getRowsToFetch());
		}
		List list = q.getResultList();
		return list;
	}

	@Override
	public IDCUser getIDCUserByCertification(
			Long certificationId, Long userId)
			throws DataAccessException {
		Query query = getEntityManager().createNamedQuery(
				"getIDCUserByCertification");
		query.setParameter(1, certificationId);
		query.setParameter(2, userId);
		DaoUtils.setQueryHints(query);
		// getSingleResult throws NoResultException when no row matches and
		// NonUniqueResultException when more than one does; it never returns null.
		return (IDCUser) query.getSingleResult();
	}

	@Override
	public List<IDCUser> getBatchIDCUsersByCertification(
			Long certificationId,
			PaginationContext context,
			Map<String, Object> params) throws DataAccessException {
		return null;

	}

	@Override
	@SuppressWarnings("unchecked")
	public Long getFilteredUserCountByCertification(Long certificationId,
			Map<String, Object> params) throws DataAccessException {
		Long result = null;

		Object[] predefinedParams = new Object[] { certificationId };
		Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
		paramResolverMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
		paramResolverMap.putAll(DaoQueries.ID_CERT_USER_ATTRIBUTE_FILTER_MAP);
		// The left joins yield one row per account and role combination, so counting distinct user
		// ids counts each user once. The single ? is bound to certificationId from
		// predefinedParams.
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
				"select\n        count(distinct(certs_user.id))\n        from\n        certs_user\n        join certd_user on certs_user.id = certd_user.user_id and\n        certd_user.cert_id= ? \n        left join certd_user_acct on certd_user_acct.user_id = certs_user.id\n        left join certs_account on certs_account.id = certd_user_acct.account_id\n        left join certds_user_role_asgn on certds_user_role_asgn.user_id = certs_user.id\n        left join certs_role on certs_role.id = certds_user_role_asgn.role_id\n        where 1=1\n",
				predefinedParams, params, paramResolverMap, null, null, null);
		List list = query.getResultList();
		result = DaoUtils.getLongFromResultList(list);
		return result;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Long> getUserIdsByCertification(Long certificationId,
			Map<String, Object> params) throws DataAccessException {
		Object[] predefinedParams = new Object[] { certificationId };
		Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
		paramResolverMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
		paramResolverMap.putAll(DaoQueries.ID_CERT_USER_ATTRIBUTE_FILTER_MAP);
		// distinct is needed for the same join fan-out. There is no ORDER BY, so the order of the
		// ids is not fixed.
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
				"select\n        distinct(certs_user.id)\n        from\n        certs_user\n        join certd_user on certs_user.id = certd_user.user_id and\n        certd_user.cert_id= ? \n        left join certd_user_acct on certd_user_acct.user_id = certs_user.id\n        left join certs_account on certs_account.id = certd_user_acct.account_id\n        left join certds_user_role_asgn on certds_user_role_asgn.user_id = certs_user.id\n        left join certs_role on certs_role.id = certds_user_role_asgn.role_id\n        where 1=1\n",
				predefinedParams, params, paramResolverMap, null, null, null);
		List list = query.getResultList();
		return list;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<IDCAccountAttributeAndRoleWrapper> getIDCAccountAttributesFlatByCertificationAndUser
	(Long certificationId,
			Long userId,
			PaginationContext context,
			Map<String, Object> params
			) throws DataAccessException {
		boolean gather = false;
		int contentType = 0;
		// A missing params map or a missing contentType is treated as 0, meaning both roles and
		// accounts.
		if (params != null && params.get("contentType") != null) {
			contentType = (Integer)params.get("contentType");
		}

		List<IDCAccountAttributeAndRoleWrapper> retList = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
		StringBuilder totQuery = new StringBuilder();
		StringBuilder query = new StringBuilder();
		// This list is shared by all union branches and by the outer wrapper. Entries accumulate
		// in the order the SQL fragments are appended.
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();

		Map<String, Object> preDefinedMap = new HashMap<String, Object>();
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam> ();
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam> ();
		preDefinedMap.put("userId", userId);
		preDefinedMap.put("certificationId", certificationId);

		// contentType: 0 = roles and accounts, 1 = roles only, 2 = accounts only
		int anyAttrs = 0;
		if (contentType == 0 || contentType == 1) {
			paramResolveMap.putAll(DaoQueries.IDC_ROLE_RESOLV_MAP);
			preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ROLE_MAP);
			anyAttrs = DaoUtils.getParamStr(DaoQueries.FLAT_BY_ROLE,
					preDefinedMap, preDefinedResolveMap, params,
					paramResolveMap, sortResolveMap, resolvedQueryMap, query);
			totQuery.append(query.toString());
		}

		if (contentType == 0) {
			// UNION also drops rows that are identical across the branches.
			totQuery.append(" UNION ");
		}

		if (contentType == 0 || contentType == 2) {
			query = new StringBuilder();
			paramResolveMap.clear();
			paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_RESOLV_MAP);
			preDefinedResolveMap.clear();
			preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ACCOUNT_MAP);
			// The predefined values are reset together with each branch's resolve map, so every
			// branch gets its own userId and certificationId conditions.
			preDefinedMap.clear();
			preDefinedMap.put("userId", userId);
			preDefinedMap.put("certificationId", certificationId);
			anyAttrs += DaoUtils.getParamStr(DaoQueries.FLAT_BY_ACCOUNTS,
					preDefinedMap, preDefinedResolveMap, params,
					paramResolveMap, sortResolveMap, resolvedQueryMap, query);
			totQuery.append(query.toString());

			totQuery.append(" UNION ");
			query = new StringBuilder();
			paramResolveMap.clear();
			paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_ATTR_RESOLV_MAP);
			preDefinedResolveMap.clear();
			preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ACCOUNT_ATTR_MAP);
			preDefinedMap.clear();
			preDefinedMap.put("userId", userId);
			preDefinedMap.put("certificationId", certificationId);

			anyAttrs += DaoUtils.getParamStr(DaoQueries.FLAT_BY_ACCOUNT_ATTRS,
					preDefinedMap, preDefinedResolveMap, params,
					paramResolveMap, sortResolveMap, resolvedQueryMap, query);
			totQuery.append(query.toString());
			// without sorting or extra filters, rows are regrouped: roles, then each account followed by its attributes
			if ((context != null && context.getSortAttribute() != null) || params.size() > 3) {
				gather = false;
			} else {
				gather = true;
			}

			// The sort keys are written into the caller's params map and stay there after return.
			// sortResolveMap is filled only after every inner query text is built, so sort clauses
			// land on the outer select alone. Sorting is set up only when account rows are
			// included, which means roles-only results are never sorted or regrouped.
			if (context != null && context.getSortAttribute() != null) {
				params.put("sortAttribute", context.getSortAttribute());
				params.put("sortOrder", context.getSortOrder());
				sortResolveMap.putAll(DaoQueries.IDC_SORT_RESOLV_MAP);
				sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
			}
		}
		// rownum gives every union row an ID, since rows from different branches share no key. It
		// is numbered per execution, so the same ID can carry a different row the next time the
		// query runs.
		String fullQuery = " select rownum as ID , IAM_ID, ROLE_ID, ATTRIBUTE_VALUE_ID, ATTRIBUTE_ID, ATTRIBUTE_VALUE, DEFINITION, SHORT_DESCRIPTION, ATTRIBUTE_NAME, ATTRIBUTE_LABEL, ACCOUNT_ID, NAME, FIRST_NAME, LAST_NAME, ITEM_RISK, SUMMARY_RISK, LAST_CERTIFICATION_DECISION, PROVISIONED_BY_MECH, OPEN_SOD_VIOLATIONS, CERTIFIED, CERTIFIED_BY, CERTIFICATION_DATE,STATUS_END_DATE, USER_ID, COMMENTS, ENDPOINT_NAME, ENDPOINT_ID, NAMESPACE_NAME, AUDIT_OBJECTIVE, LAST_ACTION, LAST_REVIEWER_ID, LAST_REVIEWER_TASK_UID, ENTITY_ID, PARENT_ENTITY_ID, ENTITY_DISPLAY_NAME, ENTITY_NAME, ENTITY_TYPE, CATEGORY, DESCRIPTION, DATA_OWNER AS CERTIFIER_USER, DATA_OWNER_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME,DATA_OWNER_LOGIN AS CERTIFIER_USER_LOGIN, DATA_OWNER, DATA_OWNER_DISPLAY_NAME, DATA_OWNER_LOGIN, DATA_LEVEL, ROLE_CATEGORY, RESOURCE_TYPE, RESULT_TYPE, LAST_CERT_RISK, PROV_MECH_RISK FROM ( "
				+ totQuery.toString() + " ) WHERE 1=1 ";

		EntityManager em = getEntityManager();

		StringBuilder filterableFullQuery = new StringBuilder();
		DaoUtils.getParamStr(fullQuery, null/*predefMap*/, null/*predefResolv*/,
				params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, sortResolveMap, resolvedQueryMap, filterableFullQuery);
		Query q = DaoUtils.getNativeQuery(em, filterableFullQuery.toString(),
				resolvedQueryMap,
				params,
				anyAttrs, "IDCAccountAttributeAndRoleWrapper", null);
		// This makes EclipseLink rebuild each wrapper from the fetched row rather than reuse a
		// cached object whose rownum-based ID happens to match.
		q.setHint("eclipselink.refresh", "true");

		if (context != null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		List<IDCAccountAttributeAndRoleWrapper> roles = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
		List<IDCAccountAttributeAndRoleWrapper> accounts = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
		Map<Long, List<IDCAccountAttributeAndRoleWrapper>> attrs = new HashMap<Long, List<IDCAccountAttributeAndRoleWrapper>>();
		List<Object[]> list = q.getResultList();
		// Regrouping sees only the page already cut by setFirstResult and setMaxResults, so it
		// reorders rows within one page and never pulls rows from other pages. For example, a page
		// of [attr of A1, role R, account A1, account A2, attr of A2] is returned as R, A1, attr
		// of A1, A2, attr of A2.
		if (gather) {
			for (Object[] row: list) {
				IDCAccountAttributeAndRoleWrapper w = (IDCAccountAttributeAndRoleWrapper)row[0];
				// Column 1 gives the row kind: 1 is a role, 2 is an account, and anything else is
				// an account attribute. The native query delivers this value as BigDecimal.
				Integer type = ((BigDecimal)row[1]).intValue();
				if (type.intValue() == 1) {
					roles.add(w);
				} else if (type.intValue() == 2) {
					accounts.add(w);
					// The containsKey check keeps any list that an attribute row created because
					// it arrived before its account row.
					if (!attrs.containsKey(w.getAccountId())) {
						attrs.put(w.getAccountId(), new LinkedList<IDCAccountAttributeAndRoleWrapper>());
					}
				} else {
					Long accountKey = w.getAccountId();
					List<IDCAccountAttributeAndRoleWrapper> aList = attrs.get(accountKey);
					if (aList != null) {
						aList.add(w);
					} else {
						LinkedList<IDCAccountAttributeAndRoleWrapper> ll = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
						ll.add(w);
						attrs.put(w.getAccountId(), ll);
					}
				}
			}
			for (IDCAccountAttributeAndRoleWrapper role: roles) {
				retList.add(role);
			}
			for (IDCAccountAttributeAndRoleWrapper acct: accounts) {
				retList.add(acct);
				List<IDCAccountAttributeAndRoleWrapper> aList = attrs.get(acct.getAccountId());
				// Never null here, because every account row registered a list above and each list
				// is removed only after it has been emitted.
				for (IDCAccountAttributeAndRoleWrapper attribute: aList) {
					retList.add(attribute);
				}
				attrs.remove(acct.getAccountId());
			}
			// Whatever is left belongs to accounts whose header row is not on this page. These
			// rows are appended at the end in HashMap order, so the order of their groups can
			// change between calls.
			if (attrs.keySet() != null) {
				for (Long accountId : attrs.keySet()) {
					retList.addAll(attrs.get(accountId));
				}
			}
		} else {
			for (Object[] row: list) {
				IDCAccountAttributeAndRoleWrapper w = (IDCAccountAttributeAndRoleWrapper)row[0];
				retList.add(w);
			}
		}
		return retList;
	}
}
