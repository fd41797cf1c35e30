package oracle.iam.conf.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * <code>StaleDataException</code> is thrown in case of concurrent update of data is possible.
 */
public class StaleDataException  extends SuperException{


	/**
	 * Carries a message describing the data updated concurrently.
	 */
	public StaleDataException(String freeText) {
        super(freeText);
    }

    public StaleDataException() {
        super();
    }


	/**
	 * Keeps the underlying exception as the cause.
	 */
	public StaleDataException(String freeText, Exception ex) {
		super(freeText, ex);
	}
}
