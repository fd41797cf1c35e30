/*
 * Serializable bean recording the outcome of one callback invocation. It holds ids linking it to a
 * request, event, orchestration and correlation, plus the result, error code and audit stamps for
 * creation and update. Values enter only through setters, and toString renders all of them on one
 * line for logging.
 */
package oracle.iam.callbacks.vo;

import java.io.Serializable;
import java.util.Date;

public class CallbackInvocationResult implements Serializable {

	/**
	 * Fixed serial version id; changing it makes already serialized instances fail to deserialize
	 * with InvalidClassException.
	 */
	static final long   serialVersionUID       = 99999123499999L;

    private Date resultOn;
    private Date cirCreate;
	private Date cirUpdate;

	private String cirCreateby;    
	private String cirUpdateby;
	private String errorCode;
	private String result;
	private String requestId;
	private String callbackName;

	/**
	 * eventId and orchestrationId are primitive longs, so an unset value reads as 0, whereas
	 * correlationId, a Long, reads as null.
	 */
	private long eventId;
	private long orchestrationId;
	
	private Long correlationId;
	private String externalMsgId;
		
    public String getCallbackName() {
		return callbackName;
	}

	public Long getCorrelationId() {
		return correlationId;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public long getEventId() {
		return eventId;
	}

	public String getExternalMsgId() {
		return externalMsgId;
	}

	public Date getCirCreate() {
		return cirCreate;
	}

	public Date getCirUpdate() {
		return cirUpdate;
	}

	public String getCirCreateby() {
		return cirCreateby;
	}

	public String getCirUpdateby() {
		return cirUpdateby;
	}

	public long getOrchestrationId() {
		return orchestrationId;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getResult() {
		return result;
	}

	public Date getResultOn() {
		return resultOn;
	}

	public void setCallbackName(String callbackName) {
		this.callbackName = callbackName;
	}

	public void setCorrelationId(Long correlationId) {
		this.correlationId = correlationId;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

   public void setEventId(long eventId) {
		this.eventId = eventId;
   }

	public void setExternalMsgId(String externalMsgId) {
		this.externalMsgId = externalMsgId;
	}

	public void setCirCreate(Date cirCreate) {
		this.cirCreate = cirCreate;
	}

	public void setCirUpdate(Date cirUpdate) {
		this.cirUpdate = cirUpdate;
	}

	public void setCirCreateby(String cirCreateby) {
		this.cirCreateby = cirCreateby;
	}

	public void setCirUpdateby(String cirUpdateby) {
		this.cirUpdateby = cirUpdateby;
	}

	public void setOrchestrationId(long orchestrationId) {
		this.orchestrationId = orchestrationId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setResultOn(Date resultOn) {
		this.resultOn = resultOn;
	}

	/**
	 * Builds comma-separated "label: value" pairs in a fixed order, with null fields printed as
	 * the text "null". The platform line separator ends the string, so successive results appended
	 * together fall one per line.
	 */
	public String toString(){
    	StringBuffer ret = new StringBuffer();
    	
    	ret.append("CorrelationID: ").append(this.correlationId).append(",");
    	ret.append("OrchID: ").append(this.orchestrationId).append(",");
    	ret.append("EventID: ").append(this.eventId).append(",");
    	ret.append("RequestID: ").append(this.requestId).append(",");
    	ret.append("ExternalMsgID: ").append(externalMsgId).append(",");
    	ret.append("Name: ").append(this.callbackName).append(",");
    	ret.append("Result: ").append(this.result).append(",");
    	ret.append("ErrorCode: ").append(this.errorCode).append(",");
    	// cirCreate is printed under the label InvokedOn, while resultOn appears separately under
    	// ResultOn.
    	ret.append("InvokedOn: ").append(this.cirCreate).append(",");
    	ret.append("Updated on: ").append(this.cirUpdate).append(",");
    	ret.append("CreatedBy: ").append(this.cirCreateby).append(",");
    	ret.append("cirUpdateby: ").append(this.cirUpdateby).append(",");
    	ret.append("ResultOn: ").append(this.resultOn);

		ret.append(System.getProperty("line.separator"));
    	return ret.toString();
    }
}
