package oracle.iam.request.plugins;

/**
 * Listener for request status changes. Implemented by adaptors
 * which want to react to a change of the request status.
 */
public interface StatusChangeEvent {

    /**
     * Handles follow-up actions for the given request.
     * @param requestKey
     */
    public void followUpActions(String requestKey);
}
