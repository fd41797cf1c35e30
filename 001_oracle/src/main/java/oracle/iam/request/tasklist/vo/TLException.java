/*
 * Checked exception carrying error keys mapped to their message arguments; each constructor seeds
 * one entry, and the setter replaces the whole map.
 */
package oracle.iam.request.tasklist.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/*
 * Base exception containing details error codes and message corresponding to the error
 */
public class TLException
  extends Exception
  implements Serializable
{
  Map<String, String[]> error = new HashMap();

  public TLException(String key, String[] args)
  {
    this.error.put(key, args);
  }

  public TLException(String key)
  {
    // Stored with a null value, so callers see the key but no arguments.
    this.error.put(key, null);
  }

  public Map<String, String[]> getValidationErrors()
  {
    return this.error;
  }

  public void setValidationErrors(Map<String, String[]> error)
  {
    this.error = error;
  }
}
