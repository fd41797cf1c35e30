/* Stand-in for the policy store's application role (outside code no registry serves): a role
 * defined by an application, which users, groups and other roles can be members of. */
package oracle.security.jps.service.policystore.info;

public class AppRoleEntry {

    private final String name;
    private final String displayName;

    public AppRoleEntry(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    /** The display name, the name when none is given. */
    public String getDisplayName() {
        return displayName == null ? name : displayName;
    }
}
