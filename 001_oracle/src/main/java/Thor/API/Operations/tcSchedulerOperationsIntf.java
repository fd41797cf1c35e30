/*
 * Declares the scheduled-task contract. Tasks and their attributes are created from raw Maps and
 * returned as long keys, then updated, listed and deleted by key. @Service names
 * tcSchedulerOperationsBean as the implementation.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.DuplicateScheduleTaskAttributeException;
import Thor.API.Exceptions.DuplicateScheduleTaskException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAttributeMissingException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcNoSuchTaskAttributeException;
import Thor.API.Exceptions.tcScheduledTaskNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcSchedulerOperationsBean;

import java.util.Map;

import oracle.iam.platform.annotations.Service;

/**
 * The operations that tcSchedulerOperationsIntfDelegate offers its callers and forwards to the
 * server.
 */
@Service(cmt=true, implementation=tcSchedulerOperationsBean.class, audit=true)
public interface tcSchedulerOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * Declares tcAttributeMissingException on update as well as on createScheduleTask.
   */
  public abstract void updateScheduleTask(long taskKey, Map attributes)
    throws tcAPIException, tcScheduledTaskNotFoundException, tcInvalidAttributeException, tcAttributeMissingException;

  /**
   * Addresses one attribute by both taskKey and attributeKey. deleteScheduleTaskAttribute takes
   * attributeKey alone.
   */
  public abstract void updateScheduleTaskAttribute(long taskKey, long attributeKey, Map attributes)
    throws tcAPIException, tcScheduledTaskNotFoundException, tcNoSuchTaskAttributeException;

  public abstract tcResultSet getScheduleTaskAttributes(long taskKey)
    throws tcAPIException, tcScheduledTaskNotFoundException;

  /**
   * Returns a long. Missing, duplicate and invalid attributes are separate declared exceptions.
   */
  public abstract long createScheduleTask(Map attributes)
    throws tcAPIException, tcAttributeMissingException, DuplicateScheduleTaskException, tcInvalidAttributeException;

  /**
   * Returns a long, and declares DuplicateScheduleTaskAttributeException.
   */
  public abstract long addScheduleTaskAttribute(long taskKey, Map attributes)
    throws tcAPIException, tcInvalidAttributeException, DuplicateScheduleTaskAttributeException;

  /**
   * Both finders take a raw criteria Map and declare only tcAPIException.
   */
  public abstract tcResultSet findScheduleTasks(Map criteria)
    throws tcAPIException;

  public abstract tcResultSet findScheduleTaskAttributes(Map criteria)
    throws tcAPIException;

  public abstract void deleteScheduleTaskAttribute(long attributeKey)
    throws tcAPIException, tcNoSuchTaskAttributeException;

  public abstract void deleteScheduleTask(long taskKey)
    throws tcAPIException, tcScheduledTaskNotFoundException;

  /**
   * Adds a String array of fields. It is the only finder here declaring
   * tcInvalidAttributeException.
   */
  public abstract tcResultSet findScheduleTaskClassesFiltered(Map criteria, String[] fields)
    throws tcAPIException, tcInvalidAttributeException;
}
