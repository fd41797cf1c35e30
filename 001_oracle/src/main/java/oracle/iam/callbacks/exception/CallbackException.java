/*
 * Checked exception for callback failures; each constructor passes its message, cause or both
 * straight to Exception.
 */
package oracle.iam.callbacks.exception;

public class CallbackException extends java.lang.Exception {

	public CallbackException(Exception e) {
		super(e);
	}
	
	public CallbackException(String s) {
		super(s);
	}
	
	public CallbackException(String s, Exception e) {
		super(s,e);
	}
	
	public CallbackException(String s, Throwable t){
		super(s,t);
	}
	
	
}
