/*
 * Locally marked service with three operations keyed by a request id. updateRequestStatus has the
 * same signature as the method in RequestService, while the other two have no counterpart there.
 */
package oracle.iam.request.api;

import oracle.iam.platform.annotations.Service;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Request;

@Service(local=true)
public abstract interface RequestInternalService
{
  public abstract Request getCompleteRequestData(String requestId)
    throws RequestServiceException, NoRequestPermissionException;
  public abstract void updateRequestWithError(String requestId, String errorMessage) throws RequestServiceException;
  public abstract void updateRequestStatus(String requestId, String status) throws RequestServiceException;
}
