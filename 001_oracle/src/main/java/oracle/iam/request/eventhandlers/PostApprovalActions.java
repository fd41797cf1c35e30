/*
 * Pre-process handler that runs once approval has finished and decides whether the request
 * proceeds now or waits. execute loads the request named by the context key, passes it and the
 * orchestration's parameter map to the request engine, then takes one of three paths. A parent
 * request completes this event at once. A request with a future execution date, or whose
 * beneficiary provisioning date lies in the future, is marked as awaiting completion and has its
 * event ID stored, with no result set. Any other request is marked Operation Initiated and its
 * event completed. Any exception becomes a coded event failure carrying the request key and the
 * cause's message.
 */
package oracle.iam.request.eventhandlers;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.Request;

/**
 * this plug in is executed after approval completion. Requests with a future
 * execution or provisioning date wait for completion, others are initiated.
 * 
 */
public class PostApprovalActions
    extends RequestEventHandler
    implements PreProcessHandler
{

  /*
   * (non-Javadoc)
   * 
   * @see oracle.iam.platform.kernel.spi.PreProcessHandler#cancel(long, long,
   * oracle.iam.platform.kernel.vo.AbstractGenericOrchestration)
   */
  public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration)
  {
    return false;
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.iam.platform.kernel.spi.PreProcessHandler#compensate(long, long,
   * oracle.iam.platform.kernel.vo.AbstractGenericOrchestration)
   */
  public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration)
  {

  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.iam.platform.kernel.spi.PreProcessHandler#execute(long,
   * long, oracle.iam.platform.kernel.vo.Orchestration)
   */
  public EventResult execute(long processId, long eventId, Orchestration orchestration)
  {
    long reqKey = getRequestKeyFromContext();
    try
    {
      RequestRepository requestRepository = RequestRepository.getInstance();
      Request request = requestRepository.getRequest(reqKey);
      // This runs for every request, parent ones included, before any path is chosen.
      RequestEngine.getfeatureEngine().updateOrchestrationParameters(request,
        orchestration.getParameters());
      OrchestrationEngine orchEngine =
        Platform.getService(OrchestrationEngine.class);
      RequestUtil requestUtil = RequestUtil.getInstance();
      Date reqExecDate = request.getExecutionDate();
      // The current time is read once; only an execution date strictly after it counts as future,
      // so a date equal to now proceeds immediately.
      Date date = new Date(System.currentTimeMillis());
      // The parent check comes first, so a parent request completes even with a future execution
      // date; here the flag is null-checked and compared ignoring case.
      if ((request.isParent() != null) && request.isParent().equalsIgnoreCase("true"))
      {
        orchEngine.setEventResult(processId, eventId, new EventResult());
      } else if (((request.getExecutionDate() != null) && reqExecDate.after(date))
        || requestUtil.isBeneficiaryProvisioningDateInFuture(request))
      {
        // No event result is set on this path, so the event is left open while the request awaits
        // completion.
        RequestEngine.updateRequestStageAndStatus(reqKey,
          "Request Awaiting Completion");
        // The event ID is stored on the request only on this waiting path.
        requestRepository.updateRequestEventID(reqKey, eventId);
      } else
      {
        RequestEngine.updateRequestStageAndStatus(reqKey,
          "Operation Initiated");
        // The stage is updated before the result is set, so if the update throws, the event fails
        // rather than completes.
        orchEngine.setEventResult(processId, eventId, new EventResult());
      }
    } catch (Exception e)
    {
      // The failure is logged under two codes, then the same key-and-message pair becomes the
      // exception's text and error data.
      Serializable[] params = new Serializable[2];
      params[0] = String.valueOf(reqKey);
      params[1] = e.getMessage();
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050014", params);
      params = new Serializable[1];
      params[0] = e;
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
      params = new Serializable[2];
      params[0] = String.valueOf(reqKey);
      params[1] = e.getMessage();
      EventFailedException ef =
        new EventFailedException(LRB.DEFAULT.getString(
          "IAM-2050014", params), e);
      ef.setErrorCode("IAM-2050014");
      ef.setErrorData(params);
      throw ef;
    }
    // Null is returned on every successful path; any event result is set through the orchestration
    // engine above.
    return null;
  }

  public void initialize(HashMap<String, String> mapParams)
  {
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * oracle.iam.platform.kernel.spi.PreProcessHandler#execute(long,
   * long, oracle.iam.platform.kernel.vo.BulkOrchestration)
   */
  public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration)
  {
    throw new RuntimeException("method not implemented");
  }
}
