/* Stand-in for the credential store's password credential (outside code no registry serves): a
 * user name and its password. */
package oracle.security.jps.service.credstore;

public interface PasswordCredential extends Credential {

    String getName();

    char[] getPassword();
}
