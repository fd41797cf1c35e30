/* Stand-in for the credential store's credential (outside code no registry serves): anything
 * kept in the store under a map and a key. */
package oracle.security.jps.service.credstore;

public interface Credential {
}
