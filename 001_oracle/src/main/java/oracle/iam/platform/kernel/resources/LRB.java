package oracle.iam.platform.kernel.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

/**
 * Bundle of logging messages for the kernel; DEFAULT is resolved once, when the class loads.
 */
public final class LRB extends LoggingResourceBundle {
    /**
     *	A handle to the default resource bundle.
     **/
    public static final SuperResourceBundle DEFAULT = getDefault();

}
