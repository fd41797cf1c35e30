package oracle.iam.notification.provider;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds the logger and debug flag shared within the provider package.
 */
class LoggerHolder
{
    /**
     * Logger shared by the notification providers, obtained when the class is loaded.
     */
    static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = true;

}
