package oracle.iam.platform.utils;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Provides a {@link Logger} instance for the platform utilities.
 */
public class __ {

    public static final Logger LOGGER = SuperLogger.getLogger();

    static final boolean DEBUG = false;
}
