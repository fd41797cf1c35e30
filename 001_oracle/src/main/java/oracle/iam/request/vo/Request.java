package oracle.iam.request.vo;

import java.util.Date;
import java.util.List;

import oracle.iam.platform.authopss.vo.OperationContext;

/**
 * Specifies the requests submitted to OIM.
 * The identity of the request within the OIM database can be accessed via the <code>getRequestID</code> method.
 */
public interface Request {

    /**
     * Sets the request model name.
     * @param modelName
     */
    public void setRequestModelName(String modelName);

    /**
     * Returns the request model name
     * @return requestModelName
     */
    public String getRequestModelName();

    /**
     * @deprecated
     * @param templateName
     */
    @Deprecated
    public void setRequestTemplateName(String templateName);

    /**
     * @deprecated
     * @return requestTemplateName
     */
    @Deprecated
    public String getRequestTemplateName();

    /**
     * Sets the justification.
     * @param justification
     */
    public void setJustification(String justification);

    /**
     * Returns the Justification.
     * @return justification
     */
    public String getJustification();

    /**
     * Sets the requestStatus.
     * @param requestStatus
     */
    public void setRequestStatus(String requestStatus);

    /**
     * Returns the requestStatus.
     * @return requestStatus
     */
    public String getRequestStatus();

    /**
     * Sets the requestStage.
     * @param requestStage
     */
    public void setRequestStage(long requestStage);

    /**
     * Returns the requestStage.
     * @return requestStage
     */
    public long getRequestStage();

    /**
     * Sets the requestID.
     * @param requestID
     */
    public void setRequestID(String requestID);

    /**
     * Returns the requestID.
     * @return requestID
     */
    public String getRequestID();

    /**
     * Sets the parentRequest.
     * @param parentRequest
     */
    public void setParentRequest(Request parentRequest);

    /**
     * Returns the parentRequest.
     * @return parentRequest
     */
    public Request getParentRequest();

    /**
     * Sets the childRequests.
     * @param childRequests
     */
    public void setChildRequests(List<Request> childRequests);

    /**
     * Returns the childRequests.
     * @return childRequests
     */
    public List<Request> getChildRequests();

    /**
     * Sets the execution date.
     * @param executionDate
     */
    public void setExecutionDate(Date executionDate);

    /**
     * Returns the execution date.
     * @return executionDate
     */
    public Date getExecutionDate();

    /**
     * Sets the TargetEntities.
     * @param requestTargetEntities
     */
    public void setTargetEntities(List<RequestEntity> requestTargetEntities);

    /**
     * Returns the TargetEntities.
     * @return requestTargetEntities
     */
    public List<RequestEntity> getTargetEntities();

    /**
     * Sets the beneficiaries.
     * @param beneficiaries
     */
    public void setBeneficiaries(List<Beneficiary> beneficiaries);

    /**
     * Returns the beneficiaries.
     * @return beneficiaries
     */
    public List<Beneficiary> getBeneficiaries();

    /**
     * Sets the requestKey.
     * @param requestKey
     */
    public void setRequestKey(Long requestKey);

    /**
     * Returns the requestKey.
     * @return requestKey
     */
    public Long getRequestKey();

    /**
     * Returns the requesterKey.
     * @return requesterKey
     */
    public String getRequesterKey();

    /**
     * Sets the requesterKey.
     * @param requesterKey
     */
    public void setRequesterKey(String requesterKey);

    /**
     * Returns the creationDate.
     * @return creationDate
     */
    public Date getCreationDate();

    /**
     * Sets the creationDate.
     * @param creationDate
     */
    public void setCreationDate(Date creationDate);

    /**
     * Returns the parent request status.
     * @return isParent.
     */
    public String isParent();

    /**
     * Sets the parent request status.
     * @param isParent
     */
    public void setIsParent(String isParent);

    /**
     * @return orchID
     */
    public long getOrchID();

    /**
     * @param orchID .
     */
    public void setOrchID(long orchID);

    /**
     * @return eventID.
     */
    public long getEventID();

    /**
     * @param eventID .
     */
    public void setEventID(long eventID);

    /**
     * Returns the beneficiaryType.
     * @return beneficiaryType.
     */
    public String getBeneficiaryType();

    /**
     * Sets the beneficiaryType.
     * @param beneficiaryType
     */
    public void setBeneficiaryType(String beneficiaryType);

    /**
     * Returns the approvalData.
     * @return approvalData.
     */
    public List<ApprovalData> getApprovalData();

    /**
     * Sets the approvalData.
     * @param approvalData
     */
    public void setApprovalData(List<ApprovalData> approvalData);

    /**
     * Returns the endDate.
     * @return endDate
     */
    public Date getEndDate();

    /**
     * Sets the endDate.
     * @param endDate
     */
    public void setEndDate(Date endDate);

    /**
     * Returns a list of templateAttributes.
     * @return templateAttributes
     */
    public List<RequestTemplateAttribute> getTemplateAttributes();

    /**
     * Sets the templateAttributes.
     * @param templateAttributes
     */
    public void setTemplateAttributes(List<RequestTemplateAttribute> templateAttributes);

    /**
     * Returns the reasonForFailure.
     * @return reasonForFailure
     */
    public String getReasonForFailure();

    /**
     * Sets the reasonForFailure.
     * @param error
     */
    public void setReasonForFailure(String error);

    /**
     * Returns whether request withdraw can be allowed.
     * @return true or false
     */
    public boolean isRequestWithdrawAllowed();

    /**
     * Returns the context.
     * @return context
     */
    public OperationContext getRequestContext();

    /**
     * Sets the context.
     * @param context
     */
    public void setRequestContext(OperationContext context);

}
