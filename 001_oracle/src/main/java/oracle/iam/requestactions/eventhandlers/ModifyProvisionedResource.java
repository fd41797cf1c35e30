/*
 * Writes changes carried in an orchestration's parameters onto the process form of a resource
 * instance that is already provisioned. execute reads the request key from the "requestData"
 * context and the resource instance key from the parameters. modifyResource then resolves the
 * process instance and its parent form key, and updateProcessFormData looks up the form's table
 * name and version before handing off to setParentFormData and, when child forms exist, to
 * setChildFormData. Errors raised after the request key is read are rethrown as
 * EventFailedException. The requestKey field is shared with setChildFormData so its warnings can
 * name the request.
 */
package oracle.iam.requestactions.eventhandlers;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcFormEntryNotFoundException;
import Thor.API.Exceptions.tcVersionNotFoundException;
import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.tcResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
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
import oracle.iam.platform.utils.ChildTableRecord;
import oracle.iam.requestactions.resources.LRB;

/**
 * This class is used for modifying provisioned resource process form data.
 *
 */
public class ModifyProvisionedResource implements ActionHandler {
    /**
     * The three operation names are compared case-insensitively with the enum name of each
     * ChildTableRecord action; any other action name is skipped without error.
     */
    private static final String OPERATION_ADD = "ADD";
    private static final String OPERATION_MODIFY = "MODIFY";
    private static final String OPERATION_DELETE = "DELETE";
    /**
     * Overwritten by each execute call that finds a request context and read later by
     * setChildFormData's warnings; it stays "" until the first such call and becomes null if the
     * context has no "requestKey" entry.
     */
    private String requestKey = "";

    @Override
    public boolean cancel(long executionId, long operationId, AbstractGenericOrchestration orchestration) {
        return false;
    }

    @Override
    public void compensate(long executionId, long operationId, AbstractGenericOrchestration orchestration) {

    }

    @Override
    public ContextAware execute(long executionId, long operationId, Orchestration orchestration) {
        __.LOGGER.entering(this.getClass().getName(), "execute");
        __.LOGGER.log(Level.INFO, "IAM-2040010", "Process id " + executionId + "." + "Event Id " + operationId + ".");
        // Every value in the request context must hold a String, because each one is cast while it
        // is copied into params; this copying runs before the try block below.
        HashMap<String, ContextAware> requestContext = (HashMap<String, ContextAware>) ContextManager.getValue("requestData");
        HashMap<String, String> params = null;

        // With no request context, params stays null and requestKey keeps the value it held before
        // this call.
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
        try {
            // The instance key must arrive as a String; a ClassCastException here reaches the
            // generic catch and is reported under IAM-2040005.
            String entityInstanceId = (String) (orchParameters.get("ResourceInstanceKey"));
            __.LOGGER.log(Level.FINE, "Resource Instance Key : " + entityInstanceId);

            long oiuKey;
            try {
                // A null or non-numeric key fails here and is reported under IAM-2040003 with the
                // raw value and the parse message, for example {"abc", "For input string:
                // \"abc\""}.
                oiuKey = Long.parseLong(entityInstanceId);
            } catch (Exception e) {
                Object[] paramsEx = {String.valueOf(entityInstanceId), e.getMessage()};
                __.LOGGER.log(Level.SEVERE, "IAM-2040003", paramsEx);
                throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040003", paramsEx), e);
            }
            modifyResource(oiuKey, orchParameters);
        } catch (EventFailedException e) {
            throw e;
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, "IAM-2040005", e);
            // Exceptions without a message fall back to the localized IAM-2040005 text.
            if (e.getMessage() == null) {
                throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040005"), e);
            } else {
                throw new EventFailedException(e.getMessage(), e);
            }
        }
        return new ContextAwareString(requestKey);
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
     * Maps the resource instance key to its process instance, and that to the key of the parent
     * process form. A form key of 0 or less means the instance has no process form, and the call
     * fails with IAM-2040014 naming the process instance key.
     */
    private void modifyResource(Long oiuKey, HashMap orchParameters) throws EventFailedException, Exception {
        __.LOGGER.entering(this.getClass().getName(), "modifyResource");
        tcProvisioningOperationsIntf provisioningOperationsIntf = Platform.getService(tcProvisioningOperationsIntf.class);
        tcFormInstanceOperationsIntf formInstanceOperationsIntf = Platform.getService(tcFormInstanceOperationsIntf.class);

        Long processInstKey = EventHandlerUtil.getProcessInstanceKey(provisioningOperationsIntf, oiuKey);
        __.LOGGER.log(Level.FINE, "Process Instance Key : " + processInstKey);

        long sdkKey = 0;
        sdkKey = EventHandlerUtil.getSDKKey(formInstanceOperationsIntf, processInstKey);
        __.LOGGER.log(Level.FINE, "Parent Form Key : " + sdkKey);

        if (sdkKey > 0) {
            updateProcessFormData(sdkKey, processInstKey, orchParameters);
        } else {
            Object[] paramsEx = {processInstKey};
            __.LOGGER.log(Level.SEVERE, "IAM-2040014", paramsEx);
            throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040014", paramsEx));
        }
    }

    /**
     * Reads the form's table name from its key, then picks the form version recorded on the
     * process instance. The parent field map and the child form definitions are both built for
     * that same version, so the labels match the instance's stored data.
     */
    private void updateProcessFormData(long sdkKey, long processInstKey, HashMap orchParameters) throws EventFailedException, Exception {
        __.LOGGER.entering(this.getClass().getName(), "updateProcessFormData");
        tcFormDefinitionOperationsIntf formDefIntf = Platform.getService(tcFormDefinitionOperationsIntf.class);
        tcFormInstanceOperationsIntf formInstanceOperationsIntf = Platform.getService(tcFormInstanceOperationsIntf.class);

        Map<String, String> attr = new HashMap<String, String>();
        String sdkName = null;
        attr.put("Structure Utility.Key", Long.toString(sdkKey));

        tcResultSet formResultSet = formDefIntf.findForms(attr);
        // Reads the current row of the result set, so this relies on findForms returning the form
        // whose key was given.
        sdkName = formResultSet.getStringValue("Structure Utility.Table Name");
        int version = 0;
        try {
            version = formInstanceOperationsIntf.getProcessFormVersion(processInstKey);
        } catch (tcVersionNotFoundException e) {
            // If the process instance has no recorded form version, the form's active version is
            // used instead.
            version = formInstanceOperationsIntf.getActiveVersion(sdkKey);
        }
        __.LOGGER.log(Level.FINE, "Parent Form Version : " + version);
        HashMap<String, String> parentLabelFieldMap = EventHandlerUtil.getParentFormLabelFieldMap(formDefIntf, sdkName, sdkKey, version);

        // The parent form is written before the children, and compensate does nothing. A child
        // form failure therefore leaves any parent form changes in place.
        setParentFormData(sdkName, processInstKey, parentLabelFieldMap, orchParameters, formInstanceOperationsIntf);
        tcResultSet childFormsResultSet = formInstanceOperationsIntf.getChildFormDefinition(sdkKey, version);
        int numChildForms = childFormsResultSet.getRowCount();
        // Child form data is touched only when this form version defines at least one child form.
        if (numChildForms > 0) {
            Map<String, HashMap> childFormDetails = EventHandlerUtil.getChildFormDetails(childFormsResultSet, formDefIntf, version);
            __.LOGGER.log(Level.FINE, "Updating Child Form ");
            setChildFormData(processInstKey, childFormDetails, orchParameters, formInstanceOperationsIntf);
        }
    }

    /**
     * Writes the parent form only when the helper reports that some mapped parent field appears in
     * the parameters as modified. Any failure while writing is reported under IAM-2040016 with the
     * table name in upper case.
     */
    private void setParentFormData(String sdkName, long processInstKey, HashMap<String, String> parentLabelFieldMap, HashMap orchParameters, tcFormInstanceOperationsIntf formInstanceOperationsIntf) {
        __.LOGGER.entering(this.getClass().getName(), "setParentFormData");

        if (EventHandlerUtil.isParentFormDataModified(parentLabelFieldMap, orchParameters)) {
            HashMap parentAttributesMap = EventHandlerUtil.getParentAttributes(orchParameters, parentLabelFieldMap);
            try {
                __.LOGGER.log(Level.FINE, "Updating Parent Form " + processInstKey);
                formInstanceOperationsIntf.setProcessFormData(processInstKey, parentAttributesMap);
            } catch (Exception e) {
                Object[] params = {sdkName.toUpperCase()};
                __.LOGGER.log(Level.SEVERE, "IAM-2040016", e);
                throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040016", params), e);
            }
        }
    }

    /**
     * Scans all orchestration parameters. Each parameter whose value is an ArrayList is treated as
     * a list of ChildTableRecord for the child form of the same name, so that name must be a key
     * in childFormDetails. Records are applied one by one in list order.
     */
    private void setChildFormData(long processInstKey, Map<String, HashMap> childFormDetails, HashMap orchParameters, tcFormInstanceOperationsIntf formInstanceOperationsIntf) {
        __.LOGGER.entering(this.getClass().getName(), "setChildFormData");
        if (EventHandlerUtil.isChildFormDataModified(childFormDetails, orchParameters)) {
            Set orchParamKeySet = orchParameters.keySet();

            for (Iterator iter = orchParamKeySet.iterator(); iter.hasNext(); ) {
                String key = (String) iter.next();
                Object value = orchParameters.get(key);

                if (value instanceof ArrayList<?>) {
                    ArrayList<ChildTableRecord> childTableRecords = (ArrayList<ChildTableRecord>) value;
                    HashMap childFormDetail = childFormDetails.get(key);
                    // The child form definition key is stored as a String in the detail map and is
                    // parsed here once per child table.
                    long childFormDefKey = Long.parseLong((String) childFormDetail.get("childFormDefKey"));

                    for (ChildTableRecord childTableRecord : childTableRecords) {
                        HashMap childAttrMap = childTableRecord.getChildData();
                        // Only the child attributes known to the child form's detail map are
                        // carried into the map that is written.
                        HashMap childAttrMapToPopulate = EventHandlerUtil.getChildAttrMapToPopulate(childFormDetail, childAttrMap);
                        String operation = childTableRecord.getAction().name();
                        String childTableRecKey = childTableRecord.getRowKey();
                        __.LOGGER.log(Level.FINE, "Child Form Operation : " + operation);
                        __.LOGGER.log(Level.FINE, "Child Form childTableRecKey : " + childTableRecKey);
                        __.LOGGER.log(Level.FINE, "Child Form With Key : " + childFormDefKey);
                        try {
                            if (OPERATION_ADD.equalsIgnoreCase(operation)) {
                                try {
                                    formInstanceOperationsIntf.addProcessFormChildData(childFormDefKey, processInstKey, childAttrMapToPopulate);
                                } catch (tcAPIException e) {
                                    // Adding a row that already exists only logs a warning naming
                                    // the request and moves on to the next record; every other API
                                    // error is rethrown to the catch below.
                                    if (e.getErrorCode().equals("duplicateChildFormData")) {
                                        __.LOGGER.log(Level.WARNING, LRB.DEFAULT.getString("IAM-2040505", requestKey));
                                    } else {
                                        throw e;
                                    }
                                }
                            } else if (OPERATION_MODIFY.equalsIgnoreCase(operation)) {
                                // The row key must be numeric; otherwise Long.valueOf throws and
                                // the catch below reports IAM-2040016 for this child form.
                                formInstanceOperationsIntf.updateProcessFormChildData(childFormDefKey, Long.valueOf(childTableRecKey), childAttrMapToPopulate);
                            } else if (OPERATION_DELETE.equalsIgnoreCase(operation)) {
                                try {
                                    // Deleting a row that is already gone only logs a warning, so
                                    // a repeated delete does not fail the event.
                                    formInstanceOperationsIntf.removeProcessFormChildData(childFormDefKey, Long.valueOf(childTableRecKey));
                                } catch (tcFormEntryNotFoundException e) {
                                    __.LOGGER.log(Level.WARNING, LRB.DEFAULT.getString("IAM-2040505", requestKey));
                                }
                            }
                        } catch (Exception e) {
                            Object[] params = {childFormDetail.get("childFormName")};
                            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-2040016", params), e);
                            throw new EventFailedException(LRB.DEFAULT.getString("IAM-2040016", params), e);
                        }
                    }
                }
            }
        }
    }
}
