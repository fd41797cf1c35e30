/*
 * Declares schedule-task operations that each end in a String context parameter. They update an IT
 * resource parameter named by two Strings, run escalation from a tcDataSet, and update or create
 * schedule items from raw Maps. Only the first two methods declare not-found exceptions for an IT
 * resource or a task.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcTaskNotFoundException;

import com.selmedor.xl.dataobj.tcDataSet;

import java.util.Map;

/**
 * Remote side of tcScheduleTaskOperationsIntfDelegate: each method takes the wrapped client
 * context string as an extra last argument.
 */
public interface tcScheduleTaskOperationsIntfExtended
{
  public abstract void updateITResourceParameterx(String itResourceName, String paramName, String context)
    throws tcITResourceNotFoundException, tcAPIException;

  public abstract void executeEscalationOnTaskx(tcDataSet schEscTransAttrs, String context)
    throws tcAPIException, tcTaskNotFoundException;

  /**
   * Takes a task type String and a raw Map.
   */
  public abstract void updateScheduleTaskx(String taskType, Map schTaskMap, String context)
    throws tcAPIException, tcTaskNotFoundException;

  /**
   * Takes a table name, an item type, a raw Map and a long key. It declares both process and task
   * not-found exceptions.
   */
  public abstract void createScheduleItemx(String itemTable, String itemType, Map itemMap, long itemKey, String context)
    throws tcAPIException, tcProcessNotFoundException, tcTaskNotFoundException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * The closex method and the locale setters declare no checked exceptions.
   */
  public abstract void closex(String context);

  public abstract void setCountryx(String countryCode, String context);

  public abstract void setLanguagex(String languageCode, String context);

  public abstract void setVariantx(String variantCode, String context);
}
