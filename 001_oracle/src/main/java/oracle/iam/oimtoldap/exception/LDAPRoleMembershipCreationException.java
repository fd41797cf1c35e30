/*
 * Checked exception for a failed role membership in LDAP, built from a cause, a message, or both,
 * and caught per user.
 */
package oracle.iam.oimtoldap.exception;

public class LDAPRoleMembershipCreationException extends Exception {
    public LDAPRoleMembershipCreationException( Exception e) {
        super(e);
    }

    public LDAPRoleMembershipCreationException( String string) {
        super(string);
    }

    public LDAPRoleMembershipCreationException( String string,  Exception cnfe) {
        super( string, cnfe);
    }

}
