package oracle.iam.identity.entityresolver.org;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Organization Entity Resolver Logger
 */
class OrgLogger {
	//message logger and debug flag
	static final Logger LOGGER = SuperLogger.getLogger();
	/**
	 * Constant flag; the shown code never reads it.
	 */
	static final boolean DEBUG = false;

}
