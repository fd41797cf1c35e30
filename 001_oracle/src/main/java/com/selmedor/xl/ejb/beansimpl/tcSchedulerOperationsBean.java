/*
 * Maps the legacy scheduler API onto the platform's SchedulerService, which is fetched again by
 * scheduler() on every call, so nothing is cached in the bean. A call that names a legacy key
 * first resolves it through job(): the TSK row gives the job name, and the scheduler gives the
 * job. The JobDetails is changed in memory and written back whole through store() or addJob. Only
 * after that are the TSK and TSA rows brought in line. Incoming maps pass through values(), which
 * refuses unknown keys, and criteria pass through matches(). Listing jobs or parameters can insert
 * key rows, because taskKey and attributeKey give out keys on first sight.
 */
package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Exceptions.DuplicateScheduleTaskAttributeException;
import Thor.API.Exceptions.DuplicateScheduleTaskException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcNoSuchTaskAttributeException;
import Thor.API.Exceptions.tcScheduledTaskNotFoundException;
import Thor.API.Operations.tcSchedulerOperationsIntf;
import Thor.API.tcResultSet;
import Thor.API.tcResultSetImpl;

import com.selmedor.xl.dataobj.tcDataSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.iam.platform.Platform;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.Trigger;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.Named.*;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;

/**
 * The server side of tcSchedulerOperationsIntf: the schedule tasks of the earlier scheduler are the
 * jobs of the scheduler service, their attributes the jobs' parameters, and the schedule task
 * classes the scheduled task definitions. The keys the legacy API hands out are kept in TSK (one
 * row for each job, by name) and TSA (one row for each parameter of a job, with its value as last
 * written here); a job or parameter made elsewhere gets its key when this bean first meets it.
 * Attribute maps and result sets name the values "Task Scheduler.Name" and so on; criteria values
 * may hold * for any text.
 */
public class tcSchedulerOperationsBean extends UtilityOperationsBean implements tcSchedulerOperationsIntf
{
    private static final String KEY = "Task Scheduler.Key";
    private static final String NAME = "Task Scheduler.Name";
    private static final String CLASS_NAME = "Task Scheduler.Class Name";
    private static final String TASK_NAME = "Task Scheduler.Task Name";
    private static final String DISABLED = "Task Scheduler.Disabled";
    private static final String MAX_RETRIES = "Task Scheduler.Max Retries";
    private static final String STATUS = "Task Scheduler.Status";

    private static final String ATTRIBUTE_KEY = "Task Scheduler.Task Attributes.Key";
    private static final String ATTRIBUTE_NAME = "Task Scheduler.Task Attributes.Name";
    private static final String ATTRIBUTE_VALUE = "Task Scheduler.Task Attributes.Value";

    /**
     * The order must match the row built in findScheduleTasks, because matches() finds a
     * criterion's cell by the column's index in this array.
     */
    private static final String[] TASK_COLUMNS = {KEY, NAME, CLASS_NAME, TASK_NAME, DISABLED, MAX_RETRIES, STATUS};
    /** The task values a caller sets; the key and status are the server's. */
    private static final List<String> TASK_VALUES = Arrays.asList(NAME, CLASS_NAME, TASK_NAME, DISABLED, MAX_RETRIES);
    /**
     * The order matches the rows of attributeRows: attribute key, task key, job name, parameter
     * name and value. A criterion on Task Scheduler.Name therefore filters by job name.
     */
    private static final String[] ATTRIBUTE_COLUMNS = {ATTRIBUTE_KEY, KEY, NAME, ATTRIBUTE_NAME, ATTRIBUTE_VALUE};
    /**
     * The order matches the row built in findScheduleTaskClassesFiltered; the requested fields are
     * turned into indexes into this array.
     */
    private static final String[] CLASS_COLUMNS = {"Task Scheduler Class.Name", "Task Scheduler Class.Class Name",
            "Task Scheduler Class.Description", "Task Scheduler Class.Max Retries"};

    public tcSchedulerOperationsBean()
    {
    }

    public String getName() throws tcAPIException
    {
        return "tcSchedulerOperationsIntf";
    }

    // ------------------------------------------------------------------ tasks

    /**
     * Adds a job: Name, and the Class Name it runs or the Task Name of the scheduled task
     * definition it is made from (whose parameters it takes with their values); Disabled ("1",
     * "true") and Max Retries may be given. Answers its key.
     */
    public long createScheduleTask(Map attributes) throws tcAPIException, tcAttributeMissingException,
            DuplicateScheduleTaskException, tcInvalidAttributeException
    {
        // taskValues refuses every key outside TASK_VALUES, so Key and Status cannot be set; a
        // null map value arrives here as null.
        Map<String, String> moValues = taskValues(attributes);
        String msName = moValues.get(NAME);
        if (msName == null)
        {
            throw new tcAttributeMissingException(NAME);
        }
        // Either value is enough. When both are missing, the exception names Class Name.
        if (moValues.get(CLASS_NAME) == null && moValues.get(TASK_NAME) == null)
        {
            throw new tcAttributeMissingException(CLASS_NAME);
        }
        try
        {
            // The duplicate check runs before taskKey, so a refused name never inserts a TSK row.
            if (scheduler().getJobDetail(msName) != null)
            {
                throw new DuplicateScheduleTaskException(msName);
            }
            JobDetails moJob = new JobDetails();
            moJob.setName(msName);
            // Starts with an empty parameter map, so that apply's putIfAbsent can copy in the
            // definition's parameters.
            moJob.setParams(new HashMap<String, JobParameter>());
            apply(moJob, moValues);
            // The key is taken, and a TSK row inserted when none exists, before addJob. If a TSK
            // row for the name already exists, its smallest key is reused.
            long mlKey = taskKey(msName);
            moJob.setTaskKey(String.valueOf(mlKey));
            scheduler().addJob(moJob);
            return mlKey;
        }
        catch (DuplicateScheduleTaskException | tcInvalidAttributeException e)
        {
            // These are rethrown unchanged so that the generic catch below does not pass them
            // through failure().
            throw e;
        }
        catch (Exception e)
        {
            throw failure(msName, e);
        }
    }

    /**
     * Sets the values of the map on the job of the key; a new Name renames the job (its
     * parameters and triggers go with it).
     */
    public void updateScheduleTask(long taskKey, Map attributes) throws tcAPIException,
            tcScheduledTaskNotFoundException, tcInvalidAttributeException, tcAttributeMissingException
    {
        Map<String, String> moValues = taskValues(attributes);
        // A Name key that is present with a null value is refused. A map without a Name key keeps
        // the old name.
        if (attributes.containsKey(NAME) && moValues.get(NAME) == null)
        {
            throw new tcAttributeMissingException(NAME);
        }
        JobDetails moJob = job(taskKey);
        String msOld = moJob.getName();
        String msNew = moValues.containsKey(NAME) ? moValues.get(NAME) : msOld;
        try
        {
            // Renaming onto the name of another existing job is refused.
            if (!msNew.equals(msOld) && scheduler().getJobDetail(msNew) != null)
            {
                throw new tcInvalidAttributeException(NAME + " " + msNew);
            }
            // apply runs before both paths, so the in-place update and the renamed job both carry
            // the new values.
            apply(moJob, moValues);
            if (msNew.equals(msOld))
            {
                scheduler().updateJob(moJob);
                return;
            }
            // The triggers and the stored job are read under the old name before deleteJob, so the
            // triggers can be scheduled again under the new name. moOld is a fresh copy, separate
            // from moJob, which apply has already changed.
            Trigger[] maTriggers = scheduler().getTriggersOfJob(msOld);
            JobDetails moOld = scheduler().getJobDetail(msOld);
            moJob.setName(msNew);
            moJob.setLastModifyDate(null);
            scheduler().addJob(moJob);
            scheduler().deleteJob(moOld);
            for (Trigger moTrigger : maTriggers)
            {
                scheduler().scheduleJob(msNew, moTrigger);
            }
            // Renaming the TSK row keeps the legacy key with the job. TSA rows refer to tsk_key,
            // so they follow without change.
            update("update tsk set tsk_name=? where tsk_key=?", msNew, taskKey);
        }
        catch (tcInvalidAttributeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw failure(msOld, e);
        }
    }

    /**
     * The jobs whose values match the criteria (keys among the task columns).
     */
    public tcResultSet findScheduleTasks(Map criteria) throws tcAPIException
    {
        List<Object[]> moRows = new ArrayList<Object[]>();
        for (JobDetails moJob : jobs())
        {
            // Builds the row in TASK_COLUMNS order, and taskKey may insert a TSK row for a job
            // first met here. Disabled is flag() of the negated task status. status() calls the
            // scheduler once for each job.
            Object[] maoRow = {String.valueOf(taskKey(moJob.getName())), moJob.getName(), className(moJob),
                    moJob.getTaskName(), flag(!moJob.isTaskStatus()), String.valueOf(moJob.getRetrycount()),
                    status(moJob.getName())};
            // An unknown criterion key is only refused when there is at least one job, because
            // matches runs per row.
            if (matches(criteria, TASK_COLUMNS, maoRow))
            {
                moRows.add(maoRow);
            }
        }
        return new tcResultSetImpl(TASK_COLUMNS, moRows);
    }

    /**
     * Deletes the job of the key with its keys.
     */
    public void deleteScheduleTask(long taskKey) throws tcAPIException, tcScheduledTaskNotFoundException
    {
        JobDetails moJob = job(taskKey);
        try
        {
            // The TSA and TSK rows are only deleted after the scheduler deletes the job. If
            // deleteJob fails, they stay.
            scheduler().deleteJob(moJob);
        }
        catch (Exception e)
        {
            throw failure(moJob.getName(), e);
        }
        update("delete from tsa where tsk_key=?", taskKey);
        update("delete from tsk where tsk_key=?", taskKey);
    }

    // ------------------------------------------------------------------ attributes

    /** The parameters of the job of the key, by name. */
    public tcResultSet getScheduleTaskAttributes(long taskKey) throws tcAPIException,
            tcScheduledTaskNotFoundException
    {
        // Null criteria return every parameter. attributeRows may insert TSA rows for parameters
        // that have no key yet.
        return new tcResultSetImpl(ATTRIBUTE_COLUMNS, attributeRows(job(taskKey), taskKey, null));
    }

    /** The parameters of all jobs whose values match the criteria (keys among the attribute columns). */
    public tcResultSet findScheduleTaskAttributes(Map criteria) throws tcAPIException
    {
        List<Object[]> moRows = new ArrayList<Object[]>();
        for (JobDetails moJob : jobs())
        {
            // jobs() sorts by job name and attributeRows by parameter name, so the rows come
            // grouped by job.
            moRows.addAll(attributeRows(moJob, taskKey(moJob.getName()), criteria));
        }
        return new tcResultSetImpl(ATTRIBUTE_COLUMNS, moRows);
    }

    /**
     * Adds the parameter Task Attributes.Name with its Value to the job of the key, of the type its
     * definition gives (text otherwise). Answers its key.
     */
    public long addScheduleTaskAttribute(long taskKey, Map attributes) throws tcAPIException,
            tcInvalidAttributeException, DuplicateScheduleTaskAttributeException
    {
        Map<String, String> moValues = attributeValues(attributes);
        String msName = moValues.get(ATTRIBUTE_NAME);
        if (msName == null)
        {
            throw new tcInvalidAttributeException(ATTRIBUTE_NAME);
        }
        // This method does not declare the not-found exception, so a missing job is reported as
        // tcAPIException.
        JobDetails moJob;
        try
        {
            moJob = job(taskKey);
        }
        catch (tcScheduledTaskNotFoundException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
        if (moJob.getParams() == null)
        {
            moJob.setParams(new HashMap<String, JobParameter>());
        }
        if (moJob.getParams().containsKey(msName))
        {
            throw new DuplicateScheduleTaskAttributeException(msName);
        }
        JobParameter moParameter = new JobParameter();
        moParameter.setName(msName);
        // The type and required flag come from the definition named by the job's Task Name. A job
        // made only with Class Name has none, because definition(null) returns null, so its
        // parameter is String and not required. For example, Value "42" under a Number definition
        // is stored as the Long 42.
        JobParameter moDefined = definedParameter(moJob, msName);
        moParameter.setDataType(moDefined == null ? "String" : moDefined.getDataType());
        moParameter.setRequired(moDefined != null && moDefined.isRequired());
        moParameter.setValue(value(moParameter.getDataType(), moValues.get(ATTRIBUTE_VALUE)));
        moJob.getParams().put(msName, moParameter);
        // The job is stored first, then the TSA key is given out and the caller's raw text is
        // written to tsa_value. A value that value() refuses stops the method before anything is
        // stored.
        store(moJob);
        long mlKey = attributeKey(taskKey, msName);
        update("update tsa set tsa_value=? where tsa_key=?", moValues.get(ATTRIBUTE_VALUE), mlKey);
        return mlKey;
    }

    /**
     * Sets the Name and Value of the map on the parameter of the key of the job of the key.
     */
    public void updateScheduleTaskAttribute(long taskKey, long attributeKey, Map attributes) throws tcAPIException,
            tcScheduledTaskNotFoundException, tcNoSuchTaskAttributeException
    {
        Map<String, String> moValues;
        try
        {
            // An unknown key is reported as tcAPIException, since tcInvalidAttributeException is
            // not declared here.
            moValues = attributeValues(attributes);
        }
        catch (tcInvalidAttributeException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
        JobDetails moJob = job(taskKey);
        // The name comes from TSA, and the lookup requires the attribute key to belong to this
        // task. A TSA row whose parameter is gone from the job fails the check below.
        String msName = attributeName(attributeKey, taskKey);
        JobParameter moParameter = moJob.getParams() == null ? null : moJob.getParams().get(msName);
        if (moParameter == null)
        {
            throw new tcNoSuchTaskAttributeException(String.valueOf(attributeKey));
        }
        // An absent Name keeps the current name. An explicit null, or the name of another
        // parameter of the job, is refused.
        String msNew = moValues.containsKey(ATTRIBUTE_NAME) ? moValues.get(ATTRIBUTE_NAME) : msName;
        if (msNew == null || (!msNew.equals(msName) && moJob.getParams().containsKey(msNew)))
        {
            throw new tcAPIException(ATTRIBUTE_NAME + " " + msNew);
        }
        // The value changes only when the Value key is present; a null value clears it.
        if (moValues.containsKey(ATTRIBUTE_VALUE))
        {
            moParameter.setValue(value(moParameter.getDataType(), moValues.get(ATTRIBUTE_VALUE)));
        }
        // The parameter map is keyed by name, so the entry is removed and put again under the new
        // name. When the name is unchanged, this just replaces the entry.
        moJob.getParams().remove(msName);
        moParameter.setName(msNew);
        moJob.getParams().put(msNew, moParameter);
        store(moJob);
        // Unlike addScheduleTaskAttribute, this writes the text of the typed value. For example,
        // Number "007" becomes the Long 7 and is stored as "7".
        update("update tsa set tsa_name=?, tsa_value=? where tsa_key=?", msNew, text(moParameter.getValue()),
                attributeKey);
    }

    /** Removes the parameter of the key from its job. */
    public void deleteScheduleTaskAttribute(long attributeKey) throws tcAPIException, tcNoSuchTaskAttributeException
    {
        // TSA gives both the owning task and the parameter name, and the parameter is then found
        // in the job by that name.
        tcDataSet moRow = query("select tsa.tsk_key, tsa.tsa_name from tsa tsa where tsa.tsa_key=?", attributeKey);
        if (moRow.isEmpty())
        {
            throw new tcNoSuchTaskAttributeException(String.valueOf(attributeKey));
        }
        long mlTask = Long.parseLong(BeanStatements.string(moRow, 0));
        String msName = BeanStatements.string(moRow, 1);
        JobDetails moJob;
        try
        {
            // A missing job is reported as a missing attribute here.
            moJob = job(mlTask);
        }
        catch (tcScheduledTaskNotFoundException e)
        {
            throw new tcNoSuchTaskAttributeException(String.valueOf(attributeKey));
        }
        // remove() answers null when the job has no parameter of that name. In that case the TSA
        // row is left in place.
        if (moJob.getParams() == null || moJob.getParams().remove(msName) == null)
        {
            throw new tcNoSuchTaskAttributeException(String.valueOf(attributeKey));
        }
        store(moJob);
        update("delete from tsa where tsa_key=?", attributeKey);
    }

    // ------------------------------------------------------------------ task classes

    /**
     * The scheduled task definitions matching the criteria (keys among the class columns), with
     * the fields named (all when none are).
     */
    public tcResultSet findScheduleTaskClassesFiltered(Map criteria, String[] fields) throws tcAPIException,
            tcInvalidAttributeException
    {
        // Null or empty fields select all columns. Each field is mapped to its index, so fields
        // {"Task Scheduler Class.Description"} give index 2 and rows of one value.
        String[] masFields = fields == null || fields.length == 0 ? CLASS_COLUMNS : fields;
        int[] manColumns = new int[masFields.length];
        for (int i = 0; i < masFields.length; i++)
        {
            manColumns[i] = Arrays.asList(CLASS_COLUMNS).indexOf(masFields[i]);
            if (manColumns[i] < 0)
            {
                throw new tcInvalidAttributeException(masFields[i]);
            }
        }
        // Criteria keys are checked up front, so an unknown key is refused even when no definition
        // exists.
        if (criteria != null)
        {
            for (Object moName : criteria.keySet())
            {
                if (!Arrays.asList(CLASS_COLUMNS).contains(String.valueOf(moName)))
                {
                    throw new tcInvalidAttributeException(String.valueOf(moName));
                }
            }
        }
        List<Object[]> moRows = new ArrayList<Object[]>();
        try
        {
            // The TreeMap orders the definitions by name. Only the keys are used, and each
            // definition is looked up again by name.
            for (String msTask : new TreeMap<String, String>(scheduler().listScheduledTasks()).keySet())
            {
                ScheduledTask moTask = scheduler().lookupScheduledTask(msTask);
                Object[] maoRow = {moTask.getName(), moTask.getClassName(), moTask.getDescription(),
                        String.valueOf(moTask.getRetryCount())};
                if (matches(criteria, CLASS_COLUMNS, maoRow))
                {
                    Object[] maoFields = new Object[manColumns.length];
                    for (int i = 0; i < manColumns.length; i++)
                    {
                        maoFields[i] = maoRow[manColumns[i]];
                    }
                    moRows.add(maoFields);
                }
            }
        }
        catch (Exception e)
        {
            throw apiError(e, "TSK.LOAD_FAILED", e.getMessage());
        }
        return new tcResultSetImpl(masFields, moRows);
    }

    // ------------------------------------------------------------------ helpers

    private static SchedulerService scheduler()
    {
        return Platform.getService(SchedulerService.class);
    }

    /** The job of the legacy key. */
    private static JobDetails job(long plTask) throws tcAPIException, tcScheduledTaskNotFoundException
    {
        // Resolves the legacy key to a name through TSK, then to the job of that name. A missing
        // row, or a job renamed outside this bean, gives not found.
        List<String> moNames = column("select tsk_name from tsk where tsk_key=?", plTask);
        JobDetails moJob = null;
        try
        {
            moJob = moNames.isEmpty() ? null : scheduler().getJobDetail(moNames.get(0));
        }
        catch (Exception e)
        {
            throw failure(String.valueOf(plTask), e);
        }
        if (moJob == null)
        {
            throw new tcScheduledTaskNotFoundException(String.valueOf(plTask));
        }
        return moJob;
    }

    private static List<JobDetails> jobs() throws tcAPIException
    {
        try
        {
            List<JobDetails> moJobs = new ArrayList<JobDetails>(Arrays.asList(scheduler().getAllJobDetails()));
            // Sorting by name gives the result sets a stable order.
            moJobs.sort((a, b) -> a.getName().compareTo(b.getName()));
            return moJobs;
        }
        catch (Exception e)
        {
            throw failure("jobs", e);
        }
    }

    private static void store(JobDetails poJob) throws tcAPIException
    {
        try
        {
            // The whole job is written back; callers change its parameters in memory first.
            scheduler().updateJob(poJob);
        }
        catch (Exception e)
        {
            throw failure(poJob.getName(), e);
        }
    }

    /** The key of the job of the name, given out when it has none. */
    private static synchronized long taskKey(String psName) throws tcAPIException
    {
        // The having clause gives no row for an unknown name, and the check below reads that as a
        // negative number. With duplicate rows, the smallest key wins. Static synchronization
        // orders the lookup and insert only among callers of this class within one JVM.
        long mlKey = number("select min(tsk_key) from tsk where tsk_name=? having count(*) > 0", psName);
        if (mlKey < 0)
        {
            mlKey = nextKey("tsk");
            update("insert into tsk (tsk_key, tsk_name) values (?, ?)", mlKey, psName);
        }
        return mlKey;
    }

    /** The key of the parameter of the name of the job of the key, given out when it has none. */
    private static synchronized long attributeKey(long plTask, String psName) throws tcAPIException
    {
        // Works like taskKey, but per pair of task key and parameter name.
        long mlKey = number("select min(tsa_key) from tsa where tsk_key=? and tsa_name=? having count(*) > 0", plTask,
                psName);
        if (mlKey < 0)
        {
            mlKey = nextKey("tsa");
            update("insert into tsa (tsa_key, tsk_key, tsa_name) values (?, ?, ?)", mlKey, plTask, psName);
        }
        return mlKey;
    }

    private static String attributeName(long plAttribute, long plTask) throws tcAPIException,
            tcNoSuchTaskAttributeException
    {
        // Both keys must match, so the attribute key of another task is refused.
        List<String> moNames = column("select tsa_name from tsa where tsa_key=? and tsk_key=?", plAttribute, plTask);
        if (moNames.isEmpty())
        {
            throw new tcNoSuchTaskAttributeException(String.valueOf(plAttribute));
        }
        return moNames.get(0);
    }

    /** The rows of the job's parameters (by name) that match the criteria (all for null). */
    private static List<Object[]> attributeRows(JobDetails poJob, long plTask, Map poCriteria) throws tcAPIException
    {
        List<Object[]> moRows = new ArrayList<Object[]>();
        if (poJob.getParams() == null)
        {
            return moRows;
        }
        // The parameters are read in name order. The value shown is the job's current value, not
        // tsa_value.
        for (String msName : new TreeMap<String, JobParameter>(poJob.getParams()).keySet())
        {
            Object[] maoRow = {String.valueOf(attributeKey(plTask, msName)), String.valueOf(plTask), poJob.getName(),
                    msName, text(poJob.getParams().get(msName).getValue())};
            if (matches(poCriteria, ATTRIBUTE_COLUMNS, maoRow))
            {
                moRows.add(maoRow);
            }
        }
        return moRows;
    }

    /**
     * Sets the task values on the job; a Task Name brings the definition's class, retries and the
     * parameters the job lacks.
     */
    private static void apply(JobDetails poJob, Map<String, String> poValues) throws tcInvalidAttributeException,
            tcAPIException
    {
        // Task Name is applied first, so a Class Name given in the same map overrides the
        // definition's class. A Task Name key with a null value reaches definition(null), gets
        // null, and is refused.
        if (poValues.containsKey(TASK_NAME))
        {
            ScheduledTask moTask = definition(poValues.get(TASK_NAME));
            if (moTask == null)
            {
                throw new tcInvalidAttributeException(TASK_NAME + " " + poValues.get(TASK_NAME));
            }
            poJob.setTaskName(moTask.getName());
            poJob.setTaskClassName(moTask.getClassName());
            poJob.setRetrycount(moTask.getRetryCount());
            poJob.setJobListener(moTask.getTaskListener());
            if (moTask.getParameters() != null)
            {
                for (JobParameter moParameter : moTask.getParameters().values())
                {
                    if (poJob.getParams() == null)
                    {
                        poJob.setParams(new HashMap<String, JobParameter>());
                    }
                    // putIfAbsent keeps the parameters the job already has, so a definition never
                    // overwrites a job's value.
                    poJob.getParams().putIfAbsent(moParameter.getName(), moParameter);
                }
            }
        }
        if (poValues.get(CLASS_NAME) != null)
        {
            // The Class object is cleared, so the job carries only the class name given.
            poJob.setTaskClass((Class) null);
            poJob.setTaskClassName(poValues.get(CLASS_NAME));
        }
        if (poValues.containsKey(DISABLED))
        {
            // "1" or "true" in any case disables the job; anything else enables it, including
            // null, which String.valueOf turns into "null". For example, "TRUE" gives status false
            // and "0" gives true.
            String msDisabled = String.valueOf(poValues.get(DISABLED));
            poJob.setTaskStatus(!("1".equals(msDisabled) || "true".equalsIgnoreCase(msDisabled)));
        }
        if (poValues.get(MAX_RETRIES) != null)
        {
            try
            {
                // For example, "3" sets three retries, while "three" is refused as invalid.
                poJob.setRetrycount(Integer.parseInt(poValues.get(MAX_RETRIES)));
            }
            catch (NumberFormatException e)
            {
                throw new tcInvalidAttributeException(MAX_RETRIES + " " + poValues.get(MAX_RETRIES));
            }
        }
    }

    private static ScheduledTask definition(String psTask) throws tcAPIException
    {
        try
        {
            // A null task name answers null without calling the scheduler.
            return psTask == null ? null : scheduler().lookupScheduledTask(psTask);
        }
        catch (Exception e)
        {
            throw failure(psTask, e);
        }
    }

    /** The parameter of the name in the definition of the job's task, or null. */
    private static JobParameter definedParameter(JobDetails poJob, String psName) throws tcAPIException
    {
        ScheduledTask moTask = definition(poJob.getTaskName());
        // Null when there is no definition, the definition has no parameters, or the name is not
        // among them.
        return moTask == null || moTask.getParameters() == null ? null : moTask.getParameters().get(psName);
    }

    /** The text as a value of the parameter type (Number, Boolean, else text). */
    private static Serializable value(String psType, String psText) throws tcAPIException
    {
        if (psText == null)
        {
            return null;
        }
        // " 12 " is trimmed and parsed to the Long 12; non-numeric text is refused.
        if ("Number".equalsIgnoreCase(psType))
        {
            try
            {
                return Long.valueOf(psText.trim());
            }
            catch (NumberFormatException e)
            {
                throw new tcAPIException(ATTRIBUTE_VALUE + " " + psText + ": " + psType);
            }
        }
        // Boolean.valueOf is true only for "true" in any case, and any other text gives false.
        // Other types keep the text untrimmed.
        return "Boolean".equalsIgnoreCase(psType) ? Boolean.valueOf(psText.trim()) : psText;
    }

    /** The task values of the map; a key that is none is refused. */
    private static Map<String, String> taskValues(Map poAttributes) throws tcInvalidAttributeException
    {
        return values(poAttributes, TASK_VALUES);
    }

    private static Map<String, String> attributeValues(Map poAttributes) throws tcInvalidAttributeException
    {
        return values(poAttributes, Arrays.asList(ATTRIBUTE_NAME, ATTRIBUTE_VALUE));
    }

    private static Map<String, String> values(Map poAttributes, List<String> poNames) throws tcInvalidAttributeException
    {
        Map<String, String> moValues = new HashMap<String, String>();
        // A null map is treated as empty and gives an empty result.
        for (Iterator it = (poAttributes == null ? new HashMap() : poAttributes).entrySet().iterator(); it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            // Keys are compared by their String.valueOf, so a non-string key is matched by its
            // text.
            String msName = String.valueOf(moEntry.getKey());
            if (!poNames.contains(msName))
            {
                throw new tcInvalidAttributeException(msName);
            }
            moValues.put(msName, moEntry.getValue() == null ? null : BeanStatements.blankToNull(moEntry.getValue()
                    .toString()));
        }
        return moValues;
    }

    /**
     * Whether the row matches every criterion (key: a column name; value: text with * for any
     * text, compared ignoring case); a criterion naming no column is refused.
     */
    private static boolean matches(Map poCriteria, String[] pasColumns, Object[] paoRow) throws tcAPIException
    {
        // Null criteria match every row; an empty map matches every row too.
        if (poCriteria == null)
        {
            return true;
        }
        for (Iterator it = poCriteria.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            int mnColumn = Arrays.asList(pasColumns).indexOf(String.valueOf(moEntry.getKey()));
            if (mnColumn < 0)
            {
                throw apiError("DOBJ.UNKNOWN_SEARCH_ATTRIBUTE", moEntry.getKey());
            }
            // A null criterion value behaves as "*".
            String msWanted = moEntry.getValue() == null ? "*" : moEntry.getValue().toString();
            // The flags make the match ignore case and let the dot span line breaks.
            StringBuilder msRegex = new StringBuilder("(?is)");
            // The -1 limit keeps empty pieces, so "ab*" gives ["ab", ""]. The length test skips
            // ".*" only before the first piece, because the prefix is five characters and each
            // quoted piece adds more. So "ab*c" gives (?is)\Qab\E.*\Qc\E, which matches "abXc" but
            // not "xabc", since the whole value must match.
            for (String msPart : msWanted.split("\\*", -1))
            {
                msRegex.append(msRegex.length() > 5 ? ".*" : "").append(java.util.regex.Pattern.quote(msPart));
            }
            // A null cell never matches, not even "*".
            if (paoRow[mnColumn] == null || !paoRow[mnColumn].toString().matches(msRegex.toString()))
            {
                return false;
            }
        }
        return true;
    }

    private static String className(JobDetails poJob)
    {
        // The class name text is preferred, falling back to the name of the Class object.
        return poJob.getTaskClassName() != null ? poJob.getTaskClassName()
                : poJob.getTaskClass() == null ? null : poJob.getTaskClass().getName();
    }

    /** The job's status (a Status code). */
    private static String status(String psJob) throws tcAPIException
    {
        try
        {
            // One scheduler call per job; the code is returned as its String.valueOf text.
            return String.valueOf(scheduler().getStatusOfJob(psJob));
        }
        catch (Exception e)
        {
            throw failure(psJob, e);
        }
    }

    private static String text(Serializable poValue)
    {
        return poValue == null ? null : poValue.toString();
    }
}
