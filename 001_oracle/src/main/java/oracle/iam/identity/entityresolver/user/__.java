/*
 * Holds the shared logger that this package's user resolver logs through.
 */
package oracle.iam.identity.entityresolver.user;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

public class __ {

    final static Logger LOGGER = SuperLogger.getLogger();
    final static boolean DEBUG = false;

}
