package oracle.iam.certification.dao.jpa;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import oracle.iam.certification.dao.UserCertificationDao;
import oracle.iam.certification.dao.domain.CertificationEntity;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.oimcommon.utils.ListBatcher;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import org.springframework.dao.DataAccessException;

/**
 * Reads and updates per-certification user rows, their decisions and task actions with native SQL
 * through the shared EntityManager.
 */
public class JpaUserCertificationDaoImpl extends BaseJpaDao implements UserCertificationDao, CertificationConstants {

	@Override
	public IDCUser getIDCertUserByEntityIdAndTaskId(Long entityId, String taskUid)
			throws DataAccessException {
		// Fetches one certified user as seen by a single task, taking the decision columns from
		// cert_task_action instead of certd_user; the action value fills both last_action and
		// works_for_me.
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
		// Throws IndexOutOfBoundsException when no row matches the entity and task; when several
		// match, only the first is returned.
		return userList.get(0);
	}

	/**
	 * Maps each entity id of a certification to its decision code; users keep it in WORKS_FOR_ME,
	 * every other type in CERTIFIED.
	 */
	@Override
	public Map<Long, Integer> getEntityIdDecisionMap(Long certificationId, EntityType entityType) {
		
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
					// Numeric columns come back from the native query as BigDecimal; rows with a
					// null entity id are skipped, and a null decision is kept as a null value.
					returnMap.put(new Long(((BigDecimal)o[0]).longValue()), o[1] != null ? new Integer(((BigDecimal)o[1]).intValue()) : null);
				}
			}
		}
		
		return returnMap;
	}
	
	/**
	 * Maps each user id of a certification to its entity id; a duplicate user id keeps the last
	 * row read.
	 */
	@Override
	public Map<Long, Long> getIDCUserIdToEntityIdMap(Long certificationId)
			throws DataAccessException {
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

	/**
	 * Returns the highest assignment id of the given entitlement definition within the
	 * certification; parameters follow the SQL order, entDefKey before certId.
	 */
	@Override
	public Long getUserCertEntAsgnKeyByEntDefKey(Long certId, Long entDefKey)
			throws DataAccessException {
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

	/**
	 * Writes each entity's decision to its type's decision table; the last action is bound twice
	 * because it is both the decision value and last_action.
	 */
	@Override
	public void updateDecisionTables( Set<CertificationEntity> entitiesToUpdate )
				throws DataAccessException {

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
	 * The leading and trailing spaces let the name be spliced directly into the SQL text.
	 */
	private String getDecisionColumnName( EntityType entityType ) {
		String decisionColumn = " certified ";
		if( EntityType.USER.equals(entityType) ) {
			decisionColumn = " works_for_me ";
		}
		return decisionColumn;
	}

	/**
	 * Reports whether the IAM user backs any of the given user entities; ids are queried in
	 * batches of batchSize to keep the IN list bounded, and counts are summed across batches.
	 */
	@Override
	public boolean isUserWithinUsers(Long iamUserId, Set<Long> userEntityIds) {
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
			// Slot 0 is the IAM user id, so batch values are shifted by one to line up with the IN
			// placeholders.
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
			// An empty id set runs no query and yields false.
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
		boolean ret = false;
		//Handles the case of no search attribute
		if ( sc == null ) {
			ret = true;
		}
		else {
			//Compound criteria with only one side set
			if ( ( sc.getFirstArgument() == null ) || ( sc.getSecondArgument() == null ) ) {
				// Here exactly one side of a compound criteria is set, or neither; the non-null
				// side is assumed to be a nested SearchCriteria.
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
					// When both sides are null this cast yields null and the following call throws
					// NullPointerException.
					SearchCriteria sc2 = ( SearchCriteria ) sc.getSecondArgument();
					if(sc2.getFirstArgument()instanceof String) {
						String filterName = (String) sc2.getFirstArgument();
						if ( filterName.equalsIgnoreCase( "WORKSFORME") ) {
							ret = true;
						}
					}
				}				
			}else {			
				// A simple criteria has a String attribute name and a String value; anything else
				// needs the full joins.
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
	 * Counts the certification's users that match the criteria, optionally as seen by one task and
	 * excluding reassigned line items.
	 */
	@Override
	public Long countIDCUsersByBatch(Long certificationId, String taskUid,
			SearchCriteria sc,
			boolean excludeReassignedLineItems,
			List<String> udfFieldNames,
			PaginationContext context) {

		// The lite query omits account, role and entitlement joins, so it is only chosen when the
		// criteria cannot reference those tables.
		boolean useLiteQuery = checkUseLiteQuery( sc );
			// The parameter array holds certificationId, plus taskUid only when it is non-null;
			// its order must match the placeholders, with the cert_id join before the task_uid
			// join.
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
			if (excludeReassignedLineItems ) {
				queryString = queryString + " and ( certd_user.works_for_me is null or certd_user.works_for_me <> " +
						LINE_ITEM_REASSIGNED + " ) ";
			}
			if (taskUid != null) {
			    // When taskUid is given the base query is replaced outright, so the works_for_me
			    // exclusion appended above is discarded and only the cert_task_action exclusion
			    // below applies.
			    queryString = QUERY_GET_CERTS_USER_WITH_TASK_UID;
			    if ( useLiteQuery ) {
				    // CERT_TASK_ACTION.ENTITY_TYPE = 9 is hard-coded here, where
				    // getIDCertUserByEntityIdAndTaskId uses EntityType.USER.key().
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
			
			// The full query selects distinct rows across account, role and entitlement joins, so
			// it is counted as a subquery; the closing " ) WHERE 1=1 " suffix is passed to
			// prepareQueryWithParams only in this case, and the lite query must not get it.
			if(!useLiteQuery){
				//wrap the full query in a count; it is closed by the suffix passed below
				StringBuilder bldr = new StringBuilder("SELECT COUNT(*) FROM (");
				bldr.append(queryString);
				queryString = bldr.toString();
			}
			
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
			// Pagination is applied to a count query that returns a single row, so any rowsToSkip
			// above zero yields an empty result list.
			if ( context != null ) {
				query.setFirstResult( context.getRowsToSkip() );
				query.setMaxResults( context.getRowsToFetch() );
			}
			// The count comes from the first row of the result list.
			Long count = DaoUtils.getLongFromResultList(query.getResultList());
			return count;
		}
		

	/**
	 * Returns one page of the certification's users; with a taskUid the decision, comments and
	 * date come from that task's cert_task_action row.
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
						    // As in the count query, replacing the base query drops the
						    // works_for_me exclusion appended above.
						    queryString = QUERY_GET_CERTS_USER_WITH_TASK_UID;
						    if ( useLiteQuery ) {
						    			// This task query has no distinct, unlike the other
						    			// variants; the join on task_uid and entity_type still
						    			// narrows it to at most the matching action rows.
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

						// Rows are mapped through the "idcUser-with-certification-status" result
						// mapping, so column names and aliases in every variant must match it.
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
						List<IDCUser> userList = getIDCUserList(query.getResultList());
						return userList;
					}

}
