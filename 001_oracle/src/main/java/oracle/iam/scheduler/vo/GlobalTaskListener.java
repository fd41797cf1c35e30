package oracle.iam.scheduler.vo;

/**
 * This offers only afterCall; TaskListener also has beforeCall.
 */
public interface GlobalTaskListener {

    /**
     * This method will be executed after successful job execution.
     *
     * @param context
     */
    public void afterCall(TaskContext context);

}
