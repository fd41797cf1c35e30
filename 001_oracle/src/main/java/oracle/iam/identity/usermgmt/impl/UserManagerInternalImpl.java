package oracle.iam.identity.usermgmt.impl;

/**
 * The user manager of the server's own code (UserManagerInternal): the operations do not check
 * the logged-in user's access.
 */
public class UserManagerInternalImpl extends UserManagerImpl {

    /**
     * Always false: the no-access-check behaviour described for this class rests on this override
     * alone.
     */
    protected boolean isAuthorizationRequired() {
        return false;
    }
}
