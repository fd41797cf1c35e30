/*
 * Declares the local scheduler contract: starting, stopping and reading the status of the
 * scheduler, jobs built from JobDetails and fired by Triggers, the scheduled task definitions that
 * jobs come from, run history and job parameters. Jobs and triggers are named by strings, history
 * can also be found by a long id, and parameters by a long job id. Every start, stop, schedule,
 * reschedule, add, create, update, delete, pause, resume, trigger and reset method declares
 * SchedulerAccessDeniedException, and of the read methods only searchJobs does.
 */
package oracle.iam.scheduler.api;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.annotations.Service;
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
import oracle.iam.scheduler.vo.SearchResult;
import oracle.iam.scheduler.vo.Trigger;

import org.w3c.dom.Document;

@Service
public abstract interface SchedulerService
{
  public abstract void start()
    throws SchedulerException, SchedulerAccessDeniedException;

  /**
   * Takes a whole JobDetails with its trigger, so it declares the same parameter and
   * task-definition exceptions as addJob.
   */
  public abstract void scheduleJob(JobDetails jobDetails, Trigger trigger)
    throws SchedulerException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException, IncorrectScheduleTaskDefinationException, SchedulerAccessDeniedException;

  /**
   * Refers to the job only by name, so it declares StaleDataException instead of the
   * parameter-checking exceptions of the JobDetails overload.
   */
  public abstract void scheduleJob(String jobName, Trigger trigger)
    throws SchedulerException, StaleDataException, SchedulerAccessDeniedException;

  /**
   * May refuse with SchedulerJobNotDeletableException; like updateJob, rescheduleJob and
   * deleteScheduledTask it also declares LastModifyDateNotSetException and StaleDataException,
   * which callers must handle.
   */
  public abstract void deleteJob(JobDetails jobDetails)
    throws SchedulerException, LastModifyDateNotSetException, StaleDataException, SchedulerAccessDeniedException, SchedulerJobNotDeletableException;

  public abstract void deleteTrigger(String triggerName)
    throws SchedulerException, SchedulerAccessDeniedException;

  public abstract void addJob(JobDetails jobDetails)
    throws SchedulerException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException, IncorrectScheduleTaskDefinationException, SchedulerAccessDeniedException;

  /**
   * Declares both addJob's parameter and task-definition checks and deleteJob's
   * LastModifyDateNotSetException and StaleDataException.
   */
  public abstract void updateJob(JobDetails jobDetails)
    throws SchedulerException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException, IncorrectScheduleTaskDefinationException, StaleDataException, LastModifyDateNotSetException, SchedulerAccessDeniedException;

  public abstract void triggerNow(String jobName)
    throws SchedulerException, SchedulerAccessDeniedException;

  /**
   * Overload of triggerNow that also takes a NowTrigger; both overloads declare the same two
   * exceptions.
   */
  public abstract void triggerNow(String jobName, NowTrigger nowTrigger)
    throws SchedulerException, SchedulerAccessDeniedException;

  public abstract void stopJob(String jobName)
    throws SchedulerException, SchedulerAccessDeniedException;

  /**
   * Returns the job's triggers as an array and, like the other job queries, declares only
   * SchedulerException.
   */
  public abstract Trigger[] getTriggersOfJob(String jobName)
    throws SchedulerException;

  /**
   * Declares LastModifyDateNotSetException and StaleDataException like updateJob, but none of the
   * parameter-checking exceptions.
   */
  public abstract void rescheduleJob(String jobName, String triggerName, Trigger trigger)
    throws SchedulerException, LastModifyDateNotSetException, StaleDataException, SchedulerAccessDeniedException;

  public abstract JobDetails getJobDetail(String jobName)
    throws SchedulerException;

  public abstract void stop()
    throws SchedulerException, SchedulerAccessDeniedException;

  /**
   * Task-definition lookups and listings declare only IncorrectScheduleTaskDefinationException,
   * not SchedulerException.
   */
  public abstract ScheduledTask lookupScheduledTask(String taskName)
    throws IncorrectScheduleTaskDefinationException;

  /**
   * Returns an array of ScheduledTask rather than one, and looks up by class name instead of task
   * name.
   */
  public abstract ScheduledTask[] lookupScheduledTaskbyClass(String className)
    throws IncorrectScheduleTaskDefinationException;

  /**
   * Returns JobDetails and declares the job-deletion exceptions of deleteJob as well as
   * DeleteScheduleTaskDefinitionException.
   */
  public abstract JobDetails[] deleteScheduledTask(String taskName)
    throws SchedulerException, DeleteScheduleTaskDefinitionException, SchedulerAccessDeniedException, LastModifyDateNotSetException, StaleDataException, SchedulerJobNotDeletableException;

  /**
   * Takes the task definition as a W3C DOM Document; the ScheduledTask overload below declares the
   * same exceptions, including CreateScheduleTaskDefinitionException.
   */
  public abstract void updateScheduledTask(Document document)
    throws SchedulerException, SchedulerAccessDeniedException, CreateScheduleTaskDefinitionException, UpdateScheduleTaskDefinitionException, IncorrectScheduleTaskDefinationException;

  public abstract void updateScheduledTask(ScheduledTask scheduledTask)
    throws SchedulerException, SchedulerAccessDeniedException, CreateScheduleTaskDefinitionException, UpdateScheduleTaskDefinitionException, IncorrectScheduleTaskDefinationException;

  /**
   * The create overloads mirror the update pair but do not declare
   * UpdateScheduleTaskDefinitionException.
   */
  public abstract void createScheduledTask(Document document)
    throws SchedulerException, SchedulerAccessDeniedException, CreateScheduleTaskDefinitionException, IncorrectScheduleTaskDefinationException;

  public abstract void createScheduledTask(ScheduledTask scheduledTask)
    throws SchedulerException, SchedulerAccessDeniedException, CreateScheduleTaskDefinitionException, IncorrectScheduleTaskDefinationException;

  public abstract HashMap<String, String> listScheduledTasks()
    throws IncorrectScheduleTaskDefinationException;

  public abstract String[] getAllJobs()
    throws SchedulerException;

  /**
   * Takes a name argument where getAllJobs takes none; getJobDetails below takes the same argument
   * but returns JobDetails instead of names.
   */
  public abstract String[] getJobs(String name)
    throws SchedulerException;

  public abstract JobDetails[] getJobDetails(String name)
    throws SchedulerException;

  public abstract String[] getScheduledTasks(String name)
    throws IncorrectScheduleTaskDefinationException;

  /**
   * Returns the job's status as a plain int; getStatus returns the scheduler's status the same
   * way.
   */
  public abstract int getStatusOfJob(String jobName)
    throws SchedulerException;

  /**
   * Declares no checked exception, unlike getLastHistoryOfJob and the long-id getHistoryOfJob,
   * which throw NoJobHistoryFoundException.
   */
  public abstract List<JobHistory> getHistoryOfJob(String jobName);

  public abstract List<JobHistory> getAllHistoryOfJob();

  public abstract JobHistory getLastHistoryOfJob(String jobName)
    throws NoJobHistoryFoundException;

  public abstract JobHistory getHistoryOfJob(long historyId)
    throws NoJobHistoryFoundException;

  public abstract void resumeJob(String jobName)
    throws SchedulerException, SchedulerAccessDeniedException;

  public abstract void pauseJob(String jobName)
    throws SchedulerException, SchedulerAccessDeniedException;

  public abstract JobDetails[] getJobsOfSchedulerTask(String taskName)
    throws SchedulerException;

  public abstract int getStatus();

  public abstract JobDetails[] getAllJobDetails()
    throws SchedulerException;

  /**
   * Takes both a job name and a task name and declares nothing, while the two getJobParameter
   * overloads throw JobParameterNotFoundException.
   */
  public abstract HashMap<String, String> getJobParameters(String jobName, String taskName);

  public abstract JobParameter getJobParameter(long jobId, String parameterName)
    throws JobParameterNotFoundException;

  public abstract JobParameter getJobParameter(String jobName, String parameterName)
    throws JobParameterNotFoundException;

  public abstract void pauseTrigger(String triggerName)
    throws SchedulerException, SchedulerAccessDeniedException;

  /**
   * Returns a HashMap from String keys to SearchResult values; it is the only read method here
   * that declares SchedulerAccessDeniedException.
   */
  public abstract HashMap<String, SearchResult> searchJobs(SearchCriteria criteria)
    throws SchedulerException, SchedulerAccessDeniedException;

  public abstract void resetRunningJobStatus()
    throws SchedulerException, SchedulerAccessDeniedException;
}
