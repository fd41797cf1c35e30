/*
 * Variant of the failure lookup that also carries the caller's wrapped context string, as the
 * delegate sends it.
 */
package oracle.iam.callbacks.api;

import java.util.List;

import oracle.iam.callbacks.exception.CallbackException;

public abstract interface CallbackServiceExtended
{
  public abstract List getCallbackFailuresx(String entityId, String wrappedContext) throws CallbackException;
}
