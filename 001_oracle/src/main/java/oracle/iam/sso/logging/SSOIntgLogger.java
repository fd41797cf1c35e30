/*
 * Holds one shared logger from SuperLogger and a DEBUG flag fixed at false.
 */
package oracle.iam.sso.logging;

import oracle.iam.platform.utils.logging.SuperLogger;

public class SSOIntgLogger {
	public static final java.util.logging.Logger LOGGER =  SuperLogger.getLogger();
	public static final boolean DEBUG = false;
}
