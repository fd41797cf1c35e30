package oracle.iam.provisioning.api;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.BulkException;
import oracle.iam.provisioning.exception.DuplicateApplicationInstanceException;
import oracle.iam.provisioning.exception.DuplicateApplicationInstanceNameException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.ITResourceNotFoundException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.exception.RequestDataSetNotFoundException;
import oracle.iam.provisioning.vo.ApplicationInstance;

/**
 * Service for creating, modifying, deleting and searching Application Instances.
 */
@Service
public interface ApplicationInstanceService {


    /**
     * Adds an Application Instance.
     *
     * @param applicationInstance populated vo object to be used for application instance creation.
     *
     * @return newly created application instance
     */

    ApplicationInstance addApplicationInstance(ApplicationInstance applicationInstance)
    throws ITResourceNotFoundException, ObjectNotFoundException, DuplicateApplicationInstanceException,
              DuplicateApplicationInstanceNameException, RequestDataSetNotFoundException,
              AccessDeniedException, GenericAppInstanceServiceException;

    /**
     * Updates an Application Instance.
     *
     * @param applicationInstance
     *
     * @return updated application instance
     */

    ApplicationInstance updateApplicationInstance(ApplicationInstance applicationInstance)
    throws ApplicationInstanceNotFoundException, AccessDeniedException, GenericAppInstanceServiceException;

    /**
     * Deletes the Application Instance with the given key.
     *
     * @param instanceKey
     */
    void deleteApplicationInstance(long instanceKey)
    throws ApplicationInstanceNotFoundException, AccessDeniedException, GenericAppInstanceServiceException;

    /**
     * Searches Application Instances matching the given search criteria and query parameters.
     *
     * @param searchCriteria
     * @param queryParams
     *
     * @return list of {@link ApplicationInstance} objects
     */

    List<ApplicationInstance> findApplicationInstance(SearchCriteria searchCriteria,
                                                      HashMap<String, Object> queryParams) throws
                                                                                           GenericAppInstanceServiceException;

    /**
     * Fetches an Application Instance by its key.
     *
     * @param key
     * @return populated vo object
     */

    ApplicationInstance findApplicationInstanceByKey(long key) throws ApplicationInstanceNotFoundException,
                                                                      GenericAppInstanceServiceException;
    /**
     * Overload of findApplicationInstanceByKey(long) that also takes an OperationContext and
     * declares the same two exceptions. Like the single-argument form, it declares no
     * AccessDeniedException. The bulk add, update and delete methods below declare only
     * BulkException, so their callers receive failures as that one type rather than as the
     * specific exceptions the single-item methods declare.
     */
    ApplicationInstance findApplicationInstanceByKey(long instanceKey , OperationContext context) throws ApplicationInstanceNotFoundException,GenericAppInstanceServiceException;  
    
    
    /**
     * Fetches an Application Instance by its name.
     *
     * @param name
     * @return populated vo object
     */
    ApplicationInstance findApplicationInstanceByName(String name) throws ApplicationInstanceNotFoundException,
                                                                          GenericAppInstanceServiceException;


    /**
     * Adds several Application Instances.
     * 
     * @param appinstance list of {@link ApplicationInstance}
     *
     * @return list of {@link ApplicationInstance} objects
     */

    List<ApplicationInstance> addApplicationInstances(List<ApplicationInstance> appinstance) throws BulkException;

    /**
     * Deletes the Application Instances with the given keys.
     * 
     * @param key list of {@link ApplicationInstance} key
     */

  void deleteApplicationInstances(long[] key) throws BulkException;


    /**
     * Updates several Application Instances.
     * 
     * @param applicationinstance list of {@link ApplicationInstance}
     * @return list of {@link ApplicationInstance} objects
     */

    List<ApplicationInstance> updateApplicationInstances(List<ApplicationInstance> applicationinstance) throws BulkException;


    /**
     * Searches Application Instances for the given parent Application Instance.
     * 
     * @param parentName     parent application instance name 
     * @param searchCriteria search criteria
     * @param queryParams    query parameters
     * @return list of {@link ApplicationInstance} objects
     */

    List<ApplicationInstance> findParentApplicationInstance(String parentName, SearchCriteria searchCriteria,
                                                            HashMap<String, Object> queryParams) throws ObjectNotFoundException,
                                                                                                     GenericAppInstanceServiceException;

	
}
