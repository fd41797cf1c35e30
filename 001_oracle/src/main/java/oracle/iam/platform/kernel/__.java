package oracle.iam.platform.kernel;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Provides a {@link Logger} instance for the Kernel.
 * 
 */
public class __ {

    /**
     * The singleton instance of {@code Logger} for the Kernel.
     */
    public final static Logger LOGGER = SuperLogger.getLogger();

    /**
     * A flag whether debug is to be done! This can be set at compile time.
     */
    public final static boolean DEBUG = false;
}
