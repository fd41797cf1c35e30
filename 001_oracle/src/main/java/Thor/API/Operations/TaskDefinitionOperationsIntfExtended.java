package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

import java.util.Map;

/**
 * Remote side of TaskDefinitionOperationsIntfDelegate: each method takes the wrapped client
 * context string as an extra last argument.
 */
public interface TaskDefinitionOperationsIntfExtended
{
  /**
   * Same arguments as getTaskDetail, plus context last.
   */
  public abstract tcResultSet getTaskDetailx(long taskId, Map params, String context)
    throws tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  public abstract void closex(String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setVariantx(String variant, String context);
}
