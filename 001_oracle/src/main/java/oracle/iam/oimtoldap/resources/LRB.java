/*
 * Exposes the default logging resource bundle as a shared constant, set once when the class loads.
 */
package oracle.iam.oimtoldap.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle {
    public static final SuperResourceBundle DEFAULT = getDefault();
}
