package oracle.iam.certification.scheduledtasks;

import java.util.logging.Logger;

import oracle.iam.certification.resources.LRB;
import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * class to hold resources needed by the certification scheduled task classes.
 * Do not place any task-specific classes here.
 */
public class TaskResources {
  /**
   * These fields are package-private and static, so they are shared by every scheduled task class
   * in this package.
   */
  static final Logger           LOGGER  = SuperLogger.getLogger();
  static final boolean          DEBUG   = true;
  /**
   * A single resource bundle instance is used for localized messages by the task classes.
   */
  static final LRB              LRB     = new LRB();
}
