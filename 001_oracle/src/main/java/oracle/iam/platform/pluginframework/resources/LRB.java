/*
 * Publishes this package's default logging resource bundle as a constant, fetched once through the
 * inherited getDefault when the class is initialized.
 */
package oracle.iam.platform.pluginframework.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle
{	
	public static final SuperResourceBundle DEFAULT = getDefault();	
}
