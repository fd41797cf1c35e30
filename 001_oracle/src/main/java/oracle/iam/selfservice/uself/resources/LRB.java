/*
 * Holds one shared logging resource bundle, obtained by a getDefault call made once when the class
 * loads.
 */
package oracle.iam.selfservice.uself.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * Class containing logging resource bundles string.
 *
 */
public final class LRB extends LoggingResourceBundle {
    public static final SuperResourceBundle DEFAULT = getDefault();
}
