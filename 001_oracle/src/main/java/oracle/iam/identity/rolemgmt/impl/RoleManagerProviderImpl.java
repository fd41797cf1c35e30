package oracle.iam.identity.rolemgmt.impl;

import java.util.Collections;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.spi.AuthzSpiRuntimeException;
import oracle.iam.platform.authopss.spi.RoleManagerProvider;

/**
 * Role grants for the authorization code, through the role manager: users and roles are named by
 * their keys (the callers resolve a role's name to its key first); a grant counts when it is
 * direct.
 */
public class RoleManagerProviderImpl implements RoleManagerProvider {

    public boolean grantRole(String userKey, String roleKey) {
        try {
            roles().grantRole(roleKey, Collections.singleton(userKey));
            return true;
        } catch (Exception e) {
            // Every failure, checked or not, leaves as an AuthzSpiRuntimeException carrying the
            // cause and its message, so these methods never return false.
            throw new AuthzSpiRuntimeException(e.getMessage(), e);
        }
    }

    public boolean revokeRole(String userKey, String roleKey) {
        try {
            roles().revokeRoleGrant(roleKey, Collections.singleton(userKey));
            return true;
        } catch (Exception e) {
            throw new AuthzSpiRuntimeException(e.getMessage(), e);
        }
    }

    public boolean isRoleGrantedToUser(String userKey, String roleKey) {
        try {
            return roles().isRoleGranted(roleKey, userKey, true);
        } catch (Exception e) {
            throw new AuthzSpiRuntimeException(e.getMessage(), e);
        }
    }

    public String resolveRoleNameToKey(String roleName) {
        try {
            return roles().getDetails(RoleManagerConstants.ROLE_NAME, roleName, null).getEntityId();
        } catch (Exception e) {
            throw new AuthzSpiRuntimeException(e.getMessage(), e);
        }
    }

    /**
     * The service is looked up on each call rather than held in a field.
     */
    private static RoleManager roles() {
        return Platform.getService(RoleManager.class);
    }
}
