/*
 * Defines a ValidationFailedException subtype built empty, from a message, or from an error code
 * with parameters.
 */
package oracle.iam.configservice.exception;

import java.io.Serializable;

import oracle.iam.configservice.resources.LRB;
import oracle.iam.platform.kernel.ValidationFailedException;

public class EmptySearchResultsException extends ValidationFailedException {

    public EmptySearchResultsException() {
        super();
    }

    public EmptySearchResultsException(String msg) {
        super(msg);
    }

    /**
     * The text is formatted from code and params before they are stored, because Java forces super
     * to run first.
     */
    public EmptySearchResultsException(String code, Serializable[] params) {
        super(LRB.DEFAULT.getString(code, params));
        setErrorCode(code);
        setErrorData(params);
    }
}
