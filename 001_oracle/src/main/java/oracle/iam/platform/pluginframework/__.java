/*
 * Holds the package-wide logger from SuperLogger and a DEBUG switch that is fixed at false.
 */
package oracle.iam.platform.pluginframework;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class __ {
	static final Logger LOGGER = SuperLogger.getLogger ();
	
	static final boolean DEBUG = false;
}
