/*
 * Exception carrying an integer limit; each of the four constructors passes the limit, plus any
 * message and cause, straight to LimitException.
 */
package oracle.iam.platform.utils;

public class SizeLimitException extends LimitException {

	public SizeLimitException(int limit) {
		super(limit);
	}

	public SizeLimitException(int limit, String message){
		super(limit, message);
	}
	
	public SizeLimitException(int limit, String message, Throwable cause){
		super(limit, message, cause);
	}
	
	public SizeLimitException(int limit, Throwable cause){
		super(limit, cause);
	}
	
}
