/*
 * Declares storage for three kinds of records: callback destinations, serialized payloads and
 * failed callbacks. The add methods return a Long. A failed callback is added from a destination
 * Long, a payload Long, a retry count and a Calendar time. Destinations can be deleted by string
 * or by Long, and read one at a time by string or all together.
 */
package oracle.iam.callbacks.dao;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import oracle.iam.callbacks.exception.CallbackException;
import oracle.iam.callbacks.vo.CallbackDestinations;
import oracle.iam.callbacks.vo.CallbackPayload;
import oracle.iam.callbacks.vo.FailedCallbacks;

public abstract interface CallbacksDAO
{
  public abstract Long addCallbackDestination(String destination)
    throws CallbackException;

  public abstract void deleteCallbackDestination(String destination)
    throws CallbackException;

  public abstract void deleteCallbackDestination(Long destinationId)
    throws CallbackException;

  /**
   * Takes any Serializable, so the type of the payload content is not fixed here.
   */
  public abstract Long addCallbackPayload(Serializable payload)
    throws CallbackException;

  public abstract void deleteCallbackPayload(Long payloadId)
    throws CallbackException;

  public abstract Long addFailedCallbacks(Long destinationId, Long payloadId, Long retryCount, Calendar failedAt)
    throws CallbackException;

  public abstract void deleteFailedCallbacks(Long failedCallbackId)
    throws CallbackException;

  public abstract List<FailedCallbacks> getFailedCallbacks(Long destinationId, int count);

  public abstract CallbackPayload getCallbackPayload(Long payloadId);

  public abstract CallbackDestinations getCallbackDestination(String destination);

  public abstract List<CallbackDestinations> getCallbackDestinations();
}
