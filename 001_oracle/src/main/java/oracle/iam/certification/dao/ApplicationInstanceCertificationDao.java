package oracle.iam.certification.dao;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.certification.dao.domain.CertificationEntity;
import oracle.iam.certification.vo.IDCAccountAttributeWrapper;
import oracle.iam.certification.vo.IDCApplicationInstance;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.springframework.dao.DataAccessException;

/**
 * Data access for application instance certification rows and their child account and account
 * attribute rows. The methods below take a certification id and a task uid to scope each query.
 * Spring's DataAccessException is unchecked, so the throws clauses only document the contract and
 * callers are not forced to catch it.
 */
public interface ApplicationInstanceCertificationDao {
	/**
	 * Key under which a catalog UDF map is stored; it is a public interface constant, so
	 * implementations and callers share this one value.
	 */
	public static final String CATALOG_UDF_KEY = "_catalog_udf_map";

	/**
	 * Gets application instances summary
	 * 
	 * @param certificationId
	 * @param taskUid
	 * @param paginationContext
	 * @param params
	 * @param includeFilters
	 * @return
	 */
    @Deprecated
	List<IDCApplicationInstance> getIDCApplicationInstancesByCertification(Long certificationId, String taskUid,
			PaginationContext paginationContext, Map<String, Object> params, boolean includeFilters) throws DataAccessException ;
	/**
	 * Gets application instances summary
	 * 
	 * @param certificationId
	 * @param taskUid
	 * @param paginationContext
	 * @param searchCrit
	 * @param params
	 * @param includeFilters
	 * @return
	 */
	List<IDCApplicationInstance> getIDCApplicationInstancesByCertification(Long certificationId, String taskUid,
			PaginationContext paginationContext, SearchCriteria searchCrit, Map<String, Object> params, boolean includeFilters) throws DataAccessException ;
    
	
	/**
	 * Fetch count of filtered app instances
	 * 
	 * @param certificationId
	 * @param taskUid
	 * @param params
	 * @param applyFilters
	 * @return
	 */
    @Deprecated
    Long getFilteredApplicationInstanceCountByCertification(Long certificationId, String taskUid, Map<String, Object> params,
            boolean applyFilters)  throws DataAccessException ;
    
    /**
     * Fetch count of filtered app instances
     * 
     * @param certificationId
     * @param taskUid
     * @param criteria
     * @param applyFilters
     * @return
     */
    Long getFilteredApplicationInstanceCountByCertification(Long certificationId, String taskUid, SearchCriteria criteria,
            boolean applyFilters)  throws DataAccessException ;

    /**
     * Gets account attributes for application instance in flat format (as
     * opposed to normal pivot way result)
     * 
     * @param certId
     * @param taskUid
     * @param endpointId
     * @param appInstId
     * @param paginationContext
     * @param params
     * @return
     */
    @Deprecated
    List<IDCAccountAttributeWrapper> getIDCAccountAttributesFlatByCertificationAndEndPoint(final Long certId,
            final String taskUid, final Long endpointId, final Long appInstId, PaginationContext paginationContext,
            Map<String, Object> params) throws DataAccessException ;
    
    /**
     * Gets account attributes for application instance in flat format (as
     * opposed to normal pivot way result)
     * 
     * @param certId
     * @param taskUid
     * @param endpointId
     * @param appInstId
     * @param paginationContext
     * @param searchCritList
     * @param params
     * @return
     */
    List<IDCAccountAttributeWrapper> getIDCAccountAttributesFlatByCertificationAndEndPoint(final Long certId,
            final String taskUid, final Long endpointId, final Long appInstId, PaginationContext paginationContext,
            SearchCriteria searchCritList, Map<String, Object> params)  throws DataAccessException ;

    /**
     * Get count of filtered accounts for an app instance
     * 
     * @param certId
     * @param taskUid
     * @param endpointId
     * @param appInstId
     * @param criteriaList
     * @return
     */
    Long getApplicationInstanceAccountCount(final Long certId, final String taskUid, final Long endpointId,
            final Long appInstId, SearchCriteria criteriaList)  throws DataAccessException ;

    /**
     * Get count of filtered account attribute values for an app instance
     * 
     * @param certId
     * @param taskUid
     * @param endpointId
     * @param appInstId
     * @param criteriaList
     * @return
     */
    Long getApplicationInstanceAccountAttributeValueCount(final Long certId, final String taskUid,
            final Long endpointId, final Long appInstId, SearchCriteria criteriaList)  throws DataAccessException ;

    /**
     * This method will update application instance level comments
     * 
     * @param certId
     * @param entityIdList
     * @param comment
     */
    void updateApplicationInstanceCertificationComments(final Long certId, final Set<Long> entityIdList,
            final String comment)  throws DataAccessException ;

    /**
     * Gets app instance level task summary with phase / status being current
     * 
     * @param appInstId
     * @param taskUid
     * @return
     */
    IDCApplicationInstance getIDCertApplicationInstance(Long appInstId, String taskUid)  throws DataAccessException ;

    /**
     * This will do the hierarchical bulk certification on application instance
     * level It will approve / reject the chosen application instance along with
     * account and account attribute rows
     * 
     * @param applicationInstance
     */
    void certifyApplicationInstance(IDCApplicationInstance applicationInstance)  throws DataAccessException ;

    /**
     * When application instance is certified / revoked, the remaining account
     * rows needs to be explicitly certified
     * 
     * @param applicationInstance
     */
    void certifyRemainingApplicationInstanceAccounts(IDCApplicationInstance applicationInstance);

    /**
     * When application instance is certified / revoked, the remaining account
     * attribute values needs to explicitly certified
     * 
     * @param applicationInstance
     */
    void certifyRemainingApplicationInstanceAccountAttributes(IDCApplicationInstance applicationInstance);

    /**
     * Updates task info for application instance accounts. This is called while
     * certifying / revoking application instance
     * 
     * @param applicationInstance
     * @param isCertified
     */
    void updateApplicationInstanceAccountTaskAction(IDCApplicationInstance applicationInstance, boolean isCertified)  throws DataAccessException ;

    /**
     * Updates task info for application instance account attributes. This is
     * called while certifying / revoking application instance
     * 
     * @param applicationInstance
     * @param isCertified
     */
    void updateApplicationInstanceAccountAttributeTaskAction(IDCApplicationInstance applicationInstance,
            boolean isCertified)  throws DataAccessException ;

    /**
     * Get list of Entity IDs corresponding to check boxes selected
     * 
     * @param certId
     * @param taskUid
     * @param params
     * @return
     */
    List<Long> getApplicationInstanceEntityIdsByFilter(Long certId, String taskUid, Map<String, Object> params);
    
    /**
	 * This methods will return the account entityIds for a given app instance id in decide
	 * 
	 * @param applicationInstanceEntityId
	 * @param taskUid
	 * @param certId
	 * @return
	 */
	Set<Long> getAccountEntityIdsByParent(final Long applicationInstanceEntityId, String taskUid, Long certId);

	/**
	 * This methods will return the account attribute value entityIds for a given app instance id in decide
	 * 
	 * @param applicationInstanceEntityId
	 * @param taskUid
	 * @param certId
	 * @return
	 */
	Set<Long> getAccountAttributeEntityIdsByParent(final Long applicationInstanceEntityId, String taskUid, Long certId);

    /**
     * Takes user login ids as strings, not numeric entity ids as most methods here do.
     */
    List<IDCApplicationInstance> getIDCApplicationInstances(List<String> userLoginIdList)  throws DataAccessException ;
    
    /**
     * Batch inserts application instances
     * @param appInstList
     */
    @Deprecated
    void insertIDCApplicationInstances(List<IDCApplicationInstance> appInstList)  throws DataAccessException ;
    
    /**
     * JDBC equivalent of insertIDCApplicationInstances
     * @param appInstList
     */
    void insertIDCApplicationInstancesJDBC(List<IDCApplicationInstance> appInstList)  throws DataAccessException ;
    
    /**
	 * Batch inserts certification application instances
	 * @param appInstList
	 */
	@Deprecated
	void insertIDCCertApplicationInstances(List<IDCApplicationInstance> appInstList) throws DataAccessException;
	
    /**
     * JDBC equivalent of insertIDCCertApplicationInstances
     * @param appInstList
     */
    void insertIDCCertApplicationInstancesJDBC(List<IDCApplicationInstance> appInstList) throws DataAccessException;
    
	/**
	 * Updates task information of the certification's application instances
	 * 
	 * @param certId
	 * @param taskUid
	 * @param taskId
	 */
	void updateCertApplicationInstanceTaskInformation(Long certId, String taskUid, Long taskId)  throws DataAccessException ;
	
	/**
	 * Initializes application instance level task information during assign call
	 * @param certId
	 */
	void initializeApplicationInstanceCertTask(Long certId)  throws DataAccessException ;
	
	/**
	 * Applies one status, comment and completion date to every listed entity id in a single call.
	 */
	void updateApplicationInstanceTaskInfoForEntities(Integer status, String comment, Date completionDate, List<Long> entityIds) throws DataAccessException;
	
	/**
	 * Loads summary of provided application instance id
	 *  
	 * @param appInstanceId
	 * @return
	 */
	IDCApplicationInstance getIDCCertApplicationInstanceByEntityId(final Long appInstanceId) throws DataAccessException;

    /**
     * Copies app instance summary
     * 
     * @param copyCertId
     * @param certId
     * @param certDefId
     * @param taskId
     * @param phase
     * @param initActionVal
     * @param reviewerId
     */
    void copyIDCApplicationInstance(Long copyCertId, Long certId, Long certDefId, Long taskId, Integer phase,
            Integer initActionVal, Long reviewerId)  throws DataAccessException ;
    
    /**
	 * Copies app instance accounts
	 * 
	 * @param copyCertId
	 * @param certId
	 * @param taskId
	 * @param reviewerId
	 */
	void copyIDCApplicationInstanceAccount(Long copyCertId, Long certId, Long taskId, Long reviewerId) throws DataAccessException;
	
	/**
	 * Copies app instance account attributes
	 * 
	 * @param copyCertId
	 * @param certId
	 * @param taskId
	 * @param reviewerId
	 */
	void copyIDCApplicationInstanceAccountAttr(Long copyCertId, Long certId, Long taskId, Long reviewerId) throws DataAccessException;

    /**
     * Updates the decision tables for the given certification entities
     * 
     * @param certificationEntities
     */
    void updateDecisionTables(Set<CertificationEntity> certificationEntities)  throws DataAccessException ;

	/**
	 * Returns a boxed Long, so callers must allow for a null result as well as a value.
	 */
	Long getAssignedAccountByAcctId(Long accountId, Long certId) throws DataAccessException;

	/**
	 * The first parameter is an end user id even though the method name says end point; the lookup
	 * is scoped by certification.
	 */
	Long getAppInstIdByEndPointId(Long enduserid, Long certId) throws DataAccessException;

}
