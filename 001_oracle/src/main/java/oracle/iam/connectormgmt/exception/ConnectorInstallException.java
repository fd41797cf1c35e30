/*
 * Checked exception for failed connector installs that carries a message, a cause or both; each
 * constructor only delegates to Exception.
 */
package oracle.iam.connectormgmt.exception;

public class ConnectorInstallException extends Exception
{
  public ConnectorInstallException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public ConnectorInstallException(Throwable cause)
  {
    super(cause);
  }

  public ConnectorInstallException(Exception cause)
  {
    super(cause);
  }

  public ConnectorInstallException(String message)
  {
    super(message);
  }
}
