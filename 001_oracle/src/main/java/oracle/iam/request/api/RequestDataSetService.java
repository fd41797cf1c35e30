package oracle.iam.request.api;

import java.util.List;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.utils.vo.OIMType;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.RequestServiceException;

/**
 * Request DataSets are tied to a request. Deletion takes both the DataSet name and the request
 * key. Retrieval takes the request type with the request key. RequestDataSetInternalService offers
 * an update that runs with a supplied MDSSession.
 */
@Service
public interface RequestDataSetService
{
    /**
     * Creates a Request DataSet
     * 
     * @param requestDataSet the DataSet to create
     * @throws RequestServiceException
     */
    public void createRequestDataSet(RequestDataSet requestDataSet) throws RequestServiceException;
    
    /**
     * Deletes a Request DataSet
     * 
     * @param dataSetName The Name of the DataSet to Delete
     * @param requestKey The request key for which the dataset needs to be deleted
     * @throws RequestServiceException
     */
    public void deleteRequestDataSet(String dataSetName, String requestKey) throws RequestServiceException;
    
    /**
     * Updates a Request DataSet
     * 
     * @param requestDataSet the DataSet to update
     * @throws RequestServiceException
     */
    public void updateRequestDataSet(RequestDataSet requestDataSet) throws RequestServiceException;
    
    /**
     * Retrieves the Request DataSets for a given Request
     * 
     * @param requestType the request type
     * @param requestKey the request key
     * @return List of RequestDataSets
     * @throws RequestServiceException
     */
    public List<RequestDataSet> getRequestDataSets(OIMType requestType, String requestKey) throws RequestServiceException;
}
