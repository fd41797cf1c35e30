/*
 * Mirrors SchedulerService one for one: each of its 42 methods appears here with an x appended to
 * the name and a trailing String context parameter, and each keeps the same checked exceptions.
 * Return types match, except that the map results and the list-returning history methods use raw
 * HashMap and List where SchedulerService gives type arguments, so callers cast entries
 * themselves. The interface neither extends SchedulerService nor carries its Service annotation,
 * and SchedulerServiceRemote builds on it as the remote view.
 */
package oracle.iam.scheduler.api;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.scheduler.exception.CreateScheduleTaskDefinitionException;
import oracle.iam.scheduler.exception.DeleteScheduleTaskDefinitionException;
import oracle.iam.scheduler.exception.IncorrectScheduleTaskDefinationException;
import oracle.iam.scheduler.exception.JobParameterNotFoundException;
import oracle.iam.scheduler.exception.LastModifyDateNotSetException;
import oracle.iam.scheduler.exception.NoJobHistoryFoundException;
import oracle.iam.scheduler.exception.ParameterValueTypeNotSupportedException;
import oracle.iam.scheduler.exception.RequiredParameterNotSetException;
import oracle.iam.scheduler.exception.SchedulerAccessDeniedException;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.exception.SchedulerJobNotDeletableException;
import oracle.iam.scheduler.exception.UpdateScheduleTaskDefinitionException;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobHistory;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.NowTrigger;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.Trigger;

import org.w3c.dom.Document;

public abstract interface SchedulerServiceExtended
{
  /**
   * The context argument is passed with every call and carries the caller's context as wrapped by
   * ContextManager.wrapContext in the delegate, or null if wrapping failed; the interface places no
   * rule on its form.
   */
  public abstract void startx(String context)
    throws SchedulerException, SchedulerAccessDeniedException;

  /**
   * Counterpart of stop; like startx it takes no argument but the context.
   */
  public abstract void stopx(String context)
    throws SchedulerException, SchedulerAccessDeniedException;

  /**
   * Returns the scheduler status as an int and, like getStatus, declares no checked exception.
   */
  public abstract int getStatusx(String context);

  /**
   * Counterpart of getJobDetails(String): the name comes first and the context last, as in every
   * method here.
   */
  public abstract JobDetails[] getJobDetailsx(String name, String context)
    throws SchedulerException;

  public abstract void triggerNowx(String jobName, String context)
    throws SchedulerException, SchedulerAccessDeniedException;

  /**
   * Overloads differ only before the trailing context, so triggerNowx(String, String) and this
   * three-argument form resolve as their counterparts do.
   */
  public abstract void triggerNowx(String jobName, NowTrigger nowTrigger, String context)
    throws SchedulerException, SchedulerAccessDeniedException;

  /**
   * Keeps updateJob's full exception list, including StaleDataException and
   * LastModifyDateNotSetException.
   */
  public abstract void updateJobx(JobDetails jobDetails, String context)
    throws SchedulerException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException, IncorrectScheduleTaskDefinationException, StaleDataException, LastModifyDateNotSetException, SchedulerAccessDeniedException;

  public abstract void resetRunningJobStatusx(String context)
    throws SchedulerException, SchedulerAccessDeniedException;

  public abstract String[] getAllJobsx(String context)
    throws SchedulerException;

  public abstract int getStatusOfJobx(String jobName, String context)
    throws SchedulerException;

  public abstract void stopJobx(String jobName, String context)
    throws SchedulerException, SchedulerAccessDeniedException;

  /**
   * Same exceptions as addJob: the parameter and task-definition checks, with no stale-data
   * exception.
   */
  public abstract void addJobx(JobDetails jobDetails, String context)
    throws SchedulerException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException, IncorrectScheduleTaskDefinationException, SchedulerAccessDeniedException;

  /**
   * Like deleteJob, may fail with SchedulerJobNotDeletableException.
   */
  public abstract void deleteJobx(JobDetails jobDetails, String context)
    throws SchedulerException, LastModifyDateNotSetException, StaleDataException, SchedulerAccessDeniedException, SchedulerJobNotDeletableException;

  public abstract void deleteTriggerx(String triggerName, String context)
    throws SchedulerException, SchedulerAccessDeniedException;

  public abstract void scheduleJobx(JobDetails jobDetails, Trigger trigger, String context)
    throws SchedulerException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException, IncorrectScheduleTaskDefinationException, SchedulerAccessDeniedException;

  /**
   * A call with a String, a Trigger and a String resolves here, while a JobDetails first argument
   * selects the overload above.
   */
  public abstract void scheduleJobx(String jobName, Trigger trigger, String context)
    throws SchedulerException, StaleDataException, SchedulerAccessDeniedException;

  public abstract Trigger[] getTriggersOfJobx(String jobName, String context)
    throws SchedulerException;

  /**
   * The context follows the Trigger, so the job and trigger names keep their base order.
   */
  public abstract void rescheduleJobx(String jobName, String triggerName, Trigger trigger, String context)
    throws SchedulerException, LastModifyDateNotSetException, StaleDataException, SchedulerAccessDeniedException;

  public abstract JobDetails getJobDetailx(String jobName, String context)
    throws SchedulerException;

  public abstract ScheduledTask lookupScheduledTaskx(String taskName, String context)
    throws IncorrectScheduleTaskDefinationException;

  public abstract ScheduledTask[] lookupScheduledTaskbyClassx(String className, String context)
    throws IncorrectScheduleTaskDefinationException;

  /**
   * Returns the JobDetails array of deleteScheduledTask and declares the same six exceptions.
   */
  public abstract JobDetails[] deleteScheduledTaskx(String taskName, String context)
    throws SchedulerException, DeleteScheduleTaskDefinitionException, SchedulerAccessDeniedException, LastModifyDateNotSetException, StaleDataException, SchedulerJobNotDeletableException;

  /**
   * The Document and ScheduledTask overloads are told apart by the type of the first argument, as
   * in the base interface.
   */
  public abstract void createScheduledTaskx(Document document, String context)
    throws SchedulerException, SchedulerAccessDeniedException, CreateScheduleTaskDefinitionException, IncorrectScheduleTaskDefinationException;

  public abstract void createScheduledTaskx(ScheduledTask scheduledTask, String context)
    throws SchedulerException, SchedulerAccessDeniedException, CreateScheduleTaskDefinitionException, IncorrectScheduleTaskDefinationException;

  public abstract void updateScheduledTaskx(Document document, String context)
    throws SchedulerException, SchedulerAccessDeniedException, CreateScheduleTaskDefinitionException, UpdateScheduleTaskDefinitionException, IncorrectScheduleTaskDefinationException;

  public abstract void updateScheduledTaskx(ScheduledTask scheduledTask, String context)
    throws SchedulerException, SchedulerAccessDeniedException, CreateScheduleTaskDefinitionException, UpdateScheduleTaskDefinitionException, IncorrectScheduleTaskDefinationException;

  /**
   * Raw HashMap where listScheduledTasks returns HashMap<String, String>; readers must cast keys
   * and values.
   */
  public abstract HashMap listScheduledTasksx(String context)
    throws IncorrectScheduleTaskDefinationException;

  public abstract String[] getJobsx(String name, String context)
    throws SchedulerException;

  public abstract String[] getScheduledTasksx(String name, String context)
    throws IncorrectScheduleTaskDefinationException;

  /**
   * Raw List where getHistoryOfJob returns List<JobHistory>; getAllHistoryOfJobx below is raw the
   * same way.
   */
  public abstract List getHistoryOfJobx(String jobName, String context);

  /**
   * With the context appended, getHistoryOfJobx(long, String) and getHistoryOfJobx(String, String)
   * still differ by the type of their first parameter.
   */
  public abstract JobHistory getHistoryOfJobx(long historyId, String context)
    throws NoJobHistoryFoundException;

  public abstract JobHistory getLastHistoryOfJobx(String jobName, String context)
    throws NoJobHistoryFoundException;

  public abstract List getAllHistoryOfJobx(String context);

  /**
   * The pause and resume counterparts keep SchedulerAccessDeniedException, as every state-changing
   * method here does.
   */
  public abstract void pauseJobx(String jobName, String context)
    throws SchedulerException, SchedulerAccessDeniedException;

  public abstract void resumeJobx(String jobName, String context)
    throws SchedulerException, SchedulerAccessDeniedException;

  public abstract JobDetails[] getJobsOfSchedulerTaskx(String taskName, String context)
    throws SchedulerException;

  public abstract JobDetails[] getAllJobDetailsx(String context)
    throws SchedulerException;

  /**
   * Raw HashMap in place of HashMap<String, String> and, like getJobParameters, declares no
   * checked exception.
   */
  public abstract HashMap getJobParametersx(String jobName, String taskName, String context);

  public abstract JobParameter getJobParameterx(long jobId, String parameterName, String context)
    throws JobParameterNotFoundException;

  /**
   * Paired with the long job id overload above; a String first argument selects this one.
   */
  public abstract JobParameter getJobParameterx(String jobName, String parameterName, String context)
    throws JobParameterNotFoundException;

  public abstract void pauseTriggerx(String triggerName, String context)
    throws SchedulerException, SchedulerAccessDeniedException;

  /**
   * Raw HashMap in place of HashMap<String, SearchResult>, so callers cast each value to
   * SearchResult.
   */
  public abstract HashMap searchJobsx(SearchCriteria criteria, String context)
    throws SchedulerException, SchedulerAccessDeniedException;
}
