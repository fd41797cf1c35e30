package oracle.iam.request.plugins;

import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestData;

/**
 * The Requests SVC calls this method to perform desired actions on the request data
 */
public interface RequestDataActionHandler {

    /**
     * Executes the given action on the request data
     * @param action The action name
     * @param requestData RequestData object
     * @throws RequestServiceException Exception is thrown when unable to process the request data
     */

    public void execute(String action, RequestData requestData) throws RequestServiceException;
}
