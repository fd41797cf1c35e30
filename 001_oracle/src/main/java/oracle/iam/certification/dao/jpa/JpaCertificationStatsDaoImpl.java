/*
 * Reads certification progress counts (totals and completed items per user, role, account,
 * entitlement, policy and application instance) from the database. Single counts and entity ID
 * lists come from JPA named queries obtained through getEntityManager, and a non-empty task uid
 * switches each one to a variant scoped to that task. The per-user, per-certification and per-task
 * statistics are built instead as nested UNION SQL from the string constants and run through
 * getJdbcTemplate, with row mappers turning each row into a stats object. The class holds only
 * static constants, so every call depends only on its arguments and on what the base class
 * supplies.
 */
package oracle.iam.certification.dao.jpa;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import oracle.iam.certification.dao.CertificationStatsDao;
import oracle.iam.certification.dao.domain.UserCertificationEntityStats;
import oracle.iam.certification.dao.domain.UserCertificationUserEntityStats;
import oracle.iam.certification.vo.CertificationConstants;

import org.apache.commons.lang.StringUtils;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * JPA implementation of {@link CertificationStatsDao}.
 */
public class JpaCertificationStatsDaoImpl extends BaseJpaDao implements CertificationStatsDao
{
	
	
	  // SQL constants for user certification statistics queries

    /**
     * Used to group user certification statistics by certification ID.
     */
    private static final String GROUP_BY_CERT_ID_CLAUSE = " group by cert_id \n";

    /**
     * Branch for users: every row of certd_user counts toward the total, and count(works_for_me)
     * counts only rows where that column is non-null, which serves as the completed count. All
     * nine columns appear in the same order in each branch, so the UNION lines up column by
     * column. The string ends with an open "in (", which the caller closes after the id list.
     */
    private static final String USER_STATS_QUERY =
        " select cert_id, count(user_id) as total_user, count(works_for_me) as completed_user, \n" +
        "       0 as total_user_role_asgn, 0 as completed_user_role_asgn,\n" +
        "       0 as total_user_acct, 0 as completed_user_acct,\n" +
        "       0 as total_user_ent_asgn, 0 as completed_user_ent_asgn \n" +
        "      from certd_user where cert_id in (\n";
    
    /**
     * Role branch of the dashboard union: only the role pair of columns is non-zero, and completed
     * means certified is non-null. Like the other branches it is left open at "in (" for the
     * caller to finish.
     */
    private static final String ROLE_STATS_QUERY =       
        " select cert_id, 0 as total_user, 0 as completed_user, \n" +
        "       count(user_id) as total_user_role_asgn, count(certified) as completed_user_role_asgn,\n" +
        "       0 as total_user_acct, 0 as completed_user_acct,\n" +
        "       0 as total_user_ent_asgn, 0 as completed_user_ent_asgn \n" +
        "      from certds_user_role_asgn where cert_id in (";
    
    /**
     * Account branch of the dashboard union, with the same nine-column layout; only the account
     * pair carries counts.
     */
    private static final String ACCOUNT_STATS_QUERY =       
        "select cert_id, 0 as total_user, 0 as completed_user,\n" +
        "       0 as total_user_role_asgn, 0 as completed_user_role_asgn,\n" +
        "       count(user_id) as total_user_acct, count(certified) as completed_user_acct,\n" +
        "       0 as total_user_ent_asgn, 0 as completed_user_ent_asgn \n" +
        "      from certd_user_acct where cert_id in (";
    
    /**
     * Entitlement branch of the dashboard union, with the same layout; only the last two columns
     * carry counts.
     */
    private static final String ENT_STATS_QUERY =       
        "select cert_id, 0 as total_user, 0 as completed_user,\n" +
        "       0 as total_user_role_asgn, 0 as completed_user_role_asgn,\n" +
        "       0 as total_user_acct, 0 as completed_user_acct,\n" +
        "       count(user_id) as total_user_ent_asgn, count(certified) as completed_user_ent_asgn\n" +
        "      from certd_acct_ent_asgn where cert_id in (";
    
    /**
     * Outer wrapper that sums the four branch rows for each cert_id into one row. For example,
     * cert 7 with 3 users (2 completed) and 5 role assignments (4 certified) gives branch rows
     * (7,3,2,0,0,...) and (7,0,0,5,4,...), which sum to (7,3,2,5,4,...). The caller closes "from
     * (" and appends the final group by.
     */
    private static final String DASHBOARD_STATS_QUERY =       
        " select cert_id, sum(total_user) as total_user, sum(completed_user) as completed_user, \n" +
        "                sum(total_user_role_asgn) as total_user_role_asgn, sum(completed_user_role_asgn) as completed_user_role_asgn, \n" +
        "                sum(total_user_acct) as total_user_acct, sum(completed_user_acct) as completed_user_acct, \n" +
        "                sum(total_user_ent_asgn) as total_user_ent_asgn, sum(completed_user_ent_asgn) as completed_user_ent_asgn \n" +
        "  from (\n";
    
    /**
     * Groups task action rows by the user they belong to; the task-based role, account and
     * entitlement branches use it.
     */
    private static final String GROUP_BY_PARENT_EID_CLAUSE =
            "\n group by parent_entity_id \n";
    
    
    /**
     * Final group by for the outer per-user query, and also the group by of the task-based user
     * branch.
     */
    private final static String USER_STATS_GROUP_BY_CLAUSE  =
            " \n group by entity_id \n ";
            
    
    /**
     * Outer wrapper for per-user statistics. It sums the role, account and entitlement pairs for
     * each entity_id. Its column order is exactly what UserCertUserEntityStatsMappper reads by
     * position, columns 1 to 7.
     */
    private static final String USER_EID_STATS_QUERY =
          "select entity_id, \n" +
         "       sum(total_user_role) as total_user_role, sum(completed_user_role) as completed_user_role, \n" +
         "       sum(total_user_acct) as total_user_acct, sum(completed_user_acct) as completed_user_acct, \n" +
         "       sum(total_user_ent_asgn) as total_user_ent_asgn, sum(completed_user_ent_asgn) as completed_user_ent_asgn \n" +
         "  from ";

    
    /**
     * The right join keeps every certd_user row, even a user with no role assignments. For such a
     * user, count(certds_user_role_asgn.user_id) is 0, so each listed user entity that has a
     * certd_user row still produces a row. Because this is the first UNION branch, its alias
     * entity_id names the column that the outer query groups by.
     */
    private static final String USER_ROLE_STATS_QUERY =
        "select certd_user.entity_id as entity_id,\n" +
        "      count(certds_user_role_asgn.user_id) as total_user_role, count(certds_user_role_asgn.certified) as completed_user_role\n" +
        "      ,0 as total_user_acct, 0 as completed_user_acct, 0 as total_user_ent_asgn, 0 as completed_user_ent_asgn\n" +
        "      from certds_user_role_asgn \n" +
        "      right join certd_user on certd_user.user_id = certds_user_role_asgn.user_id\n" +
        "      where certd_user.entity_id in ";
        ;
    
    /**
     * Selects certd_user.entity_id without an alias; the UNION takes its column names from the
     * role branch, so the outer "group by entity_id" still resolves. The right join counts zero
     * accounts for users who have none.
     */
    private static final String USER_ACCT_STATS_QUERY =
        "select certd_user.entity_id, \n" +
        "       0 as total_user_role, 0 as completed_user_role,\n" +
        "       count(certd_user_acct.user_id) as total_user_acct, count(certd_user_acct.certified) as completed_user_acct\n" +
        "       ,0 as total_user_ent_asgn, 0 as completed_user_ent_asgn\n" +
        "       from certd_user_acct \n" +
        "      right join certd_user on certd_user.user_id = certd_user_acct.user_id\n" +
        "      where certd_user.entity_id in "
        ;
    
    /**
     * Entitlement assignment branch with the same right join. A user with no assignments yields an
     * all-zero row. If UNION merges that row with an identical one from another branch, the sums
     * do not change.
     */
    private static final String USER_ENT_STATS_QUERY =
        "select certd_user.entity_id, \n" +
        "      0 as total_user_role, 0 as completed_user_role, 0 as total_user_acct, 0 as completed_user_acct,\n" +
        "      count(certd_acct_ent_asgn.user_id) as total_user_ent_asgn, count(certd_acct_ent_asgn.certified) as completed_user_ent_asgn\n" +
        "      from certd_acct_ent_asgn \n" +
        "      right join certd_user on certd_user.user_id = certd_acct_ent_asgn.user_id\n" +
        "      where certd_user.entity_id in "
        ;
    
    /**
     * Outer wrapper for a single task: it sums the four cert_task_action branches into one row per
     * task_uid. The first column is task_uid, which taskStatsMapper does not read.
     */
    private static final String TASK_STATS_QUERY =       
        " select  task_uid,sum(total_user) as total_user, sum(completed_user) as completed_user,\n" +
        "        sum(total_user_role) as total_user_role, sum(completed_user_role) as completed_user_role,\n" +
        "        sum(total_user_acct) as total_user_acct, sum(completed_user_acct) as completed_user_acct,\n" +
        "        sum(total_user_ent_asgn) as total_user_ent_asgn, sum(completed_user_ent_asgn) as completed_user_ent_asgn\n" +
        "  from ( \n";
    
	public JpaCertificationStatsDaoImpl() {
		super();
	}

	/**
	 * @see CertificationStatsDao#getUserEntityIds(long, String)
	 */
	@Override
	public List<Long> getUserEntityIds(long certId, String taskUid)
		throws DataAccessException {

		// The Tsk query binds cert id, task uid and the USER entity type key in positions 1 to 3.
		// The plain query binds only the cert id.
		EntityManager em = getEntityManager();
		Query query = null;
		if (taskUid != null && !taskUid.isEmpty()) {
			query = em.createNamedQuery("CertStatsUserEntityIdListTsk");
			query.setParameter(1, certId);
			query.setParameter(2, taskUid);
			query.setParameter(3, CertificationConstants.EntityType.USER.key());
		} else { 
			query = em.createNamedQuery("CertStatsUserEntityIdList");
			query.setParameter(1, certId);
		}
		// If the helper returns null, the method returns an empty immutable list instead, so
		// callers never receive null from here.
		List<Long> retList = DaoUtils.getListOfLongFromResultList(query.getResultList());
        if (retList == null) {
            retList = Collections.emptyList();
        }
        return retList;
	}

	
	/**
	 * @see CertificationStatsDao#getUserComplete(long, String)
	 */
	@Override
	public long getUserComplete(long certId, String taskUid)
		throws DataAccessException {

		// Without a task this runs the named query with the cert id. With a task, createQuery
		// swaps in the generic by-entity-type "Complete" query for USER and ignores the cert id.
		Query query = createQuery(certId, taskUid,
			"CertStatsUserComplete", CertificationConstants.EntityType.USER);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getAccountTotal(long, String)
	 */
	@Override
	public long getAccountTotal(long certId, String taskUid)
		throws DataAccessException {

		// With a task, this becomes CertStatsByEntityTypeTotal bound to the task uid and the
		// ACCOUNT key, because the name has no "Complete".
		Query query = createQuery(certId, taskUid,
			"CertStatsAccountTotal", CertificationConstants.EntityType.ACCOUNT);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getAccountComplete(long, String)
	 */
	@Override
	public long getAccountComplete(long certId, String taskUid)
		throws DataAccessException {

		Query query = createQuery(certId, taskUid,
			"CertStatsAccountComplete", CertificationConstants.EntityType.ACCOUNT);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getEntitlementAsgnTotal(long, String)
	 */
	@Override
	public long getEntitlementAsgnTotal(long certId, String taskUid)
		throws DataAccessException {

		// Entitlement assignments are counted under the ACCOUNT_ATTRIBUTE_VALUE entity type when a
		// task is given.
		Query query = createQuery(certId, taskUid,
			"CertStatsEntitlementAsgnTotal",
			CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getEntitlementAsgnComplete(long, String)
	 */
	@Override
	public long getEntitlementAsgnComplete(long certId, String taskUid)
		throws DataAccessException {

		Query query = createQuery(certId, taskUid,
			"CertStatsEntitlementAsgnComplete",
			CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getUserRoleAsgnTotal(long, long)
	 */
	@Override
	public long getUserRoleAsgnTotal(long entityId, long certId)
		throws DataAccessException {

		// Totals for one entity do not depend on a task, so there is no task variant. Parameters
		// are bound as entity id first and cert id second.
		EntityManager em = getEntityManager();
		Query query = em.createNamedQuery("CertStatsUserRoleAsgnTotal");
		
		query.setParameter(1, entityId);
		query.setParameter(2, certId);
		return countFromQuery(query);
	}
	

	/**
	 * @see CertificationStatsDao#getUserRoleAsgnComplete(long, long, String)
	 */
	@Override
	public long getUserRoleAsgnComplete(long entityId, long certId,
			String taskUid) throws DataAccessException {

		EntityManager em = getEntityManager();
		Query query = null;
		// Only the completed count has a task variant. It adds the task uid and the USER_ROLE key
		// as parameters 3 and 4 after the entity and cert ids. An empty task uid takes the plain
		// branch, just as null does.
		if (taskUid != null && !taskUid.isEmpty()) {
			query = em.createNamedQuery("CertStatsUserRoleAsgnCompleteTsk");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);
			query.setParameter(3, taskUid);
			query.setParameter(4, CertificationConstants.EntityType.USER_ROLE.key());
		} else { 
			query = em.createNamedQuery("CertStatsUserRoleAsgnComplete");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);

		}
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getUserAcctTotal(long, long)
	 */
	@Override
	public long getUserAcctTotal(long entityId, long certId)
			throws DataAccessException {

		// Same binding order as the role total: entity id first, then cert id.
		EntityManager em = getEntityManager();
		Query query = em.createNamedQuery("CertStatsUserAcctTotal");
		
		query.setParameter(1, entityId);
		query.setParameter(2, certId);
		return countFromQuery(query);
	}
	

	/**
	 * @see CertificationStatsDao#getUserAcctComplete(long, long, String)
	 */
	@Override
	public long getUserAcctComplete(long entityId, long certId,
			String taskUid) throws DataAccessException {

		EntityManager em = getEntityManager();
		Query query = null;
		// In the task variant, parameter 4 is the ACCOUNT key; the plain variant needs only the
		// two ids.
		if (taskUid != null && !taskUid.isEmpty()) {
			query = em.createNamedQuery("CertStatsUserAcctCompleteTsk");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);
			query.setParameter(3, taskUid);
			query.setParameter(4, CertificationConstants.EntityType.ACCOUNT.key());
		} else { 
			query = em.createNamedQuery("CertStatsUserAcctComplete");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);
		}
		return countFromQuery(query);
	}

		
	/**
	 * @see CertificationStatsDao#getUserEntAsgnTotal(long, long)
	 */
	@Override
	public long getUserEntAsgnTotal(long entityId, long certId)
			throws DataAccessException {

		// Entity id and cert id are bound in that order, with no task variant.
		EntityManager em = getEntityManager();
		Query query = em.createNamedQuery("CertStatsUserEntAsgnTotal");
		
		query.setParameter(1, entityId);
		query.setParameter(2, certId);
		return countFromQuery(query);
	}
	

	/**
	 * @see CertificationStatsDao#getUserEntAsgnComplete(long, long, String)
	 */
	@Override
	public long getUserEntAsgnComplete(long entityId, long certId,
			String taskUid) throws DataAccessException {

		EntityManager em = getEntityManager();
		Query query = null;
		// In the task variant, parameter 4 is the ACCOUNT_ATTRIBUTE_VALUE key, which every
		// entitlement-assignment count in this class uses.
		if (taskUid != null && !taskUid.isEmpty()) {
			query = em.createNamedQuery("CertStatsUserEntAsgnCompleteTsk");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);
			query.setParameter(3, taskUid);
			query.setParameter(4, CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE.key());
		} else { 
			query = em.createNamedQuery("CertStatsUserEntAsgnComplete");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);
		}
		return countFromQuery(query);
	}

	
		
	
	/**
	 * @see CertificationStatsDao#getRoleAsgnInUserTotal(long, String)
	 */
	@Override
	public long getRoleAsgnInUserTotal(long certId, String taskUid)
		throws DataAccessException {

		// Shares the named query CertStatsRoleAsgnTotal with getRoleAsgnInRoleTotal. Without a
		// task the two return the same count for a cert id. With a task they differ only by entity
		// type: USER_ROLE here, ROLE_USER there.
		Query query = createQuery(certId, taskUid,
			"CertStatsRoleAsgnTotal", CertificationConstants.EntityType.USER_ROLE);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getRoleAsgnInUserComplete(long, String)
	 */
	@Override
	public long getRoleAsgnInUserComplete(long certId, String taskUid)
		throws DataAccessException {

		Query query = createQuery(certId, taskUid,
			"CertStatsRoleAsgnComplete", CertificationConstants.EntityType.USER_ROLE);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getRoleEntityIds(long, String)
	 */
	@Override
	public List<Long> getRoleEntityIds(long certId, String taskUid)
		throws DataAccessException {

		// Role ID list: the Tsk variant binds the ROLE key as parameter 3. A null result becomes
		// an empty list, as in getUserEntityIds.
		EntityManager em = getEntityManager();
		Query query = null;
		if (taskUid != null && !taskUid.isEmpty()) {
			query = em.createNamedQuery("CertStatsRoleEntityIdListTsk");
			query.setParameter(1, certId);
			query.setParameter(2, taskUid);
			query.setParameter(3, CertificationConstants.EntityType.ROLE.key());
		} else { 
			query = em.createNamedQuery("CertStatsRoleEntityIdList");
			query.setParameter(1, certId);
		}
		List<Long> retList = DaoUtils.getListOfLongFromResultList(query.getResultList());
        if (retList == null) {
            retList = Collections.emptyList();
        }
        return retList;
	}

	
	/**
	 * @see CertificationStatsDao#getRoleComplete(long, String)
	 */
	@Override
	public long getRoleComplete(long certId, String taskUid)
		throws DataAccessException {

		Query query = createQuery(certId, taskUid,
			"CertStatsRoleComplete", CertificationConstants.EntityType.ROLE);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getPolicyTotal(long, String)
	 */
	@Override
	public long getPolicyTotal(long certId, String taskUid)
		throws DataAccessException {

		// With a task, policies are counted by the POLICY entity type through the generic total
		// query.
		Query query = createQuery(certId, taskUid,
			"CertStatsPolicyTotal", CertificationConstants.EntityType.POLICY);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getPolicyComplete(long, String)
	 */
	@Override
	public long getPolicyComplete(long certId, String taskUid)
		throws DataAccessException {

		Query query = createQuery(certId, taskUid,
			"CertStatsPolicyComplete", CertificationConstants.EntityType.POLICY);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getPolicyEntitlementDefnTotal(long, String)
	 */
	@Override
	public long getPolicyEntitlementDefnTotal(long certId, String taskUid)
		throws DataAccessException {

		// Policy entitlement definitions map to POLICY_ATTRIBUTE_VALUE when a task is given.
		Query query = createQuery(certId, taskUid,
			"CertStatsPolicyEntitlementDefnTotal",
			CertificationConstants.EntityType.POLICY_ATTRIBUTE_VALUE);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getPolicyEntitlementDefnComplete(long, String)
	 */
	@Override
	public long getPolicyEntitlementDefnComplete(long certId, String taskUid)
		throws DataAccessException {

		Query query = createQuery(certId, taskUid,
			"CertStatsPolicyEntitlementDefnComplete",
			CertificationConstants.EntityType.POLICY_ATTRIBUTE_VALUE);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getRoleAsgnInRoleTotal(long, String)
	 */
	@Override
	public long getRoleAsgnInRoleTotal(long certId, String taskUid)
		throws DataAccessException {

		// Same named query as getRoleAsgnInUserTotal. The only difference is the ROLE_USER entity
		// type, which matters only when a task uid is present.
		Query query = createQuery(certId, taskUid,
			"CertStatsRoleAsgnTotal", CertificationConstants.EntityType.ROLE_USER);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getRoleAsgnInRoleComplete(long, String)
	 */
	@Override
	public long getRoleAsgnInRoleComplete(long certId, String taskUid)
		throws DataAccessException {

		Query query = createQuery(certId, taskUid,
			"CertStatsRoleAsgnComplete", CertificationConstants.EntityType.ROLE_USER);
		return countFromQuery(query);
	}


	/**
	 * @see CertificationStatsDao#getRoleRoleAsgnTotal(long, long)
	 */
	@Override
	public long getRoleRoleAsgnTotal(long entityId, long certId)
		throws DataAccessException {

		// Role-to-role assignment total for one role entity, bound as entity id then cert id.
		EntityManager em = getEntityManager();
		Query query = em.createNamedQuery("CertStatsRoleRoleAsgnTotal");
		query.setParameter(1, entityId);
		query.setParameter(2, certId);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getRoleRoleAsgnComplete(long, long, String)
	 */
	@Override
	public long getRoleRoleAsgnComplete(long entityId, long certId,
			String taskUid) throws DataAccessException {

		EntityManager em = getEntityManager();
		Query query = null;
		if (taskUid != null && !taskUid.isEmpty()) {
			// In the task variant, parameter 4 is the ROLE_USER key, which matches the type used
			// by getRoleAsgnInRoleTotal.
			query = em.createNamedQuery("CertStatsRoleRoleAsgnCompleteTsk");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);
			query.setParameter(3, taskUid);
			query.setParameter(4, CertificationConstants.EntityType.ROLE_USER.key());
		} else { 
			query = em.createNamedQuery("CertStatsRoleRoleAsgnComplete");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);

		}
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getRolePolicyTotal(long, long)
	 */
	@Override
	public long getRolePolicyTotal(long entityId, long certId)
		throws DataAccessException {

		// Policy total for one role entity; it has no task variant.
		EntityManager em = getEntityManager();
		Query query = em.createNamedQuery("CertStatsRolePolicyTotal");
		query.setParameter(1, entityId);
		query.setParameter(2, certId);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getRolePolicyComplete(long, long, String)
	 */
	@Override
	public long getRolePolicyComplete(long entityId, long certId,
			String taskUid) throws DataAccessException {

		EntityManager em = getEntityManager();
		Query query = null;
		if (taskUid != null && !taskUid.isEmpty()) {
			// In the task variant, parameter 4 is the POLICY key.
			query = em.createNamedQuery("CertStatsRolePolicyCompleteTsk");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);
			query.setParameter(3, taskUid);
			query.setParameter(4, CertificationConstants.EntityType.POLICY.key());
		} else { 
			query = em.createNamedQuery("CertStatsRolePolicyComplete");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);

		}
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getRolePolicyEntDefnTotal(long, long)
	 */
	@Override
	public long getRolePolicyEntDefnTotal(long entityId, long certId)
		throws DataAccessException {

		EntityManager em = getEntityManager();
		Query query = em.createNamedQuery("CertStatsRolePolicyEntDefnTotal");
		query.setParameter(1, entityId);
		query.setParameter(2, certId);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getRolePolicyEntDefnComplete(long, long, String)
	 */
	@Override
	public long getRolePolicyEntDefnComplete(long entityId, long certId,
			String taskUid) throws DataAccessException {

		EntityManager em = getEntityManager();
		Query query = null;
		if (taskUid != null && !taskUid.isEmpty()) {
			// In the task variant, parameter 4 is the POLICY_ATTRIBUTE_VALUE key, the same type
			// getPolicyEntitlementDefnTotal uses.
			query = em.createNamedQuery("CertStatsRolePolicyEntDefnCompleteTsk");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);
			query.setParameter(3, taskUid);
			query.setParameter(4, CertificationConstants.EntityType.POLICY_ATTRIBUTE_VALUE.key());
		} else { 
			query = em.createNamedQuery("CertStatsRolePolicyEntDefnComplete");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);
		}
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getAppInstEntityIds(long, String)
	 */
	@Override
	public List<Long> getAppInstEntityIds(long certId, String taskUid)
		throws DataAccessException {

		// Application instance IDs: the Tsk variant binds the APPLICATION_INSTANCE key. A null
		// result becomes an empty list.
		EntityManager em = getEntityManager();
		Query query = null;
		if (taskUid != null && !taskUid.isEmpty()) {
			query = em.createNamedQuery("CertStatsAppInstEntityIdListTsk");
			query.setParameter(1, certId);
			query.setParameter(2, taskUid);
			query.setParameter(3, CertificationConstants.EntityType.APPLICATION_INSTANCE.key());
		} else { 
			query = em.createNamedQuery("CertStatsAppInstEntityIdList");
			query.setParameter(1, certId);
		}
		List<Long> retList = DaoUtils.getListOfLongFromResultList(query.getResultList());
        if (retList == null) {
            retList = Collections.emptyList();
        }
        return retList;
	}

	
	/**
	 * @see CertificationStatsDao#getAppInstComplete(long, String)
	 */
	@Override
	public long getAppInstComplete(long certId, String taskUid)
		throws DataAccessException {

		Query query = createQuery(certId, taskUid,
			"CertStatsAppInstComplete", CertificationConstants.EntityType.APPLICATION_INSTANCE);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getAppInstAcctTotal(long, long)
	 */
	@Override
	public long getAppInstAcctTotal(long entityId, long certId)
			throws DataAccessException {

		// Account total under one application instance; the parameter order is entity id, then
		// cert id.
		EntityManager em = getEntityManager();
		Query query = em.createNamedQuery("CertStatsAppInstAcctTotal");
		
		query.setParameter(1, entityId);
		query.setParameter(2, certId);
		return countFromQuery(query);
	}
	

	/**
	 * @see CertificationStatsDao#getAppInstAcctComplete(long, long, String)
	 */
	@Override
	public long getAppInstAcctComplete(long entityId, long certId,
			String taskUid) throws DataAccessException {

		EntityManager em = getEntityManager();
		Query query = null;
		if (taskUid != null && !taskUid.isEmpty()) {
			// In the task variant, parameter 4 is the ACCOUNT key, as in getUserAcctComplete.
			query = em.createNamedQuery("CertStatsAppInstAcctCompleteTsk");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);
			query.setParameter(3, taskUid);
			query.setParameter(4, CertificationConstants.EntityType.ACCOUNT.key());
		} else { 
			query = em.createNamedQuery("CertStatsAppInstAcctComplete");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);
		}
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getAppInstEntAsgnTotal(long, long)
	 */
	@Override
	public long getAppInstEntAsgnTotal(long entityId, long certId)
			throws DataAccessException {

		EntityManager em = getEntityManager();
		Query query = em.createNamedQuery("CertStatsAppInstEntAsgnTotal");
		
		query.setParameter(1, entityId);
		query.setParameter(2, certId);
		return countFromQuery(query);
	}
	

	/**
	 * @see CertificationStatsDao#getAppInstEntAsgnComplete(long, long, String)
	 */
	@Override
	public long getAppInstEntAsgnComplete(long entityId, long certId,
			String taskUid) throws DataAccessException {

		EntityManager em = getEntityManager();
		Query query = null;
		if (taskUid != null && !taskUid.isEmpty()) {
			// In the task variant, parameter 4 is the ACCOUNT_ATTRIBUTE_VALUE key.
			query = em.createNamedQuery("CertStatsAppInstEntAsgnCompleteTsk");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);
			query.setParameter(3, taskUid);
			query.setParameter(4, CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE.key());
		} else { 
			query = em.createNamedQuery("CertStatsAppInstEntAsgnComplete");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);
		}
		return countFromQuery(query);
	}

	/**
	 * @see CertificationStatsDao#getEntDefnEntityIds(long, String)
	 */
	@Override
	public List<Long> getEntDefnEntityIds(long certId, String taskUid)
		throws DataAccessException {

		EntityManager em = getEntityManager();
		Query query = null;
		if (taskUid != null && !taskUid.isEmpty()) {
			// Entitlement definition IDs: the Tsk variant binds the ENTITLEMENT_DEFINITION key as
			// parameter 3.
			query = em.createNamedQuery("CertStatsEntDefnEntityIdListTsk");
			query.setParameter(1, certId);
			query.setParameter(2, taskUid);
			query.setParameter(3, CertificationConstants.EntityType.ENTITLEMENT_DEFINITION.key());
		} else { 
			query = em.createNamedQuery("CertStatsEntDefnEntityIdList");
			query.setParameter(1, certId);
		}
		List<Long> retList = DaoUtils.getListOfLongFromResultList(query.getResultList());
        if (retList == null) {
            retList = Collections.emptyList();
        }
        return retList;
	}

	/**
	 * @see CertificationStatsDao#getEntDefnComplete(long, String)
	 */
	@Override
	public long getEntDefnComplete(long certId, String taskUid)
		throws DataAccessException {

		Query query = createQuery(certId, taskUid,
			"CertStatsEntDefnComplete", CertificationConstants.EntityType.ENTITLEMENT_DEFINITION);
		return countFromQuery(query);
	}

	/**
	 * @see CertificationStatsDao#getEntCertEntAsgnTotal(long, String)
	 */
	@Override
	public long getEntCertEntAsgnTotal(long certId, String taskUid)
		throws DataAccessException {

		// With a task, the count uses the ENTITLEMENT_DEFINITION_USER type, so it covers
		// assignments rather than the definitions themselves.
		Query query = createQuery(certId, taskUid,
			"CertStatsEntCertEntAsgnTotal", CertificationConstants.EntityType.ENTITLEMENT_DEFINITION_USER);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getEntCertEntAsgnComplete(long, String)
	 */
	@Override
	public long getEntCertEntAsgnComplete(long certId, String taskUid)
		throws DataAccessException {

		Query query = createQuery(certId, taskUid,
			"CertStatsEntCertEntAsgnComplete", CertificationConstants.EntityType.ENTITLEMENT_DEFINITION_USER);
		return countFromQuery(query);
	}

	
	/**
	 * @see CertificationStatsDao#getEntDefnEntAsgnTotal(long, long)
	 */
	@Override
	public long getEntDefnEntAsgnTotal(long entityId, long certId)
			throws DataAccessException {

		EntityManager em = getEntityManager();
		// Assignment total for one entitlement definition, bound as entity id then cert id.
		Query query = em.createNamedQuery("CertStatsEntDefnEntAsgnTotal");
		
		query.setParameter(1, entityId);
		query.setParameter(2, certId);
		return countFromQuery(query);
	}
	

	/**
	 * @see CertificationStatsDao#getEntDefnEntAsgnComplete(long, long, String)
	 */
	@Override
	public long getEntDefnEntAsgnComplete(long entityId, long certId,
			String taskUid) throws DataAccessException {

		EntityManager em = getEntityManager();
		Query query = null;
		if (taskUid != null && !taskUid.isEmpty()) {
			// In the task variant, parameter 4 is the ENTITLEMENT_DEFINITION_USER key, the same
			// type getEntCertEntAsgnTotal uses.
			query = em.createNamedQuery("CertStatsEntDefnEntAsgnCompleteTsk");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);
			query.setParameter(3, taskUid);
			query.setParameter(4, CertificationConstants.EntityType.ENTITLEMENT_DEFINITION_USER.key());
		} else { 
			query = em.createNamedQuery("CertStatsEntDefnEntAsgnComplete");
			query.setParameter(1, entityId);
			query.setParameter(2, certId);
		}
		return countFromQuery(query);
	}
	
  
    @Override
	public long getTotalRoleAsgnByRoleId(long certId, long roleId) throws DataAccessException {
		
        EntityManager em = getEntityManager();
        // These by-id methods reverse the order used by the entity-level methods: the cert id goes
        // in position 1 and the role id in position 2.
        Query query = em.createNamedQuery("CertStatsRoleAsgnTotalByRoleId");
        query.setParameter(1, certId);
        query.setParameter(2, roleId);
    
        return countFromQuery(query);
    	
    }
    
    @Override
	public long getCompleteRoleAsgnByRoleId(long certId, long roleId, String taskUid) throws DataAccessException {
		
        // The name chosen here decides the task scoping. The query with the task uid is the
        // default, and null or empty switches to the NoTaskUid variant.
        String queryName = "CertStatsRoleAsgnCompleteByRoleId";
        //no task: use the variant without task uid
        if (taskUid == null || taskUid.isEmpty()) {
        	queryName = "CertStatsRoleAsgnCompleteByRoleIdNoTaskUid";
        } 
        
        EntityManager em = getEntityManager();
        Query query = em.createNamedQuery(queryName);
    
        query.setParameter(1, certId);
        query.setParameter(2, roleId);
        // Position 3 is bound in both cases, so with no task it holds the null or empty task uid.
        query.setParameter(3, taskUid);
    
        return countFromQuery(query);
    	
    }
    
    @Override
	public long getTotalAccountByAppInstId(long certId, long appInstId) throws DataAccessException {
		
        EntityManager em = getEntityManager();
        // The cert id comes first and the application instance id second.
        Query query = em.createNamedQuery("CertStatsAccountTotalByAppInstId");
        query.setParameter(1, certId);
        query.setParameter(2, appInstId);
    
        return countFromQuery(query);
    	
    }
    
    @Override
	public long getCompleteAccountByAppInstId(long certId, long appInstId, String taskUid) throws DataAccessException {
		
        String queryName = "CertStatsAccountCompleteByAppInstId";
        //no task: use the variant without task uid
        if (taskUid == null || taskUid.isEmpty()) {
        	queryName = "CertStatsAccountCompleteByAppInstIdNoTaskUid";
        } 
        
        EntityManager em = getEntityManager();
        Query query = em.createNamedQuery(queryName);
    
        query.setParameter(1, certId);
        query.setParameter(2, appInstId);
        // As in the role method, position 3 is bound whichever query name was chosen.
        query.setParameter(3, taskUid);
    
        return countFromQuery(query);
    	
    }
    
    @Override
	public long getTotalEntAsgnByEntDefnId(long certId, long entDefnId) throws DataAccessException {
		
        EntityManager em = getEntityManager();
        // The cert id comes first and the entitlement definition id second.
        Query query = em.createNamedQuery("CertStatsEntAsgnTotalByEntDefnId");
        query.setParameter(1, certId);
        query.setParameter(2, entDefnId);
    
        return countFromQuery(query);
    	
    }
    
    @Override
	public long getCompleteEntAsgnByEntDefnId(long certId, long entDefnId, String taskUid) throws DataAccessException {
		
        String queryName = "CertStatsEntAsgnCompleteByEntDefnId";
        //no task: use the variant without task uid
        if (taskUid == null || taskUid.isEmpty()) {
        	queryName = "CertStatsEntAsgnCompleteByEntDefnIdNoTaskUid";
        } 
        
        EntityManager em = getEntityManager();
        Query query = em.createNamedQuery(queryName);
    
        query.setParameter(1, certId);
        query.setParameter(2, entDefnId);
        // As in the other by-id methods, position 3 always receives the task uid argument.
        query.setParameter(3, taskUid);
    
        return countFromQuery(query);
    	
    }

    
    
    
	
    //---------------- private helper methods -------------------
    
    /**
     * Helper method to build up a query object.
     *
     * @param certId	The certificationId (cert_id)
     * @param taskUid	The taskUid field 
     * @param qName		A name will be used if taskUid is null/empty
     * @param entityType		The entityType field, for task
     * 
     * @return The new query object
     */
    private Query createQuery(long certId, String taskUid, String qName, CertificationConstants.EntityType entityType) {
    
        // Both branches return a query that is ready to run. The caller only passes it to
        // countFromQuery.
        EntityManager em = getEntityManager();
       
    	Query query = null;
    	
    	// A non-empty task uid makes this method ignore the cert id and use the qName text only to
    	// choose between the two generic queries.
    	if ( taskUid != null && !taskUid.isEmpty() ) {
    		// we do have a task: use the generic by-entity-type query
    		
        	String qName2 = null;
    		// The choice rests only on whether the name contains "Complete".
    		// "CertStatsAccountComplete" maps to CertStatsByEntityTypeComplete, and
    		// "CertStatsAccountTotal" maps to CertStatsByEntityTypeTotal. A new name must follow
    		// this pattern to get the right variant.
    		if (qName.contains("Complete")) {
    			qName2 = "CertStatsByEntityTypeComplete";
    		} else {
    			qName2 = "CertStatsByEntityTypeTotal";
    		}

    		
        	query = em.createNamedQuery(qName2);
       		query.setParameter(1, taskUid);
    		// A null entity type binds null as parameter 2 instead of throwing.
    		query.setParameter(2, (entityType != null) ? entityType.key() : null);
    		
    	} else {    		
    		//we do not have a task: use the given query name
    		query = em.createNamedQuery(qName);
    		// The no-task named queries take the cert id as their only parameter, in position 1.
    		query.setParameter(1, certId);
    	}
    
        return query;
    	
    }
    
    
    /**
     * Helper method to run a query expected to return one row with one
     * count.
     *
     * @param query The query to run
     * @return The count, may be zero
     */
	private long countFromQuery(Query query) {

		// Runs the query. DaoUtils reduces the result list to a single Long, and a null result is
		// reported as 0.
		List list = query.getResultList();
		Long count = DaoUtils.getLongFromResultList(list);
		if (count != null) return count;
		return 0;
	}

	
	
	 // ---------------------- batch SQL methods

    /**
     * @see CertificationStatsDao#getUserCertificationUserStats(java.util.List, java.lang.String)
     */
    @Override
    public Map<Long, UserCertificationUserEntityStats> getUserCertificationUserStats(final List<Long> userEntityIds, final String taskUid)
    {
        // Only null selects the plain query. An empty task uid still takes the task branch, unlike
        // the JPA methods above, which treat empty as no task.
        String query = null;
        Object[] args = null;
        if (taskUid != null) {
            query = getTaskBasedQueryForUserStats(userEntityIds, taskUid);
            // There are four copies because each of the four UNION branches holds one task_uid
            // placeholder, bound in order: user, role, account, entitlement. The user ids are
            // already written into the SQL text, so these are the only bound values.
            args = new Object[] {taskUid, taskUid, taskUid, taskUid};
        } else {
        	query = getQueryForUserStats(userEntityIds);
        	args = new Object[0];
        }
        
        // The mapper turns each result row into a stats object; with no rows the method returns an
        // empty map, not null.
        JdbcTemplate jTemplate = getJdbcTemplate();
        List<UserCertificationUserEntityStats> userStats = 
            jTemplate.query(query, args, new UserCertUserEntityStatsMappper());

        Map<Long, UserCertificationUserEntityStats> userStatsMap = new HashMap<Long, UserCertificationUserEntityStats> ();

        if (userStats != null && !userStats.isEmpty()) {
            for (UserCertificationUserEntityStats u : userStats) {
                // Keyed by user entity id. The outer group by gives one row per entity id, so no
                // entry is overwritten.
                userStatsMap.put(u.getUserEntityId(), u);
            }
        }            

        return userStatsMap;
    }

    /**
     * Builds the no-task per-user query: three branches (roles, accounts, entitlements), each
     * grouped by user entity, wrapped in USER_EID_STATS_QUERY and summed per entity_id. The result
     * has no placeholders left because every id is written into the text.
     */
    private String getQueryForUserStats(final List<Long> userEntityIds) {
        StringBuffer totalQuery = new StringBuffer();
        String groupByUserEntityIdClause = "\n group by certd_user.entity_id \n";

        totalQuery.append(USER_EID_STATS_QUERY).append(" (  ").append("\n") ;
        
        // role stats
        String roleQuery = USER_ROLE_STATS_QUERY  + " ( " + 
            DaoUtils.getQuestionMarks(userEntityIds)  + " ) " + groupByUserEntityIdClause;
        // The replacement runs on each branch on its own, so every branch consumes its own full
        // set of ids, starting from the first "?".
        roleQuery = replaceQuestionMarks(roleQuery, userEntityIds);
        totalQuery.append(roleQuery);
        totalQuery.append(" \n UNION \n");
        
        // account stats 
        String accountQuery = USER_ACCT_STATS_QUERY  + " ( " + 
            DaoUtils.getQuestionMarks(userEntityIds)  + " ) " + groupByUserEntityIdClause;
        accountQuery = replaceQuestionMarks(accountQuery, userEntityIds);
        totalQuery.append(accountQuery);
        totalQuery.append(" \n UNION \n");           


        // Entitlement stats
        String entQuery = USER_ENT_STATS_QUERY  + " ( " + 
            DaoUtils.getQuestionMarks(userEntityIds)  + " ) " + groupByUserEntityIdClause;
        entQuery = replaceQuestionMarks(entQuery, userEntityIds);
        totalQuery.append(entQuery);
        // Closes the derived table opened after USER_EID_STATS_QUERY and adds the outer group by.
        totalQuery.append(" ) ").append(USER_STATS_GROUP_BY_CLAUSE);
        return totalQuery.toString();
    }

    /**
     * Builds the task-scoped per-user query over cert_task_action. The user branch contributes
     * all-zero rows only so that users in the task appear even with no child actions. The role,
     * account and entitlement branches count child actions per parent user, and completed means
     * action is non-null.
     */
    private String getTaskBasedQueryForUserStats(final List<Long> userEntityIds, final String taskUid) {
        StringBuffer totalQuery = new StringBuffer();
        
        // The "?" here is the task uid placeholder. replaceQuestionMarks substitutes the first "?"
        // it finds, so it must not run on a string that already contains this one.
        String userQueryWithTaskUid = " select entity_id as entity_id,\n" +
            "       0 as total_user_role, 0 as completed_user_role\n" +
            "       ,0 as total_user_acct, 0 as completed_user_acct, 0 as total_user_ent_asgn, 0 as completed_user_ent_asgn\n" +
            "  from cert_task_action\n" +
            "    where task_uid = ? \n" +
            "      and entity_type = " + CertificationConstants.EntityType.USER.key() +
            "      and entity_id in  ";

        // Counts USER_ROLE actions whose parent is a USER, grouped by parent_entity_id, which is
        // aliased to entity_id so the outer sum can group on it.
        String roleQueryWithTaskUid = "select parent_entity_id as entity_id,\n" +
            "       count(entity_id) as total_user_role, count(action) as completed_user_role\n" +
            "       ,0 as total_user_acct, 0 as completed_user_acct, 0 as total_user_ent_asgn, 0 as completed_user_ent_asgn\n" +
            "  from cert_task_action\n" +
            "    where task_uid = ? \n" +
            "      and entity_type = " + CertificationConstants.EntityType.USER_ROLE.key() + "\n" +
            "      and parent_entity_type = " + CertificationConstants.EntityType.USER.key() +
            "      and parent_entity_id in " ;

        // Counts ACCOUNT actions per parent user. The string ends with "in" and no space; idList
        // starts with a space, so the two still join correctly.
        String accountQueryWithTaskUid = " select parent_entity_id as entity_id,\n" +
        
            "        0 as total_user_role, 0 as completed_user_role,\n" +
            "       count(entity_id) as total_user_acct, count(action) as completed_user_acct\n" +
            "       , 0 as total_user_ent_asgn, 0 as completed_user_ent_asgn\n" +
            "  from cert_task_action\n" +
            "    where task_uid = ? \n" +
            "      and entity_type = " + CertificationConstants.EntityType.ACCOUNT.key() + "\n" +
            "      and parent_entity_type = " + CertificationConstants.EntityType.USER.key() +
            "      and parent_entity_id in" ;
            
        // Counts ACCOUNT_ATTRIBUTE_VALUE actions per parent user for the entitlement columns.
        String entQueryWithTaskUid = "select parent_entity_id as entity_id, \n" +
            "         0 as total_user_role, 0 as completed_user_role, 0 as total_user_acct, 0 as completed_user_acct,\n" +
            "       count(entity_id) as total_user_ent_asgn, count(action) as completed_user_ent_asgn\n" +
            "  from cert_task_action\n" +
            "    where task_uid = ? \n" +
            "      and entity_type = " + CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE.key() + "\n" +
            "      and parent_entity_type = " + CertificationConstants.EntityType.USER.key() +
            "      and parent_entity_id in " ;

        // Opens the derived table that the four task branches fill, as in the no-task query.
        totalQuery.append(USER_EID_STATS_QUERY).append(" (  ").append("\n") ;

        // the id list is filled in before it is joined with the task uid placeholder
        String idList = replaceQuestionMarks(" ( "
            + DaoUtils.getQuestionMarks(userEntityIds) + " ) ", userEntityIds);

        // user stats

        userQueryWithTaskUid = userQueryWithTaskUid + idList
            + USER_STATS_GROUP_BY_CLAUSE;
        // For ids 11 and 12, the user branch ends "task_uid = ? ... entity_id in ( 11, 12 ) group
        // by entity_id". Only the task uid is left to bind.
        totalQuery.append(userQueryWithTaskUid);
        totalQuery.append(" \n UNION \n");           

        // role stats
        roleQueryWithTaskUid = roleQueryWithTaskUid + idList + 
            GROUP_BY_PARENT_EID_CLAUSE;
        
        // The same idList string is reused in every branch, so each branch filters on the same set
        // of parent users.
        totalQuery.append(roleQueryWithTaskUid);
        totalQuery.append(" \n UNION \n");
        
        // account stats 
        accountQueryWithTaskUid = accountQueryWithTaskUid + idList +
            GROUP_BY_PARENT_EID_CLAUSE;
        totalQuery.append(accountQueryWithTaskUid);
        totalQuery.append(" \n UNION \n");           


        // Entitlement stats
        entQueryWithTaskUid = entQueryWithTaskUid + idList +  
            GROUP_BY_PARENT_EID_CLAUSE;
        totalQuery.append(entQueryWithTaskUid);
        // Closes the derived table and groups the summed rows by entity_id, the same shape the
        // no-task query produces.
        totalQuery.append(" ) ").append(USER_STATS_GROUP_BY_CLAUSE);
        return totalQuery.toString();
    }

    /**
     * Substitutes the ids one at a time into the leftmost "?" that remains, because
     * StringUtils.replace is called with max 1. For "( ?, ? )" and ids 11 and 12, the first pass
     * gives "( 11, ? )" and the second "( 11, 12 )". With an empty list the string comes back
     * unchanged.
     */
    private String replaceQuestionMarks(String str, List<Long> ids ) {
        // substitutes each id, in order, for the next question mark
        for (Long id : ids) {
            str = StringUtils.replace(str, "?", id.toString(), 1);
        }
        return str;
    }

    /**
     * Row mapper for the result of calling {@link CertificationStatsDao#getUserCertificationUserStats(java.util.List, java.lang.String)}.
     *
     */
    private static final class UserCertUserEntityStatsMappper implements RowMapper
    {
        /**
         * Reads columns by position in the order of USER_EID_STATS_QUERY: entity id, then the
         * role, account and entitlement total/complete pairs. Numeric columns are read as
         * BigDecimal and narrowed with longValue.
         */
        public Object mapRow(ResultSet resultSet, int rowNum) throws SQLException
        {
            UserCertificationUserEntityStats stats = new UserCertificationUserEntityStats();
            // A NULL in any of these columns would make getBigDecimal return null, so longValue
            // would throw.
            stats.setUserEntityId(resultSet.getBigDecimal(1).longValue());
            stats.setRoleAsgnTotal(resultSet.getBigDecimal(2).longValue());
            stats.setRoleAsgnComplete(resultSet.getBigDecimal(3).longValue());
            stats.setAccountTotal(resultSet.getBigDecimal(4).longValue());
            stats.setAccountComplete(resultSet.getBigDecimal(5).longValue());
            stats.setEntitlementAsgnTotal(resultSet.getBigDecimal(6).longValue());
            stats.setEntitlementAsgnComplete(resultSet.getBigDecimal(7).longValue());
            return stats;
        }
        
    }


    /**
     * Builds one dashboard query for many user certifications. Each branch filters on the same
     * cert ids written into the text, and the outer query sums them to one row per cert_id.
     * Nothing is bound at run time, so the query runs with no arguments.
     */
    @Override
    public Map<Long, UserCertificationEntityStats> getUserCertStatsMap(final List<Long> userCertIds) {
        StringBuilder totalQuery = new StringBuilder();
        totalQuery.append(DASHBOARD_STATS_QUERY);
        // The placeholder string is built once and reused for all four branches; each copy is then
        // filled with the ids on its own.
        String questionMarks = DaoUtils.getQuestionMarks(userCertIds);
        
        // user stats
        String userQuery = USER_STATS_QUERY  + 
            questionMarks  + " " + " ) " + "\n" + GROUP_BY_CERT_ID_CLAUSE;
        userQuery = replaceQuestionMarks(userQuery, userCertIds);
        // Branches are joined with "union", and their counts land in separate column pairs. As a
        // result no two branch rows for the same cert are identical, so nothing is merged before
        // the outer sum.
        totalQuery.append(userQuery + " union \n");           
        
        // role stats 
        String roleQuery = ROLE_STATS_QUERY  + 
            questionMarks  + " " + " ) " + " \n " + GROUP_BY_CERT_ID_CLAUSE;
        roleQuery = replaceQuestionMarks(roleQuery, userCertIds);
        totalQuery.append(roleQuery + " union \n");           
        
        // account stats 
        String accountQuery = ACCOUNT_STATS_QUERY  + 
            questionMarks  + " " + " ) " + " \n " + GROUP_BY_CERT_ID_CLAUSE;
        accountQuery = replaceQuestionMarks(accountQuery, userCertIds);
        totalQuery.append(accountQuery + " union \n");           


        // Entitlement stats
        String entitlementQuery = ENT_STATS_QUERY  + 
            questionMarks  + " " + " ) " + " \n " + GROUP_BY_CERT_ID_CLAUSE;
        entitlementQuery = replaceQuestionMarks(entitlementQuery, userCertIds);
        totalQuery.append(entitlementQuery);
        // Closes the "from (" opened by DASHBOARD_STATS_QUERY and groups the summed rows by
        // cert_id.
        totalQuery.append(" \n  ) ").append(GROUP_BY_CERT_ID_CLAUSE);
        
        JdbcTemplate jTemplate = getJdbcTemplate();
        List<UserCertificationEntityStats> certStats = 
            jTemplate.query(totalQuery.toString(), new UserCertStatsMappper());

        Map<Long, UserCertificationEntityStats> statsMap = new HashMap<Long,UserCertificationEntityStats>();

        if (certStats != null && !certStats.isEmpty()) {
            for (UserCertificationEntityStats s : certStats) {
                // The map is keyed by cert id, with one entry per cert that has rows in any
                // branch. A cert id with no rows anywhere is absent from the map.
                statsMap.put(s.getCertId(), s);
            }
        }            

        return statsMap;
    }


    /**
     * Row mapper for the result of calling {@link CertificationStatsDao#getUserCertStatsMap(java.util.List)}.
     *
     */
    private static final class UserCertStatsMappper implements RowMapper
    {
        /**
         * Reads the nine columns of DASHBOARD_STATS_QUERY by position: cert id, then the user,
         * role, account and entitlement total/complete pairs.
         */
        public Object mapRow(ResultSet resultSet, int rowNum) throws SQLException
        {
            UserCertificationEntityStats stats = new UserCertificationEntityStats();
            stats.setCertId(resultSet.getBigDecimal(1).longValue());
            stats.setUserTotal(resultSet.getBigDecimal(2).longValue());
            stats.setUserComplete(resultSet.getBigDecimal(3).longValue());
            stats.setRoleAsgnTotal(resultSet.getBigDecimal(4).longValue());
            stats.setRoleAsgnComplete(resultSet.getBigDecimal(5).longValue());
            stats.setAccountTotal(resultSet.getBigDecimal(6).longValue());
            stats.setAccountComplete(resultSet.getBigDecimal(7).longValue());
            stats.setEntitlementAsgnTotal(resultSet.getBigDecimal(8).longValue());
            stats.setEntitlementAsgnComplete(resultSet.getBigDecimal(9).longValue());
            return stats;
        }
        
    }


    /**
     * Builds and runs a single-task summary over cert_task_action. It has four branches (users,
     * and the roles, accounts and entitlements whose parent is a user), each grouped by task_uid
     * and summed by TASK_STATS_QUERY. Each branch holds one task_uid placeholder.
     */
    @Override
    public UserCertificationEntityStats getUserCertTaskStats(final String taskUid) {
        StringBuilder totalQuery = new StringBuilder();
        String groupByTaskUidClause = "\n group by task_uid \n";
        
        totalQuery.append(TASK_STATS_QUERY);
        
        // user stats
        String userQuery = "select task_uid ,\n" +
            "       count(entity_id) as total_user, count(action) as completed_user,\n" +
            "       0 as total_user_role, 0 as completed_user_role, 0 as total_user_acct, 0 as completed_user_acct, 0 as total_user_ent_asgn, 0 as completed_user_ent_asgn\n" +
            "  from cert_task_action\n" +
            "    where task_uid = ? \n" +
            "      and entity_type = " + CertificationConstants.EntityType.USER.key() + 
            groupByTaskUidClause;
        // The user branch counts USER actions for the task; completed counts rows where action is
        // non-null.
        totalQuery.append(userQuery + " union \n");           
        
        // role stats 
        String roleQuery = "select task_uid,\n" +
            "       0 as total_user, 0 as completed_user,\n" +
            "       count(entity_id) as total_user_role, count(action) as completed_user_role,0 as total_user_acct, 0 as completed_user_acct, 0 as total_user_ent_asgn, 0 as completed_user_ent_asgn\n" +
            "  from cert_task_action\n" +
            "    where task_uid = ? \n" +
            "      and entity_type = " + CertificationConstants.EntityType.USER_ROLE.key() + "\n" +
            "      and parent_entity_type = " + CertificationConstants.EntityType.USER.key() +
            groupByTaskUidClause;
        
        totalQuery.append(roleQuery + " union \n");           
        
        // account stats 
        String accountQuery = "select task_uid,\n" +
            "       0 as total_user, 0 as completed_user, 0 as total_user_role, 0 as completed_user_role,\n" +
            "       count(entity_id) as total_user_acct, count(action) as completed_user_acct\n" +
            "       , 0 as total_user_ent_asgn, 0 as completed_user_ent_asgn\n" +
            "  from cert_task_action\n" +
            "    where task_uid = ? \n" +
            "      and entity_type = " + CertificationConstants.EntityType.ACCOUNT.key() + "\n" +
            "      and parent_entity_type = " + CertificationConstants.EntityType.USER.key() +
            groupByTaskUidClause;
        
        totalQuery.append(accountQuery + " union \n");           


        // Entitlement stats
        String entitlementQuery = "select task_uid ,\n" +
            "       0 as total_user, 0 as completed_user, 0 as total_user_role, 0 as completed_user_role, 0 as total_user_acct, 0 as completed_user_acct,\n" +
            "       count(entity_id) as total_user_ent_asgn, count(action) as completed_user_ent_asgn\n" +
            "  from cert_task_action\n" +
            "    where task_uid = ? \n" +
            "      and entity_type = " + CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE.key() + "\n" +
            "      and parent_entity_type = " + CertificationConstants.EntityType.USER.key() +
            groupByTaskUidClause;
        totalQuery.append(entitlementQuery);
        // Closes the derived table opened by TASK_STATS_QUERY and groups by task_uid, so a task
        // with rows yields exactly one row.
        totalQuery.append(" \n  ) ").append(groupByTaskUidClause);
        
        JdbcTemplate jTemplate = getJdbcTemplate();
        // queryForObject needs exactly one row. If the task has no matching actions, the outer
        // query returns no rows and JdbcTemplate throws instead of returning null. The four
        // arguments fill the four task_uid placeholders in branch order.
        UserCertificationEntityStats certStats = (UserCertificationEntityStats)
            jTemplate.queryForObject(totalQuery.toString(),
                new Object[] {taskUid, taskUid, taskUid, taskUid}, new taskStatsMapper());


        return certStats;
    }

    /**
     * Row mapper for the result of calling {@link CertificationStatsDao#getUserCertTaskStats(java.lang.String)}.
     *
     */
    private static final class taskStatsMapper implements RowMapper
    {
        /**
         * Column 1 is task_uid and is not read, so the cert id on the result stays unset. Columns
         * 2 to 9 follow the same total/complete order as the dashboard mapper.
         */
        public Object mapRow(ResultSet resultSet, int rowNum) throws SQLException
        {
            UserCertificationEntityStats stats = new UserCertificationEntityStats();
            stats.setUserTotal(resultSet.getBigDecimal(2).longValue());
            stats.setUserComplete(resultSet.getBigDecimal(3).longValue());
            stats.setRoleAsgnTotal(resultSet.getBigDecimal(4).longValue());
            stats.setRoleAsgnComplete(resultSet.getBigDecimal(5).longValue());
            stats.setAccountTotal(resultSet.getBigDecimal(6).longValue());
            stats.setAccountComplete(resultSet.getBigDecimal(7).longValue());
            stats.setEntitlementAsgnTotal(resultSet.getBigDecimal(8).longValue());
            stats.setEntitlementAsgnComplete(resultSet.getBigDecimal(9).longValue());
            return stats;
        }
    }

	
	
}
