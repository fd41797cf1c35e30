package oracle.iam.request.api;

import java.io.Serializable;

import oracle.iam.platform.annotations.Service;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.RequestData;

/**
 * Marked local and unauthenticated, so it is meant for in-process callers that have no
 * authenticated user.
 */
@Service(local=true, unauthenticated=true)
public interface UnauthenticatedInternalRequestService {
/**
    * Prepares the request dataset for a request based on a template or request type.
    * 
    * @param templateName  Template name for template-based requests.
    *
    * @param requestType Request type.
    *
    * @param context An instance of RequestData holding the request values.
    * 
    * @throws RequestServiceException See corresponding exception for each specific error.
    *
    * @return a serializable dataset that includes the request-relevant data.
    * 
    */
   public Serializable prePopulate(String templateName,
                                                String requestType,
                                                RequestData context)
      throws RequestServiceException;

}
