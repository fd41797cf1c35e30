/*
 * Checked exception that only hands a message, a cause, or both to Exception; it adds no fields or
 * behaviour of its own.
 */
package oracle.iam.callbacks.common;

public class CallbackInvocationException
  extends Exception
{
  public CallbackInvocationException(Exception e)
  {
    super(e);
  }
  public CallbackInvocationException(String msg) {
    super(msg); }

  public CallbackInvocationException(String msg, Exception ex) {
    super(msg, ex); }

  public CallbackInvocationException(String msg, Throwable ex) {
    super(msg, ex);
  }
}
