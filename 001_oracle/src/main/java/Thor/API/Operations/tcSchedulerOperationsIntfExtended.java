/*
 * Declares the scheduler operations as called over the remote side: creating, changing, finding
 * and deleting scheduled tasks and their attributes, finding task classes, and reading the name
 * and setting country, language and variant. Lookups answer with a tcResultSet, whose current row
 * is the first until goToRow moves it. Attributes and criteria travel as raw Maps, so the compiler
 * checks neither their key nor their value types.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.DuplicateScheduleTaskAttributeException;
import Thor.API.Exceptions.DuplicateScheduleTaskException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcNoSuchTaskAttributeException;
import Thor.API.Exceptions.tcScheduledTaskNotFoundException;
import Thor.API.tcResultSet;

import java.util.Map;

/**
 * Remote side of tcSchedulerOperationsIntfDelegate: each method takes the wrapped client context
 * string as an extra last argument.
 */
public interface tcSchedulerOperationsIntfExtended
{
  public abstract void updateScheduleTaskx(long taskKey, Map attributes, String context)
    throws tcAPIException, tcScheduledTaskNotFoundException, tcInvalidAttributeException, tcAttributeMissingException;

  /**
   * Takes both the task key and the attribute key, while deleteScheduleTaskAttributex needs the
   * attribute key alone.
   */
  public abstract void updateScheduleTaskAttributex(long taskKey, long attributeKey, Map attributes, String context)
    throws tcAPIException, tcScheduledTaskNotFoundException, tcNoSuchTaskAttributeException;

  public abstract tcResultSet getScheduleTaskAttributesx(long taskKey, String context)
    throws tcAPIException, tcScheduledTaskNotFoundException;

  public abstract long createScheduleTaskx(Map attributes, String context)
    throws tcAPIException, tcAttributeMissingException, DuplicateScheduleTaskException, tcInvalidAttributeException;

  public abstract long addScheduleTaskAttributex(long taskKey, Map attributes, String context)
    throws tcAPIException, tcInvalidAttributeException, DuplicateScheduleTaskAttributeException;

  public abstract tcResultSet findScheduleTasksx(Map criteria, String context)
    throws tcAPIException;

  public abstract tcResultSet findScheduleTaskAttributesx(Map criteria, String context)
    throws tcAPIException;

  public abstract void deleteScheduleTaskAttributex(long attributeKey, String context)
    throws tcAPIException, tcNoSuchTaskAttributeException;

  public abstract void deleteScheduleTaskx(long taskKey, String context)
    throws tcAPIException, tcScheduledTaskNotFoundException;

  /**
   * Besides the criteria it takes an array of field names, and it alone among the finders declares
   * tcInvalidAttributeException.
   */
  public abstract tcResultSet findScheduleTaskClassesFilteredx(Map criteria, String[] fields, String context)
    throws tcAPIException, tcInvalidAttributeException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * closex and the three setters below declare no checked exceptions, so callers need not catch
   * any.
   */
  public abstract void closex(String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setVariantx(String variant, String context);
}
