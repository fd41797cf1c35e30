/*
 * Shares one package-wide logger and a debug switch fixed at false.
 */
package oracle.iam.platform.utils.config;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class ConfigLog{
    final static Logger LOGGER = SuperLogger.getLogger();

    final static boolean DEBUG = false;
}
