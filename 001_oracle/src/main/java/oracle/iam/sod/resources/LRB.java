/*
 * Exposes one shared resource bundle, built once through getDefault when the class loads.
 */
package oracle.iam.sod.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle
{
  public static final SuperResourceBundle DEFAULT = getDefault();
}
