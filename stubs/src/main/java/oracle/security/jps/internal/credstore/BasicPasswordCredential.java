/* Part of the stand-in for the credential store (outside code no registry serves): a password
 * credential as the store keeps it. */
package oracle.security.jps.internal.credstore;

import oracle.security.jps.service.credstore.PasswordCredential;

public class BasicPasswordCredential implements PasswordCredential {

    private final String name;
    private final char[] password;
    private final String description;

    public BasicPasswordCredential(String name, char[] password, String description) {
        this.name = name;
        this.password = password.clone();
        this.description = description;
    }

    public String getName() {
        return name;
    }

    /** A copy; changing it leaves the credential as it is. */
    public char[] getPassword() {
        return password.clone();
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "PasswordCredential " + name;
    }
}
