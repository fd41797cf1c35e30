/*
 * Declares one callback that receives a JobDetails and returns nothing.
 */
package oracle.iam.scheduler.api;

import oracle.iam.scheduler.vo.JobDetails;

public abstract interface Update91Task
{
  public abstract void updateTsaDetails(JobDetails jobDetails);
}
