/*
 * Exposes one shared resource bundle, obtained from getDefault when the class initializes.
 */
package oracle.iam.platform.utils.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle {

    public static final SuperResourceBundle DEFAULT = getDefault();
}
