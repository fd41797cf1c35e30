/*
 * Defines the text names of request stages and statuses, a key/name pair for one stage, and an
 * enum of the texts that count as a finished request. isRequstEndStatus compares a status string
 * against that enum by exact text. The enum repeats the literal texts of the matching constants
 * instead of referring to them. Any change to a constant's text must therefore be made in both
 * places, or the end-status check will stop matching it.
 */
package oracle.iam.request.vo;

import java.io.Serializable;

public class RequestStage
    implements Serializable
{

    /**
     * Stages are identified by these exact texts, so callers comparing with equals depend on
     * spelling and capitalisation.
     */
    public static final String STAGE_INITIALIZED = "Request Initialized";
    public static final String STAGE_DRAFT = "Request Draft Created";
    public static final String STAGE_SUBMITTED = "Request Created";
    public static final String STAGE_OBTAIN_TEMPL_APPROVAL = "Obtaining Template Approval";
    public static final String STAGE_OBTAIN_REQ_APPROVAL = "Obtaining Request Approval";
    public static final String STAGE_OBTAIN_OP_APPROVAL = "Obtaining Operation Approval";
    public static final String STAGE_TEMPL_APPROVAL_APPROVED = "Template Approval Approved";
    public static final String STAGE_REQ_APPROVAL_APPROVED = "Request Approval Approved";
    public static final String STAGE_OP_APPROVAL_APPROVED = "Operation Approval Approved";
    public static final String STAGE_TEMPL_APPROVAL_REJECTED = "Template Approval Rejected";
    public static final String STAGE_REQ_APPROVAL_REJECTED = "Request Approval Rejected";
    public static final String STAGE_OP_APPROVAL_REJECTED = "Operation Approval Rejected";
    public static final String STAGE_TEMPL_APPROVAL_AUTO_APPROVED = "Template Approval Auto Approved";
    public static final String STAGE_REQ_APPROVAL_AUTO_APPROVED = "Request Approval Auto Approved";
    public static final String STAGE_OP_APPROVAL_AUTO_APPROVED = "Operation Approval Auto Approved";
    public static final String STAGE_OPERATION_INITIATED = "Operation Initiated";
    public static final String STAGE_WITHDRAWN = "Request Withdrawn";
    public static final String STAGE_CLOSED = "Request Closed";
    public static final String STAGE_COMPLETED = "Request Completed";
    public static final String STAGE_FAILED = "Request Failed";
    public static final String STAGE_PARTIALLY_FAILED = "Request Partially Failed";
    /**
     * The constant name says execution, but the text reads "Completion". Code matching on text
     * must use the text.
     */
    public static final String STAGE_AWAITING_EXECUTION = "Request Awaiting Completion";
    public static final String STAGE_OPERATION_COMPLETED = "Operation Completed";
    public static final String STAGE_POST_PROCESS_INITIATED = "Post Operation Processing Initiated";
    public static final String STAGE_COMPLETED_WITH_ERRORS = "Request Completed with Errors";
    public static final String STAGE_SOD_CHECK_NOT_INITIATED = "SoD check not initiated";
    public static final String STAGE_SOD_CHECK_RESULT_PENDING = "SoD check result pending";
    public static final String STAGE_SOD_CHECK_COMPLETE = "SoD check completed";
    public static final String STAGE_SOD_CHECK_COMPLETE_WITH_ERROR = "SoD check completed with error";
    public static final String STAGE_AWAITING_CHILD_REQUEST_COMPLETION = "Request Awaiting Child Requests Completion";
    /**
     * STATUS_ texts are matched the same way as STAGE_ texts. Three of them count as end statuses
     * in the enum: fulfillment failed, failed after max retry, and fulfillment rejected. The
     * others do not.
     */
    public static final String STATUS_INVALID_REQUEST = "Request Invalid";
    public static final String STATUS_OP_APPROVAL_NOT_REQUIRED = "Operation Approval Not Required";
    public static final String STATUS_FULFILLMENT_FAILED = "Request Approved Fulfillment Failed";
    public static final String STATUS_FULFILLMENT_FAILED_AFTER_MAX_RETRY = "Request Approved Fulfillment Failed After Max Retry";
    public static final String STATUS_COMPLETED_FULFILLMENT_REJECTED = "Request Approved Fulfillment Rejected";
    public static final String STATUS_COMPLETED_FULFILLMENT_PENDING = "Request Approved Fulfillment Pending";
    /**
     * stageKey defaults to 0 and stageName to null until their setters are called.
     */
    private long stageKey;
    private String stageName;

    public RequestStage()
    {
    }

    public long getStageKey()
    {
        return stageKey;
    }

    public void setStageKey(long stageKey)
    {
        this.stageKey = stageKey;
    }

    public String getStageName()
    {
        return stageName;
    }

    public void setStageName(String stageName)
    {
        this.stageName = stageName;
    }

    /**
     * Lists eleven closing statuses. Template Approval Rejected, Operation Completed and Request
     * Awaiting Completion are not among them, so isRequstEndStatus returns false for those texts.
     */
    public static enum RequestClosedStatusEnum
    {

        STAGE_REQ_APPROVAL_REJECTED("Request Approval Rejected"),
        STAGE_OP_APPROVAL_REJECTED("Operation Approval Rejected"),
        STAGE_WITHDRAWN("Request Withdrawn"),
        STAGE_CLOSED("Request Closed"),
        STAGE_COMPLETED("Request Completed"),
        STAGE_FAILED("Request Failed"),
        STAGE_PARTIALLY_FAILED("Request Partially Failed"),
        STAGE_COMPLETED_WITH_ERRORS("Request Completed with Errors"),
        STATUS_FULFILLMENT_FAILED("Request Approved Fulfillment Failed"),
        STATUS_COMPLETED_FULFILLMENT_REJECTED("Request Approved Fulfillment Rejected"),
        STATUS_FULFILLMENT_FAILED_AFTER_MAX_RETRY("Request Approved Fulfillment Failed After Max Retry");
        private String requestStatus;

        private RequestClosedStatusEnum(String requestStatus)
        {
            this.requestStatus = requestStatus;
        }

        public String getRequestStatus()
        {
            return requestStatus;
        }

        /**
         * Scans values() in order and calls equals on the enum's own text. A null reqStatus
         * therefore returns false instead of throwing. Matching is case-sensitive: "Request
         * Closed" returns true, while "request closed" returns false.
         */
        public static boolean isRequstEndStatus(String reqStatus)
        {
            for(RequestClosedStatusEnum reqStatusEnum : values())
            {
                if(reqStatusEnum.getRequestStatus().equals(reqStatus))
                    return true;
            }

            return false;
        }
    }

}
