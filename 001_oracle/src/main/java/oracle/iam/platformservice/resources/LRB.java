/*
 * Logging resource bundle whose DEFAULT constant holds the SuperResourceBundle returned by the
 * inherited getDefault() when the class initializes.
 */
package oracle.iam.platformservice.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle {
    public static final SuperResourceBundle DEFAULT
    = getDefault();

    public LRB() {
        super();
    }
    
}
