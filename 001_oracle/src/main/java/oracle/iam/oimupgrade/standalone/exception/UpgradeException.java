package oracle.iam.oimupgrade.standalone.exception;

/**
 * Exception class to throw an error related to Upgrade
 */
public class UpgradeException
  extends Exception
{

  public Throwable detail;

  public UpgradeException(String msg)
  {
    this(msg, null);
  }

  public UpgradeException(String msg, Throwable e)
  {
    super(msg);
    initCause(e);
    this.detail = e;
  }

  @Override
  public Throwable getCause()
  {
    // A cause equal to this exception itself is reported as no cause, so a self-referencing detail
    // never loops.
    return (detail == this ? null : detail);
  }
}
