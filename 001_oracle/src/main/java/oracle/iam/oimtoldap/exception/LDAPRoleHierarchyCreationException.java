/*
 * Checked exception for a failed parent-child role link in LDAP, built from a cause, a message, or
 * both.
 */
package oracle.iam.oimtoldap.exception;

public class LDAPRoleHierarchyCreationException extends Exception {
    public LDAPRoleHierarchyCreationException( Exception e) {
        super(e);
    }

    public LDAPRoleHierarchyCreationException( String string) {
        super(string);
    }

    public LDAPRoleHierarchyCreationException( String string,  Exception cnfe) {
        super( string, cnfe);
    }

}
