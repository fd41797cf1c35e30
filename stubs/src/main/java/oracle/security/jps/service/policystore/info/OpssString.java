/* Stand-in for the policy store's string data type (outside code no registry serves): a text
 * value of an attribute assignment. */
package oracle.security.jps.service.policystore.info;

public class OpssString extends DataType {

    private final String value;

    public OpssString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
