/*
 * Holds a shared logger and a debug flag for this package.
 */
package oracle.iam.platform.utils.cssp.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class __ {
    static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = true;
}
