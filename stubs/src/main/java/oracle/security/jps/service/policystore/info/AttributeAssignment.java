/* Stand-in for the policy store's attribute assignment (outside code no registry serves): a name
 * given either a fixed value or the value of an attribute at decision time. */
package oracle.security.jps.service.policystore.info;

public class AttributeAssignment<T extends DataType> {

    private final String name;
    private final T value;
    private final AttributeEntry<T> attribute;

    public AttributeAssignment(String name, T value) {
        this.name = name;
        this.value = value;
        this.attribute = null;
    }

    public AttributeAssignment(String name, AttributeEntry<T> attribute) {
        this.name = name;
        this.value = null;
        this.attribute = attribute;
    }

    public String getName() {
        return name;
    }

    /** The fixed value, or null when the assignment takes an attribute's value. */
    public T getValue() {
        return value;
    }

    /** The attribute whose value is assigned, or null for a fixed value. */
    public AttributeEntry<T> getAttribute() {
        return attribute;
    }
}
