package oracle.iam.platform.utils.listener;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/** Listen for session creations and destructions and print details to the
 *  logs at INFO level. */
public class SessionCreateDestroyListener implements HttpSessionListener {

    /** Simple counter of live sessions. */
    private int sessionCount = 0;

    /** Simple counter of sessions ever. */
    private int sessionOrder = 0;

    /** This map contains session-specific data. Index by session Id. */
    private Map<String, SessionData> sessionMap =
            Collections.synchronizedMap(new HashMap<String, SessionData>());

    /**
     * Construct a {@code SessionCreateDestroyListener} object.
     */
    public SessionCreateDestroyListener() { }

    /** Record data for a session that's just been created. */
    public void sessionCreated(HttpSessionEvent se) {
        HttpSession session = se.getSession();
        // Only the counters are guarded here; sessionMap is a synchronized map updated outside this lock,
        // and the sessionOrder read on line 122 may already reflect a later session.
        synchronized(this) {
            ++sessionCount;
            ++sessionOrder;
        }
        String id = session.getId();
        sessionMap.put(id, this.new SessionData(sessionOrder));
        Date now = new Date();
        StringBuffer message = new StringBuffer("SessionListen: Session created ");
        message.append("on ");
        message.append(now.toString());
        message.append(". ");
        message.append("This is session number ");
        message.append(sessionOrder);
        message.append(". ");
        message.append("There are now ");
        message.append("" + sessionCount);
        message.append(" live ");
        message.append("sessions in the application.");
        message.append(" Session ID: " + id);
        ListenerLog.LOGGER.log(Level.INFO, message.toString());
    }

    /** Data about a session that's just been destroyed. */
    public void sessionDestroyed(HttpSessionEvent se) {
        HttpSession session = se.getSession();
        String id = session.getId();
        synchronized(this) {
            // The count can go below zero if destroy events arrive for sessions created before
            // this listener existed.
            --sessionCount;
        }
        // A session created before this listener was registered has no entry, so the order and
        // elapsed time are left out of the message.
        SessionData sessionData = sessionMap.remove(id);
        Date now = new Date();
        StringBuffer message = new StringBuffer("SessionListen: Session destroyed ");
        message.append("on ");
        message.append(now.toString());
        if (null != sessionData) {
            message.append(". ");
            message.append("This was session number ");
            message.append(sessionData.sessionOrder());
        }
        message.append(". ");
        message.append("There are now ");
        message.append("" + sessionCount);
        message.append(" live ");
        message.append("sessions in the application.");
        if (null != sessionData) {
            message.append(" Session elapsed time: " + sessionData.elapsedTime());
            message.append(" seconds.");
        }
        message.append(" Session ID: " + id);
        ListenerLog.LOGGER.log(Level.INFO, message.toString());
    }

    /** This class describes a session for the session log. */
    private class SessionData {

        /** time when session data object was created. */
        @SuppressWarnings("CanBeFinal")
        private long startTime;

        /** order in which a session was opened. */
        @SuppressWarnings("CanBeFinal")
        private int sessionOrder;

        /** Constructor for {@code SessionData}. */
        public SessionData(int sessionOrder) {
            startTime = System.currentTimeMillis();
            this.sessionOrder = sessionOrder;
        }

        /** Query the elapsed time of this {@code SessionData}.
         *  @return the elapsed time in seconds. */
        public double elapsedTime() {
            long millis = System.currentTimeMillis() - startTime;
            // Example: 2500 ms elapsed yields 2.5 seconds.
            return (double)millis/1000.0;
        }

        /** Query the order in which this {@code SessionData} was created.
         *  @return the session order. */
        public int sessionOrder() {
            return this.sessionOrder;
        }
    }
}
