package oracle.iam.certification.dao.jpa;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import oracle.iam.certification.dao.UserCertificationDao;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.springframework.beans.BeanUtils;
import org.springframework.dao.DataAccessException;

public class JpaUserCertificationDaoImpl extends BaseJpaDao implements UserCertificationDao, CertificationConstants {

	/**
	 * Counts the account items of one application instance in a certification. When taskUid is
	 * null, the count covers all reviewers' items.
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
		
		// taskUid and entityType are only put in the predefined map on this branch. This branch
		// also joins CERT_TASK_ACTION on ENTITY_ID, so the count covers only accounts with a task
		// action row.
		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
			preDefinedMap.put("entityType", EntityType.ACCOUNT.key());
			queryString="SELECT\nCOUNT(CERTS_ACCOUNT.ID)\nFROM\nCERTS_ACCOUNT, CERTD_USER_ACCT, CERT_TASK_ACTION\nWHERE 1=1 AND\nCERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID AND\nCERTD_USER_ACCT.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID\n";
		}else{
			queryString="SELECT\nCOUNT(CERTS_ACCOUNT.ID)\nFROM\nCERTS_ACCOUNT, CERTD_USER_ACCT\nWHERE 1=1 AND\nCERTS_ACCOUNT.ID = CERTD_USER_ACCT.ACCOUNT_ID\n";
		}
		List<ResolvedQueryParam> resolvedQueryMap=new LinkedList<ResolvedQueryParam>();
		// This first pass resolves the certification, endpoint and, when set, task predicates
		// against the base query. It passes null for the UDF maps, so UDF filtering here comes
		// only from the catalog pass below.
		queryString = DaoUtils.getQueryString(queryString, preDefinedMap,
				preDefinedResolveMap, sc, paramResolveMap,resolvedQueryMap,null,null);
		
		// Both maps are cleared so that the second getQueryString pass adds only the catalog
		// filter conditions and does not repeat the certification and endpoint predicates.
		// resolvedQueryMap is not cleared, so the bind values from both passes build up in one
		// list in the order the fragments were built.
		preDefinedMap.clear();
		preDefinedResolveMap.clear();
		
		// The catalog pass starts from a single space so the resulting fragment can be appended
		// straight onto queryString.
		String catalogFilterStr = DaoUtils.getQueryString(" ", preDefinedMap,
				preDefinedResolveMap, sc,
				DaoQueries.IDC_ACCT_USER_ATTRIBUTE_PH2PG2_FILTER_MAP_NEW,
				resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);
		
		queryString += catalogFilterStr;
        queryString = "select count(*) from ( "+queryString+" ) WHERE 1=1";
        
        Query q = DaoUtils.getNativeQuery(getEntityManager(), queryString, resolvedQueryMap, null, 0, null, null);
        // The cast expects the native COUNT to come back as a BigDecimal. If the driver returns
        // another numeric type, this throws ClassCastException.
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
		StringBuilder query = new StringBuilder();

		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		Map<String, Object> preDefinedMap = new HashMap<String, Object>();
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();

		preDefinedResolveMap.putAll(DaoQueries.PREDEF_ENT_DEF_MAP_PH2PG2);
		preDefinedMap.put("certificationId", certificationId);
		preDefinedMap.put("entDefnId", entDefinitionId);
		
		// NVL maps a missing P2_DECISION to -1, so callers see -1 rather than null for an item
		// without a second-phase decision.
		String queryString = "SELECT \nCERTS_USER.*,\nCERTD_ACCT_ENT_ASGN.CERT_ID,\nCERTD_ACCT_ENT_ASGN.USER_ID,\nCERTD_ACCT_ENT_ASGN.ACCOUNT_ID,\nCERTD_ACCT_ENT_ASGN.CERTIFIED,\nCERTD_ACCT_ENT_ASGN.COMMENTS AS CERT_COMMENTS,\nCERTD_ACCT_ENT_ASGN.CERTIFIED_BY,\nCERTD_ACCT_ENT_ASGN.CERTIFICATION_DATE,\nCERTD_ACCT_ENT_ASGN.STATUS_END_DATE,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_STATUS,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_DATE,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_COMMENTS,\nCERTD_ACCT_ENT_ASGN.LAST_ACTION AS LAST_ACTION,\nCERTD_ACCT_ENT_ASGN.LAST_REVIEWER_ID AS LAST_REVIEWER_ID,\nCERTD_ACCT_ENT_ASGN.LAST_REVIEWER_TASK_UID AS LAST_REVIEWER_TASK_UID,\nCERTD_ACCT_ENT_ASGN.ENTITY_ID AS ENTITY_ID,\nCERTD_ACCT_ENT_ASGN.PARENT_ENTITY_ID,\nCERTS_ACCT_ENT_ASGN.ATTRIBUTE_ID,\nCERTS_ACCT_ENT_ASGN.IAM_ATTR_VAL_ID,\nCERTS_ACCT_ENT_ASGN.ITEM_RISK,\nCERTS_ACCT_ENT_ASGN.SUMMARY_RISK AS ENT_ASGN_SUMMARY_RISK,\nCERTS_ACCT_ENT_ASGN.PROVISIONED_BY_MECH,\nCERTS_ACCT_ENT_ASGN.PROV_BY,\nCERTS_ACCT_ENT_ASGN.LAST_CERTIFICATION_DECISION,\nCERTS_ACCT_ENT_ASGN.OPEN_SOD_VIOLATION,\nCERTS_ACCT_ENT_ASGN.LAST_CERT_RISK,\nCERTS_ACCT_ENT_ASGN.PROV_MECH_RISK,\nUSR.USR_DISPLAY_NAME AS IAM_USER_DISPLAY_NAME,\nUSR.USR_LOGIN AS IAM_USER_LOGIN,\nCERTD_ACCT_ENT_ASGN.P1_DECISION AS P1_DECISION,\nNVL(CERTD_ACCT_ENT_ASGN.P2_DECISION,-1) AS P2_DECISION\nFROM CERTS_USER,CERTD_ACCT_ENT_ASGN,CERTS_ACCT_ENT_ASGN,USR\nWHERE 1=1 AND\nCERTS_USER.IAM_USER_ID=USR.USR_KEY AND\nCERTS_USER.ID=CERTD_ACCT_ENT_ASGN.USER_ID AND\nCERTS_ACCT_ENT_ASGN.ID=CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID\n";
		if (taskUid != null) {
			preDefinedMap.put("taskUid", taskUid);
			preDefinedMap.put("entityType", EntityType.ACCOUNT_ATTRIBUTE_VALUE.key());
			// With a task, LAST_ACTION, LAST_REVIEWER_ID and LAST_REVIEWER_TASK_UID come from
			// CERT_TASK_ACTION instead of the stored CERTD_ACCT_ENT_ASGN columns. The column
			// aliases match the other branch so the same result mapping applies.
			queryString="SELECT \nCERTS_USER.*,\nCERTD_ACCT_ENT_ASGN.CERT_ID,\nCERTD_ACCT_ENT_ASGN.USER_ID,\nCERTD_ACCT_ENT_ASGN.ACCOUNT_ID,\nCERTD_ACCT_ENT_ASGN.CERTIFIED,\nCERTD_ACCT_ENT_ASGN.COMMENTS AS CERT_COMMENTS,\nCERTD_ACCT_ENT_ASGN.CERTIFIED_BY,\nCERTD_ACCT_ENT_ASGN.CERTIFICATION_DATE,\nCERTD_ACCT_ENT_ASGN.STATUS_END_DATE,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_STATUS,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_DATE,\nCERTD_ACCT_ENT_ASGN.REMEDIATION_COMMENTS,\nCERT_TASK_ACTION.ACTION AS LAST_ACTION,\nCERT_TASK_ACTION.REVIEWER_ID as LAST_REVIEWER_ID,\nCERT_TASK_ACTION.TASK_UID as LAST_REVIEWER_TASK_UID,\nCERTD_ACCT_ENT_ASGN.ENTITY_ID AS ENTITY_ID,\nCERTD_ACCT_ENT_ASGN.PARENT_ENTITY_ID,\nCERTS_ACCT_ENT_ASGN.ATTRIBUTE_ID,\nCERTS_ACCT_ENT_ASGN.IAM_ATTR_VAL_ID,\nCERTS_ACCT_ENT_ASGN.ITEM_RISK,\nCERTS_ACCT_ENT_ASGN.SUMMARY_RISK AS ENT_ASGN_SUMMARY_RISK,\nCERTS_ACCT_ENT_ASGN.PROVISIONED_BY_MECH,\nCERTS_ACCT_ENT_ASGN.PROV_BY,\nCERTS_ACCT_ENT_ASGN.LAST_CERTIFICATION_DECISION,\nCERTS_ACCT_ENT_ASGN.OPEN_SOD_VIOLATION,\nCERTS_ACCT_ENT_ASGN.LAST_CERT_RISK,\nCERTS_ACCT_ENT_ASGN.PROV_MECH_RISK,\nUSR.USR_DISPLAY_NAME AS IAM_USER_DISPLAY_NAME,\nUSR.USR_LOGIN AS IAM_USER_LOGIN,\nCERTD_ACCT_ENT_ASGN.P1_DECISION AS P1_DECISION,\nNVL(CERTD_ACCT_ENT_ASGN.P2_DECISION,-1) AS P2_DECISION\nFROM CERTS_USER,CERTD_ACCT_ENT_ASGN,CERTS_ACCT_ENT_ASGN,USR,CERT_TASK_ACTION\nWHERE 1=1 AND\nCERTS_USER.IAM_USER_ID=USR.USR_KEY AND\nCERTS_USER.ID=CERTD_ACCT_ENT_ASGN.USER_ID AND\nCERTS_ACCT_ENT_ASGN.ID=CERTD_ACCT_ENT_ASGN.ACCOUNT_ATTRIBUTE_ID AND\nCERTD_ACCT_ENT_ASGN.ENTITY_ID=CERT_TASK_ACTION.ENTITY_ID";
		}

		if (context != null) {
			if (context.getSortAttribute() != null) {
				// The sort keys are written into the caller's params map, so the caller sees them
				// after the call returns. A null params map with a sort attribute fails here.
				params.put("sortAttribute", context.getSortAttribute());
				params.put("sortOrder", context.getSortOrder());
				sortResolveMap.putAll(DaoQueries.IDC_ENT_ASSIGN_ITEM_SORT_PH2PG2_RESOLV_MAP);
			}
		}
		// getParamStr writes the finished SQL into query and returns a value that getNativeQuery
		// takes as its attribute argument.
		int anyAttrs = DaoUtils.getParamStr(queryString, preDefinedMap,
				preDefinedResolveMap, params, paramResolveMap,
				sortResolveMap, resolvedQueryMap, query);

		EntityManager em = getEntityManager();
		Query q = DaoUtils.getNativeQuery(em, query.toString(),
				resolvedQueryMap, params, anyAttrs, "endPointUserTPAD", null);
		List<IDCEndPointUser> epUserList = new LinkedList<IDCEndPointUser>();
		if (context != null) {
			// Paging is applied only when a context is given. A null context returns every
			// matching row.
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		List<Object[]> list = q.getResultList();
		// Construct the object
		for (Object[] o2 : list) {
			// The "endPointUserTPAD" mapping yields rows with the user entity at index 0 and the
			// task action data at index 1.
			IDCEndPointUser u = (IDCEndPointUser)o2[0];
			IDCEndPointUser n = new IDCEndPointUser();
			// Each returned item is a new instance filled from the mapped one, not the object the
			// query produced.
			BeanUtils.copyProperties(u, n);
			// The task actions are built from column 1 and typed as account attribute values,
			// matching the entityType bound for the task branch.
			n.setTaskActions(getCertTaskActionsPh2Pg2(o2[1], u, EntityType.ACCOUNT_ATTRIBUTE_VALUE));
			epUserList.add(n);
		}
		return epUserList;
	}
	
	
	/**
	 * Lists the entitlement assignment items of one entitlement definition in a certification. It
	 * takes filters from SearchCriteria and UDF values from udfMap.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<IDCEndPointUser> getUserCertPh2Pg2EntDefinitionEntAssignItemList(
			Long certificationId, String taskUid, Long entDefinitionId,
			PaginationContext context, SearchCriteria sc, Map<String, Object> udfMap) {
		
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
		// Unlike the count method, this first pass also applies the UDF map and the catalog UDF
		// column mapping.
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
				// The sort clause is appended to the inner query before it is wrapped below, so
				// any change to the wrapper must keep that ordering intact.
				sortResolveMap.putAll(DaoQueries.IDC_ENT_ASSIGN_ITEM_SORT_PH2PG2_RESOLVE_MAP_NEW);
				String sortClause = DaoUtils.getSortClause(context.getSortAttribute(), context.getSortOrder(), sortResolveMap);
				queryString += sortClause;
			}
		}
		// The inner query is wrapped so that the outer WHERE 1=1 sits over the fully filtered and
		// sorted result.
		queryString = "select * from ( "+queryString+" ) WHERE 1=1 ";
		
		// All bind values are already in resolvedQueryMap, so no params map and a zero attribute
		// count are passed.
		Query q = DaoUtils.getNativeQuery(getEntityManager(), queryString, resolvedQueryMap, null, 0, "endPointUserTPAD", null);
		List<IDCEndPointUser> epUserList = new LinkedList<IDCEndPointUser>();
		if (context != null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		List<Object[]> list = q.getResultList();
		// Construct the object
		for (Object[] o2 : list) {
			IDCEndPointUser u = (IDCEndPointUser)o2[0];
			IDCEndPointUser n = new IDCEndPointUser();
			BeanUtils.copyProperties(u, n);
			n.setTaskActions(getCertTaskActionsPh2Pg2(o2[1], u, EntityType.ACCOUNT_ATTRIBUTE_VALUE));
			epUserList.add(n);
		}
		
		return epUserList;
	}

}
