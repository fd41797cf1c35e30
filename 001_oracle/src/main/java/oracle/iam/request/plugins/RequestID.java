package oracle.iam.request.plugins;

import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestData;

/**
 * Defines the interface for a service that generates request IDs
 */
public interface RequestID {
    
    /**
     * <p>
     * Generates a request ID for the given request data.
     * 
     * @param data  The data for the request.
     * @return      A request ID.
     */
    public String generateRequestID(RequestData data) throws RequestServiceException;
}
