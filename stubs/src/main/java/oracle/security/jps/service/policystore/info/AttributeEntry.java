/* Stand-in for the policy store's attribute (outside code no registry serves): a named attribute
 * of a resource type or of the request environment. */
package oracle.security.jps.service.policystore.info;

public class AttributeEntry<T extends DataType> {

    private final String name;

    public AttributeEntry(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
