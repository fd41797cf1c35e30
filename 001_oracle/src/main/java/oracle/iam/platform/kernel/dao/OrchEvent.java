package oracle.iam.platform.kernel.dao;

/**
 * <Code>OrchEvent</Code> - an event of an orchestration process: the run of one event handler
 * in one stage, with its status, its result and the error it failed with.
 */
public class OrchEvent implements Comparable<OrchEvent> {

    private Long id;
    private String name;
    private String stage;
    /** Position of the event in the flow of its process, from 1. */
    private int orderNo;
    /** New events have not started; the value is an EventStatus name. */
    private String status = "NOTSTARTED";
    /**
     * Starts at 0 and only increases. With no setter, it counts the retries made through this
     * object.
     */
    private int retryCount;
    /** The handler's result or the exception it failed with. */
    private Object result;
    private String errorCode;
    private String errorMessage;
    /**
     * The process the event belongs to, set apart from the constructor.
     */
    private OrchProcess process;

    /**
     * Leaves the status at NOTSTARTED, the id null and the position 0.
     */
    public OrchEvent() {
    }

    /**
     * @param name name of the event handler.
     * @param stage name of the stage the handler runs in.
     * @param orderNo position of the event in the flow.
     */
    public OrchEvent(String name, String stage, int orderNo) {
        this.name = name;
        this.stage = stage;
        this.orderNo = orderNo;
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

    public void setName(String name) {
        this.name = name;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void incrementRetryCount() {
        retryCount++;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public OrchProcess getOrchProcess() {
        return process;
    }

    public void setOrchProcess(OrchProcess process) {
        this.process = process;
    }

    /**
     * Orders the events of a process by their position in the flow.
     */
    @Override
    public int compareTo(OrchEvent other) {
        // Integer.compare cannot overflow, unlike subtraction. Two events at the same position
        // compare as 0, and equals is not overridden, so a sorted set keeps only one of them.
        return Integer.compare(this.orderNo, other.orderNo);
    }
}
