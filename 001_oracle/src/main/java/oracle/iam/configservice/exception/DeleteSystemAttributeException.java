/*
 * Defines a ValidationFailedException subtype. It can be built empty, from a plain message, or
 * from an error code and parameters.
 */
package oracle.iam.configservice.exception;

import java.io.Serializable;

import oracle.iam.configservice.resources.LRB;
import oracle.iam.platform.kernel.ValidationFailedException;

public class DeleteSystemAttributeException extends ValidationFailedException {

    public DeleteSystemAttributeException() {
        super();
    }

    public DeleteSystemAttributeException(String msg) {
        super(msg);
    }

    /**
     * The message is formatted by LRB.DEFAULT first, because super must lead, and then the raw
     * code and params are stored on the exception.
     */
    public DeleteSystemAttributeException(String code, Serializable[] params) {
        super(LRB.DEFAULT.getString(code, params));
        setErrorCode(code);
        setErrorData(params);
    }
}
