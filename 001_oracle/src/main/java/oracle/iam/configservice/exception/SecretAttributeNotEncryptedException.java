/*
 * Defines a ValidationFailedException subtype without state or logic of its own. Each of its four
 * constructors passes a message, a cause or both to the parent.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class SecretAttributeNotEncryptedException extends ValidationFailedException {
    public SecretAttributeNotEncryptedException() {
        super();
    }

    public SecretAttributeNotEncryptedException(String message) {
        super(message);
    }

    public SecretAttributeNotEncryptedException(Throwable cause) {
        super(cause);
    }

    public SecretAttributeNotEncryptedException(String message, Throwable cause) {
        super(message, cause);
    }
}
