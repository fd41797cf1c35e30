/* Stand-in for the messaging web-service client's delivery types (outside code no registry
 * serves): the channel an address belongs to, written before the address as "EMAIL:...". */
package oracle.ucs.messaging.ws.types;

public enum DeliveryType {
    EMAIL
}
