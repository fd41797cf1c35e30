/*
 * Exception type extending SuperRuntimeException whose four constructors pass a message, a cause,
 * both or neither straight to its superclass.
 */
package oracle.iam.platform.utils.io;

import oracle.iam.platform.utils.SuperRuntimeException;

public class WriteOnlyException extends SuperRuntimeException {
	public WriteOnlyException() {
		super();
	}

	public WriteOnlyException(String message) {
		super(message);
	}

	public WriteOnlyException(String message, Throwable cause) {
		super(message, cause);
	}

	public WriteOnlyException(Throwable cause) {
		super(cause);
	}
}
