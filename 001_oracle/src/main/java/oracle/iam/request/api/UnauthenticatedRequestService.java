package oracle.iam.request.api;

import java.util.List;

import oracle.iam.platform.annotations.Service;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.BulkBeneficiariesAddException;
import oracle.iam.request.exception.BulkEntitiesAddException;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestStatusSummary;
import oracle.iam.request.vo.RequestTemplate;

@Service(unauthenticated=true)
public interface UnauthenticatedRequestService {
   
   /**
    * Retrieves all defined request template names.
    * 
    * @return a list of request template names
    * 
    * @throws RequestServiceException See corresponding exception for each specific error.
    */
   @Deprecated
    public List<String> getTemplateNames()
      throws RequestServiceException;
   
   /**
    * Retrieves a particular request template from template name.
    * 
    * @param templateName Template name
    * 
    * @return a request template instance
    *  
    * @throws RequestServiceException See corresponding exception for each specific error.
    */
   @Deprecated
    public RequestTemplate getTemplate(String templateName)
      throws RequestServiceException;

   /**
    * Retrieves a particular request model from name.
    * 
    * @param name model name
    * 
    * @return a request model instance
    *  
    * @throws RequestServiceException See corresponding exception for each specific error.
    * 
    */
   public RequestModel getModel(String name)
       throws RequestServiceException;
   
   
   /**
    * Retrieves the data for a request with restrictions for the user.
    * 
    * @param beneficiaryLoginId  User for which the request is made for.
    * @param requestName  Request type.
    *
    * @throws RequestServiceException See corresponding exception for each specific error.
    */
   @Deprecated
    public RequestDataSet getRestrictedDataSet(String beneficiaryLoginId, String requestName)
      throws RequestServiceException;
   
   /**
    * Retrieves the dataset for a request based on its category.
    * 
    * @param category requestable or template  
    * @param beneficiaryLogin  User the request is made for
    *
    * @throws RequestServiceException See corresponding exception for each specific error.
    *
    */
   public RequestDataSet getRequestDataSet(String category, String beneficiaryLogin)
      throws RequestServiceException;
   
   /**   
    * Submit a request from a RequestData instance.
    *
    * @param reqData the reqData.
    *
    * @return internal requestId
    *
    * @throws InvalidRequestException Invalid request instance (invalid references, null values for required elements, etc.)
    * @throws InvalidRequestDataException Request instance does not contain required data elements
    * @throws RequestServiceException See corresponding exception for each specific error.
    */
    public String submitRequest(RequestData reqData) 
      throws InvalidRequestException, InvalidRequestDataException, RequestServiceException, BulkBeneficiariesAddException, BulkEntitiesAddException;
    
   /**
   * Retrieves request status. 
   * 
   * @param requestId the Request Id.
   * 
   * @return requestStatus RequestStatusSummary[].
   */ 
    public RequestStatusSummary[] getRequestStatusSummary(String requestId)
    throws RequestServiceException;
}
