/*
 * A LimitException subtype carrying an int limit; each of the four constructors forwards its
 * limit, optional message and optional cause unchanged.
 */
package oracle.iam.platform.utils;

public class MaxLimitException extends LimitException {

    public MaxLimitException(int limit) {
        super(limit);
    }

    public MaxLimitException(int limit, String message) {
        super(limit, message);
    }

    public MaxLimitException(int limit, String message, Throwable cause) {
        super(limit, message, cause);
    }

    public MaxLimitException(int limit, Throwable cause) {
        super(limit, cause);
    }
}
