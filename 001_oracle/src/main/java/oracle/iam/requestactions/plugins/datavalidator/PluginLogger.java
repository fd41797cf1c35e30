/*
 * Shares one SuperLogger-supplied logger and a constant false debug flag across this package.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class PluginLogger {
	final static Logger LOGGER = SuperLogger.getLogger();
	final static boolean DEBUG = false;
}
