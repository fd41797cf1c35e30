/* Stand-in for the credential store's credential factory (outside code no registry serves):
 * makes password credentials to put into the store. */
package oracle.security.jps.service.credstore;

import oracle.security.jps.internal.credstore.BasicPasswordCredential;

public class CredentialFactory {

    private CredentialFactory() {
    }

    /** The name may be empty; a null name or password is invalid. */
    public static PasswordCredential newPasswordCredential(String name, char[] password)
        throws CredentialInvalidException {
        return newPasswordCredential(name, password, null);
    }

    public static PasswordCredential newPasswordCredential(String name, char[] password, String description)
        throws CredentialInvalidException {
        if (name == null || password == null) {
            throw new CredentialInvalidException("A password credential needs a name and a password");
        }
        return new BasicPasswordCredential(name, password, description);
    }
}
