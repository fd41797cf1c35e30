/*
 * Callee contract of the delegate: each session event carries the id and a serialized context
 * string.
 */
package oracle.iam.platformservice.api;

public interface ClientLoginSessionServiceExtended {
    public abstract void loginSessionCreatedx(java.lang.String sessionId, String serializedContext);

    public abstract void loginSessionDestroyedx(java.lang.String sessionId, String serializedContext);
}
