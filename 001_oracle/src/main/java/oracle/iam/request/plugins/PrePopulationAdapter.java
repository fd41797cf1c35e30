package oracle.iam.request.plugins;

import java.io.Serializable;

import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestData;

/**
 * To get the pre-populated request data so that it can be part of the creation process.
*/
public interface PrePopulationAdapter {


    /**
     * Prepopulate is used to obtain the values that need to be passed to the request service to create a request
     * @param requestData A RequestData object
     * @return Serializable The pre-populated value
     * @throws RequestServiceException 
     */
    public Serializable prepopulate(RequestData requestData)throws RequestServiceException;

}
