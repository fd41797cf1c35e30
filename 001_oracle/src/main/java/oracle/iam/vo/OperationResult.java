package oracle.iam.vo;

import java.io.Serializable;

/**
 * Outcome of an operation asked through the generic operation API: the request created for it
 * when the operation goes through a request, or the entity it acted on when it was done
 * directly, with the status the operation reached.
 */
public class OperationResult implements Serializable {

    /**
     * A fixed id, so a serialized result can be read by a side built from compatible fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Plain fields without checks; any of them stays null until it is set.
     */
    private String requestID;
    private String entityId;
    private String operationStatus;

    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
    }
}
