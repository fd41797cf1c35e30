package oracle.iam.scheduler.impl.quartz;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.Task;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * The Quartz job of every scheduler job: its JobDataMap holds the job list under "jobs" (an
 * array of JobDetails). For each enabled job it creates an instance of the task class and calls
 * the job's method (executeJob by default) with the job's parameters.
 */
public class QuartzJob implements Job {
    private static final String JOBS = "jobs";

    public void execute(JobExecutionContext context) throws JobExecutionException {
        JobDetails[] jobs = (JobDetails[])context.getMergedJobDataMap().get(JOBS);
        if (jobs == null) {
            return;
        }
        for (JobDetails job : jobs) {
            // a disabled job keeps its trigger but does not run
            if (job.isTaskStatus()) {
                run(job);
            }
        }
    }

    private void run(JobDetails job) throws JobExecutionException {
        try {
            Class<?> taskClass = job.getTaskClass();
            if (taskClass == null) {
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                taskClass = Class.forName(job.getTaskClassName(), true,
                                          loader != null ? loader : QuartzJob.class.getClassLoader());
            }
            Object instance = taskClass.getDeclaredConstructor().newInstance();
            if (instance instanceof Task) {
                Task task = (Task)instance;
                task.setName(job.getName());
                task.setTaskName(job.getTaskName());
                task.setImplementation(taskClass.getName());
            }
            Method method = taskClass.getMethod(job.getMethod(), job.getParamTypes());
            method.invoke(instance, new Object[] { job.getParams() });
        } catch (InvocationTargetException e) {
            throw new JobExecutionException(job.getName(), e.getCause() != null ? e.getCause() : e);
        } catch (Exception e) {
            throw new JobExecutionException(job.getName(), e);
        }
    }
}
