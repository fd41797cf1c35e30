/*
 * Exposes the shared logging resource bundle as the static DEFAULT instance, fetched once at class
 * initialization.
 */
package oracle.iam.requestactions.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle {

	public static final SuperResourceBundle DEFAULT = getDefault();

}
