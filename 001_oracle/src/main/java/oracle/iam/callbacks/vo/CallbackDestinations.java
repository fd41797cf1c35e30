/*
 * Plain bean pairing a destination's numeric id with its URL. Both stay null until their setters
 * run.
 */
package oracle.iam.callbacks.vo;

// Holds the id and URL of a callback destination
public class CallbackDestinations {
	/**
	 * Boxed Long, so an unset id reads as null rather than zero.
	 */
	private Long callbackDestinationId;

	private String callbackDestinationUrl;

	public CallbackDestinations() {
    }

	public Long getCallbackDestinationId() {
        return this.callbackDestinationId;
    }

    public String getCallbackDestinationUrl() {
        return this.callbackDestinationUrl;
    }
    
    public void setCallbackDestinationId(Long destinationId) {
        this.callbackDestinationId = destinationId;
    }

    public void setCallbackDestinationUrl(String destinationUrl) {
        this.callbackDestinationUrl = destinationUrl;
    }
}
