/*
 * Declares the operation that takes the wrapped request context string alongside the data and
 * intent.
 */
package oracle.iam.api;

import oracle.iam.exception.OIMServiceException;
import oracle.iam.request.vo.RequestData;
import oracle.iam.vo.OperationResult;

public interface OIMServiceExtended {
    OperationResult doOperationx(RequestData profileData, OIMService.Intent intent, String requestContext) throws OIMServiceException;
}
