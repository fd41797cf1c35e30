/*
 * Declares the persistence of the role side of certifications: roles (IDCRole), their members
 * (IDCRoleUser), policies (IDCPolicy) and policy attributes (IDCPolicyAttribute). It covers bulk
 * inserts, lookups by name, by certification, by IAM role id and by filtered page, decision writes
 * at each level and counts of certified members. Filtered reads and counts take a parameter map,
 * so a page and its total can come from the same filters.
 */
package oracle.iam.certification.dao;

import java.util.Date;
import java.util.List;
import java.util.Map;

import oracle.iam.certification.vo.IDCPolicy;
import oracle.iam.certification.vo.IDCPolicyAttribute;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.PaginationContext;

import org.springframework.dao.DataAccessException;

/**
 * Data access for the roles, role members, role policies and policy attributes copied into
 * certifications. Each bulk insert has an equivalent JDBC variant.
 */
public interface IdcRoleDao {

    /**
     * Looks up by user names rather than ids; getIDCRoles below does the same for role names.
     */
    List<IDCRoleUser> getIDCRoleUsers(List<String> userNames) throws DataAccessException;

    void insertIDCRoles(List<IDCRole> roles) throws DataAccessException;

    void insertIDCRolesJDBC(List<IDCRole> roles) throws DataAccessException;

    /**
     * getIDCRoleUsersByRole and getIDCUsersByRole take the same certification and role ids.
     */
    List<IDCRoleUser> getIDCRoleUsersByRole(Long certificationId, Long roleId) throws DataAccessException;

    void insertCertificationRoles(List<IDCRole> roles) throws DataAccessException;

    void insertCertificationRolesJDBC(List<IDCRole> roles) throws DataAccessException;

    List<IDCRoleUser> getIDCUsersByRole(Long certificationId, Long roleId) throws DataAccessException;

    void insertIDCRoleMembers(List<IDCRoleUser> roleMembers) throws DataAccessException;

    void insertIDCRoleMembersJDBC(List<IDCRoleUser> roleMembers) throws DataAccessException;

    void insertIDCRolePolicies(List<IDCPolicy> rolePolicies) throws DataAccessException;

    void insertIDCRolePoliciesJDBC(List<IDCPolicy> rolePolicies) throws DataAccessException;

    void insertIDCRolePolicyAttributes(List<IDCPolicyAttribute> certifiableAttributes) throws DataAccessException;

    void insertIDCRolePolicyAttributesJDBC(List<IDCPolicyAttribute> certifiableAttributes) throws DataAccessException;

    List<IDCRole> getIDCRoles(List<String> roleNames) throws DataAccessException;

    List<IDCRole> getIDCRolesByCertification(Long certificationId) throws DataAccessException;

    IDCRole getIDCRoleByCertificationAndIAMRoleId(Long certificationId, Long iamRoleId) throws DataAccessException;

    /**
     * Pages with the PaginationContext; getFilteredRoleCountByCertification takes the same
     * parameter map for the total.
     */
    List<IDCRole> getIDCRolesByBatch(Map<String, Object> params, PaginationContext context) throws DataAccessException;

    Long getFilteredRoleCountByCertification(Map<String, Object> params) throws DataAccessException;

    Long getFilteredRoleMemberCount(Map<String, Object> params) throws DataAccessException;

    List<Long> getRoleIdsByCertificationAndFilter(Map<String, Object> params) throws DataAccessException;

    /**
     * From here on the methods declare no DataAccessException; it is unchecked, so callers may
     * still receive it.
     */
    Integer getRoleStatus(IDCRole role);

    void certifyRole(IDCRole role);

    /**
     * Policies and policy attributes take the decision code and status end date from the caller,
     * not from the role.
     */
    void certifyRolePolicies(IDCRole role, Integer certified, Date statusEndDate);

    void certifyRolePolicyAttributes(IDCRole role, Integer certified, Date statusEndDate);

    void certifyRoleMembers(IDCRole role, Integer certified);

    /**
     * Besides the role and end date it takes the id of a self certifier.
     */
    void certifyRemainingRoleMembers(IDCRole role, Date statusEndDate, Long selfCertifierId);

    /**
     * countAllCertifiedMembers and countCertifiedRoleMembers both count members of one role, under
     * different names.
     */
    Long countAllCertifiedMembers(IDCRole role);

    Long countCertifiedRoleMembers(IDCRole role);

    List<Long> getRoleMemberIdsByFilter(Map<String, Object> params);

    Integer getRoleMemberStatus(IDCRoleUser member);

    /**
     * Counts over a whole certification, selected by a role status code, not over one role.
     */
    Long countNonCertifiedMembers(Long certificationId, Integer roleStatus);
}
