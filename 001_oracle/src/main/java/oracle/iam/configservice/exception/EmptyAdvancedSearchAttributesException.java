/*
 * Defines a ValidationFailedException subtype built empty, from a message, or from an error code
 * with parameters.
 */
package oracle.iam.configservice.exception;

import java.io.Serializable;

import oracle.iam.configservice.resources.LRB;
import oracle.iam.platform.kernel.ValidationFailedException;

public class EmptyAdvancedSearchAttributesException extends ValidationFailedException {

    public EmptyAdvancedSearchAttributesException() {
        super();
    }

    public EmptyAdvancedSearchAttributesException(String msg) {
        super(msg);
    }

    /**
     * The super call must come first, so the text is produced by LRB.DEFAULT.getString before
     * setErrorCode and setErrorData keep the unformatted code and params.
     */
    public EmptyAdvancedSearchAttributesException(String code, Serializable[] params) {
        super(LRB.DEFAULT.getString(code, params));
        setErrorCode(code);
        setErrorData(params);
    }
}
