/*
 * Exposes as DEFAULT the bundle LoggingResourceBundle.getDefault() returns, fetched once at class
 * load.
 */
package oracle.iam.callbacks.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle {
	 public static final SuperResourceBundle DEFAULT = LoggingResourceBundle.getDefault();      
}
