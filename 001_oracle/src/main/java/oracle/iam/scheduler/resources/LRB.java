/*
 * Resource bundle for logging messages; DEFAULT holds the bundle returned by the inherited
 * getDefault() when this class is initialized.
 */
package oracle.iam.scheduler.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle {
    /**
     * default constructor
     */
    public LRB() {
        super();
    }

    /**
     * the default resource bundle
     */
    public static final SuperResourceBundle DEFAULT = getDefault();
}
