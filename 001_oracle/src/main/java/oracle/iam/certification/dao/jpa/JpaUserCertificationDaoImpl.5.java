package oracle.iam.certification.dao.jpa;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TemporalType;

import oracle.iam.certification.dao.UserCertificationDao;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationTaskAction;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttribute;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.IDCUserAccountAttribute;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.certification.vo.base.AbstractDomainObject;
import oracle.iam.oimcommon.utils.ListBatcher;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import org.springframework.dao.DataAccessException;

public class JpaUserCertificationDaoImpl extends BaseJpaDao implements UserCertificationDao, CertificationConstants {


	/**
	 * Updates the task action of all entitlement assignments of the given account
	 * @param idcAccount
	 * @throws DataAccessException
	 */
	@Override
	public void updateUserAccountAttributeTaskAction(IDCAccount idcAccount) throws DataAccessException {
    	
    	// Only task actions for entitlement assignments of this account under the given task uid
    	// are changed; the entity type is written into the SQL as a literal.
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

    	// Parameter order must match the placeholders: action, comments, date, status end date,
    	// reviewer, account id, task uid.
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

		// getSingleResult throws when no row, or more than one row, matches the entity id.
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

		Query q = em.createNamedQuery("certifyUserAccountAttributeByEntityId");
		q.setParameter(1, aa.getCertified());
		q.setParameter(2, aa.getCertificationComments());
		q.setParameter(3, aa.getCertificationDate(), TemporalType.TIMESTAMP);
		q.setParameter(4, aa.getCertifiedBy());
		q.setParameter(5, aa.getStatusEndDate(), TemporalType.TIMESTAMP);
		// Positions 6 and 7 are not bound here, so the named query must not use them.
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

		Query query = getEntityManager().createNamedQuery("updateUserAccountAttributeCommentsByEntityId");
		query.setParameter(1, aa.getCertificationComments()).setParameter(2, aa.getEntityId());
		query.executeUpdate();
	}

	@Override
	public void updateTaskInfoForUsers(Integer action, String comments, Date actionDate, List<Long> userEntityIds) {

		String queryString = "update certd_user\n" +
												"set works_for_me = ?,\n" +
												"last_action = ?,\n" +
												"comments = ?,\n" +
												"certification_date = ?\n" +
												"where entity_id in ";

		// Ids are bound in batches of at most 1000 so each IN list stays within the database limit
		// on list length; an empty list runs no update at all.
		ListBatcher<Long> batcher = new ListBatcher<Long>(userEntityIds, 1000);

		//split the list into multiple ranges
		while(batcher.hasValues()) {

			//get a range
			List<Long> userIdList = batcher.getValues();

			// Slots 0-3 hold the SET values and the rest hold the ids for the IN list, so a batch
			// of 1000 ids binds 1004 parameters.
			Object[] predefinedParams = new Object[userIdList.size() + 4];

			predefinedParams[0] = action;
			// The same action value fills both works_for_me and last_action, so both columns
			// always end up equal after this update.
			predefinedParams[1] = action;
			predefinedParams[2] = comments;
			predefinedParams[3] = actionDate;

		   String sql = queryString + " ( " +  DaoUtils.getQuestionMarks(userIdList) + " ) " ;

		   //prepare predefinedParams
			for(int i = 4; i < predefinedParams.length; i++) {

				// Ids are copied in order, so entry i of the batch binds to the (i+4)th
				// placeholder produced by getQuestionMarks.
				predefinedParams[i] = userIdList.get(i - 4);
			}


			//Create Native Query
	        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), sql, predefinedParams, null, null, null, null, null);

	        query.executeUpdate();

	        // The batcher must be advanced after each update or the loop repeats the same range
	        // forever.
	        batcher.next();
		}
	}

	@Override
	public void updateTaskInfoForUserChildrenEntities(Integer action, String comments, Date actionDate, List<Long> userEntityIds, EntityType entityType) {

		// For any entity type other than the three handled below the table name stays empty, and
		// the statement is built without a table.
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

		// Child rows are matched by parent_entity_id, so the ids passed in are parent (user)
		// entity ids, not ids of the child rows.
		String queryString = new StringBuilder().append("update ").append(tableToUpdate).append("set certified = ?,\n")
													.append("last_action = ?,\n")
													.append("comments = ?,\n")
													.append("certification_date = ?\n")
													.append("where parent_entity_id in ")
													.toString();

		// Batches of at most 1000 ids keep each IN list within the database limit; an empty list
		// runs no update.
		ListBatcher<Long> batcher = new ListBatcher<Long>(userEntityIds, 1000);


		//split the list into multiple ranges
		while(batcher.hasValues()) {

			//get a range
			List<Long> userIdList = batcher.getValues();

			// Same layout as in updateTaskInfoForUsers: four SET values followed by one slot per
			// parent entity id in this batch.
			Object[] predefinedParams = new Object[userIdList.size() + 4];

			predefinedParams[0] = action;
			// The action value fills both certified and last_action.
			predefinedParams[1] = action;
			predefinedParams[2] = comments;
			predefinedParams[3] = actionDate;

		   String sql = queryString + " ( " +  DaoUtils.getQuestionMarks(userIdList) + " ) " ;

		   //prepare predefinedParams
			for(int i = 4; i < predefinedParams.length; i++) {

				// Entry i of the batch binds to the (i+4)th placeholder.
				predefinedParams[i] = userIdList.get(i - 4);
			}

			//Create Native Query
	        Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), sql, predefinedParams, null, null, null, null, null);

	        query.executeUpdate();

	        batcher.next();
		}
	}

	/**
	 * Builds two task actions for one entity. The first carries the phase one decision read from
	 * the result column, and the second carries the entity's last action with its reviewer and
	 * task uid. The phase one entry is always first.
	 */
	private List<CertificationTaskAction> getCertTaskActionsPh2Pg2(Object o1, AbstractDomainObject aObj, EntityType entityType) {

		final List<CertificationTaskAction> actions = new LinkedList<CertificationTaskAction>();

		// Native numeric results arrive as BigDecimal; a null column value would fail here when
		// intValue() is called.
		final Integer p1_decision = ((BigDecimal)o1).intValue();

		CertificationTaskAction p1TaskAction = new CertificationTaskAction();
		p1TaskAction.setAction(p1_decision);
		p1TaskAction.setEntityType(entityType);
		p1TaskAction.setEntityId(aObj.getEntityId());
		actions.add(p1TaskAction);



		CertificationTaskAction p2TaskAction = new CertificationTaskAction();
		p2TaskAction.setAction(aObj.getLastAction());
		p2TaskAction.setReviewerId(aObj.getLastReviewerId());
		p2TaskAction.setTaskUid(aObj.getLastReviewerTaskUid());
		p2TaskAction.setEntityType(entityType);
		p2TaskAction.setEntityId(aObj.getEntityId());


		actions.add(p2TaskAction);

		return actions;

	}

	@Override
	@Deprecated
	public List<IDCRoleUser> getUserPh2Pg2UserItems(Long certificationId, String taskUid, Long roleId, PaginationContext context, Map<String, Object> params) throws DataAccessException {
		
		StringBuilder  query = new StringBuilder();
    	List<ResolvedQueryParam> resolvedQueryMap = new LinkedList<ResolvedQueryParam>();
    	
    	Map<String, Object> preDefinedMap = new HashMap<String, Object>();
    	Map<String, QueryParam> paramResolveMap = new HashMap<String, QueryParam>();
    	Map<String, QueryParam> preDefinedResolveMap = new HashMap<String, QueryParam>();
    	Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();
		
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
			 
			 // With a task uid the last action, reviewer and task uid come from CERT_TASK_ACTION
			 // joined on entity id instead of from the assignment row, so each reviewer task sees
			 // its own decisions.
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
			 
			 // The entity type restricts CERT_TASK_ACTION rows to role assignments, since that
			 // table is shared across entity types.
			 preDefinedMap.put("entityType", EntityType.USER_ROLE.key());
			 
		 }
		 
		
		 if( (context != null) && (context.getSortAttribute() != null) ) {
			 	
				// Sort settings go into the caller's params map, so that map is changed as a side
				// effect.
				params.put("sortAttribute", context.getSortAttribute());
				params.put("sortOrder",  context.getSortOrder());
				 
				sortResolveMap.putAll(DaoQueries.IDC_ROLE_USER_ATTRIBUTE_SORT_MAP);
				
		}
    	
		// Writes the resolved SQL into query; the returned count is handed to getNativeQuery with
		// it.
		int anyAttrs = DaoUtils.getParamStr(queryString, preDefinedMap, preDefinedResolveMap, params, paramResolveMap, sortResolveMap, resolvedQueryMap, query);		  
		
		EntityManager em = getEntityManager();
		
		//Create Native Query
        Query q = DaoUtils.getNativeQuery(em, query.toString(), resolvedQueryMap, params, anyAttrs, "idcRoleUserPh2Pg2", null);

		List<IDCRoleUser> userList = new LinkedList<IDCRoleUser>();
		
		//set pagination parameters while calling
		if(context != null){
			// Pagination is applied by the JPA provider on top of the native query; without a
			// context every row is returned.
			q.setFirstResult(context.getRowsToSkip());
			q.setMaxResults(context.getRowsToFetch());
		}
		
		List<Object[]> list = q.getResultList();

		for(Object[] o2 : list){

			// Column 0 of each row is the mapped IDCRoleUser and column 1 is the raw P1_DECISION
			// value, as set up by the idcRoleUserPh2Pg2 result mapping.
			IDCRoleUser u = (IDCRoleUser)o2[0];

			u.setTaskActions(getCertTaskActionsPh2Pg2(o2[1], u, EntityType.USER_ROLE));
			
			userList.add(u);
		}

		return userList;
	}
	
	@Override
	public List<IDCRoleUser> getUserPh2Pg2UserItems(Long certificationId, String taskUid, Long roleId, SearchCriteria sc, PaginationContext context, Map<String,Object> udfMap) throws DataAccessException {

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
		
		// The maps are cleared so the second pass adds only catalog filter clauses and does not
		// add the predefined conditions again.
		preDefinedMap.clear();
		preDefinedResolveMap.clear();

		// The filter string starts from a single space so it can be appended straight after the
		// main query.
		String catalogFilterStr = DaoUtils.getQueryString(" ", preDefinedMap, preDefinedResolveMap, sc, DaoQueries.IDC_ROLE_USER_ATTRIBUTE_PH2PG2_FILTER_MAP_NEW, resolvedQueryMap, udfMap, DaoQueries.CATALOG_UDF_COLUMN_MAP);		
		
		queryString = queryString + catalogFilterStr;

    	Map<String, QueryParam> sortResolveMap = new HashMap<String, QueryParam>();

		if( (context != null) && (context.getSortAttribute() != null) ) {
			 	
				sortResolveMap.putAll(DaoQueries.IDC_ROLE_USER_ATTRIBUTE_SORT_MAP_NEW);
				// The sort clause is added before wrapping, so the outer select keeps the inner
				// row order for pagination.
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

		for(Object[] o2 : list){

			IDCRoleUser u = (IDCRoleUser)o2[0];

			u.setTaskActions(getCertTaskActionsPh2Pg2(o2[1], u, EntityType.USER_ROLE));

			userList.add(u);
		}

		return userList;
	}

	
	
	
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

		// COUNT comes back from the native query as BigDecimal.
		return ((BigDecimal) q.getSingleResult()).longValue();
		

	}
	
	
}
