package oracle.iam.certification.dao.jpa;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import oracle.iam.certification.dao.UserCertificationDao;
import oracle.iam.certification.dao.domain.CertificationEntity;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.oimcommon.utils.ListBatcher;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import org.springframework.dao.DataAccessException;

public class JpaUserCertificationDaoImpl extends BaseJpaDao implements
		UserCertificationDao, CertificationConstants {
	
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
		
		// This branch replaces the base query and adds the CERT_TASK_ACTION join, limiting the
		// count to assignments with a task action.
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
		
		DaoUtils.getParamStr(queryString, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);
		
		EntityManager em = getEntityManager();
		Query q = DaoUtils.getNativeQuery(em, query.toString(), resolvedQueryMap, params, 0, null, null);
		
		// The count is read as BigDecimal, the numeric type the native COUNT comes back as here; a
		// different driver mapping would fail this cast with ClassCastException.
		return ((BigDecimal) q.getSingleResult()).longValue();
	}



	@Override
	public Long getUserCertPh2Pg2EntDefinitionEntAssignItemCount(Long certificationId, String taskUid,
			 Long entDefinitionId, SearchCriteria sc, Map<String,Object> udfMap) {
		
		
		Map<String, QueryParam> preDefinedResolveMap = new HashMap<>();
		preDefinedResolveMap.putAll(DaoQueries.PREDEF_ENT_DEF_MAP_PH2PG2_NEW);
		Map<String, Object> preDefinedMap = new HashMap<>();
		preDefinedMap.put("certificationId", certificationId);
		preDefinedMap.put("entDefnId", entDefinitionId);
		Map<String, QueryParam> paramResolveMap = new HashMap<>();
		
		List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<>();
		
		String queryString ;
		
		// With a task, CERT_TASK_ACTION is joined on ENTITY_ID so only assignments that have a
		// task action are counted; taskUid and entityType are given as predefined values for the
		// resolve map to bind.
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
		
		// The catalog filter starts from a single space so its clauses are appended to the end of
		// the base query; udfMap supplies user defined catalog columns through
		// CATALOG_UDF_COLUMN_MAP.
		String catalogFilterStr = DaoUtils.getQueryString(" ", preDefinedMap, preDefinedResolveMap, sc, DaoQueries.IDC_ENT_USER_ATTRIBUTE_PH2PG2_FILTER_MAP_NEW, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);
		
		queryString = queryString + catalogFilterStr;
		
		// Wrapping in an outer count(*) makes the catalog filter, appended after the inner WHERE,
		// apply before counting; the inner COUNT gives one row per group, so the outer count
		// returns the number of rows the filtered inner query yields.
		queryString ="select count(*) from ( "+queryString+" ) WHERE 1=1" ;
				
		Query q = DaoUtils.getNativeQuery(getEntityManager(), queryString, resolvedQueryMap, null, 0, null, null);
		
		return ((BigDecimal) q.getSingleResult()).longValue();
		
	}






	@SuppressWarnings("unchecked")
	@Override
	public List<Long> getCertifierIdsByCertification(Long certificationId,
			EntityType entityType) throws DataAccessException {
		// The three table and column names come from the entity type; for a type other than
		// USER_ROLE, ACCOUNT or ACCOUNT_ATTRIBUTE_VALUE the helpers return an empty string and the
		// SQL is malformed.
		String snapShotTable = getSnapShotTableName(entityType);
		String decisionTable = entityType.decisionTableName();
		String joinColumn = getJoinColumnName(entityType);

		Object[] predefinedParams = new Object[1];
		predefinedParams[0]=certificationId;
		
		// The certification id is bound only to the decision table through the join condition;
		// distinct keeps each data owner once.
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
		return (List<Long>) DaoUtils.getListOfLongFromResultList(query
					.getResultList());
	}

	/**
	 * Names are padded with spaces so they can be concatenated straight into SQL; unknown types
	 * yield "".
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
	 * Snapshot table holding data_owner for each entity type; unknown types yield "".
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
		
		String decisionTable=entityType.decisionTableName();
		String snapShotTable=getSnapShotTableName(entityType);
		String joinColumn=getJoinColumnName(entityType);

		// Bind order follows the placeholders: cert_id, entity_type, cert_state.
		Object[] predefinedParams = new Object[3];
		predefinedParams[0]=certificationId;
		// A null entityType already fails earlier at decisionTableName, so this null branch is
		// never used.
		predefinedParams[1]=entityType!=null?entityType.key():null;
		predefinedParams[2]=certState;

		// rownum serves as the id of each returned row only so the certificationEntity result
		// mapping gets a unique key; it is not stable between calls.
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

		// Orphan entitlements are those whose snapshot has no data owner; they go to the owner of
		// the account that holds them.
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

		return (List<Long>)DaoUtils.getListOfLongFromResultList(query.getResultList());
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CertificationEntity> getOrphanEntitlementsByCertifier(
			Long certificationId, Long certifierId, Integer certState)
			throws DataAccessException {
		
		String queryString="select rownum as id, cert_task_action.entity_id,cert_task_action.entity_type,\n"
		        +"cert_task_action.parent_entity_id,cert_task_action.parent_entity_type\n"
		        +"from cert_task_action\n"
		        +"join certd_acct_ent_asgn on cerT_task_action.entitY_id = certd_acct_ent_asgn.entity_id and\n"
		        +"  cert_task_action.entity_type = ? and certd_acct_ent_asgn.cert_id= ?\n"
		        +" and cert_task_action.cert_state = ?\n"
		        +"join certs_acct_ent_asgn on certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.id\n"
				+"and certs_acct_ent_asgn.data_owner is null\n"
		        +"join certs_account on certd_acct_ent_asgn.account_id = certs_account.id and certs_account.data_owner=?";
		
		// Bind order follows the placeholders: entity_type, cert_id, cert_state, then the account
		// data owner.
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

		String queryString = new StringBuilder(" update ").append(decisionTable).append("\n").
				append(" set last_action = ?,\n").
				append(" last_reviewer_id = ? ,\n").
				append(" last_reviewer_task_uid = ? \n").
				append(" where entity_id in ").toString();

		// Ids are sent in groups of at most 1000 to keep each IN list within the size a single
		// statement allows; each batch is its own update statement.
		ListBatcher<Long> batcher = new ListBatcher<Long>(entityIds, 1000);

		while (batcher.hasValues()){
			List<Long> userIdList=batcher.getValues();
			// The first three slots are the SET values; ids fill the rest in the order of the
			// question marks, e.g. 2 ids give 5 parameters.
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

		String queryString = new StringBuilder(" update ").append(decisionTable).append("\n").
				append(" set last_reviewer_id = ? ,\n").
				append(" last_reviewer_task_uid = ? \n").
				append(" where entity_id in ").toString();

		int noOfPreDefParams = 2;

		// Same as the 1000 batch update but sized by batchSize, with two leading SET parameters;
		// an empty set runs no statement.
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
		
		// The IN list of catalog item ids is split into groups of 1000; results of all groups are
		// merged, and rownum ids repeat across groups.
		ListBatcher<Long> batcher = new ListBatcher<Long>(entityIds, 1000);

		List<CertificationEntity> finalList = new ArrayList<CertificationEntity>();
		while (batcher.hasValues()){
			List<Long> userIdList=batcher.getValues();
		
			Object[] predefinedParams = new Object[userIdList.size()+3];
			predefinedParams[0]=entityType!=null?entityType.key():null;
			predefinedParams[1]=certState;
			predefinedParams[2]=certificationId;
			
			// The first ") " closes the id IN list and the second closes the "select id from"
			// subquery.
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
			
			if (batchList != null && !batchList.isEmpty())
				finalList.addAll(batchList);
			batcher.next();	
		}
		
		return finalList;
	}


	/**
	 * Column in the snapshot table that holds the catalog item id for each type; unknown types
	 * yield "".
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

	/**
	 * Only types with at least one decision row in the certification appear as keys; an empty map
	 * means none.
	 */
	@Override
	public Map<EntityType, List<Long>> getEntityTypeIdMapByCert(Long certificationId) {
		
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
		String decTable =  entityType.decisionTableName();
		StringBuffer query = new StringBuffer("SELECT ENTITY_ID FROM ").
				append(decTable).append(" WHERE CERT_ID = ?");
		Query q = em.createNativeQuery(query.toString());
		q.setParameter(1, certificationId);
		return (List<Long>)DaoUtils.getListOfLongFromResultList(q.getResultList());
	}

	@Override
	public void updatePhaseDecisions(Map<Long, Integer> entityIdMap,
			EntityType entityType, Long certificationId, Integer currentPhase) {
		String decTable = entityType.decisionTableName();
		// In phases before final review the phase one decision is set and earlier certification
		// results are cleared.
		String sqlFrag=" SET P1_DECISION = ?1, CERTIFIED = NULL, CERTIFIED_BY = NULL, " 
				+" COMMENTS = NULL, CERTIFICATION_DATE = NULL, STATUS_END_DATE  = NULL ";
		if (currentPhase==STATE_FINAL_REVIEW) {
			// In final review the phase two decision is set and PHASE_DECISION_CONFLICT becomes 0
			// when it equals P1_DECISION, else 1; a null P1_DECISION gives 1.
			sqlFrag=" SET P2_DECISION = ?1, PHASE_DECISION_CONFLICT = DECODE (P1_DECISION, ?1 ,0,1) ";
		}
		EntityManager em = getEntityManager();
		StringBuffer query = new StringBuffer("UPDATE ").append(decTable)
				.append(sqlFrag).append(" WHERE ENTITY_ID = ?2")
				.append(" AND CERT_ID = ?3");
	
		// One prepared statement is reused and rebound for each entry, running one update per
		// entity.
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
		// Throws if there is no matching row, and a null P1_DECISION fails on the unboxing cast.
		return ((BigDecimal) q.getSingleResult()).intValue();
	}

	
}
