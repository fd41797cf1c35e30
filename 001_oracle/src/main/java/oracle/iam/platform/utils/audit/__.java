/*
 * Holds a package-wide logger obtained from SuperLogger and a debug flag fixed at false.
 */
package oracle.iam.platform.utils.audit;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Logger class to generate logs
 */

class __ {
    static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = false;
}
