/*
 * Holds a package-wide logger from SuperLogger.getLogger and a DEBUG flag fixed at false.
 */
package oracle.iam.platform.utils.io;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class __ {
	static final Logger LOGGER = SuperLogger.getLogger();
	static final boolean DEBUG = false;
}
