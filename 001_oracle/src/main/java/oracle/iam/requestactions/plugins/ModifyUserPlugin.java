/*
 * Builds the orchestration for a request through the request-orchestration plugin hooks, passing
 * nearly all work to PluginUtil. createOrchestration looks up the request's model through the
 * platform RequestService and hands it, with a bulk flag taken from the request, to the default
 * orchestration builder. The two update hooks pass the request and an orchestration parameter map
 * to PluginUtil.
 */
package oracle.iam.requestactions.plugins;

import java.io.Serializable;
import java.util.HashMap;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Request;

public class ModifyUserPlugin 
extends RequestOrchestration {
	//~ Constructors ---------------------------------------------------------------------------------------------------

	public ModifyUserPlugin() {
	}

	//~ Methods --------------------------------------------------------------------------------------------------------
    @Override
    public Orchestration createOrchestration(Request request) throws RequestServiceException {
        // Logs entry with the request as the only logged argument.
        __.LOGGER.entering(this.getClass().getName(), "createOrchestration", new Object[] { request });
        
        RequestService requestService = Platform.getService(RequestService.class);
        String modelName = request.getRequestModelName();
        // The model is found by the name stored on the request, so the request must already name
        // its model.
        RequestModel model = PluginUtil.getRequestModel(requestService, modelName);        
        Orchestration orchChange = PluginUtil.prepareDefaultOrchestration(request, model, PluginUtil.isBulkRequest(request));
                
        return orchChange;
    }

    @Override
    public void updateOrchestrationParameters(Request request, HashMap<String, Serializable> orchParams)throws RequestServiceException{
        PluginUtil.updateOrchestrationParameters(request, orchParams);
    }

    /**
     * Not an override: reads the dataset straight from the repository singleton, keyed by model
     * name and entity type.
     */
    public RequestDataSet getRequestDataSet(String requestModel, String entityType)throws RequestServiceException{
        RequestRepository reqRepos= RequestRepository.getInstance();
        return reqRepos.getRequestDataSet(requestModel, entityType);
    }

    @Override
	public void updateRequestWithOrchestrationParameters(Request request,
			HashMap<String, Serializable> orchParams) throws RequestServiceException {
    	PluginUtil.updateRequestDataWithOrchestrationParameters(request, orchParams);
	}
	
}
