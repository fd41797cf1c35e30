package oracle.iam.notification.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * Provides access to the resource bundle used for this package. This bundle is
 * used to store both logging and exception messages.
 */
public final class LRB extends LoggingResourceBundle {

    /**
     * Resolved once when the class is initialized and shared by every user of this class.
     */
    public static final SuperResourceBundle DEFAULT = getDefault();
}
