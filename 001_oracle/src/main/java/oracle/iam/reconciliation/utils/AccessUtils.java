/*
 * Checks whether the user in the current request context may perform a given action on the
 * reconciliation resource, by asking the platform authorization service and logging the outcome.
 */
package oracle.iam.reconciliation.utils;

import static oracle.iam.reconciliation.utils.__.LOGGER;

import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.reconciliation.exception.AccessDeniedException;

public class AccessUtils {

	public final static boolean checkOperationAccess(PolicyConstants.Actions action) {
		boolean operationAllowed = false;
		AuthorizationService authorizationEngine = Platform.getService(AuthorizationService.class);
		String userID = ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey()).toString();
		try {
			operationAllowed = authorizationEngine.hasAccess(userID, PolicyConstants.Resources.RECON, action)
					.isAllowed();
		} catch (AccessDeniedException e) {
			throw new oracle.iam.reconciliation.exception.AccessDeniedException(e);
		}
		// The service's answer is logged with the user ID and action. A refusal is logged at
		// SEVERE but is still returned as false rather than thrown.
		if (operationAllowed)
			LOGGER.log(Level.INFO, "IAM-5011034", new Object[] { userID, action });
		else
			LOGGER.log(Level.SEVERE, "IAM-5011033", new Object[] { userID, action });

		return operationAllowed;
	}
}
