package oracle.iam.request.plugins;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestEntity;

/**
 * Defines the methods that the UI can invoke to get the beneficiary, 
 * beneficiary entity related information.
 */
public interface RequestUIHelper {

    /**
     * Returns a list of beneficiaries to the caller given the beneficiary type,
     * search criteria and return attributes. Caller has to make sure
     * the filter criteria are valid.
     * @param beneficiaryType
     * @param searchCriteria
     * @param returnAttributes
     * @param params
     * @return List<Beneficiary>
     */
    public List<Beneficiary> getBeneficiaries(String beneficiaryType, 
                                              SearchCriteria searchCriteria,
                                              Set<String> returnAttributes,
                                              HashMap<String, Object> params)
      throws RequestServiceException;

    /**
     * Returns the supported entity types.
     * @param beneficiaryKeys. Key values of the beneficiaries.
     * @param requestModel.
     * @param requestType.
     * @param context. Context information for the request.
     * @return Map<nameofentity, displayname>
     */
    public Map<String, String> getEntityTypes(long[] beneficiaryKeys,
                                              String requestModel,
                                              String requestType,
                                              Map context)
      throws RequestServiceException;

    /**
     * Returns a list of beneficiaries given the type of beneficiaries and the key
     * of the user, organization, etc.
     * @param beneficiaryType : user, organization, etc.
     * @param beneficiaryKey : Key of the beneficiary given by the beneficiaryType
     * @param params
     * @return List<Beneficiary>
     */
    public List<Beneficiary> getBeneficiariesForEntity(String beneficiaryType, 
                                                       long beneficiaryKey,
                                                       Map params)
      throws RequestServiceException;


    /**
     * Returns the entities available for selection for the given beneficiaries. 
     * @param beneficiaryKeys. Key values of the beneficiaries.  
     * @param entityNames.
     * @param entityName.
     * @param returnAttributes.
     * @param context.
     */
    public Map<String, List<RequestEntity>> getEntitiesForSelection(
                                                                    long[] beneficiaryKeys,
                                                                    List<String> entityNames,
                                                                    String entityName,
                                                                    Set<String> returnAttributes,
                                                                    Map context)
      throws RequestServiceException;

    /**
     * Returns the entities available for selection for the given 
     * search criteria.
     * @param entityNames
     * @param entityName
     * @param entityAttributes
     * @param criteria
     * @return List<RequestEntity>
     */
    public List<RequestEntity> getEntitiesForSelection(
                                                       List<String> entityNames,
                                                       String entityName,
                                                       Set<String> entityAttributes,
                                                       SearchCriteria criteria)
      throws RequestServiceException;

    /**
     * Returns the details of the request entity.
     * @param requestEntity
     * @param entityName
     * @return RequestEntity. Requested details of the entity.
     */
    public RequestEntity getEntityDetails(RequestEntity requestEntity,
                                          String entityName)
      throws RequestServiceException;


    /**
     * Returns the details of the request beneficiary entity.
     * @param entity
     * @return RequestBeneficiaryEntity
     */
    public RequestBeneficiaryEntity getBeneficiaryEntityDetails(RequestBeneficiaryEntity entity)
      throws RequestServiceException;
    
    
  /**
   * Returns the lookup code values for the specified lookup.
   * @param udName
   * @param parameters
   * @return
   * @throws RequestServiceException
   */
  public Map<String, String> getLookupCodeValues(String udName, 
                                                 Map<String, String> parameters)
    throws RequestServiceException;

    /**
     * Returns the IT resource instances.
     * @param context
     * @return
     * @throws RequestServiceException
     */
    public Map<String, String> getITResourceInstances(Map context) throws RequestServiceException;
    
    /**
     * Returns the resource dependencies of the given beneficiaries.
     * @param existingBeneficiaryResourceKeys
     * @param requestBeneficiaries
     * @return List<Beneficiary>
     * @throws RequestServiceException
     */
    public List<Beneficiary> getResourceDependencies(List<String> existingBeneficiaryResourceKeys, List<Beneficiary> requestBeneficiaries) throws RequestServiceException;

    
    /** 
     * Returns the resources that are allowed to be requested.
     * @param String requestModelName
     * @param String resourceFiltersInString
     * @param Map context 
     * @return List of allowed resources
     */   
    public List<String> getAllowedResources(String requestModelName, 
                                            String[] resourceFiltersInString, 
                                            Map context);
  
    /**
     * Returns the short description of the resources shown on the UI.
     * @param List<String> enabledPaletteResDKeys
     * @return Map <resourceDKey, shortDescription>
     * @throws RequestServiceException RequestServiceException
     */
    public Map<String, String> getResourceDescriptiveData(List<String> enabledPaletteResDKeys) throws RequestServiceException;

    /**
     * Returns the user-defined attributes of the given user.
     * @param login
     * @return Map <key,value>
     */
    public Map<String, String> getUserUDFattributes(String login) throws RequestServiceException;
  }
