package oracle.iam.idmobj.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Logger and debug switch shared by the migration handlers and utilities.
 */
public class __ {

    public static final Logger LOGGER = SuperLogger.getLogger();
    /**
     * This is a constant false, so code guarded by it is compiled out.
     */
    public static final boolean DEBUG = false;

}
