package oracle.iam.accesspolicy.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * the logging resource bundle of the access policy module
 */
public final class LRB extends LoggingResourceBundle {

    public LRB() {
    }

    /**
     * Built once, when the class is loaded.
     */
    public static final SuperResourceBundle DEFAULT = getDefault();

}
