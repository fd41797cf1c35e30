/*
 * Exposes one shared resource bundle, taken from the inherited getDefault, as a constant.
 */
package oracle.iam.oimdataproviders.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle {
    public static final SuperResourceBundle DEFAULT = getDefault();
}
