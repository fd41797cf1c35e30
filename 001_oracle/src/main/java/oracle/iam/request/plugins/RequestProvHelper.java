package oracle.iam.request.plugins;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestEntity;

/**
 * Defines the interface for all entity and beneficiary provisioning accesses.
 */
public interface RequestProvHelper {

    /*
     * Method to search resources based upon the search criteria and return as Map
     * @param beneficiaryKeys Array of beneficiary keys
     * @param orchestrationKey
     * @param resourceType
     * @param mapCriteria search criteria
     * @return Returns a MAP of key, Display Name strings.
     */
    public Map<String, String> getResources(long[] beneficiaryKeys, String orchestrationKey,
                                            String resourceType, Map<String, Object> mapCriteria) throws RequestServiceException;
    

    /**
     * Method to retrieve look up collection for the given code
     * @param lookupCode Code of the lookup
     * @param searchString Filter to be used on search
     * @return MAp of <key-value> pair 
     */
    public Map<String, String> getLookupCodeValues(String lookupCode, Map<String, String> searchString) throws RequestServiceException;
    
    /**
     * Retrieves IT Resource instances for the given parameters.
     */
    public Map<String, String> getITResourceInstances(Map<String, String> params) throws RequestServiceException;

    
    /** 
     * Retrieve descriptive data for the specified resources
     *
     * @param  resourceKeys List of resource keys.
     *
     * @return              Map containing the display names for the specified keys  
     */
    public Map<String, String> getResourceDescriptiveData(List<String> resourceKeys) throws RequestServiceException;
    
    
    /**
     * Given a list of resource keys, compute their dependent resources.
     * 
     * @param keys   List of keys.
     * @param users  List of beneficiaries.
     * @return       List of computed beneficiaries.
     */
    public List<Beneficiary> getResourceDependencies(List<String> keys, List<Beneficiary> users) throws RequestServiceException;
    
    


    /*
     * Method to get other beneficiaries for entity selected in current request 
     * @param entityName is the Name of Entity Selected in the current request
     * @param entityKey is the Key of the entity selected in the current request 
     * @param mapCriteria is search criteria
     * return List of Beneficiaries
     */
    public List<Beneficiary> getBeneficiariesForEntity(String entityName, long entityKey, Map<String, Object> mapCriteria) throws RequestServiceException;
    
    /**
     * <p>
     * Returns the entities available for selection for the given beneficiary keys.
     * 
     * @param keys Beneficiary keys
     * @param emptyList
     * @param resourceName The resource name
     * @param saAttrNames Attribute names
     * @param mapCriteria additional criteria
     * @return Returns a Map containing the entities data.
     */
    public Map<String, List<RequestEntity>> getEntitiesForSelection(long[] keys,
                                                                    List<String> emptyList,
                                                                    String resourceName,
                                                                    Set<String> saAttrNames,
                                                                    Map<String, Object> mapCriteria) throws RequestServiceException;
    
    /**
     * To check if the resources for the user are allowed
     * @param userLogin 
     * @param resKeys Array of resource keys
     * @return List of resources allowed
     */
    public List<String> getAllowedResources(String userLogin, String[] resKeys,
                                            Map<String, Object> mapCriteria);

    
    /**
     * Adds details to the given entity.
     * 
     * @param entity       The entity we want details for.
     * @param resourceName The resource we are dealing with 
     * 
     * @return A RequestEntity with details.
     */
    public RequestEntity    getEntityDetails(RequestEntity entity, String resourceName) throws RequestServiceException;
    
    /**
     * Ditto, but for beneficiaries.
     * 
     * @param entity        The entity we want details for.
     * 
     * @return              A RequestBeneficiaryEntity with details.
     */
    public RequestBeneficiaryEntity getBeneficiaryEntityDetails(RequestBeneficiaryEntity entity) throws RequestServiceException;
    
    /*
     * Method to retrieve resource name (display name) given resource key
     * @param resourceKey resource key
     * @return resource name (display name)
     */
    public String getResourceName(String resourceKey);
    
    /*
     * Retrieves resource keys associated with a user
     * @param userKey
     * @return Set of resource keys associated with a user
     */
    public Set<String> getResourceKeys(String userKey);
    
    /**
     * Returns attribute data for the resource whose key is given.
     */
    public Map<String, String> getResourceAttr(String resourceKey);
 
   
    /**
     * Returns object keys and names for the given object type.
     */
    public Map<String, String> getObjKeyAndName(String objectType);
   
    /**
     * Returns resources matching the pattern within the given orchestration.
     */
    public List<String> lookUpResource(String resourcePattern, String orchestration); 

    /**
     * Returns the available resource types.
     */
    public List<String> lookUpResourceTypes(); 

    /**
     * Returns application instance keys and names for the given object key.
     */
    public Map<String, String> getAppInstanceKeyAndName(String objKey) throws Exception;
   
    /**
     * Returns the application instance name for the given key.
     */
    public String getAppInstanceName(String appKey) throws Exception;
    
    /**
     * Returns the catalog metadata definition attributes.
     */
    public Map<String, String> getCatalogMetaDataDefinitionAttribute() throws Exception;
    
    /**
     * Returns application instance keys linked to the given entitlement key.
     */
    public Set<String> getApplicationInstanceKeys(String entitlementKey);
    
    /**
     * This API returns list of unique application instances keys associated with accounts.
     * @param accountKeys
     */
    public List<String> getApplicationInstanceKeysForAccounts(List<String> accountKeys)throws RequestServiceException;
    
    /**
     * This API returns list of entitlement keys for the given keys.
     * @param entitlementKeys
     */
    public List<String> getEntitlementKeysForInstances(List<String> entitlementKeys) throws RequestServiceException;

    /**
     * Returns Map with key as Application instance key and display name as value.
     * @param keys
     * @return
     * @throws Exception
     */
    public Map<String, String> getAppInstanceKeyAndDisplayName(String keys) throws Exception;
    
    /**
     * Returns display name for application instance key.
     * @param key
     * @return
     * @throws Exception
     */
    public String getAppInstanceDisplayName(String key) throws Exception;
    
    /**
     * Returns display name for entitlement key.
     * @param key
     * @return
     * @throws Exception
     */
    public String getEntitlementDisplayName(String key) throws Exception;

}
