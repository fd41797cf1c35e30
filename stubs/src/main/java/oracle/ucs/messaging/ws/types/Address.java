/* Stand-in for the messaging web-service client's address (outside code no registry serves): a
 * delivery type and the address on that channel. */
package oracle.ucs.messaging.ws.types;

public class Address {

    private final DeliveryType type;
    private final String value;

    public Address(DeliveryType type, String value) {
        this.type = type;
        this.value = value;
    }

    public DeliveryType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return type + ":" + value;
    }
}
