package oracle.iam.platform.kernel.dao;

/**
 * <Code>OrchFailedEvent</Code> - an event of the failed flow of a process: the run of one failed
 * handler for a failed event (or, with event id 0, for the failed process), with the response it
 * decided on.
 */
public class OrchFailedEvent implements Comparable<OrchFailedEvent> {

    private Long id;
    private String name;
    private String stage;
    /** Position of the event in the failed flow, from 1. */
    private int orderNo;
    private long processId;
    /** Id of the failed event, 0 when the whole process failed. */
    private long eventId;
    /** New events have not started; the value is an EventStatus name. */
    private String status = "NOTSTARTED";
    /** The FailedEventResult.Response name the handler decided on. */
    private String response;

    /**
     * Leaves the event id 0, which reads as a failure of the whole process, and the status at
     * NOTSTARTED.
     */
    public OrchFailedEvent() {
    }

    /**
     * @param failedEvent the failed event, or null when the whole process failed.
     */
    public OrchFailedEvent(String name, String stage, int orderNo, long processId, OrchEvent failedEvent) {
        this.name = name;
        this.stage = stage;
        this.orderNo = orderNo;
        this.processId = processId;
        // An event that has no id yet also gives 0, the same value as a failure of the whole
        // process.
        this.eventId = (failedEvent == null || failedEvent.getId() == null) ? 0L : failedEvent.getId().longValue();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getStage() {
        return stage;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public long getProcessId() {
        return processId;
    }

    public long getEventId() {
        return eventId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * Orders the failed events by their position in the failed flow.
     */
    @Override
    public int compareTo(OrchFailedEvent other) {
        // Equal positions compare as 0, and equals is not overridden, so a sorted set keeps only
        // one event per position.
        return Integer.compare(this.orderNo, other.orderNo);
    }
}
