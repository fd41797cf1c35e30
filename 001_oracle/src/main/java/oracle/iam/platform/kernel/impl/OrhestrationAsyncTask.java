/*
 * Carries one resume request for a stored orchestration process and carries it out when execute
 * runs. Constructors record the process id and at most one kind of payload: a change type, a
 * cancel event, an action result, a failed-event result with its cancel flag, an event result, or
 * an event failure. execute loads the process through the DAO and pushes the process's saved
 * context. It then calls the engine overload that matches the first payload found and pops the
 * context again in finally.
 */
package oracle.iam.platform.kernel.impl;

import java.io.Serializable;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.platform.async.TaskExecutionException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.ChangeType;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.dao.OrchEvent;
import oracle.iam.platform.kernel.dao.OrchProcess;
import oracle.iam.platform.kernel.dao.OrchestrationDao;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.FailedEventResult;

public class OrhestrationAsyncTask extends AsyncTask {

  long processId;
  ChangeType changeType;
  Object actionResult;
  CancelEvent cancelEvent;
  EventResult eventResult;
  FailedEventResult failedEventResult;
  boolean cancelPendingFailed;
  /**
   * Only the last resumeProcess call reads this flag, so it matters only when none of the earlier
   * payload fields is set.
   */
  boolean triggerPostProcess;
  /**
   * A value of -1 means no event; only the two constructors that take an eventId change it.
   */
  long eventId = -1;
  boolean eventFailed;

  public OrhestrationAsyncTask(long pid) {
    this.processId = pid;
    cancelPendingFailed = false;
    eventFailed = false;
  }

  public OrhestrationAsyncTask(long pid, boolean triggerPostProcess) {
    this.processId = pid;
    cancelPendingFailed = false;
    eventFailed = false;
    this.triggerPostProcess = triggerPostProcess;
  }

  public OrhestrationAsyncTask(long pid, ChangeType changeType) {
    this.processId = pid;
    cancelPendingFailed = false;
    eventFailed = false;
    this.changeType = changeType;
  }

  public OrhestrationAsyncTask(long pid, Serializable actionResult) {
    this.processId = pid;
    this.actionResult = actionResult;
    cancelPendingFailed = false;
    eventFailed = false;

  }

  public OrhestrationAsyncTask(long pid, CancelEvent cancelEvent) {
    this.processId = pid;
    this.cancelEvent = cancelEvent;
    cancelPendingFailed = false;
    eventFailed = false;

  }

  public OrhestrationAsyncTask(long pid, long eventId, EventResult eventResult) {
    this.processId = pid;
    this.eventResult = eventResult;
    this.eventId = eventId;
    cancelPendingFailed = false;
    eventFailed= false;
  }

  public OrhestrationAsyncTask(long pid, long eventId, boolean eventFailed) {
    this.processId = pid;
    this.eventFailed = eventFailed;
    this.eventId = eventId;
    cancelPendingFailed = false;
  }

  public OrhestrationAsyncTask(long pid, FailedEventResult failedEventResult, boolean cancelFailed) {
    this.processId = pid;
    this.failedEventResult = failedEventResult;
    this.cancelPendingFailed = cancelFailed;
    eventFailed = false;
  }

  public void execute() throws TaskExecutionException {
    OrchestrationDao orchestrationDao = KernelObjFactory.getInstance().getOrchestrationDao();
    // Records whether a context was pushed, so that finally pops only what this call pushed.
    boolean contextLoaded = false;
    try {
      KernelUtil.LOGGER.log(Level.INFO, "IAM-0080011", processId);
      // Unwraps the registered engine service to its implementation class, because the
      // resumeProcess and failed overloads used below are called on that class.
      OrchestrationEngineImpl engine = Platform.getTargetImplementation(Platform.getService(OrchestrationEngine.class),
              OrchestrationEngineImpl.class);

      OrchProcess process = orchestrationDao.findOrchProcess(processId);
      process.getOrchestration().setContextVal(process.getContextVal());
      // Load the context from the process if not null
      if (null != process) {
        ContextManager.loadWrappedContext(process.getContextVal());
        contextLoaded = true;
      }

      // The branches are checked in a fixed order and the first non-null payload decides the
      // overload. The constructors set at most one payload, so the branch taken follows the
      // constructor that was used.
      if (this.changeType!=null) {
        engine.resumeProcess(processId, false, this.changeType);
      }
      else if (this.cancelEvent != null) {
        engine.resumeProcess(processId, false, this.cancelEvent);
      }
      else if (actionResult != null) {
        engine.resumeProcess(processId, actionResult);
      }
      else if (cancelPendingFailed || failedEventResult != null) {
        engine.resumeProcess(processId, failedEventResult, cancelPendingFailed);
      } else {

        // The engine is told about a failed event before the resume. The event name is logged
        // whether or not the event failed.
        if (eventId !=  -1) {
          OrchEvent event = orchestrationDao.findOrchEvent(eventId);
          if (eventFailed) {
            engine.failed(processId, event, process.getOrchestration().isSync());
          }
          KernelUtil.LOGGER.log(Level.INFO, "IAM-0080063",
                  new String[]{String.valueOf(processId), event.getName()});
        }
        // Reached by the plain, triggerPostProcess and event constructors. eventResult stays null
        // unless the (pid, eventId, EventResult) constructor was used.
        engine.resumeProcess(processId, eventResult, triggerPostProcess);
      }
    } catch (Exception e) {
      KernelUtil.LOGGER.log(Level.INFO, "IAM-0080036", e);
      throw new TaskExecutionException(e);
    } finally {
      if (contextLoaded) {
        ContextManager.popContext();
      }
    }
  }
}
