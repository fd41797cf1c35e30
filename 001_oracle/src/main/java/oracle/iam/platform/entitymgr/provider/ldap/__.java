package oracle.iam.platform.entitymgr.provider.ldap;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

/**
 * Shared resources for the LDAP data providers.
 */
class __ {

    /**
     * One logger shared by all classes in this package.
     */
    static final Logger LOGGER = SuperLogger.getLogger();

    /**
     * Always false, so blocks guarded by it never run.
     */
    static final boolean DEBUG = false;
}
