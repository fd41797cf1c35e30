/* Stand-in for the policy store's resource-actions entry (outside code no registry serves):
 * actions granted on the resources a name expression selects. */
package oracle.security.jps.service.policystore.info;

import java.util.ArrayList;
import java.util.List;

import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceNameExpression;

public class BasicResourceActionsEntry implements ResourceActionsEntry {

    private final ResourceNameExpression expression;
    private final List<String> actions;

    public BasicResourceActionsEntry(ResourceNameExpression expression, List<String> actions) {
        this.expression = expression;
        this.actions = new ArrayList<String>(actions);
    }

    public ResourceNameExpression getResourceNameExpression() {
        return expression;
    }

    /** A copy, free to change. */
    public List<String> getActionList() {
        return new ArrayList<String>(actions);
    }
}
