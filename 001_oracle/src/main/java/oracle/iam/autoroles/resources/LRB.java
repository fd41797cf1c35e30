/*
 * Logging resource bundle for auto roles; DEFAULT holds the bundle returned by getDefault, taken
 * once when the class loads.
 */
package oracle.iam.autoroles.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle {
    public static final SuperResourceBundle DEFAULT = getDefault();
}
