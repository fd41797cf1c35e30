package oracle.iam.configservice.utils;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holder for references to primary log settings that are used by
 * many classes. By using this class, code bloat is kept down and
 * we don't have to do multiple Logger.getLogger() calls in multiple classes.
 */
class __ {
	/**
	 * The one and only log for this package.
	 */
	static final Logger LOGGER = SuperLogger.getLogger();
	
	/**
	 * If debug is enabled.
	 */
	static final boolean DEBUG = false;
}
