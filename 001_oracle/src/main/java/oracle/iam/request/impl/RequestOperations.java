package oracle.iam.request.impl;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.usermgmt.vo.UserManagerResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareHashMap;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationResult;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.orchestration.RequestOrchestration;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.requestactions.vo.RequestactionsConstants;
import oracle.iam.selfservice.self.selfmgmt.api.AuthenticatedSelfService;

/**
 * Carries out the operation of a request (its model's entity type and operation): role grants and
 * revocations by the role manager, user creation and changes by the user manager; any other model
 * by the orchestration its orchestration plugin makes, run in the request's context. Answers the
 * key of the entity acted on (the new user's key for a create), or null.
 */
public final class RequestOperations {

    private RequestOperations() {
    }

    public static String execute(Request request, RequestModel model) throws RequestServiceException {
        String entityType = model.getEntityType();
        String operation = model.getOperation() == null ? "" : model.getOperation().toUpperCase();
        try {
            if (RequestConstants.ROLE.equalsIgnoreCase(entityType) && operation.endsWith("ASSIGNROLES")) {
                return changeRoles(request, true);
            } else if (RequestConstants.ROLE.equalsIgnoreCase(entityType) && operation.endsWith("REMOVEROLES")) {
                return changeRoles(request, false);
            } else if (RequestConstants.USER.equalsIgnoreCase(entityType) && request.getTargetEntities() != null &&
                       !request.getTargetEntities().isEmpty()) {
                return changeUser(request.getTargetEntities().get(0), operation);
            }
        } catch (RequestServiceException e) {
            throw e;
        } catch (Exception e) {
            throw failed(request, e);
        }
        return runOrchestration(request, model);
    }

    private static String changeRoles(Request request, boolean grant) throws Exception {
        RoleManager roles = Platform.getService(RoleManager.class);
        String last = null;
        for (Beneficiary beneficiary : request.getBeneficiaries()) {
            for (RequestBeneficiaryEntity entity : beneficiary.getTargetEntities()) {
                if (grant) {
                    roles.grantRole(entity.getEntityKey(), Collections.singleton(beneficiary.getBeneficiaryKey()));
                } else {
                    roles.revokeRoleGrant(entity.getEntityKey(), Collections.singleton(beneficiary.getBeneficiaryKey()));
                }
                last = entity.getEntityKey();
            }
        }
        return last;
    }

    /**
     * A new user's challenge answers (attributes "Challenge Questions Answers", each with its
     * question and answer) are no user attributes: they are set for him after the create, as he
     * sets them himself.
     */
    private static String changeUser(RequestEntity entity, String operation) throws Exception {
        UserManager users = Platform.getService(UserManager.class);
        HashMap<String, Object> attributes = new HashMap<String, Object>();
        HashMap<String, Object> challenges = new HashMap<String, Object>();
        for (RequestEntityAttribute attribute : entity.getEntityData()) {
            if (RequestactionsConstants.CHALLENGEQA.equalsIgnoreCase(attribute.getName())) {
                challenges.put(String.valueOf(child(attribute, RequestactionsConstants.QUESTIONS)),
                               child(attribute, RequestactionsConstants.ANSWERS));
                continue;
            }
            attributes.put(attribute.getName(), attribute.isMultiValued() ? (Serializable)attribute.getValues() :
                                                attribute.getValue());
        }
        UserManagerResult result;
        if (operation.endsWith("CREATE") || operation.endsWith("SELFREGISTER")) {
            result = users.create(new User(null, attributes));
            if (!challenges.isEmpty()) {
                String login = users.getDetails(result.getEntityId(), null, false).getLogin();
                ContextManager.pushContext(null, ContextManager.ContextTypes.SELF, null);
                try {
                    ContextManager.setOIMUser(login);
                    Platform.getService(AuthenticatedSelfService.class).setChallengeValues(challenges);
                } finally {
                    ContextManager.popContext();
                }
            }
        } else if (operation.endsWith("MODIFY")) {
            result = users.modify(new User(entity.getEntityKey(), attributes));
        } else if (operation.endsWith("DELETE")) {
            result = users.delete(entity.getEntityKey(), false);
        } else if (operation.endsWith("DISABLE")) {
            result = users.disable(entity.getEntityKey(), false);
        } else if (operation.endsWith("ENABLE")) {
            result = users.enable(entity.getEntityKey(), false);
        } else {
            Serializable[] params = { operation, RequestConstants.USER };
            throw new RequestServiceException("IAM-2050016", LRB.DEFAULT.getString("IAM-2050016", params), params);
        }
        return result.getEntityId();
    }

    /** The value of the attribute's child attribute of that name, or null. */
    private static Serializable child(RequestEntityAttribute attribute, String name) {
        if (attribute.getChildAttributes() != null) {
            for (RequestEntityAttribute child : attribute.getChildAttributes()) {
                if (name.equalsIgnoreCase(child.getName())) {
                    return child.getValue();
                }
            }
        }
        return null;
    }

    /**
     * The orchestration of the model's plugin, run with the request key in the "requestData"
     * context that the request event handlers read.
     */
    private static String runOrchestration(Request request, RequestModel model) throws RequestServiceException {
        if (model.getOrchestration() == null) {
            Serializable[] params = { model.getName() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050016", params);
            throw new RequestServiceException("IAM-2050016", LRB.DEFAULT.getString("IAM-2050016", params), params);
        }
        try {
            RequestOrchestration plugin =
                (RequestOrchestration)PluginFramework.getPluginRegistry().getPluginInstance(RequestOrchestration.class.getName(),
                                                                                            model.getOrchestration().getPluginClassName());
            Orchestration orchestration = plugin.createOrchestration(request);
            ContextManager.pushContext(null, ContextManager.ContextTypes.REQUEST, null);
            try {
                HashMap<String, ContextAware> requestData = new HashMap<String, ContextAware>();
                requestData.put("requestKey", new ContextAwareString(String.valueOf(request.getRequestKey())));
                ContextManager.setValue("requestData", new ContextAwareHashMap(requestData), true);
                OrchestrationResult result = Platform.getService(OrchestrationEngine.class).orchestrate(orchestration);
                RequestRepository.getInstance().updateRequestOrchID(request.getRequestKey(), result.getProcessId());
                return result.getResult() == null ? null : String.valueOf(result.getResult());
            } finally {
                ContextManager.popContext();
            }
        } catch (RequestServiceException e) {
            throw e;
        } catch (Exception e) {
            throw failed(request, e);
        }
    }

    private static RequestServiceException failed(Request request, Exception e) {
        Serializable[] params = { request.getRequestID(), String.valueOf(e.getMessage()) };
        RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);
        return new RequestServiceException("IAM-2050014", LRB.DEFAULT.getString("IAM-2050014", params), params, e);
    }

    /** Whether the list holds anything. */
    static boolean hasItems(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
