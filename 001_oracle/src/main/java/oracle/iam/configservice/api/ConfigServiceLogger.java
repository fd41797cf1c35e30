/*
 * Package-wide shared Logger plus a DEBUG switch that is fixed off.
 */
package oracle.iam.configservice.api;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class ConfigServiceLogger {
	final static Logger LOGGER = SuperLogger.getLogger();
	final static boolean DEBUG = false;
}
