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
	 * @param excludeReassignedLineItems
	 * @return
	 */
    @Deprecated
	List<IDCApplicationInstance> getIDCApplicationInstancesByCertification(Long certificationId, String taskUid,
			PaginationContext paginationContext, Map<String, Object> params, boolean excludeReassignedLineItems) throws DataAccessException ;
	/**
	 * Gets application instances summary
	 * 
	 * @param certificationId
	 * @param taskUid
	 * @param paginationContext
	 * @param searchCriteria
	 * @param udfMap
	 * @param excludeReassignedLineItems
	 * @return
	 */
	List<IDCApplicationInstance> getIDCApplicationInstancesByCertification(Long certificationId, String taskUid,
			PaginationContext paginationContext, SearchCriteria searchCriteria, Map<String, Object> udfMap, boolean excludeReassignedLineItems) throws DataAccessException ;
    
	
	/**
	 * Fetch count of filtered app instances
	 * 
	 * @param certificationId
	 * @param taskUid
	 * @param params
	 * @param excludeReassignedLineItems
	 * @return
	 */
    @Deprecated
    Long getFilteredApplicationInstanceCountByCertification(Long certificationId, String taskUid, Map<String, Object> params,
            boolean excludeReassignedLineItems)  throws DataAccessException ;
    
    /**
     * Fetch count of filtered app instances
     * 
     * @param certificationId
     * @param taskUid
     * @param searchCriteria
     * @param excludeReassignedLineItems
     * @return
     */
    Long getFilteredApplicationInstanceCountByCertification(Long certificationId, String taskUid, SearchCriteria searchCriteria,
            boolean excludeReassignedLineItems)  throws DataAccessException ;

    /**
     * Gets account attributes for application instance in flat format (as
     * opposed to normal pivot way result)
     * 
     * @param certificationId
     * @param taskUid
     * @param applicationInstanceEntityId
     * @param parentAttributeId
     * @param context
     * @param filters
     * @return
     */
    @Deprecated
    List<IDCAccountAttributeWrapper> getIDCAccountAttributesFlatByCertificationAndEndPoint(final Long certificationId,
            final String taskUid, final Long applicationInstanceEntityId, final Long parentAttributeId, PaginationContext context,
            Map<String, Object> filters) throws DataAccessException ;
    
    /**
     * Gets account attributes for application instance in flat format (as
     * opposed to normal pivot way result)
     * 
     * @param certificationId
     * @param taskUid
     * @param applicationInstanceEntityId
     * @param parentAttributeId
     * @param context
     * @param searchCriteria
     * @param udfMap
     * @return
     */
    List<IDCAccountAttributeWrapper> getIDCAccountAttributesFlatByCertificationAndEndPoint(final Long certificationId,
            final String taskUid, final Long applicationInstanceEntityId, final Long parentAttributeId, PaginationContext context,
            SearchCriteria searchCriteria, Map<String, Object> udfMap)  throws DataAccessException ;

    /**
     * Get count of filtered accounts for an app instance
     * 
     * @param certificationId
     * @param taskUid
     * @param applicationInstanceEntityId
     * @param parentAttributeId
     * @param searchCriteria
     * @return
     */
    Long getApplicationInstanceAccountCount(final Long certificationId, final String taskUid, final Long applicationInstanceEntityId,
            final Long parentAttributeId, SearchCriteria searchCriteria)  throws DataAccessException ;

    /**
     * Get count of filtered account attribute values for an app instance
     * 
     * @param certificationId
     * @param taskUid
     * @param applicationInstanceEntityId
     * @param parentAttributeId
     * @param searchCriteria
     * @return
     */
    Long getApplicationInstanceAccountAttributeValueCount(final Long certificationId, final String taskUid,
            final Long applicationInstanceEntityId, final Long parentAttributeId, SearchCriteria searchCriteria)  throws DataAccessException ;

    /**
     * This method will update application instance level comments
     * 
     * @param certificationId
     * @param applicationEntityIds
     * @param comments
     */
    void updateApplicationInstanceCertificationComments(final Long certificationId, final Set<Long> applicationEntityIds,
            final String comments)  throws DataAccessException ;

    /**
     * Gets app instance level task summary with phase / status being current
     * 
     * @param entityId
     * @param taskUid
     * @return
     */
    IDCApplicationInstance getIDCertApplicationInstance(Long entityId, String taskUid)  throws DataAccessException ;

    /**
     * This will do the hierarchical bulk certification on application instance
     * level It will approve / reject the chosen application instance along with
     * account and account attribute rows
     * 
     * @param idcApplicationInstance
     */
    void certifyApplicationInstance(IDCApplicationInstance idcApplicationInstance)  throws DataAccessException ;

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
     * @param certifyRemainingItems
     */
    void updateApplicationInstanceAccountTaskAction(IDCApplicationInstance applicationInstance, boolean certifyRemainingItems)  throws DataAccessException ;

    /**
     * Updates task info for application instance account attributes. This is
     * called while certifying / revoking application instance
     * 
     * @param applicationInstance
     * @param certifyRemainingItems
     */
    void updateApplicationInstanceAccountAttributeTaskAction(IDCApplicationInstance applicationInstance,
            boolean certifyRemainingItems)  throws DataAccessException ;

    /**
     * Get list of Entity IDs corresponding to check boxes selected
     * 
     * @param certificationId
     * @param taskUid
     * @param filters
     * @return
     */
    List<Long> getApplicationInstanceEntityIdsByFilter(Long certificationId, String taskUid, Map<String, Object> filters);
    
    /**
	 * This methods will return the account entityIds for a given app instance id in decide
	 * 
	 * @param certificationId
	 * @param taskUid
	 * @param parentEntityId
	 * @return
	 */
	Set<Long> getAccountEntityIdsByParent(final Long certificationId, String taskUid, Long parentEntityId);

	/**
	 * This methods will return the account attribute value entityIds for a given app instance id in decide
	 * 
	 * @param certificationId
	 * @param taskUid
	 * @param parentEntityId
	 * @return
	 */
	Set<Long> getAccountAttributeEntityIdsByParent(final Long certificationId, String taskUid, Long parentEntityId);

    /**
     * Takes application instance names as strings, not numeric entity ids as most methods here do.
     */
    List<IDCApplicationInstance> getIDCApplicationInstances(List<String> applicationInstanceNames)  throws DataAccessException ;
    
    /**
     * Batch inserts application instances
     * @param applicationInstances
     */
    @Deprecated
    void insertIDCApplicationInstances(List<IDCApplicationInstance> applicationInstances)  throws DataAccessException ;
    
    /**
     * JDBC equivalent of insertIDCApplicationInstances
     * @param applicationInstances
     */
    void insertIDCApplicationInstancesJDBC(List<IDCApplicationInstance> applicationInstances)  throws DataAccessException ;
    
    /**
	 * Batch inserts certification application instances
	 * @param applicationInstances
	 */
	@Deprecated
	void insertIDCCertApplicationInstances(List<IDCApplicationInstance> applicationInstances) throws DataAccessException;
	
    /**
     * JDBC equivalent of insertIDCCertApplicationInstances
     * @param applicationInstances
     */
    void insertIDCCertApplicationInstancesJDBC(List<IDCApplicationInstance> applicationInstances) throws DataAccessException;
    
	/**
	 * Updates task information of the certification's application instances
	 * 
	 * @param certificationId
	 * @param taskUid
	 * @param reviewerId
	 */
	void updateCertApplicationInstanceTaskInformation(Long certificationId, String taskUid, Long reviewerId)  throws DataAccessException ;
	
	/**
	 * Initializes application instance level task information during assign call
	 * @param certificationId
	 */
	void initializeApplicationInstanceCertTask(Long certificationId)  throws DataAccessException ;
	
	/**
	 * Applies one action (written to both CERTIFIED and LAST_ACTION), comment and certification date
	 * to every listed entity id in a single call.
	 */
	void updateApplicationInstanceTaskInfoForEntities(Integer action, String comments, Date actionDate, List<Long> entityIds) throws DataAccessException;
	
	/**
	 * Loads summary of provided application instance id
	 *  
	 * @param entityId
	 * @return
	 */
	IDCApplicationInstance getIDCCertApplicationInstanceByEntityId(final Long entityId) throws DataAccessException;

    /**
     * Copies app instance summary
     * 
     * @param origCertId
     * @param newCertId
     * @param origEntityId
     * @param newEntityId
     * @param certified
     * @param lastAction
     * @param appInstId
     */
    void copyIDCApplicationInstance(Long origCertId, Long newCertId, Long origEntityId, Long newEntityId, Integer certified,
            Integer lastAction, Long appInstId)  throws DataAccessException ;
    
    /**
	 * Copies app instance accounts
	 * 
	 * @param origCertId
	 * @param newCertId
	 * @param origParentEntityId
	 * @param newParentEntityId
	 */
	void copyIDCApplicationInstanceAccount(Long origCertId, Long newCertId, Long origParentEntityId, Long newParentEntityId) throws DataAccessException;
	
	/**
	 * Copies app instance account attributes
	 * 
	 * @param origCertId
	 * @param newCertId
	 * @param origParentEntityId
	 * @param newParentEntityId
	 */
	void copyIDCApplicationInstanceAccountAttr(Long origCertId, Long newCertId, Long origParentEntityId, Long newParentEntityId) throws DataAccessException;

    /**
     * Updates the decision tables for the given certification entities
     * 
     * @param entitiesToUpdate
     */
    void updateDecisionTables(Set<CertificationEntity> entitiesToUpdate)  throws DataAccessException ;

	/**
	 * Returns a boxed Long, so callers must allow for a null result as well as a value.
	 */
	Long getAssignedAccountByAcctId(Long certificationId, Long accountId) throws DataAccessException;

	/**
	 * Looks up the application instance id for the given end point id, scoped by certification.
	 */
	Long getAppInstIdByEndPointId(Long certificationId, Long endpointId) throws DataAccessException;

}
