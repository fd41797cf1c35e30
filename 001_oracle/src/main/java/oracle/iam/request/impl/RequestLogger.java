package oracle.iam.request.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

public class RequestLogger
{
    /**
     * Single logger shared across the request code, obtained when the class is loaded.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
    /**
     * A compile-time constant, so checks on it are settled when compiled.
     */
    static final boolean DEBUG = true;

}
