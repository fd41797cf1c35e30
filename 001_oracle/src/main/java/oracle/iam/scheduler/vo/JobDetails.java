package oracle.iam.scheduler.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

/**
 * A serializable job description. The params map and paramTypes array are taken and returned by
 * reference, so callers share them with this object.
 */
public class JobDetails implements Serializable {
    /**
     * Kept fixed so that serialized instances stay readable; change it only when the fields change
     * incompatibly.
     */
    static final long serialVersionUID = 923546456149692550L;
    private String name;
    private Class taskClass;
    /**
     * taskClassName and taskClass are set separately; neither is derived from the other.
     */
    private String taskClassName;
    private String taskName;
    private String method;
    /**
     * Defaults: concurrent and taskStatus start true, taskKey starts as "-1", and retrycount
     * starts as 0.
     */
    private boolean concurrent = true;
    private HashMap<String, JobParameter> params;
    private Class[] paramTypes;
    private int retrycount;
    private boolean taskStatus = true;
    private String jobListener;
    private String taskKey = "-1";

    private String jobScheduleType;
    private String cronScheduleType;

    private Date lastModifyDate;

    /**
     * constructor
     *
     * @param name
     */
    protected JobDetails(String name) {
        // Sets only the name; every other field keeps its default.
        this.name = name;
    }

    /**
     * constructor
     *
     * @param task
     * @param jobName
     * @param params
     */
    public JobDetails(ScheduledTask task, String jobName, HashMap<String, JobParameter> params) {
        // Built from a ScheduledTask. The class is kept by name only and is not loaded. method and
        // paramTypes are fixed to executeJob(HashMap) to match Task.executeJob.
        this(jobName);
        this.taskClassName = task.getClassName();
        this.method = "executeJob";
        this.params = params;
        this.paramTypes = new Class[]{HashMap.class};
        this.retrycount = task.getRetryCount();
        this.taskName = task.getName();
        this.jobListener = task.getTaskListener();
    }

    /**
     * Constructor
     *
     * @param name
     * @param jobClass
     * @param attributes
     */
    public JobDetails(String name, Class jobClass, HashMap<String, JobParameter> attributes) {
        this(name);
        // The target is the same fixed executeJob(HashMap), but the class is already loaded. Retry
        // count, task name and listener stay unset.
        this.taskClass = jobClass;
        this.method = "executeJob";
        this.params = attributes;
        this.paramTypes = new Class[]{HashMap.class};
    }

    /**
     * constructor
     *
     * @param name
     * @param jobClass
     * @param method
     * @param params
     * @param paramTypes
     */
    public JobDetails(String name, Class jobClass, String method, HashMap<String, JobParameter> params, Class[] paramTypes) {
        this(name);
        // The caller picks method and paramTypes, so together they must name a real method of
        // jobClass.
        this.taskClass = jobClass;
        this.method = method;
        this.params = params;
        this.paramTypes = paramTypes;
    }

    /**
     * Constructor
     */
    public JobDetails() {
    }

    /**
     * get task class
     *
     * @return taskClass
     */
    public Class getTaskClass() {
        return taskClass;
    }

    /**
     * get method
     *
     * @return method
     */
    public String getMethod() {
        return method;
    }

    /**
     * get name
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * set concurrent
     *
     * @param concurrent
     */
    public void setConcurrent(boolean concurrent) {
        this.concurrent = concurrent;
    }

    /**
     * set concurrent
     *
     * @param concurrent
     */
    public void setConcurrent(String concurrent) {
        // This is true only for "true" in any letter case; null or any other text gives false.
        this.concurrent = new Boolean(concurrent).booleanValue();
    }

    /**
     * get concurrent
     *
     * @return concurrent
     */
    public boolean isConcurrent() {
        return concurrent;
    }

    /**
     * get task parameters
     *
     * @return params
     */
    public HashMap<String, JobParameter> getParams() {
        return params;
    }

    /**
     * get param types
     *
     * @return paramTypes<br/>
     */
    public Class[] getParamTypes() {
        return paramTypes;
    }

    /**
     * get attributes
     *
     * @return params
     */
    public HashMap<String, JobParameter> getAttributes() {
        // Returns the same map as getParams. setParams and setAttributes also write this same
        // field.
        return params;
    }

    /**
     * set the name
     *
     * @param name
     *            The name to set.<br/>
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * set the taskClass
     *
     * @param taskClass
     *            The taskClass to set.<br/>
     */
    public void setTaskClass(Class taskClass) {
        this.taskClass = taskClass;
    }

    /**
     * Set Task class
     *
     * @param taskClass
     */
    public void setTaskClass(String taskClass) {
        try {
            // Uses the class loader that defined JobDetails. If the class is not found, the stack
            // trace is printed and the previous taskClass is kept.
            this.taskClass = Class.forName(taskClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * set the method
     *
     * @param method
     *            The method to set.<br/>
     */
    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * set the params
     *
     * @param params
     *            The params to set.<br/>
     */
    public void setParams(HashMap<String, JobParameter> params) {
        this.params = params;
    }

    /**
     * set the attributes
     *
     * @param params
     *            The params to set.<br/>
     */
    public void setAttributes(HashMap<String, JobParameter> params) {
        this.params = params;
    }

    /**
     * set the paramTypes
     *
     * @param paramTypes
     *            The paramTypes to set.<br/>
     */
    public void setParamTypes(Class[] paramTypes) {
        this.paramTypes = paramTypes;
    }

    /**
     * get task class name
     *
     * @return taskClassName
     */
    public String getTaskClassName() {
        return taskClassName;
    }

    /**
     * set task class name
     *
     * @param taskClassName
     *            The taskClassName to set.<br/>
     */
    public void setTaskClassName(String taskClassName) {
        this.taskClassName = taskClassName;
    }

    /**
     * get retry count
     *
     * @return retrycount
     */
    public int getRetrycount() {
        return retrycount;
    }

    /**
     * set retry count
     *
     * @param retrycount
     *            The retrycount to set.<br/>
     */
    public void setRetrycount(int retrycount) {
        this.retrycount = retrycount;
    }

    /**
     * set retrycount
     *
     * @param retrycount
     */
    public void setRetrycount(Long retrycount) {
        // A null value throws NullPointerException. Values outside the int range are truncated by
        // intValue.
        this.retrycount = retrycount.intValue();
    }

    /**
     * get task name
     *
     * @return taskName
     */
    public String getTaskName() {
        return taskName;
    }

    /**
     * set task name
     *
     * @param taskName
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * get task status
     *
     * @return taskStatus
     */
    public boolean isTaskStatus() {
        return taskStatus;
    }

    /**
     * set task status
     *
     * @param taskStatus
     *            The taskStatus to set.<br/>
     */
    public void setTaskStatus(boolean taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * get last modify date
     *
     * @return lastModifyDate
     */
    public Date getLastModifyDate() {
        return lastModifyDate;
    }

    /**
     * set last modify date
     *
     * @param lastModifyDate
     */
    public void setLastModifyDate(Date lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    /**
     * get task listener
     *
     * @return jobListener
     */
    public String getJobListener() {
        return jobListener;
    }

    /**
     * set task listener
     *
     * @param jobListener
     */
    public void setJobListener(String jobListener) {
        this.jobListener = jobListener;
    }

    /**
     * get task key
     *
     * @return taskKey
     */
    public String getTaskKey() {
        return taskKey;
    }

    /**
     * set task key
     *
     * @param taskKey
     */
    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    /**
     * get job schedule type
     *
     * @return jobScheduleType
     */
    public String getJobScheduleType() {
        return jobScheduleType;
    }

    /**
     * set job schedule type
     *
     * @param jobScheduleType
     */
    public void setJobScheduleType(String jobScheduleType) {
        this.jobScheduleType = jobScheduleType;
    }

    /**
     * get cron schedule type
     *
     * @return cronScheduleType
     */
    public String getCronScheduleType() {
        return cronScheduleType;
    }

    /**
     * set cron schedule type
     *
     * @param cronScheduleType
     */
    public void setCronScheduleType(String cronScheduleType) {
        this.cronScheduleType = cronScheduleType;
    }

}
