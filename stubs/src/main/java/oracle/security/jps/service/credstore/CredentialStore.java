/* Stand-in for the credential store service (outside code no registry serves): credentials kept
 * under a map name and a key within the map. */
package oracle.security.jps.service.credstore;

public interface CredentialStore {

    boolean containsCredential(String map, String key) throws CredStoreException;

    /** The credential under map and key, or null when there is none. */
    Credential getCredential(String map, String key) throws CredStoreException;

    /** Adds a credential; fails when map and key already hold one. */
    void setCredential(String map, String key, Credential credential) throws CredStoreException;

    /** Adds a credential or replaces the one map and key hold. */
    void resetCredential(String map, String key, Credential credential) throws CredStoreException;

    /** Removes the credential under map and key, if any. */
    void deleteCredential(String map, String key) throws CredStoreException;
}
