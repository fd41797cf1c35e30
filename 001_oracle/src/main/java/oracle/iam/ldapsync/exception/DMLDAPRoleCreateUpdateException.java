package oracle.iam.ldapsync.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * <code>DMLDAPRoleCreateUpdateException</code> indicates errors while creating or updating LDAP roles.
 */
public class DMLDAPRoleCreateUpdateException
        extends SuperRuntimeException {

    /**
     * Creates a new exception with a given exception message.
     *
     * @param msg the exception message
     */
    public DMLDAPRoleCreateUpdateException(final String msg) {
        // Delegates with a null cause, so the message-only form behaves like the two-argument
        // form.
        this(msg, null);
    }

    /**
     * Creates a new exception with a given exception message and cause.
     *
     * @param msg   the exception message
     * @param cause the cause as a nested error
     */
    public DMLDAPRoleCreateUpdateException(final String msg, final Throwable cause) {
        // Unchecked, so role create or update failures propagate without throws clauses on the
        // callers.
        super(msg, cause);

    }

    /**
     * Creates a new exception with given cause for nesting
     *
     * @param cause the cause as a nested error
     */
    public DMLDAPRoleCreateUpdateException(final Throwable cause) {
        super(cause);
    }
}
