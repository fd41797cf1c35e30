/* Stand-in for the monitoring service's nouns (outside code no registry serves): named points in
 * a tree of paths under which phase events collect their timings. */
package oracle.dms.instrument;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A noun per path; creating a path twice gives the same noun until it is destroyed.
 */
public class Noun {

    private static final Map<String, Noun> NOUNS = new ConcurrentHashMap<String, Noun>();

    private final String path;
    private final String type;
    final Map<String, PhaseEvent> events = new ConcurrentHashMap<String, PhaseEvent>();

    private Noun(String path, String type) {
        this.path = path;
        this.type = type;
    }

    public static Noun create(String path, String type) {
        return NOUNS.computeIfAbsent(path, p -> new Noun(p, type));
    }

    /** Removes the noun and its events; a later create starts afresh. */
    public void destroy() {
        NOUNS.remove(path, this);
        events.clear();
    }

    @Override
    public String toString() {
        return path + " (" + type + ")";
    }
}
