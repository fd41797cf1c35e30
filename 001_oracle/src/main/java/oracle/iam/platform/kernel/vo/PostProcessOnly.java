/*
 * Extends the generic orchestration contract with a serializable action result that callers can
 * set and read.
 */
package oracle.iam.platform.kernel.vo;

import java.io.Serializable;

public abstract interface PostProcessOnly extends GenericOrchestration {
  public abstract void setActionResult(Serializable result);

  public abstract Serializable getActionResult();
}
