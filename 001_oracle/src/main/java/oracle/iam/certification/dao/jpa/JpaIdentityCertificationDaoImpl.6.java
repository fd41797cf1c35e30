package oracle.iam.certification.dao.jpa;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import oracle.iam.certification.dao.IdentityCertificationDao;
import oracle.iam.certification.dao.XmlEncoding;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationHistory;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttribute;
import oracle.iam.certification.vo.IDCEndPoint;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;

import org.springframework.dao.DataAccessException;

/**
 * JPA implementation of the identity certification DAO, covering remediation status,
 * history, user, role and account lookups and updates through named queries and native SQL.
 */
public class JpaIdentityCertificationDaoImpl extends BaseJpaDao implements IdentityCertificationDao, XmlEncoding {

	@Override
	public void updateEndPointUserRemediationDetails(IDCEndPointUser endPointUser) throws DataAccessException {
	}

	@Override
	public Long getTotalRevokedRolesForUser(Long certificationId, Long userId)  throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedUsersForRole(Long certificationId, Long roleId) throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedAccountsForUser(Long certificationId, Long userId) throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedAttributeValuesForUser(Long certificationId, Long userId)  throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedPoliciesForRole(Long certificationId, Long roleId)  throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedPolicyAttributeValuesForRole(Long certificationId, Long roleId)  throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedAccountsForEndPoint(Long certificationId, Long endPointId) throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedAttributeValuesForEndPoint(Long certificationId, Long endPointId)  throws DataAccessException {
		return null;
	}

	@Override
	public Long getTotalRevokedEndPointUsers(Long certificationId, Long endPointAttributeId) throws DataAccessException {
		return null;
	
	}

	@Override
	public Long getTotalEndPointUsersInRemediationStatus(Long certificationId, Integer remediationStatus)
			throws DataAccessException {
			return null;
	}

	@Override
	public Long getTotalRevokedEndPointUsers(Long certificationId) throws DataAccessException {
		return null;

	}

	@Override
	public List<CertificationHistory> getAccountCertificationHistory(Long accountId) {
		return null;
	}

	@Override
	public List<CertificationHistory> getAccountAttributeValueCertificationHistory(Long endPointAttributeId) {
		return null;

	}

	@Override
	public List<CertificationHistory> getCertificationRoleCertificationHistory(Long roleId) {
		return null;

	}

	@Override
	public List<CertificationHistory> getUserRoleCertificationHistory(Long roleId) {
		return null;

	}

	@Override
	public List<CertificationHistory> getPolicyCertificationHistory(Long policyId) {
		return null;

	}

	@Override
	public List<CertificationHistory> getPolicyAttributeValueCertificationHistory(Long policyAttributeValueId) {
		return null;

	}

	@Override
	public List<CertificationHistory> getResourceCertificationHistory(Long resourceId) {
		return null;

	}

	@Override
	public Long getNonVerifiedUserRolesByCertification(Long certificationId) {
		return null;

	}

	@Override
	public Long getNonVerifiedAccountsByCertification(Long certificationId) {
		return null;

	}

	@Override
	public Long getNonVerifiedAccountAttributesByCertification(Long certificationId) {
		return null;

	}

	@Override
	public Long getNonVerifiedRolesByCertification(Long certificationId) {
		return null;

	}

	@Override
	public Long getNonVerifiedUsersByRole(Long certificationId, Long roleId) {
		return null;
	}

	@Override
	public Long getNonVerifiedPoliciesByRole(Long certificationId, Long roleId) {
		return null;

	}

	@Override
	public Long getNonVerifiedPolicyAttributesByRole(Long certificationId, Long roleId) {
		return null;

	}

	@Override
	public Long getNonVerifiedPolicyAttributesByPolicy(Long certificationId, Long roleId, Long policyId) {
		return null;

	}

	/**
	 * Obtain count of account attributes of the given account that are not verified, yet.
	 */
	@Override
	public Long getNonVerifiedAccountAttributesByAccount(Long certificationId, Long userId, Long accountId) {

		// Parameters are bound by position 1 to 3, so their order must match the placeholders of
		// the named query.
		Query query = this.getEntityManager().createNamedQuery("getNonVerifiedAccountAttributesByAccount");
		
		query.setParameter(1, certificationId);
		query.setParameter(2, userId);
		query.setParameter(3, accountId);
		List results = query.getResultList();
		Long count = DaoUtils.getLongFromResultList(results);
		
		return count;
	}

	/**
	 * The argument is compared with certs_user.username, not with an id. The result is the newest
	 * createdate among all certifications that include that user. If there are none, max() yields
	 * SQL NULL.
	 */
	@Override
	public Date getLastCertificationCreateDateForUser(String userId) {
		Object[] params = new Object[1];
		params[0] = userId;
		
		String sql = "select max(cert_certs.createdate)\n"+
				"from cert_certs join certd_user on cert_certs.id = certd_user.cert_id\n"+
				"join certs_user on certd_user.user_id = certs_user.id\n"+
				"where certs_user.username = ?";
		
		Query query =  DaoUtils.prepareQueryWithParams(this.getEntityManager(), sql, params, null, null, null, null, null);
		
		List results = query.getResultList(); 
		Date lastCerificationDate = DaoUtils.getDateFromResultList(results);
		
		return lastCerificationDate;
	}

	@Override
	public Date getLastCertificationCreateDateForEndPoint(Long endPointId) {
		return null;

	}

	@Override
	public Integer getRoleStatus(IDCRole role) {
		
		return null;

	}

	/**
	 * endPoint must not be null. Its certification id and its own id bind to parameters 1 and 2 of
	 * the named query.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public Integer getResourceStatus(IDCEndPoint endPoint) {
		
		Query query = this.getEntityManager().createNamedQuery("getResourceCertificationStatus");
	
		query.setParameter(1, endPoint.getCertificationId());
		query.setParameter(2, endPoint.getId());
		
		List results = query.getResultList();
		
		Integer endPointUserStatus = DaoUtils.getIntegerFromResultList(results);
	
		return endPointUserStatus;
		
	}

	@Override
	public List<Long> getCertificationIdsByIAMAccountIdAndAccountRemediationStatus(Long accountId, Integer remediationStatus)  throws DataAccessException {
		return null;

	}

	@Override
	public List<IdentityCertification> getIncompleteUserEntitlementCertificationsByCertifierAndIAMUser(Long certifierId,
			Long userId, int certificationEndEntity) {
		return null;

	}

	@Override
	public List<IdentityCertification> getIncompleteDataOwnerCertificationsByCertifierAndIAMUser(Long certifierId,
			Long userId, int certificationEndEntity) {
		return null;

	}

	@Override
	public void deleteUserFromUserEntitlemetCertification(Long idcId, Long userId) {
		

	}

	@Override
	public Long getIDCUserIDByUserCertificationAndIAMUserId(Long idcId, Long userId) {
		
		return null;

	}

	@Override
	public Long getIDCUserIDByDataOwnerCertificationAndIAMUserId(Long idcId, Long userId) {
		
		return null;

	}

	@Override
	public void deleteUserFromDataOwnerCertification(Long idcId, Long userDataOwnerId) {
		

	}

	@Override
	public List<IDCAccount> getLastSignedOffIDCAccounts(Long accountId) {
		return null;

	}

	@Override
	public List<IDCAccountAttribute> getLastSignedOffIDCAccountAttributes(Long accountId, Long entitlementKey,
			String entitlementValue) {
		return null;
	}

	@Override
	public List<IDCRole> getLastSignedOffIDCRoles(Long userId, Long roleKey) {
		return null;

	}

	@Override
	public void certifyAllEndPointUserStatus(Map<String, Object> params) {

	
	}

	@Override
	public List<Integer> getExistingIDCEndPointUserStatuses(Map<String, Object> params) {
		return null;
	}


	@Override
	public void updateAllEndPointUserComments(Map<String, Object> params) {
	
	}



	@Override
	public void updateAllAttributeValueComments(Map<String, Object> params) {
		
		
		

	}

	@Override
	public List<IDCUser> getIDCUsersByBatch(Map<String, Object> params,
			PaginationContext paginationContext) throws DataAccessException {
		

		// The sort settings are written into the caller's map. The caller sees these two keys
		// afterwards, and any values already stored under them are replaced.
		params.put("sortAttribute", paginationContext.getSortAttribute());
		params.put("sortOrder", paginationContext.getSortOrder());
		
		Object[] paramsArray = new Object[1];
		// Only the certification id is bound to the ? in the join. Every other filter travels in
		// params.
		paramsArray[0] = params.get("certificationId");
		
		Map<String, QueryParam> resolverMap = new HashMap<String, QueryParam>();
		// If both filter maps hold the same key, the entry from ID_CERT_USER_ATTRIBUTE_FILTER_MAP
		// wins because it is added second.
		resolverMap.putAll(DaoQueries.IDC_USER_ATTRIBUTE_FILTER_MAP);
		resolverMap.putAll(DaoQueries.ID_CERT_USER_ATTRIBUTE_FILTER_MAP);
		
		
		
		// DISTINCT is needed because each left join to accounts, roles and entitlement assignments
		// repeats the user row. A user with 2 accounts and 3 roles would otherwise come back 6
		// times. The trailing where 1=1 lets more conditions follow, each starting with and.
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(), 
				"select\n        distinct certs_user.*, certd_user.cert_id,\n        certd_user.certified_by, certd_user.certification_date,\n        certd_user.comments as cert_comments,\n        certd_user.works_for_me, certd_user.reports_to\n        from\n        certs_user\n        join certd_user on certs_user.id = certd_user.user_id and\n        certd_user.cert_id= ? \n        left join certd_user_acct on certd_user_acct.user_id = certs_user.id\n        left join certs_account on certs_account.id = certd_user_acct.account_id\n        left join certds_user_role_asgn on certds_user_role_asgn.user_id = certs_user.id\n        left join certs_role on certs_role.id = certds_user_role_asgn.role_id\n        left join certd_acct_ent_asgn on certd_acct_ent_asgn.user_id = certs_user.id and         certd_acct_ent_asgn.cert_id = certd_user.cert_id and         certd_user_acct.account_id = certd_acct_ent_asgn.account_id         left join certs_acct_ent_asgn on certd_acct_ent_asgn.account_attribute_id = certs_acct_ent_asgn.id         where 1=1\n", 
				paramsArray,
				params,
				resolverMap,
				DaoQueries.ID_CERT_USER_SORT_FILTER_MAP, 
				"idcUser-with-certification-status", 
				null);
		DaoUtils.setQueryHints(query);
		// Paging applies to the distinct, sorted rows. With 40 rows to skip and 20 to fetch, rows
		// 41 to 60 are returned.
		query.setFirstResult(paginationContext.getRowsToSkip());
		query.setMaxResults(paginationContext.getRowsToFetch());
		
		List<IDCUser> returnResults = this.getIDCUserList(query.getResultList());
		
		return returnResults;
	}
	
	/**
	 * Delegates to the full overload with no worksForMe filter and no paging.
	 */
	@Override
	public List<IDCUser> getIDCUsersByCertification(Long certificationId) throws DataAccessException {
		return getIDCUsersByCertification(certificationId, null, null);
	}
	
	/**
	 * Delegates to the full overload with no worksForMe filter.
	 */
	@Override
	public List<IDCUser> getIDCUsersByCertification(Long certificationId, PaginationContext paginationContext)
			throws DataAccessException {
		return getIDCUsersByCertification(certificationId, null, paginationContext);
	}

	@Override
	public List<Long> getIDCUserIdsByFilter(Map<String, Object> params) throws DataAccessException {
		return null;
	}

	/**
	 * Delegates to the full overload without paging.
	 */
	@Override
	public List<IDCUser> getIDCUsersByCertification(Long certificationId, Integer worksForMe) throws DataAccessException {
		return getIDCUsersByCertification(certificationId, worksForMe, null);
	}

	
	
	/**
	 * The inner join to certs_role leaves out assignments whose role row is missing. Both
	 * positional arguments are read from filterParams, which is also passed whole together with
	 * IDC_USER_ROLE_FILTER_MAP.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public Long getUserRoleCountByFilter(Map<String, Object> filterParams) throws DataAccessException {
		
		Object[] queryArgs = new Object[2];
		queryArgs[0] = filterParams.get("certificationId");
		queryArgs[1] = filterParams.get("userId");
		
		Map<String, QueryParam> resolverMap = new HashMap<String, QueryParam>();
		
		resolverMap.putAll(DaoQueries.IDC_USER_ROLE_FILTER_MAP);
		
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(), 
				"select\n        count(certs_role.id)\n        from\n        certs_role, certds_user_role_asgn\n        where\n        certs_role.id = certds_user_role_asgn.role_id and\n        certds_user_role_asgn.cert_id = ? and \n        certds_user_role_asgn.user_id = ? ", 
				queryArgs,
				filterParams,
				resolverMap,
				null,
				null,
				null);
		
		List results = query.getResultList();
		
		Long userRolesCount = DaoUtils.getLongFromResultList(results);
		
		return userRolesCount;
	}
	
	@Override
	public Long getUserAccountCount(Map<String, Object> filterParams) throws DataAccessException {
		return null;
	}
	
	
	@Override
	public Long getUserAccountAttributeValueCount(Map<String, Object> filterParams) throws DataAccessException {
		return null;
	
	}

	/**
	 * The base statement sets the status on every account row of the certification. Any narrowing
	 * has to come from filterParams through ACCOUNT_REMEDIAITON_STATUS_RESOLV_MAP. Element 0 binds
	 * to SET and element 1 to CERT_ID.
	 */
	@Override
	public void updateAccountRemediationStatus(Map<String, Object> filterParams) throws DataAccessException {	
		//remediation_status //certification_id
		Object[] queryConstArgs = new Object[2];
		
		queryConstArgs[0] = filterParams.get("remediationStatus");
		queryConstArgs[1] = filterParams.get("certificationId");
		
		Map<String, QueryParam> resolverMap = new HashMap<String, QueryParam>();
		
		resolverMap.putAll(DaoQueries.ACCOUNT_REMEDIAITON_STATUS_RESOLV_MAP);
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(), 
				"UPDATE CERTD_USER_ACCT\n        SET REMEDIATION_STATUS=?\n        WHERE\n        CERT_ID = ? ", 
				queryConstArgs,
				filterParams, 
				resolverMap, null, null, null);
		
		query.executeUpdate();
	}

	
	/**
	 * Same shape as updateAccountRemediationStatus, but on entitlement assignment rows. Without
	 * narrowing from filterParams, every such row of the certification gets the status.
	 */
	@Override
	public void updateAccountAttributeRemediationStatus(Map<String, Object> filterParams) throws DataAccessException {
		Object[] queryConstArgs = new Object[2];
		
		queryConstArgs[0] = filterParams.get("remediationStatus");
		queryConstArgs[1] = filterParams.get("certificationId");
		
		Map<String, QueryParam> resolverMap = new HashMap<String, QueryParam>();
		
		resolverMap.putAll(DaoQueries.ACCOUNT_ATTRIBUTE_REMEDIAITON_STATUS_RESOLV_MAP);
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(), 
				"UPDATE CERTD_ACCT_ENT_ASGN\n        SET REMEDIATION_STATUS=?\n        WHERE\n        CERT_ID = ? ", 
				queryConstArgs,
				filterParams, 
				resolverMap, 
				null, 
				null, 
				null);
		
		query.executeUpdate();
		
	}

	/**
	 * The left join keeps accounts that have no entitlement rows. DISTINCT folds the
	 * one-row-per-entitlement repeats back into one id per account.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public List<Long> getAccountIdsByParams(Map<String, Object> filterParams) throws DataAccessException {
		
		Object[] queryConstArgs = new Object[1];
		
		queryConstArgs[0] = filterParams.get("certificationId");
		
		Map<String, QueryParam> resolverMap = new HashMap<String, QueryParam>();
		
		resolverMap.putAll(DaoQueries.ACCOUNT_IDS_BY_PARAMS_RESOLV_MAP);
		
		Query query =  DaoUtils.prepareQueryWithParams(
									this.getEntityManager(), 
									"SELECT DISTINCT(CERTD_USER_ACCT.ACCOUNT_ID)\n        FROM CERTD_USER_ACCT\n        LEFT JOIN CERTD_ACCT_ENT_ASGN\n        ON ( CERTD_ACCT_ENT_ASGN.ACCOUNT_ID = CERTD_USER_ACCT.ACCOUNT_ID AND \n        CERTD_ACCT_ENT_ASGN.CERT_ID = CERTD_USER_ACCT.CERT_ID  )         WHERE\n        CERTD_USER_ACCT.CERT_ID = ? ", 
									queryConstArgs,
									filterParams, 
									resolverMap, 
									null, 
									null, 
									null);
		List results = query.getResultList();
		
		return DaoUtils.getListOfLongFromResultList(results);
	}
	

	@Override
	public void updateAccountRemediationStatusByAccounts(List<IDCAccount> idcAccounts)  throws DataAccessException {
		
		// A null list does nothing. One update runs per account, so n accounts cost n statements.
		// Each binds remediation status, certification id and account id in that order.
		if(idcAccounts != null) {
			for(IDCAccount acct:idcAccounts) {
				EntityManager em = this.getEntityManager();
				Query q = em.createNamedQuery("updateAccountRemediationStatusByAccounts");
				q.setParameter(1, acct.getRemediationStatus());
				q.setParameter(2, acct.getCertificationId());
				q.setParameter(3, acct.getId());
				q.executeUpdate();
			}
		}
	}

	@Override
	public void updateAllRoleRemediationStatus(Map<String, Object> params) throws DataAccessException {

		
	}

	/**
	 * count(account_id) counts rows, not distinct accounts. A null remediationStatus matches
	 * nothing, because remediation_status = NULL is never true in SQL, so the SQL count is then 0.
	 */
	@Override
	public Long getAccountCountByParams(Map<String, Object> filterParams) throws DataAccessException {
		
		Object[] queryConstArgs = new Object[2];
		
		queryConstArgs[0] = filterParams.get("certificationId");
		queryConstArgs[1] = filterParams.get("remediationStatus");
		
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(), 
				"select\n        count(account_id)\n        from\n        certd_user_acct\n        where\n        cert_id = ? and\n        remediation_status = ? ", 
				queryConstArgs, 
				filterParams, 
				null, 
				null, 
				null, 
				null);

		List result = query.getResultList();
		
		return DaoUtils.getLongFromResultList(result);
	}

	/**
	 * Counts entitlement assignment rows, not accounts. An account with 3 matching rows adds 3 to
	 * the total.
	 */
	@Override
	public Long getAccountAttributeCountByParams(Map<String, Object> filterParams) throws DataAccessException {
		
		Object[] queryConstArgs = new Object[2];
		
		queryConstArgs[0] = filterParams.get("certificationId");
		queryConstArgs[1] = filterParams.get("remediationStatus");
		
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(), 
				"select\n        count(account_id)\n        from\n        certd_acct_ent_asgn\n        where\n        cert_id = ? and\n        remediation_status = ? ", 
				queryConstArgs, 
				filterParams, 
				null, 
				null, 
				null, 
				null);

		List result = query.getResultList();
		
		return DaoUtils.getLongFromResultList(result);
	}

	/**
	 * Counts role assignment rows across all users of the certification. A role held by 4 users
	 * adds 4 to the total.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public Long getRoleCountByParams(Map<String, Object> filterParams) throws DataAccessException {
		Object[] queryConstArgs = new Object[2];
		
		queryConstArgs[0] = filterParams.get("certificationId");
		queryConstArgs[1] = filterParams.get("remediationStatus");
		
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(), 
				"select\n        count(role_id)\n        from\n        certds_user_role_asgn\n        where\n        cert_id = ? and\n        remediation_status = ? ", 
				queryConstArgs, 
				filterParams, 
				null, 
				null, 
				null, 
				null);

		List result = query.getResultList();
		
		return DaoUtils.getLongFromResultList(result);
	}
	
	@Override
	public IDCAccountAttribute getAccountAttributeById(Long accountAttributeId) throws DataAccessException {

		return null;
	}

	@Override
	public void certifyUserRole(IDCRole userRole) throws DataAccessException {
		
		// The array order must follow the ? placeholders: first the five SET values, then CERT_ID,
		// USER_ID and ROLE_ID.
		Object[] query_args = new Object[8];
		
		query_args[0] = userRole.getCertified();
		query_args[1] = userRole.getStatusEndDate();
		query_args[2] = userRole.getCertificationComments();
		query_args[3] = userRole.getCertificationDate();
		query_args[4] = userRole.getCertifiedBy();
		query_args[5] = userRole.getCertificationId();
		query_args[6] = userRole.getUserId();
		query_args[7] = userRole.getId();
		
		Map<String, Object> params = new HashMap<String, Object>();
		
		
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(),
				"UPDATE CERTDS_USER_ROLE_ASGN\n        SET CERTIFIED = ?, STATUS_END_DATE=?, COMMENTS =\n        ?, CERTIFICATION_DATE =\n        ?, CERTIFIED_BY=?\n        WHERE CERT_ID = ? AND USER_ID=? AND ROLE_ID=?", 
				query_args, 
				params, 
				null,
				null,
				null,
				null);
				query.executeUpdate();
				
				
				
	}

	/**
	 * Reads CERTIFIED for a single user-role pair. The bind order is certification id, user id,
	 * role id.
	 */
	@Override
	public Integer getUserRoleStatus(IDCRole role) throws DataAccessException {
		
		Object[] query_args = new Object[3];
		
		query_args[0] = role.getCertificationId();
		query_args[1] = role.getUserId();
		query_args[2] = role.getId();
		
		Map<String, Object> params = new HashMap<String, Object>();
		
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(),
				"SELECT CERTDS_USER_ROLE_ASGN.CERTIFIED\n        FROM CERTDS_USER_ROLE_ASGN\n        WHERE CERT_ID = ? AND USER_ID= ? AND ROLE_ID= ?", 
				query_args, 
				params, 
				null,
				null,
				null,
				null);
		
		List resultList = query.getResultList();
		Integer result = DaoUtils.getIntegerFromResultList(resultList);
		
		return result;
	}

	/**
	 * Writes the given status to every role row of the user in this certification. There is no
	 * ROLE_ID or CERTIFIED condition, so earlier per-role decisions are overwritten and
	 * STATUS_END_DATE is cleared. certifyRemainingUserRoles fills only rows not yet decided.
	 */
	@Override
	public void certifyUserRoles(IDCUser user, Integer certificationStatus)
			throws DataAccessException {
		// The seven elements follow the placeholders: five SET values, then CERT_ID and USER_ID.
		// Element 1 is null, so STATUS_END_DATE is cleared.
		Object[] query_args = new Object[7];
			
			query_args[0] = certificationStatus;
			query_args[1] = null;
			query_args[2] = user.getCertificationComments();
			query_args[3] = user.getCertificationDate();
			query_args[4] = user.getCertifiedBy();
			query_args[5] = user.getCertificationId();
			query_args[6] = user.getId();
			
			Map<String, Object> params = new HashMap<String, Object>();
			
			Query query = DaoUtils.prepareQueryWithParams(
					this.getEntityManager(),
					"UPDATE CERTDS_USER_ROLE_ASGN\n        SET CERTIFIED = ?, STATUS_END_DATE=?, COMMENTS =\n        ?, CERTIFICATION_DATE =\n        ?, CERTIFIED_BY=?\n        WHERE CERT_ID = ? AND USER_ID=?", 
					query_args, 
					params, 
					null,
					null,
					null,
					null);
					query.executeUpdate();
		
	}

	@Override
	public void certifyRemainingUserRoles(IDCUser user)
			throws DataAccessException {
		
		// Uses the same placeholder order as certifyUserRoles, with the status fixed to
		// STATUS_CERTIFIED instead of passed in.
		Object[] query_args = new Object[7];
		
		query_args[0] = CertificationConstants.STATUS_CERTIFIED;
		query_args[1] = null;
		query_args[2] = user.getCertificationComments();
		query_args[3] = user.getCertificationDate();
		query_args[4] = user.getCertifiedBy();
		query_args[5] = user.getCertificationId();
		query_args[6] = user.getId();
		
		Map<String, Object> params = new HashMap<String, Object>();
		
		// Only rows whose CERTIFIED is still NULL are updated, so any decision already recorded
		// for one of this user's roles in this certification is kept. STATUS_END_DATE is cleared
		// on every row this touches.
		Query query = DaoUtils.prepareQueryWithParams(
				this.getEntityManager(),
				"UPDATE CERTDS_USER_ROLE_ASGN\n        SET CERTIFIED = ?, STATUS_END_DATE=?, COMMENTS =\n        ?, CERTIFICATION_DATE =\n        ?, CERTIFIED_BY=?\n        WHERE CERT_ID = ? AND USER_ID=? AND CERTIFIED IS NULL", 
				query_args, 
				params, 
				null,
				null,
				null,
				null);
				query.executeUpdate();
		
	}
}
