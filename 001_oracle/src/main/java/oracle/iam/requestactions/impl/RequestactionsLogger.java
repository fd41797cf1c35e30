package oracle.iam.requestactions.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

public class RequestactionsLogger
{
    /**
     * Single logger shared across the request actions code, obtained when the class is loaded.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
    /**
     * Package-private, unlike LOGGER. Constant true, so guarded branches always run.
     */
    static final boolean DEBUG = true;

}
