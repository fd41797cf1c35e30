/*
 * Holds the shared logger that the reconciliation task writes its errors to.
 */
package oracle.iam.ldapsync.scheduletasks.user;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

class TaskLog {  
	
    final static Logger LOGGER = SuperLogger.getLogger();
    final static boolean DEBUG = false;


}
