package oracle.iam.accesspolicy.utils;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Logger for messages emitted during the upgrade.
 *
 */
class UpgradeLogs {
	/**
	 * Shared by all upgrade classes in this package.
	 */
	static final Logger LOGGER = SuperLogger.getLogger();
	static final boolean DEBUG = true;
}
