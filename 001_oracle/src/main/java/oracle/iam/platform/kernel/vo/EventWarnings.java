/*
 * Pairs an event's id and name with the warning codes it raised; a null list becomes an empty
 * ArrayList so getWarnings never returns null, while a non-null list is kept by reference.
 */
package oracle.iam.platform.kernel.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * Support for Warnings
 */
public class EventWarnings {

    private long m_eventID;
    private String m_eventName;
    private List<String> m_warningCodes;

    public EventWarnings(long eventID, String eventName, List<String> warningCodes) {
        m_eventID = eventID;
        m_eventName = eventName;
        if (warningCodes != null) {
            m_warningCodes = warningCodes;
        } else {
            m_warningCodes = new ArrayList<String>();
        }
    }

    public long getEventID() {
        return m_eventID;
    }
    
    public String getEventName() {
        return m_eventName;
    }

    public List<String> getWarnings() {
        return m_warningCodes;
    }
}
