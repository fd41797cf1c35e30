/*
 * Defines a ValidationFailedException subtype built empty, from a message, or from an error code
 * with parameters.
 */
package oracle.iam.configservice.exception;

import java.io.Serializable;

import oracle.iam.configservice.resources.LRB;
import oracle.iam.platform.kernel.ValidationFailedException;

public class EmptySimpleSearchAttributesException extends ValidationFailedException {

    public EmptySimpleSearchAttributesException() {
        super();
    }

    public EmptySimpleSearchAttributesException(String msg) {
        super(msg);
    }

    /**
     * The super call must come first, so the text is produced by LRB.DEFAULT.getString before
     * setErrorCode and setErrorData keep the unformatted code and params.
     */
    public EmptySimpleSearchAttributesException(String code, Serializable[] params) {
        super(LRB.DEFAULT.getString(code, params));
        setErrorCode(code);
        setErrorData(params);
    }

}
