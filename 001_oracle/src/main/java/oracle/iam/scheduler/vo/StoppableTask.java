package oracle.iam.scheduler.vo;

/**
 * StoppableTask defines a task that can be stopped
 */
public interface StoppableTask extends Task {

  /**
   * stops the running task
   *
   * @return true if task is stopped
   */
  public boolean stop();

}
