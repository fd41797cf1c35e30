/*
 * Extends SchedulerService with one operation that updates a job along with an int fail count,
 * declaring SchedulerException and StaleDataException.
 */
package oracle.iam.scheduler.api;

import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.vo.JobDetails;

public abstract interface SchedulerServiceInternal extends SchedulerService
{
  public abstract void updateJobWithFailCount(JobDetails jobDetails, int failCount)
    throws SchedulerException, StaleDataException;
}
