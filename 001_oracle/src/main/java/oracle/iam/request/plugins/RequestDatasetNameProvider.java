package oracle.iam.request.plugins;

import oracle.iam.request.exception.RequestServiceException;

/**
 * <p>
 * Provides at runtime the request dataset to be used.
 */
public interface RequestDatasetNameProvider {
    /**
     * <p>
     * Gives the caller the request dataset name given the model and 
     * entry point.
     * 
     * @param model  The name of the request data model.
     * @param entry  The name of the request data entry point.
     * @return       The name of the request data set for the given combination.
     */
    public String getRequestDatasetName(String model, String entry) throws RequestServiceException;
    
}
