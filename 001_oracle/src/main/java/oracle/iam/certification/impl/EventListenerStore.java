/*
 * Reads and writes listener rows in CERT_EVENT_LISTENER and trigger rows in CERT_EVENT_TRIGGER
 * through one JdbcTemplate on the operational data source. The LISTENER mapper turns rows into
 * EventListener objects and TRIGGER turns them into EventTriggerData objects. Each single-listener
 * lookup takes the first row of its query, or null when there is none. Every trigger method takes
 * a rule set name, and triggeredRuleSetNames supplies the names the other trigger methods accept.
 */
package oracle.iam.certification.impl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import oracle.iam.certification.vo.EventListener;
import oracle.iam.certification.vo.EventTriggerData;
import oracle.iam.platform.Platform;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * The certification event listeners (unique by name, each naming its rule set and the definition
 * it creates certifications of) and the trigger data: the objects a rule set was triggered for,
 * waiting for the event trigger job. Follows the listener DAO's rules: a listener inserted without
 * rule set name takes its own name as rule set name; an update writes the rule set name as given.
 */
class EventListenerStore {

    /**
     * Created with the store, so the operational data source has to be available when the store is
     * constructed; every method below goes through it.
     */
    private final JdbcTemplate jdbc = new JdbcTemplate(Platform.getOperationalDS());

    /* Listeners */

    void insert(EventListener listener) {
        // A null rule set name is replaced by the listener name, e.g. listener "L1" with no rule
        // set is stored with RULESET_NAME "L1".
        jdbc.update("INSERT INTO CERT_EVENT_LISTENER (LISTENER_NAME, RULESET_NAME, DESCRIPTION, STATUS, MAX_EVENTS,"
                    + " CERT_DEFINITION) VALUES (?, ?, ?, ?, ?, ?)", listener.getListenerName(),
                    listener.getRuleSetName() != null ? listener.getRuleSetName() : listener.getListenerName(),
                    listener.getDescription(), listener.getStatus(), listener.getMaxEvents(), listener.getDefinition());
    }

    /**
     * Unlike insert, a null rule set name is written as null here; returns the rows changed, 0
     * when no listener has the name.
     */
    int update(EventListener listener) {
        return jdbc.update("UPDATE CERT_EVENT_LISTENER SET RULESET_NAME = ?, DESCRIPTION = ?, STATUS = ?, MAX_EVENTS = ?,"
                           + " CERT_DEFINITION = ? WHERE LISTENER_NAME = ?", listener.getRuleSetName(),
                           listener.getDescription(), listener.getStatus(), listener.getMaxEvents(),
                           listener.getDefinition(), listener.getListenerName());
    }

    /**
     * Returns the number of rows removed, 0 when the name is unknown.
     */
    int delete(String name) {
        return jdbc.update("DELETE FROM CERT_EVENT_LISTENER WHERE LISTENER_NAME = ?", name);
    }

    /**
     * Null when no row has the name, otherwise the first row through first().
     */
    EventListener byName(String name) {
        return first(jdbc.query(LISTENER_SELECT + " WHERE LISTENER_NAME = ?", LISTENER, name));
    }

    /**
     * Several listeners may carry the same rule set name as far as this query goes; ordering by
     * listener name makes the result the alphabetically first of them, or null when none match.
     */
    EventListener byRuleSetName(String ruleSetName) {
        return first(jdbc.query(LISTENER_SELECT + " WHERE RULESET_NAME = ? ORDER BY LISTENER_NAME", LISTENER,
                                ruleSetName));
    }

    /** The listeners of the status (all when null), by name. */
    List<EventListener> listeners(Integer status) {
        // A null status means no STATUS filter, so every listener is returned.
        if (status == null) {
            return jdbc.query(LISTENER_SELECT + " ORDER BY LISTENER_NAME", LISTENER);
        }
        return jdbc.query(LISTENER_SELECT + " WHERE STATUS = ? ORDER BY LISTENER_NAME", LISTENER, status);
    }

    /** The names of the listeners that create certifications of the definition. */
    List<String> namesByDefinition(String definitionName) {
        // Empty list, not null, when no listener names the definition.
        return jdbc.queryForList("SELECT LISTENER_NAME FROM CERT_EVENT_LISTENER WHERE CERT_DEFINITION = ?"
                                 + " ORDER BY LISTENER_NAME", String.class, definitionName);
    }

    /**
     * Column list shared by every listener query; it must match the columns LISTENER reads.
     */
    private static final String LISTENER_SELECT =
        "SELECT LISTENER_NAME, RULESET_NAME, DESCRIPTION, STATUS, MAX_EVENTS, CERT_DEFINITION FROM CERT_EVENT_LISTENER";

    /**
     * getObject with Integer.class keeps a SQL NULL in STATUS or MAX_EVENTS as null instead of the
     * 0 that getInt would return.
     */
    private static final RowMapper<EventListener> LISTENER = new RowMapper<EventListener>() {
        public EventListener mapRow(ResultSet rs, int row) throws SQLException {
            EventListener listener = new EventListener();
            listener.setListenerName(rs.getString("LISTENER_NAME"));
            listener.setRuleSetName(rs.getString("RULESET_NAME"));
            listener.setDescription(rs.getString("DESCRIPTION"));
            listener.setStatus(rs.getObject("STATUS", Integer.class));
            listener.setMaxEvents(rs.getObject("MAX_EVENTS", Integer.class));
            listener.setDefinition(rs.getString("CERT_DEFINITION"));
            return listener;
        }
    };

    /* Trigger data */

    List<String> triggeredRuleSetNames() {
        // DISTINCT lists each rule set once, however many objects it was triggered for, sorted by
        // name.
        return jdbc.queryForList("SELECT DISTINCT RULESET_NAME FROM CERT_EVENT_TRIGGER ORDER BY RULESET_NAME",
                                 String.class);
    }

    int triggerCount(String ruleSetName) {
        // COUNT(*) always yields one row, so an unknown rule set gives 0 instead of a failed
        // queryForObject.
        return jdbc.queryForObject("SELECT COUNT(*) FROM CERT_EVENT_TRIGGER WHERE RULESET_NAME = ?", Integer.class,
                                   ruleSetName);
    }

    List<EventTriggerData> triggerData(String ruleSetName) {
        // No ORDER BY, so the rows come back in no fixed order.
        return jdbc.query("SELECT OBJECT_ID FROM CERT_EVENT_TRIGGER WHERE RULESET_NAME = ?", TRIGGER, ruleSetName);
    }

    /**
     * Removes every trigger row of the rule set and returns how many were removed.
     */
    int deleteTriggerData(String ruleSetName) {
        return jdbc.update("DELETE FROM CERT_EVENT_TRIGGER WHERE RULESET_NAME = ?", ruleSetName);
    }

    private static final RowMapper<EventTriggerData> TRIGGER = new RowMapper<EventTriggerData>() {
        public EventTriggerData mapRow(ResultSet rs, int row) throws SQLException {
            EventTriggerData datum = new EventTriggerData();
            // Read as Long so that a NULL OBJECT_ID stays null.
            datum.setObjectId(rs.getObject("OBJECT_ID", Long.class));
            return datum;
        }
    };

    /**
     * Null for an empty list, otherwise the first element; used by byName and byRuleSetName.
     */
    private static <T> T first(List<T> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
