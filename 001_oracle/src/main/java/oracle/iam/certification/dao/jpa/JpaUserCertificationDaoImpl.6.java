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
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.springframework.beans.BeanUtils;
import org.springframework.dao.DataAccessException;

/**
 * Reads item lists and counts for the second page of the second phase of a user certification by
 * composing native SQL from fixed select text plus predicates that DaoUtils resolves from the
 * predefined, search and sort maps.
 */
public class JpaUserCertificationDaoImpl extends BaseJpaDao implements UserCertificationDao, CertificationConstants {	
	
	/**
	 * Counts users holding the given role in the certification, optionally limited to one reviewer
	 * task, after search criteria and catalog or UDF filters are applied.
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
		
		// With a task UID, rows are also joined to CERT_TASK_ACTION on ENTITY_ID and tagged with
		// the USER_ROLE entity type. Without one, only the certification and role predicates
		// apply.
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
		
		// Both predefined maps are cleared so the second getQueryString call emits only the
		// catalog and UDF filter, without repeating the certification, role and task predicates
		// already in queryString. resolvedQueryMap is not cleared, so bind parameters from both
		// calls accumulate in the order their fragments appear.
		preDefinedMap.clear();
		preDefinedResolveMap.clear();
		// The single-space seed gives the filter fragment a leading separator, so appending it to
		// the base query does not fuse two tokens.
		String catalogFilterStr = DaoUtils.getQueryString(
				" ",
				preDefinedMap,
				preDefinedResolveMap,
				sc,
				DaoQueries.IDC_ROLE_USER_ATTRIBUTE_PH2PG2_FILTER_MAP_NEW,
				resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);		
		queryString+=catalogFilterStr;		
		
		// The base query and the catalog filter are wrapped so the count runs over the filtered
		// rows as one derived table. The trailing WHERE 1=1 leaves room for later conditions to be
		// appended with AND.
		queryString = "select count(*) from ( "+queryString+" ) WHERE 1=1";
		
		Query q = DaoUtils.getNativeQuery(
				getEntityManager(),
				queryString,
				resolvedQueryMap,
				null, 0, null, null);
		
		// Oracle hands a native COUNT back as a BigDecimal, so the cast holds only while the outer
		// query stays a bare count(*); longValue() drops any fraction and would silently wrap a
		// count above the long range.
		Long cnt = ((BigDecimal) q.getSingleResult()).longValue();
		
		return cnt;
	}	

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
		// NVL turns a missing second-phase decision into -1, so P2_DECISION is never null in the
		// result.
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
		
		// In task mode the last action, reviewer and task UID come from CERT_TASK_ACTION instead
		// of the stored CERTD_USER_ACCT columns, so both variants share the same result aliases
		// and the same mapping.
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
		
		// Sorting is passed to getParamStr through params, which adds sortAttribute and sortOrder
		// to the caller's map. params must therefore be a mutable, non-null map whenever a sort
		// attribute is set.
		if(context!=null && context.getSortAttribute()!=null) {
			params.put("sortAttribute",context.getSortAttribute());
			params.put("sortOrder",context.getSortOrder());
			sortResolveMap.putAll(DaoQueries.IDC_ACCT_USER_SORT_PH2PG2_RESOLV_MAP);
		}
		
		// getParamStr writes the finished SQL into query and returns an attribute count, which
		// getNativeQuery needs to bind the extra parameters.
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
		
		// Paging is applied only when a context is given; a null context returns every matching
		// row.
		if(context!=null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		List<Object[]> list = q.getResultList();	
		for (Object[] o2 : list) {
			// Column 0 is the mapped IDCAccount entity. It is copied into a fresh instance so that
			// setting task actions and the owner never changes the managed object, and column 1
			// feeds the task actions. The positions 3 to 7 depend on the "idcAccountTPAD"
			// result-set mapping, and changing that mapping's column order breaks these casts.
			IDCAccount a = (IDCAccount)o2[0];	
			IDCAccount n = new IDCAccount();
			BeanUtils.copyProperties(a, n);
			n.setTaskActions(getCertTaskActionsPh2Pg2(o2[1],a,EntityType.ACCOUNT));
			String firstName = (String)o2[3];
			String lastName = (String)o2[4];
			String phone = (String)o2[5];
			String employeeId = (String)o2[6];
			String primaryEmail = (String)o2[7];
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
	 * Lists the accounts of one application instance in the certification with their owners,
	 * filtered by search criteria and UDFs, then sorted and paged from the context.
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
		// Here udfMap and the UDF column map are also passed to the base call, unlike the user
		// count, so UDF predicates can appear both in the base query and in the catalog filter.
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
		String catalogFilterStr = DaoUtils.getQueryString(
				" ",
				preDefinedMap,
				preDefinedResolveMap,
				sc,
				DaoQueries.IDC_ACCT_USER_ATTRIBUTE_PH2PG2_FILTER_MAP_NEW,
				resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);	
		
		queryString+=catalogFilterStr;
		
		Map<String,QueryParam> sortResolveMap  = new HashMap<String,QueryParam>();
		// The sort clause goes inside the derived table, before the wrap. Because Oracle does not
		// guarantee order from a subquery, paging through setFirstResult relies on the outer
		// select * preserving it.
		if(context!=null && context.getSortAttribute()!=null) {		
			sortResolveMap.putAll(DaoQueries.IDC_ACCT_USER_SORT_PH2PG2_RESOLVE_MAP_NEW);
			String sortClause = DaoUtils.getSortClause(context.getSortAttribute(), context.getSortOrder(), sortResolveMap);
			queryString+=sortClause;
		}
		
		// Wrapping lets setFirstResult and setMaxResults page over the already filtered and sorted
		// rows.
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
		for (Object[] o2 : list) {
			IDCAccount a = (IDCAccount)o2[0];	
			IDCAccount n = new IDCAccount();
			BeanUtils.copyProperties(a, n);
			n.setTaskActions(getCertTaskActionsPh2Pg2(o2[1],a,EntityType.ACCOUNT));
			String firstName = (String)o2[3];
			String lastName = (String)o2[4];
			String phone = (String)o2[5];
			String employeeId = (String)o2[6];
			String primaryEmail = (String)o2[7];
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
	 * Counts the accounts of one application instance through the params-based path. It takes no
	 * sort, yet getParamStr still gets an empty sort map.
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
		
		// As in the user count, the native COUNT arrives as a BigDecimal.
		Long cnt = ((BigDecimal) q.getSingleResult()).longValue();
		
		return cnt;
	}
}
