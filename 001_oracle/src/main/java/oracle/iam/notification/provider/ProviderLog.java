/*
 * Shares one logger and a debug switch that providers import statically for entry and exit
 * tracing.
 */
package oracle.iam.notification.provider;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class ProviderLog {
    /* This is the default logger */
    static final Logger LOGGER = SuperLogger.getLogger();
    
    static final boolean DEBUG = true;
}
