/*
 * Defines a ValidationFailedException subtype with no state of its own. Each of its four
 * constructors delegates its message and cause arguments unchanged to the matching parent
 * constructor.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class EncryptionTypeCannotBeModifiedForEncryptedAttributeException extends ValidationFailedException {

    public EncryptionTypeCannotBeModifiedForEncryptedAttributeException() {
        super();
    }

    public EncryptionTypeCannotBeModifiedForEncryptedAttributeException(String message) {
        super(message);
    }

    public EncryptionTypeCannotBeModifiedForEncryptedAttributeException(Throwable cause) {
        super(cause);
    }

    public EncryptionTypeCannotBeModifiedForEncryptedAttributeException(String message, Throwable cause) {
        super(message, cause);
    }
}
