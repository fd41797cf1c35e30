package oracle.iam.platform.utils.listener;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Wrapper to hide log configuration for listener classes.
 *
 */
public class ListenerLog {

    /** Logger. */
    static final Logger LOGGER = SuperLogger.getLogger();
    /** Debug switch. */
    static final boolean DEBUG = false;
}
