/*
 * Logging resource bundle class; DEFAULT holds whatever getDefault() returns, fetched once at
 * class load.
 */
package oracle.iam.platform.authopss.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle
{
    public static final SuperResourceBundle DEFAULT = getDefault();
}
