/*
 * Exposes one shared bundle, fetched once at class load through getDefault(), to static callers.
 */
package oracle.iam.OIMMigration.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle
{

  public static final SuperResourceBundle DEFAULT = getDefault();
}
