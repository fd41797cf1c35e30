/*
 * Declares password operations that each end in a String context parameter. The @Remote
 * tcPasswordOperationsIntfRemote exposes this shape. Users, objects, object instances and
 * processes are addressed by long keys. Policy lookups return either a tcResultSet or a raw
 * HashMap description. Only the setters that change passwords declare tcPolicyFailedException.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcPolicyFailedException;
import Thor.API.tcResultSet;

import java.util.HashMap;

/**
 * Remote side of tcPasswordOperationsIntfDelegate: each method takes the wrapped client context
 * string as an extra last argument.
 */
public interface tcPasswordOperationsIntfExtended
{
  public abstract HashMap getUserPasswordPolicyDescriptionx(long usr_key, String context)
    throws tcAPIException;

  public abstract void setXelleratePasswordx(long usr_key, String password, String context)
    throws tcAPIException, tcPolicyFailedException;

  /**
   * This overload adds a password_expired flag before the context.
   */
  public abstract void setXelleratePasswordx(long usr_key, String password, boolean password_expired, String context)
    throws tcAPIException, tcPolicyFailedException;

  /**
   * Takes an array of object keys with a single password String.
   */
  public abstract void setObjectPasswordsx(long usr_key, long[] objects, String password, String context)
    throws tcAPIException, tcPolicyFailedException;

  public abstract tcResultSet getObjectPasswordPolicyx(long objectKey, String context)
    throws tcAPIException;

  public abstract tcResultSet getUserPasswordPolicyx(long usr_key, String context)
    throws tcAPIException;

  public abstract HashMap getObjectInstancePasswordPolicyDescriptionx(long obi_key, String context)
    throws tcAPIException;

  public abstract HashMap getObjectPasswordPolicyDescriptionx(long objectKey, String context)
    throws tcAPIException;

  /**
   * This overload adds a userKey after the object key.
   */
  public abstract HashMap getObjectPasswordPolicyDescriptionx(long objectKey, long userKey, String context)
    throws tcAPIException;

  public abstract HashMap getProcessPasswordPolicyDescriptionx(long process_key, String context)
    throws tcAPIException;

  /**
   * The closex method and the three locale setters below declare no checked exceptions.
   */
  public abstract String getNamex(String context)
    throws tcAPIException;

  public abstract void closex(String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setVariantx(String variant, String context);
}
