/* Stand-in for the service infrastructure's normalized message (outside code no registry serves):
 * the parts of a message by name, and its properties. */
package oracle.fabric.common;

import java.util.Map;

import org.w3c.dom.Element;

public interface NormalizedMessage {

    Map<String, Element> getPayload();

    /** Properties of the message, such as "tracking.conversationId". */
    Map<String, Object> getProperties();
}
