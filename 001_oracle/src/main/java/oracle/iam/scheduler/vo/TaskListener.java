package oracle.iam.scheduler.vo;

/**
 * JobDetails refers to a listener only by name, through jobListener.
 */
public interface TaskListener {

    /**
     * This method will be executed before job execution.
     *
     * @param context
     */
    public void beforeCall(TaskContext context);

    /**
     * This method will be executed after successful job execution.
     *
     * @param context
     */
    public void afterCall(TaskContext context);
}
