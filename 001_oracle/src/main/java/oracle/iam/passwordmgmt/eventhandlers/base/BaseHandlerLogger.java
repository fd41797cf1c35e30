/*
 * Holds the shared logger and a debug flag for this package's handlers.
 */
package oracle.iam.passwordmgmt.eventhandlers.base;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class BaseHandlerLogger {
    static final Logger LOGGER = SuperLogger.getLogger();
    
    static final boolean DEBUG = false;
}
