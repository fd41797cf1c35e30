/* Stand-in for the security services' action executor (outside code no registry serves): runs
 * actions as one subject. */
package oracle.security.jps.runtime;

import java.security.PrivilegedAction;

public interface ActionExecutor {

    Object execute(PrivilegedAction action);
}
