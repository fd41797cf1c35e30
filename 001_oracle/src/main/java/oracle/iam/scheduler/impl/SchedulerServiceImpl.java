/*
 * Runs and manages the platform's timed jobs through one Quartz scheduler, made on first use and
 * held in a field. Job, trigger and status calls go to Quartz under a single group, while the job
 * and trigger value objects travel inside the Quartz data maps so they can be read back as stored.
 * Task definitions are read and written through SchedulerMDSOperationUtil, and run history is read
 * through the EclipseLink session. Updates and deletes use each value object's last-modified date
 * as an optimistic check against the stored copy, and each store or reschedule stamps a new one.
 * Quartz's checked exceptions are rethrown as the service's SchedulerException.
 */
package oracle.iam.scheduler.impl;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import javax.sql.DataSource;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.SchedulerConfig;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.scheduler.api.SchedulerConstants;
import oracle.iam.scheduler.api.SchedulerServiceInternal;
import oracle.iam.scheduler.api.Status;
import oracle.iam.scheduler.exception.CreateScheduleTaskDefinitionException;
import oracle.iam.scheduler.exception.DeleteScheduleTaskDefinitionException;
import oracle.iam.scheduler.exception.IncorrectScheduleTaskDefinationException;
import oracle.iam.scheduler.exception.JobParameterNotFoundException;
import oracle.iam.scheduler.exception.LastModifyDateNotSetException;
import oracle.iam.scheduler.exception.NoJobHistoryFoundException;
import oracle.iam.scheduler.exception.ParameterValueTypeNotSupportedException;
import oracle.iam.scheduler.exception.RequiredParameterNotSetException;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.exception.SchedulerJobNotDeletableException;
import oracle.iam.scheduler.exception.UpdateScheduleTaskDefinitionException;
import oracle.iam.scheduler.impl.quartz.QuartzJob;
import oracle.iam.scheduler.impl.util.SchedulerMDSOperationUtil;
import oracle.iam.scheduler.impl.util.SchedulerUtil;
import oracle.iam.scheduler.resources.LRB;
import oracle.iam.scheduler.vo.CronTrigger;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobHistory;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.NowTrigger;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.SearchResult;
import oracle.iam.scheduler.vo.Trigger;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.Scheduler;
import org.quartz.SimpleTrigger;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.utils.ConnectionProvider;
import org.quartz.utils.DBConnectionManager;
import org.w3c.dom.Document;

/**
 * The scheduler service on a Quartz 1.x scheduler whose job store is the operational database
 * (JDBC job store, tables QRTZ_*), as SeedSchedulerData seeds it: each job is a durable Quartz
 * job of group DEFAULT running QuartzJob, its JobDataMap holding the job's JobDetails under
 * "jobs"; each trigger holds its Trigger value object under "Trigger". Task definitions come from
 * the metadata store; the runs of the jobs are the JOB_HISTORY rows that TaskSupport writes. Stop
 * puts the scheduler in standby, so that start resumes it.
 */
public class SchedulerServiceImpl implements SchedulerServiceInternal {

    /**
     * Group of every job and of the triggers that toQuartzTrigger makes; lookups by name pass it
     * too, so jobs or triggers in other groups are not seen by them.
     */
    private static final String GROUP = Scheduler.DEFAULT_GROUP;
    /**
     * Key of the job data map entry holding a one-element JobDetails array; findJob reads element
     * 0 back.
     */
    private static final String JOBS = "jobs";
    /**
     * Key in each trigger's data map under which toQuartzTrigger stores the Trigger value object
     * and from which toTrigger reads it.
     */
    private static final String TRIGGER = "Trigger";
    /**
     * Key under which updateJobWithFailCount stores the count; stores made without a count put no
     * entry, and since addJob replaces the whole detail, a later plain update leaves the map
     * without it.
     */
    private static final String FAIL_COUNT = "failCount";
    /**
     * Quartz instance name given to the scheduler factory.
     */
    private static final String SCHEDULER_NAME = "OIMScheduler";
    /**
     * Name under which the connection provider is registered with DBConnectionManager and that the
     * jobStore.dataSource property points to; the two must match or the job store gets no
     * connections.
     */
    private static final String DATA_SOURCE = "oimSchedulerDS";

    /**
     * Made by getScheduler and made again once shut down; read and written only while holding this
     * object's monitor.
     */
    private Scheduler scheduler;

    // Scheduler

    public void start() throws SchedulerException {
        try {
            // getScheduler makes the scheduler when none exists, so start works on a fresh
            // service, and after stop it resumes from standby.
            getScheduler().start();
            __.LOGGER.log(Level.INFO, "IAM-1020032", SchedulerConstants.SCHEDULER_OPERATION_SCHEDULER_START);
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    public void stop() throws SchedulerException {
        try {
            // Never creates a scheduler: with none made, or one shut down, only the log line is
            // written, so stop on a fresh service succeeds.
            synchronized (this) {
                if (scheduler != null && !scheduler.isShutdown()) {
                    scheduler.standby();
                }
            }
            __.LOGGER.log(Level.INFO, "IAM-1020032", SchedulerConstants.SCHEDULER_OPERATION_SCHEDULER_STOP);
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    public synchronized int getStatus() {
        try {
            // A scheduler never made counts as SHUTDOWN, as does one whose mode Quartz fails to
            // report; after stop the answer is STOPPED.
            if (scheduler == null || scheduler.isShutdown()) {
                return Status.SHUTDOWN;
            }
            return scheduler.isInStandbyMode() ? Status.STOPPED : Status.STARTED;
        } catch (org.quartz.SchedulerException e) {
            __.LOGGER.log(Level.WARNING, e.getMessage(), e);
            return Status.SHUTDOWN;
        }
    }

    /**
     * The Quartz scheduler, made on first use (in standby) from the scheduler settings: thread
     * pool size, driver delegate, table prefix, clustering.
     */
    private synchronized Scheduler getScheduler() throws org.quartz.SchedulerException {
        // Runs when no scheduler exists or the current one was shut down; Quartz's factory returns
        // the scheduler in standby, so jobs fire only after start.
        if (scheduler == null || scheduler.isShutdown()) {
            SchedulerConfig config = Platform.getConfiguration().getSchedulerConfig();
            final DataSource dataSource = Platform.getOperationalDS();
            // The provider hands out connections of the operational data source; its shutdown does
            // nothing, so Quartz closing down leaves the data source open.
            DBConnectionManager.getInstance().addConnectionProvider(DATA_SOURCE, new ConnectionProvider() {
                public Connection getConnection() throws SQLException {
                    return dataSource.getConnection();
                }

                public void shutdown() {
                }
            });
            Properties props = new Properties();
            props.setProperty(StdSchedulerFactory.PROP_SCHED_INSTANCE_NAME, SCHEDULER_NAME);
            // Without a configured instance id, Quartz is told to generate one.
            props.setProperty(StdSchedulerFactory.PROP_SCHED_INSTANCE_ID,
                              config.getInstanceID() != null ? config.getInstanceID() : StdSchedulerFactory.AUTO_GENERATE_INSTANCE_ID);
            props.setProperty(StdSchedulerFactory.PROP_SCHED_SKIP_UPDATE_CHECK, "true");
            props.setProperty(StdSchedulerFactory.PROP_THREAD_POOL_CLASS, "org.quartz.simpl.SimpleThreadPool");
            // A configured size of 0 or less falls back to 5 worker threads; for example 0 gives
            // "5" and 8 gives "8".
            props.setProperty("org.quartz.threadPool.threadCount",
                              String.valueOf(config.getThreadPoolSize() > 0 ? config.getThreadPoolSize() : 5));
            // JobStoreTX commits its own JDBC transactions on connections from the provider above.
            props.setProperty(StdSchedulerFactory.PROP_JOB_STORE_CLASS, "org.quartz.impl.jdbcjobstore.JobStoreTX");
            props.setProperty("org.quartz.jobStore.driverDelegateClass",
                              config.getDatabaseDelegate() != null ? config.getDatabaseDelegate() :
                              "org.quartz.impl.jdbcjobstore.StdJDBCDelegate");
            props.setProperty("org.quartz.jobStore.dataSource", DATA_SOURCE);
            props.setProperty("org.quartz.jobStore.tablePrefix",
                              config.getQuartzTablePrefix() != null ? config.getQuartzTablePrefix() : "QRTZ_");
            // Written as the text "true" or "false".
            props.setProperty("org.quartz.jobStore.isClustered", String.valueOf(config.isClustered()));
            // Kept in the field, so later calls reuse this scheduler until it is shut down.
            scheduler = new StdSchedulerFactory(props).getScheduler();
        }
        return scheduler;
    }

    // Jobs

    public void addJob(JobDetails jobDetails)
        throws SchedulerException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException,
               IncorrectScheduleTaskDefinationException {
        // validate may fill in the task class name and the default method on the caller's
        // JobDetails before it is stored.
        validate(jobDetails);
        // Names are checked against stored jobs of the group first, because storeJob replaces a
        // job of the same name instead of failing.
        if (findJob(jobDetails.getName()) != null) {
            throw new SchedulerException(LRB.DEFAULT.getString("IAM-1020101", jobDetails.getName()));
        }
        storeJob(jobDetails, null);
    }

    public void updateJob(JobDetails jobDetails)
        throws SchedulerException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException,
               IncorrectScheduleTaskDefinationException, StaleDataException, LastModifyDateNotSetException {
        // Staleness is checked first, so a copy whose date differs from the stored one is refused
        // before validate changes anything or a write happens.
        checkNotStale(jobDetails);
        validate(jobDetails);
        // storeJob stamps a new date on the caller's object, so that same object can be passed to
        // updateJob again.
        storeJob(jobDetails, null);
    }

    public void updateJobWithFailCount(JobDetails jobDetails, int failCount)
        throws SchedulerException, StaleDataException {
        // getJob raises when the job is gone; unlike updateJob, the dates are compared only when
        // both are set, and no validation runs.
        JobDetails stored = getJob(jobDetails.getName());
        if (jobDetails.getLastModifyDate() != null && stored.getLastModifyDate() != null &&
            !stored.getLastModifyDate().equals(jobDetails.getLastModifyDate())) {
            throw new StaleDataException(LRB.DEFAULT.getString("IAM-1020103", jobDetails.getName()));
        }
        storeJob(jobDetails, Integer.valueOf(failCount));
    }

    public void deleteJob(JobDetails jobDetails)
        throws SchedulerException, LastModifyDateNotSetException, StaleDataException, SchedulerJobNotDeletableException {
        checkNotStale(jobDetails);
        // Refused while the job executes; isRunning looks only at this scheduler instance.
        if (isRunning(jobDetails.getName())) {
            throw new SchedulerJobNotDeletableException(LRB.DEFAULT.getString("IAM-1020110", jobDetails.getName()));
        }
        try {
            // Quartz removes the job's triggers along with it.
            getScheduler().deleteJob(jobDetails.getName(), GROUP);
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    public JobDetails getJobDetail(String jobName) throws SchedulerException {
        return findJob(jobName);
    }

    public String[] getAllJobs() throws SchedulerException {
        try {
            // Only names in the group are returned.
            return getScheduler().getJobNames(GROUP);
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    public JobDetails[] getAllJobDetails() throws SchedulerException {
        List<JobDetails> jobs = new ArrayList<JobDetails>();
        for (String name : getAllJobs()) {
            // A job whose data map holds no JobDetails comes back null from findJob and is left
            // out.
            JobDetails job = findJob(name);
            if (job != null) {
                jobs.add(job);
            }
        }
        return jobs.toArray(new JobDetails[jobs.size()]);
    }

    /** Names of the jobs matching name ('*' matches any text; case is ignored). */
    public String[] getJobs(String name) throws SchedulerException {
        List<String> names = new ArrayList<String>();
        for (String jobName : getAllJobs()) {
            // For example the pattern "imp*" matches "Import Users" and "IMPORT"; a null or empty
            // pattern keeps every name.
            if (matches(jobName, name)) {
                names.add(jobName);
            }
        }
        return names.toArray(new String[names.size()]);
    }

    public JobDetails[] getJobDetails(String name) throws SchedulerException {
        List<JobDetails> jobs = new ArrayList<JobDetails>();
        for (JobDetails job : getAllJobDetails()) {
            if (matches(job.getName(), name)) {
                jobs.add(job);
            }
        }
        return jobs.toArray(new JobDetails[jobs.size()]);
    }

    public JobDetails[] getJobsOfSchedulerTask(String taskName) throws SchedulerException {
        List<JobDetails> jobs = new ArrayList<JobDetails>();
        for (JobDetails job : getAllJobDetails()) {
            // Exact, case-sensitive match on the task name; a null taskName yields an empty array.
            if (taskName != null && taskName.equals(job.getTaskName())) {
                jobs.add(job);
            }
        }
        return jobs.toArray(new JobDetails[jobs.size()]);
    }

    public void triggerNow(String jobName) throws SchedulerException {
        // getJob makes an unknown name fail with the not-found message before Quartz is asked.
        getJob(jobName);
        try {
            // Quartz makes its own one-off trigger for this run.
            getScheduler().triggerJob(jobName, GROUP);
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    /** Runs the job now, repeated and ended as the NowTrigger says. */
    public void triggerNow(String jobName, NowTrigger nowTrigger) throws SchedulerException {
        getJob(jobName);
        // Without a name the trigger is named after the job followed by the current time in
        // milliseconds, so repeated calls get distinct names.
        String name = nowTrigger.getName() != null ? nowTrigger.getName() : jobName + System.currentTimeMillis();
        // The value object's forever marker is mapped to Quartz's; any other count passes through
        // unchanged, 0 meaning a single firing.
        int repeatCount = nowTrigger.getRepeatCount() == Trigger.REPEAT_INDEFINITELY ?
            SimpleTrigger.REPEAT_INDEFINITELY : nowTrigger.getRepeatCount();
        // Placed in Quartz's manual-trigger group rather than GROUP and holding no Trigger value
        // object, so toTrigger rebuilds one when getTriggersOfJob lists it.
        SimpleTrigger trigger = new SimpleTrigger(name, Scheduler.DEFAULT_MANUAL_TRIGGERS, jobName, GROUP, new Date(),
                                                  nowTrigger.getEndTime(), repeatCount, nowTrigger.getRepeatInterval());
        // Non-volatile, so it is kept in the job store.
        trigger.setVolatility(false);
        try {
            getScheduler().scheduleJob(trigger);
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    /** Asks the running tasks of the job to stop. */
    public void stopJob(String jobName) throws SchedulerException {
        getJob(jobName);
        try {
            // Quartz interrupts only jobs whose class supports it; otherwise it raises, which
            // surfaces here as SchedulerException.
            getScheduler().interrupt(jobName, GROUP);
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    public void pauseJob(String jobName) throws SchedulerException {
        getJob(jobName);
        try {
            // Quartz pauses every trigger of the job; resumeJob below undoes it.
            getScheduler().pauseJob(jobName, GROUP);
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    public void resumeJob(String jobName) throws SchedulerException {
        getJob(jobName);
        try {
            getScheduler().resumeJob(jobName, GROUP);
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    /**
     * RUNNING while the job runs, PAUSED when all its triggers are paused, else the status of its
     * last run (a Status value as TaskSupport writes it), NONE when it never ran.
     */
    public int getStatusOfJob(String jobName) throws SchedulerException {
        getJob(jobName);
        // Running is checked first, so a running job reports RUNNING even when its triggers are
        // paused.
        if (isRunning(jobName)) {
            return Status.RUNNING;
        }
        try {
            org.quartz.Trigger[] triggers = getScheduler().getTriggersOfJob(jobName, GROUP);
            // Starts true only when the job has triggers, so a job without any is never PAUSED;
            // with two triggers of which one is paused, the result is false and the status comes
            // from history.
            boolean paused = triggers.length > 0;
            for (org.quartz.Trigger trigger : triggers) {
                paused &= getScheduler().getTriggerState(trigger.getName(), trigger.getGroup()) ==
                    org.quartz.Trigger.STATE_PAUSED;
            }
            if (paused) {
                return Status.PAUSED;
            }
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
        List<JobHistory> history = getHistoryOfJob(jobName);
        // History comes highest id first, so element 0 is the last run; its status text is parsed
        // as the int Status value.
        return history.isEmpty() ? Status.NONE : Integer.parseInt(history.get(0).getStatus());
    }

    /**
     * Runs recorded as running (status 5) whose job does not run here any more are marked
     * interrupted (7).
     */
    public void resetRunningJobStatus() throws SchedulerException {
        // Changes are made on the unit of work's clones and written only by commit; on a runtime
        // failure the unit is released, dropping them.
        UnitOfWork unit = Platform.getToplinkSession().acquireUnitOfWork();
        try {
            ExpressionBuilder builder = new ExpressionBuilder();
            List<?> running = unit.readAllObjects(JobHistory.class,
                                                  builder.get("status").equal(String.valueOf(Status.RUNNING)));
            for (Object row : running) {
                JobHistory history = (JobHistory)row;
                if (!isRunning(history.getJobName())) {
                    history.setStatus(String.valueOf(Status.INTERRUPT));
                }
            }
            unit.commit();
        } catch (RuntimeException e) {
            unit.release();
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    // Triggers

    public void scheduleJob(JobDetails jobDetails, Trigger trigger)
        throws SchedulerException, RequiredParameterNotSetException, ParameterValueTypeNotSupportedException,
               IncorrectScheduleTaskDefinationException {
        validate(jobDetails);
        // The job and its trigger get the same fresh date, so both carry one stamp after
        // scheduling.
        jobDetails.setLastModifyDate(new Date());
        trigger.setLastModifyDate(jobDetails.getLastModifyDate());
        try {
            // The job and its first trigger are stored together; Quartz refuses a job name already
            // stored, which surfaces as SchedulerException.
            getScheduler().scheduleJob(toQuartzJob(jobDetails, null), toQuartzTrigger(jobDetails.getName(), trigger));
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    /** Adds the trigger to a stored job; a trigger of the same name is replaced. */
    public void scheduleJob(String jobName, Trigger trigger) throws SchedulerException, StaleDataException {
        // getJob raises on an unknown job before anything is stored.
        getJob(jobName);
        trigger.setLastModifyDate(new Date());
        try {
            org.quartz.Trigger quartzTrigger = toQuartzTrigger(jobName, trigger);
            // An existing trigger of that name in GROUP is replaced through rescheduleJob;
            // otherwise the trigger is added to the stored job.
            if (getScheduler().getTrigger(trigger.getName(), GROUP) != null) {
                getScheduler().rescheduleJob(trigger.getName(), GROUP, quartzTrigger);
            } else {
                getScheduler().scheduleJob(quartzTrigger);
            }
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    public void rescheduleJob(String jobName, String triggerName, Trigger trigger)
        throws SchedulerException, LastModifyDateNotSetException, StaleDataException {
        // The caller must send the date it last read, since it is compared with the stored one
        // below.
        if (trigger.getLastModifyDate() == null) {
            throw new LastModifyDateNotSetException(LRB.DEFAULT.getString("IAM-1020102", triggerName));
        }
        try {
            org.quartz.Trigger stored = getScheduler().getTrigger(triggerName, GROUP);
            // The trigger must exist in GROUP and belong to jobName; otherwise the not-found
            // message is raised.
            if (stored == null || !jobName.equals(stored.getJobName())) {
                throw new SchedulerException(LRB.DEFAULT.getString("IAM-1020100", triggerName));
            }
            // The stored date comes from the value object in the trigger's data map; when that
            // object holds no date, the comparison is skipped.
            Date modified = toTrigger(stored).getLastModifyDate();
            if (modified != null && !modified.equals(trigger.getLastModifyDate())) {
                throw new StaleDataException(LRB.DEFAULT.getString("IAM-1020103", triggerName));
            }
            // Stamped before storing, so the caller's object now holds the date that its next
            // reschedule must send.
            trigger.setLastModifyDate(new Date());
            getScheduler().rescheduleJob(triggerName, GROUP, toQuartzTrigger(jobName, trigger));
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    public void deleteTrigger(String triggerName) throws SchedulerException {
        try {
            // unscheduleJob answers false when no such trigger exists in GROUP, which becomes the
            // not-found error.
            if (!getScheduler().unscheduleJob(triggerName, GROUP)) {
                throw new SchedulerException(LRB.DEFAULT.getString("IAM-1020100", triggerName));
            }
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    public void pauseTrigger(String triggerName) throws SchedulerException {
        try {
            // Unlike deleteTrigger, this makes no not-found check.
            getScheduler().pauseTrigger(triggerName, GROUP);
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    public Trigger[] getTriggersOfJob(String jobName) throws SchedulerException {
        try {
            // Quartz lists the job's triggers from any trigger group, so the manual ones made by
            // triggerNow are included.
            org.quartz.Trigger[] triggers = getScheduler().getTriggersOfJob(jobName, GROUP);
            Trigger[] result = new Trigger[triggers.length];
            for (int i = 0; i < triggers.length; i++) {
                result[i] = toTrigger(triggers[i]);
            }
            return result;
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    // Task definitions

    public ScheduledTask lookupScheduledTask(String taskName) throws IncorrectScheduleTaskDefinationException {
        try {
            // A metadata failure is rethrown through incorrect(), keeping the original as cause.
            return SchedulerUtil.lookupScheduledTask(taskName);
        } catch (SchedulerException e) {
            throw incorrect(e);
        }
    }

    public ScheduledTask[] lookupScheduledTaskbyClass(String className) throws IncorrectScheduleTaskDefinationException {
        List<ScheduledTask> tasks = new ArrayList<ScheduledTask>();
        for (ScheduledTask task : allTasks()) {
            // Exact class name match; a null className yields an empty array.
            if (className != null && className.equals(task.getClassName())) {
                tasks.add(task);
            }
        }
        return tasks.toArray(new ScheduledTask[tasks.size()]);
    }

    /** Task names mapped to their task classes. */
    public HashMap<String, String> listScheduledTasks() throws IncorrectScheduleTaskDefinationException {
        HashMap<String, String> tasks = new HashMap<String, String>();
        for (ScheduledTask task : allTasks()) {
            // When tasks share a name, the one read last is kept.
            tasks.put(task.getName(), task.getClassName());
        }
        return tasks;
    }

    /** Names of the scheduled jobs matching name, as getJobs gives them. */
    public String[] getScheduledTasks(String name) throws IncorrectScheduleTaskDefinationException {
        try {
            // Job names, not definitions, matched as getJobs does; a scheduler failure becomes
            // IncorrectScheduleTaskDefinationException.
            return getJobs(name);
        } catch (SchedulerException e) {
            throw incorrect(e);
        }
    }

    public void createScheduledTask(ScheduledTask scheduledTask)
        throws SchedulerException, CreateScheduleTaskDefinitionException, IncorrectScheduleTaskDefinationException {
        // The definition needs a non-blank name and a class before the metadata store is
        // consulted.
        checkDefinition(scheduledTask);
        // An existing task of that name is refused.
        if (lookupScheduledTask(scheduledTask.getName()) != null) {
            throw new CreateScheduleTaskDefinitionException(LRB.DEFAULT.getString("IAM-1020107", scheduledTask.getName()));
        }
        // Path and file name are cleared so that none the caller set is passed to the save.
        scheduledTask.setMdsPath(null);
        scheduledTask.setFileName(null);
        SchedulerMDSOperationUtil.saveScheduledTask(scheduledTask);
    }

    public void createScheduledTask(Document document)
        throws SchedulerException, CreateScheduleTaskDefinitionException, IncorrectScheduleTaskDefinationException {
        // Tasks are created one by one; a failing one stops the loop, leaving the tasks before it
        // saved.
        for (ScheduledTask task : SchedulerMDSOperationUtil.getScheduledTasks(document)) {
            createScheduledTask(task);
        }
    }

    /** Replaces the stored definition of the task's name; a task not yet defined is created. */
    public void updateScheduledTask(ScheduledTask scheduledTask)
        throws SchedulerException, CreateScheduleTaskDefinitionException, UpdateScheduleTaskDefinitionException,
               IncorrectScheduleTaskDefinationException {
        checkDefinition(scheduledTask);
        ScheduledTask stored = lookupScheduledTask(scheduledTask.getName());
        if (stored == null) {
            // With no stored definition this becomes a create, which repeats checkDefinition and
            // the lookup.
            createScheduledTask(scheduledTask);
            return;
        }
        // The stored path and file name are carried over into the object that is saved.
        scheduledTask.setMdsPath(stored.getMdsPath());
        scheduledTask.setFileName(stored.getFileName());
        SchedulerMDSOperationUtil.saveScheduledTask(scheduledTask);
    }

    public void updateScheduledTask(Document document)
        throws SchedulerException, CreateScheduleTaskDefinitionException, UpdateScheduleTaskDefinitionException,
               IncorrectScheduleTaskDefinationException {
        for (ScheduledTask task : SchedulerMDSOperationUtil.getScheduledTasks(document)) {
            updateScheduledTask(task);
        }
    }

    /** Deletes the jobs of the task, then its definition; returns the deleted jobs. */
    public JobDetails[] deleteScheduledTask(String taskName)
        throws SchedulerException, DeleteScheduleTaskDefinitionException, LastModifyDateNotSetException, StaleDataException,
               SchedulerJobNotDeletableException {
        ScheduledTask task;
        try {
            // A lookup failure is rethrown as the general SchedulerException this method declares.
            task = lookupScheduledTask(taskName);
        } catch (IncorrectScheduleTaskDefinationException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
        if (task == null) {
            throw new DeleteScheduleTaskDefinitionException(LRB.DEFAULT.getString("IAM-1020106", taskName));
        }
        // Jobs go before the definition, each through deleteJob with its freshly read date so the
        // staleness check passes; a running job stops the loop, leaving the definition and the
        // later jobs while earlier ones are already gone.
        JobDetails[] jobs = getJobsOfSchedulerTask(taskName);
        for (JobDetails job : jobs) {
            deleteJob(job);
        }
        SchedulerMDSOperationUtil.deleteScheduledTask(task);
        return jobs;
    }

    // Parameters

    /**
     * The parameter names of the task's definition and of the job, mapped to the job's values
     * (empty where the job has none).
     */
    public HashMap<String, String> getJobParameters(String jobName, String taskName) {
        HashMap<String, String> parameters = new HashMap<String, String>();
        try {
            // Definition names go in first with empty values so that the job's values, written
            // after, override them; for example a task defining A and B with a job holding B=3
            // gives {A="", B="3"}.
            ScheduledTask task = taskName == null ? null : lookupScheduledTask(taskName);
            if (task != null && task.getParameters() != null) {
                for (String name : task.getParameters().keySet()) {
                    parameters.put(name, "");
                }
            }
            JobDetails job = jobName == null ? null : findJob(jobName);
            if (job != null && job.getParams() != null) {
                for (Map.Entry<String, JobParameter> e : job.getParams().entrySet()) {
                    Serializable value = e.getValue() == null ? null : e.getValue().getValue();
                    parameters.put(e.getKey(), value == null ? "" : value.toString());
                }
            }
        } catch (Exception e) {
            // Any failure is logged as a warning and the map gathered so far is returned, so
            // callers never see an exception.
            __.LOGGER.log(Level.WARNING, e.getMessage(), e);
        }
        return parameters;
    }

    public JobParameter getJobParameter(String jobName, String parameterName) throws JobParameterNotFoundException {
        JobDetails job;
        try {
            job = findJob(jobName);
        } catch (SchedulerException e) {
            // A scheduler failure reading the job is reported as a missing parameter, keeping the
            // cause.
            throw new JobParameterNotFoundException(parameterName, e);
        }
        // A missing job, a missing parameter map and a missing parameter all give the same
        // not-found message.
        JobParameter parameter = job == null || job.getParams() == null ? null : job.getParams().get(parameterName);
        if (parameter == null) {
            throw new JobParameterNotFoundException(LRB.DEFAULT.getString("IAM-1020109", jobName, parameterName));
        }
        return parameter;
    }

    /** The parameter of the job of the run jobId (a job history id). */
    public JobParameter getJobParameter(long jobId, String parameterName) throws JobParameterNotFoundException {
        try {
            // The history id resolves the job name, which is then looked up as in the named form;
            // an unknown id becomes JobParameterNotFoundException.
            return getJobParameter(getHistoryOfJob(jobId).getJobName(), parameterName);
        } catch (NoJobHistoryFoundException e) {
            throw new JobParameterNotFoundException(parameterName, e);
        }
    }

    // History

    /** The runs of the job, the latest first. */
    public List<JobHistory> getHistoryOfJob(String jobName) {
        return readHistory(new ExpressionBuilder().get("jobName").equal(jobName));
    }

    public List<JobHistory> getAllHistoryOfJob() {
        return readHistory(null);
    }

    public JobHistory getLastHistoryOfJob(String jobName) throws NoJobHistoryFoundException {
        List<JobHistory> history = getHistoryOfJob(jobName);
        if (history.isEmpty()) {
            // A job that never ran raises rather than returning null.
            throw new NoJobHistoryFoundException(LRB.DEFAULT.getString("IAM-1020108", jobName));
        }
        return history.get(0);
    }

    public JobHistory getHistoryOfJob(long historyId) throws NoJobHistoryFoundException {
        List<JobHistory> history = readHistory(new ExpressionBuilder().get("id").equal(Double.valueOf(historyId)));
        // No row with that id raises NoJobHistoryFoundException.
        if (history.isEmpty()) {
            throw new NoJobHistoryFoundException(LRB.DEFAULT.getString("IAM-1020108", Long.valueOf(historyId)));
        }
        return history.get(0);
    }

    @SuppressWarnings("unchecked")
    private List<JobHistory> readHistory(Expression criteria) {
        Session session = Platform.getToplinkSession();
        ReadAllQuery query = new ReadAllQuery(JobHistory.class);
        if (criteria != null) {
            query.setSelectionCriteria(criteria);
        }
        // Descending id order puts the row written last first, which getStatusOfJob,
        // getLastHistoryOfJob and searchJobs read as the last run.
        query.addDescendingOrdering("id");
        // Cached JobHistory objects are refreshed from the rows, so status changes written through
        // other sessions are seen.
        query.refreshIdentityMapResult();
        // Copied into a fresh list that the caller may change.
        return new ArrayList<JobHistory>((Collection<JobHistory>)session.executeQuery(query));
    }

    // Search

    /**
     * The jobs whose attributes meet the criteria: Name, Impl (task class), jobScheduleTaskName,
     * jobScheduleType and JOBSTATUS (a Status value); text comparisons ignore case. Each result
     * holds the job, its triggers, its last run and its status.
     */
    public HashMap<String, SearchResult> searchJobs(SearchCriteria criteria) throws SchedulerException {
        HashMap<String, SearchResult> results = new HashMap<String, SearchResult>();
        for (JobDetails job : getAllJobDetails()) {
            // The status is computed before filtering because JOBSTATUS may itself be a criterion;
            // it reads history too, so each job costs several queries.
            int status = getStatusOfJob(job.getName());
            Map<String, Object> attributes = new HashMap<String, Object>();
            attributes.put(SchedulerConstants.JOB_NAME, job.getName());
            attributes.put(SchedulerConstants.JOB_IMPL, job.getTaskClassName());
            attributes.put(SchedulerConstants.JOB_SCHEDULE_TASKNAME, job.getTaskName());
            attributes.put(SchedulerConstants.JOB_SCHEDULE_TYPE, job.getJobScheduleType());
            attributes.put(SchedulerConstants.JOBSTATUS, Integer.valueOf(status));
            // A null criteria keeps every job; results are keyed by job name, so each job appears
            // once.
            if (criteria == null || meets(criteria, attributes)) {
                SearchResult result = new SearchResult();
                result.setTaskDetail(job);
                result.setTaskTriggers(getTriggersOfJob(job.getName()));
                List<JobHistory> history = getHistoryOfJob(job.getName());
                result.setJobHistory(history.isEmpty() ? null : history.get(0));
                result.setTaskStatus(status);
                results.put(job.getName(), result);
            }
        }
        return results;
    }

    private static boolean meets(SearchCriteria criteria, Map<String, Object> attributes) throws SchedulerException {
        SearchCriteria.Operator operator = criteria.getOperator();
        // AND, OR and NOT recurse on nested criteria, AND and OR short-circuiting; every other
        // operator falls through to compare the attribute named by the first argument with the
        // second argument.
        switch (operator) {
        case AND:
            return meets((SearchCriteria)criteria.getFirstArgument(), attributes) &&
                meets((SearchCriteria)criteria.getSecondArgument(), attributes);
        case OR:
            return meets((SearchCriteria)criteria.getFirstArgument(), attributes) ||
                meets((SearchCriteria)criteria.getSecondArgument(), attributes);
        case NOT:
            return !meets((SearchCriteria)criteria.getFirstArgument(), attributes);
        default:
        }
        // An attribute name other than the five set up in searchJobs raises.
        if (!attributes.containsKey(criteria.getFirstArgument())) {
            throw new SchedulerException(LRB.DEFAULT.getString("IAM-1020111", criteria.getFirstArgument()));
        }
        Object value = attributes.get(criteria.getFirstArgument());
        Object wanted = criteria.getSecondArgument();
        // For IN the second argument must be a Collection; a match on any element is enough, so
        // JOBSTATUS 4 against {"2","4"} matches on the second.
        if (operator == SearchCriteria.Operator.IN) {
            for (Object w : (Collection<?>)wanted) {
                if (compare(value, w) == 0) {
                    return true;
                }
            }
            return false;
        }
        // The text operators work on lower-cased text, and null on either side counts as empty, so
        // BEGINS_WITH with a null value to find always matches.
        String text = value == null ? "" : value.toString().toLowerCase();
        String part = wanted == null ? "" : wanted.toString().toLowerCase();
        switch (operator) {
        case EQUAL:
            return compare(value, wanted) == 0;
        case NOT_EQUAL:
            return compare(value, wanted) != 0;
        case GREATER_THAN:
            return compare(value, wanted) > 0;
        case GREATER_EQUAL:
            return compare(value, wanted) >= 0;
        case LESS_THAN:
            return compare(value, wanted) < 0;
        case LESS_EQUAL:
            return compare(value, wanted) <= 0;
        case BEGINS_WITH:
            return text.startsWith(part);
        case ENDS_WITH:
            return text.endsWith(part);
        case CONTAINS:
            return text.contains(part);
        case DOES_NOT_BEGIN_WITH:
            return !text.startsWith(part);
        case DOES_NOT_END_WITH:
            return !text.endsWith(part);
        case DOES_NOT_CONTAIN:
            return !text.contains(part);
        default:
            // Reached for any operator not handled above; its name goes into the message.
            throw new SchedulerException(LRB.DEFAULT.getString("IAM-1020111", operator));
        }
    }

    /** Numbers compare by value, anything else by its text ignoring case. */
    private static int compare(Object value, Object wanted) {
        // Only the attribute side decides: JOBSTATUS is an Integer, so its criterion's text must
        // parse as a number, and 5 against "5.0" gives 0; other attributes compare as text, "Abc"
        // against "abc" giving 0.
        if (value instanceof Number && wanted != null) {
            return Double.compare(((Number)value).doubleValue(), Double.parseDouble(wanted.toString()));
        }
        String a = value == null ? "" : value.toString();
        String b = wanted == null ? "" : wanted.toString();
        return a.compareToIgnoreCase(b);
    }

    // Helpers

    /** The stored job, or null when there is none. */
    private JobDetails findJob(String jobName) throws SchedulerException {
        try {
            // Quartz answers null for an unknown name, which becomes null here.
            JobDetail detail = getScheduler().getJobDetail(jobName, GROUP);
            if (detail == null) {
                return null;
            }
            JobDetails[] jobs = (JobDetails[])detail.getJobDataMap().get(JOBS);
            // The first element of the stored array is the job; an absent or empty array counts as
            // no job.
            return jobs == null || jobs.length == 0 ? null : jobs[0];
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    private JobDetails getJob(String jobName) throws SchedulerException {
        JobDetails job = findJob(jobName);
        if (job == null) {
            throw new SchedulerException(LRB.DEFAULT.getString("IAM-1020100", jobName));
        }
        return job;
    }

    /** Stores the job (replacing a stored one) with a new last-modified date. */
    private void storeJob(JobDetails jobDetails, Integer failCount) throws SchedulerException {
        // Stamped on the caller's object before conversion, so the stored copy and the caller hold
        // the same date.
        jobDetails.setLastModifyDate(new Date());
        try {
            // replace=true overwrites a job of the same name, data map included, while its
            // triggers stay.
            getScheduler().addJob(toQuartzJob(jobDetails, failCount), true);
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    private void checkNotStale(JobDetails jobDetails) throws SchedulerException, LastModifyDateNotSetException {
        // A missing date is refused outright; a stored job without a date accepts any date.
        if (jobDetails.getLastModifyDate() == null) {
            throw new LastModifyDateNotSetException(LRB.DEFAULT.getString("IAM-1020102", jobDetails.getName()));
        }
        JobDetails stored = getJob(jobDetails.getName());
        if (stored.getLastModifyDate() != null && !stored.getLastModifyDate().equals(jobDetails.getLastModifyDate())) {
            throw new StaleDataException(LRB.DEFAULT.getString("IAM-1020103", jobDetails.getName()));
        }
    }

    /**
     * The job needs a task class (its own, or that of its task's definition); required parameters
     * need a value and a Number or Boolean parameter a value of that type.
     */
    private void validate(JobDetails job)
        throws RequiredParameterNotSetException, ParameterValueTypeNotSupportedException,
               IncorrectScheduleTaskDefinationException {
        // The definition is looked up only when the job names a task; an unknown task gives null.
        ScheduledTask task = job.getTaskName() == null ? null : lookupScheduledTask(job.getTaskName());
        // When the job gives neither a class nor a class name, the definition's class is copied
        // in; with no definition class the job is refused.
        if (job.getTaskClass() == null && job.getTaskClassName() == null) {
            if (task == null || task.getClassName() == null) {
                throw new IncorrectScheduleTaskDefinationException(LRB.DEFAULT.getString("IAM-1020106", job.getTaskName()));
            }
            job.setTaskClassName(task.getClassName());
        }
        // With no method set, the job's entry point defaults to executeJob taking one HashMap.
        if (job.getMethod() == null) {
            job.setMethod("executeJob");
            job.setParamTypes(new Class[] { HashMap.class });
        }
        // A job without parameters is checked against an empty map, so any required definition
        // parameter then fails.
        Map<String, JobParameter> params = job.getParams() != null ? job.getParams() : new HashMap<String, JobParameter>();
        if (task != null && task.getParameters() != null) {
            for (JobParameter definition : task.getParameters().values()) {
                // Only the presence of the name is checked here; an empty value is caught in the
                // next loop only when the job's own parameter is flagged required.
                if (definition.isRequired() && !params.containsKey(definition.getName())) {
                    throw new RequiredParameterNotSetException(LRB.DEFAULT.getString("IAM-1020104", definition.getName()),
                                                               definition.getName());
                }
            }
        }
        for (JobParameter p : params.values()) {
            Serializable value = p.getValue();
            if (p.isRequired() && (value == null || value.toString().length() == 0)) {
                throw new RequiredParameterNotSetException(LRB.DEFAULT.getString("IAM-1020104", p.getName()), p.getName());
            }
            // Type names compare ignoring case; a dataType "number" with the String "5" is refused
            // while an Integer 5 passes, and other data types are not checked.
            if (value != null && (("Number".equalsIgnoreCase(p.getDataType()) && !(value instanceof Number)) ||
                                  ("Boolean".equalsIgnoreCase(p.getDataType()) && !(value instanceof Boolean)))) {
                throw new ParameterValueTypeNotSupportedException(LRB.DEFAULT.getString("IAM-1020105", p.getName(),
                                                                                        p.getDataType()), p.getName());
            }
        }
    }

    private static void checkDefinition(ScheduledTask task) throws IncorrectScheduleTaskDefinationException {
        // A blank name, or one of only spaces, or a missing class makes the definition incorrect.
        if (task.getName() == null || task.getName().trim().length() == 0 || task.getClassName() == null) {
            throw new IncorrectScheduleTaskDefinationException(LRB.DEFAULT.getString("IAM-1020106", task.getName()));
        }
    }

    private List<ScheduledTask> allTasks() throws IncorrectScheduleTaskDefinationException {
        try {
            return SchedulerMDSOperationUtil.getScheduledTasks();
        } catch (SchedulerException e) {
            throw incorrect(e);
        }
    }

    private static IncorrectScheduleTaskDefinationException incorrect(SchedulerException e) {
        // initCause keeps the original exception, since the constructor takes only a message.
        IncorrectScheduleTaskDefinationException ie = new IncorrectScheduleTaskDefinationException(e.getMessage());
        ie.initCause(e);
        return ie;
    }

    private boolean isRunning(String jobName) throws SchedulerException {
        try {
            // Only jobs executing in this scheduler instance are listed; both name and group must
            // match.
            for (Object o : getScheduler().getCurrentlyExecutingJobs()) {
                JobDetail detail = ((JobExecutionContext)o).getJobDetail();
                if (detail.getName().equals(jobName) && GROUP.equals(detail.getGroup())) {
                    return true;
                }
            }
            return false;
        } catch (org.quartz.SchedulerException e) {
            throw new SchedulerException(e.getMessage(), e);
        }
    }

    /** '*' matches any text; null or empty matches all; case is ignored. */
    private static boolean matches(String value, String pattern) {
        if (pattern == null || pattern.length() == 0) {
            return true;
        }
        // Builds a case-insensitive regex of quoted parts joined by ".*"; "(?i)" is 4 characters,
        // so a length above 4 means a part is already in; "ab*c" gives (?i)\Qab\E.*\Qc\E, and
        // split with -1 keeps a trailing empty part, so "ab*" still ends in ".*" and then an empty
        // quoted part.
        StringBuilder regex = new StringBuilder("(?i)");
        for (String part : pattern.split("\\*", -1)) {
            if (regex.length() > 4) {
                regex.append(".*");
            }
            regex.append(java.util.regex.Pattern.quote(part));
        }
        // The whole value must match; a null value never matches a non-empty pattern.
        return value != null && value.matches(regex.toString());
    }

    private static JobDetail toQuartzJob(JobDetails job, Integer failCount) {
        // Quartz hands this data map to QuartzJob at each run, which is how the JobDetails reaches
        // the running job.
        JobDetail detail = new JobDetail(job.getName(), GROUP, QuartzJob.class);
        detail.getJobDataMap().put(JOBS, new JobDetails[] { job });
        if (failCount != null) {
            detail.getJobDataMap().put(FAIL_COUNT, failCount);
        }
        // Durable so the job stays stored with no triggers left; non-volatile so it is kept in the
        // job store.
        detail.setDurability(true);
        detail.setVolatility(false);
        return detail;
    }

    /**
     * A cron trigger for a CronTrigger, else a simple one (-1 repeats forever); the value object
     * travels in the trigger's JobDataMap.
     */
    private static org.quartz.Trigger toQuartzTrigger(String jobName, Trigger trigger) throws SchedulerException {
        org.quartz.Trigger quartzTrigger;
        // A missing start time means the trigger starts now.
        Date start = trigger.getStartTime() != null ? trigger.getStartTime() : new Date();
        if (trigger instanceof CronTrigger) {
            try {
                // The cron expression is parsed here; an invalid one gives ParseException,
                // rethrown as SchedulerException.
                org.quartz.CronTrigger cron = new org.quartz.CronTrigger(trigger.getName(), GROUP, jobName, GROUP,
                                                                         ((CronTrigger)trigger).getTriggerExpression());
                cron.setStartTime(start);
                cron.setEndTime(trigger.getEndTime());
                quartzTrigger = cron;
            } catch (ParseException e) {
                throw new SchedulerException(e.getMessage(), e);
            }
        } else {
            // The forever marker is mapped as in triggerNow; other counts pass through.
            int repeatCount = trigger.getRepeatCount() == Trigger.REPEAT_INDEFINITELY ?
                SimpleTrigger.REPEAT_INDEFINITELY : trigger.getRepeatCount();
            quartzTrigger = new SimpleTrigger(trigger.getName(), GROUP, jobName, GROUP, start, trigger.getEndTime(),
                                              repeatCount, trigger.getRepeatInterval());
            // Simple triggers get the smart misfire policy, letting Quartz choose the handling by
            // repeat count; cron triggers keep their default.
            quartzTrigger.setMisfireInstruction(org.quartz.Trigger.MISFIRE_INSTRUCTION_SMART_POLICY);
        }
        // The caller's Trigger is changed: it receives the job name and is then stored in the
        // Quartz trigger's data map.
        trigger.setJobName(jobName);
        quartzTrigger.getJobDataMap().put(TRIGGER, trigger);
        quartzTrigger.setVolatility(false);
        return quartzTrigger;
    }

    private static Trigger toTrigger(org.quartz.Trigger quartzTrigger) {
        JobDataMap data = quartzTrigger.getJobDataMap();
        // Triggers not made by toQuartzTrigger, such as the manual ones from triggerNow, carry no
        // value object and are rebuilt below.
        Trigger trigger = data == null ? null : (Trigger)data.get(TRIGGER);
        if (trigger == null) {
            if (quartzTrigger instanceof org.quartz.CronTrigger) {
                trigger = new CronTrigger(quartzTrigger.getName(), quartzTrigger.getStartTime(), quartzTrigger.getEndTime(),
                                          ((org.quartz.CronTrigger)quartzTrigger).getCronExpression());
            } else {
                // Any other trigger is read as a SimpleTrigger, with Quartz's forever marker
                // mapped back to the value object's.
                SimpleTrigger simple = (SimpleTrigger)quartzTrigger;
                trigger = new Trigger(quartzTrigger.getName(), quartzTrigger.getStartTime(), simple.getRepeatInterval(),
                                      simple.getRepeatCount() == SimpleTrigger.REPEAT_INDEFINITELY ?
                                      Trigger.REPEAT_INDEFINITELY : simple.getRepeatCount(), quartzTrigger.getEndTime());
            }
        }
        // Job name and next fire time are taken from Quartz on each read, so they are current even
        // for a stored value object.
        trigger.setJobName(quartzTrigger.getJobName());
        trigger.setNextFireTime(quartzTrigger.getNextFireTime());
        return trigger;
    }
}
