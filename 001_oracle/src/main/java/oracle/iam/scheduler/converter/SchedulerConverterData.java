/*
 * Holds one converted scheduler entry: a scheduled task, its job details and an optional trigger,
 * plus a copy of the job details' parameters and two string flags. The three-argument constructor
 * and setScheduleTask copy the job details' attributes into jobParameters. The constructor and
 * setTrigger set triggerPresent to "true" for any trigger and cronTrigger to "true" for a
 * CronTrigger. Apart from setCronTrigger, nothing here resets the flags, so they stay null until a
 * trigger is given.
 */
package oracle.iam.scheduler.converter;

import java.util.HashMap;
import java.util.Iterator;

import oracle.iam.scheduler.vo.CronTrigger;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.ScheduledTask;
import oracle.iam.scheduler.vo.Trigger;

public class SchedulerConverterData {

    private ScheduledTask scheduleTask = null;
    private JobDetails taskDetail = null;
    private Trigger trigger = null;
    private HashMap<String, String> uiParameters =
        new HashMap<String, String>();
    private HashMap<String, JobParameter> jobParameters =
        new HashMap<String, JobParameter>();
    /**
     * Null means no trigger was ever given; once set, it stays "true" even if the trigger is later
     * set to null.
     */
    private String triggerPresent = null;
    private String cronTrigger = null;

    public SchedulerConverterData() {
        super();
    }

    public SchedulerConverterData(ScheduledTask scheduleTask,
                                  JobDetails taskDetail, Trigger trigger) {
        super();
        this.scheduleTask = scheduleTask;
        this.taskDetail = taskDetail;
        this.trigger = trigger;
        // With null job details, jobParameters stays empty.
        if (this.taskDetail != null) {
            setUIParameters();
        }
        if (this.trigger != null) {
            triggerPresent = "true";
            if (this.trigger instanceof CronTrigger) {
                cronTrigger = "true";
            }
        }
    }

    public String getTriggerPresent() {
        return triggerPresent;
    }

    public String getCronTrigger() {
        return cronTrigger;
    }

    public void setCronTrigger(String cronTrigger) {
        this.cronTrigger = cronTrigger;
    }

    public HashMap<String, String> getUiParameters() {
        return uiParameters;
    }

    /**
     * Copies each entry of the task detail's attribute map into jobParameters. Same keys are
     * overwritten and other keys from earlier copies are kept. Both callers check that taskDetail
     * is non-null first.
     */
    private void setUIParameters() {
        HashMap<String, JobParameter> params = taskDetail.getAttributes();

        if (params.size() != 0) {

            Iterator iter = params.keySet().iterator();

            while (iter.hasNext()) {
                String key = (String)iter.next();

                jobParameters.put(key, params.get(key));
            }
        }

    }


    public HashMap<String, JobParameter> getJobParameters() {
        return jobParameters;
    }


    public ScheduledTask getScheduleTask() {
        return scheduleTask;
    }

    public void setScheduleTask(ScheduledTask scheduleTask) {
        this.scheduleTask = scheduleTask;
        if (taskDetail != null) {
            setUIParameters();
        }
    }

    public JobDetails getTaskDetail() {
        return taskDetail;
    }

    /**
     * Replacing the details does not refresh jobParameters; only the constructor and
     * setScheduleTask make that copy.
     */
    public void setTaskDetail(JobDetails taskDetail) {
        this.taskDetail = taskDetail;
    }

    public Trigger getTrigger() {
        return trigger;
    }

    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
        if (this.trigger != null) {
            triggerPresent = "true";
            if (this.trigger instanceof CronTrigger) {
                cronTrigger = "true";
            }

        }
    }
}
