/*
 * Shares one logger and a debug flag across this package's plugin classes.
 */
package oracle.iam.certification.plugins;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class PluginLog {

    static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = true;
}
