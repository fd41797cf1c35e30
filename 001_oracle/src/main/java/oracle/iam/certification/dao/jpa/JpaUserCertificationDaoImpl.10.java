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
import oracle.iam.certification.vo.IDCAccountAttributeAndRoleWrapper;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.certification.vo.UserCertificationFilters;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public class JpaUserCertificationDaoImpl extends BaseJpaDao implements UserCertificationDao, CertificationConstants {

	@Override
	public List<IDCAccountAttributeAndRoleWrapper> getIDCAccountAttributesFlatByCertificationAndUser(
			Long certificationId, Long userId, String taskUid, SearchCriteria sc, PaginationContext context, Map<String, Object> udfMap) {
		
		boolean gather = false;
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
		
        // A content type that is absent from the criteria counts as 0, which selects all branches.
        // A value of 1 selects roles only and 2 selects accounts only. Any other value builds no
        // branch at all, so the outer FROM ( ) would be empty.
        if(contentType == 0 || contentType == 1) {
        	paramResolveMap.putAll(DaoQueries.IDC_ROLE_RESOLV_MAP_NEW);
        	preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ROLE_MAP_NEW);
        	String partQuery = DaoUtils.getQueryString(queryFlatByRole, preDefinedMap, preDefinedResolveMap, 
					sc, paramResolveMap, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);
        	totQuery.append(" \n" + partQuery);
        }
        
        // The UNION joining the role branch to the account branches is only added when both are
        // built, that is, when the content type is 0.
        if(contentType == 0)
        	totQuery.append("\n UNION \n");
        
        // Content type 0 or 2 adds the account and account-attribute branches, joined by UNION.
        // The role, account and attribute filter maps are cleared and refilled before each
        // getQueryString call. Otherwise keys from the previous branch would resolve against the
        // wrong columns.
        if (contentType == 0 || contentType == 2) {
        	query = new StringBuilder();
        	paramResolveMap.clear();
        	paramResolveMap.putAll(DaoQueries.IDC_ACCOUNT_RESOLV_MAP_NEW);
        	preDefinedResolveMap.clear();
        	preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_ACCOUNT_MAP_NEW);
        	// The predefined filter map is rebuilt with the same user, certification and optional
        	// task values for each branch. resolvedQueryMap, by contrast, is never cleared, so
        	// bind parameters collect across all branches in query order.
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
    		boolean hasContentTypeOnly = hasContentTypeOnly(sc);
    		// The fixed grouping order is applied only when the caller gives no sort attribute and
    		// the criteria filter on content type alone. It is only computed inside the account
    		// branch, so a role-only query never uses it.
    		gather = !(context != null && context.getSortAttribute() != null) && hasContentTypeOnly;
    	
    		if (context != null && context.getSortAttribute() != null) {
    			sortResolveMap.putAll(DaoQueries.IDC_SORT_RESOLV_MAP);
    			sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
    		}
    		
    		
        }
        
		
		// The unioned branches are wrapped in one outer select so that one final filter, sort and
		// paging step applies to every row. rownum supplies the ID column. WHERE 1=1 lets the
		// generated filter text be appended as AND clauses.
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
		
		// Clearing these maps keeps the per-branch user, certification and task filters out of the
		// outer query. Only the criteria resolved through the outer filter map are added there.
		preDefinedMap.clear();
		preDefinedResolveMap.clear();
		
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
		
		
		// Paging is applied to the outer query, so skip and fetch counts cover the combined role,
		// account and attribute rows.
		if (context != null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		
		List<String> entityIdList = new LinkedList<String>();
		List<String> certEntityLst = new LinkedList<String>();
		Map<String, IDCAccountAttributeAndRoleWrapper> elMap = new HashMap<String, IDCAccountAttributeAndRoleWrapper>();
		List<Object[]> list = q.getResultList();
		
		// Each row is an Object[] whose first element is the mapped wrapper and whose second is a
		// numeric branch marker. 1 means role, 2 means account, and any other value is treated as
		// an account attribute value.
		for (Object[] o1 : list) {

			IDCAccountAttributeAndRoleWrapper w = (IDCAccountAttributeAndRoleWrapper) o1[0];
			retList.add(w);
			Integer type = ((BigDecimal) o1[1]).intValue();

			if (type == 1) {
				w.setEntityType(EntityType.USER_ROLE);
			} else if (type == 2) {
				w.setEntityType(EntityType.ACCOUNT);
			} else {
				w.setEntityType(EntityType.ACCOUNT_ATTRIBUTE_VALUE);
			}
			
			// third column of the row holds the phase decision conflict flag
			Object pdcObject = o1[2];
			// A null conflict column and any value other than 1 both map to NO_CONFLICT, so only
			// an explicit 1 marks a conflict.
			if (pdcObject!=null) {
				Integer intValue = ((BigDecimal) o1[2]).intValue();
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
	 * Returns true only when the criteria has no first argument and its second argument is a
	 * nested criteria whose field name matches CONTENT_TYPE, compared without regard to case.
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
	
	

	/**
	 * Raises the user-level conflict flag when any child row for this certification carries a
	 * conflict. The three updates cover role assignments, accounts and account entitlement
	 * assignments. They only ever set the flag to DECISION_CONFLICT and never clear it, so users
	 * already flagged stay flagged. The certification id is the only bind parameter.
	 */
	@Override
	public void updatePhaseConflictFlagOnUsers(Long certificationId) {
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
