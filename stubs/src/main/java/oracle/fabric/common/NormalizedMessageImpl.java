/* Stand-in for the service infrastructure's normalized message (outside code no registry
 * serves). */
package oracle.fabric.common;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class NormalizedMessageImpl implements NormalizedMessage {

    private final Map<String, Element> payload = new LinkedHashMap<String, Element>();
    private final Map<String, Object> properties = new HashMap<String, Object>();

    public Map<String, Element> getPayload() {
        return payload;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
