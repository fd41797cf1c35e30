/*
 * Provisions one account of an application instance for the beneficiary of a request. The request
 * key comes from the "requestData" map in ContextManager, and the user and instance keys come from
 * the orchestration parameters. The instance is looked up, and when it has an account form, all
 * parameters are converted into form data by ProvisioningUtil. The resulting Account goes to
 * ProvisioningService, and its answer is wrapped in a ContextAwareNumber. Any failure is logged
 * under IAM-2040026 and rethrown as EventFailedException. The bulk, compensate, cancel and
 * initialize callbacks do no work.
 */
package oracle.iam.requestactions.eventhandlers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareNumber;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.util.Constants;
import oracle.iam.provisioning.util.ProvisioningUtil;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.AccountData;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.requestactions.resources.LRB;

/**
 * Action handler of a request for an account of an application instance: provisions to the
 * beneficiary ("BeneficiaryKey") an account of the application instance ("ResourceKey") through
 * ProvisioningService, with the request's form data (the other parameters, by the labels of the
 * instance's account form fields) and the request's key. Answers the account.
 */
public class ProvisionAccount implements ActionHandler {

    public ContextAware execute(long processId, long eventId, Orchestration orchestration) {
        __.LOGGER.entering(this.getClass().getName(), "execute", new Object[]{processId, eventId, orchestration});
        HashMap<String, ContextAware> requestContext = (HashMap<String, ContextAware>) ContextManager.getValue("requestData");
        // The request key is null when the context holds no request data or no "requestKey" entry,
        // so provisioning still proceeds, just without a request key on the account.
        String requestKey = requestContext == null || requestContext.get("requestKey") == null ? null :
                            (String) requestContext.get("requestKey").getObjectValue();
        HashMap<String, Serializable> orchParameters = orchestration.getParameters();
        // A missing "ResourceKey" makes Long.parseLong(null) throw NumberFormatException below,
        // which the catch block turns into the IAM-2040026 failure.
        String userKey = (String) orchParameters.get("BeneficiaryKey");
        String instanceKey = (String) orchParameters.get("ResourceKey");
        try {
            ApplicationInstance instance = Platform.getService(ApplicationInstanceService.class)
                .findApplicationInstanceByKey(Long.parseLong(instanceKey));
            // When the instance has no account form, the account carries an empty data map and a
            // null form key.
            Map<String, Object> formData = new HashMap<String, Object>();
            String formKey = null;
            if (instance.getAccountForm() != null) {
                HashMap<String, Object> data = new HashMap<String, Object>();
                // The parameters are copied into a new map, so puts and removes made during
                // conversion leave the orchestration's own parameter map unchanged.
                data.put(Constants.ORCH_PARAM_PARENT_DATA, new HashMap<String, Object>(orchParameters));
                formData = ProvisioningUtil.convertOrchDataToProcessParentData(instance, data);
                formKey = String.valueOf(instance.getAccountForm().getFormKey());
            }
            Account account = new Account(instance, new AccountData(formKey, null, formData));
            account.setRequestKey(requestKey);
            // The service's answer is wrapped in a ContextAwareNumber and becomes the value this
            // handler hands back to the orchestration.
            return new ContextAwareNumber(Platform.getService(ProvisioningService.class).provision(userKey, account));
        } catch (Exception e) {
            Object[] params = {userKey, instanceKey};
            // The user key and the instance key fill the message arguments, both for the log entry
            // and for the exception text below.
            __.LOGGER.log(Level.SEVERE, "IAM-2040026", params);
            throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040026", params), e);
        }
    }

    /**
     * Bulk orchestrations get no result from this handler.
     */
    public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
        return null;
    }

    /**
     * No compensation is done, so an account that was already provisioned is not undone here.
     */
    public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration) {
    }

    /**
     * Cancellation is always refused.
     */
    public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration) {
        return false;
    }

    /**
     * The handler takes no configuration parameters.
     */
    public void initialize(HashMap<String, String> parameters) {
    }
}
