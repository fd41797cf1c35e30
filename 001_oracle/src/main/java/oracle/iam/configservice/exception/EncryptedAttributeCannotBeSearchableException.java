/*
 * Defines a ValidationFailedException subtype that adds no fields or logic. Its four constructors
 * hand a message, a cause or both directly to the parent.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class EncryptedAttributeCannotBeSearchableException extends ValidationFailedException {
    public EncryptedAttributeCannotBeSearchableException() { super(); }

    public EncryptedAttributeCannotBeSearchableException(String message) {
        super(message);
    }

    public EncryptedAttributeCannotBeSearchableException(Throwable cause) {
        super(cause);
    }

    public EncryptedAttributeCannotBeSearchableException(String message, Throwable cause) {
        super(message, cause);
    }
}
