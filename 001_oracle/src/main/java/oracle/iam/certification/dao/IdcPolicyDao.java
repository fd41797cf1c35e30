package oracle.iam.certification.dao;

import java.util.Date;
import java.util.List;
import java.util.Map;

import oracle.iam.certification.vo.IDCPolicy;
import oracle.iam.certification.vo.IDCPolicyAttribute;
import oracle.iam.certification.vo.IDCRole;

import org.springframework.dao.DataAccessException;

/**
 * Data access for role policies and policy attributes in certifications. Each bulk insert has an
 * equivalent JDBC variant.
 */
public interface IdcPolicyDao {

    /**
     * Returns the existing policies for the given policy names
     * 
     * @param policyNames
     * @return
     */
    List<IDCPolicy> getIDCPolicies(final List<String> policyNames)  throws DataAccessException ;

    /**
     * Batch inserts policies
     * 
     * @param policyList
     * @throws DataAccessException
     */
    void insertIDCPolicies(List<IDCPolicy> policyList)  throws DataAccessException ;
    
    /**
     * Batch inserts policies using JDBC
     * 
     * @param policyList
     * @throws DataAccessException 
     */
    void insertIDCPoliciesJDBC(List<IDCPolicy> policyList)  throws DataAccessException ;

    /**
     * Batch inserts policy attributes
     * 
     * @param polAttrList
     * @throws DataAccessException
     */
    void insertIDCPolicyAttributes(List<IDCPolicyAttribute> polAttrList)  throws DataAccessException ;
    
    /**
     * Batch inserts policy attributes using JDBC
     * 
     * @param polAttrList
     * @throws DataAccessException
     */
    void insertIDCPolicyAttributesJDBC(List<IDCPolicyAttribute> polAttrList)  throws DataAccessException ;

    /**
     * It will return the list of policy which are part of provided role
     * @param roleEntityId 
     * @param certId 
     * @return
     * @throws DataAccessException
     */
    List<IDCPolicy> getIDCPoliciesByRole(final Long roleEntityId, Long certId)  throws DataAccessException;

    /**
     * Returns List of policy attribute corresponding to given policy entity id
     * 
     * @param policyEntityId
     * @return
     */
    List<IDCPolicyAttribute> getIDCPolicyAttributesByPolicy(Long policyEntityId)  throws DataAccessException ;

    /**
     * Returns count of role policy based on filter criteria
     * 
     * @param searchFilterMap
     * @return
     * @throws DataAccessException
     */
    Long getFilteredRolePolicyCount(final Map<String, Object> searchFilterMap)  throws  DataAccessException;

    /**
     * returns count of role policy attribute based on filter criteria
     * 
     * @param searchFilterMap
     * @return
     * @throws DataAccessException
     */
    Long getFilteredPolicyAttributeCount(final Map<String, Object> searchFilterMap)  throws DataAccessException ;

    /**
     * Certifies the remaining policies of the role
     * 
     * @param idcRole
     * @param actionDate
     * @throws DataAccessException
     */
    void certifyRemainingRolePolicies(IDCRole idcRole, Date actionDate)  throws DataAccessException ;
    
    /**
     * Certifies the remaining policy attributes of the role
     * 
     * @param idcRole
     * @param actionDate
     * @throws DataAccessException
     */
    void certifyRemainingRolePoliciesAttributes(IDCRole idcRole, Date actionDate)  throws DataAccessException ;

    /**
     * Returns count of all certified policies of the role
     * 
     * @param idcRole
     * @return
     * @throws DataAccessException
     */
    Long countAllCertifiedRolePolicies(IDCRole idcRole)  throws DataAccessException ;

    /**
     * Returns count of all certified policy attributes of the role
     * 
     * @param idcRole
     * @return
     * @throws DataAccessException
     */
    Long countAllCertifiedPolicyAttributes(IDCRole idcRole)  throws DataAccessException ;

    /**
     * This returns count of certified role policies.
     * 
     * @param idcRole
     * @return
     * @throws DataAccessException
     */
    Long countCertifiedRolePolicies(IDCRole idcRole)  throws DataAccessException ;

    /**
     * This returns count of certified role policy attributes.
     * 
     * @param idcRole
     * @return
     * @throws DataAccessException
     */
    Long countCertifiedRolePolicyAttributes(IDCRole idcRole)  throws DataAccessException ;

    /**
     * Returns a boxed Integer status, so callers must allow for null.
     */
    Integer getRolePolicyStatus(IDCPolicy idcPolicy)  throws DataAccessException ;

    /**
     * Returns a boxed Integer status, as for getRolePolicyStatus.
     */
    Integer getRolePolicyAttributeStatus(IDCPolicyAttribute idcPolicyAttribute)  throws DataAccessException ;

    /**
     * Writes the status carried by the given attribute object.
     */
    void updateRolePolicyAttributeStatus(IDCPolicyAttribute iCPolicyAttribute)  throws DataAccessException ;

    /**
     * This returns count of non-certified role policy attributes.
     * 
     * @param certId
     * @param parentEntityId
     * @param polEntityId
     * @return
     * @throws DataAccessException
     */
    Long countNonCertifiedPolicyAttributes(Long certId, Long parentEntityId, Long polEntityId)
            throws DataAccessException ;

    /**
     * Returns count of non-certified policies of the role
     * 
     * @param roleEntityId
     * @param policyEnityStatus
     * @return
     * @throws DataAccessException
     */
    Long countNonCertifiedPolicies(Long roleEntityId, Integer policyEnityStatus) throws DataAccessException ;

    /**
     * This returns count of non-certified role policy attributes.
     * 
     * @param roleEntityId
     * @param policyEntityStatus
     * @return
     * @throws DataAccessException
     */
    Long countNonCertifiedPolicyAttributes(Long roleEntityId, Integer policyEntityStatus) throws DataAccessException ;

    /**
     * Returns all policy attributes based on criteria
     * 
     * @param certId
     * @param roleId
     * @param polEntityId
     * @return
     * @throws DataAccessException
     */
    List<IDCPolicyAttribute> getIDCPolicyAttributesByCertification(Long certId, Long roleId, Long polEntityId)
            throws  DataAccessException;

    /**
     * returns count of role policy entitlement based on filter criteria
     * 
     * @param searchFilterMap
     * @return
     * @throws DataAccessException
     */
    Long getFilteredRoleEntitlementCount(final Map<String, Object> searchFilterMap)  throws DataAccessException ;

    /**
     * Returns role policies based on filter criteria
     * 
     * @param searchFilterMap
     * @return
     * @throws DataAccessException
     */
    List<IDCPolicy> getIDCPoliciesByRoleAndStatus(final Map<String, Object> searchFilterMap)  throws DataAccessException ;
}
