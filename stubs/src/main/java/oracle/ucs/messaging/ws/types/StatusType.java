/* Stand-in for the messaging web-service client's status types (outside code no registry
 * serves): ACCEPTED once the messaging endpoint took a message. */
package oracle.ucs.messaging.ws.types;

public enum StatusType {
    ACCEPTED
}
