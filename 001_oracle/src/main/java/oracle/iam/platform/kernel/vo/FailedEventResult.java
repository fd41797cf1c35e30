package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

/**
 * The decision of a failed handler on a failed event: retry it, complete it by hand, compensate,
 * cancel the process, or none yet.
 */
public class FailedEventResult implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum Response {
        /**
         * NULL is a response meaning no decision yet, not Java null.
         */
        NULL, RETRY, MANUAL_COMPLETE, COMPENSATE, CANCEL
    }

    private Response response;

    /** A result without decision ({@link Response#NULL}). */
    public FailedEventResult() {
        this(Response.NULL);
    }

    public FailedEventResult(Response response) {
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * Accepts null, so getResponse can return null as well as NULL.
     */
    public void setResponse(Response response) {
        this.response = response;
    }
}
