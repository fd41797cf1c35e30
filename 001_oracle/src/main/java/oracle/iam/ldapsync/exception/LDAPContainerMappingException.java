/*
 * Carries container-mapping failures as a service exception; its three constructors only forward a
 * message, a cause or both to the superclass.
 */
package oracle.iam.ldapsync.exception;

import oracle.iam.exception.OIMServiceException;

/**
 * <code>LDAPContainerMappingException</code> used for propagating ldap container mapping related exception
 */
public class LDAPContainerMappingException extends OIMServiceException {
    public LDAPContainerMappingException(Exception e) {
        super(e);
    }

    public LDAPContainerMappingException(String msg) {
        super(msg);
    }

    public LDAPContainerMappingException(String msg, Exception e) {
        super(msg, e);
    }
}
