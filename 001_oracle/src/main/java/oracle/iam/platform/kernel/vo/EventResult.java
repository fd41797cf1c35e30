package oracle.iam.platform.kernel.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * EventResult is the data structure returned for events that can have either
 * Orchestrations when they complete or be Vetoed.
 *
 */
public class EventResult implements   Serializable {

    private static final long serialVersionUID = -6276967445477235271L;
    /**
     * Both flags default to false, so a fresh result lets later handlers run and does not restart.
     */
    private boolean veto = false;
    private boolean restart = false;
    private Orchestration restartChange;
    private List<Orchestration> immediateChanges;
    private List<Orchestration> deferredChanges;
    /**
     * Starts as an empty list, so addWarning works without setup; the other lists stay null until
     * set.
     */
    private List<String> warningCodes = new ArrayList<String>();
    private Throwable failureReason;

    public Throwable getFailureReason() {
        return failureReason;  
    }
    
    /**
     * The cause stored for a failed event; stays null on success.
     */
    public void setFailureReason(Throwable t) {
        this.failureReason = t;
    }
    /**
     * The variable 'veto' identifies whether subsequent event
     * handlers will process the data.
     */
    public void setVeto(boolean veto) {
        this.veto = veto;
    }

    public boolean isVeto() {
        return veto;
    }

    /**
     * restart - boolean indicator to orchestration engine
     * whether the event processing needs to be started again
     */
    public void setRestart(boolean restart) {
        this.restart = restart;
    }

    public boolean isRestart() {
        return restart;
    }

    /**
     * restart - a new orchestration containing the changes to
     * other parameters
     */
    public void setRestartOrchestration(Orchestration restartChange) {
        this.restartChange = restartChange;
    }

    public Orchestration getRestartOrchestration() {
        return restartChange;
    }

    /**
     * list of extra orchestrations to make changes to
     * other entities immediately
     */
    public void setImmediateChanges(List<Orchestration> immediateChanges) {
        this.immediateChanges = immediateChanges;
    }

    public List<Orchestration> getImmediateChanges() {
        return immediateChanges;
    }

    /**
     * list of extra orchestrations to make changes to
     * other entities later
     */
    public void setDeferredChanges(List<Orchestration> deferredChanges) {
        this.deferredChanges = deferredChanges;
    }

    public List<Orchestration> getDeferredChanges() {
        return deferredChanges;
    }

    /**
     * Support for Warnings
     */
    public void addWarning(String warningCode) {
        warningCodes.add(warningCode);
    }

    /**
     * Returns the live list, so callers adding to it change this result.
     */
    public List<String> getWarnings() {
        return warningCodes;
    }
}
