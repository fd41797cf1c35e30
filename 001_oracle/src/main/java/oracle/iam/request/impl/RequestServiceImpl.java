/*
 * Stores, approves, carries out and tracks requests, and serves the data and permission checks
 * around them. submitRequest runs validate to find the model, then store (link, create, Request
 * Created stage), then process, which starts approvals or hands the request to carryOut. Every
 * stage change goes through changeStage, which stores the new stage and then a history record;
 * recordStageChange alone writes only the history. Parents of bulk requests get their stage from
 * updateParentStage after their children are processed. The signed-in user's key, read from the
 * context, drives the requester field, the history author and the view and action checks; the
 * class keeps no fields and reads the repository afresh on each call.
 */
package oracle.iam.request.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.util.AuthorizationServiceUtil;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.request.api.RequestInternalService;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.dataset.vo.RequestDataSet;
import oracle.iam.request.exception.AccessDeniedException;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.history.jaxb.RequestHistoryType;
import oracle.iam.request.history.jaxb.StatusChange;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.plugins.PrePopulationAdapter;
import oracle.iam.request.plugins.RequestDataValidator;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.repository.RequestTemplateManager;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.util.PluginUtils;
import oracle.iam.request.util.PluginsCache;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.BasicRequest;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestComment;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.request.vo.RequestError;
import oracle.iam.request.vo.RequestHistory;
import oracle.iam.request.vo.RequestSearchCriteria;
import oracle.iam.request.vo.RequestStage;
import oracle.iam.request.vo.RequestStatusSummary;
import oracle.iam.request.vo.RequestTemplate;
import oracle.iam.request.vo.RequestTemplateAttribute;
import oracle.iam.request.vo.RequestTemplateSearchCriteria;

import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;

/**
 * The request service. A submitted request is stored (stage Request Created) under the model that
 * its target entities' type and operation name; a request for several beneficiaries as a parent
 * request with a child request for each. Its approvals are started by the approval manager
 * (request level, then the model's operation level); a request whose approval cannot start fails.
 * A request that needs no approval is auto approved and, once its execution date has come, carried
 * out (Operation Initiated, then Request Completed, or Request Failed with the reason); one with a
 * later date waits (Request Awaiting Completion). Each stage change is kept in the request's
 * history. The requester (or a system administrator) may withdraw a request that has not been
 * carried out, and close one.
 */
public class RequestServiceImpl implements RequestService, RequestInternalService {

    /**
     * Scopes handed to the repository's search and count calls to choose which requests a listing
     * covers: all, raised for the user, raised by the user, or a delegated administrator's view of
     * another user.
     */
    private static final String PERMISSION_ADMIN = "RequestAdmin";
    private static final String PERMISSION_BENEFICIARY = "RequestBeneficiary";
    private static final String PERMISSION_CREATOR = "RequestCreator";
    private static final String PERMISSION_DELEGATED_ADMIN = "DelegatedAdmin";

    /** The stages in which a request has ended, other than failed. */
    private static final Set<String> ENDED =
        new HashSet<String>(Arrays.asList(RequestStage.STAGE_COMPLETED, RequestStage.STAGE_REQ_APPROVAL_REJECTED,
                                          RequestStage.STAGE_OP_APPROVAL_REJECTED, RequestStage.STAGE_WITHDRAWN,
                                          RequestStage.STAGE_CLOSED));

    /**
     * Looked up on every call rather than kept in a field.
     */
    private RequestRepository repository() {
        return RequestRepository.getInstance();
    }

    /**
     * A request for more than one beneficiary is stored as a parent request (without beneficiaries
     * of its own) with a child request for each beneficiary, each approved and carried out on its
     * own; the parent's stage follows its children's.
     */
    public String submitRequest(RequestData requestData) throws InvalidRequestException, InvalidRequestDataException,
                                                                 RequestServiceException {
        // Validation runs before anything is stored, so refused data leaves no request behind.
        RequestModel model = validate(requestData);
        List<Beneficiary> beneficiaries = requestData.getBeneficiaries();
        // Bulk needs two or more beneficiaries; a single beneficiary is stored as one ordinary
        // request that keeps it.
        boolean bulk = beneficiaries != null && beneficiaries.size() > 1;
        BasicRequest request = newRequest(requestData, model, bulk);
        // The parent starts from the whole request data, then its beneficiary list is replaced
        // with an empty one, since each beneficiary moves to its own child.
        if (bulk) {
            request.setBeneficiaries(new ArrayList<Beneficiary>());
        }
        Request stored = store(request);
        // For a single request any failure from process reaches the caller, after process has
        // already marked the request failed.
        if (!bulk) {
            process(stored.getRequestKey().longValue(), model);
            return stored.getRequestID();
        }
        for (Beneficiary beneficiary : beneficiaries) {
            // Each child is built from the full request data with only its one beneficiary and
            // points at the stored parent.
            BasicRequest child = newRequest(requestData, model, false);
            child.setBeneficiaries(new ArrayList<Beneficiary>(Collections.singletonList(beneficiary)));
            child.setParentRequest(stored);
            Request storedChild = store(child);
            // process marks a child failed before throwing, so the error is only logged and the
            // remaining children are still processed.
            try {
                process(storedChild.getRequestKey().longValue(), model);
            } catch (RequestServiceException e) {
                RequestLogger.LOGGER.log(Level.FINE, e.getMessage(), e);
            }
        }
        // Runs after every child has been processed; e.g. three children ending Completed, Failed
        // and Completed leave the parent Partially Failed.
        updateParentStage(stored.getRequestKey().longValue());
        return stored.getRequestID();
    }

    /**
     * The parent flag is kept as the text "true" or "false"; the beneficiary type is set only for
     * models with beneficiaries.
     */
    private BasicRequest newRequest(RequestData requestData, RequestModel model, boolean parent) {
        BasicRequest request = new BasicRequest(requestData);
        request.setRequestModelName(model.getName());
        // The requester is always the signed-in user, whatever the request data says.
        request.setRequesterKey(getLoginUserKey());
        request.setBeneficiaryType(model.isBeneficiaryExists() ? model.getBeneficiaryType() : null);
        request.setIsParent(String.valueOf(parent));
        return request;
    }

    private Request store(BasicRequest request) throws RequestServiceException {
        // Linking must come before createRequest so the nested parts point at their owners when
        // the request is stored.
        link(request);
        Request stored = repository().createRequest(request);
        // The first history record has no old stage.
        changeStage(stored.getRequestKey().longValue(), null, RequestStage.STAGE_SUBMITTED);
        return stored;
    }

    /**
     * Starts the approvals of the stored request; without any, carries it out when it is due. A
     * request whose approval cannot start fails.
     */
    private void process(long reqKey, RequestModel model) throws RequestServiceException {
        // Read back from the repository so the approval manager works on the stored request with
        // its key.
        Request request = repository().getRequest(reqKey);
        ApprovalManager approvals = ApprovalManager.getInstance();
        try {
            // Request level approval is tried first; if it starts, operation level approval is not
            // started now. Only a history record is written here; the stage itself is not changed
            // in this method.
            if (approvals.initiateRequestLevelApproval(request)) {
                recordStageChange(reqKey, RequestStage.STAGE_SUBMITTED, RequestStage.STAGE_OBTAIN_REQ_APPROVAL);
                return;
            }
            if (approvals.initiateOperationLevelApproval(request, model)) {
                recordStageChange(reqKey, RequestStage.STAGE_SUBMITTED, RequestStage.STAGE_OBTAIN_OP_APPROVAL);
                return;
            }
        } catch (RequestServiceException e) {
            // A failed approval start leaves the request failed with its message and end date,
            // then rethrows to the caller.
            fail(reqKey, RequestStage.STAGE_SUBMITTED, e);
            throw e;
        }
        // With no approval started the request moves to auto approved, and that stage becomes the
        // old stage carryOut records.
        changeStage(reqKey, RequestStage.STAGE_SUBMITTED, RequestStage.STAGE_REQ_APPROVAL_AUTO_APPROVED);
        carryOut(reqKey, model, RequestStage.STAGE_REQ_APPROVAL_AUTO_APPROVED);
    }

    /**
     * Carries out an approved request (auto approved, or its one approval, request level or else
     * operation level, approved) once its execution date has come (Operation Initiated, then
     * Request Completed, or Request Failed with the reason); one with a later date waits (Request
     * Awaiting Completion). A request whose stage the handlers of its orchestration have moved on
     * (ended it, or wait for its SoD check) is left to them.
     */
    public void carryOut(long reqKey, RequestModel model, String stage) throws RequestServiceException {
        // The stage argument is the request's current stage, used only as the old stage in the
        // first history record written here.
        Request request = repository().getRequest(reqKey);
        Date executionDate = request.getExecutionDate();
        // A missing execution date counts as due; a future execution date or a future beneficiary
        // provisioning date sends the request to wait instead.
        if ((executionDate != null && executionDate.after(new Date())) ||
            RequestUtil.getInstance().isBeneficiaryProvisioningDateInFuture(request)) {
            changeStage(reqKey, stage, RequestStage.STAGE_AWAITING_EXECUTION);
            return;
        }
        // The stage is set before execution starts, and the check after execution compares against
        // it.
        changeStage(reqKey, stage, RequestStage.STAGE_OPERATION_INITIATED);
        try {
            RequestOperations.execute(request, model);
        } catch (RequestServiceException e) {
            // Execution failure ends the request failed but is not rethrown, so process and its
            // callers return normally.
            fail(reqKey, RequestStage.STAGE_OPERATION_INITIATED, e);
            return;
        }
        // The stage is read again after execution; if it is no longer Operation Initiated,
        // something else has moved the request on and nothing more is written.
        if (!RequestStage.STAGE_OPERATION_INITIATED.equals(repository().getRequestStageByKey(reqKey))) {
            return;
        }
        // Two history records are written, Operation Completed and then Request Completed, before
        // the end date is set.
        changeStage(reqKey, RequestStage.STAGE_OPERATION_INITIATED, RequestStage.STAGE_OPERATION_COMPLETED);
        changeStage(reqKey, RequestStage.STAGE_OPERATION_COMPLETED, RequestStage.STAGE_COMPLETED);
        repository().updateRequestEndDate(reqKey, new Date());
    }

    private void fail(long reqKey, String stage, RequestServiceException e) throws RequestServiceException {
        // String.valueOf stores the text "null" when the exception has no message.
        repository().updateRequestWithError(String.valueOf(reqKey), String.valueOf(e.getMessage()));
        changeStage(reqKey, stage, RequestStage.STAGE_FAILED);
        repository().updateRequestEndDate(reqKey, new Date());
    }

    /**
     * Sets the stage of a parent request from its children's: awaiting them while one has not
     * ended; once all have, completed when none failed, failed when all did, partially failed
     * otherwise.
     */
    public void updateParentStage(long parentKey) throws RequestServiceException {
        Request parent = repository().getRequest(parentKey);
        // Doubles as a flag: it counts failed children, and -1 means some child has not ended.
        int failed = 0;
        List<Request> children = parent.getChildRequests();
        for (Request child : children) {
            String stage = repository().getRequestStageByKey(child.getRequestKey().longValue());
            // Completed With Errors counts as failed as well.
            if (RequestStage.STAGE_FAILED.equals(stage) || RequestStage.STAGE_COMPLETED_WITH_ERRORS.equals(stage)) {
                failed++;
            } else if (!ENDED.contains(stage)) {
                failed = -1;
                break;
            }
        }
        // Example: Completed, Failed and Withdrawn children give failed = 1, which is neither 0
        // nor 3, so Partially Failed; no children at all gives failed = 0 and so Completed.
        String next = failed < 0 ? RequestStage.STAGE_AWAITING_CHILD_REQUEST_COMPLETION :
                      failed == 0 ? RequestStage.STAGE_COMPLETED :
                      failed == children.size() ? RequestStage.STAGE_FAILED : RequestStage.STAGE_PARTIALLY_FAILED;
        String stage = stageName(parent);
        // Only a real change is stored, so repeated calls add no duplicate history; the end date
        // is set only once every child has ended.
        if (!next.equals(stage)) {
            changeStage(parentKey, stage, next);
            if (failed >= 0) {
                repository().updateRequestEndDate(parentKey, new Date());
            }
        }
    }

    /**
     * Links the parts of a new request to their owners, so they are stored with it.
     */
    private static void link(BasicRequest request) {
        // Sets the back references from each nested part to its owner; each target entity's data
        // list is iterated without a null check, so it must be a list.
        if (request.getBeneficiaries() != null) {
            for (Beneficiary beneficiary : request.getBeneficiaries()) {
                beneficiary.setRequest(request);
                if (beneficiary.getTargetEntities() != null) {
                    for (RequestBeneficiaryEntity entity : beneficiary.getTargetEntities()) {
                        entity.setBeneficiary(beneficiary);
                        for (RequestBeneficiaryEntityAttribute attribute : entity.getEntityData()) {
                            attribute.setEntity(entity);
                        }
                    }
                }
            }
        }
        if (request.getTargetEntities() != null) {
            for (RequestEntity entity : request.getTargetEntities()) {
                entity.setRequest(request);
                for (RequestEntityAttribute attribute : entity.getEntityData()) {
                    attribute.setEntity(entity);
                }
            }
        }
        if (request.getTemplateAttributes() != null) {
            for (RequestTemplateAttribute attribute : request.getTemplateAttributes()) {
                attribute.setRequest(request);
            }
        }
    }

    public void validateRequestData(RequestData requestData) throws InvalidRequestDataException,
                                                                    RequestServiceException {
        try {
            // The model found is discarded; a refused request is rethrown as
            // InvalidRequestDataException with the same code, message and error data.
            validate(requestData);
        } catch (InvalidRequestException e) {
            throw new InvalidRequestDataException(e.getErrorCode(), e.getMessage(), e.getErrorData());
        }
    }

    /**
     * Checks the request data and answers its model: the model that the type and operation of its
     * target entities (the beneficiaries', or the request's own) name; a model with beneficiaries
     * needs some, each with a target entity the requester may request for it; one without needs
     * target entities. The validator of the model's data set (the one the data set names, else
     * the plugin registered for it) checks the data last.
     */
    private RequestModel validate(RequestData requestData) throws InvalidRequestException, InvalidRequestDataException,
                                                                  RequestServiceException {
        if (requestData == null) {
            // Null request data is refused with IAM-2050001.
            throw invalid("IAM-2050001", (Serializable)null);
        }
        String entityType = null;
        String operation = null;
        // With beneficiaries, the first target entity fixes the type and operation that every
        // other entity of every beneficiary must share; e.g. a Role ASSIGN entity after a User
        // MODIFY one is refused with "Role ASSIGN".
        if (RequestOperations.hasItems(requestData.getBeneficiaries())) {
            for (Beneficiary beneficiary : requestData.getBeneficiaries()) {
                // Every beneficiary needs a key and at least one target entity.
                if (beneficiary.getBeneficiaryKey() == null || !RequestOperations.hasItems(beneficiary.getTargetEntities())) {
                    throw invalid("IAM-2050003", beneficiary.getBeneficiaryKey());
                }
                for (RequestBeneficiaryEntity entity : beneficiary.getTargetEntities()) {
                    if (entityType == null) {
                        entityType = entity.getEntityType();
                        operation = entity.getOperation();
                    } else if (!entityType.equals(entity.getEntityType()) || !String.valueOf(operation).equals(entity.getOperation())) {
                        throw invalid("IAM-2050004", entity.getEntityType() + " " + entity.getOperation());
                    }
                }
            }
        } else if (RequestOperations.hasItems(requestData.getTargetEntities())) {
            // Without beneficiaries only the first target entity decides the type and operation;
            // the others are not compared.
            RequestEntity entity = requestData.getTargetEntities().get(0);
            entityType = entity.getEntityType();
            operation = entity.getOperation();
        } else {
            throw invalid("IAM-2050002", (Serializable)null);
        }
        // No model registered for that type and operation refuses the request with IAM-2050005.
        String modelName = RequestUtil.getInstance().getRequestType(entityType, operation);
        if (modelName == null) {
            throw invalid("IAM-2050005", entityType + " " + operation);
        }
        RequestModel model = repository().getRequestModel(modelName);
        // The model decides the shape: a model with beneficiaries needs them, one without needs
        // request-level target entities.
        if (model.isBeneficiaryExists() && !RequestOperations.hasItems(requestData.getBeneficiaries())) {
            throw invalid("IAM-2050003", modelName);
        }
        if (!model.isBeneficiaryExists() && !RequestOperations.hasItems(requestData.getTargetEntities())) {
            throw invalid("IAM-2050002", modelName);
        }
        if (requestData.getBeneficiaries() != null) {
            for (Beneficiary beneficiary : requestData.getBeneficiaries()) {
                // Each beneficiary is checked against the model; only a NO_ACCESS answer refuses
                // the request.
                if (RequestEngine.getfeatureEngine().performAuthzCheckForBeneficiary(beneficiary, model) ==
                    RequestEngine.AuthzResult.NO_ACCESS) {
                    throw invalid("IAM-2050006", beneficiary.getBeneficiaryKey());
                }
            }
        }
        // The model name also serves as the data set name when looking up the data set and its
        // validator plugin.
        RequestDataValidator validator =
            PluginUtils.getInstance().getDataValidatorPlugin(repository().getRequestDataSet(modelName, entityType));
        if (validator != null) {
            // The validator runs last, after every structural and authorization check has passed.
            validator.validate(requestData);
        }
        return model;
    }

    /**
     * Returned rather than thrown so callers write throw invalid(...); the code is logged at
     * SEVERE together with its parameter.
     */
    private static InvalidRequestException invalid(String code, Serializable param) {
        Serializable[] params = { param };
        RequestLogger.LOGGER.log(Level.SEVERE, code, params);
        return new InvalidRequestException(code, LRB.DEFAULT.getString(code, params), params);
    }

    @Deprecated
    public List<String> getTemplateNames() throws RequestServiceException {
        // Template names of every model are concatenated; a name shared by two models appears
        // twice.
        List<String> names = new ArrayList<String>();
        for (String modelName : repository().getModelNames()) {
            names.addAll(RequestTemplateManager.getInstance().getTemplateNames(modelName));
        }
        return names;
    }

    public RequestDataSet getRequestDataSet(String dataSetName, String entityType) throws RequestServiceException {
        return repository().getRequestDataSet(dataSetName, entityType);
    }

    public String getRequestDataSetName(String entityKey, String entityType) throws RequestServiceException {
        return repository().getRequestDataSetName(entityKey, entityType, false);
    }

    public Request getBasicRequestData(String requestId) throws RequestServiceException, NoRequestPermissionException {
        // The request is loaded before the permission check, so an unknown ID fails in the
        // repository first.
        Request request = repository().getRequest(requestId);
        checkViewPermission(request);
        return request;
    }

    public Request getCompleteRequestData(String requestId) throws RequestServiceException, NoRequestPermissionException {
        Request request = getBasicRequestData(requestId);
        // Both results are discarded; the calls are made only for their effect on the request
        // object before it is returned.
        request.getChildRequests();
        request.getApprovalData();
        return request;
    }

    /**
     * The requester, a beneficiary, an approver or a system administrator may see a request.
     */
    private void checkViewPermission(Request request) throws RequestServiceException, NoRequestPermissionException {
        String userKey = getLoginUserKey();
        // Without a signed-in user key the check passes; the requester and system administrators
        // pass before the beneficiary and approver checks are tried.
        if (userKey == null || userKey.equals(request.getRequesterKey()) || isSystemAdmin(userKey)) {
            return;
        }
        if (request.getBeneficiaries() != null) {
            for (Beneficiary beneficiary : request.getBeneficiaries()) {
                if (userKey.equals(beneficiary.getBeneficiaryKey())) {
                    return;
                }
            }
        }
        // The approver check goes through the feature engine with the request ID and is tried only
        // after the beneficiaries.
        if (RequestEngine.getfeatureEngine().hasApproverPermission(request.getRequestID(), true)) {
            return;
        }
        Serializable[] params = { request.getRequestID() };
        throw new NoRequestPermissionException("IAM-2050077", LRB.DEFAULT.getString("IAM-2050077", params), params);
    }

    public List<Request> search(RequestSearchCriteria criteria, Set<String> returnAttrs,
                                HashMap<String, Object> configParams) throws RequestServiceException {
        // The admin scope covers every request the search criteria match.
        return repository().search(criteria, returnAttrs, configParams, PERMISSION_ADMIN);
    }

    public RequestModel getModel(String modelName) throws RequestServiceException {
        RequestModel model = repository().getRequestModel(modelName);
        // An unknown model name fails with IAM-2050011 naming that model.
        if (model == null) {
            Serializable[] params = { modelName };
            throw new RequestServiceException("IAM-2050011", LRB.DEFAULT.getString("IAM-2050011", params), params);
        }
        return model;
    }

    public RequestModel getRequestModel(String modelName, String entityType) throws RequestServiceException {
        RequestModel model = getModel(modelName);
        // A generic model accepts any entity type, and a null entity type skips the check;
        // otherwise the names must match ignoring case.
        if (entityType != null && !model.isGenericEntity() && !entityType.equalsIgnoreCase(model.getEntityType())) {
            Serializable[] params = { modelName, entityType };
            throw new RequestServiceException("IAM-2050028", LRB.DEFAULT.getString("IAM-2050028", params), params);
        }
        return model;
    }

    @Deprecated
    public RequestModel getModelForTemplate(String templateName) throws RequestServiceException {
        // Resolves the model through the template named for request creation.
        return getModel(RequestTemplateManager.getInstance().getTemplateForRequestCreation(templateName).getModelName());
    }

    @Deprecated
    public RequestDataSet getRestrictedDataSet(String templateName, String dataSetName) throws RequestServiceException {
        // The template is looked up only for its effect; its result is not used.
        RequestTemplateManager.getInstance().getTemplateForRequestCreation(templateName);
        return repository().getRequestDataSetFromMDS(repository().getRequestDataSetMOReference(dataSetName), dataSetName,
                                                     templateName);
    }

    public List<RequestHistory> getRequestHistory(String requestId) throws RequestServiceException {
        Request request = repository().getRequest(requestId);
        // History rows are selected by the request's key and returned in history key order;
        // dontMaintainCache keeps the query from going through the session cache, and the result
        // is copied into a new list.
        ReadAllQuery query = new ReadAllQuery(RequestHistory.class,
                                              new ExpressionBuilder().get("requestKey").equal(request.getRequestKey()));
        query.addAscendingOrdering("historyKey");
        query.dontMaintainCache();
        return new ArrayList<RequestHistory>((List<RequestHistory>)Platform.getToplinkSession().executeQuery(query));
    }

    public Serializable prePopulate(String fieldName, RequestDataSet dataSet, RequestData requestData)
        throws RequestServiceException {
        // No adapter registered for the data set and field means no value, answered as null.
        String adapter = PluginsCache.getInstance().getPrepolutionAdapterClassName(dataSet.getName(), fieldName);
        if (adapter == null) {
            return null;
        }
        try {
            PrePopulationAdapter plugin =
                (PrePopulationAdapter)PluginFramework.getPluginRegistry().getPluginInstance(PrePopulationAdapter.class.getName(),
                                                                                            adapter);
            return plugin.prepopulate(requestData);
        } catch (RequestServiceException e) {
            // A RequestServiceException from the plugin passes through unchanged; any other
            // failure, including lookup or cast of the plugin, becomes IAM-2050025 naming the
            // adapter.
            throw e;
        } catch (Exception e) {
            Serializable[] params = { adapter };
            throw new RequestServiceException("IAM-2050025", LRB.DEFAULT.getString("IAM-2050025", params), params, e);
        }
    }

    public RequestEntity prePopulate(RequestEntity entity, RequestDataSet dataSet, RequestData requestData)
        throws RequestServiceException {
        for (RequestEntityAttribute attribute : entity.getEntityData()) {
            Serializable value = prePopulate(attribute.getName(), dataSet, requestData);
            // A null prepopulated value keeps the attribute's current value.
            if (value != null) {
                attribute.setValue(value);
            }
        }
        return entity;
    }

    public RequestBeneficiaryEntity prePopulate(RequestBeneficiaryEntity beneficiaryEntity, RequestDataSet dataSet,
                                                RequestData requestData) throws RequestServiceException {
        for (RequestBeneficiaryEntityAttribute attribute : beneficiaryEntity.getEntityData()) {
            Serializable value = prePopulate(attribute.getName(), dataSet, requestData);
            if (value != null) {
                attribute.setValue(value);
            }
        }
        return beneficiaryEntity;
    }

    public Serializable prePopulate(String childFormName, String fieldName, RequestDataSet dataSet,
                                    RequestData requestData) throws RequestServiceException {
        // A child form field is looked up under the key form.field.
        return prePopulate(childFormName + "." + fieldName, dataSet, requestData);
    }

    public List<String> getModelNames() throws RequestServiceException {
        return repository().getModelNames();
    }

    public List<String> getAllModelNames() throws RequestServiceException {
        return repository().getAllModelNames();
    }

    public List<String> getModelNames(String entityType) throws RequestServiceException {
        List<String> names = new ArrayList<String>();
        for (String name : repository().getModelNames()) {
            RequestModel model = repository().getRequestModel(name);
            // Generic models match every entity type, and a null entity type keeps every model
            // that is found.
            if (model != null && (model.isGenericEntity() || entityType == null ||
                                  entityType.equalsIgnoreCase(model.getEntityType()))) {
                names.add(name);
            }
        }
        return names;
    }

    public long getNumberOfRequestsCreatedByUser(long userKey, RequestSearchCriteria criteria)
        throws RequestServiceException {
        return repository().getNumberOfRequestsCreatedByUser(userKey, criteria);
    }

    public long getNumberOfRequestsCreatedForUser(long userKey, RequestSearchCriteria criteria)
        throws RequestServiceException {
        return repository().getNumberOfRequestsCreatedForUser(userKey, criteria);
    }

    public List<Request> getChildRequests(String requestId) throws RequestServiceException,
                                                                   NoRequestPermissionException {
        // Permission is checked through getBasicRequestData; a missing child list yields an empty
        // list, and the copy keeps the caller's changes off the request's own list.
        Request request = getBasicRequestData(requestId);
        List<Request> children = request.getChildRequests();
        return children == null ? new ArrayList<Request>() : new ArrayList<Request>(children);
    }

    @Deprecated
    public RequestTemplate getTemplate(String templateName) throws RequestServiceException {
        return RequestTemplateManager.getInstance().getTemplateForRequestCreation(templateName);
    }

    /**
     * The current stage of the request, then of each of its child requests.
     */
    public RequestStatusSummary[] getRequestStatusSummary(String requestId) throws RequestServiceException {
        Request request = repository().getRequest(requestId);
        List<RequestStatusSummary> summaries = new ArrayList<RequestStatusSummary>();
        // The request's own summary comes first, followed by one for each child in list order.
        summaries.add(summary(request));
        if (request.getChildRequests() != null) {
            for (Request child : request.getChildRequests()) {
                summaries.add(summary(child));
            }
        }
        return summaries.toArray(new RequestStatusSummary[summaries.size()]);
    }

    private RequestStatusSummary summary(Request request) throws RequestServiceException {
        RequestStatusSummary summary = new RequestStatusSummary();
        summary.setRequestId(request.getRequestID());
        // The stored stage key is turned into its stage name.
        summary.setRequestStatus(repository().getRequestStageNameFromKey(request.getRequestStage()));
        return summary;
    }

    public long getSearchResultCount(RequestSearchCriteria criteria) throws RequestServiceException {
        return repository().getSearchResultCount(criteria, PERMISSION_ADMIN);
    }

    public void addRequestComment(String requestId, RequestComment comment) throws RequestServiceException {
        String userKey = getLoginUserKey();
        // Creator and updater are both the signed-in user; a comment without a type is filed as
        // Regular.
        comment.setCreatedBy(userKey);
        comment.setUpdatedBy(userKey);
        if (comment.getCommentType() == null) {
            comment.setCommentType(RequestComment.TYPE.Regular);
        }
        repository().addRequestComment(requestId, comment);
    }

    public List<RequestComment> getRequestComments(String requestId) throws RequestServiceException {
        return repository().getRequestComments(requestId);
    }

    public List<RequestComment> getRequestComments(String requestId, RequestComment.TYPE type)
        throws RequestServiceException {
        return repository().getRequestComments(requestId, type);
    }

    public List<RequestComment> getRequestComments(String requestId, String stageName, RequestComment.TYPE type)
        throws RequestServiceException {
        return repository().getRequestComments(requestId, stageName, type);
    }

    /**
     * Withdraws a request that was not carried out yet (BasicRequest.isRequestWithdrawAllowed):
     * its pending approvals end with it.
     */
    public void withdrawRequest(String requestId) throws RequestServiceException, AccessDeniedException {
        Request request = repository().getRequest(requestId);
        // Permission is checked before the stage, so a stranger is refused even for a request that
        // could not be withdrawn.
        checkActPermission(request);
        if (!request.isRequestWithdrawAllowed()) {
            Serializable[] params = { requestId, stageName(request) };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050081", params);
            throw new RequestServiceException("IAM-2050081", LRB.DEFAULT.getString("IAM-2050081", params), params);
        }
        // The parent moves from its current stage name; only children still allowed to withdraw
        // follow it, and the others keep their stages.
        changeStage(request.getRequestKey().longValue(), stageName(request), RequestStage.STAGE_WITHDRAWN);
        if (request.getChildRequests() != null) {
            for (Request child : request.getChildRequests()) {
                if (child.isRequestWithdrawAllowed()) {
                    changeStage(child.getRequestKey().longValue(), stageName(child), RequestStage.STAGE_WITHDRAWN);
                }
            }
        }
    }

    /**
     * Closes a request that is not closed or withdrawn already.
     */
    public void closeRequest(String requestId) throws RequestServiceException, AccessDeniedException {
        Request request = repository().getRequest(requestId);
        checkActPermission(request);
        // Closing is refused only from Closed or Withdrawn, so a request still in progress may be
        // closed.
        String stage = stageName(request);
        if (RequestStage.STAGE_CLOSED.equals(stage) || RequestStage.STAGE_WITHDRAWN.equals(stage)) {
            Serializable[] params = { requestId, stage };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050083", params);
            throw new RequestServiceException("IAM-2050083", LRB.DEFAULT.getString("IAM-2050083", params), params);
        }
        changeStage(request.getRequestKey().longValue(), stage, RequestStage.STAGE_CLOSED);
    }

    /**
     * Only the requester or a system administrator may withdraw or close a request, or update its data.
     */
    private void checkActPermission(Request request) throws AccessDeniedException {
        String userKey = getLoginUserKey();
        // A missing signed-in user key passes, as in checkViewPermission.
        if (userKey != null && !userKey.equals(request.getRequesterKey()) && !isSystemAdmin(userKey)) {
            Serializable[] params = { request.getRequestID(), userKey };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050078", params);
            throw new AccessDeniedException("IAM-2050078", LRB.DEFAULT.getString("IAM-2050078", params), params);
        }
    }

    public List<Request> getRequestsRaisedForMe(RequestSearchCriteria criteria, Set<String> returnAttrs,
                                                HashMap<String, Object> configParams) throws RequestServiceException {
        // Same search as the admin one, limited to requests whose beneficiary is the signed-in
        // user.
        return repository().search(criteria, returnAttrs, configParams, PERMISSION_BENEFICIARY);
    }

    public List<Request> getRequestsRaisedByMe(RequestSearchCriteria criteria, Set<String> returnAttrs,
                                               HashMap<String, Object> configParams) throws RequestServiceException {
        // Same search, limited to requests the signed-in user raised.
        return repository().search(criteria, returnAttrs, configParams, PERMISSION_CREATOR);
    }

    public long getNumberOfRequestsRaisedForMe(RequestSearchCriteria criteria) throws RequestServiceException {
        return repository().getSearchResultCount(criteria, PERMISSION_BENEFICIARY);
    }

    public long getNumberOfRequestsRaisedByMe(RequestSearchCriteria criteria) throws RequestServiceException {
        return repository().getSearchResultCount(criteria, PERMISSION_CREATOR);
    }

    /**
     * The requests raised by or for the user of the given login, as a delegated administrator may
     * see them.
     */
    public List<Request> getRequestsForUser(String userId, RequestSearchCriteria criteria,
                                            HashMap<String, Object> configParams) throws RequestServiceException {
        // The login is turned into a user key, which the delegated admin search narrows to.
        String userKey = RequestUtil.getInstance().getUserKey(userId);
        return repository().search(criteria, null, configParams, PERMISSION_DELEGATED_ADMIN, userKey);
    }

    public List<Request> getCertificationRequests(String userId, RequestSearchCriteria criteria,
                                                  HashMap<String, Object> configParams) throws RequestServiceException {
        return repository().getCertificationRequests(userId, criteria, configParams);
    }

    public List<String> getRequestStageNames() throws RequestServiceException {
        return repository().getRequestStageNames();
    }

    public RequestError getRequestError(String requestId) throws RequestServiceException {
        return repository().getRequestError(requestId);
    }

    public void updateApproverOnlyData(String requestId, List<RequestBeneficiaryEntity> beneficiaryEntities,
                                       List<RequestEntity> entities) throws RequestServiceException {
        // Passes the approver's changes straight to the repository by request ID.
        repository().updateRequestWithApproverData(requestId, beneficiaryEntities, entities);
    }

    /**
     * Replaces the data of the request's beneficiary entities and target entities with the given
     * ones (matched by entity), while the request is not carried out yet.
     */
    public void updateRequestData(String requestId, List<RequestBeneficiaryEntity> beneficiaryEntities,
                                  List<RequestEntity> entities) throws RequestServiceException,
                                                                       InvalidRequestDataException {
        Request request = repository().getRequest(requestId);
        checkActPermission(request);
        // The same withdraw rule guards data changes; a refusal reuses code IAM-2050081 but is
        // thrown as InvalidRequestDataException.
        if (!request.isRequestWithdrawAllowed()) {
            Serializable[] params = { requestId, stageName(request) };
            throw new InvalidRequestDataException("IAM-2050081", LRB.DEFAULT.getString("IAM-2050081", params), params);
        }
        // A null or empty list leaves that kind of data unchanged.
        if (beneficiaryEntities != null && !beneficiaryEntities.isEmpty()) {
            repository().updateBeneficiaryData(requestId, beneficiaryEntities);
        }
        if (entities != null && !entities.isEmpty()) {
            repository().updateEntityData(requestId, entities);
        }
    }

    @Deprecated
    public List<String> getTemplateNamesForSelf() throws RequestServiceException {
        List<String> names = new ArrayList<String>();
        for (String modelName : repository().getModelNames()) {
            RequestModel model = repository().getRequestModel(modelName);
            // Boolean.TRUE.equals counts a null self-request flag as false.
            if (model != null && Boolean.TRUE.equals(model.isSelfRequest())) {
                names.addAll(RequestTemplateManager.getInstance().getTemplateNames(modelName));
            }
        }
        return names;
    }

    public void updateRequestStatus(String requestId, String status) throws RequestServiceException {
        // The request ID is turned into the stored key before the status is written.
        repository().updateRequestStatus(repository().getRequest(requestId).getRequestKey(), status);
    }

    public void updateRequestWithError(String requestId, String errorMessage) throws RequestServiceException {
        repository().updateRequestWithError(String.valueOf(repository().getRequest(requestId).getRequestKey()),
                                            errorMessage);
    }

    /**
     * The templates (of every name) whose models are self-request models when the criteria ask
     * for those.
     */
    @Deprecated
    public List<RequestTemplate> getRequestTemplates(RequestTemplateSearchCriteria criteria, Set<String> returnAttrs,
                                                     Map<String, Object> configParams) throws RequestServiceException {
        List<RequestTemplate> templates = new ArrayList<RequestTemplate>();
        for (RequestTemplate template : RequestTemplateManager.getInstance().getTemplates("")) {
            RequestModel model = repository().getRequestModel(template.getModelName());
            // Without criteria, or when they do not ask for self requests, every template is kept;
            // otherwise only templates whose model exists and is a self-request model.
            if (criteria == null || !criteria.isSelfRequestType() ||
                (model != null && Boolean.TRUE.equals(model.isSelfRequest()))) {
                templates.add(template);
            }
        }
        return templates;
    }

    private void changeStage(long reqKey, String oldStage, String newStage) throws RequestServiceException {
        // The stage is stored first and the history record after it, so a failing history write
        // leaves the new stage in place.
        RequestEngine.updateRequestStageAndStatus(reqKey, newStage);
        recordStageChange(reqKey, oldStage, newStage);
    }

    /**
     * Keeps a stage change in the request's history.
     */
    private void recordStageChange(long reqKey, String oldStage, String newStage) throws RequestServiceException {
        StatusChange change = new StatusChange();
        change.setOldStage(oldStage);
        // The stage name doubles as the status in the history record.
        change.setOldStatus(oldStage);
        change.setNewStage(newStage);
        change.setNewStatus(newStage);
        RequestHistoryType history = new RequestHistoryType();
        history.setStatusChange(change);
        // The record is attributed to the signed-in user key.
        repository().storeRequestHistory(reqKey, getLoginUserKey(), history, RequestHistory.STATUS_MODIFICATION_TYPE);
    }

    private String stageName(Request request) throws RequestServiceException {
        return repository().getRequestStageNameFromKey(request.getRequestStage());
    }

    private static boolean isSystemAdmin(String userKey) {
        try {
            // Any failure of the role lookup counts as not an administrator and is logged only at
            // FINE.
            return AuthorizationServiceUtil.subjectHasSysAdminRole(userKey);
        } catch (Exception e) {
            RequestLogger.LOGGER.log(Level.FINE, e.getMessage(), e);
            return false;
        }
    }

    private static String getLoginUserKey() {
        // The key comes from the current context's user details; the permission checks let a null
        // key through.
        return (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
    }
}
