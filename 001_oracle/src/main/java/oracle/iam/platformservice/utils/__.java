/*
 * Holds the package's shared logger, obtained from SuperLogger, and a fixed debug flag.
 */
package oracle.iam.platformservice.utils;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class __ {

    final static Logger LOGGER = SuperLogger.getLogger();

    final static boolean DEBUG = true;
}
