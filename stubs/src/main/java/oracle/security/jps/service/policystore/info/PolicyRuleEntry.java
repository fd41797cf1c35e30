/* Stand-in for the policy store's policy rule (outside code no registry serves): a condition on
 * the request environment under which a policy applies. */
package oracle.security.jps.service.policystore.info;

public class PolicyRuleEntry {

    private final String name;
    private final String condition;

    public PolicyRuleEntry(String name, String condition) {
        this.name = name;
        this.condition = condition;
    }

    public String getName() {
        return name;
    }

    /** The condition's text, null when the rule holds always. */
    public String getCondition() {
        return condition;
    }
}
