package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.context.NoContextException;
import oracle.iam.platform.kernel.impl.OrchestrationEngineImpl;

/**
 * This is the base class for the other OrchestrationTypes.
 */
public abstract class AbstractGenericOrchestration implements GenericOrchestration {

    /**
     * Fixed so serialized orchestrations stay readable after this class changes; edit only with a
     * deliberate format break.
     */
    private static final long serialVersionUID = -8875811721586902698L;
    private String operation;
    private boolean sync;
    private OrchestrationTarget target;
    /**
     * Transient, so the wrapped context string is lost on serialization and must be restored
     * through setContextVal.
     */
    private transient String contextVal;
    /**
     * Single orchestrations use only slot 0; bulk orchestrations replace the whole array, one map
     * per record.
     */
    protected HashMap[] parameters;
    private HashMap<String, Serializable> interEventData;
    private int saveCount;

    /**
     * Leaves parameters null, so addParameter and getParameters throw NullPointerException until
     * the array is set.
     */
    public AbstractGenericOrchestration() {
        super();
    }

    /**
     * Create an Orchestration instance with the following operation name, synchronous operation status and
     * target of that operation
     *
     * @param operation the name of an operation (of the appropriate type)
     * @param sync the sync status of the operation
     * @param target the target of the operation
     * @see OrchestrationTarget
     */
    public AbstractGenericOrchestration(String operation, boolean sync, OrchestrationTarget target) {
        this();
        this.operation = operation;
        this.sync = sync;
        this.target = target;
        // Always allocates one slot here, so the parameter methods on slot 0 work straight after
        // construction.
        parameters = new HashMap[1];
        parameters[0] = new HashMap<String, Serializable>();
        this.saveCount = 0;
        // set a placeholder orchestration id when none is set yet
        try {
            // Only marks a placeholder id when no current id exists; any context failure is
            // swallowed so construction never fails on it.
            if (ContextManager.getValue("CURRENT_ORCH_ID", true) == null) {
                ContextManager.setValue("CURRENT_ORCH_ID_PLACEHOLDER", 
                                        OrchestrationEngineImpl.CURR_ORCH_ID_PLACEHOLDER_VAL);
            }
        } catch (Exception ex) {
        }

        // get the Context from the ContextManager
        try {

            // Captures the caller's context at creation; with no context or a parser error
            // contextVal stays null.
            this.contextVal = ContextManager.wrapContext();
        } catch (ParserConfigurationException e) {
            // do nothing
        } catch (NoContextException nce) {
            // do nothing
        }
    }

    public String getOperation() {
        return operation;
    }

    /**
     * Indicates the execution status of the job.
     **/
    public boolean isSync() {
        return this.sync;
    }

    public OrchestrationTarget getTarget() {
        return this.target;
    }

    /**
     * Always writes slot 0, even on a bulk orchestration with several parameter maps.
     */
    public void addParameter(String key, Serializable value) {
        this.parameters[0].put(key, value);
    }

    public void deleteParameter(String key) {
        this.parameters[0].remove(key);
    }

    /**
     * Returns the live map, not a copy, with an unchecked cast to the caller's type.
     */
    public <T extends Serializable> HashMap<String, T> getParameters() {
        return this.parameters[0];
    }

    public <T extends Serializable> void setParameter(HashMap<String, T> parameters) {
        this.parameters[0] = parameters;
    }

    public String getContextVal() {
        return this.contextVal;
    }

    public HashMap<String, Serializable> getInterEventData() {
        return this.interEventData;
    }

    public void setInterEventData(HashMap<String, Serializable> interEventData) {
        this.interEventData = interEventData;
    }

    public void setContextVal(String contextVal) {
        this.contextVal = contextVal;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    /**
     * Counter only grows here; nothing in this class reads it.
     */
    public void incrementSaveCount() {
        saveCount++;
    }

}
