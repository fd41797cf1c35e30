/*
 * Exposes, as a shared constant, the bundle that LRB.getDefault() returns when the class
 * initializes.
 */
package oracle.iam.request.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public final class LRB extends LoggingResourceBundle{
  
	public static final SuperResourceBundle DEFAULT = LRB.getDefault();

}
