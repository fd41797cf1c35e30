/*
 * Service-annotated contract with the two session-id callbacks for login session creation and
 * destruction.
 */
package oracle.iam.platformservice.api;

import oracle.iam.platform.annotations.Service;

@Service
public abstract interface ClientLoginSessionService {
	public abstract void loginSessionCreated(String sessionId);

	public abstract void loginSessionDestroyed(String sessionId);
}
