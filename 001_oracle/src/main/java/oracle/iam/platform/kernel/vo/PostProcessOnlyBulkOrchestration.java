/*
 * A bulk orchestration that stores a serializable action result, which callers set and read back
 * through getActionResult.
 */
package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

public class PostProcessOnlyBulkOrchestration extends BulkOrchestration implements PostProcessOnly {
  private static final long serialVersionUID = -5417383960317662684L;
  private Serializable actionResult;

  public PostProcessOnlyBulkOrchestration(String operation, boolean sync, OrchestrationTarget target) {
    super(operation, sync, target);
  }

  public void setActionResult(Serializable result) {
    this.actionResult = result;
  }

  public Serializable getActionResult() {
    return this.actionResult;
  }

  /**
   * Ignores its argument, so calling this method never changes the sync flag after construction.
   */
  public void setSync(boolean sync) {
  }
}
