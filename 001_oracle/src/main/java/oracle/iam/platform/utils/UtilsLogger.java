package oracle.iam.platform.utils;

import java.util.logging.Logger;

/**
 * Logger of the platform utilities for the classes of their sub-packages; the same as
 * {@link __#LOGGER}.
 */
public class UtilsLogger {

    /**
     * The same Logger instance, so a level set through either applies to both.
     */
    public static final Logger LOGGER = __.LOGGER;
}
