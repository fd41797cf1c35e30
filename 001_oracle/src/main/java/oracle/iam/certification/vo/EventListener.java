/*
 * A serializable bean describing an event listener: its name, rule set name, description, numeric
 * status, maximum event count and definition text. Equality and hashing depend only on
 * listenerName, so listeners with the same name compare equal whatever their other fields hold.
 */
package oracle.iam.certification.vo;

import java.io.Serializable;

public class EventListener implements Serializable {

    private String listenerName;
    private String ruleSetName;
    private String description;
    /**
     * Intended values are STATUS_DISABLED (0) and STATUS_ENABLED (1), though setStatus accepts any
     * Integer, including null.
     */
    private Integer status;
    private Integer maxEvents;
    private String definition;

    public static final String NAME_ATTRIBUTE = "eventListenerName";
    public static final String DESCRIPTION_ATTRIBUTE = "description";
    public static final String STATUS_ID_ATTRIBUTE = "statusId";

    public static final Integer STATUS_DISABLED = 0;
    public static final Integer STATUS_ENABLED = 1;

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getListenerName() {
        return listenerName;
    }

    public void setRuleSetName(String ruleSetName) {
        this.ruleSetName = ruleSetName;
    }

    public String getRuleSetName() {
        return ruleSetName;
    }

    public void setListenerName(String listenerName) {
        this.listenerName = listenerName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setMaxEvents(Integer maxEvents) {
        this.maxEvents = maxEvents;
    }

    public Integer getMaxEvents() {
        return maxEvents;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
	if (o == null || getClass() != o.getClass()) return false;

	EventListener that = (EventListener) o;

	// Equal when both names are null or both are equal strings. The getClass check means an
	// instance of a subclass never equals an EventListener.
	return !(listenerName != null ? !listenerName.equals(that.listenerName) : that.listenerName != null);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null name hashes to 0. Changing listenerName on an instance held in a
        // hash-based collection strands it under its old hash.
        return (listenerName != null ? listenerName.hashCode() : 0);
    }
}
