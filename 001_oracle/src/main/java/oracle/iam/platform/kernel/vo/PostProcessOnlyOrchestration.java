/*
 * A single-entity orchestration that holds a serializable action result, which callers set and
 * read back.
 */
package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

public class PostProcessOnlyOrchestration extends Orchestration
  implements PostProcessOnly
{
  private static final long serialVersionUID = -2976235976339670879L;
  private Serializable actionResult;

  public PostProcessOnlyOrchestration(String operation, boolean sync, OrchestrationTarget target)
  {
    super(operation, sync, target);
  }

  public void setActionResult(Serializable result)
  {
    this.actionResult = result;
  }

  public Serializable getActionResult()
  {
    return this.actionResult;
  }

  /**
   * Ignores its argument, so calls through this method never change the sync flag.
   */
  public void setSync(boolean sync) {
  }
}
