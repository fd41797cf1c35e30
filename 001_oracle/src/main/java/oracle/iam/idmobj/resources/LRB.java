/*
 * Holds in DEFAULT, set once when the class loads, the bundle that the inherited getDefault
 * returns.
 */
package oracle.iam.idmobj.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle {
	public static final SuperResourceBundle DEFAULT = getDefault();
}
