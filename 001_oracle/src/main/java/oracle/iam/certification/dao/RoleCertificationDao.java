/*
 * Declares the persistence of role certifications as seen through review tasks. Rows are reached
 * by certification id, task uid, role id or entity id. Several reads come in pairs, one taking a
 * parameter map and one a SearchCriteria, with the same paging and reassigned-item flag. Copy
 * methods take an original and a new certification id, for copying a role with its members,
 * policies and policy attribute values into another certification.
 */
package oracle.iam.certification.dao;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.certification.dao.domain.CertificationEntity;
import oracle.iam.certification.vo.CertificationConstants.EntityType;
import oracle.iam.certification.vo.IDCPolicy;
import oracle.iam.certification.vo.IDCPolicyAttribute;
import oracle.iam.certification.vo.IDCPolicyAttributeWrapper;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.springframework.dao.DataAccessException;

/**
 * Data access for role certifications: the roles under certification, their members, policies and
 * policy attribute values, and the task actions taken on them.
 */
public interface RoleCertificationDao {

    /**
     * Ties the certification's decision rows to one task uid and reviewer;
     * updateCertRoleTaskInformation takes the same three values.
     */
    void updateDecisionTablesWithTaskUid(Long certId, String taskUid, Long reviewerId);

    /**
     * Takes only the certification id, as initializeRoleCertTask does.
     */
    void initializeRoleCertificationTasks(Long certId);

    /**
     * The flag excludeReassignedLineItems and the udfMap are passed next to the filters; the
     * overload below selects by certification, task and SearchCriteria instead of a map.
     */
    List<IDCRole> getIDCRolesByBatch(PaginationContext context, Map<String, Object> params, Map<String, Object> udfMap, boolean excludeReassignedLineItems) throws DataAccessException;

    List<IDCRole> getIDCRolesByBatch(Long certificationId, String taskUid, SearchCriteria sc, boolean excludeReassignedLineItems, Map<String, Object> udfMap, PaginationContext context) throws DataAccessException;

    /**
     * Counts with the same filter map and flag as the map-based getIDCRolesByBatch, so a page and
     * its total agree.
     */
    Long getFilteredRoleCountByCertification(Map<String, Object> params, boolean excludeReassignedLineItems) throws DataAccessException;

    Long getFilteredRoleCountByCertification(Long certificationId, String taskUid, SearchCriteria sc, boolean excludeReassignedLineItems);

    /**
     * Reads a role by entity id; the next method narrows it to one task uid.
     */
    IDCRole getIDCertRoleByEntityId(Long entityId);

    IDCRole getIDCertRoleByEntityIdAndTaskId(Long entityId, String taskUid);

    /**
     * The users, policies and policy attributes of a role each have a task action update, and each
     * takes a flag for certifying the remaining items.
     */
    void updateRoleUserTaskAction(IDCRole role, boolean certifyRemainingItems);

    void updateRolePolicyTaskAction(IDCRole role, boolean certifyRemainingItems);

    void updateRolePolicyAttributeTaskAction(IDCRole role, boolean certifyRemainingItems);

    List<Long> getRoleIdsByCertificationAndFilter(Map<String, Object> filters);

    /**
     * Members of one role in one task, filtered by map here and by SearchCriteria in the overload,
     * paged either way.
     */
    List<IDCRoleUser> getRoleMembers(Long certificationId, String taskUid, Long roleId, Map<String, Object> params, PaginationContext context);

    List<IDCRoleUser> getRoleMembers(Long certificationId, String taskUid, Long roleId, SearchCriteria sc, PaginationContext context);

    /**
     * Policy attributes come back as wrappers and, like roles, also take a udfMap.
     */
    List<IDCPolicyAttributeWrapper> getPolicyAttributeWrappers(Long certificationId, String taskUid, Long roleId, Map<String, Object> params, PaginationContext context, Map<String, Object> udfMap);

    List<IDCPolicyAttributeWrapper> getPolicyAttributeWrappers(Long certificationId, String taskUid, Long roleId, SearchCriteria sc, PaginationContext context, Map<String, Object> udfMap);

    IDCRoleUser getRoleMemberByEntityId(Long userEntityId) throws DataAccessException;

    void certifyRoleMember(IDCRoleUser member) throws DataAccessException;

    void updateRoleMemberComments(IDCRoleUser member) throws DataAccessException;

    IDCPolicy getRolePolicyByEntityId(Long policyEntityId) throws DataAccessException;

    void updateRolePolicyStatus(IDCPolicy policy) throws DataAccessException;

    void certifyPolicyAttributes(IDCPolicy policy) throws DataAccessException;

    void updatePolicyAttributeTaskAction(IDCPolicy policy) throws DataAccessException;

    IDCPolicyAttribute getRolePolicyAttributeByEntityId(Long policyAttributeEntityId) throws DataAccessException;

    void updateRolePolicyAttributeStatus(IDCPolicyAttribute pa) throws DataAccessException;

    IDCPolicy getRolePolicyById(Long certificationId, Long roleId, Long policyId) throws DataAccessException;

    /**
     * Writes one comment to many role entity ids; the next method limits the same write to one
     * task uid.
     */
    void updateRoleDecisionTable(List<Long> roleEntityIds, String comments);

    void updateRoleTaskCommentsByEntityIdsAndTaskId(List<Long> roleEntityIds, String taskUid, String comments);

    /**
     * Sets action, comments and action date on the listed entities; the next method sets them on
     * their children of the given EntityType.
     */
    void updateRoleTaskInfoForEntities(Integer action, String comments, Date actionDate, List<Long> entityIds);

    void updateRoleTaskInfoForChildrenEntities(Integer action, String comments, Date actionDate, List<Long> entityIds, EntityType entityType);

    /**
     * Takes both the original and the new role entity id, with the certified and last action codes
     * to store on the copy.
     */
    void copyIDCRole(Long origCertId, Long newCertId, Long origRoleEntityId, Long newRoleEntityId, Integer certified, Integer lastAction, Long roleId) throws DataAccessException;

    /**
     * Child copies take only the role id and the parent role entity id, here named
     * parenttRoleEntityId.
     */
    void copyIDCRoleUsers(Long origCertId, Long newCertId, Long roleId, Long parenttRoleEntityId) throws DataAccessException;

    void copyIDCRolePolicies(Long origCertId, Long newCertId, Long roleId, Long parenttRoleEntityId) throws DataAccessException;

    void copyIDCRolePolicyAttrVal(Long origCertId, Long newCertId, Long roleId, Long parenttRoleEntityId) throws DataAccessException;

    void updateCertRoleTaskInformation(Long certificationId, String taskUid, Long reviewerId) throws DataAccessException;

    void initializeRoleCertTask(Long certificationId) throws DataAccessException;

    /**
     * Each CertificationEntity carries its EntityType, so one set may span several decision
     * tables.
     */
    void updateDecisionTables(Set<CertificationEntity> entitiesToUpdate) throws DataAccessException;

    List<IDCPolicyAttributeWrapper> getRevokedPolicyAttributes(Long certificationId, Long roleId) throws DataAccessException;
}
