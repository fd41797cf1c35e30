/*
 * Checked exception for a failed role creation in LDAP, built from a cause, a message, or both.
 */
package oracle.iam.oimtoldap.exception;

public class LDAPRoleCreationException extends Exception {
    public LDAPRoleCreationException( Exception e) {
        super(e);
    }

    public LDAPRoleCreationException( String string) {
        super(string);
    }

    public LDAPRoleCreationException( String string,  Exception cnfe) {
        super( string, cnfe);
    }
}
