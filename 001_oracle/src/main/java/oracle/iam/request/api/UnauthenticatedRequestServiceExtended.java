/*
 * Declares the context-carrying form of the unauthenticated request operations. Each method
 * matches a delegate method of the same name without the trailing x and takes an extra last string
 * holding the caller's wrapped context. The delegate fills that slot with the
 * ContextManager.wrapContext output, which is null when wrapping failed.
 */
package oracle.iam.request.api;

import java.util.List;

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

public abstract interface UnauthenticatedRequestServiceExtended {

   public RequestTemplate getTemplatex(String templateName,
   String serializedContext)
  throws RequestServiceException; 

   public RequestModel getModelx(String name,
   String serializedContext) 
   throws RequestServiceException; 

   public RequestDataSet getRequestDataSetx(String category,
   String beneficiaryLogin, String serializedContext)
   throws RequestServiceException; 

   public RequestDataSet getRestrictedDataSetx(String beneficiaryLoginId,
   String requestName, String serializedContext) 
   throws RequestServiceException;

   public String submitRequestx(RequestData requestData,
  String serializedContext)
 throws InvalidRequestException, InvalidRequestDataException, RequestServiceException, BulkBeneficiariesAddException, BulkEntitiesAddException;

   public List getTemplateNamesx(String serializedContext)
  throws RequestServiceException; 
   
   /**
    * Here the context string is named ctxStr, and key receives the request id the delegate passes.
    */
   public RequestStatusSummary[] getRequestStatusSummaryx(String key, String ctxStr) throws RequestServiceException;
}
