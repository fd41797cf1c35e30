package oracle.iam.identity.entityresolver.role;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Role Entity Resolver Logger
 */
class RoleLogger {
	//message logger and debug flag
	static final Logger LOGGER = SuperLogger.getLogger();
	/**
	 * Constant flag; the shown code never reads it.
	 */
	static final boolean DEBUG = false;

}
