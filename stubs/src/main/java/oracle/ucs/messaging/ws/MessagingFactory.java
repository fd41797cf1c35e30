/* Stand-in for the messaging web-service client's factory (outside code no registry serves):
 * new messages, and addresses parsed from "TYPE:address". */
package oracle.ucs.messaging.ws;

import oracle.ucs.messaging.ws.types.Address;
import oracle.ucs.messaging.ws.types.DeliveryType;
import oracle.ucs.messaging.ws.types.Message;

public class MessagingFactory {

    private MessagingFactory() {
    }

    public static Message createMessage() {
        return new Message();
    }

    /**
     * "EMAIL:someone@example.com" gives an EMAIL address; text without a known type before the
     * first colon is taken as an e-mail address as a whole.
     */
    public static Address createAddress(String address) {
        int colon = address.indexOf(':');
        if (colon > 0) {
            String type = address.substring(0, colon);
            for (DeliveryType t : DeliveryType.values()) {
                if (t.name().equalsIgnoreCase(type)) {
                    return new Address(t, address.substring(colon + 1));
                }
            }
        }
        return new Address(DeliveryType.EMAIL, address);
    }
}
