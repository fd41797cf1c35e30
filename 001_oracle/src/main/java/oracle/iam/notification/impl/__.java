package oracle.iam.notification.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Holds the logger and debug flag shared within this package.
 */
class __
{
    /**
     * Logger shared by the notification service, obtained when the class is loaded.
     */
    static final Logger LOGGER = SuperLogger.getLogger();
    static final boolean DEBUG = true;

}
