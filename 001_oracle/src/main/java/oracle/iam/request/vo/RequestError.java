/*
 * Carries a request's error texts as two lists, hard error messages and soft error messages, each
 * stored and returned exactly as set.
 */
package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestError implements Serializable {

    private List<String> errorMessages = null;
    private List<String> softErrorMessages;

    /**
     * Gives only the first hard message, or null when the list is null or empty.
     */
    @Deprecated
    public String getErrorMessage() {
        if (errorMessages != null && errorMessages.size() > 0)
            return errorMessages.get(0);

        return null;
    }

    /**
     * Replaces any existing list with a new one holding just this message.
     */
    @Deprecated
    public void setErrorMessage(String errorMessage) {
        errorMessages = new ArrayList<String>();
        errorMessages.add(errorMessage);
    }

    public void setSoftErrorMessages(List<String> softErrorMessages) {
        this.softErrorMessages = softErrorMessages;
    }

    public List<String> getSoftErrorMessages() {
        return softErrorMessages;
    }

    public void setErrorMessages(List<String> errorMessages) {
        this.errorMessages = errorMessages;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }

}
