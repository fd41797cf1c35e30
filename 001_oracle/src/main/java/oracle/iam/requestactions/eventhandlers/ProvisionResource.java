/*
 * Provisions a resource object to a user for a request and then fills the new instance's parent
 * process form from orchestration parameters. execute reads the request key from the "requestData"
 * context, parses BeneficiaryKey and ResourceKey, and reads an optional "serviceaccount" flag.
 * provisionObject runs the provisioning call inside a policy context and returns the instance key.
 * setFormData then resolves the process instance and form key and hands off to setParentFormData.
 * Only the parent form is written here, and errors inside execute's try block are rethrown as
 * EventFailedException.
 */
package oracle.iam.requestactions.eventhandlers;

import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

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
import oracle.iam.requestactions.resources.LRB;

/**
 * This class will provision the object to the resource(target)
 *
 */
public class ProvisionResource implements ActionHandler {

    public ProvisionResource() {
    }

    /**
     * This method is used to cancel the operation
     *
     * @param executionId
     * @param operationId
     * @param orchestration
     * @return boolean
     */

    @Override
    public boolean cancel(long executionId, long operationId, AbstractGenericOrchestration orchestration) {
        return false;
    }

    /**
     * This method is used to compensate the operation
     *
     * @param executionId
     * @param operationId
     * @param orchestration
     */

    @Override
    public void compensate(long executionId, long operationId, AbstractGenericOrchestration orchestration) {
    }

    /**
     * This method will provision the requested resource to the beneficiary
     *
     * @param executionId
     * @param operationId
     * @param orchestration
     * @return ContextAware
     */

    @Override
    public ContextAware execute(long executionId, long operationId, Orchestration orchestration) {
        __.LOGGER.entering(this.getClass().getName(), "execute", new Object[]{executionId, operationId, orchestration});
        String requestKey = "";

        __.LOGGER.log(Level.INFO, "IAM-2040013", "Process id " + executionId + "." + "Event Id " + operationId + ".");
        // Each request context value is cast to String as it is copied; when there is no context,
        // requestKey stays "".
        HashMap<String, ContextAware> requestContext = (HashMap<String, ContextAware>) ContextManager.getValue("requestData");
        HashMap<String, String> params = null;

        if (requestContext != null) {
            params = new HashMap<String, String>();
            for (String name : requestContext.keySet()) {
                params.put(name, (String) (requestContext.get(name).getObjectValue()));
            }
        }
        if (null != params) {
            requestKey = params.get("requestKey");
        }
        __.LOGGER.log(Level.FINE, "Request Key : " + requestKey);

        HashMap orchParameters = orchestration.getParameters();
        // Logs every parameter value, but only at FINEST.
        __.LOGGER.log(Level.FINEST, "Orchestration Parameters : " + orchParameters);
        try {

            tcUserOperationsIntf userOperationsIntf = Platform.getService(tcUserOperationsIntf.class);
            String userID = "";
            long userKey = 0L;
            String obj_key;

            try {
                // The beneficiary key must be a String holding a number. If it is missing or
                // unparsable, the call fails with IAM-2040002, which carries the raw value and the
                // parse message.
                userID = (String) (orchParameters.get("BeneficiaryKey"));
                __.LOGGER.log(Level.FINE, "Beneficairy Key  :  " + userID);

                userKey = Long.parseLong(userID);
                // Giving obj_key a value here makes it definitely assigned before the next try,
                // whose catch block reads it.
                obj_key = "";
            } catch (Exception e) {
                Object[] paramsEx = {String.valueOf(userID), e.getMessage()};
                __.LOGGER.log(Level.SEVERE, "IAM-2040002", paramsEx);
                throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040002", paramsEx), e);
            }

            long resourceKey;
            boolean serviceAccount;

            try {
                obj_key = (String) (orchParameters.get("ResourceKey"));

                // A missing or non-numeric resource key fails with IAM-2040003; unlike the
                // beneficiary case, the cause is not attached.
                resourceKey = Long.parseLong(obj_key);
                // Sets the default that remains in force when the flag read below fails.
                serviceAccount = false;
            } catch (Exception e) {
                Object[] paramsEx = {String.valueOf(obj_key), e.getMessage()};
                __.LOGGER.log(Level.SEVERE, "IAM-2040003", paramsEx);
                throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040003", paramsEx));
            }

            //get the flag out of the orchestration parameters
            //if it doesn't exist the default will be false
            try {
                //get the value out of the orchestration parameters
                serviceAccount = (Boolean) (orchParameters.get("serviceaccount"));
            } catch (Exception e) {
                // When "serviceaccount" is absent, unboxing null throws and lands here. The error
                // is logged under IAM-2040003, serviceAccount stays false, and provisioning goes
                // ahead.
                Object[] paramsEx = {String.valueOf(obj_key), e.getMessage()};
                __.LOGGER.log(Level.SEVERE, "IAM-2040003", paramsEx);
            }

            __.LOGGER.log(Level.FINE, "INFO: Provisioning Resource : " + resourceKey + "  to user : " + userKey + " and service account is " + serviceAccount);

            long oiuKey = 0;

            // The returned instance key is logged and used to write the process form data.
            oiuKey = provisionObject(userOperationsIntf, userKey, resourceKey, serviceAccount);
            __.LOGGER.log(Level.FINE, "Resource Instance Key  :  " + oiuKey);
            // The instance key returned by provisioning is the only link between the new instance
            // and its form data.
            setFormData(oiuKey, orchParameters);
        } catch (EventFailedException e) {
            throw e;
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, "IAM-2040005", e);
            if (e.getMessage() == null) {
                // This fallback uses literal text instead of a localized message key.
                throw new EventFailedException("Problem occured in ActionHandler ProvisionResource", e);
            } else {
                throw new EventFailedException(e.getMessage(), e);
            }
        }

        // The request key string is returned as the action's result, as read from the context.
        return new ContextAwareNumber(requestKey);

    }

    @Override
    public void initialize(HashMap<String, String> parameters) {
    }

    /**
     * Bulk orchestrations are not handled by this handler, and null is returned.
     */
    @Override
    public BulkResult execute(long executionId, long operationId, BulkOrchestration orchestration) {
        return null;
    }

    /**
     * Pushes a POLICY context keyed by the resource key for the length of the provisioning call
     * and pops it in finally, whether the call succeeds or not. Service accounts use the
     * three-argument overload with true. Any failure becomes IAM-2040026 with the user and
     * resource keys.
     */
    private long provisionObject(tcUserOperationsIntf userOperationsIntf, long userKey, long resourceKey, boolean serviceAccount) {

        __.LOGGER.entering(this.getClass().getName(), "provisionObject", new Object[]{userKey, resourceKey});

        long oiuKey = 0L;

        try {
            //provision under a policy context for this resource
            ContextManager.pushContext(String.valueOf(resourceKey), ContextManager.ContextTypes.POLICY,
                    "Request Provision");
            if (serviceAccount) {
                oiuKey = userOperationsIntf.provisionObject(userKey, resourceKey, true);
            } else {
                oiuKey = userOperationsIntf.provisionObject(userKey, resourceKey);
            }
        } catch (Exception e) {
            Object[] paramsEx = {userKey, resourceKey};
            __.LOGGER.log(Level.SEVERE, "IAM-2040026", paramsEx);
            throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040026", paramsEx), e);
        } finally {
            ContextManager.popContext();
        }
        return oiuKey;
    }

    /**
     * Resolves the process instance and its parent form key through the wrapped service lookup. A
     * form key of 0 or less means there is no parent form and nothing is written;
     * ModifyProvisionedResource fails in that same case.
     */
    @SuppressWarnings({"unchecked"})
    private void setFormData(long oiuKey, HashMap orchParameters) throws EventFailedException {
        __.LOGGER.entering(this.getClass().getName(), "setFormData", new Object[]{oiuKey, orchParameters});

        tcFormInstanceOperationsIntf formInstanceOperationsIntf = (tcFormInstanceOperationsIntf) getService(tcFormInstanceOperationsIntf.class);
        tcProvisioningOperationsIntf provisioningOperationsIntf = (tcProvisioningOperationsIntf) getService(tcProvisioningOperationsIntf.class);

        long processInstanceKey = EventHandlerUtil.getProcessInstanceKey(provisioningOperationsIntf, oiuKey);
        __.LOGGER.log(Level.FINE, "Process Instance Key  :  " + processInstanceKey);

        long sdkKey = EventHandlerUtil.getSDKKey(formInstanceOperationsIntf, processInstanceKey);
        __.LOGGER.log(Level.FINE, "Parent Form Key  :  " + sdkKey);

        if (sdkKey > 0) {
            setParentFormData(formInstanceOperationsIntf, orchParameters, processInstanceKey, sdkKey);
        }
    }

    /**
     * A freshly provisioned instance is always filled against the form's active version. Errors
     * while finding the form or building its field map become IAM-2040015 with the form key, and
     * write errors become IAM-2040016 with the table name in upper case. Neither case attaches the
     * cause.
     */
    private void setParentFormData(tcFormInstanceOperationsIntf formInstanceOperationsIntf, HashMap orchParameters, long processInstanceKey, long sdkKey) throws EventFailedException {
        __.LOGGER.entering(this.getClass().getName(), "setParentFormData", new Object[]{orchParameters, processInstanceKey, sdkKey});
        tcFormDefinitionOperationsIntf formDefIntf = (tcFormDefinitionOperationsIntf) getService(tcFormDefinitionOperationsIntf.class);

        int activeVer = 0;
        if (sdkKey > 0) {
            Map<String, String> attr = new HashMap<String, String>();
            String sdkName = null;
            attr.put("Structure Utility.Key", Long.toString(sdkKey));
            HashMap<String, String> parentLabelFieldMap = null;

            try {
                tcResultSet formResultSet = formDefIntf.findForms(attr);
                sdkName = formResultSet.getStringValue("Structure Utility.Table Name");
                activeVer = formInstanceOperationsIntf.getActiveVersion(sdkKey);
                __.LOGGER.log(Level.FINE, "Version  :  " + activeVer);
                parentLabelFieldMap = EventHandlerUtil.getParentFormLabelFieldMap(formDefIntf, sdkName, sdkKey, activeVer);
            } catch (Exception e) {
                Object[] params = {sdkKey};
                __.LOGGER.log(Level.SEVERE, "IAM-2040015", e);
                throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040015", params));
            }

            // The attribute map is built before the modified check, but it is written only when
            // that check passes.
            HashMap parentAttributesMap = EventHandlerUtil.getParentAttributes(orchParameters, parentLabelFieldMap);

            try {
                if (EventHandlerUtil.isParentFormDataModified(parentLabelFieldMap, orchParameters)) {
                    __.LOGGER.log(Level.FINE, "Adding parent form data ");
                    formInstanceOperationsIntf.setProcessFormData(processInstanceKey, parentAttributesMap);
                }
            } catch (Exception e) {
                Object[] params = {sdkName.toUpperCase()};
                __.LOGGER.log(Level.SEVERE, "IAM-2040016", e);
                throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040016", params));
            }
        }
    }

    /**
     * Wraps Platform.getService so that a lookup failure becomes IAM-2040005 with the requested
     * class as its parameter; callers cast the returned Object to the interface they asked for.
     */
    private Object getService(Class clazz) {

        try {
            return Platform.getService(clazz);
        } catch (Exception e) {
            Object[] params = {clazz};
            __.LOGGER.log(Level.SEVERE, "IAM-2040005", e);
            throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040005", params));
        }
    }
}
