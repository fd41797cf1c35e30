/* Stand-in for the policy store's resource-actions view (outside code no registry serves):
 * actions granted on the resources a name expression selects. */
package oracle.security.jps.service.policystore.info.resource;

import java.util.List;

public interface ResourceActionsEntry {

    ResourceNameExpression getResourceNameExpression();

    List<String> getActionList();
}
