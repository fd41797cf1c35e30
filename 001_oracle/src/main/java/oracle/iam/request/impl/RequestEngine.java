package oracle.iam.request.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.spi.CertificationContextResolver;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareHashMap;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.pluginframework.Plugin;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platform.workflowservice.api.WorkflowService;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.DataActionHandler;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.RequestDataActionHandler;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;

/**
 * The request engine: the steps of the request life cycle that the request event handlers and
 * plugins share (stage changes, the orchestrations that carry requests out, data sets and
 * models, authorization of requesters and approvers).
 */
public class RequestEngine {

    /** The context value that tells the request handlers which request they work for. */
    private static final String REQUEST_DATA = "requestData";

    /**
     * Whether the requester may do the request's operation for a beneficiary.
     */
    public enum AuthzResult {
        ALLOWED,
        NO_ACCESS
    }

    /**
     * Created when the class loads. The private constructor keeps it the only instance.
     */
    private static final RequestEngine ENGINE = new RequestEngine();

    private RequestEngine() {
    }

    public static RequestEngine getfeatureEngine() {
        return ENGINE;
    }

    /**
     * Moves the request to the given stage; its status follows the stage.
     */
    public static void updateRequestStageAndStatus(long reqKey, String stage) throws RequestServiceException {
        RequestRepository.getInstance().updateRequestStageAndStatus(reqKey, stage);
    }

    /**
     * Moves the request to the given stage with a status of its own.
     */
    public static void updateRequestStageAndStatus(long reqKey, String stage, String status)
        throws RequestServiceException {
        RequestRepository.getInstance().updateRequestStageAndStatus(reqKey, stage, status);
    }

    public RequestModel getRequestModel(String modelName) throws RequestServiceException {
        return RequestRepository.getInstance().getRequestModel(modelName);
    }

    public RequestDataSet getRequestDataSet(String modelName, String entityType) throws RequestServiceException {
        return RequestRepository.getInstance().getRequestDataSet(modelName, entityType);
    }

    /**
     * The attribute reference of the data set with the given name, looked for among the
     * references and then among their child references; null when there is none.
     */
    public AttributeReference getAttributeReference(String attributeName, RequestDataSet dataSet) {
        if (attributeName == null || dataSet == null) {
            return null;
        }
        // Top-level references are searched first, so a top-level match wins over a child of the
        // same name.
        for (AttributeReference reference : dataSet.getAttributeReference()) {
            if (attributeName.equals(reference.getName())) {
                return reference;
            }
        }
        // Only one level of children is searched; deeper references are never matched.
        for (AttributeReference reference : dataSet.getAttributeReference()) {
            for (AttributeReference child : reference.getAttributeReference()) {
                if (attributeName.equals(child.getName())) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Stores the given beneficiary data on every target entity of the request's beneficiaries.
     */
    public void updateRequestBeneficiaryData(Long reqKey, List<RequestBeneficiaryEntityAttribute> attributes)
        throws RequestServiceException {
        // The key is unboxed here, so a null key throws NullPointerException.
        RequestRepository.getInstance().updateRequestBeneficiaryData(reqKey.longValue(), attributes);
    }

    /**
     * The resolver of certification access among the registered plugins, or null when none is
     * registered.
     */
    public CertificationContextResolver getCertificationContextResolver() {
        try {
            PluginRegistry registry = PluginFramework.getPluginRegistry();
            List<Plugin> plugins = registry.getPlugins(CertificationContextResolver.class.getName());
            if (plugins == null || plugins.isEmpty()) {
                return null;
            }
            // When several resolvers are registered, only the first one in the list is used.
            return (CertificationContextResolver)registry.getPluginInstance(plugins.get(0));
        } catch (Exception e) {
            RequestLogger.LOGGER.log(Level.WARNING, e.getMessage(), e);
            return null;
        }
    }

    /**
     * Whether the logged-in user is an approver of the request: one of its pending approval tasks
     * is assigned to the user (or was, with includeCompleted).
     */
    public boolean hasApproverPermission(String reqId, boolean includeCompleted) throws RequestServiceException {
        WorkflowService workflowService = Platform.getService(WorkflowService.class);
        // Stops at the first instance with an assigned task. A request with no pending instances
        // gives false.
        for (String instanceId : RequestRepository.getInstance().getPendingRequestWorkflowInstances(reqId)) {
            try {
                if (workflowService.isApprovalTaskAssigned(instanceId, includeCompleted)) {
                    return true;
                }
            } catch (Exception e) {
                // Workflow errors are thrown rather than returned as false, so a failure is never
                // read as "not an approver".
                throw new RequestServiceException(e.getMessage(), e);
            }
        }
        return false;
    }

    /**
     * Checks that the logged-in user may do the model's operation on the target entities of the
     * beneficiary (add or remove roles, accounts or entitlements, change accounts). A self-request
     * model's operation the user does for himself only.
     */
    public AuthzResult performAuthzCheckForBeneficiary(Beneficiary beneficiary, RequestModel model)
        throws RequestServiceException {
        String userKey = (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        // A null self-request flag counts as false.
        if (Boolean.TRUE.equals(model.isSelfRequest())) {
            // For a self request only the user's own key matters, and no authorization check is
            // made. A null user key always gives NO_ACCESS.
            return userKey != null && userKey.equals(beneficiary.getBeneficiaryKey()) ? AuthzResult.ALLOWED :
                   AuthzResult.NO_ACCESS;
        }
        AuthorizationService authzService = Platform.getService(AuthorizationService.class);
        List<RequestBeneficiaryEntity> entities = beneficiary.getTargetEntities();
        // A beneficiary with no target entities passes.
        if (entities == null) {
            return AuthzResult.ALLOWED;
        }
        for (RequestBeneficiaryEntity entity : entities) {
            PolicyConstants.UserActions action = getAction(entity.getEntityType(), model.getOperation());
            if (action == null) {
                // Entity types with no mapped action are not checked at all.
                continue;
            }
            try {
                // The check is on the USER resource for the beneficiary's key. The first denial
                // returns NO_ACCESS without checking the remaining entities.
                if (!authzService.hasAccess(userKey, PolicyConstants.Resources.USER, beneficiary.getBeneficiaryKey(),
                                            action).isAllowed()) {
                    return AuthzResult.NO_ACCESS;
                }
            } catch (Exception e) {
                throw new RequestServiceException(e.getMessage(), e);
            }
        }
        return AuthzResult.ALLOWED;
    }

    private static PolicyConstants.UserActions getAction(String entityType, String operation) {
        // The operation is matched by substring after upper-casing, so "revokeEntitlement" counts
        // as a removal. A null operation counts as an add.
        String op = operation == null ? "" : operation.toUpperCase();
        boolean removal = op.contains("REMOVE") || op.contains("REVOKE") || op.contains("DEPROVISION") ||
            op.contains("DELETE");
        if (RequestConstants.ROLE.equals(entityType)) {
            return removal ? PolicyConstants.UserActions.DELETE_ROLES : PolicyConstants.UserActions.ADD_ROLES;
        }
        if (RequestConstants.ENTITLEMENT.equals(entityType)) {
            return removal ? PolicyConstants.UserActions.DELETE_ENTITLEMENTS :
                   PolicyConstants.UserActions.ADD_ENTITLEMENTS;
        }
        // Application instances and resources share the account actions. Removal is tested before
        // disable, enable and modify, and anything else is an add.
        if (RequestConstants.APPLICATION_INSTANCE.equals(entityType) || RequestConstants.RESOURCE.equals(entityType)) {
            if (removal) {
                return PolicyConstants.UserActions.DELETE_USER_ACCOUNTS;
            } else if (op.contains("DISABLE")) {
                return PolicyConstants.UserActions.DISABLE_USER_ACCOUNT;
            } else if (op.contains("ENABLE")) {
                return PolicyConstants.UserActions.ENABLE_USER_ACCOUNT;
            } else if (op.contains("MODIFY")) {
                return PolicyConstants.UserActions.MODIFY_USER_ACCOUNT;
            }
            return PolicyConstants.UserActions.ADD_USER_ACCOUNTS;
        }
        // Other entity types map to null, which the caller skips.
        return null;
    }

    /**
     * Runs the post-submission data action handler of the request's model, if it names one, on
     * the request data.
     */
    public void processPostSubmissionHandlerEvent(Request request, Orchestration orchestration)
        throws RequestServiceException {
        RequestModel model = getRequestModel(request.getRequestModelName());
        if (model.getPostSubmission() == null || model.getPostSubmission().getDataActionHandler() == null) {
            return;
        }
        DataActionHandler handler = model.getPostSubmission().getDataActionHandler();
        // A handler class with no registered plugin ends in IAM-2050025.
        RequestDataActionHandler plugin =
            (RequestDataActionHandler)getPluginInstance(RequestDataActionHandler.class, handler.getClassname());
        plugin.execute(request.getRequestID(), new RequestData(request));
    }

    /**
     * Lets the orchestration plugin of the request's model put the request's values into the
     * parameters of the orchestration that carries it out.
     */
    public void updateOrchestrationParameters(Request request, HashMap<String, Serializable> orchParams)
        throws RequestServiceException {
        RequestModel model = getRequestModel(request.getRequestModelName());
        getOrchestrationPlugin(model).updateOrchestrationParameters(request, orchParams);
    }

    /**
     * The default parameters of the orchestration of a request: the values of its (first, or for
     * a bulk request every) target entity by attribute name, and the request key.
     */
    public void updateRequestOrchestrationParameters(Request request, RequestModel model, boolean isBulk,
                                                     HashMap<String, Serializable> orchParams)
        throws RequestServiceException {
        List<RequestEntity> entities = request.getTargetEntities();
        if (entities != null) {
            // Without isBulk only entities.get(0) is read; with three entities, two are ignored.
            // In bulk, a later entity's attribute replaces an earlier one of the same name.
            for (int i = 0; i < entities.size() && (isBulk || i == 0); i++) {
                List<RequestEntityAttribute> data = entities.get(i).getEntityData();
                if (data == null) {
                    continue;
                }
                for (RequestEntityAttribute attribute : data) {
                    if (attribute.isMultiValued()) {
                        List<Serializable> values = attribute.getValues();
                        // Multi-valued values are copied into an ArrayList so the parameter holds
                        // a Serializable list. A null list stays null.
                        orchParams.put(attribute.getName(), values == null ? null : new ArrayList<Serializable>(values));
                    } else {
                        orchParams.put(attribute.getName(), attribute.getValue());
                    }
                }
            }
        }
        // Put last, so it replaces any entity attribute that is also named "requestKey".
        orchParams.put("requestKey", String.valueOf(request.getRequestKey()));
    }

    /**
     * The orchestrations that carry out the child requests of a request, each made by the
     * orchestration plugin of the child's model and run with the child as its request data.
     */
    public List<Orchestration> getChildRequestOrchestrations(long reqKey) throws RequestServiceException {
        RequestRepository repository = RequestRepository.getInstance();
        List<Orchestration> orchestrations = new ArrayList<Orchestration>();
        Request parent = repository.getRequest(reqKey);
        if (parent.getChildRequests() == null) {
            // A parent with no child requests yields an empty list.
            return orchestrations;
        }
        for (Request child : parent.getChildRequests()) {
            RequestModel model = getRequestModel(child.getRequestModelName());
            Orchestration orchestration = getOrchestrationPlugin(model).createOrchestration(child);
            // Each orchestration carries its own child's key, so its handlers work on the child
            // rather than the parent.
            orchestration.setContextVal(getRequestContext(child));
            orchestrations.add(orchestration);
        }
        return orchestrations;
    }

    /**
     * The current context with the request data of the given request, wrapped as the context an
     * orchestration runs in.
     */
    private String getRequestContext(Request request) throws RequestServiceException {
        try {
            // A new request context is pushed so the request data set below stays out of the
            // caller's context. It is popped in finally even when wrapping fails.
            ContextManager.pushContext(null, ContextManager.ContextTypes.REQUEST, null);
            try {
                HashMap<String, ContextAware> requestData = new HashMap<String, ContextAware>();
                requestData.put("requestKey", new ContextAwareString(String.valueOf(request.getRequestKey())));
                ContextManager.setValue(REQUEST_DATA, new ContextAwareHashMap(requestData), true);
                // Wrapped before the pop, so the result still holds the request data.
                return ContextManager.wrapContext();
            } finally {
                ContextManager.popContext();
            }
        } catch (Exception e) {
            // Any context failure is reported as RequestServiceException with the cause kept.
            throw new RequestServiceException(e.getMessage(), e);
        }
    }

    private RequestOrchestration getOrchestrationPlugin(RequestModel model) throws RequestServiceException {
        // A model without an orchestration fails with IAM-2050016, naming the model.
        if (model.getOrchestration() == null) {
            Serializable[] params = { model.getName() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050016", params);
            throw new RequestServiceException("IAM-2050016", LRB.DEFAULT.getString("IAM-2050016", params), params);
        }
        return (RequestOrchestration)getPluginInstance(RequestOrchestration.class,
                                                       model.getOrchestration().getPluginClassName());
    }

    private Object getPluginInstance(Class<?> pluginPoint, String className) throws RequestServiceException {
        try {
            Object instance = PluginFramework.getPluginRegistry().getPluginInstance(pluginPoint.getName(), className);
            // A registry that returns null is treated as a missing plugin.
            if (instance == null) {
                Serializable[] params = { className };
                throw new RequestServiceException("IAM-2050025", LRB.DEFAULT.getString("IAM-2050025", params), params);
            }
            return instance;
        } catch (RequestServiceException e) {
            // Rethrown unchanged so the generic catch below does not wrap the not-found error a
            // second time.
            throw e;
        } catch (Exception e) {
            // Other registry failures are logged and reported under the same code, with the cause
            // kept.
            Serializable[] params = { className };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050025", params);
            throw new RequestServiceException("IAM-2050025", LRB.DEFAULT.getString("IAM-2050025", params), params, e);
        }
    }
}
