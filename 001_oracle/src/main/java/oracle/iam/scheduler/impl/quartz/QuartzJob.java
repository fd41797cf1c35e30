package oracle.iam.scheduler.impl.quartz;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.StoppableTask;
import oracle.iam.scheduler.vo.Task;
import oracle.iam.scheduler.vo.TaskSupport;

import org.quartz.InterruptableJob;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * The Quartz job of every scheduler job: its JobDataMap holds the job list under "jobs" (an
 * array of JobDetails). For each enabled job it creates an instance of the task class and calls
 * the job's method (executeJob by default) with the job's parameters. Interrupting the job (the
 * scheduler service's stopJob) asks the running task to stop, when it is a StoppableTask. A task
 * that cannot be made (its class does not load, or its constructor throws) runs as a task that
 * fails with that reason, so the failed run is recorded in the job history and the server log.
 */
public class QuartzJob implements InterruptableJob {
    private static final String JOBS = "jobs";

    /** The task instance running now, or null. */
    private volatile Object running;

    public void execute(JobExecutionContext context) throws JobExecutionException {
        // The merged map lets a trigger's "jobs" entry override the job's own for the same key.
        JobDetails[] jobs = (JobDetails[])context.getMergedJobDataMap().get(JOBS);
        // With no job list the run does nothing and does not fail.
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
            Object instance;
            try {
                instance = newTask(job);
            } catch (InvocationTargetException e) {
                instance = new UnmadeTask(e.getCause() != null ? e.getCause() : e);
            } catch (ReflectiveOperationException | LinkageError e) {
                instance = new UnmadeTask(e);
            }
            if (instance instanceof Task) {
                Task task = (Task)instance;
                task.setName(job.getName());
                task.setTaskName(job.getTaskName());
                task.setImplementation(job.getTaskClass() != null ? job.getTaskClass().getName()
                                       : job.getTaskClassName());
            }
            // Only public methods, inherited ones included, are found. A missing method fails the
            // run through the catch below.
            Method method = instance.getClass().getMethod(job.getMethod(), job.getParamTypes());
            // Set only around the call, so an interrupt before or after it reaches no task.
            running = instance;
            try {
                // The whole parameter object is one argument, so the method must take exactly one
                // parameter.
                method.invoke(instance, new Object[] { job.getParams() });
            } finally {
                running = null;
            }
        } catch (InvocationTargetException e) {
            // Unwrapped so the job failure carries the task's own exception.
            throw new JobExecutionException(job.getName(), e.getCause() != null ? e.getCause() : e);
        } catch (Exception e) {
            throw new JobExecutionException(job.getName(), e);
        }
    }

    private static Object newTask(JobDetails job) throws ReflectiveOperationException {
        Class<?> taskClass = job.getTaskClass();
        if (taskClass == null) {
            // The thread's context loader sees the deployed task classes. The class's own loader
            // is used only when the thread has none.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            taskClass = Class.forName(job.getTaskClassName(), true,
                                      loader != null ? loader : QuartzJob.class.getClassLoader());
        }
        // Needs an accessible no-argument constructor. Otherwise the exception makes an
        // UnmadeTask.
        return taskClass.getDeclaredConstructor().newInstance();
    }

    /** A task that could not be made: its run fails with the reason. */
    private static final class UnmadeTask extends TaskSupport {
        private final Throwable reason;

        UnmadeTask(Throwable reason) {
            this.reason = reason;
        }

        public void execute(HashMap attributes) throws Exception {
            // Rethrown as is, so the failed run reports the original exception.
            if (reason instanceof Exception) {
                throw (Exception)reason;
            }
            throw (Error)reason;
        }

        public HashMap getAttributes() {
            return null;
        }

        public void setAttributes() {
        }
    }

    public void interrupt() {
        // Read once, because the running thread may clear the field between the check and the
        // call.
        Object task = running;
        if (task instanceof StoppableTask) {
            ((StoppableTask)task).stop();
        }
    }
}
