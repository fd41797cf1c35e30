package oracle.iam.platform.kernel.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Provides a {@link Logger} instance for the Kernel implementation.
 */
public class __ {

    /**
     * One logger shared by the kernel implementation classes.
     */
    public final static Logger LOGGER = SuperLogger.getLogger();

    /**
     * A constant false, so code under if (DEBUG) never runs.
     */
    public final static boolean DEBUG = false;
}
