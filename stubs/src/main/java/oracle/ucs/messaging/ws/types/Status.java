/* Stand-in for the messaging web-service client's message status (outside code no registry
 * serves): what became of a sent message, for one recipient or for all. */
package oracle.ucs.messaging.ws.types;

public class Status {

    private final String messageId;
    private final String recipient;
    private final StatusType type;

    public Status(String messageId, String recipient, StatusType type) {
        this.messageId = messageId;
        this.recipient = recipient;
        this.type = type;
    }

    public String getRecipient() {
        return recipient;
    }

    public StatusType getType() {
        return type;
    }
}
