/*
 * Holds in DEFAULT the bundle that the inherited getDefault() returns, fetched once when the class
 * loads.
 */
package oracle.iam.requestprofile.resources;

import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.logging.LoggingResourceBundle;

public class LRB extends LoggingResourceBundle {
	
    public static final SuperResourceBundle DEFAULT = getDefault();

}
