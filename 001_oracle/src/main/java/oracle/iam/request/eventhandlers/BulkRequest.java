/*
 * Action handler for the orchestration kernel whose methods hold no logic of their own: cancel
 * reports false, compensation and initialization change no state, and single-orchestration execute
 * hands back no context value, so the handler adds no request processing beyond being registered.
 */
package oracle.iam.request.eventhandlers;

import java.util.HashMap;

import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;

public class BulkRequest
    implements ActionHandler
{
  /**
   * Does nothing.
   */
  public boolean cancel(long processId, long eventId, AbstractGenericOrchestration orchestration)
  {
    // Always reports that nothing was cancelled; no state exists here to undo.
    return false;
  }

  /**
   * Does nothing
   */
  public void compensate(long processId, long eventId, AbstractGenericOrchestration orchestration)
  {
    
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * oracle.iam.platform.kernel.spi.ActionHandler#execute(long, long, oracle.iam.platform.kernel.vo.Orchestration)
   */
  public ContextAware execute(long processId, long eventId, Orchestration orch)
  {
    // No context value is produced for a single orchestration.
    return null;
  }
  
  public void initialize(HashMap<String, String> mapParams)
    {
    }  
  
  @Override
  public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
    throw new RuntimeException("method not implemented");
  }

  
}
