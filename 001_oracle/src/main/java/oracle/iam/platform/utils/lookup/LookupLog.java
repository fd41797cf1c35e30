package oracle.iam.platform.utils.lookup;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Wrapper used to hide log configuration for the lookup package.
 *
 */
class LookupLog {

    /** Logger. */
    static final Logger LOGGER = SuperLogger.getLogger();
    /** Debug switch. */
    static final boolean DEBUG = false;
}
