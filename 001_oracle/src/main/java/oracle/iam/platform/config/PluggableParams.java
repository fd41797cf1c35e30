/*
 * Exposes the repeating PluggableParam children as a list.
 */
package oracle.iam.platform.config;

import java.util.List;

public abstract interface PluggableParams
{
  public abstract List getPluggableParam();
}
