/* Stand-in for the application server's user principal (outside code no registry serves): a
 * user, by name, in a security subject. */
package weblogic.security.principal;

import java.io.Serializable;
import java.security.Principal;

public class WLSUserImpl implements Principal, Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    public WLSUserImpl(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WLSUserImpl && name.equals(((WLSUserImpl) o).name);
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
