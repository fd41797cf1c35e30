/*
 * Holds the shared logger and a debug flag for the LDAP handlers.
 */
package oracle.iam.passwordmgmt.eventhandlers.ldap;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class LDAPHandlerLogger {
    static final Logger LOGGER = SuperLogger.getLogger();
    
    static final boolean DEBUG = false;
}
