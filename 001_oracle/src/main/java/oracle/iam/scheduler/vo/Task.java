package oracle.iam.scheduler.vo;

import java.util.HashMap;

/**
 * JobDetails targets executeJob(HashMap) by default, so implementations must keep that exact
 * signature.
 */
public interface Task {
  /**
   * Interface defining method to be implemented by tasks that want to execute from the scheduler.
   * <br>
   * The method receives the parameters of the task as a HashMap lookable by parameter name. Its implementation must throw an exception if the
   * execution of the task was not successful.
   *
   * @param attributes parameters passed to the Task
   * @throws Exception
   */
  public void execute(HashMap attributes) throws Exception;

  /**
   * @param attributes
   * @throws Exception
   */
  public void executeJob(HashMap attributes) throws Exception;

  /**
   * setName and setTaskName are separate because JobDetails keeps name and taskName apart.
   */
  public void setName(String name);

  public String getName();

  public String getTaskName();

  public void setTaskName(String taskName);

  public void setImplementation(String implementation);

  public String getImplementation();

  public String getId();

  /**
   * Return a map of the attribute value pair defined for this task
   *
   * @return a map of the attribute value pair
   */
  public HashMap getAttributes();

  /**
   * Set the attribute values
   */
  public void setAttributes();


  /**
   * get Job Status
   *
   * @return jobSuccess
   */
  boolean isJobSuccess();

}
