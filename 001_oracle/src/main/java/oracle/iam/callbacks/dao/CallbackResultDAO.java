/*
 * Declares how callback invocation records are stored, updated and looked up. The store methods
 * return a long correlation id, and the update methods and getResult take that id as their key.
 * Lookups by process and event, by request id, or by external message id return lists.
 */
package oracle.iam.callbacks.dao;

import java.util.List;

import oracle.iam.callbacks.common.NoSuchCallbackException;
import oracle.iam.callbacks.exception.CallbackException;
import oracle.iam.callbacks.vo.CallbackInvocationResult;

public interface CallbackResultDAO
{
  public abstract long storeCallbackInvocation(long orchProcessID, long eventID, String requestID, String extID, String callbackName)
    throws CallbackException;

  /**
   * The longer overload also records a result and an error when the record is created, for
   * outcomes already known before it is written.
   */
  public abstract long storeCallbackInvocation(long orchProcessID, long eventID, String requestID, String extID, String callbackName, String result, String error)
    throws CallbackException;

  public abstract void addExternalMsgId(long correlationId, String extID)
    throws CallbackException, NoSuchCallbackException;

  /**
   * In the shown implementation, changeCallbackResult does exactly the same thing as this method.
   */
  public abstract void addCallbackResult(long correlationId, String status, String error)
    throws CallbackException, NoSuchCallbackException;

  public abstract void changeCallbackResult(long correlationId, String status, String error)
    throws CallbackException, NoSuchCallbackException;

  public abstract List<CallbackInvocationResult> getResults(long processID, long eventID)
    throws CallbackException;

  public abstract List<CallbackInvocationResult> getPendingResults(long processID, long eventID)
    throws CallbackException;

  public abstract List<CallbackInvocationResult> getResultsForExternalMsgId(String msgID)
    throws CallbackException;

  public abstract List<CallbackInvocationResult> getResultsForRequest(String reqID)
    throws CallbackException;

  public abstract List<CallbackInvocationResult> getFailedResultsForRequest(String reqID)
    throws CallbackException;

  /**
   * Unlike the other methods, it declares no checked exception.
   */
  public abstract CallbackInvocationResult getResult(long correlationID);
}
