package oracle.iam.platform.kernel.impl;

import oracle.iam.platform.kernel.Stage;

/**
 * How a process is to be run. A process is normally executed from the start; a member of a bulk
 * orchestration whose event already ran in bulk is re-executed: its handlers are not called
 * again and the recorded result of the failed event is used in their place.
 */
class ExecutionState {

    /** Id of the bulk process the process belongs to, 0 if none. */
    private final long bulkParentProcessId;

    /** Whether the handlers of the process already ran (in the bulk process). */
    private final boolean executedProcess;

    /**
     * Null for a process run from the start.
     */
    private final Stage failedStage;

    /** The recorded result of the failed event: an event result or an exception. */
    private final Object eventResult;

    private final String failedEventName;

    /** A process run from the start, outside any bulk process. */
    ExecutionState() {
        // No bulk parent (0), not yet executed, and no recorded stage, result or event.
        this(0L, false, null, null, null);
    }

    /**
     * Nothing checks that the fields agree. A re-executed process needs the failed stage, the
     * result and the event name to be given together.
     */
    ExecutionState(long bulkParentProcessId, boolean executedProcess, Stage failedStage, Object eventResult,
            String failedEventName) {
        this.bulkParentProcessId = bulkParentProcessId;
        this.executedProcess = executedProcess;
        this.failedStage = failedStage;
        this.eventResult = eventResult;
        this.failedEventName = failedEventName;
    }

    long getBulkParentProcessId() {
        return bulkParentProcessId;
    }

    boolean isExecutedProcess() {
        return executedProcess;
    }

    Stage getFailedStage() {
        return failedStage;
    }

    Object getEventResult() {
        return eventResult;
    }

    String getFailedEventName() {
        return failedEventName;
    }
}
