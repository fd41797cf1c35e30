/*
 * Exposes one shared resource bundle, fetched once from the inherited getDefault when the class
 * loads.
 */
package oracle.iam.diagnostic.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB
  extends LoggingResourceBundle
{
  public static final SuperResourceBundle DEFAULT = getDefault();
}
