/* Stand-in for the policy store's resource type (outside code no registry serves): a kind of
 * resource with the actions and attributes it has. */
package oracle.security.jps.service.policystore.info.resource;

import java.util.ArrayList;
import java.util.List;

import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.DataType;

public class ResourceTypeEntry {

    private final String name;
    private final String displayName;
    private final List<String> validActions;
    private final List<AttributeEntry<? extends DataType>> attributes;

    public ResourceTypeEntry(String name, String displayName, List<String> validActions,
                             List<AttributeEntry<? extends DataType>> attributes) {
        this.name = name;
        this.displayName = displayName;
        this.validActions = new ArrayList<String>(validActions);
        this.attributes = new ArrayList<AttributeEntry<? extends DataType>>(attributes);
    }

    public String getName() {
        return name;
    }

    /** The display name, the name when none is given. */
    public String getDisplayName() {
        return displayName == null ? name : displayName;
    }

    public List<String> getValidActions() {
        return new ArrayList<String>(validActions);
    }

    public List<AttributeEntry<? extends DataType>> getValidResourceAttributes() {
        return new ArrayList<AttributeEntry<? extends DataType>>(attributes);
    }
}
