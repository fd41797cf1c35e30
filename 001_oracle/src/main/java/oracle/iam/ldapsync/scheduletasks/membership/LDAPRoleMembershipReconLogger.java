/*
 * Holds the shared logger that the role membership reconciliation task uses for its error reports.
 */
package oracle.iam.ldapsync.scheduletasks.membership;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class LDAPRoleMembershipReconLogger {
    static final Logger LOGGER =  SuperLogger.getLogger();
    static final boolean DEBUG = false;
}
