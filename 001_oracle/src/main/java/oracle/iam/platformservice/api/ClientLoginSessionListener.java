/*
 * Receives a session id when a login session is created or destroyed.
 */
package oracle.iam.platformservice.api;

public abstract interface ClientLoginSessionListener {
	public abstract void loginSessionCreated(String sessionId);

	public abstract void loginSessionDestroyed(String sessionId);
}
