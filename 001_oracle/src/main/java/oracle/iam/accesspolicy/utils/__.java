/*
 * Gives this package's classes one shared logger and a debug flag, set off.
 */
package oracle.iam.accesspolicy.utils;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class __ {

    static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = false;

}
