package oracle.iam.passwordmgmt.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * Used for discovering the resources bundle for Password Management class
 */
public final class LRB extends LoggingResourceBundle {

    /**
     * Resolved once when the class loads and shared by all users of this bundle.
     */
    public static final SuperResourceBundle DEFAULT = getDefault();
}
