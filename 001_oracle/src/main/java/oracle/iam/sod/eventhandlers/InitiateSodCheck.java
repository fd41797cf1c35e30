/*
 * Pre-process orchestration handler that, when SoD checking is enabled and applies to the current
 * request, starts an SoD check for that request. Both isApplicable and execute find the request
 * through getRequest, which reads the "requestData" map from ContextManager, takes its "requestId"
 * entry and loads the basic request through RequestService. execute then sets the request's
 * beneficiary attributes and status to "SoD check not initiated", stores the event and
 * orchestration ids in the request repository, and submits an SODAsyncTask that runs the check off
 * this thread. A lookup failure is wrapped in SODRequestException; execute turns it into
 * EventFailedException, while isApplicable only logs it.
 */
package oracle.iam.sod.eventhandlers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.ConditionalEventHandler;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.sod.api.SODCheckService;
import oracle.iam.sod.exception.SODRequestException;
import oracle.iam.sod.impl.SODAsyncTask;
import oracle.iam.sod.impl.__;

public class InitiateSodCheck implements PreProcessHandler , ConditionalEventHandler{

	/**
	 * Runtime class name, passed with the method name to the FINE entry and exit log entries of
	 * each method.
	 */
	String className = this.getClass().getName();
	
	@Override
	public boolean isApplicable(AbstractGenericOrchestration orchestration) {
		String methodName = "isApplicable";
		Object[] params = { className ,methodName };
		__.LOGGER.log(Level.FINE, "IAM-4040000" ,params);
		boolean isApplicable = false;
		String reqId = "";
		// get Service Instance from Platform API
		SODCheckService sodCheckService = Platform
				.getService(SODCheckService.class);
		// check if the SOD check process is enabled
		boolean isSodEnabled = sodCheckService.isSODCheckEnabled();
		// When the service is disabled, no request lookup happens and the result stays false.
		if (isSodEnabled) {
			// get the request data
			Request request;
			try {
				request = this.getRequest();
				// Null means the context held no request id, so the handler does not apply and the
				// SoD service is never asked.
				if(request==null){
					return false;
				}
				reqId = request.getRequestID();
			} catch (SODRequestException e1) {
				// exception occurred while fetching Request data
				params = new Object[]{reqId};
				// The failure is logged but not rethrown, so control falls through to the
				// applicability check below.
				__.LOGGER.log(Level.WARNING, "IAM-4040024");
				
			}
			// check if SOD check is applicable for current request
			boolean isSodApplicableForRequest = sodCheckService
					.isSODCheckApplicableForRequest(reqId);
			// The result is true only when the service is enabled and it reports the check as
			// applicable for this request id.
			if (isSodApplicableForRequest) {
				isApplicable = true;
			}
		} else {
			// sod service disabled
			isApplicable = false;
		}

		params = new Object[]{className ,methodName};
		__.LOGGER.log(Level.FINE, "IAM-4040001" ,params);
		return isApplicable;
	}

	@Override
	public void initialize(HashMap<String, String> parameters) {
	}

	@Override
	public EventResult execute(long processId, long eventId,
			Orchestration orchestration) {
		String methodName = "execute";
		Object[] params = { className ,methodName };
		__.LOGGER.log(Level.FINE, "IAM-4040000" ,params);
		Request request = null;
		String reqId = "";
		try {
			// Unlike isApplicable, a failed lookup here stops the event with EventFailedException.
			request = this.getRequest();
			reqId = request.getRequestID();
		} catch (SODRequestException e1) {
			// exception occurred while fetching Request data
			params = new Object[]{reqId};
			__.LOGGER.log(Level.WARNING, "IAM-4040024");
			throw new EventFailedException(e1.getMessage(), e1);
		}
		// initialize request dataset
		initializeRequestDataset(request);
		
		// save Event ID and Orchestration ID
		__.LOGGER.log(Level.INFO,"Saving Event ID and Orch ID in Request Respository");
		RequestRepository requestRepository = RequestRepository.getInstance();
		try {
			// If the event-id update throws, the orchestration-id update is skipped. Either
			// failure is only logged, and the async check is still submitted.
			requestRepository.updateRequestEventID(request.getRequestKey(), eventId);
			requestRepository.updateRequestOrchID(request.getRequestKey(), processId);
		} catch (RequestServiceException e) {
			params = new Object[]{e};
			__.LOGGER.log(Level.SEVERE, "IAM-4040002" ,params);
		}


		// Initiate async SoD check
		params = new Object[]{reqId};
		__.LOGGER.log(Level.INFO, "IAM-4040007" ,params);
		// The task gets only the request id and runs outside this handler call.
		SODAsyncTask asyncTask = new SODAsyncTask(request.getRequestID());
		AsyncService asyncService = Platform.getService(AsyncService.class);
		asyncService.submit(asyncTask);
		__.LOGGER.log(Level.INFO, "IAM-4040008");

		return null;
	}

	private Request getRequest() throws SODRequestException {
		String methodName = "getRequest";
		Object[] params = { className ,methodName };
		__.LOGGER.log(Level.FINE, "IAM-4040000" ,params);
		
		// Unchecked cast. Each context value must hold a String object value, or the copy below
		// throws ClassCastException.
		HashMap<String, ContextAware> requestContext = (HashMap<String, ContextAware>) ContextManager
				.getValue("requestData");
		HashMap<String, String> requestParams = new HashMap<String, String>();
		// With no "requestData" in the context the map stays empty, reqId is null and the method
		// returns null.
		if (requestContext != null) {
			requestParams = new HashMap<String, String>();
			Set<String> ctxKeys = requestContext.keySet();
			for (String name : ctxKeys) {
				requestParams.put(name,
						(String) requestContext.get(name).getObjectValue());
			}
		}
		
		String reqId = requestParams.get("requestId");
		if(reqId==null){
			__.LOGGER.log(Level.INFO, "Request Context not found in InitiateSoDCheck handler");
			return null;
		}
		__.LOGGER.log(Level.INFO, "In InitiateSoDCheck Handler for Request with ID : "+reqId);
		Request request = null;
		RequestService requestService = Platform
				.getService(RequestService.class);
		try {
			// Both RequestServiceException and NoRequestPermissionException are wrapped in
			// SODRequestException with the same message and cause.
			request = requestService.getBasicRequestData(reqId);
		} catch (RequestServiceException e1) {
			params = new Object[]{e1};
			__.LOGGER.log(Level.SEVERE, "IAM-4040002" ,params);
			throw new SODRequestException(e1.getMessage(), e1);
			
		} catch (NoRequestPermissionException e) {
			params = new Object[]{e};
			__.LOGGER.log(Level.SEVERE, "IAM-4040002" ,params);
			throw new SODRequestException(e.getMessage(), e);
		}
		params = new Object[]{className ,methodName};
		__.LOGGER.log(Level.FINE, "IAM-4040001" ,params);
		return request;
	}

	@Override
	public boolean cancel(long processID, long eventID,
			AbstractGenericOrchestration orchestration) {
		// unused
		return false;
	}

	@Override
	public void compensate(long processID, long eventID,
			AbstractGenericOrchestration orchestration) {
		// unused
	}

	/**
	 * Bulk orchestrations are not supported; any call throws RuntimeException.
	 */
	@Override
	public BulkEventResult execute(long processID, long eventID,
			BulkOrchestration orchestration) {
		// unused
		throw new RuntimeException("method not implemented");
	}

	@SuppressWarnings("deprecation")
	private void initializeRequestDataset(Request request) {
		String methodName = "initializeRequestDataset";
		Object[] params = { className ,methodName };
		__.LOGGER.log(Level.FINE, "IAM-4040000" ,params);
		__.LOGGER.log(Level.INFO, "Initializing Request Dataset");
		// The status text matches the stage set below, and the timestamp is the time this handler
		// runs.
		RequestBeneficiaryEntityAttribute attr1 = new RequestBeneficiaryEntityAttribute(
				"SoDCheckStatus", "SoD check not initiated",
				RequestBeneficiaryEntityAttribute.TYPE.String);
		RequestBeneficiaryEntityAttribute attr2 = new RequestBeneficiaryEntityAttribute(
				"SoDCheckTimestamp", new Date(),
				RequestBeneficiaryEntityAttribute.TYPE.Date);
		List<RequestBeneficiaryEntityAttribute> attrList = new ArrayList<RequestBeneficiaryEntityAttribute>();
		attrList.add(attr1);
		attrList.add(attr2);

		// update request dataset
        RequestEngine reqEngine = RequestEngine.getfeatureEngine();
        // The two updates fail independently. Each error is logged at SEVERE and the method goes
        // on, so the status update is tried even if the dataset update fails.
        try {
  		  reqEngine.updateRequestBeneficiaryData(request.getRequestKey(), attrList);
  		} catch (RequestServiceException e)
        {
  		  params = new Object[]{e.getMessage(), e};
          __.LOGGER.log(Level.SEVERE, "IAM-4040022", params);
        }
        
		__.LOGGER.log(Level.INFO, "IAM-4040021"); 

		// set request status.
        try
        {
          
          RequestEngine.updateRequestStageAndStatus(request.getRequestKey().longValue(), "SoD check not initiated");
        }
        catch (RequestServiceException e)
        {
          params = new Object[]{e.getMessage(), e};
          __.LOGGER.log(Level.SEVERE, "IAM-4040023", params);
        }
		
		
		params = new Object[]{className ,methodName};
		__.LOGGER.log(Level.FINE, "IAM-4040001" ,params);
	}
}
