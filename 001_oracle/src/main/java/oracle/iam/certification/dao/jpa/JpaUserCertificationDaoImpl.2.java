package oracle.iam.certification.dao.jpa;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import oracle.iam.certification.dao.UserCertificationDao;
import oracle.iam.certification.vo.CatalogItemWrapper;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCAccountAttributeAndRoleWrapper;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.PaginationContext;
import org.springframework.dao.DataAccessException;

/**
 * Data access for user certifications. It builds native SQL from fixed query text plus filter,
 * sort and predefined parameters resolved through the DaoUtils helpers.
 */
public class JpaUserCertificationDaoImpl extends BaseJpaDao implements UserCertificationDao, CertificationConstants {
	
	private static final Map<String, QueryParam> ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID = new HashMap<String, QueryParam>();

	@Override
	public List<IDCUser> getIDCUsersByBatch(Map<String, Object> params, PaginationContext context, boolean excludeReassignedLineItems) {
		if (context != null) {
			params.put("sortAttribute", context.getSortAttribute());
			params.put("sortOrder", context.getSortOrder());
		}

		// The first bind value is always the certification id, and the task uid follows it only
		// when the "taskUid" key is present. The order must match the placeholders in whichever
		// query text is finally used.
		Object[] predefinedParams = new Object[1];

		if (params.containsKey("taskUid")) {
			predefinedParams = new Object[2];
			predefinedParams[0] = params.get("certificationId");
			predefinedParams[1] = params.get("taskUid");
		} else {
			predefinedParams[0] = params.get("certificationId");
		}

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
		if (excludeReassignedLineItems) {
			queryString += " and ( certd_user.works_for_me is null or certd_user.works_for_me <> " + LINE_ITEM_REASSIGNED + " ) ";
		}

		// When a task uid is given, the query built above is replaced entirely, so the
		// reassigned-line filter added to it is dropped. The task variant adds its own filter on
		// cert_task_action.action instead. The check here is for a non-null value, while the bind
		// array above checks only for the key, so a key holding null gives two bind values for the
		// query without the task uid.
		if (params.get("taskUid") != null) {
			queryString = QUERY_GET_CERTS_USER_WITH_TASK_UID;
			if (excludeReassignedLineItems) {
				queryString += " and ( cert_task_action.action is null or cert_task_action.action <> " + LINE_ITEM_REASSIGNED + " ) ";
			}
			paramResolverMap.putAll(ID_CERT_USER_ATTRIBUTE_FILTER_MAP_WITH_TASK_UID);
		} else {
			paramResolverMap.putAll(DaoQueries.ID_CERT_USER_ATTRIBUTE_FILTER_MAP);
		}
		// The filter map used here holds the shared user attribute filters plus either the task
		// uid variant or the plain certification filters. Sorting keys come from params, which
		// were copied from the context at the top of the method, so the caller's map is modified.
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, predefinedParams, params, paramResolverMap, DaoQueries.ID_CERT_USER_SORT_FILTER_MAP, "idcUser-with-certification-status", null);
		// Paging is applied to the distinct result, so skip and fetch count whole users rather
		// than joined rows.
		if (context != null) {
			query.setFirstResult(context.getRowsToSkip());
			query.setMaxResults(context.getRowsToFetch());
		}
		
		List<IDCUser> list =  getIDCUserList(query.getResultList());
		return list;
	}

	/**
	 * Returns the roles, accounts and account attribute values of a certification as one flat
	 * list, optionally limited to one user and one task. The "contentType" param chooses the
	 * parts: 0 gives all of them joined by UNION, 1 gives roles only, and 2 gives accounts and
	 * attributes only.
	 */
	@Override
	public List<IDCAccountAttributeAndRoleWrapper> getIDCAccountAttributesFlatByCertificationAndUser(Long certificationId, Long userId, String taskUid,
			PaginationContext context, Map<String, Object> params, Map<String, Object> udfMap) {
		boolean gather = false;
		int contentType = 0; // 0:For total, 1: For roles, 2: for app instances
		if (params != null && params.get("contentType") != null) {
			contentType = (Integer) params.get("contentType");
		}
		List<IDCAccountAttributeAndRoleWrapper> retList = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
		StringBuilder totQuery = new StringBuilder();
		StringBuilder query = new StringBuilder();
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		Map<String, Object> preDefinedMap = new HashMap<String, Object>();
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();

		if (userId != null) {
			preDefinedMap.put("userId", userId);
		}
		preDefinedMap.put("certificationId", certificationId);

		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
		}

		String queryFlatByRole = DaoQueries.FLAT_BY_ROLE;
		String queryFlatByAccounts = DaoQueries.FLAT_BY_ACCOUNTS;
		String queryFlatByAccountAttrs = DaoQueries.FLAT_BY_ACCOUNT_ATTRS;

		if (taskUid != null) {
			queryFlatByRole = DaoQueries.FLAT_BY_ROLE_AND_TASK_UID;
			queryFlatByAccounts = DaoQueries.FLAT_BY_ACCOUNTS_AND_TASK_UID;
			queryFlatByAccountAttrs = DaoQueries.FLAT_BY_ACCOUNT_ATTRS_AND_TASK_UID;
		}

		int anyAttrs = 0;
		
		// Each sub query is resolved into its own builder. resolvedQueryMap is shared across all
		// of them, so the bind values build up in the same order as the sub queries are appended.
		// anyAttrs adds up what each call returns and is passed to the final native query.
		if (contentType == 0 || contentType == 1) {
			paramResolveMap.putAll(DaoQueries.IDC_ROLE_RESOLV_MAP);
			preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ROLE_MAP);
			anyAttrs = DaoUtils.getParamStr(queryFlatByRole, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
			totQuery.append(query.toString());
			totQuery = appendUDFParam(totQuery, udfMap);
		}
		
		// The UNION is added only when both the role part and the account part follow. Any other
		// contentType value leaves totQuery empty.
		if (contentType == 0) {
			totQuery.append(" UNION ");
		}

		if (contentType == 0 || contentType == 2) {
			query = new StringBuilder();
			paramResolveMap.clear();
			paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_RESOLV_MAP);
			preDefinedResolveMap.clear();
			preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ACCOUNT_MAP);
			// The predefined values are rebuilt from scratch for each sub query, because each one
			// resolves against its own predefined map.
			preDefinedMap.clear();
			if (userId != null) {
				preDefinedMap.put("userId", userId);
			}
	
			preDefinedMap.put("certificationId", certificationId);
	
			if (taskUid != null) {
				preDefinedMap.put("taskUid", taskUid);
			}
			anyAttrs += DaoUtils.getParamStr(queryFlatByAccounts, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
			
			totQuery.append(query.toString());
			totQuery = appendUDFParam(totQuery, udfMap);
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
	
			anyAttrs += DaoUtils.getParamStr(queryFlatByAccountAttrs, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
	
			totQuery.append(query.toString());
	
			totQuery = appendUDFParam(totQuery, udfMap);

			// Attributes are grouped under their accounts only when no sort and no extra filter is given
			Integer gatherRequiredCutOff = null;
			if (taskUid != null) {
				gatherRequiredCutOff = 4;
			} else {
				gatherRequiredCutOff = 3;
			}
			// The cutoff counts the entries already in params that are always present: one more
			// when a task uid is in use. Any extra entry counts as a filter. For example, without
			// a task uid, a fourth param turns off grouping. params must not be null here, even
			// though it is null-checked above. gather stays false for contentType 1.
			if ((context != null && context.getSortAttribute() != null) || params.size() > gatherRequiredCutOff) {
				gather = false;
			} else {
				gather = true;
			}
			// Sort keys are added only after the sub queries are built, so they apply to the outer
			// query and not to each part of the UNION.
			if (context != null && context.getSortAttribute() != null) {
				params.put("sortAttribute", context.getSortAttribute());
				params.put("sortOrder", context.getSortOrder());
				sortResolveMap.putAll(DaoQueries.IDC_SORT_RESOLV_MAP);
				sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
			}
		}
		
		// The UNION is wrapped so that rownum gives each row an ID, and so the catalog filters and
		// the sort can work on the combined columns.
		String t1 = " select rownum as ID , IAM_ID, ROLE_ID, ATTRIBUTE_VALUE_ID, ATTRIBUTE_ID, ATTRIBUTE_VALUE, DEFINITION, SHORT_DESCRIPTION, ATTRIBUTE_NAME, ATTRIBUTE_LABEL, ACCOUNT_ID, NAME, ACCOUNT_NAME, FIRST_NAME, LAST_NAME, ITEM_RISK, SUMMARY_RISK, " +
				"LAST_CERTIFICATION_DECISION, PROVISIONED_BY_MECH, PROV_BY, OPEN_SOD_VIOLATIONS, CERTIFIED, CERTIFIED_BY, CERTIFICATION_DATE,STATUS_END_DATE, USER_ID, COMMENTS, " +
				"ENDPOINT_NAME, ENDPOINT_ID,CERTS_APP_INST_ID, NAMESPACE_NAME, AUDIT_OBJECTIVE, LAST_ACTION, LAST_REVIEWER_ID, LAST_REVIEWER_TASK_UID, ENTITY_ID, PARENT_ENTITY_ID, ENTITY_DISPLAY_NAME, " +
				"ENTITY_NAME, ENTITY_TYPE, CATEGORY, DESCRIPTION, DATA_OWNER AS CERTIFIER_USER, DATA_OWNER_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME," +
				"DATA_OWNER_LOGIN AS CERTIFIER_USER_LOGIN, DATA_OWNER, DATA_OWNER_DISPLAY_NAME, DATA_OWNER_LOGIN, DATA_LEVEL, ROLE_CATEGORY, RESOURCE_TYPE, RESULT_TYPE, LAST_CERT_RISK, " +
				"PROV_MECH_RISK FROM ( ";
		String t3 = " ) WHERE 1=1 ";
		String fullQuery = t1 + totQuery.toString() + t3;

		EntityManager em = getEntityManager();
		StringBuilder filterableFullQuery = new StringBuilder();
		// Apply the catalog info filters
		DaoUtils.getParamStr(fullQuery, null, null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, sortResolveMap, resolvedQueryMap, filterableFullQuery);

		Query q = DaoUtils.getNativeQuery(em, filterableFullQuery.toString(), resolvedQueryMap, params, anyAttrs, "IDCAccountAttributeAndRoleWrapper", null);
		if (context != null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		List<IDCAccountAttributeAndRoleWrapper> roles = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
		List<IDCAccountAttributeAndRoleWrapper> accounts = new LinkedList<IDCAccountAttributeAndRoleWrapper>();
		Map<Long, List<IDCAccountAttributeAndRoleWrapper>> attrs = new HashMap<Long, List<IDCAccountAttributeAndRoleWrapper>>();

		List<Object[]> list =  q.getResultList();
		// Column 1 of each row is the row type: 1 is a role, 2 is an account, and anything else is
		// an attribute value. When grouping, roles come first, then each account followed by its
		// attributes. Attributes whose account was not in the result are added at the end.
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
					if (!attrs.containsKey(w.getAccountId())) {
						attrs.put(w.getAccountId(), new LinkedList<IDCAccountAttributeAndRoleWrapper>());
					}
				} else {
					w.setEntityType(CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE);
					Long v = w.getAccountId();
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
				// The account branch always creates a list for every account, so this lookup never
				// returns null.
				for (IDCAccountAttributeAndRoleWrapper attribute : aList) {
					retList.add(attribute);
				}
				// Removing each account once it is used leaves only orphan attribute lists for the
				// loop below. The order of those orphans follows HashMap order.
				attrs.remove(acct.getAccountId());
			}
			if (attrs.keySet() != null) {
				for (Long accountId : attrs.keySet()) {
					retList.addAll(attrs.get(accountId));
				}
			}
		} else {
			// Without grouping, the database order is kept, so the requested sort or filter result
			// is not reshuffled.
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
		// This is the same UNION-and-wrap approach for the rotated view, with three parts that are
		// always included. The role and app instance parts pass an empty filter map, so only the
		// entitlement definition part takes filters from params.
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
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();                  // filtering parameters
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();
		preDefinedMap.put("certificationId", certificationId);

		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
		}

		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ROLE_MAP_NEW);
		int anyAttrs = 0;
		anyAttrs = DaoUtils.getParamStr(queryRotatedViewRoles, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
		totQuery.append(query.toString());
		// The returned builder is ignored here. This works only if appendUDFParam appends to the
		// builder passed in.
		appendUDFParam(totQuery, udfMap);
		totQuery.append(" UNION ");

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

		// params must not be null when a sort is requested, because the sort keys are written into
		// it.
		if (context != null && context.getSortAttribute() != null) {
			params.put("sortAttribute", context.getSortAttribute());
			params.put("sortOrder", context.getSortOrder());
			sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
		}

		String t1 = " select rownum as ID, ENTITY_ID, ENTITY_DISPLAY_NAME, ENTITY_NAME, ENTITY_TYPE, APPLICATION_INSTANCE," +
				" CATEGORY, DESCRIPTION, AUDIT_OBJECTIVE, DATA_OWNER AS CERTIFIER_USER, DATA_OWNER_DISPLAY_NAME AS CERTIFIER_USER_DISPLAY_NAME," +
				" DATA_OWNER_LOGIN AS CERTIFIER_USER_LOGIN," + " DELEGATED_REVIEWER_ID, DELEGATED_REVIEWER_NAME , DELEGATED_REVIEWER_LOGIN, IAM_ID, CERTS_APP_INST_ID,"
				+ "ITEM_RISK, SUMMARY_RISK, PROVISIONED_BY_MECH, PROV_BY, PROV_MECH_RISK "
				+ " FROM ( ";
		String t3 = " ) WHERE 1=1 ";
		String fullQuery = t1 + totQuery.toString() + t3;

		EntityManager em = getEntityManager();
		StringBuilder filterableFullQuery = new StringBuilder();
		// Apply the catalog info filters
		DaoUtils.getParamStr(fullQuery, null, null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP, sortResolveMap, resolvedQueryMap,
				filterableFullQuery);

		Query q = DaoUtils.getNativeQuery(em, filterableFullQuery.toString(), resolvedQueryMap, params, anyAttrs, "CatalogItemWrapper", null);
		if (context != null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}

		List<CatalogItemWrapper> list = q.getResultList();
		return list;
	}

}
