package oracle.iam.identity.rolemgmt.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Logger shared by the role and role category managers.
 */
class __ {

    static final Logger LOGGER = SuperLogger.getLogger();
    /**
     * A compile-time constant: blocks guarded by it are left out by the compiler while it is
     * false.
     */
    static final boolean DEBUG = false;

}
