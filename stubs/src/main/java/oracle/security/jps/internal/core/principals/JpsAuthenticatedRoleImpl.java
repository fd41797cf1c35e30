/* Stand-in for the security services' authenticated-role principal (outside code no registry
 * serves): a role, by name, that any authenticated subject holds. */
package oracle.security.jps.internal.core.principals;

import java.io.Serializable;
import java.security.Principal;

public class JpsAuthenticatedRoleImpl implements Principal, Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    public JpsAuthenticatedRoleImpl(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JpsAuthenticatedRoleImpl && name.equals(((JpsAuthenticatedRoleImpl) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
