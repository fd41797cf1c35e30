/*
 * Creates the orchestration for a user status change request. It loads the request's model through
 * RequestService and passes the model, the request and its bulk flag to PluginUtil's default
 * orchestration builder.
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

public class UserStatusChangePlugin extends RequestOrchestration {
	
	@Override
	public Orchestration createOrchestration(Request request) 
	throws RequestServiceException {
		PluginSupport.LOGGER.entering(getClass().getName(),
				"createOrchestration", 
				new Object[] { request });
		
		RequestService requestService = Platform.getService(RequestService.class);
		String modelName = request.getRequestModelName();
		RequestModel model = PluginUtil.getRequestModel(requestService, modelName);
		Orchestration orchChange = 
			PluginUtil.prepareDefaultOrchestration(
					request, 
					model, 
					PluginUtil.isBulkRequest(request)
			);
		return orchChange;	
	}

	/**
	 * The body is empty, so this plugin leaves the orchestration parameters as they are.
	 */
	@Override
	public void updateOrchestrationParameters(
			Request request, 
			HashMap<String, Serializable> orchParams) {
	}
}
