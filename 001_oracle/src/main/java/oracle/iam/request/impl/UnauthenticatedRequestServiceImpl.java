package oracle.iam.request.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.api.UnauthenticatedInternalRequestService;
import oracle.iam.request.api.UnauthenticatedRequestService;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.BulkBeneficiariesAddException;
import oracle.iam.request.exception.BulkEntitiesAddException;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.repository.RequestTemplateManager;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestStatusSummary;
import oracle.iam.request.vo.RequestTemplate;

/**
 * Requests of callers who are not logged in (self-registration). Only models that do not require a
 * login (loginRequired="false") are open here: their models, templates and data sets, the
 * submission of their requests (carried out as the request service carries out any request) and
 * the status of those requests. A model that requires a login is refused with IAM-2050010.
 */
public class UnauthenticatedRequestServiceImpl implements UnauthenticatedRequestService,
                                                          UnauthenticatedInternalRequestService {

    /** The create-user validator checks the challenge answers of a request of this initiator. */
    private static final String CREATE_USER_INITIATOR = "createuserinitiator";
    /**
     * The initiator value that submitRequest stores under CREATE_USER_INITIATOR.
     */
    private static final String SELF_INITIATOR = "Self";

    private RequestRepository repository() {
        return RequestRepository.getInstance();
    }

    /**
     * The names of the templates of the models that require no login.
     */
    @Deprecated
    public List<String> getTemplateNames() throws RequestServiceException {
        // Models that cannot be read are skipped. Names come in the order of getAllModelNames, and
        // duplicates are not removed.
        List<String> names = new ArrayList<String>();
        for (String modelName : repository().getAllModelNames()) {
            RequestModel model = repository().getRequestModel(modelName);
            if (model != null && !model.isLoginRequired()) {
                names.addAll(RequestTemplateManager.getInstance().getTemplateNames(modelName));
            }
        }
        return names;
    }

    @Deprecated
    public RequestTemplate getTemplate(String templateName) throws RequestServiceException {
        // The template is read through getTemplateInternal. The getModel call below is what
        // refuses templates of models that require a login.
        RequestTemplate template = RequestTemplateManager.getInstance().getTemplateInternal(templateName);
        if (template == null) {
            Serializable[] params = { templateName };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050701", params);
            throw new RequestServiceException("IAM-2050701", LRB.DEFAULT.getString("IAM-2050701", params), params);
        }
        // The model is not used here; the call is made only for its exceptions.
        getModel(template.getModelName());
        return template;
    }

    /**
     * Every public entry point passes through here. An unknown model gives IAM-2050011 without
     * logging, and a model that requires a login gives IAM-2050010, logged at SEVERE.
     */
    public RequestModel getModel(String name) throws RequestServiceException {
        RequestModel model = repository().getRequestModel(name);
        if (model == null) {
            Serializable[] params = { name };
            throw new RequestServiceException("IAM-2050011", LRB.DEFAULT.getString("IAM-2050011", params), params);
        }
        if (model.isLoginRequired()) {
            Serializable[] params = { name };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050010", params);
            throw new RequestServiceException("IAM-2050010", LRB.DEFAULT.getString("IAM-2050010", params), params);
        }
        return model;
    }

    /**
     * The data set of the request type for the given user, as getRequestDataSet answers it.
     */
    @Deprecated
    public RequestDataSet getRestrictedDataSet(String beneficiaryLoginId, String requestName)
        throws RequestServiceException {
        // The arguments are given in the reverse order of getRequestDataSet.
        return getRequestDataSet(requestName, beneficiaryLoginId);
    }

    /**
     * The data set of the model that the category names: a template (its model) or a request
     * model. A model with beneficiaries needs the beneficiary to be a user that exists.
     */
    public RequestDataSet getRequestDataSet(String category, String beneficiaryLogin) throws RequestServiceException {
        // With no request type, the category is either a model's own name or a template name (see
        // modelName).
        RequestModel model = getModel(modelName(category, null));
        // A null login is not checked. A login with no user key is refused with IAM-2050003. A
        // failed user lookup surfaces as the exception of getUserKey.
        if (model.isBeneficiaryExists() && beneficiaryLogin != null &&
            RequestUtil.getInstance().getUserKey(beneficiaryLogin) == null) {
            Serializable[] params = { beneficiaryLogin };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050003", params);
            throw new RequestServiceException("IAM-2050003", LRB.DEFAULT.getString("IAM-2050003", params), params);
        }
        return repository().getRequestDataSet(model.getName(), model.getEntityType());
    }

    /**
     * Submits the request after checking that its model (named by the type and operation of its
     * target entities) requires no login. The request is the user's own (initiator "Self", as a
     * registration through the self-service), so a registration's answers are checked in full.
     */
    public String submitRequest(RequestData reqData) throws InvalidRequestException, InvalidRequestDataException,
                                                            RequestServiceException, BulkBeneficiariesAddException,
                                                            BulkEntitiesAddException {
        String entityType = null;
        String operation = null;
        // Only the first target entity, or else the first entity of the first beneficiary, decides
        // the model. Later entities are not compared with it.
        if (reqData != null && RequestOperations.hasItems(reqData.getTargetEntities())) {
            entityType = reqData.getTargetEntities().get(0).getEntityType();
            operation = reqData.getTargetEntities().get(0).getOperation();
        } else if (reqData != null && RequestOperations.hasItems(reqData.getBeneficiaries()) &&
                   RequestOperations.hasItems(reqData.getBeneficiaries().get(0).getTargetEntities())) {
            RequestBeneficiaryEntity entity = reqData.getBeneficiaries().get(0).getTargetEntities().get(0);
            entityType = entity.getEntityType();
            operation = entity.getOperation();
        }
        String modelName = entityType != null ? RequestUtil.getInstance().getRequestType(entityType, operation) : null;
        // Having no entity at all gives a null model name and IAM-2050011 with a null parameter.
        if (modelName == null) {
            Serializable[] params = { entityType };
            throw new RequestServiceException("IAM-2050011", LRB.DEFAULT.getString("IAM-2050011", params), params);
        }
        // The model is checked before the context is pushed, so a refused model never runs in the
        // self context.
        getModel(modelName);
        // The pop is in finally, so a failed submission does not leave the self context pushed.
        ContextManager.pushContext(null, ContextManager.ContextTypes.SELF, null);
        try {
            // This marks the request as the user's own, so the create-user validator checks the
            // challenge answers in full.
            ContextManager.setValue(CREATE_USER_INITIATOR, new ContextAwareString(SELF_INITIATOR), true);
            return Platform.getService(RequestService.class).submitRequest(reqData);
        } finally {
            ContextManager.popContext();
        }
    }

    /**
     * The status of a request of a model that requires no login, then of its child requests.
     */
    public RequestStatusSummary[] getRequestStatusSummary(String requestId) throws RequestServiceException {
        // The status is answered only after the request's model is found to require no login.
        getModel(repository().getRequest(requestId).getRequestModelName());
        return Platform.getService(RequestService.class).getRequestStatusSummary(requestId);
    }

    /**
     * Fills the request data's target and beneficiary entities with the values that the
     * pre-population adapters of the data set (of the template's model, or of the request type)
     * give, and answers the filled request data.
     */
    public Serializable prePopulate(String templateName, String requestType, RequestData context)
        throws RequestServiceException {
        // A null context is refused with IAM-2050001 before any model lookup.
        if (context == null) {
            Serializable[] params = { templateName, requestType };
            throw new RequestServiceException("IAM-2050001", LRB.DEFAULT.getString("IAM-2050001", params), params);
        }
        // The model is resolved by modelName: a template's model, else the request type, else the
        // name itself.
        RequestModel model = getModel(modelName(templateName, requestType));
        RequestDataSet dataSet = repository().getRequestDataSet(model.getName(), model.getEntityType());
        RequestService requests = Platform.getService(RequestService.class);
        // Null entity lists are skipped. Entities are filled in place, and the same context object
        // is returned.
        if (context.getTargetEntities() != null) {
            for (RequestEntity entity : context.getTargetEntities()) {
                requests.prePopulate(entity, dataSet, context);
            }
        }
        if (context.getBeneficiaries() != null) {
            for (Beneficiary beneficiary : context.getBeneficiaries()) {
                if (beneficiary.getTargetEntities() != null) {
                    for (RequestBeneficiaryEntity entity : beneficiary.getTargetEntities()) {
                        requests.prePopulate(entity, dataSet, context);
                    }
                }
            }
        }
        return context;
    }

    /**
     * The model of the named template when the name is not a model's own, else the request type
     * (or the name itself when no request type is given).
     */
    private String modelName(String templateName, String requestType) throws RequestServiceException {
        // ("T", null) with T a template of model "M" gives "M". ("M", "R") with M a model gives
        // "R". ("X", null), where X is neither a model nor a template, gives "X", which getModel
        // then refuses.
        if (templateName != null && repository().getRequestModel(templateName) == null) {
            RequestTemplate template = RequestTemplateManager.getInstance().getTemplateInternal(templateName);
            if (template != null) {
                return template.getModelName();
            }
        }
        return requestType != null ? requestType : templateName;
    }
}
