package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.vo.Operation;
import com.selmedor.xl.vo.OperationPermissions;

/**
 * Remote side of tcPermissionOperationsIntfDelegate: each method takes the wrapped client context
 * string as an extra last argument.
 */
public interface tcPermissionOperationsIntfExtended
{
  /**
   * Takes an array of operations and returns a single OperationPermissions for all of them.
   */
  public abstract OperationPermissions hasPermissionx(Operation[] operations, String context)
    throws tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * closex and the locale setters declare no checked exceptions.
   */
  public abstract void closex(String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setVariantx(String variant, String context);
}
