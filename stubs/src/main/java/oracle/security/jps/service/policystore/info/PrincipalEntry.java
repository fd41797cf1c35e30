/* Stand-in for the policy store's principal (outside code no registry serves): a user, group or
 * application role, by name, that a policy grants to. */
package oracle.security.jps.service.policystore.info;

public class PrincipalEntry {

    private final String name;

    public PrincipalEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrincipalEntry && name.equals(((PrincipalEntry) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
