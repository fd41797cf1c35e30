/*
 * Mirrors SchedulerController method for method. Each name gains an x suffix and a trailing String
 * context, while arguments, results and exceptions stay as in the plain interface. A change to one
 * interface needs the same change in the other to keep the pairs one-to-one.
 */
package com.selmedor.xl.scheduler.interfaces;

import com.selmedor.xl.scheduler.data.TaskDetail;
import com.selmedor.xl.scheduler.data.TriggerDetail;
import com.selmedor.xl.scheduler.exception.SchedulerGenericException;
import com.selmedor.xl.scheduler.exception.UnableToStopException;

import java.util.List;
import java.util.Map;

/**
 * Remote side of SchedulerControllerDelegate: each method takes the wrapped client context
 * string as an extra last argument.
 */
public interface SchedulerControllerExtended
{
  /**
   * Even calls with no other arguments, such as shutdownx, take the context, so every call through
   * this interface carries it.
   */
  public abstract void shutdownx(String context)
    throws SchedulerGenericException;

  public abstract void scheduleJobx(TaskDetail taskdetail, TriggerDetail triggerdetail, String context)
    throws SchedulerGenericException;

  public abstract void deleteScheduledTaskx(String s, String context)
    throws SchedulerGenericException;

  /**
   * The context always comes after the plain method's arguments; for example, updateScheduledTaskx
   * takes the task, the trigger and i, then the context.
   */
  public abstract void updateScheduledTaskx(TaskDetail taskdetail, TriggerDetail triggerdetail, int i, String context)
    throws SchedulerGenericException;

  public abstract void pauseJobx(String s, String context)
    throws SchedulerGenericException;

  public abstract void pauseTriggerx(String s, String context)
    throws SchedulerGenericException;

  /**
   * Like stopTask, stopTaskx throws UnableToStopException, not SchedulerGenericException.
   */
  public abstract void stopTaskx(String s, String context)
    throws UnableToStopException;

  public abstract boolean isShutdownx(String context)
    throws SchedulerGenericException;

  public abstract void insertScheduledTaskx(TaskDetail taskdetail, TriggerDetail triggerdetail, int i, String context)
    throws SchedulerGenericException;

  public abstract void insertTaskAttributesx(int i, Map map, String context)
    throws SchedulerGenericException;

  public abstract void updateTaskAttributesx(int i, Map map, String context)
    throws SchedulerGenericException;

  public abstract void deleteTaskAttributesx(int i, Map map, String context)
    throws SchedulerGenericException;

  public abstract void executeNowx(String s, String context)
    throws SchedulerGenericException;

  public abstract void pausex(String context)
    throws SchedulerGenericException;

  public abstract boolean isPausedx(String context)
    throws SchedulerGenericException;

  /**
   * Returns a raw List, as getAllScheduledTask does.
   */
  public abstract List getAllScheduledTaskx(String context)
    throws SchedulerGenericException;
}
