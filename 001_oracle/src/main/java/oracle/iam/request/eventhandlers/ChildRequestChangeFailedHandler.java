package oracle.iam.request.eventhandlers;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.spi.FailedHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.impl.RequestEngine;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;

/**
 * This event handler is invoked when change failed stage is hit.
 * 
 */
public class ChildRequestChangeFailedHandler
    extends RequestEventHandler
    implements FailedHandler
{

  /**
   * (non-Javadoc)
   * 
   * @see oracle.iam.platform.kernel.spi.FailedHandler#cancel(long, long)
   */
  public boolean cancel(long processId, long eventId)
  {
    throw new RuntimeException("method not implemented");
  }

  /**
   * (non-Javadoc)
   * 
   * @see oracle.iam.platform.kernel.spi.FailedHandler#execute(long, long,
   *      oracle.iam.platform.kernel.vo.Orchestration)
   */
  public FailedEventResult execute(long processId, long eventId, Orchestration orch)
  {
    RequestRepository reqRepository = RequestRepository.getInstance();
    // The request key comes from the request data in the current context, not from the
    // orchestration.
    long reqKey = getRequestKeyFromContext();
    try
    {
      //If validation has failed the request is also marked invalid,
      //otherwise it is only marked failed
      if(hasValidationFailed(processId))
      {
        // Both stage and status are updated only when the process never left validation, so the
        // request is marked invalid as well as failed.
        RequestEngine.updateRequestStageAndStatus(reqKey, "Request Failed",
          "Request Invalid");
      } else {
        RequestEngine.updateRequestStageAndStatus(reqKey, "Request Failed");      
      }
      // Records this process against the request before stamping the end date, so a failed request
      // still points at the orchestration that failed it.
      reqRepository.updateRequestOrchID(reqKey, processId);
      reqRepository.updateRequestEndDate(reqKey, new Date(System.currentTimeMillis()));
    } catch (RequestServiceException rse)
    {
      String errorMessage =  LRB.DEFAULT.getString(
          "IAM-2050050", new Serializable[]{rse.getMessage()});
      RequestLogger.LOGGER.log(Level.SEVERE, errorMessage, rse);
      // Any repository failure is logged with its cause and turned into an event failure tied to
      // this process.
      throw new EventFailedException(processId, "Failed in ChildRequestChangeFailed Handler", rse);
    }
    // CANCEL tells the kernel to stop the orchestration rather than retry or resume it.
    return new FailedEventResult(FailedEventResult.Response.CANCEL);
  }

  /**
   * (non-Javadoc)
   * 
   * @see oracle.iam.platform.kernel.spi.FailedHandler#execute(long, long,
   *      oracle.iam.platform.kernel.vo.BulkOrchestration)
   */
  public FailedEventResult execute(long processId, long eventId, BulkOrchestration orch)
  {
    throw new RuntimeException("method not implemented");
  }

  public void initialize(HashMap<String, String> mapParams)
  {
  }

  /**
   * Tells whether the process is still in the Validate or ValidationFailed stage.
   */
  private boolean hasValidationFailed(long processId) {
    OrchestrationEngine orchEngine =
      Platform.getService(OrchestrationEngine.class);
    // Reads the live stage from the orchestration engine; a failure in any later stage counts as
    // an ordinary failure.
    Stage processStage =  orchEngine.getProcessState(processId).getStage();    
    //If process has not transitioned from Validate or ValidationFailed, the
    //failure has happened during validation
    if(processStage == Stage.VALIDATE || processStage == Stage.VALIDATIONFAILED) {
      return true;
    }
    return false;
  }
}
