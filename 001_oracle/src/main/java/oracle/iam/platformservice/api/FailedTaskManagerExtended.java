package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Locale;

import oracle.iam.platform.async.FailedTaskDetails;
import oracle.iam.platform.async.RetryFailedException;
import oracle.iam.platform.async.TaskFilter;

/**
 * Server-side form of FailedTaskManager. Each operation carries an x suffix and takes the wrapped
 * caller context string as its last parameter.
 */
public abstract interface FailedTaskManagerExtended
{
  public abstract List getFailedTasksSummaryx(String paramString);

  public abstract FailedTaskDetails getFailedTaskDetailsx(long paramLong, Locale paramLocale, String paramString);

  public abstract List getFailedTasksSummaryx(TaskFilter paramTaskFilter, String paramString);

  public abstract void retryx(long paramLong, String paramString)
    throws RetryFailedException;

  public abstract void purgex(String paramString);

  public abstract void resubmitAllx(String paramString);
}
