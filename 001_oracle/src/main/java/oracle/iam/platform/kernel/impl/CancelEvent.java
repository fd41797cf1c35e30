package oracle.iam.platform.kernel.impl;

import java.io.Serializable;

/**
 * A request to cancel a process: whether its completed events are compensated, whether the
 * cancellation goes on to the parent process (cascade), and whether it came from the parent or
 * from a child process.
 */
public class CancelEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    private final boolean compensate;
    private final boolean cascade;
    private final boolean cancelByParent;
    /**
     * Not final: a cancellation passed up from a child is marked after it is created.
     */
    private boolean cancelByChild;

    /** Cancels without compensation, as notified by a child process that was cancelled. */
    public CancelEvent() {
        // All flags false: no compensation, no cascade, not from the parent.
        this(false, false, false);
    }

    public CancelEvent(boolean compensate, boolean cascade) {
        this(compensate, cascade, false);
    }

    public CancelEvent(boolean compensate, boolean cascade, boolean cancelByParent) {
        this.compensate = compensate;
        this.cascade = cascade;
        this.cancelByParent = cancelByParent;
    }

    public boolean isCompensate() {
        return compensate;
    }

    public boolean isCascade() {
        return cascade;
    }

    public boolean isCancelByParent() {
        return cancelByParent;
    }

    public boolean isCancelByChild() {
        return cancelByChild;
    }

    /** Marks the cancellation as passed on from a child process to its parent. */
    public void setCancelByChild() {
        // One way only: nothing resets the flag.
        this.cancelByChild = true;
    }
}
