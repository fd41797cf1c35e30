/*
 * Holds a package-wide logger from SuperLogger and a debug flag fixed at false.
 */
package oracle.iam.identity.usermgmt.vo;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class __ {

    static final Logger LOGGER = SuperLogger.getLogger();

    static final boolean DEBUG = false;

}
