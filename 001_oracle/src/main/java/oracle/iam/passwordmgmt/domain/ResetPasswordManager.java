/*
 * Starts a reset-password orchestration for a single user through the platform's orchestration
 * engine. resetPassword passes the caller's detail map to callOrchestrationEngine, which targets
 * the User entity named by the map's "user" value, builds an orchestration for the RESET_PASSWORD
 * operation, copies eight string entries into its parameters and submits it. Callers reach the
 * shared object through getInstance.
 */
package oracle.iam.passwordmgmt.domain;

import java.util.Map;

import oracle.iam.passwordmgmt.vo.Constants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.kernel.vo.OrchestrationTarget;

public class ResetPasswordManager {

	/**
	 * Created on the first getInstance call and returned by every later call.
	 */
	private static ResetPasswordManager instance = null;

	/**
	 * Get Singleton instance
	 */
	public static ResetPasswordManager getInstance() {
		if (instance == null) {
			synchronized (ResetPasswordManager.class) {
				instance = new ResetPasswordManager();
			}
		}

		return instance;
	}

	public void resetPassword(Map<String, Object> usrDetailsMap) {
		callOrchestrationEngine(usrDetailsMap);
	}

	private void callOrchestrationEngine(Map<String, Object> userDetails) {

		OrchestrationEngine orchestrationEngine = Platform.getService(OrchestrationEngine.class);
		// Each map value read here and in addParametersToOrch is cast to String, so a non-String
		// value throws ClassCastException.
		OrchestrationTarget target = new EntityOrchestration("User", (String) userDetails.get("user"));
		Orchestration orchChange = new Orchestration(Constants.Operations.RESET_PASSWORD.toString(), true, target);
		addParametersToOrch(orchChange, userDetails);
		// Parameters are added before this call so they are part of the orchestration when it is
		// submitted.
		orchestrationEngine.orchestrate(orchChange);
	}

	private void addParametersToOrch(Orchestration orchestration, Map<String, Object> userDetails) {
		// Each entry is copied under its own key name, and a key absent from the map is passed on
		// as null.
		orchestration.addParameter("userLoginId", (String) userDetails.get("userLoginId"));
		orchestration.addParameter("firstName", (String) userDetails.get("firstName"));
		orchestration.addParameter("lastName", (String) userDetails.get("lastName"));
		orchestration.addParameter("user", (String) userDetails.get("user"));
		orchestration.addParameter("userManagerLoginId", (String) userDetails.get("userManagerLoginId"));
		orchestration.addParameter("policyKey", (String) userDetails.get("policyKey"));
		orchestration.addParameter("userEmail", (String) userDetails.get("userEmail"));
		orchestration.addParameter("userManagerEmail", (String) userDetails.get("userManagerEmail"));
	}

}
