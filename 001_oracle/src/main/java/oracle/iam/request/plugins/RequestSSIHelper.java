package oracle.iam.request.plugins;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestTemplate;

/**
 * Defines the interface for entity and beneficiary provisioning accesses.
 */
public interface RequestSSIHelper {
    /**
     * Gets a list of entities for selection based on the search criteria.
     * 
     * @param criteria            The search criteria.
     * @return                     A list of entities.
     */
    public List<RequestEntity> getEntitiesForSelection(String entityType, Set<String> attributesStatic, SearchCriteria criteria) throws RequestServiceException;
 
    /**
     * Gets a list of beneficiaries based on the search criteria.
     * 
     * @param criteria            The search criteria.
     * @return                     A list of beneficiaries.
     */
 public List<Beneficiary> getBeneficiaries(String userType, SearchCriteria criteria,
                                           Set<String> sstActuals, HashMap<String, Object> params) throws RequestServiceException;

    /**
     * Takes a list of one or more user keys and returns the roles.
     * @param keys   List of user keys.
     * @return       Map of String UserKey to RoleIDs
     */
    @Deprecated
    public Map<String, String> getRoles(long[] keys, RequestTemplate template, SearchCriteria criteria) throws RequestServiceException;
    
    /**
     * Adds details to the given entity.
     * 
     * @param entity          The entity we want details for.
     * @param resourceName    The resource we are dealing with.
     * @return The entity with details.
     */
    public RequestEntity    getEntityDetails(RequestEntity entity, String resourceName) throws RequestServiceException;
    
    /**
     * Gets user defined fields attributes for a beneficiary Id
     */
    public Map<String, String> getUserUDFattributes(String beneficiaryId) throws RequestServiceException;
    
}
