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
     * @param policies
     * @throws DataAccessException
     */
    void insertIDCPolicies(List<IDCPolicy> policies)  throws DataAccessException ;
    
    /**
     * Batch inserts policies using JDBC
     * 
     * @param policies
     * @throws DataAccessException 
     */
    void insertIDCPoliciesJDBC(List<IDCPolicy> policies)  throws DataAccessException ;

    /**
     * Batch inserts policy attributes
     * 
     * @param policyAttributes
     * @throws DataAccessException
     */
    void insertIDCPolicyAttributes(List<IDCPolicyAttribute> policyAttributes)  throws DataAccessException ;
    
    /**
     * Batch inserts policy attributes using JDBC
     * 
     * @param policyAttributes
     * @throws DataAccessException
     */
    void insertIDCPolicyAttributesJDBC(List<IDCPolicyAttribute> policyAttributes)  throws DataAccessException ;

    /**
     * It will return the list of policy which are part of provided role
     * @param certificationId 
     * @param roleId 
     * @return
     * @throws DataAccessException
     */
    List<IDCPolicy> getIDCPoliciesByRole(final Long certificationId, Long roleId)  throws DataAccessException;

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
     * @param params
     * @return
     * @throws DataAccessException
     */
    Long getFilteredRolePolicyCount(final Map<String, Object> params)  throws  DataAccessException;

    /**
     * returns count of role policy attribute based on filter criteria
     * 
     * @param params
     * @return
     * @throws DataAccessException
     */
    Long getFilteredPolicyAttributeCount(final Map<String, Object> params)  throws DataAccessException ;

    /**
     * Certifies the remaining policies of the role
     * 
     * @param role
     * @param statusEndDate
     * @throws DataAccessException
     */
    void certifyRemainingRolePolicies(IDCRole role, Date statusEndDate)  throws DataAccessException ;
    
    /**
     * Certifies the remaining policy attributes of the role
     * 
     * @param role
     * @param statusEndDate
     * @throws DataAccessException
     */
    void certifyRemainingRolePoliciesAttributes(IDCRole role, Date statusEndDate)  throws DataAccessException ;

    /**
     * Returns count of all certified policies of the role
     * 
     * @param role
     * @return
     * @throws DataAccessException
     */
    Long countAllCertifiedRolePolicies(IDCRole role)  throws DataAccessException ;

    /**
     * Returns count of all certified policy attributes of the role
     * 
     * @param role
     * @return
     * @throws DataAccessException
     */
    Long countAllCertifiedPolicyAttributes(IDCRole role)  throws DataAccessException ;

    /**
     * This returns count of certified role policies.
     * 
     * @param role
     * @return
     * @throws DataAccessException
     */
    Long countCertifiedRolePolicies(IDCRole role)  throws DataAccessException ;

    /**
     * This returns count of certified role policy attributes.
     * 
     * @param role
     * @return
     * @throws DataAccessException
     */
    Long countCertifiedRolePolicyAttributes(IDCRole role)  throws DataAccessException ;

    /**
     * Returns a boxed Integer status, so callers must allow for null.
     */
    Integer getRolePolicyStatus(IDCPolicy policy)  throws DataAccessException ;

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
     * @param certificationId
     * @param roleId
     * @param policyId
     * @return
     * @throws DataAccessException
     */
    Long countNonCertifiedPolicyAttributes(Long certificationId, Long roleId, Long policyId)
            throws DataAccessException ;

    /**
     * Returns count of non-certified policies of the certification's roles whose certified value
     * is roleStatus
     * 
     * @param certificationId
     * @param roleStatus
     * @return
     * @throws DataAccessException
     */
    Long countNonCertifiedPolicies(Long certificationId, Integer roleStatus) throws DataAccessException ;

    /**
     * This returns count of non-certified role policy attributes.
     * 
     * @param certificationId
     * @param roleStatus
     * @return
     * @throws DataAccessException
     */
    Long countNonCertifiedPolicyAttributes(Long certificationId, Integer roleStatus) throws DataAccessException ;

    /**
     * Returns all policy attributes based on criteria
     * 
     * @param certificationId
     * @param roleId
     * @param policyId
     * @return
     * @throws DataAccessException
     */
    List<IDCPolicyAttribute> getIDCPolicyAttributesByCertification(Long certificationId, Long roleId, Long policyId)
            throws  DataAccessException;

    /**
     * returns count of role policy entitlement based on filter criteria
     * 
     * @param params
     * @return
     * @throws DataAccessException
     */
    Long getFilteredRoleEntitlementCount(final Map<String, Object> params)  throws DataAccessException ;

    /**
     * Returns role policies based on filter criteria
     * 
     * @param params
     * @return
     * @throws DataAccessException
     */
    List<IDCPolicy> getIDCPoliciesByRoleAndStatus(final Map<String, Object> params)  throws DataAccessException ;
}
