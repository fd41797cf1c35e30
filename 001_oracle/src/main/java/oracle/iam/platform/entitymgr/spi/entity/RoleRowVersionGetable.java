package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Reads the row versions of roles, role grants and role relationships, for optimistic locking.
 */
public interface RoleRowVersionGetable {

    /**
     * A version that differs from the one read earlier means the row changed since.
     */
    public byte[] getRoleRowVersion(String roleKey);

    public byte[] getRoleGrantRowVersion(String roleKey, String userKey);

    public byte[] getRoleRelationshipRowVersion(String parentRoleKey, String childRoleKey);
}
