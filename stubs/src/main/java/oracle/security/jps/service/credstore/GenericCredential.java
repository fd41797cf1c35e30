/* Stand-in for the credential store's generic credential (outside code no registry serves): a
 * credential holding an arbitrary object, such as a key or a map of values. */
package oracle.security.jps.service.credstore;

public interface GenericCredential extends Credential {

    Object getCredential();
}
