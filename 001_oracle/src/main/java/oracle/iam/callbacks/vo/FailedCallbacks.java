/*
 * Records a failed callback by reference only: ids for its destination, payload and correlation,
 * and no URL or payload bytes. A Calendar gives when it was added. Every field starts null, and
 * the setters store values without checks.
 */
package oracle.iam.callbacks.vo;

import java.util.Calendar;

// Links a failed callback to its destination, payload and correlation id
public class FailedCallbacks {
	/**
	 * Calendar keeps a time zone with the instant, unlike the Date fields used in
	 * CallbackInvocationResult.
	 */
	private Calendar addedDateTime;

	private Long callbackDestinationId;

	private Long callbackPayloadId;

	private Long correlationId;

	public FailedCallbacks() {
    }

    public Calendar getAddedDateTime() {
        return this.addedDateTime;
    }

    public Long getCallbackDestinationId() {
        return this.callbackDestinationId;
    }

    public Long getCallbackPayloadId() {
        return this.callbackPayloadId;
    }
    
    public Long getCorrelationId(){
    	return this.correlationId;
    }
    

    public void setAddedDateTime(Calendar pAddedDateTime) {
        this.addedDateTime = pAddedDateTime;
    }

    public void setCallbackDestinationId(Long pDestinationId) {
        this.callbackDestinationId = pDestinationId;
    }

    public void setCallbackPayloadId(Long pPayLoadId) {
        this.callbackPayloadId = pPayLoadId;
    }
    
    public void setCorrelationId(Long pCorrelationID){
    	this.correlationId = pCorrelationID;
    }
    
}
