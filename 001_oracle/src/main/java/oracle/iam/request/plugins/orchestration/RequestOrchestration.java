package oracle.iam.request.plugins.orchestration;

import java.io.Serializable;
import java.util.HashMap;

import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Request;

public abstract class RequestOrchestration {

  public RequestOrchestration() {
    super();
  }

  /**
   * Creates the orchestration for the given request.
   * @param request
   * @return
   * @throws RequestServiceException
   */
  public abstract Orchestration createOrchestration(Request request) throws RequestServiceException;

  /**
   * Updates the orchestration parameters of the given request through the request engine,
   * using the request's model and whether it is a bulk (parent) request.
    */  
   public void updateOrchestrationParameters(Request request,
                                             HashMap<String, Serializable> orchParams) throws RequestServiceException {
     // The model is looked up by name, so the request must already carry its request model name.
     RequestRepository requestRepository = RequestRepository.getInstance();
     RequestEngine reqEngine = RequestEngine.getfeatureEngine();
     RequestModel model = requestRepository.getRequestModel(request.getRequestModelName());
     boolean isBulk = false;
     // isParent() returns a String, and only the exact value "true" marks a bulk request; any
     // other value counts as non-bulk, and a null value throws NullPointerException.
     if(request.isParent().equals("true")) isBulk=true;
     reqEngine.updateRequestOrchestrationParameters(request, model,isBulk,orchParams);
   }
  
  // Does nothing by default
  public void updateRequestWithOrchestrationParameters(Request request,
                                                       HashMap<String, Serializable> orchParams) throws RequestServiceException {}
}
