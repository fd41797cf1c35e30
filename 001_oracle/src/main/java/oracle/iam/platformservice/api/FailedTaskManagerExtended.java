/*
 * Server-side counterpart of the failed-task operations: each method mirrors the client one and
 * adds the wrapped context string as its last parameter. The summary methods return an untyped
 * List.
 */
package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Locale;

import oracle.iam.platform.async.FailedTaskDetails;
import oracle.iam.platform.async.RetryFailedException;
import oracle.iam.platform.async.TaskFilter;

public abstract interface FailedTaskManagerExtended
{
  public abstract List getFailedTasksSummaryx(String context);

  public abstract FailedTaskDetails getFailedTaskDetailsx(long taskId, Locale locale, String context);

  public abstract List getFailedTasksSummaryx(TaskFilter filter, String context);

  /**
   * Keeps the checked RetryFailedException, which the delegate passes through unchanged.
   */
  public abstract void retryx(long taskId, String context)
    throws RetryFailedException;

  public abstract void purgex(String context);

  public abstract void resubmitAllx(String context);
}
