/*
 * Checked exception for a failed user creation in LDAP, built from a cause, a message, or both.
 */
package oracle.iam.oimtoldap.exception;

public class LDAPUserCreationException extends Exception {
    public LDAPUserCreationException( Exception e) {
        super(e);
    }

    public LDAPUserCreationException( String string) {
        super(string);
    }

    public LDAPUserCreationException( String string,  Exception cnfe) {
        super( string, cnfe);
    }
}
