/*
 * Post-process handler that moves a request through two stages in a row once its operation has
 * run: first Operation Completed, then Post Operation Processing Initiated. The request key comes
 * from the invocation context via the inherited helper, and both updates go through the request
 * engine's static stage-and-status method. A failure in either update is logged with its localized
 * message and turned into an event failure tied to this process ID. On success, an empty event
 * result lets the orchestration continue.
 */
package oracle.iam.request.eventhandlers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.resources.LRB;

/**
 * This event handler marks the operation of a request as completed and
 * transitions the request to the Post Operation Processing stage.
 * 
 */
public class InitiatePostProcessing
    extends RequestEventHandler
    implements PostProcessHandler
{

  /*
   * (non-Javadoc)
   * 
   * @see oracle.iam.platform.kernel.spi.PostProcessHandler#cancel(long, long,
   * oracle.iam.platform.kernel.vo.AbstractGenericOrchestration)
   */
  public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration)
  {
    // Reports that nothing was cancelled; this handler keeps no state to roll back.
    return false;
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.iam.platform.kernel.spi.PostProcessHandler#compensate(long, long,
   * oracle.iam.platform.kernel.vo.AbstractGenericOrchestration)
   */
  public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration)
  {

  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.iam.platform.kernel.spi.PostProcessHandler#execute(long,
   * long, oracle.iam.platform.kernel.vo.Orchestration)
   */
  public EventResult execute(long processId, long eventId, Orchestration orchestration)
  {
    long reqKey = getRequestKeyFromContext();
    try
    {
      // The order matters: completion is recorded before post-processing starts, and if this first
      // update throws, the second is never attempted.
      RequestEngine.updateRequestStageAndStatus(reqKey, "Operation Completed");
      RequestEngine.updateRequestStageAndStatus(reqKey,
        "Post Operation Processing Initiated");
    } catch (RequestServiceException rse)
    {
      String errorMessage =  LRB.DEFAULT.getString(
          "IAM-2050050", new Serializable[]{rse.getMessage()});
      RequestLogger.LOGGER.log(Level.SEVERE, errorMessage, rse);
      // The process ID and the original exception as cause tie the failure to this orchestration.
      throw new EventFailedException(processId, "Request Post Process", rse);
    }
    // A fresh empty result, returned directly rather than set through the engine, completes the
    // event.
    return new EventResult();
  }

  public void initialize(HashMap<String, String> mapParams)
  {

  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * oracle.iam.platform.kernel.spi.PostProcessHandler#execute(long,
   * long, oracle.iam.platform.kernel.vo.BulkOrchestration)
   */
  public BulkEventResult execute(long processId, long eventId, BulkOrchestration orchestration)
  {
    throw new RuntimeException("method not implemented");
  }
}
