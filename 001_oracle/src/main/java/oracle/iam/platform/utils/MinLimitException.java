/*
 * A LimitException subtype carrying an int limit; all four constructors pass their limit, optional
 * message and optional cause straight to the superclass.
 */
package oracle.iam.platform.utils;

public class MinLimitException extends LimitException {

    public MinLimitException(int limit) {
        super(limit);
    }

    public MinLimitException(int limit, String message) {
        super(limit, message);
    }

    public MinLimitException(int limit, String message, Throwable cause) {
        super(limit, message, cause);
    }

    public MinLimitException(int limit, Throwable cause) {
        super(limit, cause);
    }
}
