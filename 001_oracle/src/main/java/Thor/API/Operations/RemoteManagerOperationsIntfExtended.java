package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.remotemanager.RMSData;

/**
 * Remote side of RemoteManagerOperationsIntfDelegate: each method takes the wrapped client context
 * string as an extra last argument.
 */
public interface RemoteManagerOperationsIntfExtended
{
  /**
   * Mirrors isRMRunning with context appended last. Keep the argument order matched for
   * forwarding.
   */
  public abstract boolean isRMRunningx(RMSData rmsData, String context)
    throws tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  public abstract void closex(String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setLanguagex(String languageCode, String context);

  public abstract void setVariantx(String variant, String context);
}
