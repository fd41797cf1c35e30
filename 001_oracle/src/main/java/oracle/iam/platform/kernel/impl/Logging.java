package oracle.iam.platform.kernel.impl;

import java.util.logging.Logger;

/**
 * Logger of the process runs; the same as {@link __#LOGGER}.
 */
class Logging {

    /**
     * The same logger instance, so a level set on either applies to both.
     */
    static final Logger LOGGER = __.LOGGER;
}
