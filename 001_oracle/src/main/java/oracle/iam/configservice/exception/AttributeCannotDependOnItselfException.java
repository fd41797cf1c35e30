/*
 * Defines a ValidationFailedException subtype. Four constructors pass a message and a cause to the
 * parent, and a fifth builds the message from an error code and parameters through LRB.DEFAULT.
 */
package oracle.iam.configservice.exception;

import java.io.Serializable;

import oracle.iam.configservice.resources.LRB;
import oracle.iam.platform.kernel.ValidationFailedException;

public class AttributeCannotDependOnItselfException extends ValidationFailedException {
    public AttributeCannotDependOnItselfException() {
        super();
    }

    public AttributeCannotDependOnItselfException(String message) {
        super(message);
    }

    public AttributeCannotDependOnItselfException(Throwable cause) {
        super(cause);
    }

    public AttributeCannotDependOnItselfException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Java requires the super call first, so the text is formatted from code and params before
     * setErrorCode and setErrorData attach the raw code and params.
     */
    public AttributeCannotDependOnItselfException(String code, Serializable[] params) {
        super(LRB.DEFAULT.getString(code, params));
        setErrorCode(code);
        setErrorData(params);
    }

}
