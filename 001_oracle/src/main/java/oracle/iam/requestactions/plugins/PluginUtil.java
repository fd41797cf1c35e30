package oracle.iam.requestactions.plugins;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.requestactions.resources.LRB;

/**
 * Helpers of the request plugins: the orchestration that carries out a request on its target
 * entities, the exchange of values between a request and its orchestration, and error messages.
 */
public class PluginUtil {

    /**
     * The message of a plugin error, led by its error code. A message the bundle had no text for
     * is built from the code and its arguments.
     */
    public static String getErrorMessage(String message, String errorCode, Object[] errorData) {
        // A null or empty message gives the code followed by each argument, space-separated. For
        // example, "IAM-1" with {"a", 2} gives "IAM-1 a 2", and a null argument appends "null".
        if (message == null || message.length() == 0) {
            StringBuilder built = new StringBuilder(errorCode);
            if (errorData != null) {
                for (Object argument : errorData) {
                    built.append(' ').append(argument);
                }
            }
            return built.toString();
        }
        // A message that already starts with the code is kept as is, so the code is never doubled.
        // Otherwise "IAM-1" with "text" gives "IAM-1 : text".
        return message.startsWith(errorCode) ? message : errorCode + " : " + message;
    }

    /**
     * The request model of the given name, read through the request service.
     */
    public static RequestModel getRequestModel(RequestService requestService, String modelName)
        throws RequestServiceException {
        return requestService.getModel(modelName);
    }

    /**
     * A request is carried out in bulk when it is the parent of other requests.
     */
    public static boolean isBulkRequest(Request request) {
        // Only the exact string "true" means bulk; any other value, null included, does not.
        return "true".equals(request.isParent());
    }

    /**
     * The orchestration of the model's operation on the request's target entities, with the
     * values of the (first) target entity as its parameters. A bulk orchestration targets all
     * target entities at once.
     */
    public static Orchestration prepareDefaultOrchestration(Request request, RequestModel model, boolean isBulk)
        throws RequestServiceException {
        List<RequestEntity> entities = request.getTargetEntities();
        // Requires at least one target entity: an empty list throws IndexOutOfBoundsException. The
        // first entity's type is used for all targets.
        RequestEntity first = entities.get(0);
        EntityOrchestration target;
        if (isBulk) {
            // The keys follow the order of the target entities.
            String[] keys = new String[entities.size()];
            for (int i = 0; i < keys.length; i++) {
                keys[i] = entities.get(i).getEntityKey();
            }
            target = new EntityOrchestration(first.getEntityType(), keys);
        } else {
            target = new EntityOrchestration(first.getEntityType(), first.getEntityKey());
        }
        Orchestration orchestration = new Orchestration(model.getOperation(), false, target);
        HashMap<String, Serializable> parameters = new HashMap<String, Serializable>();
        updateOrchestrationParameters(request, parameters);
        orchestration.setParameter(parameters);
        return orchestration;
    }

    /**
     * Puts the values of the request's (first) target entity into the orchestration parameters,
     * by attribute name; a multi-valued attribute gives the list of its values.
     */
    public static void updateOrchestrationParameters(Request request, HashMap<String, Serializable> orchParams)
        throws RequestServiceException {
        List<RequestEntity> entities = request.getTargetEntities();
        // With no entities, or no data on the first entity, the parameters are left unchanged.
        if (entities == null || entities.isEmpty() || entities.get(0).getEntityData() == null) {
            return;
        }
        for (RequestEntityAttribute attribute : entities.get(0).getEntityData()) {
            if (attribute.isMultiValued()) {
                List<Serializable> values = attribute.getValues();
                // The values are copied into a new list, so later changes to the parameter do not
                // reach the attribute's list. Null stays null.
                orchParams.put(attribute.getName(), values == null ? null : new ArrayList<Serializable>(values));
            } else {
                orchParams.put(attribute.getName(), attribute.getValue());
            }
        }
    }

    /**
     * Takes back into the request's target entities the values the orchestration has set for
     * their attributes (generated logins, for example).
     */
    public static void updateRequestDataWithOrchestrationParameters(Request request,
                                                                    HashMap<String, Serializable> orchParams)
        throws RequestServiceException {
        List<RequestEntity> entities = request.getTargetEntities();
        if (entities == null || orchParams == null) {
            return;
        }
        // Unlike the forward direction, every target entity is updated, matched by attribute name.
        for (RequestEntity entity : entities) {
            if (entity.getEntityData() == null) {
                continue;
            }
            for (RequestEntityAttribute attribute : entity.getEntityData()) {
                // Multi-valued attributes are never written back. A key present with a null value
                // sets the attribute to null.
                if (!orchParams.containsKey(attribute.getName()) || attribute.isMultiValued()) {
                    continue;
                }
                attribute.setValue(orchParams.get(attribute.getName()));
            }
        }
    }

    /**
     * The data set of the request data: the one of the request model for the operation on its
     * (first) target entity, for that entity's type. A model that requires a login is refused
     * when no user is logged in.
     */
    public static RequestDataSet getRequestDataSet(RequestData requestData)
        throws RequestServiceException, NoRequestPermissionException {
        List<RequestEntity> entities = requestData.getTargetEntities();
        if (entities == null || entities.isEmpty()) {
            // With no target entities, null is returned before any model lookup or login check.
            return null;
        }
        RequestEntity entity = entities.get(0);
        RequestRepository repository = RequestRepository.getInstance();
        String modelName = RequestUtil.getInstance().getRequestType(entity.getEntityType(), entity.getOperation());
        RequestModel model = repository.getRequestModel(modelName);
        // "Logged in" means the context has a user-details key preference.
        if (model.isLoginRequired() &&
            ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey()) == null) {
            Serializable[] params = { modelName };
            throw new NoRequestPermissionException("IAM-2040050", LRB.DEFAULT.getString("IAM-2040050", params), params);
        }
        // The data set is chosen by the model name and the first entity's subtype.
        return repository.getRequestDataSet(modelName, entity.getEntitySubType());
    }

    /**
     * The attribute reference of the data set with the given name (a child one included), or null.
     */
    public static AttributeReference getAttributeReference(String attributeName, RequestDataSet requestDataSet) {
        return RequestEngine.getfeatureEngine().getAttributeReference(attributeName, requestDataSet);
    }
}
