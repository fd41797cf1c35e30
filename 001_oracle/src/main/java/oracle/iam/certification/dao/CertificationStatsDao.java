/*
 * Declares the queries behind certification progress statistics, mostly pairs of a total and a
 * completed count for one kind of line item. Certification-wide counts and id lists take a
 * certification id and a task uid. Per-entity counts take an entity id and then a certification
 * id, and only the completed variant adds the task uid. A third family counts by role, application
 * instance or entitlement definition id and puts the certification id first. The last three
 * methods return stats beans for user certifications, keyed maps or a single object.
 */
package oracle.iam.certification.dao;

import java.util.List;
import java.util.Map;

import oracle.iam.certification.dao.domain.UserCertificationEntityStats;
import oracle.iam.certification.dao.domain.UserCertificationUserEntityStats;

import org.springframework.dao.DataAccessException;

/**
 * Ids and counts are primitive long, so callers must unbox any Long before calling, and a count
 * result can never be null.
 */
public interface CertificationStatsDao {
    /**
     * Returns entity ids rather than a count; getUserComplete gives the completed side for the
     * same certification and task.
     */
    List<Long> getUserEntityIds(final long certId, String taskUid)  throws DataAccessException ;

    long getUserComplete(long certId, String taskUid)  throws DataAccessException ;

    long getAccountTotal(final long certId, String taskUid)  throws DataAccessException ;

    long getAccountComplete(final long certId, String taskUid)  throws DataAccessException ;

    long getEntitlementAsgnTotal(final long certId, String taskUid)  throws DataAccessException ;

    long getEntitlementAsgnComplete(final long certId, String taskUid)  throws DataAccessException ;

    /**
     * The per-entity total takes no taskUid while getUserRoleAsgnComplete requires one, so the
     * total is scoped by entity and certification only. The same split holds for every per-entity
     * Total and Complete pair below.
     */
    long getUserRoleAsgnTotal(long entityId, long certId)  throws DataAccessException ;

    long getUserRoleAsgnComplete(final long entityId, final long certId, String taskUid) throws DataAccessException;

    long getUserAcctTotal(final long entityId, final long certId)  throws DataAccessException ;

    long getUserAcctComplete(final long entityId, final long certId, String taskUid) throws  DataAccessException;

    long getUserEntAsgnTotal(final long entityId, final long certId)  throws  DataAccessException;

    long getUserEntAsgnComplete(final long entityId, final long certId, String taskUid)  throws  DataAccessException;

    long getRoleAsgnInUserTotal(final long certId, String taskUid)  throws DataAccessException;

    long getRoleAsgnInUserComplete(final long certId, String taskUid)  throws  DataAccessException;

    /**
     * These by-id methods take certId first, the reverse of the per-entity methods, so swapping
     * the two long arguments still compiles but gives a different meaning. As with the per-entity
     * pairs, only the Complete variant takes taskUid.
     */
    long getTotalRoleAsgnByRoleId( long certId, long roleId);

    long getCompleteRoleAsgnByRoleId( long certId, long roleId, String taskUid);

    /**
     * Keyed by application instance id; compare getAppInstAcctTotal, which takes the application
     * instance entity id first and the certification id second.
     */
    long getTotalAccountByAppInstId( long certId, long appInstId);

    long getCompleteAccountByAppInstId( long certId, long appInstId, String taskUid);

    long getTotalEntAsgnByEntDefnId( long certId, long entDefnId);

    long getCompleteEntAsgnByEntDefnId( long certId, long entDefnId, String taskUid);

    List<Long> getRoleEntityIds(final long certId, String taskUid)  throws DataAccessException;

    long getRoleComplete(final long certId, String taskUid)  throws DataAccessException;

    long getPolicyTotal(final long certId, String taskUid)  throws DataAccessException;

    long getPolicyComplete(final long certId, String taskUid)  throws DataAccessException;

    long getPolicyEntitlementDefnTotal(final long certId, String taskUid)  throws DataAccessException;

    long getPolicyEntitlementDefnComplete(final long certId, String taskUid)  throws DataAccessException;

    long getRoleRoleAsgnTotal(long entityId, long certId)  throws DataAccessException;

    long getRoleRoleAsgnComplete(long entityId, long certId, final String taskUid)  throws DataAccessException;

    long getRolePolicyTotal(long entityId, long certId)  throws DataAccessException;

    long getRolePolicyComplete(long entityId, long certId, String taskUid) throws DataAccessException;

    long getRolePolicyEntDefnTotal(long entityId, long certId)  throws DataAccessException;

    long getRolePolicyEntDefnComplete(long entityId, long certId, String taskUid) throws DataAccessException;

    long getRoleAsgnInRoleTotal(final long certId, String taskUid)  throws DataAccessException;

    long getRoleAsgnInRoleComplete(final long certId, String taskUid) throws  DataAccessException;

    /**
     * Application instance ids and their completed count follow the same certification-wide
     * pattern as the user and role methods.
     */
    List<Long> getAppInstEntityIds(final long certId, String taskUid)  throws  DataAccessException;

    long getAppInstComplete(final long certId, String taskUid)  throws DataAccessException;

    /**
     * The application instance entity id comes first here, unlike getTotalAccountByAppInstId,
     * which takes the certification id first and an application instance id.
     */
    long getAppInstAcctTotal(long entityId, long certId) throws DataAccessException;

    long getAppInstAcctComplete(long entityId, long certId, String taskUid)  throws  DataAccessException;

    long getAppInstEntAsgnTotal(long entityId, long certId)  throws  DataAccessException;

    long getAppInstEntAsgnComplete(long entityId, long certId, String taskUid)  throws DataAccessException;

    List<Long> getEntDefnEntityIds(final long certId, String taskUid)  throws  DataAccessException;

    long getEntDefnComplete(final long certId, String taskUid)  throws DataAccessException;

    long getEntCertEntAsgnTotal(final long certId, String taskUid)  throws  DataAccessException;

    long getEntCertEntAsgnComplete(final long certId, String taskUid)  throws  DataAccessException;

    long getEntDefnEntAsgnTotal(long entityId, long certId)  throws  DataAccessException;

    long getEntDefnEntAsgnComplete(long entityId, long certId, String taskUid)  throws  DataAccessException;
    
    // ################# Stats bean related DAO operations
    public Map<Long, UserCertificationEntityStats> getUserCertStatsMap(final List<Long> userCertIds);
    
    /**
     * Takes a list of user entity ids and a task uid and returns stats keyed by Long, whereas
     * getUserCertStatsMap takes user certification ids and no task uid.
     */
    public Map<Long, UserCertificationUserEntityStats> getUserCertificationUserStats(
            final List<Long> userEntityIds, String taskUid);
    
    /**
     * Returns one stats object for a single task uid rather than a map.
     */
    public UserCertificationEntityStats getUserCertTaskStats(String taskUid);
}
