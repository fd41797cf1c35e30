/*
 * Loads the bundle from getDefault() once, at class load, into the shared DEFAULT constant.
 */
package oracle.iam.selfservice.self.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle {
    public static final SuperResourceBundle DEFAULT;
    
    static {
    	DEFAULT = getDefault();
    }
}
