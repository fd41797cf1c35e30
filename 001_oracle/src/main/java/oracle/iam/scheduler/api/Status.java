/*
 * Holds eight distinct int codes, 0 to 7, naming scheduler and job states; the class has no
 * methods.
 */
package oracle.iam.scheduler.api;

public class Status
{
  public static final int SHUTDOWN = 0;
  public static final int STARTED = 1;
  public static final int STOPPED = 2;
  public static final int NONE = 3;
  public static final int PAUSED = 4;
  public static final int RUNNING = 5;
  public static final int FAILED = 6;
  public static final int INTERRUPT = 7;
}
