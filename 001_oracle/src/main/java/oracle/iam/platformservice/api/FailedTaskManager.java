/*
 * Declares the client-facing operations on failed asynchronous tasks: summaries (all or filtered),
 * details for one task id, retry, purge and resubmission. The @Service annotation is set with
 * unauthenticated=true.
 */
package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Locale;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.async.FailedTaskDetails;
import oracle.iam.platform.async.FailedTaskSummary;
import oracle.iam.platform.async.RetryFailedException;
import oracle.iam.platform.async.TaskFilter;

@Service(unauthenticated=true)
public abstract interface FailedTaskManager
{
  public abstract List<FailedTaskSummary> getFailedTasksSummary();

  public abstract FailedTaskDetails getFailedTaskDetails(long taskId, Locale locale);

  public abstract List<FailedTaskSummary> getFailedTasksSummary(TaskFilter filter);

  /**
   * RetryFailedException is checked, so callers must handle a failed retry explicitly.
   */
  public abstract void retry(long taskId)
    throws RetryFailedException;

  public abstract void purge();

  public abstract void resubmitAll();
}
