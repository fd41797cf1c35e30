/*
 * Checked exception that only hands a message, a cause, or both to Exception; CallbackResultDAO
 * declares it on its update methods.
 */
package oracle.iam.callbacks.common;

public class NoSuchCallbackException
  extends Exception
{
  public NoSuchCallbackException(Exception e)
  {
    super(e);
  }
  public NoSuchCallbackException(String msg) {
    super(msg); }

  public NoSuchCallbackException(String msg, Exception ex) {
    super(msg, ex); }

  public NoSuchCallbackException(String msg, Throwable ex) {
    super(msg, ex);
  }
}
