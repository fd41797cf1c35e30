/*
 * Defines a ValidationFailedException subtype. Four constructors forward a message and a cause to
 * the parent, and a fifth formats the message from an error code and parameters and then also
 * stores both on the exception.
 */
package oracle.iam.configservice.exception;

import java.io.Serializable;

import oracle.iam.configservice.resources.LRB;
import oracle.iam.platform.kernel.ValidationFailedException;

public class SearchResultsCanNotHaveEncryptedAttributeException extends ValidationFailedException {
    public SearchResultsCanNotHaveEncryptedAttributeException() {
        super();
    }

    public SearchResultsCanNotHaveEncryptedAttributeException(String message) {
        super(message);
    }

    public SearchResultsCanNotHaveEncryptedAttributeException(Throwable cause) {
        super(cause);
    }

    public SearchResultsCanNotHaveEncryptedAttributeException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Java requires super first, so LRB.DEFAULT.getString formats the text before setErrorCode and
     * setErrorData attach the raw code and params for later reading.
     */
    public SearchResultsCanNotHaveEncryptedAttributeException(String code, Serializable[] params) {
        super(LRB.DEFAULT.getString(code, params));
        setErrorCode(code);
        setErrorData(params);
    }
}
