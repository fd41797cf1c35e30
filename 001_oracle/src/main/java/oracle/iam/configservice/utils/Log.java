package oracle.iam.configservice.utils;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Logger holder for the config service utilities.
 */
class Log {
	/**
	 * Shared logger for this package.
	 */
	static final Logger LOGGER = SuperLogger.getLogger();
	/**
	 * Constant false, so debug-only branches are dropped at compile time.
	 */
	static final boolean DEBUG = false;
}
