/*
 * Package-private holder of one shared logger and a debug flag fixed to false.
 */
package oracle.iam.identity.notification;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class __ {

	static final Logger LOGGER = SuperLogger.getLogger();
	static final boolean DEBUG = false;
}
