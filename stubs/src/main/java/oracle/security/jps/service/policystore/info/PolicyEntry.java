/* Stand-in for the policy store's policy (outside code no registry serves): who (principals) may
 * do what (resource actions), under which conditions (rules), with which obligations. */
package oracle.security.jps.service.policystore.info;

import java.util.ArrayList;
import java.util.List;

import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;

/**
 * A detached copy: changes take effect in the store through its policy manager's modifyPolicy.
 * The list getters return copies.
 */
public class PolicyEntry {

    private final String name;
    private final String displayName;
    private final List<PrincipalEntry> principals;
    private List<ResourceActionsEntry> resourceActions;
    private final List<PolicyRuleEntry> rules;
    private final List<ObligationEntry> obligations;

    public PolicyEntry(String name, String displayName, List<PrincipalEntry> principals,
                       List<ResourceActionsEntry> resourceActions, List<PolicyRuleEntry> rules,
                       List<ObligationEntry> obligations) {
        this.name = name;
        this.displayName = displayName;
        this.principals = new ArrayList<PrincipalEntry>(principals);
        this.resourceActions = new ArrayList<ResourceActionsEntry>(resourceActions);
        this.rules = new ArrayList<PolicyRuleEntry>(rules);
        this.obligations = new ArrayList<ObligationEntry>();
        for (ObligationEntry o : obligations) {
            this.obligations.add(new ObligationEntry(o.getName(), o.getAttributeAssignments()));
        }
    }

    /** A copy that shares nothing changeable with this one. */
    public PolicyEntry copy() {
        return new PolicyEntry(name, displayName, principals, resourceActions, rules, obligations);
    }

    public String getName() {
        return name;
    }

    /** The display name, the name when none is given. */
    public String getDisplayName() {
        return displayName == null ? name : displayName;
    }

    public List<PrincipalEntry> getPrincipals() {
        return new ArrayList<PrincipalEntry>(principals);
    }

    public void addPrincipal(PrincipalEntry principal) {
        principals.add(principal);
    }

    public List<ResourceActionsEntry> getResourceActions() {
        return new ArrayList<ResourceActionsEntry>(resourceActions);
    }

    public void setResourceActions(List<ResourceActionsEntry> resourceActions) {
        this.resourceActions = new ArrayList<ResourceActionsEntry>(resourceActions);
    }

    public List<PolicyRuleEntry> getRules() {
        return new ArrayList<PolicyRuleEntry>(rules);
    }

    /** The policy's own obligation objects, in a new list. */
    public List<ObligationEntry> getObligations() {
        return new ArrayList<ObligationEntry>(obligations);
    }

    public void addObligation(ObligationEntry obligation) {
        obligations.add(obligation);
    }

    /** Removes the obligations of that name. */
    public void deleteObligation(String obligationName) {
        obligations.removeIf(o -> o.getName().equals(obligationName));
    }
}
