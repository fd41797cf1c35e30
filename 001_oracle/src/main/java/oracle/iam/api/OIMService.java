package oracle.iam.api;

import oracle.iam.exception.OIMServiceException;
import oracle.iam.platform.annotations.Service;
import oracle.iam.request.vo.RequestData;
import oracle.iam.vo.OperationResult;

/**
 * Service interface providing an operation API that accepts a single {@link RequestData} instance
 * to determine the appropriate operation.
 */
@Service
public interface OIMService
{
  /**
   * Enumeration for the various intents for the operation.
   */
  public enum Intent
  {
    /**
     * REQUEST, DIRECT and ANY are passed unchanged to the service; this type gives no meaning to
     * them.
     */
    REQUEST,
    DIRECT,
    ANY;
  }

  /**
   * Executes an operation against a {@link RequestData} instance.
   * 
   * @param profileData
   * @param intent
   * @return result of the operation
   * @throws OIMServiceException
   */
  public OperationResult doOperation(RequestData profileData, Intent intent) throws OIMServiceException;
}
