package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import oracle.iam.platform.authopss.vo.OperationContext;

import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.ValueHolderInterface;

/**
 * Request value object. Parent and child links are held in EclipsePersistence value holders, so
 * they can be filled lazily and are never null references themselves.
 */
public class BasicRequest implements Request, Serializable {

    private String requestTemplateName;

    private String requestModelName;

    private String justification;

    /**
     * Starts as an empty string rather than null, so a fresh request reports "" as its status.
     */
    private String requestStatus = "";

    private long requestStage;

    private String reqID;

    private Long reqKey;

    private Calendar executionDate;

    private Date endDate;

    private List<Beneficiary> beneficiaries;

    private List<RequestEntity> targetEntities;

    private String beneficiaryType;

    private String requesterKey;

    private Date creationDate;

    /**
     * Kept as the text "false" or "true"; isRequestWithdrawAllowed reads it with Boolean.valueOf,
     * so any other text counts as false.
     */
    private String isParent = "false";

    private long orchID;

    private long eventID;

    private String error;

    // add custom attributes data for template based requests
    private List<RequestTemplateAttribute> templateAttributes;

    // add approvalData objects to parent for template based requests
    private List<ApprovalData> approvalData;

    // add parentRequest reference in case of bulk requests
    private ValueHolderInterface parentRequest;

    // add childRequest data for bulk template based requests
    private ValueHolderInterface childRequests;

    public BasicRequest() {
        // Both holders must exist before any getter runs; the parent holder starts empty, so
        // getParentRequest returns null until one is set.
        parentRequest = new ValueHolder();
        // Children start as an empty list, so getChildRequests never returns null on a new request
        // unless a caller sets null.
        childRequests = new ValueHolder(new ArrayList());
    }

    /**
     * 
     * @param requestTemplateName ignored
     * @deprecated
     */
    @Deprecated
    public BasicRequest(String requestTemplateName) {
        // The template name is dropped; getRequestTemplateName stays null.
        this();
    }

    /**
     * Construct a Request for a model.
     *
     * @param name modelName of an existing Request; ignored unless isModel is true
     * @param isModel true if the above is the model name
     */
    public BasicRequest(String name, boolean isModel) {
        this();
        // When isModel is false the name is discarded and the request has no model name.
        if (isModel) {
            this.requestModelName = name;
        }
    }

    /** 
     * Construct a Request from a requestData.
     * @param requestData
     */
    public BasicRequest(RequestData requestData) {
        this();
        this.justification = requestData.getJustification();
        // Only a non-null date is passed on; setExecutionDate would ignore null anyway and keep
        // any earlier value.
        if (requestData.getExecutionDate() != null) {
            this.setExecutionDate(requestData.getExecutionDate());
        }
        // The lists are shared with requestData, not copied, so later changes through either
        // object show in both.
        this.beneficiaries = requestData.getBeneficiaries();
        this.targetEntities = requestData.getTargetEntities();
        this.templateAttributes = requestData.getTemplateAttributes();
    }

    // Getters and setters
    public String getRequesterKey() {
        return requesterKey;
    }

    public void setRequesterKey(String requesterID) {
        this.requesterKey = requesterID;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    // Getters and setters
    public String getBeneficiaryType() {
        return beneficiaryType;
    }

    public void setBeneficiaryType(String beneficiaryType) {
        this.beneficiaryType = beneficiaryType;
    }

    @Deprecated
    public void setRequestTemplateName(String param) {

    }

    @Deprecated
    public String getRequestTemplateName() {
        return this.requestTemplateName;
    }

    public void setRequestModelName(String modelName) {
        this.requestModelName = modelName;
    }

    public String getRequestModelName() {
        return this.requestModelName;
    }

    public void setJustification(String param) {
        this.justification = param;
    }

    public String getJustification() {
        return this.justification;
    }

    public void setRequestStatus(String param) {
        this.requestStatus = param;
    }

    public String getRequestStatus() {
        return this.requestStatus;
    }

    public void setRequestStage(long param) {
        this.requestStage = param;
    }

    public long getRequestStage() {
        return this.requestStage;
    }

    public void setRequestID(String param) {
        this.reqID = param;
    }

    public String getRequestID() {
        return this.reqID;
    }

    // stored as a UTC calendar; null dates are ignored
    public void setExecutionDate(Date param) {
        // The calendar is pinned to UTC; the stored instant is the same as the given Date, only
        // the zone of the calendar differs.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // A null date leaves the previous execution date in place rather than clearing it.
        if (calendar != null && param != null) {
            calendar.setTime(param);
            this.executionDate = calendar;
        }
    }

    public Date getExecutionDate() {
        if (executionDate != null) {
            // Returns a new Date built from the calendar, so changing it does not alter this
            // request.
            return executionDate.getTime();
        }
        return null;
    }

    public void setBeneficiaries(List<Beneficiary> beneficiaries) {
        this.beneficiaries = beneficiaries;
    }

    public List<Beneficiary> getBeneficiaries() {
        return beneficiaries;
    }

    /**
     * Sets the list to null rather than emptying it; callers of getBeneficiaries must then handle
     * null.
     */
    public void removeBeneficiaries() {
        this.beneficiaries = null;
    }

    public void setTargetEntities(List<RequestEntity> entities) {
        this.targetEntities = entities;
    }

    public List<RequestEntity> getTargetEntities() {
        return targetEntities;
    }

    public void removeRequestTargetEntities() {
        this.targetEntities = null;
    }

    public void setRequestKey(Long reqKey) {
        this.reqKey = reqKey;
    }

    public Long getRequestKey() {
        return this.reqKey;
    }

    public String isParent() {
        return this.isParent;
    }

    public void setIsParent(String isParent) {
        this.isParent = isParent;
    }

    public long getOrchID() {
        return orchID;
    }

    public void setOrchID(long orchID) {
        this.orchID = orchID;
    }

    public long getEventID() {
        return eventID;
    }

    public void setEventID(long eventID) {
        this.eventID = eventID;
    }

    public List<ApprovalData> getApprovalData() {
        return approvalData;
    }

    public void setApprovalData(List<ApprovalData> approvalData) {
        this.approvalData = approvalData;
    }

    public Request getParentRequest() {
        return (Request) parentRequest.getValue();
    }

    public void setParentRequest(Request parentRequest) {
        this.parentRequest.setValue(parentRequest);
    }

    public List<Request> getChildRequests() {
        // Unchecked cast; the holder can contain whatever setChildRequests was given, including
        // null.
        return (List<Request>) childRequests.getValue();
    }

    public void setChildRequests(List<Request> childRequests) {
        this.childRequests.setValue(childRequests);
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public List<RequestTemplateAttribute> getTemplateAttributes() {
        return templateAttributes;
    }

    public void setTemplateAttributes(List<RequestTemplateAttribute> templateAttributes) {
        this.templateAttributes = templateAttributes;
    }

    public String getReasonForFailure() {
        return error;
    }

    public void setReasonForFailure(String error) {
        this.error = error;
    }

    // helper methods for bi-directional handling
    public void addApprovalData(ApprovalData approvalData) {
        // Fails with NullPointerException if no approval list was set; the list is never created
        // here.
        this.getApprovalData().add(approvalData);
        // Sets the back reference too, keeping both sides of the link in step.
        approvalData.setRequest(this);
    }

    public void removeApprovalData(ApprovalData approvalData) {
        this.getApprovalData().remove(approvalData);
        // Clears the back reference even if the item was not in the list.
        approvalData.setRequest(null);
    }

    // code for context
    private OperationContext requestContext = null;

    public void setRequestContext(OperationContext context) {
        this.requestContext = context;
    }

    public OperationContext getRequestContext() {
        return requestContext;
    }

    /**
     * Returns whether a request can be withdrawn basing on the stage of the current request.
     * Withdraw is not allowed for a non-parent request whose operation was initiated, nor for
     * any request that is rejected, closed, withdrawn, completed, failed, partially failed,
     * operation completed, in post processing or completed with errors.
     * 
     * @return boolean flag indicating whether request can be withdrawn.
     */
    public boolean isRequestWithdrawAllowed() {
        // Withdraw is refused in the listed stages; every other stage id, including ones not in
        // RequestStages, allows it.
        long currentStage = getRequestStage();
        boolean result = true;
        // Unboxed in the test below; anything but "true", ignoring case, counts as not a parent.
        Boolean isParentRequest = Boolean.valueOf(isParent());

        // Operation initiated (9) blocks only non-parent requests; a parent at stage 9 may still
        // be withdrawn.
        if ((!isParentRequest && currentStage == RequestStages.STAGE_OPERATION_INITIATED.getId())
            || currentStage == RequestStages.STAGE_REQ_APPROVAL_REJECTED.getId()
            || currentStage == RequestStages.STAGE_OP_APPROVAL_REJECTED.getId()
            || currentStage == RequestStages.STAGE_CLOSED.getId()
            || currentStage == RequestStages.STAGE_WITHDRAWN.getId()
            || currentStage == RequestStages.STAGE_COMPLETED.getId()
            || currentStage == RequestStages.STAGE_FAILED.getId()
            || currentStage == RequestStages.STAGE_PARTIALLY_FAILED.getId() ||
            currentStage == RequestStages.STAGE_OPERATION_COMPLETED.getId()
            || currentStage == RequestStages.STAGE_POST_PROCESS_INITIATED.getId()
            || currentStage == RequestStages.STAGE_COMPLETED_WITH_ERRORS.getId()) {
            result = false;
        }
        return result;
    }

    // request stages with their numeric ids
    public static enum RequestStages {

        // the request operation was initiated, meaning the operations are in progress
        STAGE_OPERATION_INITIATED(9),
        // the request approval was rejected
        STAGE_REQ_APPROVAL_REJECTED(6),
        // the operation approval was rejected
        STAGE_OP_APPROVAL_REJECTED(8),
        // the request is closed
        STAGE_CLOSED(10),
        // the request is withdrawn
        STAGE_WITHDRAWN(12),
        // the request is completed
        STAGE_COMPLETED(11),
        // the request has failed to complete
        STAGE_FAILED(13),
        // the request is partially failed
        STAGE_PARTIALLY_FAILED(14),        
       
        // stages after the request operation is completed
        STAGE_OPERATION_COMPLETED(16), STAGE_POST_PROCESS_INITIATED(17), STAGE_COMPLETED_WITH_ERRORS(18);

        /**
         * Compared with getRequestStage, so these ids must match the stage numbers stored on
         * requests.
         */
        long id = 0;

        RequestStages(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }
    }

}
