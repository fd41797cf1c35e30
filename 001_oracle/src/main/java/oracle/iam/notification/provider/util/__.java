package oracle.iam.notification.provider.util;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Common class to retrieve logger and DEBUG flag
 */
class __ {

    // Common global logger used by all classes.
    static final Logger LOGGER = SuperLogger.getLogger();

    // DEBUG used by all classes.
    static final boolean DEBUG = true;

}
