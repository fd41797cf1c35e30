/*
 * Builds the orchestration for a user creation request by delegating each step to PluginUtil. The
 * default orchestration is prepared from the request, its model loaded through RequestService, and
 * whether the request is bulk.
 */
package oracle.iam.requestactions.plugins;

import java.io.Serializable;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.vo.Request;

public class SelfCreateUserPlugin extends RequestOrchestration {

	@Override
	public Orchestration createOrchestration(Request request) 
	throws RequestServiceException {
		PluginSupport.LOGGER.entering(getClass().getName(), "createOrchestration", new Object[] { request });
		
		RequestService requestService = Platform.getService(RequestService.class);
		String modelName = request.getRequestModelName();
		RequestModel model = PluginUtil.getRequestModel(requestService, modelName);
		// The bulk check runs on the request before the orchestration is prepared, and its result
		// is passed in alongside the model.
		Orchestration orchChange = 
				PluginUtil.prepareDefaultOrchestration(
					request, 
					model, 
					PluginUtil.isBulkRequest(request)
				);
			
		return orchChange;	
	}
	/**
	 * Both update hooks forward the request and the parameter map unchanged to the matching
	 * PluginUtil method.
	 */
	@Override
	public void  updateOrchestrationParameters(
		Request request, 
		HashMap<String, Serializable> orchParams) 
	throws RequestServiceException {
		PluginUtil.updateOrchestrationParameters(request, orchParams);
	}
	@Override
	public void updateRequestWithOrchestrationParameters(
		Request request, 
		HashMap<String, Serializable> orchParams
	) throws RequestServiceException {
		PluginUtil.updateRequestDataWithOrchestrationParameters(request, orchParams);
	}
}
