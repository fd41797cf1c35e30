/* Stand-in for the diagnostic logging framework's log levels (outside code no registry serves):
 * the named levels the code logs at, placed on the java.util.logging scale. */
package oracle.core.ojdl.logging;

import java.util.logging.Level;

/**
 * Log levels by name. INCIDENT_ERROR ranks above ERROR, which ranks with SEVERE; NOTIFICATION
 * and INFO rank with INFO, so both show under a default logger; TRACE and FINE rank with FINE.
 */
public class ODLLevel extends Level {

    private static final long serialVersionUID = 1L;

    public static final ODLLevel INCIDENT_ERROR = new ODLLevel("INCIDENT_ERROR", 1100);
    public static final ODLLevel ERROR = new ODLLevel("ERROR", Level.SEVERE.intValue());
    public static final ODLLevel NOTIFICATION = new ODLLevel("NOTIFICATION", Level.INFO.intValue());
    public static final ODLLevel INFO = new ODLLevel("INFO", Level.INFO.intValue());
    public static final ODLLevel TRACE = new ODLLevel("TRACE", Level.FINE.intValue());
    public static final ODLLevel FINE = new ODLLevel("FINE", Level.FINE.intValue());

    protected ODLLevel(String name, int value) {
        super(name, value);
    }
}
