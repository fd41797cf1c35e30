package oracle.iam.platform.context.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * Logging language resource bundle
 */
public final class LRB extends LoggingResourceBundle
{
    /**
     * Default {@link LoggingResourceBundle} instance
     */
    public static final SuperResourceBundle DEFAULT = getDefault();
}
