package oracle.iam.certification.dao.jpa;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import oracle.iam.certification.dao.IdentityCertificationDao;
import oracle.iam.certification.dao.XmlEncoding;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttribute;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.PaginationContext;

import org.springframework.dao.DataAccessException;

public class JpaIdentityCertificationDaoImpl extends BaseJpaDao
		implements IdentityCertificationDao, XmlEncoding {

	@Override
	public List<IDCUser> getIDCUsersByUserRoleStatus(Long certId, Integer certified)
            throws DataAccessException {

		// The order must follow the placeholders: the certification id first, then the certified
		// flag.
		Object[] predefinedParams = new Object[] {certId, certified};
		Map<String, Object> params = new HashMap<String, Object>();

		// A user with several role assignments in the certification joins to several rows, so
		// distinct returns each user once.
		StringBuilder queryBuilder = new StringBuilder(
				"select distinct certs_user.* from certs_user, certds_user_role_asgn\n" +
				"where\n" +
				"certs_user.id = certds_user_role_asgn.user_id AND\n" +
				"certds_user_role_asgn.cert_id = ? AND\n" +
				"certds_user_role_asgn.certified = ?\n");

		// Rows are mapped through the "idcUser" result mapping, which is why the query selects
		// every column of certs_user.
		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryBuilder.toString(),
                predefinedParams, params, null, null, "idcUser", null);

		return (List<IDCUser>)query.getResultList();
	}

	@Override
	public List<IDCAccount> getIDCAccountsByUserWithRevokes(Long certificationId, Long userId)
			throws DataAccessException {

		EntityManager em = getEntityManager();
        // The named query binds the certification id and user id three times, as alternating
        // positions 1 to 6, so the same pair is repeated rather than bound once.
        Query q = em.createNamedQuery("getIDCAccountsByUserWithRevokes");
        q.setParameter(1, certificationId);
        q.setParameter(2, userId);
        q.setParameter(3, certificationId);
        q.setParameter(4, userId);
        q.setParameter(5, certificationId);
        q.setParameter(6, userId);

        DaoUtils.setQueryHints(q);

        return (List<IDCAccount>) q.getResultList();
	}

	@Override
	public List<IDCAccountAttribute> getRevokedIDCAcctAttributes(Long certificationId, Long accountId, Long parentAttributeId, PaginationContext context) throws DataAccessException {
		// Bound to position 2 of the named query, so only attributes with certified = 0 are
		// returned.
		Integer certified = 0;

		Query query =  getEntityManager().createNamedQuery("getRevokedIDCAcctAttributes");
		query.setParameter(1, certificationId);
		query.setParameter(2, certified);
		query.setParameter(3, accountId);
		query.setParameter(4, parentAttributeId);

		// With no context, every matching row is returned in one list.
		if (context != null) {
			query.setFirstResult(context.getRowsToSkip());
			query.setMaxResults(context.getRowsToFetch());
		}

		DaoUtils.setQueryHints(query);

		List<IDCAccountAttribute> resultList = (List<IDCAccountAttribute>)query.getResultList();

	    return DaoUtils.cloneAccountAttributes(resultList);

	}

    @Override
    public void updateAppInstanceSnapshotForIDCAccounts(Long certId, Long appInstanceId, Long appInstanceSnapshotId)
            throws DataAccessException {

		// The order must follow the placeholders: the new snapshot id for the set clause, then the
		// endpoint id, then the certification id for the subquery.
		Object[] predefinedParams = new Object[] {appInstanceSnapshotId, appInstanceId, certId};
		Map<String, Object> params = new HashMap<String, Object>();

		StringBuilder queryBuilder = new StringBuilder(
				 "update certs_account \n" +
				 "set certs_app_inst_id = ? where\n" +
				 "endpoint_id = ? and id in (select distinct account_id from certd_user_acct where cert_id =  ?  )\n");

		Query query = DaoUtils.prepareQueryWithParams(getEntityManager(), queryBuilder.toString(),
                predefinedParams, params, null, null, null, null);

		query.executeUpdate();
    }

    @Override
	public boolean isPrimaryReviewer(Long userId, Long certificationId){
		// A missing user or certification id counts as not a reviewer, and no query runs.
		if(userId!=null && certificationId!=null){
			// Only tasks in phase 1 or phase 2 count; the state constants are written into the SQL
			// as literals.
			String sql = "SELECT COUNT(TASK_UID) FROM CERT_TASK_INFO WHERE CERT_ID = ? AND CERT_TASK_INFO.REVIEWER_ID = ? AND CERT_TASK_INFO.CERT_STATE IN ( "+CertificationConstants.STATE_PHASE_1+
						", "+CertificationConstants.STATE_PHASE_2+")";

			EntityManager em = getEntityManager();
			Query q = em.createNativeQuery(sql);
			q.setParameter(1, certificationId);
			q.setParameter(2, userId);

			Object result = q.getSingleResult();
			Long count = null;

			// the type of the COUNT result depends on the database driver
			if (result instanceof BigDecimal) {
				count = new Long(((BigDecimal)result).longValue());
			} else if (result instanceof String){
				count = Long.parseLong((String)result);
			} else if (result instanceof Long){
				count = (Long)result;
			} else {
				// A count of any other type, such as Integer, is treated as zero.
				return false;
			}

			if(count> 0){
				return true;
			}else{
				return false;
			}

		}else{
			return false;
		}
	}

	@Override
	public boolean isPrimaryReviewerForPhase(Long userId, Long certificationId, Integer certificationPhase){
		if(userId!=null && certificationId!=null){
			String sql = "SELECT COUNT(TASK_UID) FROM CERT_TASK_INFO WHERE CERT_ID = ? AND CERT_TASK_INFO.REVIEWER_ID = ? AND CERT_TASK_INFO.CERT_STATE ="+certificationPhase;

			EntityManager em = getEntityManager();
			Query q = em.createNativeQuery(sql);
			q.setParameter(1, certificationId);
			q.setParameter(2, userId);

			Object result = q.getSingleResult();
			Long count = null;

			// the type of the COUNT result depends on the database driver
			if (result instanceof BigDecimal) {
				count = new Long(((BigDecimal)result).longValue());
			} else if (result instanceof String){
				count = Long.parseLong((String)result);
			} else if (result instanceof Long){
				count = (Long)result;
			} else {
				return false;
			}

			if(count> 0){
				return true;
			}else{
				return false;
			}

		}else{
			return false;
		}

	}

	@Override
	public String getRequestIdByRequestKey(Long requestKey) {
		String queryString = " select request_id from request where request_key = ?";
		Query q = getEntityManager().createNativeQuery(queryString);
		q.setParameter(1, requestKey);

		String requestId = DaoUtils.getStringFromResultList(q.getResultList());

		return requestId;
	}

	@Override
	public String getOrganizationName(Long orgId) throws DataAccessException {

		EntityManager em = getEntityManager();
        Query q = em.createNamedQuery("getOrganizationName");
        q.setParameter(1, orgId);

        return(DaoUtils.getStringFromResultList(q.getResultList()));
	}

	@Override
	public Map<Long, String> getOrganizationIdToNameMap( Set<Long> organizationIds ) {
		// The template ends with "in " so that the id list can be appended straight after it.
		String queryTemplate = " select act_key, act_name from act where act_key in ";

		return getEntityIdToNameMap( queryTemplate, organizationIds );
	}

	@Override
	public Map<Long, String> getManagerIdToNameMap( Set<Long> managerIds ) {
		String queryTemplate = " select usr_key, usr_login from usr where usr_key in ";

		return getEntityIdToNameMap( queryTemplate, managerIds );
	}
}
