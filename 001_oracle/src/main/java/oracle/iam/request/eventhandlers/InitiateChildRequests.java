package oracle.iam.request.eventhandlers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;

/**
 * This event handler starts the orchestrations of the child requests of a
 * request and marks the request as awaiting their completion.
 * 
 */
public class InitiateChildRequests
    implements PostProcessHandler
{
  /**
   * Not implemented.
   */
  public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orch)
  {
    return false;
  }

  /**
   * Compensation during invalidation of request. Not implemented.
   */
  public void compensate(long processId, long eventId, AbstractGenericOrchestration orch)
  {
  }

  /**
   * Starts the child request orchestrations.
   */
  public EventResult execute(long processId, long eventId, Orchestration orch)
  {
    long reqKey = 0;
    try
    {
      // Retrieve all the context values of the request data as strings.
      HashMap<String, ContextAware> requestContext =
        (HashMap) ContextManager.getValue("requestData");
      HashMap<String, String> params = null;
      if (requestContext != null)
      {
        params = new HashMap<String, String>();
        for (String name : requestContext.keySet())
        {
          params.put(name, (String) requestContext.get(name).getObjectValue());
        }
      }
      // If the context holds no request data, params stays null and this throws, which fails the
      // event.
      reqKey = Long.parseLong(params.get("requestKey"));

      // Sets the stage of the request to reflect that child request operations
      // have been initiated.
      List<Orchestration> childRequestOrchs =
        RequestEngine.getfeatureEngine().getChildRequestOrchestrations(reqKey);
      // The stage is updated before the child orchestrations run, so the request already reads as
      // awaiting its children when they start.
      RequestEngine.updateRequestStageAndStatus(reqKey,
        "Operation Initiated",
        "Request Awaiting Child Requests Completion");
      EventResult result = new EventResult();
      // Handing the child orchestrations back as immediate changes makes the kernel start them as
      // part of this event.
      result.setImmediateChanges(childRequestOrchs);
      return result;
    } catch (Exception e)
    {
      Serializable[] params = new Serializable[1];
      params[0] = String.valueOf(reqKey);
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2052001", params);
      params = new Serializable[1];
      params[0] = e;
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050050", params);
      // Only the message is kept; the cause is logged above but not chained.
      throw new EventFailedException(e.getMessage());
    }
  }

  public void initialize(HashMap<String, String> mapParams)
  {

  }

  /**
   * Not implemented.
   */
  public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration)
  {
    // Bulk orchestrations get a null result.
    return null;
  }
}
