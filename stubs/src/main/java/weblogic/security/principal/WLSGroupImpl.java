/* Stand-in for the application server's group principal (outside code no registry serves): a
 * group, by name, in a security subject. */
package weblogic.security.principal;

import java.io.Serializable;
import java.security.Principal;

public class WLSGroupImpl implements Principal, Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    public WLSGroupImpl(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WLSGroupImpl && name.equals(((WLSGroupImpl) o).name);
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
