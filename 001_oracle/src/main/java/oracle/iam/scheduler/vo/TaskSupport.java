/*
 * Base for scheduled jobs. executeJob records a job history row before running, unwraps
 * JobParameter values into a plain map, and runs execute inside a transaction callback wrapped in
 * a DMS phase event. It then updates the same row with the end time and outcome status. History
 * writes go through logJobExecution, which creates the row on the first call (null id) and updates
 * it by id on later calls; on creation it pushes an admin context holding the history id, job name
 * and task name. Stopping is cooperative: stop sets a local flag, and isStop reports that flag or,
 * when clustered, the stored status of the current history row.
 */
package oracle.iam.scheduler.vo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

import oracle.dms.instrument.Noun;
import oracle.dms.instrument.PhaseEvent;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAwareNumber;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.context.DuplicateContextValueException;
import oracle.iam.platform.context.NoContextException;
import oracle.iam.platform.tx.OIMTransactionCallback;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.scheduler.api.SchedulerConstants;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionStatus;

public abstract class TaskSupport
  implements StoppableTask
{
  /**
   * Id of the current run's history row, assigned by the first logJobExecution call in executeJob
   * and used by each later status write and by isStop.
   */
  private Double jobID;
  private String name;
  private String taskName;
  private static final String OIMINTERNAL = "oiminternal";
  private String implementation;
  /**
   * Set by stop(); isStop returns it only when the scheduler is not clustered.
   */
  protected boolean stop;
  /**
   * Set true before the job body runs and set false only when the job body throws.
   */
  protected boolean jobSuccess;

  public boolean isJobSuccess()
  {
    return this.jobSuccess;
  }

  public String getTaskName()
  {
    return this.taskName;
  }

  public void setTaskName(String taskName)
  {
    this.taskName = taskName;
  }

  public String getName()
  {
    return this.name;
  }

  public String getImplementation()
  {
    return this.implementation;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setImplementation(String implementation)
  {
    this.implementation = implementation;
  }

  /**
   * Always returns true and interrupts nothing; the running job has to poll isStop to halt.
   */
  public boolean stop()
  {
    this.stop = true;
    SchedulerSupport.LOGGER.log(Level.INFO, "IAM-1020002", "Stop");
    return true;
  }

  public boolean isStop()
  {
    // In clustered mode the local flag is ignored, and the history row is refreshed from the
    // database so a status written elsewhere is seen rather than a cached copy.
    if (SchedulerConstants.isClustered()) {
      if (this.jobID != null) {
        Session session = Platform.getToplinkSession();
        ExpressionBuilder builder = new ExpressionBuilder();
        Expression expression = builder.get("id").equal(this.jobID);
        JobHistory jobHistory = 
          (JobHistory)session.readObject(JobHistory.class, 
          expression);
        jobHistory = (JobHistory)session.refreshObject(jobHistory);
        // Only status "7", in any letter case, counts as stopped; any other status, or no id yet,
        // gives false.
        if ((jobHistory != null) && 
          (jobHistory.getStatus().equalsIgnoreCase("7"))) {
          return true;
        }
      }

      return false;
    }
    return this.stop;
  }

  public String getId()
  {
    return null;
  }

  /**
   * The history row moves from status "5" at start to "2" if the job body completes or "6" if it
   * throws. The failure path returns early, so "2" is never written after "6".
   */
  public void executeJob(final HashMap attributes)
    throws Exception
  {
    SchedulerSupport.LOGGER.entering(getClass().getName(), "executeJob", 
      new Object[] { attributes });
    SchedulerSupport.LOGGER.log(Level.INFO, "IAM-1020014", 
      "executeJob " + this.name);

    final long jobStartTime = System.currentTimeMillis();
    // If the first history write fails, jobID stays null, and the outer catch creates a fresh
    // failure row instead of touching the previous run's row.
    this.jobID = null;
    try
    {
      this.jobID = logJobExecution(null, Long.valueOf(jobStartTime), 
        null, "5", null);
      this.jobSuccess = true;
      OIMTransactionManager txManager = 
        Platform.getOIMTransactionManager();
      // The job body runs with propagation setting 4, while logJobExecution switches the manager
      // to 3 before each history write.
      txManager.setPropagationBehavior(4);

      txManager.execute(new OIMTransactionCallbackWithoutResult()
      {
        public void processWithoutResult(TransactionStatus txStatus)
          throws Throwable
        {
          try
          {
            // JobParameter wrappers are unwrapped into raw values keyed by parameter name, and
            // null entries are dropped, so execute sees no key for them. For example, a "batch"
            // entry whose JobParameter value is 50 becomes "batch" mapped to 50.
            HashMap parameterAttributes = new HashMap();
            if (null != attributes) {
              Iterator itr = attributes.keySet().iterator();
              while (itr.hasNext()) {
                String key = (String)itr.next();
                JobParameter jp = 
                  (JobParameter)attributes.get(key);
                if (null != jp) {
                  parameterAttributes
                    .put(key, jp.getValue());
                }
              }
            }
            TaskSupport.this.invokeExecute(parameterAttributes);

            TaskSupport.this.jobSuccess = true;
          }
          catch (Throwable e) {
            // This rolls back only the job's work; the failure row is written through
            // logJobExecution's own callback.
            txStatus.setRollbackOnly();
            SchedulerSupport.LOGGER.log(Level.FINE, 
              "IAM-1020021", 
              "Unable to execute job : " + 
              TaskSupport.this.jobID.longValue());
            SchedulerSupport.LOGGER.log(Level.WARNING, 
              "IAM-1020021 Unable to execute job : " + 
              TaskSupport.this.name + " with Job History Id:" + 
              TaskSupport.this.jobID.longValue(), e);
            TaskSupport.this.jobSuccess = false;

            long jobEndTime = System.currentTimeMillis();
            // The Throwable is wrapped because the history row stores a serialized Exception.
            TaskSupport.this.logJobExecution(TaskSupport.this.jobID, 
              Long.valueOf(jobStartTime), Long.valueOf(jobEndTime), 
              "6", new Exception(e));
            // Returning here skips the success write below, so a failed run keeps status "6".
            return;
          }

          long jobEndTime = System.currentTimeMillis();
          TaskSupport.this.logJobExecution(TaskSupport.this.jobID, 
            Long.valueOf(jobStartTime), Long.valueOf(jobEndTime), 
            "2", null);
        }
      });
    }
    catch (Exception e)
    {
      // This is reached when something outside the guarded job body fails, such as a history write
      // or the transaction manager itself. The row gets status "6" and the exception is rethrown.
      SchedulerSupport.LOGGER.log(Level.INFO, e.getMessage(), e);
      SchedulerSupport.LOGGER.log(Level.INFO, 
        "IAM-1020034", "  Jobname " + this.name);
      long jobEndTime = System.currentTimeMillis();
      logJobExecution(this.jobID, Long.valueOf(jobStartTime), 
        Long.valueOf(jobEndTime), "6", e);
      throw e;
    }
  }

  private void invokeExecute(HashMap parameterAttributes)
    throws Exception
  {
    PhaseEvent pe = null;
    long token = 0L;
    try {
      // The DMS noun path is the job name with dots turned into slashes; for example, "a.b.Job"
      // gives "/a/b/Job".
      Noun noun = Noun.create("/" + this.name.replace(".", "/"), 
        "OIM_ScheduledJob");
      pe = PhaseEvent.create(noun, "execute", "job execution details");
      pe.deriveMetric(511);
      token = pe.start();
    }
    catch (Exception e)
    {
    }

    // Instrumentation errors are swallowed on both sides so they cannot fail the job. If setup
    // failed, pe is null, and the exception from the stop call is caught in the finally.
    try
    {
      execute(parameterAttributes);
    }
    finally
    {
      try
      {
        pe.stop(token);
      }
      catch (Exception e)
      {
      }
    }
  }

  /**
   * Returns the id of the written row. A null jobID creates a new row and pushes the run's context
   * values. A non-null jobID reads that row, refreshes it and overwrites its times, status and
   * error data.
   */
  private Double logJobExecution(final Double jobID, 
    final Long jobStartTime, final Long jobEndTime, final String status, 
    final Exception e)
  {
    SchedulerSupport.LOGGER.entering(getClass().getName(), 
      "logJobExecution", new Object[] { jobID, jobStartTime, 
      jobEndTime, status, e });
    OIMTransactionManager txManager = Platform.getOIMTransactionManager();
    txManager.setPropagationBehavior(3);
    JobHistory jobHistoryClone = 
      (JobHistory)txManager.execute(new OIMTransactionCallback<JobHistory>()
    {
      public JobHistory process(TransactionStatus txStatus)
        throws Throwable
      {
        JobHistory jobHistoryClone = null;
        try {
          Session session = Platform.getToplinkSession();
          // This joins the session's active unit of work if there is one, otherwise it uses a
          // newly acquired one.
          UnitOfWork unit = getUnitOfWork(session);
          JobHistory jobHistory = new JobHistory();
          jobHistoryClone = null;
          if (jobID != null) {
            ExpressionBuilder builder = new ExpressionBuilder();
            Expression expression = 
              builder.get("id").equal(jobID);
            jobHistoryClone = 
              (JobHistory)unit.readObject(JobHistory.class, 
              expression);
            if (null != jobHistoryClone) {
              // The row is refreshed so the new values are applied over the current database
              // state.
              unit.refreshObject(jobHistoryClone);
              TaskSupport.this.populateJobHIstory(jobHistoryClone, 
                jobStartTime, jobEndTime, status, e);
            }
          } else {
            TaskSupport.this.populateJobHIstory(jobHistory, 
              jobStartTime, jobEndTime, status, e);

            // The registered working clone is returned, and the caller reads the new row's id from
            // it.
            jobHistoryClone = 
              (JobHistory)unit.registerNewObject(jobHistory);
          }
          unit.writeChanges();
          // A unit of work acquired here (none was active) is committed by itself.
          if (unit != session.getActiveUnitOfWork()) {
            unit.commit();
          }
        } catch (Exception e1) {
          // A failed history write is logged and marked rollback-only rather than thrown, and the
          // callback still returns whatever clone it holds.
          txStatus.setRollbackOnly();
          SchedulerSupport.LOGGER.log(Level.FINE, 
            "IAM-1020021", 
            "Unable to save job histrory object");
          SchedulerSupport.LOGGER.log(Level.INFO, e1.getMessage(), e1);
        }

        return jobHistoryClone;
      }
    });
    // Only the creating call pushes context values, so each run sets them once, tied to its new
    // row id.
    if (jobID == null) {
      setContextValues(jobHistoryClone.getId().longValue());
    }
    return jobHistoryClone.getId();
  }

  /**
   * Pushes an ADMIN context and stores the history id, plus the job and task names when they are
   * set. Duplicate-value or missing-context errors are logged as warnings and not rethrown, so the
   * job still runs.
   */
  private void setContextValues(Long jobHistoryId) {
    SchedulerSupport.LOGGER.entering(getClass().getName(), 
      "setContextValues", new Object[] { jobHistoryId, this.name });
    try {
      ContextManager.pushContext(null, 
        ContextManager.ContextTypes.ADMIN, null);
      ContextManager.setValue("JOBHISTORYID", new ContextAwareNumber(
        jobHistoryId.longValue()));
      if (this.name != null) {
        ContextManager.setValue("JOBNAME", new ContextAwareString(
          this.name));
      }
      if (this.taskName != null) {
        ContextManager.setValue("TASKNAME", new ContextAwareString(
          this.taskName));
      }
    } catch (DuplicateContextValueException e) {
      SchedulerSupport.LOGGER.log(Level.WARNING, 
        "IAM-1020036", e);
    } catch (NoContextException e) {
      SchedulerSupport.LOGGER.log(Level.WARNING, 
        "IAM-1020036", e);
    }
  }

  /**
   * Reuses the active unit of work so the write joins it; a newly acquired one is committed by
   * logJobExecution itself.
   */
  private static UnitOfWork getUnitOfWork(Session session)
  {
    UnitOfWork work = session.getActiveUnitOfWork();
    if (work == null) {
      work = session.acquireUnitOfWork();
    }
    return work;
  }

  private void populateJobHIstory(JobHistory jobHistory, Long jobStartTime, 
    Long jobEndTime, String status, Exception e)
  {
    jobHistory.setInfotype("S");
    // Null times are written as null, so an update clears an earlier value instead of keeping it.
    if (jobStartTime != null)
      jobHistory.setJobStartTime(new Timestamp(jobStartTime.longValue()));
    else {
      jobHistory.setJobStartTime(null);
    }

    jobHistory.setJobName(this.name);
    if (jobEndTime != null)
      jobHistory.setJobEndTime(new Timestamp(jobEndTime.longValue()));
    else {
      jobHistory.setJobEndTime(null);
    }
    jobHistory.setStatus(status);
    // The exception is stored with Java serialization. If any part of it cannot be serialized, the
    // IOException is logged and the error data is left as it was.
    if (e != null) {
      ByteArrayOutputStream byteArrayOutputStream = 
        new ByteArrayOutputStream();
      try {
        ObjectOutputStream objectOutputStream = 
          new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(e);
        jobHistory.setErrorData(byteArrayOutputStream.toByteArray());
      }
      catch (IOException e1)
      {
        SchedulerSupport.LOGGER.log(Level.WARNING, 
          "IAM-1020035", e1);
      }
    }
  }
}
