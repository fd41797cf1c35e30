/*
 * Exposes the bundle returned by LoggingResourceBundle.getDefault() as the shared DEFAULT
 * constant, computed once when the class loads.
 */
package oracle.iam.rolesod.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle {
	public static final SuperResourceBundle DEFAULT = getDefault();
}
