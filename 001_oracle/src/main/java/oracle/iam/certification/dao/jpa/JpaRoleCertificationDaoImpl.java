/*
 * Reads and writes the decision data for role certifications using native SQL. It covers the role
 * rows in certd_role and their child rows for role members, role policies and policy attribute
 * values. Listing methods start from a base query ending in "where 1=1" and resolve filter, UDF
 * and sort fragments through the DaoUtils helpers and the DaoQueries maps. The result is wrapped
 * in an outer select for catalog filters and paged with JPA setFirstResult/setMaxResults. Task
 * setup copies decision rows into cert_task_action; later decisions go either to the decision
 * tables or to the cert_task_action rows of one task UID. Updates over long id lists are split
 * with ListBatcher.
 */
package oracle.iam.certification.dao.jpa;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import oracle.iam.certification.dao.RoleCertificationDao;
import oracle.iam.certification.dao.domain.CertificationEntity;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCPolicy;
import oracle.iam.certification.vo.IDCPolicyAttribute;
import oracle.iam.certification.vo.IDCPolicyAttributeWrapper;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.certification.vo.RoleCertificationFilters;
import oracle.iam.oimcommon.utils.ListBatcher;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.springframework.dao.DataAccessException;

/**
 * Each query method picks between two SQL shapes. Without a task UID, the decision columns come
 * from the decision tables themselves. With a task UID, they come from the matching
 * cert_task_action row under the same aliases, so one result mapping serves both cases. The
 * deprecated overloads take filters as a Map and the current ones take a SearchCriteria; both
 * start from the same base query constants.
 */
public class JpaRoleCertificationDaoImpl 
			extends BaseJpaDao 
			implements RoleCertificationDao,CertificationConstants {
	/**
	 * Decision table names joined into the INSERT ... SELECT statements of initializeRoleCertTask.
	 * Within this class only that method reads them; the other statements spell the same tables in
	 * lower case inline.
	 */
	public final static String ROLE_TN = "CERTD_ROLE";
	public static final String USER_ROLE_TN = "CERTDS_USER_ROLE_ASGN";
	public static final String POLICY_TN = "CERTD_ROLE_POLICY";
	public static final String POL_ENT_DEF_TN = "CERTD_POL_ENT_DEFN";
	
	/**
	 * Assigned once in the static block below. Each listing and id query starts from one of these
	 * strings and appends further conditions that begin with AND.
	 */
	private static final String QUERY_GET_IDC_ROLE_BATCH;
	private static final String QUERY_GET_IDC_ROLE_BATCH_BY_TASK_UID;
	public static final String QUERY_GET_IDC_ROLE_ENTITY_IDS_BY_CERT;
	public static final String QUERY_GET_IDC_ROLE_ENTITY_IDS_BY_CERT_AND_TASKUID;
	public static final String QUERY_UPDATE_ROLE_CERT_COMMENTS;
	
	static{
		
		// Role listing without a task: decision, comments, reviewer and remediation columns are
		// read straight from certd_role, and certified is selected twice so last_action mirrors
		// it. The usr join on the role's data owner supplies both the data owner and the certifier
		// login and display-name aliases. The catalog UDF join is limited to role entries so that
		// UDF filters appended later can name its columns.
		QUERY_GET_IDC_ROLE_BATCH = "select\n"+
		"distinct certs_role.*,\n"+
		"certd_role.cert_id,\n"+
		"certd_role.entity_id,\n"+
		"certd_role.certified as certified,\n"+
		"certd_role.comments as cert_comments,\n"+
		"certd_role.certified_by,\n"+
		"certd_role.certification_date,\n"+
		"certd_role.certified as last_action,\n"+
		"certd_role.last_reviewer_id , \n "+
		"certd_role.last_reviewer_task_uid , \n "+
		"certd_role.remediation_status, " +"certd_role.remediation_date, " +"certd_role.remediation_comments,\n"+
		"usr.usr_login as data_owner_login,\n"+
		"usr.usr_display_name as data_owner_display_name, \n"+
		"usr.usr_login as certifier_user_login,\n"+
		"usr.usr_display_name as certifier_user_display_name, \n"+
        "certs_role.rolename as entity_name, \n"+
        "certs_role.roledescription as description \n"+
        "from\n"+
		"certs_role\n"+
		"join certd_role on certs_role.id = certd_role.role_id \n"+
		"left join usr on certs_role.data_owner=usr.usr_key\n"+
		"left join certs_catalog_udf on certs_role.id = certs_catalog_udf.idc_entity_key\n"+
		"and certs_catalog_udf.entity_type = "+EntityType.ROLE.key()+"\n"+
		"where 1=1";
		
		// Uses the same aliases as the base role query, but certified, comments, certification
		// date, last action, reviewer id and task UID are taken from cert_task_action, joined on
		// entity id and the role entity type. A role entity yields one row per matching task
		// action until a task_uid condition is appended, which every caller choosing this string
		// adds.
		QUERY_GET_IDC_ROLE_BATCH_BY_TASK_UID = "select\n"+
		"distinct certs_role.*,\n"+
		"certd_role.cert_id,\n" +
		"certd_role.entity_id,\n"+
		"cert_task_action.action as certified,\n"+
		"cert_task_action.action_comments as cert_comments,\n"+
		"certd_role.certified_by,\n"+
		"cert_task_action.action_date as certification_date,\n"+
		"cert_task_action.action as last_action,\n"+
		"cert_task_action.reviewer_id as last_reviewer_id, \n "+
		"cert_task_action.task_uid as last_reviewer_task_uid, \n " +
		"certd_role.remediation_status, " +"certd_role.remediation_date, " +"certd_role.remediation_comments,\n"+
		"usr.usr_login as data_owner_login,\n"+
		"usr.usr_display_name as data_owner_display_name, \n"+
		"usr.usr_login as certifier_user_login,\n"+
		"usr.usr_display_name as certifier_user_display_name, \n"+
          "certs_role.rolename as entity_name, \n" +
          "certs_role.roledescription as description \n" +
        "from\n"+
		"certs_role\n"+
		"join certd_role on certs_role.id = certd_role.role_id \n"	+
		"join cert_task_action on certd_role.entity_id = cert_task_action.entity_id \n"+
			"and cert_task_Action.entity_type="+EntityType.ROLE.key()+" \n"+
		"left join usr on certs_role.data_owner=usr.usr_key\n"+
		"left join certs_catalog_udf on certs_role.id = certs_catalog_udf.idc_entity_key\n"+
		"and certs_catalog_udf.entity_type = "+EntityType.ROLE.key()+"\n"+
		"where 1=1";
		
		// Returns distinct role decision entity ids. The join to certs_role keeps only decision
		// rows whose role has a catalog row, and the trailing 1=1 accepts AND filters such as the
		// certification id.
		QUERY_GET_IDC_ROLE_ENTITY_IDS_BY_CERT = "select\n"+
		"distinct certd_role.entity_id\n"+
		"from\n"+
		"certd_role\n"+
		"join certs_role on certs_role.id = certd_role.role_id\n"+
		"where 1=1 \n";
		
		// Same as the plain entity id query, but joined to the role-type cert_task_action rows so
		// filter fragments can refer to that table. DISTINCT removes repeats when an entity has
		// several task actions.
		QUERY_GET_IDC_ROLE_ENTITY_IDS_BY_CERT_AND_TASKUID = "select\n"+
		"distinct certd_role.entity_id\n"+
		"from\n"+
		"certd_role\n"+
		"join cert_task_action on cert_task_action.entity_id = certd_role.entity_id\n"+
		" and cert_task_action.entity_type = "+EntityType.ROLE.key()+" \n"+
		"join certs_role on certs_role.id = certd_role.role_id\n"+
		"where 1=1 \n";
		
		// Ends with the IN keyword, so a caller must append a parenthesised list holding one
		// placeholder per entity id after the comments placeholder.
		QUERY_UPDATE_ROLE_CERT_COMMENTS = " update\n certd_role set comments = ? \n where entity_id in \n";
		
	}
	
	
	/**
	 * Stamps the reviewer task UID and reviewer id onto every decision row of the certification in
	 * the four role decision tables. One array serves all four statements because
	 * getDecisionTableUpdateQuery always emits its placeholders as task UID, reviewer id, cert id;
	 * changing that order means changing the array too. The updates run in sequence, so an
	 * exception from one leaves the later tables unchanged.
	 */
	@Override
	public void updateDecisionTablesWithTaskUid(Long certId, String taskUid, Long reviewerId) {
		
		String queryString = getDecisionTableUpdateQuery("certd_role");
		Object [] fixedParams = new Object[3];
		fixedParams[0] = taskUid;
		fixedParams[1] = reviewerId;
		fixedParams[2] = certId;
		
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, fixedParams, null, null, null, null, null);
		query.executeUpdate();
		
		queryString = getDecisionTableUpdateQuery("certds_user_role_asgn");
		query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, fixedParams, null, null, null, null, null);
		query.executeUpdate();
		
		queryString = getDecisionTableUpdateQuery("certd_role_policy");
		query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, fixedParams, null, null, null, null, null);
		query.executeUpdate();
		
		queryString = getDecisionTableUpdateQuery("certd_pol_ent_defn");
		query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, fixedParams, null, null, null, null, null);
		query.executeUpdate();
		
	}
	
	/**
	 * The table name is concatenated, not bound, so it must be one of the fixed literals this
	 * class passes. Example: certd_role_policy yields "update certd_role_policy set
	 * last_reviewer_task_uid = ?, last_reviewer_id = ? where cert_id = ?".
	 */
	private String getDecisionTableUpdateQuery(String tableToUpdate) {
		return new StringBuilder()
				.append(" update ").append(tableToUpdate).append(" \n")
				.append(" set last_reviewer_task_uid = ?, \n")
				.append(" last_reviewer_id = ? where cert_id = ?")
				.toString();
	}

	/**
	 * Seeds cert_task_action for a certification by copying the role decision rows, then the
	 * policy, policy attribute value and role member decision rows, all with phase 1 state and the
	 * primary reviewer type. Only the role insert copies certification_date into action_date. The
	 * certification id is appended as text rather than bound; a null id becomes "where cert_id =
	 * null", which matches no row, so nothing is inserted.
	 */
	@Override
	public void initializeRoleCertificationTasks(Long certId) {
		String queryString = new StringBuilder()
			.append("insert into cert_task_action\n")
			.append(" (entity_id,entity_type,cert_state,task_uid,\n")
			.append(" reviewer_id,reviewer_type,action,action_date)\n")
			.append(" select entity_id,\n")
			.append(EntityType.ROLE.key()).append(" as entity_type,\n")
			.append(STATE_PHASE_1).append(" as cert_state,\n")
			.append(" last_reviewer_task_uid as task_uid,\n")
			.append(" last_reviewer_id as reviewer_id,\n")
			.append(REVIEWER_TYPE_PRIMARY).append(" as reviewer_type,\n")
			.append(" last_action as action,\n")
			.append(" certification_date as action_date\n")
			.append(" from certd_role \n")
			.append(" where cert_id = ").append(certId).append("\n")
			.toString();
		
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, null, null, null, null, null, null);
		query.executeUpdate();
		
		queryString = getTaskActionInsertQuery("certd_role_policy", EntityType.POLICY.key(), certId);
		query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, null, null, null, null, null, null);
		query.executeUpdate();
		
		queryString = getTaskActionInsertQuery("certd_pol_ent_defn", EntityType.POLICY_ATTRIBUTE_VALUE.key(), certId);
		query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, null, null, null, null, null, null);
		query.executeUpdate();
		
		queryString = getTaskActionInsertQuery("certds_user_role_asgn", EntityType.ROLE_USER.key(), certId);
		query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, null, null, null, null, null, null);
		query.executeUpdate();
		
	}
	
	/**
	 * Builds an INSERT ... SELECT that copies each decision row of tableName for the certification
	 * into cert_task_action under the given entity type, with the parent type fixed to role.
	 * Example: (certd_pol_ent_defn, the POLICY_ATTRIBUTE_VALUE key, 42) copies the attribute value
	 * rows of certification 42, and each keeps its own parent_entity_id. This form writes no
	 * action_date.
	 */
	private String getTaskActionInsertQuery(String tableName, Integer entityType, Long certId){
		String queryString = new StringBuilder()
			.append("insert into cert_task_action\n")
			.append(" (entity_id,entity_type,cert_state, task_uid,reviewer_id,reviewer_type,action, ")
			.append("parent_entity_id,parent_entity_type)\n")
			.append(" select entity_id,\n")
			.append(entityType).append(" as entity_type,\n")
			.append(STATE_PHASE_1).append(" as cert_state,\n")
			.append(" last_reviewer_task_uid as task_uid,\n")
			.append(" last_reviewer_id as reviewer_id,\n")
			.append(REVIEWER_TYPE_PRIMARY).append(" as reviewer_type,\n")
			.append(" last_action as action,")
			.append(" parent_entity_id,")
			.append(EntityType.ROLE.key()).append(" as parent_entity_type\n")
			.append(" from ").append(tableName).append("\n")
			.append(" where cert_id = ").append(certId).append("\n")
			.toString();
		return queryString;
	}
	
	/**
	 * Deprecated map-driven role listing. params supplies certificationId and an optional taskUid,
	 * and its other entries act as filters. When sorting is requested, it also receives
	 * sortAttribute and sortOrder, so the caller's map changes. The inner query is resolved first
	 * and then wrapped. Both resolver passes append to the same resolvedQueryMap, so one value
	 * list covers the whole statement.
	 */
	@Override
	@SuppressWarnings("unchecked")
	@Deprecated
	public List<IDCRole> getIDCRolesByBatch(PaginationContext context,Map<String,Object> params,Map<String,Object> udfMap, boolean excludeReassignedLineItems)
			throws DataAccessException {
		Map<String,QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		// These predefined fragments end with the operator and carry no placeholder, unlike the
		// fragments in the SearchCriteria overloads, which end with a question mark.
		preDefinedResolveMap.put("certificationId", new QueryParam("certificationId", " AND certd_role.cert_id = "));
		Map<String,Object> preDefinedMap = new HashMap<String,Object>();
		preDefinedMap.put("certificationId",params.get("certificationId"));
		if(params.get("taskUid")!=null) {
			preDefinedResolveMap.put("taskUid",  new QueryParam("taskUid", " and cert_task_action.task_uid = "));
			preDefinedMap.put("taskUid", params.get("taskUid"));
		}
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		Map<String,QueryParam> sortResolveMap = new HashMap<String,QueryParam>();
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		StringBuilder totQuery =new StringBuilder();
		StringBuilder query = new StringBuilder();
		String queryString = QUERY_GET_IDC_ROLE_BATCH;
		// The certd_role condition added here survives only when there is no task UID. The task
		// branch below replaces queryString with the task-based query and adds its own test on
		// cert_task_action.action instead.
		if(excludeReassignedLineItems) {
			queryString = queryString + " and ( certd_role.certified is null or certd_role.certified <> "+ LINE_ITEM_REASSIGNED + " ) ";
		}
		if(params.get("taskUid")!=null) {
			queryString = QUERY_GET_IDC_ROLE_BATCH_BY_TASK_UID;
			if(excludeReassignedLineItems) {
				queryString = queryString + " and ( cert_task_action.action is null or cert_task_action.action <> "+ LINE_ITEM_REASSIGNED + " ) ";
			}
			paramResolveMap.putAll(DaoQueries.IDC_ROLE_ATTRIBUTE_FILTER_MAP_BY_TASK_UID);
		}else{
			paramResolveMap.putAll(DaoQueries.IDC_ROLE_ATTRIBUTE_FILTER_MAP);
		}
		// The int returned here is the value later passed to getNativeQuery; the StringBuilder
		// query receives the resolved inner statement.
		int anyAttrs= DaoUtils.getParamStr(queryString,preDefinedMap,preDefinedResolveMap,params,paramResolveMap,sortResolveMap,resolvedQueryMap,query);
		totQuery.append(query.toString());
		totQuery = appendUDFParam(totQuery, udfMap);
		// Turning the inner statement into a subquery lets the catalog filters and sorts of the
		// next pass name its output aliases, such as entity_name.
		String fullQuery = "select * from ( " +  totQuery.toString()+" ) WHERE 1=1 ";
		// A roleName sort is rewritten to entityName on the caller's own PaginationContext, so the
		// caller sees the changed attribute afterwards. The base queries expose the role name only
		// under the alias entity_name.
		if(context!=null && context.getSortAttribute()!=null){
			if(context.getSortAttribute().equalsIgnoreCase("roleName")) {
				context.setSortAttribute("entityName");
			}
			params.put("sortAttribute",context.getSortAttribute());
			params.put("sortOrder",context.getSortOrder());
			sortResolveMap.putAll(DaoQueries.IDC_SORT_RESOLV_MAP);
			sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
		} 
		EntityManager em = getEntityManager();
		StringBuilder filterableFullQuery = new StringBuilder();
		// Second resolver pass over the wrapped query. It has no predefined conditions, only
		// catalog filter keys from params and the sort maps, and it appends after the outer WHERE
		// 1=1.
		DaoUtils.getParamStr(fullQuery, null, null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP,sortResolveMap,resolvedQueryMap, filterableFullQuery);
		Query q = DaoUtils.getNativeQuery(em,filterableFullQuery.toString(),resolvedQueryMap,params,anyAttrs,"idcRole-with-certification-status",null);
		// Paging is set on the final wrapped query, so rows are skipped and limited after
		// filtering and sorting; without a context, all matching rows are returned.
		if(context!=null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		return q.getResultList();
	}
	
	/**
	 * Current role listing. The certification id and optional task UID become bound conditions.
	 * SearchCriteria filters and UDF values are resolved against the _NEW filter maps and the
	 * catalog UDF column map, and resolvedQueryMap collects the values in statement order. Unlike
	 * the deprecated overload, the reassigned-item exclusion here always tests
	 * certd_role.certified, whether or not a task UID is given.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<IDCRole> getIDCRolesByBatch(Long certificationId,String taskUid,SearchCriteria sc,
											boolean excludeReassignedLineItems,
			Map<String,Object> udfMap,PaginationContext context) throws DataAccessException {
		
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		Map<String,QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		preDefinedResolveMap.put(RoleCertificationFilters.CERT_ID.getId(), 
				new QueryParam(RoleCertificationFilters.CERT_ID.getId(),
						" AND certd_role.cert_id = ? "));
		Map<String,Object> preDefinedMap = new HashMap<String,Object>();
		preDefinedMap.put("certificationId",certificationId);
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		String queryString ;
		if(taskUid!=null) {
			preDefinedResolveMap.put(RoleCertificationFilters.TASK_UID.getId(), 
					new QueryParam(RoleCertificationFilters.TASK_UID.getId(), 
							" and cert_task_action.task_uid = ? "));
			preDefinedMap.put("taskUid", taskUid);
			queryString = QUERY_GET_IDC_ROLE_BATCH_BY_TASK_UID;
			paramResolveMap.putAll(DaoQueries.IDC_ROLE_ATTRIBUTE_FILTER_MAP_BY_TASK_UID_NEW);
		}else{
			queryString = QUERY_GET_IDC_ROLE_BATCH;
			paramResolveMap.putAll(DaoQueries.IDC_ROLE_ATTRIBUTE_FILTER_MAP_NEW);
		}
		if(excludeReassignedLineItems) {
			queryString = queryString + " and ( certd_role.certified is null or certd_role.certified <> "+ LINE_ITEM_REASSIGNED + " ) ";
		}
		// getQueryString returns the inner statement with its fragments appended. The later
		// getNativeQuery call is handed null params and 0, so resolvedQueryMap is the only value
		// collection it receives.
		queryString = DaoUtils.getQueryString(queryString, preDefinedMap, preDefinedResolveMap, sc, paramResolveMap, resolvedQueryMap,udfMap,DaoQueries.CATALOG_UDF_COLUMN_MAP);
		
		Map<String,QueryParam> sortResolveMap = new HashMap<String,QueryParam>();
		// The sort clause is appended to the inner statement before the select * wrapper goes
		// around it. The roleName-to-entityName rewrite changes the caller's context, as in the
		// deprecated overload.
		if(context!=null && context.getSortAttribute()!=null){
			if(context.getSortAttribute().equalsIgnoreCase("roleName")) {
				context.setSortAttribute("entityName");
			}
			sortResolveMap.putAll(DaoQueries.IDC_SORT_RESOLV_MAP);
			sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
			String sortClause = DaoUtils.getSortClause(context.getSortAttribute(), context.getSortOrder(), sortResolveMap);
			queryString = queryString + sortClause;
		} 
		queryString = "select * from ( " +  queryString+" ) WHERE 1=1 ";
		Query query = DaoUtils.getNativeQuery(getEntityManager(), 
				queryString, 
				resolvedQueryMap, 
				null, 
				0, 
				"idcRole-with-certification-status", 
				null);
		
		if(context!=null) {
			query.setFirstResult(context.getRowsToSkip());
			query.setMaxResults(context.getRowsToFetch());
		}
		return query.getResultList();
	}
	
	
	/**
	 * Deprecated count that mirrors the deprecated listing, including the task-UID switch that
	 * replaces the certd_role exclusion, but without UDF conditions or paging. count(distinct(id))
	 * counts each role id once even when the joins return it on several rows. The sort map passed
	 * to both resolver passes is never filled here.
	 */
	@Override
	@SuppressWarnings("unchecked")
	@Deprecated
	public Long getFilteredRoleCountByCertification(Map<String,Object> params,boolean excludeReassignedLineItems)
			throws DataAccessException {
		Map<String,QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		preDefinedResolveMap.put("certificationId", new QueryParam("certificationId", " AND certd_role.cert_id = "));
		Map<String,Object> preDefinedMap = new HashMap<String,Object>();
		preDefinedMap.put("certificationId",params.get("certificationId"));
		if(params.get("taskUid")!=null) {
			preDefinedResolveMap.put("taskUid",  new QueryParam("taskUid", " and cert_task_action.task_uid = "));
			preDefinedMap.put("taskUid", params.get("taskUid"));
		}
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		Map<String,QueryParam> sortResolveMap = new HashMap<String,QueryParam>();
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		StringBuilder totQuery = new StringBuilder();
		StringBuilder query = new StringBuilder();
		String queryString = QUERY_GET_IDC_ROLE_BATCH;
		if(excludeReassignedLineItems) {
			queryString = queryString + " and ( certd_role.certified is null or certd_role.certified <> "+ LINE_ITEM_REASSIGNED + " ) ";
		}
		if(params.get("taskUid")!=null) {
			queryString = QUERY_GET_IDC_ROLE_BATCH_BY_TASK_UID;
			if(excludeReassignedLineItems) {
				queryString = queryString + " and ( cert_task_action.action is null or cert_task_action.action <> "+ LINE_ITEM_REASSIGNED + " ) ";
			}
			paramResolveMap.putAll(DaoQueries.IDC_ROLE_ATTRIBUTE_FILTER_MAP_BY_TASK_UID);
		}else{
			paramResolveMap.putAll(DaoQueries.IDC_ROLE_ATTRIBUTE_FILTER_MAP);
		}
		int anyAttrs= DaoUtils.getParamStr(queryString,preDefinedMap,preDefinedResolveMap,params,paramResolveMap,sortResolveMap,resolvedQueryMap,query);
		totQuery.append(query.toString());
		String fullQuery = "select count (distinct(id)) from ( " +  totQuery.toString()+" ) WHERE 1=1 ";
		EntityManager em = getEntityManager();
		StringBuilder filterableFullQuery = new StringBuilder();
		DaoUtils.getParamStr(fullQuery, null, null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP,sortResolveMap,resolvedQueryMap, filterableFullQuery);
		Query q = DaoUtils.getNativeQuery(em,filterableFullQuery.toString(),resolvedQueryMap,params,anyAttrs,null,null);
		List list = q.getResultList();
		return DaoUtils.getLongFromResultList(list);
	}
	
	/**
	 * Current count for the role listing. It builds the same inner statement as the SearchCriteria
	 * listing, without UDF values, and wraps it in a distinct-id count. It then appends the
	 * catalog filters taken from the criteria to the outer query. The predefined maps are cleared
	 * first so the certification and task conditions are not emitted again outside. The " " base
	 * makes getQueryString return only the filter fragment.
	 */
	@Override
	public Long getFilteredRoleCountByCertification(Long certificationId,
											String taskUid, 
											SearchCriteria sc,
											boolean excludeReassignedLineItems) {
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		Map<String,QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		preDefinedResolveMap.put(RoleCertificationFilters.CERT_ID.getId(), 
				new QueryParam(RoleCertificationFilters.CERT_ID.getId(), " AND certd_role.cert_id = ? "));
		Map<String,Object> preDefinedMap = new HashMap<String,Object>();
		preDefinedMap.put("certificationId",certificationId);
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		String queryString ;
		if(taskUid!=null) {
			preDefinedResolveMap.put(RoleCertificationFilters.TASK_UID.getId(), 
					new QueryParam(RoleCertificationFilters.TASK_UID.getId(), 
							" and cert_task_action.task_uid = ? "));
			preDefinedMap.put("taskUid", taskUid);
			queryString = QUERY_GET_IDC_ROLE_BATCH_BY_TASK_UID;
			paramResolveMap.putAll(DaoQueries.IDC_ROLE_ATTRIBUTE_FILTER_MAP_BY_TASK_UID_NEW);
		}else{
			queryString= QUERY_GET_IDC_ROLE_BATCH;
			paramResolveMap.putAll(DaoQueries.IDC_ROLE_ATTRIBUTE_FILTER_MAP_NEW);
		}
		if(excludeReassignedLineItems) {
			queryString = queryString + " and ( certd_role.certified is null or certd_role.certified <> " + LINE_ITEM_REASSIGNED + " ) ";
		}
		queryString = DaoUtils.getQueryString(queryString, 
											  preDefinedMap, 
											  preDefinedResolveMap, 
											  sc,
											  paramResolveMap, 
											  resolvedQueryMap,null,null);
		queryString = "select count (distinct(id)) from ( " +  queryString+" ) WHERE 1=1 ";
		preDefinedMap.clear();
		preDefinedResolveMap.clear();
		String catalogFilterStr = DaoUtils.getQueryString(" ", 
				preDefinedMap,
				preDefinedResolveMap,
				sc,
				DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP_NEW,
				resolvedQueryMap,null,null);
		
		queryString = queryString + catalogFilterStr;
		
		Query query = DaoUtils.getNativeQuery(getEntityManager(), 
											  queryString, 
											  resolvedQueryMap, 
											  null, 
											  0, 
											  null, 
								   			  null);
		// The native count is read as a BigDecimal, the type the database driver returns for
		// numeric results. Any other Number type would make the cast throw ClassCastException. An
		// aggregate count always gives the single row that getSingleResult needs.
		return ((BigDecimal)query.getSingleResult()).longValue();
	}

	
	/**
	 * Loads one role decision row by entity id, with role_id mapped onto ID and certified onto
	 * both certified and last_action. As JPA specifies, getSingleResult throws NoResultException
	 * when nothing matches and NonUniqueResultException when several rows do.
	 */
	@Override
	public IDCRole getIDCertRoleByEntityId(Long entityId) {
		String queryString = " select\n"+
				"certd_role.cert_id,\n"+
				"certd_role.role_id as ID,\n"+
				"certd_role.entity_id,\n"+
				"certd_role.certified as last_action,\n"+
				"certd_role.certified as certified,\n"+
				"certd_role.last_reviewer_id,\n"+
				"certd_role.last_reviewer_task_uid\n"+
				"from\n"+
				"certd_role\n"+
				"where certd_role.entity_id = ? ";
		Object[] fixedParams = new Object[1];
		fixedParams[0] = entityId;
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),queryString,fixedParams,null,null,null,"idcRole-with-certification-status",null);
		return (IDCRole) query.getSingleResult();
	}
	
	/**
	 * Same shape as getIDCertRoleByEntityId, but the decision, reviewer id and task UID come from
	 * the given task's cert_task_action row. All conditions sit in the inner join's ON clause,
	 * which filters exactly like a WHERE clause here. The entity id binds first and the task UID
	 * second.
	 */
	@Override
	public IDCRole getIDCertRoleByEntityIdAndTaskId(Long entityId, String taskUid) {
		String queryString = new StringBuilder()
				.append(" select\n")
				.append("certd_role.cert_id,\n")
				.append("certd_role.role_id as ID,\n")
				.append("certd_role.entity_id,\n")
				.append("cert_task_action.action as last_action,\n")
				.append("cert_task_action.action as certified,\n")
				.append("cert_task_action.reviewer_id as last_reviewer_id,\n")
				.append("cert_task_action.task_uid as last_reviewer_task_uid\n")
				.append("from\n")
				.append("certd_role\n")
				.append("join cert_task_action on certd_role.entity_id = cert_task_action.entity_id\n")
					.append("and cert_task_action.entity_type = ")
					.append(EntityType.ROLE.key()).append("\n")
				.append("and certd_role.entity_id = ? and cert_task_action.task_uid = ?")
				.toString();
		
		Object[] fixedParams = new Object[2];
		fixedParams[0] = entityId;
		fixedParams[1] = taskUid;
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),queryString,fixedParams,
											null,null,null,"idcRole-with-certification-status",null);
		return (IDCRole) query.getSingleResult();
	}
	
	/**
	 * Copies a role's decision onto the task actions of its members. Each role-user
	 * cert_task_action row in the role's task whose entity is a child of the role entity gets the
	 * role's decision, comments and date. With certifyRemainingItems, only rows whose action is
	 * still null change, so decisions already made on single members are kept. The array follows
	 * the placeholders: action, comments, date, task UID, parent entity id.
	 */
	@Override
	public void updateRoleUserTaskAction(IDCRole role,boolean certifyRemainingItems) {
		String queryString = "update cert_task_action\n" +
							 "set action = ?,\n" +
							 "action_comments = ?, \n" +
							 "action_date =?\n" +
							 "where task_uid = ? and entity_id in ( select entity_id \n " +
							 "from certds_user_role_asgn \n " +
							 "where parent_entity_id = ? ) and entity_type = "+EntityType.ROLE_USER.key();
		
		
		if(certifyRemainingItems){
			queryString = new StringBuilder()
							.append(queryString).append(" \n")
							.append(" and action is null\n")
							.toString();
		}

		Object[] predefinedParams = new Object[5];
		predefinedParams[0] = role.getCertified();
		predefinedParams[1] = role.getCertificationComments();
		predefinedParams[2] = role.getCertificationDate();
		predefinedParams[3] = role.getLastReviewerTaskUid();
		predefinedParams[4] = role.getEntityId();
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
													  queryString,
													  predefinedParams,
													  null,null,null,null,null);
		query.executeUpdate();

	}
	
	/**
	 * Same cascade as updateRoleUserTaskAction, applied to the role's policy rows in
	 * certd_role_policy and the policy entity type. certifyRemainingItems again limits the change
	 * to actions that are still null.
	 */
	@Override
	public void updateRolePolicyTaskAction(IDCRole role,boolean certifyRemainingItems) {
		String queryString = "update cert_task_action\n" +
				 "set action = ?,\n" +
				 "action_comments = ?, \n" +
				 "action_date =?\n" +
				 "where task_uid = ? and entity_id in ( select entity_id \n " +
				 "from certd_role_policy \n " +
				 "where parent_entity_id = ? ) and entity_type = "+EntityType.POLICY.key();

			if(certifyRemainingItems){
			queryString =  new StringBuilder()
								.append(queryString).append(" \n")
								.append(" and action is null\n")
								.toString();

			}
			
			Object[] predefinedParams = new Object[5];
			predefinedParams[0] = role.getCertified();
			predefinedParams[1] = role.getCertificationComments();
			predefinedParams[2] = role.getCertificationDate();
			predefinedParams[3] = role.getLastReviewerTaskUid();
			predefinedParams[4] = role.getEntityId();
			Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
														  queryString,
														  predefinedParams,
														  null,null,null,null,null);
			
			query.executeUpdate();		
	
	}   
	
	/**
	 * Same cascade for attribute value rows in certd_pol_ent_defn. Their parent_entity_id is
	 * compared with the role's entity id, so attribute values are reached straight from the role,
	 * not through their policy.
	 */
	@Override
	public void updateRolePolicyAttributeTaskAction(IDCRole role,boolean certifyRemainingItems) {
		String queryString = "update cert_task_action\n" +
				 "set action = ?,\n" +
				 "action_comments = ?, \n" +
				 "action_date =?\n" +
				 "where task_uid = ? and entity_id in ( select entity_id \n " +
				 "from certd_pol_ent_defn \n " +
				 "where parent_entity_id = ? ) and entity_type = "+EntityType.POLICY_ATTRIBUTE_VALUE.key();

			if(certifyRemainingItems){
				queryString =  new StringBuilder()
									.append(queryString).append(" \n")
									.append(" and action is null\n")
									.toString();

			}
			
			Object[] predefinedParams = new Object[5];
			predefinedParams[0] = role.getCertified();
			predefinedParams[1] = role.getCertificationComments();
			predefinedParams[2] = role.getCertificationDate();
			predefinedParams[3] = role.getLastReviewerTaskUid();
			predefinedParams[4] = role.getEntityId();
			Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
														  queryString,
														  predefinedParams,
														  null,null,null,null,null);
			
			query.executeUpdate();		
	
	}  
	
	/**
	 * Returns certd_role entity ids, not catalog role ids, for the roles matching the filters.
	 * filters must hold certificationId, which resolves through certIdParam, and its other keys
	 * resolve through the role attribute filter map. A taskUid entry only switches the base
	 * statement to the one joined with cert_task_action.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Long> getRoleIdsByCertificationAndFilter(Map<String, Object> filters) {
		QueryParam certIdParam = new QueryParam("certificationId", " and certd_role.cert_id =?");
		Map<String,QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
		paramResolverMap.putAll(DaoQueries.IDC_ROLE_ATTRIBUTE_FILTER_MAP);
		paramResolverMap.put("certificationId", certIdParam);
		String queryString = QUERY_GET_IDC_ROLE_ENTITY_IDS_BY_CERT;
		
		if(filters.get("taskUid")!=null) {
			queryString = QUERY_GET_IDC_ROLE_ENTITY_IDS_BY_CERT_AND_TASKUID;
		}

		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), 
												queryString, null, 
												filters, paramResolverMap, 
												null,null,null);

		List<Long> roleIds;
		List list = query.getResultList();
		roleIds = DaoUtils.getListOfLongFromResultList(list);
		return roleIds;
	}
	
	/**
	 * Deprecated member listing for one role. When a context is given, its sort attribute and
	 * order are written into the caller's params even if they are null. The plain query binds
	 * certification id then role id. With a task UID, the DaoQueries statement is used and the
	 * task UID is bound third, so the array assumes that statement takes the three values in that
	 * order.
	 */
	@Override
	@SuppressWarnings("unchecked")
	@Deprecated
	public List<IDCRoleUser> getRoleMembers(Long certificationId,String taskUid,Long roleId,Map<String,Object> params,PaginationContext context) {
		if(context!=null) { 	
			params.put("sortAttribute",context.getSortAttribute());
			params.put("sortOrder",context.getSortOrder());
		}
		int noOfParameters = 2;
		String queryString = "select\n"+
				"certds_user_role_asgn.role_id, certds_user_role_asgn.user_id, certds_user_role_asgn.cert_id,\n"+
				"certds_user_role_asgn.certified as certified,certds_user_role_asgn.status_end_date, certds_user_role_asgn.comments as cert_comments,\n"+
				"certds_user_role_asgn.certification_date, certds_user_role_asgn.certified_by,certds_user_role_asgn.status_end_date,\n"+
				"certds_user_role_asgn.remediation_status, certds_user_role_asgn.remediation_date,\n"+
				"certds_user_role_asgn.remediation_comments,\n"+
				"certds_user_role_asgn.summary_risk,\n"
                +"certds_user_role_asgn.provisioned_by_mech,\n"
                +"certds_user_role_asgn.prov_by,\n"
                +"certds_user_role_asgn.prov_mech_risk,\n"
                +"certds_user_role_asgn.open_sod_violation,\n"
				+"certds_user_role_asgn.last_certification_decision,\n"
				+"certds_user_role_asgn.last_cert_risk,\n"
				+"certds_user_role_asgn.last_action,\n"
				+"certds_user_role_asgn.last_reviewer_id,\n"
				+"certds_user_role_asgn.last_reviewer_task_uid,\n"
                    +"certds_user_role_asgn.entity_id,\n"
                    +"certds_user_role_asgn.parent_entity_id,\n"
                    +"certs_user.*\n"
				+"from\n"
				+"certs_user, certds_user_role_asgn\n"
				+"where\n"
				+"certs_user.id = certds_user_role_asgn.user_id and\n"
				+"certds_user_role_asgn.cert_id = ? and\n" 
				+"certds_user_role_asgn.role_id = ? ";
		
		
		if(taskUid!=null){
			queryString = DaoQueries.QUERY_GET_IDC_ROLE_MEMBERS_BATCH_BY_TASK_UID;
			noOfParameters = 3;
		}

		Object[] predefinedParams = new Object[noOfParameters];
		predefinedParams[0] = certificationId;
		predefinedParams[1] = roleId;
		if(taskUid!=null){
			predefinedParams[2] = taskUid;
		}
		// ANY_ATTRIBUTE is removed before the role-user filters are merged, so only the role-user
		// map can supply a resolver for that key. Later putAll entries replace earlier ones with
		// the same key.
		Map<String, QueryParam> paramResolverMap = new HashMap<String, QueryParam>();
		paramResolverMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
		paramResolverMap.remove("ANY_ATTRIBUTE");
		paramResolverMap.putAll(DaoQueries.IDC_ROLE_USER_ATTRIBUTE_FILTER_MAP);
		
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), 
												queryString, 
												predefinedParams, 
												params,
												paramResolverMap,
												DaoQueries.IDC_ROLE_USER_ATTRIBUTE_SORT_MAP,
												"idcRoleUser",
												null);
		
		if(context!=null) {
			query.setFirstResult(context.getRowsToSkip());
			query.setMaxResults(context.getRowsToFetch());
		}
		return query.getResultList();
		
	}
	
	/**
	 * Current member listing. It uses the same two statement shapes and bound values as the
	 * deprecated overload, but passes the criteria, context, filter map and sort map into the
	 * longer prepareQueryWithParams form. Paging is then set on the returned query; without a
	 * context, every matching member is returned.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<IDCRoleUser> getRoleMembers(Long certificationId,
											String taskUid, 
											Long roleId,
											SearchCriteria sc,
											PaginationContext context) {
		String queryString = null;
		Object[] predefinedParams = null;
		
		Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		paramResolveMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP_NEW);
		
		if(taskUid!=null){
			queryString = DaoQueries.QUERY_GET_IDC_ROLE_MEMBERS_BATCH_BY_TASK_UID;
			predefinedParams = new Object[3];
			predefinedParams[0] = certificationId;
			predefinedParams[1] = roleId;
			predefinedParams[2] = taskUid;
			// Each branch adds its own role-user filter map on top of the shared user filter map,
			// so the available filter keys depend on whether a task UID is given.
			paramResolveMap.putAll(DaoQueries.IDC_ROLE_USER_ATTRIBUTE_FILTER_MAP_BY_TASK_UID_NEW);
		} else {
			queryString = "select\n"+
					"certds_user_role_asgn.role_id, certds_user_role_asgn.user_id, certds_user_role_asgn.cert_id,\n"+
					"certds_user_role_asgn.certified as certified,certds_user_role_asgn.status_end_date, certds_user_role_asgn.comments as cert_comments,\n"+
					"certds_user_role_asgn.certification_date, certds_user_role_asgn.certified_by,certds_user_role_asgn.status_end_date,\n"+
					"certds_user_role_asgn.remediation_status, certds_user_role_asgn.remediation_date,\n"+
					"certds_user_role_asgn.remediation_comments,\n"+
					"certds_user_role_asgn.summary_risk,\n"
	                +"certds_user_role_asgn.provisioned_by_mech,\n"
	                +"certds_user_role_asgn.prov_by,\n"
	                +"certds_user_role_asgn.prov_mech_risk,\n"
	                +"certds_user_role_asgn.open_sod_violation,\n"
					+"certds_user_role_asgn.last_certification_decision,\n"
					+"certds_user_role_asgn.last_cert_risk,\n"
					+"certds_user_role_asgn.last_action,\n"
					+"certds_user_role_asgn.last_reviewer_id,\n"
					+"certds_user_role_asgn.last_reviewer_task_uid,\n"
	                    +"certds_user_role_asgn.entity_id,\n"
	                    +"certds_user_role_asgn.parent_entity_id,\n"
	                    +"certs_user.*\n"
					+"from\n"
					+"certs_user, certds_user_role_asgn\n"
					+"where\n"
					+"certs_user.id = certds_user_role_asgn.user_id and\n"
					+"certds_user_role_asgn.cert_id = ? and\n" 
					+"certds_user_role_asgn.role_id = ? ";
					predefinedParams = new Object[2];
					predefinedParams[0] = certificationId;
					predefinedParams[1] = roleId;
					paramResolveMap.putAll(DaoQueries.IDC_ROLE_USER_ATTRIBUTE_FILTER_MAP_NEW);
		}
		
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), 
												queryString, 
												predefinedParams, 
												null,
												null,
												sc,
												context,
												paramResolveMap,
												DaoQueries.IDC_ROLE_USER_ATTRIBUTE_SORT_MAP,
												"idcRoleUser",
												null,null);
		
		if(context!=null) {
			query.setFirstResult(context.getRowsToSkip());
			query.setMaxResults(context.getRowsToFetch());
		}
		return query.getResultList();
		
	}
	
	/**
	 * Deprecated listing of a role's policies and policy attribute values as one flat list. A
	 * policy query and an attribute value query are each resolved with their own filter and
	 * predefined maps, given the UDF conditions, and joined with UNION. An outer select numbers
	 * the rows and takes catalog filters and sorting. Both passes append to one resolvedQueryMap,
	 * so values stay in statement order.
	 */
	@Override
	@SuppressWarnings("unchecked")
	@Deprecated
	public List<IDCPolicyAttributeWrapper> getPolicyAttributeWrappers(
			Long certificationId, String taskUid, Long roleId, Map<String, Object> params,PaginationContext context, Map<String, Object> udfMap) {
		
		StringBuilder query = new StringBuilder();
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		Map<String, Object> preDefinedMap = new HashMap<String,Object>();
		Map<String,QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		Map<String,QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		Map<String,QueryParam> sortResolveMap = new HashMap<String, QueryParam>();
		preDefinedMap.put("roleId",roleId);
		preDefinedMap.put("certificationId",certificationId);
		
		// noOfParameters counts the fixed keys: certification and role id, plus the task UID when
		// one is given. It is used only to judge whether params carries extra filters.
		int noOfParameters = 2;
		String queryGetIDCRolePolicyBatch = DaoQueries.QUERY_GET_IDC_ROLE_POLICY_BATCH;
		String queryGetIDCRolePolicyAttributeBatch = DaoQueries.QUERY_GET_IDC_ROLE_POLICY_ATTRIBUTE_BATCH;
		if(taskUid!=null){
			preDefinedMap.put("taskUid", taskUid);
			noOfParameters = 3;
			queryGetIDCRolePolicyBatch = DaoQueries.QUERY_GET_IDC_ROLE_POLICY_BATCH_BY_TASK_UID;
			queryGetIDCRolePolicyAttributeBatch = DaoQueries.QUERY_GET_IDC_ROLE_POLICY_ATTRIBUTE_BATCH_BY_TASK_UID;
		}
		paramResolveMap.putAll(DaoQueries.IDC_POLICY_FILTER_MAP);
		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_POLICY_MAP);
		
		int anyAttrs= DaoUtils.getParamStr(queryGetIDCRolePolicyBatch
										   ,preDefinedMap
										   ,preDefinedResolveMap
										   ,params
										   ,paramResolveMap
										   ,sortResolveMap
										   ,resolvedQueryMap
										   ,query
										   );
		

		StringBuilder compositeQuery = new StringBuilder();
		compositeQuery.append(query.toString());
		compositeQuery = appendUDFParam(compositeQuery, udfMap);
		compositeQuery.append("\n union \n");
		// The resolver maps are refilled because the attribute value half resolves through
		// different maps. preDefinedMap is kept because both halves filter on the same role,
		// certification and task.
		paramResolveMap.clear();
		paramResolveMap.putAll(DaoQueries.IDC_POLICY_ATTRIBUTE_FILTER_MAP);
		preDefinedResolveMap.clear();
		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_POLICY_ATTRIBUTE_MAP);
		query = new StringBuilder();

		// Only this second anyAttrs value reaches getNativeQuery; the first one is overwritten.
		anyAttrs= DaoUtils.getParamStr(queryGetIDCRolePolicyAttributeBatch
										   ,preDefinedMap
										   ,preDefinedResolveMap
										   ,params
										   ,paramResolveMap
										   ,sortResolveMap
										   ,resolvedQueryMap
										   ,query
										   );
		
		compositeQuery.append(query.toString());
		
		compositeQuery = appendUDFParam(compositeQuery, udfMap);
		// Group attributes under their policy only when no sorting or extra filtering was requested
		boolean gather =false;
		// Example: with no sort, a params map of at most two entries (three with a task UID) and a
		// null or empty udfMap, gather is true. One more params entry or any UDF entry makes it
		// false. params is measured before the sort keys are added to it.
		if(	(context!=null && context.getSortAttribute()!=null) || (params.size() > noOfParameters || (udfMap!=null && udfMap.size() > 0)  ) ){
			gather= false;
		}else{
			gather = true;
		}
		
		if(context!=null && context.getSortAttribute()!=null){ 	
			params.put("sortAttribute",context.getSortAttribute());
			params.put("sortOrder",context.getSortOrder());
			sortResolveMap.clear();
			sortResolveMap.putAll(DaoQueries.IDC_ROLE_POLICY_ATTRIBUTE_SORT_MAP);
		}
		// The outer select reads the UNION by column name, so both inner statements must provide
		// every name listed. rownum gives each returned row a number that the mapping uses as its
		// id.
		String finalQuery = new StringBuilder()
		.append("select rownum as id,\n")
		.append("policy_id,\n")
		.append("attribute_id,\n")
		.append("attribute_value_id,\n")
		.append("role_id,\n")
		.append("policy_name,\n")
		.append("attribute_name,\n")
		.append("attribute_label,\n")
		.append("attribute_value,\n")
		.append("glossary_definition,\n")
		.append("short_description,\n")
		.append("endpoint_id,\n")
		.append("endpoint_name,\n")
		.append("namespace_name,\n")
		.append("certified,\n")
		.append("comments,\n")
		.append("certification_date,\n")
		.append("certified_by,\n")
		.append("status_end_date,\n")
		.append("item_risk,\n")
		.append("summary_risk,\n")
		.append("last_certification_decision, \n")
		.append("audit_objective,\n")
		.append("entity_type,\n")
		.append("category,\n")
		.append("data_owner,\n")
		.append("data_owner_login,\n")
		.append("data_owner_display_name,\n")
		.append("last_action, last_reviewer_id, last_reviewer_task_uid, entity_id, parent_entity_id\n")
		.append("from (\n")
		.append(compositeQuery.toString())
		.append(")\n")
		.append("where 1=1 ")
		.toString();
		
		compositeQuery = new StringBuilder();
		DaoUtils.getParamStr(finalQuery, null, null, params, DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP,sortResolveMap,resolvedQueryMap, compositeQuery);
		EntityManager em = getEntityManager();
		Query q = DaoUtils.getNativeQuery(em,compositeQuery.toString(),resolvedQueryMap,params,anyAttrs,"IDCPolicyAttributeWrapper",null);
		List<IDCPolicyAttributeWrapper> policyAndPolicyAttributeList = new ArrayList<IDCPolicyAttributeWrapper>();
		Map<Long,IDCPolicyAttributeWrapper> policies = new HashMap<Long,IDCPolicyAttributeWrapper>();
		Map<Long,List<IDCPolicyAttributeWrapper>> attrs = new HashMap<Long,List<IDCPolicyAttributeWrapper>>();
		List<IDCPolicyAttributeWrapper> tempList = q.getResultList();
		// Rows with no attribute name are treated as policies and keyed by policy id; the other
		// rows are attribute values collected per policy id. The output lists each policy followed
		// by its attribute values, in HashMap key order rather than query order. Attribute rows
		// whose policy has no policy row in the result are not returned, and a repeated policy id
		// keeps only its last policy row.
		if(gather) {
			for(IDCPolicyAttributeWrapper wrapper : tempList) {
				if(wrapper.getAttributeName()==null) {
					wrapper.setEntityType(EntityType.POLICY);
					policies.put(wrapper.getPolicyId(), wrapper);
				} else {
					wrapper.setEntityType(EntityType.POLICY_ATTRIBUTE_VALUE);
					List<IDCPolicyAttributeWrapper> wrappers = attrs.get(wrapper.getPolicyId());
					if(wrappers==null) {
						wrappers = new ArrayList<IDCPolicyAttributeWrapper>();
						attrs.put(wrapper.getPolicyId(), wrappers);
					}
					wrappers.add(wrapper);
				}
			}
			for(Long policyId : policies.keySet()) {
				IDCPolicyAttributeWrapper policy = policies.get(policyId);
				List<IDCPolicyAttributeWrapper> attributes = attrs.get(policyId);
				policyAndPolicyAttributeList.add(policy);
				if(attributes!=null) {
					policyAndPolicyAttributeList.addAll(attributes);
				}
			}
		} else {
			// Without grouping, rows keep the database order and are only tagged as policy or
			// attribute value; the method returns the query's own result list.
			for(IDCPolicyAttributeWrapper wrapper : tempList) {
				if(wrapper.getAttributeName()==null) {
					wrapper.setEntityType(EntityType.POLICY);
					policies.put(wrapper.getPolicyId(), wrapper);
				} else {
					wrapper.setEntityType(EntityType.POLICY_ATTRIBUTE_VALUE);
				}
			}
			policyAndPolicyAttributeList = tempList;
		}
		return policyAndPolicyAttributeList;
	}
	
	/**
	 * Current listing of a role's policies and attribute values. It builds the same UNION from
	 * SearchCriteria filters and UDF values, wraps it with rownum ids, and appends catalog filters
	 * from the criteria to the outer query. Without criteria and sort, an SQL ORDER BY does the
	 * grouping that the deprecated overload does in memory.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<IDCPolicyAttributeWrapper> getPolicyAttributeWrappers(Long certificationId
			  										, String taskUid
			  										, Long roleId
			  										, SearchCriteria sc
			  										,PaginationContext context
			  										, Map<String, Object> udfMap) {
		StringBuilder totQuery =new StringBuilder();
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
		Map<String, Object> preDefinedMap = new HashMap<String,Object>();
		Map<String,QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
		Map<String,QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
		Map<String,QueryParam> sortResolveMap = new HashMap<String, QueryParam>();
		String queryGetIDCRolePolicyBatch = null;
		String queryGetIDCRolePolicyAttributeBatch = null;
		Map<String, QueryParam> policiesFilterMap = null;
		Map<String, QueryParam> policyAttributesFilterMap = null;
		preDefinedMap.put(RoleCertificationFilters.ROLE_ID.getId(),roleId);
		preDefinedMap.put(RoleCertificationFilters.CERT_ID.getId(),certificationId);
		
		if(taskUid!=null){
			preDefinedMap.put(RoleCertificationFilters.TASK_UID.getId(), taskUid);
			queryGetIDCRolePolicyBatch = DaoQueries.QUERY_GET_IDC_ROLE_POLICY_BATCH_BY_TASK_UID;
			queryGetIDCRolePolicyAttributeBatch = DaoQueries.QUERY_GET_IDC_ROLE_POLICY_ATTRIBUTE_BATCH_BY_TASK_UID;
			policiesFilterMap = DaoQueries.IDC_POLICY_FILTER_MAP_BY_TASK_UID_NEW;
			policyAttributesFilterMap = DaoQueries.IDC_POLICY_ATTRIBUTE_FILTER_MAP_BY_TASK_UID_NEW;
		}else{
			queryGetIDCRolePolicyBatch = DaoQueries.QUERY_GET_IDC_ROLE_POLICY_BATCH;
			queryGetIDCRolePolicyAttributeBatch = DaoQueries.QUERY_GET_IDC_ROLE_POLICY_ATTRIBUTE_BATCH;
			policiesFilterMap = DaoQueries.IDC_POLICY_FILTER_MAP_NEW;
			policyAttributesFilterMap = DaoQueries.IDC_POLICY_ATTRIBUTE_FILTER_MAP_NEW;
		}
		
		paramResolveMap.putAll(policiesFilterMap);
		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_POLICY_MAP);
		
		String str = DaoUtils.getQueryString(queryGetIDCRolePolicyBatch 
				   ,preDefinedMap
				   ,preDefinedResolveMap
				   ,sc
				   ,paramResolveMap
				   ,resolvedQueryMap
				   ,udfMap
				   ,DaoQueries.CATALOG_UDF_COLUMN_MAP
				   );
		
		totQuery.append(" \n"+ str);
		totQuery.append("\n UNION \n");
		
		paramResolveMap.clear();
		paramResolveMap.putAll(policyAttributesFilterMap);
		preDefinedResolveMap.clear();
		preDefinedResolveMap.putAll(DaoQueries.FLAT_PREDEF_POLICY_ATTRIBUTE_MAP);

		str = DaoUtils.getQueryString(queryGetIDCRolePolicyAttributeBatch 
				   ,preDefinedMap
				   ,preDefinedResolveMap
				   ,sc
				   ,paramResolveMap
				   ,resolvedQueryMap
				   ,udfMap
				   ,DaoQueries.CATALOG_UDF_COLUMN_MAP
				   );

		totQuery.append(" \n"+ str);
		// Grouping needs both a null SearchCriteria and no sort attribute; a non-null but empty
		// SearchCriteria already turns it off.
		boolean gather =false;
		if( sc==null && ( (context==null || context.getSortAttribute()==null) )){
			gather= true;
		}
		
		// The outer column list matches the deprecated overload, except that glossary_definition
		// is also selected under the alias glossary_def, so the result mapping can read it under
		// that name too.
		String finalQuery = new StringBuilder()
		.append("select rownum as id,\n")
		.append("policy_id,\n")
		.append("attribute_id,\n")
		.append("attribute_value_id,\n")
		.append("role_id,\n")
		.append("policy_name,\n")
		.append("attribute_name,\n")
		.append("attribute_label,\n")
		.append("attribute_value,\n")
		.append("glossary_definition, glossary_definition as glossary_def,\n")
		.append("short_description,\n")
		.append("endpoint_id,\n")
		.append("endpoint_name,\n")
		.append("namespace_name,\n")
		.append("certified,\n")
		.append("comments,\n")
		.append("certification_date,\n")
		.append("certified_by,\n")
		.append("status_end_date,\n")
		.append("item_risk,\n")
		.append("summary_risk,\n")
		.append("last_certification_decision, \n")
		.append("audit_objective,\n")
		.append("entity_type,\n")
		.append("category,\n")
		.append("data_owner,\n")
		.append("data_owner_login,\n")
		.append("data_owner_display_name,\n")
		.append("last_action, last_reviewer_id, last_reviewer_task_uid, entity_id, parent_entity_id\n")
		.append("from (\n")
		.append(totQuery.toString())
		.append(")\n")
		.append("where 1=1 ")
		.toString();
		
		
		// Emptying the predefined maps makes the outer pass add only catalog filters from the
		// criteria, not the role, certification and task conditions already inside. Its values go
		// on the end of resolvedQueryMap, matching their place at the end of the statement.
		preDefinedMap.clear();
		preDefinedResolveMap.clear();
		str = DaoUtils.getQueryString(" ",
				   preDefinedMap,
				   preDefinedResolveMap,
				   sc, 
				   DaoQueries.CATALOG_INFO_FILTER_PARAM_MAP_NEW,
				   resolvedQueryMap,null,null);
		finalQuery = finalQuery + str;
		// nvl turns a null attribute name into 0 for ordering, so each policy row is placed among
		// its policy's attribute rows by that value rather than by the database's placement of
		// nulls. Any sort attribute turns grouping off, so the two orderings never combine.
		if(gather){
			finalQuery = finalQuery + " order by policy_name, nvl(attribute_name, 0), attribute_value ";
		}else if(context!=null && context.getSortAttribute()!=null){ 	
			sortResolveMap.putAll(DaoQueries.IDC_SORT_RESOLV_MAP);
			sortResolveMap.putAll(DaoQueries.CATALOG_INFO_SORT_PARAM_MAP);
			String sortClause = DaoUtils.getSortClause(context.getSortAttribute(), context.getSortOrder(), sortResolveMap);
			finalQuery = finalQuery + sortClause;
		}
		Query q = DaoUtils.getNativeQuery(getEntityManager(), 
										  finalQuery, 
										  resolvedQueryMap, 
										  null, 
										  0, 
										  "IDCPolicyAttributeWrapper", 
										  null);
		
		// Paging comes after ordering, so a page can begin partway through one policy's attribute
		// values.
		if(context!=null) {
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		
		List<IDCPolicyAttributeWrapper> paws = q.getResultList();
		// The entity type of each wrapper is set from its attribute name, replacing whatever the
		// mapping put there. A null name marks a policy row and any other value marks an attribute
		// value row.
		if(paws!=null && !paws.isEmpty()) {
			for(IDCPolicyAttributeWrapper wrapper : paws) {
				if(wrapper.getAttributeName()==null) {
					wrapper.setEntityType(EntityType.POLICY);
				} else {
					wrapper.setEntityType(EntityType.POLICY_ATTRIBUTE_VALUE);
				}
			}
		}
		return paws;
	}
	
	/**
	 * Loads one member decision row, joined with its user row, by the member's entity id; the
	 * empty params map adds no optional filters. getSingleResult throws when the entity id matches
	 * no row or several rows.
	 */
	@Override
	public IDCRoleUser getRoleMemberByEntityId(Long userEntityId)
			throws DataAccessException {
		Map<String,Object> params = new HashMap<String,Object>();
		Object[] predefinedParams = new Object[1];
		predefinedParams[0]=userEntityId;
		String queryString = "select\n"+
							"certs_user.*, certds_user_role_asgn.role_id, certds_user_role_asgn.user_id, certds_user_role_asgn.cert_id,\n"+
							"certds_user_role_asgn.certified as certified,certds_user_role_asgn.status_end_date, certds_user_role_asgn.comments as cert_comments,\n"+
							"certds_user_role_asgn.certification_date, certds_user_role_asgn.certified_by,certds_user_role_asgn.status_end_date,\n"+
							"certds_user_role_asgn.remediation_status, certds_user_role_asgn.remediation_date,\n"+
							"certds_user_role_asgn.remediation_comments,\n"+
							"certds_user_role_asgn.summary_risk,\n"
			                +"certds_user_role_asgn.provisioned_by_mech,\n"
			                +"certds_user_role_asgn.prov_mech_risk,\n"
			                +"certds_user_role_asgn.open_sod_violation,\n"
							+"certds_user_role_asgn.last_certification_decision,\n"
							+"certds_user_role_asgn.last_cert_risk,\n"
							+"certds_user_role_asgn.last_action,\n"
							+"certds_user_role_asgn.last_reviewer_id,\n"
							+"certds_user_role_asgn.last_reviewer_task_uid,\n"
				            +"certds_user_role_asgn.entity_id,\n"
				            +"certds_user_role_asgn.parent_entity_id\n"
							+"from\n"
							+"certs_user, certds_user_role_asgn\n"
							+"where\n"
							+"certs_user.id = certds_user_role_asgn.user_id and\n"
							+"certds_user_role_asgn.entity_id = ? ";

		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), 
												queryString, 
												predefinedParams, 
												params,null,
												null,"idcRoleUser",null);
		
		
		return (IDCRoleUser)query.getSingleResult();
	}
		
	/**
	 * Writes a reviewer decision onto one member decision row. The array follows the SET list:
	 * certified, status end date, comments, certification date, certified by, last action, and
	 * then the entity id for the WHERE clause.
	 */
	@Override
	public void certifyRoleMember(IDCRoleUser member)
			throws DataAccessException {
		Object[] predefinedParams = new Object[7];
		predefinedParams[0] = member.getCertified();
		predefinedParams[1] = member.getStatusEndDate();
		predefinedParams[2] = member.getCertificationComments();
		predefinedParams[3] = member.getCertificationDate();
		predefinedParams[4] = member.getCertifiedBy();
		predefinedParams[5] = member.getLastAction();
		predefinedParams[6] = member.getEntityId();
		
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
													  "update certds_user_role_asgn\n"+
													  "set certified = ? , status_end_date= ? , comments = ? ,certification_date = ?,\n"+
													  "certified_by= ? ,\n"+
													  "last_action = ? \n"+
													  "where entity_id = ?\n",
													  predefinedParams,null,null,null,null,null);
		query.executeUpdate();

	}

	/**
	 * Changes only the comments of one member decision row and leaves its decision columns as they
	 * are.
	 */
	@Override
	public void updateRoleMemberComments(IDCRoleUser member)
			throws DataAccessException {

		Object[] predefinedParams = new Object[2];
		predefinedParams[0] = member.getCertificationComments();
		predefinedParams[1] = member.getEntityId();
		
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
													  "update certds_user_role_asgn\n"+
													  "set comments = ? where entity_id = ?\n",
													  predefinedParams,null,null,null,null,null);
		query.executeUpdate();

	}

	/**
	 * Loads one role policy decision row, with its catalog policy columns, by the policy decision
	 * entity id, read through the IDCPolicy result mapping.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public IDCPolicy getRolePolicyByEntityId(Long policyEntityId)
			throws DataAccessException {
		Object[] predefinedParams = new Object[1];
		predefinedParams[0] = policyEntityId;
			Query q = DaoUtils.prepareQueryWithParams(getEntityManager(), 
					"select\n" +
					"certs_policy.*, certd_role_policy.role_id, certd_role_policy.cert_id,\n"+
					"certd_role_policy.certified, certd_role_policy.comments as cert_comments,\n"+
					"certd_role_policy.certified_by, certification_date,\n"+
					"certd_role_policy.remediation_status,certd_role_policy.remediation_date,\n"+
					"certd_role_policy.remediation_comments, certd_role_policy.status_end_date,\n"+
					"certd_role_policy.last_action, certd_role_policy.last_reviewer_id, certd_role_policy.last_reviewer_task_uid, certd_role_policy.isrequired\n"+
					"from\n"+
					"certs_policy, certd_role_policy\n"+
					"where\n"+
					"certs_policy.id = certd_role_policy.policy_id and\n"+
					"certd_role_policy.entity_id = ?", predefinedParams,null,null,null,"IDCPolicy",null);
			
		return (IDCPolicy) q.getSingleResult();
	}
	
	/**
	 * Writes a reviewer decision onto one role policy decision row. The parameter order follows
	 * the SET list and ends with the entity id.
	 */
	@Override
	public void updateRolePolicyStatus(IDCPolicy policy)
			throws DataAccessException {

		Object[] predefinedParams = new Object[7];
		predefinedParams[0] = policy.getCertified();
		predefinedParams[1] = policy.getCertificationComments();
		predefinedParams[2] = policy.getCertificationDate();
		predefinedParams[3] = policy.getCertifiedBy();
		predefinedParams[4] = policy.getStatusEndDate();
		predefinedParams[5] = policy.getLastAction();
		predefinedParams[6] = policy.getEntityId();
		
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
													  "update certd_role_policy\n"+
													  "        set certified = ? , comments = ? , \n"+
													  "        certification_date = ?,\n"+
													  "certified_by= ? , \n"+
													  "        status_end_date = ? ,\n"+
													  "        last_action = ? \n"+
													  "        where entity_id = ? ",
													  predefinedParams,null,null,null,null,null);
		query.executeUpdate();
		

	}

	/**
	 * Applies the policy's decision to every attribute value decision row of that policy for the
	 * certification and role, in one statement. policy.getId() supplies policy_id, so the object
	 * must carry the catalog policy id there, not a decision entity id.
	 */
	@Override
	public void certifyPolicyAttributes(IDCPolicy policy)
			throws DataAccessException {
		Object[] predefinedParams = new Object[9];
		predefinedParams[0] = policy.getCertified();
		predefinedParams[1] = policy.getCertificationComments();
		predefinedParams[2] = policy.getCertificationDate();
		predefinedParams[3] = policy.getCertifiedBy();
		predefinedParams[4] = policy.getStatusEndDate();
		predefinedParams[5] = policy.getLastAction();
		predefinedParams[6] = policy.getCertificationId();
		predefinedParams[7] = policy.getRoleId();
		predefinedParams[8] = policy.getId();
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
													  "update certd_pol_ent_defn\n"+
													  "set certified = ? , comments = ? , \n"+
													  "certification_date = ?,\n"+
													  "certified_by= ? , \n"+
													  "status_end_date = ? ,\n"+
													  "last_action = ? \n"+
													  "where cert_id = ? and role_id= ? and policy_id= ?",
													  predefinedParams,null,null,null,null,null);
		query.executeUpdate();
	}
	
	/**
	 * Applies a policy's decision to the task actions of its attribute value rows in one reviewer
	 * task. The action comes from getLastAction, and reviewer_id is overwritten as well. Rows are
	 * chosen by policy id and role id in the subquery, plus the entity type and the task UID. The
	 * array follows that order and ends with the task UID.
	 */
	@Override
	public void updatePolicyAttributeTaskAction(IDCPolicy policy)
			throws DataAccessException {
		
		String queryString = new StringBuilder()
							.append("update cert_task_action\n")
							.append("set action = ?,\n")
							.append("action_comments = ?, \n")
							.append("action_date =?,\n")
							.append("reviewer_id = ?\n")
							.append("where entity_id in ( select entity_id \n ")
							.append("from certd_pol_ent_defn \n ")
							.append("where policy_id = ? and role_id = ? ) and entity_type= " )
							.append(EntityType.POLICY_ATTRIBUTE_VALUE.key()).append("\n")
							.append(" and task_uid = ? ")
							.toString();
		
		Object[] predefinedParams = new Object[7];
		predefinedParams[0] = policy.getLastAction();
		predefinedParams[1] = policy.getCertificationComments();
		predefinedParams[2] = policy.getCertificationDate();
		predefinedParams[3] = policy.getLastReviewerId();
		predefinedParams[4] = policy.getId();
		predefinedParams[5] = policy.getRoleId();
		predefinedParams[6] = policy.getLastReviewerTaskUid();
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
													  queryString,
													  predefinedParams,null,null,null,null,null);
		query.executeUpdate();
		
	}

	/**
	 * Loads one attribute value decision row with its policy attribute definition. The attribute
	 * name and label come from sdc, joined on the definition's attribute id.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public IDCPolicyAttribute getRolePolicyAttributeByEntityId(
			Long policyAttributeEntityId) throws DataAccessException {
		Object[] predefinedParams = new Object[1];
		predefinedParams[0] = policyAttributeEntityId;
			Query q = DaoUtils.prepareQueryWithParams(getEntityManager(), 
					"select\n" +
					"certs_pol_ent_defn.*, sdc.sdc_name as attribute_name, \n"+
					"sdc.sdc_label as attribute_label,\n"+
					"certd_pol_ent_defn.*\n"+
					"from\n"+
					"certs_pol_ent_defn, sdc, certd_pol_ent_defn\n"+
					"where\n"+
					"sdc.sdc_key = certs_pol_ent_defn.attribute_id and\n"+
					"certs_pol_ent_defn.id = certd_pol_ent_defn.policy_attribute_id and\n"+
					"certd_pol_ent_defn.entity_id = ?", predefinedParams,null,null,null,"IDCPolicyAttribute",null);
			
		return (IDCPolicyAttribute) q.getSingleResult();
	
	}
	
	/**
	 * Writes a reviewer decision onto one attribute value decision row by entity id, with the same
	 * parameter order as updateRolePolicyStatus.
	 */
	@Override
	public void updateRolePolicyAttributeStatus(IDCPolicyAttribute pa)
			throws DataAccessException {
		Object[] predefinedParams = new Object[7];
		predefinedParams[0] = pa.getCertified();
		predefinedParams[1] = pa.getCertificationComments();
		predefinedParams[2] = pa.getCertificationDate();
		predefinedParams[3] = pa.getCertifiedBy();
		predefinedParams[4] = pa.getStatusEndDate();
		predefinedParams[5] = pa.getLastAction();
		predefinedParams[6] = pa.getEntityId();
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
													  "update certd_pol_ent_defn\n"+
													  "        set certified = ? , comments = ? , \n"+
													  "        certification_date = ?,\n"+
													  "certified_by= ? , \n"+
													  "        status_end_date = ? ,\n"+
													  "        last_action = ? \n"+
													  "        where entity_id= ?",
													  predefinedParams,null,null,null,null,null);
		query.executeUpdate();
	}

	/**
	 * Looks up a role policy decision row by certification, role and policy id instead of entity
	 * id, and also returns its entity and parent entity ids. The three values bind in that order.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public IDCPolicy getRolePolicyById(Long certificationId, Long roleId,
									   Long policyId) throws DataAccessException {
		Object[] predefinedParams = new Object[3];
		predefinedParams[0] = certificationId;
		predefinedParams[1] = roleId;
		predefinedParams[2] = policyId;
		
		Query q = DaoUtils.prepareQueryWithParams(getEntityManager(), 
												  "select\n" +
												  "certs_policy.*, certd_role_policy.role_id, certd_role_policy.cert_id,\n"+
												  "certd_role_policy.certified, certd_role_policy.comments as cert_comments,\n"+
												  "certd_role_policy.certified_by, certification_date,\n"+
												  "certd_role_policy.remediation_status,certd_role_policy.remediation_date,\n"+
												  "certd_role_policy.remediation_comments, certd_role_policy.status_end_date,\n"+
												  "certd_role_policy.last_action, certd_role_policy.last_reviewer_id, certd_role_policy.last_reviewer_task_uid, certd_role_policy.entity_id, certd_role_policy.parent_entity_id,\n"+
												  "certd_role_policy.isrequired\n"+
												  "from\n"+
												  "certs_policy, certd_role_policy\n"+
												  "where\n"+
												  "certs_policy.id = certd_role_policy.policy_id and\n"+
												  "certd_role_policy.cert_id = ? and\n"+
												  "certd_role_policy.role_id = ? and\n"+
												  "certd_role_policy.policy_id = ?", predefinedParams,null,null,null,"IDCPolicy",null);
			
		return (IDCPolicy) q.getSingleResult();
	}

	/**
	 * Sets the same comments on many role decision rows. The ids go to ListBatcher with a size of
	 * 1000, and each batch becomes one UPDATE with an IN list. Example: for a batch [7, 9] the
	 * array is [comments, 7, 9], and getQuestionMarks must yield one placeholder per id for the
	 * two to line up.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void updateRoleDecisionTable(List<Long> roleEntityIds, String comments) {
		ListBatcher<Long> batcher = new ListBatcher<Long>(roleEntityIds, 1000);
		while(batcher.hasValues()) {
			List<Long> roleIdBatch = batcher.getValues();
			Map<String,Object> params = new HashMap<String,Object>();
			// Slot 0 holds the comments, and slot i holds batch element i-1, which is why the copy
			// loop starts at 1.
			Object[] predefinedParams = new Object[roleIdBatch.size() + 1];
			predefinedParams[0] = comments;
			String sql = " update\n certd_role set comments = ? \n where entity_id in \n ( "
					 + DaoUtils.getQuestionMarks(roleIdBatch) + " ) ";
			for(int i = 1; i < predefinedParams.length; i++) {
				predefinedParams[i] = roleIdBatch.get(i-1);
			}
			Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
														  sql, 
														  predefinedParams, 
														  params, 
														  null, 
														  null, 
														  null, 
														  null);
			query.executeUpdate();
			// Called after the update, so each batch is executed before the batcher moves on.
			batcher.next();
		}
	}

	/**
	 * Sets the same comments on the role task actions of one reviewer task, batched like
	 * updateRoleDecisionTable. The fixed part of the statement is built once; only the IN list
	 * changes per batch. Slots 0 and 1 hold the comments and task UID, so id j of a batch sits in
	 * slot j+2, and a batch of 1000 ids needs an array of 1002.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void updateRoleTaskCommentsByEntityIdsAndTaskId(List<Long> roleEntityIds, String taskUid, String comments) {
		ListBatcher<Long> batcher = new ListBatcher<Long>(roleEntityIds, 1000);
		String queryString = new StringBuilder()
			.append(" update cert_task_action \n")
			.append(" set action_comments = ?\n")
			.append(" where entity_type = ").append(EntityType.ROLE.key()).append("\n")
			.append(" and task_uid = ?\n")
			.append(" and entity_id in ")
			.toString();
		while(batcher.hasValues()) {
			List<Long> roleIdBatch = batcher.getValues();
			Map<String,Object> params = new HashMap<String,Object>();
			Object[] predefinedParams = new Object[roleIdBatch.size() + 2];
			predefinedParams[0] = comments;
			predefinedParams[1] = taskUid;
			String sql = queryString
					 + " ( " + DaoUtils.getQuestionMarks(roleIdBatch) + " ) ";
			for(int i = 2; i < predefinedParams.length; i++) {
				predefinedParams[i] = roleIdBatch.get(i-2);
			}
			Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
														  sql, 
														  predefinedParams, 
														  params, 
														  null, 
														  null, 
														  null, 
														  null);
			query.executeUpdate();
			batcher.next();
		}
	}

	/**
	 * Records one decision on many role decision rows. The action is bound twice, to certified and
	 * to last_action, followed by the comments and the date, then the batch of entity ids.
	 * Example: a batch of three ids gives a seven-slot array with the ids in slots 4 to 6.
	 * userIdList holds the role entity ids of the current batch.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void updateRoleTaskInfoForEntities(Integer action, String comments, Date actionDate,
										  List<Long> entityIds) {
		String queryString = 
				"UPDATE CERTD_ROLE\n"+
				"SET CERTIFIED = ?,\n"+
				"LAST_ACTION = ?,\n"+
				"COMMENTS = ?,\n"+
				"CERTIFICATION_DATE = ?\n"+
				"WHERE ENTITY_ID IN ";
		ListBatcher<Long> batcher = new ListBatcher<Long>(entityIds, 1000);
		while(batcher.hasValues()) {
			List<Long> userIdList = batcher.getValues();
			Object[] predefinedParams = new Object[userIdList.size() + 4];
			predefinedParams[0] = action;
			predefinedParams[1] = action;
			predefinedParams[2] = comments;
			predefinedParams[3] = actionDate;
			String sql = queryString
					 + " ( " + DaoUtils.getQuestionMarks(userIdList) + " ) ";
			for(int i = 4; i < predefinedParams.length; i++) {
				predefinedParams[i] = userIdList.get(i-4);
			}
			Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
														  sql, 
														  predefinedParams, 
														  null, 
														  null, 
														  null, 
														  null, 
														  null);
			query.executeUpdate();
			batcher.next();
		}
	}

	/**
	 * Same update as updateRoleTaskInfoForEntities, but on the decision table of the given child
	 * entity type and matched on parent_entity_id, so each child row of the listed role entities
	 * gets the decision. The table name from decisionTableName() is concatenated into the SQL, not
	 * bound.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void updateRoleTaskInfoForChildrenEntities(Integer action, String comments, Date actionDate,
													  List<Long> entityIds, EntityType entityType) {
		String tableToUpdate = entityType.decisionTableName();
		
		String queryString = 
				new StringBuilder()
					.append("UPDATE ").append(tableToUpdate).append(" SET CERTIFIED = ?,\n")
					.append("LAST_ACTION = ?,\n")
					.append("COMMENTS = ?,\n")
					.append("CERTIFICATION_DATE = ?\n")
					.append("WHERE PARENT_ENTITY_ID IN ")
					.toString();
		
		ListBatcher<Long>batcher = new ListBatcher<Long>(entityIds, 1000);
		while(batcher.hasValues()) {
			List<Long> userIdList = batcher.getValues();
			Object[] predefinedParams = new Object[userIdList.size() + 4];
			predefinedParams[0] = action;
			predefinedParams[1] = action;
			predefinedParams[2] = comments;
			predefinedParams[3] = actionDate;
			String sql = queryString
					 + " ( " + DaoUtils.getQuestionMarks(userIdList) + " ) ";
			for(int i = 4; i < predefinedParams.length; i++) {
				predefinedParams[i] = userIdList.get(i-4);
			}
			Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
														  sql, 
														  predefinedParams, 
														  null, 
														  null, 
														  null, 
														  null, 
														  null);
			query.executeUpdate();
			batcher.next();
		}
	}
	
	
	/**
	 * Copies a role decision row into another certification through the copyIDCRole named query,
	 * with a new entity id and the given certified and last action values. The positional numbers
	 * must match that named query's placeholders: new values first, then the original
	 * certification, role id and original entity id.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void copyIDCRole(Long origCertId, Long newCertId, Long origRoleEntityId,Long newRoleEntityId,
						Integer certified, Integer lastAction, Long roleId) throws DataAccessException {
		
		Query query = getEntityManager().createNamedQuery("copyIDCRole")
		.setParameter(1,newCertId)
		.setParameter(2,newRoleEntityId)
		.setParameter(3,certified)
		.setParameter(4,lastAction)
		.setParameter(5,origCertId)
		.setParameter(6,roleId)
		.setParameter(7,origRoleEntityId);

		query.executeUpdate();
	
	}
	
	/**
	 * Copies the role's member decision rows into the new certification through a named query. It
	 * binds the new certification id, the parent role entity id, the original certification id and
	 * the role id, in that order.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void copyIDCRoleUsers(Long origCertId, Long newCertId, 
								Long roleId,Long parenttRoleEntityId) throws DataAccessException {

    	Query query = getEntityManager().createNamedQuery("copyIDCRoleUsers")
    	.setParameter(1,newCertId)
    	.setParameter(2,parenttRoleEntityId)
    	.setParameter(3,origCertId)
    	.setParameter(4,roleId);
    	query.executeUpdate();

	}
	
	/**
	 * Same four values, in the same order, as copyIDCRoleUsers, for the role's policy decision
	 * rows.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void copyIDCRolePolicies(Long origCertId, Long newCertId, 
								Long roleId,Long parenttRoleEntityId) throws DataAccessException {
		
		Query query = getEntityManager().createNamedQuery("copyIDCRolePolicies")
		.setParameter(1,newCertId)
		.setParameter(2,parenttRoleEntityId)
		.setParameter(3,origCertId)
		.setParameter(4,roleId);
		query.executeUpdate();

	}
	
	/**
	 * Same four values, in the same order, for the role's policy attribute value decision rows.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void copyIDCRolePolicyAttrVal(Long origCertId, Long newCertId, 
								Long roleId, Long parenttRoleEntityId) throws DataAccessException {
		
		Query query = getEntityManager().createNamedQuery("copyIDCRolePolicyAttrVal")
		.setParameter(1,newCertId)
		.setParameter(2,parenttRoleEntityId)
		.setParameter(3,origCertId)
		.setParameter(4,roleId);
		query.executeUpdate();

	}

	/**
	 * Stamps the task UID and reviewer id across the certification's role, member, policy and
	 * attribute value rows through four named queries. Each is bound with task UID, reviewer id
	 * and certification id, in that order. They run in sequence, so a failure stops the remaining
	 * ones.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void updateCertRoleTaskInformation(Long certificationId,
											 String taskUid, 
											 Long reviewerId) 
	throws DataAccessException {
		
		Query query = getEntityManager().createNamedQuery("updateRoleTaskInformation");
		query.setParameter(1, taskUid);
		query.setParameter(2, reviewerId);
		query.setParameter(3, certificationId);
		query.executeUpdate();
		
		query = getEntityManager().createNamedQuery("updateRoleUserTaskInformation");
		query.setParameter(1, taskUid);
		query.setParameter(2, reviewerId);
		query.setParameter(3, certificationId);
		query.executeUpdate();
		
		query = getEntityManager().createNamedQuery("updatePolicyTaskInformation");
		query.setParameter(1, taskUid);
		query.setParameter(2, reviewerId);
		query.setParameter(3, certificationId);
		query.executeUpdate();

		query = getEntityManager().createNamedQuery("updatePolicyAttrValTaskInformation");
		query.setParameter(1, taskUid);
		query.setParameter(2, reviewerId);
		query.setParameter(3, certificationId);
		query.executeUpdate();
		
	}
	
	/**
	 * Seeds cert_task_action like initializeRoleCertificationTasks, but binds the entity type,
	 * state, reviewer type and certification id as parameters. The role insert copies last_action.
	 * The member, policy and attribute value inserts set no action and record the role as parent
	 * type. The three child inserts share one SQL prefix and one array, changing only slot 0 and
	 * the table name.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void initializeRoleCertTask(Long certificationId)
			throws DataAccessException {
			String seg1 = "INSERT INTO CERT_TASK_ACTION (" +
					"ENTITY_ID, ENTITY_TYPE, CERT_STATE, TASK_UID, " +
					"REVIEWER_ID, REVIEWER_TYPE, ACTION)" +
					"SELECT ENTITY_ID, ? AS ENTITY_TYPE, ? AS CERT_STATE, " +
					"LAST_REVIEWER_TASK_UID AS TASK_UID," +
					"LAST_REVIEWER_ID AS REVIEWER_ID, ? AS REVIEWER_TYPE, " +
					"LAST_ACTION AS ACTION FROM ";
			String seg2 = " WHERE CERT_ID = ?";
			
			// The order follows the placeholders: entity type, cert state, reviewer type, then the
			// certification id in seg2.
			Object[] predefinedParams = new Object[4];
			predefinedParams[0] = EntityType.ROLE.key();
			predefinedParams[1] = STATE_PHASE_1;
			predefinedParams[2] = REVIEWER_TYPE_PRIMARY;
			predefinedParams[3] = certificationId;
			
			StringBuilder sql = new StringBuilder(seg1);
			sql.append(ROLE_TN);
			sql.append(seg2);
			
			Query query = DaoUtils.prepareQueryWithParams(getEntityManager(),
														  sql.toString(), 
														  predefinedParams, 
														  null, 
														  null, 
														  null, null, null);
			query.executeUpdate();
			
			seg1 = "INSERT INTO CERT_TASK_ACTION " +
					"(TASK_UID, " +
					"ENTITY_ID, " +
					"ENTITY_TYPE," +
					" REVIEWER_ID, " +
					"REVIEWER_TYPE, " +
					"CERT_STATE," +
					"PARENT_ENTITY_ID, PARENT_ENTITY_TYPE) " +
					"SELECT " +
					" LAST_REVIEWER_TASK_UID AS TASK_UID, ENTITY_ID AS ENTITY_ID," +
					"? AS ENTITY_TYPE, LAST_REVIEWER_ID AS REVIEWER_ID, ? AS REVIEWER_TYPE, " +
					"? AS CERT_STATE, PARENT_ENTITY_ID," +
					"? AS PARENT_ENTITY_TYPE FROM ";
			
			// The child placeholder order differs from the role insert: entity type, reviewer
			// type, cert state, parent entity type, certification id.
			predefinedParams = new Object[5];
			predefinedParams[0] = EntityType.ROLE_USER.key();
			predefinedParams[1] = REVIEWER_TYPE_PRIMARY;
			predefinedParams[2] = STATE_PHASE_1;
			predefinedParams[3] = EntityType.ROLE.key();
			predefinedParams[4] = certificationId;

			sql = new StringBuilder(seg1);
			sql.append(USER_ROLE_TN);
			sql.append(seg2);
			query = DaoUtils.prepareQueryWithParams(getEntityManager(),
					   							 	 sql.toString(), 
					   							 	 predefinedParams, 
					   							 	 null,
					   							 	 null,
					   							 	 null, null, null);
			query.executeUpdate();
			
			// Only the entity type changes for the policy table; the other four slots keep the
			// values set for the member insert.
			predefinedParams[0] = EntityType.POLICY.key();
			sql = new StringBuilder(seg1);
			sql.append(POLICY_TN);
			sql.append(seg2);
			query = DaoUtils.prepareQueryWithParams(getEntityManager(),
					   							 	 sql.toString(), 
					   							 	 predefinedParams, 
					   							 	 null,
					   							 	 null,
					   							 	 null, null, null);
			query.executeUpdate();
			
			predefinedParams[0] = EntityType.POLICY_ATTRIBUTE_VALUE.key();
			sql = new StringBuilder(seg1);
			sql.append(POL_ENT_DEF_TN);
			sql.append(seg2);
			query = DaoUtils.prepareQueryWithParams(getEntityManager(),
					   							 	 sql.toString(), 
					   							 	 predefinedParams, 
					   							 	 null,
					   							 	 null,
					   							 	 null, null, null);
			query.executeUpdate();
	}
	
	/**
	 * Writes each entity's last action, reviewer id and task UID back to its own decision table,
	 * one UPDATE per entity, with the table chosen from the entity type. The last action is bound
	 * to both certified and last_action. An empty set runs nothing, and if one update throws,
	 * entities later in the set's iteration order are not written.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void updateDecisionTables(Set<CertificationEntity> entitiesToUpdate)
	throws DataAccessException {
		String tableToUpdate;		
		for(CertificationEntity e: entitiesToUpdate){	
			tableToUpdate = e.getEntityType().decisionTableName();
			String queryString = 
					new StringBuilder()
							.append(" update ").append(tableToUpdate).append(" \n ")
							.append(" set certified = ?, last_action = ?, \n")
							.append(" last_reviewer_id = ? ,\n")
							.append(" last_reviewer_task_uid = ? \n ")
							.append(" where entity_id = ? \n")
							.toString();
			
			Object[] fixedParams = new Object[5];
			fixedParams[0] = e.getLastAction();
			fixedParams[1] = e.getLastAction();
			fixedParams[2] = e.getLastReviewerId();
			fixedParams[3] = e.getLastReviewerTaskUid();
			fixedParams[4] = e.getEntityId();
			Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryString, fixedParams, 
					null, null, 
					null, null, null);
			query.executeUpdate();
		}
		
	}

	/**
	 * Returns the attribute value rows that the DaoQueries revoked-details query selects for a
	 * role in a certification. The certification id binds first, then the role id, and rows are
	 * read through the remediation wrapper mapping.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<IDCPolicyAttributeWrapper> getRevokedPolicyAttributes(Long certificationId, Long roleId)
			throws DataAccessException {
		Object[] predefinedParams = new Object[2];
		predefinedParams[0] = certificationId;
		predefinedParams[1] = roleId;
		Query q = DaoUtils.prepareQueryWithParams(getEntityManager(), 
				DaoQueries.QUERY_GET_REVOKED_POLICY_ATTR_DETAILS,
				predefinedParams, null, null, null, "IDCPolicyAttrWrapperForRemediation", null);
		
		return (List<IDCPolicyAttributeWrapper>) q.getResultList();
	}
}
