/*
 * Revokes one provisioned resource instance for a user as a request action. execute collects the
 * "requestData" context into a string map to find the request key and reads BeneficiaryKey and
 * ResourceInstanceKey from the orchestration parameters. After checking that both keys are
 * numeric, it calls the provisioning service's revoke with the instance key. Validation failures
 * and service errors all end as an EventFailedException. On success the request key is returned as
 * a context string.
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

public class DeprovisionResource implements ActionHandler {
    
    @Override
    public void initialize(HashMap<String, String> params) {

    }
    
    @Override
    public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {

        return false;
    }
    
    @Override
    public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {

    }
    
    @Override
    public ContextAware execute(long processId, long eventId, Orchestration orchestration) {
        __.LOGGER.entering(this.getClass().getName(), "execute",
                        new Object[] { processId, eventId, orchestration });

        // Stays empty when the context holds no request data; if the data exists but has no
        // "requestKey" entry, get sets it to null instead.
        String requestKey = "";

    // trace the Handler start
        __.LOGGER.log(Level.INFO, "IAM-2040008",
                        "Process id " + processId + "." + "Event Id " + eventId + ".");

        //Get the Request data from ContextManager
        HashMap<String, ContextAware> requestContext =
            (HashMap<String, ContextAware>)ContextManager.getValue("requestData");
        HashMap<String, String> params = null;
        // params stays null when there is no request data, and the null check below relies on that
        // to keep the empty key.
        if (requestContext != null) {
            params = new HashMap<String, String>();
            for (String name : requestContext.keySet()) {
                // Every context value must be a String, or the cast throws ClassCastException
                // before the try block below is reached.
                params.put(name, (String)requestContext.get(name).getObjectValue());
            }
        }
        if (null != params) {
            requestKey = params.get("requestKey");
        }
        __.LOGGER.log(Level.FINE, "Request Key  :  " + requestKey);
        HashMap orchParameters = orchestration.getParameters();
        __.LOGGER.log(Level.FINEST, "Orchestration Parameters : " + orchParameters);
        try {
      ProvisioningService provisioningService =
          Platform.getService(ProvisioningService.class);
            String usr_key = "";
            try {
                usr_key = (String) orchParameters.get("BeneficiaryKey");
                __.LOGGER.log(Level.FINE, "Beneficairy Key  :  " + usr_key);
                // The beneficiary key is parsed only to check that it is numeric and is otherwise
                // used just in the log line; a null key or "abc" fails with IAM-2040002.
                Long.parseLong(usr_key);
            } catch (Exception e) {
                Object[] paramsEx = {usr_key, e.getMessage()};
                __.LOGGER.log(Level.SEVERE, "IAM-2040002", paramsEx);
                throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040002", paramsEx), e);
            }
      String entityInstanceId = (String)orchParameters.get("ResourceInstanceKey");
            __.LOGGER.log(Level.FINE, "Resource Instance  Key  :  " + entityInstanceId);
            long oiuKey = 0;
            try {
        // The instance key must parse as a long: "5001" gives 5001, while null or "5x" fails with
        // IAM-2040003, which carries the raw value and the parse message.
        oiuKey = Long.parseLong(entityInstanceId);
            } catch(Exception e){
        Object[] paramsEx = {String.valueOf(entityInstanceId), e.getMessage()};
        __.LOGGER.log(Level.SEVERE, "IAM-2040003", paramsEx);
        throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040003", paramsEx), e);

            }
            __.LOGGER.log(Level.INFO, "IAM-2040009 ", oiuKey + "for user " + usr_key);
            provisioningService.revoke(oiuKey);
        }catch(EventFailedException e){
            // Validation failures are rethrown unchanged, so the general catch below does not wrap
            // them a second time.
            throw e;
        
        }catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, "IAM-2040005", e);
            // An exception without a message gets the IAM-2040005 text, so the thrown failure
            // always carries a message.
            if (e.getMessage() == null) {
                throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040005"), e);
            } else {
                throw new EventFailedException(e.getMessage(), e);
            }
        }
        return new ContextAwareString(requestKey);
    }
    
    @Override
    public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
        return null;
    }
}
