package oracle.iam.platform.kernel.dao;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;

import org.eclipse.persistence.indirection.IndirectList;

/**
 * 
 * <Code>OrchProcess</code> - Class file to hold the details for an orchestration process.
 * 
 */
public class OrchProcess implements Comparable<OrchProcess> {

    private Long id;
    private String contextVal;
    private long parentprocessid;
    private int retryCount;
    private String entitytype;
    private String entityId;
    private String operation;
    /**
     * New processes start in the validation-handler stage, matching the name of Stage.VALIDATE.
     */
    private String stage = "validation-handler";
    /**
     * New processes start as ACTIVE; the value must stay a valid ProcessStatus name for
     * ProcessState to parse it.
     */
    private String status = "ACTIVE";
    private String changetype;
    /**
     * Always non-null: created in the constructor, and setEvents refills it instead of replacing
     * it.
     */
    private IndirectList events;
    private String orchestrationTarget;
    private AbstractGenericOrchestration orchestration;
    private long bulkParentProcessId;
    private long dependentProcessId;
    private Timestamp createdOn;
    private Timestamp modifiedOn;

    //to set the order in which the children of a parent needs to be picked up.
    private long sequence;
    
    /**
     * Constructor of the class.
     */
    public OrchProcess() {
        retryCount = 0;
        // An IndirectList is used so the persistence layer can load events lazily.
        events = new IndirectList();
        // The creation time is taken from the clock when the object is built, not when it is
        // stored.
        createdOn = new Timestamp((new Date()).getTime());
    }

    /**
     * Constructor for the class.
     * 
     * @param parentprocessid
     * @param entitytype
     * @param operation
     * @param orchestration
     */
    public OrchProcess(long parentprocessid, String entitytype, String operation, AbstractGenericOrchestration orchestration) {
        // Chains to the no-argument constructor so retry count, event list and creation time are
        // also set.
        this();
        this.parentprocessid = parentprocessid;
        this.entitytype = entitytype;
        this.operation = operation;
        this.orchestration = orchestration;
    }

    /**
     * @return the Processid
     */
    public Long getId() {
        return id;
    }

    /**
     * @param processid the processid to set.
     */
    public void setId(Long processid) {
        this.id = processid;
    }

    /**
     * @return the context
     */
    public String getContextVal() {
        return contextVal;
    }

    /**
     * @param context the context string to set.
     */
    public void setContextVal(String context) {
        this.contextVal = context;
    }
    
    /**
     * @param retryCount the retry count to set
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * @return the retry count.
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * increment retry count by 1
     */
    public void incrementRetryCount() {
        retryCount++;
    }

    /**
     * @return the EntityType
     */
    public String getEntityType() {
        return entitytype;
    }

    /**
     * @param entityType the entityType to set
     */
    public void setEntityType(String entityType) {
        this.entitytype = entityType;
    }

    /**
     * @return the Operation.
     */
    public String getOperation() {
        return operation;
    }

    /**
     * @param operation the operation to set.
     */
    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * @return the Stage.
     */
    public String getStage() {
        return stage;
    }

    /**
     * @param stage the stage to set.
     */
    public void setStage(String stage) {
        this.stage = stage;
    }

    /**
     * @return the Status.
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status the status to set.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return the parent ProcesId
     */
    public long getParentProcessId() {
        return parentprocessid;
    }

    /**
     * @param parentprocessid the parentProcessId to set
     */
    public void setParentProcessId(long parentprocessid) {
        this.parentprocessid = parentprocessid;
    }

    /**
     * @return the ChangeType
     */
    public String getChangeType() {
        return changetype;
    }

    /**
     * @param changetype the changeType to set
     */
    public void setChangeType(String changetype) {
        this.changetype = changetype;
    }

    /**
     * @return the events
     */
    public List getEvents() {
        return events;
    }

    /**
     * @param events the events to set.
     */
    public void setEvents(List events) {
        // The existing list is cleared and refilled so the same list instance stays in place;
        // passing getEvents() itself empties it.
        this.events.removeAllElements();
        this.events.addAll(events);
    }

    /**
     * adds a single event
     * 
     * @param event <code>OrchEvent</code> to be added.
     */
    public void addEvent(OrchEvent event) {
        // Sets both sides of the link so the event points back to its owning process.
        getEvents().add(event);
        event.setOrchProcess(this);
    }

    @Override
    public int compareTo(OrchProcess obj) {
        OrchProcess process = obj;
        int returnValue;

        // Throws NullPointerException if either id is null, for example before the process is
        // stored.
        if (id < process.getId()) {
            returnValue = -1;
        } else {
            // Never returns 0, so equal ids compare as greater both ways; sorted collections may
            // keep duplicates or behave inconsistently.
            returnValue = 1;
        }
        return returnValue;
    }

    /**
     * @return the orchestrationTarget
     */
    public String getOrchestrationTarget() {
        return orchestrationTarget;
    }

    /**
     * @param orchestrationTarget the orchestrationTarget to set
     */
    public void setOrchestrationTarget(String orchestrationTarget) {
        this.orchestrationTarget = orchestrationTarget;
    }

    /**
     * @return the orchestration
     */
    public AbstractGenericOrchestration getOrchestration() {
        return orchestration;
    }

    /**
     * @param orchestration the orchestration to set
     */
    public void setOrchestration(AbstractGenericOrchestration orchestration) {
        this.orchestration = orchestration;
    }

    /**
     * Set the bulk parent process id.
     * 
     * @param bulkProcessId bulk process id
     */
    public void setBulkParentProcessId(long bulkProcessId) {
        this.bulkParentProcessId = bulkProcessId;
    }
    
    /**
     * Get the bulk parent process id.
     * 
     * @return value of the bulk parent process id
     */
    public long getBulkParentProcessId() {
        return bulkParentProcessId;
    }

    public Timestamp getModifiedOn() {
        // Every read overwrites the field with the current time, so a value passed to
        // setModifiedOn is never returned.
        modifiedOn = new Timestamp((new Date()).getTime());
        return modifiedOn;
    }
    
    public void setModifiedOn(Timestamp modified) {
        modifiedOn = modified;
    }
    
    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public long getSequence() {
        return sequence;
    }
    
    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public long getDependentProcessId() {
        return dependentProcessId;
    }
    
    public void setDependentProcessId(long dependentProcessId) {
        this.dependentProcessId = dependentProcessId;
    }
}
