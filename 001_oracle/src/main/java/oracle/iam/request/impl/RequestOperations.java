package oracle.iam.request.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.usermgmt.vo.UserManagerResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareHashMap;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.AsyncEventException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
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
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.requestactions.vo.RequestactionsConstants;
import oracle.iam.selfservice.self.selfmgmt.api.AuthenticatedSelfService;
import oracle.iam.selfservice.self.selfmgmt.impl.AuthenticatedSelfServiceImpl;

/**
 * Carries out the operation of a request (its model's entity type and operation). User requests
 * (create, self-register, modify, delete, enable, disable) are done by the user manager on each
 * target entity, in the request's context (the "requestData" context with its key and id), which
 * the user's orchestrations carry to their handlers; role requests (create, modify, delete) by the
 * role manager on each target entity the same way; role grants and revocations done directly
 * (without a stored request, which the role handlers read) by the role manager. Any other model is
 * carried out by orchestrations run in the request's context, which the action handlers registered
 * for the model's entity type and operation carry out: the one its orchestration plugin makes, or
 * else an orchestration on the model's entity type and operation for each target entity of each
 * beneficiary, with the beneficiary and the target entity's key in the parameters that those
 * handlers read (role requests: one orchestration, whose handlers take the roles and beneficiaries
 * from the request). Answers the key of the entity acted on (the new user's key for a create), or
 * the orchestration's result.
 */
public final class RequestOperations {

    /**
     * Name of the parameter under which each per-entity orchestration gets its beneficiary's key.
     */
    private static final String BENEFICIARY_KEY = "BeneficiaryKey";

    private RequestOperations() {
    }

    public static String execute(Request request, RequestModel model) throws RequestServiceException {
        String entityType = model.getEntityType();
        // Upper-cased so the suffix checks below ignore case; a null operation becomes "" and so
        // matches no suffix, which the user and role managers reject with IAM-2050016.
        String operation = model.getOperation() == null ? "" : model.getOperation().toUpperCase();
        List<Orchestration> orchestrations = new ArrayList<Orchestration>();
        try {
            // Only user and role models with target entities of the request's own go to the
            // managers; a role model without them goes to the direct grants when unstored, or else
            // to orchestrations.
            if ((RequestConstants.USER.equalsIgnoreCase(entityType) || RequestConstants.ROLE.equalsIgnoreCase(entityType))
                && hasItems(request.getTargetEntities())) {
                // One request context for all target entities, popped in the finally even when an
                // entity fails; entities before a failing one stay changed and those after it are
                // not touched.
                pushRequestContext(request);
                try {
                    String key = null;
                    for (RequestEntity entity : request.getTargetEntities()) {
                        // Each entity overwrites the key, so with several target entities only the
                        // last one's key is answered.
                        key = RequestConstants.USER.equalsIgnoreCase(entityType) ? changeUser(entity, operation) :
                              changeRole(entity, operation);
                    }
                    return key;
                } finally {
                    ContextManager.popContext();
                }
            } else if (RequestConstants.ROLE.equalsIgnoreCase(entityType) && request.getRequestKey() == null) {
                // An operation ending in "ASSIGNROLES" grants; any other operation revokes.
                return changeRoles(request, operation.endsWith("ASSIGNROLES"));
            } else if (model.getOrchestration() != null) {
                RequestOrchestration plugin =
                    (RequestOrchestration)PluginFramework.getPluginRegistry().getPluginInstance(RequestOrchestration.class.getName(),
                                                                                                model.getOrchestration().getPluginClassName());
                orchestrations.add(plugin.createOrchestration(request));
            } else {
                orchestrations.addAll(getOrchestrations(request, model));
            }
        } catch (RequestServiceException e) {
            throw e;
        } catch (Exception e) {
            throw failed(request, e);
        }
        // Orchestrations run outside the try above, each in its own request context; a failing one
        // throws and stops the rest, and an empty list answers null.
        String result = null;
        for (Orchestration orchestration : orchestrations) {
            result = runOrchestration(request, orchestration);
        }
        return result;
    }

    /**
     * The orchestrations on the model's entity type and operation: one for each target entity of
     * each beneficiary, with the beneficiary's key and the target entity's key (under the name
     * the handlers of the operation read) and data as parameters; for roles one over all roles.
     */
    private static List<Orchestration> getOrchestrations(Request request, RequestModel model) throws Exception {
        List<Orchestration> orchestrations = new ArrayList<Orchestration>();
        String keyParameter = getKeyParameter(model.getEntityType(), model.getOperation());
        // Keys of every target entity of every beneficiary, used only by the single role
        // orchestration below.
        List<String> keys = new ArrayList<String>();
        for (Beneficiary beneficiary : request.getBeneficiaries()) {
            for (RequestBeneficiaryEntity entity : beneficiary.getTargetEntities()) {
                keys.add(entity.getEntityKey());
                // Roles get no orchestration per entity; their keys are only collected.
                if (keyParameter == null) {
                    continue;
                }
                HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
                for (RequestBeneficiaryEntityAttribute attribute : entity.getEntityData()) {
                    // Attributes without a value are left out rather than passed as null.
                    if (attribute.getValue() != null) {
                        parameters.put(attribute.getName(), attribute.getValue());
                    }
                }
                // Put after the entity data, so an attribute of the same name cannot replace the
                // beneficiary's key or the target entity's key.
                parameters.put(BENEFICIARY_KEY, beneficiary.getBeneficiaryKey());
                parameters.put(keyParameter, entity.getEntityKey());
                Orchestration orchestration =
                    new Orchestration(model.getOperation(), true, new EntityOrchestration(model.getEntityType(),
                                                                                          entity.getEntityKey()));
                orchestration.setParameter(parameters);
                orchestrations.add(orchestration);
            }
        }
        if (keyParameter == null) {
            HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
            // The role orchestration's parameters come only from the feature engine, not from the
            // entity data.
            RequestEngine.getfeatureEngine().updateRequestOrchestrationParameters(request, model, false, parameters);
            Orchestration orchestration =
                new Orchestration(model.getOperation(), true,
                                  new EntityOrchestration(model.getEntityType(), keys.toArray(new String[keys.size()])));
            orchestration.setParameter(parameters);
            orchestrations.add(orchestration);
        }
        return orchestrations;
    }

    /**
     * The parameter that the handlers of the operation read the target entity's key from: the
     * resource object or the application instance to provision, also by a self request
     * ("ResourceKey"), the entitlement to grant ("EntitlementKey") or the entitlement instance to
     * revoke ("EntitlementInstanceKey"), the account otherwise ("ResourceInstanceKey"); null for
     * roles, whose handlers read the request.
     */
    private static String getKeyParameter(String entityType, String operation) {
        // Roles are checked first, then entitlements by operation, then provisioning; anything
        // else falls to the account key.
        if (RequestConstants.ROLE.equalsIgnoreCase(entityType)) {
            return null;
        } else if (RequestConstants.ENTITLEMENT.equalsIgnoreCase(entityType)) {
            return RequestConstants.MODEL_PROVISION_ENTITLEMENT_OPERATION.equalsIgnoreCase(operation) ? "EntitlementKey" :
                   "EntitlementInstanceKey";
        } else if (RequestConstants.MODEL_PROVISION_OPERATION.equalsIgnoreCase(operation) ||
                   RequestConstants.MODEL_SELF_PROVISION_OPERATION.equalsIgnoreCase(operation)) {
            return "ResourceKey";
        }
        return "ResourceInstanceKey";
    }

    /**
     * Roles granted or revoked directly, for an operation without a stored request (whose key the
     * role handlers need).
     */
    private static String changeRoles(Request request, boolean grant) throws Exception {
        // One call per target entity and beneficiary; a failing call stops the loop, and the
        // grants or revocations made before it stay.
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
        // The key of the last role changed, or null when there were no target entities.
        return last;
    }

    /** A role created, changed or deleted by the role manager, with the target entity's data. */
    private static String changeRole(RequestEntity entity, String operation) throws Exception {
        RoleManager roles = Platform.getService(RoleManager.class);
        Role role = new Role(entity.getEntityKey());
        // Unlike the orchestration parameters, null values are set on the role too.
        for (RequestEntityAttribute attribute : entity.getEntityData()) {
            role.setAttribute(attribute.getName(), attribute.getValue());
        }
        if (operation.endsWith("CREATE")) {
            return roles.create(role).getEntityId();
        } else if (operation.endsWith("MODIFY")) {
            return roles.modify(role).getEntityId();
        } else if (operation.endsWith("DELETE")) {
            return roles.delete(entity.getEntityKey()).getEntityId();
        }
        // Any operation ending in none of the three suffixes is refused with the operation and the
        // entity type.
        Serializable[] params = { operation, RequestConstants.ROLE };
        throw new RequestServiceException("IAM-2050016", LRB.DEFAULT.getString("IAM-2050016", params), params);
    }

    /**
     * A new user's challenge answers (attributes "Challenge Questions Answers", each with its
     * question and answer) are no user attributes: they are set for him after the create, as he
     * sets them himself, and checked as that checks them before, so that no user is made whose
     * answers are refused.
     */
    private static String changeUser(RequestEntity entity, String operation) throws Exception {
        UserManager users = Platform.getService(UserManager.class);
        HashMap<String, Object> attributes = new HashMap<String, Object>();
        HashMap<String, Object> challenges = new HashMap<String, Object>();
        for (RequestEntityAttribute attribute : entity.getEntityData()) {
            // A challenge attribute becomes one question-to-answer entry; a missing question gives
            // the key "null", and a repeated question keeps the last answer.
            if (RequestactionsConstants.CHALLENGEQA.equalsIgnoreCase(attribute.getName())) {
                challenges.put(String.valueOf(child(attribute, RequestactionsConstants.QUESTIONS)),
                               child(attribute, RequestactionsConstants.ANSWERS));
                continue;
            }
            // A multi-valued attribute passes its whole list of values; others pass their single
            // value.
            attributes.put(attribute.getName(), attribute.isMultiValued() ? (Serializable)attribute.getValues() :
                                                attribute.getValue());
        }
        UserManagerResult result;
        if (operation.endsWith("CREATE") || operation.endsWith("SELFREGISTER")) {
            // Done before the create, so that refused answers throw before any user exists.
            if (!challenges.isEmpty()) {
                AuthenticatedSelfServiceImpl.challenges(challenges);
            }
            result = users.create(new User(null, attributes));
            if (!challenges.isEmpty()) {
                // The login is read back from the new user, because the answers are set in a self
                // context acting as that user.
                String login = users.getDetails(result.getEntityId(), null, false).getLogin();
                ContextManager.pushContext(null, ContextManager.ContextTypes.SELF, null);
                try {
                    ContextManager.setOIMUser(login);
                    Platform.getService(AuthenticatedSelfService.class).setChallengeValues(challenges);
                } finally {
                    // Popping here leaves the request context from the caller in place for the
                    // next target entity.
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
        // No child attributes answer null; names match ignoring case, and the first match wins.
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
     * Runs the orchestration with the request's key and id in the "requestData" context that the
     * request handlers read; a failed orchestration fails the request with the failure's reason.
     * An orchestration that waits for an event (the SoD check) goes on when the event's result is
     * set, and its handlers carry the request on.
     */
    private static String runOrchestration(Request request, Orchestration orchestration) throws RequestServiceException {
        try {
            pushRequestContext(request);
            try {
                // Wrapped after the push, so the orchestration carries this request's
                // "requestData".
                orchestration.setContextVal(ContextManager.wrapContext());
                OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
                OrchestrationResult result = engine.orchestrate(orchestration);
                // Only a stored request has a key to record the orchestration's process id under.
                if (request.getRequestKey() != null) {
                    RequestRepository.getInstance().updateRequestOrchID(request.getRequestKey(), result.getProcessId());
                }
                if (result.getProcessStatus() == OrchestrationEngine.ProcessStatus.FAILED) {
                    Throwable reason = engine.getFailureReason(result.getProcessId());
                    // A reason that is no Exception is wrapped with its string form; a null reason
                    // gives the message "null".
                    throw failed(request, reason instanceof Exception ? (Exception)reason :
                                          new Exception(String.valueOf(reason)));
                }
                return result.getResult() == null ? null : String.valueOf(result.getResult());
            } finally {
                ContextManager.popContext();
            }
        } catch (AsyncEventException e) {
            RequestLogger.LOGGER.log(Level.FINE, e.getMessage(), e);
            return null;
        } catch (RequestServiceException e) {
            throw e;
        } catch (Exception e) {
            throw failed(request, e);
        }
    }

    /**
     * Pushes a request context holding the request's key and id (for a stored request) as its
     * "requestData", which the orchestrations made in it carry to their handlers.
     */
    private static void pushRequestContext(Request request) {
        ContextManager.pushContext(null, ContextManager.ContextTypes.REQUEST, null);
        HashMap<String, ContextAware> requestData = new HashMap<String, ContextAware>();
        // An unstored request still gets a "requestData" map, but an empty one.
        if (request.getRequestKey() != null) {
            requestData.put("requestKey", new ContextAwareString(String.valueOf(request.getRequestKey())));
            requestData.put("requestId", new ContextAwareString(request.getRequestID()));
        }
        ContextManager.setValue("requestData", new ContextAwareHashMap(requestData), true);
    }

    private static RequestServiceException failed(Request request, Exception e) {
        // A null message is kept as the text "null".
        Serializable[] params = { request.getRequestID(), String.valueOf(e.getMessage()) };
        RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);
        // Logs and answers the exception; callers throw it themselves.
        return new RequestServiceException("IAM-2050014", LRB.DEFAULT.getString("IAM-2050014", params), params, e);
    }

    /** Whether the list holds anything. */
    static boolean hasItems(List<?> list) {
        // A null list counts as empty.
        return list != null && !list.isEmpty();
    }
}
