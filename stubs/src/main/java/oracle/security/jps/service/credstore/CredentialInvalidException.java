/* Stand-in for the credential store's invalid-credential exception (outside code no registry
 * serves): a credential lacks what the store needs to keep it. */
package oracle.security.jps.service.credstore;

public class CredentialInvalidException extends CredStoreException {

    private static final long serialVersionUID = 1L;

    public CredentialInvalidException(String message) {
        super(message);
    }
}
