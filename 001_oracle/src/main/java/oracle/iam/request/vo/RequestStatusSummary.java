package oracle.iam.request.vo;

import java.io.Serializable;

/**
 * The status of a request as a requester sees it: the request id with its current stage name.
 */
public class RequestStatusSummary implements Serializable {

    /**
     * Both fields start null and are filled only through the setters; nothing here checks the
     * status against the RequestStage constants.
     */
    private String requestId;

    private String requestStatus;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * The name of the current stage, one of the RequestStage constants.
     */
    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }
}
