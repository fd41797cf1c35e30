/*
 * Enables a single provisioned resource instance for a request action and returns the request key
 * as the handler's result. The single-orchestration execute reads the request key from the
 * "requestData" context and checks that BeneficiaryKey and ResourceInstanceKey are numeric. It
 * then calls ProvisioningService.enable on the resource instance key. Every failure inside the
 * main try block reaches the caller as an EventFailedException, while cancel always returns false
 * and the bulk execute returns null.
 */
package oracle.iam.requestactions.eventhandlers;

import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.requestactions.resources.LRB;

public class EnableProvisionedResource implements ActionHandler {

	public EnableProvisionedResource() {
		super();
	}

	public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
		//no cancellation
		return false;
	}

	public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
		//NOT USED
	}

	/*
	 * Enables the provisioned resource instance given by the
	 * "ResourceInstanceKey" orchestration parameter and returns the request key.
	 */
	public ContextAware execute(long processId, long eventId, Orchestration orchestration) {
		Log.LOGGER.entering(this.getClass().getName(), "execute", new Object[]{processId, eventId, orchestration});
		// determine the request key from the request data
		String requestKey = "";
		Log.LOGGER.log(Level.INFO,"IAM-2040001 ", 
				new StringBuilder("Process id ").append(processId).append(".")
				.append("Event Id ").append(eventId).append(".").toString());

		// Each context value's object value is cast to String; when no request data is set, params
		// stays null and the request key stays "".
		HashMap<String,ContextAware> requestContext = (HashMap<String,ContextAware>)ContextManager.getValue("requestData");
		HashMap<String, String> params = null;

		if (requestContext != null) {
			params = new HashMap<String, String>();
			for (String name : requestContext.keySet()) {
				params.put(name, ((String) (requestContext.get(name)).getObjectValue()));
			}
		}

		if (null != params) {
			// A map without "requestKey" yields null here, which is then wrapped and returned as
			// is.
			requestKey = params.get("requestKey");
		}

		Log.LOGGER.log(Level.FINE,"Request Key  :  " + requestKey);

		HashMap orchParameters = orchestration.getParameters();
		Log.LOGGER.log(Level.FINEST,"Orchestration Parameters : " + orchParameters);
		
		// unwrap the orchestration object and prepare for the process call
		String usr_key = "";

		try {
			try {
				usr_key = (String)orchParameters.get("BeneficiaryKey");
				Log.LOGGER.log(Level.FINE,"Beneficairy Key  :  " + usr_key);
				// The parse result is discarded; it only checks the key, so null or "abc" throws
				// NumberFormatException and becomes IAM-2040002, while usr_key itself is used only
				// in log lines.
				Long.parseLong(usr_key);
			}
			catch (Exception e){
				Object[] paramsEx = {usr_key, e.getMessage()};
				Log.LOGGER.log(Level.SEVERE,"IAM-2040002", paramsEx);
				throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040002", paramsEx), e);
			}
			
			String entityInstanceId = (String)orchParameters.get("ResourceInstanceKey");
			Log.LOGGER.log(Level.FINE,"Resource Instance  Key  :  " + entityInstanceId);

			long oiuKey = 0;
			try {
				// For example "1234" gives 1234L; a null or non-numeric value is reported as
				// IAM-2040003 with the raw value.
				oiuKey = Long.parseLong(entityInstanceId);
			}
			catch (Exception e) {
				Object[] paramsEx = {String.valueOf(entityInstanceId), e.getMessage()};
				Log.LOGGER.log(Level.SEVERE,"IAM-2040003", paramsEx);
				throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040003", paramsEx), e);
			}

			Log.LOGGER.log(Level.INFO,"IAM-2040004 ", oiuKey + "for user " + usr_key);


			ProvisioningService provisioningService =
			Platform.getService(ProvisioningService.class);
			provisioningService.enable(oiuKey);
		}
		catch(EventFailedException ex) {
			throw ex;
		}
		catch(Exception ex){
			Log.LOGGER.log(Level.SEVERE,"IAM-2040005", ex);
			// Keeps the underlying exception's message when it has one, otherwise uses the generic
			// IAM-2040005 text.
			if(ex.getMessage() == null ){
				throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040005"), ex);
			}
			else{
                throw new EventFailedException(ex.getMessage(), ex);			
            }
		}

		ContextAwareString pmc = new ContextAwareString(requestKey);
		return pmc;

	}

	public void initialize(HashMap<String, String> parameters) {
	}

	/**
	 * Bulk orchestrations are not processed; the caller receives null rather than a BulkResult.
	 */
	public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
		return null;
	}



}
