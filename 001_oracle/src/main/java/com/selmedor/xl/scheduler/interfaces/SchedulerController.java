/*
 * Declares the scheduler operations that callers use: scheduling, updating and deleting tasks,
 * their attributes, pausing and running them now, and the scheduler's own shutdown and pause
 * state. Each method matches one in SchedulerControllerExtended, which takes an added context
 * string.
 */
package com.selmedor.xl.scheduler.interfaces;

import com.selmedor.xl.scheduler.data.TaskDetail;
import com.selmedor.xl.scheduler.data.TriggerDetail;
import com.selmedor.xl.scheduler.exception.SchedulerGenericException;
import com.selmedor.xl.scheduler.exception.UnableToStopException;

import java.util.List;
import java.util.Map;

/**
 * The scheduler operations that SchedulerControllerDelegate offers its callers and forwards to the server.
 */
public interface SchedulerController
{
  public abstract void shutdown()
    throws SchedulerGenericException;

  public abstract void scheduleJob(TaskDetail taskdetail, TriggerDetail triggerdetail)
    throws SchedulerGenericException;

  public abstract void deleteScheduledTask(String s)
    throws SchedulerGenericException;

  /**
   * Takes the same task and trigger pair as insertScheduledTask, plus the int i; this interface
   * does not say what i means.
   */
  public abstract void updateScheduledTask(TaskDetail taskdetail, TriggerDetail triggerdetail, int i)
    throws SchedulerGenericException;

  public abstract void pauseJob(String s)
    throws SchedulerGenericException;

  public abstract void pauseTrigger(String s)
    throws SchedulerGenericException;

  /**
   * stopTask is the only method that throws UnableToStopException instead of
   * SchedulerGenericException, so callers must catch it separately.
   */
  public abstract void stopTask(String s)
    throws UnableToStopException;

  /**
   * Even these state queries can fail with SchedulerGenericException.
   */
  public abstract boolean isShutdown()
    throws SchedulerGenericException;

  public abstract void insertScheduledTask(TaskDetail taskdetail, TriggerDetail triggerdetail, int i)
    throws SchedulerGenericException;

  /**
   * The three attribute methods share the shape (int, Map).
   */
  public abstract void insertTaskAttributes(int i, Map map)
    throws SchedulerGenericException;

  public abstract void updateTaskAttributes(int i, Map map)
    throws SchedulerGenericException;

  public abstract void deleteTaskAttributes(int i, Map map)
    throws SchedulerGenericException;

  public abstract void executeNow(String s)
    throws SchedulerGenericException;

  public abstract void pause()
    throws SchedulerGenericException;

  public abstract boolean isPaused()
    throws SchedulerGenericException;

  /**
   * Returns a raw List whose element type this interface does not fix.
   */
  public abstract List getAllScheduledTask()
    throws SchedulerGenericException;
}
