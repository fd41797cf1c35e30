/* Stand-in for the messaging web-service client's exception (outside code no registry serves):
 * a message could not be handed to the messaging endpoint, or its status is unknown. */
package oracle.ucs.messaging.ws;

public class MessagingException extends Exception {

    private static final long serialVersionUID = 1L;

    public MessagingException(String message) {
        super(message);
    }

    public MessagingException(String message, Throwable cause) {
        super(message, cause);
    }
}
